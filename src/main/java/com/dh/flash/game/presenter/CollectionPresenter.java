/*
 * Shows the user's saved collection. The list is read from Realm through RealmHelper, and each
 * stored Collection is mapped to a VideoType with title, pic, id, score and airTime. The list
 * loads once when the presenter is built and again whenever an EventBus message tagged
 * "Refresh_Collection_List" arrives.
 */
package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.presenter.contract.CollectionContract;
import com.dh.flash.game.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*
 * 我的收藏
 */
public class CollectionPresenter extends RxPresenter implements CollectionContract.Presenter {

    CollectionContract.View mView;

    public CollectionPresenter(CollectionContract.View view) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        EventBus.getDefault().register(this);
        getCollectData();
    }

    @Override
    public void getCollectData() {
        List<Collection> temp = RealmHelper.getInstance().getCollectionList();
        List<VideoType> list = new ArrayList<>();
        // An empty store gives the view an empty list, not null.
        for (Collection coo : temp) {
            VideoType videoType = new VideoType();
            videoType.title = coo.realmGet$title();
            videoType.pic = coo.realmGet$pic();
            videoType.dataId = coo.getId();
            videoType.score = coo.getScore();
            videoType.airTime = coo.getAirTime();
            list.add(videoType);
        }
        mView.showContent(list);
    }


    @Override
    public void delAllCollects() {
        // This only clears the store. The view's list is not rebuilt here, so it changes only when
        // getCollectData runs again.
        RealmHelper.getInstance().deleteAllCollection();
    }

    @Subscriber(tag = "Refresh_Collection_List")
    public void setData(String url) {
        getCollectData();
    }
}
