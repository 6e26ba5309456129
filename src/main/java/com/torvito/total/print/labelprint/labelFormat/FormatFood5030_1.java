/*
 * Builds the printer command bytes for one 50 by 30 food label from a FoodLabelModel. It picks one
 * of four fixed layouts. The first choice is whether the rotation is 180. The second is whether
 * the spec fits on one row (under 16 characters) or must be split over two rows (16 or more). Two
 * stored offsets are read on every call and added to every x and y, so the whole text block shifts
 * together. Commands go out in a fixed order: page setup, buffer clear, all text, print, sound,
 * cash-drawer pulse, then the accumulated bytes are returned.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.utils.StringUtil;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 打印标签格式
 */
public class FormatFood5030_1 extends BaseFormat {
    /**
     * Every printed field comes from this model through getters only, so one instance can be
     * rendered any number of times.
     */
    private FoodLabelModel mFormatModel5030;

    /**
     * The model is kept by reference, so changes made to it before getData is called appear on the
     * printed label.
     */
    public FormatFood5030_1(FoodLabelModel formatModel5030) {
        super();
        this.mFormatModel5030 = formatModel5030;
    }

    @Override
    public Vector<Byte> getData() {
        // Horizontal offset, default 0, read fresh on each call so a settings change applies to
        // the next label without rebuilding this object. Example: a stored value of 8 moves the
        // rotated store name from x 360 to 368.
        int changeNum = MySharedPreferences.getData(Constant.PRINT_CHANGE_NUM, 0);
        // Vertical offset, default 0, added to every y in all four layouts. Example: a stored
        // value of -10 moves the upright short-layout address from y 195 to 185.
        int changeUpDown = MySharedPreferences.getData(Constant.PRINT_CHANGE_UP_DOWN, 0);
        // A new builder on each call, so repeated calls never accumulate commands from earlier
        // labels.
        LabelCommand tsc = new LabelCommand();
        // Page setup is emitted first (size, then a gap of 2), followed by the buffer clear, and
        // only then the text commands.
        tsc.addSize(50, 30);
        tsc.addGap(2);
        tsc.addCls();
        // Exact comparison: only a rotation of exactly 180.0 picks the upside-down layouts. Any
        // other value, such as 0 or 90, falls to the upright layouts in the else branch.
        if (mFormatModel5030.getRotation() == 180.0) {
            // Short-spec layout for a null, empty or at most 15-character spec. The rotated
            // layouts anchor text near x 360 and step y down by 30 per row (200, 160, 130, 100,
            // 70, 40). This mirrors the upright layouts, which anchor near x 15 and step y upward.
            if (TextUtils.isEmpty(mFormatModel5030.getSpec()) || mFormatModel5030.getSpec().length() < 16) {
                tsc.addText(360 + changeNum, 200 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getStore_name());
                tsc.addText(360 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getProduct_name());
                tsc.addText(60 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringUtil.getNotNullString(mFormatModel5030.getPage_size()));
                // With no spec, the spec row shows the literal caption "价格" before the price.
                // Otherwise the spec text takes that place and the price moves from x 80 to x 100.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec())) {
                    tsc.addText(360 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "价格");
                    tsc.addText(80 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "￥" + mFormatModel5030.getPrice());
                } else {
                    tsc.addText(360 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            mFormatModel5030.getSpec());
                    tsc.addText(100 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "￥" + mFormatModel5030.getPrice());
                }
                tsc.addText(360 + changeNum, 100 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));
                // The "牌号" entry is added only when the number is non-empty. The order number
                // keeps its row either way, so an empty number leaves a gap instead of shifting
                // rows.
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber())) {
                    tsc.addText(130 + changeNum, 100 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));
                }
                tsc.addText(360 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "电话:" + StringUtil.getNotNullString(mFormatModel5030.getPhone()));
                tsc.addText(120 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getDate());
                tsc.addText(360 + changeNum, 40 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getAddress());
            } else {
                // Long-spec layout, used when the spec has 16 or more characters, so the spec
                // takes two rows. Order number, phone, date and address each take a y 30 smaller
                // than in the short layout, ending with the address at y 10. The store name starts
                // at y 190 instead of 200.
                tsc.addText(360 + changeNum, 190 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getStore_name());
                tsc.addText(360 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getProduct_name());
                tsc.addText(60 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringUtil.getNotNullString(mFormatModel5030.getPage_size()));
                // The spec is split at index 15. The first 15 characters go on this row and the
                // rest, however long, go on the row at y 100. Example: a 20-character spec prints
                // characters 0 to 14 here and 15 to 19 below. The length test above keeps
                // substring(0, 15) in range.
                tsc.addText(360 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getSpec().substring(0, 15));
                tsc.addText(360 + changeNum, 100 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getSpec().substring(15));
                // The price shares the first spec row and is prefixed by a comma, so it reads as a
                // continuation of the spec.
                tsc.addText(80 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        ",￥" + mFormatModel5030.getPrice());
                tsc.addText(360 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber())) {
                    tsc.addText(130 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));
                }
                tsc.addText(360 + changeNum, 40 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "电话:" + StringUtil.getNotNullString(mFormatModel5030.getPhone()));
                tsc.addText(120 + changeNum, 40 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getDate());
                tsc.addText(360 + changeNum, 10 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getAddress());
            }
        } else {
            // The upright branch tests the same condition written the other way round, so 16 or
            // more characters again selects the two-row layout. The emptiness test runs first, so
            // length is never read on a null spec.
            if (!TextUtils.isEmpty(mFormatModel5030.getSpec()) && mFormatModel5030.getSpec().length() >= 16) {
                tsc.addText(15 + changeNum, 10 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getStore_name());
                tsc.addText(15 + changeNum, 40 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getProduct_name());
                tsc.addText(320 + changeNum, 40 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringUtil.getNotNullString(mFormatModel5030.getPage_size()));
                // Same 15-character split as the rotated layout: the first part at y 70 and the
                // remainder at y 100. The comma-prefixed price sits at x 300 on the first row.
                tsc.addText(15 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getSpec().substring(0, 15));
                tsc.addText(15 + changeNum, 100 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getSpec().substring(15));
                tsc.addText(300 + changeNum, 70 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        ",￥" + mFormatModel5030.getPrice());
                tsc.addText(15 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber())) {
                    tsc.addText(280 + changeNum, 130 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));
                }
                tsc.addText(15 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "电话:" + StringUtil.getNotNullString(mFormatModel5030.getPhone()));
                tsc.addText(250 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getDate());
                tsc.addText(15 + changeNum, 190 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getAddress());
            } else {
                // Upright short-spec layout, whose rows sit at y 20, 55, 90, 125, 160 and 195, not
                // the 30-unit steps of the upright long layout.
                tsc.addText(15 + changeNum, 20 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getStore_name());
                tsc.addText(15 + changeNum, 55 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getProduct_name());
                tsc.addText(320 + changeNum, 55 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringUtil.getNotNullString(mFormatModel5030.getPage_size()));
                // Same caption choice as the rotated layout: "价格" at x 15 when the spec is empty,
                // otherwise the spec itself, with the price moved from x 300 to x 280.
                if (TextUtils.isEmpty(mFormatModel5030.getSpec())) {
                    tsc.addText(15 + changeNum, 90 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "价格");
                    tsc.addText(300 + changeNum, 90 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "￥" + mFormatModel5030.getPrice());
                } else {
                    tsc.addText(15 + changeNum, 90 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            mFormatModel5030.getSpec());
                    tsc.addText(280 + changeNum, 90 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "￥" + mFormatModel5030.getPrice());
                }
                tsc.addText(15 + changeNum, 125 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "单号:" + StringUtil.getNotNullString(mFormatModel5030.getOrder_number()));
                if (!TextUtils.isEmpty(mFormatModel5030.getNumber())) {
                    tsc.addText(280 + changeNum, 125 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            "牌号:" + StringUtil.getNotNullString(mFormatModel5030.getNumber()));
                }
                tsc.addText(15 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "电话:" + StringUtil.getNotNullString(mFormatModel5030.getPhone()));
                tsc.addText(250 + changeNum, 160 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getDate());
                tsc.addText(15 + changeNum, 195 + changeUpDown, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        mFormatModel5030.getAddress());
            }
        }

        // One set of one copy, so each call to getData yields exactly one label.
        tsc.addPrint(1, 1);
        // A beep, then a cash-drawer pulse on F5 with both timing values at 255. Both are appended
        // after every label whatever the layout.
        tsc.addSound(1, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand returns the bytes of every command added above, in the order they were added.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }
}
