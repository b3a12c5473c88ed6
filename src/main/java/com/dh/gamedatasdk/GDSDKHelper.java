package com.dh.gamedatasdk;

import android.content.Context;

import com.dh.gamedatasdk.entities.Config;
import com.dh.gamedatasdk.net.tcp.manager.TcpManager;
import com.dh.gamedatasdk.net.tcp.store.PendingRequestStore;
import com.dh.gamedatasdk.net.tcp.request.AlGamedataMessenger;
import com.dh.gamedatasdk.net.tcp.request.TcpMessageFactory;
import com.dh.gamedatasdk.net.tcp.request.ResendQueue;
import com.dh.logsdk.log.Log;

import java.util.List;
import java.util.Map;

/**
 * 用户数据统计sdk
 */
public class GDSDKHelper {

    /**
     * Lazily created, unsynchronized singleton; two threads calling getInstance at once before it
     * is set can each build their own helper.
     */
    private static GDSDKHelper helper;
    private Config mConfig;

    /**
     * Every event method below goes through TcpManager's singleton, so this instance only carries
     * the Config stored by init.
     */
    public static GDSDKHelper getInstance() {
        if (helper == null) {
            helper = new GDSDKHelper();
        }
        return helper;
    }

    /**
     * 获取sdk的版本号
     */
    public static String getVersion() {
        return "0.2";
    }

    /**
     * 获取sdk配置
     */
    public Config getConfig() {
        // Null until init succeeds with a valid Config.
        return mConfig;
    }

    /**
     * 初始化 SDK
     */
    public boolean init(final Context context, final Config c) {
        // Returns false and starts nothing when the config is null or checkHasInit fails; callers
        // should check the result before sending events.
        boolean isSuc = false;
        //参数合法性检测
        if (c != null && c.checkHasInit()) {
            // The config is stored before the TCP service starts, so anything reading getConfig
            // during start already sees it.
            this.mConfig = c;
            //启动数据统计服务
            TcpManager.getInstance().start(context);
            //发送"游戏开始"消息
            TcpManager.getInstance().send(context,
                    TcpMessageFactory.createGameStateMessage(null, AlGamedataMessenger.AlGameStateDef.AGSD_START));
            // The AGSD_START message is queued right after start, so it is the first state message
            // of a session.
            isSuc = true;
        }
        return isSuc;
    }

