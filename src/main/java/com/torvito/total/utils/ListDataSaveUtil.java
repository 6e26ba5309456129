/*
 * Stores and loads a list of member beans as a Gson JSON string in a private SharedPreferences
 * file, reached through a lazily created singleton.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvito.total.model.entity.member.UseMemberBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSaveUtil {
    private static ListDataSaveUtil listDataSaveUtil;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private final String saveList = "SAVE_LIST";


    /**
     * The singleton keeps the Context from the first call, and later Contexts are ignored.
     */
    private ListDataSaveUtil(Context context) {
        preferences = context.getSharedPreferences(saveList, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static ListDataSaveUtil getListDataSaveUtil(Context context) {
        if (listDataSaveUtil == null) {
            listDataSaveUtil = new ListDataSaveUtil(context);
        }
        return listDataSaveUtil;
    }

    public void setDataList(String tag, List<UseMemberBean> datalist) {
        // A null list returns early, so the previously stored data stays untouched.
        if (null == datalist)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // clear() empties the whole preferences file before the write. Saving under "b" after "a"
        // therefore leaves getDataList("a") returning an empty list. commit() writes
        // synchronously.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();

    }

    /**
     * 获取TAG对应保存的list
     */

    public List<UseMemberBean> getDataList(String tag) {
        // An absent tag yields a new empty list rather than null.
        List<UseMemberBean> datalist = new ArrayList<>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<UseMemberBean>>() {
        }.getType());
        return datalist;

    }

}
