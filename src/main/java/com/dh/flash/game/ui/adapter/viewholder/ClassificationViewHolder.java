/*
 * Shows a video as a title over a picture whose height depends on the screen width. The image is
 * stretched to fill that box and is loaded through ImageLoader.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ClassificationViewHolder extends BaseViewHolder<VideoInfo> {

    ImageView imgPicture;
    TextView tv_title;

    public ClassificationViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_found);
        imgPicture = $(R.id.img_video);
        // FIT_XY ignores the bitmap's aspect ratio, so the picture always fills the box set in
        // setData.
        imgPicture.setScaleType(ImageView.ScaleType.FIT_XY);
        tv_title = $(R.id.tv_title);
    }

    @Override
    public void setData(final VideoInfo data) {
        tv_title.setText(data.title);

        ViewGroup.LayoutParams layoutParams = imgPicture.getLayoutParams();

        DisplayMetrics dm= getContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;

        // Integer halving comes first, then division by 1.8: for a 1080 px wide screen, 540 / 1.8
        // gives a height of 300 px.
        layoutParams.height = (int) ((w_screen / 2) / 1.8);

        imgPicture.setLayoutParams(layoutParams);

        ImageLoader.load(getContext(), data.pic, imgPicture);
    }
}
