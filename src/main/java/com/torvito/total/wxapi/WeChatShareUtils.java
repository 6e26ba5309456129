/*
 * Every share goes through api(), which builds and registers an IWXAPI from the module context and
 * gives up when there is no context or WeChat is missing. The public methods then fill a
 * WXMediaMessage and hand it to send along with a scene. The webpage share always targets a chat
 * session, while pictures use the scene chosen by their public method.
 */
package com.torvito.total.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.total.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 分享到微信：电子小票链接（网页）发给好友，图片发给好友或朋友圈。没装微信时提示。
 */
public class WeChatShareUtils {

    /** 微信开放平台的应用 AppID（发布时替换） */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    private static IWXAPI api() {
        Context context = ModulebaseInitKT.context;
        if (context == null) {
            return null;
        }
        // A new API object is created and registered on each share; a null context ends the share
        // silently, with no toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return null;
        }
        return api;
    }

    /** 把电子小票链接分享给微信好友，描述里带消费金额 */
    public static void wechatShareWebpage(String url, double money) {
        IWXAPI api = api();
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "电子小票";
        // BigDecimal.valueOf goes through the double's decimal text, so 12.345 rounds half-up to
        // 12.35 rather than being skewed by binary expansion.
        msg.description = "消费金额：￥" + BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        send(api, msg, "webpage", SendMessageToWX.Req.WXSceneSession);
    }

    /** 图片发给微信好友 */
    public static void wechatSharePic(Bitmap bitmap) {
        sharePic(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** 图片发到朋友圈 */
    public static void wechatSharePicToMoments(Bitmap bitmap) {
        sharePic(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void sharePic(Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }
        IWXAPI api = api();
        if (api == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail keeps the aspect ratio with its longest side at THUMB_SIZE, so a 1000x500
        // image gives 150x75. The Math.max(1, ...) guards prevent a zero size.
        int longest = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int thumbWidth = Math.max(1, bitmap.getWidth() * THUMB_SIZE / longest);
        int thumbHeight = Math.max(1, bitmap.getHeight() * THUMB_SIZE / longest);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        send(api, msg, "img", scene);
    }

    private static void send(IWXAPI api, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type plus the current time in milliseconds, for example img
        // followed by the millis.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
