/*
 * Binds WelcomeView to its layout. Six target fields get their views by id. Nine tap targets (the
 * skip row, two start controls, agree and decline buttons, and four text links) all go to one
 * onClick(View), which switches on the tapped view's id. Only the skip row is both a target field
 * and clickable; the other eight are held only here. unbind() nulls the six fields, detaches all
 * nine listeners, and throws if called twice.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.component.WelcomeScrollLayout;

public class WelcomeView_ViewBinding implements Unbinder {
    private WelcomeView target;
    /**
     * One private field per clickable view, so unbind() can reach views that have no field on the
     * target.
     */
    private View view2131297125;
    private View view2131296393;
    private View view2131296944;
    private View view2131297124;
    private View view2131297114;
    private View view2131296331;
    private View view2131296332;
    private View view2131297102;
    private View view2131297099;

    /**
     * The single-argument form searches the target's own children, so the layout must already be
     * inflated.
     */
    public WelcomeView_ViewBinding(WelcomeView target) {
        this(target, target);
    }

    public WelcomeView_ViewBinding(final WelcomeView target, View source) {
        this.target = target;

        View view;
        // A missing id or a mismatched type throws, so the welcome layout must contain every id
        // bound here.
        target.ivWelcomeBg = Utils.findRequiredViewAsType(source, R.id.iv_welcome_bg, "field 'ivWelcomeBg'", ImageView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.WelcomeScrollLayout, "field 'mScrollLayout'", WelcomeScrollLayout.class);
        // The description names both field and method, because the skip row is stored and also
        // clickable.
        view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlSkip' and method 'onClick'");
        target.rlSkip = Utils.castView(view, R.id.rl_skip, "field 'rlSkip'", RelativeLayout.class);
        view2131297125 = view;
        // Every listener forwards the tapped view, which onClick uses to choose the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlUserProtocol = Utils.findRequiredViewAsType(source, R.id.rl_user_protocol, "field 'rlUserProtocol'", RelativeLayout.class);
        target.tvProtocolInfo = Utils.findRequiredViewAsType(source, R.id.tv_protocol_info, "field 'tvProtocolInfo'", TextView.class);
        target.tvSkipTime = Utils.findRequiredViewAsType(source, R.id.tv_skip_time, "field 'tvSkipTime'", TextView.class);
        // The start controls are held only in this binding, since the target declares no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.startBtn, "method 'onClick'");
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_startBtn, "method 'onClick'");
        view2131296944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
        view2131297124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_server, "method 'onClick'");
        view2131297114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onClick'");
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Debouncing keeps a quick double tap from running the agree path twice.
        view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_third_list, "method 'onClick'");
        view2131297102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the nine tap targets; each one is paired with a field cleared in unbind().
        view = Utils.findRequiredView(source, R.id.tv_privacy_child, "method 'onClick'");
        view2131297099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeView target = this.target;
        // A repeated unbind() throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears only the six views the target holds as fields.
        target.ivWelcomeBg = null;
        target.mScrollLayout = null;
        target.rlSkip = null;
        target.rlUserProtocol = null;
        target.tvProtocolInfo = null;
        target.tvSkipTime = null;

        // All nine listeners are removed so the anonymous classes no longer keep the target
        // reachable.
        view2131297125.setOnClickListener(null);
        view2131297125 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
        view2131297102.setOnClickListener(null);
        view2131297102 = null;
        view2131297099.setOnClickListener(null);
        view2131297099 = null;
    }
}
