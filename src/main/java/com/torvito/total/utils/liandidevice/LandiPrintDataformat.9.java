package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the item rows of a receipt as fixed-width text. Each returned entry is one printed line,
 * and column widths are measured with ByteUtils.getWordCount.
 */
public class LandiPrintDataformat {

    /**
     * 80mm
     */
    public static List<String> printDataFormat80(ExchangeDB exchangeDB) {
        // Returns one or two lines. The name column is cut at a width of 14 and padded to 16, and
        // any remainder of the name goes on a second line. The exchange DB's category id must not
        // be null, because equals is called on it.
        List<String> mDataList = new ArrayList<>();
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
        // For the "被换" category, the quantity gets the "换" prefix and the total is printed
        // negative.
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
        // Pads quantity plus total to a combined width of 24. If getWordCount gives 7, 17 spaces
        // follow the quantity. At 24 or wider no padding is added, so the row grows.
        if (ByteUtils.getWordCount(numbers + total_Price) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(numbers + total_Price); i++) {
                third_space.append(" ");
            }
        }

        StringBuilder oneLineProducts_Barcode = new StringBuilder();
        int mNexIndex = 0;
        //名称超过14个字符宽度时截断，剩余部分另起一行
        if (ByteUtils.getWordCount(products_Barcode) > 14) {
            // Copies one character at a time while the width is still below 14. The character that
            // crosses 14 is kept, so the first line can end up slightly wider than 14. mNexIndex
            // marks where the second line starts.
            for (int i = 0; i < products_Barcode.length(); i++) {
                if (ByteUtils.getWordCount(oneLineProducts_Barcode.toString()) < 14) {
                    oneLineProducts_Barcode.append(products_Barcode.substring(i, i + 1));
                    // The whole name fitted, so mNexIndex is set to the full length and the
                    // remainder below is empty.
                    if (oneLineProducts_Barcode.toString().equals(products_Barcode)) {
                        mNexIndex = products_Barcode.length();
                        break;
                    }
                } else {
                    mNexIndex = i;
                    break;
                }

            }
            // A first line wider than 16 gets no padding.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(oneLineProducts_Barcode.toString()); i++) {
                forth_space.append(" ");
            }

