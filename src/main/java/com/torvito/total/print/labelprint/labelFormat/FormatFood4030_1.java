/*
 * Builds the printer command bytes for one 40 by 30 food label from a FoodLabelModel. The
 * constructor keeps the model, and getData reads it each time it is called, along with two
 * user-set offsets from shared preferences, so one instance can be asked for data more than once.
 * The text rows come from one of four fixed layouts, chosen by whether the model's rotation is 180
 * and whether its spec is long enough to split over two rows. After the text it appends a print of
 * one copy, a beep and a cash drawer pulse, then returns the whole command as a byte vector.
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
 * Extends BaseFormat and overrides getData to give this layout's bytes; it holds no printer
 * connection, only the model to lay out.
 */
public class FormatFood4030_1 extends BaseFormat {
    /**
     * Kept as passed in, so changes made later to the same model object appear in the next getData
     * call.
     */
    private FoodLabelModel mFormatModel4030;

    /**
     * The model must be non-null, because getData calls getRotation on it before anything else.
     */
    public FormatFood4030_1(FoodLabelModel printModel) {
        mFormatModel4030 = printModel;
    }

    /**
     * Builds a fresh LabelCommand on every call, so nothing carries over between labels; the
     * returned vector holds the commands in the order they were added.
     */
    @Override
    public Vector<Byte> getData() {
        // Horizontal nudge added to every x coordinate below, 0 when nothing is stored. For
        // example, with 5 stored, the store name in the upright split layout prints at x 20
        // instead of 15, and a negative value lowers every x instead.
        int cutX = MySharedPreferences.getData(Constant.PRINT_CHANGE_NUM, 0);
        // Vertical nudge added to every y the same way, so it moves all rows together and the 30
        // dot spacing between rows never changes.
        int cutY = MySharedPreferences.getData(Constant.PRINT_CHANGE_UP_DOWN, 0);
        LabelCommand tsc = new LabelCommand();
        // The label is 40 by 30 and the gap between labels is 2. Coordinates above about 190 or x
        // past about 300 would run off this label.
        tsc.addSize(40, 30);
        tsc.addGap(2);
        // Clears the image buffer after size and gap are set and before any text is drawn, so each
        // label starts blank.
        tsc.addCls();
        // Only a rotation of exactly 180 takes this branch; any other value, 90 or 270 included,
        // prints upright with ROTATION_0.
        if (mFormatModel4030.getRotation() == 180) {
            // The spec is split only when it has 11 or more characters; a spec of exactly 10 goes
            // to the else branch and prints on one row. The split layout uses seven rows from y
            // 190 down to 10 instead of six from 170 down to 20. Rows here run in the reverse y
            // order of the upright layout, with the store name at the largest y.
            if (!TextUtils.isEmpty(mFormatModel4030.getSpec()) && mFormatModel4030.getSpec().length() >= 11) {
                tsc.addText(300 + cutX, 190 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getStore_name());
                tsc.addText(300 + cutX, 160 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getProduct_name());
                // Page size shares the product name's row, far to the lower x side.
                tsc.addText(60 + cutX, 160 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel4030.getPage_size()));
                // First ten characters of the spec go on this row and the rest on the next; for a
                // 14 character spec that is characters 0 to 9 here and 10 to 13 below.
                tsc.addText(300 + cutX, 130 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec().substring(0, 10));
                tsc.addText(300 + cutX, 100 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec().substring(10));
                // The price shares the first spec row and gets a leading comma so it reads on from
                // that piece of the spec.
                tsc.addText(100 + cutX, 130 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "," + "￥" + mFormatModel4030.getPrice());
                tsc.addText(300 + cutX, 70 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));
                // The number is drawn only when non-empty, while the order number row at the same
                // y is always printed, showing just its prefix when the order number is an empty
                // string.
                if (!TextUtils.isEmpty(mFormatModel4030.getNumber()))
                    tsc.addText(120 + cutX, 70 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel4030.getNumber()));
                tsc.addText(300 + cutX, 40 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getPhone());
                tsc.addText(140 + cutX, 40 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getDate());

