package com.dh.flash.game.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.js.GetInfo.GetJSCodeEntity;
import com.dh.flash.game.model.bean.AppConfigInfo;
import com.dh.flash.game.model.bean.AppConfigTabInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.model.net.NetResource;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.CommunityFragment;
import com.dh.flash.game.ui.fragments.MainItemFragment;
import com.dh.flash.game.ui.fragments.RecommendFragment;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SimpleDataHelperUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.widget.UnScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主界面：底部标签(来自应用配置，最多5个)，每个标签一个网页Fragment，社区标签为社区Fragment
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * 社区标签的id(CommunityView按这个tag处理返回键)
     */
    public static final String COMMUNITY_TAB_ID = "community";
    /**
     * 首页（发现）标签的id，这个标签是原生的推荐页
     */
    public static final String RECOMMEND_TAB_ID = "recommend";
    /**
     * 登录后回到标签页的标记(登录成功后发Goto_Tab_Page)
     */
    private static final String GO_MAIN_VIEW_PAGER = "goMainViewPager";

    public static boolean isSingleGame = false;//单游戏模式：整个APP就是一个游戏页
    public static long firstTime = 0;//上一次按返回键的时间，两次间隔1500ms内退出
    private static List<AppConfigTabInfo> tabInfoList = new ArrayList<>();//底部标签

    @BindView(R.id.cl_double_click_notice_bg)
    ConstraintLayout cl_double_click_notice_bg;//双击刷新的提示
    @BindView(R.id.tab_rl_normal1)
    RelativeLayout tabRl1;
    @BindView(R.id.tab_image_normal1)
    ImageView tabIvNormal1;
    @BindView(R.id.tab_image_press1)
    ImageView tabIvPress1;
    @BindView(R.id.tab_rl_normal2)
    RelativeLayout tabRl2;
    @BindView(R.id.tab_image_normal2)
    ImageView tabIvNormal2;
    @BindView(R.id.tab_image_press2)
    ImageView tabIvPress2;
    @BindView(R.id.tab_rl_normal3)
    RelativeLayout tabRl3;
    @BindView(R.id.tab_image_normal3)
    ImageView tabIvNormal3;
    @BindView(R.id.tab_image_press3)
    ImageView tabIvPress3;
    @BindView(R.id.tab_rl_normal4)
    RelativeLayout tabRl4;
    @BindView(R.id.tab_image_normal4)
    ImageView tabIvNormal4;
    @BindView(R.id.tab_image_press4)
    ImageView tabIvPress4;
    @BindView(R.id.tab_rl_normal5)
    RelativeLayout tabRl5;
    @BindView(R.id.tab_image_normal5)
    ImageView tabIvNormal5;
    @BindView(R.id.tab_image_press5)
    ImageView tabIvPress5;
    @BindView(R.id.ll_tab_list)
    LinearLayout llTabList;
    @BindView(R.id.iv_tab_main_red_money_point)
    ImageView ivTabRedMoneyPoint;
    @BindView(R.id.iv_bottom_bg)
    ImageView ivBottomBg;
    @BindView(R.id.tab_rg_menu)
    RelativeLayout tabRgMenu;
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;

    ContentPagerAdapter mPagerAdapter;
    private RelativeLayout[] tabRls;
    private ImageView[] tabIvNormals;
    private ImageView[] tabIvPresses;
    private int currentIndex = -1;//当前标签
    private int loginTabIndex = -1;//需要登录才能进入、等待登录的标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        String gid = SystemUtils.getGameMainGid(this);
        isSingleGame = gid.length() > 0;
        if (isSingleGame) {//单游戏模式直接打开游戏页
            WebViewInfo info = new WebViewInfo();
            info.url = NetResource.PlayGameUrl + "gid=" + gid + "&channel=" + App.gameChannelId;
            info.isFullScreen = true;
            JumpUtil.go2WebViewActivity(this, info, false);
            finish();
            return;
        }
        initView();
        initEvent();
        finishWelcome("");
    }

    @Override
    protected void initView() {
        tabRls = new RelativeLayout[]{tabRl1, tabRl2, tabRl3, tabRl4, tabRl5};
        tabIvNormals = new ImageView[]{tabIvNormal1, tabIvNormal2, tabIvNormal3, tabIvNormal4, tabIvNormal5};
        tabIvPresses = new ImageView[]{tabIvPress1, tabIvPress2, tabIvPress3, tabIvPress4, tabIvPress5};
        tabInfoList = RealmHelper.getInstance().getAppConfigTabInfoList();
        if (tabInfoList.size() > tabRls.length) {
            tabInfoList = new ArrayList<>(tabInfoList.subList(0, tabRls.length));
        }
        LOG.logI(TAG, "tabs=" + tabInfoList.size());
        //底部栏背景
        AppConfigInfo config = RealmHelper.getInstance().getAppConfigInfo();
        if (config != null && config.getBottomBg() != null && config.getBottomBg().length() > 0) {
            ImageLoader.load(this, config.getBottomBg(), ivBottomBg);
        }
        //标签图标：icon0普通，icon1选中
        for (int i = 0; i < tabRls.length; i++) {
            if (i < tabInfoList.size()) {
                tabRls[i].setVisibility(View.VISIBLE);
                ImageLoader.load(this, tabInfoList.get(i).getIcon0(), tabIvNormals[i]);
                ImageLoader.load(this, tabInfoList.get(i).getIcon1(), tabIvPresses[i]);
            } else {
                tabRls[i].setVisibility(View.GONE);
            }
        }
        ivTabRedMoneyPoint.setVisibility(View.GONE);
        //每个标签一页
        List<Fragment> fragments = new ArrayList<>();
        for (AppConfigTabInfo tab : tabInfoList) {
            if (COMMUNITY_TAB_ID.equals(tab.getId())) {
                fragments.add(createCommunityFragment(tab));
            } else if (RECOMMEND_TAB_ID.equals(tab.getId())) {
                fragments.add(new RecommendFragment());
            } else {
                fragments.add(createWebFragment(tab));
            }
        }
        vpContent.setScrollable(false);
        mPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(mPagerAdapter);
        vpContent.setOffscreenPageLimit(Math.max(1, fragments.size()));
        if (tabInfoList.size() > 0) {
            setCurrentTab(0);
        }
        cl_double_click_notice_bg.setVisibility(SimpleDataHelperUtils.isShowDoubleClickNotice(this) ? View.VISIBLE : View.GONE);
    }

    /**
     * 网页标签：MainItemFragment，tag为标签id
     */
    private Fragment createWebFragment(AppConfigTabInfo tab) {
        MainItemFragment fragment = new MainItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tab.getId());
        if (tab.getUrl() != null && tab.getUrl().length() > 0) {
            bundle.putString("url", tab.getUrl());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 社区标签的Fragment，参数与网页标签相同
     */
    private Fragment createCommunityFragment(AppConfigTabInfo tab) {
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(createWebFragment(tab).getArguments());
        return fragment;
    }

    @OnClick({R.id.cl_double_click_notice_bg, R.id.tab_rl_normal1, R.id.tab_rl_normal2, R.id.tab_rl_normal3,
            R.id.tab_rl_normal4, R.id.tab_rl_normal5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_double_click_notice_bg:
                cl_double_click_notice_bg.setVisibility(View.GONE);
                break;
            case R.id.tab_rl_normal1:
                onTabClick(0);
                break;
            case R.id.tab_rl_normal2:
                onTabClick(1);
                break;
            case R.id.tab_rl_normal3:
                onTabClick(2);
                break;
            case R.id.tab_rl_normal4:
                onTabClick(3);
                break;
            case R.id.tab_rl_normal5:
                onTabClick(4);
                break;
        }
    }

    /**
     * 点击标签：再次点击当前标签为双击刷新
     */
    private void onTabClick(int index) {
        if (index == currentIndex) {
            EventBus.getDefault().post(tabInfoList.get(index).getId(), "Main_Double_Click_Refresh");
            return;
        }
        gotoTab(index);
    }

    /**
     * 切换到标签，需要登录而未登录时先去登录，登录成功后(Goto_Tab_Page)再切换
     */
    private void gotoTab(int index) {
        if (index < 0 || index >= tabInfoList.size()) {
            return;
        }
        if (tabInfoList.get(index).getLogin() == 1 && !UserManager.getInstance().isLogin) {
            loginTabIndex = index;
            WebViewInfo info = new WebViewInfo();
            info.tag = GO_MAIN_VIEW_PAGER;
            JumpUtil.goToSmsLoginActivity(this, info);
            return;
        }
        setCurrentTab(index);
    }

    private void setCurrentTab(int index) {
        currentIndex = index;
        for (int i = 0; i < tabRls.length; i++) {
            tabIvNormals[i].setVisibility(i == index ? View.GONE : View.VISIBLE);
            tabIvPresses[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        vpContent.setCurrentItem(index, false);
    }

    private int indexOfTab(String id) {
        for (int i = 0; i < tabInfoList.size(); i++) {
            if (tabInfoList.get(i).getId() != null && tabInfoList.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 第index个标签的id(页面tag)，没有时为""
     */
    public static String getNumberTabKey(int index) {
        if (index >= 0 && index < tabInfoList.size() && tabInfoList.get(index).getId() != null) {
            return tabInfoList.get(index).getId();
        }
        return "";
    }

    /**
     * 网页切换底部标签(switchTab)，参数为标签id
     */
    @Subscriber(tag = "Set_Tab_Page")
    public void setTabPage(String tabId) {
        gotoTab(indexOfTab(tabId));
    }

    /**
     * 切换底部标签并在该标签的网页执行js(switchTabDoJsCode)
     */
    @Subscriber(tag = "Set_Tab_Page_Do_Js")
    public void setTabPageDoJs(GetJSCodeEntity entity) {
        if (entity == null || entity.getArgs() == null) {
            return;
        }
        gotoTab(indexOfTab(entity.getArgs().getPage()));
        EventBus.getDefault().post(entity, "Do_Js_Method");
    }

    /**
     * 登录成功后切换到等待登录的标签
     */
    @Subscriber(tag = "Goto_Tab_Page")
    public void gotoTabPage(String str) {
        if (loginTabIndex >= 0 && UserManager.getInstance().isLogin) {
            setCurrentTab(loginTabIndex);
        }
        loginTabIndex = -1;
    }

    @Subscriber(tag = "Exit_App")
    public void exitApp(String str) {
        App.getInstance().exitApp();
    }

    /**
     * 关闭欢迎页
     */
    @Subscriber(tag = "Finish_Welcome")
    public void finishWelcome(String str) {
        App.getInstance().finishOneActivity(WelcomeActivity.class);
    }

    /**
     * 返回键交给当前标签处理(网页后退，或再按一次退出)
     */
    @Override
    public void onBackPressedSupport() {
        if (currentIndex >= 0 && RECOMMEND_TAB_ID.equals(tabInfoList.get(currentIndex).getId())) {
            //推荐页不处理返回键：再按一次退出
            long secondBackTime = System.currentTimeMillis();
            if (secondBackTime - firstTime > 1500) {
                EventUtil.showToast(this, "再按一次退出");
                firstTime = secondBackTime;
            } else {
                EventBus.getDefault().post("", "Exit_App");
            }
        } else if (currentIndex >= 0) {
            EventBus.getDefault().post(tabInfoList.get(currentIndex).getId(), "Main_Back_Pressed");
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 从二级页面回来，通知当前标签的网页
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (currentIndex >= 0) {
            EventBus.getDefault().post(tabInfoList.get(currentIndex).getId(), "Web_Come_Back_EventBus");
        }
    }

    /**
     * 被二级页面盖住，通知当前标签的网页
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (currentIndex >= 0 && !isFinishing()) {
            EventBus.getDefault().post(tabInfoList.get(currentIndex).getId(), "Web_Leave_EventBus");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 上报手机信息的返回
     */
    public class commitResult {
    }
}
