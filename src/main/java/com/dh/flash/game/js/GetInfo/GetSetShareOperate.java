package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;

/**
 * 网页设置某个分享平台(target)的分享内容，按target存入GetSetShareOperateMap
 */
public class GetSetShareOperate implements Serializable {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public static class ArgsBean implements Serializable {
        private String target;//分享平台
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

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
