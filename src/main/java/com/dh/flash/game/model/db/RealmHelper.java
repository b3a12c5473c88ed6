package com.dh.flash.game.model.db;

import com.dh.flash.game.model.bean.AppConfigInfo;
import com.dh.flash.game.model.bean.AppConfigTabInfo;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.bean.CommunityPost;
import com.dh.flash.game.model.bean.DownLoadInfo;
import com.dh.flash.game.model.bean.GetAppConfigInfo;
import com.dh.flash.game.model.bean.SdwadBean;
import com.dh.flash.game.model.bean.ThumbUp;
import com.dh.flash.game.model.bean.UserInfo;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 事务逻辑：本地数据库（Realm）读写。
 * Every call opens the default Realm (set up in App.initRealm) and closes it again; what a query
 * returns is a detached copy, so callers may keep it after the Realm is closed.
 */
public class RealmHelper {

    /**
     * Id given to the ad-game entry (sdwad) when it is stored as a bottom tab.
     */
    private static final String AD_GAME_TAB_ID = "sdwad";

    private static RealmHelper instance;

    private RealmHelper() {
    }

    public static synchronized RealmHelper getInstance() {
        if (instance == null) {
            instance = new RealmHelper();
        }
        return instance;
    }

    //-------------------------------- App配置(启动页) --------------------------------

    /**
     * 保存App配置信息，只保留最新的一份
     */
    public void saveAppConfigInfo(final AppConfigInfo info) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.delete(AppConfigInfo.class);
                r.copyToRealm(info);
            });
        }
    }

    /**
     * 获取App配置信息，没有保存过时返回null
     */
    public AppConfigInfo getAppConfigInfo() {
        return findFirst(AppConfigInfo.class);
    }

    //-------------------------------- 闪电玩 --------------------------------

    public void deleteSdwadBeanConfigTabInfo() {
        deleteAll(SdwadBean.class);
    }

    public void addSdwadBeanTabInfo(SdwadBean sdwad) {
        add(sdwad);
    }

    //-------------------------------- 底部标签 --------------------------------

    public void deleteAppConfigTabInfo() {
        deleteAll(AppConfigTabInfo.class);
    }

    public void addAppConfigTabInfo(AppConfigTabInfo tab) {
        add(tab);
    }

    /**
     * 广告游戏模式的底部标签：服务器下发的底部按钮，再把闪电玩入口(sdwad)作为一个标签插到它的index位置
     * (从0数；不是数字或超出范围时放在最后)。numId按最终顺序从0编号。
     */
    public void addAdGameAppConfigTab(GetAppConfigInfo info) {
        final List<AppConfigTabInfo> tabs = new ArrayList<>();
        if (info.getBottomBtn() != null) {
            for (GetAppConfigInfo.BottomBtnBean btn : info.getBottomBtn()) {
                tabs.add(newTab(btn.getId(), btn.getIcon0(), btn.getIcon1(), btn.getUrl(), btn.getLogin()));
            }
        }
        GetAppConfigInfo.SdwadBean sdwad = info.getSdwad();
        if (sdwad != null) {
            int index = tabs.size();
            try {
                index = Integer.parseInt(sdwad.getIndex().trim());
            } catch (NullPointerException | NumberFormatException e) {
                // 没有有效位置时放在最后
            }
            if (index < 0 || index > tabs.size()) {
                index = tabs.size();
            }
            tabs.add(index, newTab(AD_GAME_TAB_ID, sdwad.getIcon0(), sdwad.getIcon1(), sdwad.getUrl(), sdwad.getLogin()));
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).setNumId(i);
                    r.copyToRealm(tabs.get(i));
                }
            });
        }
    }

    /**
     * 底部标签列表，按numId(服务器下发的顺序)排列
     */
    public List<AppConfigTabInfo> getAppConfigTabInfoList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(AppConfigTabInfo.class).sort("numId").findAll());
        }
    }

    //-------------------------------- 点赞 --------------------------------

    /**
     * 记录已点赞的评论ID，同一ID只记一次
     */
    public void saveThumbUp(final ThumbUp thumbUp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                if (r.where(ThumbUp.class).equalTo("id", thumbUp.getId()).findFirst() == null) {
                    r.copyToRealm(thumbUp);
                }
            });
        }
    }

    /**
     * 是否已经点赞过该评论
     */
    public boolean queryThumbUpId(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ThumbUp.class).equalTo("id", id).findFirst() != null;
        }
    }

    //-------------------------------- 收藏 --------------------------------

    /**
     * 收藏列表，最近收藏的在前
     */
    public List<Collection> getCollectionList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(Collection.class).sort("time", Sort.DESCENDING).findAll());
        }
    }

    public void deleteAllCollection() {
        deleteAll(Collection.class);
    }

    /**
     * 收藏一个视频
     */
    public void insertCollection(Collection collection) {
        add(collection);
    }

    /**
     * 取消收藏
     */
    public void deleteCollection(final String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.where(Collection.class).equalTo("id", id).findAll().deleteAllFromRealm());
        }
    }

    /**
     * 是否已收藏
     */
    public boolean queryCollectionId(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Collection.class).equalTo("id", id).findFirst() != null;
        }
    }

    //-------------------------------- 帖子草稿 --------------------------------

    /**
     * 保存帖子草稿，同一id的旧草稿被替换
     */
    public void saveCommunityPost(final CommunityPost post) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.where(CommunityPost.class).equalTo("id", post.getId()).findAll().deleteAllFromRealm();
                r.copyToRealm(post);
            });
        }
    }

    /**
     * 获取保存的帖子草稿，没有时返回null
     */
    public CommunityPost getCommunityPost() {
        return findFirst(CommunityPost.class);
    }

    public void deleteCommunityPost() {
        deleteAll(CommunityPost.class);
    }

    //-------------------------------- 用户信息 --------------------------------

    /**
     * 保存登录用户，只保留当前登录的一个
     */
    public void saveUserInfo(final UserInfo user) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.delete(UserInfo.class);
                r.copyToRealm(user);
            });
        }
    }

    /**
     * 获取保存的登录用户，没有时返回null
     */
    public UserInfo getUserInfo() {
        return findFirst(UserInfo.class);
    }

    public void deleteUserInfo() {
        deleteAll(UserInfo.class);
    }

    //-------------------------------- 版本更新下载 --------------------------------

    /**
     * 正在下载新版本的DownloadManager任务ID，没有时为0
     */
    public long getDownLoadInfoId() {
        DownLoadInfo info = findFirst(DownLoadInfo.class);
        return info == null ? 0L : info.getId();
    }

    //-------------------------------- 通用 --------------------------------

    private static AppConfigTabInfo newTab(String id, String icon0, String icon1, String url, int login) {
        AppConfigTabInfo tab = new AppConfigTabInfo();
        tab.setId(id);
        tab.setIcon0(icon0);
        tab.setIcon1(icon1);
        tab.setUrl(url);
        tab.setLogin(login);
        return tab;
    }

    private <E extends RealmModel> E findFirst(Class<E> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            E item = realm.where(clazz).findFirst();
            return item == null ? null : realm.copyFromRealm(item);
        }
    }

    private void add(final RealmModel item) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(item));
        }
    }

    private void deleteAll(final Class<? extends RealmModel> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(clazz));
        }
    }
}
