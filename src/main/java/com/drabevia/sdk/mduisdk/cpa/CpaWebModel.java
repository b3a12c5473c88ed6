/*
 * Turns task links tapped in a web page into actions. It reads task fields from a Uri's query
 * parameters into a CpaTaskInfo and starts the task through AppConfig. It also opens web detail
 * pages, intent links and external links, and sends JavaScript calls back into the page.
 * handleCpaUri is the entry for task links: H5 tasks go to CpaWebActivity, while other tasks first
 * register a listener that forwards each package's progress to the page's refreshCpaProgress
 * function and then go to openCpaPage. Constructing the model also resets a stored daily counter
 * whenever the stored date differs from today.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.AsoWebViewActivity;
import com.drabevia.sdk.mduisdk.CpaProgressListener;
import com.drabevia.sdk.mduisdk.CpaWebActivity;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.drabevia.sdk.mduisdk.bean.CpaTaskInfo;
import com.tencent.smtt.sdk.WebView;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 解析模型
 */
public class CpaWebModel {
    /**
     * Used both to start activities and to run JavaScript calls on the UI thread.
     */
    private Activity activity;


    public CpaWebModel(Activity activity) {
        // The key is today's local date, so the first model built on a new day finds a different
        // stored value and resets DAILY_COUNT to 0; models built later that day leave the count
        // alone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-");
        this.activity = activity;
        String nowDate = dateFormat.format(new Date());
        //已记录的日期
        String today = PrefsStore.getInstance(activity).getSecureString(PrefKeys.RECORD_DATE);
        if (!nowDate.equals(today)) {
            //如果监测到日期变更了 记录新日期并把计数重置
            PrefsStore.getInstance(activity).putSecureString(PrefKeys.RECORD_DATE, nowDate);
            PrefsStore.getInstance(activity).putInt(PrefKeys.DAILY_COUNT, 0);
        }
    }

    /**
     * A missing or empty parameter gives 0.0; a non-numeric value makes Double.valueOf throw
     * NumberFormatException.
     */
    private double parseDoubleParam(Uri uri, String param) {
        String queryString = uri.getQueryParameter(param);
        return TextUtils.isEmpty(queryString) ? 0.0 : Double.valueOf(queryString);

    }

    /**
     * 打开cpa任务页面
     *
     * @param uri Uri对象
     */
    public void openCpaPage(Uri uri) {

        // Fills the same fields as parseCpaModel, plus the guide image, button name and
        // auto-download flag, and then starts the task.
        CpaTaskInfo data = new CpaTaskInfo();
        // For sign-type tasks the activity list comes from sign_activities instead of activities.
        if ("1".equals(getQueryString(uri,"isSignType"))) {
            data.setActivities(getQueryString(uri,"sign_activities"));
        } else {
            data.setActivities(getQueryString(uri,"activities"));
        }
        data.setName(getQueryString(uri,"name"));
        data.setIsUpdateInstall(getQueryInt(uri,"is_update_install"));
        data.setDuration(getQueryInt(uri,"duration"));
        data.setSignDuration(getQueryInt(uri,"sign_duration"));
        data.setPrice(getQueryString(uri,"price"));
        data.setUprice(parseDoubleParam(uri, "uprice"));
        data.setTime(getQueryString(uri,"time"));
        data.setExdw(getQueryString(uri,"exdw"));
        data.setDownloadType(getQueryString(uri,"downloadType"));
        data.setUsignPriceTotal(parseDoubleParam(uri, "usign_price_total"));
        data.setSignPriceTotalExdw(getQueryString(uri,"sign_price_total_exdw"));
        data.setUpriceAll(parseDoubleParam(uri, "uprice_all"));
        data.setDownloaded(getQueryInt(uri,"downloaded"));
        data.setExchange(parseDoubleParam(uri, "exchange"));
        data.setPriceAllExdw(getQueryString(uri,"price_all_exdw"));
        data.setFrom(getQueryString(uri,"from"));
        //cpa任务id
        data.setId(getQueryString(uri,"id"));
        //任务描述
        data.setDescription(getQueryString(uri,"description"));
        //图标
        data.setLogo(getQueryString(uri,"logo"));
        //下载连接
        data.setDownloadLink(getQueryString(uri,"download_link"));
        //App 安装包体积
        data.setSize(getQueryString(uri,"size"));
        //App 包名
        data.setPackageName(getQueryString(uri,"package_name"));
        //cpa类型
        data.setType(getQueryString(uri,"type"));
        data.setPriceDeep(getQueryString(uri,"price_deep"));
        // guide_img is read only when guide_img_enable is 1; otherwise the guide image keeps
        // CpaTaskInfo's default.
        int guideImgEnable = getQueryInt(uri, "guide_img_enable");
        if (guideImgEnable == 1) {
            //设置了任务指引图地址
            data.setGuideImg(getQueryString(uri,"guide_img"));
        }

        data.setButtonName(getQueryString(uri,"buttonName"));
        data.setAutoDownload(getQueryInt(uri,"isAutoDownload"));
        FileLogger.info("CpaWebModel", "data:" + data.toString());
        // A download link equal to the bare string "http" starts the task with mode 0 whatever the
        // sign type; otherwise the mode is 1 when isSignType is "1" and 0 for any other value.
        if ("http".equals(data.getDownloadLink())) {
            AppConfig.getInstance(activity).startTask(activity, data, 0);
        } else {
            if (DeviceUtil.isAppInstalled(activity, data.getPackageName())) {
                if ("1".equals(getQueryString(uri, "isSignType"))) {
                    //打开签到任务
                    AppConfig.getInstance(activity).startTask(activity, data, 1);
                } else {
                    AppConfig.getInstance(activity).startTask(activity, data, 0);
                }

            } else {
                if ("1".equals(getQueryString(uri, "isSignType"))) {
                    //打开签到任务
                    AppConfig.getInstance(activity).startTask(activity, data, 1);
                } else {
                    AppConfig.getInstance(activity).startTask(activity, data, 0);
                }
            }
        }

    }


