/*
 * Reads Android system properties through reflection on the hidden android.os.SystemProperties
 * class, giving back a string, a boolean or an int. Each method loads the class by name. On API 23
 * and later it invokes the getter with the class object as the target, which works because invoke
 * ignores the target for static methods. On older versions it builds an instance first and invokes
 * through getMethod. Every caught reflective failure is printed and the method returns its default
 * of null, false or 0, and no state is kept between calls.
 */
package com.dorvovan.oaf.apiv3;

import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropertyReader {

    /**
     * The value comes from SystemProperties.get(key, null), so null stands both for what get
     * returns on a missing key and for any caught reflection failure.
     */
    public static String getSystemProperty(String key) {
        String result = null;
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Class<?>[] clsParams = {String.class, String.class};
            // The argument array must match clsParams in order and length, and null is passed as
            // the default value.
            Object[] objParams = {key, null};
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                Method get = spClz.getDeclaredMethod("get",clsParams);
                result  = (String)get.invoke(spClz, objParams);
            }else{
                // Only the pre-M path needs a public no-arg constructor, so InstantiationException
                // can only come from here.
                Constructor constructor = spClz.getConstructor();
                Object mObj = constructor.newInstance();
                Method get = spClz.getMethod("get",clsParams);
                result  = (String)get.invoke(mObj, objParams);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * False is both the default passed to getBoolean and the fallback on failure, so a caller
     * cannot tell an unset key, a false value and a reflection error apart.
     */
    public static boolean getSystemBoolean(String key) {
        boolean result = false;
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Class<?>[] clsParams = {String.class, boolean.class};
            // The autoboxed Boolean is unboxed by invoke to match boolean.class.
            Object[] objParams = {key, false};
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                Method get = spClz.getDeclaredMethod("getBoolean",clsParams);
                result  = (Boolean)get.invoke(spClz, objParams);
            }else{
                Constructor constructor = spClz.getConstructor();
                Object mObj = constructor.newInstance();
                Method get = spClz.getMethod("getBoolean",clsParams);
                result  = (Boolean)get.invoke(mObj, objParams);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getInt(key, 0); for example, an unset key and a failed lookup both give 0.
     */
    public static int getSystemInt(String key) {
        int result = 0;
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Class<?>[] clsParams = {String.class, int.class};
            Object[] objParams = {key, 0};
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                Method get = spClz.getDeclaredMethod("getInt",clsParams);
                // The Integer cast unboxes the result; a null result would throw here instead of
                // returning 0.
                result  = (Integer) get.invoke(spClz, objParams);
            }else{
                Constructor constructor = spClz.getConstructor();
                Object mObj = constructor.newInstance();
                Method get = spClz.getMethod("getInt",clsParams);
                result  = (Integer)get.invoke(mObj, objParams);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return result;
    }
}
