/*
 * Runs as an IntentService that, on the query-and-consume action, loads stored transaction records
 * through PayHelper and re-uploads each one to the platform. Each upload runs in a Runnable handed
 * to executeTransThread; success deletes the record, and failure schedules another attempt with a
 * delay chosen from the record's remaining retry count. The handling flag makes the service act on
 * the first matching intent only, until it is unbound or destroyed.
 */
package com.dh.platform.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.callback.OrderResultCallback;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHTransData;

import java.util.List;

public class DHTransService extends IntentService {

    private Context mContext;
    /**
     * Set on the first matching intent and cleared only in onUnbind and onDestroy; while it is
     * set, later intents are dropped.
     */
    private boolean handling = false;

    public static final String ACTION_QUERY_AND_CONSUME = "action.dh.queryandconsume";
    /**
     * Delays in milliseconds for the retry ladder in onHandleIntent.
     */
    private static final int DELAY_1_SECOND = 1 * 1000;
    private static final int DELAY_30_SECONDS = 30 * 1000;
    private static final int DELAY_60_SECONDS = 60 * 1000;
    private static final int DELAY_300_SECONDS = 5 * 60 * 1000;

    public DHTransService() {
        super("DHTransService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("create trans service");
        mContext = getApplicationContext();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!handling) {
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_QUERY_AND_CONSUME.equals(action)) {
                    Log.d("onHandleIntent");
                    handling = true;
                    List<DHTransData> lst = PayHelper.getInstance(mContext).getTransDataList();
                    for (int loop = 0; loop < lst.size(); loop++) {
                        final DHTransData transData4Call = lst.get(loop);
                        // 直接通过回调补单
                        retryUpload(transData4Call, 0, new OrderResultCallback() {
                            @Override
                            public void onResult(
                                    DHPlatformOrderResult orderResult) {
                                PayHelper.getInstance(mContext).deleteTransData(transData4Call.getId());
                                Log.d("del the lost order, " + transData4Call);
                            }

                            @Override
                            public void onFailed(int errorNo, String strMsg) {
                                Log.d("fail upload, errorNo:" + errorNo
                                        + ", strMsg:" + strMsg);
                                // retryCount is decremented on the shared record before the delay
                                // is picked: 18 or more waits 1 s, 15-17 waits 30 s, 7-14 waits 60
                                // s, 0-6 waits 300 s, and below 0 ends retries with the record
                                // still stored. Starting from 20, that gives 2 one-second, 3
                                // thirty-second, 8 sixty-second and 7 five-minute retries; passing
                                // this keeps the same callback for the whole chain.
                                transData4Call.retryCount--;
                                if (transData4Call.retryCount >= 18) {
                                    retryUpload(transData4Call, DELAY_1_SECOND, this);
                                } else if (transData4Call.retryCount >= 15) {
                                    retryUpload(transData4Call, DELAY_30_SECONDS, this);
                                } else if (transData4Call.retryCount >= 7) {
                                    retryUpload(transData4Call, DELAY_60_SECONDS, this);
                                } else if (transData4Call.retryCount >= 0) {
                                    retryUpload(transData4Call, DELAY_300_SECONDS, this);
                                }
                            }
                        });

                    }
                }
            }
        }
    }

    public void retryUpload(final DHTransData transData, final long delayMillis, final OrderResultCallback callback) {
        DHPlatform.getInstance().executeTransThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sleeps on the worker thread before uploading; an interrupt skips the upload
                    // and calls no callback, so that record's retry chain stops there.
                    Thread.sleep(delayMillis);
                    Log.d("tryUpload, sleep: " + +delayMillis + "ms, " + transData);
                    DHPlatform.getInstance().getSDKCfg()
                            .uploadTransData(getApplicationContext(), transData,
                                    false, false, callback);
                } catch (InterruptedException e) {
                    Log.e("interrupt upload, delay:" + +delayMillis + "ms, " + transData);
                }
            }
        });
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("unbind trans service");
        handling = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.d("destroy trans service");
        handling = false;
        super.onDestroy();
    }
}
