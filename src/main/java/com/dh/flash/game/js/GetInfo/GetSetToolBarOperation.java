package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 设置底部工具栏的按钮（onSetToolBarOperation）：firstLine 是分享平台，secondLine 是功能按钮。
 * Handed to the share page as an intent extra, so it is Serializable.
 */
public class GetSetToolBarOperation implements Serializable {
    private ArgsBean args;

    public ArgsBean getArgs() {
        return args;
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
