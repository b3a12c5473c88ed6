/*
 * Shows a share-and-function sheet that slides up from the bottom and finishes itself once the
 * user picks an entry or dismisses it. onCreate reads three serialized extras from the launching
 * Intent. It then builds up to two horizontal icon rows, which raise translationHeight, and only
 * after that turns the height into the slide offset and starts the open animation. A tap in the
 * share row looks up per-key arguments in the share map and hands them to OnekeyShare; the result
 * comes back through EventBus. A tap in the function row posts an EventBus event or opens an
 * intent. Every path closes the frame and finishes 500 ms later through mHandler.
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
import com.dh.flash.game.utils.LOG;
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
 * Activity shown over the caller. It keeps the share and function state in instance fields that
 * the inner adapters read and write.
 */
public class MultifunctionalShareActivityLandscape extends Activity {
	private static final String TAG = "MultifunctionalShareActivityLandscape";
	private static final int THUMB_SIZE = 150;

	// 关闭界面消息
	private static final int MSG_CLOSE_PAGE = 0x01;

	public static class ShareResult {
		public int result;
		public int callbackId;
		public String activityId;
	}
	@BindView(R.id.rl_frame)
	RelativeLayout rlFrame;
	@BindView(R.id.recycler_view_function)
	RecyclerView recyclerFunction;
	@BindView(R.id.recycler_view_share)
	RecyclerView recyclerShare;

	/**
	 * The open/closed state and the in-animation guard for the sliding frame. Both are read by
	 * closePage and onKeyDown to decide whether a close animation is needed.
	 */
	private Boolean frameIsOpen = false;
	private Boolean frameIsInAnimation = false;
	private IWXAPI api;    //wechat
	private String title = "";
	private String text = "";
	private String imageUrl = "";
	private String url = "";    //分享参数设置
	private ObjectAnimator animatorOpen, animatorClose;

	/**
	 * Slide distance in pixels. initData computes it from translationHeight once initView has
	 * added the row heights.
	 */
	private int translationY;//界面高度
	/**
	 * Maps a row key to its label and icon and is filled by setIconData. A key missing from the
	 * map is shown with its raw text as the label and no image.
	 */
	private HashMap<String, IconClass> iconInfo = new HashMap<>();
	/**
	 * Frame height in dp. It starts at 58 and initView adds 108 for each visible row, so with both
	 * rows shown it becomes 58 + 108 + 108 = 274.
	 */
	private int translationHeight = 58;
	/**
	 * Stays -1 until shareToPlatform reads the id for the chosen key from the share map.
	 */
	private int callbackId = -1;
	private String callbackActivityId = "";
	private GetSetToolBarOperation getSetToolBarOperation;
	private GetSetShareOperateMap getSetShareOperateMap;
	private OpenShareFunctionOption openShareFunctionOption;

	//分享给好友和朋友圈
	private void shareToWeChatFriend()
	{
	}

	private void shareToWeChatMoments()
	{
	}

