/*
 * Hosts one web content fragment in a pager that cannot be swiped, set up from a WebViewInfo
 * intent extra, and can shrink its own window into a quarter-screen floating panel at the
 * top-right corner. Much of the coordination runs through EventBus: a FloatBigToSmall post
 * carrying this activity's id shrinks the window, and the activity posts size changes, back
 * presses, lifecycle StageState codes and file-chooser results for subscribers. While small, drags
 * on the overlay move the window, releasing snaps it to the nearer side edge through MoveAnimator,
 * and a tap restores full size. Size and position are mirrored into FloatWindowManager.
 */
package com.dh.flash.game.ui.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.app.FloatWindowManager;
import com.dh.flash.game.base.BaseActivity;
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

public class WebGameSingleActivity extends BaseActivity {
    /**
     * Event tags used with EventBus: ActivityResult, WebViewGoBack and StageRunningState are
     * posted from here, and FloatBigToSmall is subscribed to.
     */
    public static final String ActivityResult = "ActivityResult";
    public static final String WebViewGoBack = "WebViewGoBack";
    public static final String StageRunningState = "stage_running_state";
    public static final String FloatBigToSmall = "FloatBigToSmall";
    /**
     * Only results for this request code are forwarded to subscribers; any other code is ignored
     * in onActivityResult.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 128;
    private static final String TAG = "WebGameSingleActivity";
    /**
     * Edge margins in dp; at 0, dp2px gives (int)(0 + 0.5) = 0, so the snapped panel sits flush
     * with the side edges and the bottom clamp.
     */
    public static final int MARGIN_EDGE = 0;
    public static final int MARGIN_EDGE_V = 0;
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;
    @BindView(R.id.iv_scale)
    ImageView ivScale;
    @BindView(R.id.view_bg)
    View viewBg;
    ContentPagerAdapter mPagerAdapter;

    /**
     * Set in onStop once the app is no longer in the foreground; onResume then expands the window
     * (in single-instance mode) and onDestroy launches MainActivity.
     */
    private boolean hasBackground = false;
    protected MoveAnimator mMoveAnimator;
    /**
     * Range of myX: the screen width minus the small window's width, set by updateSize. The height
     * is kept whole, and updateViewPosition subtracts myHeight itself.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * 记录小悬浮窗的高度
     */
    private int myHeight;
    /**
     * 记录小悬浮窗的宽度
     */
    private int myWidth;
    
