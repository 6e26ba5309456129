package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.Date;
import java.util.List;

/**
 * Receipt printing on the built-in printer through the shared static SunmiPrinterService; service
 * must be set before any print method runs, or each call ends in the catch block with nothing
 * printed.
 */
public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    /**
     * One shared callback whose methods all ignore their results, so print, exception and result
     * reports from the printer service are dropped.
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
     * Prints a member recharge slip: centred logo and bold member name, then left-aligned card
     * number, amounts, payment method, time and store, then the bottom logo, feed and cut.
     */
    public void printRechargeReport(ChargeRecordBean.ValuesBean.DataListBean bean) {
        try {
            service.setAlignment(1, callbcak);
            printHeadLogo();
            service.lineWrap(1, callbcak);
            service.sendRAWData(boldOn(), callbcak);
            service.printTextWithFont(bean.getSv_mr_name() + "\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);

            service.setAlignment(0, callbcak);
            service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n", callbcak);
            service.printText("-----------------------------\n", callbcak);

            service.printText("充值金额：" + bean.getSv_mrr_money() + "\n", callbcak);
            service.printText("赠送金额：" + bean.getSv_mrr_present() + "\n", callbcak);
            service.printText("支付方式：" + bean.getSv_mrr_payment() + "\n", callbcak);
            // Keeps characters 5 to 18 of the recharge date; for "2024-01-02 03:04:05" this gives
            // "01-02 03:04:05". A date shorter than 19 characters or null throws, and the catch
            // stops the slip before the time line, so the rest is not printed and the paper is not
            // cut.
            String date = bean.getSv_mrr_date().substring(5, 19);
            service.printText("操作时间：" + date + "\n", callbcak);
            service.printText("所属店铺：" + bean.getMemberuserName() + "\n", callbcak);
            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1, callbcak);
            // Extra feed before cutting: 4 lines on a Shangmi POS, 6 on other devices, so the last
            // printed line clears the cutter.
            int length = Global.isShangmiPOS() ? 4 : 6;
            service.lineWrap(length, callbcak);
            service.cutPaper(callbcak);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 交班提示小票
     *
     * @param startPrint           打印开始时间
     * @param endPrint             打印结束时间
     * @param handoverList         商品销售列表
     */
    public void handoverPrintProductList(String startPrint, String endPrint, HandoverBillSaleList.ValuesBean handoverList,
                                         String cashier, List<TempProListBean> tempProListBean, double sv_ss_cash) {
        // Totals are summed from handoverList's product list, not from tempProListBean, so the
        // printed total can differ from the printed rows.
        Double totalprice = 0d;
        Double totalnum = 0d;
        // Only a spec containing "58" prints; a spec containing "80" prints nothing, and any other
        // value also prints nothing.
        String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        try {
            if (fontSpec.contains("58")) {
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(1, callbcak);
                service.printTextWithFont("商品销售汇总\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("开始时间:", startPrint) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("结束时间:", endPrint) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("收银员:", cashier) + "\n", callbcak);
                if (sv_ss_cash > 0) {//备用金大于0，才显示，否验不显示
                    service.printText(HandoverPrint.formatPrintData2_58("备用金:", Global.getDoubleMoney(sv_ss_cash)) + "\n", callbcak);
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                if (handoverList != null) {
                    // The product table and totals need a non-empty product list; tempProListBean
                    // is then iterated and must not be null.
                    if (handoverList.getProList() != null && handoverList.getProList().size() > 0) {
                        service.printText("名称" + Global.getOffset(" ") + "        数量        价格\n", callbcak);
                        service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                        for (TempProListBean temp : tempProListBean) {
                            if (temp.isCategory()) {// 分类行，两侧用"-"补齐到32个字符宽
                                String categoryName = temp.getCategoryName() + "(￥" + Global.getDoubleMoney(temp.getCategoryTotalPrice()) + ")";
                                int wordCount = ByteUtils.getWordCount(categoryName);
                                // For a 26-character category label, space is 6, giving 3 dashes
                                // on each side; an odd space puts the extra dash on the right. A
                                // label 32 or wider gets no dashes. Category lines are printed
                                // without a trailing newline.
                                int space = 32 - wordCount;

                                int leftSpace = space / 2;// 左侧填充个数
                                int rightSpace = space - leftSpace;//右侧填充个数
                                StringBuffer stringBufferLeft = new StringBuffer();
                                for (int j = 0; j < leftSpace; j++) {
                                    stringBufferLeft.append("-");
                                }
                                stringBufferLeft.append(categoryName);
                                for (int j = 0; j < rightSpace; j++) {
                                    stringBufferLeft.append("-");
                                }
                                service.printText(stringBufferLeft.toString(), callbcak);
                            } else {
                                List<String> stringList = HandoverPrint.formatPrintData3_58(temp.getProListBean().getSv_mr_name(), temp.getProListBean().getCount() + "",
                                        temp.getProListBean().getOrder_receivable() + "");
                                for (String str : stringList) {
                                    service.printText(str, callbcak);
                                }
                            }
                        }
                        for (HandoverBillSaleList.ValuesBean.ProListBean value : handoverList.getProList()) {
                            // Only positive counts add to the quantity total, so returns do not
                            // lower it, while every amount, negative ones too, is added to the
                            // price total.
                            if (value.getCount() > 0) {
                                totalnum = CalculateUtil.add(totalnum, value.getCount());
                            }
                            totalprice = CalculateUtil.add(totalprice, value.getOrder_receivable());
                        }
                        service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                        List<String> stringList = HandoverPrint.formatPrintData3_58("合计", totalnum + "",
                                totalprice + "");
                        for (String str : stringList) {
                            service.printText(str, callbcak);
                        }
                    }
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);
                service.printText("签名区：\n", callbcak);
                // Same feed rule as the recharge slip: 4 lines on a Shangmi POS, otherwise 6,
                // before the cut.
                int length = Global.isShangmiPOS() ? 4 : 6;
                service.lineWrap(length, callbcak);
                service.cutPaper(callbcak);
            } else if (fontSpec.contains("80")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
