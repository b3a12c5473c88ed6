/*
 * Shows related videos in a three-column grid that is filled from events posted on the default
 * EventBus with tag Refresh_Video_Info. The fragment registers in initView and unregisters in
 * onDestroyView, so setData receives events only while the view exists. Tapping an item opens the
 * video info screen for that item and then finishes the hosting activity.
 */
package com.dh.flash.game.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.ui.activitys.VideoInfoActivity;
import com.dh.flash.game.ui.adapter.RelatedAdapter;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoRelatedFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;


    RelatedAdapter adapter;

    final String TAG = VideoRelatedFragment.class.getSimpleName();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_video_rela;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // Registration happens once per view creation. It is paired with the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this);
        recyclerView.setAdapter(adapter = new RelatedAdapter(getContext()));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing of 8dp is converted to pixels for this device. Padding is applied on the outer
        // edges and at the start, and none is added around headers and footers.
        SpaceDecoration mDecoration = new SpaceDecoration(ScreenUtil.dip2px(getContext(), 8));
        mDecoration.setPaddingEdgeSide(true);
        mDecoration.setPaddingStart(true);
        mDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(mDecoration);
        adapter.setOnItemClickListener(new com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), VideoInfoActivity.class);
                // Navigation receives the item at the tapped adapter position. The activity is
                // finished right after starting the video info screen.
                JumpUtil.go2VideoInfoActivity(getContext(), adapter.getItem(position));
                getActivity().finish();

            }
        });
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears down the view, so no event reaches setData after
        // the adapter's view has gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Invoked by EventBus for events posted with this tag. bean.list must hold at least one group.
     */
    @Subscriber(tag = "Refresh_Video_Info")
    public void setData(VideoRes bean){
        // With two or more groups, the children of the second group are shown; with exactly one
        // group, the children of the first. addAll appends, so each new event adds rows after
        // those already shown instead of replacing them.
        if(bean.list.size()>1){
            adapter.addAll(bean.list.get(1).childList);
        }else{
            adapter.addAll(bean.list.get(0).childList);
        }

    }

}
