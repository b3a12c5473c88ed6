/*
 * Shows one played-game record with its icon, its name and its time as a yyyy-MM-dd date, plus a
 * play button. The button opens the game in the web view screen through the context passed at
 * construction. The game URL joins the shared play-game base, the record's id and the app-wide
 * channel id.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.MyGameRecordInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.NetResource;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyGameRecordHolder extends BaseViewHolder<MyGameRecordInfo.ListBean> {

    RoundedImageView icon;
    TextView name;
    TextView time;
    TextView play;
    ImageView[] starImageViews;
    Context mContext;

    public MyGameRecordHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_game_record);
        mContext = context;
        icon = $(R.id.iv_icon);
        name = $(R.id.tv_game_name);
        time = $(R.id.tv_time);
        play = $(R.id.btn_start_play);
    }


    /**
     * The listener is replaced on each bind, so a reused row always plays the game of the record
     * it currently shows.
     */
    @Override
    public void setData(final MyGameRecordInfo.ListBean dataFinal) {

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewInfo info = new WebViewInfo();
                // With id 42, the text appended to the base reads gid=42&channel= followed by
                // App.gameChannelId.
                info.url = NetResource.PlayGameUrl + "gid="+dataFinal.getId()+"&channel="+ App.gameChannelId;
                JumpUtil.go2WebViewActivity(mContext,info,true);
            }
        });
        name.setText(dataFinal.getName());
        time.setText(TimeUtils.timeToFormatDate("yyyy-MM-dd", dataFinal.getTime()));
        ImageLoader.load(getContext(), dataFinal.getIcon(), icon);

    }

}
