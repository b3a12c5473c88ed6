/*
 * Drives the home recommendation screen. It fetches pages of list entries from a remote API, pairs
 * the first page with a banner parsed from JSON held in this class, and hands results to the
 * RecommendContract view. Construction binds the view, registers with EventBus and starts an app
 * version check right away. Refresh resets the shared page counter and reloads, or, for one
 * channel value, loads a video home page instead. Load-more requests whatever page the counter
 * holds, and each non-null list response advances it. Three tagged EventBus subscriber methods
 * forward record and banner events to the view or trigger a first-page reload, and requests run on
 * the IO scheduler and report back on the Android main thread.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.AppUpdateInfo;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.KDHomePageBanner;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.RecommendContract;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.google.gson.Gson;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter half of RecommendContract; every network subscription started here is handed to the
 * inherited addSubscrebe.
 */
public class RecommendPresenter extends RxPresenter implements RecommendContract.Presenter {
    /**
     * Log tag for the version-check failure and the reload event messages.
     */
    private static final String TAG = "RecommendPresenter";
    //获取资讯
    int page = 1;
    /**
     * View that receives every result; assigned from the checked constructor argument, which is
     * also told about this presenter there.
     */
    RecommendContract.View mView;
    /**
     * Context used for string resources, the connectivity check, device and build values, and the
     * publish channel string that selects branches.
     */
    Context mContext;
    private boolean isFirstShowContent = true;
    /**
     * Guard read by getPageHomeInfo; it starts false and the only assignment in this class is the
     * constructor setting it to true, so list loading is enabled once construction finishes.
     */
    private boolean isShowLocalLittleGame = false;
    private final String firstComeInResult = "{\"result\":1,\"ad\":[{\"id\":\"1262770503\",\"sub\":\"无锁区 Pokemon 走你！\",\"name\":\"口袋妖怪\",\"type\":1,\"adImg\":\"http://app.h5portal.example/h5/2016/h5gameimg/KOU10.png\",\"url\":\"http://api.49you.com/api/gameshf/checkLogin/platformid/9/ptgid/227/pf/h5portal\",\"adUrl\":\"\"},{\"id\":\"1212368949\",\"sub\":\"高度还原电视剧 影游同步\",\"name\":\"幻城\",\"type\":1,\"adImg\":\"http://app.h5portal.example/h5/2016/h5gameimg/HC10.jpg\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100263\",\"adUrl\":\"http://dwz.cn/4oefOL\"},{\"id\":\"1129403210\",\"sub\":\"盛大正版授权 全民攻沙！\",\"name\":\"传奇世界之仗剑天涯\",\"type\":1,\"adImg\":\"http://app.h5portal.example/h5/2016/h5gameimg/CS10.jpg\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100220\",\"adUrl\":\"http://dwz.cn/4oefOL\"},{\"id\":\"90064\",\"sub\":\"英雄大激斗 冒险新旅程\",\"name\":\"艾德尔冒险\",\"type\":1,\"adImg\":\"http://app.h5portal.example/h5/2016/h5gameimg/AI10.jpg\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90064\",\"adUrl\":\"\"}],\"recommand\":[{\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/KOU04.png\",\"id\":\"1262770503\",\"name\":\"口袋妖怪\",\"url\":\"http://api.49you.com/api/gameshf/checkLogin/platformid/9/ptgid/227/pf/h5portal\"},{\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/HC04.png\",\"id\":\"1212368949\",\"name\":\"幻城\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100263\"},{\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CS04.png\",\"id\":\"1129403210\",\"name\":\"传奇世界之仗剑天涯\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100220\"},{\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/YU04.png\",\"id\":\"22\",\"name\":\"愚公移山\",\"url\":\"http://api.egret-labs.org/v2/game/21526/22\"},{\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XIO04.png\",\"id\":\"90195\",\"name\":\"熊猫连连看\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90195\"}],\"list\":[{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CS03.gif\",\"gift\":4,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CS04.png\",\"id\":\"1129403210\",\"name\":\"传奇世界之仗剑天涯\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CS04.png\",\"sInfo\":\"《传奇世界之仗剑天涯》全民攻沙！\",\"scole\":0,\"size\":\"3M\",\"state\":0,\"sub\":\"盛大正版授权 全民攻沙！\",\"type\":\"MMORPG\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100220\",\"vPv\":5953,\"vStar\":10},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/HC03.gif\",\"gift\":2,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/HC04.png\",\"id\":\"1212368949\",\"name\":\"幻城\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/HC04.png\",\"sInfo\":\"《幻城H5》高度还原电视剧，影游同步！\",\"scole\":0,\"size\":\"4M\",\"state\":0,\"sub\":\"高度还原电视剧 影游同步\",\"type\":\"MMORPG\",\"url\":\"http://d.hgame.com/hdpt/m3guo/appid/100884/gameid/100263\",\"vPv\":3437,\"vStar\":10},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/KOU03.png\",\"gift\":3,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/KOU04.png\",\"id\":\"1262770503\",\"name\":\"口袋妖怪\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/KOU04.png\",\"sInfo\":\"《口袋妖怪联盟》这里无锁区 Pokemon 走你！\",\"scole\":0,\"size\":\"3M\",\"state\":0,\"sub\":\"无锁区 Pokemon 走你！\",\"type\":\"养成\",\"url\":\"http://api.49you.com/api/gameshf/checkLogin/platformid/9/ptgid/227/pf/h5portal\",\"vPv\":23402,\"vStar\":8},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/AI03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/AI04.png\",\"id\":\"90064\",\"name\":\"艾德尔冒险\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/AI04.png\",\"sInfo\":\"《艾德尔冒险》英雄大激斗，冒险新旅程！\",\"scole\":0,\"size\":\"3M\",\"state\":0,\"sub\":\"英雄大激斗 冒险新旅程\",\"type\":\"格斗\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90064\",\"vPv\":2454,\"vStar\":8},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/YU03.png\",\"gift\":1,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/YU04.png\",\"id\":\"22\",\"name\":\"愚公移山\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/YU04.png\",\"sInfo\":\"《愚公移山》和愚公一起，耍流氓生猴子！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"和愚公一起 耍流氓生猴子\",\"type\":\"放置挂机\",\"url\":\"http://api.egret-labs.org/v2/game/21526/22\",\"vPv\":10673,\"vStar\":8},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XIO03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XIO04.png\",\"id\":\"90195\",\"name\":\"熊猫连连看\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XIO04.png\",\"sInfo\":\"《熊猫连连看》可爱消除16年全新力作！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"可爱消除 16年全新力作\",\"type\":\"益智休闲\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90195\",\"vPv\":8539,\"vStar\":7},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/SH03.jpg\",\"gift\":1,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/SH04.png\",\"id\":\"316\",\"name\":\"少女H计划\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/SH04.png\",\"sInfo\":\"《少女H计划》打造专属女神，从娃娃抓起~\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"打造专属女神 从娃娃开始\",\"type\":\"恋爱养成\",\"url\":\"http://api.egret-labs.org/v2/game/21526/316\",\"vPv\":6119,\"vStar\":7},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BU03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BU04.png\",\"id\":\"89998\",\"name\":\"全民捕鱼赢话费\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BU04.png\",\"sInfo\":\"《全民捕鱼赢话费》自从下了海，几个月没充过话费！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"自从下了海 几个月没充过话费\",\"type\":\"休闲\",\"url\":\"http://api.egret-labs.org/v2/game/21526/89998\",\"vPv\":5030,\"vStar\":9},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CH03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CH04.png\",\"id\":\"90132\",\"name\":\"全民穿越之宫\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/CH04.png\",\"sInfo\":\"《全民穿越之宫》穿越时空，恋爱冒险~\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"穿越时空 恋爱冒险\",\"type\":\"女生\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90132\",\"vPv\":3825,\"vStar\":5},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BAO03.png\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BAO04.png\",\"id\":\"90379\",\"name\":\"暴走主公\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/BAO04.png\",\"sInfo\":\"《暴走主公》虐杀小兵，狂扁邪恶BOSS！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"虐杀小兵 狂扁邪恶BOSS\",\"type\":\"策略\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90379\",\"vPv\":1842,\"vStar\":6},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/WO03.png\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/WO04.png\",\"id\":\"89739\",\"name\":\"我要当首富\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/WO04.png\",\"sInfo\":\"《我要当首富》白手起家！富甲天下！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"白手起家 富甲天下\",\"type\":\"休闲\",\"url\":\"http://api.egret-labs.org/v2/game/21526/89739\",\"vPv\":1831,\"vStar\":5},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XI03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XI04.png\",\"id\":\"89640\",\"name\":\"西游神传\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/XI04.png\",\"sInfo\":\"《西游神传》斗战圣佛三打白骨夫人！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"斗战圣佛三打白骨夫人\",\"type\":\"ARPG\",\"url\":\"http://api.egret-labs.org/v2/game/21526/89640\",\"vPv\":1543,\"vStar\":4},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/ME03.jpg\",\"gift\":1,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/ME04.png\",\"id\":\"124\",\"name\":\"美人心计\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/ME04.png\",\"sInfo\":\"《美人心计》来人！赏赐一丈红！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"来人 赏赐一丈红\",\"type\":\"女生\",\"url\":\"http://api.egret-labs.org/v2/game/21526/124\",\"vPv\":1423,\"vStar\":5},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/LU03.png\",\"gift\":16,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/LU04.png\",\"id\":\"642\",\"name\":\"乱戳三国\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/LU04.png\",\"sInfo\":\"《乱戳三国》戳穿屏幕！玩转三国！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"戳穿屏幕 玩转三国\",\"type\":\"卡牌\",\"url\":\"http://api.egret-labs.org/v2/game/21526/642\",\"vPv\":1372,\"vStar\":7},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/GO03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/GO04.png\",\"id\":\"45\",\"name\":\"全民宫斗\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/GO04.png\",\"sInfo\":\"《全民宫斗》身临其境，玩转惊险后宫！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"身临其境 玩转惊险后宫\",\"type\":\"女生\",\"url\":\"http://api.egret-labs.org/v2/game/21526/45\",\"vPv\":1232,\"vStar\":6},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/MEN03.jpg\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/MEN04.jpg\",\"id\":\"90262\",\"name\":\"萌神赵子龙\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/MEN04.jpg\",\"sInfo\":\"《萌神赵子龙》子龙出山，一统江山！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"子龙出山 一统江山\",\"type\":\"卡牌\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90262\",\"vPv\":945,\"vStar\":6},{\"bIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/TA03.png\",\"gift\":0,\"hp\":10,\"icon\":\"http://app.h5portal.example/h5/2016/h5gameimg/TA04.png\",\"id\":\"90441\",\"name\":\"乱弹三国\",\"sIcon\":\"http://app.h5portal.example/h5/2016/h5gameimg/TA04.png\",\"sInfo\":\"《乱弹三国》弹指间，敌将灰飞烟灭！\",\"scole\":0,\"size\":\"3M\",\"state\":1,\"sub\":\"弹指间 敌将灰飞烟灭\",\"type\":\"角色扮演\",\"url\":\"http://api.egret-labs.org/v2/game/21526/90441\",\"vPv\":556,\"vStar\":6}]}";

