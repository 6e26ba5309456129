package com.torvito.total.utils.liandidevice;

/**
 * Byte helpers for the Mifare card number block: the first byte holds the length of the card
 * number in digits, written so that its hex form reads as that decimal number (10 digits give
 * 0x10), and the digits follow two per byte.
 */
public class ByteUtil {

    /** @return the bytes as upper-case hex, two characters each; "" for null */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * @return the 16-byte block for a card number of up to 30 hex digits; an odd number of digits
     * is padded with a trailing 0
     */
    public static byte[] getWriteDatas(String cardNumber) {
        byte[] block = new byte[16];
        String digits = cardNumber == null ? "" : cardNumber.trim();
        if (digits.length() > 30) {
            digits = digits.substring(0, 30);
        }
        block[0] = (byte) Integer.parseInt(String.valueOf(digits.length()), 16);
        String padded = digits.length() % 2 == 0 ? digits : digits + "0";
        for (int i = 0; i < padded.length() / 2; i++) {
            block[1 + i] = (byte) Integer.parseInt(padded.substring(i * 2, i * 2 + 2), 16);
        }
        return block;
    }
}
