/*
 * Shows VideoInfo items from RecyclerArrayAdapter's list in RecommendMovieViewHolder rows. The
 * holder is built from the parent alone, so no context is kept here.
 */
package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.ui.adapter.viewholder.RecommendMovieViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RecommendMovieAdapter extends RecyclerArrayAdapter<VideoInfo>{

    public RecommendMovieAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder type for every viewType.
        RecommendMovieViewHolder viewHolder = new RecommendMovieViewHolder(parent);
        return viewHolder;
    }
}
