/*
 * Collects static helpers for an Android point-of-sale app: unit conversion and screen metrics,
 * main-thread dispatch, number and string formatting, and device-model checks read from system
 * properties. It also classifies payment codes, drives the customer-facing second screen, and
 * reads many flags from the logged-in user's module configuration. Most methods hold no state and
 * read the Login singleton, MySharedPreferences or application resources directly. init must run
 * first, because inflate, dp2px(int) and the screen-size fields depend on the context and density
 * it stores. A separate instance side builds random digit strings of a fixed length.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bank.pos.ConsumeRequest;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.FzWholeSpecDB;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.database.ProductDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.database.ShoppingCart;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.model.entity.UserModuleConfigBeans;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.ShopDetailDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.deputyshow.CustomerEngine;
import com.liuguangqiang.cookie.CookieBar;
import com.tencent.bugly.beta.Beta;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zaaach.toprightmenu.MenuItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.LitePal;

/**
 * Static helpers and an instance API share this class. Each instance owns its own buffer and
 * Random for nextString, while every static member is shared across the whole process.
 */
public class Global {
    /**
     * Set by init and read by inflate and initScreenSize. Until init runs it is null, and those
     * methods throw a NullPointerException.
     */
    public static Context mContext;
    /**
     * Filled from the display metrics when init runs. dp2px(int) multiplies by it, so before init
     * every conversion gives (int)(0 + 0.5f) = 0.
     */
    public static float mDensity;
    /**
     * Like mScreenWidth, this is only written by initScreenSize, so it keeps the pixel size seen
     * at init time.
     */
    public static float mScreenHeight;
    public static float mScreenWidth;
    /**
     * getPayObjects replaces this with a fresh list on each call. Code that reads the field gets
     * whatever list the last call built.
     */
    public static List<String> payObjects;
    /**
     * getMenuItems replaces this on each call.
     */
    public static List<MenuItem> menuItems;
    /**
     * getPaySrcs replaces this on each call.
     */
    public static List<String> paySrcs;
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static View mStatusBarView;
    /**
     * getPayType(ConfigPay) replaces this on each call and returns it.
     */
    private static List<String> payTypeList;

    /**
     * 初始化工具类，在Application中初始化
     *
     * @param context
     */
    public static void init(Context context) {
        mContext = context;
        // Screen metrics are read once here. A later rotation or configuration change does not
        // update the static fields.
        initScreenSize();
    }

    /**
     * Adds 0.5 before the int cast so the value rounds to the nearest pixel instead of truncating.
     * For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5 rather than 4.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取商品条码或款号的提示文字
     */
    public static String getBarCodeOrKuanhao() {
        // The label depends only on whether the logged-in user's industry name contains the "服装鞋帽"
        // category text. Any other industry gets the barcode wording.
        return Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽") ?
                "商品/款号" : "商品/条码";
    }

    //设备型号
    public static String getSystemModel() {
        // This and the next three getters return raw Build fields without any formatting.
        return android.os.Build.MODEL;
    }