            mDataList.add(oneLineProducts_Barcode.toString() + forth_space.toString() + first_space + numbers + third_space.toString() + total_Price);
            //剩下商品名称
            if (!TextUtils.isEmpty(products_Barcode.substring(mNexIndex))) {
                mDataList.add(products_Barcode.substring(mNexIndex));
            }
        } else {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(products_Barcode); i++) {
                forth_space.append(" ");
            }

            mDataList.add(products_Barcode + forth_space.toString() + first_space + numbers + third_space.toString() + total_Price);


        }
        return mDataList;
    }


    //fz版58mm打印
    public static List<String> printDataFormatFz58(RequestSettle.PrlistBean prlistBean) {
        // Returns an optional name line, the row with barcode, unit price, quantity and total, and
        // then a discount or barcode-remainder line. Column widths are 9, 7 and 12, and the
        // discount is right-aligned to 28.
        List<String> mDataList = new ArrayList<>();

        String products_price = Global.getDoubleMoney(prlistBean.getProduct_total());
        // The discount is the unit price times weight (pricing method 1) or quantity, minus the
        // line total. For example, 10.00 × 3 − 27.00 = 3.00. Only a discount above zero is
        // printed.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), (prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num())), prlistBean.getProduct_total());
        String discountPrice = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        //商品名称 灵活处理

        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {

            StringBuilder mGoodsSpecifications = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()))
                mGoodsSpecifications.append("(").append(prlistBean.getSv_p_specs()).append(")");

            // The separate name line is printed only when both the name and the barcode are
            // present.
            mDataList.add(prlistBean.getProduct_name() + mGoodsSpecifications.toString());
        } else {
            // This overwrites the caller's barcode field with the product name, so the barcode
            // column below prints the name instead.
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        }

        //单价空格
        StringBuilder mUnitPriceSpace = new StringBuilder();
        //7: 单价字符长度，大于按实际，小于按实际补字符到固定长度
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                mUnitPriceSpace.append(" ");
            }
        }


        //数量
        String mQuantityUnitText;
        if (prlistBean.getSv_pricing_method() == 1) {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getProduct_num());
        }
        //12:（数量 + 总金额）：字符长度，大于按实际，小于按实际补字符到固定长度
        //12 : 长度
        StringBuilder mQuantityUnitTextSpace = new StringBuilder();
        // Pads quantity plus total to a combined width of 12. Wider values are printed unpadded.
        if (ByteUtils.getWordCount(mQuantityUnitText + products_price) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(mQuantityUnitText + products_price); i++) {
                mQuantityUnitTextSpace.append(" ");
            }
        }


        // Barcodes wider than 9 are split. The first part goes on the main row and the rest starts
        // the following line.
        if (ByteUtils.getWordCount(prlistBean.getSv_p_barcode()) > 9) {

            StringBuilder oneLineProducts_Barcode = new StringBuilder();
            int mNexIndex = 0;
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
                if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(mNexIndex))
                        && prlistBean.getSv_p_barcode().substring(mNexIndex).length() > 0) {

                    StringBuilder space3 = new StringBuilder();
                    // Pads so that the barcode remainder and the discount text together reach a
                    // width of 28. The getOffset text is not counted.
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
            } else {
                mDataList.add(prlistBean.getSv_p_barcode().substring(mNexIndex));
            }
        } else {
            // Pads a short barcode out to a width of 9.
            StringBuilder space2 = new StringBuilder();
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
        // Same layout as the 58mm version, but with widths 8, 11 and 21 and the discount
        // right-aligned to 40. Here the total is appended as the raw double text rather than
        // through getDoubleMoney.
        List<String> mDataList = new ArrayList<>();

        String products_price = prlistBean.getProduct_total() + "";
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), (prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num())), prlistBean.getProduct_total());
        String discountPrice = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        //商品名称 灵活处理
        //货号为空时使用条码
        String barcode = TextUtils.isEmpty(prlistBean.getSv_p_artno()) ? prlistBean.getSv_p_barcode() : prlistBean.getSv_p_artno();

        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(barcode)) {

            StringBuilder mGoodsSpecifications = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()))
                mGoodsSpecifications.append("(").append(prlistBean.getSv_p_specs()).append(")");

            mDataList.add(prlistBean.getProduct_name() + mGoodsSpecifications.toString());
        } else {
            // This overwrites the caller's barcode field with the product name.
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        }

        //单价空格
        StringBuilder mUnitPriceSpace = new StringBuilder();
        //11: 单价字符长度，大于按实际，小于按实际补字符到固定长度
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                mUnitPriceSpace.append(" ");
            }
        }


        //数量
        String mQuantityUnitText;
        if (prlistBean.getSv_pricing_method() == 1) {
            // For pricing method 1, the weight is appended as the raw double text.
            mQuantityUnitText = prlistBean.getSv_p_weight() + prlistBean.getSv_p_unit();
        } else {
            mQuantityUnitText = Global.getDoubleString(prlistBean.getProduct_num());
        }
        //21:（数量 + 总金额）：字符长度，大于按实际，小于按实际补字符到固定长度
        StringBuilder mQuantityUnitTextSpace = new StringBuilder();
        if (ByteUtils.getWordCount(mQuantityUnitText + products_price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(mQuantityUnitText + products_price); i++) {
                mQuantityUnitTextSpace.append(" ");
            }
        }


        if (ByteUtils.getWordCount(prlistBean.getSv_p_barcode()) > 8) {

            StringBuilder oneLineProducts_Barcode = new StringBuilder();
            int mNexIndex = 0;
            for (int i = 0; i < prlistBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(oneLineProducts_Barcode.toString()) < 8) {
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
                if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(mNexIndex))
                        && prlistBean.getSv_p_barcode().substring(mNexIndex).length() > 0) {

                    StringBuilder space3 = new StringBuilder();
                    // Pads so that the barcode remainder and the discount text together reach a
                    // width of 40.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(prlistBean.getSv_p_barcode().substring(mNexIndex)) + ByteUtils.getWordCount(discountPrice)); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(prlistBean.getSv_p_barcode().substring(mNexIndex) + Global.getOffset(" ") + space3.toString() + discountPrice);
                } else {
                    StringBuilder space3 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountPrice); i++) {
                        space3.append(" ");
                    }
                    mDataList.add(Global.getOffset(" ") + space3.toString() + discountPrice);
                }
            } else {
                mDataList.add(prlistBean.getSv_p_barcode().substring(mNexIndex));
            }
        } else {
            StringBuilder space2 = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(prlistBean.getSv_p_barcode()); i++) {
                space2.append(" ");
            }

            mDataList.add(prlistBean.getSv_p_barcode() + Global.getOffset(" ") + space2.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + mUnitPriceSpace.toString() +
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
