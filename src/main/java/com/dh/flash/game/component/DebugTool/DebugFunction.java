package com.dh.flash.game.component.DebugTool;

/**
 * 调试面板上的一个功能按钮：按下时执行call，返回的文字写进面板的日志（空文字不写）
 */
public abstract class DebugFunction {
    private final String title;

    public DebugFunction(String title) {
        this.title = title;
    }

    /**
     * 按钮上的文字
     */
    public String getTitle() {
        return title;
    }

    public abstract String call() throws Exception;
}
