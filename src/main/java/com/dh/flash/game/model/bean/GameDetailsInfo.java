package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：游戏详情(gameinfo)
 * Only a result of 1 is shown; gift may be null or empty when the game has no gifts.
 */
public class GameDetailsInfo {

    private int result;
    private InfoBean info;
    private List<GiftBean> gift;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    /**
     * Game entry; keys as in the home game list (sInfo, vStar, vPv). vStar counts half stars,
     * 0 to 10.
     */
    public static class InfoBean {
        private String id;
        private String name;
        private String icon;
        private String bg;
        private String sInfo;
        private String info;
        private String type;
        private int vStar;
        private int vPv;
        /**
         * Screenshot urls, shown in a horizontal gallery and passed to the image viewer.
         */
        private List<String> img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getSInfo() {
            return sInfo;
        }

        public void setSInfo(String sInfo) {
            this.sInfo = sInfo;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getVStar() {
            return vStar;
        }

        public void setVStar(int vStar) {
            this.vStar = vStar;
        }

        public int getVPv() {
            return vPv;
        }

        public void setVPv(int vPv) {
            this.vPv = vPv;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }

    /**
     * One gift: count is the total, num the number already taken, so the share left is
     * (count - num) / count.
     */
    public static class GiftBean {
        private int id;
        private String name;
        private String info;
        private int count;
        private int num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
