package com.dh.flash.game.model.bean;

import java.io.Serializable;

/**
 * 打开一个网页页面所需的信息，经Intent或Fragment参数传递
 */
public class WebViewInfo implements Serializable {
    public String tag;
    public String url;
    public String title;
    public String activityId;
    public Boolean isFullScreen = false;
    public Boolean isShowMoreBtn = false;
    public Boolean isLandscape = false;
    public Boolean isDHLogin = false;
    public Boolean isGame = false;
    public Boolean isCPLH5 = false;
}
