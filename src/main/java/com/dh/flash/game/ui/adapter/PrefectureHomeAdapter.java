/*
 * Shows NoteBean items held by RecyclerArrayAdapter in PrefectureHomeViewHolder rows. Every view
 * type gets the same holder, which is built with the context stored at construction.
 */
package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.GetPrefectureHomeInfo;
import com.dh.flash.game.ui.adapter.viewholder.PrefectureHomeViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PrefectureHomeAdapter extends RecyclerArrayAdapter<GetPrefectureHomeInfo.NoteBean> {
    private Context mContext;

    public PrefectureHomeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout.
        PrefectureHomeViewHolder viewHolder = new PrefectureHomeViewHolder(parent, mContext);
        return viewHolder;
    }
}
