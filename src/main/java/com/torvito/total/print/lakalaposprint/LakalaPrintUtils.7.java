package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    /**
     * 58小票打印
     */
    public static List<String> printDataFormat58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {

        double amount;
        // Per-unit discount times quantity: (price + taste money − unit price) × weight for
        // weighed items, else × count. Example: price 10, taste 2, unit price 9, count 3 gives (12
        // − 9) × 3 = 9.
        double product_total_price = CalculateUtil.multiply(
                CalculateUtil.sub(
                        CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money())
                        , prlistBean.getProduct_unitprice()),
                prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num());

        String nominals = Global.getResourceString(R.string.discount_) + product_total_price;//折扣
        String company;
        String product_name;
        StringBuilder result8 = new StringBuilder();
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())) {
            List<Taste> tasteList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), Taste.class);
            if (tasteList != null && tasteList.size() > 0) {
                result8.append("(");
                for (int i = 0; i < tasteList.size(); i++) {
                    if (i == tasteList.size() - 1)
                        result8.append(tasteList.get(i).getSv_taste_data_name());
                    else {
                        result8.append(tasteList.get(i).getSv_taste_data_name());
                        result8.append(",");
                    }
                }
                result8.append(")");
            }
        }
        if (prlistBean.getSv_product_type() == 2) {
            product_name = "套-" + prlistBean.getProduct_name() + result8.toString();
        } else {
            product_name = prlistBean.getProduct_name() + result8.toString();
        }

        if (prlistBean.getSv_pricing_method() == 1) {
            company = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            company = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
        }
        Log.e("看看各自的价格", prlistBean.getProduct_taste_total_money() + "---" + prlistBean.getProduct_unitprice());
        // A line counts as a sale only if order_stutia is 0 or order_state is 10. Any other line
        // prints amount 0 and the "(退)" tag after the quantity.
        if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_state() == 10) {
            amount = prlistBean.getProduct_total();
        } else {
            amount = 0.0;
            company += "(退)";
        }

        List<String> list = new ArrayList<>();
        //数量与金额不足16个字符时补空格
        String offset = Global.getOffset(" ");
        StringBuilder per = new StringBuilder();
        // This pads quantity plus amount to 16 width units. For example, if they measure 9
        // together, 7 spaces go between them.
        if ((ByteUtils.getWordCount(company + String.valueOf(amount))) < 16) {
            for (int i = 0; i < 16 - (ByteUtils.getWordCount(company + String.valueOf(amount))); i++) {
                per.append(" ");
            }
        }
        // Names longer than 10 width units are split: the first part goes on the main line and the
        // rest on the next line.
        if ((ByteUtils.getWordCount(product_name)) > 10) {//汉子多余10个汉字
            int substring = 0;
            StringBuilder tempname = new StringBuilder();
            for (int i = 0; i < product_name.length(); i++) {
                // The width is checked before a character is added, so a wide last character can
                // push the first part slightly past 10.
                if (ByteUtils.getWordCount(tempname.toString()) >= 10) {
                    break;
                }
                substring = i + 1;
                tempname.append(product_name.substring(i, substring));
                // If the whole name fits in the loop, substring is set to its full length so the
                // remainder is empty and no second line is printed.
                if (tempname.toString().equals(product_name)) {
                    substring = product_name.length();
                    break;
                }
            }
            StringBuilder perName = new StringBuilder();
            // This pads the name column to 12 width units. If the first part is already 12 or
            // wider, the loop never runs and the columns shift.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(tempname.toString())); i++) {
                perName.append(" ");
            }
            list.add(tempname.toString() + perName.toString() + offset + company + per.toString() + String.valueOf(amount));


            // The discount line is printed only for a positive discount. With no discount, only
            // the leftover part of the name is printed.
            if (product_total_price > 0) {
                // The leftover name shares the discount line. The padding target of 28 subtracts
                // both widths.
                if (!TextUtils.isEmpty(product_name.substring(substring)) && product_name.substring(substring).length() > 0) {
                    StringBuilder re = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(product_name.substring(substring)) + ByteUtils.getWordCount(nominals))); i++) {
                        re.append(" ");
                    }
                    list.add(product_name.substring(substring) + re.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                        p.append(" ");
                    }
                    list.add(p.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
                }
            } else {
                if (!TextUtils.isEmpty(product_name.substring(substring))) {
                    list.add("" + product_name.substring(substring));
                }

            }
        } else {
            StringBuilder perName = new StringBuilder();
            for (int i = 0; i < (12 - ByteUtils.getWordCount(product_name)); i++) {
                perName.append(" ");
            }
            list.add(product_name + perName.toString() + offset + company + per.toString() + String.valueOf(amount));
            if (product_total_price > 0) {
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < (28 - (ByteUtils.getWordCount(nominals))); i++) {
                    r.append(" ");
                }
                list.add(r.toString() + offset + Global.getResourceString(R.string.discount_) + product_total_price);
            }
        }

        if (!TextUtils.isEmpty(prlistBean.getSv_combination_new())) {
            List<CombinationDB> combinationDbList = JSONArray.parseArray(prlistBean.getSv_combination_new(), CombinationDB.class);
            // The "--" prefix is added before measuring, so it counts toward the 10-unit split. It
            // changes only the parsed copy, not the JSON string.
            for (CombinationDB combinationDB : combinationDbList) {
                //打印组合商品
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                if ((ByteUtils.getWordCount(combinationDB.getSv_p_name())) > 10) {//汉子多余10个汉字
                    int substring = 0;
                    StringBuilder tempname = new StringBuilder();
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(tempname.toString()) >= 10) {
                            break;
                        }
                        substring = i + 1;
                        tempname.append(combinationDB.getSv_p_name().substring(i, substring));
                        if (tempname.toString().equals(combinationDB.getSv_p_name())) {
                            substring = combinationDB.getSv_p_name().length();
                            break;
                        }
                    }
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (12 - ByteUtils.getWordCount(tempname.toString())); i++) {
                        p.append(" ");
                    }
                    // Component lines show the component quantity, not an amount.
                    list.add(tempname.toString() + p + offset + combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(substring))) {
                        list.add("" + combinationDB.getSv_p_name().substring(substring));
                    }
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (12 - ByteUtils.getWordCount(combinationDB.getSv_p_name())); i++) {
                        p.append(" ");
                    }
                    list.add(combinationDB.getSv_p_name() + p.toString() + offset + combinationDB.getProduct_number());
                }
            }
        }
        return list;
    }

    public static List<String> printDataFormatRetail58(RetailCartDB cartDB) {
        List<String> list = new ArrayList<>();
        double totalPrice = CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity());
        // The discount comes from the global retail totals, not from this cart item, so every item
        // gets the same discount value.
        double discount = CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), GlobalProductCalculateUtil.getRetailSellTotalPrice());
        String nominals = Global.getResourceString(R.string.discount_) + discount;


        // A name is printed on its own line only when a barcode is also present. Otherwise the
        // name is written into the barcode field, so the barcode column shows the name and the
        // cart object is changed.
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            list.add("" + cartDB.getSv_p_name());
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }

        StringBuilder per = new StringBuilder();
        // Unit price is padded to 7 characters by String length, not by display width.
        if (String.valueOf(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - String.valueOf(cartDB.getSv_p_unitprice()).length()); i++) {
                per.append(" ");
            }
        }
        String company = "";
        if (cartDB.isWeight() == 1) {
            company = cartDB.getQuantity() + cartDB.getSv_p_unit();
        } else {
            company = cartDB.getQuantity() + "";
        }
        StringBuilder perName = new StringBuilder();
        //数量与金额不足13个字符时补空格
        if ((ByteUtils.getWordCount(company + String.valueOf(totalPrice))) < 13) {
            for (int i = 0; i < 13 - (ByteUtils.getWordCount(company + String.valueOf(totalPrice))); i++) {
                perName.append(" ");
            }
        }
        // The barcode (or the name that replaced it) is split after 8 width units. Same rule as
        // the name split above.
        if ((ByteUtils.getWordCount(cartDB.getSv_p_barcode())) > 8) {//条形码多余8个字符时换行
            int substring = 0;
            StringBuilder tempname = new StringBuilder();
            for (int i = 0; i < cartDB.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(tempname.toString()) >= 8) {
                    break;
                }
                substring = i + 1;
                tempname.append(cartDB.getSv_p_barcode().substring(i, substring));
                Log.e(ByteUtils.getWordCount(tempname.toString()) + "格式化打印数据" + i, tempname.toString());
                if (tempname.toString().equals(cartDB.getSv_p_barcode())) {
                    substring = cartDB.getSv_p_barcode().length();
                    break;
                }
            }
            list.add(tempname.toString() + Global.getOffset(" ") + cartDB.getSv_p_unitprice() + per.toString() + company + perName.toString() + totalPrice);
            if (discount > 0) {
                if (!TextUtils.isEmpty(cartDB.getSv_p_barcode().substring(substring)) && cartDB.getSv_p_barcode().substring(substring).length() > 0) {
                    StringBuilder r = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(cartDB.getSv_p_barcode().substring(substring)) + ByteUtils.getWordCount(nominals))); i++) {
                        r.append(" ");
                    }
                    list.add(cartDB.getSv_p_barcode().substring(substring) + Global.getOffset(" ") + r.toString() + nominals);
                } else {
                    StringBuilder p = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                        p.append(" ");
                    }
                    list.add(Global.getOffset(" ") + p.toString() + nominals);
                }

            } else {
                // With no discount, the remainder still gets its own line, even when it is empty.
                list.add("" + cartDB.getSv_p_barcode().substring(substring));
            }

        } else {
            StringBuilder p = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(cartDB.getSv_p_barcode())); i++) {
                p.append(" ");
            }
            // Only this branch ends the main line with "\n", so it feeds one extra blank line.
            list.add(cartDB.getSv_p_barcode() + Global.getOffset(" ") + p.toString() + cartDB.getSv_p_unitprice() + per.toString() + company + perName.toString() + totalPrice + "\n");
            if (discount > 0) {
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(nominals)); i++) {
                    r.append(" ");
                }
                list.add(Global.getOffset(" ") + r.toString() + nominals);
            }
        }

        return list;
    }

    /**
     * 打印零售小票
     */
    public void reprintRetailSettle(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean ordersBean) {

        List<PrintItemObj> list = new ArrayList<>();

        //打印头部Logo
        try {
            // A logo failure is only logged, and the receipt is still built and printed.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        list.add(new PrintItemObj(printInfo.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfo.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber()))
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());

        // Each weighed item counts as 1 in the total quantity, whatever its weight. Other items
        // add their count.
        double prQty = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {//是称重商品
                prQty = CalculateUtil.add(prQty, 1.0);
            } else {
                prQty = CalculateUtil.add(prQty, prlistBean.getProduct_num());
            }
            // Item lines here come from LandiPrintDataformat.printDataFormatFz58, not from
            // printDataFormat58 in this class.
            List<String> data = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String s : data) {
                list.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder per = new StringBuilder();
        // Quantity and receivable are padded to 12 width units after the fixed label gap.
        for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(prQty) + money)); i++) {
            per.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(prQty) + per.toString() + money, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // The gross total is rebuilt as price × weight or price × count per item, so it does not
        // depend on any stored original total.
        double orderTotal = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : ordersBean.getPrlist()) {
            if (bean.getSv_pricing_method() == 1) {//是称重商品
                orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
            } else {
                orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
            }
        }

        // The taste surcharge adds the order taste total and subtracts the value parsed from the
        // taste detail. This runs only when the taste total is positive.
        if (ordersBean.getOrder_taste_total_money() > 0.00) {//口味加价
            double order_taste_money_detail = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
            orderTotal = CalculateUtil.sub(CalculateUtil.add(orderTotal, ordersBean.getOrder_taste_total_money()), order_taste_money_detail);
        }
        // The printed discount is gross minus receivable. It is skipped when it formats to exactly
        // "0.00", and a negative value is still printed.
        money = Global.getDoubleMoney(CalculateUtil.sub(orderTotal, ordersBean.getOrder_receivable()));
        if (!money.equals("0.00"))
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + money, 10, false, PrintItemObj.ALIGN.LEFT));

        money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + money, 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder payment = new StringBuilder();
        // A payment entry is printed only when it is non-empty and not "待收". The line is still
        // added when both are skipped, and it is then blank.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            payment.append(printInfo.getOrder_payment());
            payment.append(":");
            payment.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            payment.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            payment.append(printInfo.getOrder_payment2());
            payment.append(":");
            payment.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }
        list.add(new PrintItemObj(payment.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        // Change is printed only when positive.
        if (ordersBean.getSv_give_change() > 0)//找零金额
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(ordersBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));

        // get(0) throws if prlist is empty. A non-zero free_change is printed under the same
        // charge label as the change line.
        if (ordersBean.getPrlist().get(0) != null && ordersBean.getFree_change() != 0) {//零头凑整
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(ordersBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()))//支付凭证号
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));

        list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // Phone and address print only when an address exists. A phone alone is never printed.
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> preData = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
            for (String s : preData) {
                list.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // The footer text is user-defined and defaults to the thanks string.
        String sUser = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));//小票自定义
        list.add(new PrintItemObj(sUser, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            // Nothing is sent when printerDev is null, and the bottom logo follows the text only
            // when printing is attempted.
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
