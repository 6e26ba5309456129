/*
 * Reads a card number from a MIFARE Classic NFC tag, using a key derived from the
 * "ic_card_password" preference. getCardPsw or getCardPsw2 builds the six-byte key, which the
 * caller passes to ReadNFCInfo together with the tag. ReadNFCInfo authenticates sector 1, reads
 * block 4, hex-encodes it and extracts the number using its length prefix. getNumber left-pads a
 * number with zeros to ten characters, and CheckisOpen reads the "ic_open" flag. Errors are
 * reported to the user through toasts.
 */
package com.torvito.modulebase.utils

import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.text.TextUtils
import android.util.Log

import com.hjq.toast.ToastUtils

import java.io.IOException

object UtilNFCKT {

    /**
     * An empty stored password, or one shorter than six characters, yields
     * MifareClassic.KEY_DEFAULT. Otherwise only the first six characters are kept and read as
     * three hex pairs for bytes 0 to 2, with bytes 3 to 5 set to zero, so "A1B2C3D4" becomes A1 B2
     * C3 00 00 00. A pair that is not hex throws NumberFormatException out of this method.
     */
    fun getCardPsw(): ByteArray {
        //密码
        var btICPsw = ByteArray(6)
        var passStr = MySharedPreferences.getData("ic_card_password", "")
        if (TextUtils.isEmpty(passStr) || passStr.length < 6) {
            btICPsw = MifareClassic.KEY_DEFAULT
        } else {
            if (passStr.length > 6) passStr = passStr.substring(0, 6)
            for (j in 0..5) {
                if (j < 0 || j >= 3) btICPsw[j] = 0 else {
                    val k = passStr.substring(j * 2, j * 2 + 2)
                    btICPsw[j] = Integer.valueOf(k, 16).toByte()
                }
            }
        }
        return btICPsw
    }

    /**
     * Same derivation as getCardPsw, except that a stored password containing twelve F characters,
     * in either case, also selects MifareClassic.KEY_DEFAULT.
     */
    fun getCardPsw2(): ByteArray {
        //密码
        var btICPsw = ByteArray(6)
        var passStr = MySharedPreferences.getData("ic_card_password", "")
        if (TextUtils.isEmpty(passStr) || passStr.contains("FFFFFFFFFFFF") || passStr.contains(
                "ffffffffffff"
            ) || passStr.length < 6
        ) {
            btICPsw = MifareClassic.KEY_DEFAULT
        } else {
            if (passStr.length > 6) passStr = passStr.substring(0, 6)
            for (j in 0..5) {
                if (j < 0 || j >= 3) btICPsw[j] = 0 else {
                    val k = passStr.substring(j * 2, j * 2 + 2)
                    btICPsw[j] = Integer.valueOf(k, 16).toByte()
                }
            }
        }
        return btICPsw
    }

    /**
     * Returns the stored "ic_open" flag, or false when it was never saved.
     */
    fun CheckisOpen(): Boolean {
        return MySharedPreferences.getData(
            "ic_open",
            false
        ) as Boolean
    }

    /**
     * 卡号补零
     */
    fun getNumber(number: String): String {
        // Prepends one zero per missing character, so "12345" becomes "0000012345". Numbers of ten
        // or more characters come back unchanged.
        var result = number
        if (number.length < 10) {
            for (i in 0 until 10 - number.length) {
                result = "0$result"
            }
        }
        return result
    }

    fun ReadNFCInfo(btICPsw: ByteArray?, tag: Tag?): String {
        var cardNumber = ""
        val mfc = MifareClassic.get(tag)
        try {
            mfc.connect() // 与电子标签建立连接
            var isScuess =
                mfc.authenticateSectorWithKeyA(1, btICPsw) // 判读输入的密码是否正确，如果正确则读取区域内容，否则不读
            var isScuess2 = false
            // When the supplied key fails, KEY_DEFAULT is tried only if the stored password
            // contains twelve F characters in either case.
            if (!isScuess) {
                val passStr = MySharedPreferences.getData("ic_card_password", "")
                if (!TextUtils.isEmpty(passStr)) {
                    if (passStr.contains("FFFFFFFFFFFF") || passStr.contains("ffffffffffff"))
                    //判断是否是默认密码
                        isScuess2 = mfc.authenticateSectorWithKeyA(1, MifareClassic.KEY_DEFAULT)
                    // 判读输入的密码是否正确，如果正确则读取区域内容，否则不读
                }
            }
            val isRestaurantCard = isScuess || isScuess2

            Log.i("ss", "ReadNFCInfo: ${isScuess}   ${isScuess2}   ${isRestaurantCard}");
            if (isRestaurantCard) {
                // On a MIFARE Classic card, block 4 is the first block of sector 1, the sector
                // authenticated above.
                val data =
                    mfc.readBlock(4)  // 读取扇区中的块
                var metaInfo = ""
                // Each byte becomes two characters: values below 16 as zero-padded hex, others
                // as hex, so each byte adds two characters.
                for (b in data) {
                    var result = b.toInt()
                    if (result < 0) {
                        result += 256
                    }
                    metaInfo += if (result < 16) "0" + result.toString(16) else result.toString(16)
                }
                mfc.close()
                if (!TextUtils.isEmpty(metaInfo)) {
                    // 前两位为卡号长度
                    var i = metaInfo.substring(0, 2).toInt();
                    if (i > 0) {
                        if (i + 2 <= metaInfo.length) {
                            metaInfo = metaInfo.substring(2, 2 + i);
                        } else {
                            ToastUtils.show("卡号不符合规范")
                            return "";
                        }
                    } else {
                        ToastUtils.show("卡号为空！")
                        return "";
                    }

                    cardNumber = metaInfo
                }
            } else {
                ToastUtils.show("秘钥错误！")
                mfc.close()
                // Authentication failure returns this message text rather than an empty string, so
                // callers must tell it apart from a real card number.
                return "秘钥错误"
            }
        } catch (e: IOException) {
            // On a connect or read failure the tag is closed and the still-empty cardNumber is
            // returned.
            e.printStackTrace()
            ToastUtils.show("读取数据失败，" + e.message)
            try {
                mfc.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }

        } catch (e: NumberFormatException) {
            // The tag was already closed before parsing, so only the toast is shown, and the empty
            // cardNumber is returned.
            ToastUtils.show("卡号不符合规范")
        }

        return cardNumber
    }
}
