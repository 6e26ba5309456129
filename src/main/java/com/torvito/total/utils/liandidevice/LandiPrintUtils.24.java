package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Drives the Landi printer.
 */
public class LandiPrintUtils {

    /**
     * Set up outside this method; every print step here calls into it, so it must be non-null
     * before printBeautyExchange runs.
     */
    private LandiPrinter printer;


    /**
     * Builds and sends a beauty exchange receipt, in 58 mm or 80 mm layout.
     */
    public void printBeautyExchange(final PrintInfoBean printInfoBean, final String macAddress) {
        // Only rows with quantity above zero are printed; an empty result still prints the header,
        // totals and footer, with a total quantity of 0.
        List<ExchangeDB> exchangeLists = LitePal.where("quantity>0").find(ExchangeDB.class);
        try {
            String bitmapPathHead = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(bitmapPathHead)) {
                printer.addImagePath(bitmapPathHead, 2);
            }

            // Layout is chosen by substring of macAddress, and "58" is tested first, so a value
            // containing both "58" and "80" gets the 58 mm layout. A value with neither skips the
            // whole body but still prints the QR code, footer text and cut.
            if (macAddress.contains("58")) {
                //58mm打印设备
                //商铺名称
                printer.setHzFormat(4, 1);
                // Large font for the shop name; the next setHzFormat/setAscFormat pair resets the
                // size before the print type, otherwise every later line would print large.
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    //设置字体信息
                    printer.setPrintFormat(0x4900, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                // Separator lengths match the 58 mm header row below; Global.getOffset pads each
                // row by the same amount, so the columns stay aligned.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                double totalNum = 0;
                for (ExchangeDB exchange : exchangeLists) {
                    // CalculateUtil.add is used for the sum, not plain double addition.
                    totalNum = CalculateUtil.add(totalNum, exchange.getQuantity());

                    // Each exchange may become several printed lines, for example when a name
                    // wraps; every returned line is added in order.
                    String[] goodsData = LandiPrintDataformat.printDataFormat58(exchange);

                    for (String goodsDatum : goodsData) {
                        printer.addText(goodsDatum, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                StringBuilder builder5 = new StringBuilder();
                double totalPrice = printInfoBean.getActualPrice();
                // Pads the gap between quantity and amount so both fit a 16-unit field, as
                // measured by ByteUtils.getWordCount. Example: quantity "3" and money "45.00"
                // count 6, giving 10 spaces. If the text is 16 or longer, no padding is added and
                // the columns run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice)); i++) {
                    builder5.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + builder5.toString() + Global.getDoubleMoney(totalPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), 0);
                StringBuilder builder7 = new StringBuilder();
                // This line appends the raw double, so 45.0 prints as "45.0", not as money from
                // Global.getDoubleMoney. The 80 mm branch prints getOrder_money instead of
                // getActualPrice here.
                builder7.append(printInfoBean.getOrder_payment()).append(":").append(totalPrice);
                printer.addText(builder7.toString(), 0);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarks = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String remark : remarks) {
                        printer.addText(remark, 0);
                    }
                }
            } else if (macAddress.contains("80")) {
                //80mm打印设备
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                //商铺名称
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    //设置字体信息
                    printer.setPrintFormat(0x4900, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                // The 80 mm layout uses wider separators and gaps than the 58 mm one; the padding
                // field for the total row is 24 units instead of 16.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double totalNum = 0;
                for (ExchangeDB exchange : exchangeLists) {
                    totalNum = CalculateUtil.add(totalNum, exchange.getQuantity());//使用CalculateUtil下的add、subtract、multiply除法需要用divide

                    String[] goodsData = LandiPrintDataformat.printDataFormat80(exchange);
                    for (String goodsDatum : goodsData) {
                        printer.addText(goodsDatum, 0);
                    }

                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder builder2 = new StringBuilder();
                double totalPrice = printInfoBean.getActualPrice();

                // Same padding rule as the 58 mm total row, on a 24-unit field: quantity "3" and
                // money "45.00" count 6, giving 18 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice)); i++) {
                    builder2.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + builder2.toString() + Global.getDoubleMoney(totalPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);


                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), 0);
                StringBuilder builder3 = new StringBuilder();
                builder3.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                printer.addText(builder3.toString(), 0);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                // Unlike the 58 mm layout, no separator follows the phone line here.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 80 mm branch reuses the 58 mm remark formatter, so remark lines wrap at
                    // the 58 mm width.
                    String[] remarks = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String remark : remarks) {
                        printer.addText(remark, 0);
                    }
                }
            }

            // Footer steps run for both widths: QR code, then the custom closing text (defaulting
            // to the thanks string), paper feed and cut. Everything before this only queues
            // content; nothing prints until startPrint.
            printQRcode();
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            //走纸
            printer.feedPix(120);
            printer.cutPaper();

            // Success and failure are only reported by toast; onError's code is not shown to the
            // user.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int erroeno) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
