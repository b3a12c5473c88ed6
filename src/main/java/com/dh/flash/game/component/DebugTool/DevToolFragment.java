package com.dh.flash.game.component.DebugTool;

/**
 * 调试面板。
 * 占位(shell, issue 3)：只有MainItemView用到的成员，记下日志与标题、不显示；由调试面板的开发者(issue 4)替换。
 */
public class DevToolFragment {
    public enum DevToolTheme {
        DARK, LIGHT
    }

    private final StringBuilder messages = new StringBuilder();
    private String topTitle = "";

    public void setTopTitle(String title) {
        topTitle = title;
    }

    public void log(String message) {
        messages.append(message).append('\n');
    }

    public void cleanMessage() {
        messages.setLength(0);
    }

    public void setFullScreen() {
    }

    public void setSmallWindow() {
    }
}
