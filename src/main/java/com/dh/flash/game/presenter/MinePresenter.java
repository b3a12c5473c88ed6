package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.presenter.contract.MineContract;
import com.dh.flash.game.utils.StringUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的：看过的视频。这一版只存收藏（HistoryActivity也显示收藏），历史取的就是收藏列表
 */
public class MinePresenter extends RxPresenter implements MineContract.Presenter {

    MineContract.View mView;

    public MinePresenter(MineContract.View view) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void getHistoryData() {
        List<VideoType> list = new ArrayList<>();
        for (Collection coo : RealmHelper.getInstance().getCollectionList()) {
            VideoType videoType = new VideoType();
            videoType.title = coo.realmGet$title();
            videoType.pic = coo.realmGet$pic();
            videoType.dataId = coo.getId();
            list.add(videoType);
        }
        mView.showContent(list);
    }

    @Override
    public void delAllHistory() {
        RealmHelper.getInstance().deleteAllCollection();
        getHistoryData();
    }

    /**
     * 详情页收藏或取消收藏后刷新
     */
    @Subscriber(tag = "Refresh_Collection_List")
    public void setData(String url) {
        getHistoryData();
    }
}
