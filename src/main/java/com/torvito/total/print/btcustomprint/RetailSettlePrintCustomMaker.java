/*
 * Builds the printer byte chunks for a retail checkout ticket from a user-edited template, in one
 * of four layouts chosen by paper width. setPrintInfo must run first: it stores the order details,
 * loads the cart rows with positive quantity and caches the original total, the sale total and an
 * item count. getPrintData then reloads the saved template set, picks one entry by a fixed name,
 * creates the matching PrinterWriter and walks that entry's groups in stored order, printing each
 * checked item. Widths 58, 80 and 110 produce a continuous roll ending in feeds and a partial cut,
 * while 245 produces a rotated form that can be split into numbered pages. Image chunks are
 * interleaved with text chunks in print order, and any exception turns the whole result into an
 * empty list.
 */
package com.torvito.total.print.btcustomprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * 零售结算打印 - 自定义模板
 */
public class RetailSettlePrintCustomMaker implements PrintDataMaker {

    /**
     * Cart rows loaded by setPrintInfo with quantity above zero. Every layout reads it, and the
     * 58, 80 and 110 goods sections may blank the barcode on these same objects, so the change
     * stays visible to later getPrintData calls on this instance until setPrintInfo reloads the
     * list.
     */
    private List<RetailCartDB> retailCartDBList;
    /**
     * Besides the goods total it feeds the discount line, printed as this value minus the rounded
     * receivable, and it is handed to A5PrintData.getLastBottomInfo in the 245 layouts.
     */
    private double originToatalPrice; // 商品原来的总价
    /**
     * Every printed receivable first passes through ZerosetUtil.setMoling. The gap between this
     * raw value and the set value is printed as its own line. The paged 245 grand-total row and
     * the A5PrintData helpers receive the raw value.
     */
    private double receiveTotalPrice; // 实际优惠之后的价格，集合所有的金额汇总进行应收
    /**
     * Count computed once in setPrintInfo, where a weighed row adds 1 regardless of its quantity.
     * The 58, 80 and 110 goods sections recompute a local copy with the same rule. Only the paged
     * 245 layout reads this field, for the footers of non-final pages.
     */
    private double totalProNum;
    /**
     * Source of the order number, times, shop text, member and payment data. Many sections
     * dereference it without a null check, so a missing value surfaces as an exception that
     * getPrintData catches.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Reassigned at the start of every getPrintData call from shared preferences. It is kept only
     * for the length of that call.
     */
    private TemplatesBean templatesBean;
    /**
     * Set only when a template entry name matches. If none matches on a call, this keeps the value
     * from an earlier call, or stays null on a fresh instance, in which case the next dereference
     * throws and the call returns an empty list.
     */
    private TemplatesBean.DataBean dataBean;
    /**
     * pageType chooses the 245 behaviour: empty means one continuous form, while "1", "2" and "3"
     * pick rows per page. pageNumberType "TopLeft" left-aligns the page counter; any other value
     * right-aligns it.
     */
    private String pageType, pageNumberType;

