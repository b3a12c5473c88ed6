package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.model.bean.VideoRes;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 视频详情的"简介"分页：简介、导演、主演，随Refresh_Video_Info更新
 */
public class VideoIntroFragment extends BaseFragment {

    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_director)
    TextView tvDirector;
    @BindView(R.id.tv_actors)
    TextView tvActors;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_video_intro;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscriber(tag = "Refresh_Video_Info")
    public void setData(VideoRes bean) {
        tvDes.setText(bean.description);
        tvDirector.setText(getString(R.string.video_director, bean.director == null ? "" : bean.director));
        tvActors.setText(getString(R.string.video_actors, bean.actors == null ? "" : bean.actors));
    }
}
