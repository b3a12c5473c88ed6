package com.drabevia.sdk.mduisdk;

/**
 * 本地存储及Intent参数的键
 */
public class PrefKeys {
    public static final String PREFS_NAME = "mdtec_sdk";

    public static final String KEY_CID = "cid";
    public static final String CID = KEY_CID;
    public static final String KEY_CUID = "cuid";
    public static final String CUID = KEY_CUID;
    public static final String KEY_APP_KEY = "appkey";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_CFG_URL = "cfg_url";
    public static final String KEY_STORED_URL = "feedback_url";
    public static final String KEY_POS_URL_PREFIX = "pos_url_";
    public static final String KEY_WECHAT_APP_ID = "wx_app_id";

    public static final String ANTI_NEWS_DATE = "anti_news_date";
    public static final String ANTI_NEWS_URLS = "anti_news_urls";
    public static final String RECORD_DATE = "record_date";
    public static final String DAILY_COUNT = "daily_count";

    public static final String KEY_URL = "url";
    public static final String URL = KEY_URL;
    public static final String KEY_TITLE = "title";
    public static final String TITLE = KEY_TITLE;

    /** 下载完成上报码 */
    public static final int downloadSuccessCode = 2;
}
