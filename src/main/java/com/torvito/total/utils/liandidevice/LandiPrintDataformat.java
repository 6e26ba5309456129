/*
 * Turns one sale line (food, dinner, retail, clothing, beauty, stock-flow, exchange and
 * saved-order records) into the text rows of a 58 mm or 80 mm receipt, plus helpers that align two
 * or three strings on a row or split a remark. Each formatter derives an amount, a discount and a
 * display name. It then pads columns with spaces counted as a width target minus
 * ByteUtils.getWordCount of the text. Text wider than its column is cut, and the rest goes on the
 * next row, often beside a right-aligned discount. Combination items parsed from JSON follow as
 * "--" rows. The methods keep no state, but several write back into the bean they are given.
 */
package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.StringUtil;

// Builds the printable text lines for 58 mm receipts from retail, clothing and food cart items.
public class LandiPrintDataformat {


    /**
     * 商品打印商品格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormat58(FoodCartDB cart) {
        // The discount is the drop from list price to sell price over the whole quantity. For
        // example, quantity 2, unit price 10 and sell price 8 give 20 − 16 = 4. Only a value above
        // zero adds a discount row further down. Zero, or a sell price above the list price,
        // leaves the item on its main rows only.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_sellprice()));
        // The label is built even when the discount is not positive, but it is only used inside
        // the discount > 0 branches. Its width also sets how far the discount is pushed right on
        // its row.
        String discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        // Taste and add-on names share this one buffer, so they print together inside a single
        // pair of parentheses after the product name.
        StringBuilder taste = new StringBuilder();
        double tastePrice = 0.0;
        // Each taste adds its price to tastePrice and appends its name, its price only when above
        // zero, and a "/". For example, Ice at 0 and Sugar at 1 leave "Ice/Sugar" plus the
        // formatted 1, a trailing "/", and a tastePrice of 1.
        for (Taste t : cart.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, t.getPrice());
            taste.append(t.getName());
            if (t.getPrice() > 0)
                taste.append(Global.getDoubleMoney(t.getPrice()));
            taste.append("/");
        }
        for (Charging c : cart.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, c.getPrice());
            taste.append(c.getName());
            if (c.getPrice() > 0)
                taste.append(Global.getDoubleMoney(c.getPrice()));
            taste.append("/");
        }
        // Spec names are joined with no separator between them. A spec price is shown only when
        // above zero, and it is not added to tastePrice, so specs change the printed name but not
        // the amount.
        StringBuilder spec = new StringBuilder();
        for (Spec s : cart.getSpecList()) {
            spec.append(s.getName());
            if (s.getPrice() > 0)
                spec.append(Global.getDoubleMoney(s.getPrice()));
        }
        // This stays empty when there are no tastes or add-ons, so no empty "()" is attached to
        // the name.
        String tasteStr = "";
        // Drops the final "/" left by the loops above: "Ice/Sugar/" becomes "(Ice/Sugar)". The
        // length check guards substring against an empty buffer.
        if (taste.length() > 0)
            tasteStr = "(" + taste.substring(0, taste.length() - 1) + ")";

        String name = "";
        // Product type 2 gets the 套- marker in front. The spec part is then wrapped in parentheses
        // and put before everything else, giving for example "(Large)套-Set(Ice)".
        if (cart.getSv_product_type() == 2) {
            name = "套-" + cart.getSv_p_name() + tasteStr;
        } else {
            name = cart.getSv_p_name() + tasteStr;
        }
        if (spec.length() > 0)
            name = "(" + spec + ")" + name;
        String quantity = cart.isIs_give() ? "送" + Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit() : Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        // The unit sell price grows by all taste and add-on prices before it is multiplied. With
        // sell price 8, extras 3 and quantity 2, money is the formatted 22.
        double sellprice = CalculateUtil.add(tastePrice, cart.getSv_p_sellprice());
        String money = Global.getDoubleMoney(CalculateUtil.multiply(sellprice, cart.getQuantity()));

        List<String> printString = new ArrayList<>();
        // The offset string from Global.getOffset is inserted between the name column and the
        // quantity on each product row and combination row.
        String offset = Global.getOffset(" ");
        StringBuilder buf2 = new StringBuilder();
        // lengthFix is the shared width of the quantity and amount columns, and charnum is the
        // widest name kept on the first row. If quantity+money measures 9, buf2 gets 16 − 9 = 7
        // spaces, which pushes money to the right edge of that 16-wide block.
        int lengthFix = 16;
        int charnum = 10;
        // Text that already fills 16 or more gets no padding, so the quantity and amount then sit
        // directly against each other.
        if (ByteUtils.getWordCount(quantity + money) < lengthFix) {
            for (int i = 0; i < lengthFix - ByteUtils.getWordCount(quantity + money); i++) {
                buf2.append(" ");
            }
        }
        StringBuilder buf3 = new StringBuilder();
        // Names wider than 10 are split. The loop copies one character at a time into buf3 and
        // stops once buf3 measures 10 or more. subNum becomes the index of the first character not
        // copied.
        if (ByteUtils.getWordCount(name) > charnum) {
            int subNum = 0;
            for (int i = 0; i < name.length(); i++) {
                // The width test runs before each append. So if an added character takes buf3 from
                // 9 to 11, the first part ends up 11 wide.
                if (ByteUtils.getWordCount(buf3.toString()) >= charnum) {
                    subNum = i;
                    break;
                }
                buf3.append(name.substring(i, i + 1));
                // If the whole name was copied (for example, its last character pushed the width
                // past 10), subNum is set to the end. The remainder is then empty and no second
                // name row is printed.
                if (buf3.toString().equals(name)) {
                    subNum = name.length();
                    break;
                }
            }
            StringBuilder buf4 = new StringBuilder();
            // Pads the first part to charnum + 2 = 12. A 10-wide part gets 2 spaces and an 11-wide
            // part gets 1, so the quantity column starts at the same place on every row.
            for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(buf3.toString()); i++) {
                buf4.append(" ");
            }
            printString.add(buf3.toString() + buf4.toString() + offset + quantity + buf2.toString() + money);
            // With a discount, the second row shows the rest of the name on the left and the
            // discount on the right, or the discount alone. Without one, only a leftover name gets
            // its own row.
            if (discount > 0) {
                // The remainder is empty when subNum equals the name length. In that case the
                // discount is right-aligned alone with 28 − width(discount) spaces.
                if (TextUtils.isEmpty(name.substring(subNum)) || name.substring(subNum).length() <= 0) {
                    StringBuilder buffer = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                        buffer.append(" ");
                    }
                    printString.add(buffer.toString() + offset + discountString);
                } else {
                    StringBuilder buffer = new StringBuilder();
                    // Spaces fill 28 minus the widths of the name remainder and the discount label
                    // together. If the two already exceed 28, the loop runs zero times and they
                    // touch.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(name.substring(subNum)) + ByteUtils.getWordCount(discountString)); i++) {
                        buffer.append(" ");
                    }
                    printString.add(name.substring(subNum) + buffer.toString() + offset + discountString);
                }
            } else if (!TextUtils.isEmpty(name.substring(subNum))) {
                printString.add(name.substring(subNum));
            }
        } else {
            StringBuilder buf4 = new StringBuilder();
            // Short names are padded to width 12, like the first part of a long name, so both
            // cases line up the quantity column.
            for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(name); i++) {
                buf4.append(" ");
            }
            printString.add(name + buf4.toString() +
                    offset + quantity + buf2.toString() + money);
            // The discount row for a short name carries no name text, only leading spaces, the
            // offset and the label.
            if (discount > 0) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                    buffer.append(" ");
                }
                printString.add(buffer.toString() + offset + discountString);
            }
        }


        // The combination JSON is parsed with fastjson into CombinationDB records. Each record
        // becomes one or two indented rows under the product, and an empty field skips this block.
        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            // The parsed list is iterated directly, so the field is expected to hold a JSON array
            // whenever it is non-empty.
            List<CombinationDB> list = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : list) {
                // The "--" prefix is written into the freshly parsed object, not into the cart,
                // and counts toward the 10-wide limit tested next.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int subNum = 0;
                StringBuilder buffer1 = new StringBuilder();
                // Same split as the main name: the first part stops once it measures 10 or more,
                // and subNum marks where the remainder starts.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > charnum) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(buffer1.toString()) >= charnum) {
                            subNum = i;
                            break;
                        }
                        buffer1.append(combinationDB.getSv_p_name().substring(i, i + 1));
                        if (buffer1.toString().equals(combinationDB.getSv_p_name())) {
                            subNum = combinationDB.getSv_p_name().length();
                            break;
                        }
                    }
                    StringBuilder buffer_blank = new StringBuilder();
                    // Pads the first part to 12, then the row adds the offset and
                    // getProduct_number as stored. Unlike the clothing variants, the number is not
                    // multiplied by the cart quantity.
                    for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(buffer1.toString()); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(buffer1.toString() + buffer_blank + offset + combinationDB.getProduct_number());
                    // The rest of a long combination name gets its own row with no discount, since
                    // combination items carry none here.
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(subNum))) {
                        printString.add(combinationDB.getSv_p_name().substring(subNum));
                    }

                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    // Short combination names are padded to width 12 and printed on one row with
                    // their number.
                    for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(combinationDB.getSv_p_name() + buffer_blank.toString() + offset + combinationDB.getProduct_number());

                }

            }
        }


        return printString;

    }

    /**
     * 商品打印商品格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormatRetail58(RetailCartDB cart) {
        // The amount is sell price times quantity, while the discount uses the multiply4 and sub4
        // variants of CalculateUtil rather than multiply and sub.
        String money = Global.getDoubleMoney((CalculateUtil.multiply(cart.getSv_p_sellprice(), cart.getQuantity())));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cart.getSv_p_unitprice(), cart.getQuantity()), CalculateUtil.multiply4(cart.getSv_p_sellprice(), cart.getQuantity()));
        // This label is only printed inside the discount > 0 branches. Its width sets the padding
        // on the discount row.
        String discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        String quantity = "";

        // Rows come out in order: an optional name row, the code/price/quantity/amount row, then a
        // remainder or discount row.
        List<String> printString = new ArrayList<>();
        //打印商品规格
        StringBuilder buffer_p_spe = new StringBuilder();
        if (!TextUtils.isEmpty(cart.getSv_p_specs()))
            buffer_p_spe.append("(" + cart.getSv_p_specs() + ")");
        // A name row is printed only when both name and barcode are present, and it ends with
        // "\n". Otherwise the name is written into the cart's barcode field, which changes the
        // caller's RetailCartDB so the name fills the code column below.
        if (!TextUtils.isEmpty(cart.getSv_p_name()) && !TextUtils.isEmpty(cart.getSv_p_barcode())) {
            printString.add(cart.getSv_p_name() + buffer_p_spe.toString() + "\n");
        } else {
            cart.setSv_p_barcode(cart.getSv_p_name());
        }
        StringBuilder buffer1 = new StringBuilder();
        // Pads the formatted unit price to 7 characters, counted with String.length rather than
        // getWordCount. A 4-character price gets 3 spaces.
        if (Global.getDoubleMoney(cart.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cart.getSv_p_unitprice()).length(); i++) {
                buffer1.append(" ");
            }
        }
        // Weighed items (isWeight() == 1) show the unit after the quantity, while counted items
        // show the bare number.
        if (cart.isWeight() == 1) {
            quantity = Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        } else {
            quantity = Global.getDoubleString(cart.getQuantity());
        }
        // Gift lines get "(送)" in front, and that text counts toward the 13-wide block measured
        // next.
        if (cart.isIs_give()) {
            quantity = "(送)" + quantity;
        }

        StringBuilder buffer2 = new StringBuilder();
        // Quantity and amount together are padded to 13. For example, "2" plus a 4-wide amount
        // gives 13 − 5 = 8 spaces.
        if (ByteUtils.getWordCount(quantity + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + money); i++) {
                buffer2.append(" ");
            }
        }
        String barcode = cart.getSv_p_barcode();
        if (!TextUtils.isEmpty(cart.getArtNo())) {
            barcode = cart.getArtNo();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // The code column is 8 wide. subNum starts at the code length, so if the loop ends without
        // reaching width 8 the remainder is empty.
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = barcode.length();
            for (int i = 0; i < barcode.length(); i++) {
                // The break happens before appending, once the copied part measures 8 or more. The
                // first part can be wider than 8 if the last character added counts double.
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            // With a discount, the code remainder shares a row with the right-aligned discount. If
            // there is no remainder, the discount prints alone after the offset.
            if (discount > 0) {
                if (TextUtils.isEmpty(barcode.substring(subNum)) || barcode.substring(subNum).length() <= 0) {

                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    // Padding is 28 minus the combined widths of the remainder and the label. The
                    // offset is placed after the remainder, so it sits between the code text and
                    // the spaces.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(barcode.substring(subNum)) + ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(barcode.substring(subNum) + Global.getOffset(" ") + buffer_blank.toString() + discountString);
                }
            } else if (!TextUtils.isEmpty(barcode.substring(subNum))) {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
            // Short codes are padded to 8 with 8 − width spaces. A 6-wide code gets 2, and the
            // offset goes before that padding here.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                buf_p_spe2.append(" ");
            }
            printString.add(barcode + Global.getOffset(" ") + buf_p_spe2.toString() +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            if (discount > 0) {
                StringBuilder buffer_blank = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                    buffer_blank.append(" ");
                }
                // The discount row of the short-code case has no code text, only the offset, the
                // padding and the label.
                printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
            }


        }


        return printString;

    }



    /**
     * 商品打印商品格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormatRetail58_2(RetailCartDB cart) {
        // Works like printDataFormatRetail58: same amount, discount, padding widths and code
        // split.
        String money = Global.getDoubleMoney((CalculateUtil.multiply(cart.getSv_p_sellprice(), cart.getQuantity())));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cart.getSv_p_unitprice(), cart.getQuantity()), CalculateUtil.multiply4(cart.getSv_p_sellprice(), cart.getQuantity()));
        String discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        String quantity = "";

        List<String> printString = new ArrayList<>();
        //打印商品规格
        StringBuilder buffer_p_spe = new StringBuilder();
        if (!TextUtils.isEmpty(cart.getSv_p_specs()))
            buffer_p_spe.append("(" + cart.getSv_p_specs() + ")");
        if (!TextUtils.isEmpty(cart.getSv_p_name()) && !TextUtils.isEmpty(cart.getSv_p_barcode())) {
            // Unlike printDataFormatRetail58, the name row carries no trailing "\n". Missing names
            // or barcodes again write the name into the cart's barcode field.
            printString.add(cart.getSv_p_name() + buffer_p_spe.toString());
        } else {
            cart.setSv_p_barcode(cart.getSv_p_name());
        }
        StringBuilder buffer1 = new StringBuilder();
        if (Global.getDoubleMoney(cart.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cart.getSv_p_unitprice()).length(); i++) {
                buffer1.append(" ");
            }
        }
        if (cart.isWeight() == 1) {
            quantity = Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        } else {
            quantity = Global.getDoubleString(cart.getQuantity());
        }
        if (cart.isIs_give()) {
            quantity = "(送)" + quantity;
        }

        StringBuilder buffer2 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + money); i++) {
                buffer2.append(" ");
            }
        }
        // The art number, when present, overrides the barcode, including a barcode just replaced
        // by the name.
        String barcode = cart.getSv_p_barcode();
        if (!TextUtils.isEmpty(cart.getArtNo())) {
            barcode = cart.getArtNo();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // Codes wider than 8 are cut. subNum starts at the code length, so a code copied in full
        // leaves no remainder row.
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = barcode.length();
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            // The discount row shows either the code remainder plus the label, or the label alone,
            // padded to a total of 28.
            if (discount > 0) {
                if (TextUtils.isEmpty(barcode.substring(subNum)) || barcode.substring(subNum).length() <= 0) {

                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(barcode.substring(subNum)) + ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(barcode.substring(subNum) + Global.getOffset(" ") + buffer_blank.toString() + discountString);
                }
            } else if (!TextUtils.isEmpty(barcode.substring(subNum))) {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
            // Short codes get 8 − width spaces after the offset so the price column starts at the
            // same place as in the cut case.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                buf_p_spe2.append(" ");
            }
            printString.add(barcode + Global.getOffset(" ") + buf_p_spe2.toString() +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            if (discount > 0) {
                StringBuilder buffer_blank = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                    buffer_blank.append(" ");
                }
                printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
            }


        }


        return printString;

    }



    /**
     * 服装商品打印格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormatFz58(FzCartDB cart) {
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_sellprice()));
        // Left empty unless the discount is positive. Every use of it is inside a discount > 0
        // branch anyway.
        String discountString = "";
        if (discount > 0)
            discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cart.getSv_p_sellprice(), cart.getQuantity()));
        String label = "";
        boolean is_2 = false;
        //打印服装规格（颜色、尺码）
        if (!TextUtils.isEmpty(cart.getSv_p_specs_color()) && !TextUtils.isEmpty(cart.getSv_p_specs_size())) {
            is_2 = true;
            label = "(" + cart.getSv_p_specs_color() + "," + cart.getSv_p_specs_size() + ")";
        }

        List<String> printString = new ArrayList<>();
        if (is_2)
            printString.add(cart.getSv_p_name() + label);
        else
            printString.add(cart.getSv_p_name());
        // Pads the unit price to 7 characters by String.length, matching the retail 58 mm layout.
        StringBuilder buffer1 = new StringBuilder();
        if (Global.getDoubleMoney(cart.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cart.getSv_p_unitprice()).length(); i++) {
                buffer1.append(" ");
            }
        }

        // Clothing quantities print without a unit and without a gift marker.
        String quantity = Global.getDoubleString(cart.getQuantity());
        StringBuilder buffer2 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + money); i++) {
                buffer2.append(" ");
            }
        }
        // The art number is preferred. Otherwise the barcode is used as is, with no fallback to
        // the name.
        String barcode = "";
        if (!TextUtils.isEmpty(cart.getSv_p_artno())) {
            barcode = cart.getSv_p_artno();
        } else {
            barcode = cart.getSv_p_barcode();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // Codes wider than 8 are cut as in the retail formatter. subNum starts at the code length,
        // so a fully copied code leaves nothing for a second row.
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = barcode.length();
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            // With a discount, the code remainder (if any) sits left and the label right within
            // 28. Otherwise a leftover code gets its own row.
            if (discount > 0) {
                if (TextUtils.isEmpty(barcode.substring(subNum)) || barcode.substring(subNum).length() <= 0) {

                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(barcode.substring(subNum)) + ByteUtils.getWordCount(discountString)); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(barcode.substring(subNum) + Global.getOffset(" ") + buffer_blank.toString() + discountString);
                }
            } else if (!TextUtils.isEmpty(barcode.substring(subNum))) {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
            // Short codes are padded to 8 so the price column lines up with the cut case.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                buf_p_spe2.append(" ");
            }
            printString.add(barcode + Global.getOffset(" ") + buf_p_spe2.toString() +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
            if (discount > 0) {
                StringBuilder buffer_blank = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                    buffer_blank.append(" ");
                }
                printString.add(Global.getOffset(" ") + buffer_blank.toString() + discountString);
            }


        }

        // Combination items follow the product, each prefixed "--" on the parsed copy, split at
        // width 10 and padded to 16.
        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            List<CombinationDB> list = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : list) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int subNum = 0;
                StringBuilder buffer_name = new StringBuilder();
                // Names wider than 10 are cut. subNum ends at the first uncopied index, or at the
                // length when the whole name was copied.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(buffer_name.toString()) >= 10) {
                            subNum = i;
                            break;
                        }
                        buffer_name.append(combinationDB.getSv_p_name().substring(i, i + 1));
                        if (buffer_name.toString().equals(combinationDB.getSv_p_name())) {
                            subNum = combinationDB.getSv_p_name().length();
                            break;
                        }
                    }
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(buffer_name.toString()); i++) {
                        buffer_blank.append(" ");
                    }
                    // The count is (int) quantity times getProduct_number. The cast applies only
                    // to the quantity, so quantity 2.5 with product number 3 prints the product of
                    // 2 and 3.
                    printString.add(buffer_name.toString() + buffer_blank + " " + (int) cart.getQuantity() * combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(subNum))) {
                        printString.add(combinationDB.getSv_p_name().substring(subNum));
                    }

                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
                        buffer_blank.append(" ");
                    }
                    // Short combination names get 16 − width spaces, then one space and the same
                    // truncated-quantity count.
                    printString.add(combinationDB.getSv_p_name() + buffer_blank.toString() +
                            " " + (int) cart.getQuantity() * combinationDB.getProduct_number());

                }

            }
        }


        return printString;

    }
	/**
	 * Four-column food layout: name, list unit price, quantity and amount share one row. Names
	 * wrap above width 8 and are padded to 12.
	 */
	public static List<String> printDataFormat58_4(FoodCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		// Add-on charges join the same text and the same price sum as the tastes.
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		StringBuilder specString = new StringBuilder();
		// Spec names are concatenated with no separator and their prices are not added to the
		// amount.
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		// Trims the trailing "/" and wraps the list in parentheses. With no tastes or add-ons the
		// name gets no suffix.
		if (tasteString.length() > 0) {
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		// The spec text is wrapped and placed before the name, taste part included.
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//商品数量
		String productNumberBuffer;
		// Gift items show 送 before the quantity. The amount below still multiplies the sell price
		// plus extras by the quantity.
		if (cartBean.isIs_give()){
			productNumberBuffer = "送" + Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		}

		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply( CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));

		List<String> goodDetailsList = new ArrayList<>();
		// wordIndex marks where the unprinted rest of a cut name starts. It is reused for
		// combination names further down.
		int wordIndex = 0;
		//计算空格宽度，保持零售价与折扣左对齐
		StringBuilder spaceDis = new StringBuilder();
		// Pads the formatted unit price to 8 characters so the quantity column starts at the same
		// place for prices up to 8 long.
		if (Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length() < 8) {
			for (int i = 0; i < 8 - Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length(); i++) {
				spaceDis.append(" ");
			}
		}
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		// Quantity and amount are padded together to width 12. Wider text gets no spaces.
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 12) {
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于8时换行
		StringBuilder productNameStr = new StringBuilder();
		// Names wider than 8 are cut. Characters are appended while the copy measures under 8, so
		// the first part can exceed 8 by the width of its last character.
		if (ByteUtils.getWordCount(productNameBuffer) > 8) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 8) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					// When the whole name has been copied, wordIndex jumps to the end so no
					// remainder row follows.
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					// Records the index after the last copied character, so substring(wordIndex)
					// is the remainder. After copying 5 characters, wordIndex is 5.
					wordIndex = i +1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// The first part is padded to 12 before the unit price. This row also ends with "\n".
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，零售价+产品单位
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			// A positive discount is printed on the next row, beside the name remainder when there
			// is one. Without a discount, only a remainder gets its own row.
			if (discountString > 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					// Spaces fill 28 minus the widths of the remainder and the discount label. The
					// offset and the label are then written after them.
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// A name no wider than 8 is padded to 12 and printed whole on the price row.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			// Combination records are parsed from JSON and printed with "--" names, a 12-wide name
			// column and their stored product number, with no price.
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					// The cut loop always assigns wordIndex on its first pass, so the value left
					// over from the main product name does not leak into the combination
					// remainder.
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					// The first part of a long combination name is padded to 12, followed by the
					// offset and the product number.
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}

