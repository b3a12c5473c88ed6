/*
 * Wraps a string-keyed HashMap of GetSetShareOperate values in a Serializable holder, readable
 * through the public field or through the accessors.
 */
package com.dh.flash.game.js.GetInfo;

import java.io.Serializable;
import java.util.HashMap;

public class GetSetShareOperateMap implements Serializable {
    public HashMap<String, GetSetShareOperate> map;

    public HashMap<String, GetSetShareOperate> getMap() {
        return map;
    }

    public void setMap(HashMap<String, GetSetShareOperate> map) {
        this.map = map;
    }
}
