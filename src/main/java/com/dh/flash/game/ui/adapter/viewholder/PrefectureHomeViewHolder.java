/*
 * Binds one community post (a GetPrefectureHomeInfo.NoteBean) into a list row: author avatar,
 * name, sex badge, time, summary text, optional topic and game-topic bars, view and comment
 * counts, and up to three thumbnails. The constructor looks up every child view once and derives
 * the width of the image rows from the screen. setData then sets visibility, sizes and click
 * listeners again on each bind, because rows are recycled and must not keep a previous post's
 * state. Taps hand off to JumpUtil screens. The more button opens a popup built by
 * showPopupWindow, whose delete entry posts the post id on EventBus under the tag Delete_Post.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.GetPrefectureHomeInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.DemiUitls;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PrefectureHomeViewHolder extends BaseViewHolder<GetPrefectureHomeInfo.NoteBean> {

    /**
     * Root layout of the row; setData gives it a listener that opens this post's detail screen.
     */
    LinearLayout mainItem;
    // 用户头像
    RoundedImageView userImageView;
    // 用户昵称
    TextView tvUserName;
    // 时间
    TextView tvTime;
    // 用户性别
    ImageView ivSex;
    // 标题
    TextView tvTitle;
    // 内容
    TextView tvContent;

    // 话题
    LinearLayout ll_topic_top;
    /**
     * Label and icon of the topic bar, shown only when the post carries a simple topic.
     */
    TextView tvTopic;
    ImageView ivTopicIcon;
    // 一张图片布局
    LinearLayout llOnePhoto;
    /**
     * Image inside the one-photo row; a tap opens the viewer at index 0.
     */
    ImageView ivOnePhoto;
    // 两张图片布局
    LinearLayout llTwoPhoto;
    /**
     * Left and right cells of the two-photo row; a tap opens the viewer at index 0 or 1.
     */
    ImageView ivTwoForOnePhoto;
    ImageView ivTwoForTwoPhoto;
    // 三张图片布局
    LinearLayout llThreePhoto;
    /**
     * Cells of the three-photo row, which is also used when a post has more than three images.
     */
    ImageView ivThreeForOnePhoto;
    ImageView ivThreeForTwoPhoto;
    ImageView ivThreeForThreePhoto;
    /**
     * 游戏话题
     */
    // 游戏底部布局
    LinearLayout llGameTopic;
    /**
     * Game bar views, filled from the simple topic only when that topic has a non-empty game id.
     */
    RoundedImageView gameIconImageView;
    TextView tvGameTitle;
    TextView tvGameSub;
    Button btnStartPlay;
    // 帖子的热度
    TextView tvPv;
    // 帖子评论数量
    TextView tvCC;
    // 帖子更多功能（删除和举报）
    ImageView iv_more_function;

    /**
     * Context used for image loading, navigation and inflating the popup.
     */
    Context mContext;
    // 布局宽度
    private int ScreenWidth;
    /**
     * Scratch value for the row height computed in the current bind's switch; it carries nothing
     * between binds.
     */
    private int height;
    /**
     * Holds 48dp in pixels only briefly in the constructor, then the gap between thumbnails.
     */
    private int oneSpacingWidth;
    /**
     * Popup most recently opened from the more button; its entries dismiss it through this field
     * before acting.
     */
    private PopupWindow popupWindow;
    /**
     * Copy of the post's image URLs handed to the full-screen viewer; rebuilt only when the post
     * has at least one image.
     */
    List<String> imageList;

    /**
     * BaseViewHolder inflates community_item_home_list, and every child view is cached with $ so
     * binds do no lookups.
     */
    public PrefectureHomeViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.community_item_home_list);
        mContext = context;
        mainItem = (LinearLayout) $(R.id.item_view_ll);
        userImageView = (RoundedImageView) $(R.id.iv_user_icon);
        tvUserName = (TextView) $(R.id.tv_user_name);
        tvTime = (TextView) $(R.id.tv_time);
        ivSex = (ImageView) $(R.id.iv_sex);
        tvTitle = (TextView) $(R.id.tv_title);
        tvContent = (TextView) $(R.id.tv_content);
        ll_topic_top = (LinearLayout) $(R.id.ll_topic_top);
        tvTopic = (TextView) $(R.id.tv_topic);
        ivTopicIcon = (ImageView) $(R.id.iv_topic_icon);
        llOnePhoto = (LinearLayout) $(R.id.ll_one_photo);
        ivOnePhoto = (ImageView) $(R.id.iv_one_photo);
        llTwoPhoto = (LinearLayout) $(R.id.ll_two_photo);
        ivTwoForOnePhoto = (ImageView) $(R.id.iv_two_for_one_photo);
        ivTwoForTwoPhoto = (ImageView) $(R.id.iv_two_for_two_photo);
        llThreePhoto = (LinearLayout) $(R.id.ll_three_photo);
        ivThreeForOnePhoto = (ImageView) $(R.id.iv_three_for_one_photo);
        ivThreeForTwoPhoto = (ImageView) $(R.id.iv_three_for_two_photo);
        ivThreeForThreePhoto = (ImageView) $(R.id.iv_three_for_three_photo);
        llGameTopic = (LinearLayout) $(R.id.ll_game_topic);
        gameIconImageView = (RoundedImageView) $(R.id.iv_game_icon);
        tvGameTitle = (TextView) $(R.id.tv_game_title);
        tvGameSub = (TextView) $(R.id.tv_game_sub);
        btnStartPlay = (Button) $(R.id.btn_start_play);
        tvPv = (TextView) $(R.id.tv_pv);
        tvCC = (TextView) $(R.id.tv_cc);
        iv_more_function = (ImageView) $(R.id.iv_more_function);

        // Image rows span the phone width minus 48dp. For example, if the phone is 1080px wide and
        // dip2px gives 144 for 48dp, ScreenWidth is 936.
        oneSpacingWidth = ScreenUtil.dip2px(mContext, 48);
        ScreenWidth = (SystemUtils.getPhoneWidth(mContext) - oneSpacingWidth);
        // From here on oneSpacingWidth is the 4dp gap between thumbnails: it is subtracted once
        // for two images and twice for three.
        oneSpacingWidth = ScreenUtil.dip2px(mContext, 4);
    }

    @Override
    public void setData(final GetPrefectureHomeInfo.NoteBean dataFinal) {

        // Listeners are set again on every bind, so a recycled row always opens the post it
        // currently shows.
        mainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.go2PostDetailsActivity(mContext, dataFinal.getId());
            }
        });

        // Avatar loads without animation, passing the launcher icon for both holder arguments.
        ImageLoader.loadWithHolderNoAnimation(mContext, dataFinal.getAvatar(), userImageView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // Falls back to the numeric user id when the nickname is null or empty.
        if (dataFinal.getNick() != null && dataFinal.getNick().length() > 0) {
            tvUserName.setText(dataFinal.getNick());
        } else {
            tvUserName.setText(dataFinal.getUid() + "");
        }

        // 判断用户的性别
        if (dataFinal.getSex() == 1) {
            // Sex 1 shows the boy badge and 2 the girl badge. Any other value hides the badge, so
            // a recycled row doesn't keep an old one.
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_boy);
        } else if (dataFinal.getSex() == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_girl);
        } else {
            ivSex.setVisibility(View.GONE);
        }

        // The raw post time is formatted through TimeUtils.getGameRecordDateTime.
        tvTime.setText(TimeUtils.getGameRecordDateTime(dataFinal.getTime()));
        // An empty summary hides the content line; otherwise the summary is shown with its line
        // breaks removed.
        if (dataFinal.getSub().length() == 0) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // \r\n is removed before a lone \n, so no stray \r is left behind; "a\r\nb\nc" becomes
            // "abc".
            String sub = dataFinal.getSub().replace("\r\n", "").replace("\n", "");
            tvContent.setText(sub);
        }
        // The more button does nothing unless a user is logged in with a positive id. The popup
        // offers delete only when the post's uid equals that user's id.
        iv_more_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().user != null && UserManager.getInstance().user.getId() > 0) {
                    if (dataFinal.getUid() == UserManager.getInstance().user.getId()) {
                        showPopupWindow(view, true, dataFinal.getId());
                    } else {
                        showPopupWindow(view, false, dataFinal.getId());
                    }
                }
            }
        });

        // 1、话题
        if (dataFinal.getSimpletopic() != null) {
            // 2、游戏话题
            if (dataFinal.getSimpletopic().getGId() != null && dataFinal.getSimpletopic().getGId().length() > 0) {
                // A non-empty game id marks a game topic. Both the play button and the whole game
                // bar open the topic's url in the web view, with isShowMoreBtn set and landscape
                // when the topic's screen value is 1.
                btnStartPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebViewInfo webViewInfo = new WebViewInfo();
                        webViewInfo.title = dataFinal.getSimpletopic().getName();
                        webViewInfo.url = dataFinal.getSimpletopic().getUrl();
                        webViewInfo.isShowMoreBtn = true;
                        webViewInfo.isLandscape = (dataFinal.getSimpletopic().getScreen() == 1);
                        JumpUtil.go2WebViewActivity(mContext, webViewInfo, webViewInfo.isShowMoreBtn);
                    }
                });

                llGameTopic.setVisibility(View.VISIBLE);
                tvGameTitle.setText(dataFinal.getSimpletopic().getName());
                tvGameSub.setText(dataFinal.getSimpletopic().getSub());
                ImageLoader.load(mContext, dataFinal.getSimpletopic().getIcon(), gameIconImageView);

                // Same launch as the play button, so a tap anywhere on the game bar starts the
                // game.
                llGameTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebViewInfo webViewInfo = new WebViewInfo();
                        webViewInfo.title = dataFinal.getSimpletopic().getName();
                        webViewInfo.url = dataFinal.getSimpletopic().getUrl();
                        webViewInfo.isShowMoreBtn = true;
                        webViewInfo.isLandscape = (dataFinal.getSimpletopic().getScreen() == 1);
                        JumpUtil.go2WebViewActivity(mContext, webViewInfo, webViewInfo.isShowMoreBtn);
                    }
                });
            } else {
                // A topic without a game id hides the game bar but still shows the topic bar
                // below.
                llGameTopic.setVisibility(View.GONE);
            }

            // 普通话题，topic，
            ll_topic_top.setVisibility(View.VISIBLE);
            // The topic bar appears for every post with a topic, game or not. Tapping it opens
            // that topic's detail screen with the topic's id and name.
            ivTopicIcon.setVisibility(View.VISIBLE);
            tvTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(dataFinal.getSimpletopic().getName());
            // The title text is the topic name, then a run of spaces, then the post title.
            String content = dataFinal.getSimpletopic().getName() + "         " + dataFinal.getTitle();
            tvTitle.setText(content);

            ll_topic_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpUtil.go2PrefectureDetailsActivity(mContext,
                            dataFinal.getSimpletopic().getId(), dataFinal.getSimpletopic().getName());
                }
            });
        } else {
            // Without a topic, every topic and game view is hidden and the title is the post title
            // alone.
            ll_topic_top.setVisibility(View.GONE);
            ivTopicIcon.setVisibility(View.GONE);
            tvTopic.setVisibility(View.GONE);
            llGameTopic.setVisibility(View.GONE);
            tvTitle.setText(dataFinal.getTitle());
        }

        // 帖子的热度
        tvPv.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getPv()));
        // 帖子评论数量
        tvCC.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getCc()));

        // position here is the image count, not a list position; it selects the photo layout in
        // the switch below.
        int position = dataFinal.getImg().size();
        if (position > 0) {
            // Click listeners read this field when tapped, not when set, so they use the list
            // built by the latest bind.
            imageList = new ArrayList<String>();
            for (String item : dataFinal.getImg()) {
                imageList.add(item);
            }
        }

        // 3、图片，最多显示三张图片
        switch (position) {
            // A post with no images hides all three photo rows.
            case 0:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.GONE);
                break;
            case 1:
                llOnePhoto.setVisibility(View.VISIBLE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.GONE);
                // 设置图片比例
                height = (ScreenWidth / 16) * 9;
                // height was just set to a 16:9 share of ScreenWidth, dividing first. With
                // ScreenWidth 936 that is 58 * 9 = 522, not 526.5.
                LinearLayout.LayoutParams params_onePhoto = (LinearLayout.LayoutParams)
                        llOnePhoto.getLayoutParams();
                params_onePhoto.height = height;
                llOnePhoto.setLayoutParams(params_onePhoto);
                // 加载图片
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivOnePhoto, R.color.gary_white);
                // Thumbnails are loaded via DemiUitls.getPhotoThumbnailPath with the argument 400,
                // center-cropped over the gary_white placeholder. A tap opens the viewer on the
                // whole image list.
                ivOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                break;
            case 2:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.VISIBLE);
                llThreePhoto.setVisibility(View.GONE);
                // 设置图片的比例
                height = (ScreenWidth - oneSpacingWidth) / 2;
                // The two-photo row height is half of ScreenWidth after one gap: with 936 and a
                // 12px gap, (936 - 12) / 2 = 462. The row width is pinned to ScreenWidth.
                LinearLayout.LayoutParams params_twoPhoto = (LinearLayout.LayoutParams)
                        llTwoPhoto.getLayoutParams();
                params_twoPhoto.height = height;
                params_twoPhoto.width = ScreenWidth;
                llTwoPhoto.setLayoutParams(params_twoPhoto);
                // 加载图片
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivTwoForOnePhoto, R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivTwoForTwoPhoto, R.color.gary_white);
                // 点击监听
                ivTwoForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                // Each cell opens the viewer at its own index in imageList.
                ivTwoForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                break;
            case 3:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.VISIBLE);
                // 设置图片的比例
                height = (ScreenWidth - oneSpacingWidth * 2) / 3;
                // Three photos split ScreenWidth after two gaps: with 936 and 12px gaps, (936 -
                // 24) / 3 = 304 for the row height.
                LinearLayout.LayoutParams params_4are9rect = (LinearLayout.LayoutParams)
                        llThreePhoto.getLayoutParams();
                params_4are9rect.height = height;
                params_4are9rect.width = ScreenWidth;
                llThreePhoto.setLayoutParams(params_4are9rect);
                // 加载图片
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivThreeForOnePhoto, R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivThreeForTwoPhoto, R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(2), 400), ivThreeForThreePhoto, R.color.gary_white);
                // 点击监听
                ivThreeForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                ivThreeForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                ivThreeForThreePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 2, imageList);
                    }
                });
                break;
            // Four or more images reuse the three-photo row and show only the first three. The
            // viewer still gets the full imageList, so it can page past the third.
            default:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.VISIBLE);
                // 设置图片的比例
                height = (ScreenWidth - oneSpacingWidth * 2) / 3;
                LinearLayout.LayoutParams params_moreThanFour = (LinearLayout.LayoutParams)
                        llThreePhoto.getLayoutParams();
                params_moreThanFour.height = height;
                params_moreThanFour.width = ScreenWidth;
                llThreePhoto.setLayoutParams(params_moreThanFour);
                // 加载图片
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivThreeForOnePhoto, R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivThreeForTwoPhoto, R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls
                        .getPhotoThumbnailPath(dataFinal.getImg().get(2), 400), ivThreeForThreePhoto, R.color.gary_white);
                // 点击监听
                ivThreeForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                ivThreeForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                ivThreeForThreePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 2, imageList);
                    }
                });
                break;

        }
    }

    /**
     * Builds a new popup from popup_windows_more_function, anchored under the tapped view. isMine
     * decides whether delete is offered, and postId is the id both entries act on.
     */
    private void showPopupWindow(View v, boolean isMine, final String postId) {

        //设置contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_windows_more_function, null);
        TextView tvDeletePost = contentView.findViewById(R.id.tv_delete);
        TextView tvReport = contentView.findViewById(R.id.tv_report);
        // Report dismisses the popup, then opens the comment screen for this post with a prompt
        // asking for a report description and false as its last argument.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                JumpUtil.go2CommentActivity(mContext, postId, "请填写举报说明", false);
            }
        });

        // The content view is inflated anew on each call, so hiding delete for another user's post
        // never carries over to later popups.
        if (isMine) {
            tvDeletePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // No deletion happens here: the post id goes to the default EventBus under the
                    // tag Delete_Post for whatever subscriber handles it.
                    EventBus.getDefault().post(postId, "Delete_Post");
                }
            });
        } else {
            tvDeletePost.setVisibility(View.GONE);
        }

        // PopupWindow sizes are raw pixels, here 200 by 220. Focusable plus outside-touchable let
        // a back press or an outside tap close it, and the background drawable below is needed for
        // outside taps on older platform versions.
        popupWindow = new PopupWindow(contentView, 200, 220);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置显示位置
        popupWindow.showAsDropDown(v);
    }

}
