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

// Builds the printable text lines for 58 mm receipts from retail, clothing and food cart items.
public class LandiPrintDataformat {


    /**
     * 商品打印商品格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormat58(FoodCartDB cart) {
        // Discount is quantity × (unit price − sell price), e.g. 2 × (10 − 8) = 4. A discount line
        // is printed only when this is above zero.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_sellprice()));
        String discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        StringBuilder taste = new StringBuilder();
        double tastePrice = 0.0;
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
        StringBuilder spec = new StringBuilder();
        // Spec names are joined with no separator, unlike tastes. A price is shown only when it is
        // above zero.
        for (Spec s : cart.getSpecList()) {
            spec.append(s.getName());
            if (s.getPrice() > 0)
                spec.append(Global.getDoubleMoney(s.getPrice()));
        }
        String tasteStr = "";
        // Every taste and add-on entry ends with "/", so dropping the last character removes the
        // trailing separator: "A/B/" becomes "(A/B)". With no entries, no parentheses are added.
        if (taste.length() > 0)
            tasteStr = "(" + taste.substring(0, taste.length() - 1) + ")";

        String name = "";
        if (cart.getSv_product_type() == 2) {
            name = "套-" + cart.getSv_p_name() + tasteStr;
        } else {
            name = cart.getSv_p_name() + tasteStr;
        }
        // The spec goes in front of everything, including the "套-" prefix given to product type 2.
        if (spec.length() > 0)
            name = "(" + spec + ")" + name;
        String quantity = cart.isIs_give() ? "送" + Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit() : Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        // Taste and add-on prices are added to the unit sell price before multiplying by quantity.
        // Sell price 8 with extras 1 and 2 at quantity 2 gives 22. The discount above uses only
        // unit and sell price, so these extras never count toward it.
        double sellprice = CalculateUtil.add(tastePrice, cart.getSv_p_sellprice());
        String money = Global.getDoubleMoney(CalculateUtil.multiply(sellprice, cart.getQuantity()));

        List<String> printString = new ArrayList<>();
        String offset = Global.getOffset(" ");
        StringBuilder buf2 = new StringBuilder();
        int lengthFix = 16;
        int charnum = 10;
        // Pads quantity plus money to 16 columns so amounts end at the same position on every row.
        // Text already 16 wide or more gets no padding.
        if (ByteUtils.getWordCount(quantity + money) < lengthFix) {
            for (int i = 0; i < lengthFix - ByteUtils.getWordCount(quantity + money); i++) {
                buf2.append(" ");
            }
        }
        StringBuilder buf3 = new StringBuilder();
        if (ByteUtils.getWordCount(name) > charnum) {
            int subNum = 0;
            for (int i = 0; i < name.length(); i++) {
                // Width is tested before appending, so the first chunk is at least charnum wide.
                // It can run one wide character past that: width 9 plus a two-column character
                // gives 11.
                if (ByteUtils.getWordCount(buf3.toString()) >= charnum) {
                    subNum = i;
                    break;
                }
                buf3.append(name.substring(i, i + 1));
                // This covers the case where only the last character pushes the width past
                // charnum. The loop then ends without the first break, and this sets subNum to the
                // full length. The second line stays empty instead of repeating the whole name.
                if (buf3.toString().equals(name)) {
                    subNum = name.length();
                    break;
                }
            }
            StringBuilder buf4 = new StringBuilder();
            // Pads the first chunk to charnum + 2 columns. A chunk of width 10 gets 2 spaces and
            // one of width 11 gets 1; a wider chunk gets none.
            for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(buf3.toString()); i++) {
                buf4.append(" ");
            }
            printString.add(buf3.toString() + buf4.toString() + offset + quantity + buf2.toString() + money);
            if (discount > 0) {
                // The remainder is empty only when the whole name fit in the first chunk. The
                // discount then stands alone on the line.
                if (TextUtils.isEmpty(name.substring(subNum)) || name.substring(subNum).length() <= 0) {
                    StringBuilder buffer = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                        buffer.append(" ");
                    }
                    printString.add(buffer.toString() + offset + discountString);
                } else {
                    StringBuilder buffer = new StringBuilder();
                    // The discount is right-aligned to column 28, so the remainder's width is
                    // subtracted from the padding as well.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(name.substring(subNum)) + ByteUtils.getWordCount(discountString)); i++) {
                        buffer.append(" ");
                    }
                    printString.add(name.substring(subNum) + buffer.toString() + offset + discountString);
                }
            } else if (!TextUtils.isEmpty(name.substring(subNum))) {
                // Without a discount, the rest of the name still gets its own line so no
                // characters are lost.
                printString.add(name.substring(subNum));
            }
        } else {
            StringBuilder buf4 = new StringBuilder();
            for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(name); i++) {
                buf4.append(" ");
            }
            printString.add(name + buf4.toString() +
                    offset + quantity + buf2.toString() + money);
            if (discount > 0) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountString); i++) {
                    buffer.append(" ");
                }
                printString.add(buffer.toString() + offset + discountString);
            }
        }


        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            // The "--" prefix is set on the parsed objects only. The JSON string held by the cart
            // is not rewritten.
            List<CombinationDB> list = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : list) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int subNum = 0;
                StringBuilder buffer1 = new StringBuilder();
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > charnum) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(buffer1.toString()) >= charnum) {
                            subNum = i;
                            break;
                        }
                        buffer1.append(combinationDB.getSv_p_name().substring(i, i + 1));
                        if (buffer1.toString().equals(name)) {
                            subNum = name.length();
                            break;
                        }
                    }
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < charnum + 2 - ByteUtils.getWordCount(buffer1.toString()); i++) {
                        buffer_blank.append(" ");
                    }
                    // Food components print product_number as stored, not multiplied by the cart
                    // quantity, unlike the clothing layout.
                    printString.add(buffer1.toString() + buffer_blank + offset + combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(subNum))) {
                        printString.add(combinationDB.getSv_p_name().substring(subNum));
                    }

                } else {
                    StringBuilder buffer_blank = new StringBuilder();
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
        // Money is sell price × quantity. Discount is (unit price − sell price) × quantity, worked
        // out with the 4-suffixed CalculateUtil methods.
        String money = Global.getDoubleMoney((CalculateUtil.multiply(cart.getSv_p_sellprice(), cart.getQuantity())));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cart.getSv_p_unitprice(), cart.getQuantity()), CalculateUtil.multiply4(cart.getSv_p_sellprice(), cart.getQuantity()));
        String discountString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        String quantity = "";

        List<String> printString = new ArrayList<>();
        //打印商品规格
        StringBuilder buffer_p_spe = new StringBuilder();
        if (!TextUtils.isEmpty(cart.getSv_p_specs()))
            buffer_p_spe.append("(" + cart.getSv_p_specs() + ")");
        // With both name and barcode set, name and spec get a line of their own. Otherwise the
        // name takes the barcode's place on the item row and the spec is not printed. The write
        // goes into the cart object, so the caller sees the changed barcode.
        if (!TextUtils.isEmpty(cart.getSv_p_name()) && !TextUtils.isEmpty(cart.getSv_p_barcode())) {
            // This trailing "\n" is the only difference from printDataFormatRetail58_2.
            printString.add(cart.getSv_p_name() + buffer_p_spe.toString() + "\n");
        } else {
            cart.setSv_p_barcode(cart.getSv_p_name());
        }
        StringBuilder buffer1 = new StringBuilder();
        // Pads the unit price to 7 by String length, not by display width, so a 5-character price
        // gets 2 spaces.
        if (Global.getDoubleMoney(cart.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cart.getSv_p_unitprice()).length(); i++) {
                buffer1.append(" ");
            }
        }
        // Only weighed goods (isWeight() == 1) show the unit after the quantity.
        if (cart.isWeight() == 1) {
            quantity = Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        } else {
            quantity = Global.getDoubleString(cart.getQuantity());
        }
        // The gift marker is added before the padding below, so it counts toward the 13 columns.
        if (cart.isIs_give()) {
            quantity = "(送)" + quantity;
        }

        StringBuilder buffer2 = new StringBuilder();
        // Quantity plus money is padded to 13 columns; longer text gets no padding.
        if (ByteUtils.getWordCount(quantity + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + money); i++) {
                buffer2.append(" ");
            }
        }
        String barcode = cart.getSv_p_barcode();
        // A non-empty artNo replaces the barcode, including a name copied in above.
        if (!TextUtils.isEmpty(cart.getArtNo())) {
            barcode = cart.getArtNo();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // Codes wider than 8 columns are split. The first chunk stays on the item row and the rest
        // goes on the next line, with the discount if there is one. With single-width characters,
        // "123456789012" prints "12345678", then "9012".
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = 0;
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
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
            } else {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
            // Short codes are padded to 8 columns so the unit price lines up with rows that were
            // split.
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
     * 商品打印商品格式（58）
     *
     * @param cart
     * @return 打印行
     */
    public static List<String> printDataFormatRetail58_2(RetailCartDB cart) {
        // Same layout as printDataFormatRetail58, except the name line has no trailing "\n". The
        // name-for-barcode swap writes into the cart here too.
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
            // Same as printDataFormatRetail58 but without the trailing "\n".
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
        String barcode = cart.getSv_p_barcode();
        // A non-empty artNo replaces the barcode, including a name copied in above.
        if (!TextUtils.isEmpty(cart.getArtNo())) {
            barcode = cart.getArtNo();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // Codes wider than 8 columns are split: the first chunk on the item row, the rest below.
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = 0;
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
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
            } else {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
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
        // Same discount formula as the food layout. discountString stays empty unless the discount
        // is positive, and it is printed only then.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_sellprice()));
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
        // The name line is always printed first, before the code row.
        if (is_2)
            printString.add(cart.getSv_p_name() + label);
        else
            printString.add(cart.getSv_p_name());
        StringBuilder buffer1 = new StringBuilder();
        if (Global.getDoubleMoney(cart.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cart.getSv_p_unitprice()).length(); i++) {
                buffer1.append(" ");
            }
        }

        String quantity = Global.getDoubleString(cart.getQuantity());
        StringBuilder buffer2 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + money); i++) {
                buffer2.append(" ");
            }
        }
        String barcode = "";
        // The article number takes priority over the barcode when it is present.
        if (!TextUtils.isEmpty(cart.getSv_p_artno())) {
            barcode = cart.getSv_p_artno();
        } else {
            barcode = cart.getSv_p_barcode();
        }

        StringBuilder buf_p_spe1 = new StringBuilder();
        // Codes wider than 8 columns are split, with the rest printed on the next line.
        if (ByteUtils.getWordCount(barcode) > 8) {
            int spotNum = 8;
            int subNum = 0;
            for (int i = 0; i < barcode.length(); i++) {
                if (ByteUtils.getWordCount(buf_p_spe1.toString()) >= spotNum) {
                    subNum = i;
                    break;
                }
                buf_p_spe1.append(barcode.substring(i, i + 1));
            }
            printString.add(buf_p_spe1.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(cart.getSv_p_unitprice()) + buffer1.toString() + quantity + buffer2.toString() + money);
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
            } else {
                printString.add(barcode.substring(subNum));
            }

        } else {
            StringBuilder buf_p_spe2 = new StringBuilder();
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

        // Combination parts are listed only when the cart holds a non-empty JSON array string.
        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            List<CombinationDB> list = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : list) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int subNum = 0;
                StringBuilder buffer_name = new StringBuilder();
                // Components wrap at 10 columns and are padded to 16, then one space and the count
                // follow.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(buffer_name.toString()) >= 10) {
                            subNum = i;
                            break;
                        }
                        buffer_name.append(combinationDB.getSv_p_name().substring(i, i + 1));
                        if (buffer_name.toString().equals(cart.getSv_p_name())) {
                            subNum = cart.getSv_p_name().length();
                            break;
                        }
                    }
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(buffer_name.toString()); i++) {
                        buffer_blank.append(" ");
                    }
                    // The cast applies to the quantity alone, and the multiplication runs before
                    // string concatenation. Quantity 2.5 with product_number 3 prints "6".
                    printString.add(buffer_name.toString() + buffer_blank + " " + (int) cart.getQuantity() * combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(subNum))) {
                        printString.add(combinationDB.getSv_p_name().substring(subNum));
                    }

                } else {
                    StringBuilder buffer_blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
                        buffer_blank.append(" ");
                    }
                    printString.add(combinationDB.getSv_p_name() + buffer_blank.toString() +
                            " " + (int) cart.getQuantity() * combinationDB.getProduct_number());

                }

            }
        }


        return printString;

    }


}
