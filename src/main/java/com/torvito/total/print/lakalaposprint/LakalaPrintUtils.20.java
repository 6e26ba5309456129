package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds receipts as PrintItemObj lists and sends them to the Lakala AIDL printer.
 */
public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;


    /**
     * 打印寄存取件的信息
     *
     * @param printInfoBean     小票信息
     * @param depositModelBeans 取件商品
     */
    public void printDepositPickUp(PrintInfoBean printInfoBean, List<DepositModelBody.depositModelBean> depositModelBeans) {
        List<PrintItemObj> list = new ArrayList<>();
        // A failed logo print is only logged, so the text receipt still prints without the header
        // logo.
        try {
            //打印logo
            this.printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (printInfoBean.getMemberBean() != null) {
            // With a member present, the member name line prints getOrderNumber(), not a name
            // field; guest name and phone print only when there is no member.
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        } else {
            list.add(new PrintItemObj("散客名称:" + printInfoBean.getDepositName(), 10, false, PrintItemObj.ALIGN.LEFT));
            list.add(new PrintItemObj("散客电话:" + printInfoBean.getDepositPhone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("取件时间:" + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Divider width grows with Global.getOffset so it matches the header line below it on
        // wider paper.
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        List<String> goodsList;
        // Sums pickup quantities through CalculateUtil.add to get the total; an empty list prints
        // a total of 0 with no item lines.
        double take_count = 0;
        for (DepositModelBody.depositModelBean depositBean : depositModelBeans) {
            take_count = CalculateUtil.add(take_count, depositBean.getTake_thing_amounts());
            // One deposit item can produce several lines, for example a long name wrapped before
            // the quantity columns.
            goodsList = LandiPrintDepositDataformat.printDataFormatPickUp58(depositBean);
            for (String goodsName : goodsList) {
                list.add(new PrintItemObj(goodsName, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("取件数量:" + Global.getDoubleString(take_count), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String orderRemark : remarkList) {
                list.add(new PrintItemObj(orderRemark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // Uses the user-defined footer text when saved, otherwise the default thanks string.
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // 执行打印的方法
        try {
            // Printing happens only when printerDev is set; this class never assigns it, so the
            // whole receipt is silently skipped while it is null, with no toast.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                //打印底部logo
                this.printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
