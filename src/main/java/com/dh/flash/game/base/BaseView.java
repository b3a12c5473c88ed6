package com.dh.flash.game.base;

/**
 * 所有View的基础接口
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showError(String msg);
}
