package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：用户登录状态校验(checkSpeedInit)的返回结果
 * result 1 confirms the login; data may be null, and data.avatar replaces the login avatar.
 */
public class UserInitResult {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read with isEmpty() by the caller, so send "" rather than leave it out.
         */
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
