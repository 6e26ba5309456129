/*
 * Keeps one process-wide list of goods rows and serialises it with a title and a total into a JSON
 * string. addGoods appends rows and returns rebuildData's output; rebuildData writes an optional
 * header, each item as an object with keys param1 to param5 taken from its five getters, and a
 * single name/value pair for the total. The two getValueList methods read such objects back into
 * lists of strings.
 */
package com.torvito.total.utils.secondscreen;

import android.content.Context;

import com.torvito.total.utils.secondscreen.bean.ItemBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 副屏商品清单的数据：当前商品行、表头和合计，转成副屏清单显示用的 JSON
 * {"title", "head", "list", "KVPList"}。
 */
public class GoodsDataModel {

    private static GoodsDataModel instance;
    /**
     * Rows pile up across addGoods calls until cleanGoods empties them.
     */
    private final List<ItemBean> goods = new ArrayList<>();

    private GoodsDataModel(Context context) {
    }

    public static synchronized GoodsDataModel getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsDataModel(context);
        }
        return instance;
    }

    /** 清空商品行 */
    public void cleanGoods() {
        goods.clear();
    }

    /**
     * 加入商品行（可为 null），返回加入后清单的 JSON
     *
     * @param withHead 是否带表头
     */
    public String addGoods(List<ItemBean> datas, String title, String money, boolean withHead) {
        if (datas != null) {
            // A null list appends nothing but still returns JSON for the current rows.
            goods.addAll(datas);
        }
        return rebuildData(title, money, withHead);
    }

    /** 当前清单的 JSON */
    public String rebuildData(String title, String money, boolean withHead) {
        JSONObject listing = new JSONObject();
        try {
            listing.put("title", title);
            if (withHead) {
                // The header uses the same param1 to param5 keys as the goods rows.
                listing.put("head", row("序号", "商品名", "单价", "数量", "小计"));
            }
            JSONArray list = new JSONArray();
            for (ItemBean item : goods) {
                list.put(row(item.getParam1(), item.getParam2(), item.getParam3(), item.getParam4(), item.getParam5()));
            }
            listing.put("list", list);
            JSONArray kvps = new JSONArray();
            JSONObject total = new JSONObject();
            total.put("name", "合计");
            // Null money becomes "" so the value key is always written.
            total.put("value", money == null ? "" : money);
            kvps.put(total);
            listing.put("KVPList", kvps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listing.toString();
    }

    private static JSONObject row(String... params) throws JSONException {
        JSONObject row = new JSONObject();
        for (int i = 0; i < params.length; i++) {
            // Keys are numbered from 1 and nulls become "": row("a", null) gives
            // {"param1":"a","param2":""}.
            row.put("param" + (i + 1), params[i] == null ? "" : params[i]);
        }
        return row;
    }

    /** 一个 JSON 对象的各个值（按键的顺序）；null 时为空表 */
    public List<String> getValueListByJsonObject(JSONObject jsonObject) {
        List<String> values = new ArrayList<>();
        if (jsonObject == null) {
            return values;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            values.add(jsonObject.optString(keys.next()));
        }
        return values;
    }

    /** 数组里每个 JSON 对象的值表；数组为 null 或有不是对象的元素时返回 null */
    public List<ArrayList<String>> getValueListByJsonArray(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<ArrayList<String>> all = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            // A single non-object element discards the whole result, returning null rather than a
            // partial list.
            if (object == null) {
                return null;
            }
            // Wrapped in an ArrayList to match the declared element type.
            all.add(new ArrayList<>(getValueListByJsonObject(object)));
        }
        return all;
    }
}
