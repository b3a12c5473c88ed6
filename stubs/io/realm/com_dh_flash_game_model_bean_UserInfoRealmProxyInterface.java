// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.UserInfo (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_UserInfoRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$token();
    public String realmGet$nick();
    public int realmGet$sex();
    public String realmGet$avatar();
    public String realmGet$city();
    public String realmGet$province();
    public String realmGet$birthday();
    public int realmGet$fl();
    public int realmGet$promotionID();
    public void realmSet$id(int id);
    public void realmSet$token(String token);
    public void realmSet$nick(String nick);
    public void realmSet$sex(int sex);
    public void realmSet$avatar(String avatar);
    public void realmSet$city(String city);
    public void realmSet$province(String province);
    public void realmSet$birthday(String birthday);
    public void realmSet$fl(int fl);
    public void realmSet$promotionID(int promotionID);
}
