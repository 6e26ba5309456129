package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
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
 * Builds and sends receipts to the Lakala POS printer, such as recharge card orders
 * and beauty service settlements.
 */
public class LakalaPrintUtils {

    /**
     * While this is null the receipt list is still built, but nothing is sent to the printer and
     * no error is shown.
     */
    private AidlPrinter printerDev = null;

    /**
     * Reprints a count-card recharge order from a sales record. The print time is the current
     * time, not the original sale time.
     */
    public void rePrintRechargeCardOrder(CardSalesBean.ValuesBean.DataListBean bean) {
        List<PrintItemObj> dataList = new ArrayList<>();//用于打印的数据集合
        try {
            // A failed header logo is only logged, so the text receipt still prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        dataList.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        dataList.add(new PrintItemObj("充次结账单" + "\n", 12, true, PrintItemObj.ALIGN.CENTER));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno()));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name()));
        String employee = "";
        // The operator is the employee name for a sales clerk login, otherwise the user's name. It
        // is printed only when the record has no seller name of its own.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee = Login.getInstance().getValues().getSv_employee_name();//员工姓名。
        }else {
            employee =  Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(bean.getSv_employee_name())) {
            dataList.add(new PrintItemObj("销售人员: "+ bean.getSv_employee_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        }else {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employee, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("次卡名称: " + bean.getSv_p_name()));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        String privilege = "项目" + Global.getOffset(" ") + "      " + "购买数" + "      " + "赠送数";
        dataList.add(new PrintItemObj(privilege, 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // With a null or empty detail list the column header still prints, just with no rows under
        // it.
        if (bean.getSetmealrechargedetail() != null && bean.getSetmealrechargedetail().size() > 0) {
            for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean detailBean : bean.getSetmealrechargedetail()) {
                String quantity = "" + detailBean.getSv_purchase_count();
                // Each detail may wrap into several lines, and each line becomes its own print
                // item.
                List<String> couponTitle = BTPrintKouciDataformat.formatPrintLakalaData3_58(detailBean.getSv_p_name(), quantity, String.valueOf(detailBean.getSv_give_count()));
                for (String item : couponTitle) {
                    dataList.add(new PrintItemObj(item));
                }
            }
        }
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj("付款金额: " + bean.getAmount()));
        dataList.add(new PrintItemObj("支付方式: "+ bean.getSv_mcr_payment()));
        dataList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        dataList.add(new PrintItemObj(Global.getResourceString(R.string.kouci_xiaofei)));
        String coupon = "---------" + Global.getOffset("-") + "-------------------";
        dataList.add(new PrintItemObj(coupon));
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone()));
        }
        String lakalaAddress = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(lakalaAddress)) {
            dataList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + lakalaAddress));
            dataList.add(new PrintItemObj(coupon));
        }
        // An empty remark still prints the "备注" label with nothing after it.
        String remark = "";
        if (!TextUtils.isEmpty(bean.getSv_p_remark())) {
            remark = bean.getSv_p_remark();
        }
        dataList.add(new PrintItemObj("备注: " + remark));

        // A thanks text saved in preferences replaces the default resource string.
        String thxInfo = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        dataList.add(new PrintItemObj(thxInfo, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                // The bottom logo is sent only after printText returns without a RemoteException.
                printerDev.printText(dataList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }


    /**
     * Prints a beauty-service settlement from the current cart in the local database. Totals come
     * from GlobalProductCalculateUtil, not from infoBean.
     */
    public void printBeautySettle(PrintInfoBean infoBean) {
        // Only cart rows with quantity above zero are printed. Rows with isType false go in the
        // product section and rows with isType true go in the service item section.
        List<BeautyCartDB> productCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double originTotal = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double sellTotal = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(infoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));

        data.add(new PrintItemObj(infoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        // The mark number prints only when the HandBrand setting is on and a number is present.
        if (MySharedPreferences.getData("HandBrand", false)) {
            if (!TextUtils.isEmpty(infoBean.getStrPaihao())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.mark_number_) + infoBean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + infoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The counts only decide whether each section header is printed. A section with no rows is
        // left out entirely.
        int productCount = 0;
        int lingshouCount = 0;
        for (BeautyCartDB item : productCartDBS) {
            if (!item.isType()) {
                productCount++;
            } else {
                lingshouCount++;
            }
        }
        double productQuantityTotal = 0;
        if (productCount > 0) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

            for (BeautyCartDB mBean : productCartDBS) {
                if (!mBean.isType()) {
                    productQuantityTotal = CalculateUtil.add(productQuantityTotal, mBean.getQuantity());
                    List<String> dataList = LandiPrintDataformat.printDataFormat58(mBean, 0);
                    for (String item : dataList) {
                        data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
        }
        if (lingshouCount > 0) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (BeautyCartDB mBean : productCartDBS) {
                if (mBean.isType()) {
                    double looseWeightTotal = 0;
                    // For a held order ("挂单") the remaining total stays 0. Otherwise it sums the
                    // quantity of every service row with the same userecord_id and product_id, the
                    // current row included. Two rows of 1 and 2 for one record and product each
                    // get 3.
                    if (!infoBean.getPrintType().equals("挂单")) {
                        for (BeautyCartDB item : productCartDBS) {
                            // Ids are compared with ==, so this matches equal primitive ids.
                            if (item.isType() && item.getUserecord_id() == mBean.getUserecord_id() && item.getProduct_id() == mBean.getProduct_id())
                                looseWeightTotal = CalculateUtil.add(looseWeightTotal, item.getQuantity());
                        }
                    }
                    // Service quantities are added to the same running total as products, so the
                    // printed total quantity covers both sections.
                    productQuantityTotal = CalculateUtil.add(productQuantityTotal, mBean.getQuantity());
                    List<String> dataList = LandiPrintDataformat.printDataFormat58(mBean, looseWeightTotal);
                    for (String item : dataList) {
                        data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder sellTotalStr = new StringBuilder();
        // The receivable is the sell total after ZerosetUtil rounding. Discount, amount received
        // and the wipe-zero line are all derived from this value, not from the raw sellTotal.
        double sellTotalMoling = ZerosetUtil.setMoling(sellTotal);
        // Pads so quantity and amount together fill 16 columns as counted by
        // ByteUtils.getWordCount. If quantity "3" and amount "25.00" count as 6, 10 spaces go
        // between them. When the count exceeds 16 the loop does not run and no padding is added.
        int spaceSize1 = 16 - ByteUtils.getWordCount(Global.getDoubleString(productQuantityTotal) + Global.getDoubleMoney(sellTotalMoling));
        for (int i = 0; i < spaceSize1; i++) {
            sellTotalStr.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(productQuantityTotal) + sellTotalStr.toString() + Global.getDoubleMoney(sellTotalMoling), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // Discount is the original total minus the rounded receivable, so any rounding shows up
        // inside it. It is printed only when positive.
        double discountTotal = CalculateUtil.sub(originTotal, sellTotalMoling);
        if (discountTotal > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountTotal), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(sellTotalMoling), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payValue = new StringBuilder();//付款方式
        // Payments marked "待收" (to be collected) are left off. The second payment has no trailing
        // spacer, and with neither present an empty line is still printed.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            payValue.append(infoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            payValue.append(infoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money2()));
        }
        data.add(new PrintItemObj(payValue.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        //找零
        if (infoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Wipe-zero is the amount removed by rounding, e.g. 25.37 rounded to 25.30 gives 0.07. It
        // is skipped when exactly zero.
        double moLingValue = CalculateUtil.sub(sellTotal, sellTotalMoling);
        if (moLingValue != 0.0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moLingValue), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Held orders use contains here but equals at the service section check, so the two tests
        // can differ for a type that only contains "挂单".
        if (!infoBean.getPrintType().contains("挂单")) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The member block and its trailing separator appear only when a member is attached.
        if (infoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + infoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after deduction is shown only when a stored-value card paid and this is
            // not a pre-print ("预打印"). The first payment is checked before the second. In every
            // other case the balance is printed as stored on the member.
            if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && infoBean.getOrder_payment().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && infoBean.getOrder_payment2().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + infoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(infoBean.getIntegral_msg())) {
                data.add(new PrintItemObj(infoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (infoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points are available points minus points used plus points earned now, e.g.
            // 100 - 20 + 5 = 85.
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(infoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + infoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + infoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            List<String> dataList = LandiPrintDataformat.remarkFormatFz58(infoBean.getRemark());
            for (String item : dataList) {
                data.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        String thxInfo = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(thxInfo, 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                // This voucher line is added only once the printer exists and after the thanks
                // line, so it prints last in the text block.
                if (!TextUtils.isEmpty(infoBean.getZhifupinzheng())) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + infoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                //打印条形码
                if (Global.isConvergePay()) {
                    // The barcode is sent before the text list, so it comes out ahead of the
                    // receipt body. Under converge pay it encodes the payment voucher, otherwise
                    // the order number.
                    printerDev.printBarCode(10, 50, 0, 0, infoBean.getZhifupinzheng(), listener);
                } else {
                    printerDev.printBarCode(10, 50, 0, 0, infoBean.getOrderNumber(), listener);
                }
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