	/**
	 * Three-column dinner layout: name, quantity and amount. Names wrap above width 10. Returned
	 * and gift lines print a zero amount.
	 */
	public static List<String> printDataFormat58(DinnerCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		// Sums taste and add-on prices so that the amount covers them.
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		StringBuilder specString = new StringBuilder();
		// Spec names only change the printed name; their prices are not added to the amount.
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		// Removes the trailing "/" and adds parentheses, or leaves the suffix empty when there are
		// no extras.
		if (tasteString.length() > 0) {
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply(CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));
		String productNumberBuffer;
		// The unit is appended only when non-empty, unlike the food formatter, which appends it
		// unconditionally.
		if (!TextUtils.isEmpty(cartBean.getSv_p_unit())) {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity());
		}

		//退货
		if (cartBean.getSv_return_status() == 2) {
			// Return status 2 adds "(退)" and replaces the amount with "0.00".
			productNumberBuffer += "(退)";
			productPriceBuffer = "0.00";
		}

		//商品赠品
		if (cartBean.isSv_product_is_give()) {
			// The gift flag adds "(赠)" and also zeroes the amount. A returned gift shows both
			// markers, for example "2(退)(赠)".
			productNumberBuffer += "(赠)";
			productPriceBuffer = "0.00";
		}

