/*
 * Process-wide holder of the logged-in user, exposed through the public user and isLogin fields.
 * init(Context) restores the user saved in Realm at startup (App.initData calls it), while
 * init(Context, UserInfo) copies a user given to it and saves that copy. In both paths a promotion
 * id of 0 clears the saved user and logs out, and any exception leaves isLogin false.
 */
package com.dh.flash.game.app;

import android.content.Context;

import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.utils.LOG;

public class UserManager {
    private static final String TAG = "UserManager";

    private static UserManager instance;

    /**
     * Public fields read and written directly by callers; isLogin is a boxed Boolean.
     */
    public UserInfo user = null;//用户信息
    public Boolean isLogin = false;//是否登录

    private UserManager() {
    }

    /**
     * The method is synchronized, so the inner double check also runs under that lock.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }


    /**
     * 清空用户信息
     */
    public void clearUserInfo(Context context) {
        try {
            //清空用户信息
            RealmHelper.getInstance().deleteUserInfo();
            user = null;
            isLogin = false;
        } catch (Exception e) {
            e.printStackTrace();
            LOG.logE(TAG, "清空用户信息错误：" + e.toString());
        }

    }

    /**
     * 用户初始化
     */
    public void init(Context context, UserInfo item) {
        try {
            if (item != null) {
                //用户信息获取（登录用户信息）
                if (item.getPromotionID() == 0) {
                    LOG.logI(TAG, "无推广ID，重置退出登录");
                    clearUserInfo(context);
                    return;
                }
                // Builds a fresh UserInfo and copies only the listed fields from item, so any
                // other field of item is not kept.
                user = new UserInfo();
                user.setId(item.getId());
                user.setToken(item.getToken());
                user.setNick(item.getNick());
                user.setSex(item.getSex());
                user.setAvatar(item.getAvatar());
                user.setCity(item.getCity());
                user.setProvince(item.getProvince());
                user.setBirthday(item.getBirthday());
                user.setFl(item.getFl());
                user.setPromotionID(item.getPromotionID());
                isLogin = true;
                // Fields are set before saving, so if the save throws the catch clears isLogin but
                // user still holds the new copy.
                RealmHelper.getInstance().saveUserInfo(user);
                LOG.logI(TAG, "网络用户信息初始化1");
                LOG.logI(TAG, "用户id为：" + user.getId());
                // The token is logged only as "null" or masked.
                LOG.logI(TAG, "用户getToken：" + (user.getToken() == null ? "null" : "***"));
                LOG.logI(TAG, "用户getCity：" + user.getCity());
                LOG.logI(TAG, "用户getSex：" + user.getSex());
                LOG.logI(TAG, "用户getNick：" + user.getNick());
                LOG.logI(TAG, "用户getAvatar：" + user.getAvatar());
                LOG.logI(TAG, "用户getProvince：" + user.getProvince());
                LOG.logI(TAG, "用户getBirthday：" + user.getBirthday());
                LOG.logI(TAG, "用户getFl：" + user.getFl());
                LOG.logI(TAG, "用户getPromotionID：" + user.getPromotionID());
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLogin = false;
            LOG.logE(TAG, "user初始化错误1：" + e.toString());
        }
    }

    public void init(Context context) {
        try {
            UserInfo item = RealmHelper.getInstance().getUserInfo();
            if (item != null) {
                //用户信息获取（登录用户信息）
                if (item.getPromotionID() == 0) {
                    LOG.logI(TAG, "无推广ID，重置退出登录");
                    clearUserInfo(context);
                    return;
                }
                // Unlike the other init, the stored object itself becomes user rather than a copy,
                // and it is not saved again.
                user = item;
                isLogin = true;
                LOG.logI(TAG, "本地用户信息初始化2");
                LOG.logI(TAG, "用户id为：" + user.getId());
                LOG.logI(TAG, "用户getToken：" + (user.getToken() == null ? "null" : "***"));
                LOG.logI(TAG, "用户getCity：" + user.getCity());
                LOG.logI(TAG, "用户getSex：" + user.getSex());
                LOG.logI(TAG, "用户getNick：" + user.getNick());
                LOG.logI(TAG, "用户getAvatar：" + user.getAvatar());
                LOG.logI(TAG, "用户getProvince：" + user.getProvince());
                LOG.logI(TAG, "用户getBirthday：" + user.getBirthday());
                LOG.logI(TAG, "用户getFl：" + user.getFl());
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLogin = false;
            LOG.logE(TAG, "user初始化错误2：" + e.toString());
        }
    }


}
