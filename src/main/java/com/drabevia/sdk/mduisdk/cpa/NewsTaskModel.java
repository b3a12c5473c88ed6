/*
 * Drives a news-reading task screen's data and tip UI. parseTaskList rebuilds the caller's task
 * list from the server's task JSON and stores summary fields. After its parse step, it requests ad
 * config through AdApi.getXwzAds, whose success callback feeds parseNewsConfig. That parse fills a
 * NewsVideoAdBean, forwards the video and insert ad id strings to the NewsTaskListener, and
 * signals onNewsReady once per instance. startCountdown picks tip text from the bean, shows it on
 * the TipView and runs a one-second Handler chain that reports each remaining second down to zero;
 * cancelCountdown stops that chain. The getters expose parsed values, which keep their defaults
 * until the matching parse runs.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.R;
import com.drabevia.sdk.mduisdk.bean.NewsVideoAdBean;
import com.drabevia.sdk.mduisdk.customview.TipDialog;
import com.drabevia.sdk.mduisdk.customview.TipDialogHost;
import com.drabevia.sdk.mduisdk.customview.TipView;
import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.shouguan.OutsideTaskBean;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯任务逻辑处理类
 * 负责：任务列表解析、资讯配置解析、任务查询、tip弹窗控制、广告倒计时
 */
public class NewsTaskModel {

    /**
     * Static, so it is shared by all instances. The constructor resets it to false, and
     * startCountdown treats true like tip state 1, choosing the running tip.
     */
    public static boolean newsRunning = false;

    // 广告配置
    private NewsVideoAdBean newsVideoAdBean;
    public boolean enabled;

    // 倒计时
    private Handler countdownHandler;
    /**
     * Seconds left in the current countdown; the 300 holds only until startCountdown loads the
     * bean's countdown time.
     */
    private int countdownSeconds = 300;

    // Tip弹窗
    private TipView tipView;

    // 资讯相关
    private String dadiUrl;
    private float todoPoints;
    private String totalText;
    private float donePoints;
    /**
     * Stays -1 until parseTaskList reads outside_task_textsize.
     */
    private int textSize = -1;
    private int isSplash;
    private int isVideo;
    /**
     * Set by the first parseNewsConfig that finds a listener, so onNewsReady fires at most once
     * per instance; with a null listener it stays false and a later response can still trigger it.
     */
    private boolean splashShown;
    private int toastKeepTime;

    private Activity activity;

    private NewsTaskListener listener;

    /**
     * 新闻任务列表回调
     */
    public interface NewsTaskListener {
        /**
         * Fired after the first ad config response is handled, even when parsing that response
         * failed.
         */
        void onNewsReady();
        void onVideoIds(String ids, String priority);
        void onInsertIds(String ids, String priority);
        /**
         * Receives the seconds left after each decrement, ending with 0.
         */
        void onCountdownTick(int leftTime);
        void onTipDismiss();
    }

