package com.dh.flash.game.component.DebugTool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板入口。
 * 占位(shell, issue 3)：只有MainItemView用到的成员；由调试面板的开发者(issue 4)替换。
 */
public class DevTool {

    public static class Builder {
        private final Activity activity;
        private final List<DebugFunction> functions = new ArrayList<>();
        private final DevToolFragment tool = new DevToolFragment();
        private DevToolFragment.DevToolTheme theme = DevToolFragment.DevToolTheme.DARK;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addFunction(DebugFunction function) {
            functions.add(function);
            return this;
        }

        public Builder setTheme(DevToolFragment.DevToolTheme theme) {
            this.theme = theme;
            return this;
        }

        public DevToolFragment getTool() {
            return tool;
        }

        public DevToolFragment build() {
            return tool;
        }
    }
}
