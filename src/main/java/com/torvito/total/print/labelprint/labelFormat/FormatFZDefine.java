/*
 * Builds the byte command stream for one product label from a user-defined template, using the
 * gprinter LabelCommand builder. The constructor captures the template, the product record and the
 * copy count, and reads the shop name once from the Login singleton. getData sets the label size
 * and gap and clears the buffer. It then walks each template item, turns its left/top into printer
 * coordinates, and emits text or a CODE128 barcode whenever the item's group and name match a
 * known field. Values come from the product record through checkText, so null prints as nothing,
 * and dates go through formatData; the stream ends with a print command for count copies, a beep
 * and a cash drawer pulse.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Calendar;
import java.util.Vector;

/**
 * getData only reads the fields set in the constructor, so each call builds a fresh, independent
 * command stream from the same template and record.
 */
public class FormatFZDefine extends BaseFormat {
    /**
     * Product record that supplies every printed value; nearly every field branch dereferences it,
     * so it must be non-null whenever the template has items.
     */
    private FzLabelPrintDB mFzLabelPrintDB;
    private String shopName;
    /**
     * Template: its width and height set the label size, the mirror bounds and the name-wrap
     * limit, and its item list decides everything printed.
     */
    private DefineLabelModel.DataBean dataBean;
    /**
     * Passed as the second argument of addPrint, so it sets how many copies of the finished label
     * are printed.
     */
    int count;

    public FormatFZDefine(DefineLabelModel.DataBean dataBean, FzLabelPrintDB fzLabelPrintDB, int count) {
        this.dataBean = dataBean;
        this.mFzLabelPrintDB = fzLabelPrintDB;
        this.count = count;
        // The shop name is captured once here, so a later change of login does not affect this
        // instance; Login's user info must be present at construction.
        this.shopName = Login.getInstance().getUserInfo().getSv_us_name();
    }

