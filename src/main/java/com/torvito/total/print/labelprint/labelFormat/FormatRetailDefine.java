/*
 * Renders a label from a user-defined template: the template supplies the label size and a list of
 * positioned items, and the product record supplies the values printed into them. getData scales
 * each item's left/top into printer coordinates, mirrors them when the direction preference is
 * "180", and picks a text or barcode command by matching the item's group and name. checkText
 * turns null or empty values into "", and formatData rewrites the production date, or the current
 * time when no date-time is stored, in the style the item selects. The print, beep and cash-drawer
 * commands come last.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Calendar;
import java.util.Vector;

public class FormatRetailDefine extends BaseFormat {
    /**
     * The template: label width and height plus the positioned items to draw.
     */
    private DefineLabelModel.DataBean dataBean;
    /**
     * The product record whose fields fill the template items.
     */
    private RetailSpecDB retailLabelPrintDB;
    int count;

    public FormatRetailDefine(DefineLabelModel.DataBean dataBean, RetailSpecDB retailLabelPrintDB, int count) {
        this.dataBean = dataBean;
        this.retailLabelPrintDB = retailLabelPrintDB;
        this.count = count;
        // The shop name is taken from the logged-in user when this object is built, not when
        // getData runs.
        shopName = Login.getInstance().getUserInfo().getSv_us_name();

    }

    private String shopName;

    @Override
    public Vector<Byte> getData() {

        // The label size is the template's width and height cast to int.
        LabelCommand tsc = new LabelCommand();

        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize((int) dataBean.getWidth(), (int) dataBean.getHeight());

        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);

        tsc.addCls();

        // A null or empty item list adds no drawing commands, so count blank labels are still
        // printed.
        if (dataBean.getPricesTagItems() != null && dataBean.getPricesTagItems().size() > 0) {
            for (DefineLabelModel.DataBean.PricesTagItemsBean bean : dataBean.getPricesTagItems()) {
                // The same scale factor, from CalculateUtil.divide5(7.4, 9), converts every item's
                // left and top; the int casts below drop any fraction.
                double pl = CalculateUtil.divide5(7.4, 9);

                int x = (int) CalculateUtil.multiply(pl, bean.getLeft());
                int y = (int) CalculateUtil.multiply(pl, bean.getTop());


                LabelCommand.FONTMUL fontmul = LabelCommand.FONTMUL.MUL_1;
                LabelCommand.ROTATION rotation = LabelCommand.ROTATION.ROTATION_0;
                // xl and yl are the label width and height times 8, the span used for mirroring;
                // for a 50 x 30 label they are 400 and 240, so an item at (82, 40) moves to (318,
                // 200).
                int xl = (int) CalculateUtil.multiply(dataBean.getWidth(), 8);
                int yl = (int) CalculateUtil.multiply(dataBean.getHeight(), 8);
                // 旋转180度时坐标按标签尺寸镜像
                if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("180")) {
                    // Only the exact value "180" rotates; any other value, including the default
                    // "0", prints upright with unmirrored coordinates. This differs from the fixed
                    // formats, which rotate for any value other than "0".
                    rotation = LabelCommand.ROTATION.ROTATION_180;
                    x = xl - x;
                    y = yl - y;
                }

                LabelCommand.FONTTYPE fontType = LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE;
                LabelCommand.FONTMUL fontmul1;
                // Font sizes below 20 use single scaling in both directions, and 20 or more use
                // double.
                if (bean.getFontSize() < 20) {
                    fontmul1 = LabelCommand.FONTMUL.MUL_1;
                } else {
                    fontmul1 = LabelCommand.FONTMUL.MUL_2;
                }
                // Each item is checked against every group/name pair in turn, and only a matching
                // pair draws it, so an item matching none prints nothing. When the display model
                // is 1, the item's title is printed in front of the value.
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("品牌")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_brand_name());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                // A guarantee period of "0" is treated as absent and prints as an empty value.
                String sv_guaranteeperiod = checkText(retailLabelPrintDB.getSv_guaranteeperiod());
                if (sv_guaranteeperiod.equals("0"))
                    sv_guaranteeperiod = "";
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("质保天数")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + sv_guaranteeperiod;
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                if (bean.getGroup().equals("基础字段") && bean.getName().equals("生产日期")) {
                    // The stored production date is reformatted by formatData; when it holds no
                    // space, the current time is printed instead.
                    String sv_production_date = formatData(bean.getDateTimeDisplayModel(), checkText(retailLabelPrintDB.getSv_production_date()));
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + sv_production_date;
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                if (bean.getGroup().equals("基础字段") && bean.getName().equals("产地")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_productionplace());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }


                if (bean.getGroup().equals("基础字段") && bean.getName().equals("商品名称")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_p_name());
                    // When the text's count from ByteUtils.getWordCount exceeds half the label
                    // width, it is split into two lines. With width 50 the limit is 25: the loop
                    // finds the shortest prefix whose count exceeds 25, and that prefix (including
                    // the character that crosses the limit) becomes the first line. Everything
                    // after it, whatever its length, becomes the second line.
                    if (ByteUtils.getWordCount(text) > dataBean.getWidth() / 2) {        //判断是否换行打印
                        int index = 0;
                        for (int i = 0; i <= text.length(); i++) {
                            String text1 = text.substring(0, i);
                            if (ByteUtils.getWordCount(text1) > dataBean.getWidth() / 2) {
                                index = i;
                                break;
                            }
                            index = 0;
                        }

                        tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text.substring(0, index));
                        // The second line sits 32 units further down the label; under 180-degree
                        // rotation the coordinates are mirrored, so 32 is subtracted instead of
                        // added.
                        tsc.addText(x, rotation == LabelCommand.ROTATION.ROTATION_180 ? y - 32 : y + 32, fontType, rotation, fontmul1, fontmul1, text.substring(index));
                    } else {
                        tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                    }

                }


                if (bean.getGroup().equals("基础字段") && bean.getName().equals("店铺名称")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(shopName);
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                if (bean.getGroup().equals("基础字段") && bean.getName().equals("规格")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_p_specs());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("供应商")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_suname());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }
                if (bean.getGroup().equals("基础字段") && bean.getName().equals("单位")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_p_unit());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                // A member price of 0 prints as an empty value, unlike the retail price below,
                // which is always formatted, even when it is 0.
                String frontMemberText = "";
                if (retailLabelPrintDB.getSv_p_member_unitprice() != 0) {
                    frontMemberText = Global.getDoubleMoney(retailLabelPrintDB.getSv_p_member_unitprice());
                }
                if (bean.getGroup().equals("价格字段") && bean.getName().equals("会员价")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + frontMemberText;
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                if (bean.getGroup().equals("价格字段") && bean.getName().equals("零售价")) {
                    String text = (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + Global.getDoubleMoney(retailLabelPrintDB.getProduct_price());
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text);
                }

                if (bean.getGroup().equals("条码/货号字段") && bean.getName().equals("商品货号")) {
                    int barCodeHeight = bean.getBarCodeHeight();
                    // Display type 1 prints the article number as text; 2 prints a CODE128 barcode
                    // without readable text; any other value prints the barcode with readable
                    // text. The barcode forms are skipped when the value is empty, but the text
                    // form still prints the title.
                    if (bean.getDisplayType() == 1) {
                        tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, (bean.getDisplayModel() == 1 ? bean.getTitle() : "") + checkText(retailLabelPrintDB.getSv_p_artno()));
                    } else if (bean.getDisplayType() == 2) {
                        if (!TextUtils.isEmpty(retailLabelPrintDB.getSv_p_artno())) {
                            tsc.add1DBarcode(x, y, LabelCommand.BARCODETYPE.CODE128, barCodeHeight, LabelCommand.READABEL.DISABLE, rotation, checkText(retailLabelPrintDB.getSv_p_artno()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(retailLabelPrintDB.getSv_p_artno())) {
                            tsc.add1DBarcode(x, y, LabelCommand.BARCODETYPE.CODE128, barCodeHeight, LabelCommand.READABEL.EANBEL, rotation, checkText(retailLabelPrintDB.getSv_p_artno()));
                        }
                    }
                }
                if (bean.getGroup().equals("条码/货号字段") && bean.getName().equals("商品条码")) {
                    int barCodeHeight = bean.getBarCodeHeight();
                    // This branch uses getBarCodeDisplayType, not getDisplayType. The text mode
                    // prints the title when the display model is 1.
                    if (bean.getBarCodeDisplayType() == 1) {
                        String text = bean.getDisplayModel() == 1 ? bean.getTitle() : "";
                        tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, text + checkText(retailLabelPrintDB.getSv_p_barcode()));
                    } else if (bean.getBarCodeDisplayType() == 2) {
                        if (!TextUtils.isEmpty(retailLabelPrintDB.getSv_p_barcode())) {
                            tsc.add1DBarcode(x, y, LabelCommand.BARCODETYPE.CODE128, barCodeHeight, LabelCommand.READABEL.DISABLE, rotation, checkText(retailLabelPrintDB.getSv_p_barcode()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(retailLabelPrintDB.getSv_p_barcode())) {
                            tsc.add1DBarcode(x, y, LabelCommand.BARCODETYPE.CODE128, barCodeHeight, LabelCommand.READABEL.EANBEL, rotation, checkText(retailLabelPrintDB.getSv_p_barcode()));
                        }
                    }
                }


                // Custom text prints only the item's own title, whatever the display model, and
                // reads nothing from the product record.
                if (bean.getGroup().equals("其他信息") && bean.getName().equals("自定义文本")) {
                    tsc.addText(x, y, fontType, rotation, fontmul1, fontmul1, checkText(bean.getTitle()));
                }
            }

        }
        // 打印标签
        tsc.addPrint(1, count);
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        // Prints count copies, beeps, pulses the cash-drawer output and returns every command in
        // the order it was added.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Maps null or empty values to "" so string concatenation never prints "null".
     */
    private String checkText(String name) {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    /**
     * Expects a "YYYY-MM-DD hh:mm:ss" style value; data is never null here because callers pass it
     * through checkText. Models 1, 2 and 3 give "YYYY年MM月DD日", "YYYY/MM/DD" and "MM/DD" with the
     * stored digits as they are; any other model keeps the raw date part.
     */
    private String formatData(int datetimeDisplayModel, String data) {
        String text = "";
        if (data.contains(" ")) {
            // The date part before the first space is kept as the fallback result whenever it does
            // not split into exactly three "-" pieces or the model is not handled.
            text = data.split(" ")[0];
            String[] split1 = text.split("-");
            if (split1.length == 3) {
                if (datetimeDisplayModel == 1) {
                    text = split1[0] + "年" + split1[1] + "月" + split1[2] + "日";
                } else if (datetimeDisplayModel == 2) {
                    text = split1[0] + "/" + split1[1] + "/" + split1[2];
                } else if (datetimeDisplayModel == 3) {
                    text = split1[1] + "/" + split1[2];
                }
                // Model 5 adds the time only when the time part contains "+" and the part before
                // it splits into three ":" pieces; for "hh:mm:ss+zone" this gives "YYYY/MM/DD
                // hh:mm:ss". Otherwise the raw date part is kept.
                if (datetimeDisplayModel == 5) {
                    if (data.split(" ").length > 1) {

                        String time = data.split(" ")[1];
                        if (time.contains("+")) {
                            String[] split = time.split("\\+")[0].split(":");
                            if (split.length == 3) {
                                text = split1[0] + "/" + split1[1] + "/" + split1[2] + " " + split[0] + ":" + split[1] + ":" + split[2];
                            }
                        }
                    }
                }

            }

        } else {
            // With no space in the value, including an empty one, the current device time is used
            // instead. Calendar months are zero-based, hence the + 1, and no field is zero-padded,
            // so minute 5 prints as "5".
            Calendar now = Calendar.getInstance();
            if (datetimeDisplayModel == 1) {
                text = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日";
            } else if (datetimeDisplayModel == 2) {
                text = now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH);
            } else if (datetimeDisplayModel == 3) {
                text = now.get(Calendar.MONTH) + 1 + "/" + now.get(Calendar.DAY_OF_MONTH);
            }

            if (datetimeDisplayModel == 5) {
                // Calendar.HOUR_OF_DAY is the 24-hour clock value.
                text = now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + " " +
                        now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE) + ":" + now.get(Calendar.SECOND);
            }


        }
        // For models other than 1, 2, 3 and 5, the no-space path returns "".
        return text;
    }


}
