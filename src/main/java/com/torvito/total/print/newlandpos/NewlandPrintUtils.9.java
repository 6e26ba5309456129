package com.torvito.total.print.newlandpos;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds receipts as PrintItemObj lists and sends them to the Newland AIDL printer. Every public
 * method builds its full list first. If aidlPrinter is null, the list is dropped with no message
 * to the user.
 */
public class NewlandPrintUtils {
    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    /**
     * 打印一条充次结账数据
     */
    public void printRechargeCardOrder(MemberBean2.DataBean.DatasBean datasBeanlist, SubCardDetail2.DataBean datasBean, String price_total, String salesman, String sv_p_remark, String payment, String hangupnumber) {

        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            // The header logo is sent before any text is queued. A RemoteException here is only
            // logged, and the receipt is still built and printed without the logo.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("充次结账单", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        //会员信息
        if (datasBeanlist != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBeanlist.getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBeanlist.getSv_mr_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBeanlist.getSv_mr_mobile()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBeanlist.getSv_mw_availableamount()));

            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));
        }


        // A clerk login shows the employee name; any other login shows the account's user name.
        String user_ame;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // A given salesman replaces the operator line, so at most one of the two names is printed.
        if (!TextUtils.isEmpty(salesman)) {
            data.add(new PrintItemObj("销售人员: " + salesman));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        // datasBean must not be null. Only the member block above is guarded, not this line.
        data.add(new PrintItemObj("次卡名称: " + datasBean.getSv_p_name()));

        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      购买数      赠送数"));
        data.add(new PrintItemObj("--------------------------------"));
        // The card contents come from the JSON string in combination_new, parsed into
        // CombinationBean rows. When it is empty, the table keeps its header and separators but
        // has no rows.
        if (!TextUtils.isEmpty(datasBean.getCombination_new())) {
            List<CombinationBean> string = new Gson().fromJson(datasBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            for (CombinationBean combinationBean: string){
                String numberQuantity = "" + combinationBean.getProduct_number();
                // Each product can take several printed lines. formatPrintLakalaData3_58 returns
                // the lines for the name, purchased count and gift count, and all of them are
                // added in order.
                String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(combinationBean.getSv_p_name(), numberQuantity, String.valueOf(combinationBean.getSv_give_count()));
                for (String dataString : strData) {
                    data.add(new PrintItemObj(dataString));
                }
            }
        }
        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("付款金额: " + price_total));
        data.add(new PrintItemObj("支付方式: " + payment));
        data.add(new PrintItemObj("--------------------------------"));
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        // The length of this separator depends on Global.getOffset, so it matches the width of the
        // table header above.
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));

        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        // The three address parts are joined with +, so a null part becomes the text "null". The
        // empty check only skips the address when all three parts are empty strings.
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            // The separator is only added when an address is printed.
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }
        if (!TextUtils.isEmpty(hangupnumber)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + hangupnumber));
        }
        // A null or empty remark still prints the "备注: " label with nothing after it.
        String remar = TextUtils.isEmpty(sv_p_remark) ? "" : sv_p_remark;
        data.add(new PrintItemObj("备注: " + remar));
        // The footer text can be configured under "font_print_define_content". If no value is
        // stored there, the thanks string is used instead.
        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        try {
            // When aidlPrinter is null, nothing is printed, no toast is shown and no exception is
            // raised. Only a RemoteException leads to the "打印异常" toast.
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                // The text is queued with printText before start is called with the listener.
                // printBottomLogo then adds its image and feed lines after start.
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * 补打充次单
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean success) {
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("充次结账单", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        //会员信息
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + success.getSv_mr_cardno()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + success.getSv_mr_name()));

        String user_ame;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // The reprint takes the salesman from the stored record instead of a parameter, with the
        // same fallback to the operator.
        if (!TextUtils.isEmpty(success.getSv_employee_name())) {
            data.add(new PrintItemObj("销售人员: " + success.getSv_employee_name()));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        }
        // A reprint stamps the current time, not the time of the original sale.
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        data.add(new PrintItemObj("次卡名称: " + success.getSv_p_name()));

        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      购买数      赠送数"));
        data.add(new PrintItemObj("--------------------------------"));
        // A null or empty detail list prints the table frame with no item rows.
        if (success.getSetmealrechargedetail() != null && success.getSetmealrechargedetail().size() > 0) {
            for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean setmealrechargedetailBean : success.getSetmealrechargedetail()) {
                String numberQuantity = "" + setmealrechargedetailBean.getSv_purchase_count();
                String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(setmealrechargedetailBean.getSv_p_name(), numberQuantity, String.valueOf(setmealrechargedetailBean.getSv_give_count()));
                for (String dataString : strData) {
                    data.add(new PrintItemObj(dataString));
                }
            }
        }
        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("付款金额: " + success.getAmount()));
        data.add(new PrintItemObj("支付方式: " + success.getSv_mcr_payment()));
        data.add(new PrintItemObj("--------------------------------"));
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));

        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }

        String remar = TextUtils.isEmpty(success.getSv_p_remark()) ? "" : success.getSv_p_remark();
        data.add(new PrintItemObj("备注: " + remar));
        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印一条扣次结帐数据
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean datasBeanlist, RequestOrder requestOrderlist) {

        List<PrintItemObj> data = new ArrayList<PrintItemObj>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //公司信息
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // The trailing newline inside the title adds a blank line under it.
        data.add(new PrintItemObj("扣次结账单\n", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //订单号
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + requestOrderlist.getOrder_running_id()));
        //交易时间
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));

        String user_ame;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            user_ame = Login.getInstance().getValues().getSv_employee_name();
        } else {
            user_ame = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + user_ame));
        data.add(new PrintItemObj("--------------------------------"));
        data.add(new PrintItemObj("项目" + Global.getOffset(" ") + "      次数/剩     有效期"));
        data.add(new PrintItemObj("--------------------------------"));
        // The order must have a non-null item list. An empty list prints no item rows and a total
        // of 0.
        List<RequestOrder.PrlistBean> orders = requestOrderlist.getPrlist();
        for (RequestOrder.PrlistBean prlistBean : orders) {
            // The remaining count is the count before this order minus the count used now. For
            // example, 10 left and 3 used prints "3/7". The int casts drop any fractional part
            // rather than rounding.
            double leftCount = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(), prlistBean.getProduct_num());
            int numberAll = (int) prlistBean.getProduct_num();
            String numberQuantity = "" + numberAll + "/" + (int) leftCount;
            // Only the first 10 characters of the validity date are kept, so a "yyyy-MM-dd
            // HH:mm:ss" value prints just its date part. A null value or one shorter than 10
            // characters throws here.
            String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58(prlistBean.getProduct_name(), numberQuantity, prlistBean.getValidity_date().substring(0, 10));
            for (String dataString : strData) {
                data.add(new PrintItemObj(dataString));
            }
        }

        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));
        // The total row shows orders.size(), which is the number of item lines, not the sum of
        // counts used. Two items using 3 and 2 print a total of 2.
        String[] strData = BTPrintKouciDataformat.formatPrintLakalaData3_58("合计", orders.size() + "", "");
        for (String dataString : strData) {
            data.add(new PrintItemObj(dataString));
        }
        //自定义打印部分
        data.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
        ));
        //会员信息
        if (datasBeanlist != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBeanlist.getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBeanlist.getSv_mr_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBeanlist.getSv_mr_mobile()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + datasBeanlist.getSv_mw_availableamount()));

            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));
        }
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + address));
            data.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------"
            ));

        }

        String customString =  MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(customString, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        // An extra line feed after the footer, on top of the two that printBottomLogo adds.
        data.add(new PrintItemObj("\n"));
        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

    /**
     * 底部多个logo
     */
    private void printBottomLogo() throws RemoteException {
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();
        String path = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(path)) {
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
            // That null is passed to printImage as it is.
            Bitmap  qebitmap = BitmapFactory.decodeFile(path);
            aidlPrinter.printImage(80, qebitmap);
            data.add(new PrintItemObj("\n"));
            data.add(new PrintItemObj("\n"));

            aidlPrinter.printText(data);

        }else {
            data.add(new PrintItemObj("\n"));
            data.add(new PrintItemObj("\n"));

            aidlPrinter.printText(data);
        }
    }
    /**
     * 58mm 打印机备注连接处理
     */
    public static List<String> remarkFormatFz58(String sv_p_remark) {
        List<String> resultlist = new ArrayList<>();
        // Splitting happens only when the remark is longer than 13 characters. Exactly 13
        // characters stays on one line, and there is never a third line, however long the remark
        // is.
        if (sv_p_remark.length() > 13) {
            resultlist.add(Global.getResourceString(R.string.remark_) + sv_p_remark.substring(0, 13));
            resultlist.add("" + sv_p_remark.substring(13, sv_p_remark.length()));
        } else {
            resultlist.add(Global.getResourceString(R.string.remark_) + sv_p_remark);
        }
        return resultlist;
    }
}
