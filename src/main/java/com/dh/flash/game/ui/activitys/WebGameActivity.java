/*
 * Hosts one web game page in a ViewPager and lets the window shrink into a draggable floating box
 * at the top right, then grow back. onCreate reads a WebViewInfo extra, builds a single
 * MainItemFragment and registers with EventBus. Size changes, back presses, lifecycle states and
 * file-chooser results are posted as tagged events carrying the inherited activityId. In small
 * mode, touches on viewBg drag the window, a release animates it to the nearest side edge through
 * MoveAnimator, and a tap restores full size. The position is mirrored into FloatWindowManager.
 */
package com.dh.flash.game.ui.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.app.FloatWindowManager;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.SystemBarTintManager.SystemBarTintManager;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.MainItemFragment;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.widget.UnScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebGameActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;
    @BindView(R.id.iv_scale)
    ImageView ivScale;
    @BindView(R.id.view_bg)
    View viewBg;
    private WebViewInfo webViewInfo;
    ContentPagerAdapter mPagerAdapter;
    /**
     * mScreenWidth is set by updateSize to the screen width minus the floating width, so it is the
     * largest allowed myX. myWidth and myHeight hold the floating size.
     */
    private int mScreenHeight, mScreenWidth, myWidth, myHeight;
    /**
     * Raw screen points at touch down and at the latest move; isOnClickEvent compares them.
     */
    private float xUpScreen, xDownInScreen, yUpScreen, yDownInScreen;
    private static final String TAG = "WebGameActivity";

    private View mainView;

    private WindowManager.LayoutParams layoutParams;
    protected MoveAnimator mMoveAnimator;
    /***
     * 距离边缘间距
     */
    public static final int MARGIN_EDGE = 0;
    /***
     * 距离上下间距
     */
    public static final int MARGIN_EDGE_V = 0;
    /***
     * 飞窗位置
     */
    private int myX, myY;

    /**
     * The raw touch point and myX/myY are captured at ACTION_DOWN; a drag adds the finger's offset
     * from that point to the captured position.
     */
    private float mOriginalRawX;

    private float mOriginalRawY;

    private float mOriginalX;

    private float mOriginalY;

    /**
     * Last clamped drag target. setXY also copies it into FloatWindowManager as integers.
     */
    public float desX = 0;
    public float desY = 0;

    /**
     * EventBus tags. The size-change tags are posted with this activity's id.
     */
    public static final String WebViewSmallToBig = "WebViewSmallToBig";
    public static final String WebViewBigToSmall = "WebViewBigToSmall";
    public static final String FloatBigToSmall = "FloatBigToSmall";
    public static final String WebViewGoBack = "WebViewGoBack";
    public static final String ActivityResult = "ActivityResult";
    /**
     * onActivityResult matches this request code as the literal 128.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 128;
    /**
     * Tag for StageState events posted from onResume and onStop.
     */
    public static final String StageRunningState = "stage_running_state";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_game_item_one);
        // Runs before initView so that initFragments can read webViewInfo and the landscape
        // request is already applied.
        getIntentData();
        ButterKnife.bind(this);
        // Registration is needed for the FloatBigToSmall subscriber; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
    }

    private void getIntentData() {
        webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");
        if (webViewInfo != null) {
            // isLandscape is a Boolean, so null is checked before unboxing.
            if (webViewInfo.isLandscape != null && webViewInfo.isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = initFragments();
        // Swiping is disabled. The offscreen limit equals the page count (1), so the single page
        // stays loaded.
        vpContent.setScrollable(false);
        mPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(),
                fragments);
        vpContent.setAdapter(mPagerAdapter);
        vpContent.setOffscreenPageLimit(fragments.size());
        // The drag surface and restore button stay hidden until the window is shrunk.
        viewBg.setVisibility(View.GONE);
        ivScale.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        viewBg.setOnTouchListener(listener);
        ivScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click restores full size. The extra clear passes false, so the game activity
                // is not finished.
                ChangeWindow(true);
                FloatWindowManager.getInstance().clearAllFloatActivity(false);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Subscriber(tag = FloatBigToSmall)
    public void activityBigToSmall(String activityId) {
        // Only the instance whose id matches shrinks; other open game activities ignore the event.
        if (activityId.equals(this.activityId)) {
            ChangeWindow(false);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // While a floating window is wanted, the back key is swallowed by returning false without
        // dispatching it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && FloatWindowManager.getInstance().needToShow) {
            return ret;
        }
        return super.dispatchKeyEvent(event);
    }

    private void ChangeWindow(boolean isBig) {
        LOG.logI(TAG, "ChangeWindow" + isBig);
        // The decor view and its params are fetched once and reused. setXY depends on them having
        // been set here first.
        if (mainView == null) {
            mainView = getWindow().getDecorView();
            layoutParams = (WindowManager.LayoutParams) mainView.getLayoutParams();
        }
        // END gravity makes layoutParams.x an offset from the right edge; setXY converts the
        // left-based myX to it.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        if (isBig) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it;
            // both branches set it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            LOG.logI(TAG, "小变大");
            if (mMoveAnimator != null) {
                mMoveAnimator.stop();
            }
            viewBg.setVisibility(View.GONE);
            ivScale.setVisibility(View.GONE);
            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EventBus.getDefault().post(activityId, WebViewSmallToBig);
            FloatWindowManager.getInstance().clearAllFloatActivity(false);
            setTranslucentStatus(true);
            // useSingleInstance is false only on API 28 and above, so the status bar tint is
            // applied only there.
            if (!FloatWindowManager.getInstance().useSingleInstance) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager tintManager = new SystemBarTintManager(this);
                    tintManager.setStatusBarTintResource(R.color.title_background); //通知栏所需颜色
                }
            }

        } else {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            FloatWindowManager.getInstance().addFloatActivity(this);
            viewBg.setVisibility(View.VISIBLE);
            ivScale.setVisibility(View.VISIBLE);
            layoutParams.x = 0;
            layoutParams.y = 0;
            // Example: a 1080x1920 screen with scale 0.25 gives a window of 270x480.
            layoutParams.width = this.myWidth = (int) (ScreenUtil.getScreenWidth(this) * FloatWindowManager.getInstance().windowScale);
            layoutParams.height = this.myHeight = (int) (ScreenUtil.getScreenHeight(this) * FloatWindowManager.getInstance().windowScale);
            FloatWindowManager.getInstance().myHeight = myHeight;
            FloatWindowManager.getInstance().myWidth = myWidth;
            // The window starts at the right: myX = 1080 - 270 - 0 = 810, the same maximum that
            // updateSize computes, so setXY later yields x 0.
            this.myX = ScreenUtil.getScreenWidth(this) - this.myWidth - MARGIN_EDGE;
            this.myY = MARGIN_EDGE_V;
            FloatWindowManager.getInstance().desY = this.myY;
            FloatWindowManager.getInstance().desX = this.myX;
            EventBus.getDefault().post(activityId, WebViewBigToSmall);
            // initFloat creates the animator, and runs updateSize, only on the first shrink; later
            // shrinks reuse both.
            initFloat();
        }
        // Both branches apply the changed params to the live window here.
        getWindowManager().updateViewLayout(mainView, layoutParams);
    }

    /**
     * Only non-null and non-empty WebViewInfo values go into the fragment arguments, so absent
     * values are simply missing keys. isGame is added only when true, and activityId is always
     * added.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment mainItemFragment = new MainItemFragment();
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
            if (webViewInfo.isGame) {
                bundle.putBoolean("isGame", true);
            }
        }
        bundle.putString("activityId", activityId);
        mainItemFragment.setArguments(bundle);
        fragments.add(mainItemFragment);
        return fragments;
    }

    /**
     * Drives dragging in small mode. viewBg becomes visible only in ChangeWindow(false), which
     * runs initFloat, so mMoveAnimator exists when ACTION_DOWN stops it.
     */
    private View.OnTouchListener listener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    changeOriginalTouchParams(event);
                    // Refreshes the drag bounds from the current screen size before the drag
                    // starts.
                    updateSize();
                    mMoveAnimator.stop();
                    xDownInScreen = event.getRawX();
                    yDownInScreen = event.getRawY();
                    // The up point starts at the down point, so a touch with no move counts as a
                    // click.
                    xUpScreen = xDownInScreen;
                    yUpScreen = yDownInScreen;
                    break;
                case MotionEvent.ACTION_MOVE:
                    xUpScreen = event.getRawX();
                    yUpScreen = event.getRawY();
                    updateViewPosition(event.getRawX(), event.getRawY());
                    break;
                case MotionEvent.ACTION_UP:
                    // The snap to an edge starts on every release. A tap then also restores full
                    // size, and ChangeWindow(true) stops that animation.
                    moveToEdge();
                    if (isOnClickEvent()) {
                        ChangeWindow(true);
                    }
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (SystemUtils.isRunningForeground(this)) {
            LOG.logI(TAG, "app在前台");
            // stateId 0 means resumed while the app is in the foreground and 1 means resumed in
            // the background.
            StageState state = new StageState();
            state.activityId = this.activityId;
            state.stateId = 0;
            EventBus.getDefault().post(state, StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            StageState state = new StageState();
            state.activityId = this.activityId;
            state.stateId = 1;
            EventBus.getDefault().post(state, StageRunningState);
        }
    }

    @Override
    protected void onStop() {
        if (SystemUtils.isRunningForeground(this)) {
            LOG.logI(TAG, "app在前台");
            StageState state = new StageState();
            state.activityId = this.activityId;
            // onStop uses 2 and 3 for the same foreground and background cases.
            state.stateId = 2;
            EventBus.getDefault().post(state, StageRunningState);
        } else {
            LOG.logI(TAG, "app在后台");
            StageState state = new StageState();
            state.activityId = this.activityId;
            state.stateId = 3;
            EventBus.getDefault().post(state, StageRunningState);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes any queued animation frame, so move and updateViewLayout stop running on this
        // window.
        if (mMoveAnimator != null) {
            mMoveAnimator.stop();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not finish the activity here; it only posts WebViewGoBack with this activity's
        // id.
        EventBus.getDefault().post(activityId, WebViewGoBack);
    }

    /**
     * Payload for the ActivityResult tag. This inner class shares its name with the String
     * constant that serves as the tag.
     */
    public class ActivityResult {
        public int requestCode;
        public int resultCode;
        public Intent data;

    }

    /**
     * Payload for StageRunningState events, identified by activityId.
     */
    public class StageState {
        public String activityId;
        public int stateId;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 128 is FILE_CHOOSER_RESULT_CODE; after super runs, other request codes are ignored.
            case 128:
                ActivityResult result = new ActivityResult();
                result.requestCode = requestCode;
                result.resultCode = resultCode;
                result.data = data;
                EventBus.getDefault().post(result, ActivityResult);
                break;
            default:
                break;
        }
    }


    private void initFloat() {
        if (mMoveAnimator == null) {
            mMoveAnimator = new MoveAnimator();
            updateSize();
        }
    }

    /**
     * Adds the finger's travel since ACTION_DOWN to the saved position and clamps it. Example:
     * saved myX 400, down at rawX 500 and now at 650 gives desX 550; with mScreenWidth 810 it
     * stays 550, while rawX 1000 would clamp to 810. desY is kept between 0 and the screen height
     * minus the window height.
     */
    private void updateViewPosition(float rx, float ry) {

        desX = mOriginalX + rx - mOriginalRawX;
        if (desX <= 0) {
            desX = 0;
        }
        if (desX > mScreenWidth) {
            desX = mScreenWidth;
        }
        desY = mOriginalY + ry - mOriginalRawY;
        if (desY <= 0) {
            desY = 0;
        }
        if (desY > mScreenHeight - myHeight - dp2px(MARGIN_EDGE_V)) {
            desY = mScreenHeight - myHeight - dp2px(MARGIN_EDGE_V);
        }
        setXY(desX, desY);
    }

    private void move(float deltaX, float deltaY) {
        // Called each animation frame with a fraction of the remaining distance, so the window
        // eases toward its target.
        setXY(myX + deltaX, myY + deltaY);
    }

    protected void updateSize() {
        // Stores the largest allowed myX rather than the full width, for example 1080 - 270 = 810.
        mScreenWidth = SystemUtils.getScreenWidth(this) - myWidth;
        mScreenHeight = SystemUtils.getScreenHeight(this);

    }

    /**
     * Truncates to int, mirrors the position into FloatWindowManager, and flips x for END gravity.
     * With mScreenWidth 810, myX 810 gives x 0 (flush right) and myX 0 gives x 810 (flush left).
     */
    private void setXY(float x, float y) {
        myX = (int) x;
        FloatWindowManager.getInstance().desX = myX;
        myY = (int) y;
        FloatWindowManager.getInstance().desY = myY;
        layoutParams.x = mScreenWidth - myX;
        layoutParams.y = myY;
        getWindowManager().updateViewLayout(mainView, layoutParams);
    }

    private int dp2px(float value) {
        // Scales by densityDpi/160 and rounds. At 480 dpi, 8 dp gives 3*8 + 0.5 = 24.5, truncated
        // to 24. With both margins at 0, this returns 0.
        return (int) (getResources().getDisplayMetrics().densityDpi / 160f * value + 0.5f);
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = myX;
        mOriginalY = myY;
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    /**
     * Moves myX/myY to a target over 400 ms on the main looper, reposting itself until progress
     * reaches 1.
     */
    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());

        private float destinationX;

        private float destinationY;

        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            // Each start sets a new target and resets the clock.
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Progress is the elapsed time over 400 ms, capped at 1. Example: moving myX from 300
            // toward 0, at 100 ms progress is 0.25 and deltaX is -75, giving myX 225. At 400 ms or
            // later the whole remaining gap is covered and no repost follows.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - myX) * progress;
            float deltaY = (destinationY - myY) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {
            // Drops any queued frame, so the window stays where the last frame left it.
            handler.removeCallbacks(this);
        }
    }

    /**
     * Targets x 0 or mScreenWidth depending on which half the window is in, and keeps the current
     * y.
     */
    public void moveToEdge() {
        float moveX;
        // 判断移动到边缘的时候应该在左边还是右边
        if (isNearestLeft()) {
            moveX = dp2px(MARGIN_EDGE);
        } else {
            moveX = mScreenWidth - dp2px(MARGIN_EDGE);
        }
        mMoveAnimator.start(moveX, myY);
    }

    /***
     * 移动到边缘
     *
     * @return true放在左边/false放在右边
     */
    protected boolean isNearestLeft() {
        // Example: mScreenWidth 810 gives middle 405; myX 404 goes left and 405 goes right.
        int middle = mScreenWidth / 2;
        return myX < middle;
    }


    private boolean isOnClickEvent() {
        // Touch slop is the system distance within which movement still counts as a tap, and both
        // axes must stay within it.
        int nScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        if (Math.abs(xDownInScreen - xUpScreen) <= nScaledTouchSlop
                && Math.abs(yDownInScreen - yUpScreen) <= nScaledTouchSlop) {
            return true;
        } else {
            return false;
        }
    }
}
