package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.DailyBean;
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
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LakalaPrintUtils {

    /**
     * When this stays null, every print method below still builds its whole line list, then skips
     * printing without any message.
     */
    private AidlPrinter printerDev = null;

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
        // getTotalData is iterated without a null check, so the report data must always carry this
        // list, even if it is empty.
        for (DailyBean.ValuesBean.TotalDataBean data : dailyBean.getTotalData()) {
            list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(data.getPayment(), Global.getDoubleMoney(data.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------", 10, true, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.payment_consumption_statistics), 10, false, PrintItemObj.ALIGN.CENTER));
        DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeDataBean = dailyBean.getMemberConsumeData();
        if (memberConsumeDataBean != null) {
            for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : memberConsumeDataBean.getConsumeData()) {
                list.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(consumeDataBeanX.getPayment(), Global.getDoubleMoney(consumeDataBeanX.getAmount())), 10, false, PrintItemObj.ALIGN.LEFT));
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


}
