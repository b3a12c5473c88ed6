package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 网页设置底部分享多功能界面的按钮：第一行为分享平台，第二行为功能
 */
public class GetSetToolBarOperation implements Serializable {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public static class ArgsBean implements Serializable {
        private List<String> firstLine;
        private List<String> secondLine;

        public List<String> getFirstLine() {
            return firstLine;
        }

        public List<String> getSecondLine() {
            return secondLine;
        }

        public void setSecondLine(List<String> secondLine) {
            this.secondLine = secondLine;
        }
    }
}