		List<String> goodDetailsList = new ArrayList<>();
		int wordIndex = 0;
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		// Quantity and amount are padded to 16. For example, "2(赠)" plus "0.00" is padded up to
		// that width.
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 16) {
			for (int i = 0; i < 16 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于10时换行
		StringBuilder productNameStr = new StringBuilder();
		// Names wider than 10 are cut. wordIndex becomes the index after the last copied
		// character, or the length when everything fits.
		if (ByteUtils.getWordCount(productNameBuffer) > 10) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 10) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					wordIndex = i + 1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// The first part is padded to 12, then the offset, the quantity and the amount follow
			// on the same row.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，数量+金额
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + spaceStr
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer);
			// The discount row needs both a positive discount and return status 0. Returned lines
			// print at most the name remainder.
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					// Padding is 28 minus the remainder and label widths. If their sum exceeds 28,
					// the loop adds nothing.
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// Names up to width 10 get 12 − width spaces and print on one row.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + spaceStr
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer);
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			// Combination items come from JSON, each printed with a "--" name and its stored
			// product number.
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					// wordIndex is reassigned on the first loop pass for each long combination
					// name, so each remainder is cut from its own text.
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}

	/**
	 * Four-column dinner layout: name, list price, quantity and amount. The return and gift
	 * handling matches printDataFormat58(DinnerCartDB).
	 */
	public static List<String> printDataFormat58_4(DinnerCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		// Sums taste and add-on prices to increase the per-unit amount.
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		StringBuilder specString = new StringBuilder();
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		if (tasteString.length() > 0) {
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		// The spec text is put in front of the name in parentheses.
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply(CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));
		String productNumberBuffer;
		// The unit is added only when non-empty.
		if (!TextUtils.isEmpty(cartBean.getSv_p_unit())) {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity());
		}

		//退货
		if (cartBean.getSv_return_status() == 2) {
			// Returned lines (status 2) print "(退)" and an amount of "0.00".
			productNumberBuffer += "(退)";
			productPriceBuffer = "0.00";
		}

		//商品赠品
		if (cartBean.isSv_product_is_give()) {
			// Gift lines print "(赠)" and a "0.00" amount, even when they are not returned.
			productNumberBuffer += "(赠)";
			productPriceBuffer = "0.00";
		}

		List<String> goodDetailsList = new ArrayList<>();
		int wordIndex = 0;
		//计算空格宽度，保持零售价与折扣左对齐
		StringBuilder spaceDis = new StringBuilder();
		// Pads the unit price to 8 characters by String.length.
		if (Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length() < 8) {
			for (int i = 0; i < 8 - Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length(); i++) {
				spaceDis.append(" ");
			}
		}
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		// Quantity and amount share a 12-wide block.
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 12) {
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于8时换行
		StringBuilder productNameStr = new StringBuilder();
		// Names wider than 8 are cut. The first part is padded to 12 and the price row ends with
		// "\n".
		if (ByteUtils.getWordCount(productNameBuffer) > 8) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 8) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					wordIndex = i + 1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，零售价+产品单位
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			// A discount row appears only when the discount is positive and the line is not
			// returned.
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					// Right-aligns the discount within 28 after subtracting the remainder's width.
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// Short names are padded to 12 and the whole price row prints at once.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			// Each combination item prints with a "--" name and its stored product number. Long
			// names are cut at width 10 onto two rows.
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}
    /**
     * 单品明细: 货号、单价、数量、小计按列对齐
     * 58mm纸正常字体
     */
    //58mm
    public static List<String> printDataFormatFz58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        // Saved-order clothing row for 58 mm: an optional name row, then art number or barcode,
        // price, quantity and total, then a remainder or discount row.
        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();
        // The total column uses the recorded product total rather than recomputing price times
        // quantity.
        String format_product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        // The discount is product price times weight (pricing method 1) or count, minus the
        // recorded total. For example, price 10, count 3 and total 27 give 3.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num()), prlistBean.getProduct_total());
        String discountStr = "";
        // The label stays empty unless the discount is positive.
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }
        // The name row needs both a name and a barcode. Otherwise the bean's barcode is
        // overwritten with the name, which also changes the caller's object.
        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            String specs = "";
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                specs = "(" + prlistBean.getSv_p_specs() + ")";
            }
            printStringList.add(prlistBean.getProduct_name() + specs);
        } else prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        // Pads the price to 7 characters using String.length.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                format_space.append(" ");
            }
        }
        String qty;
        // Weighed items show weight and unit, while counted items show the count alone.
        if (prlistBean.getSv_pricing_method() == 1) {
            qty = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // Quantity and total are padded together to width 12.
        if (ByteUtils.getWordCount(qty + format_product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }
        // A non-empty art number takes the code column, otherwise the barcode (possibly just
        // replaced by the name) is used.
        String artno = prlistBean.getSv_p_barcode();
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            artno = prlistBean.getSv_p_artno();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        // Codes wider than 9 are cut. The loop index doubles as the cut position: it stops where
        // the copy first measures 9 or more, or at the code length.
        if (ByteUtils.getWordCount(artno) > 9) {
            for (html_encode_start_pos = 0; html_encode_start_pos < artno.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 9) {
                    break;
                } else {
                    stringBuilder.append(artno.substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                // If the loop copied the whole code, the remainder is empty and the discount label
                // prints alone after the offset.
                if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos)) && artno.substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //货号余下部分与优惠金额同行打印
                    for (int j = 0; j < 28 - (ByteUtils.getWordCount(artno.substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    // The remainder comes first, then the offset, then 28 minus the two widths in
                    // spaces, then the label.
                    printStringList.add(artno.substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos))) {
                printStringList.add(artno.substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short codes are padded to 9 after the offset, so the price starts at the same place
            // as in the cut case.
            for (int j = 0; j < 9 - ByteUtils.getWordCount(artno); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(artno + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }
        return printStringList;
    }

    //打印小票
    public static List<String> printDataFormatOffLineRetail58(RequestSettle.PrlistBean prlistBean) {
        // Same layout as printDataFormatFz58 for saved orders, but the code column always shows
        // the barcode and never the art number.
        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();
        String format_product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        // The discount is price times weight or count, minus the recorded total. Only a positive
        // result builds the label.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num()), prlistBean.getProduct_total());
        String discountStr = "";
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }
        // Missing name or barcode copies the name into the bean's barcode field, so it is printed
        // as the code.
        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            String specs = "";
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                specs = "(" + prlistBean.getSv_p_specs() + ")";
            }
            printStringList.add(prlistBean.getProduct_name() + specs);
        } else prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        // Pads the price to 7 characters.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                format_space.append(" ");
            }
        }
        String qty;
        // Pricing method 1 prints weight and unit, otherwise the plain count.
        if (prlistBean.getSv_pricing_method() == 1) {
            qty = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // The quantity+total block is padded to 12.
        if (ByteUtils.getWordCount(qty + format_product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        // Barcodes wider than 9 are cut. The index where the copy first measured 9 or more is
        // where the second row starts.
        if (ByteUtils.getWordCount(prlistBean.getSv_p_barcode()) > 9) {
            for (html_encode_start_pos = 0; html_encode_start_pos < prlistBean.getSv_p_barcode().length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 9) {
                    break;
                } else {
                    stringBuilder.append(prlistBean.getSv_p_barcode().substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                // A non-empty remainder shares the discount row. Otherwise the discount prints
                // alone, right-aligned to 28.
                if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(html_encode_start_pos)) && prlistBean.getSv_p_barcode().substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //条码余下部分与优惠金额同行打印
                    for (int j = 0; j < 28 - (ByteUtils.getWordCount(prlistBean.getSv_p_barcode().substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(prlistBean.getSv_p_barcode().substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(html_encode_start_pos))) {
                printStringList.add(prlistBean.getSv_p_barcode().substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short barcodes get 9 − width spaces after the offset.
            for (int j = 0; j < 9 - ByteUtils.getWordCount(prlistBean.getSv_p_barcode()); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(prlistBean.getSv_p_barcode() + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }
        return printStringList;
    }

    /**
     * Pads data1 and data2 to a combined width of 28, putting the offset after data1. For example,
     * widths 10 and 8 get 10 spaces, and anything already 28 or wider gets none.
     */
    public static String formatPrintData2_58(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 28 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * The same two-string alignment with a total width of 40.
     */
    public static String formatPrintData2_80(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 40 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * The same two-string alignment with a total width of 61.
     */
    public static String formatPrintData2_110(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 61 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * Indents with a fixed run of spaces and the offset, then pads data1 and data2 to a combined
     * 19 so data2 ends at the right.
     */
    public static String formatPrintDataSpace2_110(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 19 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return "                                          " + Global.getOffset(" ") + data1 + sb.toString() + data2;
    }

    /**
     * The two-string alignment with a total of 12, for rows printed in a larger font.
     */
    public static String formatBigPrintData2_58(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * The larger-font alignment with a total of 16.
     */
    public static String formatBigPrintData2_80(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * 左中右对齐
     * 第一列超过10个字符时换行   58mm纸正常字体
     */
    public static List<String> formatPrintData3_58(String data1, String data2, String data3) {
        // Three columns: data1 is cut at width 10 with its remainder on the next row, data1 plus
        // data2 fill 16, and data3 is right-aligned in 12.
        List<String> printStringList = new ArrayList<>();

        int html_encode_start_pos;
        StringBuilder stringBuilder = new StringBuilder();
        // The cut runs only when data1 is wider than 10. The loop index html_encode_start_pos is
        // where the second row begins.
        if (ByteUtils.getWordCount(data1) > 10) {
            for (html_encode_start_pos = 0; html_encode_start_pos < data1.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 10) {
                    break;
                } else {
                    stringBuilder.append(data1.substring(html_encode_start_pos, html_encode_start_pos + 1));
                    // If the copy already equals data1, the index jumps to the end so the
                    // remainder check finds nothing to print.
                    if (stringBuilder.toString().equals(data1)) {
                        //已截取完整段内容,定位到末尾,避免第二行重复打印
                        html_encode_start_pos = data1.length();
                        break;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            // The padding makes the first part plus data2 measure 16. A 10-wide part and a 4-wide
            // data2 get 2 spaces.
            for (int j = 0; j < 16 - ByteUtils.getWordCount(stringBuilder.toString() + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            // data3 gets 12 − width spaces in front, so it ends at the same column on every row.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }

            printStringList.add(stringBuilder.toString() + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);

            // Prints the unprinted rest of data1 on its own row.
            if (!TextUtils.isEmpty(data1.substring(html_encode_start_pos)))
                printStringList.add(data1.substring(html_encode_start_pos));
        } else {
            StringBuilder sb = new StringBuilder();
            // Short data1 is padded the same way, with its full width counted against 16.
            for (int j = 0; j < 16 - ByteUtils.getWordCount(data1 + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }
            printStringList.add(data1 + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);
        }
        return printStringList;
    }

    /**
     * 左中右对齐
     * 第一列超过14个字符时换行   80mm纸正常字体
     */
    public static List<String> formatPrintData3_80(String data1, String data2, String data3) {
        // The 80 mm form of formatPrintData3_58: data1 is cut at 14, data1 plus data2 fill 22, and
        // data3 is right-aligned in 18.
        List<String> printStringList = new ArrayList<>();

        int html_encode_start_pos;
        StringBuilder stringBuilder = new StringBuilder();
        // Only data1 wider than 14 is cut. The loop stops once the copy measures 14 or more, or
        // when it equals data1.
        if (ByteUtils.getWordCount(data1) > 14) {
            for (html_encode_start_pos = 0; html_encode_start_pos < data1.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 14) {
                    break;
                } else {
                    stringBuilder.append(data1.substring(html_encode_start_pos, html_encode_start_pos + 1));
                    if (stringBuilder.toString().equals(data1)) {
                        //已截取完整段内容,定位到末尾,避免第二行重复打印
                        html_encode_start_pos = data1.length();
                        break;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            // The first part plus data2 are padded to 22, then the offset follows.
            for (int j = 0; j < 22 - ByteUtils.getWordCount(stringBuilder.toString() + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 18 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }

            printStringList.add(stringBuilder.toString() + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);

            // The rest of data1, if any, gets its own row.
            if (!TextUtils.isEmpty(data1.substring(html_encode_start_pos)))
                printStringList.add(data1.substring(html_encode_start_pos));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < 22 - ByteUtils.getWordCount(data1 + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 18 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }
            printStringList.add(data1 + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);
        }
        return printStringList;
    }

    /**
     * 单品明细: 货号、单价、数量、小计按列对齐,并列出组合商品
     * 80mm纸正常字体
     */
    //80mm
    public static List<String> printDataFormatFz80(FzCartDB db) {

        // 80 mm clothing cart row: a name row, then art number or barcode, price, quantity and
        // amount, then a remainder or discount row, then combination rows.
        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();

        //打印小票优惠金额
        double discount = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        // The discount label is set only when quantity times list price exceeds quantity times
        // sell price.
        String discountStr = "";
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }

        //打印单品总消费价格
        String format_product_total = Global.getDoubleMoney(CalculateUtil.multiply(db.getSv_p_sellprice(), db.getQuantity()));

        //打印商品名称
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            // Colour and size are shown only when both are non-empty, joined as "(colour,size)".
            String specs = "(" + db.getSv_p_specs_color() + ",";
            specs += db.getSv_p_specs_size() + ")";
            printStringList.add(db.getSv_p_name() + specs);
        } else
            printStringList.add(db.getSv_p_name());
        //单价补齐到11个字符长度
        if (Global.getDoubleMoney(db.getSv_p_unitprice()).length() < 11) {
            // Pads the unit price to 11 characters by String.length.
            for (int i = 0; i < 11 - Global.getDoubleMoney(db.getSv_p_unitprice()).length(); i++) {
                format_space.append(" ");
            }
        }

        //数量
        String qty;
        // The quantity is formatted with getDoubleMoney here, not getDoubleString as in the 58 mm
        // clothing formatter.
        qty = Global.getDoubleMoney(db.getQuantity());
        // Quantity and amount together are padded to 21.
        if (ByteUtils.getWordCount(qty + format_product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }

        // The art number is preferred, otherwise the barcode, with no fallback to the name.
        String artno;
        if (!TextUtils.isEmpty(db.getSv_p_artno())) {
            artno = db.getSv_p_artno();
        } else {
            artno = db.getSv_p_barcode();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        // Codes wider than 8 are cut. The loop index ends at the first uncopied position, or at
        // the code length if the loop runs out.
        if (ByteUtils.getWordCount(artno) > 8) {
            for (html_encode_start_pos = 0; html_encode_start_pos < artno.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 8) {
                    break;
                } else {
                    stringBuilder.append(artno.substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(db.getSv_p_unitprice()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                // A code remainder shares the discount row within width 40. If there is none, the
                // label is right-aligned alone.
                if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos)) && artno.substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //货号余下部分与优惠金额同行打印
                    for (int j = 0; j < 40 - (ByteUtils.getWordCount(artno.substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(artno.substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos))) {
                printStringList.add(artno.substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short codes get 8 − width spaces so the price column lines up with the cut case.
            for (int j = 0; j < 8 - ByteUtils.getWordCount(artno); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(artno + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(db.getSv_p_unitprice()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 40 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }

        // Combination rows use a 14-wide cut and 16-wide padding. The count is the truncated cart
        // quantity times the product number.
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            List<CombinationDB> combinationDBS = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationDBS) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                StringBuilder stringBuilder1 = new StringBuilder();
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    // The loop has no condition of its own: it exits when the index reaches the
                    // name length, when the copy measures 14, or when the copy equals the whole
                    // name.
                    for (html_encode_start_pos = 0; ; html_encode_start_pos++) {
                        // 未在中途截断时,截取位置已在末尾
                        if (html_encode_start_pos >= combinationDB.getSv_p_name().length()) {
                            break;
                        }
                        if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 14) {
                            break;
                        } else {
                            stringBuilder1.append(combinationDB.getSv_p_name().substring(html_encode_start_pos, html_encode_start_pos + 1));
                            if (stringBuilder1.toString().equals(combinationDB.getSv_p_name())) {
                                //截取内容与组合商品名相同时定位到末尾
                                html_encode_start_pos = combinationDB.getSv_p_name().length();
                                break;
                            }
                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 16 - ByteUtils.getWordCount(stringBuilder1.toString()); j++) {
                        sb.append(" ");
                    }
                    // (int) applies to the quantity only. With quantity 3.7 and product number 2,
                    // the printed count is the product of 3 and 2.
                    printStringList.add(stringBuilder1.toString() + sb + " " + (int) db.getQuantity() * combinationDB.getProduct_number());

                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(html_encode_start_pos)))
                        printStringList.add(combinationDB.getSv_p_name().substring(html_encode_start_pos));

                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(combinationDB.getSv_p_name() + sb.toString() + " " + (int) db.getQuantity() * combinationDB.getProduct_number());
                }
            }

        }

        return printStringList;
    }

    /**
     * Splits a remark into at most two rows by character count, not width. A 20-character remark
     * prints its first 17 after the remark label, and the other 3 below. data must not be null
     * because length() is called on it.
     */
    public static List<String> remarkFormatFz80(String data) {
        List<String> stringList = new ArrayList<>();
        if (data.length() > 17) {
            stringList.add(Global.getResourceString(R.string.remark_) + data.substring(0, 17));
            stringList.add(data.substring(17));
        } else {
            stringList.add(Global.getResourceString(R.string.remark_) + data);
        }

        return stringList;
    }

    public static List<String> printDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        // The total is appended as Java's plain text of the double, so 27 prints as "27.0",
        // without money formatting.
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        // Weighed items concatenate the raw weight and unit, so 1.5 prints as "1.5" before the
        // unit. Counted items use getDoubleString.
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        // The discount is price times weight or count, minus the recorded total, and is printed
        // only when positive.
        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount_ = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        // The name row needs both name and barcode. Otherwise the name is written into the bean's
        // barcode field for the code column.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        // Pads the formatted price to 11 characters.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // Quantity and total are padded to a combined 21.
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Barcodes wider than 8 are cut. k_ starts at the length, so a barcode copied in full
        // leaves no remainder row.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为末尾）
            int k_ = bean.getSv_p_barcode().length();
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            // isTwoLine records whether the remainder already carried the discount. If not, the
            // label prints alone right-aligned to 40.
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount_))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount_);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount_)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount_);
                }
            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            // Short barcodes are padded to 8 after the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount_)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount_);
            }
        }

        return data;
    }

    public static List<String> printDataFormatRetail80(RetailCartDB bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        // The amount is sell price times quantity, formatted as money.
        price = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));
        // Weighed items (isWeight() == 1) add the unit, and gift lines get "(送)" in front.
        String num = bean.isWeight() == 1 ? Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getQuantity());
        if(bean.isIs_give()){
            num = "(送)" + num;
        }

        // The discount uses multiply4 and sub4 like the 58 mm retail formatter, and is printed
        // only when above zero.
        double discountMoney = CalculateUtil.sub4(CalculateUtil.multiply4(
                bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        // The name row ends with "\n". Without a name or barcode, the name is copied into the
        // cart's barcode field instead.
        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getSv_p_name() + stringBuilder1.toString() + "\n");
        } else {
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //第2行
        price_blank = new StringBuilder();
        // Pads the unit price to 11 characters.
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // Quantity and amount are padded to 21.
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // The code column is the barcode only. Barcodes wider than 8 are cut at k_, the first
        // uncopied index.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为末尾）
            int k_ = bean.getSv_p_barcode().length();
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + price);
            // A barcode remainder shares the discount row. Otherwise isTwoLine stays false and the
            // label prints alone.
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            // Short barcodes get 8 − width spaces after the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }


    /**
     * The 80 mm retail row whose amount column shows specialPrice instead of this line's own sell
     * total.
     */
    public static List<String> printDataFormatRetail80_2(RetailCartDB bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String specialPrice;
        // sub1 is this line's discount: list price times quantity minus sell price times quantity,
        // both through multiply4 and sub4.
        double multiply4 = CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity());
        double multiply41 = CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity());
        double sub1 = CalculateUtil.sub4(multiply4, multiply41);
        // Both totals come from GlobalProductCalculateUtil, not from the bean. specialPrice is
        // their difference, appended as the plain text of the double.
        double totalOriginPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double totalSellPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        specialPrice = CalculateUtil.sub(totalOriginPrice, totalSellPrice) + "";
        // Weighed items add the unit, and gift lines get "(送)" in front.
        String num = bean.isWeight() == 1 ? Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getQuantity());
        if(bean.isIs_give()){
            num = "(送)" + num;
        }
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub1);
        // The name row has no trailing "\n" here. A missing name or barcode moves the name into
        // the barcode field.
        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getSv_p_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // The padding is based on the quantity and specialPrice, the value that actually prints in
        // the amount column.
        if (ByteUtils.getWordCount(num + specialPrice) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + specialPrice); i++) {
                num_blank.append(" ");
            }
        }
        String barcode = bean.getSv_p_barcode();
        // The barcode is cut when wider than 8. k_ is where the remainder starts, or the end of
        // the barcode.
        if (ByteUtils.getWordCount(barcode) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为末尾）
            int k_ = barcode.length();
            for (int k = 0; k < barcode.length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(barcode.substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + specialPrice);
            // The discount row depends on this line's sub1, not on specialPrice.
            if (sub1 > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(barcode.substring(k_))) {
                    if (barcode.substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(barcode.substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(barcode.substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else if (!TextUtils.isEmpty(barcode.substring(k_))) {
                data.add(barcode.substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            // Short barcodes are padded to 8 after the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                name_blank.append(" ");
            }
            data.add(barcode + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + specialPrice);
            if (sub1 > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }


    /**
     * Produces the same rows as printDataFormatFz80 for saved orders: the raw double total, weight
     * or count, and the barcode column cut at 8.
     */
    public static List<String> reprintDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        // The total prints as Java's text form of the double, without money formatting.
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        // The discount is price times weight or count, minus the recorded total.
        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        // Without a name or barcode, the bean's barcode is overwritten with the name, which the
        // caller will see.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // Quantity and total are padded to 21.
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Barcodes wider than 8 are split at k_. A positive discount then goes on the second row,
        // beside the remainder or alone.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为末尾）
            int k_ = bean.getSv_p_barcode().length();
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;

    }

    /**
     * The same row layout as reprintDataFormatFz80, applied to a RequestSettle line.
     */
    public static List<String> reprintDataFormatOffLineRetail80(RequestSettle.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        // The total is appended as the plain text of the double.
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        // The discount is price times weight or count, minus the recorded total. A positive value
        // adds a discount row.
        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        // A missing name or barcode copies the name into the bean's barcode field.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Barcodes wider than 8 are cut. isTwoLine decides whether the discount needs a row of its
        // own.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为末尾）
            int k_ = bean.getSv_p_barcode().length();
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }

    /**
     * 58 小票 备注，超过13个字符时分2行显示
     */
    public static List<String> remarkFormatFz58(String remark) {
        // Splits a remark at 13 characters for 58 mm paper. The first row carries the remark label
        // and the rest follows unprefixed. remark must not be null.
        List<String> data = new ArrayList<>();
        if (remark.length() > 13) {
            data.add(Global.getResourceString(R.string.remark_) + remark.substring(0, 13));
            data.add(remark.substring(13));
        } else {
            data.add(Global.getResourceString(R.string.remark_) + remark);
        }
        return data;
    }

    /**
     * 80 mm food row: name and extras wrap above width 14, the name column is padded to 16, and
     * quantity plus amount fill 24.
     */
    public static List<String> printDataFormat80(FoodCartDB db) {
        // The same list-price versus sell-price discount used by the 58 mm food formatter.
        double sub = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub);

        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        double unitPrice = 0;
        // Each taste appends its name, its price when positive, and "/". Prices accumulate into
        // unitPrice.
        for (Taste taste : db.getTasteList()) {
            unitPrice = CalculateUtil.add(unitPrice, taste.getPrice());
            tasteCharg.append(taste.getName());
            String tastePrice = "";
            if (taste.getPrice() > 0) {
                tastePrice = Global.getDoubleMoney(taste.getPrice());
            }
            tasteCharg.append(tastePrice).append("/");
        }

        for (Charging charging : db.getChargingList()) {
            unitPrice = CalculateUtil.add(unitPrice, charging.getPrice());
            tasteCharg.append(charging.getName());
            String chargingPrice = "";
            if (charging.getPrice() > 0) {
                chargingPrice = Global.getDoubleMoney(charging.getPrice());
            }
            tasteCharg.append(chargingPrice).append("/");
        }


        StringBuilder tempPrintGuige = new StringBuilder();
        // Spec names and positive spec prices go into the name only. They do not change the
        // amount.
        for (Spec specDB : db.getSpecList()) {
            tempPrintGuige.append(specDB.getName());
            if (specDB.getPrice() > 0) {
                tempPrintGuige.append(Global.getDoubleMoney(specDB.getPrice()));
            }
        }


        //口味加料不为空，去掉结尾的/
        String taste;
        // Trims the trailing "/" and wraps the extras in parentheses.
        if (tasteCharg.length() > 0) {
            taste = "(" + tasteCharg.substring(0, tasteCharg.length() - 1) + ")";
        } else {
            taste = "";
        }
        //拼接名称、规格等等
        String name;
        // Set products (type 2) get the 套- prefix, and the spec text goes in front in parentheses.
        if (db.getSv_product_type() == 2) {
            name = "套-" + db.getSv_p_name() + taste;
        } else {
            name = db.getSv_p_name() + taste;
        }

        if (tempPrintGuige.length() > 0) {
            name = "(" + tempPrintGuige + ")" + name;
        }

        // Gift lines start the quantity with 送, then the quantity and the unit.
        String num = "";
        if (db.isIs_give()) {
            num += "送";
        }
        num += Global.getDoubleString(db.getQuantity());
        num += db.getSv_p_unit();

        // (sell price + extras) × quantity. Sell 8, extras 3 and quantity 2 give 22.
        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.add(unitPrice, db.getSv_p_sellprice()), db.getQuantity());

        //sumPrice总价
        String sumPrice = Global.getDoubleMoney(priceByServerCount);

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // 48 / 2 is 24: quantity and amount are padded to that combined width.
        if (ByteUtils.getWordCount(num + sumPrice) < 48 / 2) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(num + sumPrice); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        // Names wider than 14 are cut. Characters are added while the copy measures under 14, then
        // span_name_multi_row records where the rest starts.
        if (ByteUtils.getWordCount(name) > 14) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                if (ByteUtils.getWordCount(tempName.toString()) < 14) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    span_name_multi_row = k;
                    break;
                }

                // If the copy already equals the full name, the index moves to the end so no
                // remainder row follows.
                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }

            //名字第一行和空格算的字数合计是16个
            StringBuilder span_name = new StringBuilder();
            // Pads the first part to 16 before the offset and the quantity.
            for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            strArrayList.add(tempName.toString() + span_name.toString() + space_one + num + num_sumPrice.toString() + sumPrice);
            //如果有折扣，则添加一行折扣数据
            if (sub > 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 40 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是16个
            for (int k = 0; k < 16 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            strArrayList.add(name + span_name.toString() + space_one + num + num_sumPrice.toString() + sumPrice);

            if (sub > 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            // Combination items come from JSON, each with a "--" name, a 16-wide name column, the
            // offset and its stored product number.
            List<CombinationDB> mlist = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                // Combination names wider than 14 are cut the same way as the main name.
                // span_comb_multi_row marks the remainder start.
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 14) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 14) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(item.getSv_p_name())) {
                            span_comb_multi_row = item.getSv_p_name().length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(combination_muti_row.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }

                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是16个
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;
    }


    /**
     * 标准小票打印 dinner
     */
    public static List<String> printDataFormat80(DinnerCartDB db) {
        // 80 mm dinner row: the same name, wrap and column widths as
        // printDataFormat80(FoodCartDB), plus return and gift markers that zero the amount.
        double sub = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub);

        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        // Sums taste and add-on prices, which are then added to the sell price for the amount.
        double unitPrice = 0;
        for (Taste taste : db.getTasteList()) {
            unitPrice = CalculateUtil.add(unitPrice, taste.getPrice());
            tasteCharg.append(taste.getName());
            String tastePrice = "";
            if (taste.getPrice() > 0) {
                tastePrice = Global.getDoubleMoney(taste.getPrice());
            }
            tasteCharg.append(tastePrice).append("/");
        }

        for (Charging charging : db.getChargingList()) {
            unitPrice = CalculateUtil.add(unitPrice, charging.getPrice());
            tasteCharg.append(charging.getName());
            String chargingPrice = "";
            if (charging.getPrice() > 0) {
                chargingPrice = Global.getDoubleMoney(charging.getPrice());
            }
            tasteCharg.append(chargingPrice).append("/");
        }


        StringBuilder tempPrintGuige = new StringBuilder();
        for (Spec specDB : db.getSpecList()) {
            tempPrintGuige.append(specDB.getName());
            if (specDB.getPrice() > 0) {
                tempPrintGuige.append(Global.getDoubleMoney(specDB.getPrice()));
            }
        }

        //口味加料不为空，去掉结尾的/
        String taste;
        if (tasteCharg.length() > 0) {
            taste = "(" + tasteCharg.substring(0, tasteCharg.length() - 1) + ")";
        } else {
            taste = "";
        }
        //拼接名称、规格等等
        String name;
        if (db.getSv_product_type() == 2) {
            name = "套-" + db.getSv_p_name() + taste;
        } else {
            name = db.getSv_p_name() + taste;
        }

        if (tempPrintGuige.length() > 0) {
            name = "(" + tempPrintGuige + ")" + name;
        }

        // (sell price + extras) × quantity, computed before any return or gift override.
        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.add(unitPrice, db.getSv_p_sellprice()), db.getQuantity());

        //sumPrice总价
        String sumPrice = Global.getDoubleMoney(priceByServerCount);

        //打印数量
        String printNum = "";
        // The unit is added only when non-empty.
        if (!TextUtils.isEmpty(db.getSv_p_unit())) {
            printNum += Global.getDoubleString(db.getQuantity()) + db.getSv_p_unit();
        } else {
            printNum += Global.getDoubleString(db.getQuantity());
        }
        // Return status 2 adds "(退)" and sets the amount to "0.00".
        if (db.getSv_return_status() == 2) {
            printNum += "(退)";
            sumPrice = "0.00";
        }
        // Gift lines add "(赠)" and also zero the amount, after any return marker.
        if (db.isSv_product_is_give()) {
            printNum = printNum + "(赠)";
            sumPrice = "0.00";
        }

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // Quantity and amount together are padded to 24.
        if (ByteUtils.getWordCount(printNum + sumPrice) < 48 / 2) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(printNum + sumPrice); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        // Names wider than 14 are cut onto two rows. The first part is padded to 16.
        if (ByteUtils.getWordCount(name) > 14) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                if (ByteUtils.getWordCount(tempName.toString()) < 14) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    span_name_multi_row = k;
                    break;
                }

                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }

            //名字第一行和空格算的字数合计是16个
            StringBuilder span_name = new StringBuilder();
            for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            strArrayList.add(tempName.toString() + span_name.toString() + space_one + printNum + num_sumPrice.toString() + sumPrice);
            //如果有折扣，则添加一行折扣数据
            if (sub > 0 && db.getSv_return_status() == 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 40 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是16个
            for (int k = 0; k < 16 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            strArrayList.add(name + span_name.toString() + space_one + printNum + num_sumPrice.toString() + sumPrice);

            // For short names, the discount row prints only for a positive discount on a line
            // whose return status is 0.
            if (sub > 0 && db.getSv_return_status() == 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            // Combination rows: "--" name, cut above 14, padded to 16, then the offset and the
            // stored product number.
            List<CombinationDB> mlist = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 14) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 14) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(item.getSv_p_name())) {
                            span_comb_multi_row = item.getSv_p_name().length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(combination_muti_row.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }

                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是16个
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;
    }


    /**
     * 标准小票打印 expense
     */
    public static List<String> printDataFormat58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        // Taste data is parsed from the JSON field. Names are joined with "/", each positive price
        // gets "￥" and the money text, and one pair of parentheses wraps the list.
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tList != null && tList.size() > 0) {
                tasteCharg.append("(");
                for (int i = 0; i < tList.size(); i++) {
                    // The last taste gets no trailing "/", so no trim is needed. Two tastes A and
                    // B at price 0 give "(A/B)".
                    if (i == tList.size() - 1) {
                        tasteCharg.append(tList.get(i).getSv_taste_data_name());
                        if (tList.get(i).getSv_taste_price() > 0) {
                            tasteCharg.append("￥").
                                    append(Global.getDoubleMoney(tList.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteCharg.append(tList.get(i).getSv_taste_data_name());
                        if (tList.get(i).getSv_taste_price() > 0) {
                            tasteCharg.append("￥").
                                    append(Global.getDoubleMoney(tList.get(i).getSv_taste_price()));
                        }
                        tasteCharg.append("/");
                    }
                }
                tasteCharg.append(")");
            }

        }

        //拼接名称、规格等等
        String name = prlistBean.getProduct_name() + tasteCharg.toString();

        // The discount is (product price + taste total − unit price) × weight or count. Price 10,
        // taste 2, unit price 11 and count 2 give 2.
        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_unitprice()),
                prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(priceByServerCount);

        //套餐名称前加标记
        if (prlistBean.getSv_product_type() == 2) {
            name = "套-" + prlistBean.getProduct_name() + tasteCharg.toString();
        }

        String printNum;
        // Weighed items show weight and unit. Counted items show the count, plus the unit when it
        // is non-empty.
        if (prlistBean.getSv_pricing_method() == 1) {//称重

            printNum = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            printNum = Global.getDoubleString(prlistBean.getProduct_num());
            if (!TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                printNum += prlistBean.getSv_p_unit();
            }

        }
        //退款处理
        String productTotal;
        // The total is printed when order_stutia is 0 or order_state is 10. Any other combination
        // marks the line "(退)" with an amount of "0".
        if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_state() == 10) {
            productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
        } else {
            printNum += "(退)";
            productTotal = "0";
        }

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // Quantity and total are padded together to 16.
        if (ByteUtils.getWordCount(printNum + productTotal) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(printNum + productTotal); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        // Names wider than 10 are cut, and the first part is padded to 12.
        if (ByteUtils.getWordCount(name) > 10) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                if (ByteUtils.getWordCount(tempName.toString()) < 10) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    span_name_multi_row = k;
                    break;
                }

                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }
            //名字第一行和空格算的字数合计是12个
            StringBuilder span_name = new StringBuilder();
            for (int k = 0; k < 12 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            // The discount row puts the name remainder (if any) on the left and the label
            // right-aligned to 28.
            strArrayList.add(tempName.toString() + span_name.toString() + space_one + printNum + num_sumPrice.toString() + productTotal);
            //如果有折扣，则添加一行折扣数据
            if (priceByServerCount > 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 28 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 28 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是12个
            for (int k = 0; k < 12 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            strArrayList.add(name + span_name.toString() + space_one + printNum + num_sumPrice.toString() + productTotal);

            if (priceByServerCount > 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 28 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(prlistBean.getSv_combination_new())) {
            // Combination items follow, each with a "--" name, a 10-wide cut and a 12-wide column,
            // then the offset and the stored product number.
            List<CombinationDB> mlist = JSONArray.parseArray(prlistBean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 10) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 10) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(item.getSv_p_name())) {
                            span_comb_multi_row = item.getSv_p_name().length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 12 - ByteUtils.getWordCount(combination_muti_row.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }
                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是12个
                    for (int k = 0; k < 12 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;

    }

    /**
     * Four-column saved-order row for 58 mm: name, list price, quantity and total. The name wraps
     * above 10 and is padded to 12.
     */
    public static List<String> printDataFormat58_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderAllList) {
        //口味数据转为文字，显示在商品名后面
        StringBuilder tasteStr = new StringBuilder();
        // Tastes parsed from JSON are shown as "(A/B￥price)", with the "￥" part only for positive
        // prices.
        if (!TextUtils.isEmpty(orderAllList.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(orderAllList.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (null != tastes && tastes.size() > 0) {
                tasteStr.append("(");
                for (int i = 0; i < tastes.size(); i++) {
                    if (i == tastes.size() - 1) {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                        tasteStr.append("/");
                    }
                }
                tasteStr.append(")");
            }
        }
        // The discount is (product price + taste total − unit price) × weight or count, and prints
        // only when positive.
        double chargingprice = CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(orderAllList.getProduct_price(), orderAllList.getProduct_taste_total_money()),
                orderAllList.getProduct_unitprice()),
                orderAllList.getSv_pricing_method() == 1 ? orderAllList.getSv_p_weight() : orderAllList.getProduct_num());
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice);
        String productNameStr;

        // Set products (type 2) carry the 套- prefix before the name and tastes.
        productNameStr = orderAllList.getSv_product_type() == 2 ? "套-" + orderAllList.getProduct_name() + tasteStr.toString()
                : orderAllList.getProduct_name() + tasteStr.toString();
        String unitStr;
        if (orderAllList.getSv_pricing_method() == 1)
            unitStr = Global.getDoubleString(orderAllList.getSv_p_weight()) + orderAllList.getSv_p_unit();
        else
            unitStr = Global.getDoubleString(orderAllList.getProduct_num()) + (!TextUtils.isEmpty(orderAllList.getSv_p_unit()) ? orderAllList.getSv_p_unit() : "");
        String price;
        // Lines count as not returned when order_stutia is 0 or order_state is 10. Otherwise the
        // total is "0" and the quantity is marked "(退)".
        if (orderAllList.getOrder_stutia() == 0 || orderAllList.getOrder_state() == 10) {
            price = Global.getDoubleMoney(orderAllList.getProduct_total());
        } else {
            price = "0";
            unitStr = unitStr + "(退)";
        }

        //列表，装遍历出来的拼接字符串
        List<String> printList = new ArrayList<>();

        // The same width 12 serves both the quantity+total block and the name column.
        int printSize = 12;//数量和金额显示在一行时，空格的平均数量


        StringBuilder priceSpace = new StringBuilder();        //原价后面补齐的空格
        // Pads the list price to 8 characters by String.length.
        if ((Global.getDoubleMoney(orderAllList.getProduct_price())).length() < 8) {
            for (int i = 0; i < 8 - (Global.getDoubleMoney(orderAllList.getProduct_price())).length(); i++) {
                priceSpace.append(" ");
            }
        }
        String space8 = Global.getOffset(" ");

        StringBuilder printSpace = new StringBuilder();        //数量和金额显示在一行时，需要的空格
        if (ByteUtils.getWordCount(unitStr + price) < printSize) {
            for (int i = 0; i < printSize - ByteUtils.getWordCount(unitStr + price); i++) {
                printSpace.append(" ");
            }
        }
        StringBuilder productName = new StringBuilder();  //商品名第一行显示的部分
        int letterCount = 0;
        // Names wider than 10 are cut. letterCount ends where the copy stopped, or at the length
        // when the whole name fit.
        if (ByteUtils.getWordCount(productNameStr) > 10) {
            int max = 10;    //最大限制长度

            for (letterCount = 0; letterCount < productNameStr.length(); letterCount++) {
                if (ByteUtils.getWordCount(productName.toString()) < max) {
                    productName.append(productNameStr.substring(letterCount, letterCount + 1));
                    if (productName.toString().equals(productNameStr)) {
                        letterCount = productNameStr.length();
                        break;
                    }
                } else {
                    break;
                }
            }


            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            for (int i = 0; i < printSize - ByteUtils.getWordCount(productName.toString()); i++) {
                productNameSpace.append(" ");
            }
            //如果名称与单价金额超出可显示的区域
            printList.add(productName.toString() + productNameSpace.toString() + Global.getDoubleMoney(orderAllList.getProduct_price())
                    + priceSpace + unitStr + printSpace.toString() + price + "\n");
            if (chargingprice > 0) {
                // The remainder and the discount share a 28-wide row. With no remainder, the label
                // prints alone.
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount)) && productNameStr.substring(letterCount).length() > 0) {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameStr.substring(letterCount)) + ByteUtils.getWordCount(discountStr)); i++) {
                        discountSpace.append(" ");
                    }

                    printList.add(productNameStr.substring(letterCount) + discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                } else {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                        discountSpace.append(" ");
                    }
                    printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                }
            } else {
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount))) {
                    printList.add(productNameStr.substring(letterCount));
                }
            }
        } else {
            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            // Short names are padded to 12, then the price, quantity and total follow on the same
            // row.
            for (int i = 0; i < printSize - ByteUtils.getWordCount(productNameStr); i++) {
                productNameSpace.append(" ");
            }
            printList.add(productNameStr + productNameSpace.toString() + Global.getDoubleMoney(orderAllList.getProduct_price())  //数量和金额显示在一行时
                    + priceSpace + unitStr + printSpace.toString() + price + "\n");
            //商品+原价+单位+数量+金额
            //最终拼接合适才能显示清楚
            if (chargingprice > 0) {
                StringBuilder discountSpace = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                    discountSpace.append(" ");
                }
                printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
            }
        }

        if (!TextUtils.isEmpty(orderAllList.getSv_combination_new())) {
            // Combination rows reuse productName and letterCount, which are reset before each
            // item.
            List<CombinationDB> combinations = JSONArray.parseArray(orderAllList.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : combinations) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                productName = new StringBuilder();  //组合商品名第一行显示的部分
                letterCount = 0;
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    int max = 10;    //最大限制长度
                    for (letterCount = 0; letterCount < combination.getSv_p_name().length(); letterCount++) {
                        if (ByteUtils.getWordCount(productName.toString()) < max) {
                            productName.append(combination.getSv_p_name().substring(letterCount, letterCount + 1));
                            if (productName.toString().equals(combination.getSv_p_name())) {
                                letterCount = combination.getSv_p_name().length();
                                break;
                            }
                        } else {
                            break;
                        }
                    }


                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < printSize - ByteUtils.getWordCount(productName.toString()); i++) {
                        productNameSpace.append(" ");
                    }
                    //如果名称超出可显示的区域
                    printList.add(productName.toString() + productNameSpace + space8 + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(letterCount))) {
                        printList.add(combination.getSv_p_name().substring(letterCount));
                    }
                } else {
                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < printSize - ByteUtils.getWordCount(combination.getSv_p_name()); i++) {
                        productNameSpace.append(" ");
                    }
                    printList.add(combination.getSv_p_name() + productNameSpace.toString() + space8 + combination.getProduct_number());
                }
            }
        }

        return printList;
    }

    public static List<String> printDataFormat80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderAllList) {
        // Rewrites product_num on the caller's bean with the value parsed back from its own text
        // form.
        orderAllList.setProduct_num(Double.parseDouble(orderAllList.getProduct_num() + ""));
        //如果有口味数据，就将其转为文字显示在标题的后面
        //先获取到所有口味中文
        StringBuilder tasteStr = new StringBuilder();
        // Tastes from JSON become a parenthesised, "/"-separated suffix with "￥" prices for
        // positive amounts.
        if (!TextUtils.isEmpty(orderAllList.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(orderAllList.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (null != tastes && tastes.size() > 0) {
                tasteStr.append("(");
                for (int i = 0; i < tastes.size(); i++) {
                    if (i == tastes.size() - 1) {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                        tasteStr.append("/");
                    }
                }
                tasteStr.append(")");
            }
        }
        // The discount is (product price + taste total − unit price) × weight or count.
        double chargingprice = CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(orderAllList.getProduct_price(), orderAllList.getProduct_taste_total_money()),
                orderAllList.getProduct_unitprice()),
                orderAllList.getSv_pricing_method() == 1 ? orderAllList.getSv_p_weight() : orderAllList.getProduct_num());
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice);
        String productNameStr;
        productNameStr = orderAllList.getSv_product_type() == 2 ? "套-" + orderAllList.getProduct_name() + tasteStr.toString()
                : orderAllList.getProduct_name() + tasteStr.toString();
        String unitStr;
        if (orderAllList.getSv_pricing_method() == 1)
            unitStr = Global.getDoubleString(orderAllList.getSv_p_weight()) + orderAllList.getSv_p_unit();
        else
            unitStr = Global.getDoubleString(orderAllList.getProduct_num()) + (!TextUtils.isEmpty(orderAllList.getSv_p_unit()) ? orderAllList.getSv_p_unit() : "");
        String price;
        // The amount is kept when order_stutia is 0 or 10. Otherwise "0" and a "(退)" marker are
        // used.
        if (orderAllList.getOrder_stutia() == 0 || orderAllList.getOrder_stutia() == 10) {
            price = Global.getDoubleMoney(orderAllList.getProduct_total());
        } else {
            price = "0";
            unitStr = unitStr + "(退)";
        }
        //列表，装遍历出来的拼接字符串
        List<String> printList = new ArrayList<>();
        // Quantity and total are padded to a combined 24.
        int printSize = 24;   //数量和金额显示在一行时，空格的平均数量
        String space8 = Global.getOffset(" ");
        StringBuilder printSpace = new StringBuilder();        //数量和金额显示在一行时，需要的空格
        if (ByteUtils.getWordCount(unitStr + price) < printSize) {
            for (int i = 0; i < printSize - ByteUtils.getWordCount(unitStr + price); i++) {
                printSpace.append(" ");
            }
        }
        StringBuilder productName = new StringBuilder();  //商品名第一行显示的部分
        int letterCount = 0;//字母数

        // Names wider than 14 are cut. The first part is padded to 16 and followed by the offset,
        // with no unit-price column.
        if (ByteUtils.getWordCount(productNameStr) > 14) {
            int max = 14;    //最大限制长度
            for (letterCount = 0; letterCount < productNameStr.length(); letterCount++) {
                if (ByteUtils.getWordCount(productName.toString()) < max) {
                    productName.append(productNameStr.substring(letterCount, letterCount + 1));
                    if (productName.toString().equals(productNameStr)) {
                        letterCount = productNameStr.length();
                        break;
                    }
                } else {
                    break;
                }
            }


            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productName.toString()); i++) {
                productNameSpace.append(" ");
            }
            //如果名称与单价金额超出可显示的区域
            printList.add(productName.toString() + productNameSpace + space8
                    + unitStr + printSpace.toString() + price);
            if (chargingprice > 0) {
                // A remainder shares the discount row within 40. With no remainder, the label is
                // right-aligned alone.
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount)) && productNameStr.substring(letterCount).length() > 0) {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(productNameStr.substring(letterCount)) + ByteUtils.getWordCount(discountStr)); i++) {
                        discountSpace.append(" ");
                    }

                    printList.add(productNameStr.substring(letterCount) + discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                } else {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                        discountSpace.append(" ");
                    }
                    printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                }
            } else {
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount))) {
                    printList.add(productNameStr.substring(letterCount));
                }
            }
        } else {
            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            // Short names are padded to 16 and printed on one row with quantity and total.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productNameStr); i++) {
                productNameSpace.append(" ");
            }
            printList.add(productNameStr + productNameSpace + space8
                     + unitStr + printSpace.toString() + price);
            //商品+单位+数量+金额
            if (chargingprice > 0) {
                StringBuilder discountSpace = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                    discountSpace.append(" ");
                }
                printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
            }
        }

        // Combination rows: "--" name, cut above 14, padded to 16, then the offset and the stored
        // product number.
        if (!TextUtils.isEmpty(orderAllList.getSv_combination_new())) {
            List<CombinationDB> combinations = JSONArray.parseArray(orderAllList.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : combinations) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                productName = new StringBuilder();  //组合商品名第一行显示的部分
                letterCount = 0;
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    int max = 14;    //最大限制长度
                    for (letterCount = 0; letterCount < combination.getSv_p_name().length(); letterCount++) {
                        if (ByteUtils.getWordCount(productName.toString()) < max) {
                            productName.append(combination.getSv_p_name().substring(letterCount, letterCount + 1));
                            if (productName.toString().equals(combination.getSv_p_name())) {
                                letterCount = combination.getSv_p_name().length();
                                break;
                            }
                        } else {
                            break;
                        }
                    }


                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(productName.toString()); i++) {
                        productNameSpace.append(" ");
                    }
                    //如果名称超出可显示的区域
                    printList.add(productName.toString() + productNameSpace + space8 + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(letterCount))) {
                        printList.add(combination.getSv_p_name().substring(letterCount));
                    }
                } else {
                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); i++) {
                        productNameSpace.append(" ");
                    }
                    printList.add(combination.getSv_p_name() + productNameSpace.toString() + space8 + combination.getProduct_number());
                }
            }
        }

        return printList;
    }
    /**
     * Four-column saved-order row for 80 mm: name, list price, quantity and total, with names
     * wrapping above width 18.
     */
    public static List<String> printDataFormat80_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean detailBean) {
        List<String> list = new ArrayList<>();
        // Overwrites product_num on the caller's bean with its own value parsed from text, as in
        // printDataFormat80.
        detailBean.setProduct_num(Double.parseDouble(detailBean.getProduct_num() + ""));
        StringBuilder taste_name = new StringBuilder();
        // Builds the "(name￥price/...)" taste suffix from the JSON field. It is skipped when the
        // field is empty or parses to no entries.
        if (!TextUtils.isEmpty(detailBean.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tasteList = JSONArray.parseArray(detailBean.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tasteList != null) {
                if (tasteList.size() > 0) {
                    taste_name.append("(");
                    for (int i = 0; i < tasteList.size(); i++) {
                        if (i == tasteList.size() - 1) {
                            taste_name.append(tasteList.get(i).getSv_taste_data_name());
                            if (tasteList.get(i).getSv_taste_price() > 0) {
                                taste_name.append("￥");
                                taste_name.append(Global.getDoubleMoney(tasteList.get(i).getSv_taste_price()));
                            }
                        } else {
                            taste_name.append(tasteList.get(i).getSv_taste_data_name());
                            if (tasteList.get(i).getSv_taste_price() > 0) {
                                taste_name.append("￥");
                                taste_name.append(Global.getDoubleMoney(tasteList.get(i).getSv_taste_price()));
                            }
                            taste_name.append("/");
                        }
                    }
                    taste_name.append(")");
                }
            }
        }

        //优惠钱
        double discountnumberM = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(detailBean.getProduct_price(), detailBean.getProduct_taste_total_money()), detailBean.getProduct_unitprice()),
                detailBean.getSv_pricing_method() == 1 ? detailBean.getSv_p_weight() : detailBean.getProduct_num());//优惠折后
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM);
        String productName = "";
        //套餐名后面拼接口味
        if (detailBean.getSv_product_type() == 2) {//套餐
            productName = "套-" + detailBean.getProduct_name() + taste_name.toString();
        } else {
            productName = detailBean.getProduct_name() + taste_name.toString();
        }
        String product_nums = "";
        // Weighed items print weight plus unit. Counted items print the count and the unit when
        // present.
        if (detailBean.getSv_pricing_method() == 1) {//称重
            product_nums = Global.getDoubleString(detailBean.getSv_p_weight()) + detailBean.getSv_p_unit();
        } else {//计数
            product_nums = Global.getDoubleString(detailBean.getProduct_num()) + (!TextUtils.isEmpty(detailBean.getSv_p_unit()) ? detailBean.getSv_p_unit() : "");
        }
        String sv_p_money = "";//合计金额
        // The total is shown when order_stutia is 0 or 10. Otherwise the quantity gets "(退)" and
        // the total is "0".
        if (detailBean.getOrder_stutia() == 0 || detailBean.getOrder_stutia() == 10) {
            sv_p_money = Global.getDoubleMoney(detailBean.getProduct_total());
        } else {
            sv_p_money = "0";
            product_nums += "(退)";
        }
        StringBuilder spaceString = new StringBuilder();
        // Pads the list price to 10 characters.
        if (Global.getDoubleMoney(detailBean.getProduct_price()).length() < 10) {
            for (int i = 0; i < 10 - Global.getDoubleMoney(detailBean.getProduct_price()).length(); i++) {
                spaceString.append(" ");
            }
        }
        StringBuilder space80String = new StringBuilder();
        String space = Global.getOffset(" ");
        // Quantity and total share a 14-wide block.
        if (ByteUtils.getWordCount(product_nums + sv_p_money) < 14) {
            for (int i = 0; i < 14 - ByteUtils.getWordCount(product_nums + sv_p_money); i++) {
                space80String.append(" ");
            }
        }
        StringBuilder product_name = new StringBuilder();
        int startIndex = 0;
        // Names wider than 18 are cut. startIndex ends where the remainder starts, or at the
        // length when the whole name was copied.
        if (ByteUtils.getWordCount(productName) > 18) {
            for (int i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 18) {
                    product_name.append(productName.substring(i, i + 1));
                    if (product_name.toString().equals(productName)) {
                        startIndex = productName.length();
                        break;
                    }
                } else {
                    startIndex = i;
                    break;
                }
            }
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(product_name.toString()); i++) {
                blank.append(" ");
            }
            list.add(product_name.toString() + blank.toString() + Global.getDoubleMoney(detailBean.getProduct_price()) + spaceString +
                    product_nums + space80String.toString() + sv_p_money + "\n");
            if (discountnumberM > 0) {//优惠
                // The discount row carries the remainder on the left, padded so remainder plus
                // label measure 40.
                if (!TextUtils.isEmpty(productName.substring(startIndex)) && productName.substring(startIndex).length() > 0) {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(productName.substring(startIndex)) + ByteUtils.getWordCount(discount)); i++) {
                        newBlank.append(" ");
                    }
                    list.add(productName.substring(startIndex) + newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                } else {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                        newBlank.append(" ");
                    }
                    list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                }
            } else {
                if (!TextUtils.isEmpty(productName.substring(startIndex))) {
                    list.add(productName.substring(startIndex));//分两行，剩下的在这里
                }
            }
        } else {
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productName); i++) {
                blank.append(" ");
            }
            list.add(productName + blank.toString() + Global.getDoubleMoney(detailBean.getProduct_price()) + spaceString +
                    product_nums + space80String.toString() + sv_p_money + "\n");
            if (discountnumberM > 0) {
                StringBuilder newBlank = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    newBlank.append(" ");
                }
                list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
            }
        }
        if (!TextUtils.isEmpty(detailBean.getSv_combination_new())) {
            List<CombinationDB> combinationDBList = JSONArray.parseArray(detailBean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationDBList) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int startIndex1 = 0;
                StringBuilder product_name_new = new StringBuilder();
                // Combination names are cut above 14 and padded to 16, followed by the offset and
                // the stored product number.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(product_name_new.toString()) < 14) {
                            product_name_new.append(combinationDB.getSv_p_name().substring(i, i + 1));
                            if (product_name_new.toString().equals(combinationDB.getSv_p_name())) {
                                startIndex1 = combinationDB.getSv_p_name().length();
                                break;
                            }
                        } else {
                            startIndex1 = i;
                            break;
                        }
                    }
                    StringBuilder blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                        blank.append(" ");
                    }
                    list.add(product_name_new.toString() + blank + space + combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(startIndex1))) {
                        list.add(combinationDB.getSv_p_name().substring(startIndex1));//分两行，剩下的在这里
                    }
                } else {
                    StringBuilder blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
                        blank.append(" ");
                    }
                    list.add(combinationDB.getSv_p_name() + blank.toString() + space + combinationDB.getProduct_number());
                }
            }
        }
        return list;
    }

    //58mm规格打印购物车信息
    public static List<String> printDataFormat58(BeautyCartDB detailBean, double sv_p_back_num) {
        // 58 mm beauty cart row. Count-card items (isType) show used versus remaining and the
        // validity date, while other items show quantity, amount and an optional discount.
        List<String> list = new ArrayList<>();
        if (detailBean.isType()) {
            String product_name = detailBean.getSv_p_name();
            // Remaining is the card's left count minus sv_p_back_num. Quantity 1, left count 10
            // and back number 2 print as "1/8".
            String product_nums = Global.getDoubleString(detailBean.getQuantity()) + "/" + Global.getDoubleString(CalculateUtil.sub(detailBean.getSv_mcc_leftcount(), sv_p_back_num));
            // The date is cut to its first 10 characters when longer than 9. Shorter or empty
            // values print nothing.
            String product_dates = (!TextUtils.isEmpty(detailBean.getValidity_date()) && detailBean.getValidity_date().length() > 9) ? detailBean.getValidity_date().substring(0, 10) : "";
            StringBuilder space8String = new StringBuilder();
            String space = Global.getOffset(" ");
            // The count and date are padded together to 16.
            if (ByteUtils.getWordCount(product_nums + product_dates) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(product_nums + product_dates); i++) {
                    space8String.append(" ");
                }
            }

            int startIndex = 0;
            StringBuilder product_name_new = new StringBuilder();
            // Names wider than 10 are cut, and startIndex marks the remainder start. The first
            // part is padded to 12.
            if (ByteUtils.getWordCount(product_name) > 10) {
                for (int i = 0; i < product_name.length(); i++) {
                    if (ByteUtils.getWordCount(product_name_new.toString()) < 10) {
                        product_name_new.append(product_name.substring(i, i + 1));
                        if (product_name_new.toString().equals(product_name)) {
                            startIndex = product_name.length();
                            break;
                        }
                    } else {
                        startIndex = i;
                        break;
                    }
                }
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                    blank.append(" ");
                }
                list.add(product_name_new.toString() + blank.toString() + space + product_nums + space8String.toString() + product_dates);
                if (!TextUtils.isEmpty(product_name.substring(startIndex))) {
                    list.add(product_name.substring(startIndex));//分两行，剩下的在这里
                }
            } else {
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name); i++) {
                    blank.append(" ");
                }
                list.add(product_name + blank.toString() + space + product_nums + space8String.toString() + product_dates);
            }
        } else {
            //优惠钱
            double discountnumberM = CalculateUtil.sub(CalculateUtil.multiply(detailBean.getQuantity(), detailBean.getSv_p_unitprice()), CalculateUtil.multiply(detailBean.getQuantity(), detailBean.getSv_p_sellprice()));//优惠折后
            // The discount is quantity times list price minus quantity times sell price, and
            // prints only when positive.
            String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM);
            String product_name = detailBean.getSv_p_name();
            String product_nums = "";
            // Gift lines prefix 送 to the quantity. The amount still uses sell price times
            // quantity.
            if (detailBean.isIs_give()) {
                product_nums = "送" + Global.getDoubleString(detailBean.getQuantity()) + detailBean.getSv_p_unit();
            } else {
                product_nums = Global.getDoubleString(detailBean.getQuantity()) + detailBean.getSv_p_unit();
            }
            String sv_p_money = Global.getDoubleMoney(CalculateUtil.multiply(detailBean.getSv_p_sellprice(), detailBean.getQuantity()));//合计金额
            StringBuilder space8String = new StringBuilder();
            String space = Global.getOffset(" ");
            // Quantity and amount are padded together to 16.
            if (ByteUtils.getWordCount(product_nums + sv_p_money) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(product_nums + sv_p_money); i++) {
                    space8String.append(" ");
                }
            }
            int startIndex = 0;

            StringBuilder product_name_new = new StringBuilder();
            // Long names are cut at width 10. startIndex equals the length when the loop copied
            // the whole name.
            if (ByteUtils.getWordCount(product_name) > 10) {
                for (int i = 0; i < product_name.length(); i++) {
                    if (ByteUtils.getWordCount(product_name_new.toString()) < 10) {
                        product_name_new.append(product_name.substring(i, i + 1));
                        if (product_name_new.toString().equals(product_name)) {
                            startIndex = product_name.length();
                            break;
                        }
                    } else {
                        startIndex = i;
                        break;
                    }
                }
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                    blank.append(" ");
                }
                list.add(product_name_new.toString() + blank.toString() + space + product_nums + space8String.toString() + sv_p_money);
                // The second row carries the name remainder and the discount within 28, or the
                // discount alone, or just the remainder when there is no discount.
                if (discountnumberM > 0) {
                    if (!TextUtils.isEmpty(product_name.substring(startIndex)) && product_name.substring(startIndex).length() > 0) {
                        StringBuilder newBlank = new StringBuilder();
                        for (int i = 0; i < 28 - (ByteUtils.getWordCount(product_name.substring(startIndex)) + ByteUtils.getWordCount(discount)); i++) {
                            newBlank.append(" ");
                        }
                        list.add(product_name.substring(startIndex) + newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                    } else {
                        StringBuilder newBlank = new StringBuilder();
                        for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                            newBlank.append(" ");
                        }
                        list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                    }
                } else {
                    if (!TextUtils.isEmpty(product_name.substring(startIndex))) {
                        list.add(product_name.substring(startIndex));//分两行，剩下的在这里
                    }
                }
            } else {
                StringBuilder blank = new StringBuilder();
                // Short names are padded to 12 and printed on one row, with an optional discount
                // row below.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name); i++) {
                    blank.append(" ");
                }
                list.add(product_name + blank.toString() + space + product_nums + space8String.toString() + sv_p_money);
                if (discountnumberM > 0) {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        newBlank.append(" ");
                    }
                    list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                }
            }

        }


        return list;
    }

    /* 58mm规格打印信息格式化 */
    public static List<String> printDataFormat58(GoodsFlowPrintBean detailBean, String activityTitle) {
        List<String> list = new ArrayList<>();
        // Without a name or barcode, the name is written into the bean's barcode field and shown
        // in the code column.
        if (!TextUtils.isEmpty(detailBean.getProductName()) && !TextUtils.isEmpty(detailBean.getBarCode())) {
            list.add(detailBean.getProductName());
        } else {
            detailBean.setBarCode(detailBean.getProductName());
        }
        boolean isPermission;
        // Return and draft documents (titles 退货单 and 草稿单) check a stock permission, and other
        // titles check a purchase-price permission. activityTitle must not be null.
        if (activityTitle.equals("退货单") || activityTitle.equals("草稿单")) {
            isPermission = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            isPermission = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }
        StringBuilder space8String = new StringBuilder();
        // Without permission, the price and total print as "****" instead of amounts.
        String product_price = isPermission ? Global.getDoubleMoney(detailBean.getUnitPrice()) : "****";

        // Pads the price text, or the mask, to 7 characters.
        if (product_price.length() < 7) {
            for (int i = 0; i < 7 - product_price.length(); i++) {
                space8String.append(" ");
            }
        }
        String product_num = Global.getDoubleString(detailBean.getProductNum());
        if (!TextUtils.isEmpty(detailBean.getUnit())) {
            product_num = Global.getDoubleString(detailBean.getProductNum()) + detailBean.getUnit();
        }

        String product_total = isPermission ? Global.getDoubleMoney(detailBean.getTotalPrice()) : "****";//合计金额
        StringBuilder space9String = new StringBuilder();
        // The guard measures only the total, but the space count uses quantity plus total. When
        // their combined width is 13 or more, the loop adds nothing.
        if (ByteUtils.getWordCount(product_total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(product_num + product_total); i++) {
                space9String.append(" ");
            }
        }
        int startIndex = 0;
        // Codes wider than 8 are cut. startIndex starts at the code length, so a code that never
        // reaches width 8 leaves no remainder.
        if (ByteUtils.getWordCount(detailBean.getBarCode()) > 8) {
            StringBuilder product_name = new StringBuilder();
            startIndex = detailBean.getBarCode().length();
            for (int i = 0; i < detailBean.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 8) {
                    product_name.append(detailBean.getBarCode().substring(i, i + 1));
                } else {
                    startIndex = i;
                    break;
                }
            }
            list.add(product_name.toString() + Global.getOffset(" ") + product_price + space8String.toString() + product_num + space9String.toString() + product_total);
            // Prints the unprinted end of the code on its own row.
            if (!TextUtils.isEmpty(detailBean.getBarCode().substring(startIndex)))
                list.add(detailBean.getBarCode().substring(startIndex));
        } else {
            StringBuilder blank = new StringBuilder();
            // Short codes are padded to 8 after the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(detailBean.getBarCode()); i++) {
                blank.append(" ");
            }
            list.add(detailBean.getBarCode() + Global.getOffset(" ") + blank.toString() + product_price + space8String.toString() + product_num + space9String.toString() + product_total);
        }
        return list;
    }


    /* 80mm规格打印信息格式化 */
    public static List<String> printDataFormat80(GoodsFlowPrintBean detailBean) {
        // 80 mm stock-flow row with the same structure as the 58 mm version, but with no
        // permission masking, so the price and total always print.
        List<String> list = new ArrayList<>();
        // A missing name or barcode moves the name into the barcode field.
        if (!TextUtils.isEmpty(detailBean.getProductName()) && !TextUtils.isEmpty(detailBean.getBarCode())) {
            list.add(detailBean.getProductName());
        } else {
            detailBean.setBarCode(detailBean.getProductName());
        }
        StringBuilder space8String = new StringBuilder();
        // Pads the formatted unit price to 11 characters.
        if (Global.getDoubleMoney(detailBean.getUnitPrice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(detailBean.getUnitPrice()).length(); i++) {
                space8String.append(" ");
            }
        }
        String product_num = Global.getDoubleString(detailBean.getProductNum());
        if (!TextUtils.isEmpty(detailBean.getUnit())) {
            product_num = Global.getDoubleString(detailBean.getProductNum()) + detailBean.getUnit();
        }
        StringBuilder space9String = new StringBuilder();
        // The total is appended as returned by getTotalPrice, without money formatting, and
        // measured with the quantity against 21.
        if (ByteUtils.getWordCount(product_num + detailBean.getTotalPrice()) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_num + detailBean.getTotalPrice()); i++) {
                space9String.append(" ");
            }
        }
        int startIndex = 0;
        // Codes wider than 8 are split at startIndex, and any remainder gets its own row.
        if (ByteUtils.getWordCount(detailBean.getBarCode()) > 8) {
            StringBuilder product_name = new StringBuilder();
            startIndex = detailBean.getBarCode().length();
            for (int i = 0; i < detailBean.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 8) {
                    product_name.append(detailBean.getBarCode().substring(i, i + 1));
                } else {
                    startIndex = i;
                    break;
                }
            }
            list.add(product_name.toString() + Global.getOffset(" ") + Global.getDoubleMoney(detailBean.getUnitPrice()) + space8String.toString() + product_num + space9String.toString() + detailBean.getTotalPrice());
            if (!TextUtils.isEmpty(detailBean.getBarCode().substring(startIndex)))
                list.add(detailBean.getBarCode().substring(startIndex));
        } else {
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(detailBean.getBarCode()); i++) {
                blank.append(" ");
            }
            list.add(detailBean.getBarCode() + Global.getOffset(" ") + blank.toString() + Global.getDoubleMoney(detailBean.getUnitPrice()) + space8String.toString() + product_num + space9String.toString() + detailBean.getTotalPrice());
        }
        return list;
    }

    //80mm订单（美容购物车）
    public static List<String> printDataFormat80(BeautyCartDB beanBean, double usedCount) {
        // 80 mm beauty cart row: the same two cases as the 58 mm version, with widths 14 for the
        // cut, 16 for the name column, 24 for the right block and 40 for discounts.
        List<String> list = new ArrayList<>();

        if (beanBean.isType()) {
            String name = beanBean.getSv_p_name();
            // Shows quantity over remaining, where remaining is the left count minus usedCount.
            // Quantity 2, left count 5 and usedCount 1 give "2/4".
            String price = Global.getDoubleString(beanBean.getQuantity()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getSv_mcc_leftcount(), usedCount));
            String month_suffix;
            // Uses the first 10 characters of the validity date when it is longer than 9,
            // otherwise nothing.
            if (!TextUtils.isEmpty(beanBean.getValidity_date()) && beanBean.getValidity_date().length() > 9) {
                month_suffix = beanBean.getValidity_date().substring(0, 10);
            } else {
                month_suffix = "";
            }
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // The count and date are padded together to 24.
            if (ByteUtils.getWordCount(price + month_suffix) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 14 are cut. i ends at the first uncopied index, or at the length
            // when the copy equals the name.
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                // The first part is padded to 16 before the offset.
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            // The discount is quantity times list price minus quantity times sell price.
            double single_discount = CalculateUtil.sub(CalculateUtil.multiply(beanBean.getQuantity(), beanBean.getSv_p_unitprice()),
                    CalculateUtil.multiply(beanBean.getQuantity(), beanBean.getSv_p_sellprice()));
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getSv_p_name();
            String price;
            // Gift lines start with 送. The amount is still sell price times quantity.
            if (beanBean.isIs_give()) {
                price = "送" + Global.getDoubleString(beanBean.getQuantity()) + beanBean.getSv_p_unit();
            } else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getQuantity()) + beanBean.getSv_p_unit();
            }
            String total = Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // Quantity and amount are padded to 24.
            if (ByteUtils.getWordCount(price + total) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 14 are cut, keeping i as the start of the remainder.
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    // With no remainder, the discount label is right-aligned alone within 40.
                    // Otherwise the remainder sits to its left.
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    // Returns as soon as the discount row is added. Nothing else remains to be
                    // built at this point.
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }

    //58mm订单（美容贴纸）
    public static List<String> printBeautyDataFormat58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean beanBean) {
        // 58 mm saved beauty-order row: type-1 items show used and remaining counts with the
        // validity date, other items show quantity, total and a discount row.
        List<String> list = new ArrayList<>();

        if (beanBean.getProduct_type() == 1) {
            String name = beanBean.getProduct_name();
            // Remaining is cnum minus the product count. Count 2 and cnum 10 print as "2/8".
            String price = Global.getDoubleString(beanBean.getProduct_num()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getCnum(), beanBean.getProduct_num()));
            // The validity date is used exactly as stored, without cutting.
            String month_suffix = beanBean.getP_validity_date();
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // The count and date are padded to a combined 16.
            if (ByteUtils.getWordCount(price + month_suffix) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占10个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 10 are cut. i marks where the second row starts.
            if (ByteUtils.getWordCount(name) > 10) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 10) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));

                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                // The first part is padded to 12.
                for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            // The per-unit taste total is added to the product price before the unit price is
            // subtracted.
            double taste_total_price = CalculateUtil.add(beanBean.getProduct_price(), beanBean.getProduct_taste_total_money());
            // The discount is (price + tastes − unit price) × weight for pricing method 1, or ×
            // count otherwise.
            double single_discount = CalculateUtil.multiply(CalculateUtil.sub(taste_total_price, beanBean.getProduct_unitprice()), beanBean.getSv_pricing_method()==1?beanBean.getSv_p_weight() :beanBean.getProduct_num());
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getProduct_name();
            String price;

            // A null unit is replaced through StringUtil.getNotNullString before concatenation.
            String valueStr = StringUtil.getNotNullString(beanBean.getSv_p_unit());
            String total = Global.getDoubleMoney(beanBean.getProduct_total());

            // Returned means order_stutia is not 0 and order_state is not 10. Such lines print
            // "(退)" and a total of "0".
            if (beanBean.getOrder_stutia() != 0 && beanBean.getOrder_state() != 10) {
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr + "(退)";
                total = "0";
            } else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr;
            }

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // Quantity and total are padded together to 16.
            if (ByteUtils.getWordCount(price + total) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占10个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 10 are cut. A remainder then shares the discount row or prints
            // alone.
            if (ByteUtils.getWordCount(name) > 10) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 10) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));

                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    // An empty remainder leaves the discount label alone, right-aligned to 28.
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 28 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }


                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }

    //80mm订单（美容贴纸）
    public static List<String> printBeautyFormat80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean beanBean) {
        // 80 mm saved beauty-order row, mirroring printBeautyDataFormat58 with widths 14, 16, 24
        // and 40.
        List<String> list = new ArrayList<>();

        if (beanBean.getProduct_type() == 1) {
            String name = beanBean.getProduct_name();
            // Remaining is cnum minus the product count, shown after a "/".
            String price = Global.getDoubleString(beanBean.getProduct_num()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getCnum(), beanBean.getProduct_num()));
            String month_suffix = beanBean.getP_validity_date();
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // The count and date are padded to 24.
            if (ByteUtils.getWordCount(price + month_suffix) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 14 are cut onto two rows, padded to 16 on the first.
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            double taste_total_price = CalculateUtil.add(beanBean.getProduct_price(), beanBean.getProduct_taste_total_money());
            // The discount is (product price + taste total − unit price) × weight or count.
            double single_discount = CalculateUtil.multiply(CalculateUtil.sub(taste_total_price, beanBean.getProduct_unitprice()), beanBean.getSv_pricing_method()==1?beanBean.getSv_p_weight() :beanBean.getProduct_num());
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getProduct_name();
            String price;

            // A missing unit becomes a non-null string before it is appended.
            String valueStr = StringUtil.getNotNullString(beanBean.getSv_p_unit());

            String total;
            // Here the returned test compares order_stutia against both 0 and 10. Returned lines
            // print "(退)" and "0".
            if(beanBean.getOrder_stutia() != 0 && beanBean.getOrder_stutia() != 10){
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr + "(退)";
                total = "0";
            }else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr;
                total = Global.getDoubleMoney(beanBean.getProduct_total());
            }

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // Quantity and total are padded together to 24.
            if (ByteUtils.getWordCount(price + total) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            // Names wider than 14 are cut. i is the index where the remainder begins.
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    // With no remainder, the label stands alone right-aligned to 40. Otherwise the
                    // remainder comes first.
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }


                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }


    //58mm换货小票
    public static List<String> printDataFormat58(ExchangeDB beanBean) {
        // 58 mm exchange row: name with colour and size, quantity and amount. Items taken back
        // carry "换" and a negative amount.
        List<String> list = new ArrayList<>();
        String strSpace = " ";

        String left;
        String right;

        String name = beanBean.getSv_p_name();
        StringBuilder sb = new StringBuilder();
        // Adds "(colour size)" when either part is non-empty, with no separator between colour and
        // size.
        if (!TextUtils.isEmpty(beanBean.getSv_p_specs_color()) || !TextUtils.isEmpty(beanBean.getSv_p_specs_size())) {
            sb.append("(");
            sb.append(beanBean.getSv_p_specs_color());
            sb.append(beanBean.getSv_p_specs_size());
            sb.append(")");
        }
        if (!TextUtils.isEmpty(sb)) {
            name += sb;
        }

        // A category id equal to 被换 marks the item being exchanged away. The id must not be null,
        // since equals is called on it.
        if(beanBean.getCategory_id().equals("被换")){
            right = "换" + Global.getDoubleString(beanBean.getQuantity())
                    + beanBean.getSv_p_unit();
            // Here left holds the amount and right holds the quantity. The row below prints right
            // (quantity) before left (amount).
            left = "-" + Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));
        }else {
            right = Global.getDoubleString(beanBean.getQuantity())
                    + beanBean.getSv_p_unit();
            left = Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));
        }

        String space1 = Global.getOffset(strSpace);
        StringBuilder sBuilder_offset = new StringBuilder();
        //添加空格 保证右对齐
        if (ByteUtils.getWordCount(right + left) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(right + left); i++) {
                sBuilder_offset.append(strSpace);
            }
        }
        //名称过长时拆分成两行 首行约占10个字宽
        StringBuilder sBuilder_name = new StringBuilder();
        // Names wider than 10 are cut. i becomes the start of the remainder, or the length after a
        // full copy.
        if (ByteUtils.getWordCount(name) > 10) {
            int i = 0;
            for (i = 0; i < name.length(); i++) {
                if (ByteUtils.getWordCount(sBuilder_name.toString()) >= 10) {
                    break;
                }
                sBuilder_name.append(name.substring(i, i + 1));
                if (sBuilder_name.toString().equals(name)) {
                    i = name.length();
                    break;
                }
            }

            //平分空格撑满纸宽
            StringBuilder sBuilderOffset2 = new StringBuilder();
            // The first part is padded to 12, then the offset, quantity, padding and amount
            // follow.
            for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_name.toString()); j++) {
                sBuilderOffset2.append(strSpace);
            }

            left = sBuilder_name.toString() + sBuilderOffset2.toString() + space1 + right + sBuilder_offset.toString() +  left;

            list.add(left);

            //添加第二行
            if (!TextUtils.isEmpty(name.substring(i))) {
                list.add(name.substring(i));
            }
        } else {
            sBuilder_name = new StringBuilder();
            //平分空格
            for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                sBuilder_name.append(strSpace);
            }

            left = name + sBuilder_name.toString() + space1 + right + sBuilder_offset.toString() +  left;

            list.add(left);
        }
        return list;
    }

    /**
     * 80mm
     */
    public static List<String> printDataFormat80(ExchangeDB exchangeDB) {
        // 80 mm exchange row: the same rules as the 58 mm version, with a 14-wide cut, a 16-wide
        // name column and a 24-wide quantity+amount block.
        List<String> mDataList = new ArrayList<>();
        // Despite its name, products_Barcode holds the product name plus any colour/size suffix.
        String products_Barcode = exchangeDB.getSv_p_name(); //商品名称
        //规格
        StringBuilder specifications = new StringBuilder(); //规格
        String products_Color = exchangeDB.getSv_p_specs_color(); //颜色
        String products_speces = exchangeDB.getSv_p_specs_size(); //尺码
        //规格
        if (!TextUtils.isEmpty(products_Color) || !TextUtils.isEmpty(products_speces)) {
            specifications.append("(");
            specifications.append(products_Color);
            specifications.append(products_speces);
            specifications.append(")");
        }
        if (!TextUtils.isEmpty(specifications))
            products_Barcode = products_Barcode + specifications;

        String category_id = exchangeDB.getCategory_id();
        //数量
        String numbers;
        String total_Price;
        // 被换 items get "换" before the quantity and a "-" before the amount. Other items print both
        // plainly. category_id must not be null.
        if (category_id.equals("被换")) {
            //退换货加前缀
            numbers = "换" + Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            total_Price = "-" + Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        } else {
            //数量
            numbers = Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();

            //总价格
            total_Price = Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        }
        String first_space =  Global.getOffset(" ");
        StringBuilder third_space = new StringBuilder();
        StringBuilder forth_space = new StringBuilder();
        // Quantity and amount are padded to 24.
        if (ByteUtils.getWordCount(numbers + total_Price) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(numbers + total_Price); i++) {
                third_space.append(" ");
            }
        }

        StringBuilder oneLineProducts_Barcode = new StringBuilder();
        int mNexIndex = 0;
        //名称超过14个字符宽度时截断，剩余部分另起一行
        if (ByteUtils.getWordCount(products_Barcode) > 14) {
            for (int i = 0; i < products_Barcode.length(); i++) {
                if (ByteUtils.getWordCount(oneLineProducts_Barcode.toString()) < 14) {
                    oneLineProducts_Barcode.append(products_Barcode.substring(i, i + 1));
                    if (oneLineProducts_Barcode.toString().equals(products_Barcode)) {
                        mNexIndex = products_Barcode.length();
                        break;
                    }
                } else {
                    mNexIndex = i;
                    break;
                }

            }
            // The first part is padded to 16 before the offset and quantity.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(oneLineProducts_Barcode.toString()); i++) {
                forth_space.append(" ");
            }

            mDataList.add(oneLineProducts_Barcode.toString() + forth_space.toString() + first_space + numbers + third_space.toString() + total_Price);
            //剩下商品名称
            if (!TextUtils.isEmpty(products_Barcode.substring(mNexIndex))) {
                mDataList.add(products_Barcode.substring(mNexIndex));
            }
        } else {
            // Short names are padded to 16 and printed whole.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(products_Barcode); i++) {
                forth_space.append(" ");
            }

            mDataList.add(products_Barcode + forth_space.toString() + first_space + numbers + third_space.toString() + total_Price);


        }
        return mDataList;
    }


    //fz版58mm打印
    public static List<String> printDataFormatFz58(RequestSettle.PrlistBean prlistBean) {
        // 58 mm clothing row for a settle line: barcode column cut at 9, recorded total, and a
        // discount when price times quantity exceeds the total.
        List<String> mDataList = new ArrayList<>();

        // The amount column shows the recorded product total, formatted as money.
        String products_price = Global.getDoubleMoney(prlistBean.getProduct_total());
        // The discount is price times weight (pricing method 1) or count, minus the recorded
        // total.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), (prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num())), prlistBean.getProduct_total());
        String discountPrice = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        //商品名称 灵活处理

        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {

            StringBuilder mGoodsSpecifications = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()))
                mGoodsSpecifications.append("(").append(prlistBean.getSv_p_specs()).append(")");

            // A missing name or barcode copies the name into the bean's barcode field instead of
            // printing a name row.
            mDataList.add(prlistBean.getProduct_name() + mGoodsSpecifications.toString());
        } else {
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        }

        //单价空格
        StringBuilder mUnitPriceSpace = new StringBuilder();
        //7: 单价字符长度，大于按实际，小于按实际补字符到固定长度
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            // Pads the unit price to 7 characters.
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                mUnitPriceSpace.append(" ");
            }
        }


        //数量
        String mQuantityUnitText;
        // Weighed items print weight plus unit, and counted items print the bare count.
        if (prlistBean.getSv_pricing_method() == 1) {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getProduct_num());
        }
        //12:（数量 + 总金额）：字符长度，大于按实际，小于按实际补字符到固定长度
        //12 : 长度
        StringBuilder mQuantityUnitTextSpace = new StringBuilder();
        // Quantity and total are padded to a combined 12.
        if (ByteUtils.getWordCount(mQuantityUnitText + products_price) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(mQuantityUnitText + products_price); i++) {
                mQuantityUnitTextSpace.append(" ");
            }
        }


        // Barcodes wider than 9 are cut. mNexIndex starts at the length, so a barcode copied whole
        // leaves nothing over.
        if (ByteUtils.getWordCount(prlistBean.getSv_p_barcode()) > 9) {

            StringBuilder oneLineProducts_Barcode = new StringBuilder();
            int mNexIndex = prlistBean.getSv_p_barcode().length();
            for (int i = 0; i < prlistBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(oneLineProducts_Barcode.toString()) < 9) {
                    oneLineProducts_Barcode.append(prlistBean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    mNexIndex = i;
                    break;
                }
            }

            mDataList.add(oneLineProducts_Barcode.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + mUnitPriceSpace.toString()
                    + mQuantityUnitText + mQuantityUnitTextSpace.toString() + products_price);
            //剩下商品名称
            if (discount > 0) {
                // A remainder shares the discount row within 28. Otherwise the label is
                // right-aligned alone.
                if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(mNexIndex))
                        && prlistBean.getSv_p_barcode().substring(mNexIndex).length() > 0) {

                    StringBuilder space3 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(prlistBean.getSv_p_barcode().substring(mNexIndex)) + ByteUtils.getWordCount(discountPrice)); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(prlistBean.getSv_p_barcode().substring(mNexIndex) + Global.getOffset(" ") + space3.toString() + discountPrice);
                } else {
                    StringBuilder space3 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountPrice); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(Global.getOffset(" ") + space3.toString() + discountPrice);
                }
            } else if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(mNexIndex))) {
                mDataList.add(prlistBean.getSv_p_barcode().substring(mNexIndex));
            }
        } else {
            StringBuilder space2 = new StringBuilder();
            // Short barcodes get 9 − width spaces so the price column aligns with the cut case.
            for (int i = 0; i < 9 - ByteUtils.getWordCount(prlistBean.getSv_p_barcode()); i++) {
                space2.append(" ");
            }

            mDataList.add(prlistBean.getSv_p_barcode() + Global.getOffset(" ") + space2.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + mUnitPriceSpace.toString() +
                    mQuantityUnitText + mQuantityUnitTextSpace.toString() + products_price);

            if (discount > 0) {
                StringBuilder space3 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountPrice); i++) {
                    space3.append(" ");
                }
                mDataList.add(Global.getOffset(" ") + space3.toString() + discountPrice);
            }

        }


        return mDataList;
    }

    //fz版80mm打印
    public static List<String> printDataFormatFz80(RequestSettle.PrlistBean prlistBean) {
        // 80 mm clothing row for a settle line: art number or barcode column cut at 8, raw total
        // text, and a discount row within 40.
        List<String> mDataList = new ArrayList<>();

        // The total is appended as the plain text of the double, without money formatting.
        String products_price = prlistBean.getProduct_total() + "";
        // The discount is price times weight or count, minus the recorded total.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), (prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num())), prlistBean.getProduct_total());
        String discountPrice = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        //商品名称 灵活处理
        //货号为空时使用条码
        String barcode = TextUtils.isEmpty(prlistBean.getSv_p_artno()) ? prlistBean.getSv_p_barcode() : prlistBean.getSv_p_artno();

        // The name row needs a name and a non-empty code, whether art number or barcode.
        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(barcode)) {

            StringBuilder mGoodsSpecifications = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()))
                mGoodsSpecifications.append("(").append(prlistBean.getSv_p_specs()).append(")");

            mDataList.add(prlistBean.getProduct_name() + mGoodsSpecifications.toString());
        } else {
            // The fallback writes the name into the bean's barcode field and also into the local
            // code, so the name prints in the code column.
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
            barcode = prlistBean.getProduct_name();
        }

        //单价空格
        StringBuilder mUnitPriceSpace = new StringBuilder();
        //11: 单价字符长度，大于按实际，小于按实际补字符到固定长度
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            // Pads the unit price to 11 characters.
            for (int i = 0; i < 11 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                mUnitPriceSpace.append(" ");
            }
        }


        //数量
        String mQuantityUnitText;
        if (prlistBean.getSv_pricing_method() == 1) {
            // Weighed items concatenate the raw weight with the unit. Counted items use
            // getDoubleString.
            mQuantityUnitText = prlistBean.getSv_p_weight() + prlistBean.getSv_p_unit();
        } else {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getProduct_num());
        }
        //21:（数量 + 总金额）：字符长度，大于按实际，小于按实际补字符到固定长度
        StringBuilder mQuantityUnitTextSpace = new StringBuilder();
        // Quantity and total are padded together to 21.
        if (ByteUtils.getWordCount(mQuantityUnitText + products_price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(mQuantityUnitText + products_price); i++) {
                mQuantityUnitTextSpace.append(" ");
            }
        }


        // Codes wider than 8 are cut at mNexIndex, the first uncopied index, or the length if the
        // loop runs out.
        if (ByteUtils.getWordCount(barcode) > 8) {

            StringBuilder oneLineProducts_Barcode = new StringBuilder();
            int mNexIndex = barcode.length();
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(oneLineProducts_Barcode.toString()) < 8) {
                    oneLineProducts_Barcode.append(barcode.substring(i, i + 1));
                } else {
                    mNexIndex = i;
                    break;
                }
            }

            mDataList.add(oneLineProducts_Barcode.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + mUnitPriceSpace.toString()
                    + mQuantityUnitText + mQuantityUnitTextSpace.toString() + products_price);
            //剩下商品名称
            if (discount > 0) {
                // A code remainder shares the discount row within 40. Without one, the label
                // prints alone.
                if (!TextUtils.isEmpty(barcode.substring(mNexIndex))
                        && barcode.substring(mNexIndex).length() > 0) {

                    StringBuilder space3 = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(barcode.substring(mNexIndex)) + ByteUtils.getWordCount(discountPrice)); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(barcode.substring(mNexIndex) + Global.getOffset(" ") + space3.toString() + discountPrice);
                } else {
                    StringBuilder space3 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountPrice); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(Global.getOffset(" ") + space3.toString() + discountPrice);
                }
            } else if (!TextUtils.isEmpty(barcode.substring(mNexIndex))) {
                mDataList.add(barcode.substring(mNexIndex));
            }
        } else {
            StringBuilder space2 = new StringBuilder();
            // Short codes get 8 − width spaces after the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                space2.append(" ");
            }

            mDataList.add(barcode + Global.getOffset(" ") + space2.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + mUnitPriceSpace.toString() +
                    mQuantityUnitText + mQuantityUnitTextSpace.toString() + products_price);

            if (discount > 0) {
                StringBuilder space3 = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountPrice); i++) {
                    space3.append(" ");
                }
                mDataList.add(Global.getOffset(" ") + space3.toString() + discountPrice);
            }

        }


        return mDataList;
    }


}
