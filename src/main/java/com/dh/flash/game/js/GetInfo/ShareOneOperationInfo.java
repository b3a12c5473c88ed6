package com.dh.flash.game.js.GetInfo;

/**
 * 唤起APP的单个分享界面（onShareOperation）：分享平台（target）和分享内容。
 */
public class ShareOneOperationInfo {
    private int callbackId;
    private ArgsBean args;

    public int getCallbackId() {
        return callbackId;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public static class ArgsBean {
        private String target; // AppMessage、Timeline、QQ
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
