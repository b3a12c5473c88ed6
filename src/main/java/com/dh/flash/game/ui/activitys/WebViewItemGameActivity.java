/*
 * Runs a web game in the same one-fragment pager as WebViewItemActivity, reusing its tags and
 * payload types, but can shrink its own window into a draggable floating tile. A floatGameWindow
 * event that carries this activityId shows the floating bar and calls toSmallWindow, which resizes
 * the window to 30% of the display and gives it a rounded background. Dragging the bar moves the
 * window within clamped bounds; a tap or the reset button calls resetWindow, which fills the
 * screen again and posts floatGameWindowToBig. mIsSmall tracks the mode of one instance, while the
 * static isFloating is shared by all instances.
 */
package com.dh.flash.game.ui.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.MainItemFragment;
import com.dh.flash.game.utils.HelperUtils;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.widget.UnScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主要用于加载游戏 对应的activity
 */
public class WebViewItemGameActivity extends BaseActivity {
    /**
     * Tag received by floatGameWindow; its payload is EventBusGame.
     */
    public static final String floatGameWindow = "Float_Game_Window";
    /**
     * Tag that resetWindow posts, with this activityId, when the window returns to full size.
     */
    public static final String floatGameWindowToBig = "Float_Game_Window_To_Big";
    /**
     * Static and shared by every instance. It is set true in floatGameWindow and false in
     * resetWindow and onDestroy, so whichever instance changed it last decides its value.
     */
    public static boolean isFloating = false;
    private static final String TAG = "WebViewItemGameActivity";

