/*
 * Builds the print data for a count-card recharge receipt as a list of byte chunks for a receipt
 * printer. A caller first stores the member, card, payment and note values with setPrintInfo, then
 * calls getPrintData with the paper width. That method picks a writer for 58, 80 or 110 mm paper
 * and writes the header, member details, card items, payment, shop contact, voucher, remark and
 * footer. It collects the writer's output, together with logo, barcode and image chunks, in print
 * order. The two static helpers add head and bottom images read from stored file paths, flushing
 * pending text first so the image bytes follow it.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 充次页打印
 */
public class RechargeCardPrintMaker implements PrintDataMaker {
    /**
     * Receipt text values kept between setPrintInfo and getPrintData; rechargeMoney must parse as
     * a double whenever memberValue is set, because it feeds the balance line.
     */
    private String rechargeMoney,seller,remark,paymethod,queryID;
    /**
     * Optional member whose card number, name, phone and balance are printed; when null the whole
     * member block is skipped.
     */
    private MemberBean2.DataBean.DatasBean memberValue;
    /**
     * The count card being recharged; getPrintData reads its name and item JSON without a null
     * check, so a null value ends in the catch block and an empty result.
     */
    private SubCardDetail2.DataBean valuesBean;

    /**
     * Only stores references; nothing is formatted until getPrintData runs, so this must be called
     * first and again before each new receipt.
     */
    public void setPrintInfo(MemberBean2.DataBean.DatasBean memberValue, SubCardDetail2.DataBean valuesBean, String rechargeMoney,
                             String seller, String remark, String paymethod,String queryID) {
        this.memberValue = memberValue;
        this.valuesBean = valuesBean;
        this.rechargeMoney = rechargeMoney;
        this.seller = seller;
        this.remark=remark;
        this.paymethod=paymethod;
        this.queryID=queryID;
    }

