package com.dh.flash.game.model.net;

/**
 * 视频接口的统一返回：code为200时ret是结果，否则msg是错误信息
 */
public class VideoHttpResponse<T> {
    private int code;
    private String msg;
    private T ret;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRet() {
        return ret;
    }
}
