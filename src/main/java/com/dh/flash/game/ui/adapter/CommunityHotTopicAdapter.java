package com.dh.flash.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;

import java.util.List;

/**
 * 热门话题横向列表：图标加名称，点击回调所在位置
 */
public class CommunityHotTopicAdapter extends RecyclerView.Adapter<CommunityHotTopicAdapter.TopicHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private final Context mContext;
    private final List<GetCommunityHomeInfo.TopicBean> mList;
    private OnItemClickListener mListener;

    public CommunityHotTopicAdapter(Context context, List<GetCommunityHomeInfo.TopicBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.community_hot_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TopicHolder holder, int position) {
        GetCommunityHomeInfo.TopicBean bean = mList.get(position);
        holder.tvName.setText("#" + bean.getName());
        ImageLoader.load(mContext, bean.getIcon(), holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class TopicHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        TopicHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_hot_topic_icon);
            tvName = itemView.findViewById(R.id.tv_hot_topic_name);
        }
    }
}
