package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dh_flash_game_model_bean_HomeResultCacheRealmProxyInterface;

/**
 * 事务逻辑：缓存游戏主页首个接口请求结果
 */
public class HomeResultCache extends RealmObject implements com_dh_flash_game_model_bean_HomeResultCacheRealmProxyInterface {

    /**
     * Whole response body kept as one raw JSON string; it is parsed again on read, not mapped to
     * columns.
     */
    private String json;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance keeps its value in its own
     * field.
     */
    public HomeResultCache() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getJson() {
        return realmGet$json();
    }

    public void setJson(String json) {
        realmSet$json(json);
    }

    @Override
    public String realmGet$json() {
        return json;
    }

    @Override
    public void realmSet$json(String json) {
        this.json = json;
    }
}
