/*
 * Binds a list of post content blocks to RecyclerView rows. Each row holds both a text view and an
 * image view, and only one is shown per bind. Image blocks are loaded through ImageLoader and,
 * when a listener has been set, forward taps with the row position. Other blocks are shown as
 * selectable text after ToDBC turns fullwidth characters into their halfwidth forms.
 * onCreateViewHolder looks up both views once and stores them on the holder, so binding never
 * searches the layout again.
 */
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
import com.dh.flash.game.model.bean.GetPostDetailsInfo;

import java.util.List;

public class PostDetailsListAdapter extends RecyclerView.Adapter<PostDetailsListAdapter.ViewHolder> {

    private Context mContext;
    private List<GetPostDetailsInfo.InfoBean.ListBean> mDatas;
    private LayoutInflater mInflater;

    /**
     * Maps the ideographic space U+3000 to an ASCII space and shifts each char strictly between
     * U+FF00 and U+FF5F down by 65248 (0xFEE0), e.g. fullwidth 'Ａ' U+FF21 (65313) becomes 65, 'A';
     * all other chars are kept, and a null input throws at toCharArray.
     */
    public static String ToDBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public PostDetailsListAdapter(Context context, List<GetPostDetailsInfo.InfoBean.ListBean> datas) {
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so later changes to it show up here once the
        // adapter is notified.
        mDatas = datas;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (mDatas.get(position).getT() == 1) {// 1 为图片
            // Every row contains both views, so each bind sets both visibilities; otherwise a
            // recycled row could keep the view from its previous type visible.
            viewHolder.tv_post_details_content.setVisibility(View.GONE);
            viewHolder.iv_post_details_photo.setVisibility(View.VISIBLE);

            // The same gray color serves as both the placeholder and the error image.
            ImageLoader.loadWithHolderNoAnimation(mContext, mDatas.get(position).getC(), viewHolder.iv_post_details_photo, R.color.loading_holder_gary, R.color.loading_holder_gary);
            // 如果设置了回调，则设置点击事件（避免空指针）
            if (mOnItemClickListener != null) {
                // The position is captured at bind time; the listener is only attached when
                // mOnItemClickListener was set before this bind.
                viewHolder.iv_post_details_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                    }
                });
            }
        } else {// 其他为文本
            viewHolder.iv_post_details_photo.setVisibility(View.GONE);
            viewHolder.tv_post_details_content.setVisibility(View.VISIBLE);
            // The conversion runs on every bind, and the converted copy is what the user sees and
            // can select.
            String result = ToDBC(mDatas.get(position).getC());
            viewHolder.tv_post_details_content.setText(result);
            viewHolder.tv_post_details_content.setTextIsSelectable(true);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.post_details_content_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.tv_post_details_content = view.findViewById(R.id.tv_post_details_content);
        viewHolder.iv_post_details_photo = view.findViewById(R.id.iv_post_details_photo);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_post_details_content;
        ImageView iv_post_details_photo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only affects image rows bound after this call, since the listener is read inside
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
