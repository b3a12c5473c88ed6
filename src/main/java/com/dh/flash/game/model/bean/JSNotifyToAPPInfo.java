package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：JS接口 notifyToAPP 的参数
 * args.type "playGame" reports a game being played (id, name URL-encoded, icon, time in ms);
 * "isGame" marks the page as a game, show asking for a close-page dialog.
 */
public class JSNotifyToAPPInfo {

    private int callbackId;
    private ArgsBean args;

    public int getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public static class ArgsBean {
        private String type;
        private String id;
        private String name;
        private String icon;
        private long time;
        /**
         * Plain boolean, so a missing key reads false.
         */
        private boolean show;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
