/*
 * Binds one followed zone to a row with its icon, its "#"-prefixed name, a line of follower and
 * post counts, a follow button and a tap target for the whole row. The button's look and listener
 * depend on the bean's at flag: -1 hides it, 1 offers unfollow, and any other value offers follow.
 * Both listeners post the same EventBusMessageManager with code 4, the bean and the row position
 * under the tag "MyMoreAttentionPresenter", so the subscriber decides the action from the bean.
 * Tapping the row opens the zone's details screen with its id and name.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.simple.eventbus.EventBus;

// 我关注的专区
public class MyMorePrefectureViewHolder extends BaseViewHolder<GetPrefectureDetailsInfo.MyBean> {

    Context mContext;

    RoundedImageView roundiv_game_icon;
    TextView tv_title;
    TextView tv_sub;
    Button btn_attention;
    LinearLayout ll_item_main;

    public MyMorePrefectureViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.my_more_attention_item);
        mContext = context;
        roundiv_game_icon = $(R.id.roundiv_game_icon);
        tv_title = $(R.id.tv_title);
        tv_sub = $(R.id.tv_sub);
        btn_attention = $(R.id.btn_attention);
        ll_item_main = $(R.id.ll_item_main);
    }

    @Override
    public void setData(final GetPrefectureDetailsInfo.MyBean dataFinal) {

        ImageLoader.load(mContext, dataFinal.getIcon(), roundiv_game_icon);
        tv_title.setText("#" + dataFinal.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // Both counts pass through NumberCovertUtil before the labels are appended, giving text in
        // the form <followers>人关注 | <posts>帖子.
        stringBuilder.append(NumberCovertUtil.ConvertToStringNum(dataFinal.getAtNum()));
        stringBuilder.append("人关注 | ");
        stringBuilder.append(NumberCovertUtil.ConvertToStringNum(dataFinal.getNum()));
        stringBuilder.append("帖子");
        tv_sub.setText(stringBuilder.toString());

        // 复用的条目可能被隐藏过
        btn_attention.setVisibility(View.VISIBLE);
        // Each visible branch resets the text, color, background and listener, so a recycled row
        // shows no state from its previous bean. With at -1, the hidden button keeps its old
        // listener but cannot be tapped.
        if (dataFinal.getAt() == -1) {
            btn_attention.setVisibility(View.GONE);
        } else if (dataFinal.getAt() == 1) { // 已关注
            btn_attention.setText("取关");
            btn_attention.setTextColor(0xFFA1A9B5);
            btn_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
            btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { // 取消关注
                    // getLayoutPosition is read when the click happens, so the posted position
                    // matches the row's place at that moment even if items moved after binding.
                    EventBus.getDefault().post(new EventBusMessageManager(4, dataFinal, getLayoutPosition()), "MyMoreAttentionPresenter");

                }
            });
        } else { // 加关注
            btn_attention.setText("+ 关注");
            btn_attention.setTextColor(0xffffffff);
            btn_attention.setBackgroundResource(R.drawable.attention_btn_orenge);
            btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 设置已关注
                    // The look changes at once; the same event as above asks the presenter to
                    // follow, since the bean's at is not 1.
                    btn_attention.setText("已关注");
                    btn_attention.setTextColor(0xFFA1A9B5);
                    btn_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
                    EventBus.getDefault().post(new EventBusMessageManager(4, dataFinal, getLayoutPosition()), "MyMoreAttentionPresenter");

                }
            });
        }

        // Row taps go to the zone details screen regardless of the follow state.
        ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.go2PrefectureDetailsActivity(mContext,dataFinal.getId(),dataFinal.getName());
            }
        });

    }

}