    // 传递过来webView的信息。可以为null
    private WebViewInfo webViewInfo;
    //当前档期activity的id
    private String activityId;
    //控件
    @BindView(R.id.resideLayout)
    RelativeLayout rlContent;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.rl_floatBg)
    RelativeLayout rlFloatBg;
    @BindView(R.id.iv_close)
    ImageView btnToClose;
    @BindView(R.id.iv_reset)
    ImageView btnToReset;
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;
    //适配器
    ContentPagerAdapter mPagerAdapter;

    /**
     * Screen size in pixels. initView first sets it from DisplayMetrics, then toSmallWindow
     * overwrites it from the display; the drag clamps use whichever was set last.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Raw screen coordinates of the previous touch event. They are updated on every move, so each
     * drag step is measured from the last event.
     */
    private float mLastTx = 0.0f;
    private float mLastTy = 0.0f;
    /**
     * Window offset captured at ACTION_DOWN; ACTION_UP compares against it to tell a tap from a
     * drag.
     */
    private float mLastLpX = 0.0f;
    private float mLastLpY = 0.0f;
    /**
     * True while the window is shrunk. It stops toSmallWindow from running twice, allows dragging
     * only in small mode, and makes back presses ignored.
     */
    private boolean mIsSmall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口可超出屏幕，且不拦截窗口外的触摸
        getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The window flags just above are assigned outright, not OR-ed, so any flags already on
        // the attributes are replaced before the layout is inflated.
        setContentView(R.layout.activity_webview_item_one);
        //解析传递过来的webViewInfo
        getIntentData();
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Created before initView, because initFragments writes it into the fragment's arguments
        // and every incoming event is matched against it.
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
            if (webViewInfo.isLandscape != null && webViewInfo.isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initEvent() {
        btnToReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到主页面
                resetWindow();
            }
        });
        btnToClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭游戏
                finish();
            }
        });
        // Touches on the floating bar handle both dragging and tap-to-restore through
        // onFloatTouch.
        rlFloatBg.setOnTouchListener((v, event) -> onFloatTouch(v, event));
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
        mIsSmall = false;
        rlFloatBg.setVisibility(View.GONE);
        //获取屏幕宽度高度
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    // 初始化 Fragments
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        MainItemFragment fragment = new MainItemFragment();
        Bundle bundle = new Bundle();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards file-chooser results with WebViewItemActivity's request code, payload type and
        // tag, so the fragment handles them the same way in either activity.
        if (requestCode == WebViewItemActivity.FILE_CHOOSER_RESULT_CODE) {// 当选择回调后，通知mFragment处理回调值
            WebViewItemActivity.ActivityResult _ActivityResult = new WebViewItemActivity.ActivityResult();
            _ActivityResult.requestCode = requestCode;
            _ActivityResult.resultCode = resultCode;
            _ActivityResult.data = data;
            EventBus.getDefault().post(_ActivityResult, WebViewItemActivity.ActivityResult);
        }
    }

    // 小窗口时忽略返回键，否则通知 fragment 处理
    @Override
    public void onBackPressedSupport() {
        // super is never called, so back never closes the activity from here.
        if (!mIsSmall) {
            EventBus.getDefault().post(activityId, WebViewItemActivity.WebViewGoBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isFloating = false;
    }

    @Override
    protected void onResume() {
        // Same stateId scheme as WebViewItemActivity: 0 in the foreground or 1 in the background,
        // posted before super.onResume.
        if (SystemUtils.isRunningForeground(this)) {//在前台运行
            LOG.logI(TAG, "app在前台");
            // 将要显示
            WebViewItemActivity.StageState stageState = new WebViewItemActivity.StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 0;
            EventBus.getDefault().post(stageState, WebViewItemActivity.StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            //被遮挡，变成隐形
            WebViewItemActivity.StageState stageState = new WebViewItemActivity.StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 1;
            EventBus.getDefault().post(stageState, WebViewItemActivity.StageRunningState);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // 2 in the foreground or 3 in the background, posted before super.onStop.
        if (SystemUtils.isRunningForeground(this)) {//在前台运行
            LOG.logI(TAG, "app在前台");
            // 将要消失
            WebViewItemActivity.StageState stageState = new WebViewItemActivity.StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 2;
            EventBus.getDefault().post(stageState, WebViewItemActivity.StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            //完全消失
            WebViewItemActivity.StageState stageState = new WebViewItemActivity.StageState();
            stageState.activityId = this.activityId;
            stageState.stateId = 3;
            EventBus.getDefault().post(stageState, WebViewItemActivity.StageRunningState);
        }
        super.onStop();
    }

    /**
     * Payload for the floatGameWindow tag: activityId picks the instance to shrink, and gameName
     * is shown on the bar.
     */
    public static class EventBusGame {
        public String activityId;
        public String gameName;
    }

    private boolean onFloatTouch(View v, MotionEvent event) {
        // params is the window's own attribute object; edits to it take effect only after
        // setAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        switch (event.getAction()) {
            // DOWN stores the raw touch point and the window offset, and returns true so the rest
            // of the gesture reaches this listener.
            case MotionEvent.ACTION_DOWN:
                LOG.logI(TAG, "down " + event);
                mLastTx = event.getRawX();
                mLastTy = event.getRawY();
                mLastLpX = params.x;
                mLastLpY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                LOG.logI(TAG, "move " + event);
                // Deltas are measured from the previous event, not from DOWN, so each move adds
                // only the latest step. The compound += narrows the float sum to int, dropping
                // fractions of a pixel on each move.
                float dltX = event.getRawX() - mLastTx;
                float dltY = event.getRawY() - mLastTy;
                mLastTx = event.getRawX();
                mLastTy = event.getRawY();
                if (mIsSmall) {
                    //当是小窗口的时候才移动
                    params.x += dltX;
                    params.y += dltY;
                    // Example with a 1080×1920 screen and a 324×576 tile: maxX = 756/2 + 162 = 540
                    // and minX = -540; maxY = 1344/2 = 672 and minY = -672 + 70 = -602. That is
                    // the same 70-pixel offset toSmallWindow uses, so the tile's starting y lies
                    // exactly on minY.
                    int alphaW = params.width;
                    int alphaH = params.height;
                    int maxX = (screenWidth - alphaW) / 2 + (alphaW / 2);
                    int minX = (int) (-(screenWidth - alphaW) / 2 - (alphaW / 2));
                    int maxY = (screenHeight - alphaH) / 2;
                    int minY = (int) (-(screenHeight - alphaH) / 2 + 70);
                    // Clamps each offset into [min, max]; the window moves only once setAttributes
                    // is called.
                    params.x = Math.min(Math.max(params.x, minX), maxX);
                    params.y = Math.min(Math.max(params.y, minY), maxY);
                    getWindow().setAttributes(params);
                }

                break;
            case MotionEvent.ACTION_UP:
                // A release less than 10 px from the DOWN offset on both axes counts as a tap and
                // restores full size; larger moves leave the window where it was dropped.
                // ACTION_MOVE, unlike the other handled actions, falls through to return false.
                if (mIsSmall) {
                    if (Math.abs(params.x - mLastLpX) < 10.f && Math.abs(params.y - mLastLpY) < 10.f) {
                        resetWindow();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                LOG.logI(TAG, "cancel " + event);
                return true;
        }
        return false;
    }

    @Subscriber(tag = floatGameWindow)
    public void floatGameWindow(EventBusGame eventBusGame) {//小窗口显示游戏名字
        // Events meant for other instances are ignored. equals is called on the payload's id, so
        // the event must carry a non-null activityId.
        if (eventBusGame.activityId.equals(activityId)) {
            rlFloatBg.setVisibility(View.VISIBLE);
            isFloating = true;
            // The bar is shown and the name is set even when the window is already small, because
            // toSmallWindow's early return only skips the resize.
            toSmallWindow();
            if (eventBusGame.gameName.isEmpty()) {
                gameName.setText("未知");
            } else {
                gameName.setText(eventBusGame.gameName);
            }
        }
    }

    private void toSmallWindow() {//转变为小窗口
        if (mIsSmall) {
            return;
        }
        // Gives all four corners a 30-pixel radius: RoundRectShape takes eight values, an x and a
        // y radius per corner, and the null inset and inner arguments produce a filled shape.
        float mWidgetCornerRadius = 30.0f;
        float[] radii = {mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius, mWidgetCornerRadius};
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        Display mDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams alphaParam = getWindow().getAttributes();
        // Example on a 1080×1920 display: the tile is 324×576 and starts at x = (1080 - 324)/2 =
        // 378, y = -(1920 - 576)/2 + 70 = -602. screenWidth and screenHeight are refreshed here,
        // so the drag limits use this display size.
        alphaParam.height = (int) (mDisplay.getHeight() * 0.3);//缩小为屏幕的0.3
        alphaParam.width = (int) (mDisplay.getWidth() * 0.3);

        screenWidth = mDisplay.getWidth();
        screenHeight = mDisplay.getHeight();

        alphaParam.x = (screenWidth - alphaParam.width) / 2;
        alphaParam.y = (int) (-(screenHeight - alphaParam.height) / 2 + 70);
        // A dimAmount of 0 keeps whatever is behind the window from being darkened.
        alphaParam.dimAmount = 0.0f;
        getWindow().setAttributes(alphaParam);
        //圆角背景
        getWindow().setBackgroundDrawable(shapeDrawable);
        // Set last, once the window has been resized, so onFloatTouch only drags a window that is
        // already small.
        mIsSmall = true;
    }

    private void resetWindow() {//窗口放大
        // Posted first, with this instance's activityId, before the bar is hidden and the window
        // grows.
        EventBus.getDefault().post(activityId, floatGameWindowToBig);
        rlFloatBg.setVisibility(View.GONE);
        //未浮动
        isFloating = false;
        //获取windows对象
        WindowManager.LayoutParams alphaParam = getWindow().getAttributes();
        //窗口左上角的位置坐标设置为零
        alphaParam.x = 0;
        alphaParam.y = 0;
        getWindow().setAttributes(alphaParam);
        // FILL_PARENT is the older name of MATCH_PARENT. setLayout undoes the 30% size that
        // toSmallWindow set.
        getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);//窗口填充满
        mIsSmall = false;
    }
}
