/*
 * Reads a field's value by reflection, walking from the object's runtime class up its superclass
 * chain until a class declares a field with that name.
 */
package com.telritra.android.maker.widget;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 获取对象字段attributeName的值，沿父类向上查找
     * @param target 要获取的对象
     * @param attributeName 要获取的字段名
     * @return 返回该字段的值  找不到时返回null
     */
    public static Object getFieldValue(Object target, String attributeName)
            throws Exception {
        if (target == null) {
            return null;
        }
        if (TextUtils.isEmpty(attributeName)) {
            return null;
        }
        Class <?> class_s = target.getClass();
        // getDeclaredField sees only the fields of one class, so any failure moves the search to
        // the superclass. The loop stops before Object, and null is returned when no class in the
        // chain has the field.
        while(class_s != Object.class){
            try {
                Field field = class_s.getDeclaredField(attributeName);
                field.setAccessible(true);
                return field.get(target);
            } catch (Exception e) {
                class_s = class_s.getSuperclass();
                continue;
            }
        }
        return null;
    }
}