    /**
     * 账号登录
     *
     * @param context     上下文
     * @param accountName 登陆的用户名
     */
    public void onStart(final Context context, final String accountName) {
        //发送"游戏开始"消息
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createGameStateMessage(accountName, AlGamedataMessenger.AlGameStateDef.AGSD_BEGIN));
    }

    /**
     * 游戏暂停
     *
     * @param context     上下文
     * @param accountName 用户名
     */
    public void onPaush(final Context context, final String accountName) {
        //发送"游戏暂停"消息
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createGameStateMessage(accountName, AlGamedataMessenger.AlGameStateDef.AGSD_PAUSE));
    }

    /**
     * 游戏停止
     *
     * @param context     上下文
     * @param accountName 用户名
     */
    public void onEnd(final Context context, final String accountName) {
        //发送"游戏停止"消息
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createGameStateMessage(accountName, AlGamedataMessenger.AlGameStateDef.AGSD_END));
    }

    /**
     * 关闭游戏
     *
     * @param context 上下文
     */
    public void onClose(final Context context) {
        //发送中断消息
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createGameStateMessage(null, AlGamedataMessenger.AlGameStateDef.AGSD_CLOSE));
    }

    /**
     * 用户信息
     *
     * @param context     上下文
     * @param accountName 用户名
     * @param accountType 用户账号类型
     */
    public void onAccountInfo(final Context context, final String accountName
            , final AlGamedataMessenger.AlAccountTypeDef accountType) {
        // Defaults are zero for the numbers and null for gender, server and role, so the server
        // gets the same message shape with empty fields.
        this.onAccountInfo(context, accountName, accountType, 0, null, null, 0,
                null);
    }

    /**
     * 用户信息
     *
     * @param context         上下文
     * @param accountName     用户名
     * @param accountType     用户账号类型
     * @param userAge         用户年龄
     * @param userSex         用户性别
     * @param gameServer      用户所在游戏区
     * @param userCreditLevel 用户信誉等
     * @param userRole        用户游戏角色名
     */
    public void onAccountInfo(final Context context, final String accountName
            , final AlGamedataMessenger.AlAccountTypeDef accountType
            , final int userAge, final AlGamedataMessenger.AlUserGenderDef userSex
            , final String gameServer, final int userCreditLevel
            , final String userRole) {
        //发送用户信息消息
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createAccountMessage(accountName, accountType, userAge, userSex, gameServer,
                        userCreditLevel, userRole));
    }

    /**
     * 充值请求
     *
     * @param context        上下文
     * @param orderId        订单号
     * @param accountName    用户账号名
     * @param chargeAmount   流水金额
     * @param realAmount     真实金额
     * @param chargeCurrency 货币类型
     * @param itemDes        物品描述
     */
    public void onBeginPay(final Context context
            , final String orderId, final String accountName
            , final double chargeAmount, final double realAmount
            , final String chargeCurrency, final String itemDes, final String description) {
        //支付请求
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createChargeMessage(accountName, orderId
                        , AlGamedataMessenger.AlChargeStateDef.ACSD_REQUEST
                        , chargeAmount, realAmount, chargeCurrency, itemDes, description));
    }

    /**
     * 充值请求
     *
     * @param context     上下文
     * @param orderId     订单号
     * @param accountName 用户账号名
     */
    public void onBeginPay(final Context context
            , final String orderId, final String accountName) {
        //支付请求
        this.onBeginPay(context, orderId, accountName, 0, 0, null, null, null);
    }

    /**
     * 充值完成
     *
     * @param context     上下文
     * @param orderId     订单号
     * @param accountName 用户名
     * @param isSuccess   充值是否成功
     */
    public void onFinishPay(final Context context
            , final String orderId, final String accountName, final boolean isSuccess) {
        //支付结果
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createChargeMessage(accountName, orderId,
                        isSuccess ? AlGamedataMessenger.AlChargeStateDef.ACSD_SUCCESS
                                : AlGamedataMessenger.AlChargeStateDef.ACSD_FAILED
                        , 0, 0, null, null, null));
    }

    /**
     * 游戏赠送货币
     *
     * @param context           上下文
     * @param accountName       用户名
     * @param giveMoneyAmount   赠送货币数量
     * @param giveMoneyReason   赠送的原因
     */
    public void onReward(final Context context
            , final String accountName, final double giveMoneyAmount, final String giveMoneyReason) {
        //赠送货币
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createRewardMessage(accountName, giveMoneyAmount, giveMoneyReason));
    }

    /**
     * 游戏购买道具
     *
     * @param context           上下文
     * @param accountName       用户名
     * @param itemAmount        物品数量
     * @param consumeCurrent    消耗的货币数
     * @param itemName          物品名称
     */
    public void onPurchase(final Context context, final String accountName,
                           final int itemAmount, final double consumeCurrent, final String itemName) {
        // Purchase and prop-use messages carry no order id, unlike the charge messages above.
        TcpManager.getInstance().send(context, TcpMessageFactory.createPurchaseMessage(accountName, itemAmount, consumeCurrent, itemName));
    }

    /**
     * 道具使用统计
     */
    public void onUseProps(final Context context, final String accountName,
                           final int itemAmount, final String itemName) {
        TcpManager.getInstance().send(context, TcpMessageFactory.createUsePropsMessage(accountName, itemAmount, itemName));
    }

    /**
     * 任务开始
     *
     * @param context      上下文
     * @param accountName  用户名
     * @param missionName  任务名称
     */
    public void onTaskBegin(final Context context, final String accountName, final String missionName) {
        //任务开始
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createTaskMessage(accountName, AlGamedataMessenger.AlGameTaskStateDef.AGTSD_BEGIN,
                        missionName, null));
    }

    /**
     * 任务完成
     *
     * @param context           上下文
     * @param accountName       用户名
     * @param missionName       任务名称
     */
    public void onTaskComplete(final Context context, final String accountName
            , final String missionName) {
        //任务完成
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createTaskMessage(accountName, AlGamedataMessenger.AlGameTaskStateDef.AGTSD_OVER
                        , missionName, null));

    }

    /**
     * 任务失败
     *
     * @param context           上下文
     * @param accountName       用户名
     * @param missionName       任务名称
     * @param failedReason      失败原因
     */
    public void onTaskonFaile(final Context context, final String accountName
            , final String missionName, final String failedReason) {
        //任务失败
        TcpManager.getInstance().send(context,
                TcpMessageFactory.createTaskMessage(accountName, AlGamedataMessenger.AlGameTaskStateDef.AGTSD_FALED
                        , missionName, failedReason));
    }

    /**
     * 上报一条下载应用行为
     *
     * @param appId   应用id
     * @param appName 应用名称
     * @param md5     MD5(应用安装包)
     */
    public void onDownApp(final Context context, final int appId, final String appName, final String md5) {
        // The download report sends no account name, only the app id, name and package MD5.
        TcpManager.getInstance().send(context, TcpMessageFactory.createDownAppMessage(appId, appName, md5));
    }

    /**
     * The map is passed to the factory unchanged and may be null, as the shorter overload shows.
     */
    public void onEvent(final Context context, final String username, final int eventData, final Map<String, Object> map) {
        TcpManager.getInstance().send(context, TcpMessageFactory.createEventMessage(username, eventData, map));
    }

    /**
     * Shorthand for an event with no extra fields.
     */
    public void onEvent(final Context context, final String username, final int eventData) {
        onEvent(context, username, eventData, null);
    }

    /**
     * Flushes both the pending store and the resend queue before the process goes away; a null
     * context returns early and sends nothing.
     */
    public void onKillProgram(final Context pContext) {
        final TcpManager t = TcpManager.getInstance();
        if (null == pContext) {
            return;
        }
        // Raw List, because sendAll takes whatever these stores return; pending requests are sent
        // first, then resends.
        final List temp = PendingRequestStore.getInstance(pContext).getPendingRequests();
        Log.e("请求队列数量:" + temp.size());
        t.sendAll(pContext, temp);
        final List temp2 = ResendQueue.getInstance(pContext).getResendRequests();
        Log.e("重发队列数量:" + temp2.size());
        t.sendAll(pContext, temp2);
    }

}
