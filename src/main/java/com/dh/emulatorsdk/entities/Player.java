/*
 * Entity carrying only an integer id, which defaults to 0 and has no setter.
 */
package com.dh.emulatorsdk.entities;

import net.tsz.afinal.d.a.d;

public class Player extends d {
    private static final long serialVersionUID = -7961750662542967585L;
    private int id = 0;

    public Player() {
    }

    public int getId() {
        return id;
    }
}
