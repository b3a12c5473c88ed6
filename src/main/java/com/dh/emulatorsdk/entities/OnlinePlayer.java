/*
 * Holds an online count and a list of Player entries, both with getters only. Players has no
 * initializer, so getPlayers returns null until the field is assigned.
 */
package com.dh.emulatorsdk.entities;

import java.util.ArrayList;

import net.tsz.afinal.d.a.d;

public class OnlinePlayer extends d {
    private static final long serialVersionUID = 1083458743376951141L;
    
    private int OnlineNum = 0;
    private ArrayList<Player> Players;
    // 是否是保留玩家
    public boolean isReserve = false;

    public OnlinePlayer() {
    }

    public int getOnlineNum() {
        return OnlineNum;
    }

    public ArrayList<Player> getPlayers() {
        return Players;
    }
}