    @Override
    public List<byte[]> getPrintData(int PAGE_WIDTH) {
        // Chunks are appended in print order: text flushed by the logo, barcode and image helpers,
        // those images, and finally the writer's remaining buffer.
        ArrayList<byte[]> printData = new ArrayList<>();
        try {
            PrinterWriter mPrinter;
            switch (PAGE_WIDTH) {
                case 80:
                    mPrinter = new PrinterWriter80mm();
                    break;
                case 110:
                    mPrinter = new PrinterWriter110mm();
                    break;
                case 58:
                default:
                    mPrinter = new PrinterWriter58mm();
                    break;
            }

            // 80 and 110 use the 80mm layout; any other value uses the 58mm layout, matching the
            // 58mm writer chosen above.
            if (PAGE_WIDTH != 80 && PAGE_WIDTH != 110) {
                mPrinter.setAlignCenter();
                PrintUtil.printHeadLogo(new PrintInfoBean(), mPrinter, printData);
                mPrinter.printLineFeed();
                mPrinter.setEmphasizedOn();
                mPrinter.setFontSize(1);
                // The shop name is printed at font size 1 and emphasized; the following calls
                // return to size 0 so the title and body use normal text.
                mPrinter.print(Login.getInstance().getUserInfo().getSv_us_name());
                mPrinter.printLineFeed();
                mPrinter.setFontSize(0);
                mPrinter.setAlignCenter();
                mPrinter.setEmphasizedOff();
                mPrinter.print("充次账单");
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.setEmphasizedOff();
                mPrinter.setFontSize(0);
                mPrinter.setAlignLeft();

                if (memberValue != null) {
                    mPrinter.print(Global.getResourceString(R.string.member_card_no_) + memberValue.getSv_mr_cardno() + "\n");
                    mPrinter.print(Global.getResourceString(R.string.member_card_name_) + memberValue.getSv_mr_name() + "\n");
                    mPrinter.print(Global.getResourceString(R.string.member_card_phone_) + memberValue.getSv_mr_mobile() + "\n");

                    // Passes the member's available amount and the parsed payment to
                    // CalculateUtil.sub4 and formats the result with Global.getDoubleMoney; a
                    // payment that does not parse throws and empties the result.
                    String restPrice = Global.getDoubleMoney(CalculateUtil.sub4(memberValue.getSv_mw_availableamount(),
                            Double.parseDouble(rechargeMoney)));
                    mPrinter.print(Global.getResourceString(R.string.stored_value_balance_) + restPrice+"\n");
                }
                // The operator name comes from the employee name when the login is a sales clerk,
                // otherwise from the account's login name; it is printed only when no seller was
                // given.
                String userName;
                if (Login.getInstance().getValues().isIs_salesclerk()) {
                    userName = Login.getInstance().getValues().getSv_employee_name();
                } else {
                    userName = Login.getInstance().getUserInfo().getSv_ul_name();
                }
                if (!TextUtils.isEmpty(seller))
                    mPrinter.print("销售人员: " + seller);
                else
                    mPrinter.print(Global.getResourceString(R.string.operate_) +
                            userName);
                mPrinter.printLineFeed();
                mPrinter.print(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()));
                mPrinter.printLineFeed();
                // The separators add Global.getOffset padding to a fixed dash run, and the header
                // row uses the same padding after the item column, so rows and rules stay aligned
                // for this width.
                mPrinter.print("次卡名称: " + valuesBean.getSv_p_name());
                mPrinter.printLineFeed();
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                mPrinter.print("项目" + Global.getOffset(" ") + "      购买数      赠送数" + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                // Combination_new holds the card's items as a JSON array; an empty or null string
                // skips the item rows and leaves only the table header and rules.
                if (!TextUtils.isEmpty(valuesBean.getCombination_new())) {
                    Gson gson = new Gson();
                    List<CombinationBean> combinationBeans = gson.fromJson(valuesBean.getCombination_new(),
                            new TypeToken<List<CombinationBean>>() {
                            }.getType());
                    for (CombinationBean bean : combinationBeans) {
                        // Each item row is built from the item name, its purchase count
                        // (product_number) and its gift count; the formatter may return several
                        // strings, which are printed in order.
                        String sv_product_barcode = bean.getProduct_number() + "";
                        String sv_giving_amount = String.valueOf(bean.getSv_give_count());

                        List<String> stringList = BTPrintKouciDataformat.formatPrintData3_58(bean.getSv_p_name(),
                                sv_product_barcode, sv_giving_amount);
                        for (String string : stringList) {
                            mPrinter.print(string);
                        }
                    }
                }
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                // Payment amount and method are printed exactly as passed in, with no formatting,
                // so a null value prints as the text null.
                mPrinter.print("付款金额: " + rechargeMoney + "\n");
                mPrinter.print("支付方式: " + paymethod + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                //联系方式和联系地址
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    mPrinter.print(Global.getResourceString(R.string.contact_phone_)
                            + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                }
                // The city, district and address are concatenated directly; a null part counts as
                // empty, so this check skips the line when all three are null or empty.
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                        + Login.getInstance().getUserInfo().getAddress();

                if (!TextUtils.isEmpty(address)) {
                    mPrinter.print(Global.getResourceString(R.string.contact_address_) + address + "\n");
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                }
                // With a payment voucher id, the id is printed as text and then PrintUtil adds a
                // barcode of it as its own chunk in printData.
                if (!TextUtils.isEmpty(queryID)) {
                    mPrinter.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryID + "\n");
                    PrintUtil.printQueryIDBarcode(queryID, mPrinter, printData);
                }
                if (!TextUtils.isEmpty(remark)){
                    mPrinter.print("备注: "+remark+"\n");
                }
                //打印二维码图片
                mPrinter.setAlignCenter();
                // The bottom image is centered because alignment is set just before; PrintUtil
                // inserts it only when it is configured.
                PrintUtil.printBottomLogo(new PrintInfoBean(), mPrinter, printData);
                mPrinter.printLineFeed();
                //自定义内容
                mPrinter.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                // Four blank lines advance the paper past the printed text before the cut.
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
            } else if (PAGE_WIDTH == 80 || PAGE_WIDTH == 110) {
                // Same content and order as the narrow layout, but with wider separators and
                // header spacing and an extra blank line before the title.
                mPrinter.setAlignCenter();
                PrintUtil.printHeadLogo(new PrintInfoBean(), mPrinter, printData);
                mPrinter.printLineFeed();
                mPrinter.setEmphasizedOn();
                mPrinter.setFontSize(1);
                mPrinter.print(Login.getInstance().getUserInfo().getSv_us_name());
                mPrinter.printLineFeed();
                mPrinter.setAlignCenter();
                mPrinter.setFontSize(0);
                mPrinter.setEmphasizedOff();
                mPrinter.printLineFeed();
                mPrinter.print("充次账单");
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.setAlignLeft();
                mPrinter.setEmphasizedOff();
                mPrinter.setFontSize(0);
                // Balance line is computed the same way as in the narrow layout, so the same parse
                // rule for rechargeMoney holds.
                if (memberValue != null) {
                    mPrinter.print(Global.getResourceString(R.string.member_card_no_) + memberValue.getSv_mr_cardno() + "\n");
                    mPrinter.print(Global.getResourceString(R.string.member_card_name_) + memberValue.getSv_mr_name() + "\n");
                    mPrinter.print(Global.getResourceString(R.string.member_card_phone_) + memberValue.getSv_mr_mobile() + "\n");

                    String restPrice = Global.getDoubleMoney(CalculateUtil.sub4(memberValue.getSv_mw_availableamount(),
                            Double.parseDouble(rechargeMoney)));
                    mPrinter.print(Global.getResourceString(R.string.stored_value_balance_) + restPrice+"\n");
                }
                String userName;
                if (Login.getInstance().getValues().isIs_salesclerk()) {
                    userName = Login.getInstance().getValues().getSv_employee_name();
                } else {
                    userName = Login.getInstance().getUserInfo().getSv_ul_name();
                }
                if (!TextUtils.isEmpty(seller))
                    mPrinter.print("销售人员: " + seller);
                else
                    mPrinter.print(Global.getResourceString(R.string.operate_) +
                            userName);
                mPrinter.printLineFeed();
                mPrinter.print(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()));
                mPrinter.printLineFeed();
                mPrinter.print("次卡名称: " + valuesBean.getSv_p_name());
                mPrinter.printLineFeed();
                // Wider dash runs and column gaps fit the 80mm and 110mm paper; the padding from
                // Global.getOffset is shared with the narrow layout.
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                mPrinter.print("项目" + Global.getOffset(" ") + "           购买数             赠送数" + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                // Item rows use the same formatter as the narrow layout, so each row's string
                // content matches between widths; only the surrounding rules and header are wider.
                if (!TextUtils.isEmpty(valuesBean.getCombination_new())) {
                    Gson gson = new Gson();
                    List<CombinationBean> combinationBeans = gson.fromJson(valuesBean.getCombination_new(),
                            new TypeToken<List<CombinationBean>>() {
                            }.getType());
                    for (CombinationBean bean : combinationBeans) {
                        String sv_product_barcode = bean.getProduct_number() + "";
                        String sv_giving_amount = String.valueOf(bean.getSv_give_count());
                        List<String> stringList = BTPrintKouciDataformat.formatPrintData3_58(bean.getSv_p_name(),
                                sv_product_barcode, sv_giving_amount);
                        for (String string : stringList) {
                            mPrinter.print(string);
                        }
                    }
                }
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                mPrinter.print("付款金额: " + rechargeMoney + "\n");
                mPrinter.print("支付方式: " + paymethod + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                //联系方式和联系地址
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    mPrinter.print(Global.getResourceString(R.string.contact_phone_)
                            + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                }
                // Address parts are joined with no separator, the same as in the narrow layout.
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                        + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    mPrinter.print(Global.getResourceString(R.string.contact_address_) + address + "\n");
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                }
                // Voucher text is printed before its barcode so the id appears above the barcode
                // chunk.
                if (!TextUtils.isEmpty(queryID)) {
                    mPrinter.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryID + "\n");
                    PrintUtil.printQueryIDBarcode(queryID, mPrinter, printData);
                }
                if (!TextUtils.isEmpty(remark)){
                    mPrinter.print("备注: "+remark+"\n");
                }
                //打印二维码图片
                mPrinter.setAlignCenter();
                PrintUtil.printBottomLogo(new PrintInfoBean(), mPrinter, printData);
                mPrinter.printLineFeed();
                //自定义内容
                mPrinter.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
            }
            // Feeds and partially cuts the paper after the footer; getDataAndClose then adds the
            // writer's last buffered bytes as the final chunk.
            mPrinter.feedPaperCutPartial();
            printData.add(mPrinter.getDataAndClose());
        } catch (Exception e) {
            // Any failure, including a bad amount, null card or malformed item JSON, discards all
            // chunks built so far and returns an empty list instead of a partial receipt.
            e.printStackTrace();
            return new ArrayList<>();
        }
        return printData;
    }

    /**
     * @Description 打印头部logo图片
     */
    public static ArrayList<byte[]> printHeadLogo(PrintInfoBean info,
                                                  PrinterWriter printer, ArrayList<byte[]> data) throws IOException {
        // Reads the head logo file path from preferences; an empty value means no logo, and data
        // is returned unchanged.
        String font_print_head_logo = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(font_print_head_logo)) {
            // Pending text is flushed into data before the image so earlier lines print above the
            // logo rather than being merged after it.
            data.add(printer.getDataAndReset());
            Bitmap bitmap = BitmapFactory.decodeFile(font_print_head_logo);
            // The decoded bitmap is wrapped with resources from info's context, so info must carry
            // a context when a logo path is set; the writer's image chunks are appended after the
            // flushed text.
            data.addAll(printer.getImageByte(new BitmapDrawable(info
                    .getContext().getResources(), bitmap)));
        }
        // Returns the same list it was given, now extended, so callers may ignore the return
        // value.
        return data;
    }

    /**
     * @Description 打印底部二维码图片
     */
    public static ArrayList<byte[]> printBottomLogo(PrintInfoBean info,
                                                    PrinterWriter printer, ArrayList<byte[]> data) throws IOException {
        // 打印二维码图片
        String qrcode_imageurl = MySharedPreferences.getData("font_print_bottom_er_code", "");
        // Same flow as printHeadLogo, but reads the bottom QR image path; nothing is added when
        // the stored path is empty.
        if (!TextUtils.isEmpty(qrcode_imageurl)) {
            // Flushing first keeps the text written so far ahead of the QR image in the chunk
            // order.
            data.add(printer.getDataAndReset());
            Bitmap bitmap = BitmapFactory.decodeFile(qrcode_imageurl);
            // The image bytes are appended after the flushed text; text written later stays in the
            // writer's buffer until its next flush.
            data.addAll(printer.getImageByte(new BitmapDrawable(info
                    .getContext().getResources(), bitmap)));
        }
        return data;
    }
}
