package com.dh.flash.game.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.VideoInfoContract;
import com.dh.flash.game.ui.fragments.VideoIntroFragment;
import com.dh.flash.game.ui.fragments.VideoRelatedFragment;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.widget.SwipeViewPager;
import com.dh.flash.game.widget.circleprogress.CircleProgress;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 视频详情：封面、评分、类型、地区、年代，收藏与播放，下面"简介"/"相关"两个分页
 */
public class VideoInfoView extends RootView implements VideoInfoContract.View {

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.title_name)
    ColorTextView mTitleName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_airTime)
    TextView mTvAirTime;
    @BindView(R.id.img_video)
    ImageView mImgVideo;
    @BindView(R.id.viewpagertab)
    SmartTabLayout mViewpagertab;
    @BindView(R.id.viewpager)
    SwipeViewPager mViewpager;
    @BindView(R.id.loading)
    CircleProgress mLoading;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;

    private VideoInfoContract.Presenter mPresenter;
    private VideoRes mVideoRes;

    public VideoInfoView(Context context) {
        super(context);
        init();
    }

    public VideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.activity_video_info_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView() {
        final String[] titles = {mContext.getString(R.string.video_tab_intro), mContext.getString(R.string.video_tab_related)};
        mViewpager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new VideoIntroFragment() : new VideoRelatedFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mViewpager.setOffscreenPageLimit(1);
        mViewpagertab.setViewPager(mViewpager);
    }

    @OnClick(R.id.rl_collect)
    public void onClick() {
        mPresenter.collect();
    }

    @OnClick(R.id.rl_back)
    public void back() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 播放：记一笔观看，再打开视频的播放页
     */
    @OnClick(R.id.btn_play)
    public void play() {
        mPresenter.insertRecord();
        if (mVideoRes != null && !TextUtils.isEmpty(mVideoRes.playUrl)) {
            WebViewInfo webViewInfo = new WebViewInfo();
            webViewInfo.title = mVideoRes.title;
            webViewInfo.url = mVideoRes.playUrl;
            JumpUtil.go2WebViewActivity(mContext, webViewInfo, false);
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void showContent(VideoRes videoRes) {
        mVideoRes = videoRes;
        mTitleName.setText(videoRes.title);
        mTvScore.setText(mContext.getString(R.string.video_score, videoRes.score == null ? "" : videoRes.score));
        mTvType.setText(videoRes.videoType);
        mTvRegion.setText(videoRes.region);
        mTvAirTime.setText(videoRes.airTime);
        ImageLoader.load(mContext, videoRes.pic, mImgVideo);
    }

    @Override
    public void collected() {
        ivCollect.setImageResource(R.mipmap.collection_select);
    }

    @Override
    public void disCollect() {
        ivCollect.setImageResource(R.mipmap.collection);
    }

    @Override
    public void hidLoading() {
        mLoading.setVisibility(GONE);
    }

    @Override
    public void setPresenter(VideoInfoContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            EventUtil.showToast(mContext, msg);
        }
    }
}
