/*
 * Holds one user profile taken from a JSON reply. initFromJSONString reads a result code and, when
 * that code is positive, a required uid plus optional profile keys into the fields. The getters
 * and setters read or overwrite the same fields afterwards. A key missing from the JSON leaves the
 * field with its earlier value, so reusing an instance can mix values from two replies.
 */
package com.dh.m3g.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class KDUser {

    private String avatar;
    private String city;
    private String country;
    private String province;
    private String sex;
    private String nick;
    private String uid;
    private String msg;
    /**
     * Filled from the JSON key "time", not from a key named after the field.
     */
    private long stime;
    private String sign;
    /**
     * Result code from the reply: initFromJSONString reads profile keys only when it is above
     * zero, while isResultOk accepts exactly 1.
     */
    private int result;

    public String getAvatar() {
        return avatar;
    }

    public String getCity(){
        return city;
    }

    public String getCountry(){
        return country;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick() {
        return nick;
    }

    public String getProvince(){
        return province;
    }
    public int getResult() {
        return result;
    }

    public String getSex() {
        return sex;
    }

    public String getSgin(){
        return sign;
    }

    public long getStime() {
        return stime;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns true once "result" has been read and, for a positive result, "uid" as well. Null
     * input returns false and changes nothing. Example: {"result":0,"msg":"x"} sets result and msg
     * and returns true without touching uid.
     */
    public boolean initFromJSONString(String jsonString){
        boolean success = false;
        if(jsonString != null){
            try {

                JSONObject jsonObject = new JSONObject(jsonString);
                if(jsonObject.has("msg")){
                    this.msg = jsonObject.getString("msg");
                }
                // msg and time are read before "result", so they are kept even when the next step
                // throws.
                if(jsonObject.has("time")){
                    this.stime = jsonObject.getLong("time");
                }

                // getInt throws when "result" is missing, so the method returns false with only
                // msg and stime updated.
                this.result = jsonObject.getInt("result");
                if(this.result <= 0){
                    success = true;
                }
                else{
                    // A positive result with no "uid" throws here and returns false, but result
                    // has already been stored, so isResultOk can still report true.
                    this.uid = jsonObject.getString("uid");
                    if(jsonObject.has("nick")){
                        this.nick = jsonObject.getString("nick");
                    }
                    if(jsonObject.has("sex")){
                        this.sex = jsonObject.getString("sex");
                    }
                    if(jsonObject.has("province")){
                        this.province = jsonObject.getString("province");
                    }
                    if(jsonObject.has("country")){
                        this.country = jsonObject.getString("country");
                    }
                    if(jsonObject.has("city")){
                        this.city = jsonObject.getString("city");
                    }

                    if(jsonObject.has("avatar")){
                        this.avatar = jsonObject.getString("avatar");
                    }

                    if(jsonObject.has("sign")){
                        this.sign = jsonObject.getString("sign");
                    }

                    success = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * Only 1 counts: a reply with result 2 fills the profile and returns true from
     * initFromJSONString, yet this returns false.
     */
    public boolean isResultOk(){
        return this.result == 1 ? true:false;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city){
        this.city = city;
    }
    public void setCountry(String country){
        this.country = country;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setProvince(String province){
        this.province = province;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSgin(String sgin){
        this.sign = sgin;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
