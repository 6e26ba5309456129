package com.torvito.total.print.usbprint;

import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import java.util.List;

public class UsbForegroundPrint {

    //打印存取
    public static void printDepositPickUpXP80(PrintInfoBean printInfoBean, List<DepositModelBody.depositModelBean> depositList) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //标题字符prints page header information
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        //设置字符大小
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");


        // Bold and double size are switched off right after the shop name so the print type and
        // everything below print at normal size.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        //订单信息
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // A member receipt shows card name, number and phone; without a member the walk-in
        // customer's name and phone are printed instead.
        if (printInfoBean.getMemberBean() != null) {
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");

        } else {
            esc.addText("散客名称:" + (printInfoBean.getDepositName()) + "\n");
            esc.addText("散客电话:" + (printInfoBean.getDepositPhone()) + "\n");
        }
        esc.addText("取件时间:" + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
        }
        // The dash rule is padded by Global.getOffset so it matches the column header width below
        // it.
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("商品名称/条码   " + Global.getOffset(" ") + "取件数量         剩余数量\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        double takeAmount = 0;
        for (int i = 0; i < depositList.size(); i++) {
            DepositModelBody.depositModelBean depositModelBody = depositList.get(i);
            //合计取件数量
            takeAmount = CalculateUtil.add(takeAmount, depositModelBody.getTake_thing_amounts());

            List<String> printList = LandiPrintDepositDataformat.printDataFormatPickUp80(depositModelBody);
            for (String item : printList) {
                esc.addText(item);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("取件数量:" + Global.getDoubleString(takeAmount) + "\n");

        //打印备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarkList) {
                esc.addText(remark + "\n");

            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Only one barcode is printed: the payment voucher barcode under converge pay, otherwise
        // the order number barcode.
        if (Global.isConvergePay()) {
            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            //打印订单条码
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The closing line can be customised in preferences and falls back to the thanks string.
        String thxxx = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(thxxx + "\n");

        // Six blank lines are fed before cutting so the last text clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();

        // The whole receipt is converted to bytes once and the same array is sent for every copy,
        // so all copies are identical.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The copy count comes from preferences and defaults to 1; with a stored value of 0 or
        // less the loop never runs and nothing is printed.
        int pagePrintNumber = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < pagePrintNumber; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }
}
