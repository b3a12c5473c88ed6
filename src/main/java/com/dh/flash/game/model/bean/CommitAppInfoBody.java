package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：上传安装列表接口(appdata)的请求体
 * No caller builds this body yet, so it declares no field and is sent as an empty object.
 */
public class CommitAppInfoBody {
}
