package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.ui.adapter.viewholder.RelatedViewHolder;
import com.jude.easyrecyclerview.b.a_2;
import com.jude.easyrecyclerview.b.e_2;

/**
 * Related videos; every row uses one holder type, whatever the view type.
 */
public class RelatedAdapter extends e_2<VideoInfo> {

    public RelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public a_2 OnCreateViewHolder(ViewGroup parent, int viewType) {
        RelatedViewHolder viewHolder = new RelatedViewHolder(parent);
        return viewHolder;
    }
}
