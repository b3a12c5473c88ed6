package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：视频接口返回内容(首页、搜索)
 * Arrives as the ret of VideoHttpResponse; list is the groups of the home page or one page of
 * search results.
 */
public class VideoRes {

    public List<VideoType> list;

    // 视频详情(videoDetail)：list是相关视频分组
    public String title;
    public String pic;
    public String score;
    public String airTime;
    public String region;
    public String videoType;
    public String description;
    public String director;
    public String actors;
    public String playUrl;  //播放页面
}
