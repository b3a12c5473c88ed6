package com.dh.flash.game.component.DebugTool;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * 调试面板：用Builder加上功能按钮、选好主题，build后面板浮在页面内容之上
 */
public class DevTool {

    public static class Builder {
        private final Activity activity;
        private final DevToolFragment tool = new DevToolFragment();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addFunction(DebugFunction function) {
            tool.addFunction(function);
            return this;
        }

        public Builder setTheme(DevToolFragment.DevToolTheme theme) {
            tool.setTheme(theme);
            return this;
        }

        /**
         * 面板本身，build前后都可写日志，显示出来后一并显示
         */
        public DevToolFragment getTool() {
            return tool;
        }

        /**
         * 把面板加到页面的内容区（android.R.id.content）之上
         */
        public DevToolFragment build() {
            if (activity instanceof FragmentActivity && !tool.isAdded()) {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, tool, DevToolFragment.TAG)
                        .commitAllowingStateLoss();
            }
            return tool;
        }
    }
}
