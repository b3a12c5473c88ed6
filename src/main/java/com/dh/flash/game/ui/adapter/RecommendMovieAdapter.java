package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.ui.adapter.viewholder.RecommendMovieViewHolder;
import com.jude.easyrecyclerview.b.a_2;
import com.jude.easyrecyclerview.b.e_2;

/**
 * Recommended videos; a single holder type serves every view type.
 */
public class RecommendMovieAdapter extends e_2<VideoInfo>{

    public RecommendMovieAdapter(Context context) {
        super(context);
    }

    @Override
    public a_2 OnCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendMovieViewHolder viewHolder = new RecommendMovieViewHolder(parent);
        return viewHolder;
    }
}
