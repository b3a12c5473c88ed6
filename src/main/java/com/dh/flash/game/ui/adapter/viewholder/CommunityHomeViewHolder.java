/*
 * Binds one community post into a reused list row. The row shows the author avatar, name, gender
 * icon and time, the title and one-line content, the pv and cc counts, an optional topic header
 * and game section, and a grid of one, two or three photo thumbnails. The constructor looks up
 * every view once and works out the usable photo width. setData fills the views for each post, and
 * it sets the visibility of every related view in each branch because the row may still hold an
 * earlier post's layout. Taps open post details, the topic page, a web view for the game, a photo
 * viewer, or a popup whose report and delete actions leave the row through JumpUtil and EventBus.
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
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.DemiUitls;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CommunityHomeViewHolder extends BaseViewHolder<GetCommunityHomeInfo.NoteBean> {

    Context mContext;
    LinearLayout mainItem;
    ImageView iv_more_function;
    RoundedImageView userImageView;
    TextView tvUserName, tvTime;
    ImageView ivSex;
    TextView tvTitle, tvContent;

    LinearLayout ll_topic_top;
    TextView tvTopic;
    ImageView ivTopicIcon;
    // 多张图相关
    LinearLayout llOnePhoto;
    ImageView ivOnePhoto;
    LinearLayout llTwoPhoto;
    ImageView ivTwoForOnePhoto, ivTwoForTwoPhoto;
    LinearLayout llThreePhoto;
    ImageView ivThreeForOnePhoto, ivThreeForTwoPhoto, ivThreeForThreePhoto;

    LinearLayout llGameTopic; // 游戏专区
    RoundedImageView gameIconImageView;
    TextView tvGameTitle, tvGameSub;
    Button btnStartPlay;
    TextView tvPv, tvCC;

    /**
     * Copy of the bound post's image URLs. The photo click listeners read this field only when
     * tapped, so they open the list of the post most recently bound with at least one image.
     */
    List<String> imageList;

    /**
     * Ends up as the 4dp gap between photos. The constructor briefly uses it to hold a 48dp margin
     * first.
     */
    private int oneSpacingWidth;
    /**
     * Phone width minus 48dp, in px. It is the width given to the two- and three-photo rows and
     * the base for every photo height.
     */
    private int ScreenWidth;
    /**
     * Scratch value holding the photo row height worked out in setData.
     */
    private int height;

    /**
     * Inflates community_item_home_list into parent and caches every child view. The context is
     * kept for image loading and navigation.
     */
    public CommunityHomeViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.community_item_home_list);
        mContext = context;
        mainItem = $(R.id.item_view_ll);
        iv_more_function = $(R.id.iv_more_function);

        userImageView = $(R.id.iv_user_icon);
        tvUserName = $(R.id.tv_user_name);
        tvTime = $(R.id.tv_time);
        ivSex = $(R.id.iv_sex);

        tvTitle = $(R.id.tv_title);
        tvContent = $(R.id.tv_content);

        ll_topic_top = $(R.id.ll_topic_top);
        tvTopic = $(R.id.tv_topic);
        ivTopicIcon = $(R.id.iv_topic_icon);

        llOnePhoto = $(R.id.ll_one_photo);
        ivOnePhoto = $(R.id.iv_one_photo);

        llTwoPhoto = $(R.id.ll_two_photo);
        ivTwoForOnePhoto = $(R.id.iv_two_for_one_photo);
        ivTwoForTwoPhoto = $(R.id.iv_two_for_two_photo);

        llThreePhoto = $(R.id.ll_three_photo);
        ivThreeForOnePhoto = $(R.id.iv_three_for_one_photo);
        ivThreeForTwoPhoto = $(R.id.iv_three_for_two_photo);
        ivThreeForThreePhoto = $(R.id.iv_three_for_three_photo);

        llGameTopic = $(R.id.ll_game_topic);
        gameIconImageView = $(R.id.iv_game_icon);
        tvGameTitle = $(R.id.tv_game_title);
        tvGameSub = $(R.id.tv_game_sub);
        btnStartPlay = $(R.id.btn_start_play);

        tvPv = $(R.id.tv_pv);
        tvCC = $(R.id.tv_cc);

        // oneSpacingWidth holds the 48dp side margin just long enough to compute ScreenWidth, then
        // is overwritten with the 4dp gap, so reordering these lines changes both widths. For
        // example, on a 1080 px phone where 48dp is 144 px and 4dp is 12 px, ScreenWidth is 936
        // and the gap is 12.
        oneSpacingWidth = ScreenUtil.dip2px(mContext, 48f);
        ScreenWidth = SystemUtils.getPhoneWidth(mContext) - oneSpacingWidth;
        oneSpacingWidth = ScreenUtil.dip2px(mContext, 4f);
    }

    /**
     * The popup last shown from this row. Its action listeners dismiss whatever this field holds
     * at click time.
     */
    private PopupWindow popupWindow;

    /**
     * Builds a fresh popup from popup_windows_more_function on every call and shows it below the
     * tapped view. Report is always offered; delete is wired only when isMy is true and is hidden
     * otherwise.
     */
    private void showPopupWindow(View view, boolean isMy, String postId) {
        View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_windows_more_function, null);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_report = contentView.findViewById(R.id.tv_report);

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Opens the comment screen for this post id, passing a report prompt string and
                // false as the last flag.
                JumpUtil.go2CommentActivity(mContext, postId, "请填写举报说明", false);
            }
        });
        if (isMy) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Deletion is not done in this row. The post id is posted under the
                    // "Delete_Post" tag and is left to subscribers of that tag.
                    EventBus.getDefault().post(postId, "Delete_Post");
                }
            });
        } else {
            tv_delete.setVisibility(View.GONE);
        }


        // Fixed size of 200 by 220 px. Focusable and outside-touchable together with a background
        // drawable let a tap outside close the popup.
        popupWindow = new PopupWindow(contentView,
                200, 220);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void setData(final GetCommunityHomeInfo.NoteBean dataFinal) {
        mainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the count raised by one right away. The bean is left unchanged, so a later
                // rebind shows getPv() again.
                tvPv.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getPv() + 1));
                JumpUtil.go2PostDetailsActivity(mContext, dataFinal.getId());
            }
        });
        iv_more_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user with a positive id gets the popup; otherwise the tap does
                // nothing. The delete entry is offered when the post's uid equals that user id.
                if (UserManager.getInstance().user != null && UserManager.getInstance().user.getId() > 0) {
                    if (dataFinal.getUid() == UserManager.getInstance().user.getId()) {
                        showPopupWindow(view, true, dataFinal.getId());
                    } else {
                        showPopupWindow(view, false, dataFinal.getId());
                    }

                    LOG.logI("AAA", "dataFinal.getId()=" + dataFinal.getId());
                }

            }
        });
        // 加载 头像
        ImageLoader.loadWithHolderNoAnimation(mContext, dataFinal.getAvatar(), userImageView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (dataFinal.getNick() != null && dataFinal.getNick().length() > 0) {
            tvUserName.setText(dataFinal.getNick());
        } else {
            // With no nickname, the numeric uid is shown instead.
            tvUserName.setText(dataFinal.getUid() + "");
        }
        // 加载 性别
        if (dataFinal.getSex() == 1) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_boy);
        } else if (dataFinal.getSex() == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_girl);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtils.getGameRecordDateTime(dataFinal.getTime()));
        // Empty content hides the text view. Otherwise CRLF and then LF breaks are removed so the
        // content runs on as one block.
        if (dataFinal.getSub().length() == 0) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(dataFinal.getSub().replace("\r\n","").replace("\n",""));
        }

        // A post with a topic shows the topic header. The game section inside it appears only when
        // the topic has a non-empty gId.
        if (dataFinal.getSimpletopic() != null) { // 绑定游戏
            if (dataFinal.getSimpletopic().getGId() != null && dataFinal.getSimpletopic().getGId().length() > 0) {
                // The button and the whole game row open the same web view: the topic name as
                // title, the topic url, the more button on, and landscape when getScreen() is 1.
                btnStartPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewInfo info = new WebViewInfo();
                        info.title = dataFinal.getSimpletopic().getName();
                        info.url = dataFinal.getSimpletopic().getUrl();
                        info.isShowMoreBtn = true;
                        info.isLandscape = dataFinal.getSimpletopic().getScreen() == 1;
                        JumpUtil.go2WebViewActivity(mContext, info, true);
                    }
                });
                llGameTopic.setVisibility(View.VISIBLE);
                tvGameTitle.setText(dataFinal.getSimpletopic().getName());
                tvGameSub.setText(dataFinal.getSimpletopic().getSub());
                ImageLoader.load(mContext, dataFinal.getSimpletopic().getIcon(), gameIconImageView);
                llGameTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebViewInfo info = new WebViewInfo();
                        info.title = dataFinal.getSimpletopic().getName();
                        info.url = dataFinal.getSimpletopic().getUrl();
                        info.isShowMoreBtn = true;
                        info.isLandscape = dataFinal.getSimpletopic().getScreen() == 1;
                        JumpUtil.go2WebViewActivity(mContext, info, true);
                    }
                });
            } else {
                llGameTopic.setVisibility(View.GONE);
            }
            ll_topic_top.setVisibility(View.VISIBLE);
            ivTopicIcon.setVisibility(View.VISIBLE);
            tvTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(dataFinal.getSimpletopic().getName());
            // The title starts with the topic name and a run of spaces before the post title.
            tvTitle.setText(dataFinal.getSimpletopic().getName() + "         " + dataFinal.getTitle());
            ll_topic_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpUtil.go2PrefectureDetailsActivity(mContext, dataFinal.getSimpletopic().getId(), dataFinal.getSimpletopic().getName());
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
        tvPv.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getPv()));
        tvCC.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getCc()));


        // The image count picks the layout. 0 hides all three rows, 1 uses the single large row, 2
        // uses the two-photo row, and 3 or more use the three-photo row.
        int photo_size = dataFinal.getImg().size();

        // The list is rebuilt only for posts with images.
        if (photo_size > 0) {
            imageList = new ArrayList<String>();
            for (String imagePath : dataFinal.getImg()) {
                imageList.add(imagePath);
            }
        }

        switch (photo_size) {
            case 0:
                // Each case sets all three rows, because the reused row may still show a previous
                // post's photo layout.
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.GONE);
                break;
            case 1:
                llOnePhoto.setVisibility(View.VISIBLE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.GONE);
                // Gives a 16:9 height using integer arithmetic. With ScreenWidth 936, 936 / 16 =
                // 58 and 58 * 9 = 522, slightly under the exact 526.5. The parent row is resized
                // so the row and image keep the same height.
                height = (int) ScreenWidth / 16 * 9;
                // 图片跟布局同步变化
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOnePhoto.getLayoutParams();
                layoutParams.height = height;
                llOnePhoto.setLayoutParams(layoutParams);


                // Each thumbnail loads center-cropped from the path DemiUitls builds from the URL
                // and 400, with gary_white as the placeholder.
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivOnePhoto,R.color.gary_white);

                ivOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the tapped photo's index along with the whole imageList. The
                        // other photos pass their own positions 1 and 2.
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                break;
            case 2:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.VISIBLE);
                llThreePhoto.setVisibility(View.GONE);
                // 图片跟布局同步变化
                height = (int) (ScreenWidth - oneSpacingWidth) / 2;
                // 图片跟布局同步变化
                LinearLayout.LayoutParams twoLayoutParams = (LinearLayout.LayoutParams) llTwoPhoto.getLayoutParams();
                // Square cells: one gap is taken out and the rest is split in two, e.g. (936 - 12)
                // / 2 = 462. The row is also given the full ScreenWidth as its width.
                twoLayoutParams.height = height;
                twoLayoutParams.width = ScreenWidth;
                llTwoPhoto.setLayoutParams(twoLayoutParams);

                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivTwoForOnePhoto,R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivTwoForTwoPhoto,R.color.gary_white);
                ivTwoForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                ivTwoForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                break;
            case 3:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.VISIBLE);
                // 图片跟布局同步变化
                height = (int) (ScreenWidth - oneSpacingWidth * 2) / 3;
                // 图片跟布局同步变化
                LinearLayout.LayoutParams threeLayoutParams = (LinearLayout.LayoutParams) llThreePhoto.getLayoutParams();
                // Square cells for three photos: two gaps are removed, e.g. (936 - 24) / 3 = 304.
                threeLayoutParams.height = height;
                threeLayoutParams.width = ScreenWidth;
                llThreePhoto.setLayoutParams(threeLayoutParams);

                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivThreeForOnePhoto,R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivThreeForTwoPhoto,R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(2), 400), ivThreeForThreePhoto,R.color.gary_white);

                ivThreeForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                ivThreeForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                ivThreeForThreePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 2, imageList);
                    }
                });
                break;
            // More than three images reuse the three-photo row exactly as in case 3. Images from
            // index 3 on are not shown in the row, but the viewer still receives all of them
            // through imageList.
            default:
                llOnePhoto.setVisibility(View.GONE);
                llTwoPhoto.setVisibility(View.GONE);
                llThreePhoto.setVisibility(View.VISIBLE);

                // 图片跟布局同步变化
                height = (int) (ScreenWidth - oneSpacingWidth * 2) / 3;
                // 图片跟布局同步变化
                LinearLayout.LayoutParams defaultLayoutParams = (LinearLayout.LayoutParams) llThreePhoto.getLayoutParams();
                defaultLayoutParams.height = height;
                defaultLayoutParams.width = ScreenWidth;
                llThreePhoto.setLayoutParams(defaultLayoutParams);

                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(0), 400), ivThreeForOnePhoto,R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(1), 400), ivThreeForTwoPhoto,R.color.gary_white);
                ImageLoader.loadWithHolderImageCenterCrop(mContext, DemiUitls.getPhotoThumbnailPath(dataFinal.getImg().get(2), 400), ivThreeForThreePhoto,R.color.gary_white);
                ivThreeForOnePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 0, imageList);
                    }
                });
                ivThreeForTwoPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 1, imageList);
                    }
                });
                ivThreeForThreePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, 2, imageList);
                    }
                });

                break;
        }

    }
}
