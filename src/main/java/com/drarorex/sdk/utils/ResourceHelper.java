/*
 * Turns dotted names like "prefix.type.name" into resource ids, using the middle segment as the
 * type and the last as the name. getIdentifier asks the platform Resources, while getResource and
 * getResouceArray read static fields of the app's R class through getResourceId; failures yield 0
 * or an empty array.
 */
package com.drarorex.sdk.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceHelper {

    public static int getIdentifier(Context context, String resourceName) {
        if (resourceName == null)
            return 0;
        // With a limit of 3 the name keeps any further dots, so "R.string.a.b" gives type "string"
        // and name "a.b", while "R.id" gives two parts and returns 0.
        String[] parts = resourceName.split("\\.", 3);
        if (parts.length == 3)
            return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
        return 0;
    }

    /**
     * Looks up a field of the given type in the app's generated R class by reflection.
     */
    private static Object getResourceId(Context context, String name, String type) {
        String className = context.getPackageName() + ".R";
        try {
            Class<?>[] classes = Class.forName(className).getClasses();
            int classCount = classes.length;
            int j = 0;
            while (j < classCount) {
                Class<?> resourceClass = classes[j];
                // Matches the nested class whose simple name equals the type, such as "id" or
                // "styleable"; the fields are static, hence get(null).
                if (resourceClass.getSimpleName().equals(type)) {
                    int fieldCount = resourceClass.getFields().length;
                    int m = 0;
                    while (m < fieldCount) {
                        Field field = resourceClass.getFields()[m];
                        if (field.getName().equals(name)) {
                            return field.get(null);
                        }
                        m += 1;
                    }
                }
                j += 1;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static int[] getResouceArray(Context context, String resourceName) {
        String[] parts = resourceName.split("\\.", 3);
        if (parts.length == 3) {
            Object resourceId = getResourceId(context, parts[2], parts[1]);
            if (resourceId == null)
                return new int[0];

            // Int arrays come from array-valued fields such as styleable entries; a plain int
            // field would fail this cast.
            return (int[])resourceId;
        }
        return new int[0];
    }


    public static int getResource(Context context, String resourceName) {
        String[] parts = resourceName.split("\\.", 3);
        if (parts.length == 3) {
            Object resourceId = getResourceId(context, parts[2], parts[1]);
            if (resourceId == null)
                return 0;

            return ((Integer)resourceId).intValue();
        }
        return 0;
    }
}
