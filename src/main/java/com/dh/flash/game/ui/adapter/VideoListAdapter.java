package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.ui.adapter.viewholder.VideoListViewHolder;
import com.jude.easyrecyclerview.b.a_2;
import com.jude.easyrecyclerview.b.e_2;

/**
 * Video category list; every view type gets the same holder.
 */
public class VideoListAdapter extends e_2<VideoType> {

    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public a_2 OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListViewHolder(parent);
    }
}
