/*
 * Renders one reply in a comment thread: avatar, name, sex icon, a host tag, floor number, time,
 * reply text, reply count and like count. Author data comes from the static
 * CommentDetailsView.uiInfoBeanMap, and ids are compared with the static
 * PostDetailsActivity.hostUid and CommentDetailsActivity.hostUserId, so those must be filled
 * before rows bind. A like is saved locally through RealmHelper and announced over EventBus. A tap
 * on the row opens the comment screen through JumpUtil with the thread's
 * CommentDetailsActivity.commentId.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.ThumbUp;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.ui.activitys.CommentDetailsActivity;
import com.dh.flash.game.ui.activitys.PostDetailsActivity;
import com.dh.flash.game.ui.view.CommentDetailsView;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.simple.eventbus.EventBus;

public class CommentDetailsHolder extends BaseViewHolder<GetPostDetailsInfo.ListBeanX> {

    private final String TAG = "CommentDetailsHolder";
    Context mContext;

    LinearLayout item_view_ll;
    LinearLayout ll_zan;

    RoundedImageView iv_user_icon; // 用户图像
    TextView tv_user_name;
    ImageView iv_sex;
    TextView tv_myself_tag;
    TextView tv_num_floor;
    TextView tv_time;
    TextView tv_comment; // 这是评论的文字内容
    ImageView iv_zan;
    TextView tv_zan;
    TextView tv_cc;
    ImageView iv_more_function;

    /**
     * Holds the floor label from the latest bind, or an empty string when the floor number is 0 or
     * less.
     */
    private String floorIndexStr = "";

    public CommentDetailsHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.comment_details_item_home_list);
        mContext = context;

        item_view_ll = $(R.id.item_view_ll);
        ll_zan = $(R.id.ll_zan);

        iv_user_icon = $(R.id.iv_user_icon);
        tv_user_name = $(R.id.tv_user_name);
        iv_sex = $(R.id.iv_sex);
        tv_myself_tag = $(R.id.tv_myself_tag);
        tv_num_floor = $(R.id.tv_num_floor);
        tv_time = $(R.id.tv_time);
        tv_comment = $(R.id.tv_comment);
        iv_zan = $(R.id.iv_zan);
        tv_zan = $(R.id.tv_zan);
        tv_cc = $(R.id.tv_cc);
        iv_more_function = $(R.id.iv_more_function);
    }

    @Override
    public void setData(final GetPostDetailsInfo.ListBeanX dataFinal) {

        // Author details come from a shared static map keyed by uid; if there is no entry, the row
        // only shows the text and its click listeners are cleared.
        GetPostDetailsInfo.UiBean uiBean = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getUid());

        // The more-functions icon is hidden on every bind, whatever the data.
        iv_more_function.setVisibility(View.GONE);

        if (uiBean != null) {

            ImageLoader.loadWithHolderNoAnimation(mContext, uiBean.getAvatar(), iv_user_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            // A null or empty nickname falls back to the numeric user id.
            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                tv_user_name.setText(uiBean.getNick());
            } else {
                tv_user_name.setText(uiBean.getId() + "");
            }

            // Sex 1 and 2 pick the boy and girl icons; any other value hides the icon.
            if (uiBean.getSex() == 1) {
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setBackgroundResource(R.mipmap.ic_boy);
            } else if (uiBean.getSex() == 2) {
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setBackgroundResource(R.mipmap.ic_girl);
            } else {
                iv_sex.setVisibility(View.GONE);
            }

            // The tag marks comments whose author is the post's host.
            if (uiBean.getId() == PostDetailsActivity.hostUid) {
                tv_myself_tag.setVisibility(View.VISIBLE);
            } else {
                tv_myself_tag.setVisibility(View.GONE);
            }

            tv_time.setText(TimeUtils.getGameRecordDateTime(dataFinal.getTime()));

            // For example, a getLv() of 3 shows "3楼"; 0 or less hides the floor view.
            if (dataFinal.getLv() > 0) {
                floorIndexStr = (dataFinal.getLv() + "楼");
                tv_num_floor.setVisibility(View.VISIBLE);
                tv_num_floor.setText(floorIndexStr);
            } else {
                tv_num_floor.setVisibility(View.GONE);
                floorIndexStr = "";
            }

            // The cast narrows the thread owner's id to int before the comparisons below.
            int hostUid2 = (int) CommentDetailsActivity.hostUserId; // 评论的，楼主id

            LOG.logI("测试评论", "listData.getPUid()：" + dataFinal.getPUid());
            LOG.logI("测试评论", "hostUid：" + hostUid2);
            LOG.logI("测试评论", "dataFinal.getCt()：" + dataFinal.getCt());

            // A reply to the thread owner shows its plain text with no "回复" prefix.
            if (dataFinal.getPUid() == hostUid2) {

                tv_comment.setText(dataFinal.getCt());

            } else if (dataFinal.getPUid() == PostDetailsActivity.hostUid) { // 判断 这条评论回复的是不是楼主
                String replyNameStr;
                // Requires the replied-to uid to have an entry in the map, because getNick() is
                // called on the lookup result directly.
                String replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getPUid()).getNick();
                if (replyNameStr2 == null || replyNameStr2.length() == 0) {
                    replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getPUid()).getId() + "";
                }

                replyNameStr = replyNameStr2;
                int replyNameStrLength = replyNameStr.length();

                // The prefix "  回复  " is 6 chars, so the name starts at index 6; for the name
                // "Bob" the text is "  回复  Bob:: text".
                String allStr = "  回复  " + replyNameStr + ":: " + dataFinal.getCt();

                SpannableString sp = new SpannableString(allStr);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_user_name_gary));
                // For "Bob" this colors indices 6 to 10, the name and both colons.
                sp.setSpan(colorSpan, 6, 6 + replyNameStrLength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ImageSpan imageSpan = new ImageSpan(getHostImageTagDrawable(), ImageSpan.ALIGN_BASELINE);
                // For "Bob" this covers index 9 alone, so the first colon is drawn as the host
                // icon and reads "Bob[icon]:".
                sp.setSpan(imageSpan, 6 + replyNameStrLength + 2 - 2, 6 + replyNameStrLength + 2 - 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_comment.setText(sp);

            } else {
                String replyNameStr;
                String replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getPUid()).getNick();
                if (replyNameStr2 == null || replyNameStr2.length() == 0) {
                    replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getPUid()).getId() + "";
                }

                replyNameStr = replyNameStr2;
                int replyNameStrLength = replyNameStr.length();

                // Same layout with a single colon; for "Bob" the color span below covers indices 6
                // to 9, the name and the colon.
                String allStr = "  回复  " + replyNameStr + ": " + dataFinal.getCt();

                SpannableString sp = new SpannableString(allStr);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_user_name_gary));
                sp.setSpan(colorSpan, 6, 6 + replyNameStrLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_comment.setText(sp);
            }

            // Reply and like counts are formatted through NumberCovertUtil rather than shown raw.
            tv_cc.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getVCc()));

            tv_zan.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getVPc()));

            // 点赞
            boolean isHandleUp = RealmHelper.getInstance().queryThumbUpId(dataFinal.get_id());
            // The liked state comes from the local Realm record for this comment's id, not from
            // the server data; liked rows get no listener.
            if (isHandleUp) {
                iv_zan.setBackgroundResource(R.mipmap.ic_yizan);
                ll_zan.setOnClickListener(null);
            } else {
                iv_zan.setBackgroundResource(R.mipmap.ic_zan);
                // In a reused row this listener is replaced on every bind, and the liked branch
                // clears it.
                ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts code 1 with the comment id and its author's uid as a string to the
                        // "Comment_Details_Info_Receiver" subscriber, then updates the row itself.
                        EventBus.getDefault().post(new EventBusMessageManager(1, dataFinal.get_id(),
                                0, dataFinal.getUid() + "", 0), "Comment_Details_Info_Receiver");
                        iv_zan.setBackgroundResource(R.mipmap.ic_yizan);

                        ThumbUp thumbUp = new ThumbUp();
                        thumbUp.setId(dataFinal.get_id());
                        // Saving the id makes later binds take the liked branch above.
                        RealmHelper.getInstance().saveThumbUp(thumbUp);

                        scaleImageView(iv_zan);
                        // Shows the count plus one without changing the bean, so a rebind before
                        // fresh data arrives shows getVPc() again beside the liked icon.
                        tv_zan.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getVPc() + 1));
                    }
                });
            }

            // The row tap opens the comment screen to reply to this comment's author, titled "评论"
            // plus the name, with the same nickname-or-id fallback.
            item_view_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String replyNameStr;
                    String replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getUid()).getNick();
                    if (replyNameStr2 == null || replyNameStr2.length() == 0) {
                        replyNameStr2 = CommentDetailsView.uiInfoBeanMap.get(dataFinal.getUid()).getId() + "";
                    }
                    replyNameStr = replyNameStr2;

                    JumpUtil.go2CommentActivity(CommentDetailsHolder.this.mContext, CommentDetailsActivity.commentId, dataFinal.getUid(), dataFinal.getTid(), "评论" + replyNameStr);
                }
            });
        } else {
            // Without author data, the author views are reset and both listeners are removed, so a
            // reused row keeps neither a previous author nor its actions.
            iv_user_icon.setImageResource(R.mipmap.ic_launcher);
            tv_user_name.setText("");
            iv_sex.setVisibility(View.GONE);
            tv_myself_tag.setVisibility(View.GONE);
            tv_comment.setText(dataFinal.getCt());
            ll_zan.setOnClickListener(null);
            item_view_ll.setOnClickListener(null);
        }
    }

    private Drawable getHostImageTagDrawable() {
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_post_host);
        // ImageSpan measures and draws with the drawable's bounds, so they are set to its
        // intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * Grows the view to 1.5 times its size on both axes, then scales it back to 1.0. X2 starts
     * after X1, and each Y animation runs with its X partner. The set's setDuration(200) applies
     * to every child, so each phase takes 200 ms.
     */
    @SuppressLint("NewApi")
    public void scaleImageView(View targetView) {
        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1.5f);
        animatorX1.setDuration(1000);
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(targetView, "scaleY", 1.5f);
        animatorY1.setDuration(1000);

        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f);
        animatorX1.setDuration(1000);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f);
        animatorY1.setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorX1).with(animatorY1);
        set.play(animatorX2).after(animatorX1);
        set.play(animatorX2).with(animatorY2);
        set.setDuration(200);
        set.start();
    }
}
