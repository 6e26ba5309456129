/*
 * Collects the goods rows shown on the customer display and turns them, with an optional header
 * row and a total line, into a ListingBeanKT, either as the bean itself or as Gson JSON. One
 * shared instance holds the row list, so rows from successive addGoods calls pile up until
 * cleanGoods empties them. The two JSON helpers work separately from the listing: they flatten
 * org.json objects into lists of their values as text.
 */
package com.torvito.peripheral.secondscreen;

import android.content.Context;

import com.torvito.peripheral.secondscreen.bean.HeadBeanKT;
import com.torvito.peripheral.secondscreen.bean.ItemBeanKT;
import com.torvito.peripheral.secondscreen.bean.KVPKT;
import com.torvito.peripheral.secondscreen.bean.ListingBeanKT;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 副屏商品清单的数据：当前商品行、表头和合计，转成副屏显示用的 JSON（ListingBeanKT）。
 */
public class GoodsDataModelKT {

    private static GoodsDataModelKT instance;
    /**
     * Shared by every caller of the singleton; each listing copies this list, so a bean already
     * returned does not change when more rows are added later.
     */
    private final List<ItemBeanKT> goods = new ArrayList<>();

    private GoodsDataModelKT(Context context) {
    }

    public static synchronized GoodsDataModelKT getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsDataModelKT(context);
        }
        return instance;
    }

    /** 清空商品行 */
    public void cleanGoods() {
        goods.clear();
    }

    /**
     * 加入商品行（可为 null），返回加入后的清单
     *
     * @param withHead 是否带表头
     */
    public ListingBeanKT addGoods(List<ItemBeanKT> datas, String title, String money, boolean withHead) {
        if (datas != null) {
            goods.addAll(datas);
        }
        return listing(title, money, withHead);
    }

    /** 当前清单的 JSON */
    public String rebuildData(String title, String money, boolean withHead) {
        return new Gson().toJson(listing(title, money, withHead));
    }

    /**
     * Builds a fresh bean on each call. With withHead false the head stays unset, and a null money
     * becomes an empty string so the single total pair always has a value, for example money
     * "12.00" gives 合计=12.00.
     */
    private ListingBeanKT listing(String title, String money, boolean withHead) {
        ListingBeanKT bean = new ListingBeanKT();
        bean.setTitle(title);
        if (withHead) {
            bean.setHead(new HeadBeanKT("序号", "商品名", "单价", "数量", "小计"));
        }
        bean.setList(new ArrayList<>(goods));
        List<KVPKT> kvps = new ArrayList<>();
        kvps.add(new KVPKT("合计", money == null ? "" : money));
        bean.setKVPList(kvps);
        return bean;
    }

    /** 一个 JSON 对象的各个值（按键的顺序）；null 时为空表 */
    public List<String> getValueListByJsonObject(JSONObject jsonObject) {
        List<String> values = new ArrayList<>();
        if (jsonObject == null) {
            return values;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            // optString turns each value into text, so a number 2 comes back as "2" and a nested
            // object or array as its JSON text.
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
        // An empty array skips the loop and returns an empty list, not null.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                return null;
            }
            all.add(new ArrayList<>(getValueListByJsonObject(object)));
        }
        return all;
    }
}
