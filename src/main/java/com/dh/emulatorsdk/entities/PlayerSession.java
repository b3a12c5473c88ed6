/*
 * Groups a player id with a session string, app id, IP and sign. Defaults are 0, empty strings,
 * and -1 for the app id. PlayerID has only a getter and Sign only a setter.
 */
package com.dh.emulatorsdk.entities;

import net.tsz.afinal.d.a.d;

public class PlayerSession extends d {
    private static final long serialVersionUID = 6815039445995135580L;
    
    private int PlayerID = 0;
    private String Session = "";
    private int AppId = -1;
    private String IP = "";
    private String Sign = "";

    public PlayerSession() {

    }

    public void setSign(String sign){
        Sign = sign;
    }
    
    public int getPlayerID() {
        return PlayerID;
    }

    public String getSession() {
        return Session;
    }

    public void setSession(String s) {
        Session = s;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String ip) {
        IP = ip;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int appModel) {
        AppId = appModel;
    }
}
