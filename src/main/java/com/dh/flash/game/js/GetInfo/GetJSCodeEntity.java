/*
 * Pairs a numeric callbackId with an ArgsBean that holds three strings: jsName, jsParam and page.
 * Both the outer class and the nested bean implement Serializable, and the accessors only store
 * and return the fields.
 */
package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;

public class GetJSCodeEntity implements Serializable {
    private ArgsBean args;
    private int callbackId;

    public ArgsBean getArgs() {
        return args;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Must stay Serializable itself, because the outer object keeps an ArgsBean in a field and
     * Java serialization fails with NotSerializableException on any non-null field that is not
     * serializable.
     */
    public static class ArgsBean implements Serializable {
        private String jsName;
        private String jsParam;
        private String page;

        public String getJsName() {
            return jsName;
        }

        public String getJsParam() {
            return jsParam;
        }

        public String getPage() {
            return page;
        }

        public void setJsName(String jsName) {
            this.jsName = jsName;
        }

        public void setJsParam(String jsParam) {
            this.jsParam = jsParam;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