    /**
     * Snapshot step that must precede getPrintData. Each call re-queries the local LitePal table,
     * so cart changes made after this call are not printed until it is called again. Example
     * count: a weighed row of 2.5 plus a normal row of 3 gives 1 + 3 = 4.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        // Rows at zero quantity are excluded here, so they never reach any layout. The 245 paged
        // layout later builds its own list from this one, and that list can contain zero-quantity
        // continuation rows.
        retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        // Both totals come from GlobalProductCalculateUtil, not from the filtered list above. The
        // two therefore agree only as far as that utility reads the same cart.
        originToatalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        receiveTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        totalProNum = 0;
        for (int i = 0; i < retailCartDBList.size(); i++) {
            // A weighed row counts as one item whatever its measured quantity. This keeps
            // fractional weights out of the piece count.
            if (retailCartDBList.get(i).isWeight() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1);
            } else {
                totalProNum = CalculateUtil.add(totalProNum, retailCartDBList.get(i).getQuantity());
            }
        }
    }

    /**
     * Returns the ticket as a list of byte chunks in print order. It returns an empty list when no
     * template set is saved or the set is empty, and also when any step throws.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        // Collects the chunks. Image helpers append to it directly, while text accumulates inside
        // the writer until it is flushed into this list.
        List<byte[]> datas = new ArrayList<>();
        try {
            // Read on every call, so template edits saved to the "custom_templates" key apply to
            // the next print without rebuilding this object.
            templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            // An absent or empty template set is not an error. An empty list is returned and
            // nothing is sent to the printer.
            if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                return datas;
            }

            List<TemplatesBean.DataBean> templatesList = templatesBean.getData();
            // The loop has no break, so when several entries share the matching name, the last one
            // wins. Its page type and page-number position are taken along with it.
            for (int i = 0; i < templatesList.size(); i++) {
                if (templatesList.get(i).getTemplateName().equals("\u9500\u552e\u5c0f\u7968")) {
                    dataBean = templatesList.get(i);
                    pageType = dataBean.getPageType();
                    pageNumberType = dataBean.getPageNumberType();
                }
            }

            // The 58, 80 and 110 layouts use the first list only. The 245 layouts use the 210
            // variant, which carries extra fields such as a logo style and a logo size.
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
            List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
            PrinterWriter pw = null;
            // Any width other than the four listed falls back to the 58 mm writer. The layout
            // chain below has no branch for such a width, though, so the output then holds only
            // the trailing feeds and the cut.
            switch (paperWidth) {
                case 58:
                    pw = new PrinterWriter58mm();
                    break;
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                case 245:
                    pw = new PrinterWriterA5();
                    break;
                default:
                    pw = new PrinterWriter58mm();
            }

            // The groups print in the order the template stores them. Each group is recognised by
            // an exact name match, and groups with other names are skipped. Inside a group, the
            // items also print in stored order, because each iteration handles only the item whose
            // name it matches.
            if (paperWidth == 58) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItem : ticketItemGroups) {
                    if (ticketItem.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Reset at the start of each item because the text items further down
                            // switch to left alignment. Without this reset, a later centred item
                            // would inherit left alignment.
                            pw.setAlignCenter();
                            // The picture comes from the item's own data when present. Otherwise
                            // it uses the logged-in user's logo path appended to a fixed base. One
                            // feed follows, then one feed per marginBottom unit, so a marginBottom
                            // of 2 gives 3 feeds.
                            if (itemsBean.getName().equals("\u5e97\u94faLOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                                else
                                    PrintUtil.printCustomPic("https://res.pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }

                            if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                String shopName = itemsBean.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value leaves the size unchanged, which is 0 because
                                // every item iteration ends by resetting it.
                                if (itemsBean.getFontSize() == 12)
                                    pw.setFontSize(0);
                                else if (itemsBean.getFontSize() == 17)
                                    pw.setFontSize(1);
                                else if (itemsBean.getFontSize() == 23)
                                    pw.setFontSize(2);
                                // Emphasis turns off again further down in the same iteration, so
                                // only the shop-name text is emphasised.
                                pw.setEmphasizedOn();

                                // An empty template value means the shop name from the order
                                // details is used instead.
                                if (TextUtils.isEmpty(itemsBean.getData()))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }
                            // Resetting after every item keeps an enlarged shop name from carrying
                            // over into the following rows.
                            pw.setFontSize(0);

                            if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }

                            // The datas list is passed so the helper can add the barcode image
                            // chunk in sequence with the surrounding text.
                            if (itemsBean.getName().equals("\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                            }

                            // The rows that follow are left-aligned plain text. Setting this here
                            // undoes the centring and emphasis left by earlier items.
                            pw.setAlignLeft();
                            pw.setEmphasizedOff();
                            if (itemsBean.getName().equals("\u5355\u53f7") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u64cd\u4f5c\u5458") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                            // When the operator name is empty, this row is skipped entirely
                            // instead of printing a bare label.
                            if (itemsBean.getName().equals("\u9500\u552e\u4eba\u5458") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                                    pw.printLineFeed();
                                }
                            }
                        }

                    }
                    // The goods group works in two passes. The first reads which columns are
                    // checked, and the second prints the header, one block per cart row, and an
                    // optional total row, each separated by dashed rules.
                    if (ticketItem.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();

                        boolean isShowShop = false, isShowCode = false, isShowNum = false;
                        boolean isShowUnit = false, isShowPrice = false, isShowZhekou = false, isShowXiaoji = false, isShowHeji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5546\u54c1"))
                                if (itemsBean.isChecked())
                                    isShowShop = true;

                            if (itemsBean.getName().equals("\u7f16\u7801"))
                                if (itemsBean.isChecked())
                                    isShowCode = true;

                            // The unit flag is read only when the quantity column is checked. It
                            // stays false otherwise, even if the item itself has showUnit set.
                            if (itemsBean.getName().equals("\u6570\u91cf")) {
                                if (itemsBean.isChecked()) {
                                    isShowNum = true;
                                    isShowUnit = itemsBean.isShowUnit();
                                }
                            }

                            if (itemsBean.getName().equals("\u5355\u4ef7"))
                                if (itemsBean.isChecked())
                                    isShowPrice = true;

                            if (itemsBean.getName().equals("\u6298\u6263"))
                                if (itemsBean.isChecked())
                                    isShowZhekou = true;

                            if (itemsBean.getName().equals("\u5c0f\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowXiaoji = true;

                            if (itemsBean.getName().equals("\u5408\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowHeji = true;

                        }
                        // The dashed rule is widened by Global.getOffset("-"), and the header
                        // below by Global.getOffset(" "), so the rule and the header use the same
                        // extra width.
                        pw.print("---------" + Global.getOffset("-") + "-------------------\n");

                        // The header spacing depends on whether the unit-price column is present.
                        // It must agree with the row formatter chosen below, which also switches
                        // on isShowPrice.
                        if (isShowPrice) {
                            pw.print(
                                    Global.getResourceString(R.string.good_and_bar)
                                            + Global.getOffset(" ")
                                            + Global.getResourceString(R.string.price) + " "
                                            + Global.getResourceString(R.string.number) + "  "
                                            + Global.getResourceString(R.string.sub_total) + "\n");
                        } else {
                            pw.print(
                                    Global.getResourceString(R.string.good_and_bar)
                                            + Global.getOffset(" ") + "   "
                                            + Global.getResourceString(R.string.number) + "    "
                                            + Global.getResourceString(R.string.sub_total) + "\n");
                        }

                        pw.print("---------" + Global.getOffset("-") + "-------------------\n");

                        // This local copy shadows the field. It is counted over the same list with
                        // the same rule, so it gives the same number as setPrintInfo did.
                        double totalProNum = 0;
                        for (RetailCartDB retailCartDB : retailCartDBList) {
                            // The barcode is cleared on the shared cart object, not on a copy.
                            // Hiding codes once therefore also hides them in any later layout that
                            // prints from this list before setPrintInfo is called again.
                            if (!isShowCode) {
                                retailCartDB.setSv_p_barcode("");
                            }
                            if (retailCartDB.isWeight() == 1) {
                                totalProNum = CalculateUtil.add(totalProNum, 1);
                            } else {
                                totalProNum = CalculateUtil.add(totalProNum, retailCartDB.getQuantity());
                            }
                            List<String> datass = new ArrayList<>();

                            // Each formatter returns the lines for one cart row, and those lines
                            // are printed as given. The NoUnitPrice variant lays the row out
                            // without a unit-price column, matching the header above.
                            if (isShowPrice) {
                                datass.addAll(BTPrintDataformat.printDataFormatRetail58Custom(retailCartDB, isShowUnit));
                            } else {
                                datass.addAll(BTPrintDataformat.printDataFormatRetail58CustomNoUnitPrice(retailCartDB, isShowUnit));
                            }
                            if (datass.size() > 0) {
                                for (String s : datass) {
                                    pw.print(s);
                                }
                            }
                        }
                        pw.print("---------" + Global.getOffset("-") + "-------------------\n");

                        // The total row pads between quantity and amount so their combined text
                        // reaches 13 counted units. For example, if ByteUtils.getWordCount returns
                        // 7, six spaces are added. At 13 or more the loop does not run, and no
                        // space separates the two values.
                        if (isShowHeji) {
                            // The printed total is the rounded receivable, not the sum of the row
                            // amounts, so it matches the receivable line in the payment group.
                            double molingPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder offset = new StringBuilder();
                            if (isShowPrice) {
                                for (int i = 0; i <
                                        13 - ByteUtils.getWordCount(Global.getDoubleString(totalProNum) + Global.getDoubleMoney(molingPrice))
                                        ; i++) {
                                    offset.append(" ");
                                }
                                pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                        + Global.getDoubleString(totalProNum) + offset.toString() + Global.getDoubleMoney(molingPrice) + "\n");
                            } else {
                                // Without the unit-price column the padding target is 17 counted
                                // units, and the label is followed by fewer fixed spaces.
                                for (int i = 0; i <
                                        17 - ByteUtils.getWordCount(Global.getDoubleString(totalProNum) + Global.getDoubleMoney(molingPrice))
                                        ; i++) {
                                    offset.append(" ");
                                }
                                pw.print(Global.getResourceString(R.string.total_price) + "      "
                                        + Global.getOffset(" ") + Global.getDoubleString(totalProNum)
                                        + offset.toString() + Global.getDoubleMoney(molingPrice) + "\n");
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                        }
                    }

                    // Payment summary. The discount is the original total minus the rounded
                    // receivable: 100.00 and 95.00 print a discount of 5.00, and a result of zero
                    // or less prints nothing. Then come the receivable, the payment methods,
                    // change when positive, the zeroed amount when non-zero, and then the checked
                    // voucher items.
                    if (ticketItem.getGroupName().equals("\u652f\u4ed8\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();

                        double molingPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        double youhuiPrice = CalculateUtil.sub(originToatalPrice, molingPrice);
                        if (youhuiPrice > 0) { //有金额才进行打印
                            pw.print(Global.getResourceString(R.string.discount_)
                                    + Global.getDoubleMoney(youhuiPrice) + "\n");
                        }

                        pw.print(Global.getResourceString(R.string.receive_)
                                + Global.getDoubleMoney(molingPrice) + "\n");

                        // Each payment method is skipped when it is empty or equals a fixed
                        // literal. Both methods share one line, separated by two spaces. If
                        // neither qualifies, an empty line is still printed.
                        StringBuilder paywaySB = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                            paywaySB.append(mPrintInfoBean.getOrder_payment());
                            paywaySB.append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            paywaySB.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                            paywaySB.append(mPrintInfoBean.getOrder_payment2());
                            paywaySB.append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        pw.print(paywaySB.toString() + "\n");
                        // Change is printed only when it is positive, so zero or negative values
                        // leave no row.
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                        }
                        // Raw receivable minus the set value. If setMoling turned 95.37 into
                        // 95.30, the line shows 0.07. Any non-zero gap prints, including a
                        // negative one.
                        double zhekouMoling = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        if (zhekouMoling != 0) {
                            pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zhekouMoling) + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // This item prints only when voucher text exists. The pending text is
                            // flushed first so that the barcode bitmap, 350 by 60 dp converted to
                            // pixels, lands after it in the chunk list.
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.printLineFeed();
                                    // getDataAndReset moves the text written so far into datas.
                                    // Without it, the image bytes would be added ahead of text the
                                    // writer had not yet returned.
                                    datas.add(pw.getDataAndReset());
                                    Bitmap img = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350.0F),
                                            Global.dp2px(MyApplication.getInstance(), 60.0F),
                                            false);
                                    BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), img);
                                    datas.addAll(pw.getImageByte(drawable));
                                }
                            }
                            // Plain-text form of the same voucher, printed independently of the
                            // barcode item.
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.print("\u652f\u4ed8\u5355\u53f7:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    // The opening rule prints even when there is no member. The member rows and
                    // the closing rule print only when a member is attached.
                    if (ticketItem.getGroupName().equals("\u5ba2\u6237\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("\u4f1a\u5458\u59d3\u540d") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u5361\u53f7") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u7535\u8bdd") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }

                                if (itemsBean.getName().equals("\u5ba2\u6237\u5730\u5740") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }

                                // When the print type equals a fixed literal, the member's
                                // available amount is printed unchanged (minus 0). Otherwise the
                                // amount each payment slot paid is subtracted when that slot
                                // equals another literal: 300 available with 80 paid prints 220.
                                // If both slots match, two lines print; if neither matches, none
                                // do.
                                if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d") && itemsBean.isChecked()) {
                                    if (mPrintInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), 0d) + "\n");
                                    } else {
                                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("\u50a8\u503c\u5361")) {
                                            pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                                        }
                                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("\u50a8\u503c\u5361")) {
                                            pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                                        }
                                    }
                                }

                                // Matched with contains, so any item whose name includes the
                                // literal triggers this block. Points shown are available minus
                                // used plus earned: 200 − 50 + 12 = 162.
                                if (itemsBean.getName().contains("\u79ef\u5206") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }
                                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    }
                                    double memberJifen = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral());
                                    memberJifen = CalculateUtil.add(memberJifen, mPrintInfoBean.getCurrentJifen());

                                    pw.print(Global.getResourceString(R.string.useable_credit_) + memberJifen + "\n");
                                }

                                if (itemsBean.getName().equals("\u8f66\u724c\u53f7\u7801") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        pw.print(Global.getResourceString(R.string.platenumber_) + mPrintInfoBean.getMemberBean().getSv_mr_platenumber() + "\n");
                                    }
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                        }
                    }

                    // Footer items. Phone, address, time, remark, picture and text each print only
                    // when checked, in the template's item order.
                    if (ticketItem.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Even when the template supplies its own phone text, nothing prints
                            // unless the order details also hold a shop phone.
                            if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String data = itemsBean.getData();
                                    if (TextUtils.isEmpty(data))
                                        data = mPrintInfoBean.getShopTelephone();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + data + "\n");
                                }
                            }

                            // In this layout the address row, and the rule after it, depend on a
                            // non-empty shop address in the order details, whatever the template
                            // data says.
                            if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {

                                    String data = itemsBean.getData();
                                    if (TextUtils.isEmpty(data))
                                        data = mPrintInfoBean.getShopAddress();
                                    pw.print(Global.getResourceString(R.string.contact_address_) + data + "\n");
                                    pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                                }
                            }

                            // The time comes from DateUtil when the ticket is built, not from the
                            // order time.
                            if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print("\u6253\u5370\u65f6\u95f4:" + DateUtil.getDateTime() + "\n");
                            }
                            if (itemsBean.getName().equals("\u5907\u6ce8") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                                    pw.setAlignLeft();
                                    pw.print("\u5907\u6ce8:" + mPrintInfoBean.getRemark() + "\n");
                                }
                            }

                            // The picture source is the item's data, passed straight to PrintUtil.
                            // No fallback is applied here, unlike the logo.
                            if (itemsBean.getName().equals("\u81ea\u5b9a\u4e49\u56fe\u7247") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                            }
                            // Matched by contains, so several text items whose names share the
                            // literal can each print their data centred.
                            if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                        }
                    }
                    // Runs for every group, so centred text from the previous group does not carry
                    // into the next one.
                    pw.setAlignLeft();
                    // Each signature item prints its label and then one empty feed, which leaves a
                    // line free below the label.
                    if (ticketItem.getGroupName().equals("\u7b7e\u540d\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5e97\u957f\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u5e97\u957f\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("\u987e\u5ba2\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u987e\u5ba2\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }
                        }
                    }
                }
            } else if (paperWidth == 80) {
                // Same group walk as the 58 layout, with wider rules, different header spacing and
                // a padding target of 21. The header label also switches on whether codes are
                // shown. The balance and address rules below differ from the 58 layout.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItem : ticketItemGroups) {
                    if (ticketItem.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            pw.setAlignCenter();
                            if (itemsBean.getName().equals("\u5e97\u94faLOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                                else
                                    PrintUtil.printCustomPic("https://res.pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                String shopName = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12)
                                    pw.setFontSize(0);
                                else if (itemsBean.getFontSize() == 17)
                                    pw.setFontSize(1);
                                else if (itemsBean.getFontSize() == 23)
                                    pw.setFontSize(2);
                                pw.setEmphasizedOn();

                                if (TextUtils.isEmpty(itemsBean.getData()))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }
                            pw.setFontSize(0);
                            if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }
                            // Left alignment is set before the barcode item check. The barcode
                            // item re-centres itself, and the following text rows print
                            // left-aligned.
                            pw.setAlignLeft();
                            if (itemsBean.getName().equals("\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u5355\u53f7") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }
                            pw.setEmphasizedOff();
                            if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u64cd\u4f5c\u5458") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u9500\u552e\u4eba\u5458") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                                    pw.printLineFeed();
                                }
                            }
                        }
                    }
                    if (ticketItem.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();

                        boolean isShowShop = false, isShowCode = false, isShowNum = false;
                        boolean isShowUnit = false, isShowPrice = false, isShowZhekou = false, isShowXiaoji = false, isShowHeji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5546\u54c1"))
                                if (itemsBean.isChecked())
                                    isShowShop = true;

                            if (itemsBean.getName().equals("\u7f16\u7801"))
                                if (itemsBean.isChecked())
                                    isShowCode = true;

                            if (itemsBean.getName().equals("\u6570\u91cf")) {
                                if (itemsBean.isChecked()) {
                                    isShowNum = true;
                                    isShowUnit = itemsBean.isShowUnit();
                                }
                            }

                            if (itemsBean.getName().equals("\u5355\u4ef7"))
                                if (itemsBean.isChecked())
                                    isShowPrice = true;

                            if (itemsBean.getName().equals("\u6298\u6263"))
                                if (itemsBean.isChecked())
                                    isShowZhekou = true;

                            if (itemsBean.getName().equals("\u5c0f\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowXiaoji = true;

                            if (itemsBean.getName().equals("\u5408\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowHeji = true;

                        }
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        // When codes are hidden, the header uses the name-only resource label, so
                        // the column title matches rows whose barcode was blanked below.
                        if (isShowPrice) {
                            pw.print(
                                    (isShowCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name))
                                            + Global.getOffset(" ")
                                            + Global.getResourceString(R.string.price) + "     "
                                            + Global.getResourceString(R.string.number) + "          "
                                            + Global.getResourceString(R.string.sub_total) + "\n");
                        } else {
                            pw.print(
                                    (isShowCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name))
                                            + Global.getOffset(" ") + "       "
                                            + Global.getResourceString(R.string.number) + "            "
                                            + Global.getResourceString(R.string.sub_total) + "\n");
                        }

                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        double totalProNum = 0;
                        for (RetailCartDB retailCartDB : retailCartDBList) {
                            if (!isShowCode) {
                                retailCartDB.setSv_p_barcode("");
                            }
                            if (retailCartDB.isWeight() == 1) {
                                totalProNum = CalculateUtil.add(totalProNum, 1);
                            } else {
                                totalProNum = CalculateUtil.add(totalProNum, retailCartDB.getQuantity());
                            }
                            List<String> datass = new ArrayList<>();
                            if (isShowPrice) {
                                datass.addAll(BTPrintDataformat.printDataFormatRetail80Custom(retailCartDB, isShowUnit));
                            } else {
                                datass.addAll(BTPrintDataformat.printDataFormatRetail80CustomNoUnitPrice(retailCartDB, isShowUnit));
                            }
                            if (datass.size() > 0) {
                                for (String s : datass) {
                                    pw.print(s);
                                }
                            }
                        }

                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        if (isShowHeji) {
                            double molingPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder offset = new StringBuilder();
                            // One padding target of 21 counted units serves both header variants
                            // here. For example, a combined count of 9 adds 12 spaces.
                            for (int i = 0; i <
                                    21 - ByteUtils.getWordCount(Global.getDoubleString(totalProNum) + Global.getDoubleMoney(molingPrice))
                                    ; i++) {
                                offset.append(" ");
                            }
                            pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                                    + Global.getDoubleString(totalProNum) + offset.toString() + Global.getDoubleMoney(molingPrice) + "\n");
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }
                    // Same arithmetic as the 58 payment section: discount when positive, zeroed
                    // gap when non-zero, and the voucher barcode only when voucher text exists.
                    if (ticketItem.getGroupName().equals("\u652f\u4ed8\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        double molingPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        double youhuiPrice = CalculateUtil.sub(originToatalPrice, molingPrice);
                        if (youhuiPrice > 0) { //有金额才进行打印
                            pw.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuiPrice) + "\n");
                        }
                        pw.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(molingPrice) + "\n");

                        StringBuilder paywaySB = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                            paywaySB.append(mPrintInfoBean.getOrder_payment());
                            paywaySB.append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            paywaySB.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                            paywaySB.append(mPrintInfoBean.getOrder_payment2());
                            paywaySB.append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        pw.print(paywaySB.toString() + "\n");

                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                        }
                        double zhekouMoling = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        if (zhekouMoling != 0) {
                            pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zhekouMoling) + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.printLineFeed();
                                    datas.add(pw.getDataAndReset());
                                    Bitmap img = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350.0F),
                                            Global.dp2px(MyApplication.getInstance(), 60.0F),
                                            false);
                                    BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), img);
                                    datas.addAll(pw.getImageByte(drawable));
                                }
                            }
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.print("\u652f\u4ed8\u5355\u53f7:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }
                    if (ticketItem.getGroupName().equals("\u5ba2\u6237\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("\u4f1a\u5458\u59d3\u540d") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u5361\u53f7") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u7535\u8bdd") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }
                                if (itemsBean.getName().equals("\u5ba2\u6237\u5730\u5740") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }

                                if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d") && itemsBean.isChecked()) {
                                    // Exactly one balance line prints. The first payment slot's
                                    // amount is subtracted when it matches the literal and the
                                    // print type differs from the other literal; otherwise the
                                    // second slot is tried the same way. Failing both, the
                                    // available amount prints unchanged. This differs from the 58
                                    // layout, which can print zero or two lines.
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("\u50a8\u503c\u5361") && !mPrintInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("\u50a8\u503c\u5361") && !mPrintInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                                    } else {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                    }
                                }

                                if (itemsBean.getName().contains("\u79ef\u5206") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }

                                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    }
                                    double memberJifen = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral());
                                    memberJifen = CalculateUtil.add(memberJifen, mPrintInfoBean.getCurrentJifen());

                                    // The available-points label here is a fixed literal, not the
                                    // resource string used in the 58 layout. The arithmetic is the
                                    // same: available − used + earned.
                                    pw.print("\u53ef\u7528\u79ef\u5206:" + memberJifen + "\n");
                                }


                                if (itemsBean.getName().equals("\u8f66\u724c\u53f7\u7801") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        pw.print(Global.getResourceString(R.string.platenumber_) + mPrintInfoBean.getMemberBean().getSv_mr_platenumber() + "\n");
                                    }
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }
                    if (ticketItem.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String data = itemsBean.getData();
                                    if (TextUtils.isEmpty(data))
                                        data = mPrintInfoBean.getShopTelephone();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + data + "\n");
                                }
                            }

                            // Unlike the 58 layout, the address prints whenever the item is
                            // checked. If both the template data and the shop address are empty,
                            // the label is followed by whatever getShopAddress returns.
                            if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                if (TextUtils.isEmpty(data))
                                    data = mPrintInfoBean.getShopAddress();
                                pw.print(Global.getResourceString(R.string.contact_address_) + data + "\n");
                                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            }

                            if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print("\u6253\u5370\u65f6\u95f4:" + DateUtil.getDateTime() + "\n");
                            }

                            if (itemsBean.getName().equals("\u81ea\u5b9a\u4e49\u56fe\u7247") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                            }
                            if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                            if (itemsBean.getName().equals("\u5907\u6ce8") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                                    pw.setAlignLeft();
                                    pw.print("\u5907\u6ce8:" + mPrintInfoBean.getRemark() + "\n");
                                }
                            }
                        }
                    }
                    // Resets alignment after centred pictures or text, so the signature labels
                    // start at the left margin.
                    pw.setAlignLeft();
                    if (ticketItem.getGroupName().equals("\u7b7e\u540d\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5e97\u957f\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u5e97\u957f\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("\u987e\u5ba2\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u987e\u5ba2\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }
                        }
                    }
                }
            } else if (paperWidth == 110) {
                // Same group walk with the widest rules. The goods header is fixed text, rows come
                // from printDataFormatRetail110, and payment rows are laid out as label and value
                // pairs by HandoverPrint.formatPrintDataSpace2_110.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItem : ticketItemGroups) {
                    if (ticketItem.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            pw.setAlignCenter();
                            if (itemsBean.getName().equals("\u5e97\u94faLOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                                else
                                    PrintUtil.printCustomPic("https://res.pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {

                                String shopName = itemsBean.getData();

                                pw.setAlignCenter();
                                if (itemsBean.getFontSize() == 12)
                                    pw.setFontSize(0);
                                else if (itemsBean.getFontSize() == 17)
                                    pw.setFontSize(1);
                                else if (itemsBean.getFontSize() == 23)
                                    pw.setFontSize(2);
                                pw.setEmphasizedOn();

                                if (TextUtils.isEmpty(itemsBean.getData()))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    pw.printLineFeed();
                                }
                            }
                            pw.setFontSize(0);

                            if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }
                            pw.setAlignLeft();
                            if (itemsBean.getName().equals("\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, datas);
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u5355\u53f7") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }
                            pw.setEmphasizedOff();
                            if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("\u64cd\u4f5c\u5458") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("\u9500\u552e\u4eba\u5458") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                                    pw.printLineFeed();
                                }
                            }
                        }
                    }
                    if (ticketItem.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();

                        // This layout reads no unit flag. The row formatter below takes only the
                        // cart row, so the checked columns affect nothing except barcode blanking
                        // and the total row.
                        boolean isShowShop = false, isShowCode = false, isShowNum = false;
                        boolean isShowPrice = false, isShowZhekou = false, isShowXiaoji = false, isShowHeji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5546\u54c1"))
                                if (itemsBean.isChecked())
                                    isShowShop = true;
                            if (itemsBean.getName().equals("\u7f16\u7801"))
                                if (itemsBean.isChecked())
                                    isShowCode = true;
                            if (itemsBean.getName().equals("\u6570\u91cf"))
                                if (itemsBean.isChecked())
                                    isShowNum = true;
                            if (itemsBean.getName().equals("\u5355\u4ef7"))
                                if (itemsBean.isChecked())
                                    isShowPrice = true;
                            if (itemsBean.getName().equals("\u6298\u6263"))
                                if (itemsBean.isChecked())
                                    isShowZhekou = true;
                            if (itemsBean.getName().equals("\u5c0f\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowXiaoji = true;
                            if (itemsBean.getName().equals("\u5408\u8ba1"))
                                if (itemsBean.isChecked())
                                    isShowHeji = true;
                        }

                        // The header text is fixed and does not change with the column flags read
                        // above.
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                        pw.print("\u5546\u54c1\u540d\u79f0/\u989c\u8272/\u89c4\u683c/\u7f16\u7801 " + Global.getOffset(" ") + "\u6298\u6263       " + "\u5355\u4ef7       " + "\u6570\u91cf    "
                                + Global.getResourceString(R.string.sub_total) + "\n");
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        double totalProNum = 0;
                        for (RetailCartDB retailCartDB : retailCartDBList) {
                            if (!isShowCode) {
                                retailCartDB.setSv_p_barcode("");
                            }
                            if (retailCartDB.isWeight() == 1) {
                                totalProNum = CalculateUtil.add(totalProNum, 1);
                            } else {
                                totalProNum = CalculateUtil.add(totalProNum, retailCartDB.getQuantity());
                            }
                            List<String> datass = new ArrayList<>();
                            // The only per-row option applied is the blanked barcode. Discount,
                            // unit price and the other columns come from the formatter itself.
                            datass.addAll(BTPrintDataformat.printDataFormatRetail110(retailCartDB));
                            if (datass.size() > 0) {
                                for (String s : datass) {
                                    pw.print(s);
                                }
                            }
                        }

                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // The money string is computed once and used for both the padding count
                        // and the printed value. The target is 15 counted units after a long fixed
                        // run of spaces.
                        if (isShowHeji) {
                            StringBuilder offset = new StringBuilder();
                            String money = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                            for (int i = 0; i <
                                    15 - ByteUtils.getWordCount(Global.getDoubleString(totalProNum) + money)
                                    ; i++) {
                                offset.append(" ");
                            }
                            pw.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ")
                                    + Global.getDoubleString(totalProNum) + offset.toString() + money + "\n");
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        }
                    }
                    // The receivable and the payment amounts are appended with + "", so they print
                    // as Java double text (95.0 shows as "95.0") rather than through
                    // getDoubleMoney. The discount and change do go through getDoubleMoney.
                    if (ticketItem.getGroupName().equals("\u652f\u4ed8\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();

                        double molingPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        double youhuiPrice = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        if (youhuiPrice > 0) {//有金额才进行打印
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_),
                                    Global.getDoubleMoney(youhuiPrice) + ""));
                        }

                        pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_),
                                molingPrice + ""));

                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", mPrintInfoBean.getOrder_money() + ""));
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", mPrintInfoBean.getOrder_money2() + ""));
                        }

                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_),
                                    Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                        }
                        double zhekouMoling = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        // Only a positive zeroed gap prints in this layout. The 58 and 80 layouts
                        // print any non-zero gap.
                        if (zhekouMoling > 0) {
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_),
                                    Global.getDoubleMoney(zhekouMoling) + ""));
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // The barcode is built from the voucher text directly. This layout has
                            // no emptiness check before flushing and adding the image.
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7\u6761\u7801") && itemsBean.isChecked()) {
                                pw.printLineFeed();
                                datas.add(pw.getDataAndReset());
                                Bitmap img = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350.0F),
                                        Global.dp2px(MyApplication.getInstance(), 60.0F),
                                        false);
                                BitmapDrawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), img);
                                datas.addAll(pw.getImageByte(drawable));
                            }
                            if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.print("\u652f\u4ed8\u5355\u53f7:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    // Customer rows follow the 80 layout: a single balance line and the literal
                    // points label, with rules before and after when a member exists.
                    if (ticketItem.getGroupName().equals("\u5ba2\u6237\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("\u4f1a\u5458\u59d3\u540d") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u5361\u53f7") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }

                                if (itemsBean.getName().equals("\u4f1a\u5458\u7535\u8bdd") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }
                                if (itemsBean.getName().equals("\u5ba2\u6237\u5730\u5740") && itemsBean.isChecked()) {
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }

                                if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("\u50a8\u503c\u5361") && !mPrintInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("\u50a8\u503c\u5361") && !mPrintInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                                    } else {
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                    }
                                }

                                if (itemsBean.getName().contains("\u79ef\u5206") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }
                                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    }
                                    double memberJifen = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral());
                                    memberJifen = CalculateUtil.add(memberJifen, mPrintInfoBean.getCurrentJifen());

                                    pw.print("\u53ef\u7528\u79ef\u5206:" + memberJifen + "\n");
                                }

                                if (itemsBean.getName().equals("\u8f66\u724c\u53f7\u7801") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        pw.print(Global.getResourceString(R.string.platenumber_) + mPrintInfoBean.getMemberBean().getSv_mr_platenumber() + "\n");
                                    }
                                }
                            }
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        }
                    }

                    // Footer items as in the 80 layout. The address prints whenever it is checked,
                    // falling back to the order's shop address.
                    if (ticketItem.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String data = itemsBean.getData();
                                    if (TextUtils.isEmpty(data))
                                        data = mPrintInfoBean.getShopTelephone();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + data + "\n");
                                }
                            }

                            if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740") && itemsBean.isChecked()) {

                                String data = itemsBean.getData();
                                if (TextUtils.isEmpty(data))
                                    data = mPrintInfoBean.getShopAddress();
                                pw.print(Global.getResourceString(R.string.contact_address_) + data + "\n");
                                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            }

                            if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4") && itemsBean.isChecked()) {
                                pw.print("\u6253\u5370\u65f6\u95f4:" + DateUtil.getDateTime() + "\n");
                            }

                            if (itemsBean.getName().equals("\u81ea\u5b9a\u4e49\u56fe\u7247") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, datas);
                            }
                            if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                            if (itemsBean.getName().equals("\u5907\u6ce8") && itemsBean.isChecked()) {

                                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                                    pw.setAlignLeft();
                                    pw.print("\u5907\u6ce8:" + mPrintInfoBean.getRemark() + "\n");
                                }
                            }

                        }

                    }
                    // This layout does not reset alignment before the signature group, so the
                    // labels keep whatever alignment the previous group left, such as centred
                    // after custom text.
                    if (ticketItem.getGroupName().equals("\u7b7e\u540d\u4fe1\u606f")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItem.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("\u5e97\u957f\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u5e97\u957f\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("\u987e\u5ba2\u7b7e\u540d") && itemsBean.isChecked()) {
                                pw.print("\u987e\u5ba2\u7b7e\u540d:\n");
                                pw.printLineFeed();
                            }
                        }
                    }
                }
            } else if (paperWidth == 245) {
                // Default logo width passed to printCustomA5Pic. A template logoSize overrides it
                // through Integer.parseInt, and non-numeric text throws, which ends the call with
                // an empty list.
                int sv_sell_logo_width = 100;
                int totalNumberRows = 0;
                int totalHeadRows = 0, totalBottomRows = 0, baseRows = 0, pageBottomRows = 0;
                boolean isPrintLogo = false;
                // A non-empty pageType selects the paged form; an empty one selects the single
                // continuous form in the else branch.
                if (!TextUtils.isEmpty(pageType)) {
                    // The paged form works on the list from A5PrintUtils. Entries there with zero
                    // quantity are printed without a row number and are treated as continuations
                    // of the numbered row before them.
                    List<RetailCartDB> tempRetailCartDBList = A5PrintUtils.getTempRetailCartDBList(retailCartDBList);
                    // A5PrintData.calculateRows supplies the header, footer and base row counts
                    // plus the logo flag, which the paging arithmetic below consumes.
                    RowsBean rowsBean = A5PrintData.calculateRows(mPrintInfoBean, receiveTotalPrice, tempRetailCartDBList, null, true);
                    totalNumberRows = rowsBean.getTotalNumberRows();
                    totalHeadRows = rowsBean.getTotalHeadRows();
                    totalBottomRows = rowsBean.getTotalBottomRows();
                    baseRows = rowsBean.getBaseRows();
                    pageBottomRows = rowsBean.getPageBottomRows();
                    isPrintLogo = rowsBean.isPrintLogo();

                    boolean isPageSubtotal = rowsBean.isPageSubtotal();
                    // pageType "1", "2" and "3" give 62, 32 and 20 rows. Any other non-empty value
                    // keeps the initial 20.
                    int totalRows = 20;
                    int oPageRows = 0;
                    if (pageType.equals("1")) {
                        totalRows = 62;
                    } else if (pageType.equals("2")) {
                        totalRows = 32;
                    } else if (pageType.equals("3")) {
                        totalRows = 20;
                    }
                    // For example, with 32 rows, 8 header rows and 4 page-bottom rows, 20 rows
                    // remain for goods.
                    oPageRows = totalRows - totalHeadRows - pageBottomRows;// 可用于商品内容的行数
                    int pagesize = 20;
                    // The operands are ints, so the division already truncates. With 20 rows left
                    // and a logo: 20 / 2 = 10, minus 2 gives 8 items per page. Without a logo: (20
                    // − 1) / 2 = 9, minus 2 gives 7.
                    if (isPrintLogo)
                        pagesize = (int) Math.floor(oPageRows / 2);
                    else
                        pagesize = (int) Math.floor((oPageRows - 1) / 2);
                    pagesize = pagesize - 2;
                    // Pages are the ceiling of entries over page size: 19 entries at 8 per page
                    // give 3 pages. The slices below are cut from this same size.
                    int pageCount = (int) Math.ceil(CalculateUtil.divide(tempRetailCartDBList.size(), pagesize));
                    if (pageType.equals("3")) {
                        // This is the number of items on the last page.
                        int lastPageItems = tempRetailCartDBList.size() - (pagesize * (pageCount - 1));
                        // The lines logged under tag "sss" only trace the paging numbers; they do
                        // not affect the bytes produced.
                        Log.i("sss", "\u89c2\u5bdf\u662f\u5426\u9700\u8981\u589e\u52a0\u884c\u6570 ddd: " + lastPageItems + "   " + pagesize + "    " + pageCount + "    " + totalHeadRows + "   " + totalBottomRows);
                        if (pageCount == 1 || lastPageItems > 0) {
                            // The rows left on the page are 20 minus the header rows minus
                            // (last-page items + 2) * 2 + 1 goods lines. If that is not more than the
                            // footer rows, the footer will not fit, so one more page is added. For
                            // example, 20 - 8 - ((0 + 2) * 2 + 1) = 7. A footer of 7 or more rows
                            // then adds a page.
                            int remainRows = 20 - totalHeadRows - ((lastPageItems + 2) * 2 + 1);
                            Log.i("sss", "\u89c2\u5bdf\u662f\u5426\u9700\u8981\u589e\u52a0\u884c\u6570: " + remainRows + "    " + totalBottomRows + "   " + pagesize + "     " + totalHeadRows);
                            if (remainRows <= totalBottomRows) //如果该页剩余行数小于尾行数就要多加一页
                                pageCount = pageCount + 1;
                        }
                    }
                    // Written once, before the page loop, so the rotation and bold state apply to
                    // every page. Width expansion is switched on and then straight off, so it ends
                    // up off.
                    pw.write(Command.CHINESE_ROTATE_ON);//顺时针旋转
                    pw.write(Command.BOLD_OFF);//取消加粗
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);//汉字设置水平放大
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//汉字取消水平放大
                    pw.setAlignLeft();

                    // The logo style comes from the shop-name item. Items are read in one pass, so
                    // on the first page it affects the logo only if the shop-name item precedes
                    // the logo item. Because it is declared outside the page loop, later pages
                    // keep the style found on page one.
                    String sv_sale_logo = "2";
                    int total_rows_page = 0;
                    // Row numbering continues across pages: page two starts where page one
                    // stopped, and continuation rows never advance it.
                    int row_number = 1;
                    // This running count spans all pages. It gives the grand total on the last
                    // page, and it shadows the field, which is used only in the non-final page
                    // footers.
                    double totalProNum = 0;
                    for (int pp = 0; pp < pageCount; pp++) {
                        // The density command is written at the top of every page and matches the
                        // page type's row count. Any value other than "1" or "2" uses the 20-row
                        // setting.
                        if (pageType.equals("1")) {
                            pw.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            pw.write(Command.PRINT_DENSITY_33);
                        } else {
                            pw.write(Command.PRINT_DENSITY_20);
                        }
                        // Slice of entries for this page. With 8 per page and 19 entries, page
                        // three covers indexes 16 to 18 because end is clamped to the list size.
                        int begin = pp * pagesize;
                        int end = (pp + 1) * pagesize;
                        if (tempRetailCartDBList.size() <= end)
                            end = tempRetailCartDBList.size();
                        // The page counter prints on every page, so the row tally below starts at
                        // 1 to account for it.
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            pw.setAlignLeft();
                        } else {
                            pw.setAlignRight();
                        }
                        pw.print("\u7b2c" + (pp + 1) + "\u9875  \u5171" + pageCount + "\u9875" + "\n");

                        // The running row tally is only written to the log at the end of each
                        // page; it does not change the layout.
                        total_rows_page = 1;

                        //分页需要重复打印的表单内容等-----
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItem : ticketItemGroups210) {
                            // The base group is reprinted on every page: the logo, the title, the
                            // shop name and the two-column base info. Each repeated page therefore
                            // carries its own heading.
                            if (ticketItem.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItem.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                            sv_sale_logo = itemsBean.getStyle210();
                                        }
                                    }
                                    // In this paged form, style "4" left-aligns the logo and every
                                    // other style right-aligns it. The logo is counted as two
                                    // rows.
                                    if (itemsBean.getName().equals("\u5e97\u94faLOGO") && itemsBean.isChecked()) {
                                        if (sv_sale_logo.equals("4"))
                                            pw.setAlignLeft();
                                        else
                                            pw.setAlignRight();
                                        if (!TextUtils.isEmpty(itemsBean.getLogoSize()))
                                            sv_sell_logo_width = Integer.parseInt(itemsBean.getLogoSize());

                                        // The picture is chosen by key. Non-empty item data
                                        // selects the template's own logo, and empty data selects
                                        // the shop logo. PrintUtil resolves each key.
                                        if (!TextUtils.isEmpty(itemsBean.getData()))
                                            PrintUtil.printCustomA5Pic(pw, datas, sv_sell_logo_width, "sales_custom_logo_210");
                                        else
                                            PrintUtil.printCustomA5Pic(pw, datas, sv_sell_logo_width, "shop_logo_url");

                                        total_rows_page = total_rows_page + 2;
                                    }
                                }
                                // Second pass over the same items, so the title and shop name
                                // print after any logo no matter where they sit in the item list.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                    // An unchecked title still prints an empty line at expanded
                                    // width, so the heading height, and the row count, stay the
                                    // same either way. The count adds 2 with a logo (extra feed)
                                    // and 1 without.
                                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                                        if (itemsBean.isChecked()) {
                                            pw.setAlignCenter();//中
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            pw.write(Command.EXPANDED_WIDTH_ON);
                                            pw.print("\u9500\u552e\u5355" + "\n");
                                            pw.write(Command.EXPANDED_WIDTH_OFF);//取消水平放大
                                            if (isPrintLogo) {
                                                pw.printLineFeed();
                                                total_rows_page = total_rows_page + 2;
                                            } else {
                                                total_rows_page++;
                                            }
                                        } else {
                                            pw.setAlignCenter();
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            pw.write(Command.EXPANDED_WIDTH_ON);
                                            pw.print("\n");
                                            pw.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                pw.printLineFeed();
                                                total_rows_page = total_rows_page + 2;
                                            } else {
                                                total_rows_page++;
                                            }
                                        }
                                    }
                                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                        // Three dot feeds are added only when a logo was requested
                                        // and the style is "4" or "5". The continuous form below
                                        // adds them for those styles without checking the logo
                                        // flag.
                                        if (isPrintLogo && (sv_sale_logo.equals("4") || sv_sale_logo.equals("5"))) {
                                            //跳3个空白
                                            pw.write(Command.FEED_PAPER_DOTS);
                                            pw.write(Command.FEED_PAPER_DOTS);
                                            pw.write(Command.FEED_PAPER_DOTS);
                                        }
                                        pw.setAlignCenter();//中

                                        String data = itemsBean.getData();
                                        // Font 12 prints at normal width and counts as one row.
                                        // Any other size switches on expanded width and counts as
                                        // two.
                                        if (itemsBean.getFontSize() == 12) {
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            total_rows_page++;
                                        } else {
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                            total_rows_page = total_rows_page + 2;
                                        }

                                        if (TextUtils.isEmpty(itemsBean.getData()))
                                            data = mPrintInfoBean.getShopName();
                                        pw.print(data);
                                        pw.printLineFeed();
                                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                            pw.printLineFeed();
                                            total_rows_page = total_rows_page + 1;
                                        }
                                    }
                                }
                                // Expanded width is turned off before the base info so the pairs
                                // print at normal width.
                                pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                pw.setAlignLeft();
                                // Base entries are printed two per line: five entries give lines
                                // for the pairs (0,1) and (2,3) plus (4,""), three lines in all.
                                List<String> datas_tem = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                int total_base = datas_tem.size();
                                for (int i = 0; i < total_base; i = i + 2) {
                                    if (i < total_base) {
                                        if (i + 1 < total_base)
                                            pw.print(BTPrintDataformat.formatPrintA5_2Title(datas_tem.get(i), datas_tem.get(i + 1)));
                                        else
                                            pw.print(BTPrintDataformat.formatPrintA5_2Title(datas_tem.get(i), ""));
                                        pw.printLineFeed();
                                        total_rows_page = total_rows_page + 1;
                                    }
                                }
                            }
                            // Goods table for this page only. It prints a top border, title row
                            // and separator, then the entries from begin to end, then either a
                            // page subtotal or, on the last page, the grand total.
                            if (ticketItem.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItem.getItems());
                                List<String> datas_Title = goodsInfo.getTitles();
                                boolean isPrintTotal = goodsInfo.isPrintTotal();

                                // The column count is one more than the titles, matching the
                                // row-number string passed to getA5printContent as the first cell
                                // of each row.
                                pw.print(A5PrintUtils.topString(1 + datas_Title.size()));
                                pw.printLineFeed();
                                total_rows_page++;
                                for (String item_content : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(datas_Title))) {
                                    pw.print(item_content);
                                    pw.printLineFeed();
                                    total_rows_page++;
                                }
                                pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                pw.printLineFeed();
                                total_rows_page++;
                                // 本页金额小计与数量小计
                                double rows_page = 0;
                                // rows_page sums quantity times sell price for this page.
                                // rows_page_all sums the counted quantity under the same weighed
                                // and multi-unit rules as the grand count.
                                double rows_page_all = 0;
                                for (int j = begin; j < end; j++) {
                                    RetailCartDB retailCartDB = tempRetailCartDBList.get(j);
                                    List<String> strings_Title;
                                    // Continuation entries get an empty number cell and do not
                                    // advance row_number. They add one extra row to the tally.
                                    if (retailCartDB.getQuantity() == 0) {
                                        strings_Title = A5PrintUtils.getA5printContent("", tempRetailCartDBList.get(j), datas_Title);
                                        total_rows_page++;
                                    } else {
                                        strings_Title = A5PrintUtils.getA5printContent(String.valueOf(row_number), tempRetailCartDBList.get(j), datas_Title);
                                        row_number++;
                                    }
                                    for (String item_content : A5PrintUtils.contentString2(true, strings_Title)) {
                                        pw.print(item_content);
                                        // A feed follows a content line only if the next entry is
                                        // numbered, if this is the very last entry, or if the next
                                        // page starts with a continuation. Otherwise the next
                                        // print continues on the same line, which joins a row with
                                        // its continuation.
                                        if (j + 1 < tempRetailCartDBList.size()
                                                && tempRetailCartDBList.get(j + 1).getQuantity() != 0) {
                                            pw.printLineFeed();
                                            total_rows_page++;
                                        }
                                        if (j + 1 == tempRetailCartDBList.size()) {
                                            pw.printLineFeed();
                                            total_rows_page++;
                                        }
                                        if (pp < pageCount - 1 && j == end - 1 && tempRetailCartDBList.size() > j + 1 && tempRetailCartDBList.get(j + 1).getQuantity() == 0) {
                                            pw.printLineFeed();
                                            total_rows_page++;
                                        }
                                    }
                                    // With a total row, a separator follows whenever another
                                    // numbered entry, the end of the list, or a page break before
                                    // a continuation comes next. The bottom border is left to the
                                    // totals footer.
                                    if (isPrintTotal) {
                                        if (j + 1 < tempRetailCartDBList.size()
                                                && tempRetailCartDBList.get(j + 1).getQuantity() != 0) {
                                            pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                            total_rows_page++;
                                        }
                                        if (j + 1 == tempRetailCartDBList.size()) {
                                            pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                            total_rows_page++;
                                        }
                                        if (j == end - 1 && tempRetailCartDBList.size() > j + 1 && tempRetailCartDBList.get(j + 1).getQuantity() == 0 && j == end - 1) {
                                            pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                            total_rows_page++;
                                        }
                                    } else {
                                        // Without a total row, the last entry overall closes the
                                        // table with a bottom border, and every other entry gets a
                                        // separator.
                                        if (j == tempRetailCartDBList.size() - 1)
                                            pw.print(A5PrintUtils.bottomString(1 + datas_Title.size()));
                                        else
                                            pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                        total_rows_page++;
                                    }
                                    pw.printLineFeed();
                                    // Weighed entries add 1, multi-unit entries add their
                                    // unit_num, and others add their quantity. For example,
                                    // weighed 2.5, multi-unit unit_num 2 and quantity 3 add up to
                                    // 1 + 2 + 3 = 6.
                                    if (tempRetailCartDBList.get(j).isWeight() == 1) {
                                        totalProNum = CalculateUtil.add(totalProNum, 1);
                                        rows_page_all = CalculateUtil.add(rows_page_all, 1);
                                    } else if (tempRetailCartDBList.get(j).isMutiUnit()) {
                                        totalProNum = CalculateUtil.add(totalProNum, tempRetailCartDBList.get(j).getUnit_num());
                                        rows_page_all = CalculateUtil.add(rows_page_all, tempRetailCartDBList.get(j).getUnit_num());
                                    } else {
                                        totalProNum = CalculateUtil.add(totalProNum, tempRetailCartDBList.get(j).getQuantity());
                                        rows_page_all = CalculateUtil.add(rows_page_all, tempRetailCartDBList.get(j).getQuantity());
                                    }
                                    // The money subtotal always uses quantity times sell price,
                                    // including for multi-unit entries, whose counted quantity
                                    // uses unit_num instead.
                                    rows_page = CalculateUtil.add(rows_page, CalculateUtil.multiply(retailCartDB.getQuantity(), retailCartDB.getSv_p_sellprice()));
                                }
                                // Every page but the last prints its own subtotal footer; the
                                // last page gets the grand total below.
                                if (pp < pageCount - 1) {
                                    String item_content;
                                    // Non-final pages close their table with this page's own
                                    // quantity and money, passed to getA5printBottom with false.
                                    // Those values then reset on the next page.
                                    for (String string2 : A5PrintUtils.contentString2(true,
                                            A5PrintUtils.getA5printBottom(false, datas_Title,
                                                    Global.getDoubleString(rows_page_all),
                                                    Global.getDoubleMoney(rows_page)))) {
                                        item_content = string2;
                                        pw.print(item_content);
                                        pw.printLineFeed();
                                        total_rows_page++;
                                    }
                                    pw.print(A5PrintUtils.bottomString(1 + datas_Title.size()));
                                    pw.printLineFeed();
                                    pw.setAlignLeft();
                                    total_rows_page++;
                                } else {
                                    // The grand-total row uses the running count and the raw
                                    // receivable, not the setMoling value printed in the roll
                                    // layouts. With isPrintTotal off, the table was already closed
                                    // by the last entry's border.
                                    if (isPrintTotal) {
                                        int totalCount = 1 + datas_Title.size();
                                        List<String> contentString2 = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(true, datas_Title, Global.getDoubleString(totalProNum), Global.getDoubleMoney(receiveTotalPrice)));
                                        for (String item_content : contentString2) {
                                            pw.print(item_content);
                                            pw.printLineFeed();
                                            total_rows_page++;
                                        }
                                        pw.print(A5PrintUtils.bottomString(totalCount));
                                        pw.printLineFeed();
                                        pw.setAlignLeft();
                                        total_rows_page++;
                                    }
                                }
                            }
                            // This runs inside the group loop, so each group on a non-final page
                            // contributes its own page-bottom lines. It passes the field count,
                            // not the running count.
                            if (pp < pageCount - 1) {
                                for (String data : A5PrintData.getPageBottomInfo(mPrintInfoBean, receiveTotalPrice, this.totalProNum, ticketItem).getDatas()) {
                                    pw.print(data);
                                    pw.printLineFeed();
                                    total_rows_page++;
                                }
                            }
                            // This also runs once per group. For groups that come before the goods
                            // group, the running count passed here still lacks the last page's
                            // entries.
                            if (pp == pageCount - 1) {//最后一页显示最后的表单内容
                                List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalProNum, ticketItem);
                                for (String item : lastBottomInfo) {
                                    // An entry equal to a fixed literal stands for the template
                                    // picture: printCustomA5Pic prints it at width 100, and it is
                                    // tallied as four rows.
                                    if (item.equals("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                                        pw.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(pw, datas, 100, "sales_custom_picture_210");
                                        total_rows_page = total_rows_page + 4;//自定义图片
                                    } else {
                                        pw.setAlignLeft();
                                        pw.print(item);
                                        pw.printLineFeed();
                                        total_rows_page++;
                                    }
                                }
                            }
                        }
                        // A form feed ends every page, including the last.
                        pw.write(Command.FORM_FEED); //走纸换行-换页
                        Log.i("sss", "\u6253\u5370\u5360\u636e\u603b\u884c\u6570: \u6bcf\u9875    " + total_rows_page + "   " + (33 - total_rows_page));
                    }
                    Log.i("sss", "\u6253\u5370\u5360\u636e\u603b\u884c\u6570: " + totalHeadRows + "    " + totalNumberRows + "    " + total_rows_page);
                } else {

                    // Continuous form: the same setup commands, with no page counter, density or
                    // row tally, and no repeated headings.
                    pw.write(Command.CHINESE_ROTATE_ON);//顺时针旋转
                    pw.write(Command.BOLD_OFF);//取消加粗
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);//汉字设置水平放大
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//汉字取消水平放大
                    pw.setAlignLeft();

                    // Here the style sets the logo alignment five ways: "1" and "4" give left, "2"
                    // gives center, and "3" and "5" give right. Any other style leaves the
                    // alignment as it was. As in the paged form, the shop-name item must come
                    // before the logo for its style to apply.
                    String sv_sale_logo = "2";
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItem : ticketItemGroups210) {
                        if (ticketItem.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItem.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                        sv_sale_logo = itemsBean.getStyle210();
                                    }
                                }
                                if (itemsBean.getName().equals("\u5e97\u94faLOGO") && itemsBean.isChecked()) {
                                    if (sv_sale_logo.equals("1")) {
                                        pw.setAlignLeft();
                                    } else if (sv_sale_logo.equals("2")) {
                                        pw.setAlignCenter();
                                    } else if (sv_sale_logo.equals("3")) {
                                        pw.setAlignRight();
                                    } else if (sv_sale_logo.equals("4")) {
                                        pw.setAlignLeft();
                                    } else if (sv_sale_logo.equals("5")) {
                                        pw.setAlignRight();
                                    }

                                    if (!TextUtils.isEmpty(itemsBean.getLogoSize()))
                                        sv_sell_logo_width = Integer.parseInt(itemsBean.getLogoSize());

                                    if (!TextUtils.isEmpty(itemsBean.getData()))
                                        PrintUtil.printCustomA5Pic(pw, datas, sv_sell_logo_width, "sales_custom_logo_210");
                                    else
                                        PrintUtil.printCustomA5Pic(pw, datas, sv_sell_logo_width, "shop_logo_url");
                                    // This form honours the logo's marginBottom with extra feeds.
                                    // The paged form counts two rows for the logo instead.
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }

                            }

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                // The title prints only when checked, without the expanded-width
                                // toggling the paged form uses.
                                if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b") && itemsBean.isChecked()) {
                                    pw.setAlignCenter();//中
                                    pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    pw.print("\u9500\u552e\u5355" + "\n");
                                    pw.printLineFeed();
                                }

                                if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0") && itemsBean.isChecked()) {
                                    // The dot feeds depend only on style "4" or "5", whether or
                                    // not a logo was printed.
                                    if (sv_sale_logo.equals("4") || sv_sale_logo.equals("5")) {
                                        //跳3个空白
                                        pw.write(Command.FEED_PAPER_DOTS);
                                        pw.write(Command.FEED_PAPER_DOTS);
                                        pw.write(Command.FEED_PAPER_DOTS);
                                    }

                                    pw.setAlignCenter();//中

                                    String data = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 12) {
                                        pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(itemsBean.getData()))
                                        data = mPrintInfoBean.getShopName();
                                    pw.print(data);
                                    pw.printLineFeed();
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                            }

                            // One feed and a width reset separate the heading from the base info
                            // pairs, which print two per line as in the paged form.
                            pw.printLineFeed();
                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            pw.setAlignLeft();
                            List<String> datas_tem = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                            int total_base = datas_tem.size();
                            for (int i = 0; i < total_base; i = i + 2) {
                                if (i < total_base) {
                                    if (i + 1 < total_base)
                                        pw.print(BTPrintDataformat.formatPrintA5_2Title(datas_tem.get(i), datas_tem.get(i + 1)));
                                    else
                                        pw.print(BTPrintDataformat.formatPrintA5_2Title(datas_tem.get(i), ""));
                                    pw.printLineFeed();
                                }
                            }

                        }
                        // Declared inside the group loop, so it restarts at zero for each group.
                        // Only the goods group passes a filled count to getLastBottomInfo; other
                        // groups pass 0.
                        double totalProNum = 0;
                        if (ticketItem.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                            TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItem.getItems());
                            List<String> datas_Title = goodsInfo.getTitles();
                            boolean isPrintTotal = goodsInfo.isPrintTotal();

                            pw.print(A5PrintUtils.topString(1 + datas_Title.size()));
                            pw.printLineFeed();
                            // This form formats cells with contentString3, where the paged form
                            // uses contentString2.
                            for (String item_content : A5PrintUtils.contentString3(true, A5PrintUtils.getA5printTitles(datas_Title))) {
                                pw.print(item_content);
                                pw.printLineFeed();
                            }
                            pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                            pw.printLineFeed();
                            // Rows come straight from the filtered cart list, numbered from 1 with
                            // no continuation rows, since that list holds only rows with positive
                            // quantity.
                            for (int j = 0; j < retailCartDBList.size(); j++) {
                                List<String> strings_Title;
                                strings_Title = A5PrintUtils.getA5printContent((j + 1) + "", retailCartDBList.get(j), datas_Title);

                                for (String item_content : A5PrintUtils.contentString3(true, strings_Title)) {
                                    pw.print(item_content);
                                    pw.printLineFeed();
                                }

                                if (isPrintTotal) {
                                    pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                } else {
                                    if (j == retailCartDBList.size() - 1)
                                        pw.print(A5PrintUtils.bottomString(1 + datas_Title.size()));
                                    else
                                        pw.print(A5PrintUtils.midString(1 + datas_Title.size()));
                                }
                                pw.printLineFeed();
                                if (retailCartDBList.get(j).isWeight() == 1) {
                                    totalProNum = CalculateUtil.add(totalProNum, 1);
                                } else {
                                    if (retailCartDBList.get(j).isMutiUnit()) {
                                        //多单位商品
                                        totalProNum = CalculateUtil.add(totalProNum, retailCartDBList.get(j).getUnit_num());
                                    } else
                                        totalProNum = CalculateUtil.add(totalProNum, retailCartDBList.get(j).getQuantity());
                                }
                            }
                            // The grand-total row uses the raw receivable and this group's count,
                            // then closes the table with a bottom border.
                            if (isPrintTotal) {
                                for (String item_content : A5PrintUtils.contentString3(true, A5PrintUtils.getA5printBottom(true, datas_Title, Global.getDoubleString(totalProNum), Global.getDoubleMoney(receiveTotalPrice)))) {
                                    pw.print(item_content);
                                    pw.printLineFeed();
                                }
                                pw.print(A5PrintUtils.bottomString(1 + datas_Title.size()));
                                pw.printLineFeed();
                                pw.setAlignLeft();
                            }
                        }

                        // Runs for every group, so each one prints its own trailing lines, and a
                        // picture marker becomes the template picture at width 100.
                        List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalProNum, ticketItem);
                        for (String item : lastBottomInfo) {
                            if (item.equals("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                                pw.setAlignCenter();//居中
                                PrintUtil.printCustomA5Pic(pw, datas, 100, "sales_custom_picture_210");
                            } else {
                                pw.setAlignLeft();
                                pw.print(item);
                                pw.printLineFeed();
                            }
                        }
                    }
                    // A single feed and one form feed end the continuous form. The paged form
                    // already fed after each page.
                    pw.printLineFeed();
                    pw.write(Command.FORM_FEED); //走纸换行-换页
                }
            }

            // Roll widths get four feeds and a partial cut. The 245 forms end with their form feed
            // instead.
            if (paperWidth != 245) {
                for (int i = 0; i < 4; i++) {
                    pw.printLineFeed();
                }
                pw.feedPaperCutPartial();
            }


            // getDataAndClose hands over the text still pending in the writer as the last chunk,
            // after any images added earlier.
            datas.add(pw.getDataAndClose());

        } catch (Exception e) {
            // Any exception discards all chunks gathered so far and returns an empty list, so the
            // caller never receives a partly built ticket.
            Log.e("sss", "getPrintData failed", e);
            return new ArrayList<>();
        }
        return datas;
    }
}
