/*
 * Small JSON helpers built on org.json. They read a RES/MSG/ERR envelope into JsonMsg, turn a bean
 * into a JSON string through its getters, flatten a JSON object into a string map and read an
 * asset file as text. Parse and read errors are caught and printed, so callers get partial, empty
 * or null results.
 */
package com.drarorex.util.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.drarorex.util.bean.JsonMsg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtil {

	public static JsonMsg getJson(String jsonString) {
		JsonMsg msg = new JsonMsg();
		JSONObject member;
		try {
			// Fields are set in the order RES, MSG, ERR. If one is missing or has the wrong type,
			// the exception stops the sequence, so earlier fields stay set and later ones keep
			// JsonMsg's defaults.
			member = new JSONObject(jsonString);
			msg.setState(member.getInt("RES"));
			msg.setMsg(member.getString("MSG"));
			msg.setError(member.getString("ERR"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return msg;
	}

	/**
	 * 将bean对象解析成 JSon类型字符串
	 */
	public static String getJsonBean(Object obj) {
		JSONObject jsonObject = new JSONObject(setConditionMap(obj));
		return jsonObject.toString();
	}

	/**
	 * Returns null for a null object. Otherwise the map holds each field declared on the object's
	 * own class (not inherited ones) whose public getter returns non-null.
	 */
	public static Map<String, Object> setConditionMap(Object obj) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		if (obj == null) {
			return null;
		}
		// 取得类定义
		Class<?> clazz = obj.getClass();
		Field[] fields = clazz.getDeclaredFields();
		// 遍历属性
		for (Field f : fields) {

			// 属性名
			String name = f.getName();

			if (getValueByFieldName(name, obj) != null) {
				Object value = getValueByFieldName(name, obj);
				paramMap.put(name, value);
			}
		}
		return paramMap;
	}

	/**
	 * 通过属性的get方法反射取值，失败时返回null
	 */
	private static Object getValueByFieldName(String fieldName, Object o) {
		try {
			// 首字母大写
			String funName = fieldName.substring(0, 1).toUpperCase()
					+ fieldName.substring(1);
			Method m = o.getClass().getMethod("get" + funName);
			// 反射得到get方法的返回值
			return m.invoke(o);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 将 Json类型字符串 转换成 Map集合
	 */
	public static Map<String, String> getMapForJson(String jsonStr) {
		try {
			JSONObject object = new JSONObject(jsonStr);
			Iterator<String> keyIter = object.keys();
			Map<String, String> map = new HashMap<String, String>();
			while (keyIter.hasNext()) {
				String key = keyIter.next();
				// Android's getString turns non-string values into text, e.g. {"a":1} maps a to
				// "1". Any parse error makes the method return null instead of a map.
				String value = object.getString(key);
				map.put(key, value);
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 读取assets目录下的json文件
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static String getAssetJson(Context context, String fileName) {
		StringBuilder sb = new StringBuilder();
		try {
			AssetManager am = context.getAssets();
			try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
				String line;
				while ((line = bf.readLine()) != null) {
					// Lines are joined without separators. On an IOException, such as a missing
					// asset, the text read so far is returned, which is empty if nothing was read.
					sb.append(line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}
