/*
 * Loads a game's detail record for the gid given at construction and lets the user claim a gift
 * code for it, both through the game list API with RxJava. The constructor binds itself to the
 * view, registers with EventBus and starts the detail request at once, so the view must be ready
 * for showContent. Gift requests arrive as EventBus posts tagged Get_Gift_Code that carry a
 * channel id string. Logged-in users send signed requests built from the UserManager user. Guests
 * get unsigned detail requests and are sent to login for gifts.
 */
package com.dh.flash.game.presenter;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.GameDetailsGetGiftRes;
import com.dh.flash.game.model.bean.GameDetailsInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.GameDetailsContract;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.TimeUtils;

import rx.functions.Action1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class GameDetailsPresenter extends RxPresenter implements GameDetailsContract.Presenter{

    final GameDetailsContract.View mView;
    /**
     * Tag that other code posts under to trigger getGiftCode; the posted object must be a String
     * channel id to match that method's parameter.
     */
    public final static String Get_Gift_Code = "Get_Gift_Code";
    private int resultSecTime;

    private int phoneNum;
    private String imeiStr;
    private String gid;

    public GameDetailsPresenter(GameDetailsContract.View mView, String gid) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        this.gid=gid;
        // Registration must come before any post under Get_Gift_Code, or that post does not reach
        // this presenter.
        EventBus.getDefault().register(this);
        getGameDetails();
    }

    /**
     * Picks the signed or unsigned overload of getGameDetails by login state; both run on the io
     * scheduler and deliver on the main thread, and only a result code of 1 reaches the view.
     */
    private void getGameDetails(){
        if(UserManager.getInstance().isLogin){
            long timeSec = TimeUtils.getcurrentTimeSec();
            String userId = UserManager.getInstance().user.getId() + "";
            String imei = App.gameChannelId + "";
            // The signature text is channel id, user id, timestamp, token and the user id once
            // more, concatenated and then MD5-hashed; the same timestamp is sent next to it as a
            // string.
            String finalSign = imei + userId + timeSec + UserManager.getInstance().user.getToken() + userId;
            finalSign = MD5Utils.getMd5(finalSign);

            addSubscrebe(RetrofitHelper.getGameListApi()
                    .getGameDetails(imei,gid, finalSign, userId , timeSec + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GameDetailsInfo>() {
                        @Override
                        public void call(GameDetailsInfo data) {
                            if(data!=null&&data.getResult()==1){
                                // Skips the update once the view reports inactive, so a reply that
                                // arrives after the screen is gone does not touch it.
                                if(mView.isActive()){
                                    mView.showContent(data);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.connectNetFailed();
                        }
                    }));
        }else {
            String imei = App.gameChannelId + "";
            addSubscrebe(RetrofitHelper.getGameListApi()
                    .getGameDetails(imei,gid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GameDetailsInfo>() {
                        @Override
                        public void call(GameDetailsInfo data) {
                            if(data!=null&&data.getResult()==1){
                                if(mView.isActive()){
                                    mView.showContent(data);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.connectNetFailed();
                        }
                    }));
        }
    }

    private void setCollectState(){
    }

    private String md5Sign(String data,long time,String channelId){
        String signStr = "SDW" +channelId +App.gameChannelId+imeiStr+ data+time;
        LOG.logI("SMSLoginPresenter","sign："+signStr);
        signStr = MD5Utils.getMd5(signStr);
        return signStr;
    }

    /**
     * Handles Get_Gift_Code posts; for a logged-in user it sends a signed gift request for this
     * gid and the given channel id, otherwise it asks the view to open login and sends nothing.
     */
    @Subscriber(tag = Get_Gift_Code)
    public void getGiftCode(String channelId) {
        if(UserManager.getInstance().isLogin){
            long timeSec = TimeUtils.getcurrentTimeSec();
            String userId = UserManager.getInstance().user.getId() + "";
            String imei = App.gameChannelId + "";
            // Unlike the detail request, this signature ends with the token and has no trailing
            // user id.
            String finalSign = imei + userId + timeSec + UserManager.getInstance().user.getToken();
            finalSign = MD5Utils.getMd5(finalSign);

            addSubscrebe(RetrofitHelper.getGameListApi()
                    .getGameGift(imei,gid,channelId, finalSign, userId , timeSec + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GameDetailsGetGiftRes>() {
                        @Override
                        public void call(GameDetailsGetGiftRes data) {
                            if(data!=null){
                                // A result of 1 shows the returned code; any other result shows
                                // the server message only when it is non-empty, and a null
                                // response is ignored.
                                if(data.getResult()==1){
                                    if(mView.isActive()){
                                        mView.showCode(data.getCode());
                                    }
                                }else {
                                    if(data.getMsg()!=null&&data.getMsg().length()>0){
                                        mView.showMessage(data.getMsg());
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.connectNetFailed();
                        }
                    }));
        }else {
            mView.goToLogin();
        }

    }
}
