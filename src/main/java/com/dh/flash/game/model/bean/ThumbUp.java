package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.com_dh_flash_game_model_bean_ThumbUpRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：本地已点赞记录（评论ID），用来判断是否已经点过赞
 */
public class ThumbUp extends RealmObject implements com_dh_flash_game_model_bean_ThumbUpRealmProxyInterface {

    private String id;

    public ThumbUp() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
