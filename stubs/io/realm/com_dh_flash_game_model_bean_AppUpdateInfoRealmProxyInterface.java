// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.AppUpdateInfo (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_AppUpdateInfoRealmProxyInterface {
    public String realmGet$info();
    public int realmGet$iosReview();
    public boolean realmGet$isForce();
    public String realmGet$md5();
    public String realmGet$msg();
    public int realmGet$result();
    public String realmGet$size();
    public String realmGet$url();
    public String realmGet$version();
    public void realmSet$info(String info);
    public void realmSet$iosReview(int iosReview);
    public void realmSet$isForce(boolean isForce);
    public void realmSet$md5(String md5);
    public void realmSet$msg(String msg);
    public void realmSet$result(int result);
    public void realmSet$size(String size);
    public void realmSet$url(String url);
    public void realmSet$version(String version);
}
