package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dh.flash.game.model.bean.MyGameRecordInfo;
import com.dh.flash.game.ui.adapter.viewholder.MyGameRecordHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 我玩过的游戏列表
 */
public class MyGameRecordAdapter extends RecyclerArrayAdapter<MyGameRecordInfo.ListBean> {
    private Context mContext;

    public MyGameRecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyGameRecordHolder(parent, mContext);
    }
}
