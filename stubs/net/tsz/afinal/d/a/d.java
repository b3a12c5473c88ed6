// Stands in for the SDK entities' JSON base class, named by the code as net.tsz.afinal.d.a.d
// (an obfuscated name in afinal's package; no registry serves it). JSON goes through Gson.
package net.tsz.afinal.d.a;

import com.google.gson.Gson;

import java.io.Serializable;

public class d implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 实体转JSON */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /** JSON转实体; JSON格式错误时抛出 JsonSyntaxException */
    public static <T> T fromJson(String json, Class<T> clz) {
        return new Gson().fromJson(json, clz);
    }
}