    public void handleCpaUri(Uri uri, String urlStr, final WebView webView) {

        // Taps that DeviceUtil.isFastClick reports as too quick are ignored before any parsing.
        if (DeviceUtil.isFastClick()) {
            return;
        }

        // H5 tasks open download_link in CpaWebActivity, with the raw link, duration, price and
        // task type 4 passed as extras; no progress listener is registered for them.
        if ("H5".equals(getQueryString(uri,"type"))) {
            //如果是H5的话 打开cpawebactivity
            Intent it = new Intent(activity, CpaWebActivity.class);
            it.putExtra(PrefKeys.URL, getQueryString(uri,"download_link"));
            it.putExtra("uri", urlStr);
            it.putExtra("isH5DetailPage", true);
            it.putExtra("taskTime", getQueryInt(uri,"duration"));
            it.putExtra("taskReward", getQueryString(uri,"price"));
            it.putExtra("taskType", 4);
            activity.startActivity(it);
        } else {
            // The listener is set on AppConfig before the task starts, so progress reported there
            // reaches this WebView.
            AppConfig.getInstance(activity).setProgressListener(new CpaProgressListener() {
                @Override
                public void onProgress(String pkg, int progress) {
                    // Builds a call such as refreshCpaProgress('com.example.app',42).
                    callH5Action(webView, "refreshCpaProgress('" + pkg + "'," + progress + ")");
                     Log.e("CpaWebModel","refreshCpaProgress pkg:"+pkg+ "   progress:" + progress);
                }

                @Override
                public void onComplete(String pkg) {
                }
            });
            openCpaPage(uri);
        }
    }


