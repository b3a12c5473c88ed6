/*
 * Shows one topic per row as "#name" and marks it as chosen when its id equals the static
 * PublishPostActivity.prefectureId: check icon and orange text, otherwise no icon and black text.
 * A tap shows the check at once and posts an EventBusMessageManager with code 6, the bean and the
 * row position under the tag "choose_prefecture_result". The selection itself lives in that static
 * field and is not changed here, so other rows change their look only when they are rebound.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.ui.activitys.PublishPostActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.simple.eventbus.EventBus;

public class ChoosePrefectureViewHolder extends BaseViewHolder<GetPrefectureDetailsInfo.TopicBean> {

    RelativeLayout rl_main_item;

    TextView tv_name;

    ImageView iv_check;

    Context mContext;

    public ChoosePrefectureViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.prefecture_little_item);

        mContext = context;
        rl_main_item = $(R.id.rl_main_item);
        tv_name = $(R.id.tv_name);
        iv_check = $(R.id.iv_check);
    }

    @Override
    public void setData(final GetPrefectureDetailsInfo.TopicBean beans) {
        tv_name.setText("#" + beans.getName());

        // Both branches set icon and color, so a recycled row never keeps the previous topic's
        // selected look.
        if (beans.getId() == PublishPostActivity.prefectureId) {
            iv_check.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_orange_checked));
        } else {
            iv_check.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        rl_main_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row's icon is changed here; no other row is cleared by the tap.
                iv_check.setVisibility(View.VISIBLE);
                // getLayoutPosition() is read at tap time, so the position matches the row's
                // current place in the list.
                EventBus.getDefault().post(new EventBusMessageManager(6, beans, getLayoutPosition()), "choose_prefecture_result");
            }
        });
    }
}
