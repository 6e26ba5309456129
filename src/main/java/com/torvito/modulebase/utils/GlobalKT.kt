/*
 * A stateless singleton of static helpers for screen metrics, numeric text input, payment-code
 * prefix checks, device brand and model detection, and payment settings taken from the logged-in
 * user. Several helpers read the application context held by ModulebaseInitKT, so that context
 * must be set before they run. The payment-setting helpers read Login's current user info, and the
 * print-offset helper reads saved printer settings through MySharedPreferences. The EditText
 * helper attaches a watcher that rewrites the field as the user types. The device checks uppercase
 * Build.BRAND and Build.MODEL with Locale.ROOT, so the comparisons ignore case.
 */
package com.torvito.modulebase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.Login

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object GlobalKT {

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale: Float = ModulebaseInitKT.context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Takes the window token from the passed view, so the view must be attached to a window for
     * the keyboard to close; the flags value 0 sets neither hide flag.
     */
    fun hideSoftInputFromWindow(view: View) {
        val im: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getResourceString(resourceID: Int): String {
        return ModulebaseInitKT.context.resources.getString(resourceID)
    }

    /**
     * Returns a pixel height; on KitKat and later getRealSize counts the whole display, while the
     * older getSize path leaves out system decoration.
     */
    fun getRealSizeHeight(): Int {
        val windowManager =
            ModulebaseInitKT.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outPoint = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 可能有虚拟按键的情况
            display.getRealSize(outPoint)
        } else {
            // 不可能有虚拟按键
            display.getSize(outPoint)
        }
        return outPoint.y // 手机高度
    }

    /**
     * Mirrors getRealSizeHeight but returns the x component.
     */
    fun getRealSizeWidth(): Int {
        val windowManager =
            ModulebaseInitKT.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outPoint = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 可能有虚拟按键的情况
            display.getRealSize(outPoint)
        } else {
            // 不可能有虚拟按键
            display.getSize(outPoint)
        }
        return outPoint.x // 手机宽度
    }

    /**
     * Null or empty returns false before the regex runs; otherwise an optional sign, digits and an
     * optional fraction are required, so "+12.5" and "-3" match but ".5", "5." and "1e3" do not.
     */
    @JvmStatic
    fun isNumber(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val pattern = Pattern.compile("^(\\-|\\+)?\\d+(\\.\\d+)?$")
        return pattern.matcher(str).matches()
    }

    /**
     * editext 限制小数
     *
     * @param num 保留小数位数，例如 12.11，均保留2位其次类推。
     */
    @JvmStatic
    fun formatEditText(editText: EditText, num: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each setText below fires this watcher again with the corrected text, and each
            // rewrite moves the cursor with setSelection.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s = s
                if (s.toString().contains(".")) {
                    if (s.toString().startsWith(".")) {
                        // The "0" is added only to the local copy, so ".5" is checked as "0.5" but
                        // the field changes only if a later branch calls setText.
                        s = "0" + s
                    }
                    // Counts the dots by removing them and comparing lengths. For "1.2.3" the
                    // difference is 2, so only the second dot is removed: "1.23".
                    if (s.toString().length - s.toString()
                            .replace("\\.".toRegex(), "").length > 1
                    ) {
                        val second = s.toString().indexOf('.', s.toString().indexOf('.') + 1)
                        editText.setText(s.toString().removeRange(second, second + 1))
                        editText.setSelection(second)
                    } else {
                        // The digits after the dot are length - 1 - dot index; with num 2,
                        // "3.14159" has 5, so it is cut to dot index + num + 1 = 4 characters,
                        // "3.14", and the cursor goes to the end.
                        if (s.length - 1 - s.indexOf(".") > num) {
                            s = s.toString().subSequence(0, s.indexOf(".") + num + 1)
                            editText.setText(s)
                            editText.setSelection(s.length)
                        }
                    }
                }
                // A leading zero followed by anything but a dot collapses the field to "0", so
                // "05" becomes "0" while "0.5" is kept; the trim drops every character up to the
                // space code.
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim { it <= ' ' }.length > 1) {
                        val subStr = s.toString().substring(1, 2)
                        if (subStr != ".") {
                            editText.setText(s.subSequence(0, 1))
                            editText.setSelection(1)
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * 判断付款码的前缀规则,来判断是否是支付宝、微信付款码
     */
    fun toPay(code: String): Boolean {
        // Only all-digit codes go on to the three length and prefix rules below, which are tried
        // in order.
        if (!isPureNumber(code)) return false
        val l = code.length
        // First rule: 16 to 23 digits whose first two digits are 20 through 33, so an 18-digit
        // code starting "25" passes.
        if (16 <= l && l < 24 && (code.startsWith("20") || code.startsWith("21") || code.startsWith("22") || code.startsWith("23") || code.startsWith(
                "24"
            ) || code.startsWith("25") || code.startsWith(
                "26"
            ) || code.startsWith("27") || code.startsWith("28") || code.startsWith("29")
                    || code.startsWith("30") || code.startsWith("31") || code.startsWith("32") || code.startsWith(
                "33"
            ))
        ) {
            return true
        }
        // Second rule: exactly 18 digits starting with 10 through 15.
        if (code.length == 18 && (code.startsWith("10") || code.startsWith("11") || code.startsWith("12") ||
                    code.startsWith("13") || code.startsWith("14") || code.startsWith("15"))
        ) {
            return true
        }
        // Last rule: exactly 19 digits starting with "62"; anything else, such as a 17-digit code
        // starting "12", returns false.
        return code.length == 19 && code.startsWith("62") //银联
    }

    /**
     * 判断是否为纯数字
     */
    fun isPureNumber(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        // matches() tests the whole string, so "12a" and " 12" fail, and unlike isNumber no sign
        // or dot is allowed.
        val pattern = Pattern.compile("[0-9]+")
        return pattern.matcher(str).matches()
    }

    /**
     * 获取当前手机系统品牌
     */
    fun getDeviceBrand(): String? {
        return Build.BRAND
    }

    /**
     * 根据URL返回Bitmap图片
     */
    @JvmStatic
    fun returnBitMap(url: String?): Bitmap? {
        // Exceptions from opening, connecting or decoding are logged and swallowed, so null stands
        // both for a failure and for a stream that could not be decoded.
        var bit: Bitmap? = null
        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            val totalSize = conn.contentLength
            conn.connect()
            val ins = conn.inputStream
            // 长度未知时使用默认缓冲区大小
            val bis = if (totalSize > 0) BufferedInputStream(ins, totalSize) else BufferedInputStream(ins)
            // use closes the buffered stream, and with it the connection's input stream, even when
            // decoding throws.
            bit = bis.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.i("dd", "returnBitMap: " + e.message)
            e.printStackTrace()
        } finally {
            // Runs on every path; when the URL could not be opened conn is still null and nothing
            // is done.
            conn?.disconnect()
        }
        return bit
    }

    /**
     * 根据设置偏移量
     */
    @JvmStatic
    fun getOffset(content: String?): String? {
        // A saved spec containing "58mm", which is also the default, selects the 58 offset with
        // default 4; any other spec selects the 80 offset with default 8. The !! throws if getData
        // returns null.
        val printSpec = MySharedPreferences.getData(
            "font_print_spec",
            "58mm"
        )
        var num: Int
        num = if (printSpec!!.contains("58mm")) {
            MySharedPreferences.getData(
                "usbPrintOffset58",
                4
            )
        } else {
            MySharedPreferences.getData(
                "usbPrintOffset80",
                8
            )
        }
        // The content is repeated num times, so " " with the 58mm default gives four spaces, and a
        // count of zero or less gives an empty string.
        val sb = StringBuilder()
        for (i in 0 until num) {
            sb.append(content)
        }
        return sb.toString()
    }

    @JvmStatic
    fun isConvergePay(): Boolean {
        // True only when a user with a non-empty dec_payment_config exists and its "ConvergePay"
        // value reads as true; invalid JSON or a missing or unreadable key throws JSONException,
        // which leaves the result false.
        var isConvergePay = false
        try {
            if (Login.getInstance() != null && Login.getInstance().getUserInfo() != null
                && !TextUtils.isEmpty(Login.getInstance().getUserInfo().dec_payment_config)
            ) {
                if (JSONObject(Login.getInstance().getUserInfo().dec_payment_config).getBoolean("ConvergePay")) {
                    isConvergePay = true
                }
            }
        } catch (e: JSONException) {
        }
        return isConvergePay
    }

    /**
     * 判断是否是中启设备
     *
     * @return
     */
    @JvmStatic
    fun isZhongqiDevice(): Boolean {
        // Only the model is tested; the brand is computed just for the log line.
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL.uppercase(Locale.ROOT)
        Log.i("dd", "isLiandi: $BRAND    $MODEL")
        return MODEL.contains("ZHIQ")
    }

    /**
     * 判断是否是新国都设备
     *
     * @return
     */
    fun isXGDDevice(): Boolean {
        // Besides one of the two accepted brands, the model must contain "N5".
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL.uppercase(Locale.ROOT)
        Log.i("dd", "brand：" + BRAND + "model：" + MODEL)
        //允许其中一个
        return (BRAND == "XGD" || BRAND=="SPRD") && MODEL.contains("N5")
    }

    /**
     * 判断是否是商米设备
     *
     * @return
     */
    fun isShangmiDevice(): Boolean {
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        return (BRAND == "SUNMI")
    }

    /**
     * 判断是否是商米收银机
     */
    fun isShangmiCashRegister(): Boolean {
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL.uppercase(Locale.ROOT)
        Log.i("ss", "isCashRegister: $BRAND   $MODEL")
        // Because && binds tighter than ||, the "LITE" exclusion applies only to the T2 prefix: a
        // T2 model containing "LITE" is rejected, while any model starting with "V" passes.
        return (BRAND == "SUNMI" && (MODEL.startsWith("V") || MODEL.startsWith("P1") || MODEL.startsWith(
            "P2"
        ) || MODEL.startsWith("T1") || MODEL.startsWith("Q")
                || MODEL.startsWith("T2") && !MODEL.contains(
            "LITE"
        ) || MODEL.startsWith("X2") || MODEL.startsWith("S2")))
    }

    /**
     * 判断是否是商米POS【带打印】
     */
    fun isShangmiPOS(): Boolean {
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL.uppercase(Locale.ROOT)
        // This prefix set is broader than the one in isShangmiCashRegister, so models starting
        // with "V" or "P2" count as both.
        return (BRAND == "SUNMI" && (MODEL.startsWith("V") || MODEL.startsWith("M") || MODEL.startsWith("P")
                || MODEL.startsWith("L") || MODEL.startsWith("Q")))
    }

    /**
     * 判断是否是联迪设备
     *
     * @return
     */
    fun isLiandiDevice(): Boolean {
        val BRAND = Build.BRAND.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL.uppercase(Locale.ROOT)
        Log.i("dd", "isLiandi: $BRAND    $MODEL")
        // Both conditions must hold: the exact brand and a model containing "AECR".
        return BRAND == "LANDI" && MODEL.contains("AECR")
    }

    /**
     * Only 11-character strings are masked, so "13812345678" becomes "138****5678"; other lengths
     * come back unchanged, and the characters are not checked to be digits.
     */
    fun handPhone(phoneNum: String): String {
        if (phoneNum.length != 11) {
            return phoneNum
        }
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11)
    }

    fun isNeedPassword(PayMethod: String): Boolean {
        // A password is asked for only when the user's dec_payment_method is 11 and the label
        // equals one of the three strings exactly; any other label or method value gives false.
        return if (Login.getInstance().getUserInfo().dec_payment_method == 11) {
            when (PayMethod) {
                "支付宝", "微信", "龙支付" -> {
                    true
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    //是否是商米p2
    val isShangmiP2: Boolean
        get() {
            val BRAND =
                Build.BRAND.uppercase(Locale.ROOT)
            val MODEL =
                Build.MODEL.uppercase(Locale.ROOT)
            // The getter reads Build on every access, so nothing is cached.
            return BRAND == "SUNMI" && MODEL.startsWith("P2")
        }

    val isShangmiT1: Boolean
        get() {
            val BRAND =
                Build.BRAND.uppercase(Locale.ROOT)
            val MODEL =
                Build.MODEL.uppercase(Locale.ROOT)
            Log.i("dd", "isShangmiT1: $BRAND    $MODEL")
            // Requires the prefix "T1HOST", which is narrower than the "T1" prefix accepted by
            // isShangmiCashRegister.
            return BRAND == "SUNMI" && MODEL.startsWith("T1HOST")
        }

}
