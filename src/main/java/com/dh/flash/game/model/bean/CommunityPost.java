/*
 * Carries one community post as a Realm object: an int id, title, content, a bgColor string,
 * creation and update times as strings, an int encryption value, a type, and a zone id and name.
 * Getters and setters forward to realmGet$/realmSet$ accessors. On a plain instance these use the
 * private fields, and a Realm proxy subclass can override them to reach the database. The
 * constructor injects the proxy context only when the instance is a proxy. Nothing here parses the
 * time strings or the colour string.
 */
package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dh_flash_game_model_bean_CommunityPostRealmProxyInterface;

/**
 * 事务逻辑：社区帖子基本信息
 */
public class CommunityPost extends RealmObject implements com_dh_flash_game_model_bean_CommunityPostRealmProxyInterface {

    private String bgColor;
    private String content;
    /**
     * Both times are stored as text exactly as given, with no format enforced.
     */
    private String createTime;
    private int id;
    /**
     * This is an int, not a boolean; any value is stored unchanged, and an unset value reads 0.
     */
    private int isEncrypt;
    /**
     * prefectureId and prefectureName are set separately, and nothing keeps the name matching the
     * id.
     */
    private int prefectureId;
    private String prefectureName;
    private String title;
    /**
     * A raw int, with no named constants for its values in this class.
     */
    private int type;
    private String updateTime;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance keeps its values in its own
     * fields.
     */
    public CommunityPost() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBgColor() {
        return realmGet$bgColor();
    }

    public void setBgColor(String bgColor) {
        realmSet$bgColor(bgColor);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public int getId() {
        // Returns 0 for a post whose id was never set, so a real id of 0 cannot be told apart from
        // an unset one here.
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIsEncrypt() {
        return realmGet$isEncrypt();
    }

    public void setIsEncrypt(int isEncrypt) {
        realmSet$isEncrypt(isEncrypt);
    }

    public int getPrefectureId() {
        return realmGet$prefectureId();
    }

    public void setPrefectureId(int prefectureId) {
        realmSet$prefectureId(prefectureId);
    }

    public String getPrefectureName() {
        return realmGet$prefectureName();
    }

    public void setPrefectureName(String prefectureName) {
        realmSet$prefectureName(prefectureName);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * Proxy-interface accessor implementations reading and writing only the backing fields.
     */
    @Override
    public String realmGet$bgColor() {
        return bgColor;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$id() {
        // Plain-instance storage; a proxy subclass can override this accessor to read the stored
        // id instead.
        return id;
    }

    @Override
    public int realmGet$isEncrypt() {
        return isEncrypt;
    }

    @Override
    public int realmGet$prefectureId() {
        return prefectureId;
    }

    @Override
    public String realmGet$prefectureName() {
        return prefectureName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$bgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    @Override
    public void realmSet$prefectureId(int prefectureId) {
        this.prefectureId = prefectureId;
    }

    @Override
    public void realmSet$prefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
