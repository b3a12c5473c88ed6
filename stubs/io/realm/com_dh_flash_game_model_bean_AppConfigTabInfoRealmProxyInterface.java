// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.AppConfigTabInfo (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_AppConfigTabInfoRealmProxyInterface {
    public String realmGet$icon0();
    public String realmGet$icon1();
    public String realmGet$id();
    public int realmGet$login();
    public int realmGet$numId();
    public String realmGet$url();
    public void realmSet$icon0(String icon0);
    public void realmSet$icon1(String icon1);
    public void realmSet$id(String id);
    public void realmSet$login(int login);
    public void realmSet$numId(int numId);
    public void realmSet$url(String url);
}
