package com.torvito.total.utils.liandidevice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import com.landi.print.service.PrintBinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

/**
 * Prints receipts through the Landi printer service.
 */
public class LandiPrintUtils {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile LandiPrintUtils singleton;
    /**
     * Set when the service connects and cleared when it disconnects. It is null until the bind
     * completes, so any print call before then fails.
     */
    private LandiPrinter printer;
    private Context context;

    /**
     * The shared instance is built with the application context, so it does not hold on to an
     * activity.
     */
    public LandiPrintUtils(Context context) {
        this.context = context;
    }

    public static LandiPrintUtils getInstance() {
        if (singleton == null) {
            synchronized (LandiPrintUtils.class) {
                if (singleton == null) {
                    // The application context outlives every screen, which keeps the singleton
                    // from pinning an activity.
                    singleton = new LandiPrintUtils(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    public void bindLandiPrintService() {
        // Binding is asynchronous: printer is usable only after onServiceConnected runs.
        PrintBinder.bindLandiPrintService(context, new Intent(), connectService, 1);
    }

    /**
     * Unbinding uses the same connection object that was bound.
     */
    public void unbindLandiPrintService() {
        PrintBinder.unBindService(context, connectService);
    }

    private ServiceConnection connectService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.d("ss","///  onServiceConnected");
            // Turns the binder into the printer interface; every later call goes through this
            // remote proxy.
            printer = LandiPrinter.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("ss","///  onServiceDisconnected");
            // Printing after a disconnect throws until the service reconnects.
            printer = null;
        }
    };

    /**
     * Runs the test page off the calling thread, because each printer call is a remote call. Each
     * call creates a new single-thread executor.
     */
    public void testPrint() {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                startPrint();
            } catch (Exception e) {
                e.printStackTrace();

            }
        });
    }

    /**
     * Builds the test page command by command; the order of the calls is the order of the printed
     * output.
     */
    private void startPrint() throws Exception {

        printer.setAscFormat(0, 3);  //设置英文为正常字体
        printer.setHzFormat(0, 1);  //设置中文为正常字体
        printer.setSpace( 0,0);

        // The same format values are applied in the receipts before the serial number line.
        printer.setPrintFormat(18688 ,85);

        printer.addText("联迪 打印测试页",0);     //打印文字
        addMixText();      //混排文字

        Bundle barcodeOption = new Bundle();   //打印条码参数
        barcodeOption.putInt("unitWidth",2);  //条码宽度
        barcodeOption.putInt("align",2);      //条码对齐方式
        barcodeOption.putInt("codeHeight",48); //条码高度
        printer.addBarCode("12344578999",barcodeOption);    //添加条码

        Bundle qrcodeOption = new Bundle();    //二维码参数
        qrcodeOption.putInt("imageHeight",240);  //高度
        qrcodeOption.putInt("align",2);  //对齐方式
        qrcodeOption.putInt("ecLevel",0); //容错率
        printer.addQrCode("二维码123445",qrcodeOption);   //添加二维码

        // Underline stays on for every line added until endUnderline, so the medium-size line is
        // underlined.
        printer.startUnderline();  //打开下划线

        printer.setHzFormat(0, 1);  //设置中文为正常字体
        printer.setAscFormat(0, 3);  //设置英文为正常字体

        printer.setSpace( 0,0);
        printer.addText("中号字体",2);     //打印文字
        printer.endUnderline(); //关闭下划线

        printer.setHzFormat(4, 0);
        printer.setAscFormat(5, 2);
        printer.addText("大号字体",2);

        printer.setHzFormat(4, 1);
        printer.setAscFormat(5 , 3);
        printer.addText("特大字体",2);

        printer.feedPix(80);
        printer.cutPaper();
        // Nothing is printed until this call, which sends every queued command; the result arrives
        // through the listener.
        printer.startPrint(new OnPrintResultListener.Stub() {
            @Override
            public void onFinish() throws RemoteException {
                ToastUtils.show("打印成功");
            }

            @Override
            public void onError(int code) throws RemoteException {
                ToastUtils.show("打印失败");
            }
        });
    }