    //设备品牌
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    //设备厂商
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    //系统版本号
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取当前应用素版本名称
     *
     * @return versionName
     */
    public static String getLocalVersionName() {
        // Starts as an empty name, so a failed package lookup returns that instead of null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = MyApplication.getInstance().getApplicationContext().getPackageManager();
            // Flag 0 asks for the basic PackageInfo, which already carries versionName.
            PackageInfo pi = pm.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取当前应用程序的名字
     */
    public static synchronized String getAppName() {
        try {
            Context context = MyApplication.getInstance();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is the resource id of the application label. A label given as a literal
            // string has id 0, getString then throws, and the catch makes the method return null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initScreenSize() {
        // Copies density and pixel dimensions from mContext's display metrics into the static
        // fields.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        mDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
    }


    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    public static int dip2px(Context context, double dipValue) {
        // Uses the same rounding as dp2px, but in double arithmetic. For example, 1.5 dp at
        // density 2.0 gives 3.0 + 0.5 = 3.5, which casts to 3.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    public static int dp2px(int dpVal) {
        // Uses the density cached by init instead of a context, so it works without a context but
        // depends on init having run.
        return (int) (dpVal * mDensity + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so text sized this way follows
        // system font scaling. For example, 14 sp at scaledDensity 3.0 gives 42.5, which casts to
        // 42.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static View inflate(int rid, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false, so root only supplies layout params. The caller must add the
        // returned view to a parent itself.
        return inflater.inflate(rid, root, false);
    }

    public static View inflate(int rid) {
        // With a null root, the layout_* attributes on the inflated root view have no parent to
        // apply to and are dropped.
        return inflate(rid, null);
    }

    public static boolean isUIThread() {
        // Comparing loopers tells whether the calling thread is the one running the main message
        // loop.
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public static void runOnUIThread(Runnable run) {
        // On the main thread the runnable runs synchronously, before this call returns. From any
        // other thread it is queued and runs later, so callers must not assume it has finished.
        if (isUIThread()) {
            run.run();
        } else {
            mHandler.post(run);
        }
    }

    /**
     * 获取到状态栏的高度
     *
     * @param context 上下文数据
     * @return 返回状态栏高度的像素值。
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Looks up the internal dimen class by reflection to find the resource id of the
            // status-bar height. The context's own resources then resolve that id to pixels.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // Field.get needs an object, so an instance is created. The static field's value is
            // the resource id, parsed from its string form.
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("-------无法获取到状态栏高度");
            // The fallback uses dp2px(int), so it returns 0 if init has not run.
            return dp2px(24);
        }
    }

    /**
     * 更改状态栏颜色。sdk api大于等于19时使用
     *
     * @param activity 上下文
     * @param color    传入需要变成的颜色，可以是#ffcccc 或R.color.xx
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Exactly API 19 gets a colored view added inside the content frame to stand in for the
        // status bar. API 21 and above set the window's status-bar color. Every other level leaves
        // the bar unchanged.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                // The shared view must be removed from its old parent first, because addView
                // throws when the child already has a parent.
                if (mStatusBarView == null) {
                    mStatusBarView = new View(activity);
                } else {
                    ViewParent parent = mStatusBarView.getParent();
                    if (parent != null) {
                        ViewGroup group = (ViewGroup) parent;
                        if (group != null)
                            group.removeView(mStatusBarView);
                    }

                }
                mStatusBarView.setBackgroundColor(color);
                // The view fills the content view's width, and its height comes from
                // getStatusBarHeight, which may be the 24 dp fallback.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                contentView.addView(mStatusBarView, lp);
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * MD5加密方法
     *
     * @param val
     * @return
     */
    public static String GetMD5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can hash differently
            // under another charset.
            md5.update(val.getBytes());
            byte[] m = md5.digest();//加密
            StringBuilder sb = new StringBuilder();
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
            // string. %02x prints a negative byte as its unsigned value, so (byte) -1 becomes
            // "ff", not a longer form.
            for (byte b : m)
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Alphabet for nextString. The static block below fills it with the ten characters '0' through
     * '9'.
     */
    private static final char[] symbols;

    static {
        StringBuilder tmp = new StringBuilder();
        for (char ch = '0'; ch <= '9'; ++ch)
            tmp.append(ch);
        symbols = tmp.toString().toCharArray();
    }

    /**
     * Per-instance output buffer whose length is fixed by the constructor. nextString overwrites
     * every slot on each call.
     */
    private final char[] buf;

    public Global(int length) {
        // Rejects lengths below 1, so nextString returns at least one digit.
        if (length < 1) throw new IllegalArgumentException("length < 1: " + length);
        buf = new char[length];
    }

    /**
     * Each instance has its own Random, so two instances do not share a sequence.
     */
    private final Random random = new Random();

    public String nextString() {
        // Every slot gets a digit picked uniformly with nextInt(10), and leading zeros are kept;
        // for example, length 4 can give "0381". Calls on one instance write the same buffer, so
        // they must not overlap across threads.
        for (int idx = 0; idx < buf.length; ++idx)
            buf[idx] = symbols[random.nextInt(symbols.length)];
        // The buffer is copied into a new String, so later calls do not change strings already
        // returned.
        return new String(buf);
    }

    /**
     * 格式化金钱为两位小数
     *
     * @param money
     * @return
     */
    public static String formatDouble(double money) {
        // The text comes from String.valueOf on CalculateUtil.add's result for money plus zero.
        // Nothing here pads the text to two decimals itself.
        return String.valueOf(CalculateUtil.add(money, 0.0));
    }

    /**
     * 取除小数点后的有效三位。如 1.1230128 返回 1.123   ,123，返回123
     *
     * @param decimal 输入浮点数
     * @return 取除小数点后三位 ，只返回string ，当数值为1.0000时返回 1
     */
    public static String getDoubleString(double decimal) {

        // Truncates toward zero. For negative inputs that is rounding up: -2.5 gives -2.
        int decimalInt = (int) decimal;
        int decimalMul = (int) (decimal * 1000);

        String str;
        // Tests for a whole number at thousandths precision by comparing the scaled integer part
        // with the scaled, truncated value. 3.0 gives 3000 == 3000 and returns "3". 1.1230128
        // gives 1000 vs 1123, so DecimalFormat prints "1.123". 2.0004 truncates to 2000 and prints
        // "2". For values above 2147483, the int product overflows and no longer matches, so
        // 3000000.0 prints "3000000.000".
        if (decimalInt * 1000 == decimalMul) {
            str = String.valueOf(decimalInt);
        } else
            str = new DecimalFormat("######0.000").format(decimal);

        return str;
    }

    /**
     * 取除小数点后的有效两位。如 1.1230128 返回 1.12   ,123，返回123
     *
     * @param decimal 输入浮点数
     * @return 取除小数点后两位 ，只返回string ，当数值为1.0000时返回 1
     */
    public static String getDString(double decimal) {

        int decimalInt = (int) decimal;
        int decimalMul = (int) (decimal * 1000);

        String str;
        // Same whole-number test as getDoubleString, still at thousandths, but non-whole values
        // get two decimals. 2.004 gives 2004 vs 2000, so it prints "2.00". 1.1230128 prints
        // "1.12". 2.0004 still prints "2".
        if (decimalInt * 1000 == decimalMul) {
            str = String.valueOf(decimalInt);
        } else
            str = new DecimalFormat("######0.00").format(decimal);

        return str;
    }

    public static String getDoubleMoney(double decimal) {

        int decimalInt = (int) decimal;
        int decimalMul = (int) (decimal * 1000);

        String str;
        // Whole or not, the result always has exactly two decimal places, so 3 gives "3.00". It
        // feeds the amount shown on the second screen.
        if (decimalInt * 1000 == decimalMul) {
            str = new DecimalFormat("######0.00").format(decimal);
        } else
            str = new DecimalFormat("######0.00").format(decimal);

        return str;
    }

    /**
     * 为${ZeroInventorySales}时,可设置为开启
     */
    public static boolean isEnableZero(Login.UserInfoBean userInfo) {
        // false is the result whenever the try block throws, for example on a null module list. It
        // is not the default used when the module is missing.
        boolean isEnableZero = false;
        try {
            // 未找到该配置时默认开启
            boolean enable = true;
            // The loop does not break, so if the module code appears twice the last occurrence
            // decides. A matching module whose child or detail list is empty makes get(0) throw,
            // and the method then returns false.
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("ZeroInventorySales")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            isEnableZero = enable;
        } catch (Exception e) {

        }
        return isEnableZero;
    }

    /**
     * @return 收银时商品数量是否累加
     */
    public static boolean isEnableAccumulation(Login.UserInfoBean userInfo) {
        // Defaults to true and stays true when the module, the child or the detail list is
        // missing, or when anything throws.
        boolean isEnableAccumulation = true;
        try {
            if (userInfo.getModuleConfigList() != null && userInfo.getModuleConfigList().size() > 0) {
                for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                    if (moduleConfigList.getSv_user_module_code().equals("ReceptionCashierSet")) {
                        // Only the first module with this code is searched, because of the break
                        // at the end of this block, whether or not the child is found there.
                        if (moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().size() > 0) {
                            for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                                if (childInfolist.getSv_user_config_code().equals("Cashier_Number_Cumulation")) {
                                    // Only the first detail's enable flag is read. An empty detail
                                    // list throws at get(0), and the caught exception keeps the
                                    // default true.
                                    if (childInfolist.getChildDetailList() != null && childInfolist.getChildDetailList().get(0) != null)
                                        isEnableAccumulation = childInfolist.getChildDetailList().get(0).isSv_detail_is_enable();
                                    // Stops at the first child with the matching code, even when
                                    // it has no details and the default is kept.
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnableAccumulation;
    }

    /**
     * 是否强制选择提成人员
     *
     * @return true 为强制选择
     */
    public static boolean isSelectCommissionRequired(Login.UserInfoBean userInfo) {
        // Same search shape as isEnableAccumulation: first matching module, first matching child,
        // first detail. The default here is false, so a missing config or an exception leaves the
        // cashier free not to pick commission staff.
        boolean isSelectCommissionRequired = false;
        try {
            if (userInfo.getModuleConfigList() != null && userInfo.getModuleConfigList().size() > 0) {
                for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                    if (moduleConfigList.getSv_user_module_code().equals("SelectCommissionRequired")) {
                        if (moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().size() > 0) {
                            for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                                if (childInfolist.getSv_user_config_code().equals("SelectCommissionRequired")) {
                                    if (childInfolist.getChildDetailList() != null && childInfolist.getChildDetailList().get(0) != null)
                                        isSelectCommissionRequired = childInfolist.getChildDetailList().get(0).isSv_detail_is_enable();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSelectCommissionRequired;
    }

    /**
     * 是否开启多规格
     */
    public static boolean isShowMoreSpec(Login.UserInfoBean userInfo) {
        // Like isEnableZero: a missing module means true, a matching module's first detail
        // decides, and an exception gives false.
        boolean isShowMoreSpec = false;
        try {
            // 未找到该配置时默认开启
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("MultiSpecification")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            isShowMoreSpec = enable;
        } catch (Exception e) {

        }
        return isShowMoreSpec;
    }

    /**
     * 是否显示会员分组
     */
    public static boolean MembershipGradeGroupingIsOn(Login.UserInfoBean userInfo) {
        // Unlike most of its neighbours, the outer default is true, so an exception while reading
        // the config also reports grouping as on.
        boolean MembershipGradeGrouping = true;
        try {
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("MembershipGradeGrouping")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            MembershipGradeGrouping = enable;
        } catch (Exception e) {

        }
        return MembershipGradeGrouping;
    }

    /**
     * 是否打开升级计算
     */
    public static boolean rankPromotionIsOn(Login.UserInfoBean userInfo) {
        // A missing module gives true, but an exception, such as an empty child list, gives false.
        boolean rankPromotionSwitch = false;
        try {
            // 未找到该配置时默认开启
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("rankPromotion")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            rankPromotionSwitch = enable;
        } catch (Exception e) {

        }
        return rankPromotionSwitch;
    }

    /**
     * 是否打开自动降级
     */
    public static boolean rankDemotionIsOn(Login.UserInfoBean userInfo) {
        // Both defaults are true, so demotion reads as on unless a matching module's first detail
        // turns it off.
        boolean rankDemotionSwitch = true;
        try {
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("rankDemotion")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            rankDemotionSwitch = enable;
        } catch (Exception e) {

        }
        return rankDemotionSwitch;
    }

    /**
     * 显示银联积分
     */
    public static boolean availableIntegralIsOn(Login.UserInfoBean userInfo) {
        // Both defaults are true. A matching module with null children or details sets the result
        // to false.
        boolean isOn = true;
        try {
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("availableIntegralSwitch")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * 是否开启退菜密码
     */
    public static boolean TuiCaiPassword(Login.UserInfoBean userInfo) {
        boolean isOn = false;
        try {
            // Unlike the flags above, this search defaults to off when ReceptionCashierSet or its
            // password child is absent.
            boolean enable = false;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("ReceptionCashierSet")) {
                    if (moduleConfigList.getChildInfolist() != null) {
                        // Children of other codes that have details are skipped. Children of other
                        // codes without details leave enable unchanged.
                        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                            if (childInfolist.getChildDetailList() != null) {
                                if (childInfolist.getSv_user_config_code().equals("Return_Vegetables_Pwd")) {
                                    // Each detail both writes the Return_Vegetables_Pwd preference
                                    // and updates enable, so the last detail in the list decides
                                    // both the stored password and the result. A detail named
                                    // "退菜密码" stores its value, and any other name stores an empty
                                    // value and turns the flag off.
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean childDetailListBean : childInfolist.getChildDetailList()) {
                                        if (childDetailListBean.getSv_user_configdetail_name().equals("退菜密码")) {
                                            MySharedPreferences.setData("Return_Vegetables_Pwd", childDetailListBean.getSv_detail_value());
                                            enable = childDetailListBean.isSv_detail_is_enable();
                                        } else {
                                            MySharedPreferences.setData("Return_Vegetables_Pwd", "");
                                            enable = false;
                                        }
                                    }
                                }
                            } else if (childInfolist.getSv_user_config_code().equals("Return_Vegetables_Pwd")) {
                                // A password child without details turns the flag off.
                                enable = false;
                            }

                        }
                    } else {
                        enable = false;
                    }
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * 是否开启/小票积分二维码
     */
    public static boolean printJifenQRcode(Login.UserInfoBean userInfo) {
        boolean isOn = false;
        try {
            // Only the Print module is read. Each child's branch assigns enable, so the order of
            // children matters.
            boolean enable = false;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("Print")) {
                    if (moduleConfigList.getChildInfolist() != null) {
                        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                            if (childInfolist.getChildDetailList() != null) {
                                // An enabled PrintQR child takes its first detail's flag. An empty
                                // PrintQR detail list leaves the previous value.
                                if (childInfolist.getSv_user_config_code().equals("PrintQR") && childInfolist.getChildDetailList() != null
                                        && childInfolist.getChildDetailList().size() > 0)
                                    enable = childInfolist.getChildDetailList().get(0).isSv_detail_is_enable();
                            } else {
                                // Any child of Print without a detail list sets the result to
                                // false, even after PrintQR set it to true earlier in the list.
                                enable = false;
                            }
                        }
                    } else {
                        enable = false;
                    }
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * Same walk as TuiCaiPassword, but keyed on Trade_price_Calculate_integral. The last detail of
     * that child writes its value or an empty value to the preference of the same name and sets
     * the result.
     */
    public static boolean morePriceToCount(Login.UserInfoBean userInfo) {
        boolean isOn = false;
        try {
            boolean enable = false;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("ReceptionCashierSet")) {
                    if (moduleConfigList.getChildInfolist() != null) {
                        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                            if (childInfolist.getChildDetailList() != null) {
                                if (childInfolist.getSv_user_config_code().equals("Trade_price_Calculate_integral")) {
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean childDetailListBean : childInfolist.getChildDetailList()) {
                                        if (childDetailListBean.getSv_user_configdetail_name().equals("批发价是否计算会员积分")) {
                                            MySharedPreferences.setData("Trade_price_Calculate_integral", childDetailListBean.getSv_detail_value());
                                            enable = childDetailListBean.isSv_detail_is_enable();
                                        } else {
                                            MySharedPreferences.setData("Trade_price_Calculate_integral", "");
                                            enable = false;
                                        }
                                    }
                                }
                            } else {
                                // Any child without details sets false here, so a detail-less
                                // child after the matching one overrides its result.
                                enable = false;
                            }

                        }
                    } else {
                        enable = false;
                    }
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * Same walk as morePriceToCount, but for the Multiple_Price_tips child and preference. The
     * last detail's name decides between storing its value and clearing the preference.
     */
    public static boolean morePriceTips(Login.UserInfoBean userInfo) {
        boolean isOn = false;
        try {
            boolean enable = false;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("ReceptionCashierSet")) {
                    if (moduleConfigList.getChildInfolist() != null) {
                        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                            if (childInfolist.getChildDetailList() != null) {
                                if (childInfolist.getSv_user_config_code().equals("Multiple_Price_tips")) {
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean childDetailListBean : childInfolist.getChildDetailList()) {
                                        if (childDetailListBean.getSv_user_configdetail_name().equals("收银多价格提示")) {
                                            MySharedPreferences.setData("Multiple_Price_tips", childDetailListBean.getSv_detail_value());
                                            enable = childDetailListBean.isSv_detail_is_enable();
                                        } else {
                                            MySharedPreferences.setData("Multiple_Price_tips", "");
                                            enable = false;
                                        }
                                    }
                                }
                            } else {
                                enable = false;
                            }

                        }
                    } else {
                        enable = false;
                    }
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * 是否开启拆箱
     */
    public static boolean isEnableSplitOpenACase(Login.UserInfoBean userInfo) {
        // A missing module gives true. An exception, such as an empty child list under a matching
        // module, gives false.
        boolean isOn = false;
        try {
            // 未找到该配置时默认开启
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("SplitOpenACase")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * 根据Catering_Is_Ceremonial_Eat配置返回餐饮模式，值不为0时返回1
     */
    public static int FastOrDinner(Login.UserInfoBean userInfo) {
        // Returns 1 when the first detail's value is any string other than "0" (for example "1" or
        // "2"), otherwise 0. A null value string throws on equals, and the catch returns 0.
        int type = 0;
        try {
            int mode = 0;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("Catering_Is_Ceremonial_Eat")) {
                    if (moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            !moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).getSv_detail_value().equals("0")) {
                        mode = 1;
                    } else {
                        mode = 0;
                    }
                }
            }
            type = mode;
        } catch (Exception e) {

        }
        return type;
    }

    public static boolean iSMinqing(Login.ValuesBean valuesBean) {
        boolean IsFlag = true;
        try {
            // A null privilege string skips parsing and returns true.
            if (valuesBean.getSp_salesclerk_privilege() != null) {

                // The privilege text is parsed twice: first as a JSON object, then its
                // SystemManage member into a SystemManage bean.
                JSONObject jsonObject = JSONObject.parseObject(valuesBean.getSp_salesclerk_privilege());

                SystemManage systemManage = JSONObject.parseObject(jsonObject.getString("SystemManage"), SystemManage.class);
                boolean clearing = systemManage.isClearing_Operation();

                // The parsed bean is cached in shared preferences before the flag is returned. An
                // exception before this line leaves the stored value untouched and returns true.
                MySharedPreferences.setData(SystemManage.sharedPreferences, systemManage);
                IsFlag = clearing;
            }
        } catch (Exception e) {

        }
        return IsFlag;
    }

    /**
     * 是否开启推广权限
     */
    public static boolean IsPromotion(Login.UserInfoBean userInfo) {
        boolean IsFlag = false;
        try {
            // A null module list or null child list throws, and the catch returns false.
            for (Login.UserInfoBean.ModuleConfigListBean userInfoBean : userInfo.getModuleConfigList()) {
                if (userInfoBean.getSv_user_module_code().equals("ValueAddedServices")) {
                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean : userInfoBean.getChildInfolist()) {

                        // An enabled permanent-promotion child with at least one detail returns
                        // true at once, without any expiry check.
                        if (childInfolistBean.getSv_user_config_code().equals("ValueAddedServices_Recommend_Promotional_Permanent") &&
                                childInfolistBean.isSv_config_is_enable()) {
                            if (childInfolistBean.getChildDetailList() != null && childInfolistBean.getChildDetailList().size() > 0)
                                return true;
                        }

                        // An enabled time-limited child with details ends the search with a
                        // result, so later children are never looked at.
                        if (childInfolistBean.getSv_user_config_code().equals("ValueAddedServices_Recommend_Promotional") &&
                                childInfolistBean.isSv_config_is_enable()) {
                            if (childInfolistBean.getChildDetailList() != null && childInfolistBean.getChildDetailList().size() > 0) {

                                //判断有效期是否全部过期
                                String dateTime = DateUtil.getDateTime2(new Date());
                                String date = null;
                                boolean notExpired = false;
                                // true if at least one detail's expiry day gives a positive
                                // DateUtil.getInterval from now. An empty or all-expired list
                                // gives false.
                                for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean childDetailListBean : childInfolistBean.getChildDetailList()) {
                                    String sv_expire_date = childDetailListBean.getSv_expire_date();
                                    date = DateUtil.toDateDay(sv_expire_date);
                                    if (DateUtil.getInterval(dateTime, date, 3) > 0) {
                                        notExpired = true;
                                    }
                                }
                                IsFlag = notExpired;
                                return IsFlag;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return IsFlag;
    }

    public static boolean isCash_Allow_Without_Discount(Login.UserInfoBean userInfo) {
        boolean openSettleExpenses = false;
        try {
            // Defaults to false. The last detail of the Cash_Allow_Without_Discount child decides:
            // the detail named "订单低于最低折扣是否允许结算" gives its own flag, and any other name gives
            // false.
            boolean allow = false;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("ReceptionCashierSet")) {
                    if (moduleConfigList.getChildInfolist() != null) {
                        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolist : moduleConfigList.getChildInfolist()) {
                            if (childInfolist.getChildDetailList() != null) {
                                if (childInfolist.getSv_user_config_code().equals("Cash_Allow_Without_Discount")) {
                                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailList : childInfolist.getChildDetailList()) {
                                        if (detailList.getSv_user_configdetail_name().equals("订单低于最低折扣是否允许结算"))
                                            allow = detailList.isSv_detail_is_enable();
                                        else
                                            allow = false;
                                    }
                                }
                            } else {
                                // A child without details resets the flag, so the order of
                                // children under ReceptionCashierSet affects the result.
                                allow = false;
                            }

                        }
                    } else {
                        allow = false;
                    }
                }
            }
            openSettleExpenses = allow;
        } catch (Exception e) {

        }
        return openSettleExpenses;
    }

    /**
     * 是否开启每日流水号
     */
    public static boolean IsEveryDaySerialNumber(Login.UserInfoBean userInfo) {
        boolean isOn = false;
        try {
            // 未找到该配置时默认开启
            boolean enable = true;
            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigList : userInfo.getModuleConfigList()) {
                if (moduleConfigList.getSv_user_module_code().equals("EveryDaySerialNumber")) {
                    enable = moduleConfigList.getChildInfolist() != null && moduleConfigList.getChildInfolist().get(0) != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList() != null
                            && moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0) != null &&
                            moduleConfigList.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable();
                }
            }
            isOn = enable;
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * @return true为聚合支付
     */
    public static boolean isConvergePay() {
        try {
            // No login, no user info, or an empty payment config gives false without parsing.
            if (Login.getInstance() == null || Login.getInstance().getUserInfo() == null || TextUtils.isEmpty(Login.getInstance().getUserInfo().getDec_payment_config())
            ) return false;
            org.json.JSONObject payJson = new org.json.JSONObject(Login.getInstance().getUserInfo().getDec_payment_config());
            // A missing ConvergePay key or a value that cannot be read as a boolean throws
            // JSONException, which the catch turns into false.
            return payJson.getBoolean("ConvergePay");
        } catch (JSONException e) {

        }
        return false;
    }

    /**
     * 验证金额的正确性。包括正数和负数
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Accepts an optional sign, one or more digits, and an optional fraction with at least one
        // digit. "-12.5" and "+3" pass, while "12." and ".5" fail. Exponents and separators are
        // not accepted.
        String regex = "^(\\-|\\+)?\\d+(\\.\\d+)?$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    //判断一个字符串是否为纯数字
    public static boolean isPureNumber(String content) {

        if (TextUtils.isEmpty(content)) return false;
        Pattern pattern = Pattern.compile("[0-9]+");
        // matches() requires the whole string to be digits, so "007" passes and "-1" or "1.0"
        // fail.
        return pattern.matcher(content).matches();
    }

    //判断一个字符串是否含有中文
    public static boolean isContainChinese(String str) {

        // The class covers the CJK ideograph range U+4E00 to U+9FA5 plus the full-width
        // punctuation listed.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher m = p.matcher(str);
        // find() succeeds if any single character matches, so "abc中" returns true.
        return m.find();
    }

    /**
     * 弹出软键盘
     *
     * @param currentFocus 当前焦点的view
     */
    public static void showSoftInput(View currentFocus) {
        InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Focus is requested before asking the input method, so the keyboard opens for this view.
        currentFocus.requestFocus();
        inputMethodManager.showSoftInput(currentFocus, 0);
    }

    public static void showSoftInput(Activity activity) {
        // Sets the window's soft-input mode, which keeps the keyboard visible whenever the window
        // has input focus. It does not show it through InputMethodManager directly.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Log.i("TAG", "showSoftInput: ");
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The field must hold focus before showSoftInput, or the request has no target view.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 隐藏软键盘
     *
     * @param currentFocus 当前焦点的view
     */
    public static void hideSoftInputFromWindow(View currentFocus) {
        InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Uses the view's window token, so the view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * 得到的是实际屏幕高度,含导航条
     */
    public static int getRealSizeHeight() {
        // 获取实际上的分辨率
        Display display = ((WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full display, including areas such as a navigation bar. Below
        // API 19, getSize is used, which leaves out system decoration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.y;
    }

    /**
     * 得到的是实际屏幕宽度
     *
     * @return 屏幕宽度px
     */
    public static int getRealSizeWidth() {
        // 获取实际上的分辨率
        Display display = ((WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // Same branch as getRealSizeHeight, returning the x dimension.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.x;
    }

    /**
     * 判断是不是平板
     */
    public static boolean isTablet(Context context) {
        // Masks screenLayout down to its size bits. Both large and xlarge count as tablet.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean toPay(String str) {
        // A code with anything other than digits is rejected before any length test.
        if (!isPureNumber(str)) {
            return false;
        }
        // First shape: 16 to 23 digits starting 20 through 33. These are the same prefixes that
        // getPayMethod maps to its "支付宝" label.
        if (str.length() > 15 && str.length() < 24) {
            if (str.startsWith("20") || str.startsWith("21") || str.startsWith("22") ||
                    str.startsWith("23") || str.startsWith("24") || str.startsWith("25") ||
                    str.startsWith("26") || str.startsWith("27") || str.startsWith("28") ||
                    str.startsWith("29") || str.startsWith("30") || str.startsWith("31") ||
                    str.startsWith("32") || str.startsWith("33")
            ) {
                return true;
            }
        }
        // Second shape: exactly 18 digits starting 10 through 15. For example, an 18-digit code
        // starting 13 passes, while a 13-digit product barcode fails every shape.
        if (str.length() == 18) {
            if (str.startsWith("10") || str.startsWith("11") || str.startsWith("12") ||
                    str.startsWith("13") || str.startsWith("14")
                    || str.startsWith("15"))
                return true;
        }
        // Third shape: exactly 19 digits starting 62.
        if (str.length() == 19 && str.startsWith("62")) {
            return true;
        }
        return false;
    }

    //获取摄像头数量
    public static int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * 付款之后的二屏显示
     */
    public static void showFzSecondScreen(Activity mActivity, SecondScreen secondScreen) {
        // Nothing is shown unless the scrren_switch preference is on. scrren_style picks the
        // display: 0 the amount due, 1 the banner, 2 a text list, 3 video, 4 video with text. Any
        // other value shows nothing.
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int screenStyle = MySharedPreferences.getData("scrren_style", 0);
            if (screenStyle == 0) {
                CustomerEngine.getInstance(mActivity).setPayMoney(getDoubleMoney(secondScreen.getOrderReceivePrice()));
            } else if (screenStyle == 1) {
                CustomerEngine.getInstance(mActivity).setBanner();
            } else if (screenStyle == 2) {
                // Styles 2 and 4 list only clothing-cart rows with a positive quantity, and the
                // price fields from secondScreen are passed alongside.
                List<FzCartDB> cartlist = LitePal.where("quantity>0").find(FzCartDB.class);
                CustomerEngine.getInstance(mActivity).setTextBanner(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            } else if (screenStyle == 3) {
                CustomerEngine.getInstance(mActivity).playVideo();
            } else if (screenStyle == 4) {
                List<FzCartDB> cartlist = LitePal.where("quantity>0").find(FzCartDB.class);
                CustomerEngine.getInstance(mActivity).playVideoText(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            }
        } else {
            Log.i("TAG", "showFzSecondScreen: ");
        }
    }

    /**
     * Same style switch as showFzSecondScreen, but over RetailCartDB rows. It adds style 5, which
     * shows a QR code with the amount due and the card number and points passed in.
     */
    public static void showLsSecondScreen(Activity mActivity, SecondScreen secondScreen, String cardNum, String integral) {
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int screenStyle = MySharedPreferences.getData("scrren_style", 0);
            if (screenStyle == 0) {
                CustomerEngine.getInstance(mActivity).setPayMoney(getDoubleMoney(secondScreen.getOrderReceivePrice()));
            } else if (screenStyle == 1) {
                CustomerEngine.getInstance(mActivity).setBanner();
            } else if (screenStyle == 2) {
                List<RetailCartDB> cartlist = LitePal.where("quantity>0").find(RetailCartDB.class);
                CustomerEngine.getInstance(mActivity).setRetailTextBanner(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            } else if (screenStyle == 3) {
                CustomerEngine.getInstance(mActivity).playVideo();
            } else if (screenStyle == 4) {
                List<RetailCartDB> cartlist = LitePal.where("quantity>0").find(RetailCartDB.class);
                CustomerEngine.getInstance(mActivity).playRetailVideoText(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            } else if (screenStyle == 5) {
                CustomerEngine.getInstance(mActivity).setQRcode(getDoubleMoney(secondScreen.getOrderReceivePrice()), cardNum, integral);
            }
        } else {
            Log.i("TAG", "showFzSecondScreen: ");
        }
    }

    /**
     * Uses the application instance instead of an activity to reach CustomerEngine, and lists
     * fast-food FoodCartDB rows for styles 2 and 4.
     */
    public static void showKcSecondScreen(SecondScreen secondScreen) {
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int screenStyle = MySharedPreferences.getData("scrren_style", 0);
            if (screenStyle == 0) {
                CustomerEngine.getInstance(MyApplication.getInstance()).setPayMoney(getDoubleMoney(secondScreen.getOrderReceivePrice()));
            } else if (screenStyle == 1) {
                CustomerEngine.getInstance(MyApplication.getInstance()).setBanner();
            } else if (screenStyle == 2) {
                List<FoodCartDB> cartlist = LitePal.where("quantity>0").find(FoodCartDB.class);
                CustomerEngine.getInstance(MyApplication.getInstance()).setFastFoodTextBanner(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            } else if (screenStyle == 3) {
                CustomerEngine.getInstance(MyApplication.getInstance()).playVideo();
            } else if (screenStyle == 4) {
                List<FoodCartDB> cartlist = LitePal.where("quantity>0").find(FoodCartDB.class);
                CustomerEngine.getInstance(MyApplication.getInstance()).playFastVideoText(cartlist, false, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            }
        } else {
            Log.i("TAG", "showFzSecondScreen: ");
        }
    }

    /**
     * Lists DinnerCartDB rows with a positive quantity. These CustomerEngine calls take no boolean
     * flag, unlike the other three variants.
     */
    public static void showZcSecondScreen(SecondScreen secondScreen) {
        if (MySharedPreferences.getData("scrren_switch", false)) {
            int screenStyle = MySharedPreferences.getData("scrren_style", 0);
            if (screenStyle == 0) {
                CustomerEngine.getInstance(MyApplication.getInstance()).setPayMoney(getDoubleMoney(secondScreen.getOrderReceivePrice()));
            } else if (screenStyle == 1) {
                CustomerEngine.getInstance(MyApplication.getInstance()).setBanner();
            } else if (screenStyle == 2) {
                List<DinnerCartDB> cartlist = LitePal.where("quantity>0").find(DinnerCartDB.class);
                CustomerEngine.getInstance(MyApplication.getInstance()).setDinnerFoodTextBanner(cartlist, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            } else if (screenStyle == 3) {
                CustomerEngine.getInstance(MyApplication.getInstance()).playVideo();
            } else if (screenStyle == 4) {
                List<DinnerCartDB> cartlist = LitePal.where("quantity>0").find(DinnerCartDB.class);
                CustomerEngine.getInstance(MyApplication.getInstance()).playDinerVideoText(cartlist, secondScreen.getPrice(), secondScreen.getChange(), secondScreen.getActualPrice(), secondScreen.getDiscountedPrice());
            }
        } else {
            Log.i("TAG", "showFzSecondScreen: ");
        }
    }

    /**
     * 根据纸宽的偏移量设置。
     *
     * @param str 填充的字符串
     * @return
     */
    public static String getOffset(String str) {
        // A width spec containing "58mm", which is also the default when none is stored, uses
        // usbPrintOffset58 (default 4). Any other spec uses usbPrintOffset80 (default 8). For
        // example, 80mm paper with no stored offset and str " " gives eight spaces. A zero or
        // negative offset gives an empty string.
        int offset = MySharedPreferences.getData("font_print_spec", "58mm").contains("58mm") ?
                MySharedPreferences.getData("usbPrintOffset58", 4) : MySharedPreferences.getData("usbPrintOffset80", 8);
        StringBuilder offsetBuilder = new StringBuilder();
        for (int i = 0; i < offset; i++) {
            offsetBuilder.append(str);
        }
        return offsetBuilder.toString();
    }

    /**
     * 设置状态栏颜色 android5.0以上，>=21
     * setStatusBarColor()改变状态栏颜色
     */
    public static void setStatusBarColor(Activity context) {
        // Below API 21 this does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = context.getWindow();
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimary));
        }

    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // A null or empty name or a null context returns false before querying the package
        // manager.
        if (packageName == null || "".equals(packageName))
            return false;
        if (context == null) return false;
        // Lists every installed package and compares names exactly. isAppInstalled instead queries
        // one package directly.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo == null || pinfo.isEmpty()) return false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (packageName.equals(pinfo.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 手机号加*
     */
    public static String getFormPhone(String get_phone_of_order) {
        // Strings of more than 6 characters have indices 3 to 6 replaced, which is four
        // characters. "12345678901" becomes "123****8901". Shorter, empty or null input is
        // returned unchanged.
        if (!TextUtils.isEmpty(get_phone_of_order) && get_phone_of_order.length() > 6) {
            StringBuilder phone_xin = new StringBuilder();
            for (int i = 0; i < get_phone_of_order.length(); i++) {
                char c = get_phone_of_order.charAt(i);
                if (i >= 3 && i <= 6) {
                    phone_xin.append('*');
                } else {
                    phone_xin.append(c);
                }
            }
            get_phone_of_order = phone_xin.toString();
        }
        return get_phone_of_order;
    }

    /**
     * 字符串加*,加一半
     *
     * @param string
     * @return
     */
    public static String getFormString(String string) {
        // Null, empty or single-character input gives a lone "*".
        if (TextUtils.isEmpty(string) || string.length() <= 1) return "*";

        StringBuilder newStringBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // Keeps the first length/2 characters and stars the rest, so odd lengths star one more
            // than they keep. "abcde" (half 2) becomes "ab***".
            if (i >= string.length() / 2 && i < string.length()) {
                newStringBuilder.append('*');
            } else {
                newStringBuilder.append(c);
            }
        }

        return newStringBuilder.toString();
    }


    /**
     * @return 判断是否是商米设备
     */
    public static boolean isShangmiDevice() {
        // Reads the brand system property and compares it exactly and case-sensitively with one
        // brand string.
        String brand = SystemProperties.get("ro.product.brand");
        if (brand.equals("SUNMI")) {
            return true;
        }
        return false;
    }

    /**
     * @return 判断是否是商米设备
     */
    public static boolean isShangmiPOS() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        // Same brand test, plus a model prefix of V, M, P, L or Q, compared case-sensitively.
        if (brand.equals("SUNMI") && (model.startsWith("V") || model.startsWith("M")
                || model.startsWith("P") || model.startsWith("L") || model.startsWith("Q"))) {
            return true;
        }
        return false;
    }


    /**
     * @return V2商米POS
     */
    public static boolean isShangmiV2POS() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        // Requires the V2 model prefix, which isShangmiPOS also accepts.
        if (brand.equals("SUNMI") && model.startsWith("V2")) {
            return true;
        }
        return false;
    }

    /**
     * @return 判断是否是手持P2，
     */
    public static boolean isShangmiP2() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        // Requires the P2 model prefix.
        if (brand.equals("SUNMI") && model.startsWith("P2"))
        {
            return true;
        }
        return false;
    }

    /***
     *  商米收银机
     */
    public static boolean isShangmiCashRegister() {

        String brand = SystemProperties.get("ro.product.brand");
        // The model is upper-cased first, so prefixes match regardless of the property's case.
        String model = SystemProperties.get("ro.product.model").toUpperCase();

        Log.i("ss", "isCashRegister: " + brand + "   " + model);
        // Because && binds tighter than ||, the LITE exclusion applies only to the T2 term. A
        // model "T2 LITE" therefore fails, while a V-prefixed model passes whatever else it
        // contains.
        return brand.equals("SUNMI") && (model.startsWith("V") || model.startsWith("P1")
                || model.startsWith("P2") || model.startsWith("T1") || model.startsWith("Q") ||
                model.startsWith("T2") && !model.contains("LITE") ||
                model.startsWith("X2") || model.startsWith("S2"));
    }

    /***
     *  商米K1
     */
    public static boolean isShangmiKCashRegister() {

        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model").toUpperCase();

        Log.i("ss", "isCashRegister: " + brand + "   " + model);
        // The model is upper-cased, so "k1" also matches.
        return brand.equals("SUNMI") && model.startsWith("K1");
    }


    /**
     * @return 判断是否是S2收银机
     */
    public static boolean isShangmiS2() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");

        // Any model starting with S matches, not only S2.
        if (brand.equals("SUNMI") && model.startsWith("S")) {
            return true;
        }
        return false;
    }

    /**
     * @return 判断是否是t1Host收银机
     */
    public static boolean isShangmiT1() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isShangmiT1: " + brand + "    " + model);
        // The lowercase prefix is compared without case folding, so the model property must be
        // reported in lowercase.
        if (brand.equals("SUNMI") && model.startsWith("t1host")) {
            return true;
        }
        return false;
    }

    /**
     * @return 判断是否是T2mini盒子
     */
    public static boolean isShangmiT2mini() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isShangmiT2: " + brand + "    " + model);
        // Paired with isShangmiT2: a T2mini model makes this true and that false, so the two never
        // both match one model.
        return brand.equals("SUNMI") && model.startsWith("T2mini");
    }
    /**
     * @return 判断是否是T2s收银机
     */
    public static boolean isShangmiT2() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isShangmiT2: " + brand + "    " + model);
        // A T2-prefixed model counts only when it does not start with T2mini.
        return brand.equals("SUNMI") && !model.startsWith("T2mini") && model.startsWith("T2");
    }
    /**
     * @return 判断是否是K2厨房打印机
     */
    public static boolean isShangmiK2() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isShangmiK2: " + brand + "    " + model);
        // Requires the K2 model prefix.
        return brand.equals("SUNMI") && model.startsWith("K2");
    }

    public static boolean isLiandiDevice() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isLiandi: " + brand + "    " + model);

        // A substring match on the model. The exact models checked by the C7 and C10 variants also
        // pass here.
        return (brand.equals("LANDI") && model.contains("AECR"));
    }

    public static boolean isLiandiC7Device() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isLiandi: " + brand + "    " + model);
        // Requires one exact model string, so any suffix or case difference fails.
        return (brand.equals("LANDI") && (model.equals("AECR C7 LITE")));
    }

    public static boolean isLiandiC10Device() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        // Logs the brand and model only when they match.
        if ((brand.equals("LANDI") && (model.equals("AECR C10")))) {
            Log.i("dd", "isLiandi: " + brand + "    " + model);
            return true;
        }
        return false;
    }

    public static boolean isZhongqiDevice() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isLiandi: " + brand + "    " + model);
        // Ignores the brand and matches a case-sensitive substring of the model only.
        return (model.contains("ZhiQ"));
    }

    public static String getResourceString(int resId) {
        return MyApplication.getInstance().getResources().getString(resId);
    }

    /**
     * 获取非空的字符串
     */
    public static String getNoNullString(String str) {
        // Null becomes empty, so callers can use the result without a null check.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /*隐藏虚拟按键，并且全屏*/
    public static void hideBottomUIMenu(Activity context) {
        //隐藏虚拟按键，并且全屏
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) { // lower api
            // Between API 12 and 18, the value is set on the decor view.
            View v = context.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            // From API 19, the hide-navigation and immersive flags go into the window attributes.
            // With the immersive flag, interacting with the screen does not bring the navigation
            // bar back.
            lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            context.getWindow().setAttributes(lp);
        }
    }

    /**
     * 清除所有数据库
     */
    public static void clearAllDB() {
        // The deletes run on a new thread, and the method returns at once without waiting. Callers
        // that continue immediately, such as ClearDataAndOutLogin, may proceed before the tables
        // are empty. Only the tables listed below are cleared.
        new Thread() {

            @Override
            public void run() {
                LitePal.deleteAll(ProductDB.class);
                LitePal.deleteAll(ShoppingCart.class);
                LitePal.deleteAll(FoodCartDB.class);
                LitePal.deleteAll(DinnerCartDB.class);
                LitePal.deleteAll(Taste.class);
                LitePal.deleteAll(Charging.class);
                LitePal.deleteAll(Spec.class);
                LitePal.deleteAll(FzCartDB.class);
                LitePal.deleteAll(FzSpecDB.class);
                LitePal.deleteAll(InventoryDB.class);
                LitePal.deleteAll(StockDB.class);
                LitePal.deleteAll(TuihuoDB.class);
                LitePal.deleteAll(YaohuoDB.class);
                LitePal.deleteAll(RetailCartDB.class);
                LitePal.deleteAll(FoodGroupDB.class);
                LitePal.deleteAll(CombinationDB.class);
                LitePal.deleteAll(CookPrintMonitorDB.class);
                LitePal.deleteAll(PrintStyleBean.class);
                LitePal.deleteAll(ServiceDB.class);
                LitePal.deleteAll(StaffDB.class);
                LitePal.deleteAll(FzWholesaleDB.class);
                LitePal.deleteAll(FzWholeSpecDB.class);
                LitePal.deleteAll(NewFlowDB.class);
                LitePal.deleteAll(OfflineOperatorDB.class);
            }
        }.start();

    }


    public static void descendingSort(List<Promotion> promotionList, double count) {

        // A null list returns at once. Otherwise the list is changed in place, so the caller's
        // list loses the removed entries.
        if (promotionList == null) return;

        Iterator<Promotion> iterator = promotionList.iterator();
        while (iterator.hasNext()) {
            Promotion promotion = iterator.next();
            // Keeps only promotion types 0, 1 and 5 ("特价", "折扣" and "半价" in getSvMpType). Every
            // other type is removed before sorting.
            if (!(promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5)) {
                iterator.remove();
            }
        }
        // The removal above has already happened, so even a list that ends with one entry has been
        // filtered.
        if (promotionList.size() <= 1)
            return;// 如果只有一个或没有对象时，不需要排序


        // Sorts by a comparable value, largest first. Type 1 uses count times a tenth of its
        // discount value, type 5 does the same with the first extra-config discount, and type 0
        // uses its special price. A type-5 promotion with an empty extra config throws from the
        // sort.
        Collections.sort(promotionList, (o1, o2) -> {
            double o1SpecialPrice, o2SpecialPrice;
            if (o1.getSv_mp_type() == 1)
                o1SpecialPrice = CalculateUtil.multiply4(count, (o1.getSv_mp_discount_value() * 0.1));
            else if (o1.getSv_mp_type() == 5)
                o1SpecialPrice = CalculateUtil.multiply4(count, (o1.getSv_mp_extr_config().get(0).getDiscount() * 0.1));
            else o1SpecialPrice = o1.getSv_mpd_special_price();

            if (o2.getSv_mp_type() == 1)
                o2SpecialPrice = CalculateUtil.multiply4(count, (o2.getSv_mp_discount_value() * 0.1));
            else if (o2.getSv_mp_type() == 5)
                o2SpecialPrice = CalculateUtil.multiply4(count, (o2.getSv_mp_extr_config().get(0).getDiscount() * 0.1));
            else o2SpecialPrice = o2.getSv_mpd_special_price();
            // Returning -1 when o1 is larger puts larger values first. For example, special prices
            // 90 and 80 sort as 90, then 80.
            if (o1SpecialPrice > o2SpecialPrice) {

                return -1;
            } else if (o1SpecialPrice == o2SpecialPrice) {
                return 0;
            } else {// 第一个特价小于第二个特价时，交换位置
                return 1;
            }

        });
    }

    /**
     * 根据固定顺序降序排列
     */
    public static void fullDecrementSort(List<Promotion> promotionList,  double count) {

        // Like descendingSort, this filters the caller's list in place. Only type 2 ("满减" in
        // getSvMpType) is kept.
        if (promotionList == null) return;

        Iterator<Promotion> iterator = promotionList.iterator();
        while (iterator.hasNext()) {
            Promotion promotion = iterator.next();
            if (promotion.getSv_mp_type() != 2) {
                iterator.remove();
            }
        }
        if (promotionList.size() <= 1) {
            return;// 如果只有一个或没有对象时，不需要排序
        }

        Collections.sort(promotionList, (o1, o2) -> {
            double f1, f2;
            // A promotion without a full-promotion config sorts after one that has it.
            boolean n1 = o1.getSv_mp_fullprom_config() == null || o1.getSv_mp_fullprom_config().size() <= 0;
            boolean n2 = o2.getSv_mp_fullprom_config() == null || o2.getSv_mp_fullprom_config().size() <= 0;
            // Two promotions that both lack a config compare equal. Collections.sort is stable, so
            // they keep their relative order.
            if (n1 || n2)
                return Boolean.compare(n1, n2);

            // Fill type 0 uses fvalue as is. Any other type uses count times fvalue divided by 10.
            // For example, two type-0 entries with fvalue 30 and 20 sort as 30, then 20.
            if (o1.getSv_mp_fullprom_config().get(0).getFtype() == 0)
                f1 = o1.getSv_mp_fullprom_config().get(0).getFvalue();
            else
                f1 = CalculateUtil.multiply4(count, (o1.getSv_mp_fullprom_config().get(0).getFvalue() / 10.0));

            if (o2.getSv_mp_fullprom_config().get(0).getFtype() == 0)
                f2 = o2.getSv_mp_fullprom_config().get(0).getFvalue();
            else
                f2 = CalculateUtil.multiply4(count, (o2.getSv_mp_fullprom_config().get(0).getFvalue() / 10.0));

            if (f1 > f2) {

                return -1;
            } else if (f1 == f2) {
                return 0;
            } else {// 第一个小于第二个时，交换位置
                return 1;
            }
        });
    }

    public static boolean isNeedPassword(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Requires payment-method code 11 and one of three wallet labels in either payment field.
        // Fields are compared with equals until one matches, so a null field reached before a
        // match throws.
        return (Login.getInstance().getUserInfo().getDec_payment_method() == 11
                && (orderListBean.getOrder_payment().equals("支付宝") ||
                orderListBean.getOrder_payment().equals("微信支付") ||
                orderListBean.getOrder_payment().equals("龙支付") ||
                orderListBean.getOrder_payment2().equals("支付宝") ||
                orderListBean.getOrder_payment2().equals("微信支付") ||
                orderListBean.getOrder_payment2().equals("龙支付")));
    }

    public static boolean isNeedPassword(String payMethod) {
        // Unlike the order overload, the label checked here is "微信", not "微信支付".
        return Login.getInstance().getUserInfo().getDec_payment_method() == 11
                && (payMethod.equals("支付宝") || payMethod.equals("微信") || payMethod.equals("龙支付"));
    }

    public static boolean isOriginalRefund(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // true when either payment field holds one of the listed labels, including both forms of
        // the "微信" label and "数字货币".
        return orderListBean.getOrder_payment().equals("支付宝") ||
                orderListBean.getOrder_payment().equals("微信") ||
                orderListBean.getOrder_payment().equals("微信支付") ||
                orderListBean.getOrder_payment().equals("数字货币") ||

                orderListBean.getOrder_payment2().equals("数字货币") ||
                orderListBean.getOrder_payment2().equals("支付宝") ||
                orderListBean.getOrder_payment2().equals("微信") ||
                orderListBean.getOrder_payment2().equals("微信支付");
    }

    public static boolean isZhonghangRefund(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Matches the "中行支付" label in either the first or the second payment field.
        return orderListBean.getOrder_payment().equals("中行支付") || orderListBean.getOrder_payment2().equals("中行支付");
    }

    public static String getPayMethod(String authCode) {
        String method;
        // Prefixes are tested in order, and the first match wins. Unlike toPay, no length or digit
        // check is made here.
        if (authCode.startsWith("10") || authCode.startsWith("11") || authCode.startsWith("12") ||
                authCode.startsWith("13") || authCode.startsWith("14") || authCode.startsWith("15")) {
            method = "微信支付";
        } else if (authCode.startsWith("20") || authCode.startsWith("21") || authCode.startsWith("22") ||
                authCode.startsWith("23") || authCode.startsWith("24") || authCode.startsWith("25") ||
                authCode.startsWith("26") || authCode.startsWith("27") || authCode.startsWith("28") ||
                authCode.startsWith("29") || authCode.startsWith("30") || authCode.startsWith("31") ||
                authCode.startsWith("32") || authCode.startsWith("33")) {
            method = "支付宝";
        } else if (authCode.startsWith("51")) {
            method = "翼支付";
        } else if (Pattern.matches("62\\d0105\\d+", authCode)) {
            method = "龙支付";
        } else if (authCode.startsWith("62") && !Pattern.matches("62\\d0105\\d+", authCode)) {
            method = "银联支付";
        } else {
            method = "扫码支付";
        }

        return method;
    }


    public static List<String> getPayType(ConfigPay configPay) {
        try {
            // The list is replaced before parsing. Malformed JSON therefore returns whatever names
            // were gathered before the failure, possibly none.
            payTypeList = new ArrayList<>();
            // Uses the account's configured JSON when its detail is enabled, and otherwise the
            // bundled payjson string resource.
            org.json.JSONObject payjson = configPay.getValues().isSv_detail_is_enable() ? new org.json.JSONObject(configPay.getValues().getSv_detail_value()) :
                    new org.json.JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));

            // The presence check runs on the parsed JSON.
            if (payjson.has("c_custorm_payment")) {
                JSONArray jsonArray = payjson.getJSONArray("c_custorm_payment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    org.json.JSONObject payObject = jsonArray.getJSONObject(i);
                    // optString gives an empty name for an entry without a name key, so the list
                    // keeps one slot per array entry.
                    payTypeList.add(payObject.optString("name"));
                }
            } else {
                Log.i("TAG", "getConfigPay: 没有自定义支付");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payTypeList;
    }

    public static List<MenuItem> getMenuItems() {
        // Each entry of the bill_pay_type3 array becomes one MenuItem, in array order.
        String[] dataPayType = MyApplication.getInstance().getResources().getStringArray(R.array.bill_pay_type3);
        menuItems = new ArrayList<>();
        for (String data : dataPayType) {
            menuItems.add(new MenuItem(data));
        }
        return menuItems;
    }

    public static List<String> getPayObjects() {
        String[] payObjectData = MyApplication.getInstance().getResources().getStringArray(R.array.pay_object);
        payObjects = new ArrayList<>();
        // The static list is rebuilt on each call from the pay_object array.
        payObjects.addAll(Arrays.asList(payObjectData));
        return payObjects;
    }

    public static List<String> getStatus() {
        String[] payObjectData = MyApplication.getInstance().getResources().getStringArray(R.array.Status);

        // Unlike its neighbours, this returns a new list without caching it in a static field.
        return new ArrayList<>(Arrays.asList(payObjectData));
    }

    public static List<String> getPaySrcs() {
        String[] paySrcData = MyApplication.getInstance().getResources().getStringArray(R.array.pay_src);
        paySrcs = new ArrayList<>();
        // The static list is rebuilt on each call from the pay_src array.
        paySrcs.addAll(Arrays.asList(paySrcData));
        return paySrcs;
    }

    public static boolean getFocus(boolean hasFocus, EditText editText) {
        editText.setFocusable(true);//设置输入框可聚集
        editText.setFocusableInTouchMode(true);//设置触摸聚焦
        editText.requestFocus();//请求焦点
        // hasFocus is returned unchanged and plays no part in the focusing above.
        return hasFocus;

    }

    public static boolean isHasCika() {
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // Null or empty industry names give false. Otherwise, any one of the listed keywords
        // appearing anywhere in the name gives true.
        return !TextUtils.isEmpty(sv_uit_name) && (sv_uit_name.contains("美业") || sv_uit_name.contains("游乐") ||
                sv_uit_name.contains("母婴") || sv_uit_name.contains("汽车") || sv_uit_name.contains("教育") ||
                sv_uit_name.contains("养生") || sv_uit_name.contains("beta") || sv_uit_name.contains("烟酒"));
    }

    public static boolean hasSimCard(Context context) {
        boolean result = true;
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = mgr.getSimState();
        // Only ABSENT and UNKNOWN count as no card. States such as PIN_REQUIRED or READY count as
        // present.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    public static void selectDate(Context context, TextView tvDateColor) {

        DatePicker datePicker = new DatePicker(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("确认", (dialog, which) -> {

            // DatePicker months are zero-based, hence the +1. The %2d padding produces spaces that
            // are then removed, so month 3 and day 5 give "-3-5" after the year, with no zero
            // padding.
            String strBuilder = String.format("%4d-%2d-%2d",
                    datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth())
                    .replace(" ", "");
            tvDateColor.setText(strBuilder);
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.setView(datePicker);
        builder.create().show();

    }


    /**
     * 根据一个网络连接(本地图片链接)获取bitmap图像
     *
     * @param url
     * @return
     */
    public static Bitmap returnBitMap(String url) {

        Bitmap myBitmap = null;
        InputStream is;
        HttpURLConnection conn = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            // Reading the content length already opens the connection, so the later connect call
            // has no further effect. A length of -1 means the server did not send one.
            int length = conn.getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // The buffer size comes from the content length. When it is unknown (-1), the default
            // buffer size is used.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream returns null for data it cannot decode. A network or protocol exception
            // is logged and also returns null; on the main thread, that includes the
            // NetworkOnMainThreadException raised by the platform.
            myBitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            Log.i("dd", "returnBitMap: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // The connection is released on every path, including failures.
            if (conn != null) conn.disconnect();
        }
        return myBitmap;
    }

    /**
     * get App meta_data
     */
    public static String getChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Only NameNotFoundException is caught. An app with no meta-data has a null metaData
            // bundle, and the resulting NullPointerException reaches the caller.
            return appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String miPushAPP_ID() {

        // Picks one of two push-service identifiers depending on whether the running package name
        // equals the app's primary one.
        return MyApplication.getInstance().getPackageName().equals("com.torvito.total") ? "YOUR_MIPUSH_APP_ID" : "YOUR_MIPUSH_APP_ID_2";
    }

    public static String miPushAPP_KEY() {

        // Same package-name test as miPushAPP_ID, choosing the matching key.
        return MyApplication.getInstance().getPackageName().equals("com.torvito.total") ? "YOUR_MIPUSH_APP_KEY" : "YOUR_MIPUSH_APP_KEY_2";
    }

    /**
     * @param string base64编码
     * @return bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Expects a data-URI string such as "data:image/png;base64,..." and decodes only the
            // segment after the first comma. Input without a comma throws, is caught, and yields
            // null.
            String imageData = string.split(",")[1];
            bitmapArray = Base64.decode(imageData, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }

    /**
     * 判断是否安装了微信APP
     */
    public static boolean isWeixinAvilible(Context context) {
        // Lists every installed package and compares each name with one fixed package name.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean checkFastRemaining(Activity activity, GlobalProductBeanDB globalProductBeanDB) {
        // Stock passes when zero-stock selling is on (Constant.ISENABLEZERO), storage is positive,
        // or the product type id is 1. Otherwise a toast is shown and false is returned.
        if (Constant.ISENABLEZERO || globalProductBeanDB.getSv_p_storage() > 0 || globalProductBeanDB.getProducttype_id() == 1) {

            if (globalProductBeanDB.isSv_is_select()) {
                // For products with a remaining limit, sums the quantity already in the fast-food
                // cart. With remaining 5, a cart total of 5 blocks the next add, while 4.5 still
                // allows it.
                double count = LitePal.where("product_id=?", String.valueOf(globalProductBeanDB.getProduct_id()))
                        .sum(FoodCartDB.class, "quantity", double.class);
                if (count >= globalProductBeanDB.getSv_select_remaining()) {
                    new ShowMessageDialog(activity).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString( globalProductBeanDB.getSv_select_remaining()) +
                            globalProductBeanDB.getSv_p_unit(), "好的", false);
                    return false;
                }
            }

        } else {
            ToastUtils.show("亲！库存不足了~");
            return false;
        }

        return true;
    }
    public static boolean checkFastRemaining2(Activity activity, GlobalProductBeanDB globalProductBeanDB) {


            // Same remaining-limit check as checkFastRemaining, without the stock gate in front.
            if (globalProductBeanDB.isSv_is_select()) {
                double count = LitePal.where("product_id=?", String.valueOf(globalProductBeanDB.getProduct_id()))
                        .sum(FoodCartDB.class, "quantity", double.class);
                if (count >= globalProductBeanDB.getSv_select_remaining()) {
                    new ShowMessageDialog(activity).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString( globalProductBeanDB.getSv_select_remaining()) +
                            globalProductBeanDB.getSv_p_unit(), "好的", false);
                    return false;
                }
            }

        return true;
    }

    public static boolean checkDinnerRemaining(Activity activity, GlobalProductBeanDB globalProductBeanDB) {
        if (Constant.ISENABLEZERO || globalProductBeanDB.getSv_p_storage() > 0 || globalProductBeanDB.getProducttype_id() == 1) {

            if (globalProductBeanDB.isSv_is_select()) {
                // Only cart rows with isAdd=0 count toward the limit, so rows flagged as added are
                // left out of the sum.
                double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(globalProductBeanDB.getProduct_id()))
                        .sum(DinnerCartDB.class, "quantity", double.class);

                if (count >= globalProductBeanDB.getSv_select_remaining()) {
                    new ShowMessageDialog(activity).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString( globalProductBeanDB.getSv_select_remaining()) +
                            globalProductBeanDB.getSv_p_unit(), "好的", false);
                    return false;
                }
            }
        } else {
            ToastUtils.show("亲！库存不足了~");
            return false;
        }
        return true;
    }
    public static boolean checkDinnerRemaining2(Activity activity, GlobalProductBeanDB globalProductBeanDB) {


            // Same dinner-cart limit check as checkDinnerRemaining, without the stock gate.
            if (globalProductBeanDB.isSv_is_select()) {
                double count = LitePal.where("product_id=? AND isAdd=0", String.valueOf(globalProductBeanDB.getProduct_id()))
                        .sum(DinnerCartDB.class, "quantity", double.class);

                if (count >= globalProductBeanDB.getSv_select_remaining()) {
                    new ShowMessageDialog(activity).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString( globalProductBeanDB.getSv_select_remaining()) +
                            globalProductBeanDB.getSv_p_unit(), "好的", false);
                    return false;
                }
            }

        return true;
    }

    /**
     * 取汉字的首字母，非汉字原样保留
     *
     * @param zhongwen 汉字字符串
     * @return 汉语拼音首字母
     */
    public static String getPinYinHeadChar(String zhongwen) {
        String strIndex = "";
        // Null or empty input returns an empty string.
        if (zhongwen == null || zhongwen.length() == 0) {
            return strIndex;
        }
        for (int j = 0; j < zhongwen.length(); j++) {
            char word = zhongwen.charAt(j);
            // 提取汉字的首字母
            String[] pyArray = PinyinHelper.toHanyuPinyinStringArray(word);
            if (pyArray != null) {
                strIndex += pyArray[0].charAt(0);
            } else {
                strIndex += word;
            }
        }
        // The whole result is upper-cased, so "中a1" gives "ZA1".
        return strIndex.toUpperCase();
    }


    /**
     * @return 是否竖平。true为竖平
     */
    public static boolean isScreenPortrait() {
        // Reads the application's current configuration, so it reflects the orientation at call
        // time.
        return MyApplication.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        try {
            // Queries a single package by name. A missing package throws NameNotFoundException,
            // which becomes false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("TAG", "isAppInstalled: " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds a consume request with transaction type "00", the amount as twelve digits of cents,
     * fixed POS and operator numbers, the current date and time from DateUtil, and the scanned
     * code. A negative amount keeps its minus sign inside the twelve characters, for example
     * "-00000001234". This only builds the object; sending it is up to the caller.
     */
    public static ConsumeRequest sendBankOfChinaPay(double totalMoney,String payAuth) {
        // The amount is converted to cents and rounded: 12.34 gives 1234, padded to
        // "000000001234".
        String m = String.format("%012d", Math.round(totalMoney * 100));

        ConsumeRequest payRequest = new ConsumeRequest();
        ConsumeRequest.ReqDetail payRequestDetail = new ConsumeRequest.ReqDetail();

        //消费交易
        payRequest.setTranType("00");
        payRequest.setTranAmt(m);
        payRequest.setPosNo("000123");
        payRequest.setOperNo("23123");
        payRequestDetail.setOrgTranDate(DateUtil.getDate());
        payRequestDetail.setOrgTranTime(DateUtil.getTime());
        payRequestDetail.setPayCode(payAuth);

        payRequest.setReqDetail(payRequestDetail);
        return payRequest;
    }

    /**
     * @param view
     * @param activity 显示右上角的弹出框
     */
    public static void showUseInfo(View view, Activity activity) {
        List<OptionMenu> optionMenus = new ArrayList<>();

        OptionMenu shopInfo = new OptionMenu();
        shopInfo.setTitle(getResourceString(R.string.shop_info));

        OptionMenu loginOut = new OptionMenu();
        loginOut.setTitle(getResourceString(R.string.login_out));

        // If the package lookup fails, the version entry keeps no title but still occupies
        // position 2.
        OptionMenu version = new OptionMenu();
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version.setTitle(getResourceString(R.string.version_) + info.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The add order fixes each entry's position, and the click switch below depends on it.
        // Reordering these lines requires changing the cases too.
        optionMenus.add(shopInfo);
        optionMenus.add(loginOut);
        optionMenus.add(version);

        PopupMenuView popupMenu = new PopupMenuView(activity, R.layout.layout_custom_menu);
        popupMenu.setMenuItems(optionMenus);
        popupMenu.setOrientation(LinearLayout.VERTICAL);
        popupMenu.setSites(1, 0, 2, 3);
        popupMenu.show(view);

        popupMenu.setOnMenuClickListener((position, menuItem) -> {
            switch (position) {
                case 0://商家信息
                    new ShopDetailDialog(activity).show();
                    break;
                case 1://退出登录
                    // Logging out needs confirmation; ClearDataAndOutLogin runs only from the
                    // dialog's OK listener.
                    ShowMessageDialog dialog = new ShowMessageDialog(activity);
                    dialog.show("确定退出当前账号吗？", "确定退出", true);
                    dialog.setOkListener(v -> {
                        ClearDataAndOutLogin(activity);
                    });
                    break;
                case 2://检查升级
                    // The upgrade check is handed to the Beta library, which handles any prompt
                    // itself.
                    Beta.checkUpgrade();
                    break;
            }

            return true;
        });
    }

    /**
     * 清除所有数据并退出登录
     *
     */
    private static void ClearDataAndOutLogin(Activity activity) {
        System.gc();
        // Clears the login, printer and system-manage preferences and the AUTO_MODEL entry. The
        // saved password is dropped only when remember-password is off.
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        MySharedPreferences.clear("AUTO_MODEL");
        //未记住密码时清除密码
        if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false))
            MySharedPreferences.clear("login_password");

        // Unbinds the user account from push, then unregisters push for this device.
        MiPushClient.unsetUserAccount(activity, Login.getInstance().getUserInfo().getUser_id(), null);
        MiPushClient.unregisterPush(activity);

        // The payment terminal is settled only when running on that device with its cashier app
        // installed.
        if (LandiCashierPay.getInstance(activity).isLandiDevice() && LandiCashierPay.getInstance(activity).isAppInstalled()) {
            LandiCashierPay.getInstance(activity).settleAccounts();
        }
        // Starts the background table wipe without waiting for it to finish, then closes every
        // tracked activity and opens the login screen.
        clearAllDB();
        MyActivityManager.removeAllActivities();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Intent intent = new Intent(activity, ActivityLogin.class);
        activity.startActivity(intent);
    }

    /**
     * 播放新订单提示
     *
     * @param activity
     */
    public static void PlaySound(Activity activity) {
        // The banner is shown first, so it still appears if playing the sound fails. A failure's
        // message is shown as a toast.
        new CookieBar.Builder(activity)
                .setMessage("你有一笔新的订单，等待处理！")
                .show();

        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }

    //判断是否是XGD的N5设备
    public static boolean isXGDDevice() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "brand：" + brand+ "model：" + model);
        // Accepts either of two brand values, provided the model contains "N5".
        return (brand.equals("XGD")||brand.equals("SPRD")) && model.contains("N5");
    }

    public static boolean isXGDDeviceSPRD() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "brand：" + brand+ "model：" + model);
        // The narrower variant: only the second brand value, with the same "N5" model test.
        return brand.equals("SPRD") && model.contains("N5");
    }

    //判断是否是商米PDA设备
    public static boolean isShangmiPDADevice() {
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "brand：" + brand+ "model：" + model);
        // Requires the brand and a model containing "L2".
        return brand.equals("SUNMI") && model.contains("L2");
    }

    public static Bitmap GetLocalBitmap(String address) {
        Bitmap weChatBitmap = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(address);
            // openStream works for any URL scheme the platform supports, including local file
            // URLs.
            inputStream = url.openStream();
            BufferedInputStream inputBuffer = new BufferedInputStream(inputStream, 2048);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            BufferedOutputStream outputBuffer = new BufferedOutputStream(outputStream, 2048);

            // The whole stream is copied into memory before decoding.
            copy(inputBuffer, outputBuffer);
            // flush is needed before toByteArray, because the buffered stream may still hold up to
            // 2048 bytes not yet written to the byte array.
            outputBuffer.flush();
            byte[] bs = outputStream.toByteArray();
            // decodeByteArray returns null for bytes it cannot decode. IO failures also return
            // null, through the catch.
            weChatBitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    // The input stream is closed even when the copy or the decode fails.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return weChatBitmap;
    }

    private static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buf = new byte[2048];
        int i;
        // read returns -1 at end of stream. Only the count actually read is written, so a short
        // final read does not copy stale bytes.
        while ((i = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, i);
        }
    }

    public static String getPayType(String payMethod) {
        String payType;

        // Substring tests run in order and the first one wins. A label that contains two keywords
        // maps to the earlier one, and anything unmatched gives "1".
        if (payMethod.contains("微信")) {
            payType = "2";
        } else if (payMethod.contains("支付宝")) {
            payType = "3";
        } else if (payMethod.contains("云闪付")) {
            payType = "4";
        } else if (payMethod.contains("龙支付")) {
            payType = "5";
        } else {
            payType = "1";
        }
        return payType;
    }

    /**
     * @param mode           模块的code
     * @param code           配置的code
     * @param configs        属性值
     * @param defaultBoolean 默认的boolean
     * @return
     */
    public static boolean getConfigValue(String mode, String code, UserModuleConfigBeans configs, boolean defaultBoolean) {

        // The default is kept when no matching config is found. A matching config decides the
        // result either way.
        if (configs == null || configs.getData() == null || configs.getData().size() <= 0)
            return defaultBoolean;

        for (UserModuleConfigBeans.DataDTO bean : configs.getData()) {
            // Only entries with a non-empty module name are considered.
            if (bean != null && !TextUtils.isEmpty(bean.getSv_user_module_name())) {
                if (bean.getSv_user_module_code().equals(mode) && bean != null && bean.getChildInfolist() != null && bean.getChildInfolist().size() > 0) {
                    for (UserModuleConfigBeans.DataDTO.ChildInfolistDTO child : bean.getChildInfolist()) {
                        // The loop does not stop at a match, so the last matching child across all
                        // matching modules decides the result.
                        if (child.getSv_user_config_code().equals(code)) {
                            // A disabled child forces false. An enabled child takes its first
                            // detail's flag. An enabled child without details keeps the current
                            // value.
                            if (!child.getSv_config_is_enable()) {
                                defaultBoolean = false;
                            } else if (child != null && child.getChildDetailList() != null && child.getChildDetailList().size() > 0 && child.getChildDetailList().get(0) != null) {
                                defaultBoolean = child.getChildDetailList().get(0).getSv_detail_is_enable();
                            }
                        }
                    }
                }
            }
        }

        return defaultBoolean;
    }

    /**
     * 根据促销类型获取图标
     */
    public static int getSvMpIcon(int sv_mp_type) {
        int icon_res = R.mipmap.icon_promotion;
        // Types 0 to 4 get their own icon. Any other value, including 5, falls back to the generic
        // promotion icon.
        switch (sv_mp_type) {
            case 0:
                icon_res = R.mipmap.icon_promotion;
                break;
            case 1:
                icon_res = R.mipmap.icon_discount;
                break;
            case 2:
                icon_res = R.mipmap.icon_full_decrement;
                break;
            case 3:
                icon_res = R.mipmap.icon_full_delivery;
                break;
            case 4:
                icon_res = R.mipmap.icon_mark_up;
                break;
        }
        return icon_res;
    }

    /**
     * 根据促销类型获取名称
     */
    public static String getSvMpType(int sv_mp_type) {
        String type = "";
        // Types 0 to 5 have labels. Any other value gives an empty string.
        switch (sv_mp_type) {
            case 0:
                type = "特价";
                break;
            case 1:
                type = "折扣";
                break;
            case 2:
                type = "满减";
                break;
            case 3:
                type = "满送";
                break;
            case 4:
                type = "加价购";
                break;
            case 5:
                type = "半价";
                break;
        }
        return type;
    }

    public static String getSvMpModel(int sv_mp_model) {
        String model = "";
        // Codes in the 10s name special-price models, the 20s name discount models, and 60 and 61
        // name the half-price and tiered models. Any other code gives an empty string.
        switch (sv_mp_model) {
            case 10:
                model = "直接特价";
                break;
            case 11:
                model = "件数特价";
                break;
            case 12:
                model = "偶数特价";
                break;
            case 20:
                model = "直接折";
                break;
            case 21:
                model = "件数折";
                break;
            case 22:
                model = "金额折";
                break;
            case 60:
                model = "第二件半价";
                break;
            case 61:
                model = "梯度优惠";
                break;
        }
        return model;
    }
}
