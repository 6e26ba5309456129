/*
 * Builds the text lines of a custom sales or return receipt from a print template group and a
 * PrintInfoBean. Each public method handles one or more template groups. It matches the group name
 * or item names against fixed Chinese labels and returns an empty list when the group does not
 * match. Lines follow the order in which the template lists its checked items, so reordering
 * template items reorders the printed lines. Some entries are bare marker strings, such as "单号条码"
 * or "自定义图片" plus data, rather than label-and-value text. The methods share no state, and each
 * call builds a new list.
 */
package com.torvito.total.print.afivecustomprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomPrintUtils {
    /**
     * Walks the items in order and adds a label-plus-value line for each checked item whose name
     * matches. Names that match nothing are ignored, and a duplicated item name adds its line
     * twice. A null item name throws, because equals is called on it.
     */
    public static List<String> getBaseInfo(PrintInfoBean printinfo,
                                           List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items) {
        List<String> baseInfo = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : items) {
            // A checked barcode item adds only the marker text "单号条码", not the order number
            // itself.
            if (bean.getName().equals("单号条码")) {
                if (bean.isChecked()) {
                    baseInfo.add("单号条码");
                }
            }

            if (bean.getName().equals("单号")) {
                if (bean.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.order_num_) + printinfo.getOrderNumber());
                }
            }
            if (bean.getName().equals("销售时间")) {
                if (bean.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.order_date_) + printinfo.getOrderTime());
                }
            }

            if (bean.getName().equals("操作员")) {
                if (bean.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.operate_) + printinfo.getHandle());
                }
            }
            if (bean.getName().equals("销售人员")) {
                if (bean.isChecked()) {
                    // Unlike the other fields, the salesperson line is skipped when the name is
                    // null or empty rather than printed with a blank value.
                    if (!TextUtils.isEmpty(printinfo.getOperatorName()))
                        baseInfo.add(Global.getResourceString(R.string.sell_operate_) + printinfo.getOperatorName());
                }
            }
        }

        return baseInfo;
    }


    /**
     * 获取支付信息展示
     *
     * @param moneyAmount
     * @param orderReceivable
     * @return
     */
    public static List<String> getPayInfo(PrintInfoBean printinfo, double moneyAmount, double orderReceivable,
                                          TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean) {
        // Only the "支付信息" group produces lines; any other group name returns an empty list.
        List<String> payInfo = new ArrayList<>();
        if (itemGroupsBean.getGroupName().equals("支付信息")) {
            // orderPractice is the receivable after ZerosetUtil.setMoling. It is the amount
            // printed as received, and both differences below are measured against it.
            double orderPractice = ZerosetUtil.setMoling(orderReceivable);
            // The discount is the full amount minus the charged amount. For example, moneyAmount
            // 100 and orderPractice 88 give 12. It prints only when positive, so a charge above
            // moneyAmount prints no discount line.
            double discountMoney = CalculateUtil.sub(moneyAmount, orderPractice);

            if (discountMoney > 0) {
                payInfo.add(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney));
            }

            // The received line is always added, even when the amount is zero.
            payInfo.add(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(orderPractice));

            // Joins up to two payment methods into one line, such as "method:amount
            // method:amount". A method that is empty or "待收" is left out. If both are left out, an
            // empty string is still added as a line.
            StringBuffer buffer = new StringBuffer();

            if (!TextUtils.isEmpty(printinfo.getOrder_payment())
                    && !printinfo.getOrder_payment().equals("待收")) {
                buffer.append(printinfo.getOrder_payment());
                buffer.append(":");
                buffer.append(Global.getDoubleMoney(printinfo.getOrder_money()));
                buffer.append("  ");
            }
            if (!TextUtils.isEmpty(printinfo.getOrder_payment2())
                    && !printinfo.getOrder_payment2().equals("待收")) {
                buffer.append(printinfo.getOrder_payment2());
                buffer.append(":");
                buffer.append(Global.getDoubleMoney(printinfo.getOrder_money2()));
            }
            payInfo.add(buffer.toString());
            // Change given is printed only when it is greater than zero.
            if (printinfo.getSv_give_change() > 0) {
                payInfo.add(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printinfo.getSv_give_change()));
            }
            // The wipe-zero amount is the receivable minus the charged amount. For example, if
            // setMoling turned 88.5 into 88, it is 0.5. It prints whenever it is nonzero, so a
            // negative difference prints too.
            double wipeZero = CalculateUtil.sub(orderReceivable, orderPractice);
            if (wipeZero != 0) {
                payInfo.add(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipeZero));
            }

            // The payment barcode marker and payment number need both a checked item and a
            // non-empty payment voucher. They always come after the fixed payment lines above,
            // whatever the template order.
            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {

                if (bean.getName().equals("支付单号条码")) {
                    if (bean.isChecked() && !TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                        payInfo.add("支付单号条码");
                    }
                }

                if (bean.getName().equals("支付单号")) {
                    if (bean.isChecked() && !TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                        payInfo.add("支付单号:" + printinfo.getZhifupinzheng());
                    }
                }
            }
        }

        return payInfo;
    }

    /**
     * 退货支付信息
     *
     * @param moneyAmount
     * @param printnum
     * @return
     */
    public static List<String> getReturnInfo(PrintInfoBean printinfo, double moneyAmount, int printnum, ExpenseBean.ValuesBean.OrderListBean orderBean, TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean) {
        // Produces lines only for the "退货信息" group; any other group name returns an empty list.
        List<String> payInfo = new ArrayList<>();
        if (itemGroupsBean.getGroupName().equals("退货信息")) {
            // Pricing method 1 counts a product as one unit whatever its quantity, while other
            // methods add product_num. For example, one weighed item plus 3 pieces gives 4.0.
            // getPrlist() must not be null for this loop.
            double totalCount = 0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                if (prlistBean.getSv_pricing_method() == 1) {//称重
                    totalCount = CalculateUtil.add(totalCount, 1.00);
                } else {//计件
                    totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                }
            }

            // A printnum of 58 selects a rule 12 dashes shorter than any other value. Both rules
            // share the same Global.getOffset("-") middle part.
            if (printnum == 58) {
                payInfo.add("---------" + Global.getOffset("-") + "-------------------");
            } else {
                payInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
            }

            // moneyStr comes from the order's receivable and is used only when the return type is
            // 1.
            String moneyStr = Global.getDoubleMoney(orderBean.getOrder_receivable());
            // Return type 1 prints the count computed above, as a double such as 4.0. Type 2
            // prints return_num from printinfo. Any other type prints no total line.
            if (printinfo.getReturnType() == 1) {
                payInfo.add("退货总数:" + totalCount);
            } else if (printinfo.getReturnType() == 2) {
                payInfo.add("退货总数:" + printinfo.getReturn_num());
            }

            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                if (bean.getName().equals("退货金额")) {
                    if (bean.isChecked()) {
                        if (printinfo.getReturnType() == 1) {
                            payInfo.add("退货金额:" + moneyStr);
                        } else if (printinfo.getReturnType() == 2) {
                            // For type 2, the amount is return_num times moneyAmount. It is
                            // appended as CalculateUtil.multiply returns it, not formatted through
                            // getDoubleMoney.
                            payInfo.add("退货金额:" + CalculateUtil.multiply(printinfo.getReturn_num(), moneyAmount));
                        }

                    }
                }
                if (bean.getName().equals("退货方式")) {
                    if (bean.isChecked()) {
                        // Only the first payment method is shown here, with no empty check.
                        payInfo.add("退货方式:" + printinfo.getOrder_payment());
                    }
                }
                if (bean.getName().equals("备注")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getReturn_remark())) {
                            payInfo.add("备注信息:" + printinfo.getReturn_remark());
                        }
                    }
                }
            }

            // The return cause does not depend on any template item. It prints whenever it is
            // non-empty, after all the item-driven lines.
            if (!TextUtils.isEmpty(printinfo.getReturn_cause())) {
                payInfo.add("退货原因:" + printinfo.getReturn_cause());
            }
        }

        return payInfo;
    }

    /**
     * 底部信息
     *
     * @return
     */
    public static List<String> getBottomInfo(PrintInfoBean printinfo, int printnum, TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean) {
        // Handles the "客户信息", "其他信息" and "签名信息" groups. Each branch checks the group name on its
        // own, so any other name yields an empty list.
        List<String> bottomInfo = new ArrayList<>();
        if (itemGroupsBean.getGroupName().equals("客户信息")) {
            // The opening rule is added even without a member. The member lines and the closing
            // rule need a non-null member.
            if (printnum == 58) {
                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
            } else {
                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
            }
            if (printinfo.getMemberBean() != null) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {

                    if (bean.getName().equals("会员姓名")) {
                        if (bean.isChecked()) {
                            bottomInfo.add(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name());
                        }
                    }
                    if (bean.getName().equals("会员卡号")) {
                        if (bean.isChecked()) {
                            String sv_mr_cardno = printinfo.getMemberBean().getSv_mr_cardno();
                            // A null or empty card number prints as an empty value rather than the
                            // text "null". The phone and address below follow the same rule.
                            if (TextUtils.isEmpty(sv_mr_cardno)) {
                                sv_mr_cardno = "";
                            } else {
                                sv_mr_cardno = printinfo.getMemberBean().getSv_mr_cardno();
                            }
                            bottomInfo.add(Global.getResourceString(R.string.member_card_no_) + sv_mr_cardno);
                        }
                    }
                    if (bean.getName().equals("会员电话")) {
                        if (bean.isChecked()) {
                            String sv_mr_mobile = printinfo.getMemberBean().getSv_mr_mobile();
                            if (TextUtils.isEmpty(sv_mr_mobile)) {
                                sv_mr_mobile = "";
                            } else {
                                sv_mr_mobile = printinfo.getMemberBean().getSv_mr_mobile();
                            }
                            bottomInfo.add(Global.getResourceString(R.string.member_card_phone_) + sv_mr_mobile);
                        }
                    }

                    if (bean.getName().equals("客户地址")) {
                        if (bean.isChecked()) {
                            String sv_mr_address = "";
                            String address = printinfo.getMemberBean().getSv_mr_address();
                            if (!TextUtils.isEmpty(address)) {
                                sv_mr_address = printinfo.getMemberBean().getSv_mr_address();
                            }
                            bottomInfo.add(Global.getResourceString(R.string.client_address_) + sv_mr_address);
                        }
                    }

                    if (bean.getName().equals("储值余额")) {
                        if (bean.isChecked()) {
                            // With "预打印", the available balance prints unchanged. Otherwise a
                            // balance line is added for each of the two payments that used "储值卡",
                            // so two card payments give two balance lines. getPrintType() must not
                            // be null.
                            if (printinfo.getPrintType().equals("预打印")) {
                                bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), 0.00));
                            } else {
                                String order_payment = printinfo.getOrder_payment();

                                if (!TextUtils.isEmpty(order_payment)
                                        && order_payment.equals("储值卡")) {
                                    // A print type containing "补打" prints the available balance as
                                    // is. Other prints subtract that payment's amount; for
                                    // example, available 500 and order_money 120 print 380.
                                    if (printinfo.getPrintType().contains("补打")) {
                                        bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), 0.00));
                                    } else {
                                        bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()));
                                    }

                                }
                                String order_payment2 = printinfo.getOrder_payment2();
                                if (!TextUtils.isEmpty(order_payment2)
                                        && order_payment2.equals("储值卡")) {
                                    if (printinfo.getPrintType().contains("补打")) {
                                        bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), 0.00));
                                    } else {
                                        bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()));
                                    }
                                }
                            }
                        }
                    }

                    // contains is used here, so each item whose name includes "积分" repeats the
                    // whole block of point lines.
                    if (bean.getName().contains("积分")) {//本次累计积分 ,当前积分,可用积分,
                        if (bean.isChecked()) {
                            if (!TextUtils.isEmpty(printinfo.getIntegral_msg())) {
                                bottomInfo.add(printinfo.getIntegral_msg());
                            }
                            if (printinfo.getCurrentJifen() > 0) {
                                bottomInfo.add(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen());
                            }
                            // Usable points are the available points minus integral plus
                            // currentJifen; for example, 200 − 50 + 30 = 280. This line prints
                            // even when both adjustments are zero.
                            bottomInfo.add(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availablepoint(), printinfo.getIntegral()), printinfo.getCurrentJifen()));
                        }
                    }

                    if (bean.getName().equals("车牌号码")) {
                        if (bean.isChecked()) {
                            if (!TextUtils.isEmpty(printinfo.getMemberBean().getSv_mr_platenumber())) {
                                bottomInfo.add(Global.getResourceString(R.string.platenumber_) + printinfo.getMemberBean().getSv_mr_platenumber());
                            }
                        }
                    }
                }

                // The closing rule sits inside the member check, so a receipt without a member
                // gets only the opening rule.
                if (printnum == 58) {
                    bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
                } else {
                    bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
                }
            }
        }

        if (itemGroupsBean.getGroupName().equals("其他信息")) {
            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                if (bean.getName().equals("店铺电话")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                            String data = bean.getData();
                            // Non-empty item data overrides the shop telephone. However, the line
                            // still needs a non-empty shop telephone to appear at all. The address
                            // below works the same way.
                            bottomInfo.add(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printinfo.getShopTelephone() : data));
                        }
                    }
                }

                if (bean.getName().equals("店铺地址")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                            String data = bean.getData();
                            bottomInfo.add(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printinfo.getShopAddress() : data));

                            // This rule is added only together with the address line, so a shop
                            // without an address also loses the separator.
                            if (printnum == 58) {
                                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
                            } else {
                                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
                            }
                        }
                    }
                }

                if (bean.getName().equals("打印时间")) {
                    if (bean.isChecked()) {
                        // The print time is read from DateUtil.getDateTime when this method runs,
                        // not taken from the order.
                        bottomInfo.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                if (bean.getName().equals("自定义图片")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getData())) {
                            // The marker is the fixed prefix followed directly by the item data,
                            // with no separator.
                            bottomInfo.add("自定义图片" + bean.getData());
                        }
                    }
                }
                // contains lets every item whose name includes "自定义文字" print its data verbatim as
                // its own line.
                if (bean.getName().contains("自定义文字")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getData())) {
                            bottomInfo.add(bean.getData());
                        }
                    }
                }

                // contains matches any item name that includes "备注". Each such checked item prints
                // the same order remark, provided it is non-empty.
                if (bean.getName().contains("备注")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getRemark())) {
                            bottomInfo.add("备注:" + printinfo.getRemark());
                        }
                    }
                }
            }
        }

        if (itemGroupsBean.getGroupName().equals("签名信息")) {
            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                if (bean.getName().equals("店长签名")) {
                    if (bean.isChecked()) {
                        // Each signature label ends with a newline, giving an empty line after it.
                        bottomInfo.add("店长签名:" + "\n");
                    }
                }
                if (bean.getName().equals("顾客签名")) {
                    if (bean.isChecked()) {
                        bottomInfo.add("顾客签名:" + "\n");
                    }
                }
            }
        }
        return bottomInfo;
    }

    /**
     * 退货底部信息
     *
     * @return
     */
    public static List<String> getReturnBottomInfo(PrintInfoBean printinfo, int printnum,
                                                   TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean) {
        // Follows getBottomInfo for return receipts, with some differences. The card number, phone
        // and address have no empty checks, so a null string prints as "null". There is no plate
        // number item, and the other-info group has no "备注" item.
        List<String> bottomInfo = new ArrayList<>();
        if (itemGroupsBean.getGroupName().equals("客户信息")) {
            if (printnum == 58) {
                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
            } else {
                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
            }
            if (printinfo.getMemberBean() != null) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                    if (bean.getName().equals("会员姓名")) {
                        if (bean.isChecked()) {
                            bottomInfo.add(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name());
                        }
                    }
                    if (bean.getName().equals("会员卡号")) {
                        if (bean.isChecked()) {
                            bottomInfo.add(Global.getResourceString(R.string.member_card_no_) + printinfo.getMemberBean().getSv_mr_cardno());
                        }
                    }
                    if (bean.getName().equals("会员电话")) {
                        if (bean.isChecked()) {
                            bottomInfo.add(Global.getResourceString(R.string.member_card_phone_) + printinfo.getMemberBean().getSv_mr_mobile());
                        }
                    }
                    if (bean.getName().equals("客户地址")) {
                        if (bean.isChecked()) {
                            bottomInfo.add(Global.getResourceString(R.string.client_address_) + printinfo.getMemberBean().getSv_mr_address());
                        }
                    }
                    if (bean.getName().equals("储值余额")) {
                        if (bean.isChecked()) {
                            // On a return, the card payment is added back instead of subtracted.
                            // For example, available 380 plus order_money 120 prints 500. Only the
                            // first payment that used "储值卡" counts. "预打印" prints the available
                            // amount unchanged, and without a card payment the available amount
                            // still prints.
                            if (!TextUtils.isEmpty(printinfo.getOrder_payment())
                                    && printinfo.getOrder_payment().equals("储值卡")) {
                                if (!printinfo.getPrintType().equals("预打印")) {
                                    bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.add(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()));
                                } else {
                                    bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + printinfo.getMemberBean().getSv_mw_availableamount());
                                }
                            } else if (!TextUtils.isEmpty(printinfo.getOrder_payment2())
                                    && printinfo.getOrder_payment2().equals("储值卡")) {
                                if (!printinfo.getPrintType().equals("预打印")) {
                                    bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.add(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()));
                                } else {
                                    bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + printinfo.getMemberBean().getSv_mw_availableamount());
                                }
                            } else {
                                bottomInfo.add(Global.getResourceString(R.string.stored_value_balance_) + printinfo.getMemberBean().getSv_mw_availableamount());
                            }
                        }
                    }
                    // Same point lines as the sales receipt: each matching item repeats the block,
                    // and usable points are available minus integral plus currentJifen.
                    if (bean.getName().contains("积分")) {//本次累计积分 ,当前积分,可用积分,
                        if (bean.isChecked()) {
                            if (!TextUtils.isEmpty(printinfo.getIntegral_msg())) {
                                bottomInfo.add(printinfo.getIntegral_msg());
                            }
                            if (printinfo.getCurrentJifen() > 0) {
                                bottomInfo.add(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen());
                            }
                            bottomInfo.add(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availablepoint(), printinfo.getIntegral()), printinfo.getCurrentJifen()));
                        }
                    }

                }

                // The closing rule is added only when a member exists, matching the sales version.
                if (printnum == 58) {
                    bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
                } else {
                    bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
                }
            }
        }

        // Same as the sales other-info group, including the telephone and address override by item
        // data. There is no remark item here.
        if (itemGroupsBean.getGroupName().equals("其他信息")) {
            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                if (bean.getName().equals("店铺电话")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                            String data = bean.getData();
                            bottomInfo.add(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printinfo.getShopTelephone() : data));
                        }
                    }
                }

                if (bean.getName().equals("店铺地址")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                            String data = bean.getData();
                            bottomInfo.add(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printinfo.getShopAddress() : data));

                            if (printnum == 58) {
                                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------");
                            } else {
                                bottomInfo.add("---------" + Global.getOffset("-") + "-------------------------------");
                            }
                        }
                    }
                }

                if (bean.getName().equals("打印时间")) {
                    if (bean.isChecked()) {
                        bottomInfo.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                if (bean.getName().equals("自定义图片")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getData())) {
                            bottomInfo.add("自定义图片" + bean.getData());
                        }
                    }
                }
                if (bean.getName().contains("自定义文字")) {
                    if (bean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getData())) {
                            bottomInfo.add(bean.getData());
                        }
                    }
                }
            }
        }

        // The signature labels end with a newline, as on the sales receipt.
        if (itemGroupsBean.getGroupName().equals("签名信息")) {
            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean bean : itemGroupsBean.getItems()) {
                if (bean.getName().equals("店长签名")) {
                    if (bean.isChecked()) {
                        bottomInfo.add("店长签名:" + "\n");
                    }
                }
                if (bean.getName().equals("顾客签名")) {
                    if (bean.isChecked()) {
                        bottomInfo.add("顾客签名:" + "\n");
                    }
                }
            }
        }
        return bottomInfo;
    }
}
