/*
 * Turns a JSON array string of item options into a display string or a price, using fastjson. Each
 * method parses the array, walks it in order and keeps only the elements that pass its filter: a
 * positive price, or sv_taste_data_type equal or not equal to 2. The kept fields go into a
 * StringBuilder, and the separator stays after the last entry. If the text is not valid JSON, the
 * JSONException is caught and printed, and the method returns "" or 0.
 */
package com.torvito.total.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class JsonUnit {
    /**
     * 解析json数组并返回相关属性值的方法
     */
    public static String JSONArryToSB(String str){
        // The value stays "" when parsing throws JSONException, so a caller gets an empty string
        // instead of an exception.
        String ss = "";
        try {
            JSONArray key = JSONArray.parseArray(str);
            StringBuilder ssb = new StringBuilder();
            // Example: [{"name":"Large","price":2},{"name":"Hot","price":0}] gives "Large￥" plus
            // Global.getDoubleString(2) plus ",". "Hot" is skipped because its price is not above
            // 0. Every element must have a numeric price, because getDouble returns a Double that
            // the comparison unboxes.
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                //加价部分
                if (jobj.getDouble("price") > 0) {
                    ssb.append(jobj.get("name"));
                    ssb.append("￥");
                    ssb.append(Global.getDoubleString(jobj.getDouble("price")));
                    ssb.append(",");
                }
            }
            ss = ssb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("TAG", "JSONArryToSB: "+ss);
        return ss;
    }
    /**
     * 解析json数组并返回相关属性值的方法
     */
    public static String JSONArryToSBSpec(String str){
        String ss = "";
        try {
            JSONArray key = JSONArray.parseArray(str);
            StringBuilder ssb = new StringBuilder();
            // Type 2 selects the spec entries. Their sv_taste_data_name values are joined as
            // "A/B/", with the trailing slash kept.
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                //拿到全部规格部分
                if (jobj.getInteger("sv_taste_data_type") == 2) {
                    ssb.append(jobj.get("sv_taste_data_name"));
                    ssb.append("/");
                }
            }
            ss = ssb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * 解析json数组并返回相关属性值的方法
     */
    public static String JSONArryToSBSpec2(String str){
        String ss = "";
        try {
            JSONArray key = JSONArray.parseArray(str);
            StringBuilder ssb = new StringBuilder();
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                //拿到全部规格部分
                if (jobj.getInteger("sv_taste_data_type") == 2) {
                    // Uses the same type-2 filter as JSONArryToSBSpec, but prints name and price
                    // instead of the data name. Price is not checked here, so entries priced at
                    // zero are still listed.
                    ssb.append(jobj.get("name"));
                    ssb.append("￥");
                    ssb.append(Global.getDoubleString(jobj.getDouble("price")));
                    ssb.append("/");
                }
            }
            ss = ssb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * 解析json数组并返回相关属性值的方法
     */
    public static String JSONArryToSBCharging(String str){
        String ss = "";
        try {
            JSONArray key = JSONArray.parseArray(str);
            StringBuilder ssb = new StringBuilder();
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                // This is the complement of the spec filter: each entry whose type is anything but
                // 2 is listed. getInteger must find sv_taste_data_type on every element for the
                // comparison to unbox.
                if (jobj.getInteger("sv_taste_data_type") != 2) {
                    ssb.append(jobj.get("sv_taste_data_name"));
                    ssb.append("/");
                }
            }
            ss = ssb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * 解析json数组并返回相关属性值的方法
     */
    public static String JSONArryToSBCharging2(String str){
        String ss = "";
        try {
            JSONArray key = JSONArray.parseArray(str);
            StringBuilder ssb = new StringBuilder();
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                if (jobj.getInteger("sv_taste_data_type") != 2) {
                    ssb.append(jobj.get("name"));
                    ssb.append("￥");
                    ssb.append(Global.getDoubleString(jobj.getDouble("price")));
                    ssb.append(",");
                }
            }
            ss = ssb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ss;
    }

    //获取规格的金额
    public static double getNawSpecMoney(String str){
        // Returns the price of the last element named "规格" whose price is positive, because a
        // later match overwrites an earlier one. It returns 0 when there is no such element or the
        // JSON fails to parse. For example, two such entries priced 3 and 5 give 5.
        double ss = 0;
        try {
            JSONArray key = JSONArray.parseArray(str);
            for (int i = 0; i < key.size(); i++) {
                JSONObject jobj = key.getJSONObject(i);
                //加价部分
                if (jobj.getDouble("price") > 0) {
                    if(jobj.getString("name").equals("规格")){
                        ss = jobj.getDouble("price");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ss;
    }
}
