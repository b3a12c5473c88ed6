/*
 * Share sheet for an invite poster. It parses an invite entity from the JSON "data" extra and
 * shows a list of background entries in a scaling ViewPager gallery, together with a QR code of
 * the invite link. From there the user can copy the link, save the poster, or send it to WeChat
 * friends or Moments. Saving and sharing render the selected page's rl_main layout to a file
 * through ImageUtils; shared files are deleted on the next resume. Results go to the caller as
 * ShareResult events under the "share_callback_multifunction" tag, and the static
 * WXEntryActivity.ActivityId and CallbackId fields decide which result onDestroy posts.
 */
package com.dh.flash.game.ui.activitys;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.js.GetInfo.InviteFriendEntity;
import com.dh.flash.game.ui.effect.ScaleInTransformer;
import com.dh.flash.game.ui.other.cardlibrary.MyAdapter;
import com.dh.flash.game.utils.FileUtils;
import com.dh.flash.game.utils.ImageUtils;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ZxingUtils;
import com.dh.flash.game.wxapi.WXEntryActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class InviteShareFriendActivity extends AppCompatActivity implements View.OnClickListener{
    private static final String TAG = "InviteShareFriendActivity";
    /**
     * Gallery entries: the "defaultShareImage" marker plus any background entries from the data.
     * For example, data [A, B] gives [default, A, B], which the reverse turns into [B, A,
     * default].
     */
    private List<String> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ViewPager mVp;
    private MyAdapter mPagerAdapter;
    private Context mContext;
    /**
     * Set only by the permission callbacks; imageDoing does nothing until it is true.
     */
    private boolean allowPermission=false;
    private InviteFriendEntity mInviteFriendData;
    /**
     * Path of the last rendered poster; sharing leaves it set so onResume can delete the file,
     * while saving clears it so the saved file stays.
     */
    private String imageUrlPath=null;
    /**
     * Becomes true on the first image action, after which Cancel posts a success result instead of
     * finishing.
     */
    private boolean isCanCloseToShare;
    private String activityId="";
    private int callbackId=-1;

    private int pageSelect=-1;

    /**
     * Per-action timestamps of the last accepted tap, used for a 1500 ms debounce; starting at 1
     * means the first tap always passes.
     */
    private long clickWxFriendLastTime=1;
    private long clickWxMomentsTime=1;
    private long clickSaveImageTime=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_share_friend);
        App.getInstance().registerActivity(this);
        // initGetIntent must run first because initData reads mInviteFriendData.
        initGetIntent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().unregisterActivity(this);
        // These statics still hold the values set in initData only if shareToPlatform never ran,
        // so result 2 is posted when the sheet closes without a share.
        if (WXEntryActivity.ActivityId.equals("InviteShareFriendActivity")){
            if (WXEntryActivity.CallbackId==-2){
                MultifunctionalShareActivity.ShareResult shareResult=new MultifunctionalShareActivity.ShareResult();
                shareResult.activityId=this.activityId;
                shareResult.callbackId=this.callbackId;
                shareResult.result=2;
                EventBus.getDefault().post(shareResult, "share_callback_multifunction");
            }
        }
    }

    private void initData() {
        this.mContext = this;
        mList.add("defaultShareImage");
        // With no data, or no background array, the gallery holds only the default entry.
        if (mInviteFriendData!=null&&mInviteFriendData.getArgs().getImageBgArray()!=null
        ) {
            if (mInviteFriendData.getArgs().getImageBgArray().size()>0){
                mList.addAll(mInviteFriendData.getArgs().getImageBgArray());
            }
        }
        Collections.reverse(mList); // 倒序排列
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.ll_copy_link).setOnClickListener(this);
        findViewById(R.id.ll_save_image).setOnClickListener(this);
        findViewById(R.id.ll_wx_friend).setOnClickListener(this);
        findViewById(R.id.ll_wx_timeline).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        initViewPager();
        // Asked at startup so allowPermission is settled before the first tap.
        requestPermission();

        // Marks this activity as the share owner with the sentinel -2; shareToPlatform later
        // replaces both values with the caller's ids.
        WXEntryActivity.ActivityId="InviteShareFriendActivity";
        WXEntryActivity.CallbackId=-2;
        isCanCloseToShare=false;
    }

    //解析接口传值信息
    private void initGetIntent() {
        if (getIntent() != null) {
            String str = getIntent().getStringExtra("data");
            // If the data extra is missing or empty, mInviteFriendData stays null. Copy-link then
            // dereferences it.
            if (str!=null&&str.length()>0){
                LOG.logI(TAG, "JS接口：打开分享推广=" + str);
                mInviteFriendData = new Gson().fromJson(str, InviteFriendEntity.class);
            }
            // getStringExtra gives null when "activityId" is absent, and callbackId falls back to
            // -1.
            this.activityId=getIntent().getStringExtra("activityId");
            this.callbackId=getIntent().getIntExtra("callbackId", -1);
        }
    }

    private void initViewPager() {
        mVp = (ViewPager) findViewById(R.id.vp_gallery_vp);
        // 800x800 QR code of the invite link with error-correction level "H", margin "1", black on
        // white; it is null when there is no data.
        Bitmap bitmap=mInviteFriendData==null?null:ZxingUtils.createQRCodeBitmap(mInviteFriendData.getArgs().getLink(), 800, 800, "UTF-8", "H", "1", 0xff000000, 0xffffffff);
        mPagerAdapter = new MyAdapter(mList, mContext,bitmap,mInviteFriendData);
        mVp.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps every page alive, so none is destroyed while
        // swiping.
        mVp.setOffscreenPageLimit(mList.size());
        mVp.setPageMargin(10);
        mVp.setPageTransformer(true, new ScaleInTransformer());
        // Touches on the outer container are forwarded to the pager, so swipes in the side margins
        // also move the gallery.
        findViewById(R.id.ll_gallery_outer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mVp.dispatchTouchEvent(event);
            }
        });

        // onPageSelected does not fire for the starting page, so page 0 is marked as checked by
        // hand.
        pageSelect = 0;
        mPagerAdapter.updataeCheckState(0);
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                LOG.logI(TAG, "onPageSelected------>"+i);
                pageSelect = i;
                mPagerAdapter.updataeCheckState(pageSelect);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    //图片分享完成消息
    private void shareOK(){
        // Result 1 reports a completed share; unlike the Cancel branch for a fresh sheet, it does
        // not finish the activity.
        MultifunctionalShareActivity.ShareResult shareResult=new MultifunctionalShareActivity.ShareResult();
        shareResult.activityId=this.activityId;
        shareResult.result=1;
        shareResult.callbackId=this.callbackId;
        EventBus.getDefault().post(shareResult, "share_callback_multifunction");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_copy_link:
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mInviteFriendData.getArgs().getLink());
                MyToast.showToast(mContext,"复制成功！");
                break;
            // Action codes: 1 saves, 2 shares to Moments, 3 shares to a friend.
            case R.id.ll_save_image:
                imageDoing(1);
                break;
            case R.id.ll_wx_friend:
                imageDoing(3);
                break;
            case R.id.ll_wx_timeline:
                imageDoing(2);
                break;
            case R.id.tv_cancel:
                // Once any image action has been tried, Cancel reports success instead of closing.
                if (isCanCloseToShare){
                    shareOK();
                }else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    //申请权限
    private void requestPermission(){
        // Asks for external-storage read and write; the outcome only updates allowPermission.
        com.qw.soul.permission.SoulPermission.getInstance()
                .checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new com.qw.soul.permission.callbacks.CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(com.qw.soul.permission.bean.Permission[] permissions) {
                                allowPermission=true;
                            }
                            @Override
                            public void onPermissionDenied(com.qw.soul.permission.bean.Permission[] deniedPermissions) {
                                allowPermission=false;
                            }
                        });
    }

    private void imageDoing(int doingWhat){
        // Set before the permission check, so even a refused tap changes how Cancel behaves.
        this.isCanCloseToShare=true;
        if (!allowPermission){
            MyToast.showToast(mContext,"请给予应用存储权限");
            requestPermission();
            return;
        }
        long currentTime=System.currentTimeMillis();
        // Looks up the pager child at the selected index and renders that child's rl_main layout.
        View view = mVp.getChildAt(pageSelect);
        if (view == null) {
            LOG.logE(TAG, "save_image.view==null");
            return;
        }
        RelativeLayout rlMain = (RelativeLayout) view.findViewById(R.id.rl_main);
        if (rlMain == null) {
            LOG.logE(TAG, "rlMain==null");
            return;
        }
        switch (doingWhat){
            case 1:    //保存图片
                // Example: a tap at 10,000 ms after one accepted at 9,000 gives 1000 < 1500 and is
                // ignored without updating the stamp, so a tap at 10,600 gives 1600 and passes.
                if (currentTime-(clickSaveImageTime)<1500){
                    return;
                }
                clickSaveImageTime=currentTime;
                this.imageUrlPath=ImageUtils.saveBitmapToLocal(rlMain, mContext);
                if (imageUrlPath!=null&&imageUrlPath.length()>0){
                    MyToast.showToast(mContext,"保存成功");
                }
                // Cleared at once so onResume does not delete the image the user just saved.
                this.imageUrlPath=null;
                break;
            case 2:    //朋友圈
                if (currentTime-(clickWxMomentsTime)<1500){
                    return;
                }
                clickWxMomentsTime=currentTime;
                // The path stays set, so the delayed delete in onResume removes the temp image
                // after returning from WeChat.
                this.imageUrlPath=ImageUtils.saveBitmapToLocal(rlMain, mContext);
                if (imageUrlPath!=null&&imageUrlPath.length()>0){
                    shareToPlatform(mContext, WechatMoments.NAME, false, "", "", imageUrlPath, "","Timeline");
                }
                break;
            case 3:    //微信好友
                if (currentTime-(clickWxFriendLastTime)<1500){
                    return;
                }
                clickWxFriendLastTime=currentTime;
                this.imageUrlPath=ImageUtils.saveBitmapToLocal(rlMain, mContext);
                if (imageUrlPath!=null&&imageUrlPath.length()>0){
                    shareToPlatform(mContext, Wechat.NAME, false, "", "", imageUrlPath,"","AppMessage");

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LOG.logD(TAG, "--deleteImage--"+"onResume:");
        // The deletion waits 100 ms and reads imageUrlPath when it runs, then clears it so the
        // file is deleted only once.
        if (imageUrlPath!=null){
            LOG.logD(TAG, "--deleteImage--"+"onResume:imageUrlPath="+imageUrlPath);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LOG.logD(TAG, "--deleteImage--"+"onResume:postDelayed");
                    FileUtils.deleteImage(mContext, imageUrlPath);
                    imageUrlPath = null;
                }
            }, 100);
        }
    }

    /**
     * Points the WeChat callback statics at the caller's activityId and callbackId, then builds a
     * OnekeyShare aimed at the given platform. With notification false it shares silently,
     * straight to that platform. Any exception is printed and swallowed, so a failed launch posts
     * no result.
     */
    public void shareToPlatform(final Context context, String platformToShare, boolean notification, String title, String text, final String imagePath, String titleUrl, String sharescene) {
        try {
            WXEntryActivity.ActivityId=activityId;
            WXEntryActivity.CallbackId=callbackId;

            OnekeyShare oks = new OnekeyShare();
            oks.setSilent(!notification);
            if (platformToShare != null) {
                //指定分享平台，和slient一起使用可以直接分享到指定的平台
                oks.setPlatform(platformToShare);
            }
            oks.setTheme(OnekeyShareTheme.CLASSIC);
            oks.setDialogMode(false);
            oks.disableSSOWhenAuthorize();
            oks.setTitle(title);
            oks.setTitleUrl(titleUrl);
            //微信好友和朋友圈
            oks.setText(text);
            oks.setImagePath(imagePath);
            // site是分享此内容的网站名称，仅在QQ空间使用
            oks.setSite(mContext.getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(titleUrl);
            oks.setVenueName(mContext.getString(R.string.app_name));
            oks.setVenueDescription(text);
            // 启动分享GUI
            oks.show(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
