package com.torvito.total.utils;

/**
 * The app's settings are one store shared by all modules: this name reaches the same
 * getData/setData/getObjectData/clear as com.torvito.modulebase.utils.MySharedPreferences.
 */
public class MySharedPreferences extends com.torvito.modulebase.utils.MySharedPreferences {
}