                // Last row sits at y 10, so a cutY below -10 gives the address a negative y.
                tsc.addText(300 + cutX, 10 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getAddress());
            } else {
                tsc.addText(300 + cutX, 170 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getStore_name());
                tsc.addText(300 + cutX, 140 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getProduct_name());
                tsc.addText(60 + cutX, 140 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel4030.getPage_size()));
                // With no spec, the literal "价格" fills the spec slot, so the row still has text at
                // x 300 beside the price.
                if (TextUtils.isEmpty(mFormatModel4030.getSpec()))
                    tsc.addText(300 + cutX, 110 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "价格");
                else
                    tsc.addText(300 + cutX, 110 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec());
                // Unlike the split layout, the price here has no leading comma, since the spec is
                // not cut into pieces.
                tsc.addText(100 + cutX, 110 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel4030.getPrice());
                tsc.addText(300 + cutX, 80 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));
                if (!TextUtils.isEmpty(mFormatModel4030.getNumber()))
                    tsc.addText(120 + cutX, 80 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel4030.getNumber()));
                tsc.addText(300 + cutX, 50 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getPhone());
                tsc.addText(140 + cutX, 50 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getDate());

                tsc.addText(300 + cutX, 20 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getAddress());
            }
        } else {
            // Upright layout: rows grow downward from y 10 with the left column at x 15 and right
            // column items between x 180 and 250; the split rule on spec length matches the
            // rotated branch.
            if (!TextUtils.isEmpty(mFormatModel4030.getSpec()) && mFormatModel4030.getSpec().length() >= 11) {
                tsc.addText(15 + cutX, 10 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getStore_name());
                tsc.addText(15 + cutX, 40 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getProduct_name());
                tsc.addText(250 + cutX, 40 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel4030.getPage_size()));
                tsc.addText(15 + cutX, 70 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec().substring(0, 10));
                tsc.addText(15 + cutX, 100 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec().substring(10));
                // Same comma-prefixed price as the rotated split layout, on the row of the first
                // ten spec characters.
                tsc.addText(230 + cutX, 70 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "," + "￥" + mFormatModel4030.getPrice());
                tsc.addText(15 + cutX, 130 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));
                if (!TextUtils.isEmpty(mFormatModel4030.getNumber()))
                    tsc.addText(230 + cutX, 130 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel4030.getNumber()));
                tsc.addText(15 + cutX, 160 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getPhone());
                tsc.addText(180 + cutX, 160 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getDate());

                // The address is already at y 190, the limit the comment on the label size gives,
                // so any positive cutY pushes it further past.
                tsc.addText(15 + cutX, 190 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getAddress());
            } else {
                tsc.addText(15 + cutX, 20 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getStore_name());
                tsc.addText(15 + cutX, 50 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getProduct_name());
                tsc.addText(250 + cutX, 50 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringUtil.getNotNullString(mFormatModel4030.getPage_size()));
                // Same fallback as the rotated layout: "价格" stands in the spec slot when the spec
                // is empty.
                if (TextUtils.isEmpty(mFormatModel4030.getSpec()))
                    tsc.addText(15 + cutX, 80 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "价格");
                else
                    tsc.addText(15 + cutX, 80 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getSpec());
                tsc.addText(230 + cutX, 80 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥" + mFormatModel4030.getPrice());
                tsc.addText(15 + cutX, 110 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单号:" + StringUtil.getNotNullString(mFormatModel4030.getOrder_number()));
                // Shares the order number row; skipped when the number is empty, leaving that side
                // of the row blank.
                if (!TextUtils.isEmpty(mFormatModel4030.getNumber()))
                    tsc.addText(230 + cutX, 110 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "牌号:" + StringUtil.getNotNullString(mFormatModel4030.getNumber()));
                tsc.addText(15 + cutX, 140 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getPhone());
                tsc.addText(180 + cutX, 140 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getDate());

                // Six rows end here at y 170, leaving 20 dots of room for a positive cutY before
                // the 190 limit.
                tsc.addText(15 + cutX, 170 + cutY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, mFormatModel4030.getAddress());
            }

        }

        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        // 打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // Returns every queued command in sequence; the printer runs them in that order, so size,
        // gap and clear must stay before the text and the print, sound and drawer commands after
        // it.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }
}
