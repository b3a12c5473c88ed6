/*
 * Resolves resource IDs by name at runtime in the host app's package, so code can reach views,
 * layouts, styles, drawables and strings without compile-time R references. Each lookup goes
 * through Resources.getIdentifier, which returns 0 for an unknown name.
 */
package com.dh.framework.utils;

import android.content.Context;

public class DHResourceUtils {

	private static final String idType = "id";
	private static final String layoutType = "layout";
	private static final String styleType = "style";
	private static final String drawableType = "drawable";
	private static final String stringType = "string";
	
	public static int getId(String name,Context context){
		return context.getResources().getIdentifier(name, idType, context.getPackageName());
	}
	
	public static int getLayout(String name,Context context){
		return context.getResources().getIdentifier(name, layoutType, context.getPackageName());
	}
	
	public static int getStyle(String name,Context context){
		return context.getResources().getIdentifier(name, styleType, context.getPackageName());
	}
	
	public static int getDrawable(String name,Context context){
		return context.getResources().getIdentifier(name, drawableType, context.getPackageName());
	}
	
	public static int getStringId(String name,Context context){
		return context.getResources().getIdentifier(name, stringType, context.getPackageName());
	}

	/**
	 * An unknown name gives ID 0, for which getString throws Resources.NotFoundException.
	 */
	public static String getString(String name,Context context){
		return context.getResources().getString(getStringId(name, context));
	}

}
