/*
 * Prints a member stored-value receipt (recharge, deduction or return) on the device printer. The
 * printer handle and font are static and are shared by every call. Each call builds one receipt in
 * order: an optional logo, a title chosen by sv_mrr_type, member lines, type-specific amount
 * lines, an optional EPC barcode, the remark, an optional bottom image and a footer text. It then
 * starts printing asynchronously. Amounts are computed with CalculateUtil and formatted by
 * Global.getDoubleMoney.
 */
package com.torvito.total.print.XGDPrint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.BarcodeFormatEnum;
import com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.dorvovan.oaf.apiv3.device.printer.FontEntity;
import com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum;
import com.dorvovan.oaf.apiv3.device.printer.Printer;

//智能pos充值单打印
public class XGDMemberPrint {
    /**
     * Both fields are set when the class is first loaded, so MyApplication.deviceEngine must
     * already be assigned before any print call, or class initialisation fails.
     */
    private static DeviceEngine deviceEngine = MyApplication.deviceEngine;
    private static Printer printer = deviceEngine.getPrinter();


    private static FontEntity fontNormal;

    static {
        //第一个参数是中文字体大小，第二个参数是英文字体大小
        fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);
    }

    //会员储值，扣款，退款
    public static void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean,
                                          RechargeBody rechargeBody, String operate, String epc) {
        try {
            // Initialisation and gray level come before any append, and nothing is printed until
            // startPrint at the end.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            //设置logo
            String print_logo_path = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(print_logo_path)) {
                Bitmap phressBitmap = Global.GetLocalBitmap("file://" + print_logo_path);
                printer.appendImage(phressBitmap, AlignEnum.CENTER);
            }
            //设置标题
            if (rechargeBody.sv_mrr_type == 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.recharge_ticket), fontNormal, AlignEnum.CENTER);
            } else if (rechargeBody.sv_mrr_type == 1) {
                printer.appendPrnStr(Global.getResourceString(R.string.deduct_ticket), fontNormal, AlignEnum.CENTER);
            } else {
                printer.appendPrnStr(Global.getResourceString(R.string.return_ticket), fontNormal, AlignEnum.CENTER);
            }

            printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name(), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
            // The operator line is skipped when operate is null or empty.
            if (!TextUtils.isEmpty(operate)) {
                printer.appendPrnStr(Global.getResourceString(R.string.operate_) + operate, fontNormal, AlignEnum.LEFT);
            }

            printer.appendPrnStr("-----------------------------", fontNormal, AlignEnum.LEFT);

            if (rechargeBody.sv_mrr_type == 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.type_recharge), fontNormal, AlignEnum.LEFT);
                // For a recharge, sv_mrr_amountbefore carries the total including the gift, so the
                // paid amount is total minus gift. For example, 120 with a present of 20 prints a
                // recharge amount of 100.
                double sv_mrr_amountafter = CalculateUtil.sub(rechargeBody.sv_mrr_amountbefore, rechargeBody.sv_mrr_present);
                printer.appendPrnStr(
                        Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(sv_mrr_amountafter), fontNormal, AlignEnum.LEFT);

                // The gift line appears only for a positive present, so a zero gift is not
                // printed.
                if (rechargeBody.sv_mrr_present > 0)
                    printer.appendPrnStr(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_present), fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr(Global.getResourceString(R.string.pay_method_) + rechargeBody.sv_mrr_payment, fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), fontNormal, AlignEnum.LEFT);
                // The balance after recharge is the member's current available amount plus the
                // full amount including the gift. For example, 50 available plus 120 prints 170.
                double add = CalculateUtil.add(rechargeBody.sv_mrr_amountbefore, memberBean.getSv_mw_availableamount());
                printer.appendPrnStr(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(add), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.recharge_time_) + rechargeBody.sv_mrr_date, fontNormal, AlignEnum.LEFT);
            } else if (rechargeBody.sv_mrr_type == 1) {
                printer.appendPrnStr(Global.getResourceString(R.string.type_deduct), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), fontNormal, AlignEnum.LEFT);
                // For a deduction, the after-balance is the available amount minus the deducted
                // amount. For example, 50 minus 30 prints 20. The result can be negative if the
                // deduction exceeds the balance.
                double add = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
                printer.appendPrnStr(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(add), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.deduct_time_) + rechargeBody.sv_mrr_date, fontNormal, AlignEnum.LEFT);
            } else if (rechargeBody.sv_mrr_type == 5) {
                printer.appendPrnStr(Global.getResourceString(R.string.type_return), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), fontNormal, AlignEnum.LEFT);
                // A return uses the same subtraction as a deduction, lowering the shown balance by
                // the returned amount.
                double add = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
                printer.appendPrnStr(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(add), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.return_time_) + rechargeBody.sv_mrr_date, fontNormal, AlignEnum.LEFT);
            }

            // The barcode is printed only when an EPC string is given, encoded as CODE_128 and
            // centred.
            if (!TextUtils.isEmpty(epc)) {
                int barcodeWidth = 50;
                int barcodeHeight = 0;
                int barcodeMargin = 2;
                printer.appendBarcode(epc, barcodeWidth, barcodeHeight, barcodeMargin, BarcodeFormatEnum.CODE_128,
                        AlignEnum.CENTER, true);
            }


            // The remark label is always printed. A missing remark leaves just the label.
            printer.appendPrnStr(Global.getResourceString(R.string.remark_) + (TextUtils.isEmpty(rechargeBody.sv_mrr_desc) ? "" : rechargeBody.sv_mrr_desc), fontNormal, AlignEnum.LEFT);

            //设置底部二维码
            String print_bottom = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(print_bottom)) {
                Bitmap bitmapEcode = Global.GetLocalBitmap("file://" + print_bottom);
                printer.appendImage(bitmapEcode, AlignEnum.CENTER);
            }

            // If no custom footer is saved, the localised thanks text is used.
            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.LEFT);


            // Result codes are handled in the callback. Only 0 shows the success toast. The codes
            // -1004, -1001 and -2 are just logged, and any other code is ignored. A failure
            // reported here never reaches the catch block below.
            printer.startPrint(true, i -> {
                if (i == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (i == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (i == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (i == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // This catches exceptions thrown while building or starting the job, such as a failed
            // bitmap load or an engine error, and shows a print-failure toast instead of crashing.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }
}
