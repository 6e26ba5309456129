package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds receipt lines as PrintItemObj rows and sends them to the Lakala AIDL printer. Headers use
 * size 16 or 12 in bold, and every other line uses size 10.
 */
public class LakalaPrintUtils {
    /**
     * This stays null unless assigned elsewhere. While it is null, the reprint methods build the
     * receipt and then quietly skip printing.
     */
    private AidlPrinter printerDev = null;



    /**
     * 线下零售，补打小票
     */

    public void reprintOffLineRetailSettle(PrintInfoBean bean, RequestSettle retailSettle) {
        List<PrintItemObj> data = new ArrayList<>();//小票打印队列
        try {
            // The head logo goes out before the text queue is built. If it fails, the error is
            // only logged and the text receipt still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {//流水号
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {//添加收银员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The separator widths follow Global.getOffset, so the dashes line up with the header
        // spacing below.
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));


        List<String> printDatas;
        String total_Order_receivable = Global.getDoubleMoney(retailSettle.getOrder_receivable());//实际支付
        double total_product_num = 0.00;//商品总数量
        for (int i = 0; i < retailSettle.getPrlist().size(); i++) {

            // Items with pricing method 1 add exactly 1 to the item count whatever their weight,
            // so a 2.5 weighed item counts as one piece. Other items add their product_num.
            if (retailSettle.getPrlist().get(i).getSv_pricing_method() == 1) {
                total_product_num = CalculateUtil.add(total_product_num, 1);
            } else {
                total_product_num = CalculateUtil.add(total_product_num, retailSettle.getPrlist().get(i).getProduct_num());
            }
            printDatas = LandiPrintDataformat.printDataFormatOffLineRetail58(retailSettle.getPrlist().get(i));
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String m = Global.getDoubleString(total_product_num) + total_Order_receivable;
        StringBuilder kong = new StringBuilder();
        // The total row pads so that quantity and amount together fill 12 width units as counted
        // by ByteUtils.getWordCount. Example: "3" plus "45.00" counts 6, so 6 spaces go between
        // them. When the pair already counts 12 or more, the loop adds nothing and the two values
        // print side by side.
        int konggenumber = 12 - ByteUtils.getWordCount(m);
        for (int x = 0; x < konggenumber; x++) {
            kong.append(" ");
        }
        String totalprice = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_product_num) + kong.toString() + total_Order_receivable;
        data.add(new PrintItemObj(totalprice, 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double prices = 0;
        // The list price total uses sv_p_weight for method-1 items and product_num for the rest.
        // Example: price 10 times weight 1.5 gives 15, plus price 5 times num 2 gives 10, so
        // prices is 25.
        for (RequestSettle.PrlistBean pr : retailSettle.getPrlist()) {
            if (pr.getSv_pricing_method() == 1) {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getSv_p_weight()));
            }else {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getProduct_num()));
            }
        }
        // The discount is list total minus amount received, so a negative value prints when more
        // was received than the list total. It is compared against "0.00" as formatted by
        // getDoubleMoney, so the line is skipped only when it rounds to exactly zero.
        String disCount = Global.getDoubleMoney(CalculateUtil.sub(prices,retailSettle.getOrder_receivable()));//总优惠
        if (!disCount.equals("0.00")) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disCount, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder sb = new StringBuilder();
        // A payment slot prints only when its name is non-empty and not "待收". If both slots are
        // skipped, a blank line is still added.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            sb.append(bean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            sb.append(bean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(sb.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // Both sv_give_change and free_change print under the same change label, so an order where
        // both are set gets two change lines.
        if (retailSettle.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(retailSettle.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // This reads the first item without checking the size, so an empty prlist throws here. The
        // earlier loops would run zero times and not catch it.
        if (retailSettle.getPrlist().get(0) != null) {
            if (retailSettle.getFree_change() != 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(retailSettle.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The payment voucher reuses the order-number label.
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {//打印支付凭证号
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }


        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The phone line depends on the address rather than on the phone itself, so a phone with
        // no address is never printed.
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            printDatas = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text comes from the saved "font_print_define_content" setting, and the
        // default thanks string is used when nothing is saved.
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // Nothing prints when printerDev is null, and no message is shown in that case. The bottom
        // logo prints only after printText returns without a RemoteException.
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * 服装订单，补打小票
     */
    public void reprintFuzhuangSettle(PrintInfoBean bean, ExpenseBean.ValuesBean.OrderListBean offline_info) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            // A head logo failure does not stop the receipt.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {//流水号
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {//添加收银员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  数量 " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        List<String> printDatas;
        String total_Order_receivable = Global.getDoubleMoney(offline_info.getOrder_receivable());//实际支付
        double total_product_num = 0.00;//商品总数量
        for (int i = 0; i < offline_info.getPrlist().size(); i++) {

            // Items with pricing method 1 count as one piece each, and all others add product_num.
            // This matches the retail receipt, so both receipts show the same total quantity.
            if (offline_info.getPrlist().get(i).getSv_pricing_method() == 1) {
                total_product_num = CalculateUtil.add(total_product_num, 1);
            } else {
                total_product_num = CalculateUtil.add(total_product_num, offline_info.getPrlist().get(i).getProduct_num());
            }
            //单个商品详情
            printDatas = LandiPrintDataformat.printDataFormatFz58(offline_info.getPrlist().get(i));
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder kong = new StringBuilder();
        String m = Global.getDoubleString(total_product_num) + total_Order_receivable;
        // Same 12-unit padding rule as the retail receipt. A longer quantity or amount shrinks the
        // gap, and the two values touch once they reach 12 units.
        int konggenumber = 12 - ByteUtils.getWordCount(m);
        for (int x = 0; x < konggenumber; x++) {
            kong.append(" ");
        }
        String totalprice = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_product_num) + kong.toString() + total_Order_receivable;
        data.add(new PrintItemObj(totalprice, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double prices = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean pr : offline_info.getPrlist()) {
            if (pr.getSv_pricing_method() == 1) {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getSv_p_weight()));
            }else {
                prices = CalculateUtil.add(prices, CalculateUtil.multiply(pr.getProduct_price(),pr.getProduct_num()));
            }
        }
        //做法金额
        if (offline_info.getOrder_taste_total_money() > 0) {
            double agree_money_total = JsonUnit.getNawSpecMoney(offline_info.getOrder_taste_money_detail());
            prices = CalculateUtil.sub(CalculateUtil.add(prices,offline_info.getOrder_taste_total_money()),agree_money_total);
        }
        // A discount that formats to exactly "0.00" is left off the receipt.
        String disCount = Global.getDoubleMoney(CalculateUtil.sub(prices,offline_info.getOrder_receivable()));//总优惠
        if (!disCount.equals("0.00")) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disCount, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //订单状态非0时，实收金额前加负号

        if(offline_info.getOrder_state()==0){
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        }else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + "-" + total_Order_receivable, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        StringBuilder sb = new StringBuilder();
        // The same payment rules apply here. The first slot is followed by two spaces so that the
        // second slot sits on the same line.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            sb.append(bean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            sb.append(bean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(sb.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (offline_info.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(offline_info.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // An empty prlist fails here the same way, through get(0).
        if (offline_info.getPrlist().get(0) != null) {
            if (offline_info.getFree_change() != 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(offline_info.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {//打印支付凭证号
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            printDatas = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
            for (int j = 0; j < printDatas.size(); j++) {
                data.add(new PrintItemObj(printDatas.get(j), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
