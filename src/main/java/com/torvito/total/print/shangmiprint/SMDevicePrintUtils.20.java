package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.Date;
import java.util.List;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;

    // 打印回调，结果不做处理
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onReturnString(final String result) {
        }

        @Override
        public void onRaiseException(int code, final String msg) {

        }

        @Override
        public void onPrintResult(int code, final String msg) {

        }

        @Override
        public void onRunResult(boolean isSuccess) {

        }
    };

    public void printHandoverBill(List<HandoverShowItemInfo> itemInfoList, HandoverBill.ValuesBean item, String dateStartValue, String dateEndValue, String shopName, HandoverBillSaleList.ValuesBean orderItem, String userName) {
        String size = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the saved paper spec is ignored and 58mm is always used, so the 80mm
        // branch below runs only on other devices.
        if(Global.isShangmiPOS()){//商米机固定使用58mm
            size = "58mm";
        }
        // Computed before the null check so both paper widths share it. Worked example: income
        // 500, cancelled recharge 20, member exchange 30, free exchange 10 gives 500 - (20 + (30 +
        // 10)) = 440.
        String comprehensiveIncome = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(item.getList().getGeneralIncome(), CalculateUtil.add(item.getList().getCancel_recharge_money(), CalculateUtil.add(item.getList().getMemberExchange_Total(), item.getList().getFreeExchangeCustormfund_Total()))));

        try {
            // The service field is only read in the shown code, so while it is still null the
            // whole bill is silently skipped and no exception reaches the caller.
            if (service == null) {
                return;
            }

            // Only "58" and "80" are matched, and 58 is tested first; any other saved spec prints
            // nothing and returns without error.
            if (size.contains("58")) {
                // Bold is switched on with raw bytes and must be switched off again after the
                // title, otherwise every following line would print bold.
                service.sendRAWData(boldOn(), callbcak);
                // Alignment 1 centres the title and 0 restores left alignment; the same bracketing
                // is used again around the product summary title.
                service.setAlignment(1, callbcak);
                service.printTextWithFont("交接班对账单" + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // The separator width depends on the dash padding from Global.getOffset; the 80mm
                // branch uses longer fixed dash runs around it.
                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                service.printText(HandoverPrint.formatPrintData2_58("开始时间:", dateStartValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("结束时间:", dateEndValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_58("收银员:", userName) + "\n", callbcak);
                if (item.getList().getSv_store_cashmoney() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("备用金:", "" + item.getList().getSv_store_cashmoney()) + "\n", callbcak);
                }
                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);


                if (itemInfoList != null && itemInfoList.size() > 0) {
                    for (HandoverShowItemInfo showItemInfo : itemInfoList) {
                        // The title line and its newline are sent as two separate calls; each
                        // detail line carries its own newline. A separator follows every item,
                        // even one with no details.
                        service.printText(HandoverPrint.formatPrintData2_58(showItemInfo.getTitle() + ":", "" + showItemInfo.getPrice()), callbcak);
                        service.printText("\n", callbcak);
                        if (showItemInfo.getDetailInfoList() != null && showItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : showItemInfo.getDetailInfoList()) {
                                service.printText(HandoverPrint.formatPrintData2_58(detailInfo.getTitle() + ":", "" + detailInfo.getPrice()) + "\n", callbcak);
                            }
                        }
                        service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);
                    }
                }

                if (item.getList().getOrderNumber() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("客单量:", item.getList().getOrderNumber() + "单") + "\n", callbcak);
                }
                if (item.getList().getGeneralIncome() > 0) {
                    // Only the printing is gated on gross income being positive; the printed
                    // figure is the net value from the top of the method. The line has no trailing
                    // newline, so the next printText continues on the same row.
                    service.printText(HandoverPrint.formatPrintData2_58("综合收入:", comprehensiveIncome), callbcak);
                }
                // These four cash amounts are added pairwise and in a fixed order through
                // CalculateUtil, so the 58mm and 80mm branches produce the same total.
                double ximinque = item.getList().getXmoney(), bans = item.getList().getQxmoney(), xicunque = item.getList().getSxreceivablebalance_new(), xishangque = item.getList().getXreceivablebalance_new();
                double xmoney = CalculateUtil.add(CalculateUtil.add(ximinque, bans), CalculateUtil.add(xicunque, xishangque)),
                        out_cash = item.getList().getMemberExchange_cash(),
                        get_cash = item.getList().getFreeExchangeCustormfund_cash(),
                        cancel_cash = item.getList().getCancel_recharge_money();
                // Cash balance is the four cash sources minus cash paid out. Worked example: 100 +
                // 50 + 20 + 30 = 200, minus (15 + 5 + 10) leaves 170. It is printed only when
                // positive, so a zero or negative balance leaves no line at all.
                double xmoneyget = CalculateUtil.sub(xmoney, CalculateUtil.add(out_cash, CalculateUtil.add(get_cash, cancel_cash)));
                if (xmoneyget > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("现金结余:", Global.getDoubleMoney(xmoneyget)), callbcak);
                }
                double zhifubaozhong = item.getList().getQzmoney(),
                        dingdanzhifu = item.getList().getZreceivable(),
                        shouzhizhongzhifu = item.getList().getSzreceivable(),
                        shouziliebiao = item.getList().getZmoney();
                // The Alipay, WeChat and bank card totals each add four fields and follow the same
                // rule: a total of zero or below is not printed, and none of these lines ends with
                // a newline.
                double zhifubao = CalculateUtil.add(CalculateUtil.add(zhifubaozhong, dingdanzhifu), CalculateUtil.add(shouzhizhongzhifu, shouziliebiao));
                if (zhifubao > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("支付宝汇总:", Global.getDoubleMoney(zhifubao)), callbcak);
                }

                double weixinzhong = item.getList().getWmoney(),
                        weixinzhifu = item.getList().getQwxmoney(),
                        weixinshouzhi = item.getList().getWreceivable(),
                        weixinshouziliebiao = item.getList().getSwreceivable();
                double weixin = CalculateUtil.add(CalculateUtil.add(weixinzhong, weixinzhifu), CalculateUtil.add(weixinshouzhi, weixinshouziliebiao));
                if (weixin > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("微信汇总:", Global.getDoubleMoney(weixin)), callbcak);
                }
                double yinhangka = item.getList().getYreceivable(), shouyinhenagka = item.getList().getSyreceivable(), qitayinhang = item.getList().getQymoney(),shouzhiliebiao = item.getList().getYmoney();//银行账户
                double yhk = CalculateUtil.add(CalculateUtil.add(yinhangka, shouyinhenagka), CalculateUtil.add(qitayinhang, shouzhiliebiao));
                if (yhk > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58("银行卡汇总:", Global.getDoubleMoney(yhk)), callbcak);
                }

                service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);


                // The product summary is printed only when this preference is true; it defaults to
                // false when unset. The closing separator is printed whenever the flag is on, even
                // if orderItem is null or its list is empty.
                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    //商品销售汇总
                    if (orderItem != null) {
                        List<HandoverBillSaleList.ValuesBean.ProListBean> proList = orderItem.getProList();
                        if (proList != null && proList.size() > 0) {
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak);
                            service.printTextWithFont("商品销售汇总" + "\n", "", 36, callbcak);
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak);

                            service.printText("名称" + Global.getOffset(" ") + "        数量        价格" + "\n", callbcak);
                            service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                            for (HandoverBillSaleList.ValuesBean.ProListBean proItem : proList) {
                                // A long product name may wrap, so the formatter returns several
                                // lines; each one is printed as it is, with no extra newline added
                                // here.
                                List<String> orderList = HandoverPrint.formatPrintData3_58(proItem.getSv_mr_name(), "" + proItem.getCount(), "" + proItem.getOrder_receivable());
                                for (String str : orderList) {
                                    service.printText(str, callbcak);
                                }
                            }
                            // Zero or negative counts are left out of the quantity total, but
                            // every receivable, negative ones included, goes into the amount
                            // total. Both totals are converted with "" + double, so they show as
                            // for example 3.0, unlike the money lines above.
                            double countall = 0;
                            double sellpriceall = 0;
                            for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : proList) {
                                if (proListBean.getCount() > 0) {
                                    countall = CalculateUtil.add(countall, proListBean.getCount());
                                }
                                sellpriceall = CalculateUtil.add(sellpriceall, proListBean.getOrder_receivable());
                            }
                            service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);

                            List<String> orderList = HandoverPrint.formatPrintData3_58("合计", "" + countall, "" + sellpriceall);
                            for (String str : orderList) {
                                service.printText(str, callbcak);
                            }
                        }
                    }
                    service.printText("--------" + Global.getOffset("-") + "--------------------" + "\n", callbcak);
                }
                service.printText(HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);

                service.printText("签名区：" + "\n", callbcak);

                //设置进纸行数
                int feedLinesCount;
                // The non-Sunmi device feeds 6 lines before the cut, the Sunmi device 4, so the
                // signature area and the last lines clear the cutter.
                if (Global.isShangmiPOS()) {
                    feedLinesCount = 4;
                } else {
                    feedLinesCount = 6;
                }
                service.lineWrap(feedLinesCount, callbcak);
                //执行切纸
                service.cutPaper(callbcak);

            } else if (size.contains("80")) {
                // In the 80mm layout centring is set before the logo so the logo is centred as
                // well; unlike the 58mm layout, bold is switched on after that.
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont("交接班对账单" + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                service.printText(HandoverPrint.formatPrintData2_80("开始时间:", dateStartValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_80("结束时间:", dateEndValue) + "\n", callbcak);
                service.printText(HandoverPrint.formatPrintData2_80("收银员:", userName) + "\n", callbcak);
                if (item.getList().getSv_store_cashmoney() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("备用金:", "" + item.getList().getSv_store_cashmoney()) + "\n", callbcak);
                }
                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);


                if (itemInfoList != null && itemInfoList.size() > 0) {
                    for (HandoverShowItemInfo showItemInfo : itemInfoList) {
                        service.printText(HandoverPrint.formatPrintData2_80(showItemInfo.getTitle() + ":", "" + showItemInfo.getPrice()), callbcak);
                        service.printText("\n", callbcak);
                        if (showItemInfo.getDetailInfoList() != null && showItemInfo.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo detailInfo : showItemInfo.getDetailInfoList()) {
                                service.printText(HandoverPrint.formatPrintData2_80(detailInfo.getTitle() + ":", "" + detailInfo.getPrice()) + "\n", callbcak);
                            }
                        }
                        service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);
                    }
                }

                if (item.getList().getOrderNumber() > 0) {
                    // Unlike the 58mm layout, the order count line here has no newline, so it
                    // joins the next printed text on the same row.
                    service.printText(HandoverPrint.formatPrintData2_80("客单量:", item.getList().getOrderNumber() + "单"), callbcak);
                }
                if (item.getList().getGeneralIncome() > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("综合收入:", comprehensiveIncome), callbcak);
                }
                double ximinque = item.getList().getXmoney(), bans = item.getList().getQxmoney(), xicunque = item.getList().getSxreceivablebalance_new(), xishangque = item.getList().getXreceivablebalance_new();
                double xmoney = CalculateUtil.add(CalculateUtil.add(ximinque, bans), CalculateUtil.add(xicunque, xishangque)),
                        out_cash = item.getList().getMemberExchange_cash(),
                        get_cash = item.getList().getFreeExchangeCustormfund_cash(),
                        cancel_cash = item.getList().getCancel_recharge_money();
                double xmoneyget = CalculateUtil.sub(xmoney, CalculateUtil.add(out_cash, CalculateUtil.add(get_cash, cancel_cash)));
                if (xmoneyget > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("现金结余:", Global.getDoubleMoney(xmoneyget)), callbcak);
                }
                double zhifubaozhong = item.getList().getQzmoney(),
                        dingdanzhifu = item.getList().getZreceivable(),
                        shouzhizhongzhifu = item.getList().getSzreceivable(),
                        shouziliebiao = item.getList().getZmoney();
                double zhifubao = CalculateUtil.add(CalculateUtil.add(zhifubaozhong, dingdanzhifu), CalculateUtil.add(shouzhizhongzhifu, shouziliebiao));
                if (zhifubao > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("支付宝汇总:", Global.getDoubleMoney(zhifubao)), callbcak);
                }

                double weixinzhong = item.getList().getWmoney(),
                        weixinzhifu = item.getList().getQwxmoney(),
                        weixinshouzhi = item.getList().getWreceivable(),
                        weixinshouziliebiao = item.getList().getSwreceivable();
                double weixin = CalculateUtil.add(CalculateUtil.add(weixinzhong, weixinzhifu), CalculateUtil.add(weixinshouzhi, weixinshouziliebiao));
                if (weixin > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("微信汇总:", Global.getDoubleMoney(weixin)), callbcak);
                }
                double yinhangka = item.getList().getYreceivable(), shouyinhenagka = item.getList().getSyreceivable(), qitayinhang = item.getList().getQymoney(),shouzhiliebiao = item.getList().getYmoney();//银行账户
                double yhk = CalculateUtil.add(CalculateUtil.add(yinhangka, shouyinhenagka), CalculateUtil.add(qitayinhang, shouzhiliebiao));
                if (yhk > 0) {
                    service.printText(HandoverPrint.formatPrintData2_80("银行卡汇总:", Global.getDoubleMoney(yhk)), callbcak);
                }

                service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);


                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    //商品销售汇总
                    if (orderItem != null) {
                        List<HandoverBillSaleList.ValuesBean.ProListBean> proList = orderItem.getProList();
                        if (proList != null && proList.size() > 0) {
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak);
                            service.printTextWithFont("商品销售汇总" + "\n", "", 36, callbcak);
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak);

                            // The column header spacing is wider than in the 58mm layout, to match
                            // the columns built by formatPrintData3_80.
                            service.printText("名称" + Global.getOffset(" ") + "              数量              价格" + "\n", callbcak);
                            service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                            for (HandoverBillSaleList.ValuesBean.ProListBean proItem : proList) {
                                List<String> orderList = HandoverPrint.formatPrintData3_80(proItem.getSv_mr_name(), "" + proItem.getCount(), "" + proItem.getOrder_receivable());
                                for (String str : orderList) {
                                    service.printText(str, callbcak);
                                }
                            }
                            double countall = 0;
                            double sellpriceall = 0;
                            for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : proList) {
                                if (proListBean.getCount() > 0) {
                                    countall = CalculateUtil.add(countall, proListBean.getCount());
                                }
                                sellpriceall =CalculateUtil.add(sellpriceall , proListBean.getOrder_receivable());
                            }
                            service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);

                            List<String> orderList = HandoverPrint.formatPrintData3_80("合计", "" + countall, "" + sellpriceall);
                            for (String str : orderList) {
                                service.printText(str, callbcak);
                            }
                        }
                    }
                    service.printText("--------------" + Global.getOffset("-") + "--------------------------" + "\n", callbcak);
                }
                service.printText(HandoverPrint.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date())) + "\n", callbcak);

                service.printText("签名区：" + "\n", callbcak);

                //设置进纸行数
                int feedLinesCount;
                if (Global.isShangmiPOS()) {
                    feedLinesCount = 4;
                } else {
                    feedLinesCount = 6;
                }
                service.lineWrap(feedLinesCount, callbcak);
                //执行切纸
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            // A remote failure stops the printing partway through; the paper is not cut and the
            // caller is not told.
            e.printStackTrace();
        }
    }

}
