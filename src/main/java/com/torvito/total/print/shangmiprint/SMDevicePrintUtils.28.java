package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

/**
 * 商米设备打印工具类
 */
public class SMDevicePrintUtils {

    /**
     * Stays null until it is set elsewhere; both print methods return without printing anything
     * while it is null.
     */
    private  static SunmiPrinterService service;
    /**
     * One shared callback for every printer call. All results and errors it receives are ignored,
     * so a failed print is not reported to the caller.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {


        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
        }

        @Override
        public void onReturnString(String result) throws RemoteException {
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
        }
    };

    /**
     * 打印充次账单
     */
    public void printRechargeCardOrder(MemberBean2.DataBean.DatasBean memberDetail, SubCardDetail2.DataBean selectSubCard, String paidPrice, String salesName, String remark, String payTypeName, String sv_system_code) {
        boolean is58mm = false;
        String size80or58= MySharedPreferences.getData("font_print_spec","58mm");

        //商米设备固定使用58mm
        if(Global.isShangmiPOS()){
            // Sunmi POS devices always use the 58mm layout, whatever print spec is saved in
            // preferences.
            size80or58 = "58mm";
        }


        try {
            // Any saved spec containing "58" selects the narrow layout; every other value gets the
            // 80mm layout.
            if(size80or58.contains("58")){
                is58mm = true;
            }else {
                is58mm = false;
            }
            // The layout width is decided before this check, but nothing reaches the printer when
            // no service is bound.
            if (service == null)
                return;
            //居中
            service.setAlignment(1, callbcak);


            //打印logo
            printHeadLogo();
            service.lineWrap(1,callbcak);

            // Bold wraps only the shop name and the title; boldOff must come before the body
            // lines.
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name()+"\n", "", 36, callbcak);
            service.printTextWithFont("充次账单"+"\n", "", 26, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            //左对齐
            service.setAlignment(0, callbcak);
            // Without a member, the card number, name, phone and balance lines are all left out.
            if (memberDetail != null){
                service.printText(Global.getResourceString(R.string.member_card_no_) + memberDetail.getSv_mr_cardno() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.member_card_name_) + memberDetail.getSv_mr_name() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.member_card_phone_) + memberDetail.getSv_mr_mobile() + "\n", callbcak);

                // paidPrice must be numeric: Double.parseDouble throws NumberFormatException,
                // which the RemoteException catch below does not handle. The balance shown is the
                // available amount minus this payment, e.g. 100.00 available and "30" paid prints
                // 70.00.
                String leftBalance = Global.getDoubleMoney(CalculateUtil.sub4(memberDetail.getSv_mw_availableamount(),Double.parseDouble(paidPrice)) );

                service.printText(Global.getResourceString(R.string.stored_value_balance_) + leftBalance + "\n", callbcak);
            }