    private WebViewInfo webViewInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_game_item_one);
        // Must run before initView, because initFragments reads webViewInfo.
        getIntentData();
        ButterKnife.bind(this);
        // Needed for the @Subscriber method to receive posts; undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
    }

    private void getIntentData() {
        webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");
        // The Boolean is null-checked before unboxing; only an explicit true forces sensor
        // landscape, otherwise the orientation is left unchanged.
        if (webViewInfo!= null && webViewInfo.isLandscape!=null && webViewInfo.isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    protected void initView() {
        List<Fragment> mFragments = initFragments();
        vpContent.setScrollable(false);
        mPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), mFragments);

        vpContent.setAdapter(mPagerAdapter);
        // The limit equals the fragment count, so every page stays alive.
        vpContent.setOffscreenPageLimit(mFragments.size());

        // Overlay and expand button are shown only while the window is small.
        viewBg.setVisibility(View.GONE);
        ivScale.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        viewBg.setOnTouchListener(listener);
        ivScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void activityBigToSmall(String activityId){
        // Only the activity whose id equals the posted string shrinks; other instances ignore the
        // event.
        if (activityId.equals(this.activityId)){
            ChangeWindow(false);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While needToShow is set, back key events return false without reaching super, so the
        // normal back handling is skipped.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && FloatWindowManager.getInstance().needToShow) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    private void ChangeWindow(boolean isBig) {
        LOG.logI(TAG, "ChangeWindow" + isBig);
        // Decor view and its LayoutParams are fetched once and cached; later calls mutate that
        // same LayoutParams object and push it with updateViewLayout at the end.
        if (mainView == null) {
            mainView = getWindow().getDecorView();
            layoutParams = (WindowManager.LayoutParams) mainView.getLayoutParams();
        }
        // With END|TOP gravity, layoutParams.x counts from the right edge, not the left.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        if (isBig) {
            // Flags are replaced wholesale, not OR-ed, in both branches; NOT_TOUCH_MODAL lets
            // touches outside this window reach the windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            LOG.logI(TAG, "小变大");
            viewBg.setVisibility(View.GONE);
            ivScale.setVisibility(View.GONE);

            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            EventBus.getDefault().post(activityId, "WebViewSmallToBig");
            FloatWindowManager.getInstance().clearAllFloatActivity(false);

            setTranslucentStatus(true);
        } else {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            FloatWindowManager.getInstance().addFloatActivity(this);
            viewBg.setVisibility(View.VISIBLE);
            ivScale.setVisibility(View.VISIBLE);

            layoutParams.x = 0;
            layoutParams.y = 0;
            // 小悬浮窗占屏幕宽高的四分之一
            layoutParams.width = myWidth = (int) (ScreenUtil.getScreenWidth(this) * 0.25F);
            layoutParams.height = myHeight = (int) (ScreenUtil.getScreenHeight(this) * 0.25F);

            FloatWindowManager.getInstance().myHeight = myHeight;
            FloatWindowManager.getInstance().myWidth = myWidth;

            // myX is measured from the left: on a 1080-wide screen with a 270-wide window it is
            // 810, which setXY would turn into layoutParams.x 0, matching the flush-right x set
            // above.
            myX = ((ScreenUtil.getScreenWidth(this)) - myWidth);
            myY = 0;
            FloatWindowManager.getInstance().desY = 0;
            FloatWindowManager.getInstance().desX = myX;

            EventBus.getDefault().post(activityId, "WebViewBigToSmall");
            // Called after myWidth is set, because updateSize subtracts it from the screen width.
            initFloat();
        }
        getWindowManager().updateViewLayout(mainView, layoutParams);

    }

    private List<Fragment> initFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        MainItemFragment mainItemFragment = new MainItemFragment();
        Bundle bundle = new Bundle();
        if (webViewInfo !=null) {
            // Only non-empty strings and non-null Booleans are copied, so the fragment finds
            // absent keys rather than empty or null values; isGame is added only when true.
            if (webViewInfo.title != null && webViewInfo.title.length() > 0)
                bundle.putString("title", webViewInfo.title);
            if (webViewInfo.tag != null && webViewInfo.tag.length() > 0)
                bundle.putString("tag", webViewInfo.tag);
            if (webViewInfo.url != null && webViewInfo.url.length() > 0)
                bundle.putString("url", webViewInfo.url);
            if (webViewInfo.isShowMoreBtn != null)
                bundle.putBoolean("isShowMoreBtn", webViewInfo.isShowMoreBtn);
            if (webViewInfo.isFullScreen != null)
                bundle.putBoolean("isFullScreen", webViewInfo.isFullScreen);
            if (webViewInfo.isLandscape != null) bundle.putBoolean("isLandscape", webViewInfo.isLandscape);
            if (webViewInfo.isDHLogin != null) bundle.putBoolean("isDHLogin", webViewInfo.isDHLogin);
            if (webViewInfo.isGame) bundle.putBoolean("isGame", true);
        }
        // Always passed, even when webViewInfo is null.
        bundle.putString("activityId", activityId);
        mainItemFragment.setArguments(bundle);
        mFragments.add(mainItemFragment);
        return mFragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StageRunningState codes: 0 resumed in foreground, 1 resumed while in background, 2
        // stopped while still in foreground, 3 stopped after going to background.
        if (SystemUtils.isRunningForeground(this)) {

            LOG.logI(TAG,"app在前台");
            StageState stageState = new StageState();
            stageState.activityId = activityId;
            stageState.stateId = 0;
            EventBus.getDefault().post(stageState, StageRunningState);
        } else {
            LOG.logI(TAG,"app在后台");
            StageState stageState = new StageState();
            stageState.activityId = activityId;
            stageState.stateId = 1;
            EventBus.getDefault().post(stageState, StageRunningState);
        }
        // After the app has been in the background, a floating window is restored to full size
        // when single-instance mode is on.
        if (hasBackground && FloatWindowManager.getInstance().useSingleInstance) {
            ChangeWindow(true);
        }
    }

    @Override
    protected void onStop() {

        if (SystemUtils.isRunningForeground(this)) {
            LOG.logI(TAG,"app在前台");

            StageState stageState = new StageState();
            stageState.activityId = activityId;
            stageState.stateId = 2;
            EventBus.getDefault().post(stageState, StageRunningState);
        } else {
            LOG.logI(TAG,"app在后台");

            hasBackground = true;
            StageState stageState = new StageState();
            stageState.activityId = activityId;
            stageState.stateId = 3;
            EventBus.getDefault().post(stageState, StageRunningState);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending animation frame, so run() no longer moves this window.
        if (mMoveAnimator != null) {
            mMoveAnimator.stop();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (hasBackground) {
            startActivity(new Intent(this, MainActivity.class));
        }

    }

    @Override
    public void onBackPressedSupport() {
        // Back is not handled locally: it is posted with activityId under WebViewGoBack, and the
        // activity does not finish itself here.
        EventBus.getDefault().post(activityId, WebViewGoBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                ActivityResult activityResult = new ActivityResult();
                activityResult.requestCode = requestCode;
                activityResult.resultCode = resultCode;
                activityResult.data = data;
                EventBus.getDefault().post(activityResult, ActivityResult);
                break;
            default:
                break;
        }
    }

    private void initFloat() {
        // Animator and size data are created on the first shrink and reused by later ones;
        // updateSize runs again on every touch down.
        if (mMoveAnimator == null) {
            mMoveAnimator = new MoveAnimator();
            updateSize();
        }
    }

    /**
     * 悬浮窗在屏幕中的横坐标位置
     */

    public float desX = 0;
    /**
     * 悬浮窗在屏幕中的纵坐标位置
     */
    public float desY = 0;

    /**
     * Last raw touch point of the gesture; ACTION_DOWN resets it to the down point, so a tap
     * without moves still counts as a click.
     */
    private float yUpScreen;

    private float xUpScreen;

    /**
     * 悬浮窗触摸后滑动（不包含点击）时的监听器
     *
     * @param rawX ：本次触摸的屏幕横坐标
     * @param rawY ：本次触摸的屏幕纵坐标
     */
    private void updateViewPosition(float rawX, float rawY) {
        // 计算出悬浮窗在屏幕中的位置
        desX = mOriginalX + rawX - mOriginalRawX;
        // Clamps x to [0, mScreenWidth]; because mScreenWidth already excludes the window width,
        // the window stays fully on screen horizontally.
        if (desX <= 0) {
            desX = 0;
        }
        if (desX > mScreenWidth) {
            desX = mScreenWidth;
        }

        desY = mOriginalY + rawY - mOriginalRawY;
        if (desY <= 0) {
            desY = 0;
        }
        // The bottom clamp subtracts the window height because mScreenHeight is the full height:
        // 1920 high with a 480 window gives a maximum desY of 1440.
        if (desY > (mScreenHeight - myHeight - dp2px(MARGIN_EDGE_V))) {
            desY = mScreenHeight - myHeight - dp2px(MARGIN_EDGE_V);
        }
        setXY(desX, desY);

    }

    /**
     * 移动
     */
    private void move(float x, float y) {
        // x and y are offsets from the current position, not targets.
        setXY(myX + x, myY + y);
    }

    /**
     * 利用WindowManager更新悬浮窗的坐标
     *
     * @param desX ：想要更新到的横坐标
     * @param desY ：想要更新到的纵坐标
     */
    private void setXY(float desX, float desY) {
        // 记录新的坐标数据
        this.myX = (int) (FloatWindowManager.getInstance().desX = (int) desX);
        // Values are truncated to int and written both here and into FloatWindowManager, which
        // keeps the shared position.
        this.myY = (int) (FloatWindowManager.getInstance().desY = (int) desY);
        //根据重力方式调整后的坐标
        layoutParams.x = mScreenWidth - myX;
        // The x above converts left-based myX into the right-edge offset END gravity needs: with a
        // range of 810, myX 0 gives x 810 (flush left) and myX 810 gives x 0.
        layoutParams.y = myY;
        getWindowManager().updateViewLayout(mainView, layoutParams);
    }

    private int dp2px(float dpVal) {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Scales by densityDpi/160 and rounds by adding 0.5 before truncation: 8 dp at 480 dpi
        // gives 24.5, stored as 24.
        return (int) (dm.densityDpi / 160.0F * dpVal + 0.5f);
    }

    /**
     * 要更新的WindowManager参数变量（用此变量参与更新）
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * 本次触摸后，悬浮窗在屏幕中的目标横坐标
     */
    private int myX;
    /**
     * 本次触摸后，悬浮窗在屏幕中的目标纵坐标
     */
    private int myY;
    /**
     * 此次手势开始时，悬浮窗在屏幕的中的横坐标
     */

    private float mOriginalX;
    /**
     * 此次手势开始时，悬浮窗在屏幕的中的纵坐标
     */

    private float mOriginalY;
    /**
     * 此次手势开始时，手指触摸在屏幕的中的横坐标
     */

    private float mOriginalRawX;
    /**
     * 此次手势开始时，手指触摸在屏幕的中的纵坐标
     */

    private float mOriginalRawY;
    /**
     * 此次手势的起点坐标x（用于累计误差的计算）：抬起时的触摸横坐标 - xDownInScreen；
     */

    private float xDownInScreen;
    /**
     * 此次手势的起点坐标y（用于累计误差的计算）：抬起时的触摸纵坐标 - yDownInScreen；
     */

    private float yDownInScreen;

    /**
     * Decor view, set on the first ChangeWindow call; setXY needs it.
     */
    private View mainView;

    /**
     * 更新尺寸数据
     */
    protected void updateSize() {
        // Depends on myWidth, so it must run after the small size has been computed.
        mScreenWidth = SystemUtils.getScreenWidth(this) - myWidth;
        mScreenHeight = SystemUtils.getScreenHeight(this);
    }


    /**
     * Attached to viewBg, which ChangeWindow(false) makes visible only just before initFloat, so
     * mMoveAnimator exists by the time these events arrive.
     */
    private View.OnTouchListener listener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //记录本次手势对应的初始触摸点坐标
                    changeOriginalTouchParams(event);
                    //更新数据
                    updateSize();
                    //移动动画终止
                    mMoveAnimator.stop();
                    //记录本次手势误差值的起点位置 -- x,y
                    xDownInScreen = event.getRawX();
                    yDownInScreen = event.getRawY();
                    xUpScreen = xDownInScreen;
                    yUpScreen = yDownInScreen;

                    break;
                case MotionEvent.ACTION_MOVE:
                    xUpScreen = event.getRawX();
                    yUpScreen = event.getRawY();
                    updateViewPosition(event.getRawX(), event.getRawY());
                    break;
                case MotionEvent.ACTION_UP:
                    // The snap animation starts first; if the gesture was a tap, it is cancelled
                    // and the window expands.
                    moveToEdge();//滑动到边缘
                    if (isOnClickEvent()) {
                        mMoveAnimator.stop();
                        ChangeWindow(true);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Snaps horizontally to the side isNearestLeft picks and keeps the current y.
     */
    public void moveToEdge() {
        // 获取终点 X 坐标
        float desX = isNearestLeft() ? dp2px(MARGIN_EDGE) : (float) mScreenWidth - dp2px(MARGIN_EDGE);
        // 记录视图移动的动画开始
        mMoveAnimator.start(desX, myY);
    }

    /**
     * 视图移动的动画
     */
    protected class MoveAnimator implements Runnable {

        /**
         * Frames run on the main looper, where the window layout is updated.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;

        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;

            startingTime = System.currentTimeMillis();

            handler.post(this);
        }

        @Override
        public void run() {

            // Progress reaches 1 after 400 ms; each frame moves that fraction of the remaining
            // gap, so the last frame lands exactly on the target. With myX 300, target 810 and
            // progress 0.25, it moves 127.5 to 427.5, stored as 427.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - myX) * progress;
            float deltaY = (destinationY - myY) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {

            handler.removeCallbacks(this);
        }
    }

    protected boolean isNearestLeft() {

        // Compares with half the myX range, not half the screen: with a range of 810, myX below
        // 405 snaps left.
        int middle = mScreenWidth / 2;
        return myX < middle;
    }

    private boolean isOnClickEvent() {
        // A click means the finger stayed within the system touch slop of the down point on both
        // axes.
        int mTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        return Math.abs(xDownInScreen - xUpScreen) <= mTouchSlop && Math.abs(yDownInScreen - yUpScreen) <= mTouchSlop;
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        // Window and finger positions at gesture start; updateViewPosition adds the finger's
        // displacement to these.
        mOriginalX = myX;
        mOriginalY = myY;
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    /**
     * Payload for StageRunningState; stateId holds the 0 to 3 codes set in onResume and onStop.
     */
    public class StageState {
        public int stateId;
        public String activityId;
    }

    /**
     * Payload for the ActivityResult tag, carrying the arguments of onActivityResult unchanged.
     */
    public class ActivityResult {

        public int requestCode;
        public int resultCode;
        public Intent data;
    }

}
