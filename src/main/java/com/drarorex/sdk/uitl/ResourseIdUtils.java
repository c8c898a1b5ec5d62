package com.drarorex.sdk.uitl;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Resolves resource ids by name at runtime instead of through compile-time R constants. An unknown
 * name yields 0.
 */
public class ResourseIdUtils {
	/** 获取 anim 中指定 XML 文件的 Id. */
	public static int getAnimId(Context context, String resId) {
		return getResourceIdByName(context, "anim", resId);
	}

	/** 获取 color 中指定颜色的 Id. */
	public static int getColorId(Context context, String resId) {
		return getResourceIdByName(context, "color", resId);
	}

	/** 获取 dimens 中指定尺寸的 Id. */
	public static int getDimenId(Context context, String resId) {
		return getResourceIdByName(context, "dimen", resId);
	}

	/** 获取 drawable 中指定图片的 Id. */
	public static int getDrawableId(Context context, String resId) {
		return getResourceIdByName(context, "drawable", resId);
	}

	/** 由指定的 Id 名称获取指定组件的 ID 值. */
	public static int getId(Context context, String id) {
		return getResourceIdByName(context, "id", id);
	}

	/** 获取 layout 中指定布局文件的 Id. */
	public static int getLayoutId(Context context, String resId) {
		return getResourceIdByName(context, "layout", resId);
	}

	/**
	 * Reads an int[] field from the nested R class whose name after '$' equals rtype. For example,
	 * "app.R$styleable" splits into ["app.R", "styleable"]. Returns null if the R class, the type
	 * or the field is missing.
	 */
	private static int[] getResourceIDsByName(String rIdName,
			String rtype, String myAppName)
	{
		int[] myResourceIds = null;
		try {
			Class myResourceClass = Class.forName(myAppName +".R");
			Class[] cs = myResourceClass.getClasses();
			Class mResourceType = null;
			for (int i = 0; i <cs.length; i++){
				String[] nameSps = cs[i].getName().split("\\$");
				if ( nameSps.length >= 2 && nameSps[1].equals(rtype) )
				{   mResourceType = cs[i];
				break;
				}
			}

			// The argument to get is ignored because the field is static.
			if ( mResourceType != null )
				myResourceIds = (int[])mResourceType.getField(rIdName).get(rIdName) ;
		} catch (Exception e) {

			e.printStackTrace();
		}

		return myResourceIds;
	}

	/**
	 * 由资源名称获取任意的资源Id
	 *
	 * @param type
	 *            资源类型，如 "string", "layout", "drawable", "color", "dimen", "style",
	 *            "anim", "id", "array"
	 * @param id
	 *            资源名称
	 */
	public static int getResourceIdByName(Context context, String type,
										  String id) {
		try {
			String packageName = context.getPackageName();
			// getIdentifier returns 0 when nothing matches, and an exception also yields 0, so
			// callers cannot tell the two cases apart.
			return context.getResources().getIdentifier(id, type, packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 由资源名称获取任意的资源Id
	 *
	 * @param type
	 *            资源类型，如 "string", "layout", "drawable", "color", "dimen", "style",
	 *            "anim", "id", "array"
	 * @param id
	 *            资源名称
	 */
	public static int getResourceIdByName(Context context, String type,
										  String id, String packageName) {
		try {
			// Same lookup, but in the given package rather than the context's own package.
			return context.getResources().getIdentifier(id, type, packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/** 由指定的 Id 名称获取 values 中指定字符串数组的 ID 值. */
	public static int getStringArrayId(Context context, String id) {
		return getResourceIdByName(context, "array", id);
	}

	/** 获取 values 中指定字符串的 ID. */
	public static int getStringId(Context context, String id) {
		return getResourceIdByName(context, "string", id);
	}

	/** 由指定的 Id 名称获取 values 中指定样式的 Id. */
	public static int getStyleByName(Context context, String name) {
		return getResourceIdByName(context, "style", name);
	}

	/** 由指定的 Id 名称获取 values 中指定 styleable 属性的数组值. */
	public static int[] getStyleableArray(Context context, String name) {
		return getResourceIDsByName(name, "styleable",
				context.getPackageName());
	}

	/** 由指定的 Id 名称获取 values 中指定 styleable 属性的 Id. */
	public static int getStyleableByName(Context context, String name) {
		return getResourceIdByName(context, "styleable", name);
	}

	/**
	 * 通过 styleable 字段名得到字段资源 id
	 *
	 * @param name
	 *            字段的名称
	 * @return 字段的资源 id
	 */
	public static int getStyleableFieldId(Context context, String name) {
		// Returns the int index of a styleable attribute. Because 0 is also a valid index, a
		// return of 0 does not prove the name is missing.
		String packageName = context.getPackageName();
		String rPackageName = packageName + ".R";
		try {
			Class<?> clz = Class.forName(rPackageName);
			for (Class<?> cls : clz.getClasses()) {
				if (cls.getSimpleName().equals("styleable")) {
					for (Field field : cls.getFields()) {
						if (field.getName().equals(name)) {
							// If the named field is an int[] array, the cast throws. It is caught
							// below, and the method returns 0.
							return (Integer) field.get(null);
						}
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 根据名称获取styleable中的属性值
	 *
	 * @param name
	 *            styleable中的属性名称
	 */
	public static int[] getStyleableIntArray(Context context, String name) {
		// Returns null when R$styleable or the named field does not exist.
		int[] styleables = null;
		try {
			String packageName = context.getPackageName();
			@SuppressWarnings("rawtypes")
			Class styleableClass = Class.forName(packageName + ".R$styleable");
			Field[] fields = styleableClass.getFields();

			// Stops at the first field with a matching name.
			for (int i = 0; i < fields.length; i++)
				if (fields[i].getName().equals(name)) {
					styleables = (int[]) fields[i].get(null);
					break;

				}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return styleables;
	}
}
