package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;
import com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdApi {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    public static String getHost2(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("http")) {
            Uri uri = null;
            try {
                uri = Uri.parse(linkUrl);
                return uri.getHost();
            } catch (Exception xx) {
                return "";
            }
        } else {
            return "";
        }
    }


    public static void fetchAdPackages(final Context context) {
        String url = AdUrlBuilder.getAdPackagesUrl(context);
        HttpUtil.get(url, "getAdPackageList", new HttpCallback() {
            @Override
            public void onFailure(String msg) {
                FileLogger.info("HttpsManager", "getAdPackageList onFailure:" + msg);
            }

            @Override
            public void onSuccess(final String response) {
                if (!TextUtils.isEmpty(response)) {
                    FileLogger.error("HttpsManager", "init response:" + response);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                JSONArray data = jsonObject.optJSONArray("data");
                                if (data == null)
                                    return;

                                StringBuilder appNames = new StringBuilder();
                                StringBuilder lastUpdateTimeList = new StringBuilder();
                                StringBuilder versionCodeList = new StringBuilder();
                                StringBuilder installedlist = new StringBuilder();
                                try {
                                    for (int i = 0; i < data.length(); i++) {
                                        String packageName = (String) data.get(i);
                                        if (DeviceUtil.isAppInstalled(context, packageName)) {
                                            collectAppInfo(context, packageName, appNames, lastUpdateTimeList, versionCodeList, installedlist);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FileLogger.info("HttpsManager", "getAppInfo Exception:" + e.getMessage());
                                }
                                uploadAppList(context, installedlist, appNames, lastUpdateTimeList, versionCodeList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    public static void getOutsideTasks(final Context context, final HttpCallback callback) {
        String url = AdUrlBuilder.getOutsideTasksUrl(context);
        HttpUtil.get(url, "getOutsidetasks", new HttpCallback() {
            @Override
            public void onFailure(final String msg) {
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(msg);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final String response) {
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });

                }
            }
        });
    }

    public static void reportAliyunMonitor(final Context context, PageStatsInfo pageStatsInfo, String openApp, int statusCode, int closeType, String refer) {
        String url = AdUrlBuilder.buildAliyunMonitorUrl(context, pageStatsInfo, openApp, statusCode, closeType, refer);
        HttpUtil.get(url, "aliyunMonitor", new HttpCallback() {
            @Override
            public void onFailure(String msg) {
                FileLogger.info("aliyunMonitor onFailure", msg);
            }

            @Override
            public void onSuccess(String response) {
                FileLogger.info("aliyunMonitor onSuccess", response);
            }
        });
    }


    // access_pos接口
    public static void postAccessPos(Context context, String taskId, HttpCallback callback) {
        String url = AdUrlBuilder.getAccessPosUrl(context);
        Map<String, String> map = AdUrlBuilder.createBaseParams(context);
        map.put("taskId", taskId);
        map.put("pos_code", "xwz");
        map.put("pos_id", "" + AppConfig.posId);
        HttpUtil.postForm(url, map, "postAccesspos", callback);
    }

    public static void postCpaMonitor(Context context, String taskName, String from, double time, String callTaskid, String type, String questionId,
                                      String showStatus, boolean isSuccess) {
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("taskName", taskName);
        params.put("adid", from);
        params.put("time", "" + time);
        params.put("from", questionId);
        params.put("activitys", callTaskid);
        params.put("type", type);
        params.put("isFinish", "" + isSuccess);
        params.put("packageName", showStatus);

        HttpUtil.postForm(AdUrlBuilder.getCpaMonitorUrl(), params, "postCpaMonitor", null);
    }


    public static void postAntiNews(Context context, String url, String title, final HttpCallback callback) {
        Map<String, String> map = AdUrlBuilder.createBaseParams(context);
        map.put("url", url);
        map.put("title", title);

        HttpUtil.postForm(AdUrlBuilder.getAntiUrl(), map, "postAntiNews", new HttpCallback() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code", -1);
                        String msg = jsonObject.optString("data");
                        if (code == 1) {
                            final JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null && data.optInt("anti") == 1) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuccess(data.optString("jumpurl"));
                                    }
                                });
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onFailure("");
            }
        });
    }


    public static void postWeChatShare(Context context, String from, String callTaskId, String questionid) {
        Map<String, String> map = AdUrlBuilder.createBaseParams(context);
        map.put("shareTarget", URLEncoder.encode(from));
        map.put("shareTitle", URLEncoder.encode(callTaskId));
        map.put("shareUrl", URLEncoder.encode(questionid));

        HttpUtil.postForm(AdUrlBuilder.getShareUrl(), map, "postWeChatShare", null);
    }


    public static void postXwzEvent(Context context, String action, String event, String description, String url, long duration, int status, int state, int closeType) {
        String params = AdUrlBuilder.buildDdIndexUrl(context, action, event, description, url, duration, status, state, closeType);
        HttpUtil.get(params, "xwzEvent", null);
    }

    public static void postWebError(Context context, String sid, String customUrl, String url, String errorMessage, String appId) {
        try {
            String params = AdUrlBuilder.buildWebViewErrorUrl(context, sid, customUrl, url, errorMessage, appId);
            HttpUtil.get(params, "webErrorPostUrl", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postWebviewUpload(Context context, String from, String h5Url, String adid, String openApp, String callTaskId, String questionId) {
        FileLogger.info("HttpsManager", "webviewUpload adid:" + from + "  adurl:" + h5Url + "   url:" + adid + "    title:" + openApp + "   referer:" + callTaskId + "   ua:" + questionId);
        String params = AdUrlBuilder.buildOutsideVisitUrl(context, from, h5Url, adid, openApp, callTaskId, questionId);
        HttpUtil.get(params, "webviewUpload", null);
    }

    public static void collectAppInfo(Context context, String packageName, StringBuilder appNames, StringBuilder lastUpdateTimeList, StringBuilder versionCodeList, StringBuilder installedlist) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pi != null) {

                String appName = pi.applicationInfo.loadLabel(context.getPackageManager()).toString();

                appNames.append(appName).append(",");
                lastUpdateTimeList.append(pi.lastUpdateTime).append(",");
                versionCodeList.append(pi.versionCode).append(",");
                installedlist.append(packageName).append(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postOutsideTaskOk(Context context, String json, boolean isXwz, final HttpCallback callback) {
        String url = AdUrlBuilder.getOutsideTaskOkUrl(context);

        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("taskId", json);
        if (isXwz) {
            params.put("pos_code", "xwz");
            params.put("pos_id", "" + AppConfig.posId);
            if (!TextUtils.isEmpty(MdJavaScriptInterface.from_pos_code)) {
                params.put("from_pos_code", MdJavaScriptInterface.from_pos_code);
            }
        }
        HttpUtil.postForm(url, params, "postOutsideTaskOk", callback);
    }

    public static void uploadAppList(Context context, StringBuilder installedlist, StringBuilder appNames, StringBuilder lastUpdateTimeList, StringBuilder versionCodeList) {
        Map<String, String> paramsHap = AdUrlBuilder.createBaseParams(context);
        paramsHap.put("installedlist", installedlist.toString());
        paramsHap.put("installedAppNamelist", appNames.toString());
        paramsHap.put("lastUpdateTimeList", lastUpdateTimeList.toString());
        paramsHap.put("versionCodeList", versionCodeList.toString());
        paramsHap.put("version", AppConfig.sdkVersion);
        FileLogger.info("HttpsManager", "paramsHap :" + paramsHap);
        HttpUtil.postForm(AdUrlBuilder.getCpaYyListUrl(), paramsHap, "uploadAppList", null);
    }


    public static void postCrash(HashMap<String, String> params) {
        HttpUtil.postForm(AdUrlBuilder.getCrashUrl(), params, "postCrash", null);
    }


    public static void getXwzAds(final Context context, final HttpCallback callback) {
        String url = AdUrlBuilder.getXwzAdsUrl(context);
        HttpUtil.get(url, "getXwzAds", new HttpCallback() {
            @Override
            public void onFailure(final String msg) {
                FileLogger.info("HttpsManager", "getXwzAds onFailure:" + msg);
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(msg);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final String response) {
                FileLogger.info("HttpsManager", "getXwzAds onSuccess:" + response);
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });

                }
            }
        });
    }


    public static void postOutsideTask(Context context, String json, final HttpCallback callback) {
        String url = AdUrlBuilder.getOutsideTaskUrl(context);

        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("taskId", json);
        params.put("pos_code", "xwz");
        params.put("pos_id", "" + AppConfig.posId);

        HttpUtil.postForm(url, params, "postOutsideTask", callback);
    }

    public static void postTb618Order(Context context, String orderId, HttpCallback callback) {
        Map<String, String> map = AdUrlBuilder.createBaseParams(context);
        map.put("adid", orderId);

        HttpUtil.postForm(AdUrlBuilder.getOrderOkUrl(), map, "postTb618Order", callback);
    }
}
