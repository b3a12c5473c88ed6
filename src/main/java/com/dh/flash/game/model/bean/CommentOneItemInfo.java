/*
 * Serializable comment record whose String fields start empty and whose number fields start at
 * zero, so none of them reads null until overwritten.
 */
package com.dh.flash.game.model.bean;

import java.io.Serializable;

/**
 * 事务逻辑：评论条目详情
 */
public class CommentOneItemInfo implements Serializable {

    public String _id = "";  //评论ID
    public String pId = "";  //回复的评论ID(等于_id)
    public int pUid = 0;  //评论回复的用户ID
    public String tid = "";
    public String ct = "";
    public int uid = 0;  //用户ID
    public int vCc = 0;
    public int vPc = 0;   //点赞总数
    public long time = 0;
}
