package com.dh.flash.game.js.GetInfo;

/**
 * 网页请求创建桌面快捷方式：isSet为true时只保存信息，由更多功能界面创建
 */
public class GetInfoCreateDesktop {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public static class ArgsBean {
        private String title;//快捷方式名称
        private String icon;//图标地址
        private String link;//打开的地址
        private boolean isSet;//只保存不创建
        private boolean isFullScreen;
        private boolean isShowMoreBtn;
        private boolean isLandscape;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public boolean isIsSet() {
            return isSet;
        }

        public boolean isIsFullScreen() {
            return isFullScreen;
        }

        public boolean isShowMoreBtn() {
            return isShowMoreBtn;
        }

        public boolean isLandscape() {
            return isLandscape;
        }
    }
}
