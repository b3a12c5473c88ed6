package com.dh.flash.game.js.GetInfo;

/**
 * 网页请求新开一个页面：openWindow / openWindowNeedLogin
 */
public class GetInfoOpenNewWebView {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public static class ArgsBean {
        private String title;//标题
        private String link;//地址
        private boolean isFullScreen;//是否全屏
        private boolean isShowMoreBtn;//是否显示更多按钮
        private boolean isLandscape;//是否横屏
        private boolean isCPLH5;//是否CPL H5
        private boolean isClose;//打开后是否关闭当前页面

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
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

        public boolean isCPLH5() {
            return isCPLH5;
        }

        public boolean isClose() {
            return isClose;
        }
    }
}
