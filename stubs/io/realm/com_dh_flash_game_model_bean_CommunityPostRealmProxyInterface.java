// Stand-in for the interface Realm's annotation processor generates for the model class
// com.dh.flash.game.model.bean.CommunityPost (Realm's native runtime cannot load on a JVM): the
// realmGet$/realmSet$ accessors of its persisted fields.
package io.realm;

public interface com_dh_flash_game_model_bean_CommunityPostRealmProxyInterface {
    public String realmGet$bgColor();
    public String realmGet$content();
    public String realmGet$createTime();
    public int realmGet$id();
    public int realmGet$isEncrypt();
    public int realmGet$prefectureId();
    public String realmGet$prefectureName();
    public String realmGet$title();
    public int realmGet$type();
    public String realmGet$updateTime();
    public void realmSet$bgColor(String bgColor);
    public void realmSet$content(String content);
    public void realmSet$createTime(String createTime);
    public void realmSet$id(int id);
    public void realmSet$isEncrypt(int isEncrypt);
    public void realmSet$prefectureId(int prefectureId);
    public void realmSet$prefectureName(String prefectureName);
    public void realmSet$title(String title);
    public void realmSet$type(int type);
    public void realmSet$updateTime(String updateTime);
}