    /**
     * Banner JSON turned into a KDHomePageBanner by Gson on each use: for every video home page
     * result, and for the first list page of channels other than the one checked in
     * setDefaultLocalLittleGame. It is parsed again on every response, not cached, so edits to
     * this text take effect on the next load.
     */
    private final String kdLocalBannerResult =
            "{\n" +
                    "    \"activities\": [\n" +
                    "        {\n" +
                    "            \"id\": \"58476dbf9ddbf\",\n" +
                    "            \"title\": \"兔槽大爆尿 新英雄 神谛天听【韩当】\",\n" +
                    "            \"content\": \"\",\n" +
                    "            \"imageurl\": \"http://cdn.app.h5portal.example/img/201612/58476dc1a0a81.jpg\",\n" +
                    "            \"vote\": 5665,\n" +
                    "            \"link\": \"http://cdn.app.h5portal.example/html/201612/584681677712e.html\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"id\": \"584a8ee6d0274\",\n" +
                    "            \"title\": \"【挑战BOSS活动】死皇讨伐战\",\n" +
                    "            \"content\": \"\",\n" +
                    "            \"imageurl\": \"http://cdn.app.h5portal.example/img/201612/584a8ee7d310d.jpg\",\n" +
                    "            \"vote\": 5642,\n" +
                    "            \"link\": \"http://cdn.app.h5portal.example/html/201612/584a8e7eeb721.html\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"id\": \"584a277a1e959\",\n" +
                    "            \"title\": \"职业联赛2017\",\n" +
                    "            \"content\": \"周年庆典新版来袭，回归得好礼！\",\n" +
                    "            \"imageurl\": \"http://cdn.app.h5portal.example/img/20174/58f9edab2b7f5.jpg\",\n" +
                    "            \"vote\": 2535,\n" +
                    "            \"link\": \"http://cdn.app.h5portal.example/html/20174/58f85fc8babee.html\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"shopurl\": \"http://shop.h5portal.example/\",\n" +
                    "    \"mma3g\": {},\n" +
                    "    \"lauch_img\": \"http://cdn.app.h5portal.example/img/201612/5846847a8dd5c.png\",\n" +
                    "    \"lauch_link\": \"http://cdn.app.h5portal.example/html/201612/584681677712e.html\",\n" +
                    "    \"lauch_time\": 3,\n" +
                    "    \"lauch_img1\": \"http://cdn.app.h5portal.example/img/201612/5846847a8dd5c.png\",\n" +
                    "    \"lauch_link1\": \"http://cdn.app.h5portal.example/html/201612/584681677712e.html\",\n" +
                    "    \"cutTime\": 1481510318,\n" +
                    "    \"payOpenFlag\": 1,\n" +
                    "    \"giftOpenFlag\": 1,\n" +
                    "    \"app\": [],\n" +
                    "    \"red\": \"http://app.h5portal.example/act/201505/hongbao/indexforios.html\",\n" +
                    "    \"bamboo\": \"http://app.h5portal.example/act/201507/exchange/?v=123\",\n" +
                    "    \"btn\": {},\n" +
                    "    \"floatBtn\": {},\n" +
                    "    \"menu\": [],\n" +
                    "    \"adFlag\": 0\n" +
                    "}";

