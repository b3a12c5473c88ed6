/*
 * Builds the community screen as a compound view. On construction it inflates its layout, binds
 * child views, and fills a non-swipeable pager with five fragments, one per tab button. The tab
 * buttons, search and publish entries all go through onClick, and every tab change goes through
 * setMainBtnClick, which keeps the selected button, its background view and the pager page in
 * step. The view also listens on the default EventBus: back-press events drive a two-press exit,
 * and messages under MainCommunityMessage switch tabs. Construction needs a MainActivity context,
 * because that activity's fragment manager backs the pager.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.presenter.contract.CommunityContract;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.CommunityItemFragment;
import com.dh.flash.game.ui.fragments.CommunityPrefectureItemFragment;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.widget.UnScrollViewPager;
import com.google.common.base.Preconditions;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CommunityView extends RootView implements CommunityContract.View {
    private static String TAG = CommunityView.class.getSimpleName();
    //  EventBus Message
    public static final String MainCommunityMessage = "main_community_message";
    /**
     * Each tab has a Button paired with a background view. For the chosen tab the button is
     * selected and its background is visible; for all other tabs both are cleared or gone.
     */
    @BindView(R.id.btn_community_main_new)
    Button btnMainNew;
    @BindView(R.id.btn_community_main_new_bg)
    View viewNewBtnBg;
    @BindView(R.id.btn_community_main_hot)
    Button btnMainHot;
    @BindView(R.id.btn_community_main_hot_bg)
    View viewHotBtnBg;
    @BindView(R.id.btn_community_main_area)
    Button btnMainArea;
    @BindView(R.id.btn_community_main_area_bg)
    View vieAreaBtnBg;
    @BindView(R.id.btn_community_main_attention)
    Button btnMainAttention;
    @BindView(R.id.btn_community_main_attention_bg)
    View viewAttentionBtnBg;
    @BindView(R.id.btn_community_main_mine)
    Button btnMainMine;
    @BindView(R.id.btn_community_main_mine_bg)
    View viewMineBtnBg;
    /**
     * Page index i here matches tab button i in setMainBtnClick, so fragment order and button
     * order must stay aligned.
     */
    @BindView(R.id.community_vp_content)
    UnScrollViewPager vpContent;
    ContentPagerAdapter mPagerAdapter;

    protected CompositeSubscription mCompositeSubscription;
    private CommunityContract.Presenter mPresenter;

    public CommunityView(Context context) {
        super(context);
        init();
    }

    public CommunityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters. The layout is inflated into this view before ButterKnife.bind, because
     * binding looks up the child ids in that layout and throws if one is absent. initData then
     * uses the bound pager. EventBus registration comes first, so the subscriber methods can
     * receive posts from construction onward.
     */
    private void init() {
        mContext = getContext();
        EventBus.getDefault().register(this);
        LinearLayout.inflate(mContext, R.layout.fragment_community_item_view, this);
        unbinder = ButterKnife.bind(CommunityView.this);
        initView();
        initEvent();
        mActive = true;
        initData();
    }

    private void initView() {

    }

    protected void initEvent() {

    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    /**
     * Tab 0 is marked first, then the pager gets its fragments. The mContext cast requires this
     * view to be created with a MainActivity context; any other context throws ClassCastException
     * here.
     */
    private void initData() {
        setMainBtnClick(0);
        List<Fragment> fragmentList = initFragments();
        // Swiping is turned off so pages change only through the tab buttons and EventBus
        // messages, which keeps the button highlight in sync with the visible page.
        vpContent.setScrollable(false);
        mPagerAdapter = new ContentPagerAdapter(((MainActivity) mContext).getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(mPagerAdapter);
        // The limit equals the fragment count (5), so every tab page stays attached and keeps its
        // state when the user switches tabs.
        vpContent.setOffscreenPageLimit(fragmentList.size());
    }


    /**
     * Creates one fragment per label, in tab order, and passes each its label under the "tag"
     * argument key. Index 2 gets CommunityPrefectureItemFragment and the other four share
     * CommunityItemFragment. The loop bound 4 is the last index of the five-element label array,
     * so adding a tab means changing both the array and the bound.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] strings = new String[]{"最新", "最热", "专区", "关注", "我的"};
        for (int i = 0; i <= 4; i++) {
            if (i == 2) {
                // 专区
                CommunityPrefectureItemFragment communityPrefectureItemFragment = new CommunityPrefectureItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", strings[i]);
                communityPrefectureItemFragment.setArguments(bundle);
                fragmentList.add(communityPrefectureItemFragment);
            } else {
                // 其他
                CommunityItemFragment communityItemFragment = new CommunityItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", strings[i]);
                communityItemFragment.setArguments(bundle);
                fragmentList.add(communityItemFragment);
            }
        }
        return fragmentList;
    }

    /**
     * A single handler serves all seven clickable views. rl_search and rl_publish_note have no
     * fields here but are still wired by the binding class. Tab buttons map to indices 0 to 4; the
     * other two start activities from mContext.
     */
    @OnClick({R.id.btn_community_main_new, R.id.btn_community_main_hot
            , R.id.btn_community_main_area, R.id.btn_community_main_attention
            , R.id.btn_community_main_mine, R.id.rl_search, R.id.rl_publish_note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_community_main_new:
                setMainBtnClick(0);
                break;
            case R.id.btn_community_main_hot:
                setMainBtnClick(1);
                break;
            case R.id.btn_community_main_area:
                setMainBtnClick(2);
                break;
            case R.id.btn_community_main_attention:
                setMainBtnClick(3);
                break;
            case R.id.btn_community_main_mine:
                setMainBtnClick(4);
                break;
            case R.id.rl_search:
                mContext.startActivity(new android.content.Intent(mContext, com.dh.flash.game.ui.activitys.SearchActivity.class));
                break;
            case R.id.rl_publish_note:
                JumpUtil.go2PublishPostActivity(mContext,0,"");
                break;
        }
    }

    /**
     * 设置主页按钮点击
     */
    private void setMainBtnClick(int index) {
        // Index must be 0 to 4; any other value leaves the buttons and the page unchanged. Each
        // case selects exactly one button and shows its background. It then jumps the pager to the
        // same index, with false turning off the scroll animation.
        switch (index) {
            case 0: // 最新
                btnMainNew.setSelected(true);
                btnMainHot.setSelected(false);
                btnMainArea.setSelected(false);
                btnMainAttention.setSelected(false);
                btnMainMine.setSelected(false);
                viewNewBtnBg.setVisibility(View.VISIBLE);
                viewHotBtnBg.setVisibility(View.GONE);
                vieAreaBtnBg.setVisibility(View.GONE);
                viewAttentionBtnBg.setVisibility(View.GONE);
                viewMineBtnBg.setVisibility(View.GONE);
                vpContent.setCurrentItem(index, false);
                break;
            case 1: // 最热
                btnMainNew.setSelected(false);
                btnMainHot.setSelected(true);
                btnMainArea.setSelected(false);
                btnMainAttention.setSelected(false);
                btnMainMine.setSelected(false);
                viewNewBtnBg.setVisibility(View.GONE);
                viewHotBtnBg.setVisibility(View.VISIBLE);
                vieAreaBtnBg.setVisibility(View.GONE);
                viewAttentionBtnBg.setVisibility(View.GONE);
                viewMineBtnBg.setVisibility(View.GONE);
                vpContent.setCurrentItem(index, false);
                break;
            case 2: // 专区
                btnMainNew.setSelected(false);
                btnMainHot.setSelected(false);
                btnMainArea.setSelected(true);
                btnMainAttention.setSelected(false);
                btnMainMine.setSelected(false);
                viewNewBtnBg.setVisibility(View.GONE);
                viewHotBtnBg.setVisibility(View.GONE);
                vieAreaBtnBg.setVisibility(View.VISIBLE);
                viewAttentionBtnBg.setVisibility(View.GONE);
                viewMineBtnBg.setVisibility(View.GONE);
                vpContent.setCurrentItem(index, false);
                break;
            case 3: // 关注
                btnMainNew.setSelected(false);
                btnMainHot.setSelected(false);
                btnMainArea.setSelected(false);
                btnMainAttention.setSelected(true);
                btnMainMine.setSelected(false);
                viewNewBtnBg.setVisibility(View.GONE);
                viewHotBtnBg.setVisibility(View.GONE);
                vieAreaBtnBg.setVisibility(View.GONE);
                viewAttentionBtnBg.setVisibility(View.VISIBLE);
                viewMineBtnBg.setVisibility(View.GONE);
                vpContent.setCurrentItem(index, false);
                break;
            case 4: // 我的
                btnMainNew.setSelected(false);
                btnMainHot.setSelected(false);
                btnMainArea.setSelected(false);
                btnMainAttention.setSelected(false);
                btnMainMine.setSelected(true);
                viewNewBtnBg.setVisibility(View.GONE);
                viewHotBtnBg.setVisibility(View.GONE);
                vieAreaBtnBg.setVisibility(View.GONE);
                viewAttentionBtnBg.setVisibility(View.GONE);
                viewMineBtnBg.setVisibility(View.VISIBLE);
                vpContent.setCurrentItem(index, false);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Acts only on the payload "community" and ignores other strings. The time of the last
     * accepted press is kept in the static MainActivity.firstTime rather than in this view.
     */
    @Subscriber(tag = "Main_Back_Pressed")
    public void setData(String data) {
        if (data.equals("community")) {
            long nowTime = System.currentTimeMillis();
            // Example: a first press at 20000 ms with firstTime 0 gives 20000, above 1500, so the
            // toast shows and 20000 is stored. A second press at 21000 ms gives 1000, not above
            // 1500, so "Exit_App" is posted with an empty payload. A gap of exactly 1500 ms also
            // exits.
            if (nowTime - MainActivity.firstTime > 1500) {
                EventUtil.showToast(mContext, "再按一次退出");
                MainActivity.firstTime = nowTime;
            } else {
                EventBus.getDefault().post("", "Exit_App");
            }
        }
    }

    /**
     * messageIndex 5 closes all child pages through App before selecting tab 2; 7 returns to tab
     * 0; any other index does nothing.
     */
    @Subscriber(tag = MainCommunityMessage)
    public void dealWithMainCommunityMessage(EventBusMessageManager messageManager) throws Exception {
        switch (messageManager.messageIndex) {
            case 5:
                App.getInstance().closeAllChildPages();
                setMainBtnClick(2);
                break;
            case 7:
                setMainBtnClick(0);
                break;
        }
    }

    @Override
    public void setPresenter(CommunityContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter, so a missing
        // presenter fails here rather than at first use.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }
}
