package com.drabevia.sdk.mduisdk;

import android.content.Context;

import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.net.HttpUtil;

import java.util.Map;

/**
 * 上报CPA任务进度码（如下载完成）
 */
public class SubmitCodeTask implements Runnable {
    private final Context context;
    private final String taskId;
    private final int code;
    private final String adId;
    private final String packageName;

    public SubmitCodeTask(Context context, String taskId, int code, String adId, String packageName) {
        this.context = context;
        this.taskId = taskId;
        this.code = code;
        this.adId = adId;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        Map<String, String> params = AdUrlBuilder.createBaseParams(context);
        params.put("taskId", taskId);
        params.put("code", "" + code);
        params.put("adid", adId);
        params.put("packageName", packageName);
        HttpUtil.postForm(AdUrlBuilder.getAddRecordUrl(), params, "submitCode", null);
    }
}
