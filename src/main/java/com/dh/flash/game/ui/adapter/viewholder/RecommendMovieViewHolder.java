/*
 * Binds a VideoInfo into an item_video cell, showing its title and loading its pic URL into a
 * center-cropped image.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendMovieViewHolder extends BaseViewHolder<VideoInfo> {
    ImageView imgPicture;
    TextView tv_title;

    public RecommendMovieViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_video);
        imgPicture = (ImageView) $(R.id.img_video);
        tv_title = (TextView) $(R.id.tv_title);
        // The scale type does not depend on the bound item, so it is set once per holder rather
        // than on each bind.
        imgPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setData(final VideoInfo dataFinal) {

        tv_title.setText(dataFinal.title);
        ImageLoader.load(getContext(), dataFinal.pic, imgPicture);
    }
}
