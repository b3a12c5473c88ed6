/*
 * Builds the addresses that the SDK's ad, task and reporting requests go to. Most getters return a
 * fixed production address and switch to a test address when AppConfig.isTestEnv is set. Request
 * builders start from createBaseParams, add their own keys, and pass the map to buildUrl. buildUrl
 * joins the map into a query string and, unless SignConfig.skipEncrypt is set, replaces it with a
 * single encrypted m parameter. appendParams joins the same way without encryption, and the
 * stored-URL getters read their base address from PrefsStore.
 */
package com.drabevia.sdk.mduisdk.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.SignConfig;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;
import com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface;
import com.drabevia.sdk.mduisdk.net.AesUtil;
import com.drabevia.sdk.mduisdk.net.DeviceInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.PrefsStore;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class that builds API request URLs by appending query parameters
 * and optional encryption to a base URL.
 */
public class AdUrlBuilder {
    public static boolean initialized = false;

    /**
     * Builds the full API request URL by appending query parameters from the given map.
     * Unless encryption is skipped, the query string is encrypted and sent as the "m" parameter.
     *
     * @param baseUrl the base API URL
     * @param params  request parameters
     * @return the full URL with query parameters appended
     */
    public static String buildUrl(String baseUrl, Map<String, String> params) {
        // Each pair is written as &key=value in HashMap iteration order, which is unspecified.
        // Values are appended as given: nothing here URL-encodes them, so callers encode free text
        // first, and a null value becomes the text null.
        StringBuilder paramsStr = new StringBuilder();
        if (params != null) {
            // 把Map所有键值对扔到StringBuilder里用&拼接
            for (String key : params.keySet()) {
                paramsStr.append("&" + key + "=");
                paramsStr.append(params.get(key));
            }
            // Only the leading separator is dropped. For {a=1, b=2} the builder holds &a=1&b=2 and
            // the result is a=1&b=2 (or b=2&a=1); an empty map leaves an empty string.
            String queryString = paramsStr.toString();
            if (!TextUtils.isEmpty(queryString) && queryString.startsWith("&")) {
                queryString = queryString.substring(1);
            }

            // 参数加密
            if (!SignConfig.skipEncrypt) {
                // The joined string is replaced by m= followed by what AesUtil.encryptUrl returns
                // for it, so the original pairs no longer appear as separate parameters.
                queryString = "m=" + AesUtil.encryptUrl(queryString);
            }

            //拼接成最终的URL
            String requestUrl = baseUrl.contains("?") ? baseUrl : baseUrl + "?";
            if(requestUrl.endsWith("?")){
                requestUrl=requestUrl+queryString;
            }else{
                requestUrl=requestUrl+"&"+queryString;
            }
            return requestUrl;
        }
        // A null map returns the base URL untouched, with no encryption and no '?' added.
        return baseUrl;
    }

    /**
     * Builds the Aliyun analytics tracking URL with page-level visit statistics.
     */
    public static String buildAliyunMonitorUrl(Context context,PageStatsInfo pageStatsInfo,String status,
                                           int tdNewsCount,int tdPageCount,String taskUrl){
        // The base already carries ?APIVersion=0.6.0, so appendParams joins the fields after it
        // with '&'.
        String baseUrl = "https://log.sdkvendor.example/logstores/yyz/track_ua.gif?APIVersion=0.6.0";
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("report_type", "SDK");
        params.put("ad_sence", pageStatsInfo.adScene);
        // Prefixing "" turns a null url into the text null before encoding, since
        // URLEncoder.encode throws on a null string.
        params.put("url", URLEncoder.encode(""+pageStatsInfo.url));
        params.put("page_count",""+pageStatsInfo.pageCount);
        params.put("page_time",""+pageStatsInfo.pageTime);
        params.put("ad_source", pageStatsInfo.adSource);
        params.put("status", status);
        // tdNewsCount and tdPageCount are sent as ad_count and finish_page_count, separate from
        // the page_count taken from pageStatsInfo.
        params.put("ad_count",""+tdNewsCount);
        params.put("page_url",URLEncoder.encode(""+taskUrl));
        params.put("finish_page_count",""+tdPageCount);
        FileLogger.info("aliyunMonitor paramsMap",params.toString());
        // appendParams is used instead of buildUrl, so these fields travel in plain text whatever
        // SignConfig.skipEncrypt holds.
        return appendParams(baseUrl,params);
    }

