/*
 * Converts between text, byte arrays and hex strings, and turns characters into runs of decimal
 * digits. The hex helpers stand alone; getAllTran hands each character above 255 to tran, which
 * encodes it in GB2312 and uses bytes2HexString to read each byte back as a number.
 * hexStrToBinaryStr appends the fixed tail 0x0D 0x0A 0x03 after the parsed bytes.
 */
package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class TiaomachengUtil {
    public static byte[] chars2bytes(char[] chars) {
        Charset cs = Charset.forName("GB2312");        //转换编码问题

        CharBuffer cb = CharBuffer.allocate(chars.length);
        // After put the position sits at the end; the flip that follows sets the limit there and
        // rewinds, or encode would find nothing remaining.
        cb.put(chars);
        ((Buffer) cb).flip();
        ByteBuffer bb = cs.encode(cb);
        // Copy only the encoded bytes, since the backing array can be longer than the bytes that
        // were encoded and the tail may hold zero padding.
        byte[] bytes = new byte[bb.remaining()];
        bb.get(bytes);
        return bytes;
    }

    /**
     * byte数组转换成十六进制字符串，以空格分隔
     */
    public static String binaryToHexString(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            String hex = "0123456789ABCDEF";
            int n = b[i] & 0xff;
            // Takes the high and low nibble as one character each, e.g. byte -1 gives n = 255 and
            // the text "FF"; bytes are joined by single spaces.
            hex = hex.substring((n & 0xf0) >> 4, ((n & 0xf0) >> 4) + 1) + hex.substring(n & 0x0f, (n & 0x0f) + 1);
            if (i == b.length - 1)
                result += hex;
            else
                result += hex + " ";
        }
        return result;
    }

    /**
     * 字符串转换成十六进制字符串
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xf0 drops the sign extension of negative bytes, so 0x3C yields "3C"
            // and -1 yields "FF".
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            if (i != bs.length - 1) {
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }

    /**
     * 十六进制字符串转换成字节数组，末尾补上 0x0D 0x0A 0x03
     */
    public static byte[] hexStrToBinaryStr(String hexStr) {
        if (TextUtils.isEmpty(hexStr))
            return null;
        hexStr = hexStr.replaceAll(" ", "");
        int len = hexStr.length();
        byte[] bs = new byte[len / 2 + 3];

        // Reads two digits per step, so after the spaces are removed the digit count must be even;
        // "1A 2B" gives 0x1A, 0x2B, then 0x0D, 0x0A, 0x03.
        for (int i = 0; i < len; i = i + 2) {
            int temp = i + 2;
            String h = hexStr.substring(i, temp);
            int m = Integer.parseInt(h, 16);
            bs[i / 2] = (byte) m;
        }
        //补结束符
        bs[bs.length - 3] = 0x0D;
        bs[bs.length - 2] = 0x0A;
        bs[bs.length - 1] = 0x03;
        return bs;
    }

    public static String formartPrice(String codeTwo, String codeOne) {

        StringBuffer code2 = new StringBuffer();

        // Left-pads codeTwo with zeros to four characters, then appends codeOne: ("12", "34")
        // gives "001234"; a codeTwo of four or more characters is not padded.
        for (int j = 0; j < 4 - codeTwo.length(); j++) {
            code2.append("0");
        }
        code2.append(codeTwo).append(codeOne);

        return code2.toString();
    }

    /**
     * 汉字转成区位码  起点为20
     */
	public static String getAllTran(String str) {

		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			int num = Character.codePointAt(str, i);
			// Characters in 0..255 become "0" plus num + 268, always four digits: 'A' (65) gives
			// "0333".
			if (num >= 0 && num <= 255) {
				int code = Integer.parseInt("00");
				code = code + num + 268;
				buffer.append("0" + code);
			} else {
				buffer.append(tran(String.valueOf(c)));
			}
		}
		return buffer.toString();
	}

	/**
	 * 汉字转成区位码 起点为20
	 */
	public static String tran(String str) {
		Log.e("获取区位码的汉字", str);

		byte[] bytes = new byte[0];
		try {
			bytes = str.getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String tran = "";
		// Each GB2312 byte, read unsigned, minus 160 is written with at least two digits, e.g.
		// byte 0xB0 (176) gives "16" and 0xA1 gives "01".
		for (int i = 0; i < bytes.length; i++) {
			int code = Integer.parseInt(bytes2HexString(bytes[i]), 16);
			code = code - 128 - 32;
			if (code < 10) {
				tran = tran + "0" + code;
			} else {
				tran = tran + code;
			}
		}
		return tran;
	}

	/**
	 * 字节数组转换为16进制字符串
	 *
	 * @return 16进制字符串
	 */
	public static String bytes2HexString(byte b) {
		return bytes2HexString(new byte[]{b});
	}
	public static String bytes2HexString(byte[] bs) {
		String result = "";
		for (int j = 0; j < bs.length; j++) {
			// Masks to 0..255 and pads to two uppercase digits with no separator, e.g. {0x0A, -1}
			// gives "0AFF".
			String hexString = Integer.toHexString(bs[j] & 0xFF);
			if (hexString.length() == 1) {
				hexString = '0' + hexString;
			}
			result += hexString.toUpperCase();
		}
		return result;
	}
}
