/*
 * Wraps a content type and a data string in a JSON envelope, then packs it into a DataPacket for a
 * receiving package on the Sunmi second screen. Text goes out as a DATA packet and folder removal
 * as a CMD packet. Both paths go through the same builder, which attaches the given callback and
 * asks for a report.
 */
package com.torvito.total.utils.secondscreen.ds.data;

import org.json.JSONException;
import org.json.JSONObject;

import sunmi.ds.callback.ISendCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DataPacket;

/**
 * 拼发给商米副屏的数据包：内容是 {"dataModel": 类型, "data": 数据} 的 JSON。
 */
public class UPacketFactory {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private UPacketFactory() {
    }

    /**
     * {"dataModel": model, "data": data}
     */
    public static String createJson(DataModel model, String data) {
        JSONObject jo = new JSONObject();
        try {
            // The enum constant's name, such as REMOVE_FOLDERS, becomes the dataModel value.
            jo.put("dataModel", model.name());
            jo.put("data", data);
        } catch (JSONException e) {
            // A failed put is only printed, and whatever was already stored is still returned as
            // the JSON text.
            e.printStackTrace();
        }
        return jo.toString();
    }

    /**
     * 文字/清单显示（json 是标题内容或清单数据）
     */
    public static DataPacket buildShowText(String recPackName, String json, ISendCallback callback) {
        return build(recPackName, createJson(DataModel.TEXT, json), DSData.DataType.DATA, callback);
    }

    /**
     * 删除副屏上的文件夹（本应用的缓存目录）
     */
    public static DataPacket remove_folders(String recPackName, String folderPath, ISendCallback callback) {
        return build(recPackName, createJson(DataModel.REMOVE_FOLDERS, folderPath), callback);
    }

    /**
     * This two-argument form always builds a CMD packet.
     */
    private static DataPacket build(String recPackName, String data, ISendCallback callback) {
        return build(recPackName, data, DSData.DataType.CMD, callback);
    }

    private static DataPacket build(String recPackName, String data, DSData.DataType type, ISendCallback callback) {
        return new DataPacket.Builder(type)
                .recPackName(recPackName)
                .data(data)
                .addCallback(callback)
                .isReport(true)
                .build();
    }
}
