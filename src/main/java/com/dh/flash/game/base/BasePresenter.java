package com.dh.flash.game.base;

/**
 * 所有Presenter的基础接口：页面销毁时取消其全部请求
 */
public interface BasePresenter {
    void unSubscribe();
}
