/*
 * Prints checkout receipts and count-deduction receipts through a bound LandiPrinter service. One
 * shared printer reference is set and cleared by the ServiceConnection, and bindLandiPrintService
 * must have connected before a print call does anything but log and return. A print method sends a
 * title, then left-aligned text blocks built by goods, payment, member and shopInfo, then footer,
 * which feeds, cuts and starts the job. printSettleCustom reads a saved template to choose the
 * blocks and items, and falls back to printSettle when no sales template is found.
 */
package com.torvito.peripheral.print.liandi

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.landi.print.service.LandiPrinter
import com.landi.print.service.OnPrintResultListener
import com.landi.print.service.PrintBinder
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.TemplatesBean
import com.torvito.modulebase.utils.ByteUtilsKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.KouciPrintInfoBeanKT
import com.torvito.peripheral.print.PrintDataformatKT
import com.torvito.peripheral.print.PrintInfoBeanKT

/**
 * 联迪内置打印机：结账小票（内置模板或自定义模板）和扣次小票。打印服务要先 bindLandiPrintService，
 * 连上之前（或没有打印服务时）打印调用只记日志。
 */
object LandiPrintUtilsKT {
    private const val TAG = "LandiPrintUtilsKT"
    /**
     * Alignment codes passed as the second argument of addText; centre is 2 here.
     */
    private const val ALIGN_LEFT = 0
    private const val ALIGN_CENTER = 2

