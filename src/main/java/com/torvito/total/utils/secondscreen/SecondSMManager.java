/*
 * Drives a customer-facing second display through the DSKernel connection held in static fields,
 * so getInstance (or the constructor) must run before any static send method, because those read
 * mDSKernel and mContext. The two show methods read an on/off switch and a style number from
 * MySharedPreferences, then send the amount as text, a goods table, an image carousel, images with
 * a goods list, one or several videos, or a goods list with a video. File uploads are cached: a
 * successful upload stores its task id in PrefUtils under a key for that mode. The next call first
 * asks the display whether that id still exists and uploads again only when the answer is no or
 * the check fails. Goods rows come from one of five cart tables, are turned into ItemBean rows and
 * pass through a shared GoodsDataModel, which produces the JSON that is sent.
 */
package com.torvito.total.utils.secondscreen;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.secondscreen.bean.ItemBean;
import com.torvito.total.utils.secondscreen.ds.data.DataModel;
import com.torvito.total.utils.secondscreen.ds.data.UPacketFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import sunmi.ds.DSKernel;
import sunmi.ds.SF;
import sunmi.ds.callback.ICheckFileCallback;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.ISendCallback;
import sunmi.ds.callback.ISendFilesCallback;
import sunmi.ds.callback.QueryCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DataPacket;

public class SecondSMManager {
    /**
     * Last packet built by sendText or sendDetailedList; each call overwrites it.
     */
    private static DataPacket dsPacket;

    private static DSKernel mDSKernel;//副屏通信内核
    private static SecondSMManager mInstance;
    /**
     * Static, yet written by the instance constructor; PrefUtils and GoodsDataModel are built from
     * it in the static methods.
     */
    private static Context mContext;

    /**
     * Passed to DSKernel.init in getInstance; of its two callbacks, only the disconnect one acts,
     * and it shows a toast asking for a reconnect.
     */
    private static IConnectionCallback mConnCallback = new IConnectionCallback() {
        @Override
        public void onConnected(ConnState state) {

        }

        @Override
        public void onDisConnect() {
            ToastUtils.show("副屏连接断开了，请尝试重连");
        }
    };
    //发送副屏文本时的回调，不关注则传空
    private static ISendCallback callback = new ISendCallback() {
        @Override
        public void onSendSuccess(long obj) {
        }

        // Shared by sendText and sendDetailedList, so a failed text or table packet only produces
        // this toast; success and progress are ignored.
        @Override
        public void onSendFail(int fc, String msg) {
            ToastUtils.show("发送数据到副屏失败");
        }

        @Override
        public void onSendProcess(long process, long total) {
        }
    };

    /**
     * The kernel is created and initialised only when none exists yet, and the instance only once.
     * Later calls return the first instance and ignore their context argument.
     */
    public static SecondSMManager getInstance(Context context) {
        if (mInstance == null) {
            if (mDSKernel == null) {
                // 第一步：获取副屏通信内核实例
                mDSKernel = DSKernel.newInstance();
                // 第二步：初始化内核
                mDSKernel.init(context, mConnCallback);
            }
            mInstance = new SecondSMManager(context, mDSKernel);
        }
        return mInstance;
    }

    /**
     * PrefUtils key for the task id of the single picture uploaded by sendPicture.
     */
    private final static String imgKey = "MAINSCREENIMG";
    /**
     * PrefUtils key for the task id of the single video uploaded by sendSingleVideo.
     */
    private final static String videoKey = "VIDEO";
    /**
     * PrefUtils key for the task id of the multi-video upload; clearFileid also deletes by this
     * id.
     */
    private final static String videsKey = "VIDEOS";
    private final static String IMGS_ID = "LXY";
    /**
     * PrefUtils key for the task id of the image carousel uploaded by sendImgs.
     */
    private final static String imgsKey = "IMGSKEY";
    /**
     * PrefUtils key for the task id of the images uploaded with a goods list by sendImgsMenu.
     */
    private final static String imgslistKey = "MAINSCREENIMGS";
    /**
     * PrefUtils key for the task id of the file sent with the goods list in sendVideo; unlike the
     * other keys, it is read with a default of -1.
     */
    private final static String SHOW_VIDEO_LIST_DATA_ID = "SHOW_VIDEO_LIST_DATA_ID";

    private long taskId_sendImgsText;
    /**
     * Holds the return value of sendFile in sendVideo; its success callback reads it back from
     * here.
     */
    private static long taskId_sendVideoDatas;
    /**
     * Set by each instance method that takes an activity, so that callbacks can post toasts
     * through runOnUiThread.
     */
    private FragmentActivity activity;
    /**
     * Formatted cache size, filled in asynchronously when the query in getFileCacheSize is
     * answered; it is unset until then.
     */
    String cache;
    /**
     * Task id returned by sendFile in sendQRandMoney; showQRImg shows the file with this id.
     */
    private long sendImgText;

