package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a Landi receipt for deposit pick-ups; the printer field must be set before any print
 * call, since a null printer fails and is caught in printDepositPickUp.
 */
public class LandiPrintUtils {
    private LandiPrinter printer;

    /**
     * 打印寄存商品提货单
     */
    public void printDepositPickUp(PrintInfoBean printInfoBean, String selectedPrintModel, List<DepositModelBody.depositModelBean> list) {
        try {
            String logoPath = MySharedPreferences.getData("font_print_head_logo", "");
            //打印头部logo
            if (!TextUtils.isEmpty(logoPath)) {
                printer.addImagePath(logoPath, 2);
            }

            //58mm打印
            if (selectedPrintModel.contains("58")) {
                // The enlarged font is for the shop name only and is reset to 0 right after, so
                // later lines print at normal size.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);
                // With no member attached, the walk-in name and phone from the deposit are printed
                // instead.
                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                } else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }
                printer.addText("取件时间:" + printInfoBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                // Divider length is a fixed part plus Global.getOffset, so it lines up with the
                // header row that uses the same offset.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量", 0);

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Sums only the amounts taken this time, not what remains in deposit;
                // CalculateUtil.add keeps the double sum from drifting, e.g. 0.1 + 0.2 printing as
                // 0.3. An empty list prints just the header and a total of 0.
                double totalNumber = 0;
                for (DepositModelBody.depositModelBean bean : list) {
                    totalNumber = CalculateUtil.add(totalNumber, bean.getTake_thing_amounts());
                    // Each deposit row may wrap onto several lines, so every line from the
                    // formatter is queued in turn.
                    for (String str : LandiPrintDepositDataformat.printDataFormatPickUp58(bean)) {
                        printer.addText(str, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("取件数量:" + Global.getDoubleString(totalNumber), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
                //80mm打印

            } else if (selectedPrintModel.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                } else {
                    printer.addText("散客名称:" + printInfoBean.getDepositName(), 0);
                    printer.addText("散客电话:" + printInfoBean.getDepositPhone(), 0);
                }
                printer.addText("取件时间:" + printInfoBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                // The 80mm dividers and column header are wider than the 58mm ones to fill the
                // paper width.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品名称/条码   " + Global.getOffset(" ") + "取件数量        剩余数量", 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double totalNumber = 0;
                for (DepositModelBody.depositModelBean bean : list) {
                    totalNumber = CalculateUtil.add(totalNumber, bean.getTake_thing_amounts());
                    for (String str : LandiPrintDepositDataformat.printDataFormatPickUp80(bean)) {
                        printer.addText(str, 0);
                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("取件数量:" + Global.getDoubleString(totalNumber), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 58mm remark formatter is used here too, so remarks wrap at the narrow
                    // width even on 80mm paper.
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            printQRcode();
            // A converge-pay setup prints the payment voucher barcode instead of the order-number
            // barcode.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                //打印订单号条码
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }
            // The shop's own footer text is used when set; otherwise the "thanks" string resource
            // is printed.
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.addText(footContent, 2);
            // Feeds blank paper so the last line clears the cutter before the cut.
            printer.feedPix(120);
            printer.cutPaper();
            // The result only raises a toast; the error code from onError is not shown or kept.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