    /**
     * Prints a single line that mixes the default style with enlarged text.
     */
    private void addMixText() throws Exception{
        List<Bundle> mixtext = new ArrayList<>(); //混排文字
        // A bundle with only text uses the printer's current format.
        Bundle m1 = new Bundle();  //每段文字的参数
        m1.putString("text","默认：");
        mixtext.add(m1);
        Bundle m2 = new Bundle();
        m2.putString("text","自定义 大号");
        m2.putInt("hzScale",4);  //设置汉字放大倍数
        m2.putInt("hzSize",0); //设置汉字字号
        m2.putInt("ascScale",5); //设置字母放大倍数
        m2.putInt("ascSize",3); //设置字母字号
        mixtext.add(m2);
        // Both segments print on one line, in list order.
        printer.addMixText(mixtext,0); //打印混排文字
    }


    //联迪前台一打收银小票
    public void printRetailSettle(PrintInfoBean quantityBean, String font_print) {
        List<RetailCartDB> tcpasdas;
        // Only cart lines with a quantity above zero are printed and totalled. An empty cart still
        // prints the header, the totals and the footer, with a count of 0.
        tcpasdas = LitePal.where("quantity>0").find(RetailCartDB.class);

        double totalcost = 0;
        double totalPrice = 0;


        double origin_total_price = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();


        try {
            String filepath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(filepath)) {
                // The logo path comes from preferences, and it is added only when one is set.
                printer.addImagePath(filepath,2);
            }

            // The paper width is taken from whether the font_print setting contains "58" or "80",
            // and "58" is checked first. If neither appears, only the logo, the QR code, the
            // footer and the cut are printed.
            if (font_print.contains("58")) {
                printer.setHzFormat(4,1);
                printer.setAscFormat(5,3);
                printer.addText(quantityBean.getShopName(),2);
                printer.setHzFormat(0, 1);  //设置中文为正常字体
                printer.setAscFormat(0, 3);  //设置英文为正常字体
                printer.addText(quantityBean.getPrintType(),2);
                if (!TextUtils.isEmpty(quantityBean.getEveryday_serialnumber())) {
                    // The layout is reset to the same format as the test page only when a serial
                    // number line is printed. The same reset also appears in the 80 mm branch.
                    printer.setPrintFormat(18688 ,85);
                    printer.addText(Global.getResourceString(R.string.serial_) + quantityBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + quantityBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + quantityBean.getHandle(), 0);
                if (!TextUtils.isEmpty(quantityBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + quantityBean.getOperatorName(), 0);
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                for (RetailCartDB vipProductBean : tcpasdas) {
                    // A weighed item counts as one piece toward the total count however much it
                    // weighs; other items add their quantity. For example, 2.35 of a weighed item
                    // plus 3 of a counted item gives a count of 4.
                    if (vipProductBean.isWeight() == 1)
                        totalPrice = CalculateUtil.add(totalPrice, 1);
                    else
                        totalPrice = CalculateUtil.add(totalPrice, vipProductBean.getQuantity());
                    // The list price total is unit price times quantity for every line, weighed or
                    // not, so it can differ from the sale total used for the amount received.
                    totalcost = CalculateUtil.add(totalcost, CalculateUtil.multiply(vipProductBean.getSv_p_unitprice(), vipProductBean.getQuantity()));

                    for (String s : LandiPrintDataformat.printDataFormatRetail58_2(vipProductBean)) {
                        printer.addText(s,0);
                    }
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------",0);
                // The amount received is the sale total after the rounding off applied by
                // ZerosetUtil, and every later figure on the receipt is measured against it.
                double molingTotalPrice = ZerosetUtil.setMoling(sellTotalPrice);
                StringBuilder stringBuilder = new StringBuilder();
                // Pads the total row so the quantity and amount fill a 13-character budget on 58
                // mm paper; once the two strings together reach 13 characters or more the loop
                // adds nothing and the amount follows the quantity directly. For example,
                // quantities "3" and "45.00" measure 6, so 7 spaces go between them.
                for (int i = 0; i < (13 - ByteUtils.getWordCount(Global.getDoubleString(totalPrice) + Global.getDoubleMoney(molingTotalPrice))); i++) {
                    stringBuilder.append(" ");
                }
                //总价9.00        99.00
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalPrice) + stringBuilder.toString() + Global.getDoubleMoney(molingTotalPrice),0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------",0);
                printer.addText("原价:" + Global.getDoubleMoney(totalcost),0);
                // The discount line shows only when the original total is above the rounded amount
                // received. Because the rounding is part of that difference, the rounding amount
                // is also counted inside the discount figure.
                double discountcost = CalculateUtil.sub(origin_total_price, molingTotalPrice);
                if (discountcost > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountcost),0);
                }
                printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingTotalPrice),0);

