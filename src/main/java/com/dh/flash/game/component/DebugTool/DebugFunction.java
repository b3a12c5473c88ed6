package com.dh.flash.game.component.DebugTool;

/**
 * 调试面板上的一个功能按钮。
 * 占位(shell, issue 3)：只有MainItemView用到的成员；由调试面板的开发者(issue 4)替换。
 */
public abstract class DebugFunction {
    private final String title;

    public DebugFunction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public abstract String call() throws Exception;
}
