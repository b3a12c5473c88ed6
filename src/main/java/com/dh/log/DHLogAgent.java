/*
 * Uploads SDK log events to the log server by HTTP GET. initLog must run first with non-empty
 * sdkVersion and sdkChannelVersion, or every onEvent is dropped. While no logId is held, an event
 * first triggers an "sdkinit" request carrying device details, and the id from its response is
 * kept on the singleton. Each event is then sent as an "acevent" request tagged with that id. The
 * onEvent overloads fill missing arguments with empty strings and funnel into the othersMap form.
 */
package com.dh.log;

import android.content.Context;
import android.os.Bundle;

import com.dh.framework.DHFramework;
import com.dh.framework.callback.DHHttpCallBack;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHDeviceUtils;
import com.dh.framework.utils.DHHttpUtils;
import com.dh.framework.utils.DHJsonUtils;
import com.dh.framework.utils.DHTextUtils;
import com.dh.logsdk.log.Log;
import com.dh.server.DHUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Singleton whose fields are shared by every call: the two versions set by initLog and the logId
 * returned by the server.
 */
public class DHLogAgent {

    /**
     * Created eagerly when the class loads, so getInstance needs no null check or locking.
     */
    private static DHLogAgent instance = new DHLogAgent();

    /**
     * Stays empty until an sdkinit response with result 1 supplies resultInfo; while it is empty,
     * each onEvent goes through sendLog first.
     */
    private String logId = "";
    /**
     * Both this and sdkChannelVersion must be non-empty, which only initLog can arrange, or
     * onEvent returns without sending.
     */
    private String sdkVersion = "";
    private String sdkChannelVersion = "";

    private DHLogAgent() {
    }

    public static DHLogAgent getInstance() {
        return instance;
    }

    /**
     * 构建BaseParams
     */
    private ConcurrentHashMap<String, String> buildBaseParams(final Context context) {
        // Capacity 12 matches the twelve keys put below.
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>(12);
        map.put("action", "sdkinit");
        // ConcurrentHashMap rejects null values, so each getter here must return non-null or put
        // throws NullPointerException.
        map.put("imei", DHDeviceUtils.getDeviceMD5(context));                                        // 设备ID
        // Brand and model joined by one space.
        map.put("deviceName", new StringBuilder().append(DHDeviceUtils.GetBrand()).append(" ").append(DHDeviceUtils.GetPhoneModelName()).toString());  // 设备型号
        // The "" + prefix turns a null network name into the text "null" instead of a null value
        // that put would reject.
        map.put("networkType", "" + DHDeviceUtils.GetNetTypeName(context));                             // 网络类型
        map.put("networkOperators", DHDeviceUtils.GetSimOperatorName(context));            // 运营商
        map.put("ratio", DHDeviceUtils.GetRatio(context));                                                      // 分辨率
        map.put("serial", DHDeviceUtils.GetSerial());                                               // 序列号
        map.put("systemVersion", DHDeviceUtils.GetSystemVersionRelsase());                                     // 系统版本
        map.put("sdkVersion", "" + sdkVersion);         // 版本号
        map.put("sdkChannelVersion", sdkChannelVersion);                // 渠道号
        map.put("packName", context.getPackageName());                                                    // 包名
        map.put("memo", "");                                                     // 预留字段
        return map;
    }

    // 初始化
    public void initLog(Context pContext, String sdkVersion, String sdkChannelVersion) {
        Log.d("initLog");
        // The context is not used; calling again overwrites both versions, and passing an empty
        // one stops all later uploads.
        this.sdkVersion = sdkVersion;
        this.sdkChannelVersion = sdkChannelVersion;
    }

    /**
     * 上传日志
     *
     * @param context
     * @param eventName
     */
    public void onEvent(Context context, String eventName) {
        // Shorter overloads pass empty strings for the missing arguments rather than null, which
        // the maps below would reject.
        onEvent(context, eventName, "");
    }

    /**
     * 上传日志
     *
     * @param pContext
     * @param eventName
     * @param actionType
     */
    public void onEvent(Context pContext, String eventName, String actionType) {
        onEvent(pContext, eventName, actionType, "");
    }

    /**
     * 上传日志
     *
     * @param pContext
     * @param eventName
     * @param actionType
     * @param logContent
     */
    public void onEvent(Context pContext, String eventName, String actionType, String logContent) {
        onEvent(pContext, eventName, actionType, logContent, "", "", "");
    }

    /**
     * 上传日志
     *
     * @param pContext
     * @param eventName
     * @param actionType
     * @param logContent
     * @param userId     用户Id
     * @param areaId     区域Id
     * @param roleId     角色Id
     */
    public void onEvent(Context pContext, String eventName, String actionType, String logContent, String userId, String areaId, String roleId) {
        // Callers must not pass a null userId, areaId or roleId, because ConcurrentHashMap.put
        // throws on null values.
        ConcurrentHashMap<String, String> othersMap = new ConcurrentHashMap<String, String>(3);
        othersMap.put("userId", userId);
        othersMap.put("areaId", areaId);
        othersMap.put("roleId", roleId);
        onEvent(pContext, eventName, actionType, logContent, othersMap);
    }

