/*
 * Binds one top-level comment of a post into a list row: avatar, name, gender icon, host tag,
 * floor, time, text, like and reply counts, and up to three reply previews. User info by uid and
 * reply beans by id are read from static maps on PostDetailsActivity, so those maps have to be
 * filled before setData runs; if the author's entry is absent the row falls back to plain text
 * with its listeners cleared. Like and delete taps post EventBus messages to the
 * "Post_Details_Info_Receiver" tag, while other taps navigate through JumpUtil. Liked comment ids
 * are saved through RealmHelper so the liked state holds across rebinds.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.ThumbUp;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.ui.activitys.PostDetailsActivity;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.simple.eventbus.EventBus;

/**
 * 帖子评论ui
 */

public class PostCommentHolder extends BaseViewHolder<GetPostDetailsInfo.ListBeanX> {
    /**
     * Root of the comment body; a tap opens the reply screen for this comment, titled with the
     * author's name.
     */
    LinearLayout item_view_ll;
    /**
     * Tap target for liking; it has no listener once the comment is liked, so a second like cannot
     * be posted.
     */
    LinearLayout ll_zan;
    RoundedImageView iv_user_icon;
    TextView tv_user_name;
    ImageView iv_sex;
    TextView tv_myself_tag;
    TextView tv_num_floor;
    TextView tv_time;
    TextView tv_comment;
    ImageView iv_zan;
    TextView tv_zan;
    TextView tv_cc;
    /**
     * Container for the reply previews; it is hidden when the comment has no reply id list, and a
     * tap opens the full reply list.
     */
    LinearLayout ll_more_comment;
    /**
     * Up to three reply preview rows; commentSetText fills them by loop index and sets which of
     * them are visible.
     */
    TextView tv_with_comment1;
    TextView tv_with_comment2;
    TextView tv_with_comment3;
    TextView tv_more_comment;
    /**
     * Opens the delete/report popup, but only for a logged-in user.
     */
    ImageView iv_more_function;
    private final String TAG = "PostCommentHolder";

    /**
     * Context passed in by the adapter, used for image loading, resources, the inflater and
     * JumpUtil navigation.
     */
    Context mContext;
    //更多功能的弹窗
    private PopupWindow popupWindow;

