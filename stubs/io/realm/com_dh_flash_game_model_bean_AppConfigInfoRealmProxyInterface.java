// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.AppConfigInfo (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_AppConfigInfoRealmProxyInterface {
    public String realmGet$bottomBg();
    public String realmGet$gameVersion_gameId();
    public int realmGet$gameVersion_mode();
    public String realmGet$hxw();
    public String realmGet$id();
    public String realmGet$loadingImg();
    public String realmGet$nextStartUpImg();
    public int realmGet$showTime();
    public String realmGet$startUpImg();
    public String realmGet$startUpLink();
    public void realmSet$bottomBg(String bottomBg);
    public void realmSet$gameVersion_gameId(String gameVersion_gameId);
    public void realmSet$gameVersion_mode(int gameVersion_mode);
    public void realmSet$hxw(String hxw);
    public void realmSet$id(String id);
    public void realmSet$loadingImg(String loadingImg);
    public void realmSet$nextStartUpImg(String nextStartUpImg);
    public void realmSet$showTime(int showTime);
    public void realmSet$startUpImg(String startUpImg);
    public void realmSet$startUpLink(String startUpLink);
}
