/*
 * Pairs a numeric callbackId with an ArgsBean that carries invite details: description text and
 * image, a money amount, a type number, a code, a link and a list of background image strings.
 * Neither class checks or changes values; each setter stores its argument and each getter returns
 * the stored field.
 */
package com.dh.flash.game.js.GetInfo;

import java.util.List;

public class InviteFriendEntity {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Any field that is never set keeps its Java default, so the strings and the list stay null
     * and type stays 0.
     */
    public static class ArgsBean {
        private String descImg;
        private String desc;
        /**
         * Kept as a String, so no parsing or rounding happens here; a caller that needs arithmetic
         * must convert it, and must handle text that does not parse.
         */
        private String money;
        private int type;
        private String code;
        private String link;
        /**
         * The getter returns this same list reference, not a copy, so a caller that edits the
         * returned list changes this bean's contents.
         */
        private List<String> imageBgArray;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescImg() {
            return descImg;
        }

        public List<String> getImageBgArray() {
            return imageBgArray;
        }

        public String getLink() {
            return link;
        }

        public String getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDescImg(String descImg) {
            this.descImg = descImg;
        }

        public void setImageBgArray(List<String> imageBgArray) {
            this.imageBgArray = imageBgArray;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
