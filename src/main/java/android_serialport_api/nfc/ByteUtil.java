package android_serialport_api.nfc;

/**
 * 字节工具
 */
public class ByteUtil {

    /**
     * @return the bytes as upper-case hex, two digits each, e.g. {0x1A, 0x02} gives "1A02"; "" for
     * null or empty
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder sb = new StringBuilder();
        if (src == null) {
            return "";
        }
        for (byte b : src) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
