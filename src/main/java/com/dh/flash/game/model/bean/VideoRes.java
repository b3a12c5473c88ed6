package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：视频接口返回内容(首页、搜索)
 * Arrives as the ret of VideoHttpResponse; list is the groups of the home page or one page of
 * search results.
 */
public class VideoRes {

    public List<VideoType> list;
}
