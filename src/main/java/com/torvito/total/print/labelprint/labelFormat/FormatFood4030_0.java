/*
 * Builds the printer command bytes for a 40 by 30 food label from a FoodLabelModel. getData reads
 * left/right and up/down nudges from shared preferences and adds them to every text position. It
 * then draws order number, optional number, product name, page size, spec, date and price, with
 * coordinates chosen by two switches: whether the model's rotation is 180, and whether the spec is
 * long enough to wrap onto two lines. Finally it appends print, beep and drawer-pulse commands and
 * returns the accumulated bytes.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.utils.StringUtil;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatFood4030_0 extends BaseFormat {

    /**
     * Model whose getters are read on every getData call, so edits made to it after construction
     * show up in the next print.
     */
    private FoodLabelModel mFormatModel4030;

    /**
     * Keeps the model reference as given; getData dereferences it without a null check.
     */
    public FormatFood4030_0(FoodLabelModel format_1_model_4030) {
        this.mFormatModel4030 = format_1_model_4030;
    }

    /**
     * Produces the command bytes for one label, in the order size, gap, clear, texts, print,
     * sound, drawer.
     */
    @Override
    public Vector<Byte> getData() {
        // Calibration offsets with 0 passed as the fallback; the same two values are added to
        // every x and y below, so one setting shifts the whole label in either rotation.
        int PrinterLeftBack = MySharedPreferences.getData(Constant.PRINT_CHANGE_NUM, 0);
        int PrinterTopBottom = MySharedPreferences.getData(Constant.PRINT_CHANGE_UP_DOWN, 0);
        LabelCommand tsc = new LabelCommand();
        //设置标签尺寸，按照实际尺寸设置
        tsc.addSize(40, 30);
        //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();

        // Only a rotation of exactly 180 takes this branch; any other value, such as 90, falls
        // through to the upright layout.
        if(mFormatModel4030.getRotation() == 180){
            //绘制文字 x,y起点位置，字体，旋转方向，x放大，y放大，内容
            if (!TextUtils.isEmpty(mFormatModel4030.getSpec()) && mFormatModel4030.getSpec().length() >= 15) {
                // Rows in this branch are laid out bottom-up, with y falling 170, 135, 100, 65,
                // 35. Left-column text uses the larger x of 300 and right-column text uses 120 or
                // 60, mirroring the upright coordinates.
                tsc.addText(300+PrinterLeftBack, 170+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));//第一行单号

                // The number text is drawn only when getNumber is non-empty; when it is skipped,
                // the row holds just the order number.
                if (!TextUtils.isEmpty(mFormatModel4030.getNumber())) {
                    tsc.addText(120+PrinterLeftBack, 170+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                            .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:"
                            + StringUtil.getNotNullString(mFormatModel4030.getNumber()));//第一行牌号
                }

                // Product name and the page size at x 60 share one row; unlike page size, the name
                // is not passed through getNotNullString.
                tsc.addText(300+PrinterLeftBack, 135+PrinterTopBottom , LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getProduct_name());//第二行商品名称

                tsc.addText(60+PrinterLeftBack, 135+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil
                        .getNotNullString(mFormatModel4030.getPage_size()));//第二行最右侧

                // Spec splits at index 14. For a 20-character spec, chars 0 to 13 go on this row
                // and the remaining 6 on the next. The 15-character minimum guarantees the second
                // part holds at least one character.
                tsc.addText(300+PrinterLeftBack, 100+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.
                        getSpec().substring(0, 14));//规格，此行显示前14个字
                // Continuation row for the spec tail; it pushes date and price down to y 35.
                tsc.addText(300+PrinterLeftBack, 65+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.
                        getSpec().substring(14));//规格，此行显示其余部分

                // In this branch, price and date share the lowest row, with price on the right at
                // x 120.
                tsc.addText(120+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "￥:" + mFormatModel4030.getPrice());//最后一行价格

                tsc.addText(300+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getDate());//最后一行时间

            } else {
                // Short or empty spec: the spec fits on one row, so date and price move up to y 65
                // and only four rows are used. A spec of exactly 14 characters ends up here.
                tsc.addText(300+PrinterLeftBack, 170+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));//第一行单号

                if (!TextUtils.isEmpty(mFormatModel4030.getNumber())) {
                    tsc.addText(120+PrinterLeftBack, 170+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                            .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:"
                            + StringUtil.getNotNullString(mFormatModel4030.getNumber()));//第一行牌号
                }

                tsc.addText(300+PrinterLeftBack, 135+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getProduct_name());//第二行商品名称

                tsc.addText(60+PrinterLeftBack, 135+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil
                        .getNotNullString(mFormatModel4030.getPage_size()));//第二行最右侧

                // Whole spec on a single row at y 100.
                tsc.addText(300+PrinterLeftBack, 100+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getSpec());//规格
                // Date and price share row y 65, date at x 300 and price at x 120, matching the
                // left/right split of the rows above.
                tsc.addText(300+PrinterLeftBack, 65+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getDate());//最后一行时间
                tsc.addText(120+PrinterLeftBack, 65+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "￥" + mFormatModel4030.getPrice());//最后一行价格
            }
        }else {
            // Upright layout: the same length test picks between five rows and four, now running
            // top-down from y 35 in 35-dot steps. Left-column text starts at x 15.
            if (!TextUtils.isEmpty(mFormatModel4030.getSpec()) && mFormatModel4030.getSpec().length() >= 15) {
                // Order number at the top-left; the optional number sits at x 210 on the same row.
                tsc.addText(15+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" +
                        StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));//第一行单号

                if (!TextUtils.isEmpty(mFormatModel4030.getNumber())) {
                    tsc.addText(210+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                            .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:"
                            + StringUtil.getNotNullString(mFormatModel4030.getNumber()));//第一行牌号
                }

                tsc.addText(15+PrinterLeftBack, 70+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getProduct_name());//第二行商品名称

                // Page size goes to x 250, right of the product name on row y 70.
                tsc.addText(250+PrinterLeftBack, 70+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil
                        .getNotNullString(mFormatModel4030.getPage_size()));//第二行最右侧

                // First 14 spec characters at y 105 and the rest at y 140, same split as the
                // rotated branch.
                tsc.addText(15+PrinterLeftBack, 105+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.
                        getSpec().substring(0, 14));//规格，此行显示前14个字
                tsc.addText(15+PrinterLeftBack, 140+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.
                        getSpec().substring(14));//规格，此行显示其余部分

                // With two spec rows, date and price drop to the fifth row at y 175, date left and
                // price at x 210.
                tsc.addText(15+PrinterLeftBack, 175+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getDate());//最后一行左侧时间
                tsc.addText(210+PrinterLeftBack, 175+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "￥" + mFormatModel4030.getPrice());//最后一行右侧价格

            } else {
                // Short-spec upright layout: the four rows at y 35, 70, 105 and 140.
                tsc.addText(15+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" +
                        StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));//第一行单号

                if (!TextUtils.isEmpty(mFormatModel4030.getNumber())) {
                    tsc.addText(210+PrinterLeftBack, 35+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                            .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:"
                            + StringUtil.getNotNullString(mFormatModel4030.getNumber()));//第一行牌号
                }

                tsc.addText(15+PrinterLeftBack, 70+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getProduct_name());//第二行商品名称

                tsc.addText(250+PrinterLeftBack, 70+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil
                        .getNotNullString(mFormatModel4030.getPage_size()));//第二行最右侧

                // Unsplit spec on row y 105, leaving y 140 free for date and price.
                tsc.addText(15+PrinterLeftBack, 105+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getSpec());//规格
                // Date left at x 15 and price at x 210 share the last row, y 140.
                tsc.addText(15+PrinterLeftBack, 140+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030
                        .getDate());//最后一行左侧时间
                tsc.addText(210+PrinterLeftBack, 140+PrinterTopBottom, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand
                        .ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "￥" + mFormatModel4030.getPrice());//最后一行右侧价格
            }
        }

        // Issued after all text so the label prints with everything queued above; the arguments
        // request one set and one copy.
        tsc.addPrint(1, 1);
        // Beep after the print command, with the library's sound level 1 and interval 100.
        tsc.addSound(1, 100);
        // Drawer-pulse command on pin F5 with both timing arguments at 255, appended to every
        // label.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // Returns the bytes accumulated by every add call above; a new LabelCommand is created per
        // call, so nothing carries over between labels.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }
}
