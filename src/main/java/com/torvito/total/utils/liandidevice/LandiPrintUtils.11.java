package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

/**
 * Builds receipts on a Landi printer by queueing images, text and format changes, then sending the
 * whole job with startPrint. Each method shares the one printer field, so jobs should not be built
 * at the same time.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;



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
                // Keeps only the first 10 characters of the validity value. A shorter or null
                // value throws an unchecked exception that the RemoteException catch does not
                // handle, so nothing is printed.
                String validDate = bean.getValidity_date().substring(0, 10);
                // The formatter may wrap a long product name, so every returned line is queued in
                // order.
                String[] strings = BTPrintKouciDataformat.formatPrintLakalaData3_58(bean.getProduct_name(), numStr, validDate);
                for (String string : strings) {
                    printer.addText(string, 0);
                }
            }
            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
            String[] strings = BTPrintKouciDataformat.formatPrintLakalaData3_58("合计", totalNum + "", "");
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
            // The three address parts are joined before the check, so this is empty only when all
            // three are empty strings.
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
}
