/*
 * Builds a plugin by reflection from a class name in the developer config and returns it as Object
 * for the caller to cast. It reads the config through JumpSDK, so onAppCreate must have run before
 * the first call.
 */
package com.drarorex.sdk.base;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.util.utils.ConfigUtil;
import com.drarorex.util.utils.JumpwsSDkLoger;

/**
 * Makes the plugin that the developer config names for a type, in its channel attribute
 * "plugin" + type (e.g. plugin1 for the account plugin). No plugin is shipped.
 */
public class PluginFactory {
	private static PluginFactory instance;

	private PluginFactory() {
	}

	public static PluginFactory getInstance() {
		if (instance == null) {
			instance = new PluginFactory();
		}
		return instance;
	}

	/**
	 * Null when the config names no class for the type, or the class can't be made.
	 */
	public Object initPlugin(int type) {
		String className = ConfigUtil.getValueByKey(JumpSDK.getInstance().getDeveloperInfo(), "plugin" + type);
		if (className == null) {
			return null;
		}
		try {
			// The class needs an accessible no-argument constructor. A missing class, a private
			// constructor or a constructor that throws is logged and becomes null.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			JumpwsSDkLoger.e("PluginFactory", "plugin " + className + " not made: " + e);
			return null;
		}
	}
}
