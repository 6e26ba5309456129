package com.torvito.total.print.newlandpos;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds return receipts for the Newland POS printer. aidlPrinter and listener are not set
 * anywhere in this class, so printing happens only once they have been assigned.
 */
public class NewlandPrintUtils {
    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    // Builds the return receipt from the saved custom template and sends it to the Newland printer.
    public void printRetailReturnCustom(PrintInfoBean printBeansBefore,
                                        ExpenseBean.ValuesBean.OrderListBean childOrderBean) {
        List<PrintItemObj> data = new ArrayList<>();
        double product_price = 0;

        // Any missing piece means nothing is printed and no message is shown: no saved templates,
        // an empty template list, or no template with the return-receipt name.
        TemplatesBean allTemplatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (allTemplatesBean == null) {
            return;
        }
        if (allTemplatesBean.getData() == null) {
            return;
        }
        if (allTemplatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = allTemplatesBean.getData();
        TemplatesBean.DataBean currentTempleBean = null;
        // No break here, so if several templates share this name, the last one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("\u9000\u8d27\u5c0f\u7968")) {
                //退货小票
                currentTempleBean = dataBeans.get(i);
            }
        }
        if (currentTempleBean == null) {
            return;
        }
        // Groups are printed in the order the template lists them, so rearranging the template
        // rearranges the receipt. Each group is matched by its exact name, and a group with an
        // unknown name is skipped.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> groups = currentTempleBean.getTicketItemGroups();
        // This is the combined column width used to right-align the item count and the amount on
        // the total line.
        int totalLength = 12;
        double totalProduct_price = 0;
        for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : groups) {
            if (groupsBean.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                //基本信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u5e97\u94faLOGO")) {
                        //店铺logo
                        if (itemsBean.isChecked()) {
                            try {
                                // The logo goes straight to the printer before the text list is
                                // sent, so it comes out ahead of everything queued in data. A
                                // failure is only logged, and the receipt still prints.
                                printHeadLogo();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            // Each margin-bottom unit adds one blank line.
                            for (int space_start = 0; space_start < itemsBean.getMarginBottom(); space_start++) {
                                data.add(new PrintItemObj(""));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        //店铺名称
                        if (itemsBean.isChecked()) {
                            String itemData = itemsBean.getData();
                            if (TextUtils.isEmpty(itemData)) {
                                // If the template leaves the shop name empty, the shop name from
                                // the print info is used.
                                itemData = printBeansBefore.getShopName();
                            }
                            data.add(new PrintItemObj(itemData, PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

                            for (int space_start = 0; space_start < itemsBean.getMarginBottom(); space_start++) {
                                data.add(new PrintItemObj(""));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                        //单据类型
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(printBeansBefore.getPrintType(), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u53f7\u6761\u7801")) {
                        //单号条码
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getEveryday_serialnumber())) {
                                //android pos外接打印机待适配。。。。

                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5355\u53f7")) {
                        //单号
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printBeansBefore.getOrderNumber()));
                        }
                    }
                    if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4")) {
                        //销售时间
                        if (itemsBean.isChecked()) {
                            // This prints the current time, not the original sale time.
                            data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));
                        }
                    }
                    if (itemsBean.getName().equals("\u64cd\u4f5c\u5458")) {
                        //操作员
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printBeansBefore.getHandle()));
                        }
                    }
                }
            }
            if (groupsBean.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                //商品信息
                boolean code = false;
                boolean total = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u7f16\u7801")) {
                        //编码
                        if (itemsBean.isChecked()) {
                            code = true;
                        }
                    }
                    if (itemsBean.getName().equals("\u5408\u8ba1")) {
                        //合计
                        if (itemsBean.isChecked()) {
                            total = true;
                        }
                    }
                }
                data.add(new PrintItemObj("--------------------------------"));
                data.add(new PrintItemObj(
                        Global.getResourceString(R.string.good_and_bar) + "   " +
                                Global.getResourceString(R.string.price) + "  " +
                                Global.getResourceString(R.string.number) +
                                Global.getResourceString(R.string.sub_total)));
                data.add(new PrintItemObj("--------------------------------"));

                String receivable_money;
                double totalNum = 0;
                receivable_money = Global.getDoubleMoney(childOrderBean.getOrder_receivable());
                // getReturnType 0 means the whole order is returned and lists every line. 1 means
                // only one product is returned. Any other value prints just the header and no
                // product lines.
                if (printBeansBefore.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                        if (!code) {
                            // Clearing the barcode changes the caller's bean, so hiding the code
                            // column also removes the barcode from the order data for later use.
                            bean.setSv_p_barcode("");
                        }
                        // A line with sv_pricing_method 1 counts as one item whatever its
                        // quantity, which the method value suggests is weight-based pricing.
                        // Example: lines of 0.75 (method 1) and 3 (other) sum to 4.
                        if (bean.getSv_pricing_method() == 1)
                            totalNum = CalculateUtil.add(totalNum, 1);
                        else {
                            totalNum = CalculateUtil.add(totalNum, bean.getProduct_num());
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                        for (String contentItem : strings) {
                            data.add(new PrintItemObj(contentItem));
                        }
                    }
                } else if (printBeansBefore.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                        // Partial return prints only the line whose id matches
                        // getOrder_product_id. That line's product count is overwritten with the
                        // returned quantity, and this changes the shared order bean the caller
                        // passed in.
                        if (printBeansBefore.getOrder_product_id() == bean.getId()) {
                            if (!code) {
                                bean.setSv_p_barcode("");
                            }
                            // The unit price is saved here because the total line and the return
                            // amount both need it later. If no line matches, it stays 0, so both
                            // print 0.0. Example: price 12.5 and return_num 2 gives 25.0.
                            product_price = bean.getProduct_price();
                            bean.setProduct_num(printBeansBefore.getReturn_num());
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                            for (String contentItem : strings) {
                                data.add(new PrintItemObj(contentItem));
                            }
                        }
                    }
                }
                if (total) {
                    String number;
                    data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
                    StringBuilder space = new StringBuilder();
                    // Pads the gap between the count and the money so that both together fill 12
                    // display columns, measured by ByteUtils.getWordCount. If the two strings are
                    // already wider than 12, the loop never runs and no padding is added.
                    for (int space_start = 0; space_start < totalLength -
                            ByteUtils.getWordCount(Global.getDoubleString(totalNum) + receivable_money); space_start++) {
                        space.append(" ");
                    }
                    if (printBeansBefore.getReturnType() == 0) {
                        number = Global.getDoubleString(totalNum);
                        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                                + number + space.toString() + receivable_money));
                    } else if (printBeansBefore.getReturnType() == 1) {
                        // Partial return recomputes the total as return_num × unit price instead
                        // of using the order's receivable. The value is printed as a raw double,
                        // so it has no money formatting, unlike receivable_money.
                        totalProduct_price = CalculateUtil.multiply(printBeansBefore.getReturn_num(), product_price);
                        number = Global.getDoubleString(printBeansBefore.getReturn_num());
                        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                                + number + space.toString() + totalProduct_price));
                    }

                }
            }
            if (groupsBean.getGroupName().equals("\u9000\u8d27\u4fe1\u606f")) {
                //退货信息
                double productNum = 0;
                // getPrlist is iterated without a null check, so this group needs a product list
                // on the order.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : childOrderBean.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1)
                        productNum = CalculateUtil.add(productNum, 1);
                    else {
                        productNum = CalculateUtil.add(productNum, bean.getProduct_num());
                    }
                }
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
                String receivable_money = Global.getDoubleMoney(childOrderBean.getOrder_receivable());
                if (printBeansBefore.getReturnType() == 0) {
                    data.add(new PrintItemObj("\u9000\u8d27\u603b\u6570:" + productNum));
                } else if (printBeansBefore.getReturnType() == 1) {
                    data.add(new PrintItemObj("\u9000\u8d27\u603b\u6570:" + printBeansBefore.getReturn_num()));
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u9000\u8d27\u91d1\u989d")) {
                        //退货金额
                        if (itemsBean.isChecked()) {
                            if (printBeansBefore.getReturnType() == 0) {
                                data.add(new PrintItemObj("\u9000\u8d27\u91d1\u989d:" + receivable_money));
                            } else if (printBeansBefore.getReturnType() == 1) {
                                double total = CalculateUtil.multiply(printBeansBefore.getReturn_num(), product_price);
                                data.add(new PrintItemObj("\u9000\u8d27\u91d1\u989d:" + total));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u9000\u8d27\u65b9\u5f0f")) {
                        //退货方式
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj("\u9000\u8d27\u65b9\u5f0f:\u73b0\u91d1"));
                        }
                    }
                    if (itemsBean.getName().equals("\u5907\u6ce8")) {
                        //备注
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getReturn_remark())) {
                                data.add(new PrintItemObj("\u5907\u6ce8\u4fe1\u606f:"
                                        + printBeansBefore.getReturn_remark()));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(printBeansBefore.getReturn_cause()))
                    data.add(new PrintItemObj("\u9000\u8d27\u539f\u56e0:" + printBeansBefore.getReturn_cause()));
            }
            if (groupsBean.getGroupName().equals("\u5ba2\u6237\u4fe1\u606f")) {
                //客户信息

                data.add(new PrintItemObj("--------------------------------"));
                // Without a member, the customer group prints only the opening divider and no
                // member lines or closing divider.
                if (printBeansBefore.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                        if (itemsBean.getName().equals("\u4f1a\u5458\u59d3\u540d")) {
                            //会员姓名
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printBeansBefore.getMemberBean().getSv_mr_name()));
                            }
                        }
                        if (itemsBean.getName().equals("\u4f1a\u5458\u5361\u53f7")) {
                            //会员卡号
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printBeansBefore.getMemberBean().getSv_mr_cardno()));
                            }
                        }
                        if (itemsBean.getName().equals("\u4f1a\u5458\u7535\u8bdd")) {
                            //会员电话
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printBeansBefore.getMemberBean().getSv_mr_mobile()));
                            }
                        }
                        if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d")) {
                            //储值余额
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printBeansBefore.getOrder_payment()) &&
                                        printBeansBefore.getOrder_payment().equals("\u50a8\u503c\u5361")) {
                                    // When stored-value card was the first or second payment, the
                                    // refund is added back to the balance before printing.
                                    // Example: balance 50 plus order money 20 prints 70.0. The
                                    // first payment is checked first.
                                    double availableamount =
                                            CalculateUtil.add(
                                                    printBeansBefore.getMemberBean().getSv_mw_availableamount(),
                                                    printBeansBefore.getOrder_money());
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + availableamount));
                                } else if (!TextUtils.isEmpty(printBeansBefore.getOrder_payment2()) &&
                                        printBeansBefore.getOrder_payment2().equals("\u50a8\u503c\u5361")) {
                                    double availableamount =
                                            CalculateUtil.add(
                                                    printBeansBefore.getMemberBean().getSv_mw_availableamount(),
                                                    printBeansBefore.getOrder_money2());
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + availableamount));
                                } else {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + printBeansBefore.getMemberBean().getSv_mw_availableamount()));
                                }
                            }
                        }
                        // This matches any item whose name contains the points word, so several
                        // such items would each print this block.
                        if (itemsBean.getName().contains("\u79ef\u5206")) {
                            //可用积分
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printBeansBefore.getIntegral_msg())) {
                                    data.add(new PrintItemObj(printBeansBefore.getIntegral_msg()));
                                }
                                if (printBeansBefore.getCurrentJifen() > 0) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                                            printBeansBefore.getCurrentJifen()));
                                }
                                double availablePoint = printBeansBefore.getMemberBean().getSv_mw_availablepoint();
                                // Usable points = available points − points used by this order +
                                // points earned now. Example: 100 − 10 + 5 = 95.
                                data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                                        CalculateUtil.add(CalculateUtil.sub(availablePoint, printBeansBefore.getIntegral()),
                                                printBeansBefore.getCurrentJifen())));
                            }
                        }

                    }
                    data.add(new PrintItemObj("--------------------------------"));
                }

            }
            if (groupsBean.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {
                //其他信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                    if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd")) {
                        //店铺电话
                        if (itemsBean.isChecked()) {
                            // The phone line appears only when the shop has a telephone on record,
                            // even in template-text mode where that number is not printed.
                            if (!TextUtils.isEmpty(printBeansBefore.getShopTelephone())) {
                                String itemData = itemsBean.getData();
                                if (itemsBean.isSyncInSys()) {
                                    //同步SV店铺资料
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printBeansBefore.getShopTelephone()));
                                } else {
                                    // Blank template text falls back to an empty string, so the
                                    // label is still printed with nothing after it.
                                    if (TextUtils.isEmpty(itemData)) {
                                        itemData = "";
                                    }
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + itemData));
                                }
                            }

                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740")) {
                        //店铺地址
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printBeansBefore.getShopAddress())) {
                                String itemData = itemsBean.getData();
                                if (itemsBean.isSyncInSys()) {
                                    //同步SV店铺资料
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printBeansBefore.getShopAddress()));
                                } else {
                                    if (TextUtils.isEmpty(itemData)) {
                                        itemData = "";
                                    }
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + itemData));
                                }
                                data.add(new PrintItemObj("--------------------------------"));
                            }

                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u4e8c\u7ef4\u7801")) {
                        //店铺二维码
                        if (itemsBean.isChecked()) {
                            //android pos外接打印机待适配。。。。
                        }
                    }
                    // This name contains a trailing colon, so a template item must carry that
                    // colon exactly to match.
                    if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4:")) {
                        //打印时间
                        if (itemsBean.isChecked()) {
                            data.add(new PrintItemObj("\u6253\u5370\u65f6\u95f4" + DateUtil.getDateTime()));
                        }
                    }
                    if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57")) {
                        //自定义文字
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                data.add(new PrintItemObj(itemsBean.getData(), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                            } else {
                                // When the item has no text of its own, the locally saved custom
                                // print content is used instead. It defaults to empty, and an
                                // empty line is still added.
                                data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", "")
                                        , PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                            }

                        }
                    }

                }
            }

        }

        // A trailing newline feeds the paper past the last line before it is cut or torn off.
        data.add(new PrintItemObj("\n"));

        try {
            if (aidlPrinter != null) {
                // The text is queued first, then start runs the job. The bottom logo is sent after
                // that. If the printer is null, the whole receipt is silently dropped.
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("\u6253\u5370\u5f02\u5e38");
        }
    }

}
