package com.dh.flash.game.model.net;

public class CommonHttpResponse<T> {

    private T ret;

    public T getRet() {
        return ret;
    }

    public void setRet(T ret) {
        this.ret = ret;
    }

}
