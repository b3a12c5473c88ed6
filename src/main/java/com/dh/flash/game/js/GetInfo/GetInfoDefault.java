/*
 * Holds a numeric callback id next to an untyped args payload, each reachable through a plain
 * getter and setter pair.
 */
package com.dh.flash.game.js.GetInfo;

public class GetInfoDefault {
    private int callbackId;
    private Object args;

    public Object getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }
}
