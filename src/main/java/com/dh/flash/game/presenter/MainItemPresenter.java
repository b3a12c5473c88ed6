/*
 * Binds a main-item view to this presenter, hands the view the WebViewInfo given by the caller,
 * keeps the context and registers with EventBus; the constructor sends no network request and the
 * class declares no event handlers.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.MainItemContract;
import com.dh.flash.game.utils.StringUtils;

import org.simple.eventbus.EventBus;

public class MainItemPresenter extends RxPresenter implements MainItemContract.Presenter {

    MainItemContract.View mView;
    Context mContext;
    private static final String TAG = "MainItemPresenter";

    public MainItemPresenter(MainItemContract.View mView, Context mContext, WebViewInfo bundle) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this,bundle);
        this.mContext = mContext;
        EventBus.getDefault().register(this);
    }

}
