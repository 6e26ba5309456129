package com.torvito.total.print.lakalaposprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    /**
     * 打印销货退货
     */
    public void printRetailReturn(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        List<PrintItemObj> data = new ArrayList<>();
        if (printInfoBean != null) {
            data.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
            data.add(new PrintItemObj(printInfoBean.getPrintType(), 16, true, PrintItemObj.ALIGN.CENTER));
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  "
                    + Global.getResourceString(R.string.number) + " "
                    + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());//实收

            double total_num = 0;
            double order_product_price = 0;
            StringBuilder stringBuilder = new StringBuilder();

            if (printInfoBean.getReturnType() == 0) {

                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                    ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);


                    // Items with pricing method 1 count as one piece each, whatever their stored
                    // count; other items add their product count.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        total_num = CalculateUtil.add(total_num, prlistBean.getProduct_num());
                    }

                    List<String> printData = BTPrintDataformat.printDataFormatFz58(prlistBean);
                    for (String printText : printData) {
                        data.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            } else if (printInfoBean.getReturnType() == 1) {
                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                    ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);

                    // Return type 1 prints only the single line whose id equals the order product
                    // id; if none matches, no product line is printed and order_product_price
                    // stays 0, so every amount derived from it is 0.
                    if (printInfoBean.getOrder_product_id() == prlistBean.getId()) {
                        // The unit price is saved here because the totals and payment lines below
                        // multiply it by the return count, e.g. price 12.5 and return count 2 give
                        // 25.0.
                        order_product_price = prlistBean.getProduct_price();
                        // This overwrites the product count on the shared order line with the
                        // returned count, so the order bean keeps the return quantity after
                        // printing.
                        prlistBean.setProduct_num(printInfoBean.getReturn_num());

                        List<String> printData = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (String printText : printData) {
                            data.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            stringBuilder.delete(0, stringBuilder.length());
            // Padding fills the total line to 12 columns as counted by ByteUtils.getWordCount over
            // the quantity and amount text; when that text is 12 or longer the loop runs zero
            // times and no padding is added.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + order_receivable); i++) {
                stringBuilder.append(" ");
            }

            if (printInfoBean.getReturnType() == 0) {
                // The quantity appears twice in this line, with the same padding before each copy
                // and before the receivable amount.
                data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(total_num) +
                        stringBuilder.toString() + Global.getDoubleString(total_num) + stringBuilder.toString() + order_receivable, 10, false,
                        PrintItemObj.ALIGN.LEFT));
            } else if (printInfoBean.getReturnType() == 1) {
                // The amount is appended as a raw double, not through getDoubleMoney, so its
                // decimals are not formatted like the payment lines.
                double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                // total_num is only accumulated for return type 0, so in this branch the first
                // quantity column always prints 0 and the returned count follows it.
                data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(total_num) +
                        stringBuilder.toString() + Global.getDoubleString(printInfoBean.getReturn_num()) + stringBuilder.toString() + total_receivable, 10, false,
                        PrintItemObj.ALIGN.LEFT));
            }
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            stringBuilder.delete(0, stringBuilder.length());
            // A payment method is skipped when it is empty or equals "待收", so neither payment part
            // is printed for orders still awaiting payment.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                stringBuilder.append(printInfoBean.getOrder_payment());
                stringBuilder.append(":");
                // For a single-item return both payment methods show the same price times return
                // count, not the amounts stored for each method.
                if (printInfoBean.getReturnType() == 1) {
                    double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                    stringBuilder.append(Global.getDoubleMoney(total_receivable));
                } else
                    stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                stringBuilder.append("  ");
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                stringBuilder.append(printInfoBean.getOrder_payment2());
                stringBuilder.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                    stringBuilder.append(Global.getDoubleMoney(total_receivable));
                } else
                    stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            }
            data.add(new PrintItemObj(stringBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));


            //将灌装的数据传给打印机
            try {
                if (printerDev != null) {
                    // The list is handed to the printer before the payment voucher line is
                    // appended at 142, so that line does not reach this print call; only the
                    // barcode from 144 follows the text.
                    printerDev.printText(data, listener);

                    if (Global.isConvergePay()) {

                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        // The barcode is requested even when the voucher text is empty, since only
                        // the text line above checks for emptiness.
                        printerDev.printBarCode(10, 50, 0, 0, printInfoBean.getZhifupinzheng(), listener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("打印异常");
            }
        }
    }

    /**
     * 按自定义模板打印销货退货
     */
    public void printRetailReturnCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Printing stops without output when no templates are saved or when no template is named
        // "退货小票".
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;

        List<TemplatesBean.DataBean> data = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        for (int j = 0; j < data.size(); j++) {
            // The loop keeps going after a match, so if several templates share the name, the last
            // one is used.
            if (data.get(j).getTemplateName().equals("退货小票")) {
                dataBean = data.get(j);
            }
        }
        if (dataBean == null) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        List<PrintItemObj> printData = new ArrayList<>();
        // Declared outside the group loop so the price found in the "商品信息" group is still set when
        // getReturnInfo runs for later groups; groups that come before it receive 0.
        double order_product_price = 0;

        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
            //属于基本信息
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        try {
                            // The logo is sent to the printer at once, ahead of the queued text
                            // that is only printed at 323; failures here are logged and the rest
                            // of the ticket still prints.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printData.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String shopName;
                        if (TextUtils.isEmpty(itemsBean.getData())) {
                            shopName = printInfoBean.getShopName();
                        } else {
                            shopName = itemsBean.getData();
                        }
                        // Font size 9 in the template maps to printer size 16; every other value
                        // prints at size 10.
                        printData.add(new PrintItemObj(shopName, itemsBean.getFontSize() == 9 ? 16 : 10, true, PrintItemObj.ALIGN.CENTER));
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printData.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        printData.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                }

                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);

                for (String printText : baseInfo) {
                    // The order barcode entry is skipped because this printer path prints text
                    // lines only.
                    if (printText.equals("单号条码")) {
                        continue;
                    } else {
                        printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }

            //商品信息
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                boolean isBarcode = false;
                boolean isTotal = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isBarcode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isTotal = true;
                    }
                }
                double total_num = 0;
                printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   "
                        + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number)
                        + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

                printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());//实收

                if (printInfoBean.getReturnType() == 0) {
                    for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);
                        if (!isBarcode) {
                            // Clearing the barcode changes the shared order line, so it stays
                            // blank for later use of the same bean.
                            prlistBean.setSv_p_barcode("");
                        }

                        if (prlistBean.getSv_pricing_method() == 1) {
                            total_num = CalculateUtil.add(total_num, 1);
                        } else {
                            total_num = CalculateUtil.add(total_num, prlistBean.getProduct_num());
                        }

                        List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (String printText : strings) {
                            printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                } else if (printInfoBean.getReturnType() == 1) {
                    for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(i);
                        if (printInfoBean.getOrder_product_id() == prlistBean.getId()) {
                            if (!isBarcode) {
                                prlistBean.setSv_p_barcode("");
                            }

                            order_product_price = prlistBean.getProduct_price();
                            prlistBean.setProduct_num(printInfoBean.getReturn_num());
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                            for (String printText : strings) {
                                printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }

                }

                if (isTotal) {
                    printData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));


                    StringBuilder apaceNum = new StringBuilder();

                    // The padding is counted from total_num and the receivable even in the return
                    // branch, where the printed values are the return count and the return amount,
                    // so columns can shift.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + order_receivable); i++) {
                        apaceNum.append(" ");
                    }
                    if (printInfoBean.getReturnType() == 0) {

                        printData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_num) +
                                apaceNum.toString() + order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));

                    } else if (printInfoBean.getReturnType() == 1) {
                        double total_receivable = CalculateUtil.multiply(printInfoBean.getReturn_num(), order_product_price);
                        printData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(printInfoBean.getReturn_num()) +
                                apaceNum.toString() + total_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }

            // getReturnInfo and getReturnBottomInfo are called once for every template group, so
            // what they print depends on which group is passed.
            List<String> customTemplates = CustomPrintUtils.getReturnInfo(printInfoBean, order_product_price, 58, orderListBean, ticketItemGroupsBean);
            for (String printText : customTemplates) {
                printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
            }

            //获取底部结尾
            List<String> bottomData = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
            for (String printText : bottomData) {
                if (printText.contains("自定义图片")) {
                    try {
                        // The footer image is printed right away, so it comes out before all the
                        // queued text at 323 rather than at its place in the template.
                        printBottomLogo();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else
                    printData.add(new PrintItemObj(printText, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        //将灌装的数据传给打印机
        try {
            // When no printer is attached nothing is printed and no message is shown; only a
            // RemoteException shows the print error toast.
            if (printerDev != null) {
                printerDev.printText(printData, listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
