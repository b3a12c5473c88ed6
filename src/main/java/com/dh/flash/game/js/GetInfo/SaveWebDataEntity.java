/*
 * Pairs a numeric callbackId with an ArgsBean holding one key string and one value string, both
 * exposed through getters.
 */
package com.dh.flash.game.js.GetInfo;

public class SaveWebDataEntity {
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

    public static class ArgsBean {
        /**
         * No setValue exists, so this field is written only through setDesc and a setter-matching
         * mapper fills it from desc.
         */
        private String value;
        private String key;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        // The value arrives under the "desc" key, so its setter is named setDesc
        public void setDesc(String value) {
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
