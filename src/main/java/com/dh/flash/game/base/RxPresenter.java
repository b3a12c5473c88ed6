package com.dh.flash.game.base;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基于Rx的Presenter：统一保存订阅，页面销毁时一起取消，并退出EventBus
 */
public class RxPresenter implements BasePresenter {
    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        // 页面销毁后不再接收消息，否则之后的消息还会发给已关闭页面的Presenter
        EventBus.getDefault().unregister(this);
    }
}
