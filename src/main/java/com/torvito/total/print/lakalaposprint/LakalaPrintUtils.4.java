package com.torvito.total.print.lakalaposprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds receipts on a Lakala terminal printer as PrintItemObj lists and sends each list in one
 * printText call.
 */
public class LakalaPrintUtils {
    private AidlPrinter printerDev = null;

    public void printFzSettleCustom(PrintInfoBean printBean) {
        // Only cart rows with a positive quantity appear on the receipt.
        List<FzCartDB> fzCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        List<PrintItemObj> printItemObjList = new ArrayList<>();
        double originTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();//组合调拨零售总金额

        double sellTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();


        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no saved templates, or an empty template list, nothing is printed and no message is
        // shown.
        if (templatesBean == null) return;
        List<TemplatesBean.DataBean> templatesBeanList = templatesBean.getData();
        if (templatesBeanList == null || templatesBeanList.size() == 0)
            return;

        TemplatesBean.DataBean xiaopiaoBean = null;

        // The loop does not break, so if several templates are named "销售小票" the last one wins.
        for (int i = 0; i < templatesBeanList.size(); i++) {
            String name = templatesBeanList.get(i).getTemplateName();
            if (name.equals("销售小票")) {
                xiaopiaoBean = templatesBeanList.get(i);
            }
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = xiaopiaoBean.getTicketItemGroups();

        // Groups are handled in template order, so the receipt sections follow the order the
        // template defines. The pay and bottom helpers run for every group and get that group, so
        // each section's content follows the group passed in.
        for (TemplatesBean.DataBean.TicketItemGroupsBean account : ticketItemGroupsBeanList) {
            //基本信息
            if (account.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = account.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                    //1、店铺logo
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            try {
                                printHeadLogo();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            //下边距
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                // Each unit of bottom margin is one blank 10-size line. A margin
                                // of 2 gives two empty lines.
                                printItemObjList.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));

                            }

                        }
                    }

                    //2、店铺名称
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            String data = itemsBean.getData();
                            if (TextUtils.isEmpty(data)) {
                                data = printBean.getShopName();
                            }
                            int fontSize = itemsBean.getFontSize();

                            // Only a template size of 12 maps to printer size 16. Every other size
                            // prints at 10.
                            int fontS = fontSize == 12 ? 16 : 10;

                            printItemObjList.add(new PrintItemObj(data, fontS, true, PrintItemObj.ALIGN.CENTER));

                            //下边距
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                printItemObjList.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));

                            }

                        }
                    }

                    //3、单据类型
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(printBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                        }
                    }

                    //4、单号条码（此设备不打印条码）
                    if (itemsBean.getName().equals("单号条码")) {
                        if (itemsBean.isChecked()) {
                            String outTradeNo = printBean.getEveryday_serialnumber();
                            TextUtils.isEmpty(outTradeNo);
                        }
                    }
