package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.com_dh_flash_game_model_bean_DownLoadInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：新版本APK下载任务（系统DownloadManager的下载ID）
 */
public class DownLoadInfo extends RealmObject implements com_dh_flash_game_model_bean_DownLoadInfoRealmProxyInterface {

    private long id;

    public DownLoadInfo() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }
}
