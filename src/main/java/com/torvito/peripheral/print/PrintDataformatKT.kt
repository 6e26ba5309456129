/*
 * Turns one sales line (a ProductResultKT, or a GiveProductResultKT for a free item) into the
 * fixed-width text rows a receipt printer prints. There are variants for 58mm and 80mm paper, with
 * or without a unit-price column, plus A5 table rows, titles, payment lines and order remarks.
 * Each product formatter follows the same path. It works out the line total and the discount
 * amount, may emit a separate name(spec) line, and pads the price (where the layout has one) and
 * the quantity/total into fixed columns measured with getWordCount. It then prints the code on one
 * row or wraps it across two, and adds a right-aligned discount row when the discount is above
 * zero. The 58mm rows span 28 columns and the 80mm rows 40, plus whatever getOffset(" ") returns,
 * and the product formatters can overwrite the argument's barCode with its productName.
 */
package com.torvito.peripheral.print

import android.text.TextUtils
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.GiveProductResultKT
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.modulebase.utils.getOffset
import com.torvito.modulebase.utils.getResourceString
import com.torvito.modulebase.utils.getWordCount
import com.torvito.peripheral.R

object PrintDataformatKT {
    /**
     * 58mm纸商品打印格式
     *
     * @param productResultKT
     * @return
     */
    @JvmStatic
    fun printDataFormat58(productResultKT: ProductResultKT): List<String> {
        //固定长度有多少位，不够用空格补齐
        val list = mutableListOf<String>()
        // The line total goes in the right-hand column. A null dealMoney prints as the
        // getDoubleMoney text of 0.0.
        val total = getDoubleMoney(productResultKT.dealMoney ?: 0.0)//合计
        var discountM = 0.0
        // A per-item buy-step promotion takes precedence over the order coupon. When
        // buyStepPromotion exists, its couponMoney is used even if that is null (then 0.0), and
        // orderCouponMoney is ignored. This amount only decides whether a discount row is added
        // and what it shows.
        discountM = if (productResultKT.buyStepPromotion!=null) {
            productResultKT.buyStepPromotion?.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )
        // When both productName and barCode are non-empty, the name and an optional (spec) go on a
        // line of their own ending in a newline, and the code fills the first column. Otherwise
        // the argument's barCode is overwritten with productName, so the name takes the code
        // column and no separate name line is printed. A later call on the same object sees the
        // new barCode.
        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    // The spec is wrapped in parentheses right after the name; an empty or null
                    // spec adds nothing.
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }
                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                            + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName
        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // The price column is 7 characters wide, measured with String.length rather than
        // getWordCount. A 4-character price text gets 3 trailing spaces; 7 or more gets none.
        // price must be non-null here, or the !! throws.
        if (getDoubleMoney(productResultKT.price!!).length < 7) {
            for (i in 0 until 7 - getDoubleMoney(
                productResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }

        //数量，计价商品带单位
        val isPricing = productResultKT.isPricingMethod == true
        // For items priced by measure (isPricingMethod true), unitName follows the quantity text.
        // A null number counts as 1.0, and a null isPricingMethod counts as false.
        val num =
            if (isPricing)
                getDoubleString(productResultKT.number ?: 1.0) + productResultKT.unitName
            else
                getDoubleString(productResultKT.number ?: 1.0)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        // num and total share a 13-column block. The padding sits between them so that total ends
        // at the block's right edge. Example: num and total of widths 1 and 5 get 13 − 6 = 7
        // spaces. If their combined width reaches 13, no space is added and the row grows longer.
        if (getWordCount(totalWeight) < 13) {
            for (i in 0 until 13 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }
        // A null code becomes empty, which takes the short-code branch and is padded to 8 columns.
        val barCode = productResultKT.barCode ?: ""
        // Codes wider than 8 columns are wrapped: the first part goes on the price row and the
        // rest starts the next row.
        if (getWordCount(barCode) > 8) {
            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            // Copies one character at a time and checks the width before each append, stopping
            // once the copied prefix reaches 8. The prefix can therefore exceed 8 when its last
            // character is wide. Example: a 12-character code of width-1 characters yields an
            // 8-character prefix, i = 8, and a 4-character remainder from barCode.substring(i).
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            // Main row layout: code prefix, getOffset(" "), price padded to 7, quantity, padding,
            // total.
            list.add(
                builder.toString() + getOffset(" ") +
                        getDoubleMoney(productResultKT.price ?: 0.0) + sb9 + num + sb10 + total
            )
            // The discount row is added only for a strictly positive amount. With zero or a
            // negative amount, only the code remainder row follows.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {//判断剩余字符串是否为空
                    // When a remainder exists, it shares its row with the discount. The spaces
                    // fill 28 minus the widths of remainder and discount, so the discount text
                    // ends at column 28. Example: a remainder of width 4 and a discount text of
                    // width 9 give 15 spaces.
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        barCode
                            .substring(i) + getOffset(" ") + sb + discount
                    )
                } else {
                    // With no remainder, the discount text alone is right-aligned in 28 columns
                    // after getOffset(" ").
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount)
                }
            } else {
                // Without a discount, the leftover part of the code is printed as its own row.
                list.add(
                    barCode.substring(i)
                )
            }
        } else {
            // Short codes (width 8 or less) are padded to 8 so that the price starts in the same
            // column as in wrapped rows. For example, a code of width 6 gets 2 spaces.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            // Single main row for short codes. The !! on price throws if price is null.
            list.add(
                barCode + getOffset(" ") + sb2.toString() +
                        getDoubleMoney(productResultKT.price!!) + sb9 + num + sb10 + total
            )
            // Adds the same right-aligned discount row as the wrapped case without a remainder.
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount)
            }
        }
        // Rows come in print order: an optional name line, the main row, then a remainder row, a
        // discount row, or one row holding both. In this layout only the name line carries its own
        // newline.
        return list
    }

    /**
     * 58mm纸赠品打印格式
     *
     * @param giveProductResultKT
     * @return
     */
    @JvmStatic
    fun printDataFormat58Give(giveProductResultKT: GiveProductResultKT): List<String> {
        // Free-item version of printDataFormat58 with the same 28-column layout. The quantity is
        // prefixed with (送), and only the order coupon decides the discount row.
        val list = mutableListOf<String>()
        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计

        // Gift lines skip the buy-step promotion check; a null orderCouponMoney means no discount
        // row.
        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0
        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )
        // Uses the same name-line rule as printDataFormat58, including writing productName into
        // the argument's barCode when either field is empty.
        if (!giveProductResultKT.productName.isNullOrEmpty()) {

            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }
                //品名（规格）单独打印一行
                list.add(
                    giveProductResultKT.productName
                            + sb1 + "\n"
                )
            } else giveProductResultKT.barCode = giveProductResultKT.productName
        } else giveProductResultKT.barCode = giveProductResultKT.productName
        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // price must be non-null here; the !! throws otherwise. The price text is padded to 7
        // characters.
        if (getDoubleMoney(giveProductResultKT.price!!).length < 7) {
            for (i in 0 until 7 - getDoubleMoney(
                giveProductResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }
        //数量，计价商品带单位
        val isPricing = giveProductResultKT.isPricingMethod == true
        val num =
            if (isPricing)
                getDoubleString(giveProductResultKT.number ?: 1.0) + giveProductResultKT.unitName
            else getDoubleString(giveProductResultKT.number ?: 1.0)
        // The (送) marker is part of the quantity text. Its width therefore counts in the 13-column
        // quantity/total block and reduces the padding before total.
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        if (getWordCount(totalWeight) < 13) {
            for (i in 0 until 13 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }
        val barCode = giveProductResultKT.barCode.toString()
        // Wrapping at width 8 works as in printDataFormat58; i ends at the count of characters
        // placed on the price row.
        if (getWordCount(barCode) > 8) {
            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            // Same row layout as printDataFormat58, with num1 in place of num; a null price prints
            // as the getDoubleMoney text of 0.0.
            list.add(
                builder.toString() + getOffset(" ") + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                ) + sb9 + num1 + sb10 + total
            )
            // Discount rows right-align the discount text to column 28, sharing the row with any
            // code remainder.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        barCode
                            .substring(i) + getOffset(" ") + sb + discount
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount)
                }
            } else {
                // Without a discount, the code remainder goes on its own row with no newline
                // added.
                list.add(
                    barCode.substring(i)
                )
            }
        } else {
            // Short codes are padded to 8 columns before the price, as in the non-gift layout.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            list.add(
                barCode + getOffset(" ") + sb2.toString() + getDoubleMoney(
                    giveProductResultKT.price!!
                ) + sb9 + num1 + sb10 + total
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount)
            }
        }
        return list
    }

    /**
     * 订单商品备注
     *
     * @param remark
     * @return
     */
    @JvmStatic
    fun remarkFormat58(remark: String): List<String> {
        // Splits a remark by character count (String.length, not getWordCount). Up to 13
        // characters print on one line after the remark_ resource prefix; longer text spills onto
        // a second line. Example: a 20-character remark gives the prefix plus 13 characters, then
        // a line with the last 7.
        val list = mutableListOf<String>()

        // A remark of exactly 13 characters still takes the single-line branch.
        if (remark.length > 13) {
            //截取前13个字符（一行）
            val first = StringBuilder()
            first.append(getResourceString(R.string.remark_)).append(remark.substring(0, 13))
            // The first line always ends in a newline, so the continuation starts on a fresh line.
            list.add(first.toString() + "\n")
            val second = StringBuilder()
            //剩余部分另起一行打印
            second.append("\n                ").append(remark.substring(13))
                .append("\n                \n                ")

            // trimIndent drops the blank first and last lines of the wrapper and the common
            // 16-space indent. When the remainder starts with a non-blank character, this leaves
            // the remainder followed by one newline. No prefix is repeated, so the continuation
            // starts at the left edge.
            list.add(second.toString().trimIndent())
        } else {
            val builder = StringBuilder()
            builder.append(getResourceString(R.string.remark_)).append(remark).append("\n")

            // A short remark yields a one-element list: prefix, remark and a newline.
            list.add(builder.toString())
        }
        return list
    }

    /**
     * 80mm纸商品打印格式
     *
     * @param productResultKT
     * @return
     */
    @JvmStatic
    fun printDataFormat80(productResultKT: ProductResultKT): List<String> {
        // 80mm counterpart of printDataFormat58, with the same steps on a 40-column row: the price
        // in 11 columns and the quantity plus total in 21. Unlike the 58mm version, each row other
        // than the name line ends in a newline. The newline comes either from trimIndent or from
        // an explicit "\n".
        val list = mutableListOf<String>()
        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(productResultKT.dealMoney ?: 0.0)
        //判断是否单独商品折扣还是全单折扣
        var discountM = 0.0
        // Same precedence as printDataFormat58: when buyStepPromotion is present it supplies the
        // amount, and the order coupon is ignored.
        discountM = if (productResultKT.buyStepPromotion!=null) { //是精细化折扣商品
            productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )
        // Same name-line rule; in the fallback case the argument's barCode is changed to
        // productName.
        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }
                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                            + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName
        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // The price column widens to 11: a 5-character price text gets 6 spaces. price!! throws on
        // null.
        if (getDoubleMoney(productResultKT.price!!).length < 11) {
            for (i in 0 until 11 - getDoubleMoney(
                productResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }

        //数量，计价商品带单位
        val isPricing = productResultKT.isPricingMethod == true
        val num =
            if (isPricing)
                getDoubleString(productResultKT.number ?: 1.0) + productResultKT.unitName
            else getDoubleString(productResultKT.number ?: 1.0)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        // A 21-column quantity/total block. Example: num of width 3 and total of width 6 get 12
        // spaces, so total ends at column 40 (8 + 11 + 21).
        if (getWordCount(totalWeight) < 21) {
            for (i in 0 until 21 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = productResultKT.barCode.toString()
        if (getWordCount(barCode) > 8) {
            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            // Same width-8 prefix cut as in printDataFormat58, leaving i at the first character of
            // the remainder.
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length
            // trimIndent removes both the leading newline plus 16 spaces and the trailing newline
            // and spaces. The entry becomes the row text followed by one newline, provided it
            // starts with a non-blank character and holds no line break of its own.
            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    productResultKT.price!!
                ) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    // Discount padding here targets 40 columns: a remainder of width 5 and a
                    // discount of width 9 leave 26 spaces.
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " +
                                barCode
                                    .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    // Discount-only row, right-aligned to column 40. The newline is appended by
                    // hand because this string does not pass through trimIndent.
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                // The remainder alone on its row; trimIndent reduces the 20-space wrapper in the
                // same way, to the text plus a newline.
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // The short code is padded to 8 columns; the main row then gets the same trimIndent
            // treatment as the wrapped case.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(" ") + sb2.toString() + getDoubleMoney(
                    productResultKT.price!!
                ) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            // The discount row for short codes matches the no-remainder case above.
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }

    /**
     * 80mm纸赠品打印格式
     *
     * @param giveProductResultKT
     * @return
     */
    @JvmStatic
    fun printDataFormat80Give(giveProductResultKT: GiveProductResultKT): List<String> {
        // Free-item 80mm layout: printDataFormat80's columns with the (送) quantity, and only the
        // order coupon as the discount source.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计
        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )
        if (!giveProductResultKT.productName.isNullOrEmpty()) {

            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }
                //品名（规格）单独打印一行
                list.add(
                    giveProductResultKT.productName
                            + sb1 + "\n"
                )
            } else giveProductResultKT.barCode = giveProductResultKT.productName
        } else giveProductResultKT.barCode = giveProductResultKT.productName
        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // 11-column price padding; price!! throws if price is null.
        if (getDoubleMoney(giveProductResultKT.price!!).length < 11
        ) {
            for (i in 0 until 11 - getDoubleMoney(
                giveProductResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }

        //数量，计价商品带单位
        val isPricing = giveProductResultKT.isPricingMethod == true
        val num =
            if (isPricing)
                getDoubleString(giveProductResultKT.number ?: 1.0) + giveProductResultKT.unitName
            else
                getDoubleString(giveProductResultKT.number ?: 1.0)
        // The marker is measured together with the quantity, so the padding before total inside
        // the 21-column block shrinks by its width.
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        if (getWordCount(totalWeight) < 21) {
            for (i in 0 until 21 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }
        val barCode = giveProductResultKT.barCode.toString()
        // Code wrapping, discount rows and remainder rows follow printDataFormat80.
        if (getWordCount(barCode) > 8) {
            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length
            // Main gift row, reduced by trimIndent to the text plus one newline.
            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    giveProductResultKT.price!!
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " +
                                barCode
                                    .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    // Discount-only row, right-aligned at column 40 with an explicit newline.
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // Short gift codes are padded to 8 columns, as in printDataFormat80.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(" ")
                        + sb2.toString() + getDoubleMoney(
                    giveProductResultKT.price!!
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }

    /**
     * 打 印 单 据--A5纸
     *
     * @param title1
     * @param title2
     * @return
     */
    @JvmStatic
    fun formatPrintA5_2Title(title1: String, title2: String): String {
        // Places title2 at column 70 by following title1 with 70 minus its width in spaces. For
        // example, a title1 of width 12 gets 58 spaces. If title1 is 70 or wider, no space
        // separates the two titles.
        val sb = StringBuffer()
        for (i in 0 until 70 - getWordCount(title1)) {
            sb.append(" ")
        }
        return title1 + sb + title2
    }

    /**
     * Formats one payment summary line in which title and content together span 14 columns, with
     * the content right-aligned. Content of exactly 0.00 returns an empty string, so the caller
     * gets nothing to print; other zero spellings such as 0 are formatted normally.
     */
    @JvmStatic
    fun formatPrintA5PayInfo(title: String, content: String): String {
        return if (content == "0.00") {
            ""
        } else {
            var result = ""
            val sb = StringBuffer()
            // Example: a title of width 6 and a content of 12.50 (width 5) give 3 spaces. A
            // combined width of 14 or more gives none.
            for (i in 0 until 14 - getWordCount(title + content)) {
                sb.append(" ")
            }
            result = title + sb + content
            result
        }
    }

    /**
     * Lays out five titles in columns starting at 0, 21, 42, 63 and 84. Each of the first four is
     * padded to 21 columns and title5 is appended as it is. A title of width 21 or more gets no
     * padding and pushes the titles after it to the right.
     */
    @JvmStatic
    fun formatPrintA5_4Title(title1: String, title2: String, title3: String, title4: String, title5: String): String {
        val sb1 = StringBuffer()
        for (i in 0 until 21 - getWordCount(title1)) {
            sb1.append(" ")
        }
        val sb2 = StringBuffer()
        for (i in 0 until 21 - getWordCount(title2)) {
            sb2.append(" ")
        }
        val sb3 = StringBuffer()
        for (i in 0 until 21 - getWordCount(title3)) {
            sb3.append(" ")
        }
        val sb4 = StringBuffer()
        for (i in 0 until 21 - getWordCount(title4)) {
            sb4.append(" ")
        }
        return title1 + sb1 + title2 + sb2 + title3 + sb3 + title4 + sb4 + title5
    }

    /**
     * Builds one or two table rows for an A5 line item with eight cells. The cell widths are 6,
     * 27, 15 and 13, then four of 9 (97 columns). Each cell is drawn by formatPrintA5Item with a
     * right border; the first cell also gets a left border. A name wider than 24 or a spec wider
     * than 12 causes a second row holding the rest of the name and spec, with the other cells
     * empty.
     */
    @JvmStatic
    fun formatPrintA5Data(
        serial: String, productName: String, productCode: String, productSpec: String,
        productNum: String, productUnit: String, productUnitPrict: String,
        productTotalPrice: String, isFirst: Boolean
    ): List<String> {
        val list = mutableListOf<String>()

        // A one-character serial gets a leading zero, so 3 becomes 03; longer serials are kept as
        // they are.
        var index = serial
        if (index.length == 1) {
            index = "0$index"
        }
        var profNO = productCode
        var spec = productSpec
        var bigUnit = productUnit
        if (TextUtils.isEmpty(profNO)) {
            profNO = ""
        }
        if (TextUtils.isEmpty(bigUnit)) {
            bigUnit = ""
        }
        if (TextUtils.isEmpty(spec)) {
            spec = ""
        }
        val productNameLen = getWordCount(productName)
        val specLen = getWordCount(spec)
        // Either field being too wide triggers the two-row form. A field that still fits prints
        // whole on the first row and gets an empty cell on the second.
        if (productNameLen > 24 || specLen > 12) {
            //品名超过24字节或规格超过12字节时分两行打印
            val builder1 = StringBuilder()
            var i = 0
            // Cuts the name at the first prefix of width 23 or more, checked before each append,
            // so i is the split point. For a 30-character name of width-1 characters, i is 23 and
            // 7 characters move to the second row.
            if (productNameLen > 24) {
                val length: Int = productName.length

                while (i < length) {
                    val l = i + 1
                    if (getWordCount(builder1.toString()) >= 23) break
                    builder1.append(productName.substring(i, l))
                    i = l
                }
                //整串取完仍未截断时不拆分
                if (i >= length) i = 0
            }
            val builder2 = StringBuilder()
            var j = 0
            // The spec is cut the same way at width 11, with j as its split point and 0 meaning
            // "not split".
            if (specLen > 12) {
                val length: Int = spec.length

                while (j < length) {
                    val l = j + 1
                    if (getWordCount(builder2.toString()) >= 11) break
                    builder2.append(spec.substring(j, l))
                    j = l
                }
                //整串取完仍未截断时不拆分
                if (j >= length) j = 0
            }
            // First row: every cell is filled from the inputs, with name and spec cut at i and j
            // when split. postion 1 gives this cell the left border. formatPrintA5Item treats
            // every other postion value alike, so the 2 passed for the spec cell renders the same
            // as the 4 used in the single-row branch.
            val sb1 = StringBuffer(
                formatPrintA5Item(6, index, 1, 2, isFirst)
            )
            if (i > 0) {
                sb1.append(formatPrintA5Item(27, productName.substring(0, i), 2, 2, isFirst))
            } else {
                sb1.append(formatPrintA5Item(27, productName, 2, 2, isFirst))
            }
            sb1.append(formatPrintA5Item(15, profNO, 3, 2, isFirst))
            if (j > 0) {
                sb1.append(formatPrintA5Item(13, spec.substring(0, j), 2, 2, isFirst))
            } else {
                sb1.append(formatPrintA5Item(13, spec, 2, 2, isFirst))
            }
            sb1.append(formatPrintA5Item(9, productNum, 5, 2, isFirst))
            sb1.append(formatPrintA5Item(9, bigUnit, 6, 2, isFirst))
            sb1.append(formatPrintA5Item(9, productUnitPrict, 7, 2, isFirst))
            sb1.append(formatPrintA5Item(9, productTotalPrice, 8, 2, isFirst))

            list.add(sb1.toString())
            // The second row starts with an empty serial cell that still has the left border, so
            // the table's outer edge continues down.
            val sb2 = StringBuffer(
                formatPrintA5Item(6, "", 1, 2, isFirst)
            )
            if (i > 0) {
                // The rest of the name, passed through cutString with 25. Anything wider than 25
                // is cut to its first prefix of width 24 or more, so it fits the 27-column cell.
                sb2.append(
                    formatPrintA5Item(
                        27,
                        cutString(productName.substring(i), 25),
                        2,
                        2,
                        isFirst
                    )
                )
            } else {
                sb2.append(formatPrintA5Item(27, "", 2, 2, isFirst))
            }
            sb2.append(formatPrintA5Item(15, "", 3, 2, isFirst))
            if (j > 0) {
                // The rest of the spec, limited by cutString with 12, so it fits the 13-column
                // cell.
                sb2.append(
                    formatPrintA5Item(
                        13,
                        cutString(spec.substring(j), 12),
                        2,
                        2,
                        isFirst
                    )
                )
            } else {
                sb2.append(formatPrintA5Item(13, "", 2, 2, isFirst))
            }
            // The number, unit, unit price and total cells stay empty but keep their widths and
            // right borders.
            sb2.append(formatPrintA5Item(9, "", 5, 2, isFirst))
            sb2.append(formatPrintA5Item(9, "", 6, 2, isFirst))
            sb2.append(formatPrintA5Item(9, "", 7, 2, isFirst))
            sb2.append(formatPrintA5Item(9, "", 8, 2, isFirst))
            list.add(sb2.toString())
        } else {
            // Single row when both name and spec fit: the eight cells are joined in order.
            list.add(
                formatPrintA5Item(
                    6,
                    index,
                    1,
                    2,
                    isFirst
                ) + formatPrintA5Item(
                    27,
                    productName,
                    2,
                    2,
                    isFirst
                ) + formatPrintA5Item(
                    15,
                    profNO,
                    3,
                    2,
                    isFirst
                ) + formatPrintA5Item(13, spec, 4, 2, isFirst) +
                        formatPrintA5Item(9, productNum, 5, 2, isFirst) + formatPrintA5Item(
                    9,
                    bigUnit,
                    6,
                    2,
                    isFirst
                ) + formatPrintA5Item(9, productUnitPrict, 7, 2, isFirst) + formatPrintA5Item(
                    9,
                    productTotalPrice,
                    8,
                    2,
                    isFirst
                )
            )
        }
        return list
    }

    /**
     * Renders one table cell that spans exactly length columns (measured by getWordCount) when the
     * item fits. The paddingLeft argument is replaced: 1 for postion 1, which starts with │ and
     * counts it, and 0 otherwise. The item follows, then spaces, with the last padding position
     * replaced by │ as the right border. An item as wide as the space left gets no padding and no
     * right border.
     */
    private fun formatPrintA5Item(
        length: Int, item: String, postion: Int, paddingLeft: Int,
        isFir: Boolean
    ): String {
        var paddingLeft = paddingLeft
        val itemWordCount = getWordCount(item)
        val builder = StringBuffer()
        var builder2 = StringBuffer()

        //第一列左侧加表格边框
        if (postion == 1) {
            builder.append("│")
            paddingLeft = 1
        } else {
            builder.append("")
            paddingLeft = 0
        }
        //空格补位，最后一位为右侧表格边框
        var i = 0
        // The loop count is n = length − width − paddingLeft. Positions 0 to n−2 get spaces and
        // position n−1 gets the border. Example: length 6 and serial 03 in the first column give n
        // = 3, and │03  │ spans 6 columns.
        while (i < length - itemWordCount - paddingLeft) {
            if (i == length - itemWordCount - paddingLeft - 1) {
                builder2.append("│")
            } else {
                builder2.append(" ")
            }
            i++
        }
        var str = builder.toString() + item + builder2
        return str
    }

    //超过指定字节数时截取到 length-1 个字节
    private fun cutString(content: String, length: Int): String {
        // Returns content unchanged when its width is at most length; otherwise it returns the
        // first prefix whose width reaches length − 1, checked before each append. Example: length
        // 12 and a 15-character spec of width-1 characters give its first 11 characters. Empty
        // input returns a single space.
        if (TextUtils.isEmpty(content)) {
            return " "
        }
        if (getWordCount(content) > length) {
            val builder = StringBuilder()
            val contentLength: Int = content.length
            var i = 0
            while (i < contentLength) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= length - 1) break
                builder.append(content.substring(i, l))
                i = l
            }
            return builder.toString()
        }
        return content
    }

    /**
     * 58mm打印自定义表结构
     *
     * productResultKT  打印对象
     * isShowUnit       是否显示数量单位
     */
    @JvmStatic
    fun printDataFormat58Custom(
        productResultKT: ProductResultKT,
        isShowUnit: Boolean
    ): List<String> {

        // 58mm layout like printDataFormat58, except that the caller's isShowUnit decides whether
        // unitName follows the quantity. Rows other than the name line also end in a newline here,
        // through trimIndent or an explicit "\n", as in the 80mm formatters.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total: String = getDoubleMoney(productResultKT.dealMoney ?: 0.0) //合计

        //判断是否单独商品折扣还是全单折扣
        val discountM = if (productResultKT.buyStepPromotion!=null) { //是精细化折扣商品
            // Same precedence: when the promotion exists, buyStepPromotion's couponMoney is used.
            productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }
                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                        .toString() + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName

        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // Requires a non-null price because of the !!; the price text is padded to 7 characters as
        // in printDataFormat58.
        if (getDoubleMoney(productResultKT.price!!).length < 7) {
            for (i in 0 until 7 - getDoubleMoney(
                productResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }

        //数量，按设置带单位
        val num = if (isShowUnit)
            // With isShowUnit true, unitName is appended whatever isPricingMethod says. A null
            // number counts as 1.0.
            getDoubleString(productResultKT.number ?: 1.0) + productResultKT.unitName
        else getDoubleString(productResultKT.number ?: 1.0)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        if (getWordCount(totalWeight) < 13) {
            for (i in 0 until 13 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = productResultKT.barCode ?: ""
        if (getWordCount(barCode) > 8) {

            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            // Width-8 prefix cut; i is the split point used for the remainder rows below.
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            // trimIndent strips the 16-space wrapper, leaving the main row plus one newline; a
            // null price prints as 0.0.
            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    productResultKT.price ?: 0.0
                ) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            // Discount rows right-align to column 28 as in printDataFormat58, but each ends with a
            // newline.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // Short codes are padded to 8 columns; the row below uses the same trimIndent wrapper.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(" ") + sb2.toString() + getDoubleMoney(
                    productResultKT.price ?: 0.0
                ) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }

        return list
    }

    /**
     * 58mm赠品打印自定义表结构
     */
    @JvmStatic
    fun printDataFormat58CustomGive(
        giveProductResultKT: GiveProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // Free-item form of printDataFormat58Custom: (送) before the quantity, the unit shown
        // according to isShowUnit, and the discount taken from orderCouponMoney only.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计

        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!giveProductResultKT.productName.isNullOrEmpty()) {

            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    "" + giveProductResultKT.productName + sb1 + "\n"
                )

            } else giveProductResultKT.barCode = giveProductResultKT.productName
        } else giveProductResultKT.barCode = giveProductResultKT.productName


        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // Requires a non-null price because of the !!; the price text is padded to 7 characters.
        if (getDoubleMoney(giveProductResultKT.price!!).length < 7) {
            for (i in 0 until 7 - getDoubleMoney(
                giveProductResultKT.price!!
            ).length) {
                sb9.append(" ")
            }
        }

        //数量，按设置带单位
        val num =
            if (isShowUnit) getDoubleString(giveProductResultKT.number ?: 1.0) + giveProductResultKT.unitName else
                getDoubleString(giveProductResultKT.number ?: 1.0)
        // The marker joins the quantity before measuring, so it takes room from the 13-column
        // quantity/total block.
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        if (getWordCount(totalWeight) < 13) {
            for (i in 0 until 13 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = giveProductResultKT.barCode ?: ""
        // Codes wider than 8 columns wrap as in the other 58mm layouts.
        if (getWordCount(
                barCode
            ) > 8
        ) {

            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            // A positive coupon adds a 28-column right-aligned discount row, combined with any
            // code remainder.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(
                barCode
            )) {
                sb2.append(" ")
            }
            // Short-code row, ending in one newline after trimIndent.
            list.add(
                ("\n                " + barCode + getOffset(
                    " "
                ) + sb2.toString() + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )

            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }

    /**
     * 58mm打印自定义表结构
     * 不含单价
     */
    @JvmStatic
    fun printDataFormat58CustomNoUnitPrice(
        productResultKT: ProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // 58mm layout without a price column: the code column widens to 11 and the quantity/total
        // block to 17, still 28 in all. The discount and remainder rows follow
        // printDataFormat58Custom.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(productResultKT.dealMoney ?: 0.0) //合计

        //判断是否单独商品折扣还是全单折扣
        val discountM = if (productResultKT.buyStepPromotion !=null) { //是精细化折扣商品
            productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                        .toString() + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName

        //数量，按设置带单位
        val num =
            if (isShowUnit) getDoubleString(productResultKT.number ?: 1.0) + productResultKT.unitName
            else
                getDoubleString(productResultKT.number ?: 1.0)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        // Example: num of width 2 and total of width 5 get 10 spaces, placing total at the right
        // edge of the 17-column block.
        if (getWordCount(totalWeight) < 17) {
            for (i in 0 until 17 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = productResultKT.barCode ?: ""
        // The wrap threshold is 11 here instead of 8, matching the wider code column.
        if (getWordCount(barCode) > 11) {
            //超过11字节 换行 先截取到11个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            // Copies up to the first prefix of width 11 or more. With width-1 characters, a
            // 14-character code splits into 11 and 3.
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 11) break  //11个数字字母字节
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完仍未截断时按0处理
            if (i >= length) i = 0
            // Main row: code prefix, getOffset(" "), quantity, padding and total, with no price.
            list.add(
                ("\n                " + builder + getOffset(" ") + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // Short codes are padded to 11 columns; for example, width 7 gets 4 spaces.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 11 - getWordCount(barCode)) {
                sb2.append(" ")
            }
            list.add(("\n                " + barCode + getOffset(" ") + sb2.toString() + num + sb10 + total + "\n                \n                ").trimIndent())
            // The discount row is right-aligned to 28 columns, the full 58mm width.
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }

        return list
    }

    /**
     * 58mm赠品打印自定义表结构
     * 不含单价
     */
    @JvmStatic
    fun printDataFormat58CustomNoUnitPriceGive(
        giveProductResultKT: GiveProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // Free-item form of printDataFormat58CustomNoUnitPrice: the (送) quantity sits inside the
        // 17-column block, and only the order coupon serves as the discount.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计

        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!giveProductResultKT.productName.isNullOrEmpty()) {
            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    giveProductResultKT.productName
                        .toString() + sb1 + "\n"
                )

            } else giveProductResultKT.barCode = giveProductResultKT.productName
        } else giveProductResultKT.barCode = giveProductResultKT.productName


        //数量，按设置带单位
        val num =
            if (isShowUnit) getDoubleString(giveProductResultKT.number ?: 1.0) + giveProductResultKT.unitName
            else
                getDoubleString(giveProductResultKT.number ?: 1.0)
        // The marker's width counts into the 17 columns, so the padding before total shrinks
        // accordingly.
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        if (getWordCount(totalWeight) < 17) {
            for (i in 0 until 17 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = giveProductResultKT.barCode ?: ""
        if (getWordCount(
                barCode
            ) > 11
        ) {
            //超过11字节 换行 先截取到11个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 11) break  //11个数字字母字节
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完仍未截断时按0处理
            if (i >= length) i = 0
            // Gift main row without a price column, reduced by trimIndent to the text plus one
            // newline.
            list.add(
                ("\n                "
                        + builder + getOffset(" ") + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 28 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // 11-column code padding, as in the non-gift version.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 11 - getWordCount(
                barCode
            )) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(
                    " "
                ) + sb2.toString() + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 28 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }

    /**
     * 80mm打印自定义表结构
     */
    @JvmStatic
    fun printDataFormat80Custom(
        productResultKT: ProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // 80mm layout with isShowUnit choosing whether the unit is shown. Unlike
        // printDataFormat80, it reads a null price and a null number as 0.0 instead of throwing on
        // price or using 1.0 for the number.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total: String = getDoubleMoney(productResultKT.dealMoney ?: 0.0) //合计

        //判断是否单独商品折扣还是全单折扣
        val discountM = if (productResultKT.buyStepPromotion !=null) { //是精细化折扣商品
            productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                        .toString() + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName

        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // The price is read once with a 0.0 fallback and reused for the padding and for both row
        // forms below.
        val price = productResultKT.price ?: 0.0
        if (getDoubleMoney(price).length < 11) {
            for (i in 0 until 11 - getDoubleMoney(
                price
            ).length) {
                sb9.append(" ")
            }
        }

        // A null number prints as the getDoubleString text of 0.0 here, not 1.0.
        val number = productResultKT.number ?: 0.0
        //数量，按设置带单位
        val num = if (isShowUnit)
            getDoubleString(number) + productResultKT.unitName
        else getDoubleString(number)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        // 21-column quantity/total block, giving 8 + 11 + 21 = 40 columns in all.
        if (getWordCount(totalWeight) < 21) {
            for (i in 0 until 21 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = productResultKT.barCode ?: ""
        if (getWordCount(
                barCode
            ) > 8
        ) {

            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    price
                ) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            // Discount rows align to column 40, with or without a code remainder beside them.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // Short codes are padded to 8 columns before the price column.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(
                barCode
            )) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(" ") + sb2.toString()
                        + getDoubleMoney(price) + sb9 + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }

        return list
    }

    /**
     * 80mm赠品打印自定义表结构
     */
    @JvmStatic
    fun printDataFormat80CustomGive(
        giveProductResultKT: GiveProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // Free-item form of printDataFormat80Custom: the (送) quantity, a null price or number read
        // as 0.0, and the discount taken from orderCouponMoney only.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计

        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            (getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            ))

        if (!giveProductResultKT.productName.isNullOrEmpty()) {

            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    "" + giveProductResultKT.productName + sb1 + "\n"
                )

            } else giveProductResultKT.barCode =
                (giveProductResultKT.productName)
        } else giveProductResultKT.barCode =
            (giveProductResultKT.productName)


        //售价位数不足时用空格补齐
        val sb9 = StringBuilder()
        // The same 11-column price padding, with a 0.0 fallback instead of !!.
        val price = giveProductResultKT.price ?: 0.0
        if (getDoubleMoney(price).length < 11) {
            for (i in 0 until 11 - getDoubleMoney(
                price
            ).length) {
                sb9.append(" ")
            }
        }

        val number = giveProductResultKT.number ?: 0.0
        //数量，按设置带单位
        val num = if (isShowUnit) {
            getDoubleString(number) + giveProductResultKT.unitName
        } else getDoubleString(number)
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        // The marker plus the quantity and the total share the 21-column block.
        if (getWordCount(totalWeight) < 21) {
            for (i in 0 until 21 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = giveProductResultKT.barCode ?: ""
        if (getWordCount(
                barCode
            ) > 8
        ) {

            //超过8字节 换行 先截取到8个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 8) break  //8个数字字母字节，折合4个汉字
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完时剩余部分为空
            if (i >= length) i = length

            list.add(
                ("\n                " + builder + getOffset(" ") + getDoubleMoney(
                    price
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            // A positive order coupon adds a discount row right-aligned to column 40.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 8 - getWordCount(
                barCode
            )) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + barCode + getOffset(
                    " "
                ) + sb2.toString() + getDoubleMoney(
                    price
                ) + sb9 + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )

            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }

    /**
     * 80mm打印自定义表结构
     * 不含单价
     */
    @JvmStatic
    fun printDataFormat80CustomNoUnitPrice(
        productResultKT: ProductResultKT,
        isShowUnit: Boolean
    ): List<String> {

        // 80mm layout without a price: a code column of 13 and a quantity/total block of 27, 40 in
        // all. A null number reads as 0.0.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total: String = getDoubleMoney(productResultKT.dealMoney ?: 0.0) //合计

        //判断是否单独商品折扣还是全单折扣
        val discountM = if (productResultKT.buyStepPromotion !=null) { //是精细化折扣商品
            productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else productResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!productResultKT.productName.isNullOrEmpty()) {

            if (!productResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!productResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(productResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    productResultKT.productName
                        .toString() + sb1 + "\n"
                )
            } else productResultKT.barCode = productResultKT.productName
        } else productResultKT.barCode = productResultKT.productName


        //数量，按设置带单位
        val num =
            if (isShowUnit) getDoubleString(productResultKT.number ?: 0.0) + productResultKT.unitName else
                getDoubleString(productResultKT.number ?: 0.0)
        val totalWeight = num + total
        val sb10 = StringBuilder()
        // Example: num of width 3 and total of width 6 leave 18 spaces in the 27-column block.
        if (getWordCount(totalWeight) < 27) {
            for (i in 0 until 27 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = productResultKT.barCode ?: ""
        // Wraps codes wider than 13 columns; the first prefix that reaches width 13 stays on the
        // main row.
        if (getWordCount(barCode) > 13) {
            //超过13字节 换行 先截取到13个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 13) break  //13个数字字母字节
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完仍未截断时按0处理
            if (i >= length) i = 0
            // Main row with the code prefix, quantity and total only, followed by one newline
            // after trimIndent.
            list.add(
                ("\n                " + builder + getOffset(" ") + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {

            // Short codes are padded to 13 columns; for example, width 10 gets 3 spaces.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 13 - getWordCount(barCode)) {
                sb2.append(" ")
            }

            list.add(
                ("\n                " + barCode + getOffset(
                    " "
                ) + sb2.toString() + num + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }

        return list
    }

    /**
     * 80mm赠品打印自定义表结构
     * 不含单价
     */
    @JvmStatic
    fun printDataFormat80CustomNoUnitPriceGive(
        giveProductResultKT: GiveProductResultKT,
        isShowUnit: Boolean
    ): List<String> {
        // Free-item form of printDataFormat80CustomNoUnitPrice, with the (送) quantity and only
        // orderCouponMoney for the discount.
        val list = mutableListOf<String>()

        //固定长度有多少位，不够用空格补齐
        val total = getDoubleMoney(giveProductResultKT.dealMoney ?: 0.0) //合计

        val discountM = giveProductResultKT.orderCouponMoney ?: 0.0

        //拼接成 折：0.95
        val discount =
            getResourceString(R.string.discount_) + getDoubleMoney(
                discountM
            )

        if (!giveProductResultKT.productName.isNullOrEmpty()) {

            if (!giveProductResultKT.barCode.isNullOrEmpty()) {
                val sb1 = StringBuilder()
                if (!giveProductResultKT.sepcs.isNullOrEmpty()) {
                    sb1.append("(").append(giveProductResultKT.sepcs).append(")")
                }

                //品名（规格）单独打印一行
                list.add(
                    giveProductResultKT.productName
                        .toString() + sb1 + "\n"
                )

            } else giveProductResultKT.barCode = giveProductResultKT.productName
        } else giveProductResultKT.barCode = giveProductResultKT.productName

        //数量，按设置带单位
        val num =
            if (isShowUnit) getDoubleString(giveProductResultKT.number ?: 0.0) + giveProductResultKT.unitName else
                getDoubleString(giveProductResultKT.number ?: 0.0)
        val num1 = "(送)$num"
        val totalWeight = num1 + total
        val sb10 = StringBuilder()
        // The marker is counted into the 27-column block together with the quantity and total.
        if (getWordCount(totalWeight) < 27) {
            for (i in 0 until 27 - getWordCount(totalWeight)) {
                sb10.append(" ")
            }
        }

        val barCode = giveProductResultKT.barCode ?: ""
        if (getWordCount(
                barCode
            ) > 13
        ) {
            //超过13字节 换行 先截取到13个字节
            val builder = StringBuilder()
            val length: Int = barCode.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder.toString()) >= 13) break  //13个数字字母字节
                builder.append(barCode.substring(i, l))
                i = l
            }
            //整串取完仍未截断时按0处理
            if (i >= length) i = 0

            list.add(
                ("\n                " + builder + getOffset(" ") + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            // Discount rows for wrapped gift codes right-align to column 40.
            if (discountM > 0) {
                if (!TextUtils.isEmpty(
                        barCode.substring(i)
                    )
                ) {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - (getWordCount(
                        barCode.substring(i)
                    ) + getWordCount(discount))) {
                        sb.append(" ")
                    }
                    list.add(
                        ("\n                        " + barCode
                            .substring(i) + getOffset(" ") + sb + discount + "\n                        \n                        ").trimIndent()
                    )
                } else {
                    val sb = StringBuilder()
                    //讲折数0.95 右对齐，加空格补位
                    for (j in 0 until 40 - getWordCount(discount)) {
                        sb.append(" ")
                    }
                    list.add("" + getOffset(" ") + sb + discount + "\n")
                }
            } else {
                list.add(
                    ("\n                    " + barCode
                        .substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            // 13-column short-code padding, as in the non-gift version.
            val sb2 = StringBuilder()
            //讲品名取名字节，结尾用空格补位
            for (j in 0 until 13 - getWordCount(
                barCode
            )) {
                sb2.append(" ")
            }

            list.add(
                ("\n                " + barCode + getOffset(
                    " "
                ) + sb2.toString() + num1 + sb10 + total + "\n                \n                ").trimIndent()
            )
            if (discountM > 0) {
                val sb = StringBuilder()
                //讲折数0.95 右对齐，加空格补位
                for (j in 0 until 40 - getWordCount(discount)) {
                    sb.append(" ")
                }
                list.add("" + getOffset(" ") + sb + discount + "\n")
            }
        }
        return list
    }


    //打印格式3
    fun formatPrintData3_58(name: String, num: String, price: String): List<String> {
        // Formats a three-column 58mm row of name, quantity and price. The name, padding and
        // quantity fill 16 columns, and the price is right-aligned in the next 12, for 28 in all
        // plus getOffset(" ").
        val list = mutableListOf<String>()

        val builder1 = StringBuilder()
        // Names wider than 10 columns are split: the first prefix of width 10 or more shares the
        // row, and the rest goes on its own row.
        if (getWordCount(name) > 10) {
            //超过10字节 换行 先截取到10个字节
            val length: Int = name.length
            var i = 0
            while (i < length) {
                val l = i + 1
                if (getWordCount(builder1.toString()) >= 10) break  //10个数字字母字节，折合5个汉字
                builder1.append(name.substring(i, l))
                // Once the whole name has been copied, the loop stops with i = length, so
                // name.substring(i) is empty and no second row is added.
                if (builder1.toString() == name) {
                    i = length
                    break
                }
                i = l
            }
            val sb1 = StringBuilder()
            // Example: a prefix of width 10 and a quantity of width 1 give 5 spaces, so the
            // quantity ends at column 16.
            for (j in 0 until 16 - getWordCount(builder1.toString() + num)) {
                sb1.append(" ")
            }
            val sb2 = StringBuilder()
            // The price is right-aligned in 12 columns: a price of width 5 gets 7 spaces; width 12
            // or more gets none.
            for (j in 0 until 12 - getWordCount(price)) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + builder1 + sb1 + getOffset(" ") + num + sb2 + price + "\n                " +
                        "\n                ").trimIndent()
            )
            // The leftover name is printed alone, reduced by trimIndent to the text plus one
            // newline.
            if (!TextUtils.isEmpty(name.substring(i))) {
                list.add(
                    ("\n                    " + name.substring(i) + "\n                    \n                    ").trimIndent()
                )
            }
        } else {
            val sb1 = StringBuilder()
            // For short names, the same padding is computed from the full name instead of a
            // prefix.
            for (j in 0 until 16 - getWordCount(name + num)) {
                sb1.append(" ")
            }
            val sb2 = StringBuilder()
            for (j in 0 until 12 - getWordCount(price)) {
                sb2.append(" ")
            }
            list.add(
                ("\n                " + name + sb1 + getOffset(" ") + num + sb2 + price + "\n                " +
                        "\n                ").trimIndent()
            )
        }
        return list
    }

}
