/*
 * Shows a bottom sheet of share targets and page functions over the calling screen, then reports
 * what the user picked through EventBus. onCreate runs initGetIntent, initView and initData in
 * that order: initView builds the share row (first line minus Weibo and QZone) and the function
 * row (second line with "refresh" and, on game pages, "floatwindow" added), and grows
 * translationHeight for each row, which initData needs when it sizes the slide animators. Share
 * taps go through shareToPlatform to ShareSDK's OnekeyShare, whose result is posted back as a
 * ShareResult. Every close path slides the frame down and lets mHandler call finish 500 ms later.
 */
package com.dh.flash.game.ui.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.js.GetInfo.GetSetShareOperate;
import com.dh.flash.game.js.GetInfo.GetSetShareOperateMap;
import com.dh.flash.game.js.GetInfo.GetSetToolBarOperation;
import com.dh.flash.game.js.PostInfo.OpenShareFunctionOption;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 多功能分享页
 */
public class MultifunctionalShareActivity extends Activity {
    private static final String TAG = "MultifunctionalShareActivity";
    private Context mContext;
    /**
     * Pixel distance the frame slides, computed once in initData from translationHeight; it is the
     * start value of animatorOpen and the end value of animatorClose.
     */
    private int translationY;
    private boolean isGamePage = false;
    private String gameName = "";
    /**
     * True from the moment an open starts until a close starts; closePage and onKeyDown only
     * animate the frame out when it is set.
     */
    private Boolean frameIsOpen = false;
    /**
     * Set while either slide runs and cleared in the animation's end listener;
     * OpenOrCloseGiftListFrame ignores any call made while it is true.
     */
    private Boolean frameIsInAnimation = false;
    private ObjectAnimator animatorOpen;
    private ObjectAnimator animatorClose;
    @BindView(R.id.rl_frame)
    RelativeLayout rlFrame;
    private String title = "";
    private String text = "";
    private String imageUrl = "";
    private String url = "";
    /**
     * Maps an item key from the toolbar lists to its label and icon; filled by setIconData and
     * read by both adapters when binding rows.
     */
    private HashMap<String, IconClass> iconInfo = new HashMap<>();
    @BindView(R.id.recycler_view_share)
    RecyclerView recyclerShare;
    @BindView(R.id.recycler_view_function)
    RecyclerView recyclerFunction;
    /**
     * Sheet height in dp before rows are added; initView adds 108 for each visible row, so it ends
     * at 166 with only the function row or 274 with both.
     */
    private int translationHeight = 58;
    private OpenShareFunctionOption openShareFunctionOption;
    private GetSetShareOperateMap getSetShareOperateMap;
    /**
     * Ids of the latest shareToPlatform call; the ShareSDK listener reads these fields when it
     * fires, not values captured at call time, so a newer share call replaces the ids an older
     * pending callback reports.
     */
    private int callbackId = -1;
    private String callbackActivityId = "";
    private GetSetToolBarOperation getSetToolBarOperation;
    /**
     * Its only handled message is MSG_CLOSE_PAGE, which finishes the activity; closePage and
     * onKeyDown post it with a 500 ms delay so it lands after the close slide.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            switch (msg.what) {
                case MSG_CLOSE_PAGE: {
                    finish();
                    break;
                }
            }
        }
    };
    private static final int THUMB_SIZE = 150;
    private static final int MSG_CLOSE_PAGE = 1;
    private IWXAPI api;

    /**
     * Tapping the dimmed background and tapping cancel both take the same animated close path.
     */
    @OnClick({R.id.rl_background, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_background: {
                closePage();
                break;
            }
            case R.id.tv_cancel: {
                closePage();
                break;
            }
        }
    }

