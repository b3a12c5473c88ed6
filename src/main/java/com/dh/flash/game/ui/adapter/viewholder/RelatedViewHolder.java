/*
 * Binds a VideoInfo into an item_related cell: it shows the title and loads the pic URL into a
 * stretched image. The image height is set from the screen width on each bind.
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

public class RelatedViewHolder extends BaseViewHolder<VideoInfo> {
    ImageView imgPicture;
    TextView tv_title;

    public RelatedViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_related);
        imgPicture = (ImageView) $(R.id.img_video);
        tv_title = (TextView) $(R.id.tv_title);
        imgPicture.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void setData(final VideoInfo dataFinal) {
        tv_title.setText(dataFinal.title);
        ViewGroup.LayoutParams params = imgPicture.getLayoutParams();


        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Height is 1.2 times a third of the screen width, with the third taken in whole pixels:
        // 1080 / 3 = 360, and 360 * 1.2 = 432.
        params.height = (int) ((dm.widthPixels / 3) * 1.2);
        imgPicture.setLayoutParams(params);
        ImageLoader.load(getContext(), dataFinal.pic, imgPicture);
    }
}