            String operatorUser;
            // A sales clerk login shows the employee name; other logins show the account name.
            // This is only printed when no salesperson was given.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operatorUser = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operatorUser = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            //销售人员
            if (!TextUtils.isEmpty(salesName)) {
                service.printText("销售人员: " + salesName + "\n", callbcak);
            } else {
                service.printText(Global.getResourceString(R.string.operate_) + operatorUser + "\n",callbcak);
            }
            service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);
            // This line has no trailing newline; the lineWrap after it ends the line.
            service.printText("次卡名称: " + selectSubCard.getSv_p_name(), callbcak);

            service.lineWrap(1,callbcak);

            if(is58mm){
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") +  "       购买数     赠送数"+  "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);


                // Combination_new holds a JSON array of CombinationBean. The item rows are skipped
                // when it is empty; each row is wrapped by the 58mm formatter into one or more
                // lines.
                if (!TextUtils.isEmpty(selectSubCard.getCombination_new())) {
                    Gson gson01 = new Gson();
                    List<CombinationBean> mList01 = gson01.fromJson(selectSubCard.getCombination_new(), new TypeToken<List<CombinationBean>>() {}.getType());
                    for (CombinationBean lm : mList01) {
                        String name = lm.getSv_p_name();
                        String count = lm.getProduct_number() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = BTPrintKouciDataformat.formatPrintData3_58(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("付款金额: " + paidPrice + "\n", callbcak);
                service.printText("支付方式: " + payTypeName + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);

                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
            }else {
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "              购买数          赠送数" + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);


                // Same JSON item list as the 58mm branch, but laid out with the 80mm three-column
                // formatter.
                if (!TextUtils.isEmpty(selectSubCard.getCombination_new())) {
                    Gson gson01 = new Gson();
                    List<CombinationBean> mList01 = gson01.fromJson(selectSubCard.getCombination_new(), new TypeToken<List<CombinationBean>>() {}.getType());
                    for (CombinationBean lm : mList01) {
                        String name = lm.getSv_p_name();
                        String count = lm.getProduct_number() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = HandoverPrint.formatPrintData3_80(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("付款金额: " + paidPrice + "\n", callbcak);
                service.printText("支付方式: " + payTypeName + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
            }

            // The payment voucher line and its barcode are printed only when a system code is
            // present.
            if(!TextUtils.isEmpty(sv_system_code)){
                //支付凭证
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + sv_system_code + "\n", callbcak);
                //打印条形码
                PrintUtil.printQueryIDBarcodeShangmi(sv_system_code, service,callbcak);
            }

            if(!TextUtils.isEmpty(remark)){
                service.printText("备注: " + remark + "\n", callbcak);
            }
            //居中
            service.setAlignment(1, callbcak);
            printBottomLogo();

            service.lineWrap(1,callbcak);
            // Uses the closing text saved in preferences, falling back to the default thanks
            // string.
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString( R.string.thanks) ), callbcak);

            //进纸
            service.lineWrap(Global.isShangmiPOS()?4:8, callbcak);

            // The cut must come after the feed, or the end of the receipt is cut off.
            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            // A RemoteException stops printing midway, so part of a receipt may already have come
            // out with no cut.
            e.printStackTrace();
        }

    }


    /**
     * 补打充次账单
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean rechargeorderdetail) {
        // Reprints a card recharge order from stored order data, using the same layout rules as
        // printRechargeCardOrder.
        boolean is58mm = false;
        String size80or58 = MySharedPreferences.getData("font_print_spec","58mm");

        //商米设备固定使用58mm
        if(Global.isShangmiPOS()){
            size80or58 = "58mm";
        }
        try {
            if(size80or58.contains("58")){
                is58mm = true;
            }

            if (service == null)
                return;
            //居中
            service.setAlignment(1, callbcak);

            //打印logo
            printHeadLogo();
            service.lineWrap(1,callbcak);
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name()+"\n", "", 36, callbcak);
            service.printTextWithFont("充次账单"+"\n", "", 26, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            //左对齐
            service.setAlignment(0, callbcak);

            // A reprint has no phone or balance line; only card number and name come from the
            // stored order.
            service.printText(Global.getResourceString(R.string.member_card_no_) + rechargeorderdetail.getSv_mr_cardno() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.member_card_name_) + rechargeorderdetail.getSv_mr_name() + "\n", callbcak);


            String operatorUser;
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operatorUser = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operatorUser = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            //销售人员
            if (!TextUtils.isEmpty(rechargeorderdetail.getSv_employee_name())) {
                service.printText("销售人员: " + rechargeorderdetail.getSv_employee_name() + "\n", callbcak);
            } else {
                service.printText(Global.getResourceString(R.string.operate_) + operatorUser + "\n", callbcak);
            }
            // The date printed is the time of the reprint, not the time of the original order.
            service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);
            service.printText("次卡名称: " + rechargeorderdetail.getSv_p_name(), callbcak);

            service.lineWrap(1,callbcak);

            if(is58mm){
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") +  "       购买数     赠送数"+  "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);


                // A null or empty detail list prints the table header and lines with no item rows.
                if (rechargeorderdetail.getSetmealrechargedetail() != null && rechargeorderdetail.getSetmealrechargedetail().size() > 0) {

                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean lm : rechargeorderdetail.getSetmealrechargedetail()) {
                        String name = lm.getSv_p_name();
                        String count = lm.getSv_purchase_count() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = BTPrintKouciDataformat.formatPrintData3_58(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                // Amount and payment type are printed as they are stored on the order, without
                // formatting.
                service.printText("付款金额: " + rechargeorderdetail.getAmount() + "\n", callbcak);
                service.printText("支付方式: " + rechargeorderdetail.getSv_mcr_payment() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);

                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
            }else {
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "              购买数          赠送数" + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);


                if (rechargeorderdetail.getSetmealrechargedetail() != null && rechargeorderdetail.getSetmealrechargedetail().size() > 0) {

                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean lm : rechargeorderdetail.getSetmealrechargedetail()) {
                        String name = lm.getSv_p_name();
                        String count = lm.getSv_purchase_count() + "";
                        String sv_give_count = lm.getSv_give_count() + "";
                        List<String> strList = HandoverPrint.formatPrintData3_80(name, count, sv_give_count);

                        for (String sitem : strList) {
                            service.printText(sitem, callbcak);
                        }
                    }
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                service.printText("付款金额: " + rechargeorderdetail.getAmount() + "\n", callbcak);
                service.printText("支付方式: " + rechargeorderdetail.getSv_mcr_payment() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())){
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
            }

            if(!TextUtils.isEmpty(rechargeorderdetail.getSv_p_remark())){
                service.printText("备注: " + rechargeorderdetail.getSv_p_remark() + "\n", callbcak);
            }
            //居中
            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1,callbcak);
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString( R.string.thanks) ), callbcak);

            //进纸
            service.lineWrap(Global.isShangmiPOS()?4:8, callbcak);

            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }



    /**
     * Unbinds the printer service from the application context; a failure is only logged.
     */
    public void unBindService() {
        //断开服务
        try {
            InnerPrinterManager.getInstance().unBindService(MyApplication.getInstance(), null);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送1B 45 0F 开启加粗
     */
    public static byte[] boldOn(){
        // ESC E n switches emphasized (bold) printing; the printer turns bold on when the lowest
        // bit of n is 1, as it is in 0x0F.
        byte[] bytes = new byte[3];
        bytes[0] = 0x1B;
        bytes[1] = 0x45;
        bytes[2] = 0x0F;
        return bytes;
    }

    /**
     * 发送1B 45 00 让打印字体恢复正常
     * */
    public static byte[] boldOff(){
        // Same ESC E command with n of zero, which turns bold off. Every boldOn sent must be
        // followed by this, or the rest of the receipt stays bold.
        byte[] bytes = new byte[3];
        bytes[0] = 0x1B;
        bytes[1] = 0x45;
        bytes[2] = 0x00;
        return bytes;
    }


    /**
     * Returns maxLength minus content.length() spaces, counted in characters rather than bytes. It
     * returns an empty string when content is already that long or longer.
     */
    public static String getEmpty(int maxLength, String content) {
        String str = "";
        for (int i = 0; i < maxLength - content.length(); i++) {
            str += " ";
        }
        return str;
    }

    //处理字符串三列对齐问题
    //blocth1：左列最大字符数；adjust：中间列结束的位置
    public static String printThree(String left, String middle, String right, int blocth1, int adjust, int blocth3) {
        StringBuilder sb = new StringBuilder();
        if (left.length() > blocth1) {
            left = left.substring(0, blocth1);
        }
        int length1 = getBytesLength(left);
        int lengthleft2 = getBytesLength(middle);
        getBytesLength(right);
        sb.append(left);
        // If left plus middle is already wider than adjust, l is negative, the loop adds nothing
        // and the middle text follows the left text directly.
        int l = adjust - length1 - lengthleft2;
        for (int i = 0; i < l; i++)
            sb.append(" ");
        sb.append(middle);
        // When l is not negative this works out to blocth3 minus adjust, so the gap before right
        // does not depend on the text lengths.
        int k = blocth3 - length1 - lengthleft2 - l;
        for (int i = 0; i < k; i++)
            sb.append(" ");
        // Removes the last padding space, or the last character of middle if no padding was added,
        // so right starts one column before blocth3.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(right);
        return sb.toString();
    }

    /**
     * Byte length in GB2312 is used as the printed column width, so one Chinese character counts
     * as 2 and one ASCII character counts as 1.
     */
    private static int getBytesLength(String msg) {
        return msg.getBytes(Charset.forName("GB2312")).length;
    }
}
