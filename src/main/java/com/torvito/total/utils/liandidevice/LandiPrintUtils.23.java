package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * Builds a full beauty settlement receipt on the printer's queue and then starts one print
     * job. The paper width comes from print_type: "58" is checked before "80", so a type
     * containing both takes the 58 layout. A type with neither prints no body, only the QR code,
     * barcode, feed and cut. Every exception, including an unset printer, is caught at the end, so
     * a failure part way through prints nothing and only logs a stack trace.
     */
    public void reprintBeautySettle(PrintInfoBean info, SalesLogPrint.ValuesBean.PrdataBean prdataBean, String print_type) {
        try {
            //打印logo
            String printHeaderLogo = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printHeaderLogo)) {
                printer.addImagePath(printHeaderLogo, 2);
            }

            // Header text uses a larger format for the shop name. The format is then set back down
            // before the receipt type is printed, so later lines use the smaller one.
            if (print_type.contains("58")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);

                // The mark number prints only when the HandBrand preference is on and a mark
                // number is present.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(info.getStrPaihao())) {
                        // The print format is changed just before the mark number and serial
                        // lines, and it stays in effect for the lines that follow.
                        printer.setPrintFormat(0x4900, 0x55);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + info.getStrPaihao(), 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                // numbers is the total quantity over all items, and fuwu_money is the sum of price
                // times quantity over all items.
                double numbers = 0;
                double fuwu_money = 0;

                // Items are split by product type, but the quantity and value totals above include
                // both groups.
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> beanList = new ArrayList<>();
                // items of product type 1 are printed with surplus / validity columns
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> kaka = new ArrayList<>();
                // The "received" and total amounts shown come from the order receivable, not from
                // the summed item prices.
                String total_money = Global.getDoubleMoney(prdataBean.getOrder_receivable());
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : prdataBean.getPrlist()) {
                    numbers = CalculateUtil.add(numbers, bean.getProduct_num());
                    fuwu_money = CalculateUtil.add(fuwu_money, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                    if (bean.getProduct_type() == 1) {
                        kaka.add(bean);
                    } else {
                        beanList.add(bean);
                    }

                }
                if (beanList.size() > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : beanList) {
                        // Both groups use the same 58 row formatter. Only the column header
                        // differs between them.
                        for (String itemStr : LandiPrintDataformat.printBeautyDataFormat58(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                if (kaka.size() > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : kaka) {
                        for (String itemStr : LandiPrintDataformat.printBeautyDataFormat58(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                StringBuilder builder = new StringBuilder();
                // Pads between the quantity and the total so that both together fill 16 columns,
                // as counted by ByteUtils.getWordCount. For example, a combined count of 10 adds 6
                // spaces. At 16 or more no space is added and the two values run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + total_money); i++) {
                    builder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(numbers) + builder.toString() + total_money, 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);


                // Taste money is added and the spec money is subtracted before the discount is
                // worked out. The discount line therefore compares the item value plus the extra
                // taste charge against what was received.
                if (prdataBean.getOrder_taste_total_money() > 0) {
                    double spec_money_double = JsonUnit.getNawSpecMoney(prdataBean.getOrder_taste_money_detail());
                    fuwu_money = CalculateUtil.sub(CalculateUtil.add(fuwu_money, prdataBean.getOrder_taste_total_money()), spec_money_double);
                }

                // The discount is the item value minus the receivable, and it is printed only when
                // it does not format as "0.00". For example, 2 items at 50 make 100 of item value;
                // with 80 receivable the line shows 20.00. If more was received than the items are
                // worth, the value shown is negative.
                String tuikuan = Global.getDoubleMoney(CalculateUtil.sub(fuwu_money, prdataBean.getOrder_receivable()));
                if (!tuikuan.equals("0.00")) {
                    printer.addText(Global.getResourceString(R.string.discount_) + tuikuan, 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + total_money, 0);

                StringBuilder orderPayment = new StringBuilder();
                // A payment marked "待收" is left out. Up to two payments share one line, and that
                // line is printed even when both are left out.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    orderPayment.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    orderPayment.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                printer.addText(orderPayment.toString(), 0);

                // Both change amounts print under the same label when each is set; sv_give_change
                // must be positive, while free_change only needs to be non-zero.
                if (prdataBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getSv_give_change()), 0);
                }
                // Reading get(0) needs prlist to hold at least one entry; the 80 branch checks
                // only getFree_change.
                if (prdataBean.getPrlist().get(0) != null && prdataBean.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getFree_change()), 0);
                }

                // The payment voucher reuses the order number label.
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                if (info.getMemberBean() != null) {


                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                }
                // In the 58 layout a separator follows the address only when an address is
                // printed. The 80 layout always prints one.
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item : LandiPrintDataformat.remarkFormatFz58(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            } else if (print_type.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);

                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(info.getStrPaihao())) {
                        printer.setPrintFormat(0x4900, 0x55);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + info.getStrPaihao(), 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);

                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                double numbers = 0;
                double fuwu_money = 0;
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> beanList = new ArrayList<>();
                // items of product type 1 are printed with surplus / validity columns
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> kaka = new ArrayList<>();

                String total_money = Global.getDoubleMoney(prdataBean.getOrder_receivable());
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : prdataBean.getPrlist()) {
                    numbers = CalculateUtil.add(numbers, bean.getProduct_num());
                    fuwu_money = CalculateUtil.add(fuwu_money, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                    if (bean.getProduct_type() == 1) {
                        kaka.add(bean);
                    } else {
                        beanList.add(bean);
                    }

                }
                if (beanList.size() > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : beanList) {
                        // 80 mm counterpart of the row formatting; the separators and headers are
                        // widened to match.
                        for (String itemStr : LandiPrintDataformat.printBeautyFormat80(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }
                if (kaka.size() > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : kaka) {
                        for (String itemStr : LandiPrintDataformat.printBeautyFormat80(prlistBean)) {
                            printer.addText(itemStr, 0);
                        }

                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder builder = new StringBuilder();
                // Same padding as the 58 layout but to 24 columns. For example, a combined count
                // of 10 adds 14 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + total_money); i++) {
                    builder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(numbers) + builder.toString() + total_money, 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (prdataBean.getOrder_taste_total_money() > 0) {
                    double spec_money_double = JsonUnit.getNawSpecMoney(prdataBean.getOrder_taste_money_detail());
                    fuwu_money = CalculateUtil.sub(CalculateUtil.add(fuwu_money, prdataBean.getOrder_taste_total_money()), spec_money_double);
                }
                // Same discount rule as the 58 layout.
                String tuikuan = Global.getDoubleMoney(CalculateUtil.sub(fuwu_money, prdataBean.getOrder_receivable()));
                if (!tuikuan.equals("0.00")) {
                    printer.addText(Global.getResourceString(R.string.discount_) + tuikuan, 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + total_money, 0);

                StringBuilder orderPayment = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    orderPayment.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    orderPayment.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                printer.addText(orderPayment.toString(), 0);

                if (prdataBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getSv_give_change()), 0);
                }
                // Unlike the 58 layout, this branch checks only the free change amount before
                // printing it.
                if (prdataBean.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdataBean.getFree_change()), 0);
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item : LandiPrintDataformat.remarkFormatFz80(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            }

            // The QR code and barcode are queued after the text body, so they appear below it. The
            // barcode carries the payment voucher when converge pay is on, and the order number
            // otherwise.
            printQRcode();

            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(info, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(info, printer);
            }
            // The feed comes before the cut so the last printed line clears the cutter.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing prints until startPrint is called. The result arrives through the listener
            // callbacks, which only show a toast and report success or failure.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