    /**
     * 上传日志
     *
     * @param pContext
     * @param eventName
     * @param actionType
     * @param logContent
     * @param othersMap  可以往这个实体里装任何参数
     */
    public void onEvent(Context pContext, String eventName, String actionType, String logContent,
                        ConcurrentHashMap<String, String> othersMap) {

        Log.d("logId:" + logId, ", eventName:" + eventName);

        // The check comes before any network work, so events sent before initLog are lost rather
        // than queued.
        if (DHTextUtils.isEmpty(sdkVersion) || DHTextUtils.isEmpty(sdkChannelVersion)) {
            Log.d("log is not " + "initial");
            return;
        }

        // An empty logId means the id must be fetched before the event can be uploaded.
        if (DHTextUtils.isEmpty(logId)) {
            sendLog(pContext, eventName, actionType, logContent, othersMap);
        } else {
            uploadEvent(pContext, eventName, actionType, logContent, othersMap);
        }

    }

    /**
     * 此时logId为空，需要重新获取，再上传Event
     *
     * @param pContext
     * @param eventName
     * @param actionType
     * @param logContent
     */
    private void sendLog(final Context pContext, final String eventName, final String actionType,
                         final String logContent, final ConcurrentHashMap<String, String> othersMap) {
        ConcurrentHashMap<String, String> baseParams = buildBaseParams(pContext);
        String url = DHUrl.logUrl(pContext);
        Log.d("reInitAndUpload");
        // The request runs asynchronously; the event is uploaded only from the success callback.
        DHHttpUtils.get(pContext, url, baseParams, new DHHttpCallBack() {

            @Override
            public void onSuccess(Object content) {
                // The response body is assumed to be a String; any other type fails this cast.
                handleSuccess((String) content);
            }

            public void handleSuccess(String content) {
                super.onSuccess(content);
                Log.d(content);
                JSONObject json = DHJsonUtils.fromJson(content);
                String logId = "";
                if (null != json) {
                    // Only result 1 is accepted: for {"result":1,"resultInfo":"abc"} logId becomes
                    // abc, and any other result leaves it empty.
                    if (json.optInt("result") == 1) {
                        logId = json.optString("resultInfo");
                    }
                }
                // An empty reply never overwrites a stored id.
                if (!DHTextUtils.isEmpty(logId)) {
                    DHLogAgent.this.logId = logId;
                }
                // The upload runs even when no id was obtained, so the event goes out with an
                // empty id and the next event retries sdkinit.
                uploadEvent(pContext, eventName, actionType, logContent, othersMap);
            }

            @Override
            public void onFailure(Throwable error, int status, String msg) {
                // On failure nothing is uploaded, so this event is lost and logId stays empty for
                // a retry on the next event.
                super.onFailure(error, status, msg);
            }
        });
    }

    /**
     * 上传Event
     *
     * @param pContext
     * @param eventName
     * @param actionType
     * @param logContent
     * @param othersMap  可以往这个实体里装任何参数
     */
    private void uploadEvent(final Context pContext, final String eventName, final String actionType,
                             String logContent, ConcurrentHashMap<String, String> othersMap) {

        // Bundle.getInt returns 0 when dh_appId is absent, so the gameId sent would then be "0".
        Bundle metaBundle = DHFramework.getInstance().getConf(pContext).DATA;
        ConcurrentHashMap<String, String> baseParams = new ConcurrentHashMap<String, String>();
        baseParams.put("action", "acevent");
        baseParams.put("id", logId);
        baseParams.put("gameId", "" + metaBundle.getInt("dh_appId"));
        baseParams.put("networkType", DHDeviceUtils.GetNetTypeName(pContext));
        baseParams.put("sdkAction", eventName);
        baseParams.put("actionType", actionType);
        try {
            // Encoded as UTF-8, which every Java platform supports; if encoding ever failed, the
            // unencoded text would be sent.
            logContent = URLEncoder.encode(logContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            new DHException(e).log();
        }
        baseParams.put("logContent", logContent);
        if (othersMap != null) {
            // Added after the base keys, so an othersMap entry named like a base key, such as
            // "action", replaces it.
            baseParams.putAll(othersMap);
        }

        // Uses the same URL as sdkinit; only the action parameter tells the two requests apart.
        sendRequest(pContext, DHUrl.logUrl(pContext), baseParams);
    }

    private void sendRequest(Context pContext, String url, ConcurrentHashMap<String, String> baseParams) {
        // The response is only logged, and failures go to the superclass with no retry.
        DHHttpUtils.get(pContext, url, baseParams, new DHHttpCallBack() {

            @Override
            public void onSuccess(Object content) {
                handleSuccess((String) content);
            }

            public void handleSuccess(String content) {
                super.onSuccess(content);
                Log.d(content);
            }

            @Override
            public void onFailure(Throwable error, int status, String msg) {
                super.onFailure(error, status, msg);
            }
        });
    }

}
