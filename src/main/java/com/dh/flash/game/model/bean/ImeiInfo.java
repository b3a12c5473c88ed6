package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：设备号及其来源
 * type names where value came from (e.g. "OAID", "IMEI1", "Android ID").
 */
public class ImeiInfo {

    private String type;
    private String value;

    public ImeiInfo(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
