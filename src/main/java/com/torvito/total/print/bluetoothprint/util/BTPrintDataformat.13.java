package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class BTPrintDataformat {

    //蓝牙小票商品款式一
    public static List<String> printDataFormat58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            // This writes back into the caller's bean, so after this call the bean's barcode holds
            // the product name. With an empty name the barcode becomes empty too and no name line
            // is printed.
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        // Any typeName other than the two listed document types, including an unknown one, is
        // checked against the purchase-price authority. A null typeName throws here.
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            // The mask keeps the same column layout as a real price, so the row width stays stable
            // when the price is hidden.
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        // The price column is padded to 7 characters using String.length(), for example "12.50"
        // gets 2 trailing spaces. A price of 7 or more characters gets no padding and pushes the
        // later columns right.
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        // Quantity and amount share a 13-unit field measured by ByteUtils.getWordCount rather than
        // by String.length(). The padding sits between them, so the amount ends flush at the same
        // column on every row.
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            // This copies one character at a time until the head reaches 8 units. b then marks the
            // first character that was not copied, and that index is where the second line starts.
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            // The remainder is printed on its own line with no column padding.
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        // A short barcode is padded out to 8 units so that the price column lines up with the
        // split case. An empty barcode gets 8 spaces.
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the same layout as printDataFormat58, but the hidden-price mask is "***" instead of
     * "****". The authority test is written the other way round but picks the same permission for
     * each typeName.
     */
    public static List<String> printReturnDataFormat58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        String productname;
        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            // As in the sale variant, this overwrites the barcode in the caller's bean with the
            // product name.
            productname = goodsFlow.getProductName();
            goodsFlow.setBarCode(productname);
        }

        //授权情况判断
        boolean sPrice;
        if (typeName.equals("退货单") || typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }

        //打印单价
        String fprice;
        // The real price is formatted first and then replaced when it may not be shown.
        // getDoubleMoney therefore still runs on the unit price either way.
        fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        if (!sPrice) {
            fprice = "***";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        if (!sPrice) {
            total = "***";
        }

        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    //蓝牙小票商品款式一
    public static List<String> printDataFormat80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the 80 mm return-ticket form of printReturnDataFormat58, using the same 11 and 21
     * widths and the "***" mask.
     */
    public static List<String> printReturnDataFormat80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        String productname;
        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            productname = goodsFlow.getProductName();
            goodsFlow.setBarCode(productname);
        }

        //授权情况判断
        boolean sPrice;
        if (typeName.equals("退货单") || typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }

        //打印单价
        String fprice;
        fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        if (!sPrice) {
            fprice = "***";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        if (!sPrice) {
            total = "***";
        }

        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /*小票打印备注
     * 小票款式一
     * */
    public static List<String> remarkFormat1(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 13) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 13) + "\n");
            dd.add(conutinta.substring(13) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }


    /*-----------------分账----------------*/
    //58小票备注
    public static List<String> remarkFormatFz58(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 13) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 13) + "\n");
            dd.add(conutinta.substring(13) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }

    //80收银小票备注
    public static List<String> remarkFormatFz80(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 17) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 17) + "\n");
            dd.add(conutinta.substring(17) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }

    /**
     * 打印三列内容
     *
     * @param str1           第一列要打印的内容
     * @param str2           第二列要打印的内容
     * @param str3           第三列要打印的内容
     * @param index1         第一列的结束下标
     * @param index2         第二列的结束下标
     * @param maxLetter      第一列的最大字符
     */
    public static String printThree(String str1, String str2, String str3,
                                    int index1, int index2,
                                    int maxLetter) {
        StringBuilder sb = new StringBuilder();
        if (str1.length() > maxLetter) {
            str1 = str1.substring(0, maxLetter);
        }
        int str1Len = getBytesLength(str1);
        int str2Len = getBytesLength(str2);
        int str3Len = getBytesLength(str3);

        sb.append(str1);
        // The padding places str2 so that it ends at byte index1. For example, str1 "Tea" (3),
        // str2 "2" (1) and index1 20 give 16 spaces. When str1 plus str2 are longer than index1,
        // no spaces are added.
        int space = index1 - str1Len - str2Len;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        // The second gap uses the first gap's count. With the numbers above and index2 28, it is
        // 28 - 3 - 1 - 16 = 8 spaces.
        space = index2 - str1Len - str2Len - space;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        // The last appended character is dropped before str3, so str3 starts one position earlier
        // than index2.
        sb.delete(sb.length() - 1, sb.length()).append(str3);
        return sb.toString();
    }

    /**
     * This is the same layout as printDataFormat58, used for USB output, with 7 and 13 widths and
     * the "****" mask. It also rewrites the bean's barcode when the name or barcode is empty.
     */
    public static List<String> printGoodsFlowUSB58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the USB 80 mm layout, the same as printDataFormat80.
     */
    public static List<String> printGoodsFlowUSB80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = 0;
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    //获取字节长度
    private static int getBytesLength(String msg) {
        // GB2312 is used so that the width of Chinese text is counted as it takes up space on the
        // ticket. Forty-five characters outside GB2312 may be encoded to a replacement byte.
        return msg.getBytes(Charset.forName("GB2312")).length;
    }

    //直接打印空格
    public static String getEmpty(int maxLetter, String str1) {
        String blank = "";
        for (int i = 0; i < maxLetter - str1.length(); i++) {
            blank += " ";
        }
        return blank;
    }

    /**
     * 58小票，需要4列
     *
     * @param maxLetter 第一列最大的字符
     */
    public static String print58(String str1, String str2, String str3, String str4, int maxLetter) {
        StringBuilder sb = new StringBuilder();
        if (str1.length() > maxLetter) {
            str1 = str1.substring(0, maxLetter);
        }

        int str1Len = getBytesLength(str1);
        int str2Len = getBytesLength(str2);
        int str3Len = getBytesLength(str3);
        int str4Len = getBytesLength(str4);

        sb.append(str1);
        // For example, with str1 "Tea" (3), str2 "2" (1), str3 "5.00" (4) and str4 "10.00" (5):
        // space = 18 - 3 - 1 = 14, space2 = 22 - 3 - 1 - 14 = 4, and space3 = 32 - 3 - 1 - 4 - 14
        // - 4 - 5 = 1.
        int space = 18 - str1Len - str2Len;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        int space2 = 22 - str1Len - str2Len - space;
        for (int i = 0; i < space2; i++) {
            sb.append(" ");
        }
        sb.append(str3);
        // str4's own width is taken out here so that it ends at the 32-byte edge.
        int space3 = 32 - str1Len - str2Len - str3Len - space - space2 - str4Len;
        for (int i = 0; i < space3; i++) {
            sb.append(" ");
        }
        // The last appended character is removed before str4 is added, as in printThree.
        sb.delete(sb.length() - 1, sb.length()).append(str4);
        return sb.toString();
    }
}
