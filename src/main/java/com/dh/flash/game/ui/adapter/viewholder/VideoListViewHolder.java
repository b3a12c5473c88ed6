/*
 * Binds a VideoType into the same item_related layout used for related videos: it shows the title
 * and loads the pic URL into a stretched image. The image height is set from the screen width on
 * each bind.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoType;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class VideoListViewHolder extends BaseViewHolder<VideoType> {
    ImageView imgPicture;
    TextView tv_title;

    public VideoListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_related);
        imgPicture = (ImageView) $(R.id.img_video);
        tv_title = (TextView) $(R.id.tv_title);

        imgPicture.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void setData(final VideoType dataFinal) {
        tv_title.setText(dataFinal.title);

        ViewGroup.LayoutParams params = imgPicture.getLayoutParams();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Height is 1.1 times a third of the screen width, truncated. A 1080px width gives 360 *
        // 1.1 = 396; a 1000px width gives 333 * 1.1 = 366.3, stored as 366.
        params.height = (int) ((dm.widthPixels / 3) * 1.1);
        imgPicture.setLayoutParams(params);
        ImageLoader.load(getContext(), dataFinal.pic, imgPicture);
    }
}
