/*
 * Binds the community page view to this presenter and registers it on the default EventBus; it
 * holds no request or paging logic of its own.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.CommunityContract;
import com.dh.flash.game.utils.StringUtils;

import org.simple.eventbus.EventBus;

//社区页
public class CommunityPresenter extends RxPresenter implements CommunityContract.Presenter {
    private static final String TAG = "CommunityPresenter";
    CommunityContract.View mView;
    Context mContext;

    public CommunityPresenter(CommunityContract.View mView, Context context, WebViewInfo webViewInfo) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        mContext = context;

        EventBus.getDefault().register(this);
    }
}
