package com.dh.flash.game.js.GetInfo;

/**
 * 网页唤起单个平台的分享：target为AppMessage(微信好友)、Timeline(朋友圈)、QQ
 */
public class ShareOneOperationInfo {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public static class ArgsBean {
        private String target;
        private String title;
        private String desc;
        private String imgUrl;
        private String link;

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
