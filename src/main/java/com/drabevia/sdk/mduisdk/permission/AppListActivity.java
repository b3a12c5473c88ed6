/*
 * Plays a scripted, self-running guide showing the user how to find this app in a list and turn on
 * its usage-access switch. onCreate sets up a portrait window with a transparent status bar,
 * initViews binds the views and empty adapters, and startGuideAnimation fills both lists and
 * chains timed steps through one main-thread Handler. Each step posts the next: scroll both lists
 * to this app's row, reveal the highlight, slide in the right panel, pulse the finger, click the
 * switch, then finish. The steps share targetPosition and the view fields, so onCreate sets
 * appContext, handler and appName before either method runs.
 */
package com.drabevia.sdk.mduisdk.permission;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.drabevia.sdk.mduisdk.R;
import com.drabevia.sdk.mduisdk.customview.AnimSwitch;
import com.drabevia.sdk.mduisdk.customview.AutoScrollListView;
import com.drabevia.sdk.mduisdk.customview.WaveView;
import com.drabevia.sdk.mduisdk.net.DeviceInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.ResourceUtils;
import com.drabevia.sdk.mduisdk.net.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends Activity {


    private AutoScrollListView listView;
    private AutoScrollListView listView2;
    private AppListAdapter adapter;
    private AppListAdapter adapter2;
    /**
     * Index of this app's row in the list given to both adapters; set in startGuideAnimation
     * before any posted step reads it.
     */
    private int targetPosition;
    private Handler handler;
    private Context appContext;
    private View centerView;
    private ImageView iconView;
    private TextView appNameView;
    private TextView versionView;
    private WaveView waveView;
    private ImageView fingerView;
    private AnimSwitch switchView;

    private LinearLayout rightLayout;

    private String appName;


    private void initViews() {
        listView = (AutoScrollListView) findViewById(R.id.recyclerview);
        // Adapters start with no data; startGuideAnimation supplies the list later.
        adapter = new AppListAdapter(appContext, null);
        listView.setAdapter(adapter);

        listView2 = (AutoScrollListView) findViewById(R.id.recyclerview2);
        adapter2 = new AppListAdapter(appContext, null);
        listView2.setAdapter(adapter2);

        rightLayout = findViewById(R.id.ll_right);

        centerView = findViewById(R.id.view_center);

        switchView = findViewById(R.id.switch1);

        waveView = (WaveView) findViewById(R.id.wave_view2);
        // Wave ripple: starts at radius 10, each cycle lasts 5000 ms, filled in #ffd044, easing
        // out.
        waveView.setInitialRadius(10);
        waveView.setDuration(5 * 1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#ffd044"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());

        fingerView = findViewById(R.id.iv_finger2);

        iconView = findViewById(R.id.iv_icon);
        appNameView = (TextView) findViewById(R.id.tv_app_name);
        versionView = (TextView) findViewById(R.id.tv_app_version);

        appNameView.setText(DeviceUtil.getAppName(appContext));
        // Prefixing an empty string turns the result into a String, showing the text null if the
        // lookup returns null.
        versionView.setText("" + DeviceUtil.getVersionName(appContext, getPackageName()));

        Bitmap bitmap = ResourceUtils.getAppIcon(appContext);
        iconView.setImageBitmap(bitmap);
    }

    private void addIfNotSelf(List<AppItem> list, AppItem item) {
        // Drops any fixed entry whose name equals this app's, so the app appears only once, at the
        // slot added explicitly below.
        if (!(appName.equals(item.getName()))) {
            list.add(item);
        }
    }

    private void startGuideAnimation() {
        try {
            List<AppItem> appList = new ArrayList<>();

            addIfNotSelf(appList, new AppItem("3699游戏", getResources().getDrawable(R.drawable.mdtec_icon_3699)));
            addIfNotSelf(appList, new AppItem("Atonish", getResources().getDrawable(R.drawable.mdtec_icon_atoshi)));
            addIfNotSelf(appList, new AppItem("全民恐龙乐园", getResources().getDrawable(R.drawable.mdtec_icon_diamosous)));
            addIfNotSelf(appList, new AppItem("疯看浏览器", getResources().getDrawable(R.drawable.mdtec_icon_fengkan)));
            addIfNotSelf(appList, new AppItem("秒玩小游戏", getResources().getDrawable(R.drawable.mdtec_icon_game)));
            addIfNotSelf(appList, new AppItem("计步宝", getResources().getDrawable(R.drawable.mdtec_icon_jibubao)));
            addIfNotSelf(appList, new AppItem("晶彩看点", getResources().getDrawable(R.drawable.mdtec_icon_jingcai)));
            addIfNotSelf(appList, new AppItem("聚看点", getResources().getDrawable(R.drawable.mdtec_icon_jukandian)));
            addIfNotSelf(appList, new AppItem("快音", getResources().getDrawable(R.drawable.mdtec_icon_kuaiying)));
            addIfNotSelf(appList, new AppItem("酷狗大字版", getResources().getDrawable(R.drawable.mdtec_icon_kugou)));
            addIfNotSelf(appList, new AppItem("趣泡泡", getResources().getDrawable(R.drawable.mdtec_icon_paopao)));

            // Eleven fixed entries come first, so selfIndex is normally 11; if this app's name
            // matches one of them, that entry is skipped and selfIndex is 10.
            int selfIndex = appList.size();
            // This app's row is added unconditionally, wrapping the bitmap from
            // ResourceUtils.getAppIcon as a BitmapDrawable.
            appList.add(new AppItem(appName, new BitmapDrawable(getResources(), ResourceUtils.getAppIcon(appContext))));

            addIfNotSelf(appList, new AppItem("QQ浏览器", getResources().getDrawable(R.drawable.mdtec_icon_qq)));
            addIfNotSelf(appList, new AppItem("趣看点", getResources().getDrawable(R.drawable.mdtec_icon_qukandian)));
            addIfNotSelf(appList, new AppItem("酷狗铃声", getResources().getDrawable(R.drawable.mdtec_icon_ring)));
            addIfNotSelf(appList, new AppItem("腾讯管家", getResources().getDrawable(R.drawable.mdtec_icon_tencent)));
            addIfNotSelf(appList, new AppItem("WIFI增强宝", getResources().getDrawable(R.drawable.mdtec_icon_wifi)));
            addIfNotSelf(appList, new AppItem("WIFI伴侣", getResources().getDrawable(R.drawable.mdtec_icon_wifi_componion)));
            addIfNotSelf(appList, new AppItem("疯狂小怪兽", getResources().getDrawable(R.drawable.mdtec_icon_xiaoguaishou)));

            // The scroll target is this app's row, at the index it was added.
            targetPosition = selfIndex;

            adapter.setAppList(appList);

            // Both adapters get the same list, so targetPosition names the same item in each.
            adapter2.setTargetAppList(appList);

            // Timeline from here: 0.5 s toast and scroll, 1.5 s highlight, 3 s right panel, 4 s
            // finger pulse, 5 s switch click, 5.5 s finish. Each delay counts from when the
            // enclosing step runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("hyw", "position" + targetPosition);
                    ToastUtil.showToastWithReset(appContext, "滑动找到"+DeviceUtil.getAppName(appContext)+"，点击进入设置页");

                    // Scrolls over 500 ms and stops with the row half the screen width below the
                    // list top; on a 1080 px wide screen that is 540 px.
                    listView.smoothScrollToPositionFromTop(targetPosition, DeviceInfo.getScreenWidth(appContext) / 2, 500);
                    listView2.smoothScrollToPositionFromTop(targetPosition, DeviceInfo.getScreenWidth(appContext) / 2, 500);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 1000 ms after the 500 ms scroll began, so the second list is
                            // revealed once both lists have reached the target row.
                            centerView.setVisibility(View.VISIBLE);
                            listView2.setVisibility(View.VISIBLE);

                            adapter2.highlightTarget();

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // makeInAnimation with false slides the panel in from the
                                    // right.
                                    Animation rightInAnim = AnimationUtils.makeInAnimation(appContext, false);
                                    rightLayout.startAnimation(rightInAnim);
                                    rightLayout.setVisibility(View.VISIBLE);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 动画
                                            ObjectAnimator animator1 = ObjectAnimator.ofFloat(fingerView, "scaleX", 1.5f, 1.0f, 1.5f);
                                            // Scales the finger down from 1.5 to 1.0 and back on
                                            // both axes together, once, over 1000 ms.
                                            animator1.setRepeatCount(0);
                                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(fingerView, "scaleY", 1.5f, 1.0f, 1.5f);
                                            animator2.setRepeatCount(0);

                                            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                                            animatorSet.play(animator1).with(animator2);

                                            animatorSet.setDuration(1000);
                                            animatorSet.start();

                                            ToastUtil.showToastWithReset(appContext, "点击开启【允许查看使用权限权限】");
                                        }
                                    }, 1 * 1000);
                                    // Posted from the same step as the finger pulse, so it runs 1
                                    // s after the pulse and 2 s after the panel slides in.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {


                                            // performClick runs the switch's click handling as if
                                            // the user had tapped it.
                                            switchView.performClick();

                                            waveView.start();
                                            waveView.stop();

                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The toast uses the application context, so it can
                                                    // still show after this activity finishes.
                                                    finish();
                                                    ToastUtil.showToastWithReset(appContext, "滑动找到"+DeviceUtil.getAppName(appContext)+"，点击进入设置页");
                                                }
                                            }, 500);
                                        }
                                    }, 2 * 1000);

                                }
                            }, 1500);
                        }
                    }, 1 * 1000);
                }
            }, 500);

        } catch (Exception e) {
            // Only errors while building the list or posting are caught here; the posted Runnables
            // run later, outside this try.
            e.printStackTrace();
            Log.e("hyw", "Exception:" + e.getMessage());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mdtec_activity_app_list);

        try {
            // The orientation lock is skipped on API 26 alone; the try lets a failure in window
            // setup be logged without stopping onCreate.
            if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // 设置透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                window.setStatusBarColor(Color.TRANSPARENT);
                View decorView = window.getDecorView();
                // Content is laid out under the now transparent status bar; LAYOUT_STABLE keeps
                // the insets steady when the bars change.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                // Must follow setSystemUiVisibility above, which replaces all flags;
                // setLightStatusBar then ORs the light bit into them.
                setLightStatusBar(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initViews and startGuideAnimation both use appContext, handler and appName, so these are
        // set first.
        appContext = getApplicationContext();
        handler = new Handler();

        // The empty-string prefix makes appName non-null, so the equals call in addIfNotSelf
        // cannot fail on it.
        appName = "" + DeviceUtil.getAppName(appContext);

        initViews();
        startGuideAnimation();
    }

    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags and changes only the light-status-bar bit, which gives
                // dark status icons and exists from API 23; all other bits are kept.
                int vis = decorView.getSystemUiVisibility();
                if (light) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
}