    /**
     * Must run on a thread with a Looper, since the no-argument Handler below binds to the current
     * thread's Looper.
     */
    public NewsTaskModel(Activity activity, NewsTaskListener listener) {
        this.activity = activity;
        this.listener = listener;
        newsRunning = false;
        newsVideoAdBean = new NewsVideoAdBean();
        // Confirming the tip view's dialog is forwarded as onTipDismiss; cancelling does nothing.
        tipView = new TipView(activity, new TipDialogHost.TipDialogListener() {
            @Override
            public void onConfirm() {
                if (NewsTaskModel.this.listener != null) {
                    NewsTaskModel.this.listener.onTipDismiss();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The count drops before the repost check. Starting from 3, the ticks report 2, 1
                // and 0, and no message is posted after 0, so the chain ends by itself.
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
                // The tip text is refreshed on every tick, including the final 0.
                tipView.setCountdownText(DeviceUtil.formatSeconds(countdownSeconds));
                if (NewsTaskModel.this.listener != null) {
                    NewsTaskModel.this.listener.onCountdownTick(countdownSeconds);
                }
            }
        };
    }

    /**
     * 查询第一个 status 为 0 的资讯任务
     *
     * @param newsTaskList 任务列表
     * @return 第一个 status 为 0 的 OutsideTaskBean，无则返回 null
     */
    public OutsideTaskBean findPendingTask(List<OutsideTaskBean> newsTaskList) {
        // Returns the earliest entry in list order whose status is 0; an empty list, or one with
        // nothing pending, gives null.
        for (int i = 0; i < newsTaskList.size(); i++) {
            OutsideTaskBean outsideTaskBean = newsTaskList.get(i);
            if (outsideTaskBean.getStatus() == 0) {
                return outsideTaskBean;
            }
        }
        return null;
    }

    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Drops every pending tick, so the count freezes at its current value until startCountdown
        // reloads it.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 显示 Tip Popup
     *
     * @param anchor 锚点 View
     * @param msg    提示文字
     */
    public void showTipPopup(View anchor, String msg) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.mdtec_layout_pop_tip, null);
        TextView tvPopContent = popView.findViewById(R.id.tv_pop_content);
        tvPopContent.setText(msg);
        // The last argument makes the popup focusable so it takes input focus; it is then shown
        // just below the anchor.
        final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 从 OutsideTaskBean 填充 PageStatsInfo
     *
     * @param statsInfo 目标 PageStatsInfo 对象
     * @param bean      任务数据源
     */
    public void fillTaskBean(PageStatsInfo statsInfo, OutsideTaskBean bean) {
        statsInfo.url = bean.getUrl();
        // Numeric ids and types become strings by concatenation, e.g. task id 42 becomes "42". The
        // scroll and domain-check flags become true only for the value 1.
        statsInfo.taskId = bean.getTaskId() + "";
        statsInfo.readTimes = bean.getReadtimes();
        statsInfo.isNeedScroll = bean.getSlideing_event() == 1;
        statsInfo.stayTime = bean.getDuration();
        statsInfo.price = bean.getPrice();
        statsInfo.urlMonitor = bean.getUrl_monitor();
        statsInfo.title = bean.getName();
        statsInfo.guide = bean.getGuide();
        statsInfo.taskType = bean.getTask_type() + "";
        statsInfo.dialogSwitch = bean.getDialog_switch();
        statsInfo.dialogMsg = bean.getDialog_msg();
        statsInfo.bottomTipSwitch = bean.getBottom_tip_switch();
        statsInfo.tipText = bean.getBottom_tip_msg();
        statsInfo.domainNumber = bean.getDomain_number();
        statsInfo.domainToast = bean.getDomain_toast();
        statsInfo.domainBottomTip = bean.getDomain_bottom_tip();
        statsInfo.domainDuration = bean.getDomain_duration();
        statsInfo.isCheckDomain = bean.getIs_check_domain() == 1;
    }

    /**
     * 解析资讯任务列表 JSON
     *
     * @param data        服务端返回的 JSON 数据
     * @param newsTaskList 任务列表容器
     */
    public void parseTaskList(String data, List<OutsideTaskBean> newsTaskList) {
        try {
            // The list is cleared before parsing, so after a parse error it holds only the items
            // added before the failure.
            newsTaskList.clear();
            JSONObject dataJson = new JSONObject(data);
            // If "data" is missing or not an object, getJSONObject throws JSONException, which
            // the catch below handles.
            JSONObject jsonObject = dataJson.getJSONObject("data");
            // These summary fields are overwritten by each parse that reaches them; if parsing
            // fails earlier, they keep their previous values.
            dadiUrl = jsonObject.optString("dadi_url");
            // optDouble yields NaN for a missing key, so the points fields can hold NaN.
            todoPoints = (float) jsonObject.optDouble("todo_points");
            totalText = jsonObject.optString("total");
            donePoints = (float) jsonObject.optDouble("done_points");
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            // getInt throws for a missing or non-numeric value, which ends the parse before any
            // item is added.
            textSize = jsonObject.getInt("outside_task_textsize");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = (JSONObject) jsonArray.get(i);
                OutsideTaskBean outsideTaskBean = new OutsideTaskBean();
                outsideTaskBean.setDuration(itemObject.optInt("duration"));
                outsideTaskBean.setGuide(itemObject.optString("guide"));
                outsideTaskBean.setName(itemObject.optString("name"));
                outsideTaskBean.setIcon(itemObject.optString("icon"));
                outsideTaskBean.setLabel(itemObject.optString("label"));
                outsideTaskBean.setPrice(itemObject.optString("price"));
                outsideTaskBean.setPut_time_end(itemObject.optString("put_time_end"));
                outsideTaskBean.setReadtimes(itemObject.optInt("readtimes"));
                outsideTaskBean.setSence_code(itemObject.optString("sence_code"));
                outsideTaskBean.setSlideing_event(itemObject.optInt("sliding_event"));
                outsideTaskBean.setStatus(itemObject.optInt("status"));
                outsideTaskBean.setTask_type(itemObject.optInt("task_type"));
                outsideTaskBean.setUrl(itemObject.optString("url"));
                outsideTaskBean.setUrl_monitor(itemObject.optInt("url_monitor"));
                // taskId, dialog_switch and bottom_tip_switch use getInt, so an item lacking any
                // of them ends the loop, and that item and every later one are dropped.
                outsideTaskBean.setTaskId(itemObject.getInt("taskId"));

                outsideTaskBean.setDialog_switch(itemObject.getInt("dialog_switch"));
                outsideTaskBean.setDialog_msg(itemObject.optString("dialog_msg"));

                outsideTaskBean.setBottom_tip_switch(itemObject.getInt("bottom_tip_switch"));
                outsideTaskBean.setBottom_tip_msg(itemObject.optString("bottom_tip_msg"));

                outsideTaskBean.setIs_check_domain(itemObject.optInt("is_check_domain"));
                // Domain-check fields are set only when the nested config object exists; otherwise
                // the bean keeps its defaults.
                JSONObject checkDomainObject = itemObject.optJSONObject("check_domain_config");
                if (checkDomainObject != null) {
                    outsideTaskBean.setDomain_number(checkDomainObject.optInt("domain_number"));
                    outsideTaskBean.setDomain_toast(checkDomainObject.optString("domain_toast"));
                    outsideTaskBean.setDomain_bottom_tip(checkDomainObject.optString("domain_bottom_tip"));
                    outsideTaskBean.setDomain_duration(checkDomainObject.optInt("domain_duration"));
                }
                newsTaskList.add(outsideTaskBean);
                Log.e("dbg", "outsideTaskBean:" + outsideTaskBean.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("dbg", "JSONException:" + e.getMessage());
        }
        // Sent after the task parse whether or not it threw a JSONException; a successful response
        // body goes to parseNewsConfig.
        AdApi.getXwzAds(activity, new HttpCallback() {
            @Override
            public void onFailure(final String content) {
                FileLogger.info("NewsTaskModel", "getXwzAds onFailure:" + content);
            }

            @Override
            public void onSuccess(String data) {
                FileLogger.error("NewsTaskModel", "getXwzAds onSuccess:" + data);
                parseNewsConfig(data);
            }
        });
    }

    /**
     * 解析资讯广告配置 JSON
     *
     * @param data 服务端返回的 JSON 数据
     */
    private void parseNewsConfig(String data) {
        try {
            // Only the first element of the data array is used. An empty array makes get(0) throw
            // a JSONException, caught below, and the previous bean stays in place.
            JSONArray jsonArray = new JSONObject(data).optJSONArray("data");
            if (jsonArray != null) {
                JSONObject obj = (JSONObject) jsonArray.get(0);
                if (obj != null) {
                    // A fresh bean replaces the previous one, so no values from an earlier
                    // response carry over.
                    newsVideoAdBean = new NewsVideoAdBean();
                    newsVideoAdBean.setDescription(obj.optString("description"));
                    newsVideoAdBean.setPrice(obj.optString("price"));
                    newsVideoAdBean.setEndPrice(obj.optString("end_price"));
                    newsVideoAdBean.setOtherPrice(obj.optString("other_price"));
                    newsVideoAdBean.setReadNum(obj.optInt("read_num"));
                    newsVideoAdBean.setKeepTime(obj.optInt("keeptime"));
                    newsVideoAdBean.setIsAfterRead(obj.optInt("is_after_read"));
                    newsVideoAdBean.setIsDone(obj.optInt("is_done"));
                    newsVideoAdBean.setId(obj.optInt("id"));
                    newsVideoAdBean.setName(obj.optString("name"));
                    newsVideoAdBean.setInterstitialIndexShow(obj.optInt("interstitial_index_show"));
                    newsVideoAdBean.setInterstitialRate(obj.optInt("interstitial_rate"));
                    newsVideoAdBean.getStartTime();
                    newsVideoAdBean.getEndTime();
                    obj.optInt("is_bottom_banner");
                    obj.optInt("splash_after_time");
                    obj.optInt("splash_times");
                    // Stored as raw ints; isSplash() and isVideo() count only the value 1 as set.
                    isSplash = obj.optInt("is_splash");
                    obj.optInt("is_leave_newsfeed");
                    obj.optInt("is_interstitial_newsfeed");
                    obj.optInt("is_toast_newsfeed");
                    toastKeepTime = obj.optInt("toast_newsfeed_keeptime");
                    isVideo = obj.optInt("is_video");
                    JSONObject configObj = obj.optJSONObject("config");
                    if (configObj != null) {
                        // Each of videoIds and insertIds is forwarded only if present, as its ids
                        // and priority strings.
                        JSONObject videoIdsObj = configObj.optJSONObject("videoIds");
                        if (videoIdsObj != null) {
                            String videoIds = videoIdsObj.optString("ids");
                            String videoPriority = videoIdsObj.optString("priority");
                            FileLogger.info("NewsTaskModel", "getXwzAds ids:" + videoIds);
                            FileLogger.info("NewsTaskModel", "getXwzAds priority:" + videoPriority);
                            if (listener != null) {
                                listener.onVideoIds(videoIds, videoPriority);
                            }
                        }
                        JSONObject insertIdsObj = configObj.optJSONObject("insertIds");
                        if (insertIdsObj != null) {
                            String insertIds = insertIdsObj.optString("ids");
                            String insertPriority = insertIdsObj.optString("priority");
                            FileLogger.info("NewsTaskModel", "getXwzAds insertIds ids:" + insertIds);
                            FileLogger.info("NewsTaskModel", "getXwzAds insertIds priority:" + insertPriority);
                            if (listener != null) {
                                listener.onInsertIds(insertIds, insertPriority);
                            }
                        }
                    }
                    FileLogger.info("NewsTaskModel", "getXwzAds mNewsVideoAdBean:" + newsVideoAdBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 配置数据准备好后通知
        if (listener != null && !splashShown) {
            // Reached after the try block even when parsing failed, so readiness can be signalled
            // with the earlier bean.
            listener.onNewsReady();

            if (!splashShown) {
                splashShown = true;
                FileLogger.info("NewsTaskModel", "getIs_splash:" + isSplash());
                NewsVideoAdBean bean = getNewsVideoAdBean();
                if (bean != null) {
                    FileLogger.info("NewsTaskModel", "newsVideoAdBean.getInterstitial_index_show():" + bean.getInterstitialIndexShow());
                }
            }
        }
    }

    /**
     * 启动倒计时，并显示 Tip 弹窗
     * 根据 newsVideoAdBean 的配置决定使用哪种提示文字
     *
     * @param isAfterShowTip 为 true 时使用 getAfterTip() 的提示文字
     */
    public void startCountdown(boolean isAfterShowTip) {
        // The bean is set in the constructor and only replaced in parseNewsConfig, so this branch
        // runs with either the empty default or the last parsed config.
        if (newsVideoAdBean != null) {
            // Tip state 1 or newsRunning selects the running tip, otherwise the idle tip;
            // isAfterShowTip replaces either with the after tip.
            if (newsVideoAdBean.getTipState() == 1 || newsRunning) {
                tipText = newsVideoAdBean.getRunningTip();
                if (isAfterShowTip) {
                    tipText = newsVideoAdBean.getAfterTip();
                }
                // The extracted highlight is passed first. The rest of the text is passed second,
                // made by removing every occurrence of the highlight with String.replace.
                tipView.setTipText(DeviceUtil.extractHighlight(tipText), tipText.replace(DeviceUtil.extractHighlight(tipText), ""));
            } else {
                tipText = newsVideoAdBean.getIdleTip();
                if (isAfterShowTip) {
                    tipText = newsVideoAdBean.getAfterTip();
                }
                tipView.setTipText(DeviceUtil.extractHighlight(tipText), tipText.replace(DeviceUtil.extractHighlight(tipText), ""));
            }
            // The count restarts from the bean's value; for example, 60 gives a first tick of 59
            // one second later.
            countdownSeconds = newsVideoAdBean.getCountdownTime();
            // Earlier ticks are removed first, so calling this again while a countdown is running
            // restarts the single chain.
            countdownHandler.removeMessages(1);
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private String tipText;

    // --- Getter 方法 ---

    public String getDadiUrl() {
        return dadiUrl;
    }

    public float getDonePoints() {
        return donePoints;
    }

    /**
     * Only 1 counts as true; the default 0 before any config arrives gives false.
     */
    public boolean isSplash() {
        return isSplash == 1;
    }

    public boolean isVideo() {
        return isVideo == 1;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getToastKeepTime() {
        return toastKeepTime;
    }

    public float getTodoPoints() {
        return todoPoints;
    }

    public String getTotalText() {
        return totalText;
    }

    public NewsVideoAdBean getNewsVideoAdBean() {
        return newsVideoAdBean;
    }

    public void showDialog() {
        // Confirming the dialog shifts the tip view by -80 on y, the same offset that moveTipDown
        // applies.
        new TipDialog(activity, new TipDialogHost.TipDialogListener() {

            @Override
            public void onConfirm() {
                tipView.setOffset(0, -80);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void moveTipDown() {
        tipView.setOffset(0, -80);
    }
}
