package com.torvito.peripheral.print.shangmi

import android.graphics.Bitmap
import android.os.RemoteException
import android.text.TextUtils
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.TemplatesBean
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.add
import com.torvito.modulebase.utils.getDateTime
import com.torvito.modulebase.utils.getWordCount
import com.torvito.modulebase.utils.sub
import com.torvito.modulebase.utils.cache.ACache
import com.torvito.peripheral.R
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.printDataFormat58
import com.torvito.peripheral.print.printDataFormat58Give
import com.torvito.peripheral.print.printDataFormat80
import com.torvito.peripheral.print.printDataFormat80Give
import com.torvito.peripheral.print.shangmi.utils.ShangmiPrintUtil
import com.hjq.toast.ToastUtils
import com.sunmi.peripheral.printer.SunmiPrinterService

object SMDevicePrintUtilsKT {

    /**
     * The service must be assigned before any print call. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: SunmiPrinterService


    // Prints the settlement receipt built from the custom ticket templates, in the 58 mm or the 80 mm layout.
    fun printSettleCustom(printInfoBeanKT: PrintInfoBeanKT) {
        // The stored object is cast without a check, so a missing entry or one of another type
        // throws here, before the try block, and the RemoteException handler below never sees it.
        val templatesBean: TemplatesBean = MySharedPreferences.getObjectData("custom_templates") as TemplatesBean
        var salesTicketTemplates: TemplatesBean.DataBean? = null
        // The loop does not stop at the first match, so if several templates share this name, the
        // last one in the list is used.
        for (dataBean in templatesBean.data){
            if (dataBean.templateName == "销售小票"){
                salesTicketTemplates = dataBean
            }
        }

        // A template with this name must exist; if none matched, this dereference throws instead
        // of showing the configuration toast below.
        val ticketItemGroups = salesTicketTemplates!!.ticketItemGroups
        // A template with no item groups only shows a toast: nothing is sent to the printer, so
        // there is no feed, no cut and no cash drawer.
        if (ticketItemGroups.isNullOrEmpty()) {
            ToastUtils.show("请先配置小票模板")
            return
        }

        // On a Shangmi POS the layout is always 58 mm and the saved font spec is ignored. Other
        // devices use the saved spec, which defaults to 58 mm.
        var spec = "58mm"
        val font_spec = MySharedPreferences.getData("font_print_spec", "58mm")

        if (!GlobalKT.isShangmiPOS){
            spec = font_spec
        }

        try {
            // A spec containing neither "58" nor "80" prints no body. It still reaches the feed,
            // the cut and the cash-drawer steps after the branches.
            if (spec.contains("58")) { //58的小票

                // Groups print in the order the template lists them. Each group name is checked
                // separately, so a name that matches no branch is skipped without output.
                for (it in ticketItemGroups) {

                    if (it.groupName == "基本信息") {
                        for (it in it.items) {
                            // Alignment is set to centre before every header item, and set back to
                            // left further down. Items that print between those two calls come out
                            // centred, so moving a check across them changes how it is aligned.
                            service.setAlignment(1, callbcak)
                            if (it.name == "店铺LOGO" && it.isChecked()) {
                                if (!TextUtils.isEmpty(it.data)) {
                                    // The cached bitmap is stored in a non-null Bitmap, so if the
                                    // cache has no entry under this key the assignment throws
                                    // before anything is printed.
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_logo")
                                    service.printBitmap(bitmap3, callbcak)

                                } else {
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("shop_logo_url")
                                    service.printBitmap(bitmap3, callbcak)

                                }
                                // After the logo the printer feeds the template's bottom margin in
                                // lines, plus one more line.
                                service.lineWrap(it.marginBottom, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            if (it.name == "店铺名称" && it.isChecked()) {
                                var shopName = it.data
                                service.setAlignment(1, callbcak)
                                // Bold turns on here and, in this layout, turns off only in the
                                // document-type branch. If that item is unchecked or comes earlier
                                // in the template, bold stays on for the lines that follow.
                                service.sendRAWData(boldOn(), callbcak)

                                // Font sizes 12, 17 and 23 map to the printer's default size, 36
                                // and 56. Any other size prints no shop name in this layout. The
                                // newline is added only to the fallback shop name; text from the
                                // template is printed as it is.
                                if (it.fontSize == 12) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printText(shopName, callbcak)
                                } else if (it.fontSize == 17) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 36f, callbcak)
                                } else if (it.fontSize == 23) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 56f, callbcak)
                                }
                                service.lineWrap(it.marginBottom, callbcak)
                            }

                            if (it.name == "单据类型" && it.isChecked()) {
                                service.printText(printInfoBeanKT.printType + "\n", callbcak)
                                service.sendRAWData(boldOff(), callbcak)
                            }

                            if (it.name == "单号条码" && it.isChecked()) {
                                // The order-number barcode is printed left-aligned. The utility is
                                // given the "58" width so it can size the code for this paper.
                                service.setAlignment(0, callbcak)
                                ShangmiPrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBeanKT, "58", service!!, callbcak)
                            }

                            // Left alignment is restored after every item, so the remaining header
                            // lines and the next group start left-aligned.
                            service.setAlignment(0, callbcak)
                            if (it.name == "单号" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n", callbcak)
                            }
                            if (it.name == "销售时间" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n", callbcak)
                            }
                            if (it.name == "操作员" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n", callbcak)
                            }
                            if (it.name == "销售人员" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName)) {
                                    service.printText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n", callbcak)
                                }
                            }
                        }

                    }
                    if (it.groupName == "商品信息") {

                        // Of these flags, only haveBar and showTotalPrice change the output. The
                        // rows themselves come from printDataFormat58, which ignores the other
                        // flags.
                        var showName = false
                        var haveBar = false
                        var showNumber = false
                        var vipPrice = false //暂时没处理
                        var showDiscount = false
                        var totalPrice = false
                        var showTotalPrice = false
                        for (it in it.items) {
                            if (it.name == "商品") {
                                showName = it.isChecked
                            }
                            // Checking "编码" turns haveBar on, but unchecking it later does not
                            // turn it off. The same holds for "合计" below.
                            if (it.name == "编码" && it.isChecked) {
                                haveBar = true
                            }
                            if (it.name == "数量") {
                                showNumber = it.isChecked
                            }
                            if (it.name == "单价") {
                                vipPrice = it.isChecked
                            }
                            if (it.name == "折扣") {
                                showDiscount = it.isChecked
                            }
                            if (it.name == "小计") {
                                totalPrice = it.isChecked
                            }
                            if (it.name == "合计" && it.isChecked) {
                                showTotalPrice = true
                            }
                        }


                        // The separator is 9 dashes, then the device offset, then 19 more. That is
                        // 28 characters plus the offset on 58 mm paper. The 80 mm layout uses 31
                        // in place of 19, which gives 40.
                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)

                        var goodName = GlobalKT.getResourceString(R.string.good_name)
                        if (haveBar) goodName = GlobalKT.getResourceString(R.string.good_and_bar)

                        // The column header spacing has to match the widths printDataFormat58
                        // uses, or the title will not line up over the item rows.
                        val titleName = (goodName
                                + GlobalKT.getOffset(" ") + GlobalKT.getResourceString(R.string.price) + " " +
                                GlobalKT.getResourceString(R.string.number) + "  " + GlobalKT.getResourceString(R.string.sub_total) + "\n")

                        service.printText(titleName, callbcak)

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)

                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        // dealNumber and dealNumber2 only feed the padding count. The totals line
                        // itself reads the same fields again from the bean.
                        var dealNumber = calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                        var dealNumber2 = calculationOrderRespondBeanDataKT.dealMoney ?: 0.0

                        // Gift items are printed after the sold items, with their own formatter. A
                        // null entry in either list throws.
                        calculationOrderRespondBeanDataKT.productResults?.forEach {
                            val goodInfo = printDataFormat58(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //赠送品
                        calculationOrderRespondBeanDataKT.giveProductResults?.forEach {
                            val goodInfo = printDataFormat58Give(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //汇总
                        if (showTotalPrice) {
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                            val tiems = StringBuilder()
                            // The gap between quantity and money fills the total to 13 characters.
                            // For example, "2" and "15.00" count 6, so 7 spaces are added. If the
                            // text is 13 characters or longer the range is empty and no space is
                            // added.
                            for (i in 0 until 13 - getWordCount(getDoubleString(dealNumber) + getDoubleMoney(dealNumber2))) {
                                tiems.append(" ")
                            }


                            service.printText(GlobalKT.getResourceString(R.string.total_price) + "          " + GlobalKT.getOffset(" ") +
                                    getDoubleString(calculationOrderRespondBeanDataKT.dealNumber
                                            ?: 0.0)
                                    + tiems + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)
                        }
                    }
                    if (it.groupName == "支付信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        // The discount line appears only for a positive coupon amount, and a null
                        // amount counts as zero.
                        if ((calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.discount_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.couponMoney ?: 0.0) + "\n", callbcak)
                        }
                        service.printText(GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)

                        val strings = StringBuilder()
                        // A payment is listed only when it has a name and a positive amount. If
                        // neither payment qualifies, an empty line is still printed.
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_money > 0) {
                            strings.append(printInfoBeanKT.order_payment).append(":").append(getDoubleMoney(printInfoBeanKT.order_money)).append("  ")
                        }
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_money2 > 0) {
                            strings.append(printInfoBeanKT.order_payment2).append(":").append(getDoubleMoney(printInfoBeanKT.order_money2))
                        }

                        service.printText(strings.toString() + "\n", callbcak)
                        // sv_give_change must not be null here, or the comparison throws. Change
                        // is printed only when it is positive.
                        if (printInfoBeanKT.sv_give_change!! > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.charge_)
                                    + getDoubleMoney(printInfoBeanKT.sv_give_change?:0.0) + "\n", callbcak)

                        }
                        // freeZeroMoney must not be null. It prints for any non-zero value, so a
                        // negative rounding amount is shown as well.
                        if (calculationOrderRespondBeanDataKT.freeZeroMoney!! != 0.0) {
                            service.printText(GlobalKT.getResourceString(R.string.wipe_zero_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.freeZeroMoney?:0.0) + "\n", callbcak)
                        }


                        for (it in it.items) {
                            if (it.name == "支付单号条码" && it.isChecked()) {
                                // The payment barcode is wrapped in blank lines. The 58 mm layout
                                // uses height 80 and width 3, and the 80 mm layout uses 100 and 4.
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng) && !TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText("\n", callbcak)
                                    service.printBarCode(printInfoBeanKT.zhifupinzheng, 5, 80, 3, 100, callbcak)
                                    service.printText("\n", callbcak)
                                }
                            }
                            if (it.name == "支付单号" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText(GlobalKT.getResourceString(R.string.transaction_order_number_) + printInfoBeanKT.zhifupinzheng + "\n", callbcak)
                                }
                            }
                        }
                    }
                    if (it.groupName == "客户信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        // Without a member, this group prints only the opening separator. The
                        // closing separator is printed only when a member is present.
                        printInfoBeanKT.memberBean?.let { memberBean ->
                            service.setAlignment(0, callbcak)

                            for (it in it.items) {

                                if (it.name == "会员姓名" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n", callbcak)
                                }
                                if (it.name == "会员卡号" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n", callbcak)
                                }
                                if (it.name == "会员电话" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n", callbcak)
                                }
                                if (it.name == "客户地址" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.client_address_) + memberBean.sv_mr_address + "\n", callbcak)
                                }
                                if (it.name == "储值余额" && it.isChecked()) {
                                    // The stored-value balance is shown after this payment when
                                    // the card was used in either slot and this is not a
                                    // pre-print. For example, 100.00 available and 30.00 paid by
                                    // card prints 70.00. Otherwise the raw balance is printed, and
                                    // a null balance prints as "null".
                                    if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        //会员的储值金额
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + (memberBean.sv_mw_availableamount
                                                ?: 0.0).sub(
                                                printInfoBeanKT.order_money) + "\n", callbcak)
                                    } else if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + (memberBean.sv_mw_availableamount
                                                ?: 0.0).sub(
                                                printInfoBeanKT.order_money2) + "\n", callbcak)
                                    } else {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n", callbcak)
                                    }
                                }
                                // Any item whose name contains "积分" triggers the points block, so
                                // two such items print it twice.
                                if (it.name.contains("积分") && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.integral_msg)) {
                                        service.printText(printInfoBeanKT.integral_msg + "\n", callbcak)
                                    }
                                    //本单积分
                                    if (printInfoBeanKT.currentJifen!! > 0) {
                                        service.printText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n", callbcak)
                                    }
                                    //可用积分
                                    service.printText(GlobalKT.getResourceString(R.string.useable_credit_) + memberBean.sv_mw_availablepoint!!.toDouble().sub(printInfoBeanKT.integral!!.toDouble()).add(printInfoBeanKT.currentJifen?:0.0)  + "\n", callbcak)
                                }
                                if (it.name == "车牌号码" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(memberBean.sv_mr_platenumber)) {
                                        service.printText(GlobalKT.getResourceString(R.string.platenumber_) + memberBean.sv_mr_platenumber + "\n", callbcak)
                                    }
                                }
                            }
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        }
                    }

                    if (it.groupName == "其他信息") {
                        for (it in it.items) {
                            if (it.name == "店铺电话" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone)) {
                                    var phone = it.data
                                    // Template text takes priority over the shop's phone number.
                                    // It is still printed only when the shop has a phone number on
                                    // record.
                                    if (TextUtils.isEmpty(phone)) {
                                        phone = printInfoBeanKT.shopTelephone
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + phone + "\n", callbcak)
                                }
                            }
                            if (it.name == "店铺地址" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress)) {
                                    var address: String? = it.data
                                    // The address follows the same rule as the phone number. A
                                    // separator is printed after it only when an address line was
                                    // printed.
                                    if (TextUtils.isEmpty(address)) {
                                        address = printInfoBeanKT.shopAddress
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n", callbcak)
                                    service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                                }
                            }
                            // The shop QR code is printed only in the 58 mm layout. The 80 mm
                            // branch has no branch for this item.
                            if (it.name == "店铺二维码" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                service.lineWrap(1, callbcak)
                                printBottomLogo()
                                service.lineWrap(1, callbcak)
                            }
                            if (it.name == "打印时间" && it.isChecked()) {
                                service.setAlignment(0, callbcak)
                                service.printText("打印时间:" + getDateTime() + "\n", callbcak)
                            }

                            if (it.name == "自定义图片" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                // As with the logo, a missing cached picture throws at this
                                // assignment.
                                val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_picture")
                                service.printBitmap(bitmap3, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            if (it.name.contains("自定义文字") && it.isChecked()) {
                                // Custom text is centred, and the alignment stays centred until a
                                // later item sets it again.
                                service.setAlignment(1, callbcak)
                                if (!TextUtils.isEmpty(it.data)) {
                                    service.printText(it.data + "\n", callbcak)
                                }
                            }

                            if (it.name == "备注" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.remark)) {
                                    service.setAlignment(0, callbcak)
                                    service.printText("备注:" + printInfoBeanKT.remark + "\n", callbcak)
                                }
                            }
                        }

                    }

                    if (it.groupName == "签名信息") {
                        service.setAlignment(0, callbcak)
                        for (it in it.items) {
                            if (it.name == "店长签名" && it.isChecked()) {
                                service.printText("店长签名:\n", callbcak)
                            }
                            if (it.name == "顾客签名" && it.isChecked()) {
                                service.printText("顾客签名:\n", callbcak)
                            }
                        }
                    }
                }
            } else if (spec.contains("80")) { //80的小票

                // The 80 mm layout follows the same group order and rules as the 58 mm one, with
                // wider separators, padding and barcode settings.
                for (it in ticketItemGroups) {

                    if (it.groupName == "基本信息") {
                        for (it in it.items) {
                            service.setAlignment(1, callbcak)
                            if (it.name == "店铺LOGO" && it.isChecked()) {
                                if (!TextUtils.isEmpty(it.data)) {
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_logo")
                                    service.printBitmap(bitmap3, callbcak)

                                } else {
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("shop_logo_url")
                                    service.printBitmap(bitmap3, callbcak)

                                }
                                service.lineWrap(it.marginBottom, callbcak)
                                service.lineWrap(1, callbcak)
                            }
                            if (it.name == "店铺名称" && it.isChecked()) {
                                var shopName = it.data
                                service.setAlignment(1, callbcak)
                                service.sendRAWData(boldOn(), callbcak)
                                // Here any font size other than 12 or 17 falls back to size 56, so
                                // the shop name always prints.
                                if (it.fontSize == 12) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printText(shopName, callbcak)
                                } else if (it.fontSize == 17) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 36f, callbcak)
                                } else {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 56f, callbcak)
                                }
                                service.lineWrap(it.marginBottom, callbcak)
                            }

                            // In this layout, bold is turned off after every header item, so it
                            // never carries past the shop name.
                            service.sendRAWData(boldOff(), callbcak)
                            if (it.name == "单据类型" && it.isChecked()) {
                                // The document type is printed at size 36 and is not left bold.
                                service.printTextWithFont(printInfoBeanKT.printType + "\n", "", 36f, callbcak)
                            }

                            if (it.name == "单号条码" && it.isChecked()) {
                                ShangmiPrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBeanKT, "80", service!!, callbcak)
                            }

                            service.setAlignment(0, callbcak)
                            if (it.name == "单号" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n", callbcak)
                            }
                            if (it.name == "销售时间" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n", callbcak)
                            }
                            if (it.name == "操作员" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n", callbcak)
                            }
                            if (it.name == "销售人员" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName)) {
                                    service.printText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n", callbcak)
                                }
                            }
                        }
                    }
                    if (it.groupName == "商品信息") {

                        var showName = false
                        var haveBar = false
                        var showNumber = false
                        var vipPrice = false //暂时没处理
                        var showDiscount = false
                        var totalPrice = false
                        var showTotalPrice = false
                        for (it in it.items) {
                            if (it.name == "商品") {
                                showName = it.isChecked
                            }
                            if (it.name == "编码" && it.isChecked) {
                                haveBar = true
                            }
                            if (it.name == "数量") {
                                showNumber = it.isChecked
                            }
                            if (it.name == "单价") {
                                vipPrice = it.isChecked
                            }
                            if (it.name == "折扣") {
                                showDiscount = it.isChecked
                            }
                            if (it.name == "小计") {
                                totalPrice = it.isChecked
                            }

                            if (it.name == "合计" && it.isChecked) {
                                showTotalPrice = true
                            }
                        }

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)

                        var goodName = GlobalKT.getResourceString(R.string.good_name)
                        if (haveBar) goodName = GlobalKT.getResourceString(R.string.good_and_bar)

                        val titleName = (goodName
                                + GlobalKT.getOffset(" ") + GlobalKT.getResourceString(R.string.price) + "     " +
                                GlobalKT.getResourceString(R.string.number) + "          " + GlobalKT.getResourceString(R.string.sub_total) + "\n")

                        service.printText(titleName, callbcak)

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)

                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        var dealNumber = calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                        var dealMoney = calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0

                        calculationOrderRespondBeanDataKT.productResults?.forEach {
                            val goodInfo = printDataFormat80(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //赠送品
                        calculationOrderRespondBeanDataKT?.giveProductResults?.forEach {
                            val goodInfo = printDataFormat80Give(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }


                        if (showTotalPrice) {
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                            val tiems = StringBuilder()
                            // The totals line is padded to 21 characters in this layout. For
                            // example, "2" and "15.00" count 6, so 15 spaces are added.
                            for (i in 0 until 21 - getWordCount(getDoubleString(dealNumber) + getDoubleMoney(dealMoney))) {
                                tiems.append(" ")
                            }

                            service.printText(GlobalKT.getResourceString(R.string.total_price) + "              " + GlobalKT.getOffset(" ") +
                                    getDoubleString(calculationOrderRespondBeanDataKT.dealNumber
                                            ?: 0.0)
                                    + tiems + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)
                        }

                    }

                    if (it.groupName == "支付信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        if ((calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.discount_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.couponMoney
                                    ?: 0.0) + "\n", callbcak)
                        }

                        service.printText(GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)

                        val strings = StringBuilder()
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_money > 0) {
                            strings.append(printInfoBeanKT.order_payment).append(":").append(getDoubleMoney(printInfoBeanKT.order_money)).append("  ")
                        }
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_money2 > 0) {
                            strings.append(printInfoBeanKT.order_payment2).append(":").append(getDoubleMoney(printInfoBeanKT.order_money2))
                        }
                        service.printText(strings.toString() + "\n", callbcak)

                        if (printInfoBeanKT.sv_give_change!! > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.charge_)+ getDoubleMoney(printInfoBeanKT.sv_give_change?:0.0) + "\n", callbcak)
                        }

                        //抹零
                        if (calculationOrderRespondBeanDataKT!!.freeZeroMoney!! != 0.0) {

                            service.printText(GlobalKT.getResourceString(R.string.wipe_zero_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.freeZeroMoney
                                    ?: 0.0) + "\n", callbcak)
                        }


                        for (it in it.items) {
                            if (it.name == "支付单号条码" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng) && !TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText("\n", callbcak)
                                    service.printBarCode(printInfoBeanKT.zhifupinzheng,
                                            5, 100, 4, 100, callbcak)
                                    service.printText("\n", callbcak)
                                }
                            }
                            if (it.name == "支付单号" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText(GlobalKT.getResourceString(R.string.transaction_order_number_) + printInfoBeanKT.zhifupinzheng + "\n", callbcak)
                                }
                            }
                        }
                    }
                    if (it.groupName == "客户信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        printInfoBeanKT.memberBean?.let { memberBean ->
                            service.setAlignment(0, callbcak)

                            for (it in it.items) {

                                if (it.name == "会员姓名" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n", callbcak)
                                }
                                if (it.name == "会员卡号" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n", callbcak)
                                }
                                if (it.name == "会员电话" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n", callbcak)
                                }
                                if (it.name == "客户地址" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.client_address_) + memberBean.sv_mr_address + "\n", callbcak)
                                }
                                if (it.name == "储值余额" && it.isChecked()) {
                                    // Unlike the 58 mm layout, a null available amount throws here
                                    // when the card was used.
                                    if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        //会员的储值金额
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount!!.sub(printInfoBeanKT.order_money) + "\n", callbcak)
                                    } else if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount!!.sub(printInfoBeanKT.order_money2) + "\n", callbcak)
                                    } else {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n", callbcak)
                                    }
                                }
                                if (it.name.contains("积分") && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.integral_msg)) {
                                        service.printText(printInfoBeanKT.integral_msg + "\n", callbcak)
                                    }
                                    //本单积分
                                    if (printInfoBeanKT.currentJifen!! > 0) {
                                        service.printText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n", callbcak)
                                    }
                                    //可用积分
                                    service.printText(GlobalKT.getResourceString(R.string.useable_credit_) + (memberBean.sv_mw_availablepoint ?: 0).toDouble().sub(printInfoBeanKT.integral?.toDouble()!!).add(printInfoBeanKT.currentJifen!!)  + "\n", callbcak)
                                }
                                if (it.name == "车牌号码" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(memberBean.sv_mr_platenumber)) {
                                        service.printText(GlobalKT.getResourceString(R.string.platenumber_) + memberBean.sv_mr_platenumber + "\n", callbcak)
                                    }
                                }
                            }
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        }
                    }

                    if (it.groupName == "其他信息") {

                        for (it in it.items) {
                            if (it.name == "店铺电话" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone)) {
                                    var phone: String? = it.data
                                    if (TextUtils.isEmpty(phone)) {
                                        phone = printInfoBeanKT.shopTelephone
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + phone + "\n", callbcak)
                                }
                            }
                            if (it.name == "店铺地址" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress)) {
                                    var address: String? = it.data
                                    if (TextUtils.isEmpty(address)) {
                                        address = printInfoBeanKT.shopAddress
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n", callbcak)
                                    service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                                }
                            }

                            if (it.name == "打印时间" && it.isChecked()) {
                                service.setAlignment(0, callbcak)
                                service.printText("打印时间:" + getDateTime() + "\n", callbcak)
                            }

                            if (it.name == "自定义图片" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_picture")
                                service.printBitmap(bitmap3, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            if (it.name.contains("自定义文字") && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                if (!TextUtils.isEmpty(it.data)) {
                                    service.printText(it.data + "\n", callbcak)
                                }
                            }

                            if (it.name == "备注" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.remark)) {
                                    service.setAlignment(0, callbcak)
                                    service.printText("备注:" + printInfoBeanKT.remark + "\n", callbcak)
                                }
                            }
                        }
                    }
                    if (it.groupName == "签名信息") {

                        service.setAlignment(0, callbcak)
                        for (it in it.items) {
                            if (it.name == "店长签名" && it.isChecked()) {
                                service.printText("店长签名:\n", callbcak)
                            }
                            if (it.name == "顾客签名" && it.isChecked()) {
                                service.printText("顾客签名:\n", callbcak)
                            }
                        }
                    }
                }

            }

            // Before the cut, the printer feeds 4 lines on a Shangmi POS and 2 elsewhere.
            service.lineWrap(if (GlobalKT.isShangmiPOS) 4 else 2, callbcak)
            service.cutPaper(callbcak)
            //打印完之后，还得查看是不是有现金支付，有的话还得打开钱箱
            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "现金" && printInfoBeanKT.printType != "预打印") {
                service!!.openDrawer(callbcak)
            }

            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "现金" && printInfoBeanKT.printType != "预打印") {
                service!!.openDrawer(callbcak)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

}
