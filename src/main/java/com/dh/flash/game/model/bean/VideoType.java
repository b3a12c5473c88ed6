package com.dh.flash.game.model.bean;

import java.util.List;

/**
 * 事务逻辑：视频分组(首页栏目)或搜索结果条目
 * A home page group has a title (e.g. "精彩推荐") and its videos in childList; a search or
 * collection entry uses dataId, pic, score and airTime.
 */
public class VideoType {

    public String title;
    public String pic;
    public String dataId;  //视频ID
    public String score;
    public String airTime;
    public List<VideoInfo> childList;
}
