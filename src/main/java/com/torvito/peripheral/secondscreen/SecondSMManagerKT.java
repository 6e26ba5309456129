/*
 * Drives a customer-facing secondary display through the DSKernel library, turning the current
 * order into on-screen text, an itemised list, image slideshows or videos according to a style
 * number kept in shared preferences. getInstance must run first, because it creates and
 * initialises the kernel and stores the context in static fields that the static send methods
 * read. Media shows share one pattern: read a task id cached in PrefUtilsKT, ask the screen
 * whether that file is still there, show it by id if so, and otherwise push the files again, cache
 * the new id on success and show it. List-based shows rebuild the shared GoodsDataModelKT from
 * item beans and send its JSON either as a text packet or as a command bound to a file id. Results
 * arrive later through callbacks, which report failures with toasts.
 */
package com.torvito.peripheral.secondscreen;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.secondscreen.bean.ItemBeanKT;
import com.torvito.peripheral.secondscreen.bean.ListingBeanKT;
import com.torvito.peripheral.secondscreen.bean.SecondScreenKT;
import com.torvito.peripheral.secondscreen.data.DataModelKT;
import com.torvito.peripheral.secondscreen.data.UPacketFactoryKT;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sunmi.ds.DSKernel;
import sunmi.ds.SF;
import sunmi.ds.callback.ICheckFileCallback;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.ISendCallback;
import sunmi.ds.callback.ISendFilesCallback;
import sunmi.ds.callback.QueryCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DataPacket;

/**
 * Kernel, context and goods model live in static fields, so the static send methods and the
 * instance methods all use one connection; instance fields hold the activity and the ids and size
 * text that callbacks read back.
 */
public class SecondSMManagerKT {
    private static SecondSMManagerKT mInstance;
    /**
     * Every PrefUtilsKT and GoodsDataModelKT lookup in this class passes this context, so it must
     * be set by getInstance or the constructor before any show method runs.
     */
    private static Context mContext;
    /**
     * Created on first use by the list-building methods and reused afterwards; setHeadview,
     * setlistView and setSMView read it without creating it.
     */
    private static GoodsDataModelKT goodsDataModel;
    private static DSKernel mDSKernel;
    /**
     * Preference key under which sendPicture stores the task id of the uploaded single picture.
     */
    private final String imgKey = "MAINSCREENIMG";
    /**
     * Preference key for the task id of the plain slideshow (style 2), written in sendImgs once
     * every file has arrived.
     */
    private static final String imgsKey = "IMGSKEY";
    /**
     * Preference key for the task id of a single uploaded video, read by style 4 when exactly one
     * video is chosen.
     */
    private static final String videoKey = "VIDEO";
    /**
     * Preference key for the task id of the uploaded video group; style 4 reads it for two or more
     * videos, and clearFileid deletes the file it names.
     */
    private static final String videsKey = "VIDEOS";
    /**
     * Preference key for the task id of the slideshow shown together with the item list (style 3).
     */
    private static final String imgslistKey = "MAINSCREENIMGS";
    private static final String IMGS_ID = "LXY";
    /**
     * Preference key for the task id of the video shown beside the item list (style 5); once a
     * positive id is stored, sendVideo reuses it.
     */
    private static final String SHOW_VIDEO_LIST_DATA_ID = "SHOW_VIDEO_LIST_DATA_ID";
    /**
     * Set by each instance method that takes an activity; sendPicture and qRCodeCallback use it to
     * post toasts to the UI thread.
     */
    private FragmentActivity activity;
    private static long taskId_sendVideoDatas;//发送列表数据本地缓存id
    /**
     * sendImgText gets the id that sendFile returns in sendQRandMoney and is read again by
     * showQRImg after the upload succeeds.
     */
    private long sendImgText, taskId_sendImgsText;//主要缓存文本与单个图片

    /**
     * Holds the last text packet built by sendText or sendDetailedList; each call overwrites it
     * before sending.
     */
    private static DataPacket dsPacket;
    /**
     * Creates and initialises the kernel with mConnCallback only once, then wraps it in the
     * singleton; later calls return the same instance and ignore their context argument.
     */
    public static SecondSMManagerKT getInstance(Context context) {
        if (null == mInstance) {
            // A kernel already stored by a direct constructor call is reused instead of creating a
            // second one.
            if (mDSKernel == null) {
                mDSKernel = DSKernel.newInstance();
                mDSKernel.init(context, mConnCallback);
            }
            mInstance = new SecondSMManagerKT(context, mDSKernel);
        }
        return mInstance;
    }

    /**
     * Writes the static context and kernel, so building another instance replaces what every
     * static method uses.
     */
    public SecondSMManagerKT(Context mContext, DSKernel mDSKernel) {
        SecondSMManagerKT.mContext = mContext;
        SecondSMManagerKT.mDSKernel = mDSKernel;
    }

