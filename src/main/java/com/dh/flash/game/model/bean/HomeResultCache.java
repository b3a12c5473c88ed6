package com.dh.flash.game.model.bean;

import io.realm.g0;
import io.realm.internal.n;
import io.realm.s;

/**
 * 事务逻辑：缓存游戏主页首个接口请求结果
 */
public class HomeResultCache extends g0 implements s {

    /**
     * Whole response body kept as one raw JSON string; it is parsed again on read, not mapped to
     * columns.
     */
    private String json;

    /**
     * Only a subclass that implements n runs a(); a plain instance keeps its value in its own
     * field.
     */
    public HomeResultCache() {
        // Realm 代理对象需要初始化
        if (this instanceof n) {
            ((n) this).a();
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