    /**
     * Builds the DD reporting URL for read tracking.
     */
    public static String buildDdIndexUrl(Context mContext, String reportType, String adId,
                                         String taskUrl, String newsUrl, long time,
                                         int posX, int posY, int newsOkCount){
        String baseUrl = "https://ad.sdkvendor.example/api/dd/index?";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/dd/index?";
        }
        Map<String, String> params = AdUrlBuilder.createBaseParams(mContext);
        params.put("product", "xwz");
        params.put("type", "read");
        params.put("tablename", "dd_xwz_read");
        params.put("pos_code", "xwz");
        params.put("report_type", reportType);
        params.put("adid", adId);
        // taskUrl and newsUrl are encoded without a null guard, so both must be non-null or
        // URLEncoder.encode throws a NullPointerException.
        params.put("task_url", URLEncoder.encode(taskUrl));
        params.put("news_url",URLEncoder.encode(newsUrl));
        // Numbers become text by concatenation: time 1500, posX 20 and posY 300 are stored as
        // "1500", "20" and "300".
        params.put("time", time+"");
        params.put("pos_x", posX+"");
        params.put("pos_y", posY+"");
        params.put("newsok_count", newsOkCount+"");
        // The value is read from a static field of MdJavaScriptInterface at call time, so it
        // reflects whatever that field last held; concatenation with "" turns a null into the text
        // null.
        params.put("from_pos_code", MdJavaScriptInterface.from_pos_code+"");
        return buildUrl(baseUrl,params);
    }

    /**
     * Builds the URL to report WebView error events.
     */
    public static String buildWebViewErrorUrl(Context context, String enter_url, String activity,
                                              String url, String err_code, String err_msg){
        String baseUrl = "https://ad.sdkvendor.example/api/dd/index?";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/dd/index?";
        }
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("product", "xwz");
        params.put("type", "webviewerror");
        params.put("tablename", "dd_sdk_webviewerror");
        // Unlike buildDdIndexUrl, this report sends the numeric pos_id from AppConfig instead of
        // the xwz pos_code.
        params.put("pos_id", AppConfig.posId+"");
        // enter_url, activity, url and err_msg must be non-null because URLEncoder.encode rejects
        // null. err_code is sent without encoding, so it should hold only URL-safe characters.
        params.put("enter_url", URLEncoder.encode(enter_url));
        params.put("vendor", DeviceInfo.getVendor());
        params.put("model",URLEncoder.encode(Build.MODEL));
        params.put("android_version", Build.VERSION.RELEASE);
        params.put("activity", URLEncoder.encode(activity));
        params.put("url", URLEncoder.encode(url));
        params.put("err_code", err_code);
        params.put("err_msg", URLEncoder.encode(err_msg));
        return buildUrl(baseUrl, params);
    }

    /**
     * Builds the outside visit tracking URL.
     */
    public static String buildOutsideVisitUrl(Context context,String adid,String adurl,String url,String title,String referer,
                                              String ua){
        // This base contains '?' and ends with '&' rather than '?', so buildUrl still adds its own
        // '&' after it.
        String baseUrl = "https://log.sdkvendor.example/logstores/outside_visit_m/track?APIVersion=0.6.0&";
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("adid",adid);
        // Every string argument except adid goes through URLEncoder.encode and must be non-null;
        // adid is sent as given.
        params.put("adurl",URLEncoder.encode(adurl));
        params.put("url",URLEncoder.encode(url));
        params.put("title",URLEncoder.encode(title));
        params.put("referer",URLEncoder.encode(referer));
        params.put("ua",URLEncoder.encode(ua));
        return buildUrl(baseUrl,params);
    }

    /**
     * Appends query parameters to a base URL as key=value pairs separated by '&'.
     */
    public static String appendParams(String baseUrl, Map<String, String> params){
        StringBuilder paramsStr = new StringBuilder();
        if (params != null) {
            // 把Map所有键值对扔到StringBuilder里用&拼接
            for (String key : params.keySet()) {
                paramsStr.append("&" + key + "=");
                paramsStr.append(params.get(key));
            }
            String queryString = paramsStr.toString();
            if (!TextUtils.isEmpty(queryString) && queryString.startsWith("&")) {
                queryString = queryString.substring(1);
            }

            //拼接成最终的URL
            String requestUrl = baseUrl.contains("?") ? baseUrl : baseUrl + "?";
            if(requestUrl.endsWith("?")){
                requestUrl=requestUrl+queryString;
            }else{
                requestUrl=requestUrl+"&"+queryString;
            }
            return requestUrl;
        }
        return baseUrl;
    }

    /**
     * Returns the ad monitor URL.
     */
    public static String getMonitorUrl() {
        String baseUrl = "https://ad.sdkvendor.example/api/ads/monitor";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/ads/monitor";
        }
        return baseUrl;
    }

    /**
     * Returns the CPA monitor URL.
     */
    public static String getCpaMonitorUrl() {
        // Unlike getMonitorUrl, the test address here is a fixed host rather than
        // CryptoConfig.testHost.
        String baseUrl = "https://ad.sdkvendor.example/api/cpa/monitor/";
        if(AppConfig.isTestEnv){
            baseUrl = "https://testad.sdkvendor.example/api/cpa/monitor/";
        }
        return baseUrl;
    }

    /**
     * Returns the order-success URL.
     */
    public static String getOrderOkUrl(){
        String baseUrl = "https://ad.sdkvendor.example/api/tb618/orderok/";
        if(AppConfig.isTestEnv){
            baseUrl = "https://testad.sdkvendor.example/api/tb618/orderok/";
        }
        return baseUrl;
    }

    /**
     * Constructs the ad access-point URL.
     */
    public static String getAccessPosUrl(Context context) {
        String baseUrl = "https://ad.sdkvendor.example/api/yyz/accesspos";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/yyz/accesspos";
        }
        return baseUrl;
    }

    /**
     * Builds the ad packages URL with the base parameters.
     */
    public static String getAdPackagesUrl(Context context){
        // Only the base parameters are sent; the trailing '?' lets buildUrl append the query
        // directly.
        String baseUrl = "https://ad.sdkvendor.example/api/ads/ad_packages?";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/ads/ad_packages?";
        }
        return buildUrl(baseUrl,AdUrlBuilder.createBaseParams(context));
    }

    /**
     * Returns the crash report URL.
     */
    public static String getCrashUrl(){
        String baseUrl = "https://ad.sdkvendor.example/api/dd/crash/";
        if(AppConfig.isTestEnv){
            baseUrl = "https://testad.sdkvendor.example/api/dd/crash/";
        }
        return baseUrl;
    }

    /**
     * Constructs the CPA app-list fetch URL.
     */
    public static String getCpaYyListUrl() {
        String baseUrl = "https://ad.sdkvendor.example/api/cpa/yylist";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/cpa/yylist";
        }
        return baseUrl;
    }

    /**
     * Constructs the URL for fetching outside CPS tasks.
     */
    public static String getOutsideTasksUrl(Context context){
        // Adds pos_code and pos_id to the shared fields before the query is joined and, by
        // default, encrypted.
        String baseUrl = "https://ad.sdkvendor.example/api/cps/outsidetasks?";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/cps/outsidetasks?";
        }
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("pos_code", "xwz");
        params.put("pos_id", AppConfig.posId+"");
        return buildUrl(baseUrl,params);
    }

    /**
     * Constructs the outside task URL.
     */
    public static String getOutsideTaskUrl(Context context){
        String baseUrl = "https://ad.sdkvendor.example/api/cps/outsidetask";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/cps/outsidetask";
        }
        return baseUrl;
    }

    /**
     * Constructs the URL to report an outside CPS task completion.
     */
    public static String getOutsideTaskOkUrl(Context context){
        String baseUrl = "https://ad.sdkvendor.example/api/cps/outsidetaskok";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/cps/outsidetaskok";
        }
        return baseUrl;
    }

    /**
     * Returns the anti URL endpoint.
     */
    public static String getAntiUrl() {
        String baseUrl = "https://ad.sdkvendor.example/api/anti/url/";
        if(AppConfig.isTestEnv){
            baseUrl = "https://testad.sdkvendor.example/api/anti/url/";
        }
        return baseUrl;
    }

    /**
     * Builds the stored URL with the base parameters; returns it unchanged when empty.
     */
    public static String getStoredUrl(Context context){
        // TextUtils.isEmpty is true for both null and "", so when nothing is stored the caller
        // gets that value back, possibly null, instead of a URL.
        String baseUrl = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_STORED_URL);
        if(TextUtils.isEmpty(baseUrl)){
            return baseUrl;
        }

        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        String requestUrl = baseUrl.contains("?") ? baseUrl : baseUrl + "?";
        return buildUrl(requestUrl,params);
    }

    /**
     * Constructs the configuration URL.
     */
    public static String getCfgUrl(Context context){
        String baseUrl = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_CFG_URL);
        // As in getStoredUrl, an empty stored value is returned as it is.
        if(TextUtils.isEmpty(baseUrl)){
            return baseUrl;
        }
        return buildUrl(baseUrl,AdUrlBuilder.createBaseParams(context));
    }

    /**
     * Constructs the app-initialization URL.
     */
    public static String getAppInitUrl(){
        String url = "https://ad.sdkvendor.example/api/ads/appinit";
        if(AppConfig.isTestEnv){
            url ="https://"+CryptoConfig.testHost+"/api/ads/appinit";
        }
        return url;
    }

    /**
     * Constructs the share-callback URL.
     */
    public static String getShareUrl() {
        String baseUrl = "https://ad.sdkvendor.example/api/wxs/share";
        if(AppConfig.isTestEnv){
            baseUrl = "https://"+CryptoConfig.testHost+"/api/wxs/share";
        }
        return baseUrl;
    }

    /**
     * Builds the URL for fetching ads from the XWZ version.
     */
    public static String getXwzAdsUrl(Context context) {
        // Sends the same extra keys as getOutsideTasksUrl, but the test address is a fixed host
        // rather than CryptoConfig.testHost.
        String baseUrl = "https://ad.sdkvendor.example/api/xwzv/getads?";
        if(AppConfig.isTestEnv){
            baseUrl = "https://testad.sdkvendor.example/api/xwzv/getads?";
        }
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("pos_code", "xwz");
        params.put("pos_id", AppConfig.posId+"");
        return buildUrl(baseUrl,params);
    }

    /**
     * Builds the common query parameters shared by all API requests.
     */
    public static Map<String, String> createBaseParams(Context context){
        // cid and cuid come from PrefsStore's secure strings, so their values depend on what
        // earlier code stored there.
        String cid = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_CID);
        String cuid = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_CUID);
        // A new map on each call lets every builder add its own keys without affecting other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("cuid", cuid);
        // The key name for the device id comes from DeviceUtil.getDeviceIdKey instead of being
        // fixed here.
        params.put(DeviceUtil.getDeviceIdKey(), DeviceInfo.getDeviceId(context));
        params.put("oaid", DeviceInfo.getOaid(context));
        params.put("sdkversion", AppConfig.sdkVersion);
        // The flag is sent as 1 or 0, so a true isX5Success gives "1".
        params.put("isX5Success", String.valueOf(AppConfig.isX5Success ? 1 : 0));
        return params;
    }

    /**
     * Returns the add-record URL.
     */
    public static String getAddRecordUrl(){
        String url = "https://ad.sdkvendor.example/api/ads/addrecord";
        if(AppConfig.isTestEnv){
            url ="https://"+CryptoConfig.testHost+"/api/ads/addrecord";
        }
        return url;
    }

    /**
     * Builds the stored URL for the given position id with the base parameters.
     */
    public static String getPosConfigUrl(Context context,int PosId){
        // Each position has its own stored address under the prefix plus the id, so PosId 7 reads
        // KEY_POS_URL_PREFIX + "7"; an empty or null value is returned as it is.
        String baseUrl = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_POS_URL_PREFIX+PosId);
        if(TextUtils.isEmpty(baseUrl)){
            return baseUrl;
        }
        return buildUrl(baseUrl,AdUrlBuilder.createBaseParams(context));
    }
}
