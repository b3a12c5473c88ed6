package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：上传安装列表接口(appdata)的返回结果
 * No caller reads a field of this answer yet, so it declares none; Gson skips every key sent.
 */
public class CodeResult {
}
