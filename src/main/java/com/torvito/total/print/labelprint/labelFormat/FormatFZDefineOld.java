/*
 * Turns a user-designed label template and one product record into a gprinter LabelCommand byte
 * stream for a label printer. The constructor captures the template, the product, the copy count
 * and the logged-in user's shop name. getData() emits the page setup, then walks each template
 * item, maps its editor position to printer dots and turns it into text or a CODE128 barcode. It
 * finishes with the print, beep and drawer commands. checkText and formatDateTime normalise the
 * product values before they are printed.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatFZDefineOld extends BaseFormat {


    /**
     * Number of copies passed to the PRINT command; it is not checked, so zero or a negative value
     * goes to the printer as given.
     */
    int count;
    /**
     * Template holding the label size and the list of positioned items; getData reads it on every
     * call.
     */
    private DefineLabelModel.DataBean dataBean;
    /**
     * Product record supplying every printed value except the shop name and custom text.
     */
    private FzSpecDB mFzLabelPrintDB;
    private String shopName;

    /**
     * Nothing is copied; later changes to the passed template or record show up in later getData
     * calls.
     */
    public FormatFZDefineOld(DefineLabelModel.DataBean dataBean, FzSpecDB mFzLabelPrintDB, int count) {
        this.dataBean = dataBean;
        this.mFzLabelPrintDB = mFzLabelPrintDB;
        this.count = count;

        // Read once here, so a shop-name change after construction is not reflected in labels from
        // this instance.
        shopName = Login.getInstance().getUserInfo().getSv_us_name();

    }

    /**
     * Builds a fresh command each call, so repeated calls produce the same bytes unless the
     * template, record or rotation preference changed.
     */
    @Override
    public Vector<Byte> getData() {
        LabelCommand tsc = new LabelCommand();
        // Width and height are truncated to whole units, so a 40.5 by 30 template is sent as 40 by
        // 30.
        tsc.addSize((int) dataBean.getWidth(), (int) dataBean.getHeight()); // 设置标签尺寸，按照实际尺寸设置

        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区

        // With a null or empty item list the label is still set up, printed blank count times, and
        // followed by the beep and drawer commands.
        if (dataBean.getPricesTagItems() != null && dataBean.getPricesTagItems().size() > 0) {
            //编辑器坐标按 7.4/9 换算为标签机坐标，标签宽高按每毫米8点换算
            for (DefineLabelModel.DataBean.PricesTagItemsBean bean : dataBean.getPricesTagItems()) {
                // The ratio is about 0.822, so an item with left 100 lands near x 82 after the int
                // cast drops the fraction.
                double ratio = CalculateUtil.divide5(7.4, 9.0);
                //横向x坐标
                int xCoord = (int) CalculateUtil.multiply(ratio, bean.getLeft());
                //纵坐标y
                int yCoord = (int) CalculateUtil.multiply(ratio, bean.getTop());
                LabelCommand.FONTMUL mulSingle = LabelCommand.FONTMUL.MUL_1;
                LabelCommand.ROTATION rotate = LabelCommand.ROTATION.ROTATION_0;
                // Label size in dots at 8 per unit, e.g. a width of 40 gives 320; this is used
                // only to mirror positions under 180-degree rotation.
                int width = (int) CalculateUtil.multiply(dataBean.getWidth(), 8);
                int height = (int) CalculateUtil.multiply(dataBean.getHeight(), 8);
                // Read from preferences once per item, so all items on one label normally share a
                // direction; any value other than "180" leaves rotation at 0.
                String rotateDir = MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0");
                // Mirrors the anchor across the label, e.g. x 82 on a 320-dot label becomes 238;
                // only the anchor point moves, not the item's extent.
                if (rotateDir.equals("180")) {
                    rotate = LabelCommand.ROTATION.ROTATION_180;
                    xCoord = width - xCoord;
                    yCoord = height - yCoord;
                }
                LabelCommand.FONTTYPE type = LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE;
                // Fonts under size 20 print at normal scale, and size 20 or more at double scale
                // in both directions.
                LabelCommand.FONTMUL mulDouble = bean.getFontSize() < 20 ? LabelCommand.FONTMUL.MUL_1 : LabelCommand.FONTMUL.MUL_2;
                // Each branch tests group then name, so a null group or name throws
                // NullPointerException; an item matching no pair prints nothing, and the distinct
                // pairs mean at most one matches.
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("品牌"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_brand_name()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("颜色"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_specs_color()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("季节"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSeason_name()));
                // A year of zero or less prints as empty, so only the optional title appears.
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("年份"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_particular_year() > 0 ? mFzLabelPrintDB.getSv_particular_year() + "" : ""));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("执行标准"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getExecutivestandard()));
                // Computed for every item whether or not it is the warranty item, and a value of
                // "0" prints as nothing.
                String guaranteePeriod = checkText(mFzLabelPrintDB.getSv_guaranteeperiod());
                if (guaranteePeriod.equals("0"))
                    guaranteePeriod = "";
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("质保天数"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + guaranteePeriod);
                // The raw value must be non-null; checkText turns null into an empty string, which
                // formatDateTime then returns as empty.
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("生产日期"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + formatDateTime(bean.getDateTimeDisplayModel(), checkText(mFzLabelPrintDB.getSv_production_date())));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("产地"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_productionplace()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("商品名称"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_name()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("店铺名称"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(shopName));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("规格"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_specs()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("供应商"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_suname()));
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("单位"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_unit()));
                // A member price of exactly 0 is left blank, while the retail price below is
                // always formatted, so a zero retail price still prints.
                String memberPrice = mFzLabelPrintDB.getSv_p_member_unitprice() != 0 ? Global.getDoubleMoney(mFzLabelPrintDB.getSv_p_member_unitprice()) : "";
                if (bean.getGroup().equals("价格字段") && bean.getName().equals("会员价"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + memberPrice);
                if (bean.getGroup().equals("价格字段") && bean.getName().equals("零售价"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + Global.getDoubleMoney(mFzLabelPrintDB.getProduct_price()));
                if (bean.getGroup().equals("条码/货号字段") && bean.getName().equals("商品货号")) {
                    int height1 = bean.getBarCodeHeight();
                    // Type 1 prints the article number as text with the optional title; type 2
                    // draws a CODE128 barcode without readable digits; any other value draws it
                    // with digits beneath.
                    if (bean.getDisplayType() == 1) {
                        tsc.addText(xCoord, yCoord, type, rotate,
                                mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_artno()));
                    } else if (bean.getDisplayType() == 2) {
                        // Barcode modes skip empty numbers entirely, while text mode still prints
                        // the title even when the number is empty.
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_artno()))
                            tsc.add1DBarcode(xCoord, yCoord, LabelCommand.BARCODETYPE.CODE128, height1, LabelCommand.READABEL.DISABLE, rotate, checkText(mFzLabelPrintDB.getSv_p_artno()));
                    } else {
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_artno()))
                            tsc.add1DBarcode(xCoord, yCoord, LabelCommand.BARCODETYPE.CODE128, height1, LabelCommand.READABEL.EANBEL, rotate, checkText(mFzLabelPrintDB.getSv_p_artno()));
                    }
                }
                if (bean.getGroup().equals("条码/货号字段") && bean.getName().equals("商品条码")) {
                    // Barcode height comes straight from the template in printer dots and is not
                    // scaled by the editor ratio.
                    int height1 = bean.getBarCodeHeight();
                    // The barcode field uses getBarCodeDisplayType, while the article number uses
                    // getDisplayType. Its text mode prefixes the title when the display model is 1.
                    if (bean.getBarCodeDisplayType() == 1) {
                        tsc.addText(xCoord, yCoord, type, rotate,
                                mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getSv_p_barcode()));
                    } else if (bean.getBarCodeDisplayType() == 2) {
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_barcode()))
                            tsc.add1DBarcode(xCoord, yCoord, LabelCommand.BARCODETYPE.CODE128, height1, LabelCommand.READABEL.DISABLE, rotate, checkText(mFzLabelPrintDB.getSv_p_barcode()));
                    } else {
                        if (!TextUtils.isEmpty(mFzLabelPrintDB.getSv_p_barcode()))
                            tsc.add1DBarcode(xCoord, yCoord, LabelCommand.BARCODETYPE.CODE128, height1, LabelCommand.READABEL.EANBEL, rotate, checkText(mFzLabelPrintDB.getSv_p_barcode()));
                    }
                }
                // Custom text prints the item's title as its content and ignores the display
                // model.
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("自定义文本"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, checkText(bean.getTitle()));
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("性别信息"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getGender_name()));
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("面料成分"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getFabric_name()));
                // Both category items print the stored id strings, not category names.
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("一级分类"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getProductcategory_id()));
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("二级分类"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getProductsubcategory_id()));
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("款式信息"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getStyle_name()));
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("安全标准"))
                    tsc.addText(xCoord, yCoord, type, rotate, mulDouble, mulDouble, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(mFzLabelPrintDB.getStandard_name()));
            }
        }


        // One label set with count copies of it.
        tsc.addPrint(1, count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        // Appended on every label, after the beep.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        return tsc.getCommand();
    }

    /**
     * Maps both null and empty to an empty string so concatenation never prints the word null.
     */
    private String checkText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Keeps only the part before the first space and reformats a three-part dash-separated date,
     * e.g. a value shaped yyyy-MM-dd HH:mm:ss with model 2 becomes yyyy/MM/dd, and with model 3 or
     * any other model becomes MM/dd.
     */
    private String formatDateTime(int model, String dateTime) {
        String formatDate = "";
        // A value without a space, including a bare date, returns empty and is not printed.
        if (dateTime.contains(" ")) {
            formatDate = dateTime.split(" ")[0];
            String[] date = formatDate.split("-");
            // When the date part does not split into exactly three pieces it is returned
            // unchanged.
            if (date.length == 3) {
                if (model == 1) {
                    formatDate = date[0] + "年" + date[1] + "月" + date[2] + "日";
                } else if (model == 2) {
                    formatDate = date[0] + "/" + date[1] + "/" + date[2];
                } else {
                    formatDate = date[1] + "/" + date[2];
                }
            }
        }
        return formatDate;
    }
}