    /**
     * Filled in by getFileCacheSize's query reply with text such as "2.00M"; it stays null until a
     * reply arrives.
     */
    String cache;

    /**
     * On disconnect it toasts a prompt to reconnect; the connection state passed on connect is
     * ignored.
     */
    private static IConnectionCallback mConnCallback = new IConnectionCallback() {
        @Override
        public void onDisConnect() {
            ToastUtils.show("副屏连接断开了，请尝试重连");
        }

        @Override
        public void onConnected(ConnState connState) {

        }
    };

    /*------------------------------------------------*/
    public static void secondSmSettleShow(SecondScreenKT errorViewBO, List<ProductResultKT> goods) {
        // Nothing is shown unless the "scrren_switch" preference is true; "scrren_style" (default
        // 0) then picks one of six shows that present the settlement figures from errorViewBO, and
        // any other value shows nothing.
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int style = MySharedPreferences.getData("scrren_style", 0);
            // The item beans are built before the switch, even for styles that do not use them.
            List<ItemBeanKT> beans = getItemBeans(goods);
            switch (style) {
                case 0:
                    // Style 0 shows just the order's receive price as a "please pay" text.
                    sendText(errorViewBO.getOrderReceivePrice() + "");
                    break;
                case 1:
                    // Style 1 sends the itemised list with price, change, actual and discounted
                    // amounts.
                    sendDetailedList(beans, errorViewBO.getPrice(), errorViewBO.getChange(),
                            errorViewBO.getActualPrice(), errorViewBO.getDiscountedPrice());
                    break;

                case 2:
                    // Style 2 replays the slideshow whose id is stored under imgsKey; with nothing
                    // stored the default 0 is passed on.
                    sendImgFiles(PrefUtilsKT.getInstance(mContext).getLong(imgsKey, 0));
                    break;

                case 3:
                    //SUNMI_SCREEN_IMGS 幻灯片多张图片
                    long taskId = PrefUtilsKT.getInstance(mContext).getLong(imgslistKey,0);

                    // Style 3 shows the slideshow stored under imgslistKey together with the item
                    // list.
                    sendImgsListFile(taskId,beans,
                            errorViewBO.getPrice(), errorViewBO.getChange(),
                            errorViewBO.getActualPrice(),
                            errorViewBO.getDiscountedPrice());
                    break;

                case 4:
                    String selectList2 = MySharedPreferences.getData("selectList2", "");
                    if (!TextUtils.isEmpty(selectList2)) {
                        List<LocalMedia> selectList = new Gson().fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
                        }.getType());
                        // One selected video plays as a single file and several as a group; an
                        // empty list plays nothing. The single file id is read from videoKey
                        // and the group id from videsKey.
                        if (selectList.size() == 1) {
                            playVideo(PrefUtilsKT.getInstance(mContext).getLong(videoKey, 0));
                        } else if (selectList.size() > 1) {
                            playVideos(PrefUtilsKT.getInstance(mContext).getLong(videsKey, 0));
                        }
                    }
                    break;
                // Style 5 shows the first video chosen in "selectList3" beside the item list.
                case 5:
                    //SUNMI_SCREEN_VIDEOLIST

