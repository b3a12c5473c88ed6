package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.GameDetailsInfo;
import com.dh.flash.game.ui.adapter.viewholder.GameDetailsGiftViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 游戏详情页礼包列表
 */
public class GameDetailsGiftAdapter extends RecyclerArrayAdapter<GameDetailsInfo.GiftBean> {
    private Context mContext;

    public GameDetailsGiftAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameDetailsGiftViewHolder(parent, mContext);
    }
}
