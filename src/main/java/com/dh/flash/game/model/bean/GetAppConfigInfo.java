/*
 * Plain, non-Realm holder for the lobby and startup configuration: startup, next-startup, loading
 * and bottom-background images, a link, a display time, a read value, a nested game-version
 * object, a nested SdwadBean and a list of bottom buttons. Getters and setters use the fields
 * directly, with no defaults, copies or checks. As a result, getBottomBtn returns the stored list
 * itself, and anything unset reads null or 0. Three static nested classes describe the nested
 * parts.
 */
package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：大厅菜单配置
 */
public class GetAppConfigInfo {

    private String bottomBg;
    /**
     * Null until set, so a caller reading gameId through it needs a null check first.
     */
    private GameVersionBean gameVersion;
    private String hxw;
    private String id;
    private String loadingImg;
    private String nextStartUpImg;
    /**
     * read, sdwad and bottomBtn have no matching field in AppConfigInfo, which otherwise shares
     * most of these names and flattens gameVersion into two columns.
     */
    private int read;
    private SdwadBean sdwad;
    private int showTime;
    private String startUpImg;
    private String startUpLink;
    private List<BottomBtnBean> bottomBtn;

    public String getBottomBg() {
        return bottomBg;
    }

    public void setBottomBg(String bottomBg) {
        this.bottomBg = bottomBg;
    }

    public GameVersionBean getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(GameVersionBean gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getHxw() {
        return hxw;
    }

    public void setHxw(String hxw) {
        this.hxw = hxw;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    public String getNextStartUpImg() {
        return nextStartUpImg;
    }

    public void setNextStartUpImg(String nextStartUpImg) {
        this.nextStartUpImg = nextStartUpImg;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public SdwadBean getSdwad() {
        return sdwad;
    }

    public void setSdwad(SdwadBean sdwad) {
        this.sdwad = sdwad;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getStartUpImg() {
        return startUpImg;
    }

    public void setStartUpImg(String startUpImg) {
        this.startUpImg = startUpImg;
    }

    public String getStartUpLink() {
        return startUpLink;
    }

    public void setStartUpLink(String startUpLink) {
        this.startUpLink = startUpLink;
    }

    public List<BottomBtnBean> getBottomBtn() {
        // Returns the same list instance, so a caller that changes it also changes this object's
        // list.
        return bottomBtn;
    }

    public void setBottomBtn(List<BottomBtnBean> bottomBtn) {
        // Stores the reference as given, and null is accepted.
        this.bottomBtn = bottomBtn;
    }

    /**
     * gameId is text while gameVersion and tgId are ints, so either int reads 0 when absent.
     */
    public static class GameVersionBean {

        private String gameId;
        private int gameVersion;
        private int tgId;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public int getGameVersion() {
            return gameVersion;
        }

        public void setGameVersion(int gameVersion) {
            this.gameVersion = gameVersion;
        }

        public int getTgId() {
            return tgId;
        }

        public void setTgId(int tgId) {
            this.tgId = tgId;
        }
    }

    /**
     * Shares icon0, icon1, login and url with BottomBtnBean, but has index in place of id and adds
     * home.
     */
    public static class SdwadBean {

        private int home;
        private String icon0;
        private String icon1;
        /**
         * index is a String, not an int, so any numeric use needs parsing by the caller.
         */
        private String index;
        private int login;
        private String url;

        public int getHome() {
            return home;
        }

        public void setHome(int home) {
            this.home = home;
        }

        public String getIcon0() {
            return icon0;
        }

        public void setIcon0(String icon0) {
            this.icon0 = icon0;
        }

        public String getIcon1() {
            return icon1;
        }

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public int getLogin() {
            return login;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The same fields as AppConfigTabInfo minus numId, held as plain fields rather than Realm
     * accessors.
     */
    public static class BottomBtnBean {

        private String icon0;
        private String icon1;
        private String id;
        private int login;
        private String url;

        public String getIcon0() {
            return icon0;
        }

        public void setIcon0(String icon0) {
            this.icon0 = icon0;
        }

        public String getIcon1() {
            return icon1;
        }

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLogin() {
            return login;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