    /**
     * Inflates the row layout and finds every child view once, so each later setData call on a
     * recycled holder only updates these references.
     */
    public PostCommentHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.comment_post_item_home_list);
        mContext = context;
        item_view_ll = (LinearLayout) $(R.id.item_view_ll);
        ll_zan = (LinearLayout) $(R.id.ll_zan);
        iv_user_icon = (RoundedImageView) $(R.id.iv_user_icon);
        tv_user_name = (TextView) $(R.id.tv_user_name);
        iv_sex = (ImageView) $(R.id.iv_sex);
        tv_myself_tag = (TextView) $(R.id.tv_myself_tag);
        tv_num_floor = (TextView) $(R.id.tv_num_floor);
        tv_time = (TextView) $(R.id.tv_time);
        tv_comment = (TextView) $(R.id.tv_comment);
        iv_zan = (ImageView) $(R.id.iv_zan);
        tv_zan = (TextView) $(R.id.tv_zan);
        tv_cc = (TextView) $(R.id.tv_cc);
        ll_more_comment = (LinearLayout) $(R.id.ll_more_comment);
        tv_with_comment1 = (TextView) $(R.id.tv_with_comment1);
        tv_with_comment2 = (TextView) $(R.id.tv_with_comment2);
        tv_with_comment3 = (TextView) $(R.id.tv_with_comment3);
        tv_more_comment = (TextView) $(R.id.tv_more_comment);
        iv_more_function = (ImageView) $(R.id.iv_more_function);
    }

    /**
     * Floor label of the last bound comment, such as "3楼" for lv 3; the reply-area click listener
     * reads it at tap time and forwards it to the details screen.
     */
    private String floorIndexStr = ""; //楼层文案
    /**
     * Reply bean being handled in the current preview loop pass; it is overwritten on each pass.
     */
    private GetPostDetailsInfo.SublistBean sublistBean;

    /**
     * Fills every view from the comment bean; because holders are recycled, each branch must set
     * or clear every view it touches, or a row would show the previous comment's state.
     */
    @Override

    public void setData(GetPostDetailsInfo.ListBeanX data) {
        // Final copy so the anonymous click listeners below can capture the bean.
        final GetPostDetailsInfo.ListBeanX dataFinal = data;
        //用户相关信息
        GetPostDetailsInfo.UiBean uiBean = PostDetailsActivity.uiInfoBeanMap.get(data.getUid());
        // All view binding happens only when the author's user info is in the map. Without it,
        // the row only shows the text and its click listeners are cleared.
        if (uiBean != null) {
            // Both the placeholder and the error image are the launcher icon.
            ImageLoader.loadWithHolderNoAnimation(mContext, uiBean.getAvatar(), iv_user_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            //用户名称
            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                tv_user_name.setText(uiBean.getNick());
            } else {
                // With no nickname, the numeric user id is shown as the name.
                tv_user_name.setText(uiBean.getId()+"");
            }
            //性别 标签
            if (uiBean.getSex() == 1) { //男性
                // Sex 1 shows the boy icon, 2 the girl icon; any other value hides the icon.
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setBackgroundResource(R.mipmap.ic_boy);
            } else if (uiBean.getSex() == 2) {
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setBackgroundResource(R.mipmap.ic_girl);
            } else {
                iv_sex.setVisibility(View.GONE);
            }
            //是否为楼主
            if (uiBean.getId() == PostDetailsActivity.hostUid) {
                // The host tag is shown only when this comment's author id equals the post host's
                // uid held on PostDetailsActivity.
                tv_myself_tag.setVisibility(View.VISIBLE);
            } else {
                tv_myself_tag.setVisibility(View.GONE);
            }
            tv_time.setText(TimeUtils.getGameRecordDateTime(data.getTime()));
            //楼层
            if (data.getLv() > 0) {
                // A positive lv becomes a floor label, e.g. lv 3 gives "3楼"; zero or less hides
                // the label and clears the string.
                floorIndexStr = data.getLv() + "楼";
                tv_num_floor.setVisibility(View.VISIBLE);
                tv_num_floor.setText(floorIndexStr);
            } else {
                tv_num_floor.setVisibility(View.GONE);
                floorIndexStr = "";
            }
            //具体内容
            if (data.getPUid() > 0) {
                LOG.logI("测试评论", "dataFinal.getPUid()" + data.getPUid());
                LOG.logI("测试评论", "PostDetailsActivity.hostUid=" + PostDetailsActivity.hostUid);
                // A reply addressed to the post host shows only its text; a reply to anyone else
                // gets a greyed "回复 name:" prefix.
                if (data.getPUid() == PostDetailsActivity.hostUid) { //回复的是楼主，直接显示内容
                    tv_comment.setText(data.getCt());
                    LOG.logI("测试评论", "回复1------");
                } else {
                    LOG.logD("测试评论", "回复2------");
                    //增加回复的用户名 id
                    String name = PostDetailsActivity.uiInfoBeanMap.get(data.getPUid()).getNick();
                    if (name == null || name.length() == 0) {
                        name = PostDetailsActivity.uiInfoBeanMap.get(data.getPUid()).getId() + "";
                    }
                    // The span covers the name plus the colon after it, hence the +1.
                    int userNameLength = name.length() + 1;
                    //拼接名称 和 前缀
                    SpannableString spannableString = new SpannableString("  回复  " + name + ": " + data.getCt());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_user_name_gary));
                    spannableString.setSpan(colorSpan, 6, userNameLength + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_comment.setText(spannableString);
                }
            } else { //第一层 无回复关系
                LOG.logI("测试评论", "NO回复3------");
                tv_comment.setText(data.getCt());
            }
            // tv_cc shows the reply count and tv_zan the like count, both formatted by
            // NumberCovertUtil.
            tv_cc.setText(NumberCovertUtil.ConvertToStringNum(data.getVCc()));
            tv_zan.setText(NumberCovertUtil.ConvertToStringNum(data.getVPc()));
            // Comment ids liked on this device are stored locally; a stored id shows the liked
            // icon and leaves no like listener.
            if (RealmHelper.getInstance().queryThumbUpId(data.get_id())) {
                iv_zan.setBackgroundResource(R.mipmap.ic_yizan);
                ll_zan.setOnClickListener(null);
            } else {
                iv_zan.setBackgroundResource(R.mipmap.ic_zan);
                ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is removed first so rapid repeated taps cannot post the
                        // like message or save the id more than once.
                        ll_zan.setOnClickListener(null);
                        //点赞
                        EventBus.getDefault().post(new EventBusMessageManager(0, dataFinal.get_id(), 0, dataFinal.getUid() + "", 0), "Post_Details_Info_Receiver");
                        // The liked icon, saved id and scale animation give local feedback right
                        // away, without waiting for the receiver of the event.
                        iv_zan.setBackgroundResource(R.mipmap.ic_yizan);
                        //把评论id存数据库
                        ThumbUp thumbUp = new ThumbUp();
                        thumbUp.setId(dataFinal.get_id());
                        RealmHelper.getInstance().saveThumbUp(thumbUp);
                        //增加放大 动画
                        scaleImageView(iv_zan);
                        //页面 点赞数 +1
                        tv_zan.setText(NumberCovertUtil.ConvertToStringNum(dataFinal.getVPc() + 1));
                    }
                });
            }

            //更多操作点击
            iv_more_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no user, or a user id of zero or less, the tap does nothing and no
                    // popup opens.
                    if (UserManager.getInstance().user != null && UserManager.getInstance().user.getId() > 0) {
                        //如果为自己的评论，可以删除 可以举报
                        if (dataFinal.getUid() == UserManager.getInstance().user.getId()) {
                            //展示 popupWindow
                            showPopupWindow(view, true, dataFinal.get_id());
                        } else {
                            //展示 popupWindow
                            showPopupWindow(view, false, dataFinal.get_id());
                        }
                    }
                }
            });

            //评论主体 点击
            item_view_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The author name is looked up again at tap time, with the same id fallback as
                    // the header, to build the "评论name" title of the reply screen.
                    String name = PostDetailsActivity.uiInfoBeanMap.get(dataFinal.getUid()).getNick();
                    if (name == null || name.length() == 0) {
                        name = PostDetailsActivity.uiInfoBeanMap.get(dataFinal.getUid()).getId() + "";
                    }
                    JumpUtil.go2CommentActivity(mContext, dataFinal.get_id(), dataFinal.getUid(), dataFinal.getTid(), "评论" + name);
                }
            });

            //其他评论展示
            if (data.getList() != null && data.getList().length() > 0) {
                // Any exception while building the preview rows ends the loop and is only logged;
                // rows filled before it keep their text, and the reply-area click listener below
                // is still set.
                try {
                    ll_more_comment.setVisibility(View.VISIBLE);
                    // The preview shows at most three replies, so the "more" line counts the rest
                    // of getVCc(): 5 replies gives "查看更多2条回复...", and 3 or fewer hides the line.
                    if (data.getVCc() > 3) {
                        tv_more_comment.setVisibility(View.VISIBLE);
                        tv_more_comment.setText("查看更多" + (data.getVCc() - 3) + "条回复...");
                    } else {
                        tv_more_comment.setVisibility(View.GONE);
                    }
                    String[] listArray = data.getList().split(",");
                    int listSize = 0;
                    // Only the first three ids are used, e.g. "a,b,c,d" gives rows for a, b and c.
                    if (listArray.length > 3) {
                        listSize = 3;
                    } else {
                        listSize = listArray.length;
                    }
                    for (int i = 0; i < listSize; i++) {
                        // Ids missing from the reply map are skipped, so that row index is not
                        // filled on this pass.
                        sublistBean = PostDetailsActivity.sublistMap.get(listArray[i]);
                        if (sublistBean != null) {
                            data.get_id();
                            int mainUid = data.getUid();
                            LOG.logD("测试评论", "对象是" + sublistBean.getPUid());
                            LOG.logD("测试评论", "楼主" + mainUid);
                            // The comparison is with the author of this top-level comment
                            // (mainUid), not the post host; a reply to that author shows only
                            // "name: text" with no "回复" part.
                            if (sublistBean.getPUid() == mainUid) { //回复 楼主 的 评论不用加“@楼主-用户名” 前缀
                                SpannableString spannableString;
                                if (sublistBean.getUid() == PostDetailsActivity.hostUid) { //给自己加身份标识
                                    String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                                    if (name == null || name.length() == 0) {
                                        name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                                    }
                                    // The text is name + "::" + " " + content; the black span
                                    // covers the name and both colons, e.g. "Ann" gives length 5
                                    // and span 0..5.
                                    int userNameLength = name.length() + 2;
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + "::" + " " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    //添加楼主 字段
                                    Drawable imageDrawable = mContext.getResources().getDrawable(R.mipmap.ic_post_host);
                                    imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
                                    // The host image replaces the first of the two colons, at
                                    // index name.length(); for "Ann" that is index 3, so the row
                                    // reads "Ann", the tag image, then ": text".
                                    spannableString.setSpan(new ImageSpan(imageDrawable, ImageSpan.ALIGN_BASELINE), userNameLength - 2, userNameLength - 1, Spanned.SPAN_MARK_MARK);
                                } else {
                                    //默认加上名字
                                    String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                                    if (name == null || name.length() == 0) {
                                        name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                                    }
                                    // The +1 lets the black span cover the name and its colon.
                                    int userNameLength = name.length() + 1;
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + ":" + " " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                //按序号显示到对应的评论行
                                commentSetText(spannableString, i, sublistBean, dataFinal);
                                LOG.logD("测试评论", "内容是：" + (sublistBean.getCt()));
                            } else {
                                //默认加上名字
                                LOG.logD("测试评论", "内容是：" + (sublistBean.getCt()));
                                String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                                if (name == null || name.length() == 0) {
                                    name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                                }
                                // These lengths locate the replier's name at the start and the
                                // replied-to name after the six-character "  回复  " prefix.
                                int userNameLength = name.length();
                                //增加回复的用户名 id
                                String superName = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getPUid()).getNick();
                                if (superName == null || superName.length() == 0) {
                                    superName = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getPUid()).getId() + "";
                                }
                                int supperNameLength = superName.length();

                                //回复人和被回复人都是楼主
                                SpannableString spannableString;
                                // Replier and replied-to user are both the host. The text is name
                                // + ":" + prefix + superName + "::" + " " + content, so superName
                                // starts at name+7 and the second black span, from name+7 to
                                // name+superName+9, covers superName and both colons; with "Ann"
                                // and "Ann" that is 10..15.
                                if (sublistBean.getUid() == PostDetailsActivity.hostUid && sublistBean.getPUid() == PostDetailsActivity.hostUid) {
                                    int hostUidLength = 6; //“  回复  ”前缀长度
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + ":" + "  回复  " + superName + ":: " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, userNameLength + hostUidLength + 1, userNameLength + hostUidLength + supperNameLength + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    //添加楼主 标签
                                    spannableString.setSpan(new ImageSpan(getHostImageTagDrawable(), ImageSpan.ALIGN_BASELINE), userNameLength, userNameLength + 1, Spanned.SPAN_MARK_MARK);
                                    spannableString.setSpan(new ImageSpan(getHostImageTagDrawable(), ImageSpan.ALIGN_BASELINE), userNameLength + hostUidLength + supperNameLength + 1, userNameLength + hostUidLength + supperNameLength + 2, Spanned.SPAN_MARK_MARK);
                                } else if (sublistBean.getUid() == PostDetailsActivity.hostUid) { //回复人是楼主 显示 楼主回复
                                    int hostUidLength = 6; //“  回复  ”前缀长度
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + ":" + "  回复  " + superName + ": " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, userNameLength + hostUidLength + 1, userNameLength + hostUidLength + supperNameLength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    //添加楼主 标签
                                    spannableString.setSpan(new ImageSpan(getHostImageTagDrawable(), ImageSpan.ALIGN_BASELINE), userNameLength, userNameLength + 1, Spanned.SPAN_MARK_MARK);
                                } else if (sublistBean.getPUid() == PostDetailsActivity.hostUid) { //回复楼主的 显示 回复楼主::
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + "  回复  " + superName + ":: " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, userNameLength + 6, userNameLength + 6 + supperNameLength + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    //添加楼主 标签
                                    spannableString.setSpan(new ImageSpan(getHostImageTagDrawable(), ImageSpan.ALIGN_BASELINE), userNameLength + 6 + supperNameLength, userNameLength + 6 + supperNameLength + 1, Spanned.SPAN_MARK_MARK);
                                } else {
                                    // Neither user is the host: plain "name  回复  superName: text",
                                    // with superName plus its colon in black from name+6.
                                    int hostUidLength = 6; //“  回复  ”前缀长度
                                    //拼接名称 和 前缀
                                    spannableString = new SpannableString(name + "  回复  " + superName + ": " + sublistBean.getCt());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                                    spannableString.setSpan(colorSpan, userNameLength + hostUidLength, userNameLength + hostUidLength + supperNameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                //按序号显示到对应的评论行
                                commentSetText(spannableString, i, sublistBean, dataFinal);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LOG.logE(TAG, "error=" + e.toString());
                }
                // Opens the full reply list, passing the whole bean, the floor label, the author
                // uid and the tid.
                ll_more_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.go2CommentDetailsActivity(mContext, dataFinal, floorIndexStr, dataFinal.getUid(), dataFinal.getTid());
                    }
                });
            } else {
                ll_more_comment.setVisibility(View.GONE);
            }
        } else {
            // Without the author's user info the row is reset to defaults and every listener is
            // cleared, so a recycled holder does not keep the previous comment's header or taps.
            iv_user_icon.setImageResource(R.mipmap.ic_launcher);
            tv_user_name.setText("");
            iv_sex.setVisibility(View.GONE);
            tv_myself_tag.setVisibility(View.GONE);
            tv_comment.setText(data.getCt());
            ll_zan.setOnClickListener(null);
            iv_more_function.setOnClickListener(null);
            item_view_ll.setOnClickListener(null);
            ll_more_comment.setVisibility(View.GONE);
        }
    }

    //对评论文案展示做处理  更多页面下的 评论
    private void commentSetText(SpannableString spannableString, int nowIndex, GetPostDetailsInfo.SublistBean sublistBean, final GetPostDetailsInfo.ListBeanX dataFinal) {
        // Visibility is set by index: 0 shows row one only, 1 shows rows one and two, 2 shows all
        // three. Since the loop runs in order, the highest index bound on a pass decides how many
        // rows are shown.
        switch (nowIndex) {
            //第一条子评论
            case 0:
                tv_with_comment1.setVisibility(View.VISIBLE);
                tv_with_comment2.setVisibility(View.GONE);
                tv_with_comment3.setVisibility(View.GONE);
                tv_with_comment1.setText(spannableString);
                // Each row's listener opens the reply screen for the top-level comment, addressed
                // to that reply's author and titled with that author's name or id.
                tv_with_comment1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                        if (name == null || name.length() == 0) {
                            name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                        }
                        JumpUtil.go2CommentActivity(mContext, dataFinal.get_id(), sublistBean.getUid(), dataFinal.getTid(), "评论" + name);
                    }
                });
                break;
            case 1:
                tv_with_comment1.setVisibility(View.VISIBLE);
                tv_with_comment2.setVisibility(View.VISIBLE);
                tv_with_comment3.setVisibility(View.GONE);
                tv_with_comment2.setText(spannableString);
                tv_with_comment2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                        if (name == null || name.length() == 0) {
                            name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                        }
                        JumpUtil.go2CommentActivity(mContext, dataFinal.get_id(), sublistBean.getUid(), dataFinal.getTid(), "评论" + name);
                    }
                });
                break;
            case 2:
                tv_with_comment1.setVisibility(View.VISIBLE);
                tv_with_comment2.setVisibility(View.VISIBLE);
                tv_with_comment3.setVisibility(View.VISIBLE);
                tv_with_comment3.setText(spannableString);
                tv_with_comment3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getNick();
                        if (name == null || name.length() == 0) {
                            name = PostDetailsActivity.uiInfoBeanMap.get(sublistBean.getUid()).getId() + "";
                        }
                        JumpUtil.go2CommentActivity(mContext, dataFinal.get_id(), sublistBean.getUid(), dataFinal.getTid(), "评论" + name);
                    }
                });
                break;
        }
    }

    /**
     * Loads a fresh host tag drawable with bounds set to its intrinsic size; ImageSpan draws
     * nothing sensible without bounds, and each call builds its own instance for its own span.
     */
    private Drawable getHostImageTagDrawable() {
        Drawable imageDrawable = mContext.getResources().getDrawable(R.mipmap.ic_post_host);
        imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
        return imageDrawable;
    }

    /**
     * 显示popupWindow
     * 是否为自己的评论，如果为自己的评论则可以删除用户的评论
     */
    private void showPopupWindow(View anchorView, boolean isMe, final String commentInfoId) {
        // A new popup view and window are built on each tap, and the field is replaced so the
        // button listeners dismiss the window just shown.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loginTokenPopupView = layoutInflater.inflate(R.layout.popup_windows_more_function, null);
        TextView btn_delete = (TextView) loginTokenPopupView.findViewById(R.id.tv_delete);
        TextView btn_report = (TextView) loginTokenPopupView.findViewById(R.id.tv_report);
        // Report dismisses the popup and opens the comment screen in report mode with the comment
        // id and a hint asking for the reason.
        btn_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                //举报  需要举报原因
                JumpUtil.go2CommentActivity(mContext, commentInfoId, "请填写举报说明", true);
            }
        });
        // Only the current user's own comment keeps the delete button; for anyone else it is
        // hidden and gets no listener.
        if (isMe) {  //是自己的评论，可以删除
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    //删除评论
                    EventBus.getDefault().post(new EventBusMessageManager(3, commentInfoId, 0, "0", 0), "Post_Details_Info_Receiver");
                }
            });
        } else {
            btn_delete.setVisibility(View.GONE);
        }
        // Size is 200 by 220 pixels. Focusable and outside-touchable together with a background
        // drawable let a tap outside or the back key close the popup.
        popupWindow = new PopupWindow(loginTokenPopupView, 200, 220);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens just below the tapped more-function icon.
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * 点赞放大动画
     */
    @SuppressLint("NewApi")
    public void scaleImageView(View v) {
        // Two phases: the X and Y scale go to 1.5 together, then back to 1 together once the first
        // phase ends.
        ObjectAnimator animx1 = ObjectAnimator.ofFloat(v, "scaleX", 1.5f);
        animx1.setDuration(1000);
        ObjectAnimator animy1 = ObjectAnimator.ofFloat(v, "scaleY", 1.5f);
        animy1.setDuration(1000);
        ObjectAnimator animx2 = ObjectAnimator.ofFloat(v, "scaleX", 1f);
        animx1.setDuration(1000);
        ObjectAnimator animy2 = ObjectAnimator.ofFloat(v, "scaleY", 1f);
        animy1.setDuration(1000);

        AnimatorSet setAnim = new AnimatorSet();
        setAnim.play(animx1).with(animy1);//两个动画同时开始
        setAnim.play(animx2).after(animx1);//先播放animx1动画，再播放animx2动画
        setAnim.play(animx2).with(animy2);
        // AnimatorSet.setDuration applies to every child animator, so each phase lasts 200 ms
        // regardless of the per-animator durations above, about 400 ms in total.
        setAnim.setDuration(200);
        setAnim.start();
    }
}
