/*
 * Builds the printer command bytes for one 50×30 mm food label from the FoodLabelModel given at
 * construction. getData reads two stored position offsets and sets the label size and gap. It then
 * clears the buffer and picks one of four text layouts: rotated 180 or not, crossed with whether
 * the spec has 20 or more characters. After the text it queues print, sound and cash-drawer
 * commands and returns the queued bytes. The model is read again on every call, so each call
 * reflects its current values and the current saved offsets.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.utils.StringUtil;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatFood5030_0 extends BaseFormat {

    /**
     * Source of every printed field; read field by field inside getData, never modified here.
     */
    private FoodLabelModel mFormatModel5030;

    /**
     * Keeps the given model reference; no null check is made, so getData needs a non-null model.
     */
    public FormatFood5030_0(FoodLabelModel mFormatModel5030) {
        this.mFormatModel5030 = mFormatModel5030;
    }

    /**
     * Returns a freshly built command vector; a new LabelCommand is created per call, so repeated
     * calls never carry commands over from earlier labels.
     */
    @Override
    public Vector<Byte> getData() {
        // Calibration nudges in dots, read fresh on each call with 0 as the default. changeNum is
        // added to every x and changeUpDown to every y below. With changeNum=10 and
        // changeUpDown=-5, the upright order-number text moves from (15,35) to (25,30).
        int changeNum = MySharedPreferences.getData(Constant.PRINT_CHANGE_NUM, 0);
        int changeUpDown = MySharedPreferences.getData(Constant.PRINT_CHANGE_UP_DOWN, 0);
        // 50mm*30mm纸，203DPI，换算后得到点数为：400点列，240点行
        LabelCommand tsc = new LabelCommand();
        // Size is given in millimetres, while every addText position below is in dots on the
        // 400×240 grid noted above, before the offsets are added.
        tsc.addSize(50, 30); // 设置标签尺寸（宽，高，像素mm）
        tsc.addGap(2); // 设置纸张间隙

        // Clears the image buffer, so it must come after the size and gap setup and before any
        // addText call, or stale content could print.
        tsc.addCls();
        // 绘制简体中文
        if (mFormatModel5030.getRotation() == 180) {
            //规格过长时分两行打印
            if (!TextUtils.isEmpty(mFormatModel5030.getSpec()) && mFormatModel5030.getSpec().length() >= 20) {
                // Rotated layout for a spec of 20 or more characters. Rows step down from y=170 to
                // y=35 about every 35 dots, and the left column starts at x=360. This mirrors the
                // upright layout, which starts at x=15 with rising y.
                tsc.addText(360 + changeNum, 170 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));

                // The number field is drawn only when non-empty, leaving that slot blank; the
                // order-number row is always drawn, with only its prefix when the value is empty.
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber()))
                    tsc.addText(130 + changeNum, 170 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));

                tsc.addText(360 + changeNum, 135 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getProduct_name());

                // The page size shares the product-name row, placed at the opposite end (x=60).
                tsc.addText(60 + changeNum, 135 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel5030.getPage_size()));

                // Prints the first 19 characters (indices 0–18) of the spec. For a 25-character
                // spec the next line prints indices 19–24; for exactly 20 characters it holds one
                // character.
                tsc.addText(360 + changeNum, 100 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec().substring(0, 19));

                // Holds the rest of the spec with no upper bound, so a very long spec still prints
                // on this single second line.
                tsc.addText(360 + changeNum, 65 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec().substring(19));

                // Price and date share the bottom row at y=35: price at x=130, date at x=360.
                tsc.addText(130 + changeNum, 35 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());

                tsc.addText(360 + changeNum, 35 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getDate());
            } else {
                // Rotated layout for an empty or short spec: four rows at y=200, 150, 100 and 50.
                // These are spaced 50 dots rather than 35 because only one spec line is needed.
                tsc.addText(360 + changeNum, 200 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));
                // Same rule as the split layout: the number appears only when non-empty.
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber()))
                    tsc.addText(130 + changeNum, 200 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));

                tsc.addText(360 + changeNum, 150 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getProduct_name());

                tsc.addText(60 + changeNum, 150 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel5030.getPage_size()));

                // With no spec, the literal 价格 label fills the spec slot. The following branch
                // then puts the price beside it at y=100 instead of on the date row.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec()))
                    tsc.addText(360 + changeNum, 100 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "价格");
                else
                    tsc.addText(360 + changeNum, 100 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec());

                // With a spec, the price moves down to y=50 beside the date. The spec row then
                // holds only the spec text.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec()))
                    tsc.addText(130 + changeNum, 100 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());
                else
                    tsc.addText(130 + changeNum, 50 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());

                // The date is always on the bottom row (y=50) in this layout, whichever spec case
                // applied.
                tsc.addText(360 + changeNum, 50 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getDate());
            }
        } else {
            //规格过长时分两行打印
            if (!TextUtils.isEmpty(mFormatModel5030.getSpec()) && mFormatModel5030.getSpec().length() >= 20) {
                // Upright layout for a long spec: rows at y=35, 70, 105, 140 and 175, with the
                // left column at x=15. The right-hand items sit at x=280 or x=320.
                tsc.addText(15 + changeNum, 35 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));

                // The number is drawn only when non-empty, at x=280 on the order-number row.
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber()))
                    tsc.addText(280 + changeNum, 35 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));

                tsc.addText(15 + changeNum, 70 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getProduct_name());

                // The page size goes at x=320 on the product-name row, further right than the
                // number and price columns at x=280.
                tsc.addText(320 + changeNum, 70 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel5030.getPage_size()));

                // Same 19-character split as the rotated branch: indices 0–18 here, the remainder
                // on the next row.
                tsc.addText(15 + changeNum, 105 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec().substring(0, 19));

                tsc.addText(15 + changeNum, 140 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec().substring(19));

                // Price and date share the last row (y=175): price at x=280, date at x=15.
                tsc.addText(280 + changeNum, 175 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());

                tsc.addText(15 + changeNum, 175 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getDate());
            } else {
                // Upright layout for an empty or short spec: rows at y=35, 85, 135 and 185, spaced
                // 50 dots.
                tsc.addText(15 + changeNum, 35 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));

                if (!TextUtils.isEmpty(mFormatModel5030.getNumber()))
                    tsc.addText(280 + changeNum, 35 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));


                // The product name is passed as is, with no getNotNullString wrapper, unlike the
                // page size on the same row.
                tsc.addText(15 + changeNum, 85 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getProduct_name());

                tsc.addText(320 + changeNum, 85 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel5030.getPage_size()));

                // An empty spec prints the literal 价格 label in the spec slot. A non-empty spec
                // prints the full spec on this single row, since it is under 20 characters here.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec()))
                    tsc.addText(15 + changeNum, 135 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "价格");
                else
                    tsc.addText(15 + changeNum, 135 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getSpec());

                // With no spec, the price sits beside the 价格 label at y=135; otherwise it drops to
                // y=185 beside the date.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec()))
                    tsc.addText(280 + changeNum, 135 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());
                else

                    tsc.addText(280 + changeNum, 185 + changeUpDown,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel5030.getPrice());

                // The date is always on the last row (y=185) in this layout.
                tsc.addText(15 + changeNum, 185 + changeUpDown,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, mFormatModel5030.getDate());
            }
        }
        // Queued only after all text so every field is in the buffer when printing; the arguments
        // ask for one set of one copy.
        tsc.addPrint(1, 1); // 打印标签
        // Queues a short beep after the print command, so it follows the label in the command
        // stream.
        tsc.addSound(1, 100);
        // 打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // Collects every command queued on tsc, in the order added: setup, text, print, sound,
        // then cash drawer.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }
}