//                    5、单号
                    if (itemsBean.getName().equals("单号")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

//                    6、销售时间
                    if (itemsBean.getName().equals("销售时间")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }

//                    8、操作员
                    if (itemsBean.getName().equals("操作员")) {
                        if (itemsBean.isChecked()) {
                            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) +
                                    printBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
                // These lines are added after the fixed items above. Entries equal to "单号条码" are
                // dropped because this device prints no barcode.
                List<String> baseInfoStr = CustomPrintUtils.getBaseInfo(printBean, list);
                for (String content : baseInfoStr) {
                    if (content.equals("单号条码")) {
                        continue;
                    }
                    printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }

            //商品信息
            if (account.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = account.getItems();
                // The item flags are read before the table is built, so one setting applies to
                // every product row.
                boolean hasShowBarCodeFlag = false;
                boolean hasShowTotalPriceFlag = false;

                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                    //1、编码
                    if (itemsBean.getName().equals("编码")) {
                        if (itemsBean.isChecked())
                            hasShowBarCodeFlag = true;
                    }
                    //2、合计
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked())
                            hasShowTotalPriceFlag = true;
                    }
                }

                //3、分隔线
                printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                //4、商品信息表
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   " + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));


                //5、分隔线
                printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                double totalNum = 0;
                for (FzCartDB productComposite : fzCartDBList) {
                    if (hasShowBarCodeFlag) {

                    } else {
                        //隐藏条码
                        productComposite.setSv_p_barcode("");
                    }
                    // totalNum is the plain sum of quantities, for example 2 + 3 = 5. It is the
                    // count shown in the total line.
                    totalNum = CalculateUtil.add(totalNum, productComposite.getQuantity());
                    //格式化
                    List<String> oneDataStr = BTPrintDataformat.printDataFormatFz58(productComposite);

                    for (String oneStr : oneDataStr) {
                        printItemObjList.add(new PrintItemObj(oneStr, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }

                //6、合计显示
                if (hasShowTotalPriceFlag) {
                    printItemObjList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                    // The printed total is the sell total after the setMoling rounding, not the
                    // raw sum.
                    double molingTotalPrice = ZerosetUtil.setMoling(sellTotalPrice);

                    //左边数量+右边合计的长度
                    int w = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(molingTotalPrice));
                    //总长度
                    int maxWorldLength = 13;
                    // Pads the gap so the count plus the amount fill a width of 13 as counted by
                    // getWordCount. If w is 6, seven spaces go between them. If w exceeds 13,
                    // blankLength is negative, the loop does not run and no padding is added.
                    int blankLength = maxWorldLength - w;
                    StringBuilder blankStr = new StringBuilder();
                    for (int j = 0; j < blankLength; j++) {
                        blankStr.append(" ");
                    }
                    String totalStr = Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString
                            (totalNum) + blankStr.toString() + Global.getDoubleMoney(molingTotalPrice);
                    printItemObjList.add(new PrintItemObj(totalStr, 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }


            //支付信息
            List<String> payInfos = CustomPrintUtils.getPayInfo(printBean, originTotalPrice, sellTotalPrice, account);
            for (String content : payInfos) {
                // Payment-number barcode lines are skipped because this printer gets text items
                // only.
                if (content.contains("支付单号条码")) {
                    continue;
                }
                printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));

            }

            //底部信息
            List<String> baseInfoStr2 = CustomPrintUtils.getBottomInfo(printBean, 58, account);
            if (baseInfoStr2 != null && baseInfoStr2.size() > 0) {
                for (String content : baseInfoStr2) {
                    // Custom-image lines are skipped; only text goes into the item list.
                    if (content.contains("自定义图片")) {
                        continue;
                    }
                    printItemObjList.add(new PrintItemObj(content, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }


        try {
            // If printerDev is null the built list is discarded and nothing is printed, with no
            // message.
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                // The bottom logo is sent after the text list, so it prints below the receipt
                // body.
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A RemoteException from the printer service is logged and shown as a toast. The
            // receipt is not retried.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * Prints a fixed-layout receipt for a retail shop order; this layout does not use the custom
     * templates.
     */
    public void printRetailWShopOrder(PrintInfoBean printBean) {
        // Only rows with a positive quantity and data_status 1 are printed.
        List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        List<PrintItemObj> printItemObjList = new ArrayList<>();

        GlobalProductCalculateUtil.getRetailOriginTotalPrice();//零售总会员价格

        try {
            // The head logo is sent before the text list. A failure is only logged and the text
            // still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        printItemObjList.add(new PrintItemObj(printBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printItemObjList.add(new PrintItemObj(printBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));


        if (printBean != null) {
            if (!TextUtils.isEmpty(printBean.getEveryday_serialnumber()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));

            // Operator and salesperson lines are left out when empty, unlike the order number and
            // date, which always print.
            if (!TextUtils.isEmpty(printBean.getHandle()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printBean.getOperatorName()))
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

            // getOffset pads the separator so it matches the column header width below it.
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            double productSum = 0;
            for (RetailCartDB retailCartDB : retailCartDBList) {

                //称重商品按1件计
                if (retailCartDB.isWeight() == 1) {
                    productSum = CalculateUtil.add(productSum, 1);
                } else {
                    productSum = CalculateUtil.add(productSum, retailCartDB.getQuantity());
                }

                List<String> oneDataStr = LandiPrintDataformat.printDataFormatRetail58(retailCartDB);
                for (String oneStr : oneDataStr) {
                    printItemObjList.add(new PrintItemObj(oneStr, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            //6、合计显示
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            //左边数量+右边合计的长度
            int w = ByteUtils.getWordCount(Global.getDoubleString(productSum) + Global.getDoubleMoney(printBean.getTotalPrice()));
            //总长度
            int maxWorldLength = 13;
            int blankLength = maxWorldLength - w;
            StringBuilder blankStr = new StringBuilder();
            for (int j = 0; j < blankLength; j++) {
                blankStr.append(" ");
            }
            String totalStr = Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString
                    (productSum) + blankStr.toString() + Global.getDoubleMoney(printBean.getTotalPrice());
            printItemObjList.add(new PrintItemObj(totalStr, 10, false, PrintItemObj.ALIGN.LEFT));

            //代金券
            if (printBean.getCouponID() > 0) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                if (printBean.getCouponType() == 0) {
                    printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }
            //运费
            if (printBean.getYunfei() > 0) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            //支付方式
            if (!TextUtils.isEmpty(printBean.getPayMethod())) {
                printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            //送货信息
            if (printBean.getShopMethod() == 1) { //送货上门
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));

            } else if (printBean.getShopMethod() == 2) { //自提
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));

            }
            printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The remark is split into lines by remarkFormatFz58 so long text wraps within the 58
            // mm width.
            if (!TextUtils.isEmpty(printBean.getRemark())) {
                //格式化
                List<String> remarkFormat = remarkFormatFz58(printBean.getRemark());

                for (String remarkStr : remarkFormat) {
                    printItemObjList.add(new PrintItemObj(remarkStr, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        // The closing line comes from the saved custom text and falls back to the thanks resource
        // string when none is saved.
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        printItemObjList.add(new PrintItemObj(thanks, 10, false, PrintItemObj.ALIGN.CENTER));


        try {
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

}
