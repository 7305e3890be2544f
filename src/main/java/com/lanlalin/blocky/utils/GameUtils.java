/*
 * Reads an Android system property by reflection and tells new-engine games apart from others by
 * the prefix of their game id.
 */
package com.lanlalin.blocky.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class GameUtils {

	public static String getSystemProperty(String property, String defaultValue){
	        String value = defaultValue;
	        try {
	            Class<?> c = Class.forName("android.os.SystemProperties");
	            Method get = c.getMethod("get", String.class, String.class);
	            // The reflective get is given an empty default, so defaultValue is returned only
	            // when the reflection throws.
	            value = (String)(get.invoke(c, property, ""));
	            
	        } catch (Exception e) {
	        	Log.e("getSystemProperty", "key = "+property+", error = "+ e.getMessage());
	        }
	        return value;
	}

	/**
	 * 是否为新内核游戏
     */
	public static boolean isGameNewEngine(String gameId){
		// For example, "g2005" gives true, while "g1003" and "g9001" give false; a null id throws.
		return !gameId.startsWith("g1") && !gameId.startsWith("g9");
	}
}
