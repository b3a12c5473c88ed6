/*
 * Binds one HomeGameRes.ListBean into a grid cell. Items with show_type 0 show an image and title
 * and open their link in the in-app web view; any other show_type collapses the cell to zero
 * height. The cell height declared by the layout is captured once in the constructor, so collapsed
 * cells can be restored when recycled.
 */
package com.dh.flash.game.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.JumpUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendViewHolder extends BaseViewHolder<HomeGameRes.ListBean> {

    LinearLayout mainLL;
    ImageView imgPicture;
    TextView tv_title;
    /**
     * Layout-declared height of the cell, used to restore a cell that an earlier bind collapsed to
     * 0.
     */
    private final int mainHeight;


    Context mContext;

    public RecommendViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_home_news_list);
        this.mContext = context;
        mainLL = (LinearLayout) $(R.id.entity_ll_visible);
        // Read in the constructor, before any setData call can have set the height to 0.
        mainHeight = mainLL.getLayoutParams().height;
        imgPicture = (ImageView) $(R.id.mainframe_info_entity_image);
        tv_title = (TextView) $(R.id.mainframe_info_entity_title);
    }

    @Override
    public void setData(final HomeGameRes.ListBean dataFinal) {

        // Setting only GONE is not enough to collapse the cell in the grid, so the height is also
        // forced to 0. Both are restored for show_type 0 items, since rows are recycled.
        if (dataFinal.getShow_type() != 0) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) mainLL.getLayoutParams();
            params.height = 0;
            mainLL.setLayoutParams(params);
            mainLL.setVisibility(View.GONE);
        } else {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) mainLL.getLayoutParams();
            params.height = mainHeight;
            mainLL.setLayoutParams(params);
            mainLL.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), dataFinal.getImageurl2(), imgPicture);
            tv_title.setText(dataFinal.getTitle());
            // The listener is only attached to visible items. It opens the link with the tag
            // noUserAgent, not full screen, and false as the last argument, where game topics
            // elsewhere pass their isShowMoreBtn value.
            mainLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewInfo webViewInfo = new WebViewInfo();
                    webViewInfo.url = dataFinal.getLink();
                    webViewInfo.tag = "noUserAgent";
                    webViewInfo.isFullScreen = false;
                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, false);
                }
            });
        }
    }
}
