/*
 * Holds at most one WebSocket, in the webSocket field. initSocket opens a connection only when
 * that field is null, and the listener callbacks null it again on close or failure.
 * sendRefreshDeskServer reconnects lazily before sending. Incoming text goes through onText, which
 * reads the JSON type and posts to the Handler. The stopped flag blocks delivery after StopSocket.
 * initEmitter must run before initSocket, because the user ID is fixed into the URL when the
 * socket opens.
 */
package com.torvito.total.utils.SocketRefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.application.MyApplication;
import com.torvito.total.model.protocol.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 同一店铺多台设备之间的桌台刷新通知，走 WebSocket（服务器地址取设置 NETWORK_ENVIRONMENT/SOCKET_URL，
 * 未设置时同接口地址；路径 socket/refreshTable）。
 * <ul>
 * <li>initEmitter(店铺用户 ID)：按店铺分组；initSocket 连接并接收“刷新桌台”；initSocketPaySuccess
 * 同时接收“支付成功”。</li>
 * <li>收到刷新桌台时给 Handler 发 what = {@link #MSG_REFRESH_TABLE}；收到支付成功时发
 * what = {@link #MSG_PAY_SUCCESS}，obj 为消息里的 data 文本。</li>
 * <li>sendRefreshDeskServer：下单、换桌等改动桌台后通知同店的其他设备。</li>
 * </ul>
 * 消息是 JSON：{"type":"refreshDesk"|"paySuccess","userId":"…","data":"…"}。
 */
public class SocketRefreshTable {

    private static final String TAG = "SocketRefreshTable";
    public static final int MSG_REFRESH_TABLE = 200;
    public static final int MSG_PAY_SUCCESS = 201;
    private static final String TYPE_REFRESH = "refreshDesk";
    private static final String TYPE_PAY_SUCCESS = "paySuccess";
    private static final String PATH = "socket/refreshTable";

    /**
     * Receives both message kinds; if null, incoming messages are dropped.
     */
    private final Handler handler;
    private String userId = "";
    /**
     * Off until initSocketPaySuccess; nothing here turns it off again.
     */
    private boolean listenPaySuccess;
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * volatile because onText runs on OkHttp's reader thread while StopSocket runs on the caller's
     * thread.
     */
    private volatile boolean stopped;

    public SocketRefreshTable(Handler handler) {
        this.handler = handler;
    }

    /** 按店铺（登录用户 ID）分组 */
    public void initEmitter(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /** 连接并接收“刷新桌台” */
    public void initSocket() {
        // Cleared first, so initSocket after StopSocket resumes delivery.
        stopped = false;
        // Already connected or connecting: no second socket is opened.
        if (webSocket != null) {
            return;
        }
        if (client == null) {
            // Built once and reused on reconnects; the 30-second pings let OkHttp notice a dead
            // link, which ends in onFailure.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .pingInterval(30, TimeUnit.SECONDS)
                    .build();
        }
        // OkHttp takes the http(s) address and upgrades it to ws(s)
        String url = MyApplication.getInstance().getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE)
                .getString("SOCKET_URL", RetrofitClient.baseUrl()) + PATH + "?userId=" + userId;
        // Example: base B/ and userId 42 give B/socket/refreshTable?userId=42, so the base must
        // end with a slash; a malformed URL leaves the socket null and the next send retries.
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad url " + url, e);
            return;
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                onText(text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                Log.i(TAG, "closed " + code + " " + reason);
                // Only clears the field if it still holds this socket, so a late close of an older
                // socket keeps a newer one.
                if (webSocket == socket) {
                    webSocket = null;
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                Log.w(TAG, "not connected: " + t);
                // No reconnect is scheduled here; the next send opens a new socket.
                if (webSocket == socket) {
                    webSocket = null;
                }
            }
        });
    }

    /** 另外接收“支付成功”（收银机上显示扫码支付结果） */
    public void initSocketPaySuccess() {
        listenPaySuccess = true;
        if (webSocket == null) {
            initSocket();
        }
    }

    /** 通知同店其他设备刷新桌台 */
    public void sendRefreshDeskServer(String userId) {
        // An empty argument falls back to the ID from initEmitter.
        String id = TextUtils.isEmpty(userId) ? this.userId : userId;
        if (webSocket == null) {
            initSocket();
        }
        // Local copy because a callback on another thread may null the field meanwhile; a socket
        // still connecting queues the message until it opens.
        WebSocket socket = webSocket;
        if (socket == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("type", TYPE_REFRESH);
            json.put("userId", id);
            socket.send(json.toString());
        } catch (JSONException e) {
            Log.e(TAG, "sendRefreshDeskServer", e);
        }
    }

    /** 断开 */
    public void StopSocket() {
        // Set before closing, so messages arriving during the close are dropped.
        stopped = true;
        WebSocket socket = webSocket;
        // Cleared first, so a later initSocket opens a fresh connection instead of returning
        // early.
        webSocket = null;
        if (socket != null) {
            socket.close(1000, "stop");
        }
    }

    private void onText(String text) {
        if (stopped || handler == null || TextUtils.isEmpty(text)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            String type = json.optString("type");
            if (TYPE_REFRESH.equals(type)) {
                handler.sendEmptyMessage(MSG_REFRESH_TABLE);
            } else if (TYPE_PAY_SUCCESS.equals(type) && listenPaySuccess) {
                // obj is the "data" text, or "" when the key is absent.
                Message msg = Message.obtain(handler, MSG_PAY_SUCCESS, json.optString("data"));
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            // Text that isn't JSON is logged and dropped.
            Log.w(TAG, "unknown message " + text);
        }
    }
}
