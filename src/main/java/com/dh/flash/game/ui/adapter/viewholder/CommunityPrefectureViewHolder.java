/*
 * Binds one topic row in a topic list: icon, "#"-prefixed name, follower and post counts, and a
 * follow button whose look depends on getAt(). Tapping the row opens the topic detail page.
 * Tapping the button on an unfollowed topic switches it to the followed look at once and posts an
 * event for EventBus subscribers.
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

public class CommunityPrefectureViewHolder extends BaseViewHolder<GetPrefectureDetailsInfo.TopicBean> {
    Context mContext;

    RoundedImageView roundiv_game_icon;
    TextView tv_title;
    TextView tv_sub;
    Button btn_attention;
    LinearLayout ll_item_main;

    public CommunityPrefectureViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.game_prefecture_item);
        mContext = context;
        roundiv_game_icon = $(R.id.roundiv_game_icon);
        tv_title = $(R.id.tv_title);
        tv_sub = $(R.id.tv_sub);
        btn_attention = $(R.id.btn_attention);
        ll_item_main = $(R.id.ll_item_main);
    }

    @Override
    public void setData(final GetPrefectureDetailsInfo.TopicBean dataFinal) {
        ImageLoader.load(mContext, dataFinal.getIcon(), roundiv_game_icon);
        tv_title.setText("#" + dataFinal.getName());
        // The sub line joins getAtNum() as followers and getNum() as posts, each formatted by
        // NumberCovertUtil.
        String subStr = NumberCovertUtil.ConvertToStringNum(dataFinal.getAtNum()) + "人关注 | " + NumberCovertUtil.ConvertToStringNum(dataFinal.getNum()) + "帖子";
        tv_sub.setText(subStr);
        // getAt() picks the button state: -2 shows a just-followed label, -1 hides the button, 1
        // shows a followed label, and any other value shows the attention_btn_orenge follow
        // button.
        if (dataFinal.getAt() == -2) {
            btn_attention.setVisibility(View.VISIBLE);
            btn_attention.setText("刚关注");
            btn_attention.setTextColor(0xFFA1A9B5);
            btn_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
        } else if (dataFinal.getAt() == -1) {
            btn_attention.setVisibility(View.GONE);
        } else if (dataFinal.getAt() == 1) {
            btn_attention.setVisibility(View.VISIBLE);
            btn_attention.setText("已关注");
            btn_attention.setTextColor(0xFFA1A9B5);
            btn_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
        } else {
            btn_attention.setVisibility(View.VISIBLE);
            btn_attention.setText("+ 关注");
            btn_attention.setTextColor(0xFFFFFFFF);
            btn_attention.setBackgroundResource(R.drawable.attention_btn_orenge);
        }

        btn_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value 0 reacts. The button changes to the followed look first. The
                // event then carries code 4, the bean and this row's current layout position under
                // the "CommunityPrefectureItemPresenter" tag. The bean's getAt() value is not
                // changed here.
                if (dataFinal.getAt() == 0) {
                    btn_attention.setText("已关注");
                    btn_attention.setTextColor(0xFFA1A9B5);
                    btn_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
                    EventBus.getDefault().post(new EventBusMessageManager(4, dataFinal, getLayoutPosition()), "CommunityPrefectureItemPresenter");
                }
            }
        });

        ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page with the topic's id and name.
                JumpUtil.go2PrefectureDetailsActivity(mContext, dataFinal.getId(),dataFinal.getName());
            }
        });
    }
}
