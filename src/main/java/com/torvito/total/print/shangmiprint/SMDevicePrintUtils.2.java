package com.torvito.total.print.shangmiprint;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

/**
 ** 类描述：商米打印工具类
 */
public class SMDevicePrintUtils {

    /**
     * Shared by every method here; the label methods call it without a null check, so a null value
     * throws inside their try and is only logged, while printFastSettle returns early instead.
     */
    private static SunmiPrinterService service;

    /**
     * Passed to every receipt call; all four handlers are empty, so print results and printer
     * exceptions reported this way are ignored.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
        }

        @Override
        public void onReturnString(String result) throws RemoteException {
        }

        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
        }
    };

    /**
     * Prints reprint_num copies of a small label. Because reprint_num is a double compared against
     * an int counter, a fractional count rounds up, e.g. 2.5 prints 3 labels and 0 prints none.
     */
    public void fzLabelPrint5030_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num) {
        try {

            // Stops with a toast unless the printer reports mode 2, the mode the toast asks the
            // user to pick for labels.
            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            String temp_custom_model;
            // Names longer than 10 characters keep only their first 9, e.g. 11 characters print as
            // 9; a name of exactly 10 prints whole.
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            // custom_model is trimmed before the "0" check, so a null custom_model throws here and
            // the label is skipped by the catch below.
            String final_produce_bar = custom_model.trim();
            if (!TextUtils.isEmpty(final_produce_bar)) {
                if (final_produce_bar.equals("0"))
                    final_produce_bar = model_no;
            }
            for (int i = 0; i < reprint_num; i++) {
                //标签的定位
                service.labelLocate();
                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("  品名:" + moudel_name + "   合格证" + "\n", null);
                service.printText("  款号:" + model_no + "\n", null);
                service.printText("  ", null);
                // The barcode always encodes model_no on this size.
                service.printBarCode(model_no, 8, 70, 2, 2, null);
                service.printText("  " + temp_custom_model + "    RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Prints a certificate label with colour, size, care icons, barcode, price and title, repeated
     * reprint_num times; fractional counts round up as in fzLabelPrint5030_1.
     */
    public void fzLabelPrint4080_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num, String title_name) {
        try {

            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }

            String temp_custom_model;
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            // Only the trimmed copy is compared with "0"; any other value is printed untrimmed, so
            // surrounding spaces stay in the barcode.
            String trimmed_model = custom_model.trim();
            String final_produce_bar = custom_model;
            // A custom model of "0" means none was set and the barcode falls back to model_no,
            // e.g. "0" or " 0 " gives model_no.
            if (!TextUtils.isEmpty(trimmed_model)) {
                if (trimmed_model.equals("0"))
                    final_produce_bar = model_no;
            }
            //标签的定位
            for (int i = 0; i < reprint_num; i++) {
                service.labelLocate();
                service.setFontSize(18, null);
                service.lineWrap(1, null);
                service.setAlignment(1, null);
                service.printText("    合格证" + "\n", null);

                service.setFontSize(12, null);
                service.lineWrap(1, null);
                service.setAlignment(0, null);
                service.printText("         品名:" + moudel_name + "\n", null);
                service.printText("         款号:" + model_no + "\n", null);
                // Colour and size come from the shortened sv_mc_name only when it has exactly two
                // space-separated parts, e.g. "红色 XL" gives colour 红色 and size XL; any other shape
                // leaves both blank. A null sv_mc_name throws here and aborts the label.
                service.printText("         " + "颜色:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[0] : "") + "\n", null);
                service.printText("         " + "尺码:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[1] : "") + "\n", null);
                service.printText("         " + "等级:合格" + "\n", null);
                service.printText("         " + "洗涤方式" + "\n", null);
                service.printText("         ", null);
                // The two care icons are decoded from resources on every copy.
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi), null);
                service.printBitmap(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi), null);
                service.lineWrap(1, null);
                service.printText("        ", null);
                service.printBarCode(final_produce_bar, 8, 70, 2, 2, null);
                // Font and alignment are switched back after the price so the title line prints
                // smaller.
                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText("    RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);
                service.setFontSize(12, null);
                service.printText("    " + title_name + "\n", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Same content and fallbacks as fzLabelPrint4080_1 laid out for this label size, without care
     * icons and with the title at the top.
     */
    public void fzLabelPrint5040_1(String moudel_name, String model_no, String custom_model, String sv_mc_name, double goods_price, double reprint_num, String title_name) {

        try {

            if (service.getPrinterMode() != 2) {
                ToastUtils.show("请选择标签打印模式");
                return;
            }
            String temp_custom_model;
            if (sv_mc_name != null && sv_mc_name.length() > 10) {
                temp_custom_model = sv_mc_name.substring(0, 9);
            } else {
                temp_custom_model = sv_mc_name;
            }

            String trimmed_model = custom_model.trim();
            String final_produce_bar = custom_model;
            if (!TextUtils.isEmpty(trimmed_model)) {
                if (trimmed_model.equals("0"))
                    final_produce_bar = model_no;
            }
            //标签的定位
            for (int i = 0; i < reprint_num; i++) {
                service.labelLocate();
                service.setFontSize(18, null);
                service.setAlignment(1, null);
                service.printText(title_name + "\n", null);

                service.setFontSize(12, null);
                service.setAlignment(0, null);
                service.printText("  品名:" + moudel_name + "\n", null);
                service.printText("  款号:" + model_no + "\n", null);
                service.printText("  " + "颜色:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[0] : "") + "\n", null);
                service.printText("  " + "尺码:" + ((temp_custom_model.split(" ").length == 2) ? temp_custom_model.split(" ")[1] : "") + "\n", null);
                service.printText("  " + "等级:合格   " + "RMB:" + Global.getDoubleMoney(goods_price) + "\n", null);
                service.printText("  ", null);
                service.printBarCode(final_produce_bar, 8, 70, 2, 2, null);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prints a quick-settle receipt from requestSettle, or from requestPayment when requestSettle
     * is null; with both null the second branch throws. Only RemoteException is caught, so other
     * runtime errors reach the caller.
     */
    public void printFastSettle(double cur_certificate, RequestSettle requestSettle, RequestPayment requestPayment, MemberBean.ValuesBean.ListBean memberBean, String disCount, String user_name) {

        try {
            if (service == null) {
                return;
            }
            if (requestSettle != null) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.settle_print) + "\n", "", 30, callbcak);
                service.setAlignment(0, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + user_name + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                service.printText("品名" + Global.getOffset(" ") + "         数量       价格" + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                // Only the first product line is printed and its quantity is always shown as 1; an
                // empty list throws here.
                RequestSettle.PrlistBean orderGoodsBean = requestSettle.getPrlist().get(0);
                List<String> dataList = HandoverPrint.formatPrintData3_58(
                        orderGoodsBean.getProduct_name(),
                        "1",
                        orderGoodsBean.getProduct_total() + "");
                for (String str : dataList) {
                    service.printText(str, callbcak);
                }
                service.printText("--------------------------------\n", callbcak);
                //打印合计
                for (String str : HandoverPrint.formatPrintData3_58(
                        "合计:",
                        "1",
                        requestSettle.getOrder_money() + "")) {
                    service.printText(str, callbcak);
                }

                service.printText("--------------------------------\n", callbcak);
                //打印优惠总额
                if (Double.parseDouble(disCount) > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58
                            (Global.getResourceString(R.string.discount_), disCount + ""), callbcak);
                }

                //打印支付金额
                service.printText(HandoverPrint.formatPrintData2_58
                        (requestSettle.getOrder_payment() + ":", requestSettle.getOrder_money() + ""), callbcak);

                // Member details print only when a member with a non-empty id is attached;
                // otherwise a single separator closes the section.
                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                    service.printText("--------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    //打印储值卡余额
                    if (requestSettle.getOrder_payment().contains("储值卡")) {
                        double last_balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestSettle.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + last_balance + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);
                    }
                    //打印本次增加积分
                    service.printText(Global.getResourceString(R.string.the_credit_) + cur_certificate + "\n", callbcak);
                    //打印可用积分
                    service.printText(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(memberBean.getSv_mw_availablepoint(), cur_certificate)) + "\n", callbcak);
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_mobile()))
                        service.printText("联系电话：" + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText("--------------------------------\n", callbcak);
                } else {
                    service.printText("--------------------------------\n", callbcak);
                }
            } else {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.settle_print) + "\n", "", 30, callbcak);
                service.setAlignment(0, callbcak);
                // This branch mirrors the requestSettle one field for field, so layout changes
                // have to be made in both.
                service.printText(Global.getResourceString(R.string.order_num_) + requestPayment.getOrder_running_id() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + requestPayment.getOrder_datetime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + user_name + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                service.printText("品名" + Global.getOffset(" ") + "         数量       价格" + "\n", callbcak);
                service.printText("--------------------------------\n", callbcak);
                RequestPayment.PrlistBean orderGoodsBean = requestPayment.getPrlist().get(0);
                List<String> dataList = HandoverPrint.formatPrintData3_58(
                        orderGoodsBean.getProduct_name(),
                        "1",
                        orderGoodsBean.getProduct_total() + "");
                for (String str : dataList) {
                    service.printText(str, callbcak);
                }
                service.printText("--------------------------------\n", callbcak);
                //打印合计
                for (String str : HandoverPrint.formatPrintData3_58(
                        "合计:",
                        "1",
                        requestPayment.getOrder_money() + "")) {
                    service.printText(str, callbcak);
                }

                service.printText("--------------------------------\n", callbcak);
                //打印优惠总额
                if (Double.parseDouble(disCount) > 0) {
                    service.printText(HandoverPrint.formatPrintData2_58
                            (Global.getResourceString(R.string.discount_), disCount + ""), callbcak);
                }

                //打印支付金额
                service.printText(HandoverPrint.formatPrintData2_58
                        (requestPayment.getOrder_payment() + ":", requestPayment.getOrder_money() + ""), callbcak);

                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                    service.printText("--------------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    //打印储值卡余额
                    if (requestPayment.getOrder_payment().contains("储值卡")) {
                        double last_balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestPayment.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + last_balance + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);
                    }
                    //打印本次增加积分
                    service.printText(Global.getResourceString(R.string.the_credit_) + cur_certificate + "\n", callbcak);
                    //打印可用积分
                    service.printText(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(memberBean.getSv_mw_availablepoint(), cur_certificate)) + "\n", callbcak);
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_mobile()))
                        service.printText("联系电话：" + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText("--------------------------------\n", callbcak);
                } else {
                    service.printText("--------------------------------\n", callbcak);
                }
            }
            // Footer and closing feed are shared by both branches and print after either one.
            service.setAlignment(1, callbcak);
            printBottomLogo();
            // Uses the saved custom footer text when present, otherwise the default thanks string.
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            // Three blank lines feed the paper past the tear edge.
            service.lineWrap(3, callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

}
