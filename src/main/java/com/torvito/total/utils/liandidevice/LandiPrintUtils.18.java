package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

/**
 * 连迪 打印机
 */

public class LandiPrintUtils {

    private LandiPrinter printer;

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


}
