package com.dh.flash.game.model.net;

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
