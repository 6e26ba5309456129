package com.torvito.total.print.shangmiprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    /**
     * Shared callback for every printer call; all results and errors from the service are ignored,
     * so a failed print is not reported back.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    //零售订单小票
    public void printRetailWShopOrder(PrintInfoBean entity) {
        String FONT_SPEC = MySharedPreferences.getData("font_print_spec", "58mm");//读取之前保存的打印值
        // Sunmi POS devices always print at 58mm regardless of the saved width setting.
        if (Global.isShangmiPOS())
            FONT_SPEC = "58mm";
        // Lines come from the local cart table, not from entity; only rows with positive quantity
        // and data_status 1 are printed, so an empty cart prints headers and totals with no item
        // rows.
        List<RetailCartDB> products = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        try {
            // With no bound printer service the whole receipt, including the drawer, is skipped
            // silently.
            if (service == null) {
                return;
            }
            // A spec containing neither "58" nor "80" prints nothing, but the cash drawer checks
            // below still run.
            if (FONT_SPEC.contains("58")) {
                //设置打印样式-居中
                service.setAlignment(1, callbcak);
                //打印LOGO
                printHeadLogo();
                service.lineWrap(1, callbcak);
                //打印店铺信息
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(entity.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(entity.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(entity.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getHandle()))
                    service.printText(Global.getResourceString(R.string.operate_) + entity.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName() + "\n", callbcak);
                // Separator width is fixed dashes plus Global.getOffset("-"); the header, item
                // rows and total line use the same offset so their columns stay aligned with it.
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                //商品
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                double totalNum = 0;
                for (RetailCartDB good : products) {
                    // A weighed item counts as one piece toward the printed total quantity,
                    // whatever its weight; other items add their actual quantity.
                    if (good.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1.00);
                    else
                        totalNum = CalculateUtil.add(totalNum, good.getQuantity());
                    //正常商品 或 称重商品
                    for (String s : BTPrintDataformat.printDataFormatRetail58(good)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                // Right-aligns the grand total: the quantity and money strings share a 13-column
                // budget on 58mm paper, so e.g. "3.00" plus "25.50" (9 width units) leaves 4
                // spaces between them. Width comes from ByteUtils.getWordCount, so wide characters
                // count more than one.
                int mLength = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(entity.getTotalPrice()));
                StringBuilder blank58 = new StringBuilder();
                // If the two strings together exceed 13 units, result is negative, the loop
                // appends nothing and the amounts print with no gap between them.
                int result = 13 - mLength;
                for (int i = 0; i < result; i++) {
                    blank58.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank58.toString()
                        + Global.getDoubleMoney(entity.getTotalPrice()) + "\n", callbcak);

                //优惠券信息
                if (entity.getCouponID() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    if (entity.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                }
                if (entity.getYunfei() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(entity.getYunfei()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(entity.getPayMethod())) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + entity.getPayMethod() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                // Shop method 1 prints the delivery receiver block with an address; 2 prints self
                // pickup without an address; any other value prints neither.
                if (entity.getShopMethod() == 1) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + entity.getReceive_address() + "\n", callbcak);
                } else if (entity.getShopMethod() == 2) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                //备注
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz58(entity.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                //打印结尾
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Feeds 4 lines on Sunmi POS and 6 elsewhere so the last printed line clears the
                // cutter before cutPaper.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (FONT_SPEC.contains("80")) {
                //设置打印样式-居中
                service.setAlignment(1, callbcak);
                //打印LOGO
                printHeadLogo();
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(entity.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(entity.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(entity.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getHandle()))
                    service.printText(Global.getResourceString(R.string.operate_) + entity.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(entity.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                //商品
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double totalNum = 0;
                for (RetailCartDB good : products) {
                    // A weighed item counts as one piece toward the printed total quantity,
                    // whatever its weight; other items add their actual quantity.
                    if (good.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1.00);
                    else
                        totalNum = CalculateUtil.add(totalNum, good.getQuantity());
                    //正常商品 或 称重商品
                    for (String s : BTPrintDataformat.printDataFormatRetail80(good)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                int mLength = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(entity.getTotalPrice()));
                StringBuilder blank80 = new StringBuilder();
                // Same right-alignment as the 58mm branch but with a 21-column budget for the
                // wider paper; e.g. "3.00" plus "25.50" leaves 12 spaces.
                int result = 21 - mLength;
                for (int i = 0; i < result; i++) {
                    blank80.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank80.toString()
                        + Global.getDoubleMoney(entity.getTotalPrice()) + "\n", callbcak);

                //优惠券信息
                if (entity.getCouponID() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    if (entity.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(entity.getCouponInfo()) + "\n", callbcak);
                }
                if (entity.getYunfei() > 0) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(entity.getYunfei()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(entity.getPayMethod())) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + entity.getPayMethod() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (entity.getShopMethod() == 1) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + entity.getReceive_address() + "\n", callbcak);
                } else if (entity.getShopMethod() == 2) {//1:配送；2:自提
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receiver_) + entity.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + entity.getReceive_phone() + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                //备注
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz80(entity.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                //打印结尾
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }


            // The drawer opens only for a cash payment on a real receipt, never on a pre-print
            // ("预打印"); the first and second payment methods are checked separately, so two cash
            // payments send two open commands.
            if (!TextUtils.isEmpty(entity.getOrder_payment()) && entity.getOrder_payment().equals("现金") && !entity.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(entity.getOrder_payment2()) && entity.getOrder_payment2().equals("现金") && !entity.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
        } catch (
                RemoteException e) {
            e.printStackTrace();
        }
    }


}
