/*
 * A View and Presenter pair for login by SMS code, Weibo, QQ or gotoDHLogin, with the view
 * controlling a loading dialog, the send button, a timer text and closing the page.
 */
package com.dh.flash.game.presenter.contract;

import android.content.Context;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;
import com.dh.flash.game.model.bean.WebViewInfo;

public interface SMSLoginContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showLoadingDialog();

        void closeLoadingDialog();

        void connectNetFailed();

        /**
         * loginResult receives the returned ThirdAuthorizeLoginReturn, a WebViewInfo and a login
         * type string; closePageGotoWebview likewise carries a WebViewInfo.
         */
        void loginResult(ThirdAuthorizeLoginReturn thirdAuthorizeLoginReturn, WebViewInfo mWebViewInfo, String loginType);

        void setSendBtnState(boolean isOn);

        void setTimeText(String str);

        void showGetVerificationResult(int code, String message);

        void closePage();

        void closePageGotoWebview(WebViewInfo mWebViewInfo);
    }

    interface Presenter extends BasePresenter {

        void getVerificationCode(String phoneNum, String module);

        void smsLogin(String phoneNum, String verCode);

        void loginWeibo(Context context);

        void loginQQ(Context context);

        void gotoDHLogin(Context context);

    }
}