    @Override
    public Vector<Byte> getData() {
        LabelCommand tsc = new LabelCommand();
        // The casts drop fractions, so a width of 40.5 becomes 40 for the size command, while maxX
        // and the wrap limit below use the unrounded value.
        tsc.addSize((int) dataBean.getWidth(), (int) dataBean.getHeight()); // 设置标签尺寸,按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区

        // With a null or empty item list nothing is drawn, but the print, beep and drawer commands
        // are still appended, so blank labels come out.
        if (dataBean.getPricesTagItems() != null && dataBean.getPricesTagItems().size() > 0) {
            for (DefineLabelModel.DataBean.PricesTagItemsBean itemsBean : dataBean.getPricesTagItems()) {
                // Template positions are scaled by the ratio 7.4/9 before printing; for example, a
                // left of 90 becomes about 74 after the multiply and the int cast.
                double v = CalculateUtil.divide5(7.4, 9);
                int left = (int) CalculateUtil.multiply(v, itemsBean.getLeft());
                int top = (int) CalculateUtil.multiply(v, itemsBean.getTop());

                // FONTMUL为字体的倍数
                LabelCommand.FONTMUL mul = LabelCommand.FONTMUL.MUL_1;
                LabelCommand.ROTATION rotation = LabelCommand.ROTATION.ROTATION_0;

                // Bounds used only for the 180-degree mirror: a width of 40 gives maxX 320.
                int maxX = (int) CalculateUtil.multiply(dataBean.getWidth(), 8);
                int maxY = (int) CalculateUtil.multiply(dataBean.getHeight(), 8);

                // The setting is read again for each item; any value other than "180", including
                // the default "0", keeps rotation 0 and leaves coordinates unchanged.
                String direction = MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0");
                if (direction.equals("180")) {
                    rotation = LabelCommand.ROTATION.ROTATION_180;
                    // Mirrors the anchor point, e.g. maxX 320 and left 74 give 246, so a label
                    // printed upside down keeps its layout.
                    left = maxX - left;
                    top = maxY - top;
                }
                LabelCommand.FONTTYPE fontType = LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE;
                // Font sizes below 20 print at single scale; 20 and above double both axes.
                if (itemsBean.getFontSize() < 20) {
                    mul = LabelCommand.FONTMUL.MUL_1;
                } else {
                    mul = LabelCommand.FONTMUL.MUL_2;
                }


                // Each field is an independent if with exact string matches, so an item that
                // matches no group/name pair prints nothing; the title is prefixed only when the
                // display model is 1.
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("品牌")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_brand_name()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("颜色")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_specs_color()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("季节")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSeason_name()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("年份")) {
                    // A year of 0 or less is treated as unset and prints as blank.
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_particular_year() > 0 ? mFzLabelPrintDB.getSv_particular_year() + "" : ""));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("执行标准")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getExecutivestandard()));
                }
                // A guarantee period of "0" is treated as unset, so only the title (if shown) is
                // printed.
                String sv_guaranteeperiod = checkText(mFzLabelPrintDB.getSv_guaranteeperiod());
                if (sv_guaranteeperiod.equals("0")) {
                    sv_guaranteeperiod = "";
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("质保天数")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + sv_guaranteeperiod);
                }

                // An empty production date reaches formatData as "", which has no space, so
                // today's date is printed in the chosen format.
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("生产日期")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + formatData(itemsBean.getDateTimeDisplayModel(), checkText(mFzLabelPrintDB.getSv_production_date())));

                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("产地")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_productionplace()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("商品名称")) {
                    String product_name = (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_name());
                    /**换行*/
                    double mWidth = dataBean.getWidth() / 2.0;
                    if (ByteUtils.getWordCount(product_name) > mWidth) {
                        int i = 0;
                        // This finds the first prefix length whose word count goes above the
                        // limit and keeps i one character shorter, so the first line fits. If no
                        // shorter prefix goes above it, the loop runs to the end.
                        for (i = 0; i < product_name.length(); i++) {
                            String substring = product_name.substring(0, i);
                            if (ByteUtils.getWordCount(substring) > mWidth) {
                                i--;
                                break;
                            }
                        }
                        // 未找到分割点时，整行放到第二行
                        if (i >= product_name.length()) {
                            i = 0;
                        }
                        // The first i characters form line one and the rest line two; when i was
                        // reset to 0, line one is empty and the whole name goes below.
                        String product_name0 = product_name.substring(0, i);
                        String product_name1 = product_name.substring(i);
                        tsc.addText(left, top, fontType, rotation, mul, mul, product_name0);
                        // The second line sits a fixed 32 below the first at the same x; this
                        // offset is not scaled by the ratio and not mirrored when rotated.
                        tsc.addText(left, top + 32, fontType, rotation, mul, mul, product_name1);
                    } else
                        tsc.addText(left, top, fontType, rotation, mul, mul, product_name);
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("店铺名称")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(shopName));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("规格")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_specs()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("供应商")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_suname()));
                }
                if (itemsBean.getGroup().equals("基础字段") && itemsBean.getName().equals("单位")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_unit()));
                }

                // A member price of exactly 0 prints as blank, whereas the retail price below is
                // always formatted, even when it is 0.
                String member_price = mFzLabelPrintDB.getSv_p_member_unitprice() != 0 ? Global.getDoubleMoney(mFzLabelPrintDB.getSv_p_member_unitprice()) : "";
                if (itemsBean.getGroup().equals("价格字段") && itemsBean.getName().equals("会员价")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + member_price);
                }
                if (itemsBean.getGroup().equals("价格字段") && itemsBean.getName().equals("零售价")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + Global.getDoubleMoney(mFzLabelPrintDB.getProduct_price()));
                }

                // Display type 1 prints text; 2 prints a barcode without readable text; any other
                // value prints a barcode with text. Barcode height is taken from the item
                // unscaled.
                if (itemsBean.getGroup().equals("条码/货号字段") && itemsBean.getName().equals("商品货号")) {
                    int height = itemsBean.getBarCodeHeight();
                    if (itemsBean.getDisplayType() == 1) {// 1文本形式
                        tsc.addText(left, top, fontType, rotation, mul, mul,
                                (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_artno()));
                    } else if (itemsBean.getDisplayType() == 2) {// 2条形码无文字
                        // In the barcode modes an empty article number draws nothing at all, while
                        // text mode still prints the title prefix.
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_artno())) {
                            tsc.add1DBarcode(left, top, LabelCommand.BARCODETYPE.CODE128, height, LabelCommand.READABEL.DISABLE,
                                    rotation, checkText(mFzLabelPrintDB.getSv_p_artno()));
                        }
                    } else {                        // 3条形码并带文字
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_artno())) {
                            tsc.add1DBarcode(left, top, LabelCommand.BARCODETYPE.CODE128, height, LabelCommand.READABEL.EANBEL,
                                    rotation, checkText(mFzLabelPrintDB.getSv_p_artno()));
                        }
                    }
                }
                // The barcode field reads getBarCodeDisplayType, not getDisplayType, to choose its
                // mode; the three modes and the empty-value rule otherwise match the
                // article-number branch.
                if (itemsBean.getGroup().equals("条码/货号字段") && itemsBean.getName().equals("商品条码")) {
                    int height = itemsBean.getBarCodeHeight();
                    // As for the article number, barcode text mode prints the title prefix when the
                    // display model is 1.
                    if (itemsBean.getBarCodeDisplayType() == 1) {// 1文本形式
                        tsc.addText(left, top, fontType, rotation, mul, mul,
                                (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_barcode()));
                    } else if (itemsBean.getBarCodeDisplayType() == 2) {// 2条形码无文字
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_barcode())) {
                            tsc.add1DBarcode(left, top, LabelCommand.BARCODETYPE.CODE128, height, LabelCommand.READABEL.DISABLE,
                                    rotation, checkText(mFzLabelPrintDB.getSv_p_barcode()));
                        }
                    } else {                        // 3条形码并带文字
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_barcode())) {
                            tsc.add1DBarcode(left, top, LabelCommand.BARCODETYPE.CODE128, height, LabelCommand.READABEL.EANBEL,
                                    rotation, checkText(mFzLabelPrintDB.getSv_p_barcode()));
                        }
                    }
                }
                // Custom text prints the item's title alone, whatever the display model.
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("自定义文本")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            checkText(itemsBean.getTitle()));
                }
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("性别信息")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getGender_name()));
                }
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("面料成分")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getFabric_name()));
                }
                // Both category fields print the record's stored id value as text.
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("一级分类")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getProductcategory_id()));
                }
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("二级分类")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getProductsubcategory_id()));
                }
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("款式信息")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getStyle_name()));
                }
                if (itemsBean.getGroup().equals("其他信息") && itemsBean.getName().equals("安全类别")) {
                    tsc.addText(left, top, fontType, rotation, mul, mul,
                            (itemsBean.getDisplayModel() == 1 ? itemsBean.getTitle() : "") + checkText(mFzLabelPrintDB.getStandard_name()));
                }
            }
        }

        // These commands come after all items, so the print, beep and drawer pulse act on the
        // fully built label.
        tsc.addPrint(1, count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        // 发送开钱箱指令
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The caller receives the complete command vector to send to the printer.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Null and empty both map to "", so concatenation never prints the word "null".
     */
    private String checkText(String message) {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    /**
     * Formats a stored date string by model: 1 with year/month/day characters, 2 as year/month/day
     * with slashes, 3 as month/day, 5 with the time added. Any other model keeps the raw date part
     * for a stored date, or returns "" for the current date.
     */
    private String formatData(int model, String dataString) {
        String days = "";
        // A space is what marks a value as a stored date; the date part before it is split on "-".
        if (dataString.contains(" ")) {
            days = dataString.split(" ")[0];
            String[] ss = days.split("-");
            // If the date part does not split into exactly three pieces, it is returned unchanged.
            if (ss.length == 3) {
                if (model == 1) {
                    days = ss[0] + "年" + ss[1] + "月" + ss[2] + "日";
                } else if (model == 2) {
                    days = ss[0] + "/" + ss[1] + "/" + ss[2];
                } else if (model == 3) {
                    days = ss[1] + "/" + ss[2];
                }

                // Model 5 adds the time only when the part after the space contains "+" and splits
                // into three colon-separated pieces; otherwise the raw date part is returned.
                if (model == 5) {
                    if (dataString.split(" ").length > 1) {
                        String hourMinute = dataString.split(" ")[1];
                        if (hourMinute.contains("+")) {
                            String hourMinuteSecond = hourMinute.split("\\+")[0];
                            String[] hourMinuteSeconds = hourMinuteSecond.split(":");
                            if (hourMinuteSeconds.length == 3) {
                                days = ss[0] + "/" + ss[1] + "/" + ss[2] + " " + hourMinuteSeconds[0] + ":" + hourMinuteSeconds[1] + ":" + hourMinuteSeconds[2];
                            }
                        }

                    }
                }
            }
        } else {
            // With no space in the input, including empty input, the current clock is used; its
            // numbers are not zero-padded, so month 5 prints as "5", not "05".
            Calendar calendar = Calendar.getInstance();
            if (model == 1) {
                days = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DATE) + "日";
            } else if (model == 2) {
                days = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DATE);
            } else if (model == 3) {
                days = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DATE);
            }

            if (model == 5) {
                days = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DATE) + " "
                        + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            }
        }

        return days;
    }

}
