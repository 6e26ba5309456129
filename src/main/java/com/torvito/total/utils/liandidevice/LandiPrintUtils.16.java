package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Iterator;

/**
 * Builds one receipt on the shared printer field and starts it, for 58mm or 80mm paper. The
 * printer field must be set before any method here is called.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;


    /**
     * 离线零售结算小票补打，按纸宽选择58mm或80mm格式
     */
    public void reprintOffLineRetailSettle(PrintInfoBean info, RequestSettle rs, String leiXing) {
        try {
            String logopath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logopath))
                printer.addImagePath(logopath, 2);

            // The check is on "58" first, so a value that holds both "58" and "80" gets the 58mm
            // layout.
            if (leiXing.contains("58")) {   //58mm打印纸
                /**
                 * 基于58mm
                 */
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    //流水号，扩大加粗
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                String goods = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total);
                printer.addText(goods, 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                String orderReceivable = Global.getDoubleMoney(rs.getOrder_receivable());
                // Items priced by weight (pricing method 1) count as one item each, whatever they
                // weigh. All other items add their product quantity.
                double total_num = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1)
                        total_num = CalculateUtil.add(total_num, 1d);
                    else
                        total_num = CalculateUtil.add(total_num, bean.getProduct_num());
                    for (String item :
                            LandiPrintDataformat.printDataFormatOffLineRetail58(bean)) {
                        printer.addText(item, 0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                StringBuilder sb2 = new StringBuilder();
                // The padding pads the count plus the receivable amount out to 12 width units, so
                // the amount lines up at the right edge of the 58mm total row. For example, "3.00"
                // plus "45.50" takes 9 units, which leaves 3 spaces. If the two strings together
                // reach 12 or more, no space is added and they print side by side.
                for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + orderReceivable)); i++) {
                    sb2.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_num) + sb2.toString() + orderReceivable, 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);


                // The list price is worked out again here so the discount can be shown. Weighed
                // items use price × weight, other items use price × quantity. For example, 10.00×2
                // plus 8.00×0.5 gives 24.00, and a receivable of 20.00 prints a discount of 4.00.
                double total = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                    } else
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
                // The discount line is left out only when the formatted difference is exactly
                // "0.00". A negative difference, where the receivable is above list price, is
                // still printed.
                String discount = Global.getDoubleMoney(CalculateUtil.sub(total, rs.getOrder_receivable()));
                if (!discount.equals("0.00"))
                    printer.addText(Global.getResourceString(R.string.discount_) + discount, 0);
                printer.addText(Global.getResourceString(R.string.receive_) + orderReceivable, 0);
                StringBuilder s = new StringBuilder();
                // A payment entry is skipped when it is empty or marked "待收" (to be collected).
                // The first entry ends with two spaces so both payments fit on one line. If both
                // entries are skipped, an empty line is still added.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    s.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收"))
                    s.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                printer.addText(s.toString(), 0);
                // Change given and free change each get their own change line. When both are set,
                // two lines with the same label are printed.
                if (rs.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getSv_give_change()), 0);
                // The list is indexed before anything checks it, so an empty product list throws
                // here. That exception is caught below, and nothing is printed.
                if (rs.getPrlist().get(0) != null) {
                    if (rs.getFree_change() != 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getFree_change()), 0);
                }
                if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                    }
                }
                // The contact phone is printed only when the shop address is present. A phone with
                // no address is not printed.
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item :
                            LandiPrintDataformat.remarkFormatFz58(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            } else if (leiXing.contains("80")) {
                /**
                 * 基于80mm
                 */
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(info.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(info.getPrintType(), 2);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                    //流水号，扩大加粗
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + info.getHandle(), 0);
                if (!TextUtils.isEmpty(info.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                String goods = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total);
                printer.addText(goods, 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                String orderReceivable = Global.getDoubleMoney(rs.getOrder_receivable());
                double total_num = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total_num = CalculateUtil.add(total_num, 1d);

                    } else {
                        total_num = CalculateUtil.add(total_num, bean.getProduct_num());
                    }
                    for (String item :
                            LandiPrintDataformat.reprintDataFormatOffLineRetail80(bean)) {
                        printer.addText(item, 0);
                    }

                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder sb2 = new StringBuilder();
                // Same right alignment as the 58mm total row, but padded to 21 units for the wider
                // paper. The fixed spaces and the offset in the label part decide where the count
                // column starts.
                for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + orderReceivable)); i++) {
                    sb2.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_num) + sb2.toString() + orderReceivable, 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);


                double total = 0;
                for (RequestSettle.PrlistBean bean : rs.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                    } else
                        total = CalculateUtil.add(total, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
                String discount = Global.getDoubleMoney(CalculateUtil.sub(total, rs.getOrder_receivable()));
                if (!discount.equals("0.00"))
                    printer.addText(Global.getResourceString(R.string.discount_) + discount, 0);
                printer.addText(Global.getResourceString(R.string.receive_) + orderReceivable, 0);
                StringBuilder s = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收"))
                    s.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收"))
                    s.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                printer.addText(s.toString(), 0);
                if (rs.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getSv_give_change()), 0);
                if (rs != null) {
                    if (rs.getFree_change() != 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(rs.getFree_change()), 0);
                }
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))
                    printer.addText(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (info.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), 0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(info.getRemark())) {
                    for (String item :
                            LandiPrintDataformat.remarkFormatFz80(info.getRemark())) {
                        printer.addText(item, 0);
                    }
                }
            }

            // These parts come after both layouts, so the QR code, the barcode and the closing
            // text are the same for either paper width.
            printQRcode();
            // Under converged payment the barcode carries the payment voucher. Otherwise it
            // carries the order number.
            if (Global.isConvergePay())
                PrintUtil.printZhifupingzhengBarcodeLiandi(info, printer);
            else
                PrintUtil.printOrderNumberBarcodeLiandi(info, printer);

            // Runs for every paper width, so a value of leiXing that holds neither "58" nor "80"
            // still prints a receipt. That receipt has a logo, QR code, barcode, closing text and
            // cut, but no order body.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            // Feeds the paper past the cutter so the last lines are not cut off.
            printer.feedPix(120);
            printer.cutPaper();

            // Nothing is printed until startPrint. Every addText call above only adds to the
            // printer's job queue. The result comes back through the callback, which shows a toast
            // for success or failure.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