    /**
     * Banner JSON with the same field layout as kdLocalBannerResult, parsed only when the publish
     * channel equals the value checked in setDefaultLocalLittleGame; keep the two shapes matching,
     * because both feed the same KDHomePageBanner class.
     */
    private final String qihu360LocalBannerResult =
            "{\n" +
                    "    \"activities\": [\n" +
                    "        {\n" +
                    "            \"id\": \"1247104336\",\n" +
                    "            \"title\": \"《小粉龙的跳跃》最好玩的跳跃小游戏，妹子最爱！\",\n" +
                    "            \"content\": \"\",\n" +
                    "            \"imageurl\": \"http://app.h5portal.example/h5/2016/h5gameimg/XFL10.png\",\n" +
                    "            \"vote\": 5665,\n" +
                    "            \"link\": \"https://www.shandw.com/v2/mobile/game/?gid=1247104336\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"id\": \"1162628172\",\n" +
                    "            \"title\": \"火爆朋友圈的魔性小游戏，你能挺多久？\",\n" +
                    "            \"content\": \"\",\n" +
                    "            \"imageurl\": \"http://app.h5portal.example/h5/2016/h5gameimg/YQW10.png\",\n" +
                    "            \"vote\": 5642,\n" +
                    "            \"link\": \"https://www.shandw.com/v2/mobile/game/?gid=1162628172\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"id\": \"1398229325\",\n" +
                    "            \"title\": \"黄鳝与女主播\",\n" +
                    "            \"content\": \"不可描述的危险游戏！\",\n" +
                    "            \"imageurl\": \"http://app.h5portal.example/h5/2016/h5gameimg/XHS10.png\",\n" +
                    "            \"vote\": 2535,\n" +
                    "            \"link\": \"https://www.shandw.com/v2/mobile/game/?gid=1398229325\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"shopurl\": \"http://shop.h5portal.example/\",\n" +
                    "    \"mma3g\": {},\n" +
                    "    \"lauch_img\": \"http://cdn.app.h5portal.example/img/201612/5846847a8dd5c.png\",\n" +
                    "    \"lauch_link\": \"http://cdn.app.h5portal.example/html/201612/584681677712e.html\",\n" +
                    "    \"lauch_time\": 3,\n" +
                    "    \"lauch_img1\": \"http://cdn.app.h5portal.example/img/201612/5846847a8dd5c.png\",\n" +
                    "    \"lauch_link1\": \"http://cdn.app.h5portal.example/html/201612/584681677712e.html\",\n" +
                    "    \"cutTime\": 1481510318,\n" +
                    "    \"payOpenFlag\": 1,\n" +
                    "    \"giftOpenFlag\": 1,\n" +
                    "    \"app\": [],\n" +
                    "    \"red\": \"http://app.h5portal.example/act/201505/hongbao/indexforios.html\",\n" +
                    "    \"bamboo\": \"http://app.h5portal.example/act/201507/exchange/?v=123\",\n" +
                    "    \"btn\": {},\n" +
                    "    \"floatBtn\": {},\n" +
                    "    \"menu\": [],\n" +
                    "    \"adFlag\": 0\n" +
                    "}";