    /**
     * initView must run before initData, because initData turns the translationHeight built by
     * initView into the animator distances.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multifunctionnal_share);
        ButterKnife.bind(this);
        this.mContext = this;
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            setTranslucentStatus(true);
        }
        initGetIntent();
        initView();
        initData();


    }//onCreate

    /**
     * Any missing extra leaves its field null, except isGamePage which falls back to false;
     * gameName is replaced by null when absent, dropping the "" default.
     */
    private void initGetIntent() {
        if (getIntent() != null) {
            getSetToolBarOperation = (GetSetToolBarOperation) getIntent().getSerializableExtra("getSetToolBarOperation");
            getSetShareOperateMap = (GetSetShareOperateMap) getIntent().getSerializableExtra("getSetShareOperateMap");
            openShareFunctionOption = (OpenShareFunctionOption) getIntent().getSerializableExtra("openShareFunctionOption");
            isGamePage = getIntent().getBooleanExtra("isGamePage", false);
            gameName = getIntent().getStringExtra("gameName");
        }
    }

    /**
     * Fills both rows from getSetToolBarOperation; the function row is always shown, so the sheet
     * is at least 58 + 108 = 166 dp tall.
     */
    private void initView() {
        //分享区域
        if (getSetToolBarOperation != null && getSetToolBarOperation.getArgs().getFirstLine() != null && getSetToolBarOperation.getArgs().getFirstLine().size() > 0) {
            translationHeight += 108;
            recyclerShare.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
            recyclerShare.setLayoutManager(gridLayoutManager);
            recyclerShare.setHasFixedSize(true);
            List<String> shareList = new ArrayList<>();
            for (String s : getSetToolBarOperation.getArgs().getFirstLine()) {
                // Weibo and QZone keys are dropped from the share row even though setIconData has
                // icons for them; every other key passes, including ones with no icon.
                if (!s.equals("Weibo") && !s.equals("QZone")) {
                    shareList.add(s);
                }
            }
            MyShareAdapter myShareAdapter = new MyShareAdapter(shareList, this);
            recyclerShare.setAdapter(myShareAdapter);
        } else {
            recyclerShare.setVisibility(View.GONE);
        }

        //功能区域
        if (getSetToolBarOperation != null && getSetToolBarOperation.getArgs().getSecondLine() != null && getSetToolBarOperation.getArgs().getSecondLine().size() > 0) {
            // This list is changed in place, so the inserted keys also end up in the
            // GetSetToolBarOperation object; with ["copyLink","addDesktop"] on a game page it
            // becomes ["refresh","floatwindow","copyLink","addDesktop"].
            List<String> secondLine = getSetToolBarOperation.getArgs().getSecondLine();
            secondLine.add(0, "refresh");
            if (isGamePage) {
                //游戏页面额外显示浮窗按钮
                secondLine.add(1, "floatwindow");
            }
            getSetToolBarOperation.getArgs().setSecondLine(secondLine);
            translationHeight += 108;
            recyclerFunction.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
            recyclerFunction.setLayoutManager(gridLayoutManager);
            recyclerFunction.setHasFixedSize(true);
            MyAdapter myAdapter = new MyAdapter(getSetToolBarOperation.getArgs().getSecondLine(), this);
            recyclerFunction.setAdapter(myAdapter);
        } else {
            //默认额外显示刷新按钮
            List<String> defaultList = new ArrayList<>();
            defaultList.add("refresh");
            if (isGamePage) {
                defaultList.add("floatwindow");
            }
            // With no second line supplied the row still shows, holding "refresh" and, on game
            // pages, "floatwindow", so translationHeight grows by 108 here as well.
            translationHeight += 108;
            recyclerFunction.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
            recyclerFunction.setLayoutManager(gridLayoutManager);
            recyclerFunction.setHasFixedSize(true);
            MyAdapter myAdapter = new MyAdapter(defaultList, this);
            recyclerFunction.setAdapter(myAdapter);
        }
    }