	/**
	 * 开关弹窗
	 *
	 * @param isOpen
	 */
	private void OpenOrCloseGiftListFrame(Boolean isOpen)
	{
		// Requests that arrive while an animation runs are dropped. For example, if cancel is
		// tapped during the opening slide, no close animation plays, but closePage still queues
		// the delayed finish.
		if (frameIsInAnimation) {
			return;
		}

		frameIsInAnimation = true;
		if (isOpen) {
			frameIsOpen = true;
			AnimatorSet set = new AnimatorSet();
			set.play(animatorOpen);
			set.setDuration(500);
			set.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					frameIsInAnimation = false;
				}
			});
			set.start();

			// The open animation starts from translationY, the off-screen offset, so the frame
			// slides in from below once it becomes visible.
			rlFrame.setVisibility(View.VISIBLE);
		} else {
			frameIsOpen = false;
			AnimatorSet set = new AnimatorSet();
			set.play(animatorClose);
			set.setDuration(500);
			set.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					frameIsInAnimation = false;
					// Hiding the frame waits for the end of the close animation; hiding it earlier
					// would cut the slide short.
					rlFrame.setVisibility(View.GONE);
				}
			});
			set.start();
		}
	}

	/**
	 * Produces a unique tag from the current time. For example, "img" gives "img" followed by the
	 * milliseconds, and null gives just the milliseconds.
	 */
	private String buildTransaction(String type)
	{
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	//平台分享
	public void shareToPlatform(Context context, final String platformToShare, final boolean silent, String title,
			String text,
			String imageUrl,
			String url, String key)
	{
		try {
			// Both ids are captured here so the listener below can report them. If the key has no
			// entry in the map, get() returns null, the exception is caught below, and no share UI
			// appears.
			callbackActivityId = openShareFunctionOption.getActivityId();
			callbackId = getSetShareOperateMap.getMap().get(key).getCallbackId();
			if (platformToShare.equals(WechatMoments.NAME) || platformToShare.equals(Wechat.NAME)) {
				// For WeChat targets the ids are also stored in WXEntryActivity's static fields so
				// that activity can report the result on its side.
				WXEntryActivity.ActivityId=callbackActivityId;
				WXEntryActivity.CallbackId=callbackId;
			}
			OnekeyShare oks = new OnekeyShare();
			// The value passed is the inverse of the argument; callers in this class pass false,
			// which gives setSilent(true).
			oks.setSilent(!silent);
			if (platformToShare != null) {
				oks.setPlatform(platformToShare);
			}
			oks.setTheme(OnekeyShareTheme.CLASSIC);
			oks.setDialogMode(false);
			oks.disableSSOWhenAuthorize();
			oks.setTitle(title);
			oks.setTitleUrl(url);
			oks.setText(text);
			// A null or empty image URL falls back to the launcher icon bundled in the app's
			// assets.
			if (imageUrl == null || imageUrl.length() == 0) {
				oks.setImagePath("file:///android_asset/ic_launcher.png");
			} else {
				oks.setImageUrl(imageUrl);
			}
			oks.setUrl(url);
			oks.setSite("星光游");
			oks.setSiteUrl(url);
			oks.setVenueName("星光游");
			oks.setVenueDescription(text);
			// Each outcome is reported through setShareCallback as a result code: 1 for complete,
			// 2 for cancel, 0 for error.
			oks.setCallback(new PlatformActionListener()
			{
				@Override
				public void onCancel(Platform arg0, int arg1)
				{
					setShareCallback(platformToShare, 2, callbackId, callbackActivityId);
				}

				@Override
				public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2)
				{
					setShareCallback(platformToShare, 1, callbackId, callbackActivityId);
				}

				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2)
				{
					setShareCallback(platformToShare, 0, callbackId, callbackActivityId);
				}
			});
			// 启动分享GUI
			oks.show(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Packs the outcome into a MultifunctionalShareActivity.ShareResult and posts it on the
	 * default EventBus under the tag "share_callback_multifunction". Only subscribers registered
	 * for that tag receive it, and any exception is printed rather than thrown.
	 */
	private void setShareCallback(String platform, int errCode, int callbackId, String activityId)
	{
		try {
			MultifunctionalShareActivity.ShareResult mShareResult = new MultifunctionalShareActivity.ShareResult();
			mShareResult.activityId = activityId;
			mShareResult.result = errCode;
			mShareResult.callbackId = callbackId;
			EventBus.getDefault().post(mShareResult, "share_callback_multifunction");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Label and drawable resource id for one row key.
	 */
	private class IconClass {
		public String chineseName;
		public Integer imageResourceId;
	}

	/**
	 * Adapter for the function row. Each item is a string key that decides both the displayed icon
	 * and the action taken on tap.
	 */
	public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
		private Context mContext;
		protected CompositeSubscription mCompositeSubscription;
		private List<String> list;
		private IconClass iconClass;

		/**
		 * Creates the CompositeSubscription on first use, then adds each subscription to it.
		 */
		protected void addSubscrebe(Subscription subscription)
		{
			if (mCompositeSubscription == null) {
				mCompositeSubscription = new CompositeSubscription();
			}
			mCompositeSubscription.add(subscription);
		}

		public MyAdapter(List<String> list, Context context)
		{
			this.list = list;
			this.mContext = context;

		}

		@Override

		public int getItemCount()
		{
			return list.size();
		}

		// Provide a reference to the views for each data item
		// Complex data items may need more than one view per item, and
		// you provide access to all the views for a data item in a view holder
		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView mTextView;
			public RelativeLayout mRLFrame;
			public ImageView mImageView;

			public ViewHolder(View v)
			{
				super(v);
				mTextView = (TextView) v.findViewById(R.id.tv_name);
				mRLFrame = (RelativeLayout) v.findViewById(R.id.rl_frame);
				mImageView = (ImageView) v.findViewById(R.id.iv_image);
			}
		}

		@Override
		public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// create a new view
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.function_share_item, parent, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		//快捷方式
		private void addToDesktop()
		{
			EventBus.getDefault().post(openShareFunctionOption, "add_shortcut");
		}

		/**
		 * Builds a URI with the given key appended and starts it. It returns false when
		 * startActivity throws, for example when no installed app handles the URI.
		 */
		public boolean joinQQGroup(String key)
		{
			Intent intent = new Intent();
			intent.setData(Uri.parse(
					"mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
							+ key));
			try {
				startActivity(intent);
				return true;
			} catch (Exception e) {
				return false;
			}
		}

		// Replace the contents of a view (invoked by the layout manager)
		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position)
		{
			// - get element from your dataset at this position
			// - replace the contents of the view with that element
			iconClass = iconInfo.get(list.get(position));
			// The result is kept in the adapter's iconClass field, which is overwritten on every
			// bind.
			if (iconClass != null) {
				holder.mTextView.setText(iconClass.chineseName);
				ImageLoader.loadResourceId(mContext, iconClass.imageResourceId, holder.mImageView);
			} else {
				holder.mTextView.setText(list.get(position));
			}
			// The listener uses the position captured at bind time to look up the key when tapped.
			holder.mRLFrame.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String pos = list.get(position);
					// Keys without a case here, such as "followWeixin", perform no action but
					// still close the page.
					switch (pos) {
					case "refresh":
						EventBus.getDefault().post(openShareFunctionOption.getActivityId(), "reload_one_webView");
						break;
					case "copyLink":
						EventBus.getDefault().post(openShareFunctionOption.getActivityId(), "copy_link_to_clip_board");
						break;
					case "addDesktop":
						addToDesktop();
						break;
					case "customService":
						// The QQ group id is treated as a complete URI for ACTION_VIEW and is
						// skipped when it is null or empty.
						if (openShareFunctionOption != null && openShareFunctionOption.getQqGroupId() != null
								&& openShareFunctionOption.getQqGroupId().length() > 0) {
							final Intent intent =
									new Intent(Intent.ACTION_VIEW, Uri.parse(openShareFunctionOption.getQqGroupId()));
							mContext.startActivity(intent);
						}
						break;
					default:
						break;
					}
					// Runs after every tap, so choosing any function also dismisses the sheet.
					closePage();
				}
			});
		}

	}

	/**
	 * Adapter for the share row. Its title, text, url and imageUrl start with default values and
	 * are overwritten by the share map's entry for the tapped key.
	 */
	public class MyShareAdapter extends RecyclerView.Adapter<MyShareAdapter.ViewHolder> {
		private Context mContext;
		private List<String> list = null;
		private String title = "星光游 - 免下载游戏中心";
		private String text =
				"精品手机游戏网页版为你推荐。“干游戏，约妹子，领礼包，提现金，星光游远不止这些！”进入体验>>";
		/**
		 * The default used when the share map has no entry for the tapped key.
		 */
		private String url = "https:www.game.example";
		private String imageUrl = "https://www.game.example/app/tabicon/icon.png";
		private IconClass iconClass;

		public MyShareAdapter(List<String> list, Context context)
		{
			this.list = list;
			this.mContext = context;

		}

		@Override

		public int getItemCount()
		{
			return list.size();
		}

		// Provide a reference to the views for each data item
		// Complex data items may need more than one view per item, and
		// you provide access to all the views for a data item in a view holder
		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView mTextView;
			public RelativeLayout mRLFrame;
			public ImageView mImageView;

			public ViewHolder(View v)
			{
				super(v);
				mTextView = (TextView) v.findViewById(R.id.tv_name);
				mRLFrame = (RelativeLayout) v.findViewById(R.id.rl_frame);
				mImageView = (ImageView) v.findViewById(R.id.iv_image);
			}
		}

		@Override
		public MyShareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// create a new view
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.function_share_item, parent, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		// Replace the contents of a view (invoked by the layout manager)
		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position)
		{
			// - get element from your dataset at this position
			// - replace the contents of the view with that element
			iconClass = iconInfo.get(list.get(position));
			if (iconClass != null) {
				holder.mTextView.setText(iconClass.chineseName);
				ImageLoader.loadResourceId(mContext, iconClass.imageResourceId, holder.mImageView);
			} else {
				holder.mTextView.setText(list.get(position));
			}
			holder.mRLFrame.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String pos = list.get(position);
					// When no share map was passed in, a tap does nothing and the sheet stays
					// open.
					if (getSetShareOperateMap != null) {
						GetSetShareOperate getSharePlatformMessage = getSetShareOperateMap.getMap().get(pos);
						// The fields are replaced for good, so a later tap on a key that has no
						// entry reuses the values from the previous tap.
						if (getSharePlatformMessage != null) {
							title = getSharePlatformMessage.getArgs().getTitle();
							text = getSharePlatformMessage.getArgs().getDesc();
							imageUrl = getSharePlatformMessage.getArgs().getImgUrl();
							url = getSharePlatformMessage.getArgs().getLink();
						}
						// Only these three keys start a share. Any other key just closes the page.
						switch (pos) {
						case "Timeline":
							shareToPlatform(mContext, WechatMoments.NAME, false, title,
									text, imageUrl, url
									, "Timeline");
							break;
						case "AppMessage":
							shareToPlatform(mContext, Wechat.NAME, false, title,
									text, imageUrl, url
									, "AppMessage");
							break;
						case "QQ":
							shareToPlatform(mContext, QQ.NAME, false, title,
									text, imageUrl, url
									, "QQ");
							break;
						}

						closePage();
					}

				}
			});
		}

	}

	//点击事件
	@OnClick({R.id.rl_background, R.id.tv_cancel})
	public void onClick(View view)
	{
		// Tapping the dimmed background and tapping cancel both dismiss the sheet the same way.
		switch (view.getId()) {
		case R.id.tv_cancel:
		case R.id.rl_background:
			closePage();
			break;
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * Delivers the delayed close message on the main thread and calls finish() for MSG_CLOSE_PAGE.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			msg.getData();
			switch (msg.what) {
			case MSG_CLOSE_PAGE:
				finish();
				break;
			}
		}
	};

	private void sendMultiMessage(boolean toFriend, boolean toCircle)
	{
	}

	/**
	 * The back key is consumed (returns true), so onBackPressed never runs for it. Instead it
	 * follows the same close-then-finish path as closePage.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (frameIsOpen) {
				OpenOrCloseGiftListFrame(false);
			}
			if (mHandler != null) {
				mHandler.sendEmptyMessageDelayed(MSG_CLOSE_PAGE, 500);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The order matters. initGetIntent fills the extras that initView reads, and initView
		// raises translationHeight before initData converts it to pixels.
		setContentView(R.layout.multifunctionnal_share);
		ButterKnife.bind(this);
		mContext = this;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			setTranslucentStatus(true);
		}
		LOG.logI(TAG, "onCreate", "dev");
		initGetIntent();
		initView();
		initData();
	}

	private void initData()
	{
		setIconData();
		// Converts dp to pixels. For the 274 dp case the offset is that height at the device
		// density, and it is used for both animators.
		translationY = ScreenUtil.dip2px(this, translationHeight);
		// Opening moves the frame from the offset to 0, and closing moves it from 0 back to the
		// offset.
		animatorOpen = ObjectAnimator.ofFloat(rlFrame,
				"translationY", translationY, 0);
		animatorClose = ObjectAnimator.ofFloat(rlFrame,
				"translationY", 0, translationY);
		// The sheet opens as soon as the activity is created.
		OpenOrCloseGiftListFrame(true);
	}

	private void setIconData()
	{
		IconClass icon = new IconClass();
		icon.chineseName = "刷新";
		icon.imageResourceId = R.mipmap.icon_refresh;
		iconInfo.put("refresh", icon);
		icon = new IconClass();
		icon.chineseName = "复制链接";
		icon.imageResourceId = R.mipmap.icon_copyline;
		iconInfo.put("copyLink", icon);
		icon = new IconClass();
		icon.chineseName = "关注订阅号";
		icon.imageResourceId = R.mipmap.icon_attention;
		iconInfo.put("followWeixin", icon);
		icon = new IconClass();
		icon.chineseName = "客服";
		icon.imageResourceId = R.mipmap.icon_service;
		iconInfo.put("customService", icon);

		icon = new IconClass();
		icon.chineseName = "放到桌面";
		icon.imageResourceId = R.mipmap.icon_home;
		iconInfo.put("addDesktop", icon);
		icon = new IconClass();
		icon.chineseName = "新浪微博";
		icon.imageResourceId = R.mipmap.icon_weibo;
		iconInfo.put("Weibo", icon);
		icon = new IconClass();
		icon.chineseName = "QQ空间";
		icon.imageResourceId = R.mipmap.icon_qq_zone;
		iconInfo.put("QZone", icon);
		icon = new IconClass();
		icon.chineseName = "QQ好友";
		icon.imageResourceId = R.mipmap.icon_qq;
		iconInfo.put("QQ", icon);
		icon = new IconClass();
		icon.chineseName = "微信好友";
		icon.imageResourceId = R.mipmap.share_wx_friend;
		iconInfo.put("AppMessage", icon);
		icon = new IconClass();
		icon.chineseName = "微信朋友圈";
		icon.imageResourceId = R.mipmap.share_wx_timeline;
		iconInfo.put("Timeline", icon);
	}

	private void initView()
	{
		// The share row appears only when firstLine is non-null and non-empty.
		if (getSetToolBarOperation != null && getSetToolBarOperation
				.getArgs()
				.getFirstLine() != null
				&& getSetToolBarOperation.getArgs().getFirstLine().size() > 0

		) {
			//分享控件
			translationHeight += 108;
			// Showing this row added 108 dp to the frame height just above.
			recyclerShare.setVisibility(View.VISIBLE);
			GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
			recyclerShare.setLayoutManager(layoutManager);
			recyclerShare.setHasFixedSize(true);
			List<String> tempList = new ArrayList<String>();
			List<String> list = getSetToolBarOperation.getArgs().getFirstLine();
			for (String temp : list) {
				// "Weibo" and "QZone" are always removed from the share row, even though
				// setIconData defines icons for them.
				if (temp.equals("Weibo")||temp.equals("QZone")) {
					continue;
				}
				tempList.add(temp);
			}
			MyShareAdapter recyclerAdapter = new MyShareAdapter(tempList, this);
			recyclerShare.setAdapter(recyclerAdapter);
		} else {
			recyclerShare.setVisibility(View.GONE);
		}

		if (getSetToolBarOperation != null
				&& getSetToolBarOperation
				.getArgs()
				.getSecondLine() != null
				&& getSetToolBarOperation.getArgs().getSecondLine().size() > 0

		) {
			//设置
			List<String> secondLine = getSetToolBarOperation.getArgs().getSecondLine();
			// "refresh" is inserted at the front of the list held by the extra object, so the
			// function row always begins with refresh.
			secondLine.add(0, "refresh");
			getSetToolBarOperation.getArgs().setSecondLine(secondLine);
			translationHeight += 108;
			recyclerFunction.setVisibility(View.VISIBLE);
			GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
			recyclerFunction.setLayoutManager(layoutManager);
			recyclerFunction.setHasFixedSize(true);
			MyAdapter recyclerAdapter =
					new MyAdapter(getSetToolBarOperation.getArgs().getSecondLine(), this);
			recyclerFunction.setAdapter(recyclerAdapter);
		} else {
			// With no secondLine, the row still appears, holding only refresh. Both branches add
			// 108 dp, so the function row always counts toward the frame height.
			List<String> secondLine = new ArrayList<>();
			secondLine.add("refresh");
			translationHeight += 108;
			recyclerFunction.setVisibility(View.VISIBLE);
			GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
			recyclerFunction.setLayoutManager(layoutManager);
			recyclerFunction.setHasFixedSize(true);
			MyAdapter recyclerAdapter =
					new MyAdapter(secondLine, this);
			recyclerFunction.setAdapter(recyclerAdapter);


		}


	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dropping the reference makes the null checks in closePage and onKeyDown skip queuing new
		// close messages.
		if (mHandler != null) {
			mHandler = null;
		}
		MyToast.clearToastContext();
		// Replaces the content with a placeholder layout once the activity is destroyed.
		setContentView(R.layout.activity_null_convert_view);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Sets or clears FLAG_TRANSLUCENT_STATUS with a bitwise OR or AND-NOT, leaving the other
	 * window flags unchanged.
	 */
	@TargetApi(19) private void setTranslucentStatus(boolean on)
	{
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

	@Override
	public void finish()
	{
		super.finish();
		// Passing zero for both animations turns off the exit transition, so the only visible
		// motion is the frame's own slide.
		overridePendingTransition(0, 0);
	}

	/**
	 * 关闭界面
	 */
	private void closePage()
	{
		// The close animation runs only if the frame is still marked open. The finish is queued
		// either way.
		if (frameIsOpen) {
			OpenOrCloseGiftListFrame(false);
		}
		if (mHandler != null) {
			mHandler.sendEmptyMessageDelayed(MSG_CLOSE_PAGE, 500);
		}
	}

	private void initGetIntent()
	{
		// Each extra is null when it is absent; initView and the share adapter check the toolbar
		// and share-map extras for null before using them.
		if (getIntent() != null) {
			getSetToolBarOperation =
					(GetSetToolBarOperation) getIntent().getSerializableExtra(
							"getSetToolBarOperation");
			getSetShareOperateMap =
					(GetSetShareOperateMap) getIntent().getSerializableExtra("getSetShareOperateMap");
			openShareFunctionOption = (OpenShareFunctionOption) getIntent()
					.getSerializableExtra("openShareFunctionOption");

		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

}
