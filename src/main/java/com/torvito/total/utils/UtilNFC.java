/*
 * Works with MIFARE Classic cards: the getCardPsw methods build a 6-byte key A from the password
 * stored in preferences, and ReadNFCInfo uses such a key to authenticate sector 1, read block 4
 * and pull a length-prefixed card number from it. Failures are reported by toast, and the card
 * number comes back as a string, empty when nothing could be read.
 */
package com.torvito.total.utils;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;

import java.io.IOException;

public class UtilNFC {

    public static byte[] getCardPsw() {
        byte[] key = new byte[6];
        String str_psw = MySharedPreferences.getData("ic_card_password", "");
        // A stored value shorter than 6 characters falls back to the default key. Otherwise its
        // first 6 characters are read as three hex bytes and the last three key bytes are zero:
        // "A1B2C3D4" gives A1 B2 C3 00 00 00. Non-hex characters throw NumberFormatException to
        // the caller.
        if (TextUtils.isEmpty(str_psw) || str_psw.length() < 6) {
            key = MifareClassic.KEY_DEFAULT;
        } else {
            if (str_psw.length() > 6) {
                str_psw = str_psw.substring(0, 6);
            }
            for (int i = 0; i < 6; i++) {
                if (i >= 0 && i < 3) {
                    key[i] = (byte) Integer.parseInt(str_psw.substring(i * 2, i * 2 + 2), 16);
                } else {
                    key[i] = 0x00;
                }
            }
        }
        return key;
    }

    public static byte[] getCardPsw2() {
        byte[] key = new byte[6];
        String str_psw = MySharedPreferences.getData("ic_card_password", "");
        if (TextUtils.isEmpty(str_psw)) {
            key = MifareClassic.KEY_DEFAULT;
        } else {//是否包含ffff
            // Same as getCardPsw, except a value holding twelve F's, all upper or all lower case,
            // also selects the default key.
            if (str_psw.contains("FFFFFFFFFFFF") || str_psw.contains("ffffffffffff") || str_psw.length() < 6) {
                key = MifareClassic.KEY_DEFAULT;
            } else {
                if (str_psw.length() > 6) {
                    str_psw = str_psw.substring(0, 6);
                }
                for (int i = 0; i < 6; i++) {
                    if (i >= 0 && i < 3) {
                        key[i] = (byte) Integer.parseInt(str_psw.substring(i * 2, i * 2 + 2), 16);
                    } else {
                        key[i] = 0x00;
                    }
                }
            }
        }
        return key;
    }

    /**
     * @return 返回ic卡开关的状态 false为关闭状态 true为打开状态
     */
    public static boolean CheckisOpen() {
        boolean b = MySharedPreferences.getData("ic_open", false);
        return b;
    }


    /**
     * 在卡号左侧补0，补足到10位
     *
     * @param code 原始卡号
     * @return 补足10位后的卡号
     */
    public static String getNumber(String code) {

        String num = "";
        // Left-pads with zeros to 10 characters: "12345" gives "0000012345"; longer codes are
        // returned as they are.
        if (code.length() < 10) {
            for (int i = 0; i < 10 - code.length(); i++) {
                num = num + "0";
            }
        }
        return num + code;
    }

    /**
     * 获取NFC卡号
     */
    public static String ReadNFCInfo(byte[] key, Tag tag) {
        String str_cardno = "";
        MifareClassic mfc = null;
        mfc = MifareClassic.get(tag);
        try {
            mfc.connect();

            // Sector 1 is tried with the given key first; the default key is retried only when the
            // stored password is the twelve-F value.
            boolean a = mfc.authenticateSectorWithKeyA(1, key);
            boolean defaultKeyOk = false;

            if (!a) {
                String str_psw = MySharedPreferences.getData("ic_card_password", "");
                if (!TextUtils.isEmpty(str_psw) && (str_psw.contains("FFFFFFFFFFFF") || str_psw.contains("ffffffffffff"))) {
                    // 配置的是默认密码时，再用默认密钥尝试一次
                    defaultKeyOk = mfc.authenticateSectorWithKeyA(1, MifareClassic.KEY_DEFAULT);
                }
            }
            Log.i("ss", "ReadNFCInfo: " + a + "   " + defaultKeyOk + "   " + (a || defaultKeyOk));
            if (a || defaultKeyOk) {
                // Block 4 is the first block of sector 1, the sector just authenticated; its 16
                // bytes give 32 lowercase hex characters.
                byte[] b = mfc.readBlock(4);
                String hextring = "";
                for (int i = 0; i < b.length; i++) {
                    // Turns the signed byte into 0..255, e.g. -1 becomes 255 and is written as
                    // "ff".
                    int value = b[i];
                    if (value < 0) {
                        value = 256 + value;
                    }
                    // Values under 16 are written as "0"+hex, so each byte adds two characters.
                    if (value < 16) {
                        hextring = hextring + "0" + Integer.toHexString(value);
                    } else
                        hextring = hextring + (Integer.toHexString(value));
                }
                // The tag is closed before parsing, so the NumberFormatException path needs no
                // close of its own.
                mfc.close();
                if (!TextUtils.isEmpty(hextring)) {
                    // The first two characters are read as a decimal length. The card number is
                    // taken from the characters that follow. A non-digit throws
                    // NumberFormatException, which is reported as an invalid card number.
                    int numberlength = Integer.parseInt(hextring.substring(0, 2));
                    // A block starting with byte 0x10 gives "10", so the number is the 10
                    // characters after the prefix.
                    if (numberlength > 0) {

                        // Checks that the length fits in the characters after the prefix.
                        if (2 + numberlength > hextring.length()) {
                            ToastUtils.show("卡号不符合规范");
                        } else
                            str_cardno = hextring.substring(2, 2 + numberlength);
                    } else {
                        ToastUtils.show("卡号为空！");
                    }
                }

            } else {
                ToastUtils.show("秘钥错误！");
                mfc.close();

                // Returns this fixed text instead of a card number, so callers get a non-empty
                // string even when the key fails.
                return "秘钥错误";
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("读取数据失败，" + e.getMessage());
            try {
                mfc.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        } catch (NumberFormatException e) {
            ToastUtils.show("卡号不符合规范");
        }
        return str_cardno;
    }

}
