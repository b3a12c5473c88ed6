/*
 * Shows VideoType items from RecyclerArrayAdapter's list in VideoListViewHolder rows. It returns
 * the same holder type regardless of viewType.
 */
package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.ui.adapter.viewholder.VideoListViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class VideoListAdapter extends RecyclerArrayAdapter<VideoType> {

    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListViewHolder(parent);
    }
}