    /**
     * Wires the view and starts work immediately. mView must be assigned before setPresenter is
     * called on it, and mContext must be set before checkAppVersion, which reads device values
     * from it.
     */
    public RecommendPresenter(RecommendContract.View view, Context context) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        mContext = context;
        // Registration is what makes the three @Subscriber methods below reachable; without it,
        // posts with their tags never arrive at this instance.
        EventBus.getDefault().register(this);
        // Enables getPageHomeInfo; until this line the guard is false and refresh or load-more
        // would do nothing.
        isShowLocalLittleGame = true;
        // Fires the version request once per presenter, during construction, with no wait for a
        // refresh.
        checkAppVersion();
    }

    /**
     * 检查新版本(参数同应用配置)，有新版本(result为1)时提示下载
     */
    private void checkAppVersion() {
        // Stays empty when no user is logged in, so the request is still sent, just with a blank
        // user parameter.
        String phnumsid = "";
        if (UserManager.getInstance().isLogin) {
            // String concatenation turns the logged-in user's id into the String parameter the API
            // call takes.
            phnumsid = "" + UserManager.getInstance().user.getId();
        }
        // Sends the channel id and the fixed arguments shown, plus screen size, device id, version
        // code and name, OS version, publish channel and phone model from SystemUtils. Observing
        // on the main thread lets the callbacks touch the view directly.
        addSubscrebe(RetrofitHelper.getGameListApi()
                .checkAppVersion("" + App.gameChannelId, "1396987728"
                        , phnumsid, DeviceIdUtils.getOneImei(mContext), 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext)
                        , SystemUtils.getVersionCode(mContext), SystemUtils.getVersion(mContext), SystemUtils.getPhoneOSVERSION(), SystemUtils.getAppPublicChannel(mContext), SystemUtils.getPhoneModel())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AppUpdateInfo>() {
                    @Override
                    public void call(AppUpdateInfo info) {
                        // Only a non-null response whose result equals 1 prompts a download; any
                        // other result value is silently ignored.
                        if (info != null && info.getResult() == 1) {
                            mView.downLoadNewVersion(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure is only logged: the view is not told and nothing retries, so a
                        // failed check just means no prompt for this presenter.
                        LOG.logE(TAG, "检查新版本失败");
                    }
                }));
    }

    /**
     * Home loader that onRefresh uses for one channel value instead of the list path. It fetches
     * the video home page, passes it through the two RxUtil transformers, and shows it with the
     * locally parsed banner. It neither reads nor changes page.
     */
    private void getMoviePageHomeInfo() {

        addSubscrebe(RetrofitHelper.getVideoApi().getHomePage()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
                    @Override
                    public void call(VideoRes homeBean) {
                        if (homeBean != null) {
                            // A null body or an inactive view drops the result, so nothing is
                            // pushed into a view that is no longer showing.
                            if (mView.isActive()) {
                                Gson gson = new Gson();
                                // The banner comes from the embedded string, not from the
                                // response, so it is identical on every refresh.
                                KDHomePageBanner kdBanner = gson.fromJson(kdLocalBannerResult, KDHomePageBanner.class);
                                mView.showMovieContent(homeBean, kdBanner);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error text is built from the throwable's message; unlike the success
                        // path, this calls the view without an isActive check.
                        mView.refreshFaild(StringUtils.getErrorMsg(throwable.getMessage()));
                    }
                }));
    }

    /**
     * Shared entry for refresh, load-more and the reload event; it delegates only while
     * isShowLocalLittleGame is true.
     */
    private void getPageHomeInfo() {
        if (isShowLocalLittleGame) {
            setDefaultLocalLittleGame();
        }
    }

    /**
     * Loads the list page held in page. Offline, it shows a message, ends the indicators and sends
     * nothing, leaving page unchanged. Online, it requests that page with fixed category
     * arguments. A response with page above 1 is appended through showMoreContent, while page 0 or
     * 1 takes the first-page branch with a banner; any non-null response then advances page.
     */
    private void setDefaultLocalLittleGame() {
        // Connectivity is checked before building the request, so an offline refresh ends at once
        // instead of waiting for a network error.
        if (!SystemUtils.checkNet(mContext)) {
            mView.showMessage(mContext.getResources().getString(R.string.connect_failed_check_net));
            // Both indicators must be stopped here because no request callback will ever run to
            // end them.
            mView.stopRefreshAndLoadingMore();
        } else {
            // The page number is read when this call is built, but page is read again inside the
            // callback. If a refresh resets page to 1 while a page-3 request is in flight, that
            // late response takes the first-page branch and page then becomes 2.
            addSubscrebe(RetrofitHelper.getKDApi().getNewsInfo("news", "getLists", "and", "zuixin", page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HomeGameRes>() {
                        @Override
                        public void call(HomeGameRes listBeen) {
                            if (listBeen != null) {
                                // An inactive view skips display, but page is still advanced below
                                // because the increment sits outside this check.
                                if (mView.isActive()) {
                                    // Example: refresh sets page to 1, the response takes the
                                    // first-page branch and page becomes 2. The next load-more
                                    // requests page 2, goes to showMoreContent, and page becomes
                                    // 3.
                                    if (page > 1) {
                                        mView.showMoreContent(listBeen);
                                    } else {
                                        // A new Gson is created per first-page response; only the
                                        // banner JSON goes through it.
                                        Gson gson = new Gson();
                                        //按渠道展示不同的数据
                                        if (SystemUtils.getAppPublicChannel(mContext).equals("leshi")) {
                                            // This channel's banner uses the alternative embedded
                                            // JSON rather than kdLocalBannerResult.
                                            KDHomePageBanner kdBanner = gson.fromJson(qihu360LocalBannerResult, KDHomePageBanner.class);
                                            // Six fixed entries, built in display order. Each bean
                                            // gets only an id, imageurl2, title and link, so any
                                            // other ListBean field keeps whatever a freshly
                                            // constructed bean holds.
                                            List<HomeGameRes.ListBean> list = new ArrayList<>();
                                            HomeGameRes.ListBean bean = null;
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1413567553");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/ccd03.png");
                                            bean.setTitle("唯美和风，极限挑战，用心跳叠出绝美音乐！");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1413567553");
                                            list.add(bean);
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1380928588");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/fkfg03.png");
                                            bean.setTitle("向着最高峰冲冲冲！");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1380928588");
                                            list.add(bean);
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1179800905");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/xsgs03.png");
                                            bean.setTitle("向水果发起冲锋！");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1179800905");
                                            list.add(bean);
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1128354373");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/ccsk03.png");
                                            bean.setTitle("速度与激情9,快来吧！");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1128354373");
                                            list.add(bean);
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1178684492");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/hjxl03.png");
                                            bean.setTitle("Q萌小黄鸡下楼回家");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1178684492");
                                            list.add(bean);
                                            bean = new HomeGameRes.ListBean();
                                            bean.setId("1196377935");
                                            bean.setImageurl2("http://app.h5portal.example/h5/2016/h5gameimg/cnzw03.png");
                                            bean.setTitle("超难上手转弯弯!");
                                            bean.setLink("https://www.shandw.com/v2/mobile/game/?gid=1196377935");
                                            list.add(bean);
                                            // The fixed list replaces the server list for this one
                                            // call; listBeen is used here only to have reached
                                            // this branch.
                                            mView.showLocalLittleGame(kdBanner, list);
                                        } else {
                                            // Every other channel gets the default banner paired
                                            // with the list the server returned for this page.
                                            KDHomePageBanner kdBanner = gson.fromJson(kdLocalBannerResult, KDHomePageBanner.class);
                                            mView.showLocalLittleGame(kdBanner, listBeen.getList());
                                        }
                                    }
                                }
                                // Runs for every non-null response, whichever branch ran and
                                // whether or not the view was active, so the next load-more asks
                                // for the following page. A null response leaves page as it was.
                                page++;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The message is fixed rather than taken from the throwable, and page
                            // is not advanced, so the next load-more asks for the same page again.
                            mView.refreshFaild(StringUtils.getErrorMsg("服务器返回Error"));
                        }
                    }));
        }
    }

    /**
     * Load-more continues from the current counter without resetting it.
     */
    @Override
    public void onLoadMore() {
        getPageHomeInfo();
    }

    @Override
    public void onRefresh() {
        // The publish channel alone decides which home source a refresh uses.
        if (SystemUtils.getAppPublicChannel(mContext).equals("meizu")) {
            // The video path never reads page. Setting it to 0 means a later load-more requests
            // page 0 from the list API, which takes the first-page branch because 0 is not above
            // 1; page then becomes 1.
            page = 0;
            getMoviePageHomeInfo();

        } else {
            // Resetting to 1 makes the request ask for the first page and makes its response take
            // the first-page branch that sets the banner.
            page = 1;
            getPageHomeInfo();
        }
    }

    /**
     * 刷新首页安装记录,主推列表
     */
    @Subscriber(tag = "Update_Recommend")
    public void setRecordRecommend(HomeRecordOrRecommendInfo recordOrRecommendInfo){
        // Forwards the payload unchanged; only EventBus posts tagged exactly "Update_Recommend"
        // reach this method.
        mView.setRecordRecommend(recordOrRecommendInfo);
    }

    /**
     * 停止 banner 自动轮播
     */
    @Subscriber(tag = "Banner_Stop")
    public void stopBanner(boolean showing){
        // Passes the flag straight to the view; reached only by posts tagged "Banner_Stop".
        mView.stopBanner(showing);
    }
    /**
     * 更新主页
     */
    @Subscriber(tag = "RefprocessData:resultresh_Home")
    public void updateHomeRecommend(String key) {
        // The key argument is not used; the event only triggers the reload below, and the log text
        // names a login as its cause.
        LOG.logI(TAG, "登录成功 refreshHome");
        // Unlike onRefresh, there is no channel check here, so even the channel that refreshes
        // through the video path reloads the first list page on this event.
        page = 1;
        // Goes through the same guard and connectivity check as a normal refresh, so offline it
        // only shows the network message.
        getPageHomeInfo();
    }
}