    /**
     * On a successful QR upload, it posts a success toast to the UI thread and then sends the
     * command that shows the uploaded image.
     */
    private ISendCallback qRCodeCallback = new ISendCallback() {
        @Override
        public void onSendSuccess(long taskId) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("发送数据到副屏成功");
                }
            });
            showQRImg();
        }

        @Override
        public void onSendFail(int fc, final String msg) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onSendProcess(long l, long l1) {

        }
    };

    /**
     * Writing these static fields from the constructor means that a second construction replaces
     * the kernel and context used by every static method.
     */
    public SecondSMManager(Context context, DSKernel mDSKernel) {
        this.mContext = context;
        this.mDSKernel = mDSKernel;
    }

    /**
     * Does nothing unless the "scrren_switch" preference is true. Style 0 shows the received
     * amount as text, 1 a goods table, 2 an image carousel, 3 images with a goods list, 4 one or
     * more videos, and 5 a goods list with a video. Any other style value sends nothing.
     */
    public static void secondSmSettleShow(SecondScreen secondScreen) {
        //副屏开关，如果开关开
        boolean boolean_main_screen = MySharedPreferences.getData("scrren_switch", false);
        if (boolean_main_screen) {
            //选择样式
            int scrren_style = MySharedPreferences.getData("scrren_style", 0);
            switch (scrren_style) {
                case 0:
                    // Formats the received price with getDoubleMoney, while the list styles below
                    // pass the SecondScreen fields through as strings.
                    sendText(Global.getDoubleMoney(secondScreen.getOrderReceivePrice()));
                    break;
                case 1:
                    // All five tables are queried for rows with quantity>0, but getItemBeans
                    // converts only the first list that has rows.
                    sendDetailedList(getItemBeans(
                            LitePal.where("quantity>0").find(FzCartDB.class),
                            LitePal.where("quantity>0").find(RetailCartDB.class),
                            LitePal.where("quantity>0").find(FoodCartDB.class),
                            LitePal.where("quantity>0").find(DinnerCartDB.class),
                            LitePal.where("quantity>0").find(BeautyCartDB.class)
                    ), secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
                    break;
                case 2:
                    //上次发送图片的id获取
                    long taskId_sendImgFiles = PrefUtils.getInstance(mContext).getLong(imgsKey, 0);
                    sendImgFiles(taskId_sendImgFiles);
                    break;
                case 3:
                    List<ItemBean> mlist = getItemBeans(
                            LitePal.where("quantity>0").find(FzCartDB.class),
                            LitePal.where("quantity>0").find(RetailCartDB.class),
                            LitePal.where("quantity>0").find(FoodCartDB.class),
                            LitePal.where("quantity>0").find(DinnerCartDB.class),
                            LitePal.where("quantity>0").find(BeautyCartDB.class)
                    );
                    //上次发送图片的id获取
                    long taskId_sendIngsText = PrefUtils.getInstance(mContext).getLong(imgslistKey, 0);
                    sendImgsListFile(taskId_sendIngsText, mlist,
                            secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
                    break;
                case 4:
                    // "selectList2" holds a Gson list of LocalMedia. One entry plays a single
                    // video and more play them in rotation. An empty string or an empty list sends
                    // nothing.
                    String mlistImageString2 = MySharedPreferences.getData("selectList2", "");
                    if (!TextUtils.isEmpty(mlistImageString2)) {
                        Gson gson = new Gson();
                        List<LocalMedia> videosList = gson.fromJson(mlistImageString2, new TypeToken<List<LocalMedia>>() {
                        }.getType());
                        if (videosList.size() == 1) {
                            //上次发送视频的id获取
                            long taskId_sendSingleVideo = PrefUtils.getInstance(mContext).getLong(videoKey, 0);
                            playVideo(taskId_sendSingleVideo);
                        } else if (videosList.size() > 1) {
                            //上次发送视频的id获取
                            long taskId_sendVideos = PrefUtils.getInstance(mContext).getLong(videsKey, 0);
                            playVideos(taskId_sendVideos);
                        }
                    }
                    break;
                case 5:
                    // Both the goods list and the single video file are sent by sendVideoList.
                    sendVideoList(getItemBeans(
                            LitePal.where("quantity>0").find(FzCartDB.class),
                            LitePal.where("quantity>0").find(RetailCartDB.class),
                            LitePal.where("quantity>0").find(FoodCartDB.class),
                            LitePal.where("quantity>0").find(DinnerCartDB.class),
                            LitePal.where("quantity>0").find(BeautyCartDB.class)
                    ), secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
                    break;

            }

        }
    }

    /**
     * Uses the same style dispatch as secondSmSettleShow, but with cart lists supplied by the
     * caller and one price. The change, actual price and discounted price are sent as empty
     * strings.
     */
    public static void secondarySmShow(List<FzCartDB> fzCartDBS, List<RetailCartDB> retailCartDBS, List<FoodCartDB> foodCartDBS, List<DinnerCartDB> dinnerCartDBS, List<BeautyCartDB> beautyCartDBS,double price) {
        //副屏开关，如果开关开
        boolean boolean_main_screen = MySharedPreferences.getData("scrren_switch", false);
        if (boolean_main_screen) {
            //选择样式
            int scrren_style =         MySharedPreferences.getData("scrren_style", 0);
            switch (scrren_style) {
                case 0:
                    // Text style formats with getDoubleMoney, and the list styles below with
                    // getDoubleString.
                    sendText(Global.getDoubleMoney(price));
                    break;
                case 1:
                    sendDetailedList(getItemBeans(
                            fzCartDBS, retailCartDBS, foodCartDBS, dinnerCartDBS, beautyCartDBS
                    ), Global.getDoubleString(price), "", "", "");
                    break;
                case 2:
                    //上次发送图片的id获取
                    long taskId_sendImgFiles = PrefUtils.getInstance(mContext).getLong(imgsKey, 0);
                    sendImgFiles(taskId_sendImgFiles);
                    break;
                case 3:
                    List<ItemBean> mlist = getItemBeans(fzCartDBS, retailCartDBS, foodCartDBS, dinnerCartDBS, beautyCartDBS
                    );
                    //上次发送图片的id获取
                    long taskId_sendIngsText = PrefUtils.getInstance(mContext).getLong(imgslistKey, 0);
                    sendImgsListFile(taskId_sendIngsText, mlist,
                            Global.getDoubleString(price), "", "", "");
                    break;
                case 4:
                    String mlistImageString2 = MySharedPreferences.getData("selectList2", "");
                    if (!TextUtils.isEmpty(mlistImageString2)) {
                        Gson gson = new Gson();
                        List<LocalMedia> videosList = gson.fromJson(mlistImageString2, new TypeToken<List<LocalMedia>>() {
                        }.getType());
                        if (videosList.size() == 1) {
                            //上次发送视频的id获取
                            long taskId_sendSingleVideo = PrefUtils.getInstance(mContext).getLong(videoKey, 0);
                            playVideo(taskId_sendSingleVideo);
                        } else if (videosList.size() > 1) {
                            //上次发送视频的id获取
                            long taskId_sendVideos = PrefUtils.getInstance(mContext).getLong(videsKey, 0);
                            playVideos(taskId_sendVideos);
                        }
                    }
                    break;
                case 5:
                    sendVideoList(getItemBeans(fzCartDBS, retailCartDBS, foodCartDBS, dinnerCartDBS, beautyCartDBS
                    ), Global.getDoubleString(price), "", "", "");
                    break;

            }

        }
    }

    private static List<ItemBean> getItemBeans(List<FzCartDB> fzCartDBS, List<RetailCartDB> retailCartDBS, List<FoodCartDB> foodCartDBS, List<DinnerCartDB> dinnerCartDBS, List<BeautyCartDB> beautyCartDBS) {
        // Only the first non-null, non-empty cart list is converted, checked in the order fz,
        // retail, food, dinner, beauty. A later list is ignored when an earlier one has rows.
        // When all five are empty or null, an empty list is returned, so callers can still send
        // an empty table.
        if (fzCartDBS != null && fzCartDBS.size() > 0) {
            List<ItemBean> mlist = new ArrayList<>();
            for (int i = 0; i < fzCartDBS.size(); i++) {
                FzCartDB fzCartDB = fzCartDBS.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setParam1(String.valueOf(i + 1));//序号
                itemBean.setParam2(fzCartDB.getSv_p_name());//产品名称
                // Only this fz branch formats unit price and quantity through
                // Global.getDoubleString. The other four branches use String.valueOf, so the same
                // numbers can appear as different text depending on the cart type.
                itemBean.setParam3(Global.getDoubleString(fzCartDB.getSv_p_unitprice()));//单价
                itemBean.setParam4(Global.getDoubleString(fzCartDB.getQuantity()));//数量
                itemBean.setParam5(Global.getDoubleString(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice())));//价格
                mlist.add(itemBean);
            }
            return mlist;
        }
        if (retailCartDBS != null && retailCartDBS.size() > 0) {
            List<ItemBean> mlist = new ArrayList<>();
            for (int i = 0; i < retailCartDBS.size(); i++) {
                RetailCartDB retailCartDB = retailCartDBS.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setParam1(String.valueOf(i + 1));//序号
                itemBean.setParam2(retailCartDB.getSv_p_name());//产品名称
                itemBean.setParam3(String.valueOf(retailCartDB.getSv_p_unitprice()));//单价
                itemBean.setParam4(String.valueOf(retailCartDB.getQuantity()));//数量
                itemBean.setParam5(Global.getDoubleString(CalculateUtil.multiply(retailCartDB.getSv_p_unitprice(), retailCartDB.getQuantity())));//价格
                mlist.add(itemBean);
            }
            return mlist;
        }
        if (foodCartDBS != null && foodCartDBS.size() > 0) {
            List<ItemBean> mlist = new ArrayList<>();
            for (int i = 0; i < foodCartDBS.size(); i++) {
                FoodCartDB foodCartDB = foodCartDBS.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setParam1(String.valueOf(i + 1));//序号
                itemBean.setParam2(foodCartDB.getSv_p_name());//产品名称
                itemBean.setParam3(String.valueOf(foodCartDB.getSv_p_unitprice()));//单价
                itemBean.setParam4(String.valueOf(foodCartDB.getQuantity()));//数量
                itemBean.setParam5(Global.getDoubleString(CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())));//价格
                mlist.add(itemBean);
            }
            return mlist;
        }
        if (dinnerCartDBS != null && dinnerCartDBS.size() > 0) {
            List<ItemBean> mlist = new ArrayList<>();
            for (int i = 0; i < dinnerCartDBS.size(); i++) {
                DinnerCartDB dinnerCartDB = dinnerCartDBS.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setParam1(String.valueOf(i + 1));//序号
                itemBean.setParam2(dinnerCartDB.getSv_p_name());//产品名称
                itemBean.setParam3(String.valueOf(dinnerCartDB.getSv_p_unitprice()));//单价
                itemBean.setParam4(String.valueOf(dinnerCartDB.getQuantity()));//数量
                itemBean.setParam5(Global.getDoubleString(CalculateUtil.multiply(dinnerCartDB.getSv_p_unitprice(), dinnerCartDB.getQuantity())));//价格
                mlist.add(itemBean);
            }
            return mlist;
        }
        if (beautyCartDBS != null && beautyCartDBS.size() > 0) {
            List<ItemBean> mlist = new ArrayList<>();
            for (int i = 0; i < beautyCartDBS.size(); i++) {
                BeautyCartDB beautyCartDB = beautyCartDBS.get(i);
                ItemBean itemBean = new ItemBean();
                itemBean.setParam1(String.valueOf(i + 1));//序号
                itemBean.setParam2(beautyCartDB.getSv_p_name());//产品名称
                itemBean.setParam3(String.valueOf(beautyCartDB.getSv_p_unitprice()));//单价
                itemBean.setParam4(String.valueOf(beautyCartDB.getQuantity()));//数量
                itemBean.setParam5(Global.getDoubleString(CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), beautyCartDB.getQuantity())));//价格
                mlist.add(itemBean);
            }
            return mlist;
        }
        return new ArrayList<>();
    }

    //清除副屏缓存文件
    public void clearCachefile(FragmentActivity activity) {
        this.activity = activity;
        // 第一步：创建一个数据包
        DataPacket packet = UPacketFactory.remove_folders(DSKernel.getDSDPackageName(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/HCService/" + activity.getPackageName().replace(".", "_"), new ISendCallback() {
            @Override
            public void onSendSuccess(long taskId) {
                ToastUtils.show("清除缓存文件成功");
            }

            @Override
            public void onSendFail(int code, String message) {
                ToastUtils.show("清除缓存文件失败");
            }

            @Override
            public void onSendProcess(long current, long total) {
            }
        });

        // 第二步：指定副屏应用的包名为接收方，发送数据包
        mDSKernel.sendCMD(packet);
    }

    //清除指定id的文件缓存
    public void clearFileid() {
        // Deletes the file whose id is stored under videsKey, the multi-video upload. Both
        // outcomes are logged and shown as a toast; when no id was stored, 0 is used.
        long taskId = PrefUtils.getInstance(mContext).getLong(videsKey, 0);
        mDSKernel.deleteFileExist(taskId,new ICheckFileCallback() {

            @Override
            public void onCheckFail() {
                Log.d(TAG, "onCheckFail: ----------->");
                ToastUtils.show("删除指定文件id文件失败");
            }

            @Override
            public void onResult(boolean result) {
                Log.d(TAG, "onResult: ---------->"+result);
                ToastUtils.show("删除指定文件id缓存结果："+result);
            }
        });
    }

    /**
     * Bytes per megabyte (1024 * 1024 = 1048576), the divisor for sizes above one megabyte in
     * sizeFormatNum2String.
     */
    public static double pers = Double.valueOf(1024 * 1024);

    //获取指定文件大小
    public void getFileCacheSize(FragmentActivity activity) {
        this.activity = activity;

        // The query asks the display for the size of the same HCService folder that clearCachefile
        // removes; the reply data is expected to be a byte count.
        JSONObject json = new JSONObject();
        try {
            json.put("dataModel", "GETVICECACHEFILESIZE");
            json.put("data", Environment.getExternalStorageDirectory().getAbsolutePath() + "/HCService/" + activity.getPackageName().replace(".", "_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 第一步：创建一个请求包
        DataPacket packet = new DataPacket.Builder(DSData.DataType.CMD).recPackName(SF.SUNMI_DSD_PACKNAME).data(json.toString()).addCallback(null).build();

        // 第二步：发送请求给副屏应用，回调查询结果
        mDSKernel.sendQuery(packet, new QueryCallback() {
            @Override
            public void onReceiveData(DSData dsData) {
                // Runs when the reply arrives, not before getFileCacheSize returns; a reply that
                // is not a whole number makes Long.parseLong throw NumberFormatException here.
                cache = sizeFormatNum2String(Long.parseLong(dsData.data));
            }
        });

    }

    /**
     * Sizes above 1048576 bytes are shown in M, and all others in KB, both with two decimals. For
     * example, 1572864 gives 1.50M, exactly 1048576 is not above the limit and gives 1024.00KB,
     * and 512 gives 0.50KB. String.format uses the default locale, so the decimal mark can differ.
     */
    public static String sizeFormatNum2String(long size) {
        String fileSizeString = "";
        if (size > 1024 * 1024) {
            fileSizeString = String.format("%.2f", size / pers) + "M";
        } else {
            fileSizeString = String.format("%.2f", size / 1024d) + "KB";
        }
        return fileSizeString;
    }

    //唤醒副屏
    public void showWelcome(FragmentActivity activity) {
        this.activity = activity;

        try {
            JSONObject json = new JSONObject();
            json.put("dataModel", "SHOW_IMG_WELCOME");
            json.put("data", "demo_user");
            // Sent with task id -1 and no callback, so neither success nor failure is reported.
            mDSKernel.sendCMD(SF.DSD_PACKNAME, json.toString(), -1, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发送文字到副屏
    public static void sendText(String money) {
        // 第一步：创建一个DSData包
        JSONObject json = new JSONObject();
        // The display shows the title and content as given; the amount is prefixed with the yuan
        // sign, so "12.00" becomes "￥12.00".
        try {
            json.put("title", "请付金额：");
            json.put("content", "￥" + money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dsPacket = UPacketFactory.buildShowText(DSKernel.getDSDPackageName(), json.toString(), callback);
        // 第二步：向副屏包名对应的应用发送DSData包
        mDSKernel.sendData(dsPacket);
    }

    //发送包含二维码和金额的支付码
    public void sendQRandMoney(FragmentActivity activity, String money, String title, String filePath) {
        // Returns with a toast when the image file is missing, so nothing is sent and sendImgText
        // keeps its previous value.
        this.activity = activity;
        if (!new File(filePath).exists()) {
            ToastUtils.show("图片文件不存在");
            return;
        }
        // 第一步：创建一个DSData包
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("content", "￥" + money);
            //第二步上传图片（发送图片文件）
            sendImgText = mDSKernel.sendFile(DSKernel.getDSDPackageName(), json.toString(), filePath, qRCodeCallback);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Created lazily from mContext by the first list-sending method, and shared by
     * sendDetailedList, showImgsMenu and sendVideoList and by the refreshData helpers, which read
     * it without a null check.
     */
    private static GoodsDataModel goodsDataModel;

    /**
     * Clears the model, adds the rows, feeds the resulting JSON through refreshData, then rebuilds
     * the final JSON and sends it as a show-text packet. The last argument to addGoods and
     * rebuildData is true here, whereas the image-list and video-list paths pass false.
     */
    public static void sendDetailedList(List<ItemBean> mlist2, String price, String change, String actualPrice, String discountedPrice) {
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModel.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        String data = goodsDataModel.addGoods(mlist2, "欢迎光临", price, true);
        refreshData(data);
        data = goodsDataModel.rebuildData("欢迎光临", price, true);
        DataPacket dataPacket = dsPacket = UPacketFactory.buildShowText(DSKernel.getDSDPackageName(), data, callback);
        mDSKernel.sendData(dataPacket);
    }

    /**
     * 发送单向图片（幻灯片）
     *
     * @param activity
     */
    public void sendSingleImgFile(FragmentActivity activity, long taskId_sendImg) {
        // A negative id uploads at once; any other id, 0 included, is checked on the display
        // first, and a missing file or a failed check leads to an upload.
        this.activity = activity;
        if (taskId_sendImg < 0) {
            sendPicture();
        } else {
            //检查图片文件是否存在
            checkFileExist(taskId_sendImg, new ICheckFileCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        Log.d(TAG, "onResult: --------->file is exist");
                        //显示在副屏上
                        showPicture(taskId_sendImg);
                    } else {
                        Log.d(TAG, "onResult: --------->file is not exist");
                        sendPicture();
                    }
                }

                @Override
                public void onCheckFail() {
                    Log.d(TAG, "onCheckFail: ------------>file not exist");
                    sendPicture();
                }
            });
        }
    }

    private void sendPicture() {
        // Always uploads the fixed file img_01.png from the root of external storage; on success,
        // the id is stored under imgKey before the picture is shown.
        mDSKernel.sendFile(DSKernel.getDSDPackageName(), Environment.getExternalStorageDirectory().getPath() + "/img_01.png", new ISendCallback() {
            @Override
            public void onSendSuccess(long taskId) {
                //持久化保存图片id
                PrefUtils.getInstance(mContext).put(imgKey, taskId);
                //显示在副屏上
                showPicture(taskId);
            }

            @Override
            public void onSendFail(int code, String message) {
                Log.d("TAG", "onSendFail: -------------------->" + code + "  " + message);
                // Posting the toast needs the activity field, which sendSingleImgFile sets before
                // reaching this point.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("发送单张图片失败");
                    }
                });
            }

            @Override
            public void onSendProcess(long current, long total) {
                Log.d(TAG, "sendPicture: --------->" + current + "  " + total);
            }
        });

    }

    //显示单张图片
    private void showPicture(final long taskId) {
        // 第二步：发送json包
        JSONObject json = null;
        try {
            json = new JSONObject();
            // The show command names the file by the task id passed to sendCMD; the JSON only
            // selects the SHOW_IMG_WELCOME mode with "default" data.
            json.put("dataModel", "SHOW_IMG_WELCOME");
            json.put("data", "default");
            mDSKernel.sendCMD(DSKernel.getDSDPackageName(), json.toString(), taskId, new ISendCallback() {
                @Override
                public void onSendSuccess(long l) {
                    Log.d(TAG, "sendPicture: --------->33333333333333");

                }

                @Override
                public void onSendFail(int i, String s) {

                }

                @Override
                public void onSendProcess(long l, long l1) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送多向图片（图片轮播）
     *
     * @param imgsMenuTaskId
     */
    public static void sendImgFiles(long imgsMenuTaskId) {
        // Static counterpart of sendSingleImgFile for the carousel: a negative id uploads
        // directly, and any other id is checked first, falling back to sendImgs.
        if (imgsMenuTaskId < 0) {
            sendImgs();
        } else {
            checkFileExist(imgsMenuTaskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        //图片已存在
                        showImgs(imgsMenuTaskId);
                    } else {
                        sendImgs();
                    }
                }

                @Override
                public void onCheckFail() {
                    sendImgs();

                }
            });
        }

    }

    /**
     * 直接发送图片到副屏
     */
    private static void sendImgs() {
        // Paths come from the "selectList0" preference; when it is empty, the list stays empty and
        // is still sent.
        List<String> listImg = new ArrayList<>();//图片地址
        String mlist0 = MySharedPreferences.getData("selectList0", "");
        //获取选择照片
        if (!TextUtils.isEmpty(mlist0)) {
            Gson gson = new Gson();
            List<LocalMedia> imgsList = gson.fromJson(mlist0, new TypeToken<List<LocalMedia>>() {
            }.getType());
            //遍历图片添加到列表
            for (int i = 0; i < imgsList.size(); i++) {
                listImg.add(imgsList.get(i).getPath());
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // A rotation_time of 3000 travels as the JSON payload that goes with the files.
            jsonObject.put("rotation_time", 3000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mDSKernel.sendFiles(DSKernel.getDSDPackageName(), jsonObject.toString(), listImg, new ISendFilesCallback() {

            @Override
            public void onAllSendSuccess(long taskId) {
                // The display is told to show the images before the new id is saved under imgsKey.
                showImgs(taskId);
                PrefUtils.getInstance(mContext).put(imgsKey, taskId);

            }

            @Override
            public void onSendSuccess(String s, long l) {
                Log.d("TAG", "onSendSuccess: ----------->");
            }

            @Override
            public void onSendFaile(int code, String message) {
                ToastUtils.show("发送轮播图片失败");
            }

            @Override
            public void onSendFileFaile(String path, int code, String message) {
                ToastUtils.show("发送轮播图片失败");
            }

            @Override
            public void onSendProcess(String path, long current, long total) {
                Log.d(TAG, "onSendProcess: ----------->" + path + "  " + current + "  " + total);
            }
        });
    }

    /**
     * 发送多向图片和列表（图片轮播）
     *
     * @param imgsMenuTaskId
     */

    public static void sendImgsListFile(long imgsMenuTaskId, List<ItemBean> mlist, String price, String change, String actualPrice, String discountedPrice) {


        // Same check-then-upload pattern as sendImgFiles, keyed by imgslistKey; only the item list
        // and the price are passed on to the show and upload steps.
        if (imgsMenuTaskId < 0) {
            sendImgsMenu(mlist, price);
        } else {
            checkFileExist(imgsMenuTaskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        //图片已存在
                        showImgsMenu(imgsMenuTaskId, mlist, price);
                    } else {
                        sendImgsMenu(mlist, price);
                    }
                }

                @Override
                public void onCheckFail() {
                    sendImgsMenu(mlist, price);

                }
            });
        }

    }

    /**
     * 检查文件id是否存在
     *
     * @param mICheckFileCallback
     */
    private static void checkFileExist(long taskId, ICheckFileCallback mICheckFileCallback) {
        // 第一步：创建一个请求包
        DataPacket packet = new DataPacket.Builder(DSData.DataType.CHECK_FILE).data("def").recPackName(DSKernel.getDSDPackageName()).addCallback(new ISendCallback() {
            @Override
            public void onSendSuccess(long obj) {

            }

            @Override
            public void onSendFail(int fc, String msg) {
                if (mICheckFileCallback != null) {
                    mICheckFileCallback.onCheckFail();
                }
            }

            @Override
            public void onSendProcess(long process, long total) {

            }
        }).isReport(true).build();
        // 第二步：给请求包设置指定文件id
        packet.getData().fileId = taskId;
        // 第三步：向设置的包名发送请求
        mDSKernel.sendQuery(packet, new QueryCallback() {
            @Override
            public void onReceiveData(DSData rec) {
                // Only the exact reply text "true" counts as present; any other text, or null
                // data, gives false.
                boolean isExist = TextUtils.equals("true", rec.data);
                if (mICheckFileCallback != null) {
                    mICheckFileCallback.onResult(isExist);
                }
            }
        });

    }

    /**
     * 直接发送菜单图片列表到副屏
     */
    private static void sendImgsMenu(List<ItemBean> mlist, String price) {
        // Unlike sendImgs, nothing is sent when "selectList1" is empty, so the display is not
        // updated at all in that case.
        List<String> listImgs = new ArrayList<>();//图片地址
        String mlistImageString = MySharedPreferences.getData("selectList1", "");

        //获取选择照片
        if (!TextUtils.isEmpty(mlistImageString)) {
            Gson gson = new Gson();
            List<LocalMedia> imgList = gson.fromJson(mlistImageString, new TypeToken<List<LocalMedia>>() {
            }.getType());

            //遍历图片添加到列表
            for (int i = 0; i < imgList.size(); i++) {
                listImgs.add(imgList.get(i).getPath());
            }
            // Sent with an empty JSON payload; the goods list follows only after every file has
            // arrived, through showImgsMenu.
            mDSKernel.sendFiles(DSKernel.getDSDPackageName(),"", listImgs, new ISendFilesCallback() {
                @Override
                public void onAllSendSuccess(long taskId) {
                    showImgsMenu(taskId, mlist, price);
                    PrefUtils.getInstance(mContext).put(imgslistKey, taskId);

                }

                @Override
                public void onSendSuccess(String path, long taskId) {

                }

                @Override
                public void onSendFaile(int code, String message) {
                    ToastUtils.show("发送幻灯片失败" + message);

                }

                @Override
                public void onSendFileFaile(String path, int code, String message) {
                    ToastUtils.show("发送幻灯片失败" + message);

                }

                @Override
                public void onSendProcess(String path, long current, long total) {

                }
            });
        }

    }

    /**
     * 显示菜单图片与列表
     *
     * @param mlist
     * @param price
     */
    private static void showImgsMenu(long taskId, List<ItemBean> mlist, String price) {
        // Builds the goods JSON as sendDetailedList does, but with false as the last argument. It
        // wraps the JSON in a SHOW_IMGS_LIST model and sends it as a command tied to the uploaded
        // images' task id, without a callback.
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModel.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        String data = goodsDataModel.addGoods(mlist, "欢迎光临", price, false);
        refreshData(data);
        data = goodsDataModel.rebuildData("欢迎光临", price, false);
        data = UPacketFactory.createJson(DataModel.SHOW_IMGS_LIST, data);
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), data,taskId, null);
    }

    /**
     * 发送单向视频（幻灯片）
     *
     * @param taskId
     */

    public static void playVideo(long taskId) {
        // The test here is <= 0, unlike the image paths, which test < 0, so a missing id (0)
        // uploads straight away without a check. The check goes to mDSKernel.checkFileExist
        // directly rather than through the private helper.
        if (taskId <= 0) {
            sendSingleVideo();
        } else {
            //判断是否存在
            mDSKernel.checkFileExist(taskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        playSingleVideo(taskId);
                    } else {
                        sendSingleVideo();
                    }
                }

                @Override
                public void onCheckFail() {
                    sendSingleVideo();
                }
            });
        }

    }

    private static void sendSingleVideo() {
        // Only the first entry of "selectList2" is uploaded; an empty preference sends nothing,
        // and a failure is only logged.
        String mlist = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(mlist)) {
            Gson gson = new Gson();
            List<LocalMedia> localMedias = gson.fromJson(mlist, new TypeToken<List<LocalMedia>>() {
            }.getType());
            String path = localMedias.get(0).getPath();
            //发送单个文件：视频
            mDSKernel.sendFile(DSKernel.getDSDPackageName(), path, new ISendCallback() {
                @Override
                public void onSendSuccess(long taskId) {
                    // The id is saved under videoKey before playback is started, so the next
                    // playVideo call can reuse the upload.
                    PrefUtils.getInstance(mContext).put(videoKey, taskId);
                    playSingleVideo(taskId);
                }

                @Override
                public void onSendFail(int code, final String message) {
                    Log.d("highsixty", "发送单个文件视频文件失败 ------------>" + message);
                }

                @Override
                public void onSendProcess(long l, long l1) {

                }
            });
        }

    }

    /**
     * Sends the VIDEO model with data "true" as a command tied to the uploaded file's task id,
     * without a callback.
     */
    private static void playSingleVideo(long taskId) {
        // 第一步：创建请求数据
        String data = UPacketFactory.createJson(DataModel.VIDEO, "true");
        // 第二步：发送请求数据包
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), data, taskId, null);


    }

    /**
     * 发送多向视频（视频轮播）
     *
     * @param taskId
     */
    public static void playVideos(long taskId) {
        // Same <= 0 rule as playVideo: a missing id uploads straight away, any other id is
        // checked, and a missing file or a failed check re-uploads.
        if (taskId <= 0) {
            sendMultiVideos();
        } else {
            mDSKernel.checkFileExist(taskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        //文件存在
                        playMultiVideos(taskId);
                    } else {
                        sendMultiVideos();
                    }
                }

                @Override
                public void onCheckFail() {
                    sendMultiVideos();
                }
            });

        }

    }

    //发送多个视频文件到副屏
    private static void sendMultiVideos() {
        // Every path in "selectList2" is sent as one batch; when the preference is empty, an empty
        // batch is sent.
        List<String> listVideos = new ArrayList<>();//视频地址
        String mlistImageString = MySharedPreferences.getData("selectList2", "");

        //获取选择视频
        if (!TextUtils.isEmpty(mlistImageString)) {
            Gson gson = new Gson();
            List<LocalMedia> videosList = gson.fromJson(mlistImageString, new TypeToken<List<LocalMedia>>() {
            }.getType());

            //遍历视频添加到列表
            for (int i = 0; i < videosList.size(); i++) {
                listVideos.add(videosList.get(i).getPath());
            }
        }

        mDSKernel.sendFiles(DSKernel.getDSDPackageName(), "", listVideos, new ISendFilesCallback() {
            @Override
            public void onAllSendSuccess(long taskId) {
                //持久化保存发送视频id
                PrefUtils.getInstance(mContext).put(videsKey, taskId);
                playMultiVideos(taskId);
            }

            @Override
            public void onSendSuccess(String s, long l) {
                Log.d(TAG, "onSendSuccess: --------------->");
            }

            @Override
            public void onSendFaile(int code, String message) {
                ToastUtils.show("发送多视频文件失败");
            }

            @Override
            public void onSendFileFaile(String path, int code, String message) {
                ToastUtils.show("发送多视频文件失败");

            }

            @Override
            public void onSendProcess(String s, long l, long l1) {

            }
        });

    }

    /**
     * 播放多视频文件
     *
     * @param taskId
     */
    private static void playMultiVideos(long taskId) {
        // Sends the VIDEOS model with data "true" as a command tied to the batch task id stored
        // under videsKey.
        Log.d(TAG, "playvideos: ------------>" + taskId);
        // 第一步：创建请求数据
        String data = UPacketFactory.createJson(DataModel.VIDEOS, "true");
        // 第二步：发送请求数据包
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), data, taskId, null);
    }

    /**
     * 发送文件视频列表到副屏
     *
     * @param mlist
     */
    public static void sendVideoList(List<ItemBean> mlist
            , String price, String change, String actualPrice, String discountedPrice) {
        // Builds the goods JSON with false as the last argument and wraps it in a SHOW_VIDEO_LIST
        // model. It then sends it together with only the first file in "selectList3"; an empty
        // preference or an empty list sends nothing.
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModel.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        String data = goodsDataModel.addGoods(mlist, "欢迎光临", price, false);
        refreshData(data);
        data = goodsDataModel.rebuildData("欢迎光临", price, false);
        data = UPacketFactory.createJson(DataModel.SHOW_VIDEO_LIST, data);


        String mlistImageString = MySharedPreferences.getData("selectList3", "");

        if (!TextUtils.isEmpty(mlistImageString)) {
            Gson gson = new Gson();
            List<LocalMedia> allImgsTArr = gson.fromJson(mlistImageString, new TypeToken<List<LocalMedia>>() {
            }.getType());

            //只取第一个文件发送
            if (allImgsTArr.size() > 0) {
                String path = allImgsTArr.get(0).getPath();
                sendVideo(data, path);
            }
        }
    }

    /**
     * 发送视频列表
     *
     * @param filePath
     */
    private static void sendVideo(final String json, String filePath) {
        // A stored id other than -1 goes straight to the list command and no file is uploaded. An
        // upload happens only when the stored value is exactly -1. When nothing has been stored,
        // the default of -1 leads to an upload.
        taskId_sendVideoDatas = PrefUtils.getInstance(mContext).getLong(SHOW_VIDEO_LIST_DATA_ID, -1);
        if (taskId_sendVideoDatas != -1) {
            sendVideoListCMD(taskId_sendVideoDatas, json);

        } else {
            //当没有发送过数据的时候
            taskId_sendVideoDatas = mDSKernel.sendFile(DSKernel.getDSDPackageName(), filePath, new ISendCallback() {

                @Override
                public void onSendSuccess(long taskId) {
                    //持久化保存id
                    PrefUtils.getInstance(mContext).put(SHOW_VIDEO_LIST_DATA_ID, taskId);
                    sendVideoListCMD(taskId_sendVideoDatas, json);

                }

                @Override
                public void onSendFail(int code, String message) {
                    ToastUtils.show("发送失败");

                }

                @Override
                public void onSendProcess(long l, long l1) {

                }
            });
        }
    }

    /**
     * Sends the prepared list JSON as a command tied to the given file id, without a callback.
     */
    private static void sendVideoListCMD(final long taskId, final String json) {
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), json, taskId, null);
    }

    /**
     * Sends the same SHOW_IMG_WELCOME command as showPicture, but without a callback.
     */
    private void showOnePicture(final long taskId) {
        // 第二步：发送json包
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("dataModel", "SHOW_IMG_WELCOME");
            json.put("data", "default");
            mDSKernel.sendCMD(DSKernel.getDSDPackageName(), json.toString(), taskId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the IMAGES model with empty data as a command tied to the carousel's task id.
     */
    private static void showImgs(long taskId) {
        String data = "";
        data = UPacketFactory.createJson(DataModel.IMAGES, data);
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), data, taskId, null);
    }


    /**
     * Expects the JSON from addGoods to have "head", "list" and "KVPList". A missing key or bad
     * JSON stops at that step, the steps before it stay applied, and the exception is only
     * printed.
     */
    private static void refreshData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject head = jsonObject.getJSONObject("head");
            setHeadview(head);
            JSONArray listArray = jsonObject.getJSONArray("list");
            setlistView(listArray);
            JSONArray KVPListArray = jsonObject.getJSONArray("KVPList");
            setSMView(KVPListArray);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the head object to goodsDataModel, so goodsDataModel must already be set; each caller
     * creates it before reaching refreshData.
     */
    private static void setHeadview(JSONObject head) {
        goodsDataModel.getValueListByJsonObject(head);
    }

    /**
     * Each list element goes to goodsDataModel in turn; a bad element stops the loop, and the
     * elements before it stay applied.
     */
    private static void setlistView(JSONArray listArray) {
        try {
            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jsonObject = listArray.getJSONObject(i);
                goodsDataModel.getValueListByJsonObject(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Passes the key-value array through goodsDataModel.getValueListByJsonArray; no packet is sent
     * from here.
     */
    private static void setSMView(JSONArray array) {
        List<ArrayList<String>> allList = goodsDataModel.getValueListByJsonArray(array);
        if (allList == null || allList.size() > 3) {
        } else if (allList != null) {
            int cols = allList.size();
            for (int i = 0; i < cols; i++) {
            }
        }
    }

    /**
     * 显示二维码图片
     */
    private void showQRImg() {
        // 第二步：发送json包
        String data = UPacketFactory.createJson(DataModel.QRCODE, "");
        // Sends the QRCODE model with empty data, tied to sendImgText, the id returned by the
        // upload in sendQRandMoney.
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), data, sendImgText, null);
    }

}
