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
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.DateUtil;
import com.lkl.cloudpos.aidl.printer.PrintItemObj.ALIGN;
import java.util.Date;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.torvito.total.model.entity.DepositModelBody;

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
        Intent explicitIntent = getExplicitIntent(context, intent);
        if (explicitIntent == null) {
            return;
        }
        final Intent eintent = new Intent(explicitIntent);
        // Records whether the system accepted the bind request. The printer itself arrives later
        // through conn.
        lakabindService = context.bindService(eintent, conn, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        // unbindService throws IllegalArgumentException when conn is not currently bound, so it
        // is called only after a bind that succeeded.
        if (lakabindService) {
            context.unbindService(conn);
            lakabindService = false;
        }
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
        if (!TextUtils.isEmpty(fontLogoHead) && printerDev != null){
            Bitmap bm = BitmapFactory.decodeFile(fontLogoHead);
            //打印图片
            if (bm != null)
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
            if (bm != null)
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

    public void printRetailSettle(PrintInfoBean printInfoBean) {
        // Only cart rows with a positive quantity are printed and counted, so rows reduced to zero
        // drop off the receipt.
        List<RetailCartDB> sellectedList = LitePal.where("quantity>0").find(RetailCartDB.class);
        double getRetailOriginTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double getRetailSellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        List<PrintItemObj> list = new ArrayList<>();

        try {
            // A failure while printing the logo is only logged, so the rest of the receipt still
            // prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, ALIGN.LEFT));
        }
        //订单信息
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, ALIGN.LEFT));
        // The order date printed is the moment of printing, not a time stored on the order.
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, ALIGN.LEFT));
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   " +
                Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //商品信息
        double total_quantity = 0;
        double original_price_total = 0;
        for (RetailCartDB cartBean : sellectedList) {
            // A weighed item adds 1 to the item count whatever its weight, so 2.35 kg of one
            // product counts as one piece.
            if (cartBean.isWeight() == 1) {
                //称重商品
                total_quantity = CalculateUtil.add(total_quantity, 1.0);
            } else {
                total_quantity = CalculateUtil.add(total_quantity, cartBean.getQuantity());
            }
            // The list price is unit price times quantity, using the weight for weighed items,
            // e.g. 12.00 × 2.5 = 30.00.
            double originPriceTotal = CalculateUtil.multiply(cartBean.getSv_p_unitprice(), cartBean.getQuantity());
            //原价
            original_price_total = CalculateUtil.add(original_price_total, originPriceTotal);
            List<String> printerlist = LandiPrintDataformat.printDataFormatRetail58(cartBean);
            for (String s : printerlist) {
                list.add(new PrintItemObj(s, 10, false, ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //抹零
        double payTotalPrice = ZerosetUtil.setMoling(getRetailSellTotalPrice);
        //合计行的对齐空格
        StringBuilder strOffset = new StringBuilder();
        // This pads the total line so the quantity and the amount together fill 13 columns as
        // counted by getWordCount. For example, "3" plus "25.00" is 6, giving 7 spaces. When the
        // two are already 13 or wider, the loop does not run and no space is added.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(total_quantity)
                + Global.getDoubleMoney(payTotalPrice)); i++) {
            strOffset.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") +
                Global.getDoubleString(total_quantity) +
                strOffset.toString() + Global.getDoubleMoney(payTotalPrice), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //付款方式
        list.add(new PrintItemObj("原价:" + Global.getDoubleMoney(original_price_total), 10,
                false, ALIGN.LEFT));
        // The discount is measured against the origin total from GlobalProductCalculateUtil, not
        // the original_price_total summed above. It is printed only when positive.
        double discount = CalculateUtil.sub(getRetailOriginTotalPrice, payTotalPrice);
        if (discount > 0)
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10,
                    false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(payTotalPrice), 10,
                false, ALIGN.LEFT));
        StringBuilder strKind = new StringBuilder();
        // A payment marked "待收" is left off the payment line. When both payments are empty or
        // "待收", no payment line is printed at all.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            strKind.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                && !printInfoBean.getOrder_payment2().equals("待收")) {
            strKind.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        if (!TextUtils.isEmpty(strKind.toString()))
            list.add(new PrintItemObj(strKind.toString(), 10, false, ALIGN.LEFT));
        if (printInfoBean.getSv_give_change() > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                    Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        }

        // This is the difference removed by rounding. It is printed whenever it is nonzero, so a
        // rounding that goes up shows as a negative amount.
        double temp = CalculateUtil.sub(getRetailSellTotalPrice, payTotalPrice);

        if (temp != 0) {

            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(temp), 10,
                    false, ALIGN.LEFT));
        }

        // The payment voucher is printed here under the order-number label and again with its own
        // label further down.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10,
                    false, ALIGN.LEFT));
        }

        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));


        //会员信息
        if (printInfoBean.getMemberBean() != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10,
                    false, ALIGN.LEFT));

            // The stored-value balance is shown as the available amount minus the paid amount, and
            // is skipped on "预打印" pre-prints. Each stored-value payment gives its own balance line,
            // each subtracted from the same available amount.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), (printInfoBean.getOrder_money())), 10,
                        false, ALIGN.LEFT));
            }


            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), (printInfoBean.getOrder_money2())), 10,
                        false, ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                list.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, ALIGN.LEFT));
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10,
                        false, ALIGN.LEFT));
            }
            double currentJifen = printInfoBean.getCurrentJifen();
            double SvMwAvailablePoint = printInfoBean.getMemberBean().getSv_mw_availablepoint();
            double Integral = printInfoBean.getIntegral();
            // The usable points are available points minus points spent plus points earned on this
            // order, e.g. 100 − 20 + 5 = 85.
            list.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(SvMwAvailablePoint, Integral), currentJifen), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10,
                    false, ALIGN.LEFT));
        }


        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarks = remarkFormatFz58(printInfoBean.getRemark());
            for (String s : remarks) {
                list.add(new PrintItemObj(s, 10,
                        false, ALIGN.LEFT));
            }
        }


        //打印条形码
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 10,
                    false, ALIGN.LEFT));

            // The barcode is sent to the printer at once, ahead of the text list that is only sent
            // at line 213.
            if (Global.isConvergePay() && printerDev != null) {
                //聚合支付,则使用订单号
                try {
                    printerDev.printBarCode(10, 50, 0, 0, printInfoBean.getOrderNumber(), listener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        // The footer text comes from the saved preference, with the thanks string as the default
        // when none is stored.
        String desc = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        list.add(new PrintItemObj(desc, 10,
                false, ALIGN.CENTER));

        try {
            // With no printer device, nothing from the list is printed, no bottom logo is printed,
            // and no message is shown.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printRetailSettleCustom(PrintInfoBean printInfoBean) {
        // Only cart rows with a positive quantity are printed, but the two totals come from
        // GlobalProductCalculateUtil, not from this filtered list.
        List<RetailCartDB> cartLists = LitePal.where("quantity>0").find(RetailCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        // Without a saved template with at least one entry, the method returns and prints nothing,
        // with no message to the user.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataList = templatesBean.getData();
        TemplatesBean.DataBean mDataBeans = null;

        // If several templates share this name, the last match wins, because the loop does not
        // stop at the first one.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTemplateName().equals("销售小票")) {
                mDataBeans = dataList.get(i);
            }
        }
        //小票模板信息
        if (mDataBeans == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = mDataBeans.getTicketItemGroups();
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();
        //打印基本信息
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //店铺的LOGO
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        //打印logo
                        try {
                            // The logo goes straight to the printer, ahead of every line queued in
                            // data. It therefore always prints first, even if other items come
                            // before it in the template.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Each unit of marginBottom adds one empty line. A value of zero or less
                        // adds none.
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            data.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    //店铺名称
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String shopName = itemsBean.getData();
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName();
                        }
                        // A template font size of 12 prints at size 16. Any other size prints at
                        // 10.
                        data.add(new PrintItemObj(shopName, itemsBean.getFontSize() == 12 ? 16 : 10, true, PrintItemObj.ALIGN.CENTER));
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            data.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }

                    }
                    //单据类型
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                    //单号条码
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber());
                    }
                    //单号
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    //销售时间
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    //操作员
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }

            }
            //打印商品信息
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // Set only when the template's "合计" item is checked. It decides whether the totals
                // line below the product list is printed.
                boolean heji = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //编码
                    if (itemsBean.getName().equals("编码")) {
                        itemsBean.isChecked();
                    }
                    //货号
                    if (itemsBean.getName().equals("货号")) {
                        itemsBean.isChecked();
                    }
                    //合计
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            heji = true;
                        }
                    }
                }
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   "
                        + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number)
                        + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                double totalNumber = 0.0d;
                // A weighed item adds 1 to the count whatever its weight. For example, 2 packed
                // units plus 0.75 kg of a weighed item give a count of 3.
                for (RetailCartDB retailCartDB : cartLists) {
                    if (retailCartDB.isWeight() == 1) {
                        totalNumber = CalculateUtil.add(totalNumber, 1.0);
                    } else {
                        totalNumber = CalculateUtil.add(totalNumber, retailCartDB.getQuantity());
                    }
                    for (String str : LandiPrintDataformat.printDataFormatRetail58(retailCartDB)) {
                        data.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                if (heji) {
                    data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                    // The total printed here is the amount after setMoling, so it matches the
                    // amount received in the payment section, not the raw sell total.
                    double sellPrice = ZerosetUtil.setMoling(sellTotalPrice);
                    String money = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(sellPrice);

                    StringBuilder builder = new StringBuilder();
                    // The padding pushes the money value to the right so that count plus padding
                    // plus money fill 13 columns as counted by ByteUtils.getWordCount. If count
                    // and money together already reach 13, no padding is added and the line just
                    // runs longer.
                    for (int i = 0; i < 13 - ByteUtils.getWordCount(money); i++) {
                        builder.append(" ");
                    }
                    data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(sellPrice), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                double sellTotal = ZerosetUtil.setMoling(sellTotalPrice);
                // The discount is the original total minus the amount after setMoling, so any
                // wiped remainder is part of it. It is printed only when positive. For example,
                // 120.00 original and 99.50 sell wiped to 99.00 gives a discount of 21.00.
                double total = CalculateUtil.sub(originTotalPrice, sellTotal);
                if (total > 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(total), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(sellTotal), 10, false, PrintItemObj.ALIGN.LEFT));

                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                    // Payments marked "待收" are left off the line. Both payments share one line,
                    // and if neither applies an empty line is still printed.
                    if (!printInfoBean.getOrder_payment().equals("待收")) {
                        builder.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                    if (!printInfoBean.getOrder_payment2().equals("待收")) {
                        builder.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                }
                data.add(new PrintItemObj(builder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
                // Change is printed only when it is greater than zero.
                if (printInfoBean.getSv_give_change() > 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // The wiped amount is the sell total minus the amount after setMoling. It is
                // printed whenever it is non-zero, including when it is negative. For example,
                // 99.50 wiped to 99.00 prints 0.50.
                double mantissa = CalculateUtil.sub(sellTotalPrice, sellTotal);
                if (mantissa != 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mantissa), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //支付单号条码
                    if (itemsBean.getName().equals("支付单号条码")) {
                        itemsBean.isChecked();
                    }
                    //支付单号
                    if (itemsBean.getName().equals("支付单号")) {
                        if (itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            data.add(new PrintItemObj("支付单号:" + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            //打印客户信息
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                // This separator prints even with no member. The closing separator below prints
                // only when a member is present.
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                if (printInfoBean.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        //会员姓名
                        if (itemsBean.getName().equals("会员姓名")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //会员卡号
                        if (itemsBean.getName().equals("会员卡号")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //会员电话
                        if (itemsBean.getName().equals("会员电话")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //客户地址
                        if (itemsBean.getName().equals("客户地址")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //储值余额
                        if (itemsBean.getName().equals("储值余额")) {
                            if (itemsBean.isChecked()) {
                                // For a stored-value payment that is not "预打印", the balance shown
                                // is the balance minus that payment. For example, a balance of 100
                                // and a payment of 30 shows 70. The first payment is checked
                                // before the second, and otherwise the balance prints unchanged.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + (CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())), 10, false, PrintItemObj.ALIGN.LEFT));
                                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + (CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())), 10, false, PrintItemObj.ALIGN.LEFT));
                                } else {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                            }

                        }
                        //积分
                        if (itemsBean.getName().contains("积分")) {
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                    data.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                                if (printInfoBean.getCurrentJifen() > 0) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                                // Usable points are available points minus the points used plus
                                // the points earned on this sale. For example, 500 − 100 + 20 =
                                // 420.
                                data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())), 10, false, PrintItemObj.ALIGN.LEFT));
                            }

                        }
                        //车牌号码
                        if (itemsBean.getName().equals("车牌号码")) {
                            // The plate line is skipped when the member has no plate number, even
                            // if the item is checked.
                            if (itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            //打印其他信息
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // The line needs a non-empty system telephone even when the template's own
                    // text is printed instead.
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        String shopPhoneInput = itemsBean.getData();
                        // isSyncInSys picks the system value. Otherwise the text typed into the
                        // template is printed, which may be empty.
                        if (itemsBean.isSyncInSys()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
                        } else {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + shopPhoneInput, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    // As with the phone, a non-empty system address is required before either
                    // value prints.
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        String shopAddressInput = itemsBean.getData();
                        if (itemsBean.isSyncInSys()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
                        } else {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + shopAddressInput, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        // The separator follows only the address item, so a ticket without an
                        // address has none here.
                        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("店铺二维码")) {
                        itemsBean.isChecked();
                    }
                    //打印时间
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj("打印时间" + DateUtil.getDateTime(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // Any checked item whose name contains "自定义文字" prints. When its own text is
                    // empty, the text saved under "font_print_define_content" is used, which
                    // defaults to an empty line.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            data.add(new PrintItemObj(itemsBean.getData(), 10, false, PrintItemObj.ALIGN.CENTER));
                        } else {
                            data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", ""), 10, false, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                    if (itemsBean.getName().equals("备注") && itemsBean.isChecked()) {
                        // A checked remark item with an empty remark adds no line.
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            data.add(new PrintItemObj("备注" + printInfoBean.getRemark(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }

            }

        }
        try {
            // With no printer device, all the lines built above are dropped silently, though a
            // checked logo has already been attempted. The bottom logo is sent only after the
            // text.
            if (this.printerDev != null) {
                this.printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A remote failure during text or bottom-logo printing shows a toast. Anything already
            // sent to the printer is not undone.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printFzSettleCustom(PrintInfoBean printBean) {
        // Only cart rows with a positive quantity appear on the receipt.
        List<FzCartDB> fzCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        List<PrintItemObj> printItemObjList = new ArrayList<>();
        double originTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();//组合调拨零售总金额

        double sellTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();


        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no saved templates, or an empty template list, nothing is printed and no message is
        // shown.
        if (templatesBean == null) return;
        List<TemplatesBean.DataBean> templatesBeanList = templatesBean.getData();
        if (templatesBeanList == null || templatesBeanList.size() == 0)
            return;

        TemplatesBean.DataBean xiaopiaoBean = null;

        // The loop does not break, so if several templates are named "销售小票" the last one wins.
        for (int i = 0; i < templatesBeanList.size(); i++) {
            String name = templatesBeanList.get(i).getTemplateName();
            if (name.equals("销售小票")) {
                xiaopiaoBean = templatesBeanList.get(i);
            }
        }

        if (xiaopiaoBean == null) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = xiaopiaoBean.getTicketItemGroups();

        // Groups are handled in template order, so the receipt sections follow the order the
        // template defines. The pay and bottom helpers run for every group and get that group, so
        // each section's content follows the group passed in.
        for (TemplatesBean.DataBean.TicketItemGroupsBean account : ticketItemGroupsBeanList) {
            //基本信息
            if (account.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = account.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                    //1、店铺logo
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            try {
                                printHeadLogo();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            //下边距
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                // Each unit of bottom margin is one blank 10-size line. A margin
                                // of 2 gives two empty lines.
                                printItemObjList.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));

                            }

                        }
                    }

                    //2、店铺名称
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            String data = itemsBean.getData();
                            if (TextUtils.isEmpty(data)) {
                                data = printBean.getShopName();
                            }
                            int fontSize = itemsBean.getFontSize();

                            // Only a template size of 12 maps to printer size 16. Every other size
                            // prints at 10.
                            int fontS = fontSize == 12 ? 16 : 10;

                            printItemObjList.add(new PrintItemObj(data, fontS, true, PrintItemObj.ALIGN.CENTER));

                            //下边距
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                printItemObjList.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));

                            }

                        }
                    }

                    //3、单据类型
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(printBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                        }
                    }

                    //4、单号条码（此设备不打印条码）
                    if (itemsBean.getName().equals("单号条码")) {
                        if (itemsBean.isChecked()) {
                            String outTradeNo = printBean.getEveryday_serialnumber();
                            TextUtils.isEmpty(outTradeNo);
                        }
                    }
//                    5、单号
                    if (itemsBean.getName().equals("单号")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

//                    6、销售时间
                    if (itemsBean.getName().equals("销售时间")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

//                    8、操作员
                    if (itemsBean.getName().equals("操作员")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) +
                                    printBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
                // These lines are added after the fixed items above. Entries equal to "单号条码" are
                // dropped because this device prints no barcode.
                List<String> baseInfoStr = CustomPrintUtils.getBaseInfo(printBean, list);
                for (String content : baseInfoStr) {
                    if (content.equals("单号条码")) {
                        continue;
                    }
                    printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }

            //商品信息
            if (account.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = account.getItems();
                // The item flags are read before the table is built, so one setting applies to
                // every product row.
                boolean hasShowBarCodeFlag = false;
                boolean hasShowTotalPriceFlag = false;

                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                    //1、编码
                    if (itemsBean.getName().equals("编码")) {
                        if (itemsBean.isChecked())
                            hasShowBarCodeFlag = true;
                    }
                    //2、合计
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked())
                            hasShowTotalPriceFlag = true;
                    }
                }

                //3、分隔线
                printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                //4、商品信息表
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   " + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));


                //5、分隔线
                printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                double totalNum = 0;
                for (FzCartDB productComposite : fzCartDBList) {
                    if (hasShowBarCodeFlag) {

                    } else {
                        //隐藏条码
                        productComposite.setSv_p_barcode("");
                    }
                    // totalNum is the plain sum of quantities, for example 2 + 3 = 5. It is the
                    // count shown in the total line.
                    totalNum = CalculateUtil.add(totalNum, productComposite.getQuantity());
                    //格式化
                    List<String> oneDataStr = BTPrintDataformat.printDataFormatFz58(productComposite);

                    for (String oneStr : oneDataStr) {
                        printItemObjList.add(new PrintItemObj(oneStr, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }

                //6、合计显示
                if (hasShowTotalPriceFlag) {
                    printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                    // The printed total is the sell total after the setMoling rounding, not the
                    // raw sum.
                    double molingTotalPrice = ZerosetUtil.setMoling(sellTotalPrice);

                    //左边数量+右边合计的长度
                    int w = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(molingTotalPrice));
                    //总长度
                    int maxWorldLength = 13;
                    // Pads the gap so the count plus the amount fill a width of 13 as counted by
                    // getWordCount. If w is 6, seven spaces go between them. If w exceeds 13,
                    // blankLength is negative, the loop does not run and no padding is added.
                    int blankLength = maxWorldLength - w;
                    StringBuilder blankStr = new StringBuilder();
                    for (int j = 0; j < blankLength; j++) {
                        blankStr.append(" ");
                    }
                    String totalStr = Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString
                            (totalNum) + blankStr.toString() + Global.getDoubleMoney(molingTotalPrice);
                    printItemObjList.add(new PrintItemObj(totalStr, 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }


            //支付信息
            List<String> payInfos = CustomPrintUtils.getPayInfo(printBean, originTotalPrice, sellTotalPrice, account);
            for (String content : payInfos) {
                // Payment-number barcode lines are skipped because this printer gets text items
                // only.
                if (content.contains("支付单号条码")) {
                    continue;
                }
                printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));

            }

            //底部信息
            List<String> baseInfoStr2 = CustomPrintUtils.getBottomInfo(printBean, 58, account);
            if (baseInfoStr2 != null && baseInfoStr2.size() > 0) {
                for (String content : baseInfoStr2) {
                    // Custom-image lines are skipped; only text goes into the item list.
                    if (content.contains("自定义图片")) {
                        continue;
                    }
                    printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }


        try {
            // If printerDev is null the built list is discarded and nothing is printed, with no
            // message.
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                // The bottom logo is sent after the text list, so it prints below the receipt
                // body.
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A RemoteException from the printer service is logged and shown as a toast. The
            // receipt is not retried.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * Prints a fixed-layout receipt for a retail shop order; this layout does not use the custom
     * templates.
     */
    public void printRetailWShopOrder(PrintInfoBean printBean) {
        // Only rows with a positive quantity and data_status 1 are printed.
        List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        List<PrintItemObj> printItemObjList = new ArrayList<>();

        GlobalProductCalculateUtil.getRetailOriginTotalPrice();//零售总会员价格

        try {
            // The head logo is sent before the text list. A failure is only logged and the text
            // still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        printItemObjList.add(new PrintItemObj(printBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printItemObjList.add(new PrintItemObj(printBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));


        if (printBean != null) {
            if (!TextUtils.isEmpty(printBean.getEveryday_serialnumber()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));

            // Operator and salesperson lines are left out when empty, unlike the order number and
            // date, which always print.
            if (!TextUtils.isEmpty(printBean.getHandle()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printBean.getOperatorName()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

            // getOffset pads the separator so it matches the column header width below it.
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            double productSum = 0;
            for (RetailCartDB retailCartDB : retailCartDBList) {

                //称重商品按1件计
                if (retailCartDB.isWeight() == 1) {
                    productSum = CalculateUtil.add(productSum, 1);
                } else {
                    productSum = CalculateUtil.add(productSum, retailCartDB.getQuantity());
                }

                List<String> oneDataStr = LandiPrintDataformat.printDataFormatRetail58(retailCartDB);
                for (String oneStr : oneDataStr) {
                    printItemObjList.add(new PrintItemObj(oneStr, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            //6、合计显示
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            //左边数量+右边合计的长度
            int w = ByteUtils.getWordCount(Global.getDoubleString(productSum) + Global.getDoubleMoney(printBean.getTotalPrice()));
            //总长度
            int maxWorldLength = 13;
            int blankLength = maxWorldLength - w;
            StringBuilder blankStr = new StringBuilder();
            for (int j = 0; j < blankLength; j++) {
                blankStr.append(" ");
            }
            String totalStr = Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString
                    (productSum) + blankStr.toString() + Global.getDoubleMoney(printBean.getTotalPrice());
            printItemObjList.add(new PrintItemObj(totalStr, 10, false, PrintItemObj.ALIGN.LEFT));

            //代金券
            if (printBean.getCouponID() > 0) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                if (printBean.getCouponType() == 0) {
                    printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }
            //运费
            if (printBean.getYunfei() > 0) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            //支付方式
            if (!TextUtils.isEmpty(printBean.getPayMethod())) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            //送货信息
            if (printBean.getShopMethod() == 1) { //送货上门
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));

            } else if (printBean.getShopMethod() == 2) { //自提
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));

            }
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The remark is split into lines by remarkFormatFz58 so long text wraps within the 58
            // mm width.
            if (!TextUtils.isEmpty(printBean.getRemark())) {
                //格式化
                List<String> remarkFormat = remarkFormatFz58(printBean.getRemark());

                for (String remarkStr : remarkFormat) {
                    printItemObjList.add(new PrintItemObj(remarkStr, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        // The closing line comes from the saved custom text and falls back to the thanks resource
        // string when none is saved.
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        printItemObjList.add(new PrintItemObj(thanks, 10, false, PrintItemObj.ALIGN.CENTER));


        try {
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

    /**
     * Prints a delivery receipt. The item lines come from the local cart table, not from
     * priceBean, so the cart has to be filled before this is called.
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean priceBean) {
        // Only cart rows with a positive quantity and data_status 1 are printed and counted. An
        // empty result still prints the header, the totals and the footer.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        List<PrintItemObj> timesBeanList = new ArrayList<>();
        // If the header logo fails, the error is only logged and the text receipt still prints.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        timesBeanList.add(new PrintItemObj(priceBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), 12, true, PrintItemObj.ALIGN.CENTER));
        if (priceBean != null) {
            if (!TextUtils.isEmpty(priceBean.getEveryday_serialnumber()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + priceBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + priceBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(priceBean.getHandle()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + priceBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

            if (!TextUtils.isEmpty(priceBean.getOperatorName()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + priceBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

            // Separator lines get longer by whatever Global.getOffset adds, so they line up with
            // the header row that uses the same offset.
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            double orderCount = 0;
            for (RetailCartDB cartBean : retailCartDBS) {
                // A weighed item (isWeight == 1) adds 1 to the item count whatever its weight. For
                // example, 2.35 kg of one product counts as 1, while 3 packed units count as 3.
                if (cartBean.isWeight() == 1) {
                    orderCount = CalculateUtil.add(orderCount, 1);
                } else {
                    orderCount = CalculateUtil.add(orderCount, cartBean.getQuantity());
                }
                List<String> list = LandiPrintDataformat.printDataFormatRetail58(cartBean);
                for (String str : list) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            StringBuilder builder = new StringBuilder();
            // Pads with spaces so the count and the total money together take up 13 columns,
            // keeping the total right-aligned. For example, if the width of "3" plus "25.00" comes
            // to 6, 7 spaces are added. If the width is 13 or more, no spaces are added and the
            // line grows.
            for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(orderCount) + Global.getDoubleMoney(priceBean.getTotalPrice())); i++) {
                builder.append(" ");
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(orderCount) + builder.toString() + Global.getDoubleMoney(priceBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The coupon line is printed only when a coupon ID is positive, and it shows
            // getCouponInfo formatted as money.
            if (priceBean.getCouponID() > 0) {//使用了优惠券
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                if (priceBean.getCouponType() == 0) {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(priceBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(priceBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            // The delivery-fee block is printed only for a positive fee, so a fee of zero leaves
            // no line and no separator.
            if (priceBean.getYunfei() > 0) {
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(priceBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(priceBean.getPayMethod())) {
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + priceBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // Shop method 1 prints the recipient, phone and address. Method 2 prints pickup
            // details without an address. Any other value prints no recipient block.
            if (priceBean.getShopMethod() == 1) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + priceBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + priceBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));
            } else if (priceBean.getShopMethod() == 2) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + priceBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(priceBean.getRemark())) {
                // A long remark is split by remarkFormatFz58 into several printer lines.
                List<String> remarkList = remarkFormatFz58(priceBean.getRemark());
                for (String str : remarkList) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        // The footer text comes from the "font_print_define_content" preference and falls back to
        // the thanks string. It is added even outside the priceBean block.
        timesBeanList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        // The bottom logo is printed only after printText returns without throwing. A
        // RemoteException shows a toast and prints no bottom logo.
        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints a settlement receipt from an order already stored on the server. The totals come from
     * orderListBean, and the shop and payment details come from priceBean.
     */
    public void printOrderSettle(PrintInfoBean priceBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        double NewTotalMoney = orderListBean.getSv_order_total_money();
        // The receivable amount is printed as a raw double, not through getDoubleMoney. For
        // example, 12.5 prints as "12.5", not "12.50".
        double preferentialPrice = orderListBean.getOrder_receivable(); //应收金额

        List<PrintItemObj> timesBeanList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        timesBeanList.add(new PrintItemObj(priceBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        timesBeanList.add(new PrintItemObj(priceBean.getPrintType(), 16, true, PrintItemObj.ALIGN.CENTER));
        if (priceBean != null) {
            if (!TextUtils.isEmpty(priceBean.getEveryday_serialnumber()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + priceBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The date printed is the moment of printing, not the original order time.
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + priceBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("品名           " + "数量    " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            double orderCount = 0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean cartBean : orderListBean.getPrlist()) {
                // Items with pricing method 1 add 1 to the item count, the same rule as weighed
                // goods in the delivery receipt.
                if (cartBean.getSv_pricing_method() == 1) {
                    orderCount = CalculateUtil.add(orderCount, 1);
                } else {
                    orderCount = CalculateUtil.add(orderCount, cartBean.getProduct_num());
                }
                List<String> list = printDataFormat58(cartBean);
                for (String str : list) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }

            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            StringBuilder builder = new StringBuilder();
            // Same right-alignment as the delivery receipt, but over 16 columns and using the raw
            // double text of the receivable amount.
            int wordCount = ByteUtils.getWordCount(Global.getDoubleString(orderCount) + preferentialPrice + "");
            for (int i = 0; i < 16 - wordCount; i++) {
                builder.append(" ");
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(orderCount) + builder.toString() + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            // The wipe-zero line appears only when free_change is not zero.
            if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {//抹零金额不为零时
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + orderListBean.getFree_change(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Discount is the order total minus the receivable amount. For example, 100 - 85
            // prints a discount of 15. The line is skipped when the result is zero or negative.
            double Preferential = CalculateUtil.sub(NewTotalMoney, preferentialPrice);//订单总额减去应收金额
            if (Preferential > 0) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Preferential, 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));//应收金额
            if (!TextUtils.isEmpty(priceBean.getPayMethod()))
                timesBeanList.add(new PrintItemObj(priceBean.getPayMethod() + ":" + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));
            if (priceBean.getActualPrice() > 0) {
                // Change is the amount paid minus the receivable amount. For example, 100 paid on
                // 85 receivable prints 15. It is printed only when positive, and only when an
                // amount paid was given.
                double actual = CalculateUtil.sub(priceBean.getActualPrice(), preferentialPrice);
                if (actual > 0) { //actualPrice实收金额
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + actual, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (!TextUtils.isEmpty(priceBean.getPayMethod()))
                timesBeanList.add(new PrintItemObj(priceBean.getPayMethod() + "支付:" + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));

            // The payment voucher is printed under the order-number label.
            if(!TextUtils.isEmpty(priceBean.getZhifupinzheng()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The separator after the member block is added only when a member name is present.
            if (priceBean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(priceBean.getMemberBean().getSv_mr_cardno()))
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + priceBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));//会员卡号
                if (!TextUtils.isEmpty(priceBean.getMemberBean().getSv_mr_name())) {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + priceBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));//会员名称
                    timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }
            if (!TextUtils.isEmpty(priceBean.getShopTelephone()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + priceBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The separator after the contact block is added only when an address is present.
            if (!TextUtils.isEmpty(priceBean.getShopAddress())) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + priceBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));

                timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(priceBean.getRemark())) {
                List<String> remarkList = remarkFormatFz58(priceBean.getRemark());
                for (String str : remarkList) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 会员相关(充值等)打印
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean, RechargeBody body,
                                   String cashierName, String zhifupingzhen) {
        List<PrintItemObj> timesBeanList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Login login = Login.getInstance();
        timesBeanList.add(new PrintItemObj(login.getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));

        // Type 0 gets the recharge title and type 1 the deduct title. Every other value gets the
        // return title, but only type 5 also gets a detail block.
        if (body.sv_mrr_type == 0)
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        else if (body.sv_mrr_type == 1)
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        else
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_ticket), 16, true, PrintItemObj.ALIGN.CENTER));

        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(cashierName))
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + cashierName, 10, false, PrintItemObj.ALIGN.LEFT));

        //分割线
        timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (body.sv_mrr_type == 0) {//充值
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge), 10, false, PrintItemObj.ALIGN.LEFT));
            // The recharge amount is sv_mrr_amountbefore minus the gift. For example, 120 with a
            // gift of 20 prints a recharge of 100 and a gift of 20.
            double amount = CalculateUtil.sub(body.sv_mrr_amountbefore, body.sv_mrr_present);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(amount), 10, false, PrintItemObj.ALIGN.LEFT));
            if (body.sv_mrr_present > 0)
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(body.sv_mrr_present), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + body.sv_mrr_payment, 10, false, PrintItemObj.ALIGN.LEFT));//支付方式
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after recharge is the available amount plus sv_mrr_amountbefore, gift
            // included. For example, 50 available plus 120 gives 170.
            double balance = CalculateUtil.add(body.sv_mrr_amountbefore, memberBean.getSv_mw_availableamount());
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));

        } else if (body.sv_mrr_type == 1) {//扣款
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_deduct), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(body.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after a deduction is the available amount minus sv_mrr_amountbefore. For
            // example, 170 - 30 = 140. A result below zero is printed as it is.
            double balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));

        } else if (body.sv_mrr_type == 5) {//退款
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_return), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(body.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // A refund lowers the balance in the same way as a deduction: available minus
            // sv_mrr_amountbefore.
            double balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(zhifupingzhen))
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + zhifupingzhen, 10, false, PrintItemObj.ALIGN.LEFT));
        // The remark label is always printed, with empty text when there is no description.
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (TextUtils.isEmpty(body.sv_mrr_desc) ? "" : body.sv_mrr_desc), 10, false, PrintItemObj.ALIGN.LEFT));
        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * 打印充值记录小票
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean datasBean) {
        List<PrintItemObj> data = new ArrayList<>();
        // A head logo failure is only logged, so the text rows are still built and printed.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(datasBean.getCostType(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBean.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + datasBean.getSv_employee_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(datasBean.getPay_orderid()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.transaction_order_number_) + datasBean.getPay_orderid(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("类型:" + datasBean.getCostName(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + datasBean.getSv_mrr_payment(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "金额:" + Global.getDoubleMoney(datasBean.getSv_mrr_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        // The gift line appears only when the gift amount is positive; zero or a negative amount
        // prints no line.
        if (datasBean.getSv_mrr_present() > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_present()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "前金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountbefore()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "后金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()), 10, false, PrintItemObj.ALIGN.LEFT));

        String sv_mrr_date = datasBean.getSv_mrr_date();
        data.add(new PrintItemObj("操作时间:" + sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(datasBean.getSv_mrr_desc()) ? datasBean.getSv_mrr_desc() : ""), 10, false, PrintItemObj.ALIGN.LEFT));

        // The bottom logo is printed only after printText returns without a RemoteException. Any
        // RemoteException from either call shows the "打印异常" toast.
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印还款小票
     */
    public void printRefundOrder(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> selectRepaymentList) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("还款小票", 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("会员电话:" + datasBean.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));

        String employeeName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employeeName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employeeName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(employeeName)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employeeName, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // Date, payment method and note are taken from the first repayment only, so the list must
        // not be empty or get(0) throws.
        data.add(new PrintItemObj("还款时间:" + selectRepaymentList.get(0).getSv_date(), 10, false, PrintItemObj.ALIGN.LEFT));

        // The amounts are summed with CalculateUtil.add rather than plain double addition. For
        // example, repayments of 30 and 20.5 print as a total of 50.5.
        double repaymentMoney = 0;
        for (RepaymentBean bean : selectRepaymentList) {
            repaymentMoney = CalculateUtil.add(repaymentMoney, bean.getMoney());
        }
        data.add(new PrintItemObj("还款金额:" + Global.getDoubleMoney(repaymentMoney), 10, false, PrintItemObj.ALIGN.LEFT));
        // Remaining debt is the member's credit minus the whole amount repaid on this receipt. For
        // example, a credit of 100 and repayments of 50.5 leave 49.5.
        double remainOweMoney = CalculateUtil.sub(datasBean.getSv_mw_credit(), repaymentMoney);
        data.add(new PrintItemObj("剩余欠款:" + Global.getDoubleMoney(remainOweMoney), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("还款方式:" + selectRepaymentList.get(0).getSv_payment_method_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        String remark = selectRepaymentList.get(0).getSv_note();
        if (!TextUtils.isEmpty(remark)) {
            data.add(new PrintItemObj("备注:" + remark, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        data.add(new PrintItemObj("店铺地址:" + address, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("谢谢惠顾,欢迎下次光临!", 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印取消充值小票
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean datasBean) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_order), 10, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        String sv_employee_name = datasBean.getSv_employee_name();
        if (!TextUtils.isEmpty(sv_employee_name))
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + sv_employee_name, 10, false, PrintItemObj.ALIGN.LEFT));
        // The cancel time is the device's current time, not a time stored with the record.
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        // Unlike the recharge receipt, the gift line is printed here even when the gift amount is
        // zero.
        data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_present()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + datasBean.getSv_mrr_payment(), 10, false, PrintItemObj.ALIGN.LEFT));
        // Cancelling reverses the original recharge. So the balance before cancelling is the
        // recharge's amount-after, and the balance after cancelling is its amount-before.
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(datasBean.getSv_mrr_amountbefore()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + datasBean.getSv_mrr_date(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(datasBean.getSv_mrr_desc()) ? datasBean.getSv_mrr_desc() : ""), 10, false, PrintItemObj.ALIGN.LEFT));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 适用于打印机总宽度：58mm
     * 格式化打印数据
     */
    public static List<String> printDataFormatFz58(String product, double number, double price, double discount, String unitCharge, double gid, String productSecond) {
        Log.e("格式化打印数据", product + "==" + price + "==" + discount + "==" + unitCharge + "==");
        Log.e("格式化打印数据", ByteUtils.getWordCount(product) + "==" + price + "==" + discount + "==" + unitCharge + "==");
        List<String> mList = new ArrayList<>();
        String discountOut = Global.getResourceString(R.string.discount_) + gid;
        // When both names are given, the first name goes on its own line and the second name is
        // the one laid out in the columns.
        if (!TextUtils.isEmpty(product) && !TextUtils.isEmpty(productSecond)) {
            mList.add(product);
            product = productSecond;
        }

        if (TextUtils.isEmpty(unitCharge))
            unitCharge = "";
        /**数量后的补齐空格*/
        StringBuilder buffer = new StringBuilder();
        // Pads the quantity to 7 characters. String.valueOf on a double always has a decimal part,
        // so 2 becomes "2.0" and gets 4 spaces.
        if (String.valueOf(number).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(number).length(); i++) {
                buffer.append(" ");
            }
        }
        /**单价后的补齐空格*/


        StringBuilder buffer1 = new StringBuilder();
        // Price and unit are padded to 6 widths, then more padding is added so the discount fills
        // 7 characters. For example, "12.5" with unit "个" (width 6 if the character counts 2) gets
        // no padding. A discount of 1.0 then adds 4 spaces.
        if (ByteUtils.getWordCount(price + unitCharge) < 6) {
            for (int i = 0; i < 6 - ByteUtils.getWordCount(price + unitCharge); i++) {
                buffer1.append(" ");
            }
        }
        if (String.valueOf(discount).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(discount).length(); i++) {
                buffer1.append(" ");
            }
        }

        // Long names are split. The first 8 widths share a line with the numbers, and the rest
        // goes on the next line.
        if ((ByteUtils.getWordCount(product)) > 8) {

            StringBuilder buffer2 = new StringBuilder();
            int index = 0;
            // 取前 8 个字宽放在第一行；若整个名称都被取完则余下部分从头开始
            while (true) {
                if (index >= product.length()) {
                    index = 0;
                    break;
                }
                // The check runs before each character is appended. So a character of width 2 can
                // push the piece to 9 widths, which is why the separator below varies.
                if (ByteUtils.getWordCount(buffer2.toString()) >= 8) {
                    break;
                }
                int next = index + 1;
                buffer2.append(product.substring(index, next));
                Log.e(ByteUtils.getWordCount(buffer2.toString()) + "格式化打印数据" + index, buffer2.toString());
                index = next;
            }
            // An exact 8-width piece gets 4 spaces and a 9-width piece gets 3, so the quantity
            // column starts at the same place.
            if (ByteUtils.getWordCount(buffer2.toString()) == 8) {
                mList.add(buffer2.toString() +
                        "    " + number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);
            } else {
                mList.add(buffer2.toString() +
                        "   " + number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);
            }

            // When gid is positive, the discount label is right-aligned to column 32 on the line
            // holding the rest of the name. If that line would be empty, the label goes on a line
            // of its own.
            if (gid > 0) {
                if (!TextUtils.isEmpty(product.substring(index)) && product.substring(index).length() > 0) {
                    StringBuilder buffer5 = new StringBuilder();
                    // If the name's remainder plus the label is 32 widths or more, the loop adds
                    // no spaces and the line is longer than 32.
                    for (int i = 0; i < 32 - (ByteUtils.getWordCount(product.substring(index)) + ByteUtils.getWordCount(discountOut)); i++) {
                        buffer5.append(" ");
                    }
                    mList.add(product.substring(index) + buffer5.toString() + Global.getResourceString(R.string.discount_) + gid);
                } else {
                    StringBuilder bufferr = new StringBuilder();
                    for (int i = 0; i < 32 - ByteUtils.getWordCount(discountOut); i++) {
                        bufferr.append(" ");
                    }
                    mList.add(bufferr.toString() + Global.getResourceString(R.string.discount_) + gid);
                }

            } else {
                mList.add(product.substring(index));
            }

        } else {
            StringBuilder buffer3 = new StringBuilder();
            // Short names are padded to 12 widths, which is the 8-width name column plus the
            // 4-space separator. For example, a 6-width name gets 6 spaces.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(product) + 4; i++) {
                buffer3.append(" ");
            }
            mList.add(product + buffer3.toString() +
                    number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);

            if (gid > 0) {
                StringBuilder buffer6 = new StringBuilder();
                for (int i = 0; i < 32 - ByteUtils.getWordCount(discountOut); i++) {
                    buffer6.append(" ");
                }
                mList.add(buffer6.toString() + Global.getResourceString(R.string.discount_) + gid);
            }


        }
        return mList;
    }

    /**
     * 备注格式化小票
     */
    public static List<String> remarkFormatFz58(String remark) {
        List<String> mList = new ArrayList<>();
        // The first line holds the label and the first 13 characters of the remark, and everything
        // after those goes on a second line. A null remark throws here.
        if (remark.length() > 13) {
            mList.add(Global.getResourceString(R.string.remark_) + remark.substring(0, 13));
            mList.add("" + remark.substring(13));
        } else {
            mList.add(Global.getResourceString(R.string.remark_) + remark);
        }
        return mList;
    }

    /**
     * 58小票打印
     */
    public static List<String> printDataFormat58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {

        double amount;
        // Per-unit discount times quantity: (price + taste money − unit price) × weight for
        // weighed items, else × count. Example: price 10, taste 2, unit price 9, count 3 gives (12
        // − 9) × 3 = 9.
        double product_total_price = CalculateUtil.multiply(
                CalculateUtil.sub(
                        CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money())
                        , prlistBean.getProduct_unitprice()),
                prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num());

        String nominals = Global.getResourceString(R.string.discount_) + product_total_price;//折扣
        String company;
        String product_name;
        StringBuilder result8 = new StringBuilder();
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())) {
            List<Taste> tasteList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), Taste.class);
            if (tasteList != null && tasteList.size() > 0) {
                result8.append("(");
                for (int i = 0; i < tasteList.size(); i++) {
                    if (i == tasteList.size() - 1)
                        result8.append(tasteList.get(i).getSv_taste_data_name());
                    else {
                        result8.append(tasteList.get(i).getSv_taste_data_name());
                        result8.append(",");
                    }
                }
                result8.append(")");
            }
        }
        if (prlistBean.getSv_product_type() == 2) {
            product_name = "套-" + prlistBean.getProduct_name() + result8.toString();
        } else {
            product_name = prlistBean.getProduct_name() + result8.toString();
        }

        if (prlistBean.getSv_pricing_method() == 1) {
            company = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            company = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
        }
        Log.e("看看各自的价格", prlistBean.getProduct_taste_total_money() + "---" + prlistBean.getProduct_unitprice());
        // A line counts as a sale only if order_stutia is 0 or order_state is 10. Any other line
        // prints amount 0 and the "(退)" tag after the quantity.
        if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_state() == 10) {
            amount = prlistBean.getProduct_total();
        } else {
            amount = 0.0;
            company += "(退)";
        }

        List<String> list = new ArrayList<>();
        //数量与金额不足16个字符时补空格
        String offset = Global.getOffset(" ");
        StringBuilder per = new StringBuilder();
        // This pads quantity plus amount to 16 width units. For example, if they measure 9
        // together, 7 spaces go between them.
        if ((ByteUtils.getWordCount(company + String.valueOf(amount))) < 16) {
            for (int i = 0; i < 16 - (ByteUtils.getWordCount(company + String.valueOf(amount))); i++) {
                per.append(" ");
            }
        }
        // Names longer than 10 width units are split: the first part goes on the main line and the
        // rest on the next line.
        if ((ByteUtils.getWordCount(product_name)) > 10) {//汉子多余10个汉字
            int substring = 0;
            StringBuilder tempname = new StringBuilder();
            for (int i = 0; i < product_name.length(); i++) {
                // The width is checked before a character is added, so a wide last character can
                // push the first part slightly past 10.
                if (ByteUtils.getWordCount(tempname.toString()) >= 10) {
                    break;
                }
                substring = i + 1;
                tempname.append(product_name.substring(i, substring));
                // If the whole name fits in the loop, substring is set to its full length so the
                // remainder is empty and no second line is printed.
                if (tempname.toString().equals(product_name)) {
                    substring = product_name.length();
                    break;
                }
            }
            StringBuilder perName = new StringBuilder();
            // This pads the name column to 12 width units. If the first part is already 12 or
            // wider, the loop never runs and the columns shift.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(tempname.toString())); i++) {
                perName.append(" ");
            }
            list.add(tempname.toString() + perName.toString() + offset + company + per.toString() + String.valueOf(amount));


            // The discount line is printed only for a positive discount. With no discount, only
            // the leftover part of the name is printed.
            if (product_total_price > 0) {
                // The leftover name shares the discount line. The padding target of 28 subtracts
                // both widths.
                if (!TextUtils.isEmpty(product_name.substring(substring)) && product_name.substring(substring).length() > 0) {
                    StringBuilder re = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(product_name.substring(substring)) + ByteUtils.getWordCount(nominals))); i++) {
                        re.append(" ");
                    }
                    list.add(product_name.substring(substring) + re.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                        p.append(" ");
                    }
                    list.add(p.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
                }
            } else {
                if (!TextUtils.isEmpty(product_name.substring(substring))) {
                    list.add("" + product_name.substring(substring));
                }

            }
        } else {
            StringBuilder perName = new StringBuilder();
            for (int i = 0; i < (12 - ByteUtils.getWordCount(product_name)); i++) {
                perName.append(" ");
            }
            list.add(product_name + perName.toString() + offset + company + per.toString() + String.valueOf(amount));
            if (product_total_price > 0) {
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < (28 - (ByteUtils.getWordCount(nominals))); i++) {
                    r.append(" ");
                }
                list.add(r.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
            }
        }

        if (!TextUtils.isEmpty(prlistBean.getSv_combination_new())) {
            List<CombinationDB> combinationDbList = JSONArray.parseArray(prlistBean.getSv_combination_new(), CombinationDB.class);
            // The "--" prefix is added before measuring, so it counts toward the 10-unit split. It
            // changes only the parsed copy, not the JSON string.
            for (CombinationDB combinationDB : combinationDbList) {
                //打印组合商品
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                if ((ByteUtils.getWordCount(combinationDB.getSv_p_name())) > 10) {//汉子多余10个汉字
                    int substring = 0;
                    StringBuilder tempname = new StringBuilder();
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(tempname.toString()) >= 10) {
                            break;
                        }
                        substring = i + 1;
                        tempname.append(combinationDB.getSv_p_name().substring(i, substring));
                        if (tempname.toString().equals(combinationDB.getSv_p_name())) {
                            substring = combinationDB.getSv_p_name().length();
                            break;
                        }
                    }
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (12 - ByteUtils.getWordCount(tempname.toString())); i++) {
                        p.append(" ");
                    }
                    // Component lines show the component quantity, not an amount.
                    list.add(tempname.toString() + p + offset + combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(substring))) {
                        list.add("" + combinationDB.getSv_p_name().substring(substring));
                    }
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (12 - ByteUtils.getWordCount(combinationDB.getSv_p_name())); i++) {
                        p.append(" ");
                    }
                    list.add(combinationDB.getSv_p_name() + p.toString() + offset + combinationDB.getProduct_number());
                }
            }
        }
        return list;
    }

    public static List<String> printDataFormatRetail58(RetailCartDB cartDB) {
        List<String> list = new ArrayList<>();
        double totalPrice = CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity());
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String nominals = Global.getResourceString(R.string.discount_) + discount;


        // A name is printed on its own line only when a barcode is also present. Otherwise the
        // name is written into the barcode field, so the barcode column shows the name and the
        // cart object is changed.
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            list.add("" + cartDB.getSv_p_name());
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }

        StringBuilder per = new StringBuilder();
        // Unit price is padded to 7 characters by String length, not by display width.
        if (String.valueOf(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - String.valueOf(cartDB.getSv_p_unitprice()).length()); i++) {
                per.append(" ");
            }
        }
        String company = "";
        if (cartDB.isWeight() == 1) {
            company = cartDB.getQuantity() + cartDB.getSv_p_unit();
        } else {
            company = cartDB.getQuantity() + "";
        }
        StringBuilder perName = new StringBuilder();
        //数量与金额不足13个字符时补空格
        if ((ByteUtils.getWordCount(company + String.valueOf(totalPrice))) < 13) {
            for (int i = 0; i < 13 - (ByteUtils.getWordCount(company + String.valueOf(totalPrice))); i++) {
                perName.append(" ");
            }
        }
        // The barcode (or the name that replaced it) is split after 8 width units. Same rule as
        // the name split above.
        if ((ByteUtils.getWordCount(cartDB.getSv_p_barcode())) > 8) {//条形码多余8个字符时换行
            int substring = 0;
            StringBuilder tempname = new StringBuilder();
            for (int i = 0; i < cartDB.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(tempname.toString()) >= 8) {
                    break;
                }
                substring = i + 1;
                tempname.append(cartDB.getSv_p_barcode().substring(i, substring));
                Log.e(ByteUtils.getWordCount(tempname.toString()) + "格式化打印数据" + i, tempname.toString());
                if (tempname.toString().equals(cartDB.getSv_p_barcode())) {
                    substring = cartDB.getSv_p_barcode().length();
                    break;
                }
            }
            list.add(tempname.toString() + Global.getOffset(" ") + cartDB.getSv_p_unitprice() + per.toString() + company + perName.toString() + totalPrice);
            if (discount > 0) {
                if (!TextUtils.isEmpty(cartDB.getSv_p_barcode().substring(substring)) && cartDB.getSv_p_barcode().substring(substring).length() > 0) {
                    StringBuilder r = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(cartDB.getSv_p_barcode().substring(substring)) + ByteUtils.getWordCount(nominals))); i++) {
                        r.append(" ");
                    }
                    list.add(cartDB.getSv_p_barcode().substring(substring) + Global.getOffset(" ") + r.toString() + nominals);
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                        p.append(" ");
                    }
                    list.add(Global.getOffset(" ") + p.toString() + nominals);
                }

            } else {
                // With no discount, the remainder still gets its own line, even when it is empty.
                list.add("" + cartDB.getSv_p_barcode().substring(substring));
            }

        } else {
            StringBuilder p = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(cartDB.getSv_p_barcode())); i++) {
                p.append(" ");
            }
            // Only this branch ends the main line with "\n", so it feeds one extra blank line.
            list.add(cartDB.getSv_p_barcode() + Global.getOffset(" ") + p.toString() + cartDB.getSv_p_unitprice() + per.toString() + company + perName.toString() + totalPrice + "\n");
            if (discount > 0) {
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                    r.append(" ");
                }
                list.add(Global.getOffset(" ") + r.toString() + nominals);
            }
        }

        return list;
    }

    /**
     * 打印零售小票
     */
    public void reprintRetailSettle(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean ordersBean) {

        List<PrintItemObj> list = new ArrayList<>();

        //打印头部Logo
        try {
            // A logo failure is only logged, and the receipt is still built and printed.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        list.add(new PrintItemObj(printInfo.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfo.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber()))
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());

        // Each weighed item counts as 1 in the total quantity, whatever its weight. Other items
        // add their count.
        double prQty = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {//是称重商品
                prQty = CalculateUtil.add(prQty, 1.0);
            } else {
                prQty = CalculateUtil.add(prQty, prlistBean.getProduct_num());
            }
            // Item lines here come from LandiPrintDataformat.printDataFormatFz58, not from
            // printDataFormat58 in this class.
            List<String> data = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String s : data) {
                list.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder per = new StringBuilder();
        // Quantity and receivable are padded to 12 width units after the fixed label gap.
        for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(prQty) + money)); i++) {
            per.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(prQty) + per.toString() + money, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // The gross total is rebuilt as price × weight or price × count per item, so it does not
        // depend on any stored original total.
        double orderTotal = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : ordersBean.getPrlist()) {
            if (bean.getSv_pricing_method() == 1) {//是称重商品
                orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
            } else {
                orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
            }
        }

        // The taste surcharge adds the order taste total and subtracts the value parsed from the
        // taste detail. This runs only when the taste total is positive.
        if (ordersBean.getOrder_taste_total_money() > 0.00) {//口味加价
            double order_taste_money_detail = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
            orderTotal = CalculateUtil.sub(CalculateUtil.add(orderTotal, ordersBean.getOrder_taste_total_money()), order_taste_money_detail);
        }
        // The printed discount is gross minus receivable. It is skipped when it formats to exactly
        // "0.00", and a negative value is still printed.
        money = Global.getDoubleMoney(CalculateUtil.sub(orderTotal, ordersBean.getOrder_receivable()));
        if (!money.equals("0.00"))
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + money, 10, false, PrintItemObj.ALIGN.LEFT));

        money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + money, 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder payment = new StringBuilder();
        // A payment entry is printed only when it is non-empty and not "待收". The line is still
        // added when both are skipped, and it is then blank.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            payment.append(printInfo.getOrder_payment());
            payment.append(":");
            payment.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            payment.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            payment.append(printInfo.getOrder_payment2());
            payment.append(":");
            payment.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }
        list.add(new PrintItemObj(payment.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        // Change is printed only when positive.
        if (ordersBean.getSv_give_change() > 0)//找零金额
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(ordersBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));

        // get(0) throws if prlist is empty. A non-zero free_change is printed under the
        // wipe-zero label.
        if (ordersBean.getPrlist().get(0) != null && ordersBean.getFree_change() != 0) {//零头凑整
            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(ordersBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()))//支付凭证号
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // Phone and address print only when an address exists. A phone alone is never printed.
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> preData = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
            for (String s : preData) {
                list.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // The footer text is user-defined and defaults to the thanks string.
        String sUser = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));//小票自定义
        list.add(new PrintItemObj(sUser, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            // Nothing is sent when printerDev is null, and the bottom logo follows the text only
            // when printing is attempted.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Reprints a retail sale. Template groups are handled in template order, and within a group
     * items are handled in the group's item order, so reordering the template reorders the
     * receipt. Returns without printing when no template list is cached or no template has the
     * sales-receipt name.
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfoBean,
                                          ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        TemplatesBean.DataBean dataBean;
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> data = templatesBean.getData();
        dataBean = null;
        // No break: if several templates share the name, the last one wins.
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getTemplateName().equals("销售小票")) {
                dataBean = data.get(j);
            }
        }
        if (dataBean == null) {
            return;
        }
        // Each group name is compared with equals, so a group whose name matches none of the five
        // sections adds nothing.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        List<PrintItemObj> printItemObjs = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {

            /*-----------------------------基础信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        try {
                            // The logo is printed on its own call, right away, before any text
                            // collected below is sent, so it always comes out first whatever its
                            // position in the template. A failure here is only logged and the rest
                            // of the receipt still builds.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // marginBottom is a count of blank 10-size lines; zero or a negative value
                        // adds none.
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printItemObjs.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String data2 = itemsBean.getData();
                        // An empty template value falls back to the shop name from the print info.
                        if (TextUtils.isEmpty(data2)) {
                            data2 = printInfoBean.getShopName();
                        }
                        // Font size 9 in the template selects the large 16-size heading; any other
                        // value prints at the normal 10.
                        if (itemsBean.getFontSize() == 9) {//店铺名称
                            printItemObjs.add(new PrintItemObj(data2, 16, true, PrintItemObj.ALIGN.CENTER));
                        } else {
                            printItemObjs.add(new PrintItemObj(data2, 10, true, PrintItemObj.ALIGN.CENTER));
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printItemObjs.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber());
                    }
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                                printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) +
                                DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.operate_)
                                + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
            /*-----------------------------基础信息--------------------------------*/

            /*-----------------------------商品信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                boolean isSpale = false;
                boolean isBarCode = false;
                boolean isPrice = false;
                boolean isNum = false;
                boolean isDis = false;
                boolean isTotal = false;
                boolean isHeji = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // Unlike the "编码" and "合计" flags, these are overwritten by every item with the
                    // same name, so the last such item decides.
                    if (itemsBean.getName().equals("商品")) {
                        isSpale = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isBarCode = true;
                    }
                    if (itemsBean.getName().equals("数量")) {
                        isNum = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("单价")) {
                        isPrice = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("折扣")) {
                        isDis = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("小计")) {
                        isTotal = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isHeji = true;
                    }
                }


                //商品标题-----------------------------------------------------------------------------------------
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                String titleStr = Global.getResourceString(R.string.good_and_bar) + "   " +
                        Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) +
                        Global.getResourceString(R.string.sub_total);
                printItemObjs.add(new PrintItemObj(titleStr, 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                //商品标题-----------------------------------------------------------------------------------------
                double tatal_price = 0;
                // Receivable amount formatted once and used as the right-hand figure of the total
                // line.
                String money1 = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                // Products are printed whatever the flags above say; only the barcode and total
                // line depend on them.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    String barcode = prlistBean.getSv_p_barcode();
                    if (isBarCode) {//true 打印条码
                    } else {
                        // The barcode is blanked only while this line is formatted and is restored
                        // afterwards, so later printouts still see it.
                        prlistBean.setSv_p_barcode("");
                    }
                    // Weighed items (pricing method 1) count as one piece each, since their
                    // quantity is a weight; other items add their quantity. Example: two weighed
                    // items and one item of quantity 3 give 5.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        tatal_price = CalculateUtil.add(tatal_price, 1.0);
                    } else {
                        tatal_price = CalculateUtil.add(tatal_price, prlistBean.getProduct_num());
                    }

                    for (String line : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        printItemObjs.add(new PrintItemObj(line, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    prlistBean.setSv_p_barcode(barcode);
                }
                if (isHeji) {//小计
                    printItemObjs.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                    StringBuilder totalLSB = new StringBuilder();
                    // Pads so the quantity and amount together fill 12 width units as counted by
                    // ByteUtils.getWordCount. Example: "5" plus "30.00" counting 6 gives 6 spaces;
                    // if the pair already counts 12 or more, no padding is added.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(tatal_price) + money1); i++) {
                        totalLSB.append(" ");
                    }
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(tatal_price)
                            + totalLSB.toString() + money1, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            /*-----------------------------商品信息--------------------------------*/

            /*-----------------------------支付信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {

                printItemObjs.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                String money = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                double tatol_price = 0;
                // Recomputes the list price: weighed items use price × weight, others price ×
                // quantity.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {//称重
                        tatol_price = CalculateUtil.add(tatol_price,
                                CalculateUtil.multiply(prlistBean.getProduct_price(),
                                        prlistBean.getSv_p_weight()));
                    } else {
                        tatol_price = CalculateUtil.add(tatol_price,
                                CalculateUtil.multiply(prlistBean.getProduct_price(),
                                        prlistBean.getProduct_num()));
                    }
                }
                // When specs carry extra money, the taste total is added and the spec part
                // returned by getNawSpecMoney is taken back out, so only the non-spec extras raise
                // the list price.
                if (orderListBean.getOrder_taste_total_money() > 0) {//选规格
                    double spe = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    tatol_price = CalculateUtil.sub(CalculateUtil.add(tatol_price,
                            orderListBean.getOrder_taste_total_money()), spe);
                }
                // Discount is list price minus receivable. Example: 105.00 list and 100.00
                // receivable gives 5.00; a zero result prints no discount line, and a negative
                // result still prints.
                String money2 = Global.getDoubleMoney(CalculateUtil.sub(tatol_price, orderListBean.getOrder_receivable()));
                if (!money2.equals("0.00")) {//折扣金额
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + money2, 10, false, PrintItemObj.ALIGN.LEFT));
                }
                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + money, 10, false, PrintItemObj.ALIGN.LEFT));
                StringBuilder payStr = new StringBuilder();
                // Each payment method is printed only when set and not the pending "待收" state. The
                // line is added even when both are skipped, leaving a blank line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payStr.append(printInfoBean.getOrder_payment());
                    payStr.append(":");
                    payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payStr.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payStr.append(printInfoBean.getOrder_payment2());
                    payStr.append(":");
                    payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printItemObjs.add(new PrintItemObj(payStr.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

                if (orderListBean.getSv_give_change() > 0) {
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(orderListBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // get(0) throws if the product list is empty, so this section assumes at least one
                // product.
                if (orderListBean.getPrlist().get(0) != null) {
                    // Free-change prints with the wipe-zero label, apart from give-change.
                    if (orderListBean.getFree_change() != 0d) {//抹零
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) +
                                Global.getDoubleMoney(orderListBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("第三方支付单号条码")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("第三方支付单号:") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            printItemObjs.add(new PrintItemObj("第三方支付单号" + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            /*-----------------------------支付信息--------------------------------*/

            /*-----------------------------客户信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                // Member lines and the closing rule print only with a member; the opening rule
                // prints regardless.
                if (printInfoBean.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                                    printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) +
                                    printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) +
                                    printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            // After a stored-value payment on a normal print, the balance shown is
                            // the member balance minus the amount paid by the card, first method
                            // taking priority. Pre-prints ("预打印") and reprints (containing "补打")
                            // show the stored balance unchanged.
                            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                                    printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")
                                    && !printInfoBean.getPrintType().contains("补打")) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                                    printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")
                                    && !printInfoBean.getPrintType().contains("补打")) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        printInfoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        // Matched with contains, so any item name holding "积分" triggers this
                        // block, and several such items print it several times.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                printItemObjs.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                            if (printInfoBean.getCurrentJifen() > 0) {//本次积分
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                                        printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                            // Available points after this sale: stored points minus points used
                            // plus points earned. Example: 200 − 50 + 10 = 160.
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                                    CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                            printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
                        }

                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.platenumber_) +
                                        printInfoBean.getMemberBean().getSv_mr_platenumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            /*-----------------------------客户信息--------------------------------*/

            /*-----------------------------其他信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                        // Nothing prints when the system phone is empty, even if the template has
                        // its own text.
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String data2 = itemsBean.getData();
                            // isSyncInSys picks the system value over the template's own data.
                            if (itemsBean.isSyncInSys()) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                                        printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                                        data2, 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                            String data2 = itemsBean.getData();
                            if (itemsBean.isSyncInSys()) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                                        printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                                        data2, 10, false, PrintItemObj.ALIGN.LEFT));
                            }

                            printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("店铺二维码")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj("打印时间" + DateUtil.getDateTime(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // Template text wins; when empty, the saved custom footer text is used, which
                    // may itself be empty and still adds a line.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            printItemObjs.add(new PrintItemObj(itemsBean.getData(), 10, false, PrintItemObj.ALIGN.CENTER));
                        } else {
                            String fontDefine = MySharedPreferences.getData("font_print_define_content", "");
                            printItemObjs.add(new PrintItemObj(fontDefine, 10, false, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                }
            }
            /*-----------------------------其他信息--------------------------------*/
        }

        // The footer always prints, using the saved custom text or the thanks string when none is
        // saved, so custom text may appear twice.
        printItemObjs.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                // Text items are queued with the listener and the bottom logo call follows; a
                // remote failure in either is reported with a toast.
                printerDev.printText(printItemObjs, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

    /**
     * 打印销货退货
     */
    public void printRetailReturn(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        List<PrintItemObj> data = new ArrayList<>();
        if (printInfoBean != null) {
            data.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
            data.add(new PrintItemObj(printInfoBean.getPrintType(), 16, true, PrintItemObj.ALIGN.CENTER));
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  "
                    + Global.getResourceString(R.string.number) + " "
                    + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());//实收

            double total_num = 0;
            double order_product_price = 0;
            StringBuilder stringBuilder = new StringBuilder();

            if (printInfoBean.getReturnType() == 0) {

                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                    ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);


                    // Items with pricing method 1 count as one piece each, whatever their stored
                    // count; other items add their product count.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        total_num = CalculateUtil.add(total_num, prlistBean.getProduct_num());
                    }

                    List<String> printData = BTPrintDataformat.printDataFormatFz58(prlistBean);
                    for (String printText : printData) {
                        data.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            } else if (printInfoBean.getReturnType() == 1) {
                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                    ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);

                    // Return type 1 prints only the single line whose id equals the order product
                    // id; if none matches, no product line is printed and order_product_price
                    // stays 0, so every amount derived from it is 0.
                    if (printInfoBean.getOrder_product_id() == prlistBean.getId()) {
                        // The unit price is saved here because the totals and payment lines below
                        // multiply it by the return count, e.g. price 12.5 and return count 2 give
                        // 25.0.
                        order_product_price = prlistBean.getProduct_price();
                        // This overwrites the product count on the shared order line with the
                        // returned count, so the order bean keeps the return quantity after
                        // printing.
                        prlistBean.setProduct_num(printInfoBean.getReturn_num());

                        List<String> printData = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (String printText : printData) {
                            data.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            stringBuilder.delete(0, stringBuilder.length());
            // Padding fills the total line to 12 columns as counted by ByteUtils.getWordCount over
            // the quantity and amount text; when that text is 12 or longer the loop runs zero
            // times and no padding is added.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + order_receivable); i++) {
                stringBuilder.append(" ");
            }

            if (printInfoBean.getReturnType() == 0) {
                // The quantity appears twice in this line, with the same padding before each copy
                // and before the receivable amount.
                data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(total_num) +
                        stringBuilder.toString() + Global.getDoubleString(total_num) + stringBuilder.toString() + order_receivable, 10, false,
                        PrintItemObj.ALIGN.LEFT));
            } else if (printInfoBean.getReturnType() == 1) {
                // The amount is appended as a raw double, not through getDoubleMoney, so its
                // decimals are not formatted like the payment lines.
                double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                // total_num is only accumulated for return type 0, so in this branch the first
                // quantity column always prints 0 and the returned count follows it.
                data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(total_num) +
                        stringBuilder.toString() + Global.getDoubleString(printInfoBean.getReturn_num()) + stringBuilder.toString() + total_receivable, 10, false,
                        PrintItemObj.ALIGN.LEFT));
            }
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            stringBuilder.delete(0, stringBuilder.length());
            // A payment method is skipped when it is empty or equals "待收", so neither payment part
            // is printed for orders still awaiting payment.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                stringBuilder.append(printInfoBean.getOrder_payment());
                stringBuilder.append(":");
                // For a single-item return both payment methods show the same price times return
                // count, not the amounts stored for each method.
                if (printInfoBean.getReturnType() == 1) {
                    double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                    stringBuilder.append(Global.getDoubleMoney(total_receivable));
                } else
                    stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                stringBuilder.append("  ");
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                stringBuilder.append(printInfoBean.getOrder_payment2());
                stringBuilder.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                    stringBuilder.append(Global.getDoubleMoney(total_receivable));
                } else
                    stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            }
            data.add(new PrintItemObj(stringBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));


            //将灌装的数据传给打印机
            try {
                if (printerDev != null) {
                    // The list is handed to the printer before the payment voucher line is
                    // appended at 142, so that line does not reach this print call; only the
                    // barcode from 144 follows the text.
                    printerDev.printText(data, listener);

                    if (Global.isConvergePay()) {

                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        // The barcode is requested even when the voucher text is empty, since only
                        // the text line above checks for emptiness.
                        printerDev.printBarCode(10, 50, 0, 0, printInfoBean.getZhifupinzheng(), listener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("打印异常");
            }
        }
    }

    /**
     * 按自定义模板打印销货退货
     */
    public void printRetailReturnCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Printing stops without output when no templates are saved or when no template is named
        // "退货小票".
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;

        List<TemplatesBean.DataBean> data = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        for (int j = 0; j < data.size(); j++) {
            // The loop keeps going after a match, so if several templates share the name, the last
            // one is used.
            if (data.get(j).getTemplateName().equals("退货小票")) {
                dataBean = data.get(j);
            }
        }
        if (dataBean == null) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        List<PrintItemObj> printData = new ArrayList<>();
        // Declared outside the group loop so the price found in the "商品信息" group is still set when
        // getReturnInfo runs for later groups; groups that come before it receive 0.
        double order_product_price = 0;

        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
            //属于基本信息
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        try {
                            // The logo is sent to the printer at once, ahead of the queued text
                            // that is only printed at 323; failures here are logged and the rest
                            // of the ticket still prints.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printData.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String shopName;
                        if (TextUtils.isEmpty(itemsBean.getData())) {
                            shopName = printInfoBean.getShopName();
                        } else {
                            shopName = itemsBean.getData();
                        }
                        // Font size 9 in the template maps to printer size 16; every other value
                        // prints at size 10.
                        printData.add(new PrintItemObj(shopName, itemsBean.getFontSize() == 9 ? 16 : 10, true, PrintItemObj.ALIGN.CENTER));
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printData.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        printData.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                }

                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);

                for (String printText : baseInfo) {
                    // The order barcode entry is skipped because this printer path prints text
                    // lines only.
                    if (printText.equals("单号条码")) {
                        continue;
                    } else {
                        printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }

            //商品信息
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                boolean isBarcode = false;
                boolean isTotal = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isBarcode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isTotal = true;
                    }
                }
                double total_num = 0;
                printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   "
                        + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number)
                        + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

                printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());//实收

                if (printInfoBean.getReturnType() == 0) {
                    for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);
                        String barcode = prlistBean.getSv_p_barcode();
                        if (!isBarcode) {
                            // The barcode is blanked only while this line is formatted and is
                            // restored afterwards, so later printouts still see it.
                            prlistBean.setSv_p_barcode("");
                        }

                        if (prlistBean.getSv_pricing_method() == 1) {
                            total_num = CalculateUtil.add(total_num, 1);
                        } else {
                            total_num = CalculateUtil.add(total_num, prlistBean.getProduct_num());
                        }

                        List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        prlistBean.setSv_p_barcode(barcode);
                        for (String printText : strings) {
                            printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                } else if (printInfoBean.getReturnType() == 1) {
                    for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);
                        if (printInfoBean.getOrder_product_id() == prlistBean.getId()) {
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!isBarcode) {
                                prlistBean.setSv_p_barcode("");
                            }

                            order_product_price = prlistBean.getProduct_price();
                            prlistBean.setProduct_num(printInfoBean.getReturn_num());
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                            prlistBean.setSv_p_barcode(barcode);
                            for (String printText : strings) {
                                printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }

                }

                if (isTotal) {
                    printData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));


                    StringBuilder apaceNum = new StringBuilder();

                    // The padding is counted from total_num and the receivable even in the return
                    // branch, where the printed values are the return count and the return amount,
                    // so columns can shift.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + order_receivable); i++) {
                        apaceNum.append(" ");
                    }
                    if (printInfoBean.getReturnType() == 0) {

                        printData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_num) +
                                apaceNum.toString() + order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));

                    } else if (printInfoBean.getReturnType() == 1) {
                        double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                        printData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(printInfoBean.getReturn_num()) +
                                apaceNum.toString() + total_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }

            // getReturnInfo and getReturnBottomInfo are called once for every template group, so
            // what they print depends on which group is passed.
            List<String> customTemplates = CustomPrintUtils.getReturnInfo(printInfoBean, order_product_price, 58, orderListBean, ticketItemGroupsBean);
            for (String printText : customTemplates) {
                printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
            }

            //获取底部结尾
            List<String> bottomData = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
            for (String printText : bottomData) {
                if (printText.contains("自定义图片")) {
                    try {
                        // The footer image is printed right away, so it comes out before all the
                        // queued text at 323 rather than at its place in the template.
                        printBottomLogo();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else
                    printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        //将灌装的数据传给打印机
        try {
            // When no printer is attached nothing is printed and no message is shown; only a
            // RemoteException shows the print error toast.
            if (printerDev != null) {
                printerDev.printText(printData, listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }



    /**
     * 线下零售，补打小票
     */

    public void reprintOffLineRetailSettle(PrintInfoBean bean, RequestSettle retailSettle) {
        List<PrintItemObj> data = new ArrayList<>();//小票打印队列
        try {
            // The head logo goes out before the text queue is built. If it fails, the error is
            // only logged and the text receipt still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {//流水号
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {//添加收银员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The separator widths follow Global.getOffset, so the dashes line up with the header
        // spacing below.
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));


        List<String> printDatas;
        String total_Order_receivable = Global.getDoubleMoney(retailSettle.getOrder_receivable());//实际支付
        double total_product_num = 0.00;//商品总数量
        for (int i = 0; i < retailSettle.getPrlist().size(); i++) {

            // Items with pricing method 1 add exactly 1 to the item count whatever their weight,
            // so a 2.5 weighed item counts as one piece. Other items add their product_num.
            if (retailSettle.getPrlist().get(i).getSv_pricing_method() == 1) {
                total_product_num = CalculateUtil.add(total_product_num, 1);
            } else {
                total_product_num = CalculateUtil.add(total_product_num, retailSettle.getPrlist().get(i).getProduct_num());
            }
            printDatas = LandiPrintDataformat.printDataFormatOffLineRetail58(retailSettle.getPrlist().get(i));
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String m = Global.getDoubleString(total_product_num) + total_Order_receivable;
        StringBuilder kong = new StringBuilder();
        // The total row pads so that quantity and amount together fill 12 width units as counted
        // by ByteUtils.getWordCount. Example: "3" plus "45.00" counts 6, so 6 spaces go between
        // them. When the pair already counts 12 or more, the loop adds nothing and the two values
        // print side by side.
        int konggenumber = 12 - ByteUtils.getWordCount(m);
        for (int x = 0; x < konggenumber; x++) {
            kong.append(" ");
        }
        String totalprice = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_product_num) + kong.toString() + total_Order_receivable;
        data.add(new PrintItemObj(totalprice, 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double prices = 0;
        // The list price total uses sv_p_weight for method-1 items and product_num for the rest.
        // Example: price 10 times weight 1.5 gives 15, plus price 5 times num 2 gives 10, so
        // prices is 25.
        for (RequestSettle.PrlistBean pr : retailSettle.getPrlist()) {
            if (pr.getSv_pricing_method() == 1) {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getSv_p_weight()));
            }else {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getProduct_num()));
            }
        }
        // The discount is list total minus amount received, so a negative value prints when more
        // was received than the list total. It is compared against "0.00" as formatted by
        // getDoubleMoney, so the line is skipped only when it rounds to exactly zero.
        String disCount = Global.getDoubleMoney(CalculateUtil.sub(prices,retailSettle.getOrder_receivable()));//总优惠
        if (!disCount.equals("0.00")) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disCount, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder sb = new StringBuilder();
        // A payment slot prints only when its name is non-empty and not "待收". If both slots are
        // skipped, a blank line is still added.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            sb.append(bean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            sb.append(bean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(sb.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // sv_give_change prints under the change label and free_change under the wipe-zero label.
        if (retailSettle.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(retailSettle.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // This reads the first item without checking the size, so an empty prlist throws here. The
        // earlier loops would run zero times and not catch it.
        if (retailSettle.getPrlist().get(0) != null) {
            if (retailSettle.getFree_change() != 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(retailSettle.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The payment voucher reuses the order-number label.
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {//打印支付凭证号
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }


        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The phone line depends on the address rather than on the phone itself, so a phone with
        // no address is never printed.
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            printDatas = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text comes from the saved "font_print_define_content" setting, and the
        // default thanks string is used when nothing is saved.
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // Nothing prints when printerDev is null, and no message is shown in that case. The bottom
        // logo prints only after printText returns without a RemoteException.
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * 服装订单，补打小票
     */
    public void reprintFuzhuangSettle(PrintInfoBean bean, ExpenseBean.ValuesBean.OrderListBean offline_info) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            // A head logo failure does not stop the receipt.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {//流水号
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {//添加收银员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        List<String> printDatas;
        String total_Order_receivable = Global.getDoubleMoney(offline_info.getOrder_receivable());//实际支付
        double total_product_num = 0.00;//商品总数量
        for (int i = 0; i < offline_info.getPrlist().size(); i++) {

            // Items with pricing method 1 count as one piece each, and all others add product_num.
            // This matches the retail receipt, so both receipts show the same total quantity.
            if (offline_info.getPrlist().get(i).getSv_pricing_method() == 1) {
                total_product_num = CalculateUtil.add(total_product_num, 1);
            } else {
                total_product_num = CalculateUtil.add(total_product_num, offline_info.getPrlist().get(i).getProduct_num());
            }
            //单个商品详情
            printDatas = LandiPrintDataformat.printDataFormatFz58(offline_info.getPrlist().get(i));
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder kong = new StringBuilder();
        String m = Global.getDoubleString(total_product_num) + total_Order_receivable;
        // Same 12-unit padding rule as the retail receipt. A longer quantity or amount shrinks the
        // gap, and the two values touch once they reach 12 units.
        int konggenumber = 12 - ByteUtils.getWordCount(m);
        for (int x = 0; x < konggenumber; x++) {
            kong.append(" ");
        }
        String totalprice = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_product_num) + kong.toString() + total_Order_receivable;
        data.add(new PrintItemObj(totalprice, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double prices = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean pr : offline_info.getPrlist()) {
            if (pr.getSv_pricing_method() == 1) {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getSv_p_weight()));
            }else {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getProduct_num()));
            }
        }
        //做法金额
        if (offline_info.getOrder_taste_total_money() > 0) {
            double agree_money_total = JsonUnit.getNawSpecMoney(offline_info.getOrder_taste_money_detail());
            prices = CalculateUtil.sub(CalculateUtil.add(prices,offline_info.getOrder_taste_total_money()),agree_money_total);
        }
        // A discount that formats to exactly "0.00" is left off the receipt.
        String disCount = Global.getDoubleMoney(CalculateUtil.sub(prices,offline_info.getOrder_receivable()));//总优惠
        if (!disCount.equals("0.00")) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disCount, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //订单状态非0时，实收金额前加负号

        if(offline_info.getOrder_state()==0){
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        }else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + "-" + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        StringBuilder sb = new StringBuilder();
        // The same payment rules apply here. The first slot is followed by two spaces so that the
        // second slot sits on the same line.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            sb.append(bean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            sb.append(bean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(sb.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (offline_info.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(offline_info.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // An empty prlist fails here the same way, through get(0).
        if (offline_info.getPrlist().get(0) != null) {
            if (offline_info.getFree_change() != 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(offline_info.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {//打印支付凭证号
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            printDatas = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 补打服装销售小票
     */
    public void reprintFzBuDa(PrintInfoBean bean, RequestSettle requestSettle) {

        List<PrintItemObj> data = new ArrayList<>();

        try {
            // The head logo is sent before the text list, so it prints first. If it fails, the
            // error is logged and the text receipt is still built and printed.
            printHeadLogo();//打印头logo--开单logo
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The same separator is used throughout this receipt, so all rules stay the same width.
        // Global.getOffset supplies the width-dependent part.
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                Global.getResourceString(R.string.price) + "  \u6570\u91cf " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double totalCount = 0;
        for (RequestSettle.PrlistBean prBean : requestSettle.getPrlist()) {
            // A weight-priced item (pricing method 1) counts as one piece, whatever its weight.
            // Otherwise its product_num is added, so 2 shirts plus 1.5 kg of a weighed item gives
            // a count of 3.
            if (prBean.getSv_pricing_method() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1.0);
            } else {
                totalCount = CalculateUtil.add(totalCount, prBean.getProduct_num());
            }

            for (String s : LandiPrintDataformat.printDataFormatFz58(prBean)) {
                data.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word1 = new StringBuilder();
        // The receivable is rounded by ZerosetUtil.setMoling before printing, so the total line
        // shows the rounded amount, not the raw one.
        double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // Padding keeps count plus amount at 12 characters as measured by ByteUtils.getWordCount.
        // For example, a measured "3" + "128.00" is 7, so 5 spaces go between them. If the pair is
        // 12 or longer, num1 is zero or negative and no padding is added.
        int num1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < num1; i++) {
            word1.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                + Global.getDoubleString(totalCount) + word1.toString() + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // Discount is the pre-rounding receivable (getOrder_receivabley) minus the rounded one. It
        // prints only when positive, so a zero or negative difference leaves no line.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
        if (discount > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        StringBuilder word = new StringBuilder();
        // Payments marked "待收" are left off. Only the first entry gets two trailing spaces, so the
        // second can follow on the same line. If neither entry qualifies, an empty line is still
        // added.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            word.append(bean.getOrder_payment());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money()));
            word.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            word.append(bean.getOrder_payment2());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(word.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (bean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }


        // The wipe-zero line uses requestSettle's stored free change, not a recalculated value. It
        // prints for negative values too.
        if (requestSettle.getFree_change() != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The closing separator prints only if a phone or address line was printed, so an empty
        // contact block adds no extra rule.
        if (!TextUtils.isEmpty(bean.getShopTelephone()) || !TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }


        //备注
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (String remarkString : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                data.add(new PrintItemObj(remarkString, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text is read from preferences and falls back to the thanks string when
        // nothing is stored.
        String printDefineContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(printDefineContent, 10, false, PrintItemObj.ALIGN.CENTER));


        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                // The bottom logo is requested after printText returns. It is skipped when
                // printText throws, since both calls share one try block.
                printBottomLogo();//打印底部logo

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    //打印餐饮消费清单
    public void printFoodSettle(PrintInfoBean bean) {

        List<FoodCartDB> db = LitePal.where("quantity>0").find(FoodCartDB.class);
        // Both totals come from GlobalProductCalculateUtil, not from the rows read here. The
        // origin total feeds the discount; the sell total feeds the receivable and the wipe-zero
        // amount.
        double orderOriginTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double orderSellTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();

        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();//打印头logo--开单logo
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getStrPaihao())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getOrderNumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The order date is the time of printing, not a stored order time.
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double totalCount = 0;
        double foodOriginTotalPrice = 0;
        double tastePrice;
        // Taste (attribute) surcharges are multiplied by this count, not by the quantity. For a
        // weighed dish it stays 1, so the surcharge is charged once per item rather than per
        // weight unit.
        double product_num;//属性价格的计算数量
        for (FoodCartDB foodCartDB : db) {
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                totalCount = CalculateUtil.add(totalCount, 1.0);
                product_num = 1.0;
            } else {
                totalCount = CalculateUtil.add(totalCount, foodCartDB.getQuantity());
                product_num = foodCartDB.getQuantity();
            }

            // Line origin price is unit price times quantity plus taste unit price times
            // product_num. For example, 2 × 15.00 + 3.00 × 2 = 36.00. A weighed 0.5 kg dish at
            // 40.00 with a 2.00 taste gives 20.00 + 2.00 = 22.00.
            tastePrice = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            tastePrice = CalculateUtil.add(tastePrice,
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), product_num));//属性价格

            foodOriginTotalPrice = CalculateUtil.add(foodOriginTotalPrice, tastePrice);
            for (String s : LandiPrintDataformat.printDataFormat58_4(foodCartDB)) {
                data.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word1 = new StringBuilder();
        double order_receivable = ZerosetUtil.setMoling(orderSellTotalPrice);
        int num1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < num1; i++) {
            word1.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           "
                + Global.getOffset(" ") + Global.getDoubleString(totalCount) + word1.toString() + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // This original-price figure is summed from the cart rows. The discount below uses
        // getFoodOriginTotalPrice instead, so the two can differ.
        if (foodOriginTotalPrice > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(foodOriginTotalPrice), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        double discount = CalculateUtil.sub(orderOriginTotalPrice, order_receivable);
        if (discount > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            word.append(bean.getOrder_payment());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money()));
            word.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            word.append(bean.getOrder_payment2());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(word.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (bean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The wipe-zero amount is the sell total minus its rounded value, and it prints whether
        // positive or negative. For example, 36.80 rounded to 36.00 prints 0.80.
        double zero = CalculateUtil.sub(orderSellTotalPrice, order_receivable);
        if (zero != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The separator is left off when the print type contains "挂单".
        if (!bean.getPrintType().contains("挂单")) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (bean.getMemberBean() != null) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));

            // For stored-value payments, the printed balance is the member's available amount
            // minus the card portion of this order. The first payment slot is checked before the
            // second. On "预打印" prints, or when neither slot is "储值卡", the unadjusted available
            // amount is printed.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("储值卡") && !bean.getPrintType().equals("预打印")) {//储值卡余额

                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));

            } else if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("储值卡") && !bean.getPrintType().equals("预打印")) {//储值卡余额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));

            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + bean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            if (!TextUtils.isEmpty(bean.getIntegral_msg())) {
                data.add(new PrintItemObj(bean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (bean.getCurrentJifen() > 0) {

                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + bean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points equal available points minus points spent on this order (getIntegral),
            // plus points earned (getCurrentJifen).
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)
                    + CalculateUtil.add(CalculateUtil.sub(bean.getMemberBean().getSv_mw_availablepoint(), bean.getIntegral()), bean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (String remarkString : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                data.add(new PrintItemObj(remarkString, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        String printDefineContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(printDefineContent, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();//打印底部logo

                // This line is added after printText has already been called, so it is never part
                // of the printed list.
                data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                if (Global.isConvergePay()) {
                    try {

                        // The order-number barcode is printed only when Global.isConvergePay() is
                        // true. Its own catch lets a barcode failure skip the "打印异常" toast that
                        // text failures raise.
                        printerDev.printBarCode(10, 50, 0, 0, bean.getOrderNumber(), listener);

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

    /**
     * Prints a reissued food receipt from the settle request. Totals use the receivable after
     * ZerosetUtil.setMoling, so the discount and wipe-zero lines are measured against that rounded
     * figure.
     */
    public void printFoodBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        List<PrintItemObj> list = new ArrayList<>();
        try {
            // The head logo goes out before the text list is sent. A RemoteException here is only
            // logged, and the receipt still prints without the logo.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder product_nameBuilder;
        double zongshuliang = 0;
        for (RequestSettle.PrlistBean prBean : requestSettle.getPrlist()) {
            // Items with pricing method 1 add exactly 1 to the quantity total whatever their
            // product_num. For example, one weighed item plus two items of 2 gives 5.
            if (prBean.getSv_pricing_method() == 1) {
                zongshuliang = CalculateUtil.add(zongshuliang, 1);
            } else {
                zongshuliang = CalculateUtil.add(zongshuliang, prBean.getProduct_num());
            }
            List<String> lists = FoodBTPrintFormat.printDataFormat58(prBean);
            for (String text : lists) {
                list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        product_nameBuilder = new StringBuilder();
        // Every later money line on this receipt uses this rounded value, not the raw order
        // receivable.
        double requestOrderReceivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // This pads the space between the quantity and amount columns to 16 characters in total.
        // For example, "3" plus "25.00" is 6 wide, which gives 10 spaces. If the text is wider
        // than 16, the loop adds nothing and the columns run together.
        int TotalPrice = 16 - ByteUtils.getWordCount(Global.getDoubleString(zongshuliang) + Global.getDoubleMoney(requestOrderReceivable));
        for (int j = 0; j < TotalPrice; j++) {
            product_nameBuilder.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(zongshuliang) + product_nameBuilder.toString() + Global.getDoubleMoney(requestOrderReceivable), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The discount is the pre-discount receivable minus the rounded receivable. It is printed
        // only when positive.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), requestOrderReceivable);
        if (discount > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(requestOrderReceivable), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payBuilder = new StringBuilder();
        // Payments marked "待收" are left off. When both payments print, the first one is followed
        // by two spaces.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        // This line is added even when no payment qualifies, which leaves a blank line.
        list.add(new PrintItemObj(payBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if(printInfoBean.getSv_give_change()>0){
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The wipe-zero amount is the raw receivable minus the rounded one. It prints for any
        // nonzero result, including a negative one.
        double wipe_zero_money = CalculateUtil.sub(requestSettle.getOrder_receivable(), requestOrderReceivable);
        if (wipe_zero_money != 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero_money), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        //联系电话 地址
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // A single separator follows the contact block if either the phone or the address was
        // printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkFormats = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkFormats) {
                list.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text comes from the "font_print_define_content" preference and falls back to
        // the thanks string.
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            // When printerDev is null, nothing is printed and no message is shown. The bottom logo
            // is printed only after the text has been queued.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Reprints a settled food order from order history. Unlike printFoodBuDa, it prints the table
     * and headcount and uses the stored receivable without rounding.
     */
    public void reprintFoodSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        List<PrintItemObj> list = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(orderBean.getSv_catering_grade())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + orderBean.getSv_catering_grade(), 16, true, PrintItemObj.ALIGN.LEFT));
        }
        // The headcount is printed only when it is positive.
        if (orderBean.getSv_person_num() > 0)
            list.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + orderBean.getSv_person_num(), 16, true, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // This header has four columns, so the total row below pads to 12 characters instead of
        // 16.
        list.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder product_nameBuilder;
        //总支付金额
        String totalMoneyString = Global.getDoubleMoney(orderBean.getOrder_receivable());
        double zongshuliang = 0;
        double totalPrice = 0;
        // totalPrice sums unit prices, ignoring quantity. It only decides below whether the
        // original-price line appears.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : orderBean.getPrlist()) {
            /**商品原价合计*/
            totalPrice = CalculateUtil.add(totalPrice, prBean.getProduct_price());
            /**商品数量合计*/
            if (prBean.getSv_pricing_method() == 1) {
                zongshuliang = CalculateUtil.add(zongshuliang, 1);
            } else {
                zongshuliang = CalculateUtil.add(zongshuliang, prBean.getProduct_num());
            }

            List<String> lists = LandiPrintDataformat.printDataFormat58_4(prBean);
            for (String text : lists) {
                list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        product_nameBuilder = new StringBuilder();
        // Example: a count of "4" and an amount of "36.00" give 6 characters, which leaves 6
        // spaces. A negative result adds no padding.
        int TotalPrice = 12 - ByteUtils.getWordCount(Global.getDoubleString(zongshuliang) + totalMoneyString);
        for (int j = 0; j < TotalPrice; j++) {
            product_nameBuilder.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(zongshuliang) + product_nameBuilder.toString() + totalMoneyString, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The guard uses the summed unit prices, but the printed figure is the order's stored
        // total money.
        if (totalPrice > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderBean.getSv_order_total_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        double cznow_order_receivabley = 0;
        // This rebuilds the list value of the goods. Pricing method 1 uses price times weight, and
        // the others use price times quantity.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                double mamoney = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight());
                cznow_order_receivabley = CalculateUtil.add(cznow_order_receivabley, mamoney);
            } else
                cznow_order_receivabley = CalculateUtil.add(cznow_order_receivabley, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
        }
        // When there are taste charges, the taste total is added and the spec money parsed from
        // the detail is subtracted, before the receivable is subtracted. For example, 20 + 3 - 1 -
        // 20 = 2 gives a discount of 2.
        if (orderBean.getOrder_taste_total_money() > 0) {
            double spmoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
            double zr = CalculateUtil.sub(CalculateUtil.add(cznow_order_receivabley, orderBean.getOrder_taste_total_money()), spmoney);
            cznow_order_receivabley = zr;
            cznow_order_receivabley = CalculateUtil.sub(cznow_order_receivabley, orderBean.getOrder_receivable());
        } else {
            cznow_order_receivabley = CalculateUtil.sub(cznow_order_receivabley, orderBean.getOrder_receivable());
        }
        // A zero or negative difference prints no discount line.
        if (cznow_order_receivabley > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(cznow_order_receivabley), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + totalMoneyString, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        list.add(new PrintItemObj(payBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // Cash change prints only when positive. The wipe-zero amount prints for any
        // nonzero value under its own label.
        if (orderBean.getSv_give_change() > 0)//找零
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        if (orderBean.getFree_change() != 0)//抹零
            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher reuses the order-number label.
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                // Here the separator follows only when a member name is present. A member with
                // only a card number gets no separator.
                list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        //联系电话 地址
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            // In this receipt the separator is tied to the address alone, so a phone number
            // without an address is followed by no separator.
            list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkFormats = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkFormats) {
                list.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    // 餐桌结算打印
    public void printDinnerFoodSettle(PrintInfoBean order_info, IntentTable data) {
        // Only rows for this table with a positive quantity are printed, so zero-quantity rows
        // never reach the item list or the totals below.
        List<DinnerCartDB> cartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", data.getTableId())
                .find(DinnerCartDB.class);
        double total_sv_p_price = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(data.getTableId());
        double order_total_sales = GlobalProductCalculateUtil.getDinnerSellTotalPrice(data.getTableId());
        // 定义一个打印问题的实体类的集合
        List<PrintItemObj> data1 = new ArrayList<PrintItemObj>();
        // 添加需要打印的内容
        try {
            // A failure printing the head logo is only logged, so the receipt text is still built
            // and sent.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data1.add(new PrintItemObj(order_info.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data1.add(new PrintItemObj(order_info.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if(!TextUtils.isEmpty(data.getTableName())){
            // When the table was changed, the line shows the old and new table names joined by an
            // arrow; otherwise it shows only the current name.
            if(!TextUtils.isEmpty(data.getOldTableName())&&!data.getOldTableName().equals(data.getTableName())){
                data1.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + data.getOldTableName()+"->"+data.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }else {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + data.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }

        }
        if (data.getDinePeople() > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + data.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if(!TextUtils.isEmpty(order_info.getEveryday_serialnumber())){
            data1.add(new PrintItemObj(Global.getResourceString(R.string.serial_)+ order_info.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getOrderNumber())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + order_info.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + order_info.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + order_info.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(order_info.getOperatorName())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + order_info.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double order_pro_total = 0;
        double voucherNumber = 0;
        for (DinnerCartDB FoodDishSubmitOrderDataList : cartDBS) {

            // Original total per cart row is quantity × unit price plus the taste surcharge, added
            // once per row. For example, 2 × 15.00 + 3.00 gives 33.00. Rows count here whatever
            // their return status.
            order_pro_total = CalculateUtil.add(CalculateUtil.add(order_pro_total, CalculateUtil.multiply(FoodDishSubmitOrderDataList.getQuantity(), FoodDishSubmitOrderDataList.getSv_p_unitprice())), FoodDishSubmitOrderDataList.getSv_p_taste_unitprice());

            // Only rows with return status 0 add to the printed item count. A row priced by method
            // 1 counts as one item whatever its quantity, while other rows add their quantity.
            if (FoodDishSubmitOrderDataList.getSv_return_status() == 0) {
                if (FoodDishSubmitOrderDataList.getSv_pricing_method() == 1) {
                    voucherNumber = CalculateUtil.add(voucherNumber, 1);
                } else {
                    voucherNumber = CalculateUtil.add(voucherNumber, FoodDishSubmitOrderDataList.getQuantity());
                }
            }

            for (String product_name : LandiPrintDataformat.printDataFormat58_4(FoodDishSubmitOrderDataList)) {
                data1.add(new PrintItemObj(product_name, 10,false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder offset = new StringBuilder();
        // The rounded sale total drives the amount received, the total row, and both differences
        // below, so every printed figure refers to the same rounded amount.
        double moling_total = ZerosetUtil.setMoling(order_total_sales);
        // Pads the total row so the count and the rounded amount together fill 12 character
        // widths, as measured by ByteUtils.getWordCount. For example, if count plus amount measure
        // 8, four spaces go between them; at 12 or more no padding is added and the fields touch.
        for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(voucherNumber) + Global.getDoubleMoney(moling_total)); i++) {
            offset.append(" ");
        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(voucherNumber) + offset.toString() + Global.getDoubleMoney(moling_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (order_info.getCouponID() > 0) {
            if (order_info.getCouponType() == 0) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(order_info.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(order_info.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

        }
        if (order_pro_total > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(order_pro_total), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The discount is the original price minus the rounded amount received, and it is printed
        // only when positive.
        double order_receive_money = CalculateUtil.sub(total_sv_p_price, moling_total);
        if (order_receive_money > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(order_receive_money), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(moling_total), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder order_pay = new StringBuilder();
        // A payment labelled 待收 is left out of the payment line. With two payments the first is
        // followed by two spaces as a separator, and if neither qualifies an empty line is still
        // printed.
        if (!TextUtils.isEmpty(order_info.getOrder_payment()) && !order_info.getOrder_payment().equals("待收")) {
            order_pay.append(order_info.getOrder_payment());
            order_pay.append(":");
            order_pay.append(Global.getDoubleMoney(order_info.getOrder_money()));
            order_pay.append("  ");
        }
        if (!TextUtils.isEmpty(order_info.getOrder_payment2()) && !order_info.getOrder_payment2().equals("待收")) {
            order_pay.append(order_info.getOrder_payment2());
            order_pay.append(":");
            order_pay.append(Global.getDoubleMoney(order_info.getOrder_money2()));
        }
        data1.add(new PrintItemObj(order_pay.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (order_info.getSv_give_change() > 0) {//如果找零大于0.则打印
            String order_zhaoling = Global.getDoubleMoney(order_info.getSv_give_change());
            data1.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + order_zhaoling, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The wipe-zero amount is the sale total before rounding minus the rounded total. It
        // prints whenever it is nonzero, so a negative value can also appear.
        double receive = CalculateUtil.sub(order_total_sales, moling_total);
        if (receive != 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(receive), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Suspended orders, whose print type contains 挂单, do not get a divider after the totals
        // block.
        if (!order_info.getPrintType().contains("挂单")) {
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getZhifupinzheng())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + order_info.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        }
        if (order_info.getMemberBean() != null) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + order_info.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + order_info.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The stored-value balance is shown as the member's available amount minus this
            // payment, once for each stored-value payment slot, and never on pre-print (预打印) receipts.
            if (!TextUtils.isEmpty(order_info.getOrder_payment()) && order_info.getOrder_payment().equals("储值卡") && !order_info.getPrintType().equals("预打印")) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availableamount(), order_info.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(order_info.getOrder_payment2()) && order_info.getOrder_payment2().equals("储值卡") && !order_info.getPrintType().equals("预打印")) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availableamount(), order_info.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(order_info.getIntegral_msg())) {
                data1.add(new PrintItemObj(order_info.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if(order_info.getCurrentJifen()>0){
                data1.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_)+ order_info.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points are shown as the member's available points, minus the points used,
            // plus the points earned on this order.
            data1.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)+ CalculateUtil.add(CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availablepoint(),order_info.getIntegral()),order_info.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(order_info.getShopTelephone())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + order_info.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getShopAddress())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + order_info.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(order_info.getRemark())) {
            for (String text : LandiPrintDataformat.remarkFormatFz58(order_info.getRemark())) {
                data1.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer is the custom text saved under font_print_define_content, or the thanks
        // string when none is saved.
        String Custom = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data1.add(new PrintItemObj(Custom, 10, false, PrintItemObj.ALIGN.CENTER));

        // Any RemoteException thrown while sending text, the barcode or the bottom logo stops the
        // remaining steps and shows a toast.
        try {
            if (printerDev != null) {
                printerDev.printText(data1, listener);
                if(Global.isConvergePay()){
                    if (!TextUtils.isEmpty(order_info.getZhifupinzheng())) {
                        // This line is added to data1 after printText has already been called with
                        // that list, so it is not part of the text just sent.
                        data1.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng)+ order_info.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // The barcode is printed from the payment voucher string even when that string
                    // is empty, because only the surrounding isConvergePay check guards this call.
                    printerDev.printBarCode(10, 50, 0, 0, order_info.getZhifupinzheng(), listener);
                }
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printDinnerFoodSettleOnline(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Only cart rows for this table with a quantity above zero are fetched. Zero-quantity rows
        // never reach the receipt or the totals.
        List<DinnerCartDB> dinnerCartDBList =
                LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId())
                        .find(DinnerCartDB.class);

        List<PrintItemObj> printItemObjList = new ArrayList<>();

        // A failure in the head logo is only logged, so the text part of the receipt still prints
        // without it.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        //店铺名称，打印种类
        printItemObjList.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printItemObjList.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // When the table changed, the header shows the old table name with an arrow to the new
            // one. If the old name is empty or the same, only the current name is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            } else
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (intentTable.getDinePeople() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double totalCount = 0.0;//总数量
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            // Only lines with return status 0 add to the total quantity, but every fetched line is
            // still printed below. A returned dish therefore shows on the receipt without counting
            // toward the total.
            if (dinnerCartDB.getSv_return_status() == 0) {//不为退单状态，才相加
                //计价方式为1的商品按1个单位计入数量
                if (dinnerCartDB.getSv_pricing_method() == 1) {
                    // Lines with pricing method 1 count as one unit whatever their stored
                    // quantity, so those quantities never inflate the total.
                    totalCount = CalculateUtil.add(totalCount, 1.0);
                } else {
                    totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());
                }
            }
            List<String> strings = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
            for (String string : strings) {
                printItemObjList.add(new PrintItemObj(string, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //合计
        StringBuilder offsetTotal = new StringBuilder();
        // Pads the total row so that the quantity and the money fill 16 width units together, with
        // width as ByteUtils.getWordCount measures it. For example, "3" plus "45.00" counts 6,
        // giving 10 spaces. If the two values already reach 16, the count is zero or negative and
        // the loop adds no spaces.
        int dataXiao = 16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
        for (int i = 0; i < dataXiao; i++) {
            offsetTotal.append(" ");
        }
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                Global.getDoubleString(totalCount) + offsetTotal.toString() +
                Global.getDoubleMoney(printInfoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The coupon line is printed only when the coupon id is positive. Type 0 is labelled as a
        // cash coupon, and every other type as a discount coupon.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                //0代金券，其他为折扣券
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (printInfoBean.getYunfei() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));//运费
        }
        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));//支付方式
        }
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));//实收：
        StringBuilder sbPay = new StringBuilder();
        // Payments marked "待收" are left off the payment line. If both payments are empty or "待收",
        // an empty line is still printed here.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            sbPay.append(printInfoBean.getOrder_payment());//支付方式
            sbPay.append(":");
            sbPay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sbPay.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            sbPay.append(printInfoBean.getOrder_payment2());//支付方式
            sbPay.append(":");
            sbPay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        printItemObjList.add(new PrintItemObj(sbPay.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfoBean.getSv_give_change() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));//找零：
        }
        // The separator after the payment block is left out when the print type contains "挂单".
        if (!printInfoBean.getPrintType().contains("挂单")) {
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The payment voucher number reuses the order-number label.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));//单号：
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        //会员信息
        if (printInfoBean.getMemberBean() != null) {//会员
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));//卡号：
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));//会员：
            // The balance shown is the member's available amount minus this payment. It is skipped
            // on a "预打印" receipt, where nothing has been charged.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));//结余：
            }
            // Each of the two payments gets its own balance line. Both subtract from the same
            // starting balance rather than one after the other.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));//结余：
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                printItemObjList.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));//积分说明
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));//本单获得积分
            }
            // The usable points are the available points, minus the points used on this order,
            // plus the points earned on it. This line prints even when both of those are zero.
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));//可用积分：
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //收货人信息
        if (printInfoBean.getShopMethod() == 1) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));//收货人
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));//收货电话
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));//收货地址
        } else if (printInfoBean.getShopMethod() == 2) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));//自提人
        }
        printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkDatas = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remarkData : remarkDatas) {
                printItemObjList.add(new PrintItemObj(remarkData, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The closing line comes from the saved custom text, and the thanks string is used when
        // none is saved.
        printItemObjList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));//thanks
        try {
            // Nothing is sent when no printer device is set. The list built above is then dropped
            // without notice.
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                // The bottom logo is requested right after the text has been handed to the
                // printer. If printText throws, the logo is skipped and only the toast is shown.
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    public void printDinnerFoodSettleDelivery(PrintInfoBean infoBean, com.torvito.total.model.entity.IntentTable intentTable){
        // Lines with quantity 0 or less are left out here, so they never print and never count
        // toward the total. An empty result still prints a full receipt with no item rows and a
        // total of 0.
        List<DinnerCartDB> dinnerCartList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);

        List<com.lkl.cloudpos.aidl.printer.PrintItemObj> printItemObjs = new ArrayList<>();
        try {
            // The head logo is sent before the text, and its failure is only logged, so the
            // receipt still prints without it.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //店铺名称
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(infoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        //外卖单
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.delivery_order), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // The old table name is shown with an arrow only when it is set and differs from the
            // current name; if the table name is empty, no table line is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            } else {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The people line is printed only when the count is above zero.
        if (intentTable.getDinePeople() > 0) {
            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) +
                    intentTable.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        //每日流水号
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        //订单号
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber(), 10, false,
                PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_date_) + infoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.operate_) + infoBean.getHandle(), 10, false,
                PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getOperatorName()))
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName(), 10, false,
                    PrintItemObj.ALIGN.LEFT));
        // The dividers and column headings add Global.getOffset to a fixed core so the columns
        // stay in line with one another; the item rows come from the 58 formatter.
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //更多商品信息
        double dinnerCount = 0.00;
        List<String> itemList;
        for (DinnerCartDB cartDB : dinnerCartList) {
            // Only lines with a return status of 0 count toward the item total, but every line is
            // still printed below, returned ones included.
            if (cartDB.getSv_return_status() == 0) {
                // A line with pricing method 1 counts as one item whatever its quantity; any other
                // method adds its quantity. So three lines of quantities 0.5 (method 1), 2 and 1
                // give a total of 4.0.
                if (cartDB.getSv_pricing_method() == 1) {
                    dinnerCount = CalculateUtil.add(dinnerCount, 1.0);
                } else {
                    dinnerCount = CalculateUtil.add(dinnerCount, cartDB.getQuantity());
                }
            }
            itemList = LandiPrintDataformat.printDataFormat58(cartDB);
            for (String item : itemList) {
                printItemObjs.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //商品信息处理完成
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder blank = new StringBuilder();
        // Padding that right-aligns the total amount: 16 minus the width of the quantity text and
        // the money text, both measured by ByteUtils.getWordCount. If the two together are 16 wide
        // or wider, counts is zero or negative and the loop adds no spaces, so the values are
        // printed touching.
        int counts = 16 - ByteUtils.getWordCount(Global.getDoubleString(dinnerCount) + Global.getDoubleMoney(infoBean.getTotalPrice()));
        for (int i = 0; i < counts; i++) {
            blank.append(" ");
        }
        //合计：
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(dinnerCount) + blank.toString() + Global.getDoubleMoney(infoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //优惠券
        if (infoBean.getCouponID() > 0) {
            // A coupon type of 0 prints as a cash coupon and any other type prints as a discount
            // coupon. Both show getCouponInfo as money.
            if (infoBean.getCouponType() == 0) {
                //现金券：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()),
                        10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                //折扣券
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()),
                        10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //运费
        if (infoBean.getYunfei() > 0) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(infoBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //付款方式：
        if (!TextUtils.isEmpty(infoBean.getPayMethod())) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + infoBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //实收：
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(infoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder builder = new StringBuilder();
        // A payment whose name is "待收" is left off the paid line. With neither payment shown, an
        // empty line is still printed.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            builder.append(infoBean.getOrder_payment())
                    .append(":")
                    .append(Global.getDoubleMoney(infoBean.getOrder_money()))
                    .append("  ");
        }
        // No separator is appended after the second payment because it is always the last part of
        // the line.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            builder.append(infoBean.getOrder_payment2())
                    .append(":")
                    .append(Global.getDoubleMoney(infoBean.getOrder_money2()));
        }
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(builder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        // Change is printed only when it is above zero.
        if (infoBean.getSv_give_change() > 0) {
            //找零：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(
                    infoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // A ticket whose print type contains "挂单" gets no divider after the payment lines.
        if (!infoBean.getPrintType().contains("挂单")) {
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getZhifupinzheng())) {
            //支付凭证：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (infoBean.getMemberBean() != null) {
            //会员卡号：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            //会员姓名：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                    infoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // On a "预打印" print the balance lines are skipped. Each balance is the member's
            // available amount minus the money of that one payment only.
            if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && infoBean.getOrder_payment().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                //储值余额：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && infoBean.getOrder_payment2().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                //储值余额：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            //积分赠送提示
            if (!TextUtils.isEmpty(infoBean.getIntegral_msg())) {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(infoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (infoBean.getCurrentJifen() > 0.0) {
                //本次积分：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen(), 10,
                        false, PrintItemObj.ALIGN.LEFT));
            }
            //可用积分=总积分-消费的积分+本次得到的积分
            double useable_jifen = CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen());
            //可用积分：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                    useable_jifen, 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Shop method 1 prints the receiver's name, phone and address, and method 2 prints the
        // self pickup name. Any other value prints no receiver lines.
        if (infoBean.getShopMethod() == 1) {
            //收货人：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receiver_) + infoBean.getReceive_name(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
            //收货人电话：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_phone_) + infoBean.getReceive_phone(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
            //收货人地址：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_address_) + infoBean.getReceive_address(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        } else if (infoBean.getShopMethod() == 2) {
            //自提：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.self_handle) + infoBean.getReceive_name(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        }

        //处理订单备注
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            //订单备注：
            List<String> remarkList = LandiPrintDataformat.remarkFormatFz58(infoBean.getRemark());
            for (String remark : remarkList) {
                printItemObjs.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //谢谢惠顾！
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            // The text and bottom logo are sent only when printerDev is not null; otherwise the
            // whole list is built and then dropped without any message. The bottom logo follows
            // the text so it lands at the end of the receipt.
            if (printerDev != null) {
                printerDev.printText(printItemObjs, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A RemoteException from printText or printBottomLogo is logged and shown to the user
            // as a print error; nothing is retried.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    // 对账单
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String starttime, String addtime, String jyTurnover,String acountBook_shiftTime, int currtype) {
        List<PrintItemObj> printData = new ArrayList<>();


        // A failure here is only logged, so the slip is still built and printed without the head
        // logo.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        printData.add(new PrintItemObj("对账单", 16, true, PrintItemObj.ALIGN.CENTER));
        if (currtype == 1) {
            printData.add(new PrintItemObj("收银时间：今天", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == -1) {
            printData.add(new PrintItemObj("收银时间：昨天", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == 7) {
            printData.add(new PrintItemObj("收银时间：本周", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == -2) {
            // A custom range is printed only when starttime is non-empty. addtime is not checked
            // on its own.
            if (!TextUtils.isEmpty(starttime)) {
                printData.add(new PrintItemObj(starttime, 10, false, PrintItemObj.ALIGN.CENTER));
                printData.add(new PrintItemObj("至", 10, false, PrintItemObj.ALIGN.CENTER));
                printData.add(new PrintItemObj(addtime, 10, false, PrintItemObj.ALIGN.CENTER));
            }
        }

        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // In each label/value row, the width passed to getEmpty falls by 2 for each label
        // character. The width is 30 minus twice the label length. For example, "收银员：" has 4
        // characters and gets 20, and "现金：" has 3 characters and gets 24. Keep this rule when
        // adding or renaming labels.
        printData.add(new PrintItemObj("收银员：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                Login.getInstance().getUserInfo().getSv_ul_name()) +
                Login.getInstance().getUserInfo().getSv_ul_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("门店：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                Login.getInstance().getUserInfo().getSv_us_name()) +
                Login.getInstance().getUserInfo().getSv_us_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("营业额：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                "" + jyTurnover) +
                jyTurnover, 10, false, PrintItemObj.ALIGN.LEFT));
        // The count is the sum of getIndividual and getUserindividual. The same sum is given to
        // getEmpty with its "笔" suffix, so the width matches the text actually printed.
        printData.add(new PrintItemObj("买单笔数：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") +
                (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("实收金额汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // Each paid-in row combines two fields with CalculateUtil.add. A row is printed only when
        // the total is non-zero, so empty payment methods leave no line.
        if (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable());
            printData.add(new PrintItemObj("现金：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable());
            printData.add(new PrintItemObj("支付宝：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Booked-payment amounts, such as this one and the WeChat one below, come from a single
        // field and are not added to another.
        if (valuesBean.getAliAccPay1() != 0) {
            String money = "" + valuesBean.getAliAccPay1();
            printData.add(new PrintItemObj("支付宝记账：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable());
            printData.add(new PrintItemObj("微信：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getWecharAccPay1() != 0) {
            String money = "" + valuesBean.getWecharAccPay1();
            printData.add(new PrintItemObj("微信记账：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (valuesBean.getCreceivable() != 0) {
            String money = "" + valuesBean.getCreceivable();
            printData.add(new PrintItemObj("储值卡：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable());
            printData.add(new PrintItemObj("银行卡：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getSmreceivable() != 0) {
            String money = "" + valuesBean.getSmreceivable();
            printData.add(new PrintItemObj("美团：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (valuesBean.getSkreceivable() != 0) {
            String money = "" + valuesBean.getSkreceivable();
            printData.add(new PrintItemObj("口碑：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getSszreceivable() != 0) {
            String money = "" + valuesBean.getSszreceivable();
            printData.add(new PrintItemObj("赊账：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("优惠汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // A discount row appears only when its amount is non-zero. The section heading prints even
        // when every row under it is skipped.
        if (CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) != 0) {
            String money = "" + CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount());
            printData.add(new PrintItemObj("优惠合计：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // This row reads getRound_amount alone; the row above sums all three discounts.
        if (valuesBean.getRound_amount() != 0) {
            String money = "" + valuesBean.getRound_amount();
            printData.add(new PrintItemObj("抹零优惠：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getFree_amount() != 0) {
            String money = "" + valuesBean.getFree_amount();
            printData.add(new PrintItemObj("免单金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getDiscount_amount() != 0) {
            String money = "" + valuesBean.getDiscount_amount();
            printData.add(new PrintItemObj("折扣金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("退款汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefund_list =
                valuesBean.getBulkguestRefund_list();
        // A null or empty refund list prints only the section heading.
        if (bulkguestRefund_list != null && bulkguestRefund_list.size() > 0) {
            for (int i = 0; i < bulkguestRefund_list.size(); i++) {
                DailyDataBean.ValuesBean.BulkguestRefundListBean bulkguestRefundListBean =
                        bulkguestRefund_list.get(i);
                // The padding width follows the payment name's length, using the same
                // 30-minus-twice-the-label-length rule. A 5-character name plus "：" makes 6
                // characters and gets 18. A 2-character name gets 24. Names of any other length
                // are silently left off the slip.
                if (bulkguestRefundListBean.getPayment().length() == 5) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 4) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 3) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 2) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("充值汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // The column headings line up with the printThree widths used for each recharge row below.
        printData.add(new PrintItemObj("充值类型    充值次数    充值金额", 10, false, PrintItemObj.ALIGN.LEFT));
        List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordList =
                valuesBean.getMemberrechargerecordList();
        // Unlike the refund list, this list is used without a null check.
        for (int i = 0; i < memberrechargerecordList.size(); i++) {
            DailyDataBean.ValuesBean.MemberrechargerecordListBean memberrecharge = memberrechargerecordList.get(i);
            // "现金", "微信记账", "支付宝记账" and "银行卡" are matched with contains, while "微信" and "支付宝" must
            // match exactly. An entry named "微信记账" therefore prints only the booked row, not the
            // plain WeChat row.
            if (memberrecharge.getSv_topup_payment().contains("现金")) {
                if (valuesBean.getXmoney() != 0) {
                    // The count comes from the record, but the amount comes from the slip-wide
                    // total on valuesBean. A row is printed only when that total is non-zero. Cash
                    // uses 17 for the middle width, while the other methods use 16.
                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("现金",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getXmoney() + "", 6, 17, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().equals("微信")) {
                if (valuesBean.getWmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getWmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("微信记账")) {
                if (valuesBean.getWxjzmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信记账",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getWxjzmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().equals("支付宝")) {
                if (valuesBean.getZmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getZmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("支付宝记账")) {
                if (valuesBean.getZjzmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝记账",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getZjzmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("银行卡")) {
                if (valuesBean.getYmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("银行卡",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getYmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        if (valuesBean.getPresenter_amount() != 0) {
            String money = "" + valuesBean.getPresenter_amount();
            printData.add(new PrintItemObj("赠送金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }


        // The queued lines are sent only when a printer is attached. printBottomLogo runs only
        // after printText returns without throwing.
        try {
            if (printerDev != null) {

                printerDev.printText(printData, listener);
                printBottomLogo();

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // The user only sees this notice for failures while sending the slip. A head-logo
            // failure earlier is logged and gives no notice.
            ToastUtils.show("打印异常");
        }

    }

    /**
     * 日结打印
     * @param dailyBean
     * @param type 0今日，1昨日，2本周，3自定义
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    public void printDailyAccount2(DailyBean.ValuesBean dailyBean, int type, String startDate, String endDate) {
        List<PrintItemObj> list = new ArrayList<>();
        // A failed head logo is only logged. The receipt text is still built and printed without
        // it.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.routine_check_list), 16, true, PrintItemObj.ALIGN.CENTER));
        // Type values other than 0–3 print no period line at all. Only the title and the sections
        // below appear.
        if (type == 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("(" + DateUtil.getDate(new Date()) + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (type == 1) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("(" + DateUtil.getYesterday(-1) + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (type == 2) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (type == 3) {
            // For the custom range, only startDate is checked. An empty startDate drops all three
            // range lines, while a null endDate with a valid startDate is still passed through as
            // it is.
            if (!TextUtils.isEmpty(startDate)) {
                list.add(new PrintItemObj(startDate, 10, false, PrintItemObj.ALIGN.CENTER));
                list.add(new PrintItemObj("至", 10, false, PrintItemObj.ALIGN.CENTER));
                list.add(new PrintItemObj(endDate, 10, false, PrintItemObj.ALIGN.CENTER));
            }
        }

        // The dash run is lengthened by Global.getOffset so that the separators match the current
        // paper width, like the other separators.
        list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        // A null getTotalData is skipped.
        if (dailyBean.getTotalData() != null) {
            for (DailyBean.ValuesBean.TotalDataBean data : dailyBean.getTotalData()) {
                list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(data.getPayment(), Global.getDoubleMoney(data.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.payment_consumption_statistics), 10, false, PrintItemObj.ALIGN.CENTER));
        DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeDataBean = dailyBean.getMemberConsumeData();
        if (memberConsumeDataBean != null) {
            if (memberConsumeDataBean.getConsumeData() != null) {
                for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : memberConsumeDataBean.getConsumeData()) {
                    list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(consumeDataBeanX.getPayment(), Global.getDoubleMoney(consumeDataBeanX.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(memberConsumeDataBean.getHead(), Global.getDoubleMoney(memberConsumeDataBean.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("", 10, true, PrintItemObj.ALIGN.LEFT));
        }
        DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeDataBean = dailyBean.getIndividualConsumeData();
        if (individualConsumeDataBean != null) {
            for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean bean : individualConsumeDataBean.getConsumeData()) {
                list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(bean.getPayment(), Global.getDoubleMoney(bean.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(individualConsumeDataBean.getHead(), Global.getDoubleMoney(individualConsumeDataBean.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // One shared separator closes both the member and the individual consumption blocks. It is
        // printed once if either block is present, and skipped only when both are absent.
        if (memberConsumeDataBean != null || individualConsumeDataBean != null) {
            list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        }

        //新增会员
        DailyBean.ValuesBean.LivemodelBeanX livemodelBeanX = dailyBean.getLivemodel();
        if (livemodelBeanX != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.new_membership_statistics), 10, false, PrintItemObj.ALIGN.CENTER));
            List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodel = livemodelBeanX.getLivemodel();
            if (livemodel != null && livemodel.size() > 0) {
                for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean livemodelBean : livemodel) {
                    // Entries with a zero count are left off. The total line below uses
                    // getLiveCount from the server rather than a sum of the printed rows, so the
                    // shown rows need not add up to it.
                    if (livemodelBean.getCount() != 0)
                        list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(livemodelBean.getName(), livemodelBean.getCount() + ""), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), String.valueOf(livemodelBeanX.getLiveCount())), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        }
        //会员充值统计
        double memberRecharge = 0;
        DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeDataBean = dailyBean.getMembeRechargeData();
        if (membeRechargeDataBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.membership_charge), 10, false, PrintItemObj.ALIGN.CENTER));
            memberRecharge = membeRechargeDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeDataBeanXXES = membeRechargeDataBean.getConsumeData();
            if (consumeDataBeanXXES != null && consumeDataBeanXXES.size() > 0) {
                for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX beanXX : consumeDataBeanXXES) {
                    list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(beanXX.getPayment(), Global.getDoubleMoney(beanXX.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        //次卡充值统计
        double memberChargeSub = 0;
        DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubDataBean = dailyBean.getMembeChargeSubData();
        if (membeChargeSubDataBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.time_card_amount), 10, false, PrintItemObj.ALIGN.CENTER));
            memberChargeSub = membeChargeSubDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consumeDataBeanXXXES = membeChargeSubDataBean.getConsumeData();
            if (consumeDataBeanXXXES != null && consumeDataBeanXXXES.size() > 0) {
                for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX beanX : consumeDataBeanXXXES) {
                    list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(beanX.getPayment(), Global.getDoubleMoney(beanX.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            list.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //充值合计
        if (membeRechargeDataBean != null || membeChargeSubDataBean != null) {
            // CalculateUtil.add is used instead of a plain +, which keeps the sum of the two money
            // values consistent with the helpers used elsewhere. For example, 100.5 plus 20 prints
            // as 120.50 through getDoubleMoney.
            double total = CalculateUtil.add(memberRecharge, memberChargeSub);
            list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), Global.getDoubleMoney(total)), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        }

        //销售次卡
        DailyBean.ValuesBean.SubcardsalescarddataBean salescarddataBean = dailyBean.getSubcardsalescarddata();
        if (salescarddataBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.card_sales_statistics), 10, false, PrintItemObj.ALIGN.CENTER));
            List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard = salescarddataBean.getSubcardsalescard();
            // The quantity total is summed here from the rows. The money total instead comes from
            // salescarddataBean.getAmount(), so the two totals have different sources.
            int totalNumber = 0;
            // The column header, the rows and the total line appear only when there is at least
            // one row. An empty or null list leaves just the title and the separator.
            if (subcardsalescard != null && subcardsalescard.size() > 0) {
                for (int i = 0; i < subcardsalescard.size(); i++) {
                    totalNumber = totalNumber + subcardsalescard.get(i).getNumber();
                }
                // The padding from Global.getOffset keeps this header aligned with the three
                // columns produced by formatPrintLakalaData3_58.
                list.add(new PrintItemObj("项目名称" + Global.getOffset(" ") + "      数量      金额", 10, false, PrintItemObj.ALIGN.LEFT));
                for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean subcardsalescardBean : subcardsalescard) {
                    // A long name may wrap, so the formatter returns several lines per row and
                    // each one becomes its own print item.
                    List<String> gat = BTPrintKouciDataformat.formatPrintLakalaData3_58(subcardsalescardBean.getName(), subcardsalescardBean.getNumber() + "", Global.getDoubleMoney(subcardsalescardBean.getAmount()));
                    for (String text : gat) {
                        list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                List<String> gat = BTPrintKouciDataformat.formatPrintLakalaData3_58(Global.getResourceString(R.string.total), totalNumber + "", Global.getDoubleMoney(salescarddataBean.getAmount()));
                for (String text : gat) {
                    list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        }
        //退货应付
        DailyBean.ValuesBean.RefundDataBean refundDataBean = dailyBean.getRefundData();
        // The refund section ends without its own separator, because it is the last block before
        // printing.
        if (refundDataBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.tuihuo_payable), 10, false, PrintItemObj.ALIGN.CENTER));
            List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeDataBeanXXXXES = refundDataBean.getConsumeData();
            if (consumeDataBeanXXXXES != null && consumeDataBeanXXXXES.size() > 0) {
                for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX consume : consumeDataBeanXXXXES) {
                    list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(consume.getPayment(), Global.getDoubleMoney(consume.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        // The bottom logo is printed only after printText returns normally. A RemoteException from
        // either call shows the same "打印异常" toast, and nothing is retried.
        try {
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 扣次结算
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean datasBean, RequestOrder requestOrder) {

        List<PrintItemObj> list = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // This line and the contact lines read the store info from the Login singleton, so a user
        // must be logged in before any receipt is printed.
        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        // The trailing newline adds a blank line under the title, separating it from the order
        // details.
        list.add(new PrintItemObj("扣次结账单\n", 12, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestOrder.getOrder_running_id(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        String operate = "";
        // The operator shown is the employee's name when the login is a salesclerk, and the
        // account's user name otherwise.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            operate = Login.getInstance().getValues().getSv_employee_name();
        } else {
            operate = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      次数/剩     有效期", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        List<RequestOrder.PrlistBean> prlist = requestOrder.getPrlist();
        // getPrlist must be non-null here, because it is iterated directly.
        for (RequestOrder.PrlistBean prlistBean : prlist) {
            // The printed remainder is the balance after this deduction. For example, a left count
            // of 10 with a product_num of 3 prints "3/7". The int casts drop any fraction instead
            // of rounding it.
            double sv_mcc_leftcount = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(), prlistBean.getProduct_num());
            String format = (int) prlistBean.getProduct_num() + "/" + (int) sv_mcc_leftcount;
            // Only the first 10 characters of the validity date are kept. A value shorter than 10
            // characters makes substring throw and stops the whole print.
            String substring = prlistBean.getValidity_date().substring(0, 10);
            List<String> gat = BTPrintKouciDataformat.formatPrintLakalaData3_58(prlistBean.getProduct_name(), format, substring);
            for (String text : gat) {
                list.add(new PrintItemObj(text));
            }
        }
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        // This total is the number of item lines, not the sum of deducted times. The third column
        // is left blank.
        List<String> gat2 = BTPrintKouciDataformat.formatPrintLakalaData3_58("合计", prlist.size() + "", "");
        for (String text : gat2) {
            list.add(new PrintItemObj(text));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        // The member block is printed only when a member is attached. A non-member settlement goes
        // straight to the shop contact lines.
        if (datasBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBean.getSv_mr_mobile()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBean.getSv_mw_availableamount()));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        }
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        // String concatenation turns a null part into the text "null". So this is empty only when
        // all three parts are empty strings, and the address line is printed otherwise.
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        }
        // The footer is the text saved under "font_print_define_content", and it falls back to the
        // thanks string when nothing is stored.
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印充次订单
     * @param datasBean
     * @param subCardDetail
     * @param pay_amount
     * @param sellman
     * @param mIv_remark
     * @param pay_status
     * @param voucher
     */
    public void printRechargeCardOrder(MemberBean2.DataBean.DatasBean datasBean, SubCardDetail2.DataBean subCardDetail, String pay_amount, String sellman, String mIv_remark, String pay_status, String voucher){

        List<PrintItemObj> list = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        // As in the deduction receipt, the trailing newline leaves a gap under the title.
        list.add(new PrintItemObj("充次结账单\n", 12, true, PrintItemObj.ALIGN.CENTER));
        if (datasBean != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBean.getSv_mr_mobile()));
            list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBean.getSv_mw_availableamount()));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        }
        String operate = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            operate = Login.getInstance().getValues().getSv_employee_name();
        } else {
            operate = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // A named sellman replaces the operator line, so only one of the two is ever printed.
        if (!TextUtils.isEmpty(sellman)) {
            list.add(new PrintItemObj("销售人员: " + sellman, 10, false, PrintItemObj.ALIGN.LEFT));
        }else{
            list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        // subCardDetail must be non-null. Unlike datasBean, it is dereferenced without a check.
        list.add(new PrintItemObj("次卡名称: " + subCardDetail.getSv_p_name()));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      购买数      赠送数", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String combination_new = subCardDetail.getCombination_new();
        // combination_new holds a JSON array of CombinationBean objects, and each one prints as a
        // name, bought-count and gift-count row. An empty string skips all rows but keeps the
        // header and separators.
        if (!TextUtils.isEmpty(combination_new)) {
            List<CombinationBean> combinationBeans = new Gson().fromJson(combination_new, new TypeToken<List<CombinationBean>>() {
            }.getType());
            for (CombinationBean combinationBean : combinationBeans) {
                String product_number = combinationBean.getProduct_number() + "";
                List<String> gat = BTPrintKouciDataformat.formatPrintLakalaData3_58(combinationBean.getSv_p_name(), product_number, combinationBean.getSv_give_count()+"");
                for(String text : gat){
                    list.add(new PrintItemObj(text));
                }
            }
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("付款金额: "+ pay_amount));
        list.add(new PrintItemObj("支付方式: "+ pay_status));
        list.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"));
        }
        // The voucher line appears only when a voucher is given.
        if(!TextUtils.isEmpty(voucher)){
            list.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng)+voucher));
        }
        // A null or empty remark still prints the "备注: " label, so the line never shows the word
        // "null".
        if (TextUtils.isEmpty(mIv_remark)) {
            mIv_remark = "";
        }
        list.add(new PrintItemObj("备注: " + mIv_remark));
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Reprints a count-card recharge order from a sales record. The print time is the current
     * time, not the original sale time.
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean bean) {
        List<PrintItemObj> dataList = new ArrayList<>();//用于打印的数据集合
        try {
            // A failed header logo is only logged, so the text receipt still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        dataList.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        dataList.add(new PrintItemObj("充次结账单" + "\n", 12, true, PrintItemObj.ALIGN.CENTER));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno()));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name()));
        String employee = "";
        // The operator is the employee name for a sales clerk login, otherwise the user's name. It
        // is printed only when the record has no seller name of its own.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee = Login.getInstance().getValues().getSv_employee_name();//员工姓名。
        }else {
            employee =  Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(bean.getSv_employee_name())) {
            dataList.add(new PrintItemObj("销售人员: "+ bean.getSv_employee_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        }else {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employee, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("次卡名称: " + bean.getSv_p_name()));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String privilege = "项目" + Global.getOffset(" ") + "      " + "购买数" + "      " + "赠送数";
        dataList.add(new PrintItemObj(privilege, 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // With a null or empty detail list the column header still prints, just with no rows under
        // it.
        if (bean.getSetmealrechargedetail() != null && bean.getSetmealrechargedetail().size() > 0) {
            for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean detailBean : bean.getSetmealrechargedetail()) {
                String quantity = "" + detailBean.getSv_purchase_count();
                // Each detail may wrap into several lines, and each line becomes its own print
                // item.
                List<String> couponTitle = BTPrintKouciDataformat.formatPrintLakalaData3_58(detailBean.getSv_p_name(), quantity, String.valueOf(detailBean.getSv_give_count()));
                for (String item : couponTitle) {
                    dataList.add(new PrintItemObj(item));
                }
            }
        }
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("付款金额: " + bean.getAmount()));
        dataList.add(new PrintItemObj("支付方式: "+ bean.getSv_mcr_payment()));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        String coupon = "---------" + Global.getOffset("-") + "-------------------";
        dataList.add(new PrintItemObj(coupon));
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String lakalaAddress = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(lakalaAddress)) {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + lakalaAddress));
            dataList.add(new PrintItemObj(coupon));
        }
        // An empty remark still prints the "备注" label with nothing after it.
        String remark = "";
        if (!TextUtils.isEmpty(bean.getSv_p_remark())) {
            remark = bean.getSv_p_remark();
        }
        dataList.add(new PrintItemObj("备注: " + remark));

        // A thanks text saved in preferences replaces the default resource string.
        String thxInfo = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        dataList.add(new PrintItemObj(thxInfo, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                // The bottom logo is sent only after printText returns without a RemoteException.
                printerDev.printText(dataList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * Prints a beauty-service settlement from the current cart in the local database. Totals come
     * from GlobalProductCalculateUtil, not from infoBean.
     */
    public void printBeautySettle(PrintInfoBean infoBean) {
        // Only cart rows with quantity above zero are printed. Rows with isType false go in the
        // product section and rows with isType true go in the service item section.
        List<BeautyCartDB> productCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double originTotal = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double sellTotal = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(infoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));

        data.add(new PrintItemObj(infoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        // The mark number prints only when the HandBrand setting is on and a number is present.
        if (MySharedPreferences.getData("HandBrand", false)) {
            if (!TextUtils.isEmpty(infoBean.getStrPaihao())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.mark_number_) + infoBean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + infoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The counts only decide whether each section header is printed. A section with no rows is
        // left out entirely.
        int productCount = 0;
        int lingshouCount = 0;
        for (BeautyCartDB item : productCartDBS) {
            if (!item.isType()) {
                productCount++;
            } else {
                lingshouCount++;
            }
        }
        double productQuantityTotal = 0;
        if (productCount > 0) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

            for (BeautyCartDB mBean : productCartDBS) {
                if (!mBean.isType()) {
                    productQuantityTotal = CalculateUtil.add(productQuantityTotal, mBean.getQuantity());
                    List<String> dataList = LandiPrintDataformat.printDataFormat58(mBean, 0);
                    for (String item : dataList) {
                        data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
        }
        if (lingshouCount > 0) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (BeautyCartDB mBean : productCartDBS) {
                if (mBean.isType()) {
                    double looseWeightTotal = 0;
                    // For a held order ("挂单") the remaining total stays 0. Otherwise it sums the
                    // quantity of every service row with the same userecord_id and product_id, the
                    // current row included. Two rows of 1 and 2 for one record and product each
                    // get 3.
                    if (!infoBean.getPrintType().equals("挂单")) {
                        for (BeautyCartDB item : productCartDBS) {
                            // Ids are compared with ==, so this matches equal primitive ids.
                            if (item.isType() && item.getUserecord_id() == mBean.getUserecord_id() && item.getProduct_id() == mBean.getProduct_id())
                                looseWeightTotal = CalculateUtil.add(looseWeightTotal, item.getQuantity());
                        }
                    }
                    // Service quantities are added to the same running total as products, so the
                    // printed total quantity covers both sections.
                    productQuantityTotal = CalculateUtil.add(productQuantityTotal, mBean.getQuantity());
                    List<String> dataList = LandiPrintDataformat.printDataFormat58(mBean, looseWeightTotal);
                    for (String item : dataList) {
                        data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder sellTotalStr = new StringBuilder();
        // The receivable is the sell total after ZerosetUtil rounding. Discount, amount received
        // and the wipe-zero line are all derived from this value, not from the raw sellTotal.
        double sellTotalMoling = ZerosetUtil.setMoling(sellTotal);
        // Pads so quantity and amount together fill 16 columns as counted by
        // ByteUtils.getWordCount. If quantity "3" and amount "25.00" count as 6, 10 spaces go
        // between them. When the count exceeds 16 the loop does not run and no padding is added.
        int spaceSize1 = 16 - ByteUtils.getWordCount(Global.getDoubleString(productQuantityTotal) + Global.getDoubleMoney(sellTotalMoling));
        for (int i = 0; i < spaceSize1; i++) {
            sellTotalStr.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(productQuantityTotal) + sellTotalStr.toString() + Global.getDoubleMoney(sellTotalMoling), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // Discount is the original total minus the rounded receivable, so any rounding shows up
        // inside it. It is printed only when positive.
        double discountTotal = CalculateUtil.sub(originTotal, sellTotalMoling);
        if (discountTotal > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountTotal), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(sellTotalMoling), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payValue = new StringBuilder();//付款方式
        // Payments marked "待收" (to be collected) are left off. The second payment has no trailing
        // spacer, and with neither present an empty line is still printed.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            payValue.append(infoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            payValue.append(infoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money2()));
        }
        data.add(new PrintItemObj(payValue.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        //找零
        if (infoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Wipe-zero is the amount removed by rounding, e.g. 25.37 rounded to 25.30 gives 0.07. It
        // is skipped when exactly zero.
        double moLingValue = CalculateUtil.sub(sellTotal, sellTotalMoling);
        if (moLingValue != 0.0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moLingValue), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Held orders use contains here but equals at the service section check, so the two tests
        // can differ for a type that only contains "挂单".
        if (!infoBean.getPrintType().contains("挂单")) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The member block and its trailing separator appear only when a member is attached.
        if (infoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + infoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after deduction is shown only when a stored-value card paid and this is
            // not a pre-print ("预打印"). The first payment is checked before the second. In every
            // other case the balance is printed as stored on the member.
            if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && infoBean.getOrder_payment().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && infoBean.getOrder_payment2().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + infoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(infoBean.getIntegral_msg())) {
                data.add(new PrintItemObj(infoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (infoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points are available points minus points used plus points earned now, e.g.
            // 100 - 20 + 5 = 85.
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(infoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + infoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + infoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            List<String> dataList = LandiPrintDataformat.remarkFormatFz58(infoBean.getRemark());
            for (String item : dataList) {
                data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        String thxInfo = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(thxInfo, 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                // This voucher line is added only once the printer exists and after the thanks
                // line, so it prints last in the text block.
                if (!TextUtils.isEmpty(infoBean.getZhifupinzheng())) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + infoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                //打印条形码
                if (Global.isConvergePay()) {
                    // The barcode is sent before the text list, so it comes out ahead of the
                    // receipt body. Under converge pay it encodes the payment voucher, otherwise
                    // the order number.
                    printerDev.printBarCode(10, 50, 0, 0, infoBean.getZhifupinzheng(), listener);
                } else {
                    printerDev.printBarCode(10, 50, 0, 0, infoBean.getOrderNumber(), listener);
                }
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void reprintBeautySettle(PrintInfoBean bean, final SalesLogPrint.ValuesBean.PrdataBean printDH) {
        List<PrintItemObj> printList = new ArrayList<>();
        // A failure printing the head logo is only logged. The receipt text is still built and
        // sent.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        // The mark number is printed only when the "HandBrand" preference is on (default off) and
        // a number is present.
        if (MySharedPreferences.getData("HandBrand", false)) {
            if (!TextUtils.isEmpty(bean.getStrPaihao())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.mark_number_) + bean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Both lists keep the order of printDH.getPrlist(), so the lines within each block print
        // in the original item order.
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> PrlistCrad = new ArrayList<>();
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> PrlistFixed = new ArrayList<>();
        double order_total_price = 0;
        double money = 0;
        String strPrice = Global.getDoubleMoney(printDH.getOrder_receivable());
        // product_type 1 items are listed separately with remaining count and validity
        for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : printDH.getPrlist()) {
            // This adds up item counts, not prices, despite its name. It is the figure shown in
            // the quantity column of the total line.
            order_total_price = CalculateUtil.add(order_total_price, b.getProduct_num());
            // This is the undiscounted value, price times count for every line. It is later
            // compared with the receivable amount to produce the discount line.
            money = CalculateUtil.add(money, CalculateUtil.multiply(b.getProduct_price(), b.getProduct_num()));
            // Items with product_type 1 go to the second block, whose header shows the remaining
            // count and validity. Every other type goes to the quantity and subtotal block.
            if (b.getProduct_type() == 1) {
                PrlistCrad.add(b);
            } else {
                PrlistFixed.add(b);
            }
        }

        // Each block and its header print only when it has at least one item. An order with no
        // items skips both and goes straight to the total line.
        if (PrlistFixed.size() > 0) {
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : PrlistFixed) {
                for (final String s : LandiPrintDataformat.printBeautyDataFormat58(b)) {
                    printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        if (PrlistCrad.size() > 0) {
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : PrlistCrad) {
                for (final String s : LandiPrintDataformat.printBeautyDataFormat58(b)) {
                    printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder number = new StringBuilder();
        // The quantity and the receivable amount share one 16-column field, so the gap between
        // them is 16 minus their combined width. For example, a quantity of "3.00" plus "128.00"
        // is 10 wide, which leaves 6 spaces. If the pair is 16 or wider, the loop adds no spaces
        // and the two values touch.
        int count = ByteUtils.getWordCount(Global.getDoubleString(order_total_price) + strPrice);
        int size = 16 - count;
        for (int i = 0; i < size; i++) {
            number.append(" ");
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) +
                "       " + Global.getOffset(" ") + Global.getDoubleString(order_total_price) + number.toString() + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The discount is the list value minus the receivable amount. For example, 150.00 listed
        // and 128.00 received prints a discount of 22.00. The line is skipped only when the
        // formatted text is exactly "0.00", so a negative difference is still printed.
        String str = Global.getDoubleMoney(CalculateUtil.sub(money, printDH.getOrder_receivable()));
        if (!str.equals("0.00")) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + str, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder strings = new StringBuilder();
        // A payment slot is printed only when it is non-empty and not the "待收" placeholder. If
        // both slots are skipped, an empty line is still added below.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            strings.append(bean.getOrder_payment());
            strings.append(":");
            strings.append(Global.getDoubleMoney(bean.getOrder_money()));
            strings.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            strings.append(bean.getOrder_payment2());
            strings.append(":");
            strings.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        printList.add(new PrintItemObj(strings.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The change and wipe-zero amounts are tested differently. sv_give_change prints only
        // when positive, while free_change prints for any non-zero value, including negative ones.
        if (printDH.getSv_give_change() > 0) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printDH.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (printDH.getFree_change() != 0) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(printDH.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // The rule after the member block is added only when a member name is printed. A card
        // number alone gets no separator.
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // The closing line is the shop's custom text from preferences, falling back to the thanks
        // resource.
        printList.add(new PrintItemObj(
                MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // The text and the bottom logo are sent only when printerDev is set. Otherwise the built
        // list is dropped without any notice. A RemoteException from either call shows a toast,
        // and the bottom logo is skipped if printText throws.
        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printBeautyExchange(PrintInfoBean bean) {
        // Only exchange rows with a positive quantity are printed. The database rows themselves
        // are not changed here.
        List<ExchangeDB> exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
        List<PrintItemObj> printList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The date printed is the current device time, not the order time from the bean.
        String sale_time = DateUtil.getDateTime(new Date());
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + sale_time, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double order_total_price = 0;
        for (final ExchangeDB b : exchangeDBS) {
            // This sums quantities, like the settlement total, so the figure shows item count
            // rather than value.
            order_total_price = CalculateUtil.add(order_total_price, b.getQuantity());
            for (final String s : LandiPrintDataformat.printDataFormat58(b)) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder number = new StringBuilder();
        // The receivable shown comes from bean.getActualPrice(), not from the items, so the total
        // line may not match the listed subtotals.
        double orderPrice = bean.getActualPrice();
        String strPrice = Global.getDoubleMoney(orderPrice);
        // This is the same 16-column fit as the settlement reprint: the summed quantity and the
        // actual price take their combined width from ByteUtils.getWordCount, and the rest is
        // padding. A wider pair gets no padding.
        int count = ByteUtils.getWordCount(Global.getDoubleString(order_total_price) + strPrice);
        int size = 16 - count;
        for (int i = 0; i < size; i++) {
            number.append(" ");
        }

        printList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) +
                "       " + Global.getOffset(" ") + Global.getDoubleString(order_total_price) + number.toString() + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        // The payment line is always printed, even when the payment name is empty. Only the first
        // payment slot is used here.
        String str = bean.getOrder_payment() + ":" + Global.getDoubleMoney(bean.getOrder_money());
        printList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        printList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printDeposit(PrintInfoBean bean) {
        // All stored deposit rows are printed, with no filter. Every row in DepositDB is treated
        // as part of this ticket.
        List<DepositDB> db = LitePal.findAll(DepositDB.class);
        List<PrintItemObj> printList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        // A member ticket prints card details. Without a member, the walk-in name and phone from
        // the bean are printed instead, even if they are empty.
        if (bean.getMemberBean() != null) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        } else {
            printList.add(new PrintItemObj("散客名称:" + bean.getDepositName(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("散客电话:" + bean.getDepositPhone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj("寄存时间:" + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The column header uses a different split of dashes, 9 and 19 instead of 12 and 16, but
        // the rule keeps the same total length.
        printList.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double order_total_price = 0;
        for (final DepositDB b : db) {
            // This is the total number of deposited units across all rows, printed after the item
            // list.
            order_total_price = CalculateUtil.add(order_total_price, b.getDeposit_num());
            for (final String s : LandiPrintDepositDataformat.printDataFormat58(b)) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("寄存数量:" + Global.getDoubleString(order_total_price), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj(
                MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * 打印寄存取件的信息
     *
     * @param printInfoBean     小票信息
     * @param depositModelBeans 取件商品
     */
    public void printDepositPickUp(PrintInfoBean printInfoBean, List<DepositModelBody.depositModelBean> depositModelBeans) {
        List<PrintItemObj> list = new ArrayList<>();
        // A failed logo print is only logged, so the text receipt still prints without the header
        // logo.
        try {
            //打印logo
            this.printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (printInfoBean.getMemberBean() != null) {
            // With a member present, the member name line prints the member's name; guest name
            // and phone print only when there is no member.
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        } else {
            list.add(new PrintItemObj("散客名称:" + printInfoBean.getDepositName(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("散客电话:" + printInfoBean.getDepositPhone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("取件时间:" + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Divider width grows with Global.getOffset so it matches the header line below it on
        // wider paper.
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        List<String> goodsList;
        // Sums pickup quantities through CalculateUtil.add to get the total; an empty list prints
        // a total of 0 with no item lines.
        double take_count = 0;
        for (DepositModelBody.depositModelBean depositBean : depositModelBeans) {
            take_count = CalculateUtil.add(take_count, depositBean.getTake_thing_amounts());
            // One deposit item can produce several lines, for example a long name wrapped before
            // the quantity columns.
            goodsList = LandiPrintDepositDataformat.printDataFormatPickUp58(depositBean);
            for (String goodsName : goodsList) {
                list.add(new PrintItemObj(goodsName, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("取件数量:" + Global.getDoubleString(take_count), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String orderRemark : remarkList) {
                list.add(new PrintItemObj(orderRemark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // Uses the user-defined footer text when saved, otherwise the default thanks string.
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // 执行打印的方法
        try {
            // Printing happens only when printerDev is set; this class never assigns it, so the
            // whole receipt is silently skipped while it is null, with no toast.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                //打印底部logo
                this.printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
