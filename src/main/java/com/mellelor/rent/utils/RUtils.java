package com.mellelor.rent.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class RUtils {

    /**
     * A bean's set fields as request parameters: null, empty strings and zero numbers (the
     * defaults of an unset field) are left out.
     */
    public static Map<String, Object> transBean2Map2(Object bean) {
        Map<String, Object> map = new HashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(bean);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (value == null || "".equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
                continue;
            }
            map.put(field.getName(), value);
        }
        return map;
    }

    /**
     * A new instance of the bean's class, with every field at its default.
     */
    public static Object clearBean(Object bean) {
        try {
            return bean.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
