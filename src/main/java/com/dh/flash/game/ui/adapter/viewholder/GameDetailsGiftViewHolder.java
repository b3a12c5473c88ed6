/*
 * Binds one gift entry from a game's details to a list row: its name, its description, and the
 * share still left shown as both a percent and a progress bar. The row also has a claim button.
 * Clicking the button posts the gift's id as a string on the default EventBus under the tag
 * "Get_Gift_Code", so whichever subscriber listens on that tag does the claiming.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.model.bean.GameDetailsInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.simple.eventbus.EventBus;

public class GameDetailsGiftViewHolder extends BaseViewHolder<GameDetailsInfo.GiftBean> {


    TextView tvName;
    TextView tvInfo;
    TextView tvSurplus;
    Button btnGetGift;
    ProgressBar pbGift;
    Context mContext;


    public GameDetailsGiftViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_game_details_gift);
        mContext = context;
        tvName = $(R.id.tv_name);
        tvInfo = $(R.id.tv_info);
        tvSurplus = $(R.id.tv_surplus);
        btnGetGift = $(R.id.btn_get_gift);
        pbGift = $(R.id.pb_progressbar);

    }


    @Override
    public void setData(final GameDetailsInfo.GiftBean dataFinal) {
        btnGetGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(dataFinal.getId()+"","Get_Gift_Code");
            }
        });
        tvName.setText(dataFinal.getName());
        tvInfo.setText(dataFinal.getInfo());
        // The float cast keeps the fraction before scaling and truncating. For example, count 200
        // and num 50 give (150/200)*100 = 75, shown as 剩余75% with the bar at 75.
        int surplus = (int) (((float)(dataFinal.getCount() - dataFinal.getNum()) / dataFinal.getCount())*100.0);
        tvSurplus.setText("剩余" + surplus + "%");
        pbGift.setProgress(surplus);

    }
}
