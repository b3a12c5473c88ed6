package com.dh.flash.game.model.bean;

import java.io.Serializable;

/**
 * 事务逻辑：视频条目
 * Serializable because it is handed to the video details page.
 */
public class VideoInfo implements Serializable {

    public String title;
    public String pic;  //封面图片
    public String dataId;  //视频ID，详情页按它取详情
}