    public void callH5Action(final WebView webView, final String action) {
        // A null WebView or an empty script does nothing.
        if (null == webView || TextUtils.isEmpty(action)) {
            return;
        }

        try {
            // The script runs on the activity's UI thread because WebView calls must happen there;
            // an exception thrown while posting is logged, not rethrown.
            activity.runOnUiThread(new JsEvaluateTask(this, webView, action));
        } catch (Exception e) {
            FileLogger.error("dev", "callH5Action Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 应用内隐式跳转方法
     */
    public void openIntentUrl(String url) {

        // The link must split into exactly two parts on "url=", so it needs one occurrence with
        // text after it; a link with two "url=" segments, or with nothing after "url=", is
        // ignored.
        String bridge[] = url.split("url=");
        if (bridge == null)
            return;
        if (!(bridge.length == 2))
            return;

        try {
            // The whole link is parsed as an intent URI. Adding BROWSABLE and clearing the
            // component and selector limit it to activities that accept browsable implicit
            // intents. Parse failures and missing handlers are caught and only printed.
            final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开asowebpage
     *
     * @param url 页面链接
     * @param uri1 Uri对象
     */
    public void openAsoWebPage(String url, Uri uri1) {
        // The page address is the text between the first and any second "pageUrl="; without the
        // marker, the whole url is used.
        String urls[] = url.split("pageUrl=");
        String pageUrl = url;
        if (urls.length > 1) {
            pageUrl = url.split("pageUrl=")[1];
        }
        Intent intent = new Intent(activity, AsoWebViewActivity.class);
        intent.putExtra(PrefKeys.URL, pageUrl);
        // A title extra is added only when the Uri has a non-empty title parameter.
        if (!TextUtils.isEmpty(uri1.getQueryParameter("title"))) {
            intent.putExtra(PrefKeys.TITLE, "" + getQueryString(uri1, "title"));
        }
        activity.startActivity(intent);
    }

    /**
     * 应用跳转
     */
    public void openExternalUrl(String url, WebView webView) {
        // Opens the url with ACTION_VIEW in a new task; if parsing fails or no app handles it, the
        // exception message is sent to the page through receiveQuickappJumpResult.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            callH5Action(webView, "receiveQuickappJumpResult('" + ex.getMessage() + "')");
            Log.e("AsoW", "shouldOverrideUrlLoadingImpl22 Exception:" + ex.getMessage());
        }
    }


    /**
     * 解析获得整型参数
     */
    public int getQueryInt(Uri uri, String param) {
        // A missing or empty parameter gives 0; text that is not a whole number, such as "1.5",
        // makes Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(uri.getQueryParameter(param)) ? 0 : Integer.valueOf(uri.getQueryParameter(param));
    }

    /**
     * Builds the same core fields as openCpaPage, without the guide image, button name or
     * auto-download flag, and starts nothing.
     */
    public CpaTaskInfo parseCpaModel(Uri uri1) {
        CpaTaskInfo data = new CpaTaskInfo();
        if ("1".equals(getQueryString(uri1,"isSignType"))) {
            data.setActivities(getQueryString(uri1,"sign_activities"));
        } else {
            data.setActivities(getQueryString(uri1,"activities"));
        }
        data.setName(getQueryString(uri1,"name"));
        data.setIsUpdateInstall(getQueryInt(uri1,"is_update_install"));
        data.setDuration(getQueryInt(uri1,"duration"));
        data.setSignDuration(getQueryInt(uri1,"sign_duration"));
        data.setPrice(getQueryString(uri1,"price"));
        data.setUprice(parseDoubleParam(uri1, "uprice"));
        data.setTime(getQueryString(uri1,"time"));
        data.setExdw(getQueryString(uri1,"exdw"));
        data.setDownloadType(getQueryString(uri1,"downloadType"));
        data.setUsignPriceTotal(parseDoubleParam(uri1, "usign_price_total"));
        data.setSignPriceTotalExdw(getQueryString(uri1,"sign_price_total_exdw"));
        data.setUpriceAll(parseDoubleParam(uri1, "uprice_all"));
        data.setDownloaded(getQueryInt(uri1,"downloaded"));
        data.setExchange(parseDoubleParam(uri1, "exchange"));
        data.setPriceAllExdw(getQueryString(uri1,"price_all_exdw"));
        data.setFrom(getQueryString(uri1,"from"));
        data.setId(getQueryString(uri1,"id"));
        data.setDescription(getQueryString(uri1,"description"));
        data.setLogo(getQueryString(uri1,"logo"));
        data.setDownloadLink(getQueryString(uri1,"download_link"));
        data.setSize(getQueryString(uri1,"size"));
        data.setPackageName(getQueryString(uri1,"package_name"));
        data.setType(getQueryString(uri1,"type"));
        data.setPriceDeep(getQueryString(uri1,"price_deep"));
        return data;
    }

    /**
     * 解析获得字符串，解码失败时返回原值
     */
    public String getQueryString(Uri uri, String param) {
        // A missing parameter gives "" rather than null. URLDecoder.decode also turns + into a
        // space. If the lookup itself throws, the initial "" is returned; if decoding throws, the
        // raw parameter value is returned.
        String queryString = "";
        try {
            queryString = uri.getQueryParameter(param);
            return TextUtils.isEmpty(queryString) ? "" : URLDecoder.decode(queryString);
        } catch (Exception e) {
            e.printStackTrace();
            return queryString;
        }
    }
}
