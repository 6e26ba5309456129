package com.torvito.total.print.lakalaposprint;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.AidlPrinterListener;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LakalaPrintUtils {
    private Context context;
    public static final String LKL_SERVICE_ACTION = "lkl_cloudpos_mid_service";
    private boolean lakabindService;
    private AidlPrinter printerDev = null;

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service == null) {
            } else {
                AidlDeviceService serviceManager = AidlDeviceService.Stub.asInterface(service);
                try {
                    // The printer handle is only set here, after the asynchronous bind completes,
                    // so it stays null right after bindService() returns. Every print method
                    // checks it and prints nothing while it is null.
                    printerDev =  AidlPrinter.Stub.asInterface(serviceManager.getPrinter());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

   public LakalaPrintUtils(Context context){
       this.context = context;
   }
    /*
    * 创建实例
    * */

    private static volatile LakalaPrintUtils singleton;

    public static LakalaPrintUtils getInstance() {
        if (singleton == null) {
            synchronized (LakalaPrintUtils.class) {
                if (singleton == null) {
                    // The application context is used, so the shared instance never holds on to an
                    // Activity.
                    singleton = new LakalaPrintUtils(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }
    /**
     * 是否是拉卡拉SettlePos刷卡
     * @return
     */
    public boolean isLakalaPosSettle() {
        String deviceManufacturer = Global.getDeviceManufacturer();
        String systemModel = Global.getSystemModel();
        String deviceBrand = Global.getDeviceBrand();
        // Card settlement is only reported as available when the payment app package is installed
        // on a matching device.
        boolean appInstalled = Global.checkAppInstalled(context, "com.lkl.cloudpos.payment");
        Log.i("sss", "isLakalaPosSettle: " + deviceManufacturer + "   " + systemModel + "   " + deviceBrand + "   " + appInstalled);
        // contains() is case-sensitive, so the manufacturer string must hold "Centerm" or "LANDI"
        // exactly as written.
        if (deviceManufacturer.contains("Centerm")||deviceManufacturer.contains("LANDI")) {
            if (appInstalled) {
                // Checking support also starts the printer bind as a side effect, so this is what
                // normally makes printerDev available.
                bindService();
                return true;
            }
        }

        return false;
    }

    /**
     * 利卡拉刷卡机 打印小票 指令
     * @return
     */
    public boolean isLakalaPosPrint() {
        String deviceManufacturer = Global.getDeviceManufacturer();
        String systemModel = Global.getSystemModel();
        String deviceBrand = Global.getDeviceBrand();
        Log.i("sss", "isLakalaPosPrint: " + deviceManufacturer + "   " + systemModel + "   " + deviceBrand);
        if (deviceManufacturer.contains("Centerm")||deviceManufacturer.contains("LANDI")) {
            // Centerm and LANDI devices whose model contains "AECR" or "APOS A8" are excluded from
            // built-in printing, even though they pass the manufacturer check.
            if (!systemModel.contains("AECR") && !systemModel.contains("APOS A8")) {
                bindService();
                return true;
            }
        }

        return false;
    }


    /**
     * 绑定拉卡拉内置打印服务
     */
    public void bindService() {
        Intent intent = new Intent();
        intent.setAction(LKL_SERVICE_ACTION);
        // Android 5.0 and later refuse to bind a service from an implicit intent, so the action is
        // resolved to a single explicit component first.
        final Intent eintent = new Intent(getExplicitIntent(context, intent));
        // Records whether the system accepted the bind request. The printer itself arrives later
        // through conn.
        lakabindService = context.bindService(eintent, conn, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        // unbindService throws IllegalArgumentException when conn is not currently bound, so call
        // this only after a bind that succeeded.
        context.unbindService(conn);
    }

    public Intent getExplicitIntent(Context context, Intent implicitIntent) {
        // Retrieve all services that can match the given intent
        PackageManager pm = context.getPackageManager();
        resolveInfos = pm.queryIntentServices(implicitIntent, 0);

        // Make sure only one match was found
        if (resolveInfos == null || resolveInfos.size() != 1) {
            return null;
        }

        // Get component info and create ComponentName
        ResolveInfo serviceInfo = resolveInfos.get(0);
        Log.d("PackageName", "" + resolveInfos.size());
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        // Create a new intent and set the component to the explicit service. Also copy the action.
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }

    List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();


    AidlPrinterListener listener = new AidlPrinterListener.Stub() {
        // 打印完成后，服务会回调此方法

        public void onPrintFinish() throws RemoteException {
        }

        // 异常情况时，服务会回调此方法

        public void onError(int error) throws RemoteException {
            // Only codes 1 to 4 show a message. Any other error code is ignored silently.
            if (error == 4)
                ToastUtils.show("打印出错，打印机电压过低");
            else if (error == 3)
                ToastUtils.show("打印出错");
            else if (error == 2)
                ToastUtils.show("打印出错，打印机温度过高");
            else if (error == 1)
                ToastUtils.show("打印机缺纸");
        }
    };

    public void printTest() {
        try {
            if (printerDev != null) {
                List<PrintItemObj> data = new ArrayList<PrintItemObj>();
                // The head image goes out as its own print job before the text list, so it lands
                // above the receipt text.
                printHeadLogo();//商户logo
                data.add(new PrintItemObj("打印测试页", 16, true, PrintItemObj.ALIGN.CENTER));
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("品名          单价   数量  小计", 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                printerDev.printText(data, listener);
                // The bottom image and the trailing blank lines are sent after the text job, so
                // they end up under it.
                printBottomLogo();//商户二维码
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    private void printHeadLogo() throws RemoteException { //上面图片
        List<PrintItemObj> dataitem = new ArrayList<PrintItemObj>();
        String fontLogoHead = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(fontLogoHead)){
            Bitmap bm = BitmapFactory.decodeFile(fontLogoHead);
            //打印图片
            printerDev.printBmp(80, bm.getWidth(), bm.getHeight(), bm, listener);
            dataitem.add(new PrintItemObj("\n"));
        }

    }
    private void printBottomLogo() throws RemoteException { //下面图片
        List<PrintItemObj> dataitem = new ArrayList<PrintItemObj>();
        String fontLogoBottom = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(fontLogoBottom)){
            Bitmap bm = BitmapFactory.decodeFile(fontLogoBottom);
            //打印图片
            printerDev.printBmp(80, bm.getWidth(), bm.getHeight(), bm, listener);
            dataitem.add(new PrintItemObj("\n"));
            dataitem.add(new PrintItemObj("\n"));
            printerDev.printText(dataitem, listener);
        }else {
            dataitem.add(new PrintItemObj("\n"));
            dataitem.add(new PrintItemObj("\n"));
            // Two blank lines are fed whether or not a bottom image exists, so the receipt clears
            // the tear bar.
            printerDev.printText(dataitem, listener);
        }

    }
    //打印服饰销售单
    public void printFuzhuangSettle(PrintInfoBean mData) {
        // Only cart rows with a positive quantity are printed and totalled.
        List<FzCartDB> mList = LitePal.where("quantity>0").find(FzCartDB.class);
        double vipsellpricesum = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double fzSellTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(mData.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(mData.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(mData.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + mData.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + mData.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + mData.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + mData.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(mData.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + mData.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " 数量  " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double totalQuantity = 0.0;
        double totalPrice = 0.0;
        for (FzCartDB product : mList) {
            totalQuantity = CalculateUtil.add(totalQuantity, product.getQuantity());
            // This running total is unit price times quantity, summed over the rows. It is printed
            // as the original price, separately from the settled amount.
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(product.getSv_p_unitprice(), product.getQuantity()));
            List<String> printDataformats = LandiPrintDataformat.printDataFormatFz58(product);
            for (String printDataformat : printDataformats) {
                data.add(new PrintItemObj(printDataformat, 10, false, PrintItemObj.ALIGN.LEFT));

            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder sb = new StringBuilder();
        // The amount charged is the sell total after the zero-setting rounding. Every later figure
        // that says actual, discount or wipe-zero is based on this value.
        double xiaoji = ZerosetUtil.setMoling(fzSellTotalPrice);
        // 补空格使数量与金额对齐
        int count = 13 - ByteUtils.getWordCount(totalQuantity + "" + Global.getDoubleMoney(xiaoji));
        for (int i = 0; i < count; i++) {
            sb.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") +
                totalQuantity + "" + sb.toString() + Global.getDoubleMoney(xiaoji), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("原价:" +
                Global.getDoubleMoney(totalPrice), 10, false, PrintItemObj.ALIGN.LEFT));
        // The discount is the original member-price sum minus the rounded charge. It is printed
        // only when positive.
        double discountTotal = CalculateUtil.sub(vipsellpricesum, xiaoji);
        if (discountTotal > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) +
                    Global.getDoubleMoney(discountTotal), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(xiaoji), 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder sbpay = new StringBuilder();
        // Payments still marked "待收" (not yet collected) are left off the receipt. Up to two
        // payment methods are listed on one line.
        if (!TextUtils.isEmpty(mData.getOrder_payment()) && !mData.getOrder_payment().equals("待收")) {
            sbpay.append(mData.getOrder_payment());
            sbpay.append(":");
            sbpay.append(Global.getDoubleMoney(mData.getOrder_money()));
            sbpay.append("  ");
        }
        if (!TextUtils.isEmpty(mData.getOrder_payment2()) && !mData.getOrder_payment2().equals("待收")) {
            sbpay.append(mData.getOrder_payment2());
            sbpay.append(":");
            sbpay.append(Global.getDoubleMoney(mData.getOrder_money2()));
        }
        // When neither payment qualifies, no payment line is printed at all.
        if (!TextUtils.isEmpty(sbpay.toString())) {
            data.add(new PrintItemObj(sbpay.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (mData.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mData.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The wipe-zero amount is the gap between the unrounded and rounded totals. It prints
        // whenever it is non-zero, so a rounding up shows as a negative value.
        double discountzero = CalculateUtil.sub(fzSellTotalPrice, xiaoji);
        if (discountzero != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(discountzero)
            , 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(mData.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + mData.getZhifupinzheng(), 10
                    , false, PrintItemObj.ALIGN.LEFT));
        }
        if (mData.getMemberBean() != null) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + mData.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + mData.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // For a stored-value card payment, the printed balance already has that payment
            // subtracted. A pre-print ("预打印") shows the balance unchanged, because nothing has
            // been charged yet. The first payment method is checked before the second.
            if (!TextUtils.isEmpty(mData.getOrder_payment()) && mData.getOrder_payment().equals("储值卡") && !mData.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mData.getMemberBean().getSv_mw_availableamount(), mData.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else if (!TextUtils.isEmpty(mData.getOrder_payment2()) && mData.getOrder_payment2().equals("储值卡") && !mData.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mData.getMemberBean().getSv_mw_availableamount(), mData.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + mData.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(mData.getIntegral_msg())) {
                data.add(new PrintItemObj(mData.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (mData.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + mData.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points are the available points minus the points spent on this order, plus
            // the points earned on it.
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mData.getMemberBean().getSv_mw_availablepoint(), mData.getIntegral()), mData.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(mData.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + mData.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The address is printed only when a shop telephone is set.
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + mData.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(mData.getRemark())) {
            List<String> printRemarks = LandiPrintDataformat.remarkFormatFz58(mData.getRemark());
            for (String printDataformat : printRemarks) {
                data.add(new PrintItemObj(printDataformat, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // The custom footer falls back to the thanks text when none is stored.
        String footer = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        data.add(new PrintItemObj(footer, 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                // The whole receipt goes out as one text job, then the bottom image. With converge
                // pay, a barcode of the payment voucher follows after that.
                printerDev.printText(data, listener);
                printBottomLogo();

                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mData.getZhifupinzheng())) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + mData.getZhifupinzheng(), 10
                                , false, PrintItemObj.ALIGN.LEFT));
                    }
                    printerDev.printBarCode(10, 50, 0, 0, mData.getZhifupinzheng(), listener);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

}
