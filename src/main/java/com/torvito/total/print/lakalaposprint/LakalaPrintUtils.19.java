package com.torvito.total.print.lakalaposprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class LakalaPrintUtils {
    private AidlPrinter printerDev = null;

    public void reprintBeautySettle(PrintInfoBean bean, final SalesLogPrint.ValuesBean.PrdataBean printDH) {
        List<PrintItemObj> printList = new ArrayList<>();
        // A failure printing the head logo is only logged. The receipt text is still built and
        // sent.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        // The mark number is printed only when the "HandBrand" preference is on (default off) and
        // a number is present.
        if (MySharedPreferences.getData("HandBrand", false)) {
            if (!TextUtils.isEmpty(bean.getStrPaihao())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.mark_number_) + bean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Both lists keep the order of printDH.getPrlist(), so the lines within each block print
        // in the original item order.
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> PrlistCrad = new ArrayList<>();
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> PrlistFixed = new ArrayList<>();
        double order_total_price = 0;
        double money = 0;
        String strPrice = Global.getDoubleMoney(printDH.getOrder_receivable());
        // product_type 1 items are listed separately with remaining count and validity
        for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : printDH.getPrlist()) {
            // This adds up item counts, not prices, despite its name. It is the figure shown in
            // the quantity column of the total line.
            order_total_price = CalculateUtil.add(order_total_price, b.getProduct_num());
            // This is the undiscounted value, price times count for every line. It is later
            // compared with the receivable amount to produce the discount line.
            money = CalculateUtil.add(money, CalculateUtil.multiply(b.getProduct_price(), b.getProduct_num()));
            // Items with product_type 1 go to the second block, whose header shows the remaining
            // count and validity. Every other type goes to the quantity and subtotal block.
            if (b.getProduct_type() == 1) {
                PrlistCrad.add(b);
            } else {
                PrlistFixed.add(b);
            }
        }

        // Each block and its header print only when it has at least one item. An order with no
        // items skips both and goes straight to the total line.
        if (PrlistFixed.size() > 0) {
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : PrlistFixed) {
                for (final String s : LandiPrintDataformat.printBeautyDataFormat58(b)) {
                    printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        if (PrlistCrad.size() > 0) {
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            for (final SalesLogPrint.ValuesBean.PrdataBean.PrlistBean b : PrlistCrad) {
                for (final String s : LandiPrintDataformat.printBeautyDataFormat58(b)) {
                    printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder number = new StringBuilder();
        // The quantity and the receivable amount share one 16-column field, so the gap between
        // them is 16 minus their combined width. For example, a quantity of "3.00" plus "128.00"
        // is 10 wide, which leaves 6 spaces. If the pair is 16 or wider, the loop adds no spaces
        // and the two values touch.
        int count = ByteUtils.getWordCount(Global.getDoubleString(order_total_price) + strPrice);
        int size = 16 - count;
        for (int i = 0; i < size; i++) {
            number.append(" ");
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) +
                "       " + Global.getOffset(" ") + Global.getDoubleString(order_total_price) + number.toString() + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The discount is the list value minus the receivable amount. For example, 150.00 listed
        // and 128.00 received prints a discount of 22.00. The line is skipped only when the
        // formatted text is exactly "0.00", so a negative difference is still printed.
        String str = Global.getDoubleMoney(CalculateUtil.sub(money, printDH.getOrder_receivable()));
        if (!str.equals("0.00")) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + str, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder strings = new StringBuilder();
        // A payment slot is printed only when it is non-empty and not the "待收" placeholder. If
        // both slots are skipped, an empty line is still added below.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            strings.append(bean.getOrder_payment());
            strings.append(":");
            strings.append(Global.getDoubleMoney(bean.getOrder_money()));
            strings.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            strings.append(bean.getOrder_payment2());
            strings.append(":");
            strings.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        printList.add(new PrintItemObj(strings.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The two change amounts are tested differently. sv_give_change prints only when positive,
        // while free_change prints for any non-zero value, including negative ones.
        if (printDH.getSv_give_change() > 0) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printDH.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (printDH.getFree_change() != 0) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printDH.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // The rule after the member block is added only when a member name is printed. A card
        // number alone gets no separator.
        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        // The closing line is the shop's custom text from preferences, falling back to the thanks
        // resource.
        printList.add(new PrintItemObj(
                MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        // The text and the bottom logo are sent only when printerDev is set. Otherwise the built
        // list is dropped without any notice. A RemoteException from either call shows a toast,
        // and the bottom logo is skipped if printText throws.
        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printBeautyExchange(PrintInfoBean bean) {
        // Only exchange rows with a positive quantity are printed. The database rows themselves
        // are not changed here.
        List<ExchangeDB> exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
        List<PrintItemObj> printList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        // The date printed is the current device time, not the order time from the bean.
        String sale_time = DateUtil.getDateTime(new Date());
        printList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + sale_time, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double order_total_price = 0;
        for (final ExchangeDB b : exchangeDBS) {
            // This sums quantities, like the settlement total, so the figure shows item count
            // rather than value.
            order_total_price = CalculateUtil.add(order_total_price, b.getQuantity());
            for (final String s : LandiPrintDataformat.printDataFormat58(b)) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder number = new StringBuilder();
        // The receivable shown comes from bean.getActualPrice(), not from the items, so the total
        // line may not match the listed subtotals.
        double orderPrice = bean.getActualPrice();
        String strPrice = Global.getDoubleMoney(orderPrice);
        // This is the same 16-column fit as the settlement reprint: the summed quantity and the
        // actual price take their combined width from ByteUtils.getWordCount, and the rest is
        // padding. A wider pair gets no padding.
        int count = ByteUtils.getWordCount(Global.getDoubleString(order_total_price) + strPrice);
        int size = 16 - count;
        for (int i = 0; i < size; i++) {
            number.append(" ");
        }

        printList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) +
                "       " + Global.getOffset(" ") + Global.getDoubleString(order_total_price) + number.toString() + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + strPrice, 10, false, PrintItemObj.ALIGN.LEFT));
        // The payment line is always printed, even when the payment name is empty. Only the first
        // payment slot is used here.
        String str = bean.getOrder_payment() + ":" + Global.getDoubleMoney(bean.getOrder_money());
        printList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        printList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printDeposit(PrintInfoBean bean) {
        // All stored deposit rows are printed, with no filter. Every row in DepositDB is treated
        // as part of this ticket.
        List<DepositDB> db = LitePal.findAll(DepositDB.class);
        List<PrintItemObj> printList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printList.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printList.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        // A member ticket prints card details. Without a member, the walk-in name and phone from
        // the bean are printed instead, even if they are empty.
        if (bean.getMemberBean() != null) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        } else {
            printList.add(new PrintItemObj("散客名称:" + bean.getDepositName(), 10, false, PrintItemObj.ALIGN.LEFT));
            printList.add(new PrintItemObj("散客电话:" + bean.getDepositPhone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printList.add(new PrintItemObj("寄存时间:" + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            printList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The column header uses a different split of dashes, 9 and 19 instead of 12 and 16, but
        // the rule keeps the same total length.
        printList.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double order_total_price = 0;
        for (final DepositDB b : db) {
            // This is the total number of deposited units across all rows, printed after the item
            // list.
            order_total_price = CalculateUtil.add(order_total_price, b.getDeposit_num());
            for (final String s : LandiPrintDepositDataformat.printDataFormat58(b)) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printList.add(new PrintItemObj("寄存数量:" + Global.getDoubleString(order_total_price), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (final String s : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                printList.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printList.add(new PrintItemObj(
                MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(printList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
