/*
 * Holds one paged response as plain data: an int result, count and pageSize, plus lists of MyBean,
 * TopicBean and AdListBean elements. Each class only stores and returns values, with no checks, so
 * count and pageSize stay whatever was set and are not tied to the lengths of the lists. Unset
 * numbers read as 0 and unset lists as null. Setters keep each passed list by reference.
 */
package com.dh.flash.game.model.bean;

import java.util.List;

public class GetPrefectureDetailsInfo {

    private int result;
    /**
     * count and pageSize are plain ints with no link to each other or to the list lengths; any
     * paging arithmetic is left to callers.
     */
    private int count;
    private int pageSize;

    /**
     * MyBean and TopicBean declare identical fields yet are separate types, so this list cannot be
     * assigned to topic or hold TopicBean elements.
     */
    private List<MyBean> my;

    private List<TopicBean> topic;

    private List<AdListBean> adList;

    public void setResult(int result) {
        this.result = result;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stored as given, so a zero or negative pageSize is accepted.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMy(List<MyBean> my) {
        this.my = my;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * Keeps the given list by reference; passing null leaves adList null, and getAdList() then
     * returns null.
     */
    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    public int getResult() {
        return result;
    }

    public int getCount() {
        return count;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<MyBean> getMy() {
        return my;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    /**
     * Matches TopicBean below field for field, with accessors named the same way, e.g. gId becomes
     * setGId and getGId.
     */
    public static class MyBean {
        private String gId;
        private String name;
        private String icon;
        private String url;
        private int at;
        private int id;
        private int screen;
        private int atNum;
        private int num;
        private String sub;

        public void setGId(String gId) {
            this.gId = gId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }

        public void setAtNum(int atNum) {
            this.atNum = atNum;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getGId() {
            return gId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getAt() {
            return at;
        }

        public int getId() {
            return id;
        }

        public int getScreen() {
            return screen;
        }

        public int getAtNum() {
            return atNum;
        }

        public int getNum() {
            return num;
        }

        public String getSub() {
            return sub;
        }
    }

    /**
     * Shares its simple name with GetPostDetailsInfo.TopicBean; where both are in scope, one must
     * be written with its outer class name.
     */
    public static class TopicBean {
        private String gId;
        private String name;
        private String icon;
        private String url;
        private int at;
        private int id;
        private int screen;
        private int atNum;
        private int num;
        private String sub;

        public void setGId(String gId) {
            this.gId = gId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }

        public void setAtNum(int atNum) {
            this.atNum = atNum;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getGId() {
            return gId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getAt() {
            return at;
        }

        public int getId() {
            return id;
        }

        public int getScreen() {
            return screen;
        }

        public int getAtNum() {
            return atNum;
        }

        public int getNum() {
            return num;
        }

        public String getSub() {
            return sub;
        }
    }

    /**
     * Shares tip, title, content and type with GetPrefectureHomeInfo.InfoBean.ListBean, which
     * lacks icon, screen and adImg and adds color; the two are unrelated types.
     */
    public static class AdListBean {
        private String icon;
        /**
         * type and screen read 0 when never set, the same as an explicit 0.
         */
        private int type;
        private String tip;
        private String title;
        private String content;
        private int screen;
        private String adImg;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getScreen() {
            return screen;
        }

        public String getAdImg() {
            return adImg;
        }
    }
}
