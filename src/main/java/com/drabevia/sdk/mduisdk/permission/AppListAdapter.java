package com.drabevia.sdk.mduisdk.permission;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.R;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导动画里的应用列表。目标列表只显示本应用一行，高亮后加底色。
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private List<AppItem> appList;
    private boolean targetOnly;
    private boolean highlighted;

    public AppListAdapter(Context context, List<AppItem> appList) {
        this.context = context;
        this.appList = appList == null ? new ArrayList<AppItem>() : appList;
    }

    public void setAppList(List<AppItem> appList) {
        this.appList = appList;
        targetOnly = false;
        notifyDataSetChanged();
    }

    public void setTargetAppList(List<AppItem> appList) {
        this.appList = appList;
        targetOnly = true;
        notifyDataSetChanged();
    }

    public void highlightTarget() {
        highlighted = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public AppItem getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mdtec_item_app_list, parent, false);
        }
        AppItem item = getItem(position);
        ImageView icon = convertView.findViewById(R.id.iv_item_icon);
        TextView name = convertView.findViewById(R.id.tv_item_name);
        icon.setImageDrawable(item.getIcon());
        name.setText(item.getName());
        boolean isTarget = DeviceUtil.getAppName(context).equals(item.getName());
        // 目标列表里其他行占位但不显示，与第一列表对齐
        convertView.setVisibility(!targetOnly || isTarget ? View.VISIBLE : View.INVISIBLE);
        convertView.setBackgroundColor(targetOnly && isTarget && highlighted ? Color.parseColor("#ffd044") : Color.TRANSPARENT);
        return convertView;
    }
}
