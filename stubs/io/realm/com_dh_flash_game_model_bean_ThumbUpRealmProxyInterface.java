// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.ThumbUp (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_ThumbUpRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
}