    /**
     * The remote printer interface. It is null before onServiceConnected runs and again after
     * onServiceDisconnected, and every print method checks it before sending anything.
     */
    private var printer: LandiPrinter? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            printer = LandiPrinter.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            printer = null
        }
    }

    @JvmStatic
    fun bindLandiPrintService() {
        // Binding is skipped while an interface is already held, so calling this after a
        // connection does not bind twice.
        if (printer == null) {
            PrintBinder.bindLandiPrintService(ModulebaseInitKT.context, Intent(), connection, 1)
        }
    }

    /**
     * A spec of null, or any string containing "58", gives the narrow separator: 28 dashes plus
     * the offset from GlobalKT.getOffset. Anything else, such as "80", gives 48 dashes plus that
     * offset. Each separator ends in a newline.
     */
    private fun line(spec: String?): String =
        if (spec == null || spec.contains("58")) "---------" + GlobalKT.getOffset("-") + "-------------------\n"
        else "------------------" + GlobalKT.getOffset("-") + "------------------------------\n"

    /** 内置模板结账小票 */
    @JvmStatic
    fun printSettle(info: PrintInfoBeanKT, spec: String?) {
        val lp = printer ?: run { Log.e(TAG, "print service not connected"); return }
        val is58 = spec == null || spec.contains("58")
        // Only RemoteException is caught. If any printer call throws, footer is not reached and
        // this method never calls startPrint.
        try {
            title(lp, info.shopName, info.printType)
            val body = StringBuilder()
            if (!TextUtils.isEmpty(info.everyday_serialnumber)) {
                body.append(GlobalKT.getResourceString(R.string.serial_)).append(info.everyday_serialnumber).append("\n")
            }
            body.append(GlobalKT.getResourceString(R.string.order_num_)).append(info.orderNumber).append("\n")
            body.append(GlobalKT.getResourceString(R.string.order_date_)).append(info.orderTime).append("\n")
            body.append(GlobalKT.getResourceString(R.string.operate_)).append(info.handle).append("\n")
            if (!TextUtils.isEmpty(info.operatorName)) {
                body.append(GlobalKT.getResourceString(R.string.sell_operate_)).append(info.operatorName).append("\n")
            }
            // unit null selects the built-in row layout, and withPrice true keeps the unit price
            // column.
            body.append(goods(info, spec, is58, null, true))
            body.append(payment(info, spec))
            body.append(member(info, spec))
            body.append(shopInfo(info, spec, true, true, true))
            lp.addText(body.toString(), ALIGN_LEFT)
            footer(lp, info.zhifupinzheng)
        } catch (e: RemoteException) {
            Log.e(TAG, "printSettle", e)
        }
    }

    /**
     * 自定义模板结账小票：按“销售小票”模板各组勾选的项目打印；没有模板时按内置模板打印。
     */
    @JvmStatic
    fun printSettleCustom(info: PrintInfoBeanKT, spec: String?) {
        // as? turns a missing or differently typed stored object into null, which leads to the
        // built-in layout.
        val templates = MySharedPreferences.getObjectData("custom_templates") as? TemplatesBean
        // If several templates carry the sales receipt name, lastOrNull takes the last one.
        val groups = templates?.data?.lastOrNull { it.templateName == "销售小票" }?.ticketItemGroups
        if (groups.isNullOrEmpty()) {
            printSettle(info, spec)
            return
        }
        val lp = printer ?: run { Log.e(TAG, "print service not connected"); return }
        val is58 = spec == null || spec.contains("58")
        try {
            // Groups print in template order, each as its own addText. Null groups, groups without
            // items, and group names not matched below add nothing.
            for (group in groups) {
                val items = group?.items ?: continue
                // An item counts as checked when any item with that name is checked, so a
                // duplicate name does not hide a checked item.
                fun checked(name: String) = items.any { it.name == name && it.isChecked }
                when (group.groupName) {
                    "基本信息" -> {
                        // An unchecked shop name or type is passed as null, and title leaves it
                        // out. A checked shop name uses the item's own data when it is non-empty,
                        // otherwise info.shopName. items.first cannot throw because checked
                        // already found an item with that name.
                        title(
                            lp,
                            if (checked("店铺名称")) items.first { it.name == "店铺名称" }.data.takeUnless { TextUtils.isEmpty(it) } ?: info.shopName else null,
                            if (checked("单据类型")) info.printType else null
                        )
                        val sb = StringBuilder()
                        if (checked("单号")) sb.append(GlobalKT.getResourceString(R.string.order_num_)).append(info.orderNumber).append("\n")
                        if (checked("销售时间")) sb.append(GlobalKT.getResourceString(R.string.order_date_)).append(info.orderTime).append("\n")
                        if (checked("操作员")) sb.append(GlobalKT.getResourceString(R.string.operate_)).append(info.handle).append("\n")
                        if (checked("销售人员") && !TextUtils.isEmpty(info.operatorName)) {
                            sb.append(GlobalKT.getResourceString(R.string.sell_operate_)).append(info.operatorName).append("\n")
                        }
                        lp.addText(sb.toString(), ALIGN_LEFT)
                    }
                    "商品信息" -> {
                        // unit is never null here, so goods uses the custom layouts. It is false
                        // when the quantity item is missing or unchecked, and otherwise takes that
                        // item's isShowUnit.
                        val unit = items.firstOrNull { it.name == "数量" && it.isChecked }?.isShowUnit ?: false
                        lp.addText(goods(info, spec, is58, unit, checked("单价")), ALIGN_LEFT)
                    }
                    "支付信息" -> lp.addText(payment(info, spec), ALIGN_LEFT)
                    "客户信息" -> lp.addText(member(info, spec), ALIGN_LEFT)
                    "其他信息" -> lp.addText(
                        shopInfo(info, spec, checked("店铺电话"), checked("店铺地址"), checked("备注")), ALIGN_LEFT
                    )
                }
            }
            footer(lp, info.zhifupinzheng)
        } catch (e: RemoteException) {
            Log.e(TAG, "printSettleCustom", e)
        }
    }

    /** 扣次小票 */
    @JvmStatic
    fun printKouci(info: KouciPrintInfoBeanKT) {
        val lp = printer ?: run { Log.e(TAG, "print service not connected"); return }
        try {
            // The title uses the logged-in user's name rather than a field of info, with a fixed
            // document type.
            title(lp, Login.getInstance().userInfo.sv_us_name, "扣次结账单")
            val sb = StringBuilder()
            sb.append(GlobalKT.getResourceString(R.string.order_num_)).append(info.orderNumber).append("\n")
            sb.append(GlobalKT.getResourceString(R.string.order_date_)).append(info.orderTime).append("\n")
            sb.append(GlobalKT.getResourceString(R.string.operate_)).append(info.handle).append("\n")
            // Separators use the narrow width on every paper size.
            sb.append(line("58"))
            sb.append("项目").append(GlobalKT.getOffset(" ")).append("      次数/剩     有效期\n")
            sb.append(line("58"))
            var totalAmount = 0
            for (kouci in info.prlist ?: arrayListOf()) {
                // Null counts read as 0. remaining is the left count minus this deduction: a left
                // count of 10 and a product_num of 2 print "2/8".
                val num = kouci.product_num ?: 0
                val remaining = (kouci.sv_mcc_leftcount ?: 0) - num
                totalAmount += num
                // Only the first ten characters of the validity string are kept; a null string
                // prints empty.
                val validity = (kouci.validity_date ?: "").take(10)
                sb.append(kouci.sv_p_name ?: "").append("\n")
                // Each row prints its name on one line, then an indented line with count/remaining
                // and validity.
                sb.append("              ").append(GlobalKT.getOffset(" ")).append("$num/$remaining   ").append(validity).append("\n")
            }
            sb.append(line("58"))
            sb.append("合计").append(GlobalKT.getOffset(" ")).append("          ").append(totalAmount).append("\n")
            info.memberBean?.let {
                sb.append(GlobalKT.getResourceString(R.string.member_card_no_)).append(it.sv_mr_cardno).append("\n")
                sb.append(GlobalKT.getResourceString(R.string.member_card_name_)).append(it.sv_mr_name).append("\n")
            }
            lp.addText(sb.toString(), ALIGN_LEFT)
            footer(lp, null)
        } catch (e: RemoteException) {
            Log.e(TAG, "printKouci", e)
        }
    }

    /** Shop name in large type, then the document type, both centred; null parts are left out. */
    private fun title(lp: LandiPrinter, shopName: String?, printType: String?) {
        // The large formats apply only to the shop name. The reset below runs either way, so every
        // later addText prints at the normal format.
        if (!TextUtils.isEmpty(shopName)) {
            lp.setHzFormat(4, 1)
            lp.setAscFormat(5, 3)
            lp.addText(shopName, ALIGN_CENTER)
        }
        lp.setHzFormat(0, 1)
        lp.setAscFormat(0, 3)
        if (!TextUtils.isEmpty(printType)) {
            lp.addText(printType, ALIGN_CENTER)
        }
    }

    /**
     * The goods table. unit null means the built-in layout; otherwise the custom layout with or
     * without the unit price column.
     */
    private fun goods(info: PrintInfoBeanKT, spec: String?, is58: Boolean, unit: Boolean?, withPrice: Boolean): String {
        // Without calculation data the whole table is dropped, separators and header included.
        val data = info.calculationOrderRespondBeanDataKT ?: return ""
        val sb = StringBuilder(line(spec))
        sb.append(GlobalKT.getResourceString(R.string.good_and_bar)).append(GlobalKT.getOffset(" "))
        // The price header is added only when withPrice is true, matching the row formatters
        // chosen below.
        if (withPrice) sb.append(GlobalKT.getResourceString(R.string.price)).append(" ")
        sb.append(GlobalKT.getResourceString(R.string.number)).append("  ")
            .append(GlobalKT.getResourceString(R.string.sub_total)).append("\n")
        sb.append(line(spec))
        for (bean in data.productResults ?: listOf()) {
            // unit null picks the built-in 58 or 80 layout by paper width. Otherwise withPrice
            // picks the custom layout with price by width, or the layout without price. For
            // example, spec "80", unit false and withPrice true give printDataFormat80Custom.
            val rows = when {
                unit == null && is58 -> PrintDataformatKT.printDataFormat58(bean)
                unit == null -> PrintDataformatKT.printDataFormat80(bean)
                withPrice && is58 -> PrintDataformatKT.printDataFormat58Custom(bean, unit)
                withPrice -> PrintDataformatKT.printDataFormat80Custom(bean, unit)
                else -> PrintDataformatKT.printDataFormat58CustomNoUnitPrice(bean, unit)
            }
            rows.forEach { sb.append(it) }
        }
        // Gift items follow the paid items and use the Give formatters, picked from the same
        // flags.
        for (bean in data.giveProductResults ?: listOf()) {
            val rows = when {
                unit == null && is58 -> PrintDataformatKT.printDataFormat58Give(bean)
                unit == null -> PrintDataformatKT.printDataFormat80Give(bean)
                withPrice -> PrintDataformatKT.printDataFormat58CustomGive(bean, unit)
                else -> PrintDataformatKT.printDataFormat58CustomNoUnitPriceGive(bean, unit)
            }
            rows.forEach { sb.append(it) }
        }
        val dealNumber = data.dealNumber ?: 0.0
        val dealMoney = data.dealMoney ?: 0.0
        sb.append(line(spec))
        // blank pads the quantity and money to 13 counted units in total: if getWordCount gives 6
        // for the two strings together, 7 spaces separate them. maxOf keeps the count at 0 when
        // they are longer, because repeat throws on a negative count.
        val blank = " ".repeat(maxOf(0, 13 - ByteUtilsKT.getWordCount(getDoubleString(dealNumber) + getDoubleMoney(dealMoney))))
        sb.append(GlobalKT.getResourceString(R.string.total_price)).append("          ").append(GlobalKT.getOffset(" "))
            .append(getDoubleString(dealNumber)).append(blank).append(getDoubleMoney(dealMoney)).append("\n")
        sb.append(line(spec))
        return sb.toString()
    }

    private fun payment(info: PrintInfoBeanKT, spec: String?): String {
        val data = info.calculationOrderRespondBeanDataKT
        val sb = StringBuilder()
        // The receivable and actual amounts print even without calculation data, showing 0.
        sb.append(GlobalKT.getResourceString(R.string.receive_)).append(getDoubleMoney(data?.totalMoney ?: 0.0)).append("\n")
        sb.append(GlobalKT.getResourceString(R.string.actual_receive_)).append(getDoubleMoney(data?.dealMoney ?: 0.0)).append("\n")
        val pay = StringBuilder()
        // Each of the two payment methods appears only with a name and a positive amount. Both
        // share one line, two spaces apart, and the line is dropped when neither qualifies.
        if (!TextUtils.isEmpty(info.order_payment) && info.order_money > 0) {
            pay.append(info.order_payment).append(":").append(getDoubleMoney(info.order_money)).append("  ")
        }
        if (!TextUtils.isEmpty(info.order_payment2) && info.order_money2 > 0) {
            pay.append(info.order_payment2).append(":").append(getDoubleMoney(info.order_money2))
        }
        if (pay.isNotEmpty()) sb.append(pay).append("\n")
        if ((data?.couponMoney ?: 0.0) > 0) {
            sb.append(GlobalKT.getResourceString(R.string.discount_)).append(getDoubleMoney(data?.couponMoney ?: 0.0)).append("\n")
        }
        if ((info.sv_give_change ?: 0.0) > 0) {
            sb.append(GlobalKT.getResourceString(R.string.charge_)).append(getDoubleMoney(info.sv_give_change ?: 0.0)).append("\n")
        }
        // Coupon and change need a positive value, but the wipe-zero line prints for any non-zero
        // amount, negative included.
        if ((data?.freeZeroMoney ?: 0.0) != 0.0) {
            sb.append(GlobalKT.getResourceString(R.string.wipe_zero_)).append(getDoubleMoney(data?.freeZeroMoney ?: 0.0)).append("\n")
        }
        sb.append(line(spec))
        return sb.toString()
    }

    /** Member lines; the stored value balance is after this order's stored value payment. */
    private fun member(info: PrintInfoBeanKT, spec: String?): String {
        val m = info.memberBean ?: return ""
        val sb = StringBuilder()
        sb.append(GlobalKT.getResourceString(R.string.member_card_no_)).append(m.sv_mr_cardno).append("\n")
        sb.append(GlobalKT.getResourceString(R.string.member_card_name_)).append(m.sv_mr_name).append("\n")
        // The balance starts from the member's available amount. Except on a pre-print (预打印), each
        // payment made by stored value card (储值卡) is subtracted: 100 available and 30 paid by card
        // prints 70.
        var left = m.sv_mw_availableamount ?: 0.0
        if (info.printType != "预打印") {
            if (info.order_payment == "储值卡" && info.order_money > 0) left = CalculateUtilKT.sub(left, info.order_money)
            if (info.order_payment2 == "储值卡" && info.order_money2 > 0) left = CalculateUtilKT.sub(left, info.order_money2)
        }
        sb.append(GlobalKT.getResourceString(R.string.stored_value_balance_)).append(left).append("\n")
        if ((info.currentJifen ?: 0.0) > 0) {
            sb.append(GlobalKT.getResourceString(R.string.the_credit_)).append(info.currentJifen).append("\n")
        }
        sb.append(line(spec))
        return sb.toString()
    }

    private fun shopInfo(info: PrintInfoBeanKT, spec: String?, phone: Boolean, address: Boolean, remark: Boolean): String {
        val sb = StringBuilder()
        // Each line needs both its flag and a non-empty value; a separator follows only the
        // address.
        if (phone && !TextUtils.isEmpty(info.shopTelephone)) {
            sb.append(GlobalKT.getResourceString(R.string.contact_phone_)).append(info.shopTelephone).append("\n")
        }
        if (address && !TextUtils.isEmpty(info.shopAddress)) {
            sb.append(GlobalKT.getResourceString(R.string.contact_address_)).append(info.shopAddress).append("\n")
            sb.append(line(spec))
        }
        if (remark && !TextUtils.isEmpty(info.remark)) {
            // The remark is always split by the 58 formatter. The !! holds because isEmpty was
            // false for it.
            PrintDataformatKT.remarkFormat58(info.remark!!).forEach { sb.append(it) }
        }
        return sb.toString()
    }

    /** Payment voucher, order barcode, thanks line, feed, cut and print. */
    private fun footer(lp: LandiPrinter, zhifupinzheng: String?) {
        if (!TextUtils.isEmpty(zhifupinzheng)) {
            lp.addText(GlobalKT.getResourceString(R.string.zhifu_pingzheng) + zhifupinzheng, ALIGN_LEFT)
        }
        // The closing line is the saved custom text, or the default thanks string when none is
        // stored.
        lp.addText(
            MySharedPreferences.getData("font_print_define_content", GlobalKT.getResourceString(R.string.thanks)),
            ALIGN_CENTER
        )
        // Feed, cut and startPrint run in this order, after all text has been added. The listener
        // only logs the result, and nothing is reported back to the caller.
        lp.feedPix(80)
        lp.cutPaper()
        lp.startPrint(object : OnPrintResultListener.Stub() {
            override fun onFinish() {
                Log.i(TAG, "print finished")
            }

            override fun onError(code: Int) {
                Log.e(TAG, "print error $code")
            }
        })
    }
}
