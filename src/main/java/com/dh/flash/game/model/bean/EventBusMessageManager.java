/*
 * Message object passed between screens, tagged by messageIndex with one of the ten codes 0 to 9
 * declared below. Each constructor fills only its own subset of fields and leaves the rest null or
 * 0. A receiver should therefore read only the fields that match the constructor the sender used.
 */
package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：EventBus传递消息实体
 */
public class EventBusMessageManager {

    public static final int MessageNoticePostCommentThumbUp = 0;//帖子或评论点赞
    public static final int MessageNoticeCommentThumbUp = 1;//帖子评论点赞
    public static final int MessageNoticeCommentSuccess = 2;//评论或回复成功
    public static final int MessageNoticeDeletePostOrDeleteComment = 3;//删除帖子或删除评论
    public static final int MessageNoticeAttentionPrefecture = 4;//关注或取消关注专区
    public static final int MessageNoticeGoToPrefecture = 5;//去领取或我是骗子去专区
    public static final int MessageNoticeChooseMyPrefecture = 6;//更新我的专区列表
    public static final int MessageNoticePostPublishSuccess = 7;//帖子发布成功
    public static final int MessageNoticeDeletePost = 8;//帖子自己删除帖子
    /**
     * The codes run from 0 to 9 with no gaps; a new code needs an unused value so the existing
     * meanings stay unchanged.
     */
    public static final int MessageNoticeUpdateAllPostView = 9;//版务处理帖子（打赏、收藏、关注时修改列表中各处的view）

    public int messageIndex;  //通知类型
    public int position;  //父布局位置
    public String noticeObj;

    public GetPrefectureDetailsInfo.TopicBean topicBean;  //备用
    public GetPrefectureDetailsInfo.MyBean myTopicBean;  //点赞状态修改
    public String id;  //帖子ID
    //flag 0：关注作者或取消关注作者、1：关注圈子或取消关注圈子、
    // 2：收藏或取消收藏、3：打赏
    public int flag;  //关注作者或取消关注作者、关注圈子或取消关注圈子、收藏或取消收藏、打赏
    //Type 0：评论、1：帖子 、2:专区收藏
    public int type;  //评论、帖子 、专区收藏
    public String puid;//评论用户ID

    public EventBusMessageManager(int index, String noticeObj) {
        this.messageIndex = index;
        this.noticeObj = noticeObj;
    }

    public EventBusMessageManager(int index, GetPrefectureDetailsInfo.TopicBean topicBean, int position) {
        this.messageIndex = index;
        this.topicBean = topicBean;
        this.position = position;
    }

    /**
     * This overload and the TopicBean one differ only in the bean type, so a bare null second
     * argument is ambiguous and will not compile without a cast.
     */
    public EventBusMessageManager(int index, GetPrefectureDetailsInfo.MyBean topicBean, int position) {
        this.messageIndex = index;
        this.myTopicBean = topicBean;
        this.position = position;
    }

    /**
     * Sets id, type, puid and flag; topicBean, myTopicBean, position and noticeObj stay null or 0.
     */
    public EventBusMessageManager(int messageIndex, String id, int type, String puid, int flag) {
        this.messageIndex = messageIndex;
        this.id = id;
        this.type = type;
        this.puid = puid;
        this.flag = flag;
    }
}
