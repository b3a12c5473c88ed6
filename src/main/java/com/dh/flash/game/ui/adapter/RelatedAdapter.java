/*
 * Shows VideoInfo items from RecyclerArrayAdapter's list in RelatedViewHolder rows. The holder
 * only needs the parent, and every view type gets the same holder.
 */
package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.ui.adapter.viewholder.RelatedViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RelatedAdapter extends RecyclerArrayAdapter<VideoInfo> {

    public RelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        RelatedViewHolder viewHolder = new RelatedViewHolder(parent);
        return viewHolder;
    }
}
