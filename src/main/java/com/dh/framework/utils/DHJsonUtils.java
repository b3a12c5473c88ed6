/*
 * Converts between JSON text and objects, with Gson for typed classes and org.json for maps and
 * JSONObject; each method logs failures and returns "" or null instead of throwing.
 */
package com.dh.framework.utils;

import com.dh.framework.exception.DHException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GSON工具
 * 
 */
public class DHJsonUtils {

	/**
	 * 对象转Json
	 * 
	 * @param map
	 *            对象HashMap
	 * @return JSON字符串
	 */
	public static String toJson(HashMap<String, String> map) {
		// A HashMap<String, String> argument selects this overload over toJson(Object) because it
		// is more specific, so such maps go through org.json.
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(map);
		} catch (Exception e) {
			new DHException(e).log();
		}
		return jsonObject == null ? "" : jsonObject.toString();
	}

	public static <T> T fromJson(String json, Class<T> clz) {
		T object = null;
		Gson gson = new Gson();
		try {
			// Returns null for a null or empty string as well as for a syntax error.
			object = gson.fromJson(json, clz);
		} catch (JsonSyntaxException e) {
			new DHException(e).log();
		}

		return object;
	}

	public static String toJson(Object src) {
		String json = "";
		Gson gson = new Gson();
		try {
			json = gson.toJson(src);
		} catch (Exception e) {
			new DHException(e).log();
		}

		return json;
	}

	public static JSONObject fromJson(String json) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (JSONException e) {
			new DHException(e).log();
		}
		return jsonObject;
	}

}
