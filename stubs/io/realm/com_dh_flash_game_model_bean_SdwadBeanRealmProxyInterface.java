// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.SdwadBean (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_SdwadBeanRealmProxyInterface {
    public int realmGet$home();
    public String realmGet$icon0();
    public String realmGet$icon1();
    public String realmGet$index();
    public int realmGet$login();
    public String realmGet$url();
    public void realmSet$home(int home);
    public void realmSet$icon0(String icon0);
    public void realmSet$icon1(String icon1);
    public void realmSet$index(String index);
    public void realmSet$login(int login);
    public void realmSet$url(String url);
}
