package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.Date;
import java.util.List;

/**
 * 商米打印工具类
 */
public class SMDevicePrintUtils {
    /**
     * Static and shared by every instance. While it is null, each print method returns without
     * printing anything or reporting a failure.
     */
    private static SunmiPrinterService service;//商米打印服务
   
    /**
     * This one no-op callback is passed to every printer call, so results, returned strings and
     * printer exceptions are all ignored. Any status checks must be added here.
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
     * 打印充值订单商米
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean data) {
        // Only RemoteException from the printer service is caught. Runtime exceptions from data
        // getters or lookups pass up to the caller, possibly after part of the receipt has already
        // been printed.
        try {
            // Returning early here means nothing is sent, so no half-formatted receipt is left on
            // the printer.
            if (service == null) {
                return;
            }
            // Only this method checks its data argument for null; the other print methods
            // dereference their beans directly.
            if (data == null) {
                return;
            }
            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            service.printText(data.getCostType() + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号
            service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getSv_mr_mobile() + "\n", callbcak);//会员电话
            service.printText(Global.getResourceString(R.string.operate_) + data.getSv_employee_name() + "\n", callbcak);
            service.printText("-----------------------------\n", callbcak);

            // The transaction number line is left out entirely when the value is empty, rather
            // than printed with a blank value.
            if (!TextUtils.isEmpty(data.getPay_orderid()))
                service.printText(Global.getResourceString(R.string.transaction_order_number_) + data.getPay_orderid() + "\n", callbcak);//交易单号
            service.printText("类型:" + data.getCostName() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mrr_payment() + "\n", callbcak);//支付方式
            service.printText(data.getCostName() + "金额:" + Global.getDoubleMoney(data.getSv_mrr_money()) + "\n", callbcak);//充值金额

            // The gift line is printed only when the gift amount is positive, so zero or negative
            // values leave it out.
            if (data.getSv_mrr_present() > 0)
                service.printText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(data.getSv_mrr_present()) + "\n", callbcak);//赠送金额


            service.printText(data.getCostName() + "前金额:￥" + Global.getDoubleMoney(data.getSv_mrr_amountbefore()) + "\n", callbcak);
            service.printText(data.getCostName() + "后金额:￥" + Global.getDoubleMoney(data.getSv_mrr_amountafter()) + "\n", callbcak);

            String time = data.getSv_mrr_date();
            service.printText("操作时间:" + time + "\n", callbcak);

            // An empty remark still prints its label, so the receipt layout stays the same.
            service.printText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(data.getSv_mrr_desc()) ? data.getSv_mrr_desc() : "") + "\n", callbcak);

            service.setAlignment(1, callbcak);

            printBottomLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            // This loop runs exactly once. The trailer text is the stored custom content, or the
            // default thanks string when none is saved.
            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            // Feeds blank lines so the printed text clears the cutter before cutPaper. Shangmi POS
            // devices need 4 lines, other devices 6.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 打印还款商米小票
     */
    public void printRefundOrder(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> mRepaymentList) {
        try {
            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            String title = "还款小票";
            service.printText(title + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);

            service.printText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n", callbcak);//会员卡号
            service.printText("会员电话:" + datasBean.getSv_mr_mobile() + "\n", callbcak);

            String username;
            // The operator shown is the employee name for salesclerk logins, and the account user
            // name otherwise. It is skipped when empty.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                username = Login.getInstance().getValues().getSv_employee_name();
            } else {
                username = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);

            // The list must be non-empty; get(0) on an empty list throws
            // IndexOutOfBoundsException, which the RemoteException catch does not handle. The
            // date, payment method and note are all read from the first entry only.
            service.printText("还款时间:" + mRepaymentList.get(0).getSv_date() + "\n", callbcak);
            double totalMoney = 0;
            for (RepaymentBean data : mRepaymentList) {
                // CalculateUtil.add is used instead of plain double addition so the sum of money
                // amounts is built step by step through that helper.
                totalMoney = CalculateUtil.add(totalMoney, data.getMoney());
            }
            service.printText("还款金额:" + Global.getDoubleMoney(totalMoney) + "\n", callbcak);

            // The remaining debt is the member's credit minus the sum of this batch, e.g. credit
            // 300.00 and repayments 50.00 + 70.00 print 180.00. It goes negative if more was
            // repaid than was owed.
            double lastPriceTag = CalculateUtil.sub(datasBean.getSv_mw_credit(), totalMoney);
            service.printText("剩余欠款:" + Global.getDoubleMoney(lastPriceTag) + "\n", callbcak);
            //还款方式
            service.printText("还款方式:" + mRepaymentList.get(0).getSv_payment_method_name() + "\n", callbcak);

            //还款备注
            String mw_desc = mRepaymentList.get(0).getSv_note();
            if (!TextUtils.isEmpty(mw_desc)) {
                service.printText("备注:" + mw_desc + "\n", callbcak);
            }
            service.printText("-----------------------------\n", callbcak);

            service.printText("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
            // The store address is the city, district and street concatenated with no separators.
            String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
            service.printText("店铺地址:" + address + "\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("谢谢惠顾,欢迎下次光临!" + "\n", callbcak);

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印取消充值订单商米
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean data, String zhifupingzhen) {
        try {
            if (service == null) {
                return;
            }
            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);
            String cardType = data.getMemberuserName();
            // Prints in font size 36 with an empty typeface name, so the member type heading is
            // larger than the body text.
            service.printTextWithFont(cardType + "\n", "", 36, callbcak);
            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            // This line comes after boldOff, so the subtitle prints in normal weight but is still
            // centered until alignment is reset below.
            service.printText(Global.getResourceString(R.string.cancel_recharge_order) + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号

            String username = data.getSv_employee_name();
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);
            // The cancel time is the device's current time when printing, not a time taken from
            // the record.
            service.printText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText(Global.getResourceString(R.string.type_recharge) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(data.getSv_mrr_money()) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(data.getSv_mrr_present()) + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mrr_payment() + "\n", callbcak);

            // Cancelling reverses the original recharge, so the balance before cancelling is the
            // recharge's amount-after, and the balance after cancelling is its amount-before; the
            // two getters are crossed on purpose.
            service.printText(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(data.getSv_mrr_amountafter()) + "\n", callbcak);
            // Example: a recharge that took a balance from 100.00 to 150.00 prints 150.00 before
            // cancelling and 100.00 after.
            service.printText(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(data.getSv_mrr_amountbefore()) + "\n", callbcak);

            service.printText(Global.getResourceString(R.string.recharge_time_) + data.getSv_mrr_date() + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(data.getSv_mrr_desc()) ? data.getSv_mrr_desc() : "") + "\n", callbcak);

            // The voucher text and its barcode are printed only when a voucher number is given.
            // The barcode is drawn through the shared bluetooth print helper, using this Sunmi
            // service.
            if (!TextUtils.isEmpty(zhifupingzhen)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + zhifupingzhen + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(zhifupingzhen);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印取消充次商米小票
     */
    public void printCancelCardOrder(CardSalesBean.ValuesBean.DataListBean data, String zhifufangshi) {
        try {

            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO
            service.lineWrap(1, callbcak);
            String cardType = data.getMemberuserName();
            service.printTextWithFont(cardType + "\n", "", 36, callbcak);
            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            service.printText("撤销充次小票\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐

            service.printText(Global.getResourceString(R.string.member_card_name_) + data.getSv_mr_name() + "\n", callbcak);//会员卡名
            service.printText(Global.getResourceString(R.string.member_card_no_) + data.getSv_mr_cardno() + "\n", callbcak);//会员卡号

            String username = data.getSv_employee_name();
            if (!TextUtils.isEmpty(username))
                service.printText(Global.getResourceString(R.string.operate_) + username + "\n", callbcak);
            service.printText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText("类型:充次" + "\n", callbcak);
            service.printText("充次金额:" + Global.getDoubleMoney(data.getAmount()) + "\n", callbcak);

            service.printText(Global.getResourceString(R.string.pay_method_) + data.getSv_mcr_payment() + "\n", callbcak);

            service.printText("充次时间:" + data.getSv_created_date() + "\n", callbcak);
            // This parameter holds the payment voucher number; it is printed and turned into a
            // barcode just like the voucher in the recharge cancellation.
            if (!TextUtils.isEmpty(zhifufangshi)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + zhifufangshi + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(zhifufangshi);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }

            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印退款小票
     */
    public void printRefundOrder(String type, String pingzheng, String payMethodPrint, String refund_amount) {
        // This overload shares its name with the repayment receipt method, but it prints a refund
        // built only from strings. The amount is printed exactly as passed in, without money
        // formatting.
        try {
            if (service == null) {
                return;
            }

            //加粗并居中打印标题
            service.sendRAWData(boldOn(), callbcak);
            service.setAlignment(1, callbcak);
            printHeadLogo();//打印LOGO

            service.lineWrap(1, callbcak);

            //取消加粗
            service.sendRAWData(boldOff(), callbcak);
            // The caller supplies the title, and it is printed after bold has been turned off, so
            // unlike the other receipts it is not bold.
            service.printText(type + "\n", callbcak);
            service.setAlignment(0, callbcak);//左对齐


            // The refund time is the device clock at print time.
            service.printText("退款时间:" + DateUtil.getDateTime(new Date()) + "\n", callbcak);

            service.printText("-----------------------------\n", callbcak);

            service.printText("支付方式:" + payMethodPrint + "\n", callbcak);
            service.printText("退款金额:" + refund_amount + "\n", callbcak);
            if (!TextUtils.isEmpty(pingzheng)) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + pingzheng + "\n", callbcak);
                PrintInfoBean printInfoBean = new PrintInfoBean();
                printInfoBean.setZhifupinzheng(pingzheng);
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
            }
            service.setAlignment(1, callbcak);
            printBottomLogo();//打印LOGO
            service.lineWrap(1, callbcak);

            for (int j = 0; j < 1; j++) {
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            }
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
  
}
