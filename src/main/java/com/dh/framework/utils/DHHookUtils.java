/*
 * Reflection helpers that load a class by fully qualified name and then create an object from it,
 * either through its no-argument constructor or through a public static getInstance method. Each
 * failure is logged and turned into null, and a null class passes straight through, so callers
 * need only one null check.
 */
package com.dh.framework.utils;

import com.dh.framework.exception.DHException;
import com.dh.logsdk.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射创建工具类
 */
public class DHHookUtils {

	/**
	 * 获取Class
	 */
	public static Class<?> getClass(String name) {
		// 获取类,通过包以及类名
		Class<?> clz = null;
		try {
			clz = Class.forName(name);
		} catch (ClassNotFoundException e) {
			new DHException(e).log();
		}
		Log.d("getClass name: " + name + ", hasFound: " + clz);
		return clz;
	}

	/**
	 * 获取Class实例
	 */
	public static Object getClassInstance(String name) {
		return getClassInstance(getClass(name));
	}

	/**
	 * 获取Class单例
	 */
	public static Object getClassSingleton(String name) {
		return getClassSingleton(getClass(name));
	}

	/**
	 * 获取Class单例
	 */
	public static Object getClassSingleton(Class<?> clz) {
		Object o = null;
		if (clz != null) {
			// getInstance must be public, static and take no arguments; invoking with a null
			// receiver works only for a static method.
			try {
				// 得到方法,这是获取一个返回自身的静态方法
				Method m = clz.getMethod("getInstance", new Class[] {});
				// 创建实例
				// 通过Method的invoke方法调用类静态方法,其中m为反射得到的方法.null为空.Object为类的一个对象
				o = m.invoke(null);
			} catch (NoSuchMethodException e) {
				new DHException(e).log();
			} catch (SecurityException e1) {
				new DHException(e1).log();
			} catch (IllegalAccessException e2) {
				new DHException(e2).log();
			} catch (IllegalArgumentException e2) {
				new DHException(e2).log();
			} catch (InvocationTargetException e2) {
				new DHException(e2).log();
			}
		}
		Log.d("getClassSingleton: " + o);
		return o;
	}

	/**
	 * 获取Class实例
	 */
	public static Object getClassInstance(Class<?> clz) {
		Object o = null;
		if (clz != null) {
			try {
				// Class.newInstance propagates any exception thrown by the constructor, including
				// checked ones, so those are not caught here.
				o = clz.newInstance();
			} catch (InstantiationException e) {
				new DHException(e).log();
			} catch (IllegalAccessException e) {
				new DHException(e).log();
			}
		}
		Log.d("getClassInstance: " + o);
		return o;
	}

}
