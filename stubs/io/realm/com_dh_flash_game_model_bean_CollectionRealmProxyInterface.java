// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.Collection (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_CollectionRealmProxyInterface {
    public String realmGet$airTime();
    public String realmGet$id();
    public String realmGet$pic();
    public String realmGet$score();
    public long realmGet$time();
    public String realmGet$title();
    public void realmSet$airTime(String airTime);
    public void realmSet$id(String id);
    public void realmSet$pic(String pic);
    public void realmSet$score(String score);
    public void realmSet$time(long time);
    public void realmSet$title(String title);
}
