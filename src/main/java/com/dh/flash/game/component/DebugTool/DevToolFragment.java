package com.dh.flash.game.component.DebugTool;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dh.flash.game.utils.LOG;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板的界面：顶部标题、一排功能按钮和日志区。小窗时占屏幕下方三分之一，全屏时铺满页面。
 */
public class DevToolFragment extends Fragment {
    static final String TAG = "DevToolFragment";

    public enum DevToolTheme {
        DARK, LIGHT
    }

    private final List<DebugFunction> functions = new ArrayList<>();
    private final StringBuilder messages = new StringBuilder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DevToolTheme theme = DevToolTheme.DARK;
    private String topTitle = "";
    private boolean fullScreen = false;

    private View panel;
    private TextView tvTitle;
    private TextView tvConsole;
    private ScrollView svConsole;

    void addFunction(DebugFunction function) {
        functions.add(function);
    }

    void setTheme(DevToolTheme theme) {
        this.theme = theme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean dark = theme == DevToolTheme.DARK;
        int textColor = dark ? Color.WHITE : Color.BLACK;

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(dark ? 0xDD000000 : 0xDDFFFFFF);

        tvTitle = new TextView(inflater.getContext());
        tvTitle.setTextColor(textColor);
        tvTitle.setText(topTitle);
        root.addView(tvTitle);

        HorizontalScrollView buttonScroll = new HorizontalScrollView(inflater.getContext());
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        for (final DebugFunction function : functions) {
            Button button = new Button(inflater.getContext());
            button.setText(function.getTitle());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runFunction(function);
                }
            });
            buttons.addView(button);
        }
        buttonScroll.addView(buttons);
        root.addView(buttonScroll);

        svConsole = new ScrollView(inflater.getContext());
        tvConsole = new TextView(inflater.getContext());
        tvConsole.setTextColor(dark ? Color.GREEN : Color.DKGRAY);
        tvConsole.setText(messages);
        svConsole.addView(tvConsole);
        root.addView(svConsole, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        panel = root;
        root.setLayoutParams(panelParams());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        panel = null;
        tvTitle = null;
        tvConsole = null;
        svConsole = null;
    }

    private void runFunction(DebugFunction function) {
        try {
            String result = function.call();
            if (result != null && result.length() > 0) {
                log(result);
            }
        } catch (Exception e) {
            LOG.logE(TAG, "DebugFunction " + function.getTitle() + " failed: " + e);
            log("Error: " + e.getMessage());
        }
    }

    private FrameLayout.LayoutParams panelParams() {
        if (fullScreen) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        int height = getResources().getDisplayMetrics().heightPixels / 3;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
    }

    /**
     * 日志区追加一行，任何线程都可调用
     */
    public void log(final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                messages.append(message).append('\n');
                if (tvConsole != null) {
                    tvConsole.setText(messages);
                    svConsole.post(new Runnable() {
                        @Override
                        public void run() {
                            if (svConsole != null) {
                                svConsole.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                    });
                }
            }
        });
    }

    public void cleanMessage() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                messages.setLength(0);
                if (tvConsole != null) {
                    tvConsole.setText(messages);
                }
            }
        });
    }

    public void setTopTitle(final String title) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                topTitle = title;
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    public void setFullScreen() {
        resize(true);
    }

    public void setSmallWindow() {
        resize(false);
    }

    private void resize(final boolean full) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                fullScreen = full;
                if (panel != null) {
                    panel.setLayoutParams(panelParams());
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
