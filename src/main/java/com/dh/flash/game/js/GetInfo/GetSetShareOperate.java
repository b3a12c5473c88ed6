package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;

/**
 * 设置分享信息接口（onSetShareOperate）：某个分享平台（target）的标题、描述、图片和链接。
 * Kept per target in GetSetShareOperateMap and handed to the share page, so it is Serializable.
 */
public class GetSetShareOperate implements Serializable {
    private int callbackId;
    private ArgsBean args;

    public int getCallbackId() {
        return callbackId;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public static class ArgsBean implements Serializable {
        private String target; // 分享平台：AppMessage、Timeline、QQ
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
