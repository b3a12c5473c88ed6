/*
 * Shows HomeGameRes.ListBean items from RecyclerArrayAdapter's list in RecommendViewHolder rows.
 * Every view type uses that holder, which is given the context stored at construction.
 */
package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.ui.adapter.viewholder.RecommendViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RecommendAdapter extends RecyclerArrayAdapter<HomeGameRes.ListBean>{
    private Context mContext;

    public RecommendAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not consulted; each call inflates a fresh holder for the parent.
        RecommendViewHolder viewHolder = new RecommendViewHolder(parent, mContext);
        return viewHolder;
    }
}
