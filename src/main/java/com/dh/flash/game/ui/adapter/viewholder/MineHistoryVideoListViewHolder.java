/*
 * Shows one history video as a title over a picture whose height is a third of the screen width,
 * stretched with FIT_XY to fill that box.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoType;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 我的历史视频列表
 */
public class MineHistoryVideoListViewHolder extends BaseViewHolder<VideoType> {

    ImageView imgPicture;
    TextView tv_title;

    public MineHistoryVideoListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_mine_history);
        imgPicture = $(R.id.img_video);
        tv_title = $(R.id.tv_title);
        imgPicture.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void setData(VideoType data) {
        tv_title.setText(data.title);
        ViewGroup.LayoutParams p = imgPicture.getLayoutParams();
        // The height comes from the display rather than the parent, so on a 1080-pixel-wide screen
        // every picture is 360 pixels tall.
        p.height = getContext().getResources().getDisplayMetrics().widthPixels/3;
        imgPicture.setLayoutParams(p);
        ImageLoader.load(getContext(), data.pic, imgPicture);
    }
}