    /**
     * Icons must be loaded before the frame opens, and both animators are built once and reused
     * for every open and close.
     */
    private void initData() {
        setIconData();
        translationY = ScreenUtil.dip2px(this, translationHeight);
        // Opening moves the frame from translationY pixels below its laid-out position back to 0;
        // closing reverses this, so the frame ends fully pushed down by its own sheet height.
        animatorOpen = ObjectAnimator.ofFloat(rlFrame, "translationY", translationY, 0);
        animatorClose = ObjectAnimator.ofFloat(rlFrame, "translationY", 0, translationY);
        OpenOrCloseGiftListFrame(true);
    }

    /**
     * Each entry pairs a label with a mipmap resource; keys not listed here are bound with their
     * raw key as text and no icon loaded.
     */
    private void setIconData() {
        IconClass iconClass;
        iconClass = new IconClass();
        iconClass.chineseName = "刷新";
        iconClass.imageResourceId = R.mipmap.icon_refresh;
        iconInfo.put("refresh", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "浮窗";
        iconClass.imageResourceId = R.mipmap.icon_tofloat;
        iconInfo.put("floatwindow", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "复制链接";
        iconClass.imageResourceId = R.mipmap.icon_copyline;
        iconInfo.put("copyLink", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "关注订阅号";
        iconClass.imageResourceId = R.mipmap.icon_attention;
        iconInfo.put("followWeixin", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "客服";
        iconClass.imageResourceId = R.mipmap.icon_service;
        iconInfo.put("customService", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "放到桌面";
        iconClass.imageResourceId = R.mipmap.icon_home;
        iconInfo.put("addDesktop", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "新浪微博";
        iconClass.imageResourceId = R.mipmap.icon_weibo;
        iconInfo.put("Weibo", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "QQ空间";
        iconClass.imageResourceId = R.mipmap.icon_qq_zone;
        iconInfo.put("QZone", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "QQ好友";
        iconClass.imageResourceId = R.mipmap.icon_qq;
        iconInfo.put("QQ", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "微信好友";
        iconClass.imageResourceId = R.mipmap.share_wx_friend;
        iconInfo.put("AppMessage", iconClass);
        iconClass = new IconClass();
        iconClass.chineseName = "微信朋友圈";
        iconClass.imageResourceId = R.mipmap.share_wx_timeline;
        iconInfo.put("Timeline", iconClass);

    }

    /**
     * Runs one 500 ms slide in the requested direction; frameIsOpen flips at the start, while
     * frameIsInAnimation clears only when the slide ends.
     */
    private void OpenOrCloseGiftListFrame(Boolean isOpen) {
        // A close requested during the opening slide is dropped here, yet closePage still
        // schedules finish, so the page can end without the slide-out.
        if (frameIsInAnimation) {
            return;
        }
        frameIsInAnimation = true;
        if (isOpen) {
            frameIsOpen = true;

            AnimatorSet set = new AnimatorSet();
            set.play(animatorOpen);
            set.setDuration(500);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    frameIsInAnimation = false;
                }
            });
            set.start();

            // Visibility is set after start so the frame appears already at its offset start value
            // and then slides up.
            rlFrame.setVisibility(View.VISIBLE);
        } else {
            frameIsOpen = false;
            AnimatorSet set = new AnimatorSet();
            set.play(animatorClose);
            set.setDuration(500);
            // The frame is hidden only once the slide-out has ended, so it stays drawn while
            // moving down.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    frameIsInAnimation = false;
                    rlFrame.setVisibility(View.GONE);
                }
            });
            set.start();
        }
    }

    /**
     * 供RecyclerView调用的方法，用于动态调用分享
     *
     * @param sharePlatformName 要分享到的平台
     * @param isQuickShare      是否直接分享，不显示编辑页
     * @param shareText         ShareSDK要分享的文字
     * @param shareTitle        ShareSDK要分享的标题
     * @param imageUrl          分享使用的图片地址
     */
    public void shareToPlatform(final Context context, final String sharePlatformName, boolean isQuickShare, final String shareTitle, final String shareText, final String imageUrl, final String linkUrl, final String getSetShareOperateMapKey) {
        // Binds the share to the callback ids from openShareFunctionOption and the operate map
        // entry for getSetShareOperateMapKey, then configures and shows OnekeyShare; any
        // exception, such as a key with no map entry, is printed and no share opens.
        try {
            callbackActivityId = openShareFunctionOption.getActivityId();
            callbackId = getSetShareOperateMap.getMap().get(getSetShareOperateMapKey).getCallbackId();
            // For the two WeChat platforms the same ids are also copied into WXEntryActivity's
            // static fields, overwriting whatever an earlier share left there.
            if (sharePlatformName.equals(WechatMoments.NAME) || sharePlatformName.equals(Wechat.NAME)) {
                WXEntryActivity.ActivityId = callbackActivityId;
                WXEntryActivity.CallbackId = callbackId;
            }
            final OnekeyShare oks = new OnekeyShare();

            // Every caller in this class passes false, so the silent flag is always set to true
            // here.
            oks.setSilent(!isQuickShare);

            if (sharePlatformName != null) {
                oks.setPlatform(sharePlatformName);
            }

            oks.setTheme(OnekeyShareTheme.CLASSIC); // 设置样式为经典样式
            oks.setDialogMode(false);
            oks.disableSSOWhenAuthorize();
            oks.setTitle(shareTitle);
            oks.setTitleUrl(linkUrl); // 标题的超链接
            oks.setText(shareText);

            // A null or empty image URL falls back to the bundled launcher icon under
            // android_asset, so a share always carries an image.
            if (imageUrl == null || imageUrl.length() == 0) {
                oks.setImagePath("file:///android_asset/ic_launcher.png");
            } else {
                oks.setImageUrl(imageUrl);
            }
            oks.setUrl(linkUrl);
            oks.setSite("乐游");
            oks.setSiteUrl(linkUrl);
            oks.setVenueName("乐游");
            oks.setVenueDescription(shareText);

            // Each ShareSDK outcome maps to one result code for setShareCallback: complete to 1,
            // error to 0, cancel to 2.
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                    //result = 1,成功；result = 0 失败；result = 2 取消
                    setShareCallback(sharePlatformName, 1, callbackId, callbackActivityId);
                }

                @Override
                public void onError(Platform platform, int action, Throwable t) {
                    setShareCallback(sharePlatformName, 0, callbackId, callbackActivityId);
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    setShareCallback(sharePlatformName, 2, callbackId, callbackActivityId);
                }
            });

            // The share UI is shown with the adapter's context, which is this activity; the sheet
            // itself is closed separately by the caller right after.
            oks.show(context);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adapter for the function row; each tap posts a tagged EventBus event or opens a URI, and
     * then always closes the page.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> list = null;
        /**
         * Scratch holder reused by every bind; it carries no state between rows.
         */
        private IconClass iconClass;
        private Context mContext;
        protected CompositeSubscription mCompositeSubscription;

        public MyAdapter(List<String> list, Context context) {
            this.list = list;
            this.mContext = context;
        }

        protected void addSubscrebe(Subscription subscription) {
            if (this.mCompositeSubscription == null) {
                this.mCompositeSubscription = new CompositeSubscription();
            }

            this.mCompositeSubscription.add(subscription);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public RelativeLayout mRLFrame;
            public ImageView mImageView;

            public ViewHolder(View v) {
                super(v);
                mTextView = v.findViewById(R.id.tv_name);
                mRLFrame = v.findViewById(R.id.rl_frame);
                mImageView = v.findViewById(R.id.iv_image);
            }
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.function_share_item, parent, false);
            MyAdapter.ViewHolder vh = new MyAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {
            // A key absent from iconInfo gives null here, so the row falls back to showing the key
            // itself.
            iconClass = iconInfo.get(list.get(position));
            if (iconClass != null) {
                holder.mTextView.setText(iconClass.chineseName);
                ImageLoader.loadResourceId(mContext, iconClass.imageResourceId, holder.mImageView);
            } else {
                holder.mTextView.setText(list.get(position));
            }
            // The listener keeps the bind-time position and looks up the key only on click.
            holder.mRLFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String item = list.get(position);
                    // Keys with no case, such as "followWeixin", do nothing but still fall through
                    // to closePage.
                    switch (item) {
                        case "refresh": {
                            EventBus.getDefault().post(openShareFunctionOption.getActivityId(),
                                    "reload_one_webView");
                            break;
                        }
                        case "addDesktop": {
                            addToDesktop();
                            break;
                        }
                        case "copyLink": {
                            EventBus.getDefault().post(openShareFunctionOption.getActivityId(),
                                    "copy_link_to_clip_board");
                            break;
                        }
                        // The float window request carries the calling page's activity id and the
                        // gameName read from the intent, which may be null.
                        case "floatwindow": {
                            WebViewItemGameActivity.EventBusGame middleMessage = new WebViewItemGameActivity.EventBusGame();
                            middleMessage.activityId = openShareFunctionOption.getActivityId();
                            middleMessage.gameName = gameName;
                            EventBus.getDefault().post(middleMessage, "Float_Game_Window");
                            break;
                        }
                        case "customService": {
                            // Customer service only acts when a non-empty QQ group value was
                            // supplied; the value is parsed as a URI and opened with ACTION_VIEW.
                            if (openShareFunctionOption != null && openShareFunctionOption.getQqGroupId() != null && openShareFunctionOption.getQqGroupId().length() > 0) {
                                final Intent intent = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(openShareFunctionOption.getQqGroupId()));
                                mContext.startActivity(intent);
                            }
                            break;
                        }
                    }
                    // Runs after every tap, so the sheet slides out and finishes whichever
                    // function was chosen.
                    closePage();
                }
            });

        }

        private void addToDesktop() {
            EventBus.getDefault().post(openShareFunctionOption, "add_shortcut");
        }

        public boolean joinQQGroup(String key) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
            try {
                startActivity(intent);
                return true;
            } catch (Exception e) {
                // 未安装手Q或安装的版本不支持
                return false;
            }
        }
    }

    /**
     * Adapter for the share row; a tap picks the share content for that platform key and hands it
     * to shareToPlatform.
     */
    public class MyShareAdapter extends RecyclerView.Adapter<MyShareAdapter.ViewHolder> {
        private List<String> list = null;
        private IconClass iconClass;
        private Context mContext;
        /**
         * Default share content used when the operate map has no entry for the tapped key; an
         * entry found on a tap overwrites these fields for that and every later tap.
         */
        private String title = "乐游 - 免下载游戏中心";
        private String text = "精品手机游戏网页版为你推荐。“干游戏，约妹子，领礼包，提现金，乐游远不止这些！”进入体验>>";
        private String url = "https://www.leyou.example";
        private String imageUrl = "https://www.leyou.example/app/tabicon/icon.png";

        public MyShareAdapter(List<String> list, Context context) {
            this.list = list;
            this.mContext = context;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public RelativeLayout mRLFrame;
            public ImageView mImageView;

            public ViewHolder(View v) {
                super(v);
                mTextView = v.findViewById(R.id.tv_name);
                mRLFrame = v.findViewById(R.id.rl_frame);
                mImageView = v.findViewById(R.id.iv_image);
            }
        }

        @Override
        public MyShareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.function_share_item, parent, false);
            MyShareAdapter.ViewHolder vh = new MyShareAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyShareAdapter.ViewHolder holder, final int position) {
            iconClass = iconInfo.get(list.get(position));
            if (iconClass != null) {
                holder.mTextView.setText(iconClass.chineseName);
                ImageLoader.loadResourceId(mContext, iconClass.imageResourceId, holder.mImageView);
            } else {
                holder.mTextView.setText(list.get(position));
            }
            holder.mRLFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String item = list.get(position);
                    // Without an operate map a share tap does nothing at all, not even closing the
                    // sheet.
                    if (getSetShareOperateMap != null) {
                        // The tapped key, such as "QQ", is also the map key, so the page's own
                        // title, description, image and link replace the defaults.
                        GetSetShareOperate getSetShareOperate = getSetShareOperateMap.getMap().get(item);
                        if (getSetShareOperate != null) {
                            title = getSetShareOperate.getArgs().getTitle();
                            text = getSetShareOperate.getArgs().getDesc();
                            imageUrl = getSetShareOperate.getArgs().getImgUrl();
                            url = getSetShareOperate.getArgs().getLink();
                        }
                        // Only AppMessage, Timeline and QQ start a share; the key passed as the
                        // last argument lets shareToPlatform find the matching callback id.
                        switch (item) {
                            case "AppMessage": {
                                shareToPlatform(mContext, Wechat.NAME, false, title, text, imageUrl, url, "AppMessage");
                                break;
                            }
                            case "Timeline": {
                                shareToPlatform(mContext, WechatMoments.NAME, false, title, text, imageUrl, url, "Timeline");
                                break;
                            }
                            case "QQ": {
                                shareToPlatform(mContext, QQ.NAME, false, title, text, imageUrl, url, "QQ");
                                break;
                            }

                        }
                        // The sheet closes right after the share UI is requested, regardless of
                        // which key was tapped.
                        closePage();
                    }
                }
            });

        }
    }

    /**
     * Slides the frame out only if it is open, but always schedules MSG_CLOSE_PAGE after 500 ms,
     * the same as the slide duration, so finish follows the animation.
     */
    private void closePage() {
        if (frameIsOpen) {
            OpenOrCloseGiftListFrame(false);
        }
        if (mHandler != null) {
            // After onDestroy nulls mHandler this step is skipped, so no close message is queued
            // for a destroyed activity.
            mHandler.sendEmptyMessageDelayed(MSG_CLOSE_PAGE, 500);
        }
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS on the window attributes with a bit mask; onCreate
     * only calls it with true on API 19 and above.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 通过Eventbus给前端回调
     *
     * @param sharePlatformName 回调的分享平台名
     * @param result            分享的结果：0 失败，1 成功，2 取消
     * @param callbackId        getSet接口传来的回调id
     * @param activityId        getSet接口传来的活动id
     */
    private void setShareCallback(String sharePlatformName, int result, int callbackId, String activityId) {
        // Wraps the result in a ShareResult and posts it under the "share_callback_multifunction"
        // tag; any exception during the post is printed and not rethrown.
        try {
            ShareResult shareResult = new ShareResult();
            shareResult.activityId = activityId;
            shareResult.result = result;
            shareResult.callbackId = callbackId;
            EventBus.getDefault().post(shareResult, "share_callback_multifunction");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Label and drawable resource for one item key, stored in iconInfo.
     */
    private class IconClass {
        public String chineseName;

        public Integer imageResourceId;
    }

    /**
     * EventBus payload for a share outcome: result is 1 on success, 0 on error, 2 on cancel,
     * alongside the ids taken from the caller.
     */
    public static class ShareResult {
        public String activityId;
        public int result;
        public int callbackId;
    }

    /**
     * Clears the toast context and swaps in a placeholder layout after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the handler makes closePage and onKeyDown stop posting close messages from now
        // on.
        mHandler = null;
        MyToast.clearToastContext();
        setContentView(R.layout.activity_null_convert_view);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Covers every exit, including the delayed handler finish, so only the frame's own slide is
     * seen when leaving.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0); //去除窗口过渡动画
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Back is consumed and routed through the same slide-out and delayed finish as closePage,
     * rather than the default immediate finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//拦截返回事件。
            if (frameIsOpen) {
                OpenOrCloseGiftListFrame(false);
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_CLOSE_PAGE, 500);
            }
            // Returning true stops the system from also handling this back key press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void shareToWeChatFriend() {
    }

    private void shareToWeChatMoments() {
    }

    private void sendMultiMessage(final boolean isTimelineCb, final boolean isMultiMessage) {
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
