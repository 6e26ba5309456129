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
import java.util.Objects;
import java.util.concurrent.Executors;

import org.litepal.LitePal;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.JsonUnit;
import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.torvito.total.model.entity.DepositModelBody;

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

    /**
     * 按自定义模板打印销售小票（58/80 纸宽）
     */
    public void printRetailSettleCustom(PrintInfoBean printInfoBean, String mHserialnoStr) {

        // Only cart rows with a positive quantity are printed; rows with zero or negative quantity
        // are left off the receipt.
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);

        double allOriginPrice;      //合计原金额
        double settleMoney;         //应收金额
        //从缓存中获取数据
        allOriginPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        settleMoney = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        TemplatesBean templatesBeans = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // A missing or empty cached template list ends the method quietly: nothing is queued, fed,
        // cut or printed, and no toast is shown.
        if (templatesBeans == null) {
            return;
        }
        if (templatesBeans.getData() == null) {
            return;
        }
        if (templatesBeans.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> datas = templatesBeans.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop has no break, so if several templates are named "销售小票", the last one in the
        // list is used.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTemplateName().equals("销售小票")) {
                dataBean = datas.get(i);
            }
        }
        // If no template is named "销售小票", the method also returns without printing or giving
        // feedback.
        if (dataBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> datas1 = dataBean.getTicketItemGroups();
        try {
            // Paper width is chosen by substring. A value containing both "58" and "80" takes the
            // 58 layout. A value with neither skips every group but still feeds, cuts and starts a
            // print, which gives a blank slip.
            if (mHserialnoStr.contains("58")) {


                // Groups print in the order the template lists them, not in a fixed receipt order.
                // Group names that match none of the branches below are ignored.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : datas1) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String headPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if(!TextUtils.isEmpty(headPath)){
                                        printer.addImagePath(headPath, 2);
                                    }
                                    // The template's bottom margin is printed as that many blank
                                    // lines. A margin of 0 or less adds none.
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String data = itemsBean.getData();
                                    // Font size 12 keeps the normal character format. Any other
                                    // size switches to the larger format for the shop name line
                                    // only.
                                    if (itemsBean.getFontSize() == 12) {
                                        //设置汉字属性
                                        printer.setHzFormat(0, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(5, 3);
                                    }
                                    // Text typed into the template takes priority over the shop
                                    // name from printInfoBean. The name is used only when the
                                    // template text is empty.
                                    printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            //设置汉字属性
                            printer.setHzFormat(0, 1);
                            //设置ASCII码字符属性
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }
                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }
                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }
                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售人员")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        // Of these flags, only bianma and hedji change the output. The others are
                        // collected, but the line format does not depend on them.
                        boolean shangpin = false;
                        boolean bianma = false;
                        boolean shuliang = false;
                        boolean danjia = false;
                        boolean zhekou = false;
                        boolean xiaoji = false;
                        boolean hedji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    shangpin = true;
                                }
                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    bianma = true;
                                }
                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    shuliang = true;
                                }
                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    danjia = true;
                                }
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    zhekou = true;
                                }
                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    xiaoji = true;
                                }
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    hedji = true;
                                }
                            }
                        }
                        // The separator and header are built for the 58 layout. Global.getOffset
                        // adds the same filler to each, so the rules and columns stay aligned with
                        // the item lines.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + " "
                                + Global.getResourceString(R.string.number) + "  "
                                + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        double totalCount = 0;      //合计
                        for (RetailCartDB item : list) {
                            if (!bianma) {
                                // The barcode is cleared on the cart object before it is
                                // formatted, so the 58 line formatter has no barcode to print when
                                // the "编码" item is unchecked.
                                item.setSv_p_barcode("");
                            }
                            //合计
                            if (item.isWeight() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.0);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, item.getQuantity());
                            }

                            for (String format : LandiPrintDataformat.printDataFormatRetail58_2(item)) {
                                printer.addText(format, 0);
                            }
                        }
                        if (hedji) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total line shows the amount after setMoling, not the raw
                            // settleMoney, so it matches the "received" line in the payment group.
                            double rebate_price = ZerosetUtil.setMoling(settleMoney);

                            // The padding fills a 13-character column between the count and the
                            // money. If the two strings together count 9, then 4 spaces go between
                            // them. If they count 13 or more, the loop adds nothing and the values
                            // touch.
                            int wordCount2 = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(rebate_price));
                            StringBuilder builder2 = new StringBuilder();
                            for (int i = 0; i < 13 - wordCount2; i++) {
                                builder2.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount)
                                    + builder2.toString()
                                    + Global.getDoubleMoney(rebate_price), 0);
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        //重新推零
                        double receiveMoney = ZerosetUtil.setMoling(settleMoney);
                        // The discount is the original total minus the amount actually received
                        // after rounding. For example, 100.00 original and 95.50 received print a
                        // discount of 4.50. It is shown only when positive, so a surcharge is
                        // never printed here.
                        double presentCostPrice = CalculateUtil.sub(allOriginPrice, receiveMoney);
                        if (presentCostPrice>0) {
                            printer.addText(Global.getResourceString(R.string.discount_)+ Global.getDoubleMoney(presentCostPrice), 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receiveMoney), 0);

                        StringBuilder payMethod = new StringBuilder();
                        // A payment that is empty or "待收" is left out. The second payment is
                        // appended with no separator before it, so the first one ends with two
                        // spaces.
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment()) || printInfoBean.getOrder_payment().equals("待收")) {

                        } else {
                            payMethod.append(printInfoBean.getOrder_payment());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payMethod.append("  ");
                        }
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment2()) || printInfoBean.getOrder_payment2().equals("待收")) {
                        } else {
                            payMethod.append(printInfoBean.getOrder_payment2());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }

                        // This line is printed even when both payments were skipped, which leaves
                        // a blank line on the receipt.
                        printer.addText(payMethod.toString(), 0);

                        // Change is shown only when it is above zero.
                        if (printInfoBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)+ Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                        }
                        // The wipe-off amount is the raw amount due minus the rounded amount. For
                        // example, if setMoling turns 95.58 into 95.50, then 0.08 is printed. It
                        // is skipped only when the two are exactly equal.
                        double ez = CalculateUtil.sub(settleMoney, receiveMoney);
                        if (ez != 0) {
                            printer.addText(Global.getResourceString(R.string.wipe_zero_)+ Global.getDoubleMoney(ez), 0);
                        }
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("支付单号条码")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        // The payment voucher barcode is centred, with a unit
                                        // width of 10 and a height of 50. It prints only when a
                                        // voucher string exists.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("unitWidth", 10);
                                        bundle.putInt("align", 2);
                                        bundle.putInt("codeHeight", 50);
                                        printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("支付单号")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        printer.addText("支付单号:"+printInfoBean.getZhifupinzheng(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        // The opening separator prints even when there is no member, so a
                        // non-member sale still gets a rule for this group. The items and the
                        // closing rule appear only when a member is present.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("客户地址")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // For a stored-value card payment, the balance shown is
                                        // the member's available amount minus the amount paid by
                                        // card, on the assumption that the member data predates
                                        // this sale. The first payment is checked before the
                                        // second. A "预打印" receipt, or a sale without a card
                                        // payment, shows the stored balance unchanged.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }
                                    }
                                }
                                // This matches any item name containing "积分", so several such
                                // items in the template each print the points block again.
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        // Usable points are shown as available points, minus the
                                        // points used in this sale, plus the points earned. For
                                        // example, 500 - 100 + 20 gives 620. The result is printed
                                        // as the raw value from CalculateUtil.add, not through a
                                        // money formatter.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("车牌号码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                            printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                        }
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        }

                    }

                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String data = itemsBean.getData();
                                        // A template text value overrides the shop phone, but it
                                        // appears only if the shop has a phone on record. With no
                                        // shop phone, the line is skipped even when the template
                                        // has text.
                                        printer.addText(Global.getResourceString(R.string.contact_phone_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data), 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String data = itemsBean.getData();
                                        // The address line has the same override rule as the phone
                                        // line. The closing separator is printed only when the
                                        // address itself is printed.
                                        printer.addText(Global.getResourceString(R.string.contact_address_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data), 0);
                                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }
                            if (itemsBean.getName().equals("打印时间")) {
                                if (itemsBean.isChecked()) {
                                    // The print time is taken now, separately from the sale time
                                    // printed in the basic group.
                                    printer.addText("打印时间:"+DateUtil.getDateTime(), 0);
                                }
                            }
                            // Any item whose name contains "自定义文字" is printed centred. This allows
                            // more than one custom text line.
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("备注")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                                        printer.addText("备注:"+printInfoBean.getRemark(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            // The signature lines print only the label, which leaves space for a
                            // handwritten signature.
                            if (itemsBean.getName().equals("店长签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("店长签名:", 0);
                                }
                            }
                            if (itemsBean.getName().equals("顾客签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("顾客签名:", 0);
                                }
                            }
                        }
                    }
                }
            } else if (mHserialnoStr.contains("80")) {
                // The 80 layout repeats the 58 flow with wider separators and columns. Any change
                // to one branch has to be repeated in the other.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : datas1) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String headPath = MySharedPreferences.getData("font_print_head_logo", "");

                                    if(!TextUtils.isEmpty(headPath)){
                                        printer.addImagePath(headPath, 2);
                                    }
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String data = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 12) {
                                        //设置汉字属性
                                        printer.setHzFormat(0, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            //设置汉字属性
                            printer.setHzFormat(0, 1);
                            //设置ASCII码字符属性
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }
                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }
                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }
                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售人员")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                    }
                                }
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        boolean shangpin = false;
                        boolean bianma = false;
                        boolean shuliang = false;
                        boolean danjia = false;
                        boolean zhekou = false;
                        boolean xiaoji = false;
                        boolean hedji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    shangpin = true;
                                }
                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    bianma = true;
                                }
                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    shuliang = true;
                                }
                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    danjia = true;
                                }
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    zhekou = true;
                                }
                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    xiaoji = true;
                                }
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    hedji = true;
                                }
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "     "
                                + Global.getResourceString(R.string.number) + "          "
                                + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double totalCount = 0;      //合计
                        for (RetailCartDB item : list) {
                            if (!bianma) {
                                item.setSv_p_barcode("");
                            }
                            //合计
                            if (item.isWeight() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.0);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, item.getQuantity());
                            }

                            // Item lines use the 80 column formatter. The barcode is cleared above
                            // in the same way as in the 58 layout.
                            for (String format : LandiPrintDataformat.printDataFormatRetail80_2(item)) {
                                printer.addText(format, 0);
                            }

                        }

                        if (hedji) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double rebate_price = ZerosetUtil.setMoling(settleMoney);

                            int wordCount2 = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(rebate_price));
                            StringBuilder builder2 = new StringBuilder();
                            // In the 80 layout, the count and money share a 21-character column.
                            // For example, a combined width of 9 gets 12 spaces of padding.
                            for (int i = 0; i < 21 - wordCount2; i++) {
                                builder2.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount)
                                    + builder2.toString()
                                    + Global.getDoubleMoney(rebate_price), 0);
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        //重新推零
                        double receiveMoney = ZerosetUtil.setMoling(settleMoney);
                        double presentCostPrice = CalculateUtil.sub(allOriginPrice, receiveMoney);
                        if (presentCostPrice > 0) {
                            printer.addText(Global.getResourceString(R.string.discount_)+ Global.getDoubleMoney(presentCostPrice), 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receiveMoney), 0);

                        StringBuilder payMethod = new StringBuilder();
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment()) || printInfoBean.getOrder_payment().equals("待收")) {

                        } else {
                            payMethod.append(printInfoBean.getOrder_payment());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payMethod.append("  ");
                        }
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment2()) || printInfoBean.getOrder_payment2().equals("待收")) {
                        } else {
                            payMethod.append(printInfoBean.getOrder_payment2());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }

                        printer.addText(payMethod.toString(), 0);

                        if (printInfoBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)+ Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                        }
                        double ez = CalculateUtil.sub(settleMoney, receiveMoney);
                        if (ez != 0) {
                            printer.addText(Global.getResourceString(R.string.wipe_zero_)+ Global.getDoubleMoney(ez), 0);
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("支付单号条码")) {
                                if (itemsBean.isChecked()) {

                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("unitWidth", 10);
                                        bundle.putInt("align", 2);
                                        bundle.putInt("codeHeight", 50);
                                        printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                    }

                                }
                            }
                            if (itemsBean.getName().equals("支付单号")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        printer.addText("支付单号:"+printInfoBean.getZhifupinzheng(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("客户地址")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }
                                    }
                                }
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("车牌号码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                            printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                        }
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        }

                    }

                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {

                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String data = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data), 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String data = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data), 0);
                                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }
                            if (itemsBean.getName().equals("打印时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间:"+DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("备注")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                                        printer.addText("备注:"+printInfoBean.getRemark(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店长签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("店长签名:", 0);
                                }
                            }
                            if (itemsBean.getName().equals("顾客签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("顾客签名:", 0);
                                }
                            }
                        }
                    }
                }

            }
            // Feed and cut are queued after all content, so the cut falls below the last line.
            // Moving them earlier would cut through the receipt.
            printer.feedPix(120);// 进纸

            printer.cutPaper();// 切纸

            // startPrint returns at once; the result arrives through these callbacks. The only
            // feedback is a toast on success or failure, and the error code is not shown.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int arg) throws RemoteException {

                    ToastUtils.show("打印失败");

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印销售单 自定义模板
     */
    public void printFzSettleCustom(PrintInfoBean printInfoBean, String print_width) {
        // Only cart rows with a positive quantity are printed and counted; zero or negative rows
        // are left out of the item list and the total quantity.
        List<FzCartDB> list_cart = LitePal.where("quantity>0").find(FzCartDB.class);
        // The original total and the selling total are read before the template check and are
        // later passed to getPayInfo for every group.
        double zheKouPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double totalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences
                .getObjectData("custom_templates");
        // With no saved templates, or an empty list, nothing is queued and the printer is never
        // started.
        if (templatesBean == null || templatesBean.getData() == null ||
                templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean itemBean = null;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        // If several templates share the name, the last one in the list is used.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                itemBean = dataBeans.get(i);
            }
        }
        // Without a "销售小票" template the method returns silently and nothing prints.
        if (itemBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = itemBean.getTicketItemGroups();

        try {
            // The width string picks the layout by substring, so any value containing "58" takes
            // the 58 mm branch first; a value with neither "58" nor "80" queues no content but
            // still feeds, cuts and prints.
            if (print_width.contains("58")) {
                // Groups print in template order, and pay and bottom info are asked for on every
                // group; getPayInfo and getBottomInfo receive the group and decide what it
                // contributes.
                for (TemplatesBean.DataBean.TicketItemGroupsBean item : ticketItemGroups) {
                    if (item.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfos
                                = item.getItems();
                        //先打印LOGO
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean baseInfo : baseInfos) {
                            if (baseInfo.getName().equals("店铺LOGO") && baseInfo.isChecked()) {
                                String shopLogo = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(shopLogo)) {
                                    // The logo is printed only when a logo path is stored; its
                                    // bottom margin lines are still added when the path is empty.
                                    printer.addImagePath(shopLogo, 2);
                                }
                                // Each unit of bottom margin becomes one blank text line.
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (baseInfo.getName().equals("店铺名称") && baseInfo.isChecked()) {
                                String shopName = baseInfo.getData();
                                // Font size 12 keeps the normal format; any other size switches to
                                // the larger Chinese and ASCII formats for the shop name only.
                                if (baseInfo.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // An empty name in the template falls back to the shop name from
                                // printInfoBean.
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, 2);
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // Resets both fonts to normal after every item, so the large shop name
                            // font never carries over to the lines that follow.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (baseInfo.getName().equals("单据类型") && baseInfo.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                        }

                        List<String> baseInfoList = CustomPrintUtils.getBaseInfo(printInfoBean, baseInfos);
                        for (String info : baseInfoList) {
                            // The text "单号条码" marks the place for the order number barcode, not
                            // text to print.
                            if (info.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(info, 0);
                            }
                        }

                    }

                    if (item.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productInfos
                                = item.getItems();
                        // Each flag is set when the matching template item is checked; an item
                        // missing from the template leaves its flag false.
                        boolean printCode = false;
                        boolean printIndex = false;
                        boolean showUnitPrice = false;
                        boolean printCount = false;
                        boolean printCountUnit = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productInfo : productInfos) {
                            if (productInfo.getName().equals("编码") && productInfo.isChecked()) {
                                printCode = true;
                            }
                            if (productInfo.getName().equals("货号") && productInfo.isChecked()) {
                                printIndex = true;
                            }
                            if (productInfo.getName().equals("合计") && productInfo.isChecked()) {
                                printCount = true;
                            }
                            if (productInfo.getName().equals("数量") && productInfo.isChecked()) {
                                // The unit is shown only if the quantity item is checked and asks
                                // for it.
                                showUnitPrice = productInfo.isShowUnit();
                            }
                            if (productInfo.getName().equals("单价") && productInfo.isChecked()) {
                                // A checked unit price item adds the price column to the header
                                // and selects the row format that includes the unit price.
                                printCountUnit = true;
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printCountUnit) {
                            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " + Global.getResourceString(R.string.sub_total), 0);
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        // Total quantity is summed with CalculateUtil.add while the rows are
                        // printed, so it matches the printed rows.
                        double totalCount = 0.0;

                        for (FzCartDB productDB : list_cart) {
                            totalCount = CalculateUtil.add(totalCount, productDB.getQuantity());
                            List<String> data;
                            if (printCountUnit) {
                                data = BTPrintDataformat.printDataFormatFz58_2(productDB, printCode, printIndex, showUnitPrice);
                            } else {
                                data = BTPrintDataformat.printDataFormatFz58_2_noUintPrice(productDB, printCode, printIndex, showUnitPrice);
                            }

                            for (String s : data) {
                                printer.addText(s, 0);
                            }
                        }

                        //合计
                        if (printCount) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total is passed through ZerosetUtil.setMoling before printing.
                            double totals = ZerosetUtil.setMoling(totalPrice);
                            StringBuilder spaceTotal = new StringBuilder();
                            if (printCountUnit) {
                                // Pads the gap between the total quantity and the total money so
                                // the money lands in the right column; 13 is the width left for
                                // both numbers on a 58 mm line with the unit price column. For
                                // example, "12" plus "345.00" counts 8, giving 5 spaces; if the
                                // numbers count 13 or more, no space is added.
                                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                    spaceTotal.append(" ");
                                }
                                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                            } else {
                                // Without the unit price column the header is narrower on the
                                // left, so 17 width units are shared by quantity and money. For
                                // example, "3" plus "99.00" counts 6, giving 11 spaces.
                                for (int i = 0; i < 17 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                    spaceTotal.append(" ");
                                }
                                printer.addText(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                            }
                        }
                    }

                    // A line containing "支付单号条码" is replaced by a centred barcode of the payment
                    // voucher number instead of text.
                    List<String> payInfoList = CustomPrintUtils.getPayInfo(printInfoBean, zheKouPrice, totalPrice, item);
                    for (String info : payInfoList) {
                        if (info.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(info, 0);
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, item);
                    if (bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            // Lines marked "自定义图片" are skipped; custom images are not printed.
                            if (info.contains("自定义图片")) {
                                // 自定义图片不打印
                            } else {
                                printer.addText(info, 0);
                            }
                        }
                    }

                }

            } else if (print_width.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean item : ticketItemGroups) {
                    if (item.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfos
                                = item.getItems();
                        //先打印LOGO
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean baseInfo : baseInfos) {
                            if (baseInfo.getName().equals("店铺LOGO") && baseInfo.isChecked()) {
                                String shopLogo = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(shopLogo)) {
                                    printer.addImagePath(shopLogo, 2);
                                }
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (baseInfo.getName().equals("店铺名称") && baseInfo.isChecked()) {
                                String shopName = baseInfo.getData();
                                if (baseInfo.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, 2);
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (baseInfo.getName().equals("单据类型") && baseInfo.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                            // On 80 mm the order number barcode is also queued here when that item
                            // is checked, in addition to the marker handled below.
                            if (baseInfo.getName().equals("单号条码") && baseInfo.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                        }

                        List<String> baseInfoList = CustomPrintUtils.getBaseInfo(printInfoBean, baseInfos);
                        for (String info : baseInfoList) {
                            if (info.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(info, 0);
                            }
                        }

                    }

                    if (item.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productInfos
                                = item.getItems();
                        boolean printCode = false;
                        boolean printIndex = false;
                        boolean printCount = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productInfo : productInfos) {
                            if (productInfo.getName().equals("编码") && productInfo.isChecked()) {
                                printCode = true;
                            }
                            if (productInfo.getName().equals("货号") && productInfo.isChecked()) {
                                printIndex = true;
                            }
                            if (productInfo.getName().equals("合计") && productInfo.isChecked()) {
                                printCount = true;
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double totalCount = 0.0;
                        for (FzCartDB productDB : list_cart) {
                            totalCount = CalculateUtil.add(totalCount, productDB.getQuantity());
                            // The 80 mm row format always includes the unit price, so no unit
                            // price flag is read in this branch.
                            List<String> data = BTPrintDataformat.printDataFormatFz80_2(productDB, printCode, printIndex);

                            for (String s : data) {
                                printer.addText(s, 0);
                            }
                        }
                        //合计
                        if (printCount) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double totals = ZerosetUtil.setMoling(totalPrice);
                            StringBuilder spaceTotal = new StringBuilder();
                            // The 80 mm line leaves 21 width units for quantity and money. For
                            // example, "5" plus "1200.00" counts 8, giving 13 spaces.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                spaceTotal.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                        }
                    }

                    List<String> payInfoList = CustomPrintUtils.getPayInfo(printInfoBean, zheKouPrice, totalPrice, item);
                    for (String info : payInfoList) {
                        if (info.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(info, 0);
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, item);
                    // The bottom info list is checked for null before use.
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            if (info.contains("自定义图片")) {
                                // 自定义图片不打印
                            } else {
                                printer.addText(info, 0);
                            }
                        }
                    }

                }
            }

            // Feeds 120 pixels so the last line clears the cutter before the cut.
            printer.feedPix(120);
            printer.cutPaper();
            // Printing runs through the remote printer service; the listener only shows a success
            // or failure toast and does not retry.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Prints an online-shop order receipt from the current cart rows and the order details in
     * messageBean. The title line comes from messageBean.getPrintType().
     */
    public void printRetailWShopOrder(PrintInfoBean messageBean, String paperWidth) {
        // Only cart rows with quantity above zero and data_status 1 are printed. If none match, no
        // item lines appear and the total quantity prints as 0.
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        // The return value is not used here.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        try {
            // The header logo is printed only when a logo path is saved, and it goes before any
            // text.
            if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
                printer.addImagePath(MySharedPreferences.getData("font_print_head_logo", ""), 2);
            }


            // The paper width is matched with contains(), and "58" is tested before "80". If the
            // text has neither, no header, items or totals are printed, only the logo, bottom QR
            // code and footer. A null paperWidth throws a NullPointerException, and the catch
            // below does not handle it.
            if (paperWidth.contains("58")) {
                // The enlarged font is set only for the shop name. The next two calls set it back,
                // so every later line prints at normal size; keep them in this order.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);

                printer.addText(messageBean.getPrintType(), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    // This format is set only when a serial number exists, and nothing later in
                    // this method undoes it. Any lines queued after it are therefore sent with
                    // this format still in place.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                // A separator is 9 dashes, then the offset, then 19 dashes for 58 mm. The same
                // offset is used in the column header line below, so the two stay the same width.
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                double number = 0;
                // Item lines are produced by the 58 mm formatter, one printer line per string it
                // returns.
                for (RetailCartDB cartDB : cartDBS) {
                    // A weighed item adds 1 to the piece count, not its weight. Two rows of
                    // quantity 3 and one weighed row of 0.75 give a total of 7, not 6.75.
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail58(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }


                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                StringBuilder space = new StringBuilder();
                // The padding fills 13 columns minus the width of the quantity and amount text
                // together. If that width is 6, 7 spaces are added. If the width reaches 13 or
                // more, the loop never runs and the two values print side by side with no gap.
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                // The coupon block prints only when the coupon ID is positive. Type 0 is labelled
                // a cash coupon and any other type a discount coupon; both print the getCouponInfo
                // value as money.
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else//折扣券
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                // The delivery fee line prints only when the fee is above zero.
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                // Shop method 1 prints the receiver's name, phone and address. Method 2 prints the
                // self-pickup label with name and phone but no address. Any other value leaves
                // nothing between the two separator lines.
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    // The 58 mm remark is wrapped by the Bluetooth formatter, while the 80 mm
                    // branch uses LandiPrintDataformat. Keep this in mind if changing remark line
                    // width.
                    List<String> remarkdatalist = BTPrintDataformat.remarkFormatFz58(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }


            } else if (paperWidth.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(messageBean.getPrintType(), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                // This is the 80 mm separator: 9 dashes, then the offset, then 31 dashes, matching
                // the wider column header below.
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                double number = 0;
                // The 80 mm formatter is used here; the counting rule is the same as for 58 mm.
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail80(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder space = new StringBuilder();
                // This is the same padding rule for 80 mm paper, using 21 columns. A width of 6
                // gives 15 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = LandiPrintDataformat.remarkFormatFz80(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            }
            // Everything queued above is only sent when startPrint runs. The bottom QR code and
            // footer go after the body, then the paper is fed and cut, so the cut falls below the
            // footer.
            printQRcode();
            // The footer text is read from preferences, with the thanks string used if none is
            // saved.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            printer.feedPix(120);
            printer.cutPaper();
            // The result comes back through the listener, which only shows a toast; the error code
            // is not used. Nothing here retries the job or clears the cart rows.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");

                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            Log.i("ddd", "printRetailSettle: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Prints a delivery slip with the same layout as printRetailWShopOrder, but its title is
     * always the delivery_order string. In the 80 mm branch, the delivery fee line below the pay
     * method prints whatever the fee amount is.
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean messageBean, String paperWidth) {
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        try {
            if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
                printer.addImagePath(MySharedPreferences.getData("font_print_head_logo", ""), 2);
            }
            if (paperWidth.contains("58")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                double number = 0;
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail58(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);


                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = BTPrintDataformat.remarkFormatFz58(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            } else if (paperWidth.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double number = 0;
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail80(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                // This line prints even when the fee is zero, and after the conditional fee line
                // above when the fee is positive.
                printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = LandiPrintDataformat.remarkFormatFz80(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            }
            printQRcode();
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");

                }

                @Override
                public void onError(int errorCode) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            Log.i("ddd", "printRetailSettle: " + e.getMessage());
            e.printStackTrace();
        }
    }

    //打印底部二维码图片
    private void printQRcode() throws RemoteException {
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_bottom_er_code", ""))) {
            printer.addImagePath(MySharedPreferences.getData("font_print_bottom_er_code", ""), 2);
        }
    }

    /**
     * 服装结算打印
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean, String printSize) {
        // Only cart rows with a positive quantity get printed. The totals below are read from
        // GlobalProductCalculateUtil, not summed from these rows, so the item lines and the totals
        // come from separate sources.
        List<FzCartDB> fzCartList = LitePal.where("quantity>0").find(FzCartDB.class);
        double originalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double sellPirce = GlobalProductCalculateUtil.getFZSellTotalPrice();
        // Any exception while building or sending the receipt is caught below and only logged. The
        // user then sees no toast, and whatever was already added to the printer stays unsent.
        try {
            String logo_path = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logo_path)) {
                printer.addImagePath(logo_path, 2);
            }

            // The layout is picked by substring, so the 58 branch wins whenever the size text
            // contains "58". If the text contains neither "58" nor "80", the header and items are
            // skipped, but the QR code, barcode, footer and cut still print.
            if (printSize.contains("58")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    // This format call is only made when a daily serial number is present. So the
                    // serial line and everything after it print in a different format from
                    // receipts without one.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                // countAll and priceSubtotalAll are summed through CalculateUtil, not plain double
                // arithmetic. priceSubtotalAll is unit price times quantity per row, so it is
                // printed as the original price.
                double countAll = 0;
                double priceSubtotalAll = 0;
                for (FzCartDB fzCartDB : fzCartList) {
                    countAll = CalculateUtil.add(countAll, fzCartDB.getQuantity());
                    priceSubtotalAll = CalculateUtil.add(priceSubtotalAll, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    String[] printDataArray = LandiPrintDataformat.printDataFormatFz58(fzCartDB).toArray(new String[0]);
                    for (String s : printDataArray) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                StringBuilder strSpace = new StringBuilder();
                // The amount printed as total and as actually received is the sale total after the
                // wipe-zero rounding from ZerosetUtil.
                double molingPrice = ZerosetUtil.setMoling(sellPirce);
                // The spaces pad the quantity and amount so they fill 13 units as counted by
                // ByteUtils.getWordCount. For example, if quantity plus amount count as 9, 4
                // spaces are added. If they count as 13 or more, no padding is added and the line
                // runs long.
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(molingPrice)); i++) {
                    strSpace.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(countAll) + strSpace.toString() + Global.getDoubleMoney(molingPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("原价:" + Global.getDoubleMoney(priceSubtotalAll), 0);

                // The discount is the original total minus the rounded amount, so the wipe-zero
                // part is included in it. The discount line only prints when the result is
                // positive.
                double discount = CalculateUtil.sub(originalPrice, molingPrice);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }
                printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice), 0);

                StringBuilder msb = new StringBuilder();
                // A payment that reads "待收" or is empty is left out. Two payments share one line,
                // and the line is dropped when both are left out.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment2())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(msb.toString())) {
                    printer.addText(msb.toString(), 0);
                }

                if (printInfoBean.getSv_give_change() > 0) {
                    String change = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change());
                    printer.addText(change, 0);
                }
                // The wipe-zero amount is the unrounded sell total minus the rounded one. It
                // prints whenever the two differ, whether the difference is positive or negative.
                double zero = CalculateUtil.sub(sellPirce, molingPrice);
                if (zero != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    // The order number label is used here for the payment voucher number. After
                    // the QR code, the voucher prints again with its own label.
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                if (printInfoBean.getMemberBean() != null) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                    // The stored-value balance is the member's available amount minus the amount
                    // paid by stored-value card. It is skipped on pre-print ("预打印"), where nothing
                    // has been charged. In the 58 layout, if both payments used the card, two
                    // separate balance lines print, and each subtracts only its own amount.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);

                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                    }

                    // Available points are the member's stored points, minus the points used on
                    // this order, plus the points earned. For example, 500 - 100 + 30 = 430.
                    double totalJifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                    totalJifen = CalculateUtil.add(totalJifen, printInfoBean.getCurrentJifen());
                    printer.addText("可用积分:" + totalJifen, 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    // The address line is tied to the telephone check, so without a phone the
                    // address is not printed either.
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarkArray = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark()).toArray(new String[0]);
                    for (String s : remarkArray) {
                        printer.addText(s, 0);
                    }
                }
            } else if (printSize.contains("80")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                // The 80 layout uses wider rules and a wider header than the 58 layout. Column
                // widths must stay in step with printDataFormatFz80.
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double countAll = 0;
                double priceSubtotalAll = 0;
                for (FzCartDB fzCartDB : fzCartList) {
                    countAll = CalculateUtil.add(countAll, fzCartDB.getQuantity());
                    priceSubtotalAll = CalculateUtil.add(priceSubtotalAll, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    String[] printDataArray = LandiPrintDataformat.printDataFormatFz80(fzCartDB).toArray(new String[0]);
                    for (String s : printDataArray) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder strSpace = new StringBuilder();
                double molingPrice = ZerosetUtil.setMoling(sellPirce);
                // Same padding as the 58 layout, but to 21 units to suit the wider paper.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(molingPrice)); i++) {
                    strSpace.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(countAll) + strSpace.toString() + Global.getDoubleMoney(molingPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("原价:" + Global.getDoubleMoney(priceSubtotalAll), 0);

                double discount = CalculateUtil.sub(originalPrice, molingPrice);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }

                printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice), 0);
                StringBuilder msb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment2())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(msb.toString())) {
                    printer.addText(msb.toString(), 0);
                }

                if (printInfoBean.getSv_give_change() > 0) {
                    String change = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change());
                    printer.addText(change, 0);
                }
                double zero = CalculateUtil.sub(sellPirce, molingPrice);
                if (zero != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }

                // Unlike the 58 layout, this rule always prints here, before the member block,
                // rather than only inside it.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                    // In this layout only one balance line prints. The first payment is checked
                    // first. When neither payment used the card, or on pre-print, the available
                    // amount is printed unchanged.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                    }
                    double totalJifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                    totalJifen = CalculateUtil.add(totalJifen, printInfoBean.getCurrentJifen());
                    printer.addText("可用积分:" + totalJifen, 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarkArray = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark()).toArray(new String[0]);
                    for (String s : remarkArray) {
                        printer.addText(s, 0);
                    }
                }
            }

            // The QR code, voucher, barcode, footer, feed and cut are shared by both layouts and
            // always follow the body.
            printQRcode();//打印二维码
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
            }
            //打印条形码
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            // The footer text is the saved custom content, or the thanks string when none is
            // saved.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            // Feeds 120 pixels so the last line clears the cutter before cutPaper.
            printer.feedPix(120);
            printer.cutPaper();
            //启动打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onError(int i) {
                    ToastUtils.show("打印失败");
                }

                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Landi receipt for the food cart and starts the print job. The receipt body is
     * queued only when isPrint is true, but startPrint always runs, so a call with isPrint false
     * sends whatever is already queued on the printer. Any exception, including a null printer or
     * a null print type, is only logged, and no toast is shown.
     */
    public void printFoodSettle(PrintInfoBean printInfoBean, String size, boolean isPrint) {
        // Only cart rows with a positive quantity are itemised. The two totals below come from
        // GlobalProductCalculateUtil rather than from this list, so the item lines and the summary
        // amounts can come from different sources.
        List<FoodCartDB> cartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        double mTotalOriginPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double mTotalSellPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        try {
            if (isPrint) {
                String url = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(url)) {
                    printer.addImagePath(url, 2);
                }
                // "58" is tested before "80", so a size string containing both uses the 58 mm
                // layout. A size matching neither still gets the logo, QR code, barcode, footer
                // text and cut, but no body.
                if (size.contains("58")) {
                    // Large font for the shop name only. Both formats are reset to 0 before the
                    // print type so the rest of the receipt uses normal size.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    double totalCount = 0, totalPrice = 0;
                    for (FoodCartDB cartProductDB : cartDBList) {
                        // Pricing method 1 counts the row as one item whatever its quantity. The
                        // taste surcharge is added once instead of per unit. For example, quantity
                        // 0.5 at 20 with taste 2 gives 10 + 2 = 12 and a count of 1.
                        if (cartProductDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), (double) 1));
                        } else {
                            // Other rows count their quantity and add the taste surcharge per
                            // unit. For example, quantity 3 at 20 with taste 2 gives 60 + 6 = 66
                            // and a count of 3.
                            totalCount = CalculateUtil.add(totalCount, cartProductDB.getQuantity());
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), cartProductDB.getQuantity()));
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormat58_4(cartProductDB);
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder tempString = new StringBuilder();
                    // Both the amount printed as the total and the amount actually received are
                    // this zero-set (moling) value of the sell total, not the locally summed
                    // totalPrice.
                    double molingSellPrice = ZerosetUtil.setMoling(mTotalSellPrice);
                    String temp_string = Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSellPrice);
                    double temp_length = ByteUtils.getWordCount(temp_string);
                    double max_length = 12;
                    // Pads so the count and the amount fill a 12-unit field as measured by
                    // ByteUtils.getWordCount. For example, "3" + "66.00" measures 6, so 6 spaces
                    // are added. If the text is already 12 or longer, no padding is added.
                    for (int i = 0; i < max_length - temp_length; i++) {
                        tempString.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "      "
                            + "     " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + tempString.toString() + Global.getDoubleMoney(molingSellPrice), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    // totalPrice is printed as the original price, but the discount below is
                    // computed from mTotalOriginPrice. The two figures need not agree.
                    if (totalPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice), 0);
                    }
                    // Discount equals original total minus the zero-set sell price. It is printed
                    // only when positive.
                    double mDiscountPrice = CalculateUtil.sub(mTotalOriginPrice, molingSellPrice);
                    if (mDiscountPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mDiscountPrice), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSellPrice), 0);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Payments marked "待收" are left out. This line is printed even when both
                    // payments are skipped and the builder is empty.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment2() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    printer.addText(stringBuilder.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // Difference between the sell total and its zero-set value. It is printed
                    // whenever it is non-zero, including when it is negative.
                    double moling_price = CalculateUtil.sub(mTotalSellPrice, molingSellPrice);
                    if (moling_price != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling_price), 0);
                    }
                    // Orders whose print type contains "挂单" get no separator here.
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // The stored-value balance is shown after deducting this payment only when
                        // "储值卡" is a payment and the receipt is not "预打印". The first payment is
                        // checked before the second, so at most one amount is deducted. Otherwise
                        // the stored balance is printed unchanged.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0.0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                        }
                        // Available points = current points − points used (getIntegral) + points
                        // earned (getCurrentJifen). For example, 100 − 20 + 5 = 85.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is wrapped with the 58 mm formatter.
                        List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                } else if (size.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    }
                    // The 80 mm layout mirrors the 58 mm one with wider rules. Its header has only
                    // the count and subtotal columns, and rows come from printDataFormat80.
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    double totalCount = 0, totalPrice = 0;
                    for (FoodCartDB cartProductDB : cartDBList) {
                        // Same counting rule as the 58 mm layout: method 1 counts as one item,
                        // with a single taste surcharge.
                        if (cartProductDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), (double) 1));
                        } else {
                            totalCount = CalculateUtil.add(totalCount, cartProductDB.getQuantity());
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), cartProductDB.getQuantity()));
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormat80(cartProductDB);
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }

                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    StringBuilder tempString = new StringBuilder();
                    double molingSellPrice = ZerosetUtil.setMoling(mTotalSellPrice);
                    String temp_string = Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSellPrice);
                    double temp_length = ByteUtils.getWordCount(temp_string);
                    // Same padding as the 58 mm total line, using a 24-unit field. For example, a
                    // measured length of 6 gives 18 spaces.
                    double max_length = 24;
                    for (int i = 0; i < max_length - temp_length; i++) {
                        tempString.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           "
                            + Global.getOffset(" ") + Global.getDoubleString(totalCount) + tempString.toString() + Global.getDoubleMoney(molingSellPrice), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    if (totalPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice), 0);
                    }
                    double mDiscountPrice = CalculateUtil.sub(mTotalOriginPrice, molingSellPrice);
                    if (mDiscountPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mDiscountPrice), 0);
                    }

                    printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSellPrice), 0);

                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment2() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    printer.addText(stringBuilder.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    double moling_price = CalculateUtil.sub(mTotalSellPrice, molingSellPrice);
                    if (moling_price != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling_price), 0);
                    }
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // Same balance rule as the 58 mm layout. The first payment takes priority,
                        // and "预打印" receipts show the undeducted balance.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                            double available_amount = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + available_amount, 0);
                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                            double available_amount = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + available_amount, 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0.0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                        }
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    // In this layout the phone line has no separator after it; only the address
                    // line does.
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The 80 mm layout also wraps the remark with the 58 mm formatter.
                        List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                }

                //是否有二维码打印
                printQRcode();

                //是否打印支付凭证
                if (Global.isConvergePay()) {
                    // With converge pay, the payment voucher text and its barcode replace the
                    // order number barcode.
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                        printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
                    PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
                } else {
                    PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
                }

                //打印自定义文字
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Feeds paper before cutting so the last lines clear the cutter.
                printer.feedPix(120);  //切刀走纸
                printer.cutPaper();
            }

            // Success or failure is reported only as a toast from the printer service callback.
            // The error code is not shown.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 小票打印
     */
    public void printFoodBuDa(PrintInfoBean printInfoBean, String printerName, RequestSettle requestSettle) {
        // Any exception thrown while building the receipt is only logged. The job is then never
        // started and no toast is shown.
        try {
            // 打印店铺头部logo
            String printPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printPath)) {
                // The logo is queued only when a path has been saved, and it is placed before
                // every other element.
                printer.addImagePath(printPath, 2);
            }

            // A name is checked for "58" before "80", so a name containing both prints the 58 mm
            // layout. A name containing neither skips the whole body, but the QR code, barcode,
            // footer text, feed and cut below are still queued and printed.
            if (printerName.contains("58")) {
                // 店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // 单据抬头 单据名称
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                // The divider width adapts through getOffset. The header and the item rows below
                // must use the same offset to stay aligned.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // 商品 --- 数量 小计
                printer.addText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total)
                        , 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // 商品  数量  小计
                double total_num = 0;
                // An empty product list prints no rows and a total quantity of 0.
                for (RequestSettle.PrlistBean item : requestSettle.getPrlist()) {
                    // A pricing method of 1 counts as one piece whatever its weight, so a weighed
                    // quantity such as 0.35 does not leak into the piece total.
                    if (item.getSv_pricing_method() == 1) {
                        //计重商品
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        //非称重商品
                        total_num = CalculateUtil.add(total_num, item.getProduct_num());
                    }
                    for (String str : FoodBTPrintFormat.printDataFormat58(item)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                //合计
                StringBuilder space = new StringBuilder();
                // The rounded receivable drives the total line, the discount and the received
                // line, so all three stay consistent with each other.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Pads the gap between the quantity and the amount so the two fill 16 width units
                // on 58 mm paper. For example, if the two strings together count 7, nine spaces
                // are added. If they count 16 or more, the loop never runs and the values touch.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                        Global.getDoubleString(total_num) + space.toString() + Global.getDoubleMoney(order_receivable)
                        , 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                //折扣
                double print_vip_discount_order_receivabley = CalculateUtil.sub(requestSettle.getOrder_receivabley(),
                        order_receivable);
                // The discount is the pre-discount receivable minus the rounded receivable. For
                // example, 50.00 - 45.00 prints 5.00. It is printed only when positive, so a zero
                // or negative difference prints nothing.
                if (print_vip_discount_order_receivabley > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(print_vip_discount_order_receivabley)
                            , 0);
                }

                //实收、找零
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable)
                        , 0);
                StringBuilder sbPayType = new StringBuilder();
                // A payment labelled "待收" (still to be collected) is not listed as paid. The
                // two-space separator is only added after the first method.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sbPayType.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment2());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // This line is always queued, so it is blank when neither payment is listed.
                printer.addText(sbPayType.toString(), 0);

                // Change is shown only when positive; zero change adds no line.
                if (printInfoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())
                            , 0);
                }

                //抹零
                if (requestSettle.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change())
                            , 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }

                // The closing divider appears only when at least one contact line was printed, so
                // no empty section is framed.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Remarks are split into several lines by the formatter before printing.
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            } else if (printerName.contains("80")) {

                // 店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // 单据抬头 单据名称
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------"
                        , 0);
                //商品名称     数量      小计
                printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                                + "             " + Global.getResourceString(R.string.sub_total)
                        , 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------"
                        , 0);
                // 商品  数量  小计
                double total_num = 0;
                for (RequestSettle.PrlistBean item : requestSettle.getPrlist()) {
                    // Same counting rule as the 58 mm branch: a pricing method of 1 adds exactly
                    // one to the total.
                    if (item.getSv_pricing_method() == 1) {
                        //称重商品
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        total_num = CalculateUtil.add(total_num, item.getProduct_num());
                    }

                    for (String str : FoodBTPrintFormat.printDataFormat80(item)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                        0);
                //合计
                StringBuilder space = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding as the 58 mm branch, but to 24 width units to match the wider
                // dividers. A combined width of 10 gives 14 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(total_num) +
                        Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }


                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                                + Global.getDoubleString(total_num) + space.toString() + Global.getDoubleMoney(order_receivable),
                        0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                        0);

                //折扣
                double print_vip_discount_order_receivabley = CalculateUtil.sub(requestSettle.getOrder_receivabley(),
                        order_receivable);
                // Printed only for a positive difference, as in the 58 mm branch.
                if (print_vip_discount_order_receivabley > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_)
                            + Global.getDoubleMoney(print_vip_discount_order_receivabley),
                            0);
                }

                printer.addText(Global.getResourceString(R.string.receive_)
                                + Global.getDoubleMoney(order_receivable),
                        0);

                StringBuilder sbPayType = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sbPayType.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment2());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // Always queued, even when empty.
                printer.addText(sbPayType.toString(), 0);

                if (printInfoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(printInfoBean.getSv_give_change()),
                            0);
                }

                //抹零
                if (requestSettle.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_)
                                    + Global.getDoubleMoney(requestSettle.getFree_change()),
                            0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                }

                // Divider only when a phone or an address line was printed.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            //打印二维码
            printQRcode();
            // The payment-voucher barcode is used under converged pay; otherwise the barcode
            // prints the order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }
            //打印文本信息
            printer.addText(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), 2);


            //打印走纸
            printer.feedPix(120);
            //打印切刀
            printer.cutPaper();
            // Nothing queued by addText, feedPix or cutPaper is printed until this call. The
            // listener only reports the result to the user.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {

                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印正式餐桌结算小票
    public void printDinnerFoodSettle(final PrintInfoBean printInfoBean, IntentTable intentTable, String printSize, boolean is_open_qrcode_access) {
        // Only rows for this table with quantity above zero are read. If the table has no such
        // rows, the item loop prints nothing, the item count stays 0 and the original-price line
        // is skipped because money stays 0.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId())
                .find(DinnerCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        double realTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        // Running item count for the totals line. It is built inside the item loop, so it is only
        // valid after that loop has finished.
        double number = 0.00;
        // Running sum of quantity times unit price plus taste price for every row. Returned rows
        // are included here even though they are left out of the item count.
        double money = 0.0;

        try {
            // All layout, QR code, barcode, footer and paper cut happen only inside this block.
            if (is_open_qrcode_access) {
                String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(imagePath)) {
                    printer.addImagePath(imagePath, 2);
                }
                // The 58 check runs first, so a size string containing both "58" and "80" uses the
                // 58 layout. A size containing neither prints no header or items, but the QR code,
                // barcode, footer and cut below still run.
                if (printSize.contains("58")) {
                    // Format pairs (4,1)/(5,3) and (0,1)/(0,3) are always switched together. The
                    // large pair is used for the shop name and table block, and the normal pair
                    // for everything else. Drop either call and the Chinese and ASCII text will
                    // print at mismatched sizes.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // Alignment 2 is used for centred header and footer lines and 0 for body
                    // lines.
                    printer.addText(printInfoBean.getShopName(), 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        //餐桌信息
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText( Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getTableName() + "\n", 0);
                        }
                    }
                    //人数
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_)
                                + printInfoBean.getEveryday_serialnumber(), 0);
                    }


                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_)
                                + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_)
                            + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_)
                            + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_)
                                + printInfoBean.getOperatorName(), 0);


                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // Per row, money += quantity × unit price + taste price. For example, 2 ×
                        // 15.00 + 3.00 adds 33.00. The taste price is added once per row and is
                        // not multiplied by quantity.
                        money = CalculateUtil.add(CalculateUtil.add(money, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                        // Returned rows are skipped in the count. A row with pricing method 1
                        // counts as one item whatever its quantity, so 0.75 of such an item adds
                        // 1, not 0.75.
                        if (dinnerCartDB.getSv_return_status() == 0) {
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, dinnerCartDB.getQuantity());
                            }
                        }

                        for (String text : LandiPrintDataformat.printDataFormat58_4(dinnerCartDB)) {
                            printer.addText(text, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder spaceNumberMoney = new StringBuilder();
                    // Payable total after the zero-wipe adjustment. Every amount below (received,
                    // discount, wipe-zero) is derived from this value rather than from
                    // realTotalPrice.
                    double payTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                    // Pads the totals line so the count and amount fill a 12-unit field on 58
                    // paper. If the two strings together measure 7, 5 spaces are added. At 12 or
                    // more, no padding is added and the two values run together.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(payTotalPrice)); i++) {
                        spaceNumberMoney = spaceNumberMoney.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number) + spaceNumberMoney.toString() + Global.getDoubleMoney(payTotalPrice), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    if (money > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_)
                                + Global.getDoubleMoney(money), 0);
                    }
                    //拼接优惠券信息
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    // Discount = original total − payable. For example, 120.00 − 98.00 prints
                    // 22.00. Zero or negative results are not printed.
                    double youhuinum = CalculateUtil.sub(originTotalPrice, payTotalPrice);
                    if (youhuinum > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuinum), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.receive_)
                            + Global.getDoubleMoney(payTotalPrice), 0);

                    StringBuilder payInfo = new StringBuilder();
                    // A payment whose name is "待收" is left out. Up to two payments go on one line
                    // separated by two spaces. If both are skipped, an empty line is still
                    // printed.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payInfo.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // Wipe-zero amount = real total − payable total. It is printed whenever it is
                    // nonzero, including negative values.
                    double moling = CalculateUtil.sub(realTotalPrice, payTotalPrice);
                    if (moling != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling), 0);

                    // With no braces, this condition controls only the divider line that follows
                    // it. The member block below prints regardless of the condition.
                    if (!printInfoBean.getPrintType().contains("挂单"))

                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_)
                                + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_)
                                + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Balance after payment = available stored value − amount paid by card.
                        // For example, 500.00 − 98.00 prints 402.00. It is shown for each of the
                        // two payments that used the stored-value card, and never on a "预打印"
                        // receipt.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money2()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }

                        // Available points = current points − points spent + points earned. For
                        // example, 100 − 20 + 5 prints 85. This line is printed even when both
                        // adjustments are zero.
                        printer.addText("可用积分:" + CalculateUtil.add(
                                CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                        printer.addText(Global.getResourceString(R.string.contact_phone_)
                                + printInfoBean.getShopTelephone(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_)
                                + printInfoBean.getShopAddress(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is split into lines by the 58 formatter in both paper sizes.
                        for (String text : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                            printer.addText(text, 0);
                        }
                    }
                } else if (printSize.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    printer.addText(printInfoBean.getShopName(), 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        //餐桌信息
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText( Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getTableName() + "\n", 0);
                        }
                    }
                    //人数
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_)
                                + printInfoBean.getEveryday_serialnumber(), 0);
                    }


                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_)
                                + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_)
                            + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_)
                            + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_)
                                + printInfoBean.getOperatorName(), 0);


                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    // The 80 header names only the quantity and subtotal columns. Its column
                    // layout has to match the lines produced by printDataFormat80.
                    printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                            + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        money = CalculateUtil.add(CalculateUtil.add(money, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                        if (dinnerCartDB.getSv_return_status() == 0) {
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, dinnerCartDB.getQuantity());
                            }
                        }
                        for (String text : LandiPrintDataformat.printDataFormat80(dinnerCartDB)) {
                            printer.addText(text, 0);
                        }
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    StringBuilder spaceNumberMoney = new StringBuilder();
                    double payTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                    // Same padding as the 58 layout, but to a 24-unit field. For example, a
                    // combined width of 10 gets 14 spaces.
                    for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(payTotalPrice)); i++) {
                        spaceNumberMoney = spaceNumberMoney.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number) + spaceNumberMoney.toString() + Global.getDoubleMoney(payTotalPrice), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    //拼接优惠券信息
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }

                    if (money > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_)
                                + Global.getDoubleMoney(money), 0);
                    }
                    double youhuinum = CalculateUtil.sub(originTotalPrice, payTotalPrice);
                    if (youhuinum > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuinum), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.receive_)
                            + Global.getDoubleMoney(payTotalPrice), 0);

                    StringBuilder payInfo = new StringBuilder();
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payInfo.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    double moling = CalculateUtil.sub(realTotalPrice, payTotalPrice);
                    if (moling != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling), 0);

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    //如果存在支付凭证那么就自动打印
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_)
                                + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_)
                                + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money2()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }

                        printer.addText("可用积分:" + CalculateUtil.add(
                                CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                printInfoBean.getCurrentJifen()), 0);

                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                        printer.addText(Global.getResourceString(R.string.contact_phone_)
                                + printInfoBean.getShopTelephone(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_)
                                + printInfoBean.getShopAddress(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        for (String text : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                            printer.addText(text, 0);
                        }
                    }
                }
                printQRcode();
                // With converge pay, the barcode comes from the payment voucher. Otherwise it
                // comes from the order number. The voucher text and rule use 58-width dashes for
                // both paper sizes.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);

                } else {
                    PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
                }
                //自定义文字
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // The paper is fed before cutting so the footer clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }

            // Sends whatever has been queued so far. The result arrives through the listener,
            // which only shows a toast: failure does not retry and success does not update any
            // state.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a settlement receipt for a dine-in table in the printer buffer and starts the job.
     * The size string picks the layout: "58" is tested before "80". A size with neither adds no
     * body, but the logo, QR code, closing text, feed and cut are still added. When openCashBox is
     * false, nothing is added and startPrint is called on the printer as it stands. The printer
     * field must already be set before this is called.
     */
    public void printDinnerFoodSettleOnline(PrintInfoBean printInfoBean, IntentTable intentTable, String size, boolean openCashBox) {

        // Only cart rows of this table with a positive quantity are printed. The rows are read
        // before the try, so a failure in this query is not caught by the handler below.
        List<DinnerCartDB> datas = LitePal.where("quantity > ? and sv_table_id = ?", "0",
                intentTable.getTableId()).find(DinnerCartDB.class);

        try {

            // Every receipt line is queued only inside this branch. startPrint below runs whether
            // or not it was taken.
            if (openCashBox) {
                String url = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(url)) {
                    printer.addImagePath(url, 2);
                }
                // The format calls come in pairs: a larger setting for the header lines and 0 to
                // go back to normal. The settings persist across later addText calls, so a text
                // added between a set and its reset prints in the larger format.
                if (size.contains("58")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);

                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // A move is printed as "old->new" only when the old table name is present and
                    // differs from the current one. With no current table name, the table line is
                    // left out entirely.
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n", 0);
                        }
                    }
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);

                    printer.addText(Global.getResourceString(R.string.order_date_) +
                            printInfoBean.getOrderTime(), 0);

                    printer.addText(Global.getResourceString(R.string.operate_) +
                            printInfoBean.getHandle(), 0);

                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) +
                                printInfoBean.getOperatorName(), 0);
                    }
                    // Global.getOffset pads separators and headers so the columns stay aligned,
                    // and the surrounding dashes set the base width for 58 mm paper.
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品        " + Global.getOffset(" ")
                            + Global.getResourceString(R.string.number) + "     "
                            + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    // Counts items for the total row, not order lines. A returned line (return
                    // status other than 0) adds nothing. A line with pricing method 1 adds exactly
                    // 1 whatever its quantity. Other lines add their quantity. For example, 2
                    // plain lines of quantity 3, plus one method-1 line of quantity 0.75, give 7.
                    double totalLength = 0.0;
                    for (DinnerCartDB db : datas) {

                        // Returned lines are left out of the count but still printed by the
                        // formatter below, so the detail rows can list more than the total shows.
                        if (db.getSv_return_status() == 0) {
                            if (db.getSv_pricing_method() == 1) {
                                totalLength = CalculateUtil.add(totalLength, 1);
                            } else {
                                totalLength = CalculateUtil.add(totalLength, db.getQuantity());
                            }
                        }

                        // Each cart row may produce several printed lines, and they are added in
                        // the order the formatter returns them.
                        List<String> list = LandiPrintDataformat.printDataFormat58(db);
                        for (String s : list) {
                            printer.addText(s, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);
                    // pad between quantity and amount so the total row fills the line
                    StringBuilder sb_length = new StringBuilder();
                    // The 58 mm total row keeps 16 columns for quantity plus amount. Padding is 16
                    // minus the combined width reported by ByteUtils.getWordCount, so a quantity
                    // "3.00" and an amount "45.50" (9 together) get 7 spaces. If the two strings
                    // are wider than 16, the loop never runs and they print with no gap.
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalLength)
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
                        sb_length.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "       "
                            + Global.getOffset(" ") + Global.getDoubleString(totalLength) + sb_length.toString()
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);
                    // A coupon line appears only when the coupon ID is positive. Type 0 is
                    // labelled as a cash coupon and any other type as a discount coupon, and both
                    // print the coupon info as money.
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0) {
                            printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        }
                    }
                    if (printInfoBean.getYunfei() > 0) {
                        printer.addText(Global.getResourceString(R.string.delivery_money) + ":" +
                                Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method) + ":" +
                                printInfoBean.getPayMethod(), 0);
                    }

                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);

                    printer.addText(Global.getResourceString(R.string.receive_) +
                            Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder sb = new StringBuilder();
                    // Payment parts marked "待收" are not listed. With two parts, a two-space gap
                    // separates them. If neither part qualifies, an empty line is still added.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                                .append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(sb.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) +
                                Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // For print types containing "挂单", the separator after the payment block is
                    // dropped.
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // The stored-value balance is only shown when that payment part is "储值卡"
                        // and the print type is not "预打印". It is computed as the member's
                        // available amount minus that part's money. When both parts are
                        // stored-value, two balance lines are printed, each subtracting only its
                        // own part.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        }
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }
                        // Points after this order are the available points, minus the points used,
                        // plus the points earned. For example, 500 available, 100 used and 20
                        // earned print as 420. This line is printed even when both adjustments are
                        // zero.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }
                    // Shop method 1 prints the receiver block and method 2 prints the self-pickup
                    // line. Any other value prints neither.
                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The 80 mm layout below also wraps the remark with this 58 mm formatter.
                        List<String> list1 = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String s : list1) {
                            printer.addText(s, 0);
                        }
                    }
                } else if (size.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n", 0);
                        }
                    }
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_) +
                                intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);

                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) +
                                printInfoBean.getOperatorName(), 0);
                    }
                    // The 80 mm separators and headers use longer fixed runs than the 58 mm ones
                    // around the same offset.
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    printer.addText("商品            " + Global.getOffset(" ")
                            + Global.getResourceString(R.string.number) + "             "
                            + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);

                    // Same item count as the 58 mm layout: returned lines are skipped, pricing
                    // method 1 counts as 1, and other lines count their quantity.
                    double totalLength = 0.0;
                    for (DinnerCartDB db : datas) {
                        if (db.getSv_return_status() == 0) {
                            if (db.getSv_pricing_method() == 1) {
                                totalLength = CalculateUtil.add(totalLength, 1);
                            } else {
                                totalLength = CalculateUtil.add(totalLength, db.getQuantity());
                            }
                        }
                        // The 80 mm formatter is used for item rows, matching the wider header and
                        // separators above.
                        List<String> list = LandiPrintDataformat.printDataFormat80(db);
                        for (String s : list) {
                            printer.addText(s, 0);
                        }
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);

                    // pad between quantity and amount so the total row fills the line
                    StringBuilder sb_length = new StringBuilder();
                    // The 80 mm total row uses the same padding rule with 24 columns. A quantity
                    // "3.00" and an amount "45.50" (9 together) get 15 spaces, and nothing is
                    // added once the pair is wider than 24.
                    for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalLength)
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
                        sb_length.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           "
                            + Global.getOffset(" ") + Global.getDoubleString(totalLength) + sb_length.toString()
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0) {
                            printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        }

                    }
                    if (printInfoBean.getYunfei() > 0) {
                        printer.addText(Global.getResourceString(R.string.delivery_money) + ":" +
                                Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method) + ":" +
                                printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    printer.addText(Global.getResourceString(R.string.receive_) +
                            Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder sb = new StringBuilder();
                    // Same rule as the 58 mm layout: "待收" parts are skipped, and an empty line is
                    // printed when neither part qualifies.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                                .append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(sb.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) +
                                Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }


                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Same balance rule as the 58 mm layout: one line per "储值卡" part, each
                        // subtracting only that part's money, and none for "预打印".
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        }


                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        }
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }
                        // Available points are worked out as in the 58 mm layout: available minus
                        // used plus earned.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }

                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is wrapped with the 58 mm formatter even on 80 mm paper.
                        List<String> list1 = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String s : list1) {
                            printer.addText(s, 0);
                        }
                    }
                }
                // The QR code and the closing text follow the body for both paper sizes. The
                // closing text falls back to the thanks string when no custom content is stored.
                printQRcode();
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Paper is fed before cutting so the last printed line clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }
            // Queued content is sent as one job. The listener only shows a toast, so callers learn
            // nothing about success or failure from this method.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building or starting the job is swallowed here after
            // logging. What was already added to the printer buffer is not cleared.
            e.printStackTrace();
        }
    }

    /**
     * Queues a delivery receipt for the table's cart and starts printing. The body is queued only
     * when isTableFood is true; otherwise the print job starts with nothing added here. Paper
     * width comes from mPrintPaperSize: "58" is tested before "80", so a value containing both
     * takes the 58 layout. A value containing neither queues only the logo, QR code, footer, feed
     * and cut.
     */
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable intentTable, String mPrintPaperSize, boolean isTableFood) {
        // Only cart rows for this table with quantity above zero are loaded. The bound argument is
        // the string "0", as LitePal's where takes string arguments.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        try {
            if (isTableFood) {
                // The logo is printed only when the "font_print_head_logo" preference holds a
                // non-empty path.
                String imgUrl = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(imgUrl)) {
                    printer.addImagePath(imgUrl, 2);
                }
                if (mPrintPaperSize.contains("58")) {
                    // Shop name uses the larger format. The format is reset for the title, then
                    // raised again for table, people and serial, and reset before the order
                    // details at 52.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // The else binds to the inner if. When both the old and new table names are
                    // set and they differ, the line reads "old->new"; otherwise only the current
                    // name is shown. Nothing prints when the table name is empty.
                    if (!TextUtils.isEmpty(intentTable.getTableName()))
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) &&
                                !intentTable.getOldTableName().equals(intentTable.getTableName()))
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        else
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getTableName() + "\n", 0);
                    if (intentTable.getDinePeople() > 0)
                        printer.addText(Global.getResourceString(R.string.people_num_)+intentTable.getDinePeople(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                        printer.addText(Global.getResourceString(R.string.serial_)+printInfoBean.getEveryday_serialnumber(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    double totalCount = 0;
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // The else binds to the inner if, so returned items add nothing to the
                        // count. A row with pricing method 1 counts as one item whatever its
                        // quantity; other rows add their quantity. Every row is still printed
                        // below, returned or not.
                        if (dinnerCartDB.getSv_return_status() == 0)
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.00);
                            } else
                                totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());

                        List<String> dataList = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder spaceSb = new StringBuilder();
                    // Pads the total line so the amount ends at column 16, with widths measured by
                    // ByteUtils.getWordCount. For example, if "3.00" plus "45.50" counts as 9, the
                    // loop adds 7 spaces. If the count reaches 16 or more, the loop runs zero
                    // times and the two values touch.
                    for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()))); i++) {
                        spaceSb.append(" ");
                    }

                    printer.addText(Global.getResourceString(R.string.total_price)+ "       " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceSb.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    // A coupon line appears only when the coupon id is above zero. Type 0 is
                    // labelled as a cash coupon; any other type is labelled as a discount coupon.
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    // Delivery fee prints only when it is positive.
                    if (printInfoBean.getYunfei() > 0)
                        printer.addText(Global.getResourceString(R.string.delivery_money)+":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method)+":" + printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder payStr = new StringBuilder();
                    // A payment slot marked "待收" or left empty is left off. The two trailing
                    // spaces separate the first entry from the second. If both slots are skipped,
                    // an empty line is still queued.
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
                    printer.addText(payStr.toString(), 0);
                    // Change prints only when it is positive.
                    if (printInfoBean.getSv_give_change() > 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                    // The separator is left out when the print type contains "挂单".
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Remaining balance is the member's available amount minus this payment.
                        // It is not shown when the print type is exactly "预打印". Each payment slot
                        // paid by "储值卡" prints its own balance line, and both are taken from the
                        // same available amount.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0)
                            printer.addText(Global.getResourceString(R.string.the_credit_)+printInfoBean.getCurrentJifen(), 0);
                        // Points shown are available points minus points used (getIntegral) plus
                        // points earned (getCurrentJifen). For example, 100 − 20 + 5 gives 85.
                        // This line prints for every member, even when no points changed.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    }
                    // Shop method 1 prints receiver name, phone and address; method 2 prints the
                    // self-pickup notice; any other value prints neither.
                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }

                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    // The remark is split into lines by the formatter before printing. An empty
                    // remark adds nothing after the separator.
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        List<String> dataList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }


                } else if (mPrintPaperSize.contains("80")) {

                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName()))
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) &&
                                !intentTable.getOldTableName().equals(intentTable.getTableName()))
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        else
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getTableName() + "\n", 0);
                    if (intentTable.getDinePeople() > 0)
                        printer.addText(Global.getResourceString(R.string.people_num_)+intentTable.getDinePeople(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                        printer.addText(Global.getResourceString(R.string.serial_)+printInfoBean.getEveryday_serialnumber(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    double totalCount = 0;
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // Same counting rule as the 58 layout: returned rows are skipped in the
                        // count but still printed.
                        if (dinnerCartDB.getSv_return_status() == 0)
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.00);
                            } else
                                totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());

                        List<String> dataList = LandiPrintDataformat.printDataFormat80(dinnerCartDB);
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    StringBuilder spaceSb = new StringBuilder();
                    // Same padding as the 58 layout, but to 24 columns for 80 mm paper. A combined
                    // width of 9 gives 15 spaces.
                    for (int i = 0; i < (24 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()))); i++) {
                        spaceSb.append(" ");
                    }

                    printer.addText(Global.getResourceString(R.string.total_price)+ "           " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceSb.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    if (printInfoBean.getYunfei() > 0)
                        printer.addText(Global.getResourceString(R.string.delivery_money)+":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method)+":" + printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder payStr = new StringBuilder();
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
                    printer.addText(payStr.toString(), 0);
                    if (printInfoBean.getSv_give_change() > 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0)
                            printer.addText(Global.getResourceString(R.string.the_credit_)+printInfoBean.getCurrentJifen(), 0);
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    }
                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }

                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        List<String> dataList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }


                }

                // The QR code and footer are queued after either paper layout, in the same order
                // for both.
                printQRcode();

                // Footer text comes from the "font_print_define_content" preference, falling back
                // to the thanks string.
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Feeds 120 pixels before cutting so the last line clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }

            // This starts the job whether or not anything was queued above. The result is reported
            // only by toast, and the callbacks run through the printer service's Binder stub.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");

                }
            });
        } catch (Exception e) {
            // Any exception from building or starting the print is only logged, so the caller gets
            // no failure signal.
            e.printStackTrace();
        }
    }



    /**
     * 打印充值、抵扣、返单据
     *
     * @param rechargeBody
     * @param operator
     * @param pingzhengNO
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean datasBean, RechargeBody rechargeBody, String operator, final String pingzhengNO) {
        try {
            // The logo is a stored file path. It prints only when one has been saved, so a shop
            // with no logo starts straight at the title.
            String data = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(data)) {
                printer.addImagePath(data, 2);
            }

            // Big fonts apply to the title only; the settings stay in effect for every addText
            // until they are changed again.
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            String title = "";
            // Any type other than 0 or 1 gets the return title. The body below only covers types
            // 0, 1 and 5, so other types print the title with no amount lines.
            if (rechargeBody.sv_mrr_type == 0)
                title = Global.getResourceString(R.string.recharge_ticket);
            else if (rechargeBody.sv_mrr_type == 1)
                title = Global.getResourceString(R.string.deduct_ticket);
            else
                title = Global.getResourceString(R.string.return_ticket);
            printer.addText(title, 2);

            // Back to normal size for the body lines. Without this, every line would print large.
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 0);

            printer.addText(Global.getResourceString(R.string.member_card_no_) + (datasBean.getSv_mr_cardno()), 0);
            // The operator line is left out entirely when there is no name, rather than printed
            // blank.
            if (!TextUtils.isEmpty(operator)) {
                printer.addText(Global.getResourceString(R.string.operate_) + operator, 0);
            }
            printer.addText("-----------------------------", 0);
            // Same type codes as the title, but the return body needs exactly 5.
            if (rechargeBody.sv_mrr_type == 0) {
                printer.addText(Global.getResourceString(R.string.type_recharge), 0);
                // sv_mrr_amountbefore holds the credited total including the gift, so the paid
                // part is total minus gift. For example, 120 credited with a 20 gift prints 100 as
                // the recharge amount.
                double rechargeAmout = CalculateUtil.sub(rechargeBody.sv_mrr_amountbefore, rechargeBody.sv_mrr_present);
                printer.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(rechargeAmout), 0);
                if (rechargeBody.sv_mrr_present > 0) {
                    printer.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_present), 0);
                }
                printer.addText(Global.getResourceString(R.string.pay_method_) + rechargeBody.sv_mrr_payment, 0);
                printer.addText(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()), 0);
                // The new balance is the credited total plus the balance before. For example, 120
                // plus an available 500 prints 620. The gift is not added again because it is
                // already inside the total.
                double afterReCharge = CalculateUtil.add(rechargeBody.sv_mrr_amountbefore , datasBean.getSv_mw_availableamount());
                printer.addText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(afterReCharge), 0);
                printer.addText(Global.getResourceString(R.string.recharge_time_) + (rechargeBody.sv_mrr_date), 0);
            } else if (rechargeBody.sv_mrr_type == 1) {
                printer.addText(Global.getResourceString(R.string.type_deduct), 0);
                printer.addText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), 0);
                printer.addText(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()), 0);
                // A deduction lowers the balance by the whole amount. For example, 500 available
                // minus 80 prints 420. A negative result is printed as it is.
                double afterReturn = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
                printer.addText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(afterReturn), 0);
                printer.addText(Global.getResourceString(R.string.deduct_time_) + (rechargeBody.sv_mrr_date), 0);
            } else if (rechargeBody.sv_mrr_type == 5) {
                printer.addText(Global.getResourceString(R.string.type_return), 0);
                printer.addText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), 0);
                printer.addText(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()), 0);
                double afterReturn = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
                printer.addText(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(afterReturn), 0);
                printer.addText(Global.getResourceString(R.string.return_time_) + (rechargeBody.sv_mrr_date), 0);
            }
            String remark = "";
            // The remark label always prints; it stays empty when there is no description.
            if (!TextUtils.isEmpty(rechargeBody.sv_mrr_desc)) {
                remark = rechargeBody.sv_mrr_desc;
            }
            printer.addText(Global.getResourceString(R.string.remark_) + remark, 0);
            printQRcode();

            // The voucher text and its barcode are added only when there is a voucher number. Both
            // come after the QR code here, so they print below it.
            if (!TextUtils.isEmpty(pingzhengNO)) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzhengNO, 0);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzhengNO);
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            }

            // The closing line is the user's saved text, or the default thanks string when none is
            // saved.
            String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 2);

            // The paper is fed before cutting so the closing text is past the cut.
            printer.feedPix(120);
            printer.cutPaper();

            // Printing runs asynchronously. The callbacks only show a toast, and the error code is
            // not shown to the user.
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
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打印撤销充值订单
     *
     * @param datasBean
     * @param pingzhengNO
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean datasBean, final String pingzhengNO) {
        // Prints the undo of a stored-value recharge, stamped with the current time as the undo
        // time. The original recharge time follows when present.
        try {
            String data = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(data)) {
                printer.addImagePath(data, 2);
            }
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            // The member user name from the record is printed as the large heading.
            String merchantName = datasBean.getMemberuserName();
            printer.addText(merchantName, 2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(Global.getResourceString(R.string.cancel_recharge_order), 2);
            printer.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 0);
            printer.addText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 0);
            String operatorName = datasBean.getSv_employee_name();
            if (!TextUtils.isEmpty(operatorName)) {
                printer.addText(Global.getResourceString(R.string.operate_) + operatorName, 0);
            }
            printer.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()), 0);
            printer.addText("-----------------------------", 0);
            printer.addText(Global.getResourceString(R.string.type_recharge), 0);
            printer.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_money()), 0);
            printer.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_present()), 0);
            printer.addText(Global.getResourceString(R.string.pay_method_) + datasBean.getSv_mrr_payment(), 0);
            double cancelaferAmount = datasBean.getSv_mrr_amountafter();
            printer.addText(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(cancelaferAmount), 0);
            double cancelAmount = datasBean.getSv_mrr_amountbefore();
            printer.addText(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(cancelAmount), 0);
            // The recharge time line is omitted when the record has no date.
            if (!TextUtils.isEmpty(datasBean.getSv_mrr_date())) {
                String rechargeTime = datasBean.getSv_mrr_date();
                printer.addText(Global.getResourceString(R.string.recharge_time_) + rechargeTime, 0);
            }
            String remark = "";
            if (!TextUtils.isEmpty(datasBean.getSv_mrr_desc())) {
                remark = datasBean.getSv_mrr_desc();
            }
            printer.addText(Global.getResourceString(R.string.remark_) + remark, 0);

            // Here the voucher and barcode come before the QR code, so it is the last block before
            // the closing text.
            if (!TextUtils.isEmpty(pingzhengNO)) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzhengNO, 0);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzhengNO);
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            }

            printQRcode();

            String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 2);
            printer.feedPix(120);
            printer.cutPaper();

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


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印撤销充次订单
     *
     * @param datasBean
     * @param pingzhengNO
     */
    public void printCancelCardOrder(CardSalesBean.ValuesBean.DataListBean datasBean, final String pingzhengNO) {
        // Prints the undo of a count top-up, stamped with the current time.
        try {
            String data = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(data)) {
                printer.addImagePath(data, 2);
            }
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            // The large format is replaced right away, so this title prints at normal size, unlike
            // the recharge titles.
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText("撤销充次小票", 2);

            printer.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 0);
            printer.addText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 0);
            String operatorName = datasBean.getSv_employee_name();
            if (!TextUtils.isEmpty(operatorName)) {
                printer.addText(Global.getResourceString(R.string.operate_) + operatorName, 0);
            }
            printer.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()), 0);
            printer.addText("-----------------------------", 0);
            printer.addText("类型:充次", 0);
            printer.addText("充次金额:" + Global.getDoubleMoney(datasBean.getAmount()), 0);
            String payMethod = datasBean.getSv_mcr_payment();
            printer.addText(Global.getResourceString(R.string.pay_method_) + payMethod, 0);
            printer.addText("充次时间:" + datasBean.getSv_created_date(), 0);

            if (!TextUtils.isEmpty(pingzhengNO)) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzhengNO, 0);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzhengNO);
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            }

            printQRcode();

            String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 2);
            printer.feedPix(120);
            printer.cutPaper();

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


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印退款订单
     *
     * @param merchantName
     * @param payMethod
     * @param refundAmount
     */
    public void printRefundOrder(String merchantName, final String pingzhengNO, String payMethod, String refundAmount) {
        // Prints a refund slip from ready-made strings; the amount is printed exactly as passed
        // in.
        try {
            String data = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(data)) {
                printer.addImagePath(data, 2);
            }
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(merchantName, 2);
            String time = "退款时间:" + DateUtil.getDateTime(new Date());
            printer.addText(time, 0);
            String splitLine = "-----------------------------";
            printer.addText(splitLine, 0);
            // The parameters are reused to hold the labelled lines, so the raw values are no
            // longer available after this.
            payMethod = "支付方式:" + payMethod;
            refundAmount = "退款金额:" + refundAmount;
            printer.addText(payMethod, 0);
            printer.addText(refundAmount, 0);

            if (!TextUtils.isEmpty(pingzhengNO)) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzhengNO, 0);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzhengNO);
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            }
            printQRcode();
            String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 2);
            printer.feedPix(120);
            printer.cutPaper();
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
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Prints a settlement for items paid by card counts. It shows each item's used and remaining
     * count and its validity, then member and shop contact details.
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean memberInfo, RequestOrder requestOrder) {
        try {
            String data = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(data)) {
                printer.addImagePath(data, 2);
            }
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            // The shop name comes from the logged-in account, not from the order.
            String merchantName = Login.getInstance().getUserInfo().getSv_us_name();

            printer.addText(merchantName, 2);
            printer.setAscFormat(0, 3);
            printer.setHzFormat(0, 1);
            String invoiceTitle = "扣次结账单";
            printer.addText(invoiceTitle, 2);

            String orderNum = requestOrder.getOrder_running_id();
            printer.addText(Global.getResourceString(R.string.order_num_) + orderNum, 0);

            String orderDate = DateUtil.getDateTime(new Date());
            printer.addText(Global.getResourceString(R.string.order_date_) + orderDate, 0);

            boolean salesClerkLogin = Login.getInstance().getValues().isIs_salesclerk();
            // A sales clerk login prints the employee name; otherwise the account's login name is
            // used.
            String operatorName = salesClerkLogin ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();

            printer.addText(Global.getResourceString(R.string.operate_) + operatorName, 0);
            // 产品信息
            printer.addText("--------------------------------", 0);

            // Header column spacing depends on Global.getOffset, so it matches the separator lines
            // that use the same offset.
            String product = "项目" + Global.getOffset(" ");
            String num = "次数/剩";
            String available = "有效期";
            String availableFormat = "      " + num + "     " + available;
            printer.addText(product + availableFormat, 0);

            printer.addText("--------------------------------", 0);

            List<RequestOrder.PrlistBean> prList = requestOrder.getPrlist();
            // This is the number of item lines, not the sum of counts used, and it is what the
            // total row prints.
            int totalNum = prList.size();

            for (RequestOrder.PrlistBean bean : prList) {
                double beforeNum = bean.getSv_mcc_leftcount();
                double afterNum = CalculateUtil.sub(beforeNum, bean.getProduct_num());

                // Counts are cast to int, so fractional counts are truncated. The left side is the
                // count used and the right side is what remains. For example, 5 left with 2 used
                // prints "2/3".
                String numStr = (int) bean.getProduct_num() + "/" + (int) afterNum;
                // Keeps only the first 10 characters of the validity value. A missing or shorter
                // value is printed as is.
                String validDate = Objects.toString(bean.getValidity_date(), "");
                validDate = validDate.length() >= 10 ? validDate.substring(0, 10) : validDate;
                // The formatter may wrap a long product name, so every returned line is queued in
                // order.
                String[] strings = BTPrintKouciDataformat.formatPrintLakalaData3_58(bean.getProduct_name(), numStr, validDate).toArray(new String[0]);
                for (String string : strings) {
                    printer.addText(string, 0);
                }
            }
            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
            String[] strings = BTPrintKouciDataformat.formatPrintLakalaData3_58("合计", totalNum + "", "").toArray(new String[0]);
            for (String string : strings) {
                printer.addText(string, 0);
            }

            printer.addText(Global.getResourceString(R.string.kouci_xiaofei), 0);
            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

            // The member block is printed only when a member is given; a walk-in settlement skips
            // it.
            if (memberInfo != null) {
                printer.addText(Global.getResourceString(R.string.member_card_no_) + memberInfo.getSv_mr_cardno(), 0);

                printer.addText(Global.getResourceString(R.string.member_card_name_) + memberInfo.getSv_mr_name(), 0);
                printer.addText(Global.getResourceString(R.string.member_card_phone_) + memberInfo.getSv_mr_mobile(), 0);

                // The balance prints as the raw double value, without the money formatting used on
                // the other receipts.
                printer.addText(Global.getResourceString(R.string.stored_value_balance_) + memberInfo.getSv_mw_availableamount(), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
            }

            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                printer.addText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone(), 0);
            }

            /*门店地址*/
            String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                    Login.getInstance().getUserInfo().getAddress();
            // The three address parts are joined before the check, a missing part as empty text,
            // so this is empty only when all three are empty.
            if (!TextUtils.isEmpty(address)) {
                printer.addText(Global.getResourceString(R.string.contact_address_) + address, 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
            }

            // The saved closing text prints twice: once in the plain style above the QR code, and
            // once in style 2 below it.
            String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 0);
            printQRcode();
            thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(thanks, 2);
            printer.feedPix(120);
            printer.cutPaper();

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
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重打印--零售结算
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean information, String printWidth) {
        try {
            // Every addText below only queues a line. Nothing prints until startPrint, so the
            // order of these calls is the top-to-bottom order on the paper.
            final LandiPrinter lpapi = printer;

            String headImage = MySharedPreferences.getData("font_print_head_logo", "");
            // The logo is queued only when a path has been saved. An empty preference skips the
            // image.
            if(!TextUtils.isEmpty(headImage))
                lpapi.addImagePath(headImage, 2);

            // "58" is checked first, so a width string containing both "58" and "80" uses the 58
            // layout. If it contains neither, only the shared footer from the QR code onward is
            // printed.
            if (printWidth.contains("58")) {
                lpapi.setHzFormat(4, 1);
                lpapi.setAscFormat(5, 3);
                lpapi.addText(printInfoBean.getShopName(), 2);//头部

                //小票类型
                lpapi.setHzFormat(0, 1);
                lpapi.setAscFormat(0, 3);
                lpapi.addText(printInfoBean.getPrintType(), 2);//正常大小

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    lpapi.setPrintFormat(18688, 85);
                    lpapi.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                lpapi.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                lpapi.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if(!TextUtils.isEmpty(printInfoBean.getOperatorName())){
                    lpapi.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                lpapi.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+Global.getResourceString(R.string.price)+"  "+Global.getResourceString(R.string.number)+" "+Global.getResourceString(R.string.sub_total), 0);
                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);

                String cash_received;
                cash_received = Global.getDoubleMoney(information.getOrder_receivable());//实收

                // Counts items for the total line. A weighed item (pricing method 1) counts as one
                // piece whatever its weight. For example, 2 units plus one weighed item of 0.5
                // gives 3.
                double total_count = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        total_count = CalculateUtil.add(total_count, 1.0);
                    } else {
                        total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    }

                    for (String printString : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        lpapi.addText(printString, 0);
                    }
                }

                lpapi.addText("------" + Global.getOffset("-") + "----------------------", 0);
                //数量和实收
                StringBuilder numStringbuilder = new StringBuilder();
                // Width of the count and received amount together, with Chinese characters counted
                // as two. The padding below fills the gap up to 12 columns. For example, "3" plus
                // "11.00" is 6 wide, so 6 spaces are added. At 12 or more, no space is added and
                // the two values run together.
                int numWordCount = ByteUtils.getWordCount(Global.getDoubleString(total_count) + cash_received);//中英文总字节数：中文占两个字节
                //空格补齐
                for (int i = 0; i < 12 - numWordCount; i++) {
                    numStringbuilder.append(" ");
                }
                lpapi.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_count) + numStringbuilder.toString() + cash_received, 0);

                lpapi.addText("------" + Global.getOffset("-") + "----------------------", 0);
                // Recomputed from the item list rather than read from the order. Weighed items use
                // price times weight, all others use price times quantity. For example, 10.00 x
                // 0.5 + 3.00 x 2 gives 11.00.
                double cash_all_product_price = 0;  //商品总价（成交价）
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {

                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                    }
                }
                //添加口味做法金额
                if (information.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(information.getOrder_taste_money_detail());
                    cash_all_product_price = CalculateUtil.add(cash_all_product_price, information.getOrder_taste_total_money());
                    cash_all_product_price = CalculateUtil.sub(cash_all_product_price, nawSpecMoney);
                }

                //优惠
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(cash_all_product_price, (information.getOrder_receivable())));
                if (!discountMoney.equals("0.00")) {
                    lpapi.addText(Global.getResourceString(R.string.discount_) + discountMoney, 0);
                }
                lpapi.addText(Global.getResourceString(R.string.receive_) + cash_received, 0);
                StringBuilder stringbuilder = new StringBuilder();
                // A payment marked "待收" is left off the line. The first payment is followed by two
                // spaces so the second one can share the line. If both payments are skipped, an
                // empty line is still queued.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())&&!printInfoBean.getOrder_payment().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    stringbuilder.append("  ");

                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&&!printInfoBean.getOrder_payment2().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment2());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                lpapi.addText(stringbuilder.toString(), 0);

                // The give-change amount prints only when positive. The free-change amount below
                // prints whenever it is non-zero under the wipe-zero label, so both can appear.
                if(information.getSv_give_change()>0)
                {
                    lpapi.addText(Global.getResourceString(R.string.charge_)+Global.getDoubleMoney(information.getSv_give_change()), 0);
                }
                // Reads the first item, so an empty item list throws here. The outer catch then
                // ends the method before startPrint, and nothing is printed.
                if (information.getPrlist().get(0)!=null&&information.getFree_change() != 0d) {
                    lpapi.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(information.getFree_change()), 0);
                }
                // The payment voucher is printed under the order-number label.
                if(!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                // The divider after the member block is printed only when a member name is
                // present. A card number on its own gets no divider.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                    }
                }
                //小票底部
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        lpapi.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    lpapi.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The remark is split into lines by the 58 formatter, not printed as one
                    // addText.
                    for (String remark : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        lpapi.addText(remark, 0);
                    }
                }
            } else if (printWidth.contains("80")) {

                lpapi.setHzFormat(4, 1);
                lpapi.setAscFormat(5, 3);
                lpapi.addText(printInfoBean.getShopName(), 2);//头部

                //小票类型
                lpapi.setHzFormat(0, 1);
                lpapi.setAscFormat(0, 3);
                lpapi.addText(printInfoBean.getPrintType(), 2);//正常大小

                //流水号
                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    lpapi.setPrintFormat(18688, 85);
                    lpapi.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                lpapi.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                lpapi.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);

                if(!TextUtils.isEmpty(printInfoBean.getOperatorName())){
                    lpapi.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                // Header for the 80 layout. It uses wider fixed gaps between columns than the 58
                // header.
                lpapi.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+Global.getResourceString(R.string.price)+"     "+Global.getResourceString(R.string.number)+"          "+Global.getResourceString(R.string.sub_total), 0);
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                String cash_received;
                cash_received = Global.getDoubleMoney(information.getOrder_receivable());//实收

                double total_count = 0;
                // Same counting rule as the 58 layout: each weighed item adds 1 to the total.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        total_count = CalculateUtil.add(total_count, 1.0);
                    } else {
                        total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    }

                    // Item rows use the 80 reprint formatter. The 58 layout uses
                    // printDataFormatFz58.
                    for (String printString : LandiPrintDataformat.reprintDataFormatFz80(prlistBean)) {
                        lpapi.addText(printString, 0);
                    }

                }
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                //数量和实收
                StringBuilder numStringbuilder = new StringBuilder();
                // Same width rule as the 58 layout, but the count and amount are padded up to 21
                // columns. For example, "3" plus "11.00" is 6 wide, so 15 spaces are added.
                int numWordCount = ByteUtils.getWordCount(Global.getDoubleString(total_count) + cash_received);//中英文总字节数：中文占两个字节
                //空格补齐
                for (int i = 0; i < 21 - numWordCount; i++) {
                    numStringbuilder.append(" ");
                }
                // Unlike the 58 total line, this one also inserts getOffset(" ") before the count.
                lpapi.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_count) + numStringbuilder.toString() + cash_received, 0);

                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                double cash_all_product_price = 0;  //商品总价（成交价）
                // Same price rules as the 58 layout: price times weight for pricing method 1,
                // price times quantity otherwise.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                    }
                }
                //添加口味做法金额
                if (information.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(information.getOrder_taste_money_detail());
                    cash_all_product_price = CalculateUtil.add(cash_all_product_price, information.getOrder_taste_total_money());
                    cash_all_product_price = CalculateUtil.sub(cash_all_product_price, nawSpecMoney);
                }

                //优惠
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(cash_all_product_price, (information.getOrder_receivable())));
                if (!discountMoney.equals("0.00")) {
                    lpapi.addText(Global.getResourceString(R.string.discount_) + discountMoney, 0);
                }
                lpapi.addText(Global.getResourceString(R.string.receive_) + cash_received, 0);
                StringBuilder stringbuilder = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())&&!printInfoBean.getOrder_payment().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    stringbuilder.append("  ");

                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&&!printInfoBean.getOrder_payment2().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment2());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                lpapi.addText(stringbuilder.toString(), 0);

                if(information.getSv_give_change()>0)
                {
                    lpapi.addText(Global.getResourceString(R.string.charge_)+Global.getDoubleMoney(information.getSv_give_change()), 0);
                }
                // This branch does not read the first item, so an empty item list does not stop
                // the 80 receipt here.
                if (information != null && information.getFree_change() != 0d) {
                    lpapi.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(information.getFree_change()), 0);
                }
                if(!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                    }
                }
                //小票底部
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        lpapi.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    lpapi.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String remark : LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        lpapi.addText(remark, 0);
                    }
                }

            }
            //  打印自定义二维码
            printQRcode();
            // Converge-pay mode prints the payment-voucher barcode. Otherwise the barcode is built
            // from the order number.
            if (Global.isConvergePay())
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, lpapi);
            else
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, lpapi);
            // Prints the saved custom closing text. If none is saved, the thanks string is used.
            lpapi.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            //  走纸分割
            lpapi.feedPix(120);
            //  切纸动作
            lpapi.cutPaper();
            //  开始打印
            lpapi.startPrint(new OnPrintResultListener.Stub(){

                @Override
                public void onFinish() throws RemoteException {
                    // A success toast is shown only when the printer reports the job finished.
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    // The error code is not shown. Every failure produces the same toast.
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Exceptions are not rethrown, so callers cannot tell that the reprint failed.
            e.printStackTrace();
        }
    }

    /**
     * 自定义打印
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean command, String sub) {
        /**
         * 获取自定义小票数据
         */
        TemplatesBean getCustomTemplates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // No stored template, or an empty template list, means nothing is queued and nothing is
        // printed.
        if (getCustomTemplates == null || getCustomTemplates.getData() == null || getCustomTemplates.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> gDataBeans = getCustomTemplates.getData();
        TemplatesBean.DataBean oldDataBean = null;
        // When several templates share this name, the last one in the list wins.
        for (int i = 0; i < gDataBeans.size(); i++) {
            if (gDataBeans.get(i).getTemplateName().equals("销售小票")) {
                oldDataBean = gDataBeans.get(i);
            }
        }
        if (oldDataBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = oldDataBean.getTicketItemGroups();


        try {

            // The paper width is picked by substring. "58" is tested first, so a value containing
            // both "58" and "80" gets the 58 mm layout. A value containing neither queues nothing,
            // but the paper is still fed, cut and printed.
            if (sub.contains("58")) {
                // Groups are printed in template order. Each group is matched by its exact name,
                // so a renamed group is silently skipped.
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroupsBeans) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logPath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logPath)) {
                                    printer.addImagePath(logPath, 2);
                                }

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                // Font size 12 keeps the normal format. Any other size switches
                                // both Chinese and ASCII text to the enlarged setting.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // 模板对齐方式转换为打印机对齐参数
                                int align = 2;
                                // Template alignment and printer alignment number differently.
                                // Template 0 maps to 0, 1 maps to 2 and 2 maps to 1. Any other
                                // value keeps 2, the same value used for the logo and the document
                                // type.
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                }
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                printer.addText(" ", 0);
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // This runs after every item in the group, not only after the shop
                            // name. The enlarged font therefore applies to the shop name alone,
                            // and every later line prints in the normal format.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }

                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }

                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }

                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                // The sale time printed is the moment of printing, not the order's
                                // time.
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        boolean goodsName = false, goodsNumber = false, goodsOrder = false, icon = false, disCount = false, sum = false;
                        int showTotal = 0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("商品")) {
                                goodsName = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                goodsNumber = true;
                            }
                            if (itemsBean.getName().equals("数量")) {
                                goodsOrder = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                icon = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                disCount = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                sum = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    showTotal = 1;
                                }
                            }
                        }
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar)
                                + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price)
                                + "  " + Global.getResourceString(R.string.number)
                                + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        double orderNumTotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            // The barcode is blanked only while this line is formatted and is
                            // restored afterwards, so later groups and printouts still see it. In
                            // this branch the flag only turns true on a checked "编码" item.
                            String barcode = bean.getSv_p_barcode();
                            if (!goodsNumber) {
                                bean.setSv_p_barcode("");
                            }
                            // Weighed items (pricing method 1) count as one piece each, whatever
                            // their weight. For example, two items of quantity 3 plus one weighed
                            // item give a total of 7.
                            if (bean.getSv_pricing_method() == 1) {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, 1.0);
                            } else {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, bean.getProduct_num());
                            }
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                            bean.setSv_p_barcode(barcode);
                            for (String s : strings) {
                                printer.addText(s, 0);
                            }
                        }
                        if (showTotal != 0) {
                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                            StringBuilder countInfo = new StringBuilder();
                            // The gap before the amount shrinks as the quantity and amount grow,
                            // which keeps the amount at a fixed right edge. For example, if "4.00"
                            // plus "25.50" counts as 9, three spaces are added. A count above 12
                            // makes num negative, so no padding is added.
                            int num = 12 - ByteUtils.getWordCount(Global.getDoubleString(orderNumTotal) + receivable);
                            for (int i = 0; i < num; i++) {
                                countInfo.append(" ");
                            }

                            printer.addText(Global.getResourceString(R.string.total_price) + "               "
                                    + Global.getDoubleString(orderNumTotal) + countInfo.toString() + receivable, 0);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        double price = 0;
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                // The pre-discount amount for weighed items is price times weight;
                                // for other items it is price times quantity. For example, 12.50
                                // per kg at 0.8 kg gives 10.00.
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getSv_p_weight()));
                            } else {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getProduct_num()));
                            }
                        }
                        // 计入菜品规格金额
                        if (command.getOrder_taste_total_money() > 0) {
                            // The taste total is added and the amount parsed from the taste detail
                            // JSON is subtracted, so only the remaining part of the taste money
                            // counts toward the pre-discount price.
                            double specialMoney = JsonUnit.getNawSpecMoney(command.getOrder_taste_money_detail());
                            price = CalculateUtil.sub(
                                    CalculateUtil.add(price, command.getOrder_taste_total_money()),
                                    specialMoney);
                        }
                        // The discount is the pre-discount amount minus the receivable. For
                        // example, 30.00 minus 25.50 prints 4.50. The line is skipped only when
                        // the formatted value is exactly "0.00".
                        String sconut = Global.getDoubleMoney(CalculateUtil.sub(price, command.getOrder_receivable()));
                        if (!sconut.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + sconut, 0);
                        }

                        printer.addText(Global.getResourceString(R.string.receive_) + receivable, 0);
                        StringBuilder paymentType = new StringBuilder();
                        // A payment labelled "待收" is not shown. Up to two payment methods share
                        // one line, separated by two spaces. When neither qualifies, an empty line
                        // is still printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            paymentType.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment2());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        printer.addText(paymentType.toString(), 0);
                        if (command.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(command.getSv_give_change()), 0);
                        }
                        if (command.getPrlist().get(0) != null) {
                            // Free change is printed whenever it is non-zero, in addition to the
                            // given change above, under the wipe-zero label. Both can appear.
                            if (command.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.wipe_zero_)
                                        + Global.getDoubleMoney(command.getFree_change()), 0);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle bundle = new Bundle();

                                    // Barcode layout: a module width of 10, alignment 2 and a
                                    // height of 50, passed to the printer through the bundle.
                                    bundle.putInt("unitWidth", 10);
                                    bundle.putInt("align", 2);
                                    bundle.putInt("codeHeight", 50);
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        // The top separator is always printed. The member rows and the closing
                        // separator appear only when a member is attached.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_)
                                            + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_)
                                            + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_)
                                            + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    // When the stored-value card paid the first or second payment,
                                    // and this is not a pre-print, the balance shown is after
                                    // deduction. For example, 100 minus 25.5 prints 74.5.
                                    // Otherwise the stored balance is printed unchanged.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                // This matches any item whose name contains "积分", so several such
                                // items each print the points block.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    // The usable points are the available points minus the points
                                    // spent plus the points earned. For example, 200 minus 50 plus
                                    // 10 gives 160.
                                    printer.addText(Global.getResourceString(R.string.useable_credit_)
                                            + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                                }
                                if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    // Non-empty template data overrides the shop's phone number.
                                    // The row still prints only when the shop itself has a phone
                                    // number.
                                    String shopPhone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_)
                                            + (TextUtils.isEmpty(shopPhone) ? printInfoBean.getShopTelephone() : shopPhone), 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    // The same override rule applies to the address. The separator
                                    // below is printed only together with the address.
                                    String address = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_)
                                            + (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }
                            // The item name must include the trailing colon to match.
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    // When the template item has no text, the custom content saved
                                    // in preferences is printed instead.
                                    printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }

                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }


                }
            } else if (sub.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroupsBeans) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logPath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logPath)) {
                                    printer.addImagePath(logPath, 2);
                                }


                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();

                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }

                                // 模板对齐方式转换为打印机对齐参数
                                int align = 2;
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                }

                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }

                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }

                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }

                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        boolean goodsName = false, goodsNumber = false, goodsOrder = false, icon = false, disCount = false, sum = false;
                        int showTotal = 0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("商品")) {
                                goodsName = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                goodsNumber = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                goodsOrder = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                icon = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                disCount = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                sum = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    showTotal = 1;
                                }
                            }
                        }

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar)
                                + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price)
                                + "     " + Global.getResourceString(R.string.number)
                                + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        double orderNumTotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, 1.0);
                            } else {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, bean.getProduct_num());
                            }
                            List<String> strings = LandiPrintDataformat.reprintDataFormatFz80(bean);
                            for (String s : strings) {
                                printer.addText(s, 0);
                            }
                        }
                        if (showTotal != 0) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            StringBuilder countInfo = new StringBuilder();
                            // The same right-alignment rule applies on 80 mm paper, with a width
                            // budget of 21 instead of 12.
                            int num = 21 - ByteUtils.getWordCount(Global.getDoubleString(orderNumTotal) + receivable);
                            for (int i = 0; i < num; i++) {
                                countInfo.append(" ");
                            }

                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                                    + Global.getDoubleString(orderNumTotal) + countInfo.toString() + receivable, 0);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double price = 0;
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getSv_p_weight()));
                            } else {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getProduct_num()));
                            }
                        }
                        // 计入菜品规格金额
                        if (command.getOrder_taste_total_money() > 0) {
                            double specialMoney = JsonUnit.getNawSpecMoney(command.getOrder_taste_money_detail());
                            price = CalculateUtil.sub(
                                    CalculateUtil.add(price, command.getOrder_taste_total_money()),
                                    specialMoney);
                        }
                        String sconut = Global.getDoubleMoney(CalculateUtil.sub(price, command.getOrder_receivable()));
                        if (!sconut.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + sconut, 0);
                        }

                        printer.addText(Global.getResourceString(R.string.receive_) + receivable, 0);
                        StringBuilder paymentType = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            paymentType.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment2());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        printer.addText(paymentType.toString(), 0);
                        if (command.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(command.getSv_give_change()), 0);
                        }
                        if (command != null) {
                            if (command.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.wipe_zero_)
                                        + Global.getDoubleMoney(command.getFree_change()), 0);
                            }
                        }


                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("unitWidth", 10);
                                    bundle.putInt("align", 2);
                                    bundle.putInt("codeHeight", 50);
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }
                        }
                    }

                    // The member block in the 80 mm layout follows the same rules as in the 58 mm
                    // layout, with wider separators.
                    if (groupsBean.getGroupName().equals("客户信息")) {

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_)
                                            + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_)
                                            + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_)
                                            + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                                            && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                                            && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    printer.addText(Global.getResourceString(R.string.useable_credit_)
                                            + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                                }
                                if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String shopPhone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_)
                                            + (TextUtils.isEmpty(shopPhone) ? printInfoBean.getShopTelephone() : shopPhone), 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String address = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_)
                                            + (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }

                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }

                }
            }

            // Paper feed and cut are queued after the content. Nothing reaches the paper until
            // startPrint sends the queue. The result is reported only through a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********************自定义打印模板********************************************/

    /**
     * 自定义模板打印，按纸宽（58 / 80）选择排版
     */
    public void reprintFZSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean,
                                   String paperSize) {

        // The template list comes from shared preferences. If there is no template, or it holds no
        // data, the method returns before anything is queued or printed.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBean = templatesBean.getData();

        TemplatesBean.DataBean dataBean1 = null;
        // The loop does not break, so if several templates share the name, the last one in the
        // list is used.
        for (int i = 0; i < dataBean.size(); i++) {
            if (dataBean.get(i).getTemplateName().equals("销售小票")) {
                dataBean1 = dataBean.get(i);
            }
        }
        if (dataBean1 == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean1.getTicketItemGroups();

        try {
            // Groups print in the order the template lists them, not in a fixed order. Each group
            // name is matched exactly, and a group with an unknown name is skipped.
            if (paperSize.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    //基本信息
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            // The logo path is read from preferences on every print. An empty path
                            // skips the image, but the template's bottom margin is still added as
                            // blank lines.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logoPath = MySharedPreferences.getData("font_print_head_logo", "");

                                if (!TextUtils.isEmpty(logoPath)) {
                                    printer.addImagePath(logoPath, 2);
                                }

                                // The margin counts blank text lines, so a margin of 3 adds three
                                // single-space lines. A margin of zero or less adds none.
                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }

                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                // Font size 12 keeps the same format pair that every later item is
                                // reset to. Any other size switches to the other format pair, for
                                // the shop name only.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }

                                int align;
                                // Template alignment values are mapped to printer alignment
                                // values: 0 stays 0, 1 becomes 2, 2 becomes 1, and anything else
                                // falls back to 2. The template numbering and the printer
                                // numbering differ, so the middle two values swap.
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                } else {
                                    align = 2;
                                }
                                // Text in the template item takes priority over the shop name
                                // stored on the order. The order's name is used only when the
                                // template text is empty.
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);
                                // On 58 mm paper an extra blank line follows the shop name before
                                // the margin lines. The 80 mm branch does not add it.
                                printer.addText(" ", 0);

                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            // The format is reset after every item, checked or not, so the larger
                            // shop-name font never carries over to the lines that follow. Moving
                            // this reset inside the shop-name branch would still work for that
                            // item, but the reset must run before the next item's text is queued.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                String printType = printInfoBean.getPrintType();
                                printer.addText(printType, 2);
                            }
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                // The sale time printed is the moment of printing, not a time
                                // stored on the order.
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                }
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        // These flags gather the checked columns first, because the header and the
                        // product rows must know every column choice before the first row is
                        // queued.
                        boolean isProductBarcode = false;
                        boolean isBatchNo = false;
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {

                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isProductBarcode = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                isBatchNo = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }
                        // Divider and header widths rely on Global.getOffset to pad to the
                        // configured width. The fixed dash counts here are sized for 58 mm paper.
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double number = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderListBean.getPrlist()) {
                            // Items sold by weight count as one piece each, whatever they weigh.
                            // For example, two pieces plus one weighed item of 0.5 give a count of
                            // 3.
                            if (p.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, p.getProduct_num());
                            }
                            // Each product may expand into several printed lines, for example a
                            // name line and a code line. The 58 mm formatter also receives the
                            // batch-number flag.
                            for (String str : BTPrintDataformat.printDataFormatFz58_2(p, isProductBarcode, isBatchNo)) {
                                printer.addText(str, 0);
                            }
                        }
                        if (isTotal) {
                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                            StringBuilder bSubTotal = new StringBuilder();
                            // The spaces between the count and the amount pad the pair to 12
                            // columns as measured by ByteUtils.getWordCount. If the two strings
                            // measure 6, then 6 spaces are added; at 12 or more, none are added
                            // and the values run together.
                            for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(number) + order_receivable); i++) {
                                bSubTotal.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(number) + bSubTotal.toString() + order_receivable, 0);
                        }
                    }

                    //支付信息
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        // In the payment group the divider prints even when the template has no
                        // checked items, because the summary lines below ignore the item list.
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        //商品总额
                        double theory_receivable = 0;
                        // This rebuilds the undiscounted goods total. Weighed items use price
                        // times weight, and other items use price times quantity. For example,
                        // 10.00 × 0.5 kg plus 3.00 × 2 pieces gives 11.00.
                        for (int k = 0; k < orderListBean.getPrlist().size(); k++) {
                            if (orderListBean.getPrlist().get(k).getSv_pricing_method() == 1) {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getSv_p_weight());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            } else {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getProduct_num());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            }
                        }

                        //口味金额
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            theory_receivable = CalculateUtil.add(theory_receivable,
                                    orderListBean.getOrder_taste_total_money());
                            theory_receivable = CalculateUtil.sub(theory_receivable, nawSpecMoney);
                        }

                        //优惠金额
                        String money = Global.getDoubleMoney(CalculateUtil.sub(theory_receivable, orderListBean.getOrder_receivable()));

                        if (!money.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + money, 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + order_receivable, 0);
                        StringBuilder payStr = new StringBuilder();
                        // Payments marked "待收" (still to collect) are left out of the paid line.
                        // Both payment methods share one line, separated by two spaces.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                            if (!printInfoBean.getOrder_payment().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                            if (!printInfoBean.getOrder_payment2().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                            }
                        }
                        // The payment line is queued even when both payments were skipped, which
                        // leaves a blank line.
                        printer.addText(payStr.toString(), 0);
                        if (orderListBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()), 0);
                        }

                        // This reads the first product, so an empty product list throws here. The
                        // outer catch then ends the method, and no cut or print job follows.
                        if (orderListBean.getPrlist().get(0) != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()), 0);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            // The barcode and text lines for the payment voucher are driven by the
                            // template items, but both are skipped when the order has no voucher
                            // number.
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle param = new Bundle();
                                    // These are barcode bundle keys passed to the printer service:
                                    // module width, alignment 2 (the same value the text calls use
                                    // for the shop name), and bar height.
                                    param.putInt("unitWidth", 10);
                                    param.putInt("align", 2);
                                    param.putInt("codeHeight", 50);// 条码高度
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), param);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }

                        }
                    }

                    //客户信息
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        // The customer divider always prints, but member lines and the closing
                        // divider appear only when the order has a member.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    // The printed balance subtracts this order's stored-card
                                    // payment, because the member record may still hold the
                                    // balance from before the sale. The first payment is checked
                                    // before the second. For a pre-print ("预打印"), or when no card
                                    // was used, the stored balance is printed as is.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                // Any checked item whose name contains "积分" triggers the points
                                // block, so several such items would print it more than once.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    // Usable points equal available points, minus the points
                                    // spent, plus the points earned. For example, 100 − 20 + 5
                                    // gives 85.
                                    printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                                }
                            }

                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        }
                    }


                    //其他信息
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                // The phone line needs a phone number on the order even when the
                                // template supplies its own text. The template text, if any, is
                                // what gets printed.
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String phone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfoBean.getShopTelephone() : phone), 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String shopAddress = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress), 0);
                                    // The divider after the address is tied to the address, so it
                                    // disappears when the order has no address.
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }

                            // The item name must match including the trailing colon, exactly as
                            // the template stores it.
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }

                            // Any checked item containing "自定义文字" prints. If its text is empty, it
                            // falls back to the custom text saved in preferences, which may also
                            // be empty.
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    String defineContent = MySharedPreferences.getData("font_print_define_content", "");
                                    printer.addText(defineContent, 2);
                                }
                            }
                        }
                    }

                    //签名信息
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }
                }

            } else if (paperSize.contains("80")) {
                // The 80 mm branch mirrors the 58 mm one, but with wider dividers and padding. A
                // layout change usually has to be made in both.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    //基本信息
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logoPath = MySharedPreferences.getData("font_print_head_logo", "");

                                if (!TextUtils.isEmpty(logoPath)) {
                                    printer.addImagePath(logoPath, 2);
                                }
                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }

                                int align;
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                } else {
                                    align = 2;
                                }

                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }

                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                }
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        // The 80 mm layout has no batch-number column. Its product formatter is
                        // always given false for that flag.
                        boolean isProductBarcode = false;
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isProductBarcode = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double number = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderListBean.getPrlist()) {

                            if (p.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, p.getProduct_num());
                            }

                            for (String str : BTPrintDataformat.printDataFormatFz80_2(p, isProductBarcode, false)) {
                                printer.addText(str, 0);
                            }
                        }

                        if (isTotal) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            StringBuilder bSubTotal = new StringBuilder();
                            // The padding target is 21 columns on 80 mm paper, against 12 on 58
                            // mm. For example, a count and amount measuring 6 get 15 spaces.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + order_receivable); i++) {
                                bSubTotal.append(" ");
                            }
                            // The total line adds Global.getOffset spacing so that it lines up
                            // with the header, which is padded the same way.
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + bSubTotal.toString() + order_receivable, 0);

                        }
                    }


                    //支付信息
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        //商品总额
                        double theory_receivable = 0;
                        for (int k = 0; k < orderListBean.getPrlist().size(); k++) {
                            if (orderListBean.getPrlist().get(k).getSv_pricing_method() == 1) {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getSv_p_weight());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            } else {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getProduct_num());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            }
                        }

                        //口味金额
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            theory_receivable = CalculateUtil.add(theory_receivable,
                                    orderListBean.getOrder_taste_total_money());
                            theory_receivable = CalculateUtil.sub(theory_receivable, nawSpecMoney);
                        }

                        //优惠金额
                        String money = Global.getDoubleMoney(CalculateUtil.sub(theory_receivable, orderListBean.getOrder_receivable()));
                        if (!money.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + money, 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + order_receivable, 0);
                        StringBuilder payStr = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                            if (!printInfoBean.getOrder_payment().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                            if (!printInfoBean.getOrder_payment2().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                            }
                        }
                        printer.addText(payStr.toString(), 0);
                        if (orderListBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()), 0);
                        }
                        // This guard is always true at this point, because orderListBean has
                        // already been dereferenced above.
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()), 0);
                            }
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    // 设置参数
                                    Bundle param = new Bundle();
                                    param.putInt("unitWidth", 10);
                                    param.putInt("align", 2);
                                    param.putInt("codeHeight", 50);// 条码高度
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), param);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }

                        }
                    }

                    //客户信息
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }

                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }

                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                                }

                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        }
                    }

                    //其他信息
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {

                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String phone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfoBean.getShopTelephone() : phone), 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String shopAddress = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress), 0);
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    String defineContent = MySharedPreferences.getData("font_print_define_content", "");
                                    printer.addText(defineContent, 2);
                                }
                            }
                        }
                    }

                    //签名信息
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }
                }
            }

            // Feed before cutting so the last printed line clears the cutter. All queued content,
            // including the feed and the cut, runs only when startPrint is called.
            printer.feedPix(120);
            printer.cutPaper();
            // The result arrives through a binder stub from the print service. Both outcomes only
            // show a toast, and nothing is retried.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    // The toast text means "print succeeded".
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    // The toast text means "print failed". The error code is not shown to the
                    // user.
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Any exception while building the job, including a missing template or missing data,
            // is only logged. The user gets no toast, and nothing prints.
            e.printStackTrace();
        }
    }


    /**
     * Prints a return receipt laid out by the saved custom template named "退货小票". It returns
     * without printing when no templates are stored, the list is empty, or no template has that
     * name. A deviceName holding neither "58" nor "80" queues no content, but the feed, cut and
     * print steps still run.
     */
    public void printRetailReturnCustom(PrintInfoBean mPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderListBean, String deviceName) {
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = null;

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> templates = templatesBean.getData();

        TemplatesBean.DataBean dataBean = null;

        // The loop does not break, so when several templates share the name, the last one wins.
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getTemplateName().equals("退货小票"))
                dataBean = templates.get(i);
        }

        if (dataBean == null) {
            return;
        }

        ticketItemGroups = dataBean.getTicketItemGroups();

        try {

            // The "58" check comes first, so a name that contains both "58" and "80" gets the 58
            // layout.
            if (deviceName.contains("58")) {
                // product_price is declared outside the group loop so that the value set in the
                // "商品信息" group still holds when getReturnInfo runs for the groups after it. If
                // that group comes later in the template, earlier groups see 0.
                double product_price = 0;
                String everydayNum;

                for (TemplatesBean.DataBean.TicketItemGroupsBean group : ticketItemGroups) {

                    if (group.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {

                            if (growthItem.getName().equals("店铺LOGO") && growthItem.isChecked()) {
                                String headlogopath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(headlogopath)) {
                                    // Any logo path that is not empty is queued. The spacer lines
                                    // after it are still added when the path is empty.
                                    printer.addImagePath(headlogopath, 2);//位图
                                }
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            if (growthItem.getName().equals("店铺名称") && growthItem.isChecked()) {
                                String value = growthItem.getData();
                                // A font size of exactly 12 keeps the normal size. Any other value
                                // switches to the large Hz/Asc formats for the shop name only.
                                if (growthItem.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // Remaps the template's alignment code to the value addText takes:
                                // 0 stays 0, 1 becomes 2, 2 becomes 1, and any other code becomes
                                // 2. For example, template 2 gives printer value 1.
                                int alignment = growthItem.getAlignment();
                                if (alignment == 0) {
                                    alignment = 0;
                                } else if (alignment == 1) {
                                    alignment = 2;
                                } else if (alignment == 2) {
                                    alignment = 1;
                                } else {
                                    alignment = 2;
                                }

                                // An empty template value falls back to the shop name from the
                                // print info.
                                printer.addText(TextUtils.isEmpty(value) ? mPrintInfo.getShopName() : value, alignment);
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            // Resets to normal size after every item, so the enlarged format set
                            // for the shop name does not carry over to the lines after it.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (growthItem.getName().equals("单据类型") && growthItem.isChecked()) {
                                printer.addText(mPrintInfo.getPrintType(), 2);
                            }
                        }

                        // getBaseInfo returns ready-made lines. The marker "单号条码" is swapped for a
                        // barcode of the order number rather than printed as text.
                        List<String> printList = CustomPrintUtils.getBaseInfo(mPrintInfo, itemgroups);
                        for (String s : printList) {
                            if (s.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(mPrintInfo, printer);
                            } else {
                                printer.addText(s, 0);
                            }
                        }
                    }

                    if (group.getGroupName().equals("商品信息")) {

                        // Both flags are read before any product line is built, so the order of
                        // items inside the group does not matter.
                        boolean skuChecked = false;//编码
                        boolean printTotal = false;//合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {
                            if (growthItem.getName().equals("编码") && growthItem.isChecked()) {
                                skuChecked = true;
                            }
                            if (growthItem.getName().equals("合计") && growthItem.isChecked()) {
                                printTotal = true;
                            }
                        }

                        //商品名称
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                                + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);


                        // everydayNum holds the order's receivable amount as money text and is
                        // used as the total amount in the full-return total line.
                        everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalCount = 0;


                        // Return type 0 lists every product in the order. Type 1 lists only the
                        // product whose id matches getOrder_product_id. Any other type prints the
                        // header with no products.
                        if (mPrintInfo.getReturnType() == 0) {
                            //全单退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!skuChecked) {
                                    // The barcode is blanked only while this line is formatted and
                                    // is restored afterwards, so later printouts still see it.
                                    prlistBean.setSv_p_barcode("");
                                }
                                // A weighed item (pricing method 1) counts as one piece, whatever
                                // its weight. For example, 2.5 kg of one item plus 3 units of
                                // another gives a count of 4.
                                if (prlistBean.getSv_pricing_method() == 1) {//按重
                                    totalCount = CalculateUtil.add(totalCount, 1);
                                } else {
                                    totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                                }

                                List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (int i = 0; i < textList.size(); i++) {
                                    printer.addText(textList.get(i), 0);
                                }
                            }
                        } else if (mPrintInfo.getReturnType() == 1) {
                            //部分退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!skuChecked) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    // Kept so that the partial total and getReturnInfo can use the
                                    // unit price of the returned product.
                                    product_price = prlistBean.getProduct_price();
                                    // Overwrites the product's quantity on the shared bean with
                                    // the returned quantity, so the row shows what was returned,
                                    // not what was sold.
                                    prlistBean.setProduct_num(mPrintInfo.getReturn_num());
                                    List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (int i = 0; i < textList.size(); i++) {
                                        printer.addText(textList.get(i), 0);
                                    }
                                }
                            }
                        }

                        if (printTotal) {

                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                            StringBuilder blank = new StringBuilder();
                            // Pads the count and amount so together they take up 12 width units as
                            // measured by ByteUtils.getWordCount. If the text is already that
                            // wide, no padding is added. The width is always measured with
                            // totalCount, which stays 0 for a partial return, so that padding is
                            // based on "0" rather than the returned quantity.
                            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                                blank.append(" ");
                            }

                            if (mPrintInfo.getReturnType() == 0) {
                                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(totalCount) +
                                        blank.toString() + everydayNum, 0);
                            } else if (mPrintInfo.getReturnType() == 1) {
                                // The partial-return amount is quantity times unit price. For
                                // example, 2 × 15.5 = 31.0. It is added as a raw double, not
                                // through getDoubleMoney.
                                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(mPrintInfo.getReturn_num()) +
                                        blank.toString() + money, 0);
                            }
                        }
                    }
                    // These run for every group, not only the product group. The CustomPrintUtils
                    // methods decide from the group what lines, if any, to produce.
                    List<String> printList = CustomPrintUtils.getReturnInfo(mPrintInfo, product_price, 58, orderListBean, group);
                    for (String s : printList) {
                        printer.addText(s, 0);
                    }
                    // The 58 layout uses getReturnBottomInfo, while the 80 layout uses
                    // getBottomInfo.
                    List<String> bottomPrintList = CustomPrintUtils.getReturnBottomInfo(mPrintInfo, 58, group);
                    for (String s : bottomPrintList) {
                        // 自定义图片 lines are skipped
                        if (!s.contains("自定义图片")) {
                            printer.addText(s, 0);
                        }
                    }
                }

            } else if (deviceName.contains("80")) {

                // The 80 layout mirrors the 58 one, with wider divider lines, header spacing and
                // padding, and with reprintDataFormatFz80 for product rows.
                double product_price = 0;
                String everydayNum;
                for (TemplatesBean.DataBean.TicketItemGroupsBean group : ticketItemGroups) {

                    if (group.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {

                            if (growthItem.getName().equals("店铺LOGO") && growthItem.isChecked()) {
                                String headlogopath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(headlogopath)) {
                                    printer.addImagePath(headlogopath, 2);//位图
                                }
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            if (growthItem.getName().equals("店铺名称") && growthItem.isChecked()) {
                                String value = growthItem.getData();
                                if (growthItem.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                int alignment = growthItem.getAlignment();
                                if (alignment == 0) {
                                    alignment = 0;
                                } else if (alignment == 1) {
                                    alignment = 2;
                                } else if (alignment == 2) {
                                    alignment = 1;
                                } else {
                                    alignment = 2;
                                }

                                printer.addText(TextUtils.isEmpty(value) ? mPrintInfo.getShopName() : value, alignment);
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (growthItem.getName().equals("单据类型") && growthItem.isChecked()) {
                                printer.addText(mPrintInfo.getPrintType(), 2);
                            }
                        }

                        List<String> printList = CustomPrintUtils.getBaseInfo(mPrintInfo, itemgroups);
                        for (String s : printList) {
                            if (s.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(mPrintInfo, printer);
                            } else {
                                printer.addText(s, 0);
                            }
                        }
                    }

                    if (group.getGroupName().equals("商品信息")) {
                        boolean skuChecked = false;//编码
                        boolean printTotal = false;//合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {
                            if (growthItem.getName().equals("编码") && growthItem.isChecked()) {
                                skuChecked = true;
                            }
                            if (growthItem.getName().equals("合计") && growthItem.isChecked()) {
                                printTotal = true;
                            }
                        }

                        //商品名称
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number)
                                + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);


                        everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalCount = 0;

                        if (mPrintInfo.getReturnType() == 0) {
                            //全单退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!skuChecked) {
                                    prlistBean.setSv_p_barcode("");
                                }

                                if (prlistBean.getSv_pricing_method() == 1) {//按重
                                    totalCount = CalculateUtil.add(totalCount, 1);
                                } else {
                                    totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                                }

                                List<String> textList = LandiPrintDataformat.reprintDataFormatFz80(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (int i = 0; i < textList.size(); i++) {
                                    printer.addText(textList.get(i), 0);
                                }
                            }
                        } else if (mPrintInfo.getReturnType() == 1) {
                            //部分退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!skuChecked) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_price();
                                    prlistBean.setProduct_num(mPrintInfo.getReturn_num());

                                    List<String> textList = LandiPrintDataformat.reprintDataFormatFz80(prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (int i = 0; i < textList.size(); i++) {
                                        printer.addText(textList.get(i), 0);
                                    }
                                }
                            }
                        }

                        if (printTotal) {

                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                            StringBuilder blank = new StringBuilder();
                            // On the 80 layout, the count and amount are padded to 21 width units
                            // instead of 12.
                            for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                                blank.append(" ");
                            }

                            if (mPrintInfo.getReturnType() == 0) {
                                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) +
                                        blank.toString() + everydayNum, 0);
                            } else if (mPrintInfo.getReturnType() == 1) {
                                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfo.getReturn_num()) +
                                        blank.toString() + money, 0);
                            }
                        }
                    }

                    List<String> printList = CustomPrintUtils.getReturnInfo(mPrintInfo, product_price, 80, orderListBean, group);
                    for (String s : printList) {
                        printer.addText(s, 0);
                    }
                    List<String> bottomPrintList = CustomPrintUtils.getBottomInfo(mPrintInfo, 80, group);
                    for (String s : bottomPrintList) {
                        // 自定义图片 lines are skipped
                        if (!s.contains("自定义图片")) {
                            printer.addText(s, 0);
                        }
                    }
                }

            }

            // Feeds 120 pixels before cutting so the last line clears the cutter. Then the whole
            // queued job is sent at once. The result is only shown as a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a fixed-layout return receipt with no template. The deviceName parameter is not read,
     * so the 58-width layout is always used.
     */
    public void printRetailReturn(PrintInfoBean mPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderListBean, String deviceName) {

        try {

            //店铺名称
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            printer.addText(mPrintInfo.getShopName(), 2);

            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(mPrintInfo.getPrintType(), 2);

            // The daily serial line is left out when it is empty. The order number, date and
            // handler lines are always printed.
            if (!TextUtils.isEmpty(mPrintInfo.getEveryday_serialnumber())) {
                printer.addText(Global.getResourceString(R.string.serial_) + mPrintInfo.getEveryday_serialnumber(), 0);
            }
            printer.addText(Global.getResourceString(R.string.order_num_) + mPrintInfo.getOrderNumber(), 0);
            printer.addText(Global.getResourceString(R.string.order_date_) + mPrintInfo.getOrderTime(), 0);
            printer.addText(Global.getResourceString(R.string.operate_) + mPrintInfo.getHandle(), 0);
            if (!TextUtils.isEmpty(mPrintInfo.getOperatorName())) {
                printer.addText(Global.getResourceString(R.string.sell_operate_) + mPrintInfo.getOperatorName(), 0);
            }


            //商品名称
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                    + " " + Global.getResourceString(R.string.sub_total), 0);
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            double totalCount = 0;

            String everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
            double product_price = 0;

            // Return type 0 lists every product and totals the pieces. Type 1 lists only the
            // matching product and leaves totalCount at 0.
            if (mPrintInfo.getReturnType() == 0) {
                //全单退货
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {//按重
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }

                    // Full returns format rows with BTPrintDataformat, while partial returns below
                    // use LandiPrintDataformat.
                    List<String> textList = BTPrintDataformat.printDataFormatFz58(prlistBean);
                    for (int i = 0; i < textList.size(); i++) {
                        printer.addText(textList.get(i), 0);
                    }
                }
            } else if (mPrintInfo.getReturnType() == 1) {
                //部分退货
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                        product_price = prlistBean.getProduct_price();
                        // The returned quantity replaces the product quantity on the shared bean.
                        prlistBean.setProduct_num(mPrintInfo.getReturn_num());
                        List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (int i = 0; i < textList.size(); i++) {
                            printer.addText(textList.get(i), 0);
                        }
                    }
                }
            }

            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            StringBuilder blank = new StringBuilder();
            // The padding is worked out once and inserted twice in the total line, between the
            // count, the second count and the amount.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                blank.append(" ");
            }

            // For a partial return, totalCount is still 0 here, so the line shows 0 followed by
            // the returned quantity and the computed amount.
            if (mPrintInfo.getReturnType() == 0) {
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalCount)
                        + blank.toString() + Global.getDoubleString(totalCount)
                        + blank.toString() + everydayNum, 0);
            } else if (mPrintInfo.getReturnType() == 1) {
                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalCount)
                        + blank.toString() + Global.getDoubleString(mPrintInfo.getReturn_num())
                        + blank.toString() + money, 0);
            }


            //支付方式
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            StringBuilder display = new StringBuilder();
            // Each payment method is shown unless it is empty or "待收". A partial return shows the
            // returned amount against each shown method, rather than the original split.
            if (!TextUtils.isEmpty(mPrintInfo.getOrder_payment()) && !mPrintInfo.getOrder_payment().equals("待收")) {
                display.append(mPrintInfo.getOrder_payment());
                display.append(":");
                // The same quantity × price amount is used here as in the total line. For example,
                // 3 × 10 gives 30.00 after money formatting.
                if (mPrintInfo.getReturnType() == 1) {
                    double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                    display.append(Global.getDoubleMoney(money));
                } else {
                    display.append(Global.getDoubleMoney(mPrintInfo.getOrder_money()));
                }
                display.append("  ");
            }
            if (!TextUtils.isEmpty(mPrintInfo.getOrder_payment2()) && !mPrintInfo.getOrder_payment2().equals("待收")) {

                display.append(mPrintInfo.getOrder_payment2());
                display.append(":");
                if (mPrintInfo.getReturnType() == 1) {
                    double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                    display.append(Global.getDoubleMoney(money));
                } else {
                    display.append(Global.getDoubleMoney(mPrintInfo.getOrder_money2()));
                }
            }

            // Printed even when empty, which gives a blank line when no payment method qualifies.
            printer.addText(display.toString(), 0);

            //会员信息
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            // The closing divider is printed only when a member name exists. A card number alone
            // gets no divider after it.
            if (mPrintInfo.getMemberBean() != null) {
                if (!TextUtils.isEmpty(mPrintInfo.getMemberBean().getSv_mr_cardno()))
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + mPrintInfo.getMemberBean().getSv_mr_cardno(), 0);
                //会员姓名
                if (!TextUtils.isEmpty(mPrintInfo.getMemberBean().getSv_mr_name())) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + mPrintInfo.getMemberBean().getSv_mr_name(), 0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                }
            }

            //支付凭证单号
            if (!TextUtils.isEmpty(mPrintInfo.getZhifupinzheng())) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfo.getZhifupinzheng(), 0);
            }
            // The voucher barcode is added only under converge pay, and only when there is a
            // voucher number, which has already been printed as text above.
            if (Global.isConvergePay() && !TextUtils.isEmpty(mPrintInfo.getZhifupinzheng())) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(mPrintInfo, printer);
            }


            // The same ending as the custom receipt: feed, cut, then one asynchronous print whose
            // outcome is only shown as a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {

        }

    }


    /**
     * 离线零售结算小票补打，按纸宽选择58mm或80mm格式
     */
    public void reprintOffLineRetailSettle(PrintInfoBean info, RequestSettle rs, String leiXing) {
        try {
            String logopath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logopath))
                printer.addImagePath(logopath, 2);

            // The check is on "58" first, so a value that holds both "58" and "80" gets the 58mm
            // layout.
            if (leiXing.contains("58")) {   //58mm打印纸
                /**
                 * 基于58mm
                 */
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    //流水号，扩大加粗
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                String goods = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total);
                printer.addText(goods, 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                String orderReceivable = Global.getDoubleMoney(rs.getOrder_receivable());
                // Items priced by weight (pricing method 1) count as one item each, whatever they
                // weigh. All other items add their product quantity.
                double total_num = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1)
                        total_num = CalculateUtil.add(total_num, 1d);
                    else
                        total_num = CalculateUtil.add(total_num, bean.getProduct_num());
                    for (String item :
                            LandiPrintDataformat.printDataFormatOffLineRetail58(bean)) {
                        printer.addText(item, 0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                StringBuilder sb2 = new StringBuilder();
                // The padding pads the count plus the receivable amount out to 12 width units, so
                // the amount lines up at the right edge of the 58mm total row. For example, "3.00"
                // plus "45.50" takes 9 units, which leaves 3 spaces. If the two strings together
                // reach 12 or more, no space is added and they print side by side.
                for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + orderReceivable)); i++) {
                    sb2.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_num) + sb2.toString() + orderReceivable, 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);


                // The list price is worked out again here so the discount can be shown. Weighed
                // items use price × weight, other items use price × quantity. For example, 10.00×2
                // plus 8.00×0.5 gives 24.00, and a receivable of 20.00 prints a discount of 4.00.
                double total = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                    } else
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
                // The discount line is left out only when the formatted difference is exactly
                // "0.00". A negative difference, where the receivable is above list price, is
                // still printed.
                String discount = Global.getDoubleMoney(CalculateUtil.sub(total, rs.getOrder_receivable()));
                if (!discount.equals("0.00"))
                    printer.addText(Global.getResourceString(R.string.discount_) + discount, 0);
                printer.addText(Global.getResourceString(R.string.receive_) + orderReceivable, 0);
                StringBuilder s = new StringBuilder();
                // A payment entry is skipped when it is empty or marked "待收" (to be collected).
                // The first entry ends with two spaces so both payments fit on one line. If both
                // entries are skipped, an empty line is still added.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    s.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收"))
                    s.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                printer.addText(s.toString(), 0);
                // Change given and free change each get their own line, under the change and
                // wipe-zero labels. When both are set, both lines are printed.
                if (rs.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getSv_give_change()), 0);
                // The list is indexed before anything checks it, so an empty product list throws
                // here. That exception is caught below, and nothing is printed.
                if (rs.getPrlist().get(0) != null) {
                    if (rs.getFree_change() != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(rs.getFree_change()), 0);
                }
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                    }
                }
                // The contact phone is printed only when the shop address is present. A phone with
                // no address is not printed.
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item :
                            LandiPrintDataformat.remarkFormatFz58(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            } else if (leiXing.contains("80")) {
                /**
                 * 基于80mm
                 */
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    //流水号，扩大加粗
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                String goods = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total);
                printer.addText(goods, 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                String orderReceivable = Global.getDoubleMoney(rs.getOrder_receivable());
                double total_num = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total_num = CalculateUtil.add(total_num, 1d);

                    } else {
                        total_num = CalculateUtil.add(total_num, bean.getProduct_num());
                    }
                    for (String item :
                            LandiPrintDataformat.reprintDataFormatOffLineRetail80(bean)) {
                        printer.addText(item, 0);
                    }

                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder sb2 = new StringBuilder();
                // Same right alignment as the 58mm total row, but padded to 21 units for the wider
                // paper. The fixed spaces and the offset in the label part decide where the count
                // column starts.
                for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + orderReceivable)); i++) {
                    sb2.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_num) + sb2.toString() + orderReceivable, 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);


                double total = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                    } else
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
                String discount = Global.getDoubleMoney(CalculateUtil.sub(total, rs.getOrder_receivable()));
                if (!discount.equals("0.00"))
                    printer.addText(Global.getResourceString(R.string.discount_) + discount, 0);
                printer.addText(Global.getResourceString(R.string.receive_) + orderReceivable, 0);
                StringBuilder s = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收"))
                    s.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收"))
                    s.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                printer.addText(s.toString(), 0);
                if (rs.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getSv_give_change()), 0);
                if (rs != null) {
                    if (rs.getFree_change() != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(rs.getFree_change()), 0);
                }
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item :
                            LandiPrintDataformat.remarkFormatFz80(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            }

            // These parts come after both layouts, so the QR code, the barcode and the closing
            // text are the same for either paper width.
            printQRcode();
            // Under converged payment the barcode carries the payment voucher. Otherwise it
            // carries the order number.
            if (Global.isConvergePay())
                PrintUtil.printZhifupingzhengBarcodeLiandi(info, printer);
            else
                PrintUtil.printOrderNumberBarcodeLiandi(info, printer);

            // Runs for every paper width, so a value of leiXing that holds neither "58" nor "80"
            // still prints a receipt. That receipt has a logo, QR code, barcode, closing text and
            // cut, but no order body.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            // Feeds the paper past the cutter so the last lines are not cut off.
            printer.feedPix(120);
            printer.cutPaper();

            // Nothing is printed until startPrint. Every addText call above only adds to the
            // printer's job queue. The result comes back through the callback, which shows a toast
            // for success or failure.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean settlebean
            , String paperSize) {
        try {
            String logopath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logopath)) {
                printer.addImagePath(logopath, 0x02);  //居中
            }
            // Layout is chosen by substring of the paper size. A value containing neither "58" nor
            // "80" skips the body and prints only the QR code, barcode and footer below.
            if (paperSize.contains("58")) {
                // Enlarged font for the centred shop name. The next two format calls reset it
                // before the remaining lines.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 0x2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 0x2);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(),0);
                }
                // Separator width grows with Global.getOffset so the dashes match the header row
                // built with the same offset.
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total),0);
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                String totalPrice = Global.getDoubleMoney(settlebean.getOrder_receivable());
                double totalCount = 0;
                String strDate;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    // A weighed item adds 1 to the item count whatever its weight, so 2.5 kg of
                    // one product counts as one item.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }
                    for (String strData : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        printer.addText(strData,0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                StringBuilder offset = new StringBuilder();
                // Pads the total row so count and amount together fill 12 display columns on 58 mm
                // paper. If their combined width is 6, six spaces are added. At 12 or more the
                // loop never runs and the two values touch.
                int blankCount = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + totalPrice);
                for (int i = 0; i < blankCount; i++) {
                    offset.append(" ");
                }
                strDate = Global.getResourceString(R.string.total_price) + "               "
                        + Global.getDoubleString(totalCount) + offset + totalPrice;
                printer.addText(strDate,0);
                //折扣以及实收
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                // Second pass over the same products to get the list value. Weighed items use
                // price times weight; others use price times quantity.
                double productTotalMoney = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                double order_discount_money;//优惠金额
                // Taste charges are added and the spec part from the detail JSON is taken back
                // out, only when the taste total is positive.
                if (settlebean.getOrder_taste_total_money() > 0) {
                    double specMoney = JsonUnit.getNawSpecMoney(settlebean.getOrder_taste_money_detail());
                    productTotalMoney = CalculateUtil.sub(CalculateUtil.add(productTotalMoney, settlebean.getOrder_taste_total_money()), specMoney);
                }
                // Discount is the list value minus what was receivable. For example, list 100.00
                // with no taste charges and receivable 80.00 gives 20.00.
                order_discount_money = CalculateUtil.sub(productTotalMoney, settlebean.getOrder_receivable());
                String discountAmount = Global.getDoubleMoney(order_discount_money);
                // Compares the formatted string rather than the double, so a leftover that formats
                // as "0.00" prints no discount line.
                if (!discountAmount.equals("0.00")) {
                    strDate = Global.getResourceString(R.string.discount_) + discountAmount;
                    printer.addText(strDate,0);
                }

                // Order state 0 prints the receivable as is. Any other state prints it with a
                // leading minus, except zero, which is never printed as "-0.00".
                if (settlebean.getOrder_state() == 0) {
                    printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                } else {
                    if (totalPrice.equals("0.00")) {
                        printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.receive_) + "-" + totalPrice,0);
                    }
                }

                StringBuilder stringTotal = new StringBuilder();
                // Payments labelled "待收" and empty payment names are left out. If both are left
                // out, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                        !printInfoBean.getOrder_payment2().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(stringTotal.toString(),0);

                //找零
                if (settlebean.getSv_give_change() > 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getSv_give_change());
                    printer.addText(resultDate,0);
                }
                // Free change is shown when it is any non-zero value, negative included.
                if (settlebean.getFree_change() != 0) {
                    String resultDate = Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(settlebean.getFree_change());
                    printer.addText(resultDate,0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(),0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(),0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(),0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String strData : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(strData,0);
                    }
                }
            } else if (paperSize.contains("80")) {
                // Same enlarged-then-reset sequence as the 58 mm branch.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 0x2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 0x2);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(),0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total),0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                String totalPrice = Global.getDoubleMoney(settlebean.getOrder_receivable());
                double totalCount = 0;
                String strDate;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }
                    for (String strData : LandiPrintDataformat.printDataFormatFz80(prlistBean)) {
                        printer.addText(strData,0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                StringBuilder offset = new StringBuilder();
                // Same padding as the 58 mm layout, but to 21 columns for the wider 80 mm line.
                int blankCount = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + totalPrice);
                for (int i = 0; i < blankCount; i++) {
                    offset.append(" ");
                }
                strDate = Global.getResourceString(R.string.total_price) + "              "
                        + Global.getOffset(" ") + Global.getDoubleString(totalCount) + offset + totalPrice;
                printer.addText(strDate,0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                //折扣以及实收
                double productTotalMoney = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                double order_discount_money;//优惠金额
                if (settlebean.getOrder_taste_total_money() > 0) {
                    double specMoney = JsonUnit.getNawSpecMoney(settlebean.getOrder_taste_money_detail());
                    productTotalMoney = CalculateUtil.sub(CalculateUtil.add(productTotalMoney, settlebean.getOrder_taste_total_money()), specMoney);
                }
                order_discount_money = CalculateUtil.sub(productTotalMoney, settlebean.getOrder_receivable());
                String discountAmount = Global.getDoubleMoney(order_discount_money);
                // Same formatted-zero check as the 58 mm branch.
                if (!discountAmount.equals("0.00")) {
                    strDate = Global.getResourceString(R.string.discount_) + discountAmount;
                    printer.addText(strDate,0);
                }

                // Same sign rule as the 58 mm branch.
                if (settlebean.getOrder_state() == 0) {
                    printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                } else {
                    if (totalPrice.equals("0.00")) {
                        printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.receive_) + "-" + totalPrice,0);
                    }
                }
                StringBuilder stringTotal = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                        !printInfoBean.getOrder_payment2().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(stringTotal.toString(),0);
                //找零
                if (settlebean.getSv_give_change() > 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getSv_give_change());
                    printer.addText(resultDate,0);
                }
                // get(0) throws on an empty product list. The catch at the end then drops the
                // whole receipt, because startPrint has not been reached.
                if (settlebean.getPrlist().get(0) != null && settlebean.getFree_change() != 0) {
                    String resultDate = Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(settlebean.getFree_change());
                    printer.addText(resultDate,0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(),0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(),0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(),0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String strData : LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        printer.addText(strData,0);
                    }
                }
            }
            // QR code, barcode and footer are queued for both paper sizes, after the body.
            printQRcode();
            // Converged pay prints the payment voucher as the barcode; otherwise the order number
            // is used.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            // Footer text comes from preferences and falls back to the thanks string.
            printer.addText(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), 0x2);
            // Feeds 120 pixels before the cut so the footer is not cut off.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing prints until startPrint. The callbacks only show a toast and do not retry.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a short recharge slip for one member recharge record.
     */
    public void printRechargeReport(ChargeRecordBean.ValuesBean.DataListBean rechargeInfo) {
        try {
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            printer.addText(rechargeInfo.getSv_mr_name(), 0x2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(Global.getResourceString(R.string.member_card_no_) + rechargeInfo.getSv_mr_cardno(),0);
            // Fixed-width separator; unlike the settle receipt, it does not use the offset.
            printer.addText("-----------------------------",0);
            printer.addText("充值金额：" + rechargeInfo.getSv_mrr_money(),0);
            printer.addText("赠送金额：" + rechargeInfo.getSv_mrr_present(),0);
            printer.addText("支付方式：" + rechargeInfo.getSv_mrr_payment(),0);
            // Keeps characters 5 to 18 of the recharge date, 14 characters. A string shorter than
            // 19 characters throws, and the catch below drops the slip.
            String reTime = rechargeInfo.getSv_mrr_date().substring(5, 19);
            printer.addText("操作时间：" + reTime,0);
            printer.addText("所属店铺：" + rechargeInfo.getMemberuserName(),0);
            // Same feed-then-cut ending as the settle receipt.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 交接班对账单
     */
    public void printHandoverBill(List<HandoverShowItemInfo> handoverShowList, HandoverBill.ValuesBean handoverBill,
                                  String startTime, String endTime, HandoverBillSaleList.ValuesBean handoverBillProductInfo, String cashier) {
        // When no paper width is saved, this defaults to the 58mm layout.
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Comprehensive income less refunded top-ups, member exchange total and free-exchange fund
        // total. For example 1000 - (50 + 30 + 20) prints 900.00. It is computed before the try
        // block, so an exception here is not caught by the handler below.
        String trim = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(handoverBill.getList().getGeneralIncome(), CalculateUtil.add(
                handoverBill.getList().getCancel_recharge_money(),
                CalculateUtil.add(handoverBill.getList().getMemberExchange_Total(),
                        handoverBill.getList().getFreeExchangeCustormfund_Total()))));
        try {
            // "58" is checked before "80", so a value containing both uses the 58mm layout. A
            // value containing neither queues no text, but the paper is still fed, cut and
            // printed.
            if (printSpec.contains("58")) {
                // The title is printed in an enlarged format. The format stays in effect until it
                // is reset to normal size right after the title.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText("交接班对账单", 2);

                // This resets to normal size, so every later line prints small until a format is
                // set again.
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                printer.addText(LandiPrintDataformat.formatPrintData2_58("开始时间:", startTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_58("结束时间:", endTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_58("收银员:", cashier), 0);
                // Petty cash prints only when above zero. It is appended as a raw double, not
                // through Global.getDoubleMoney.
                if (handoverBill.getList().getSv_store_cashmoney() > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_58("备用金:", handoverBill.getList().getSv_store_cashmoney() + ""), 0);
                }
                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                // A null or empty display list skips this block. Each item is followed by its own
                // detail rows and a separator.
                if (handoverShowList != null && handoverShowList.size() > 0) {
                    for (HandoverShowItemInfo handoverShowItemInfo : handoverShowList) {
                        printer.addText(LandiPrintDataformat.formatPrintData2_58(handoverShowItemInfo.getTitle() + ":", handoverShowItemInfo.getPrice() + ""),
                                0);
                        if (handoverShowItemInfo.getDetailInfoList() != null && handoverShowItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : handoverShowItemInfo.getDetailInfoList()) {
                                printer.addText(LandiPrintDataformat.formatPrintData2_58(detailInfo.getTitle() + ":", detailInfo.getPrice() + ""),
                                        0);
                            }
                        }
                        printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                    }
                }

                // Order count and comprehensive income are left out when zero or below, so an idle
                // shift prints neither line.
                if (handoverBill.getList().getOrderNumber() > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_58("客单量:", handoverBill.getList().getOrderNumber() + "单"), 0);
                }
                if (handoverBill.getList().getGeneralIncome() > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_58("综合收入:", trim), 0);
                }

                // Cash balance is the four cash amounts added up, minus member exchange cash,
                // free-exchange fund cash and refunded top-ups. For example (300 + 100) + (50 +
                // 50) - (20 + (10 + 30)) = 440. It prints only when above zero.
                double cashCash = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getXmoney(),
                        handoverBill.getList().getQxmoney()),
                        CalculateUtil.add(handoverBill.getList().getSxreceivablebalance_new(),
                                handoverBill.getList().getXreceivablebalance_new())),
                        CalculateUtil.add(handoverBill.getList().getMemberExchange_cash(),
                                CalculateUtil.add(handoverBill.getList().getFreeExchangeCustormfund_cash(), handoverBill.getList().getCancel_recharge_money())));
                if (cashCash > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_58("现金结余:", Global.getDoubleMoney(cashCash)), 0);
                }
                // Alipay total is four amounts added up. Like the WeChat and bank card totals
                // below, it prints only when above zero.
                double totalZFBMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getQzmoney(), handoverBill.getList().getZreceivable()),
                        CalculateUtil.add(handoverBill.getList().getSzreceivable(), handoverBill.getList().getZmoney()));
                if (totalZFBMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_58("支付宝汇总:", Global.getDoubleMoney(totalZFBMoney)), 0);
                }
                double totalWechatMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getWmoney(),
                        handoverBill.getList().getQwxmoney()),
                        CalculateUtil.add(handoverBill.getList().getWreceivable(), handoverBill.getList().getSwreceivable()));
                if (totalWechatMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_58("微信汇总:", Global.getDoubleMoney(totalWechatMoney)), 0);
                }
                double totalBankMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getYreceivable(),
                        handoverBill.getList().getSyreceivable()),
                        CalculateUtil.add(handoverBill.getList().getQymoney(), handoverBill.getList().getYmoney()));
                if (totalBankMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_58("银行卡汇总:", Global.getDoubleMoney(totalBankMoney)), 0);
                }

                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                // The product summary prints only when this preference is set, and it is off by
                // default. When it is set but the list is empty, only the closing separator
                // prints.
                boolean isPrintProduct = MySharedPreferences.getData("handoverProductPrintName", false);
                if (isPrintProduct) {
                    if (handoverBillProductInfo != null && handoverBillProductInfo.getProList() != null && handoverBillProductInfo.getProList().size() > 0) {
                        // The summary title uses a different enlarged format from the bill title.
                        // Normal size is restored right after it, so the product rows print small.
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("商品销售汇总", 2);

                        printer.setAscFormat(0, 3);
                        printer.setHzFormat(0, 1);
                        // The spaces after getOffset line the quantity and price headers up with
                        // the columns from formatPrintData3_58.
                        printer.addText("名称" + Global.getOffset(" ") + "        数量        价格", 0);
                        printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                        for (HandoverBillSaleList.ValuesBean.ProListBean printProBean : handoverBillProductInfo.getProList()) {
                            // A single product can produce several lines, so every returned line
                            // is queued.
                            List<String> printPro = LandiPrintDataformat.formatPrintData3_58(printProBean.getSv_mr_name(), printProBean.getCount() + "", printProBean.getOrder_receivable() + "");
                            for (String proInfo : printPro) {
                                printer.addText(proInfo, 0);
                            }
                        }

                        // Only positive counts go into the quantity total, but every line's
                        // amount, negative ones included, goes into the price total. For example,
                        // counts 3 and -1 with amounts 30 and -10 print a total of 3 and 20.
                        double totalCount = 0;
                        double totalProPrice = 0;
                        for (HandoverBillSaleList.ValuesBean.ProListBean handoverBillProductInfoProList : handoverBillProductInfo.getProList()) {
                            if (handoverBillProductInfoProList.getCount() > 0) {
                                totalCount = CalculateUtil.add(totalCount, handoverBillProductInfoProList.getCount());
                            }
                            totalProPrice = CalculateUtil.add(totalProPrice, handoverBillProductInfoProList.getOrder_receivable());
                        }

                        printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                        List<String> printPro = LandiPrintDataformat.formatPrintData3_58("合计", totalCount + "", totalProPrice + "");
                        for (String proInfo : printPro) {
                            printer.addText(proInfo, 0);
                        }
                    }
                    printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                }

                // The print time is taken when the job is built, not when paper comes out.
                printer.addText(LandiPrintDataformat.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())), 0);
                printer.addText("签名区：", 0);


            } else if (printSpec.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText("交接班对账单", 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);

                printer.addText(LandiPrintDataformat.formatPrintData2_80("开始时间:", startTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_80("结束时间:", endTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_80("收银员:", cashier), 0);
                // Like the 58mm branch, petty cash prints only when above zero.
                if (handoverBill.getList().getSv_store_cashmoney() > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_80("备用金:", handoverBill.getList().getSv_store_cashmoney() + ""), 0);
                }
                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                if (handoverShowList != null && handoverShowList.size() > 0) {
                    for (HandoverShowItemInfo handoverShowItemInfo : handoverShowList) {
                        printer.addText(LandiPrintDataformat.formatPrintData2_80(handoverShowItemInfo.getTitle() + ":", handoverShowItemInfo.getPrice() + ""),
                                0);
                        if (handoverShowItemInfo.getDetailInfoList() != null && handoverShowItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : handoverShowItemInfo.getDetailInfoList()) {
                                printer.addText(LandiPrintDataformat.formatPrintData2_80(detailInfo.getTitle() + ":", detailInfo.getPrice() + ""),
                                        0);
                            }
                        }
                        printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                    }
                }
                if (handoverBill.getList().getOrderNumber() > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_80("客单量:", handoverBill.getList().getOrderNumber() + "单"), 0);
                }
                if (handoverBill.getList().getGeneralIncome() > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_80("综合收入:", trim), 0);
                }

                // Same cash balance formula as the 58mm branch, using the 80mm formatter.
                double cashCash = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getXmoney(),
                        handoverBill.getList().getQxmoney()),
                        CalculateUtil.add(handoverBill.getList().getSxreceivablebalance_new(),
                                handoverBill.getList().getXreceivablebalance_new())),
                        CalculateUtil.add(handoverBill.getList().getMemberExchange_cash(), CalculateUtil.add(handoverBill.getList().getFreeExchangeCustormfund_cash(), handoverBill.getList().getCancel_recharge_money())));
                if (cashCash > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_80("现金结余:", Global.getDoubleMoney(cashCash)), 0);
                }
                double totalZFBMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getQzmoney(), handoverBill.getList().getZreceivable())
                        , CalculateUtil.add(handoverBill.getList().getSzreceivable(), handoverBill.getList().getZmoney()));
                if (totalZFBMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_80("支付宝汇总:", Global.getDoubleMoney(totalZFBMoney)), 0);
                }
                double totalWechatMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getWmoney(), handoverBill.getList().getQwxmoney())
                        , CalculateUtil.add(handoverBill.getList().getWreceivable(), handoverBill.getList().getSwreceivable()));
                if (totalWechatMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_80("微信汇总:", Global.getDoubleMoney(totalWechatMoney)), 0);
                }
                double totalBankMoney = CalculateUtil.add(CalculateUtil.add(handoverBill.getList().getYreceivable(), handoverBill.getList().getSyreceivable())
                        , CalculateUtil.add(handoverBill.getList().getQymoney(), handoverBill.getList().getYmoney()));
                if (totalBankMoney > 0.0) {
                    printer.addText(HandoverPrint.formatPrintData2_80("银行卡汇总:", Global.getDoubleMoney(totalBankMoney)), 0);
                }

                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                // The preference is read again here, with the same off-by-default rule as the 58mm
                // branch.
                boolean isPrintProduct = MySharedPreferences.getData("handoverProductPrintName", false);
                if (isPrintProduct) {
                    if (handoverBillProductInfo != null && handoverBillProductInfo.getProList() != null && handoverBillProductInfo.getProList().size() > 0) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("商品销售汇总", 2);

                        printer.setAscFormat(0, 3);
                        printer.setHzFormat(0, 1);
                        // These header spaces are wider than the 58mm ones, to match the columns
                        // from formatPrintData3_80.
                        printer.addText("名称" + Global.getOffset(" ") + "              数量              价格", 0);
                        printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                        for (HandoverBillSaleList.ValuesBean.ProListBean printProBean : handoverBillProductInfo.getProList()) {
                            List<String> printPro = LandiPrintDataformat.formatPrintData3_80(printProBean.getSv_mr_name(), printProBean.getCount() + "", printProBean.getOrder_receivable() + "");
                            for (String proInfo : printPro) {
                                printer.addText(proInfo, 0);
                            }
                        }
                        // Same totals rule as the 58mm branch: positive counts only, but all
                        // amounts.
                        double totalCount = 0;
                        double totalProPrice = 0;
                        for (HandoverBillSaleList.ValuesBean.ProListBean handoverBillProductInfoProList : handoverBillProductInfo.getProList()) {
                            if (handoverBillProductInfoProList.getCount() > 0) {
                                totalCount = CalculateUtil.add(totalCount, handoverBillProductInfoProList.getCount());
                            }
                            totalProPrice = CalculateUtil.add(totalProPrice, handoverBillProductInfoProList.getOrder_receivable());
                        }
                        printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);

                        List<String> printPro = LandiPrintDataformat.formatPrintData3_80("合计", totalCount + "", totalProPrice + "");
                        for (String proInfo : printPro) {
                            printer.addText(proInfo, 0);
                        }
                    }
                    printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                }
                printer.addText(LandiPrintDataformat.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date())), 0);
                printer.addText("签名区：", 0);
            }

            // The text above is only queued. Feed and cut must be queued before startPrint, so
            // that they run after the last line and the signature area is not cut off.
            printer.feedPix(120);//走纸
            printer.cutPaper();

            // The result only shows as a toast. An error code passed to onError is not shown or
            // kept.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印交接班成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连迪 打印 交接班报表
     */
    public void handoverPrintProductList(String startTime, String endTime, HandoverBillSaleList.ValuesBean
            handoverBillProductInfo,
                                         String cashier, List<TempProListBean> tempProListBeanList, double storeCash) {
        // Defaults to the 58mm layout when no width is saved.
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        try {
            if (printSpec.contains("58")) {
                printer.setHzFormat(4, 0);
                printer.setAscFormat(5, 2);
                printer.addText("商品销售汇总", 2);

                printer.setAscFormat(0, 3);
                printer.setHzFormat(0, 1);
                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                printer.addText(LandiPrintDataformat.formatPrintData2_58("开始时间:", startTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_58("结束时间:", endTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_58("收银员:", cashier), 0);
                // Unlike the handover bill, petty cash here is passed in by the caller and
                // formatted as money. It prints only when above zero.
                if (storeCash > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_58("备用金:", Global.getDoubleMoney(storeCash)), 0);
                }
                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                // When the product list is empty, the header, rows and totals are all skipped. The
                // time and signature lines still print.
                if (handoverBillProductInfo != null && handoverBillProductInfo.getProList() != null && handoverBillProductInfo.getProList().size() > 0) {
                    printer.addText("名称" + Global.getOffset(" ") + "        数量        价格", 0);
                    printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);

                    //按商品分类打印
                    for (TempProListBean tempProBean : tempProListBeanList) {
                        if (tempProBean.isCategory()) {
                            //分类标题
                            String string = tempProBean.getCategoryName() + "(￥" + Global.getDoubleMoney(tempProBean
                                    .getCategoryTotalPrice()) + ")";
                            // A 58mm line is treated as 32 columns, measured with
                            // ByteUtils.getWordCount. The leftover width is split into dashes,
                            // with the extra one on the right. For example, width 13 leaves 19,
                            // giving 9 dashes on the left and 10 on the right. If the title is
                            // wider than 32, the count goes negative, both loops are skipped, and
                            // the title prints without dashes.
                            int length = 32 - ByteUtils.getWordCount(string);
                            int start = length / 2;
                            int end = length - start;
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int j = 0; j < start; j++) {
                                stringBuffer.append("-");
                            }
                            stringBuffer.append(string);
                            for (int j = 0; j < end; j++) {
                                stringBuffer.append("-");
                            }
                            printer.addText(stringBuffer.toString(), 0);

                        } else {
                            // Product rows use the HandoverPrint formatter, while the total row
                            // uses LandiPrintDataformat. If the two formatters lay out columns
                            // differently, the total will not line up with the rows.
                            List<String> printPro = HandoverPrint.formatPrintData3_58(tempProBean.getProListBean()
                                    .getSv_mr_name(), tempProBean.getProListBean().getCount() + "", tempProBean
                                    .getProListBean().getOrder_receivable() + "");
                            for (String proInfo : printPro) {
                                printer.addText(proInfo, 0);
                            }
                        }
                    }

                    // These totals come from the product list, not from the category list printed
                    // above, so the two can disagree when the lists differ.
                    double totalCount = 0;
                    double totalProPrice = 0;
                    for (HandoverBillSaleList.ValuesBean.ProListBean returnProBean : handoverBillProductInfo
                            .getProList()) {
                        if (returnProBean.getCount() > 0) {
                            totalCount = CalculateUtil.add(totalCount, returnProBean.getCount());
                        }
                        totalProPrice = CalculateUtil.add(totalProPrice, returnProBean.getOrder_receivable());
                    }
                    printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                    List<String> printPro = LandiPrintDataformat.formatPrintData3_58("合计", totalCount + "", totalProPrice
                            + "");
                    for (String proInfo : printPro) {
                        printer.addText(proInfo, 0);
                    }
                }
                printer.addText("--------" + Global.getOffset("-") + "--------------------", 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())),
                        0);
                printer.addText("签名区：", 0);


            } else if (printSpec.contains("80")) {
                printer.setHzFormat(4, 0);
                printer.setAscFormat(5, 2);
                printer.addText("商品销售汇总", 2);

                printer.setAscFormat(0, 3);
                printer.setHzFormat(0, 1);
                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);

                printer.addText(LandiPrintDataformat.formatPrintData2_80("开始时间:", startTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_80("结束时间:", endTime), 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_80("收银员:", cashier), 0);
                if (storeCash > 0) {
                    printer.addText(LandiPrintDataformat.formatPrintData2_80("备用金:", Global.getDoubleMoney(storeCash))
                            , 0);
                }
                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);

                if (handoverBillProductInfo != null && handoverBillProductInfo.getProList() != null && handoverBillProductInfo.getProList().size() > 0) {
                    printer.addText("名称" + Global.getOffset(" ") + "              数量              价格", 0);
                    printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);

                    //按商品分类打印
                    for (TempProListBean tempProBean : tempProListBeanList) {
                        if (tempProBean.isCategory()) {
                            //分类标题
                            String string = tempProBean.getCategoryName() + "(￥" + Global.getDoubleMoney(tempProBean
                                    .getCategoryTotalPrice()) + ")";
                            // Same centring as the 58mm branch, but an 80mm line is treated as 48
                            // columns. For example, width 20 leaves 28, giving 14 dashes on each
                            // side.
                            int length = 48 - ByteUtils.getWordCount(string);
                            int start = length / 2;
                            int end = length - start;
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int j = 0; j < start; j++) {
                                stringBuffer.append("-");
                            }
                            stringBuffer.append(string);
                            for (int j = 0; j < end; j++) {
                                stringBuffer.append("-");
                            }
                            printer.addText(stringBuffer.toString(), 0);

                        } else {
                            // As in the 58mm branch, rows and the total row use different
                            // formatters.
                            List<String> printPro = HandoverPrint.formatPrintData3_80(tempProBean.getProListBean().getSv_mr_name(), tempProBean.getProListBean().getCount() + "", tempProBean.getProListBean().getOrder_receivable() + "");
                            for (String proInfo : printPro) {
                                printer.addText(proInfo, 0);
                            }
                        }
                    }

                    // Totals come from the product list rather than the category list, as in the
                    // 58mm branch.
                    double totalCount = 0;
                    double totalProPrice = 0;
                    for (HandoverBillSaleList.ValuesBean.ProListBean returnProBean : handoverBillProductInfo.getProList()) {
                        if (returnProBean.getCount() > 0) {
                            totalCount = CalculateUtil.add(totalCount, returnProBean.getCount());
                        }
                        totalProPrice = CalculateUtil.add(totalProPrice, returnProBean.getOrder_receivable());
                    }
                    printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                    List<String> printPro = LandiPrintDataformat.formatPrintData3_80("合计", totalCount + "", totalProPrice + "");
                    for (String proInfo : printPro) {
                        printer.addText(proInfo, 0);
                    }
                }
                printer.addText("--------------" + Global.getOffset("-") + "--------------------------", 0);
                printer.addText(LandiPrintDataformat.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date())),
                        0);
                printer.addText("签名区：", 0);
            }

            printer.feedPix(120);//走纸
            printer.cutPaper();

            // Same queue-then-start order as the handover bill. Success and failure are only
            // reported as toasts.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************
         重打
     *************/
    public void reprintFoodSettle(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean infoBean, String width) {
        try {
            String logoPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoPath)) {
                // The logo is queued before any text, so it prints at the top of the receipt. With
                // no stored path it is left out.
                printer.addImagePath(logoPath, 2);
            }

            // The branch is picked by substring on width. A width containing neither "58" nor "80"
            // prints no body, but the QR code, barcode, feed and cut below still run.
            if (width.contains("58")) {
                /*************
                 打印58mm小票
                 *************/
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfo.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    // Switches the format before the serial line. The format is not reset
                    // afterwards; the setHzFormat/setAscFormat calls that follow set the size for
                    // the next lines.
                    printer.setPrintFormat(18688, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }

                // Large font for table number and head count; it is reset to normal before the
                // order details below.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                if (!TextUtils.isEmpty(infoBean.getSv_catering_grade()))
                    printer.addText(Global.getResourceString(R.string.table_num_) + infoBean.getSv_catering_grade(), 0);
                if (infoBean.getSv_person_num() > 0)
                    printer.addText(Global.getResourceString(R.string.people_num_) + infoBean.getSv_person_num(), 0);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);
                //增加销售员
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 0);
                }
                // Separator lengths are fixed per paper width, plus Global.getOffset for each
                // layout. They must match the column headers and the widths used by
                // LandiPrintDataformat.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                String moneyString = Global.getDoubleMoney(infoBean.getOrder_receivable());
                double xiaoji = 0;
                double shuliang = 0;
                int totalwidth = 12;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    xiaoji = CalculateUtil.add(xiaoji, element.getProduct_price());
                    if (element.getSv_pricing_method() == 1) {//称重
                        // Weighed items count as one piece toward the total quantity, whatever
                        // their weight. This keeps a fractional weight out of the item count.
                        shuliang = CalculateUtil.add(shuliang, 1);
                    } else {//计数
                        shuliang = CalculateUtil.add(shuliang, element.getProduct_num());
                    }

                    for (String str : LandiPrintDataformat.printDataFormat58_4(element)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                StringBuilder totalPrice = new StringBuilder();
                //空格长度12 - shuliang + moneyString.length 获取空格的个数
                for (int i = 0; i < totalwidth - ByteUtils.getWordCount(Global.getDoubleString(shuliang) + moneyString); i++) {
                    totalPrice.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(shuliang) + totalPrice.toString() + moneyString, 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // xiaoji sums unit prices only. It is used here just to test whether any line has
                // a positive price. The figure printed comes from getSv_order_total_money instead.
                if (xiaoji > 0) {
                    printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(infoBean.getSv_order_total_money()), 0);
                }

                // Rebuilds the pre-discount price from each line's price and amount, so the
                // discount can be shown as this figure minus the receivable. For example, lines
                // totalling 50.00 with 45.00 receivable print a discount of 5.00.
                double yuanjia = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    if (element.getSv_pricing_method() == 1) {//称重
                        // For weighed items the original price uses the weight, not the count. The
                        // count was only used for the quantity line above.
                        yuanjia = CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getSv_p_weight()));//算出了原价
                    } else {
                        yuanjia =
                                CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getProduct_num()));
                    }
                }
                // The whole-order taste charge is added to the original price, and the part
                // returned by getNawSpecMoney from the taste detail is taken back off. That part
                // is not counted twice.
                if (infoBean.getOrder_taste_total_money() > 0) {
                    // 有口味,无规格,主要计算原价
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(infoBean.getOrder_taste_money_detail());
                    yuanjia = CalculateUtil.add(yuanjia, infoBean.getOrder_taste_total_money());
                    yuanjia = CalculateUtil.sub(yuanjia, nawSpecMoney);
                }
                // The discount line is printed only when the rebuilt price exceeds the receivable.
                // Zero or a negative result leaves it off the receipt.
                double zhekou = CalculateUtil.sub(yuanjia, infoBean.getOrder_receivable());
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + moneyString, 0);
                //增加实收付款方式描述
                StringBuilder payment = new StringBuilder();
                // Each payment method is listed with its amount, except when the method is empty
                // or is the pending-payment marker "待收". If both are skipped, an empty line is
                // still printed.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);

                if (infoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 0);
                }

                // Calls get(0) on the product list, so an empty list throws. The catch at the end
                // then drops the whole receipt without printing.
                if (infoBean.getPrlist().get(0) != null)
                    if (infoBean.getFree_change() != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(infoBean.getFree_change()), 0);
                    }
                // Reuses the order-number label for the payment voucher, so it prints only when a
                // voucher exists.
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()))
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Member lines are printed only when a member is attached. The closing separator
                // follows only a member name, not a card number alone.
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            } else if (width.contains("80")) {
                /*************
                 打印80mm小票
                 *************/
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfo.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                if (!TextUtils.isEmpty(infoBean.getSv_catering_grade()))
                    printer.addText(Global.getResourceString(R.string.table_num_) + infoBean.getSv_catering_grade(), 0);
                if (infoBean.getSv_person_num() > 0)
                    printer.addText(Global.getResourceString(R.string.people_num_) + infoBean.getSv_person_num(), 0);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);
                //增加销售员
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品            " + Global.getOffset(" ") + "单价      数量      小计", 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                String moneyString = Global.getDoubleMoney(infoBean.getOrder_receivable());
                double xiaoji = 0;
                double shuliang = 0;
                int totalwidth = 14;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    xiaoji = CalculateUtil.add(xiaoji, element.getProduct_price());
                    if (element.getSv_pricing_method() == 1) {//称重
                        shuliang = CalculateUtil.add(shuliang, 1);
                    } else {//计数
                        shuliang = CalculateUtil.add(shuliang, element.getProduct_num());
                    }

                    for (String str : LandiPrintDataformat.printDataFormat80(element)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                StringBuilder totalPrice = new StringBuilder();
                //空格长度14 - shuliang + moneyString.length 获取空格的个数
                for (int i = 0; i < totalwidth - ByteUtils.getWordCount(Global.getDoubleString(shuliang) + moneyString); i++) {
                    totalPrice.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "                     " + Global.getOffset(" ") + Global.getDoubleString(shuliang) + totalPrice.toString() + moneyString, 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                if (xiaoji > 0) {
                    printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(infoBean.getSv_order_total_money()), 0);
                }
                double yuanjia = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    if (element.getSv_pricing_method() == 1) {//称重
                        yuanjia = CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getSv_p_weight()));//算出了原价
                    } else {
                        yuanjia =
                                CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getProduct_num()));
                    }
                }
                if (infoBean.getOrder_taste_total_money() > 0) {
                    // 有口味,无规格,主要计算原价
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(infoBean.getOrder_taste_money_detail());
                    yuanjia = CalculateUtil.add(yuanjia, infoBean.getOrder_taste_total_money());
                    yuanjia = CalculateUtil.sub(yuanjia, nawSpecMoney);
                }
                double zhekou = CalculateUtil.sub(yuanjia, infoBean.getOrder_receivable());
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }

                printer.addText(Global.getResourceString(R.string.receive_) + moneyString, 0);
                //增加实收付款方式描述
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);

                if (infoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 0);

                }
                // infoBean has already been dereferenced many times above, so this test never
                // fails when it is reached.
                if (infoBean != null)
                    if (infoBean.getFree_change() != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(infoBean.getFree_change()), 0);

                    }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 0);

                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                if (!TextUtils.isEmpty(printInfo.getShopAddress()))
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz80(printInfo.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            // Footer order matters: QR code, then one barcode, then the feed and the paper cut.
            // Cutting earlier would cut off the codes.
            printQRcode();
            // In converge-pay mode the barcode encodes the payment voucher; otherwise it encodes
            // the order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfo, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfo, printer);
            }
            // Feeds blank paper so that the last printed line clears the cutter.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing is printed until startPrint; all addText calls before it only queue content.
            // The result arrives through the listener callback, which shows a toast either way.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out a goods-flow slip. The shop name and print type come first, then the optional party
     * fields, the item lines and totals, and an optional remark. Each addText call only queues a
     * line; startPrint sends the whole job.
     */
    public void printGoodFlow(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> listBeans, String paperSize) {
        try {
            // "58" is tested before "80", so a size string holding both takes the 58 mm layout. If
            // neither matches, no text is queued, but the feed, cut and print below still run.
            if (paperSize.contains("58")) {
                //店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // Resets the large format used for the shop name. Without it, every following line
                // would print in the enlarged size.
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                //打印类型
                printer.addText(printInfoBean.getPrintType(), 2);

                // Optional fields are skipped when empty, so no bare label prints.
                if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                    printer.addText("单号:" + printInfoBean.getOrderNumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getGeihuoshang())) {
                    printer.addText("给货商:" + printInfoBean.getGeihuoshang(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShouhuoshang())) {
                    printer.addText("收货商:" + printInfoBean.getShouhuoshang(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getSupplierName())) {
                    printer.addText("供应商名称:" + printInfoBean.getSupplierName(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);

                // Divider widths are tied to Global.getOffset, so the dashes stay aligned with the
                // header and item columns.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                printer.addText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number) + " "
                        + Global.getResourceString(R.string.sub_total), 0);

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                double totalNum = 0;
                double totalMoney = 0;
                for (GoodsFlowPrintBean listBean : listBeans) {
                    // With price method 1, a line counts as one item whatever its productNum. The
                    // money below still uses productNum times unitPrice, so the two totals can
                    // differ in basis.
                    if (listBean.getPriceMethod() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1);
                    } else {

                        totalNum = CalculateUtil.add(totalNum, listBean.getProductNum());
                    }

                    totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(listBean.getProductNum(), listBean.getUnitPrice()));

                    //添加数据到格式化字符串集合中
                    List<String> newGoodsName = LandiPrintDataformat.printDataFormat58(listBean, printInfoBean.getPrintType());

                    for (String s : newGoodsName) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                //计算商品、金额占据的空格数
                StringBuilder gl = new StringBuilder();
                // The pad is 13 columns minus the width of the quantity and money text together,
                // so the money ends at a fixed right edge. If that text is wider than 13, the loop
                // does not run and no padding is added. Here totalNum is joined as a raw double,
                // so 3 items prints as "3.0".
                for (int n = 0; n < 13 - ByteUtils.getWordCount(totalNum + Global.getDoubleMoney(totalMoney)); n++) {
                    gl.append(" ");
                }

                // Return and draft slips are gated by a stock permission. Every other type is
                // gated by the purchase-price commodity permission. A null print type throws here,
                // and the outer catch stops the whole print.
                if (printInfoBean.getPrintType().equals("退货单")
                        || printInfoBean.getPrintType().equals("草稿单")) {
                    // Without the permission, the total quantity still prints but the money is
                    // masked as "****".
                    if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                        //金额
                        printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                + totalNum + gl.toString() + Global.getDoubleMoney(totalMoney), 0);
                    } else {
                        //金额
                        printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                + totalNum + gl.toString() + "****", 0);
                    }
                } else {
                    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        //金额
                        printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                + totalNum + gl.toString() + Global.getDoubleMoney(totalMoney), 0);
                    } else {
                        //金额
                        printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                + totalNum + gl.toString() + "****", 0);
                    }
                }


                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                // The remark is split by the paper-specific formatter so long text wraps within
                // the 58 mm width.
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> newremark = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : newremark) {
                        printer.addText(s, 0);
                    }
                }
            } else if (paperSize.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                //打印类型
                printer.addText(printInfoBean.getPrintType(), 2);
                if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                    printer.addText("单号:" + printInfoBean.getOrderNumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getGeihuoshang())) {
                    printer.addText("给货商:" + printInfoBean.getGeihuoshang(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShouhuoshang())) {
                    printer.addText("收货商:" + printInfoBean.getShouhuoshang(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getSupplierName())) {
                    printer.addText("供应商名称:" + printInfoBean.getSupplierName(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                printer.addText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "     "
                        + Global.getResourceString(R.string.number) + "          "
                        + Global.getResourceString(R.string.sub_total), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                double totalNum = 0;
                double totalMoney = 0;
                for (GoodsFlowPrintBean listBean : listBeans) {
                    //计价方式为1时，数量直接加1
                    if (listBean.getPriceMethod() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1);
                    } else {
                        totalNum = CalculateUtil.add(totalNum, listBean.getProductNum());
                    }

                    totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(listBean.getProductNum(), listBean.getUnitPrice()));
                    //添加数据到格式化字符串集合中
                    List<String> newGoodsName = LandiPrintDataformat.printDataFormat80(listBean);

                    for (String s : newGoodsName) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                //计算商品、金额占据的空格数
                StringBuilder mj = new StringBuilder();
                // The 80 mm pad works like the 58 mm one, but over 21 columns, and the quantity
                // goes through getDoubleString instead of raw double text. Keep this width in step
                // with the spaces in the header and total lines.
                for (int n = 0; n < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalMoney)); n++) {
                    mj.append(" ");
                }
                //金额
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                        + Global.getDoubleString(totalNum) + mj.toString() + Global.getDoubleMoney(totalMoney), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> newremark = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : newremark) {
                        printer.addText(s, 0);
                    }
                }
            }

            // Feeding past the last line before the cut keeps the final text from being cut off.
            printer.feedPix(120);
            printer.cutPaper();
            // The result only shows a toast. Nothing is retried or returned to the caller on
            // failure.
            printer.startPrint(
                    new OnPrintResultListener.Stub() {

                        @Override
                        public void onFinish() throws RemoteException {
                            ToastUtils.show("打印成功");
                        }

                        @Override
                        public void onError(int error) throws RemoteException {
                            ToastUtils.show("打印失败");
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void printBeautySettle(final PrintInfoBean printInfo, final String printType) {
        // Only cart rows with a positive quantity are printed. With an empty result neither item
        // section appears, and the count on the total line stays 0.
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        // Both totals are read before any printing starts. The original total is used only for the
        // discount, and the sell total is used for the amount charged and the wipe-zero.
        double total_price = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double sv_should_pay = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {

            String printHead = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printHead)) {
                // The header logo is printed only when a logo path has been saved in preferences.
                printer.addImagePath(printHead, 2);
            }
            // A print type containing "58" is checked first, so a type that contains both "58" and
            // "80" gets the 58 mm layout. A type with neither skips the whole body, but the QR
            // code, barcode, footer and cut are still sent.
            if (printType.contains("58")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);//可以缩小
                printer.addText(printInfo.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                // The mark number line needs both the "HandBrand" setting to be on and a non-empty
                // mark number.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao(), 0);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);//经手人
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) +
                            printInfo.getOperatorName(), 0);//销售人
                }

                // This count adds up the quantities of both normal goods and time cards, and is
                // shown on the total line.
                double numbers = 0;
                int normalGoodsCount = 0;
                int timeCardCount = 0;
                // Counts the two kinds of rows first, so each section's header and separators are
                // printed only when that section has at least one row.
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType()) {
                        timeCardCount++;
                    } else {
                        normalGoodsCount++;
                    }
                }
                if (normalGoodsCount > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品        " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            // Normal goods are passed 0 as the remaining count. Only time cards
                            // carry a remaining value.
                            List<String> result = LandiPrintDataformat.printDataFormat58(beautyCartDB, 0);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                if (timeCardCount > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            double yushu = 0;
                            // This check uses equals, while the separator check further down uses
                            // contains, so a print type that only contains "挂单" still gets
                            // remaining counts here.
                            if (!printInfo.getPrintType().equals("挂单")) {
                                // Remaining count for a time card is the sum of the quantities of
                                // every time-card row with the same userecord_id and product_id,
                                // the current row included. For example, two rows of one card with
                                // quantities 1 and 2 both print 3. This is skipped, leaving 0,
                                // only when the print type equals "挂单" exactly.
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    if (beautyCartDB1.isType()) {
                                        if (beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id()
                                                && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                            yushu = CalculateUtil.add(yushu, beautyCartDB1.getQuantity());
                                        }
                                    }
                                }
                            }

                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            List<String> result = LandiPrintDataformat.printDataFormat58(beautyCartDB, yushu);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                //总金额
                StringBuilder empty = new StringBuilder();
                // The amount charged is the sell total after setMoling. Discount, amount received
                // and wipe-zero below are all worked out from this rounded value, not from
                // sv_should_pay.
                double allPrice = ZerosetUtil.setMoling(sv_should_pay);
                //规格最长占用16个字符
                for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + Global.getDoubleMoney(allPrice))); i++) {
                    empty.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                        Global.getDoubleString(numbers) + empty.toString() + Global.getDoubleMoney(allPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Discount is the original total minus the rounded amount charged, so it includes
                // the wipe-zero part. For example, original 120.00 and charged 100.00 prints
                // 20.00. It is printed only when positive.
                double zhekou = CalculateUtil.sub(total_price, allPrice);
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(allPrice), 0);
                StringBuilder payment = new StringBuilder();
                // A payment method of "待收" is left off the payment line. The line is still added
                // even when both methods are skipped and it is empty.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                        && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                        && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);
                if (printInfo.getSv_give_change() > 0) {
                    //找零
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()), 0);
                }
                // Wipe-zero is the sell total minus the rounded amount. For example, 100.50
                // rounded to 100.00 gives 0.50. It is printed whenever it is non-zero, so a
                // negative difference is printed too.
                double wipe_zero = CalculateUtil.sub(sv_should_pay, allPrice);
                if (wipe_zero != 0) {
                    //抹零: 及金额
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero), 0);
                }

                // The separator under the payment block is left out for any print type containing
                // "挂单".
                if (!printInfo.getPrintType().contains("挂单")) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                // The member block is printed only when a member is attached. It ends with its own
                // separator line.
                if (printInfo.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) +
                            printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) +
                            printInfo.getMemberBean().getSv_mr_name(), 0);
                    // The stored-value balance after payment subtracts the amount of whichever
                    // payment method is "储值卡", checking the first method before the second. On
                    // "预打印", or when neither method is stored value, the balance is printed as it
                    // stands with nothing subtracted.
                    if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                            && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money()), 0);
                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                            && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money2()), 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                printInfo.getMemberBean().getSv_mw_availableamount(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                        printer.addText(printInfo.getIntegral_msg(), 0);
                    }
                    if (printInfo.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + (printInfo.getCurrentJifen()), 0);
                    }
                    // Available points are the member's points, minus the points used
                    // (getIntegral), plus the points earned on this order. For example, 500 - 100
                    // + 30 prints 530.
                    printer.addText("可用积分:" +
                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral())
                                    , printInfo.getCurrentJifen()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    //联系电话
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    //地址
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    //备注
                    List<String> result = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String line : result) {
                        printer.addText(line, 0);
                    }
                }
            } else if (printType.contains("80")) {
                // The 80 mm layout uses the same header formats as the 58 mm one. Only the
                // separator and column widths differ.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);//可以缩小
                printer.addText(printInfo.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);

                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao(), 0);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);//经手人
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) +
                            printInfo.getOperatorName(), 0);//销售人
                }

                double numbers = 0;

                int normalGoodsCount = 0;
                int timeCardCount = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType()) {
                        timeCardCount++;
                    } else {
                        normalGoodsCount++;
                    }
                }
                if (normalGoodsCount > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            List<String> result = LandiPrintDataformat.printDataFormat80(beautyCartDB, 0);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                if (timeCardCount > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            double yushu = 0;
                            if (!printInfo.getPrintType().equals("挂单")) {
                                // Same remaining-count rule as the 58 mm layout: sum the
                                // quantities of time-card rows sharing userecord_id and
                                // product_id, except when the print type is exactly "挂单".
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    if (beautyCartDB1.isType()) {
                                        if (beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id()
                                                && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                            yushu = CalculateUtil.add(yushu, beautyCartDB1.getQuantity());
                                        }
                                    }
                                }
                            }

                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());

                            List<String> result = LandiPrintDataformat.printDataFormat80(beautyCartDB, yushu);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }


                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                //总金额
                StringBuilder empty = new StringBuilder();
                double allPrice = ZerosetUtil.setMoling(sv_should_pay);
                //规格最长占用24个字符
                for (int i = 0; i < (24 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + Global.getDoubleMoney(allPrice))); i++) {
                    empty.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") +
                        Global.getDoubleString(numbers) + empty.toString() + Global.getDoubleMoney(allPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double zhekou = CalculateUtil.sub(total_price, allPrice);
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(allPrice), 0);
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                        && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                        && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);
                if (printInfo.getSv_give_change() > 0) {
                    //找零
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()), 0);
                }
                double wipe_zero = CalculateUtil.sub(sv_should_pay, allPrice);
                if (wipe_zero != 0) {
                    //抹零: 及金额
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero), 0);
                }

                if (!printInfo.getPrintType().contains("挂单")) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (printInfo.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) +
                            printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) +
                            printInfo.getMemberBean().getSv_mr_name(), 0);
                    if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                            && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money()), 0);
                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                            && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money2()), 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                printInfo.getMemberBean().getSv_mw_availableamount(), 0);
                    }


                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                        printer.addText(printInfo.getIntegral_msg(), 0);
                    }
                    if (printInfo.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + (printInfo.getCurrentJifen()), 0);
                    }
                    printer.addText("可用积分:" +
                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral())
                                    , printInfo.getCurrentJifen()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                // In this layout no separator follows the phone line, so the phone and address
                // lines print next to each other.
                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    //联系电话
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    //地址
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    //备注
                    List<String> result = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String line : result) {
                        printer.addText(line, 0);
                    }
                }
            }

            // The QR code, the barcode and the footer are added after either layout, so both paper
            // widths share them.
            printQRcode();//打印二维码

            // With converge pay, the payment voucher and its barcode are printed instead of the
            // order-number barcode, so only one of the two barcodes ever appears.
            if (Global.isConvergePay()) {//聚合只显示打印支付凭证
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfo.getZhifupinzheng(), 0);
                }
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfo, printer);
            } else {//打印订单号条形码
                PrintUtil.printOrderNumberBarcodeLiandi(printInfo, printer);
            }

            // The footer is the user's own text if one is saved, otherwise the default thanks
            // string.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            // Feeds the paper before cutting so that the last lines clear the cutter.
            printer.feedPix(120);
            printer.cutPaper();

            // Nothing is printed until startPrint. Every addText call before it only queues
            // content, and the result comes back later through the listener, which only shows a
            // toast.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-----------美容打印
    public void printBeautySettleCustom(PrintInfoBean printInfoBean, String paperSize) {
        // Only cart rows with a positive quantity are printed. The totals below are computed
        // separately and may include rows this filter leaves out.
        List<BeautyCartDB> beautyCartDBSList = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double goodsOriginTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double goodsSellTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();

        // With no saved template, an empty template list, or no template named "销售小票", the method
        // returns without printing anything and without any message to the user.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean) return;
        if (null == templatesBean.getData() || templatesBean.getData().size() == 0) return;
        List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
        TemplatesBean.DataBean selectBean = null;
        for (int i = 0; i < dataBeanList.size(); i++) {
            // There is no break, so if several templates share this name, the last one wins.
            if (dataBeanList.get(i).getTemplateName().equals("销售小票")) {
                selectBean = dataBeanList.get(i);
            }
        }
        if (null == selectBean) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = selectBean.getTicketItemGroups();
        try {
            // The paper width is matched by substring. A size containing "58" is checked first. A
            // size containing neither "58" nor "80" queues no content, but the feed, cut and start
            // calls below still run.
            if (paperSize.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup1 = ticketItemGroupsBean.getItems();
                        //遍历模板基本信息组
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup1) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logoUrl = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logoUrl)) {
                                    printer.addImagePath(logoUrl, 2);
                                }
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                // Font size 12 means normal print. Any other value switches to the
                                // larger pair of format codes.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(0x0004, 1);
                                    printer.setAscFormat(0x0005, 3);
                                }
                                // An empty template value falls back to the shop name from the
                                // print info.
                                printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // The font is reset to normal after every template item. This stops an
                            // enlarged shop-name size from leaking into the lines that follow, so
                            // this reset must stay after the shop-name branch.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                        }
                        for (String content : CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeansGroup1)) {
                            if (content.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(content, 0);
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup2 = ticketItemGroupsBean.getItems();
                        //遍历购物车列表判断是否打印商品或服务信息
                        int number = 0, subtotalCount = 0;
                        double quantityCount = 0.0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup2) {
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                }
                            }
                            if (itemsBean.getName().equals("合计"))
                                if (itemsBean.isChecked()) {
                                    subtotalCount = 1;
                                }
                        }
                        // Rows where isType() is false are counted as goods or items. On 58 mm
                        // paper, rows where isType() is true are never listed, but they still
                        // count toward nothing here.
                        for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                            if (!beautyCartDB.isType()) {
                                number++;
                            }
                        }
                        if (number > 0) {
                            printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                            printer.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                            printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (!beautyCartDB.isType()) {
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat58(beautyCartDB, 0.0)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        if (subtotalCount != 0) {//合计金额
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total shown is the sell total after the zero-setting rounding
                            // from ZerosetUtil. The quantity sum only covers the rows printed
                            // above, so the two can come from different sets of rows.
                            double setMolingSubtotalMoney = ZerosetUtil.setMoling(goodsSellTotalPrice);
                            StringBuilder info = new StringBuilder();
                            // The padding fills the gap between the quantity and the amount so the
                            // amount ends at a fixed column on 58 mm paper. The gap is 13 display
                            // widths minus the combined width of both numbers. For example, if
                            // quantity "3" and amount "45.00" together measure 6, then 7 spaces
                            // are added. If the numbers measure 13 or more, no padding is added
                            // and the line runs past the column.
                            for (int j = 0; j < 13 - ByteUtils.getWordCount(Global.getDoubleString(quantityCount) + Global.getDoubleMoney(setMolingSubtotalMoney)); j++) {
                                info.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityCount) + info.toString() + Global.getDoubleMoney(setMolingSubtotalMoney), 0);
                        }
                    }
                    // Pay and bottom info are requested for every group, not only a matching one.
                    // CustomPrintUtils decides from the group what to return, which keeps each
                    // section in template order.
                    List<String> payInfos = CustomPrintUtils.getPayInfo(printInfoBean, goodsOriginTotalPrice, goodsSellTotalPrice, ticketItemGroupsBean);
                    for (String content : payInfos) {
                        // Text lines containing "支付单号条码" are replaced by a barcode of the payment
                        // voucher number.
                        if (content.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode( printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(content, 0);
                        }
                    }

                    List<String> bottomInfos = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    if (bottomInfos != null && bottomInfos.size() > 0) {
                        for (String content : bottomInfos) {
                            // Custom-image lines are skipped; only text is printed.
                            if (content.contains("自定义图片")) {
                            } else {
                                printer.addText(content, 0);
                            }
                        }
                    }
                }
            } else if (paperSize.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup1 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup1) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logoUrl = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logoUrl)) {
                                    printer.addImagePath(logoUrl, 2);
                                }
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(0x0004, 1);
                                    printer.setAscFormat(0x0005, 3);
                                }
                                printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                            // On 80 mm paper the order barcode can be printed here and again by
                            // the base-info loop below, if that loop also yields the marker.
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                        }
                        // Base-info lines come back as plain strings. The marker string "单号条码"
                        // stands for a barcode rather than text, so it is printed as a barcode.
                        // The font is reset before each text line because a barcode call can leave
                        // the printer in another state.
                        for (String content : CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeansGroup1)) {
                            if (content.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(content, 0);
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup2 = ticketItemGroupsBean.getItems();
                        //遍历购物车列表判断是否打印商品或服务信息
                        int number = 0, period = 0, subtotalCount = 0;
                        double quantityCount = 0.0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup2) {
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                }
                            }
                            if (itemsBean.getName().equals("合计"))
                                if (itemsBean.isChecked()) {
                                    subtotalCount = 1;
                                }
                        }
                        for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                            if (!beautyCartDB.isType()) {
                                number++;
                            } else {
                                period++;
                            }
                        }
                        if (number > 0) {
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (!beautyCartDB.isType()) {
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat80(beautyCartDB, 0.0)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        // On 80 mm paper, rows where isType() is true get their own section
                        // showing the remaining amount and the validity period.
                        if (period > 0) {
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (beautyCartDB.isType()) {
                                    int userecordCount = 0;
                                    // Same-service rows are counted only when the ticket is not a
                                    // held order ("挂单"). For a held order the formatter receives 0
                                    // instead of the count. A row matches only when both
                                    // userecord_id and product_id are equal, and the row itself
                                    // always counts, so any matching row gets at least 1.
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBSList) {
                                            if (beautyCartDB1.isType() && beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                                userecordCount++;
                                            }
                                        }
                                    }
                                    // These rows also add to the quantity shown on the total line.
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat80(beautyCartDB, userecordCount)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        if (subtotalCount != 0) {//合计金额
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double setMolingSubtotalMoney = ZerosetUtil.setMoling(goodsSellTotalPrice);
                            StringBuilder info = new StringBuilder();
                            // On 80 mm paper the same right-alignment uses a 21-wide field instead
                            // of 13.
                            for (int j = 0; j < 21 - ByteUtils.getWordCount(Global.getDoubleString(quantityCount) + Global.getDoubleMoney(setMolingSubtotalMoney)); j++) {
                                info.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(quantityCount) + info.toString() + Global.getDoubleMoney(setMolingSubtotalMoney), 0);
                        }
                    }

                    List<String> payInfos = CustomPrintUtils.getPayInfo(printInfoBean, goodsOriginTotalPrice, goodsSellTotalPrice, ticketItemGroupsBean);
                    for (String content : payInfos) {
                        if (content.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode( printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(content, 0);
                        }
                    }

                    // Bottom info is requested with width 58 here too, even on 80 mm paper.
                    List<String> bottomInfos = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    if (bottomInfos != null && bottomInfos.size() > 0) {
                        for (String content : bottomInfos) {
                            if (content.contains("自定义图片")) {
                            } else {
                                printer.addText(content, 0);
                            }
                        }
                    }
                }
            }

            // The paper is fed and cut after all content is queued. startPrint then sends the
            // whole job, and the result is reported asynchronously through a toast.
            printer.feedPix(120);
            printer.cutPaper();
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
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full beauty settlement receipt on the printer's queue and then starts one print
     * job. The paper width comes from print_type: "58" is checked before "80", so a type
     * containing both takes the 58 layout. A type with neither prints no body, only the QR code,
     * barcode, feed and cut. Every exception, including an unset printer, is caught at the end, so
     * a failure part way through prints nothing and only logs a stack trace.
     */
    public void reprintBeautySettle(PrintInfoBean info, SalesLogPrint.ValuesBean.PrdataBean prdataBean, String print_type) {
        try {
            //打印logo
            String printHeaderLogo = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printHeaderLogo)) {
                printer.addImagePath(printHeaderLogo, 2);
            }

            // Header text uses a larger format for the shop name. The format is then set back down
            // before the receipt type is printed, so later lines use the smaller one.
            if (print_type.contains("58")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);

                // The mark number prints only when the HandBrand preference is on and a mark
                // number is present.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(info.getStrPaihao())) {
                        // The print format is changed just before the mark number and serial
                        // lines, and it stays in effect for the lines that follow.
                        printer.setPrintFormat(0x4900, 0x55);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + info.getStrPaihao(), 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                // numbers is the total quantity over all items, and fuwu_money is the sum of price
                // times quantity over all items.
                double numbers = 0;
                double fuwu_money = 0;

                // Items are split by product type, but the quantity and value totals above include
                // both groups.
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> beanList = new ArrayList<>();
                // items of product type 1 are printed with surplus / validity columns
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> kaka = new ArrayList<>();
                // The "received" and total amounts shown come from the order receivable, not from
                // the summed item prices.
                String total_money = Global.getDoubleMoney(prdataBean.getOrder_receivable());
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : prdataBean.getPrlist()) {
                    numbers = CalculateUtil.add(numbers, bean.getProduct_num());
                    fuwu_money = CalculateUtil.add(fuwu_money, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                    if (bean.getProduct_type() == 1) {
                        kaka.add(bean);
                    } else {
                        beanList.add(bean);
                    }

                }
                if (beanList.size() > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : beanList) {
                        // Both groups use the same 58 row formatter. Only the column header
                        // differs between them.
                        for (String itemStr : LandiPrintDataformat.printBeautyDataFormat58(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                if (kaka.size() > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : kaka) {
                        for (String itemStr : LandiPrintDataformat.printBeautyDataFormat58(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                StringBuilder builder = new StringBuilder();
                // Pads between the quantity and the total so that both together fill 16 columns,
                // as counted by ByteUtils.getWordCount. For example, a combined count of 10 adds 6
                // spaces. At 16 or more no space is added and the two values run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + total_money); i++) {
                    builder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(numbers) + builder.toString() + total_money, 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);


                // Taste money is added and the spec money is subtracted before the discount is
                // worked out. The discount line therefore compares the item value plus the extra
                // taste charge against what was received.
                if (prdataBean.getOrder_taste_total_money() > 0) {
                    double spec_money_double = JsonUnit.getNawSpecMoney(prdataBean.getOrder_taste_money_detail());
                    fuwu_money = CalculateUtil.sub(CalculateUtil.add(fuwu_money, prdataBean.getOrder_taste_total_money()), spec_money_double);
                }

                // The discount is the item value minus the receivable, and it is printed only when
                // it does not format as "0.00". For example, 2 items at 50 make 100 of item value;
                // with 80 receivable the line shows 20.00. If more was received than the items are
                // worth, the value shown is negative.
                String tuikuan = Global.getDoubleMoney(CalculateUtil.sub(fuwu_money, prdataBean.getOrder_receivable()));
                if (!tuikuan.equals("0.00")) {
                    printer.addText(Global.getResourceString(R.string.discount_) + tuikuan, 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + total_money, 0);

                StringBuilder orderPayment = new StringBuilder();
                // A payment marked "待收" is left out. Up to two payments share one line, and that
                // line is printed even when both are left out.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    orderPayment.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    orderPayment.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                printer.addText(orderPayment.toString(), 0);

                // Both amounts print, change and wipe-zero, when each is set; sv_give_change
                // must be positive, while free_change only needs to be non-zero.
                if (prdataBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getSv_give_change()), 0);
                }
                // Reading get(0) needs prlist to hold at least one entry; the 80 branch checks
                // only getFree_change.
                if (prdataBean.getPrlist().get(0) != null && prdataBean.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(prdataBean.getFree_change()), 0);
                }

                // The payment voucher reuses the order number label.
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                if (info.getMemberBean() != null) {


                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                }
                // In the 58 layout a separator follows the address only when an address is
                // printed. The 80 layout always prints one.
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item : LandiPrintDataformat.remarkFormatFz58(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            } else if (print_type.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);

                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(info.getStrPaihao())) {
                        printer.setPrintFormat(0x4900, 0x55);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + info.getStrPaihao(), 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);

                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                double numbers = 0;
                double fuwu_money = 0;
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> beanList = new ArrayList<>();
                // items of product type 1 are printed with surplus / validity columns
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> kaka = new ArrayList<>();

                String total_money = Global.getDoubleMoney(prdataBean.getOrder_receivable());
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : prdataBean.getPrlist()) {
                    numbers = CalculateUtil.add(numbers, bean.getProduct_num());
                    fuwu_money = CalculateUtil.add(fuwu_money, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                    if (bean.getProduct_type() == 1) {
                        kaka.add(bean);
                    } else {
                        beanList.add(bean);
                    }

                }
                if (beanList.size() > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : beanList) {
                        // 80 mm counterpart of the row formatting; the separators and headers are
                        // widened to match.
                        for (String itemStr : LandiPrintDataformat.printBeautyFormat80(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                if (kaka.size() > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : kaka) {
                        for (String itemStr : LandiPrintDataformat.printBeautyFormat80(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder builder = new StringBuilder();
                // Same padding as the 58 layout but to 24 columns. For example, a combined count
                // of 10 adds 14 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + total_money); i++) {
                    builder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(numbers) + builder.toString() + total_money, 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (prdataBean.getOrder_taste_total_money() > 0) {
                    double spec_money_double = JsonUnit.getNawSpecMoney(prdataBean.getOrder_taste_money_detail());
                    fuwu_money = CalculateUtil.sub(CalculateUtil.add(fuwu_money, prdataBean.getOrder_taste_total_money()), spec_money_double);
                }
                // Same discount rule as the 58 layout.
                String tuikuan = Global.getDoubleMoney(CalculateUtil.sub(fuwu_money, prdataBean.getOrder_receivable()));
                if (!tuikuan.equals("0.00")) {
                    printer.addText(Global.getResourceString(R.string.discount_) + tuikuan, 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + total_money, 0);

                StringBuilder orderPayment = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    orderPayment.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    orderPayment.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                printer.addText(orderPayment.toString(), 0);

                if (prdataBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getSv_give_change()), 0);
                }
                // Unlike the 58 layout, this branch checks only the free change amount before
                // printing it.
                if (prdataBean.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(prdataBean.getFree_change()), 0);
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item : LandiPrintDataformat.remarkFormatFz80(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            }

            // The QR code and barcode are queued after the text body, so they appear below it. The
            // barcode carries the payment voucher when converge pay is on, and the order number
            // otherwise.
            printQRcode();

            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(info, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(info, printer);
            }
            // The feed comes before the cut so the last printed line clears the cutter.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing prints until startPrint is called. The result arrives through the listener
            // callbacks, which only show a toast and report success or failure.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and sends a beauty exchange receipt, in 58 mm or 80 mm layout.
     */
    public void printBeautyExchange(final PrintInfoBean printInfoBean, final String macAddress) {
        // Only rows with quantity above zero are printed; an empty result still prints the header,
        // totals and footer, with a total quantity of 0.
        List<ExchangeDB> exchangeLists = LitePal.where("quantity>0").find(ExchangeDB.class);
        try {
            String bitmapPathHead = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(bitmapPathHead)) {
                printer.addImagePath(bitmapPathHead, 2);
            }

            // Layout is chosen by substring of macAddress, and "58" is tested first, so a value
            // containing both "58" and "80" gets the 58 mm layout. A value with neither skips the
            // whole body but still prints the QR code, footer text and cut.
            if (macAddress.contains("58")) {
                //58mm打印设备
                //商铺名称
                printer.setHzFormat(4, 1);
                // Large font for the shop name; the next setHzFormat/setAscFormat pair resets the
                // size before the print type, otherwise every later line would print large.
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    //设置字体信息
                    printer.setPrintFormat(0x4900, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                // Separator lengths match the 58 mm header row below; Global.getOffset pads each
                // row by the same amount, so the columns stay aligned.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                double totalNum = 0;
                for (ExchangeDB exchange : exchangeLists) {
                    // CalculateUtil.add is used for the sum, not plain double addition.
                    totalNum = CalculateUtil.add(totalNum, exchange.getQuantity());

                    // Each exchange may become several printed lines, for example when a name
                    // wraps; every returned line is added in order.
                    String[] goodsData = LandiPrintDataformat.printDataFormat58(exchange).toArray(new String[0]);

                    for (String goodsDatum : goodsData) {
                        printer.addText(goodsDatum, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                StringBuilder builder5 = new StringBuilder();
                double totalPrice = printInfoBean.getActualPrice();
                // Pads the gap between quantity and amount so both fit a 16-unit field, as
                // measured by ByteUtils.getWordCount. Example: quantity "3" and money "45.00"
                // count 6, giving 10 spaces. If the text is 16 or longer, no padding is added and
                // the columns run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice)); i++) {
                    builder5.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + builder5.toString() + Global.getDoubleMoney(totalPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), 0);
                StringBuilder builder7 = new StringBuilder();
                // This line appends the raw double, so 45.0 prints as "45.0", not as money from
                // Global.getDoubleMoney. The 80 mm branch prints getOrder_money instead of
                // getActualPrice here.
                builder7.append(printInfoBean.getOrder_payment()).append(":").append(totalPrice);
                printer.addText(builder7.toString(), 0);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarks = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark()).toArray(new String[0]);
                    for (String remark : remarks) {
                        printer.addText(remark, 0);
                    }
                }
            } else if (macAddress.contains("80")) {
                //80mm打印设备
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                //商铺名称
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    //设置字体信息
                    printer.setPrintFormat(0x4900, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                // The 80 mm layout uses wider separators and gaps than the 58 mm one; the padding
                // field for the total row is 24 units instead of 16.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double totalNum = 0;
                for (ExchangeDB exchange : exchangeLists) {
                    totalNum = CalculateUtil.add(totalNum, exchange.getQuantity());//使用CalculateUtil下的add、subtract、multiply除法需要用divide

                    String[] goodsData = LandiPrintDataformat.printDataFormat80(exchange).toArray(new String[0]);
                    for (String goodsDatum : goodsData) {
                        printer.addText(goodsDatum, 0);
                    }

                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder builder2 = new StringBuilder();
                double totalPrice = printInfoBean.getActualPrice();

                // Same padding rule as the 58 mm total row, on a 24-unit field: quantity "3" and
                // money "45.00" count 6, giving 18 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice)); i++) {
                    builder2.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + builder2.toString() + Global.getDoubleMoney(totalPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);


                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), 0);
                StringBuilder builder3 = new StringBuilder();
                builder3.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                printer.addText(builder3.toString(), 0);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                // Unlike the 58 mm layout, no separator follows the phone line here.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 80 mm branch reuses the 58 mm remark formatter, so remark lines wrap at
                    // the 58 mm width.
                    String[] remarks = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark()).toArray(new String[0]);
                    for (String remark : remarks) {
                        printer.addText(remark, 0);
                    }
                }
            }

            // Footer steps run for both widths: QR code, then the custom closing text (defaulting
            // to the thanks string), paper feed and cut. Everything before this only queues
            // content; nothing prints until startPrint.
            printQRcode();
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            //走纸
            printer.feedPix(120);
            printer.cutPaper();

            // Success and failure are only reported by toast; onError's code is not shown to the
            // user.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int erroeno) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void printBeautyExchangeCustom(PrintInfoBean printInfoBean, String ticketSize) {
        // This prints nothing at all unless a custom template list is stored and it contains the
        // exchange-ticket template. Every missing piece ends in a silent return.
        Object objectData = MySharedPreferences.getObjectData("custom_templates");
        TemplatesBean templatesBean;
        if (objectData != null) {
            templatesBean = (TemplatesBean) objectData;
            if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                return;
            }
        } else {
            return;
        }
        List<TemplatesBean.DataBean> templateLists = templatesBean.getData();
        TemplatesBean.DataBean exchangeBean = null;
        // The loop does not stop at the first match, so if several templates share the name, the
        // last one wins.
        for (int i = 0; i < templateLists.size(); i++) {
            TemplatesBean.DataBean dataBean = templateLists.get(i);
            if (dataBean.getTemplateName().equals("换货小票")) {
                exchangeBean = dataBean;
            }
        }
        if (exchangeBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = exchangeBean.getTicketItemGroups();
        try {

            // The ticket width is picked by substring, so "58" is tested before "80". A size
            // string that contains neither prints no body, but the code still feeds, cuts and
            // starts the print.
            if (ticketSize.contains("58")) {
                double num = 0;
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketGroupsbean : ticketItemGroupsBeans) {
                    if (ticketGroupsbean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : baseInfoList) {

                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String shopLogoPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if (!TextUtils.isEmpty(shopLogoPath)) {
                                        // The logo is printed only when a path is stored. The
                                        // bottom margin lines are still added when it is not.
                                        printer.addImagePath(shopLogoPath, 2);
                                    }
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String inputTopHead = itemsBean.getData();
                                    // A font size of exactly 9 keeps the default format. Any other
                                    // value switches the shop name to the larger format pair.
                                    if (itemsBean.getFontSize() == 9) {
                                        printer.setHzFormat(0, 1);
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(inputTopHead) ? printInfoBean.getShopName() : inputTopHead, 2);
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            // The default font is restored after every item, not just after the
                            // shop name. This way an enlarged shop-name format never carries over
                            // into the lines printed after it.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }

                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }

                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }

                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }

                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfoList = ticketGroupsbean.getItems();
                        boolean haveMergeNum = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : goodsInfoList) {
                            // These goods-column flags are read but never used. Only the "合计" flag
                            // changes the output, and it switches on the total row. The header and
                            // line layout are the same no matter which columns are checked.
                            if (itemsBean.getName().equals("商品")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked())
                                    haveMergeNum = true;
                            }
                        }


                        printer.addText(
                                "------------" + Global.getOffset("-") +
                                        "----------------", 0);
                        printer.addText("项目        " +
                                Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " +
                                Global.getResourceString(R.string.sub_total), 0);

                        printer.addText(
                                "------------" + Global.getOffset("-") +
                                        "----------------", 0);


                        // Lines come from the local ExchangeDB table, not from printInfoBean. Only
                        // rows with a positive quantity are printed and counted, so returned items
                        // stored with zero or negative quantity are left off the ticket.
                        List<ExchangeDB> exchangeDBList =
                                LitePal.where("quantity>0")
                                        .find(ExchangeDB.class);
                        for (ExchangeDB exchangeDB : exchangeDBList) {
                            // num is declared before the group loop and collects quantities only
                            // here. The "换货信息" group reads it too, so if that group is listed
                            // before "商品信息" in the template, the printed total is still 0.
                            num = CalculateUtil.add(num, exchangeDB.getQuantity());
                            List<String> strings = LandiPrintDataformat.printDataFormat58(exchangeDB);
                            for (String str : strings) {
                                printer.addText(str, 0);
                            }
                        }

                        if (haveMergeNum) {
                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------", 0);
                            StringBuilder gapBlank = new StringBuilder();
                            // The padding width is 16 minus the byte-weighted width of quantity
                            // plus amount, so the total row stays a fixed width. If quantity and
                            // amount together take 16 or more, blank is zero or negative, the loop
                            // adds no spaces and the two values print touching.
                            double totalPriceV = printInfoBean.getActualPrice();
                            // pad so quantity and amount fill the 58mm line
                            int blank = 16 -
                                    ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(totalPriceV));
                            for (int i = 0; i < blank; i++) {
                                gapBlank.append(" ");
                            }
                            printer.addText(
                                    Global.getResourceString(R.string.total_price) +
                                            "       " + Global.getOffset(" ") + Global.getDoubleString(num) + gapBlank.toString()
                                            + Global.getDoubleMoney(totalPriceV), 0);
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("换货信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        double totalPriceV = printInfoBean.getActualPrice();
                        printer.addText("换货总数:" + num, 0);
                        printer.addText("客户补款:" + Global.getDoubleMoney(totalPriceV), 0);
                        printer.addText("换货方式:" + printInfoBean.getOrder_payment(), 0);
                        printer.addText("备注:" + (!TextUtils.isEmpty(printInfoBean.getRemark()) ? printInfoBean.getRemark() : ""), 0);
                    }

                    if (ticketGroupsbean.getGroupName().equals("客户信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        // The separator above this check always prints, but the member lines and
                        // the closing separator print only when a member is attached.
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> customListInfo = ticketGroupsbean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : customListInfo) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // The stored balance is shown after subtracting whichever
                                        // payment leg used the stored-value card, first or second.
                                        // Pre-print tickets show the unchanged balance, because no
                                        // deduction has happened yet.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && (printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }

                                    }
                                }

                                // This uses contains, not equals, so any item whose name includes
                                // "积分" triggers the points block.
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        // The usable points shown are the available points minus
                                        // the points spent, plus the points earned. For example,
                                        // 500 minus 100 plus 20 gives 520.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) +
                                                CalculateUtil.add(
                                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                            }

                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------", 0);
                        }
                    }

                    if (ticketGroupsbean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> otherInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : otherInfoList) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    // The phone line prints only when the shop has a telephone on
                                    // record, even if the template gives its own text. The
                                    // template text then replaces the stored phone.
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String inputPhone = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_) +
                                                (TextUtils.isEmpty(inputPhone) ? printInfoBean.getShopTelephone() : inputPhone), 0);

                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    // As with the phone, the template address replaces the stored
                                    // one only when the shop has an address on record.
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String address = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_) +
                                                (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                        printer.addText(
                                                "---------" + Global.getOffset("-") +
                                                        "-------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }

                            // The item name must match including the trailing colon. Without the
                            // colon, the print time is never printed.
                            if (itemsBean.getName().equals("打印时间:")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    // Template text takes priority over the stored default. The
                                    // stored default may be empty, which prints a blank centred
                                    // line.
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    } else {
                                        printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                    }
                                }
                            }
                        }

                    }
                }

            } else if (ticketSize.contains("80")) {
                double num = 0;
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketGroupsbean : ticketItemGroupsBeans) {
                    if (ticketGroupsbean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : baseInfoList) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String shopLogoPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if (!TextUtils.isEmpty(shopLogoPath)) {
                                        printer.addImagePath(shopLogoPath, 2);
                                    }
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String inputTopHead = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 9) {
                                        printer.setHzFormat(0, 1);
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(inputTopHead) ? printInfoBean.getShopName() : inputTopHead, 2);
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            // The default font is restored after every item so the enlarged
                            // shop-name format does not leak into later lines.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }

                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }

                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }

                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }

                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }

                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfoList = ticketGroupsbean.getItems();
                        boolean haveMergeNum = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : goodsInfoList) {
                            if (itemsBean.getName().equals("商品")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked())
                                    haveMergeNum = true;
                            }
                        }

                        printer.addText(
                                "----------------" +
                                        Global.getOffset("-") +
                                        "------------------------",
                                0);

                        printer.addText("项目            " + Global.getOffset(" ") +
                                Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);


                        printer.addText(
                                "----------------" + Global.getOffset("-") +
                                        "------------------------", 0);

                        List<ExchangeDB> exchangeDBList =
                                LitePal.where("quantity>0")
                                        .find(ExchangeDB.class);
                        for (ExchangeDB exchangeDB : exchangeDBList) {
                            // num collects the summed quantity of every ExchangeDB row with
                            // quantity above zero. The "换货信息" group prints it too, so the goods
                            // group must come first in the template order for that total to be
                            // filled.
                            num = CalculateUtil.add(num, exchangeDB.getQuantity());
                            List<String> strings = LandiPrintDataformat.printDataFormat80(exchangeDB);
                            for (String str : strings) {
                                printer.addText(str, 0);
                            }
                        }

                        if (haveMergeNum) {
                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------------------", 0);
                            StringBuilder gapBlank = new StringBuilder();
                            // The padding width is 24 here against 16 on 58mm, so the amount lines
                            // up with the wider line. For example, "3" and "12.50" count 6, giving
                            // 18 spaces.
                            double totalPriceV = printInfoBean.getActualPrice();
                            // pad so quantity and amount fill the 80mm line
                            int blank = 24 -
                                    ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(totalPriceV));
                            for (int i = 0; i < blank; i++) {
                                gapBlank.append(" ");
                            }
                            printer.addText(
                                    Global.getResourceString(R.string.total_price) +
                                            "           " + Global.getOffset(" ") + Global.getDoubleString(num) + gapBlank.toString()
                                            + Global.getDoubleMoney(totalPriceV), 0);
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("换货信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        double totalPriceV = printInfoBean.getActualPrice();
                        printer.addText("换货总数:" + num, 0);
                        printer.addText("客户补款:" + Global.getDoubleMoney(totalPriceV), 0);
                        printer.addText("换货方式:" + printInfoBean.getOrder_payment(), 0);
                        printer.addText("备注:" + (!TextUtils.isEmpty(printInfoBean.getRemark()) ? printInfoBean.getRemark() : ""), 0);
                    }
                    if (ticketGroupsbean.getGroupName().equals("客户信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> customListInfo = ticketGroupsbean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : customListInfo) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }

                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // The same balance rule applies as on 58mm: subtract the
                                        // stored-card leg's amount unless this is a pre-print.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }
                                    }
                                }

                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        // The usable points shown are the available points minus
                                        // the points spent, plus the points earned on this ticket.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) +
                                                CalculateUtil.add(
                                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                            }

                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------------------", 0);
                        }
                    }

                    if (ticketGroupsbean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> otherInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : otherInfoList) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String inputPhone = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_) +
                                                (TextUtils.isEmpty(inputPhone) ? printInfoBean.getShopTelephone() : inputPhone), 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String address = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_) +
                                                (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                        printer.addText(
                                                "---------" + Global.getOffset("-") +
                                                        "-------------------------------", 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }

                            if (itemsBean.getName().equals("打印时间:")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    } else {
                                        printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // These calls run after either width branch: feed, then cut, then start printing the
            // queued content. The result is reported only by a toast in the callback.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException re) {
            re.printStackTrace();
        }
    }

    /**
     * Prints a sales receipt for a 58 mm or 80 mm roll, picked by whether shopSize contains "58"
     * or "80". Any other value still prints the logo, QR code, barcode and footer, but no order
     * body. Nothing is printed until startPrint.
     */
    public void fzBudaPrint(PrintInfoBean printInfoBean, RequestSettle requestSettle, final String shopSize) {
        try {
            //判断是否允许打印图片。允许则添加到打印机缓存区，然后再打印。
            String fontPrnHeadPic = MySharedPreferences.getData("font_print_head_logo", "");
            // The logo is queued only when a path has been saved, and it goes in first so it sits
            // at the top of the receipt.
            if (!TextUtils.isEmpty(fontPrnHeadPic)) {
                printer.addImagePath(fontPrnHeadPic, 2);
            }

            /**
             * 判断小票做多少个列宽
             * */
            if (shopSize.contains("58")) {
                //店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // Sets the text back to normal size after the shop name so the following lines are
                // not printed large.
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                // The divider width follows Global.getOffset, so dividers and column headers stay
                // aligned when that offset changes.
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                double guid_Price = 0;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    // Items priced by method 1 add one to the printed quantity whatever their
                    // product_num, so weighed goods count as single items. Other items add their
                    // real quantity: one weighed item plus 3 units totals 4.
                    if(prlistBean.getSv_pricing_method() == 1){
                        guid_Price = CalculateUtil.add(guid_Price, 1.0);
                    }else {
                        guid_Price = CalculateUtil.add(guid_Price, prlistBean.getProduct_num());
                    }
                    List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                StringBuilder sBuilder = new StringBuilder();
                // The total is printed after setMoling, so it can differ from the raw receivable.
                // The discount below is measured against this rounded value.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Spaces needed so the amount ends at the right edge of a 58 mm total line: 12
                // columns minus the width of the quantity and amount text. If ByteUtils counts
                // each of these characters as one, quantity "3" and amount "25.00" need 12 - 6 = 6
                // spaces. A negative count adds no spaces, so long values push the line wider
                // instead of being cut.
                int count = 12 - ByteUtils.getWordCount(Global.getDoubleString(guid_Price) + Global.getDoubleMoney(order_receivable));
                for (int i = 0; i < count; i++) {
                    sBuilder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(guid_Price) + sBuilder.toString() + Global.getDoubleMoney(order_receivable), 0);

                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                // The discount is the gap between order_receivabley and the rounded receivable. It
                // is printed only when positive, so a zero or negative gap adds no line.
                double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }

                StringBuilder sb = new StringBuilder();//根据支付方式，封装支付数据
                // Payments marked "待收" (to be collected) are left off. When both payments are
                // empty or "待收", an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(sb.toString(), 0);

                // The change line is printed only when the change amount is positive.
                if (printInfoBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                // The wipe-zero line is printed for any nonzero amount, negative ones included,
                // unlike the change line, which needs a positive value.
                if (requestSettle.getFree_change() != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 0);

                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }
                // The closing divider is printed only when the phone or address line above it was
                // printed, so no two dividers end up next to each other.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
            } else if (shopSize.contains("80")) {
                //店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    // Changes the print format before the serial line, and only when a serial
                    // number exists.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double guid_Price = 0;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if(prlistBean.getSv_pricing_method() == 1){
                        guid_Price = CalculateUtil.add(guid_Price, 1.0);
                    }else {
                        guid_Price = CalculateUtil.add(guid_Price, prlistBean.getProduct_num());
                    }
                    List<String> strings = LandiPrintDataformat.printDataFormatFz80(prlistBean);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder sBuilder = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding for the 80 mm layout, with 21 columns of space. For example, "3"
                // and "25.00" leave 21 - 6 = 15 spaces.
                int count = 21 - ByteUtils.getWordCount(Global.getDoubleString(guid_Price) + Global.getDoubleMoney(order_receivable));
                for (int i = 0; i < count; i++) {
                    sBuilder.append(" ");
                }
                // The total line adds Global.getOffset spacing so its columns line up with the 80
                // mm header.
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(guid_Price) + sBuilder.toString() + Global.getDoubleMoney(order_receivable), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }
                // Only the 80 mm layout prints the received amount, using the same rounded total.
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable), 0);

                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(sb.toString(), 0);

                if (printInfoBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()), 0);

                if (requestSettle.getFree_change() != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

            }

            //二维码
            printQRcode();

            // Only one barcode is printed: the payment voucher barcode under converge pay,
            // otherwise the order number barcode.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            //底部
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            // Feeds the paper before the cut so the footer clears the printer before cutting.
            printer.feedPix(120); //走纸
            printer.cutPaper(); //切纸
            //开始打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //寄存小票打印
    public void printDepositPost(PrintInfoBean printInfoBean, String shopSize){
        // Every stored DepositDB row is printed, not only rows tied to this receipt. This read
        // sits outside the try, so a database error is not caught by the catch below.
        List<DepositDB> depositDBList = LitePal.findAll(DepositDB.class);
        try {
            //判断是否允许打印图片。允许则添加到打印机缓存区，然后再打印。
            String fontPrnHeadPic = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(fontPrnHeadPic)) {
                printer.addImagePath(fontPrnHeadPic, 2);
            }

            //店铺名称
            if(shopSize.contains("58")){
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(printInfoBean.getMemberBean() != null){
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }

                printer.addText("寄存时间:" + printInfoBean.getOrderTime(), 0);

                // In the 58 mm layout the operator line is printed only when a handler is set; the
                // 80 mm layout always prints it.
                if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量", 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                // The total deposit quantity is summed in the same loop that prints each row, so
                // it always matches the rows printed.
                double depositNum = 0;
                for (DepositDB depositDB : depositDBList) {
                    depositNum = CalculateUtil.add(depositNum, depositDB.getDeposit_num());
                    List<String> strings = LandiPrintDepositDataformat.printDataFormat58(depositDB);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                // The quantity is formatted with getDoubleString, the same formatting used for the
                // sales quantity total.
                printer.addText("寄存数量:" + Global.getDoubleString(depositNum), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

            }else if(shopSize.contains("80")){
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(printInfoBean.getMemberBean() != null){
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }
                printer.addText("寄存时间:" + printInfoBean.getOrderTime(), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品名称/条码        " + Global.getOffset(" ") + "          寄存数量", 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                double depositNum = 0;
                for (DepositDB depositDB : depositDBList) {
                    depositNum = CalculateUtil.add(depositNum, depositDB.getDeposit_num());
                    List<String> strings = LandiPrintDepositDataformat.printDataFormat80(depositDB);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("寄存数量:" + Global.getDoubleString(depositNum), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
            }

            //二维码
            printQRcode();

            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            //底部
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            printer.feedPix(120); //走纸
            printer.cutPaper(); //切纸
            //开始打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印寄存商品提货单
     */
    public void printDepositPickUp(PrintInfoBean printInfoBean, String selectedPrintModel, List<DepositModelBody.depositModelBean> list) {
        try {
            String logoPath = MySharedPreferences.getData("font_print_head_logo", "");
            //打印头部logo
            if (!TextUtils.isEmpty(logoPath)) {
                printer.addImagePath(logoPath, 2);
            }

            //58mm打印
            if (selectedPrintModel.contains("58")) {
                // The enlarged font is for the shop name only and is reset to 0 right after, so
                // later lines print at normal size.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);
                // With no member attached, the walk-in name and phone from the deposit are printed
                // instead.
                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                } else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }
                printer.addText("取件时间:" + printInfoBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                // Divider length is a fixed part plus Global.getOffset, so it lines up with the
                // header row that uses the same offset.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量", 0);

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Sums only the amounts taken this time, not what remains in deposit;
                // CalculateUtil.add keeps the double sum from drifting, e.g. 0.1 + 0.2 printing as
                // 0.3. An empty list prints just the header and a total of 0.
                double totalNumber = 0;
                for (DepositModelBody.depositModelBean bean : list) {
                    totalNumber = CalculateUtil.add(totalNumber, bean.getTake_thing_amounts());
                    // Each deposit row may wrap onto several lines, so every line from the
                    // formatter is queued in turn.
                    for (String str : LandiPrintDepositDataformat.printDataFormatPickUp58(bean)) {
                        printer.addText(str, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("取件数量:" + Global.getDoubleString(totalNumber), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
                //80mm打印

            } else if (selectedPrintModel.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                } else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }
                printer.addText("取件时间:" + printInfoBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                // The 80mm dividers and column header are wider than the 58mm ones to fill the
                // paper width.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品名称/条码   " + Global.getOffset(" ") + "取件数量        剩余数量", 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double totalNumber = 0;
                for (DepositModelBody.depositModelBean bean : list) {
                    totalNumber = CalculateUtil.add(totalNumber, bean.getTake_thing_amounts());
                    for (String str : LandiPrintDepositDataformat.printDataFormatPickUp80(bean)) {
                        printer.addText(str, 0);
                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("取件数量:" + Global.getDoubleString(totalNumber), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 58mm remark formatter is used here too, so remarks wrap at the narrow
                    // width even on 80mm paper.
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            printQRcode();
            // A converge-pay setup prints the payment voucher barcode instead of the order-number
            // barcode.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                //打印订单号条码
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }
            // The shop's own footer text is used when set; otherwise the "thanks" string resource
            // is printed.
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(footContent, 2);
            // Feeds blank paper so the last line clears the cutter before the cut.
            printer.feedPix(120);
            printer.cutPaper();
            // The result only raises a toast; the error code from onError is not shown or kept.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
