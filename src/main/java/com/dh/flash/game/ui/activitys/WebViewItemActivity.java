/*
 * Hosts one MainItemFragment inside a non-swipeable pager and relays activity-level events to it
 * through the default EventBus instead of direct calls. onCreate reads the optional WebViewInfo
 * extra, binds views, registers on the bus and creates a fresh activityId, then builds the
 * fragment, whose arguments carry that id. Back presses, file-chooser results and visibility
 * changes are posted under the tag constants below, and each payload holds the id that ties the
 * event to this instance. The nested ActivityResult and StageState classes are the payloads, and
 * WebViewItemGameActivity posts the same tags and types.
 */
package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.MainItemFragment;
import com.dh.flash.game.utils.HelperUtils;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.widget.UnScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 承载单个网页 Fragment 的 activity
 */
public class WebViewItemActivity extends BaseActivity {
    private static final String TAG = "WebViewItemActivity";
    //文件选择的请求码
    public static final int FILE_CHOOSER_RESULT_CODE = 128;
    //eventBus标签
    public static final String WebViewGoBack = "WebViewGoBack";
    /**
     * Tag for forwarded file-chooser results. It shares its name with the nested ActivityResult
     * class, so in onActivityResult `new ActivityResult()` means the class, while the second
     * argument to post means this string.
     */
    public static final String ActivityResult = "ActivityResult";
    /**
     * Tag for the StageState posts from onResume and onStop.
     */
    public static final String StageRunningState = "stage_running_state";

    public static Long firstTime = 0L;

    // 传递过来webView的信息。可以为null
    private WebViewInfo webViewInfo;
    //控件
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;
    @BindView(R.id.rl_floatBg)
    RelativeLayout rlFloatBg;
    // 适配器
    ContentPagerAdapter mPagerAdapter;
    //当前档期activity的id
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_item_one);
        //解析传递过来的webViewInfo
        getIntentData();
        // Binding must come after setContentView, because the lookups search the decor view that
        // the layout fills.
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Must be assigned before initView, because initFragments copies activityId into the
        // fragment's arguments; assigning it later would hand the fragment a null id.
        activityId = HelperUtils.getUUID();
        LOG.logI(TAG, "打开一个webActivity.id=" + activityId);
        //初始化view
        initView();
        //初始化事件监听
        initEvent();
    }

    private void getIntentData() {
        webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");
        if (webViewInfo != null) {
            // isLandscape is a Boolean, so the null check comes first, since unboxing a null would
            // throw. Landscape is requested before the views are bound and the fragment is built.
            if (webViewInfo.isLandscape != null && webViewInfo.isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // 初始化Fragment
        List<Fragment> fragments = initFragments();
        // 初始化ViewPager
        vpContent.setScrollable(false);
        mPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(mPagerAdapter);
        vpContent.setOffscreenPageLimit(fragments.size());
        // This screen never shows the floating bar of the shared layout.
        rlFloatBg.setVisibility(View.GONE);
    }

    // 初始化 Fragments
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        MainItemFragment fragment = new MainItemFragment();
        Bundle bundle = new Bundle();
        // Only non-empty strings and non-null Booleans are copied, so the fragment sees a missing
        // key rather than an empty or null value. With no WebViewInfo at all, the bundle holds
        // only activityId.
        if (webViewInfo != null) {
            if (webViewInfo.title != null && webViewInfo.title.length() > 0) {
                bundle.putString("title", webViewInfo.title);
            }
            if (webViewInfo.tag != null && webViewInfo.tag.length() > 0) {
                bundle.putString("tag", webViewInfo.tag);
            }
            if (webViewInfo.url != null && webViewInfo.url.length() > 0) {
                bundle.putString("url", webViewInfo.url);
            }
            if (webViewInfo.isShowMoreBtn != null) {
                bundle.putBoolean("isShowMoreBtn", webViewInfo.isShowMoreBtn);
            }
            if (webViewInfo.isFullScreen != null) {
                bundle.putBoolean("isFullScreen", webViewInfo.isFullScreen);
            }
            if (webViewInfo.isLandscape != null) {
                bundle.putBoolean("isLandscape", webViewInfo.isLandscape);
            }
            if (webViewInfo.isDHLogin != null) {
                bundle.putBoolean("isDHLogin", webViewInfo.isDHLogin);
            }
            if (webViewInfo.isCPLH5 != null) {
                bundle.putBoolean("isCPLH5", webViewInfo.isCPLH5);
            }
        }
        bundle.putString("activityId", activityId);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        return fragmentList;
    }

    /**
     * Returns whether a file exists at filePath. Any exception while building or checking the File
     * yields false, such as the NullPointerException from a null path.
     */
    public static boolean hasFile(String filePath) {
        boolean exists;
        try {
            exists = new File(filePath).exists();
        } catch (Exception e) {
            return false;
        }
        if (!exists) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only file-chooser results are forwarded: the three values are copied into a payload
        // posted under the ActivityResult tag. Other request codes stop at super.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {// 当选择回调后，通知mFragment处理回调值

            ActivityResult _ActivityResult = new ActivityResult();
            _ActivityResult.requestCode = requestCode;
            _ActivityResult.resultCode = resultCode;
            _ActivityResult.data = data;

            EventBus.getDefault().post(_ActivityResult, ActivityResult);
        }
    }

    /**
     * Plain payload that mirrors onActivityResult's arguments; data may be null, for example when
     * the chooser is cancelled.
     */
    static public class ActivityResult {
        public int requestCode;
        public int resultCode;
        public Intent data;
    }

    /**
     * super is not called, so this method never closes the activity itself. The payload is this
     * instance's activityId, the same value given to the fragment's arguments.
     */
    @Override
    public void onBackPressedSupport() {
        //通知 fragment 处理返回键
        EventBus.getDefault().post(activityId, WebViewGoBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // When the static MainActivity.isSingleGame flag is set, destroying this screen also ends
        // the app. Unregistering happens first, so no further events are delivered to this
        // instance.
        if (MainActivity.isSingleGame) {//如果是被加载的单游主页面
            //退出进程
            App.getInstance().exitApp();
        }
    }

    @Override
    protected void onResume() {
        // The state is posted before super.onResume: stateId is 0 when SystemUtils reports the app
        // in the foreground, otherwise 1. The codes are plain ints with no named constants, so
        // every sender of this tag must use the same 0 to 3 scheme.
        if (SystemUtils.isRunningForeground(this)) {//在前台运行
            LOG.logI(TAG, "app在前台");
            // 将要显示
            StageState stageState = new StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 0;
            //发广播
            EventBus.getDefault().post(stageState, StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            //被遮挡，变成隐形
            StageState stageState = new StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 1;
            //发广播
            EventBus.getDefault().post(stageState, StageRunningState);
        }
        super.onResume();
    }

    /**
     * Visibility payload. activityId selects the instance; stateId is 0 or 1 from onResume and 2
     * or 3 from onStop, split by the foreground check.
     */
    static public class StageState {
        public String activityId;
        public int stateId;
    }

    @Override
    protected void onStop() {
        // Mirrors onResume: the foreground case gives 2 and the background case gives 3, and both
        // are posted before super.onStop.
        if (SystemUtils.isRunningForeground(this)) {//在前台运行
            LOG.logI(TAG, "app在前台");
            // 将要消失
            StageState stageState = new StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 2;
            //发广播
            EventBus.getDefault().post(stageState, StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            //完全消失
            StageState stageState = new StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 3;
            //发广播
            EventBus.getDefault().post(stageState, StageRunningState);
        }
        super.onStop();

    }
}
