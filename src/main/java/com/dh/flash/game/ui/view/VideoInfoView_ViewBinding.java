/*
 * Links a VideoInfoView to its layout. Ten display views, including texts, the cover image, the
 * tab strip, the pager and the loading circle, are assigned straight into target fields. Three tap
 * targets are then wired: the collect row to onClick(), the back row to back() and the play button
 * to play(). Only the collect row is also stored on the target. The other two are kept solely in
 * this object's private fields so unbind() can still detach them.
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
import com.dh.flash.game.widget.SwipeViewPager;
import com.dh.flash.game.widget.circleprogress.CircleProgress;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VideoInfoView_ViewBinding implements Unbinder {
    private VideoInfoView target;
    private View view2131296593;
    private View view2131297096;
    private View view2131296390;

    /**
     * Uses the target as the search root, so its layout must be inflated first.
     */
    public VideoInfoView_ViewBinding(VideoInfoView target) {
        this(target, target);
    }

    public VideoInfoView_ViewBinding(final VideoInfoView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one call. A missing id or a wrong type
        // throws, so the layout must contain every one of these ids.
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", ColorTextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
        target.mTvAirTime = Utils.findRequiredViewAsType(source, R.id.tv_airTime, "field 'mTvAirTime'", TextView.class);
        target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
        target.mViewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mViewpagertab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", SwipeViewPager.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", CircleProgress.class);
        // The description mentions both a field and a method, because this row is stored and also
        // clickable.
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
        target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This handler takes no argument, so the tapped view is not passed on.
                target.onClick();
            }
        });
        // Only the method is named here, since no target field receives the back row.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The play button is likewise kept only in this binding, so it can be detached later.
        view = Utils.findRequiredView(source, R.id.btn_play, "method 'play'");
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.play();
            }
        });
    }

    @Override
    public void unbind() {
        VideoInfoView target = this.target;
        // A repeated unbind() throws here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCollect = null;
        target.mTitleName = null;
        target.mTvScore = null;
        target.mTvType = null;
        target.mTvRegion = null;
        target.mTvAirTime = null;
        target.mImgVideo = null;
        target.mViewpagertab = null;
        target.mViewpager = null;
        target.mLoading = null;
        // rlCollect is the only clickable view with a target field; back and play have none to
        // clear.
        target.rlCollect = null;

        // Removing the three listeners drops the anonymous classes' references to the target.
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
    }
}