                StringBuilder payment_method = new StringBuilder();
                // A payment marked "待收" is still outstanding, so it is left off the line of
                // payments. Both payment methods share one line, and the line is skipped when
                // neither one is printed.
                if (!TextUtils.isEmpty(quantityBean.getOrder_payment()) && !quantityBean.getOrder_payment().equals("待收")) {
                    payment_method.append(quantityBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(quantityBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(quantityBean.getOrder_payment2()) && !quantityBean.getOrder_payment2().equals("待收")) {
                    payment_method.append(quantityBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(quantityBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(payment_method.toString())) {
                    printer.addText(payment_method.toString(),0);
                }
                if (quantityBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(quantityBean.getSv_give_change()),0);

                // The rounding line is printed whenever the sale total and the rounded amount
                // differ, in either direction.
                double ofsetcost = CalculateUtil.sub(sellTotalPrice, molingTotalPrice);
                if (ofsetcost != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(ofsetcost),0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------",0);
                if (quantityBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + quantityBean.getMemberBean().getSv_mr_cardno(),0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + quantityBean.getMemberBean().getSv_mr_name(),0);
                    // For a stored-value card payment, the balance shown is the member's available
                    // amount minus what this order charged to it, but not on a "预打印" preview. The
                    // first payment method is checked before the second. Otherwise the balance is
                    // printed without any deduction.
                    if (!TextUtils.isEmpty(quantityBean.getOrder_payment()) && quantityBean.getOrder_payment().equals("储值卡") && !quantityBean.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availableamount(), quantityBean.getOrder_money()),0);
                    } else if (!TextUtils.isEmpty(quantityBean.getOrder_payment2()) && quantityBean.getOrder_payment2().equals("储值卡") && !quantityBean.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availableamount(), quantityBean.getOrder_money2()),0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + quantityBean.getMemberBean().getSv_mw_availableamount(),0);
                    }
                    if (!TextUtils.isEmpty(quantityBean.getIntegral_msg()))
                        printer.addText(quantityBean.getIntegral_msg(),0);
                    if (quantityBean.getCurrentJifen() > 0)
                        printer.addText(Global.getResourceString(R.string.the_credit_) + quantityBean.getCurrentJifen(),0);
                    // The available points shown are the current points, minus the points used on
                    // this order, plus the points earned on it. For example, 500 − 100 + 12 = 412.
                    printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availablepoint(), quantityBean.getIntegral()), quantityBean.getCurrentJifen()),0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------",0);
                }

                if (!TextUtils.isEmpty(quantityBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + quantityBean.getShopTelephone(),0);
                }
                if (!TextUtils.isEmpty(quantityBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + quantityBean.getShopAddress(),0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------",0);
                }

                if (!TextUtils.isEmpty(quantityBean.getRemark())) {
                    for (String s1 : BTPrintDataformat.remarkFormatFz58(quantityBean.getRemark())) {
                        printer.addText(s1,0);
                    }
                }

            }else if (font_print.contains("80")) {
                printer.setHzFormat(4,1);
                printer.setAscFormat(5,3);
                printer.addText(quantityBean.getShopName(),2);
                printer.setHzFormat(0, 1);  //设置中文为正常字体
                printer.setAscFormat(0, 3);  //设置英文为正常字体
                printer.addText(quantityBean.getPrintType(),2);
                if (!TextUtils.isEmpty(quantityBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688 ,85);
                    printer.addText(Global.getResourceString(R.string.serial_) + quantityBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + quantityBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + quantityBean.getHandle(), 0);
                if (!TextUtils.isEmpty(quantityBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + quantityBean.getOperatorName(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                for (RetailCartDB vipProductBean : tcpasdas) {
                    if (vipProductBean.isWeight() == 1)
                        totalPrice = CalculateUtil.add(totalPrice, 1);
                    else
                        totalPrice = CalculateUtil.add(totalPrice, vipProductBean.getQuantity());
                    totalcost = CalculateUtil.add(totalcost, CalculateUtil.multiply(vipProductBean.getSv_p_unitprice(), vipProductBean.getQuantity()));

                    for (String s : LandiPrintDataformat.printDataFormatRetail80_2(vipProductBean)) {
                        printer.addText(s,0);
                    }
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                double molingTotalPrice = ZerosetUtil.setMoling(sellTotalPrice);
                StringBuilder stringBuilder = new StringBuilder();
                // Same padding as the 58 mm branch, but with a 21-character budget for the wider
                // 80 mm layout; the fixed gap of spaces in the total row is also wider here.
                for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(totalPrice) + Global.getDoubleMoney(molingTotalPrice))); i++) {
                    stringBuilder.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalPrice) + stringBuilder.toString() + Global.getDoubleMoney(molingTotalPrice),0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                printer.addText("原价:" + Global.getDoubleMoney(totalcost),0);

                double discountcost = CalculateUtil.sub(origin_total_price, molingTotalPrice);
                if (discountcost > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountcost),0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(molingTotalPrice),0);

                StringBuilder payment_method = new StringBuilder();
                if (!TextUtils.isEmpty(quantityBean.getOrder_payment()) && !quantityBean.getOrder_payment().equals("待收")) {
                    payment_method.append(quantityBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(quantityBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(quantityBean.getOrder_payment2()) && !quantityBean.getOrder_payment2().equals("待收")) {
                    payment_method.append(quantityBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(quantityBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(payment_method.toString())) {
                    printer.addText(payment_method.toString(),0);
                }

                if (quantityBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(quantityBean.getSv_give_change()),0);

                double ofsetcost = CalculateUtil.sub(sellTotalPrice, molingTotalPrice);
                if (ofsetcost != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(ofsetcost),0);
                // Only the 80 mm layout prints the payment voucher under the order number label
                // here. The footer below prints it again under its own label for both widths.
                if (!TextUtils.isEmpty(quantityBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + quantityBean.getZhifupinzheng(),0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);

                if (quantityBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + quantityBean.getMemberBean().getSv_mr_cardno(),0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + quantityBean.getMemberBean().getSv_mr_name(),0);

                    if (!TextUtils.isEmpty(quantityBean.getOrder_payment()) && quantityBean.getOrder_payment().equals("储值卡") && !quantityBean.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availableamount(), quantityBean.getOrder_money()),0);
                    } else if (!TextUtils.isEmpty(quantityBean.getOrder_payment2()) && quantityBean.getOrder_payment2().equals("储值卡") && !quantityBean.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availableamount(), quantityBean.getOrder_money2()),0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + quantityBean.getMemberBean().getSv_mw_availableamount(),0);
                    }
                    if (!TextUtils.isEmpty(quantityBean.getIntegral_msg()))
                        printer.addText(quantityBean.getIntegral_msg(),0);
                    if (quantityBean.getCurrentJifen() > 0)
                        printer.addText(Global.getResourceString(R.string.the_credit_) + quantityBean.getCurrentJifen(),0);
                    printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(quantityBean.getMemberBean().getSv_mw_availablepoint(), quantityBean.getIntegral()), quantityBean.getCurrentJifen()),0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                }

                if (!TextUtils.isEmpty(quantityBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + quantityBean.getShopTelephone(),0);
                }
                if (!TextUtils.isEmpty(quantityBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + quantityBean.getShopAddress(),0);
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                if (!TextUtils.isEmpty(quantityBean.getRemark())) {
                    for (String s1 : LandiPrintDataformat.remarkFormatFz80(quantityBean.getRemark())) {
                        printer.addText(s1,0);
                    }
                }

            }
            // From here on, the footer is common to both paper widths. Every line is queued on the
            // printer, and nothing prints until startPrint is called.
            printQRcode();

            //小票底部设置
            if (!TextUtils.isEmpty(quantityBean.getZhifupinzheng())) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + quantityBean.getZhifupinzheng(),0);
            }
            // With converge pay, the barcode encodes the payment voucher; otherwise it encodes the
            // order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(quantityBean,printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(quantityBean,printer);
            }

            // The closing line uses the custom text stored in preferences, or the default thanks
            // text if none is stored.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)),2);
            // The extra feed before the cut clears the last line past the cutter.
            printer.feedPix(120);
            printer.cutPaper();

            // The result toasts run on the binder callback; the service reports completion or the
            // error code here.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int code) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });

        }catch (RemoteException e) {
            // Only RemoteException is caught. If the service is not bound, printer is null, and
            // the resulting NullPointerException passes on to the caller.
            Log.i("ddd","printRetailSettle: "+e.getMessage());
            e.printStackTrace();
        }
    }

}