                    sendVideoList(beans, errorViewBO.getPrice(), errorViewBO.getChange(),
                            errorViewBO.getActualPrice(),errorViewBO.getDiscountedPrice());
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Same style switch as secondSmSettleShow, but for a running total: the price is turned into
     * text, e.g. 12.5 becomes "12.5" and 12.0 becomes "12.0", and the other amounts are sent as
     * empty strings.
     */
    public void secondarySmShow(double price, List<ProductResultKT> goods) {
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int style = MySharedPreferences.getData("scrren_style", 0);

            List<ItemBeanKT> beans = getItemBeans(goods);
            switch (style) {
                case 0:
                    sendText(price + "");
                    break;
                case 1:
                    // The list gets only the running price; paid, received and actual are passed
                    // as "".
                    sendDetailedList(beans, price + "", "", "","");
                    break;

                case 2:
                    sendImgFiles(PrefUtilsKT.getInstance(mContext).getLong(imgsKey, 0));
                    break;

                case 3:
                    //SUNMI_SCREEN_IMGS 幻灯片多张图片
                    long taskId = PrefUtilsKT.getInstance(mContext).getLong(imgslistKey,0);

                    sendImgsListFile(taskId,beans,
                            price + "", "", "","");
                    break;

                case 4:
                    String selectList2 = MySharedPreferences.getData("selectList2", "");
                    if (!TextUtils.isEmpty(selectList2)) {
                        List<LocalMedia> selectList = new Gson().fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
                        }.getType());
                        // The video count in "selectList2" decides between the single-video and
                        // video-group paths, and an empty list plays nothing.
                        if (selectList.size() == 1) {
                            playVideo(PrefUtilsKT.getInstance(mContext).getLong(videoKey, 0));
                        } else if (selectList.size() > 1) {
                            playVideos(PrefUtilsKT.getInstance(mContext).getLong(videsKey, 0));
                        }
                    }
                    break;
                case 5:
                    //SUNMI_SCREEN_VIDEOLIST
                    sendVideoList(beans, price + "", "", "","");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one display row per product, numbered from 1, with name, deal price, quantity and
     * line total as text; a null or empty goods list gives an empty row list. Example: a second
     * product "Tea" with spec "Large" gets param1 "2" and param2 "Tea(Large)".
     */
    private static List<ItemBeanKT> getItemBeans(List<ProductResultKT> goods) {
        List<ItemBeanKT> beans = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            for (int i = 0; i < goods.size(); i++) {
                ProductResultKT goodsInfo = goods.get(i);
                ItemBeanKT item = new ItemBeanKT();
                item.setParam1(String.valueOf(i + 1));
                String goodsName = goodsInfo.getProductName();
                // The spec is added only when it is non-empty, so a product "Tea" with an empty
                // spec keeps the name "Tea".
                if (!TextUtils.isEmpty(goodsInfo.getSepcs())) {
                    goodsName += "(" + goodsInfo.getSepcs() + ")";
                }
                item.setParam2(goodsName);
                item.setParam3(String.valueOf(goodsInfo.getDealPrice()));
                // The quantity is formatted by DoubleExtendKt.getDoubleString, not by
                // String.valueOf like the two prices.
                item.setParam4(DoubleExtendKt.getDoubleString(goodsInfo.getNumber()));
                item.setParam5(String.valueOf(goodsInfo.getTotalMoney()));
                beans.add(item);
            }
        }
        return beans;
    }
    /**
     * 记下发往副屏的清单内容（日志），便于核对副屏显示。
     */
    private static void refreshData(ListingBeanKT listing) {
        Log.d("SecondSMManagerKT", "listing: " + listing);
    }

    /*-------------------------------缓存文件---------------------------------------*/

    //清除副屏上本应用的缓存目录
    public void clearCachefile(FragmentActivity activity) {
        // The activity is kept because its package name decides which folder on the screen is
        // removed.
        this.activity = activity;
        // The folder is named after this app's package with dots replaced by underscores, e.g.
        // "com.torvito.x" becomes ".../HCService/com_torvito_x".
        DataPacket packet = UPacketFactoryKT.remove_folders(DSKernel.getDSDPackageName(),
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/HCService/" + activity.getPackageName().replace(".", "_")
                , new ISendCallback() {
                    @Override
                    public void onSendSuccess(long taskId) {
                        ToastUtils.show("清除缓存文件成功");
                    }

                    @Override
                    public void onSendFail(int code, String msg) {
                        ToastUtils.show("清除缓存文件失败");
                    }

                    @Override
                    public void onSendProcess(long taskId, long process) {

                    }
                });
        // The removal starts only when the packet reaches sendCMD; the callback built above toasts
        // success or failure.
        mDSKernel.sendCMD(packet);
    }

    /*删除指定文件id*/
    public void clearFileid() {
        // The file named by the stored video-group id is deleted; if nothing is stored, the
        // default 0 is sent. onResult shows the boolean that comes back.
        long emptyFolderId = PrefUtilsKT.getInstance(mContext).getLong(videsKey, 0);
        mDSKernel.deleteFileExist(emptyFolderId, new ICheckFileCallback() {
            @Override
            public void onResult(boolean isExist) {
                Log.d(ContentValues.TAG, "onResult: ---------->" + isExist);
                ToastUtils.show("删除指定文件id缓存结果：" + isExist);
            }

            @Override
            public void onCheckFail() {
                Log.d(ContentValues.TAG, "onCheckFail: ----------->");
                ToastUtils.show("删除指定文件id文件失败");
            }
        });
    }

    public static double pers = 1024.0 * 1024.0;//每兆字节的字节数


    /*得到指定路径文件大小*/
    public void getFileCacheSize(FragmentActivity activity) {
        // The query names the same folder that clearCachefile removes; the reply is handled as a
        // byte count.
        this.activity = activity;
        JSONObject jo = new JSONObject();
        try {
            jo.put("dataModel", "GETVICECACHEFILESIZE");
            jo.put("data", Environment.getExternalStorageDirectory().getAbsolutePath() + "/HCService/" + activity.getPackageName().replace(".", "_"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A CMD packet addressed to SF.SUNMI_DSD_PACKNAME is sent through sendQuery, so the answer
        // comes back in onReceiveData rather than through a send callback.
        DataPacket packet = new DataPacket.Builder(DSData.DataType.CMD)
                .recPackName(SF.SUNMI_DSD_PACKNAME)
                .data(jo.toString())
                .addCallback(null)
                .build();
        //查询副屏文件大小
        mDSKernel.sendQuery(packet, new QueryCallback() {
            @Override
            public void onReceiveData(DSData dsData) {
                // The reply arrives after this method returns, so cache is updated later;
                // Long.parseLong throws if the reply is not a plain decimal number.
                cache = sizeFormatNum2String(Long.parseLong(dsData.data));
            }
        });
    }

    /**
     * Formats a byte count with two decimals, using megabytes above 1,048,576 and kilobytes
     * otherwise. Examples: 2,097,152 gives "2.00M" and 512 gives "0.50KB".
     */
    public static String sizeFormatNum2String(long size) {
        String fileSizeString;
        // The test is strictly greater, so exactly 1,048,576 bytes prints as "1024.00KB".
        if (size > 1024 * 1024) {
            fileSizeString = String.format("%.2f", (double) size / pers) + "M";
        } else {
            fileSizeString = String.format("%.2f", (double) size / 1024.0) + "KB";
        }
        return fileSizeString;
    }

    /*-------------------------------文本---------------------------------------*/
    //显示欢迎页
    public void showWelcome(FragmentActivity activity) {
        // Sends SHOW_IMG_WELCOME with file id -1 and no callback to the SF.DSD_PACKNAME package; a
        // JSON error skips the send.
        this.activity = activity;
        JSONObject jo = new JSONObject();
        try {
            jo.put("dataModel", "SHOW_IMG_WELCOME");
            jo.put("data", "sample_user");
            mDSKernel.sendCMD(SF.DSD_PACKNAME, jo.toString(), -1, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //显示文本
    public static void sendText(String money) {
        // Builds a title/content JSON with the amount after a yuan sign, e.g. "12.5" becomes
        // "￥12.5", and sends it as a show-text packet.
        JSONObject jo = new JSONObject();
        try {
            jo.put("title", "请付金额：");
            jo.put("content", "￥" + money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shared callback toasts on success, on failure and on every progress report.
        dsPacket = UPacketFactoryKT.buildShowText(DSKernel.getDSDPackageName(), jo.toString(), callback);
        mDSKernel.sendData(dsPacket);

    }

    /**
     * Shared by sendText and sendDetailedList, so both report results with the same toasts.
     */
    private static ISendCallback callback = new ISendCallback() {
        @Override
        public void onSendSuccess(long taskId) {
            ToastUtils.show("发送数据到副屏Success");

        }

        @Override
        public void onSendFail(int code, String msg) {
            ToastUtils.show("发送数据到副屏失败");

        }

        @Override
        public void onSendProcess(long taskId, long process) {
            ToastUtils.show("发送数据到副屏Process");

        }
    };


    //显示二维码和金额
    public void sendQRandMoney(FragmentActivity activity, String money, String number, String qRCodeUrl) {
        // The activity is set before sending because qRCodeCallback posts its toasts through it.
        this.activity = activity;
        // A missing QR file only triggers a toast; the send below still runs.
        if (!new File(qRCodeUrl).exists()) {
            ToastUtils.show("图片文件不存在");
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("title", number);
            jo.put("content", "￥" + money);
            // The id returned here is kept in sendImgText so showQRImg can bind the QR command to
            // this upload once qRCodeCallback reports success.
            sendImgText = mDSKernel.sendFile(DSKernel.getDSDPackageName(), jo.toString(), qRCodeUrl, qRCodeCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //显示清单
    public static void sendDetailedList(List<ItemBeanKT> datas, String money, String paid, String received,String actual) {
        // The shared model is created on first use, then cleared so rows from an earlier order do
        // not remain before the new rows and money are added.
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModelKT.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        refreshData(goodsDataModel.addGoods(datas, "欢迎光临", money, true));
        String json = goodsDataModel.rebuildData("欢迎光临", money, true);

        // The rebuilt list JSON is sent as a show-text data packet, not as a command bound to a
        // file id.
        dsPacket = UPacketFactoryKT.buildShowText(DSKernel.getDSDPackageName(),json, callback);

        mDSKernel.sendData(dsPacket);
    }

    /*-------------------------------单张图片轮播---------------------------------------*/
    //显示单张图片
    public void sendSingleImgFile(FragmentActivity activity, long taskId) {
        // A negative id means nothing was uploaded, so the picture is sent again; any other id is
        // first checked on the screen.
        this.activity = activity;
        if (taskId < 0) {
            sendPicture();
        } else {
            checkFileExist(taskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean exist) {
                    if (exist) {
                        Log.d(ContentValues.TAG, "onResult: --------->file is exist");
                        showPicture(taskId);
                    } else {
                        Log.d(ContentValues.TAG, "onResult: --------->file is not exist");
                        sendPicture();
                    }
                }

                @Override
                public void onCheckFail() {
                    Log.d(ContentValues.TAG, "onCheckFail: ------------>file not exist");
                    sendPicture();
                }
            });
        }
    }

    //发送图片到副屏上
    private void sendPicture() {
        // Uploads the fixed file img_01.png from external storage; on success the id is stored
        // under imgKey before the picture is shown, and failures toast on the activity's UI
        // thread, so activity must already be set.
        mDSKernel.sendFile(DSKernel.getDSDPackageName(),
                Environment.getExternalStorageDirectory().getPath() + "/img_01.png",
                new ISendCallback() {
                    @Override
                    public void onSendSuccess(long taskId) {
                        PrefUtilsKT.getInstance(mContext).put(imgKey, taskId);
                        showPicture(taskId);
                    }

                    @Override
                    public void onSendFail(int code, String msg) {
                        Log.d("TAG", "onSendFail: -------------------->" + code + "  " + msg);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("发送单张图片失败");
                            }
                        });

                    }

                    @Override
                    public void onSendProcess(long taskId, long process) {
                        Log.d(ContentValues.TAG, "sendPicture: --------->" + taskId + "  " + process);
                    }
                });
    }

    //显示图片
    private void showPicture(long taskId) {
        // Binds a SHOW_IMG_WELCOME command with data "default" to the uploaded file id so the
        // screen shows that picture.
        try {
            JSONObject jo = new JSONObject();
            jo.put("dataModel", "SHOW_IMG_WELCOME");
            jo.put("data", "default");
            mDSKernel.sendCMD(DSKernel.getDSDPackageName(), jo.toString(), taskId, new ISendCallback() {
                @Override
                public void onSendSuccess(long taskId) {
                    Log.d(ContentValues.TAG, "sendPicture: --------->33333333333333");
                }

                @Override
                public void onSendFail(int code, String msg) {

                }

                @Override
                public void onSendProcess(long taskId, long process) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*-------------------------------多张图片轮播---------------------------------------*/

    //显示轮播图
    public static void sendImgFiles(long taskId) {
        // Only a negative id skips the check; the default 0 is still checked, and a missing file
        // or a failed check falls back to uploading again.
        if (taskId < 0) {
            sendImgs();
        } else {
            checkFileExist(taskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean exist) {
                    if (exist) {
                        showImgs(taskId);
                    } else
                        sendImgs();
                }

                @Override
                public void onCheckFail() {
                    sendImgs();
                }
            });
        }
    }

    //发送图片
    private static void sendImgs() {
        // Collects paths from the "selectList0" preference; when it is empty the upload is still
        // made, with an empty path list.
        List<String> paths = new ArrayList<>();
        String selectList1 = MySharedPreferences.getData("selectList0", "");
        if (!TextUtils.isEmpty(selectList1)) {
            List<LocalMedia> medias = new Gson().fromJson(selectList1, new TypeToken<List<LocalMedia>>() {
            }.getType());
            for (int i = 0; i < medias.size(); i++) {
                paths.add(medias.get(i).getPath());
            }
        }
        //描述
        JSONObject jo = new JSONObject();
        try {
            // The description sent with the files carries rotation_time 3000 for the slideshow.
            jo.put("rotation_time", 3000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发送
        mDSKernel.sendFiles(DSKernel.getDSDPackageName(), jo.toString(), paths, new ISendFilesCallback() {
            @Override
            public void onSendSuccess(String s, long l) {
                Log.d("TAG", "onSendSuccess: ----------->");

            }

            @Override
            public void onSendFaile(int i, String s) {
                ToastUtils.show("发送轮播图片失败");
            }

            @Override
            public void onSendFileFaile(String s, int i, String s1) {
                ToastUtils.show("发送轮播图片失败");
            }

            @Override
            public void onAllSendSuccess(long taskId) {
                // Once every file has arrived, the slideshow is shown and its id stored so the
                // next style 2 call can replay it without uploading.
                showImgs(taskId);
                PrefUtilsKT.getInstance(mContext).put(imgsKey, taskId);
            }

            @Override
            public void onSendProcess(String s, long l, long l1) {
                Log.d(ContentValues.TAG, "onSendProcess: ----------->" + s + "  " + l + "  " + l1);
            }
        });
    }
    /*-------------------------------多张图片轮播---------------------------------------*/
    /*-------------------------------带清单的多张轮播图---------------------------------------*/

    /**
     * 发送带清单的幻灯片
     * @param taskId 幻灯片缓存ID
     * @param datas  清单商品列表
     * @param money  应收
     * @param paid  未使用
     * @param received 未使用
     * @param actualPrice 未使用
     */
    //显示轮播图和清单
    public static void sendImgsListFile(long taskId, List<ItemBeanKT> datas, String money, String paid, String received, String actualPrice) {
        // Same choice as sendImgFiles: a negative id uploads, otherwise an existing file is shown
        // with the list and a missing one is uploaded again.
        if (taskId < 0) {
            sendImgsMenu(datas, money);
        } else {
            checkFileExist(taskId, new ICheckFileCallback() {
                @Override
                public void onResult(boolean exist) {
                    if (exist) {
                        showImgsMenu(taskId, datas, money);
                    } else
                        sendImgsMenu(datas, money);
                }

                @Override
                public void onCheckFail() {
                    sendImgsMenu(datas, money);
                }
            });
        }
    }

    //查询副屏上是否已存在指定文件
    private static void checkFileExist(long fileId, ICheckFileCallback mICheckFileCallback) {
        // Asks the display, through a report query, whether a file id is still stored there; a
        // send failure calls onCheckFail and a reply calls onResult.
        DataPacket packet = new DataPacket.Builder(DSData.DataType.CHECK_FILE).data("def")
                .recPackName(DSKernel.getDSDPackageName()).addCallback(new ISendCallback() {
                    @Override
                    public void onSendSuccess(long taskId) {

                    }

                    @Override
                    public void onSendFail(int code, String msg) {
                        if (mICheckFileCallback != null) {
                            mICheckFileCallback.onCheckFail();
                        }
                    }

                    @Override
                    public void onSendProcess(long taskId, long process) {

                    }
                }).isReport(true).build();
        // The file id is set on the built packet's data before the query is sent, so the builder's
        // own data is changed here.
        packet.getData().fileId = fileId;
        mDSKernel.sendQuery(packet, new QueryCallback() {
            @Override
            public void onReceiveData(DSData dsData) {
                // Only the exact reply "true" counts as present; any other text, or null, gives
                // false.
                boolean exist = TextUtils.equals("true", dsData.data);
                if (mICheckFileCallback != null) {
                    mICheckFileCallback.onResult(exist);
                }
            }
        });
    }

    //发送图片
    private static void sendImgsMenu(List<ItemBeanKT> datas, String money) {
        // Reads images from "selectList1"; if that preference is empty nothing is sent, so no
        // callback fires and nothing is shown.
        List<String> paths = new ArrayList<>();
        String selectList1 = MySharedPreferences.getData("selectList1", "");
        if (!TextUtils.isEmpty(selectList1)) {
            List<LocalMedia> medias = new Gson().fromJson(selectList1, new TypeToken<List<LocalMedia>>() {
            }.getType());
            for (int i = 0; i < medias.size(); i++) {
                paths.add(medias.get(i).getPath());
            }
            //发送
            mDSKernel.sendFiles(DSKernel.getDSDPackageName(), "", paths, new ISendFilesCallback() {
                @Override
                public void onSendSuccess(String s, long l) {
                }

                @Override
                public void onSendFaile(int i, String s) {
                    ToastUtils.show("发送幻灯片失败" + s);
                }

                @Override
                public void onSendFileFaile(String s, int i, String s1) {
                    ToastUtils.show("发送幻灯片失败" + s1);
                }

                @Override
                public void onAllSendSuccess(long taskId) {
                    // The images are shown with the list first and the new id stored afterwards
                    // for the next style 3 call.
                    showImgsMenu(taskId, datas, money);
                    PrefUtilsKT.getInstance(mContext).put(imgslistKey, taskId);
                }

                @Override
                public void onSendProcess(String s, long l, long l1) {

                }
            });
        }
    }

    //显示轮播图和清单
    private static void showImgsMenu(long taskId, List<ItemBeanKT> datas, String money) {
        // Rebuilds the shared model as sendDetailedList does, but with the boolean false for
        // addGoods and rebuildData.
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModelKT.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        refreshData(goodsDataModel.addGoods(datas, "欢迎光临", money, false));
        String json = goodsDataModel.rebuildData("欢迎光临", money, false);

        // The list JSON is wrapped in a SHOW_IMGS_LIST command and bound to the slideshow's task
        // id, so the screen shows those images and the list together.
        String msg = UPacketFactoryKT.createJson(DataModelKT.SHOW_IMGS_LIST, json);
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), msg, taskId, null);
    }
    /*-------------------------------多张图片轮播---------------------------------------*/

    /*-------------------------------播放视频---------------------------------------*/

    /**
     * 播放单段视频
     */
    public static void playVideo(long fileid) {
        // An id of 0 or less uploads at once, so the default 0 never reaches the check; otherwise
        // the stored video is checked and played, or uploaded again if missing or if the check
        // fails.
        if (fileid <= 0) {
            sendSingleVideo();
        } else {
            mDSKernel.checkFileExist(fileid, new ICheckFileCallback() {
                @Override
                public void onResult(boolean exist) {
                    if (exist) {
                        playSingleVideo(fileid);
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

    //发送单个视频文件
    private static void sendSingleVideo() {
        String selectList2 = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(selectList2)) {
            List<LocalMedia> selectList = new Gson().fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
            }.getType());
            // Only the first selected video is uploaded.
            String path = selectList.get(0).getPath();
            mDSKernel.sendFile(DSKernel.getDSDPackageName(), path, new ISendCallback() {
                @Override
                public void onSendSuccess(long taskId) {
                    // The id is stored before play starts, so the next call can replay the stored
                    // file.
                    PrefUtilsKT.getInstance(mContext).put(videoKey, taskId);
                    playSingleVideo(taskId);
                }

                @Override
                public void onSendFail(int code, String reason) {
                    Log.d("highsixty", "发送单个文件视频文件失败 ------------>" + reason);
                }

                @Override
                public void onSendProcess(long taskId, long process) {

                }
            });
        }
    }

    //播放单个视频
    private static void playSingleVideo(long fileid) {
        // Plays the uploaded file by sending a VIDEO command with "true" bound to its id.
        String msg = UPacketFactoryKT.createJson(DataModelKT.VIDEO, "true");
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), msg, fileid, null);

    }

    /**
     * 播放多段视频
     */
    public static void playVideos(long fileid) {
        // Same rule as playVideo: 0 or less uploads, otherwise the group is checked and played or
        // uploaded again.
        if (fileid <= 0) {
            sendMultiVideos();
        } else {
            mDSKernel.checkFileExist(fileid, new ICheckFileCallback() {
                @Override
                public void onResult(boolean exist) {
                    if (exist) {
                        playMultiVideos(fileid);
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

    //发送多个视频
    private static void sendMultiVideos() {
        // Every path in "selectList2" is uploaded as one group with an empty description; an empty
        // preference sends an empty list.
        List<String> paths = new ArrayList<>();
        String selectList2 = MySharedPreferences.getData("selectList2", "");
        if (!TextUtils.isEmpty(selectList2)) {
            List<LocalMedia> selectList = new Gson().fromJson(selectList2, new TypeToken<List<LocalMedia>>() {
            }.getType());
            for (int i = 0; i < selectList.size(); i++) {
                paths.add(selectList.get(i).getPath());
            }
        }
        mDSKernel.sendFiles(DSKernel.getDSDPackageName(), "", paths, new ISendFilesCallback() {
            @Override
            public void onSendSuccess(String s, long l) {
                Log.d(ContentValues.TAG, "onSendSuccess: --------------->");

            }

            @Override
            public void onSendFaile(int i, String s) {
                ToastUtils.show("发送多视频文件失败");
            }

            @Override
            public void onSendFileFaile(String s, int i, String s1) {
                ToastUtils.show("发送多视频文件失败");
            }

            @Override
            public void onAllSendSuccess(long taskId) {
                // The group id is stored before play so clearFileid and later style 4 calls find
                // it.
                PrefUtilsKT.getInstance(mContext).put(videsKey, taskId);
                playMultiVideos(taskId);
            }

            @Override
            public void onSendProcess(String s, long l, long l1) {

            }
        });
    }

    //播放多个视频
    private static void playMultiVideos(long fileid) {
        Log.d(ContentValues.TAG, "playvideos: ------------>" + fileid);
        // Plays the group with a VIDEOS command bound to the group's task id.
        String msg = UPacketFactoryKT.createJson(DataModelKT.VIDEOS, "true");
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), msg, fileid, null);

    }
    /*-------------------------------播放视频---------------------------------------*/

    /*-------------------------------发送合并视频和清单---------------------------------------*/


    /**
     * 只发送第一个视频，与商品清单一起显示
     * @param datas
     * @param money
     */
    public static void sendVideoList(List<ItemBeanKT> datas, String money, String paid, String received,String actual) {
        // Rebuilds the shared model with the rows and money, then wraps the result in a
        // SHOW_VIDEO_LIST command ready to bind to a video.
        if (goodsDataModel == null) {
            goodsDataModel = GoodsDataModelKT.getInstance(mContext);
        }
        goodsDataModel.cleanGoods();
        refreshData(goodsDataModel.addGoods(datas, "欢迎光临", money, false));
        String b = goodsDataModel.rebuildData("欢迎光临", money, false);
        String msg = UPacketFactoryKT.createJson(DataModelKT.SHOW_VIDEO_LIST, b);

        // The video comes from "selectList3", a separate choice from the style 4 list in
        // "selectList2"; nothing is sent unless it holds at least one entry.
        String selectList3 = MySharedPreferences.getData("selectList3", "");
        if (!TextUtils.isEmpty(selectList3)) {
            List<LocalMedia> selectList = new Gson().fromJson(selectList3, new TypeToken<List<LocalMedia>>() {
            }.getType());
            if (selectList.size() > 0) {
                sendVideo(msg, selectList.get(0).getPath());
            }
        }

    }
    private static void sendVideo(String retJson, String path) {
        // Unlike the image paths, a positive stored id is used without asking the screen whether
        // the file is still there.
        taskId_sendVideoDatas = PrefUtilsKT.getInstance(mContext).getLong(SHOW_VIDEO_LIST_DATA_ID, 0);
        if (taskId_sendVideoDatas > 0) {
            sendVideoListCMD(taskId_sendVideoDatas, retJson);
        } else {
            // sendFile's return value goes into the static field, and the success callback sends
            // the command with that field rather than with its own taskId argument.
            taskId_sendVideoDatas = mDSKernel.sendFile(DSKernel.getDSDPackageName(), path, new ISendCallback() {
                @Override
                public void onSendSuccess(long taskId) {
                    // Storing the id means the next style 5 call skips the upload and sends the
                    // command straight away.
                    PrefUtilsKT.getInstance(mContext).put(SHOW_VIDEO_LIST_DATA_ID, taskId);
                    sendVideoListCMD(taskId_sendVideoDatas, retJson);
                }

                @Override
                public void onSendFail(int i, String s) {
                    ToastUtils.show("发送失败");
                }

                @Override
                public void onSendProcess(long l, long l1) {

                }
            });
        }
    }

    private static void sendVideoListCMD(long taskId_sendVideoDatas, String retJson) {
        // Sends the list command bound to the video's id with no callback, so its result is not
        // reported.
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), retJson, taskId_sendVideoDatas, null);
    }
    /*-------------------------------发送合并视频和清单---------------------------------------*/
    /*其它方法，包括设置头部信息，列表信息，展示*/

    private ISendCallback qRCodeCallback = new ISendCallback() {
        @Override
        public void onSendSuccess(long taskId) {
            // Runs when the QR image upload succeeds: toasts on the UI thread, then shows the QR
            // using the id saved in sendImgText.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("发送数据到副屏成功");

                }
            });
            showQRImg();
        }

        @Override
        public void onSendFail(int code, String reason) {
            // A failed QR upload posts an empty runnable, so no message is shown.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onSendProcess(long taskId, long process) {

        }
    };

    /**
     * Shows the uploaded slideshow by binding an IMAGES command with empty data to its task id.
     */
    private static void showImgs(long taskId) {
        String s = UPacketFactoryKT.createJson(DataModelKT.IMAGES, "");
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), s, taskId, null);
    }

    /**
     * Same SHOW_IMG_WELCOME command as showPicture, but sent without a callback.
     */
    private void showOnePicture(long taskId) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("dataModel", "SHOW_IMG_WELCOME");
            jo.put("data", "default");
            mDSKernel.sendCMD(DSKernel.getDSDPackageName(), jo.toString(), taskId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //设置头部状态视图
    private static void setHeadview(JSONObject headObject) {
        // Passes the head object to the shared model; goodsDataModel must already exist because it
        // is not created here.
        goodsDataModel.getValueListByJsonObject(headObject);
    }

    /**
     * //设置ListView数据
     *
     * @param listviewArray
     */
    private static void setlistView(JSONArray listviewArray) {
        // Each array element goes to the model in order; an exception at any element stops the
        // rest and is only printed.
        try {
            for (int i = 0; i < listviewArray.length(); i++) {
                JSONObject object = listviewArray.getJSONObject(i);

                goodsDataModel.getValueListByJsonObject(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置界面数据
    private static void setSMView(JSONArray KVPListArray) {
        // Asks the model to turn the key-value array into string lists; a null result is skipped.
        List<ArrayList<String>> list = goodsDataModel.getValueListByJsonArray(KVPListArray);
        if (list != null) {
            if (list.size() > 3) {

            }
        }
    }

    private void showQRImg() {
        // Binds a QRCODE command to the id sendQRandMoney stored, so it must run after that upload
        // has succeeded.
        String msg = UPacketFactoryKT.createJson(DataModelKT.QRCODE, "");
        mDSKernel.sendCMD(DSKernel.getDSDPackageName(), msg, sendImgText, null);
    }

    /**
     * 刷新显示数据，解析数据为字符串，分配到各个视图
     *
     * @param json
     */
    private static void refreshData(String json) {
        try {
            // Parses the JSON and feeds "head", then "list", then "KVPList" to the model; a parse
            // error or a missing key stops the later steps and is only printed.
            JSONObject root = new JSONObject(json);
            setHeadview(root.getJSONObject("head"));
            setlistView(root.getJSONArray("list"));
            setSMView(root.getJSONArray("KVPList"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
