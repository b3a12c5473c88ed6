/*
 * Holds the share options: desk title, icon and link, a QQ group id, an activity id, and flags for
 * full screen, landscape and showing the more button. Each setter stores its argument unchanged,
 * and the booleans stay false until set.
 */
package com.dh.flash.game.js.PostInfo;

import java.io.Serializable;

public class OpenShareFunctionOption implements Serializable {

    private String deskTitle; // 站内信分享标题
    private boolean isDeskFullScreen; // 分享是否全屏
    private String deskIcon;  // 站内信分享图标
    private String deskLink; // 站内信分享链接
    private String qqGroupId; // qq群
    private String activityId; // 活动ID
    private boolean isLandscape; // 是否横屏
    /**
     * Exposed through isDeskShowMoreBtn and setDeskShowMoreBtn, so the bean property name is
     * deskShowMoreBtn, not the field name.
     */
    private boolean showDeskMoreBtn;

    public String getActivityId() {
        return activityId;
    }

    public String getDeskIcon() {
        return deskIcon;
    }

    public String getDeskLink() {
        return deskLink;
    }

    public String getDeskTitle() {
        return deskTitle;
    }

    public String getQqGroupId() {
        return qqGroupId;
    }

    /**
     * The accessor pair isDeskIsFullScreen and setDeskIsFullScreen gives the property name
     * deskIsFullScreen, which differs from the field isDeskFullScreen; property-based mappers
     * match that derived name.
     */
    public boolean isDeskIsFullScreen() {
        return isDeskFullScreen;
    }

    public boolean isDeskShowMoreBtn() {
        return showDeskMoreBtn;
    }

    /**
     * With isLandscape and setLandscape, the bean property is named landscape.
     */
    public boolean isLandscape() {
        return isLandscape;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDeskIcon(String deskIcon) {
        this.deskIcon = deskIcon;
    }

    public void setDeskIsFullScreen(boolean deskIsFullScreen) {
        this.isDeskFullScreen = deskIsFullScreen;
    }

    public void setDeskLink(String deskLink) {
        this.deskLink = deskLink;
    }

    public void setDeskShowMoreBtn(boolean showMoreBtn) {
        this.showDeskMoreBtn = showMoreBtn;
    }

    public void setDeskTitle(String deskTitle) {
        this.deskTitle = deskTitle;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public void setQqGroupId(String qqGroupId) {
        this.qqGroupId = qqGroupId;
    }
}
