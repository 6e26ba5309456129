package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Iterator;
import java.util.List;

/**
 * Queues a receipt on the Landi printer and then starts it. printer must be set before use. If it
 * is null, the first call throws and the catch swallows it.
 */
public class LandiPrintUtils {
    private LandiPrinter printer;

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

}
