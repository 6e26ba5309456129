/*
 * Wraps the native decoder engine behind BarcodeDecoder. The constructor initialises the engine
 * for a frame size, and setSymbologies sets its search limits and enabled codes. decode runs one
 * frame and parses the engine's packed result buffer into a string, and close disconnects the
 * engine. A single DecodeResult is allocated once and passed to the engine on every decode call.
 */
package com.dorvovan.oaf.apiv3.device.camera;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;
import com.srt.decoder.DecodeResult;
import com.srt.decoder.Decoder;

import java.util.EnumSet;
import java.util.Set;

class NtjDecoder implements BarcodeDecoder {
    private Decoder decoder;
    private DecodeResult result;

    private boolean fullEngine;

    NtjDecoder(int imgWidth, int imgHeight) {
        result = new DecodeResult();
        decoder = new Decoder();
        // Init code 1 or 2 counts as success, with 1 marking the full engine. Any other code
        // disconnects and throws UnsupportedOperationException, which DecoderFactory takes as the
        // cue to use RawDecoder.
        int i = decoder.InitDecoderEngine(imgWidth, imgHeight);
        LogUtils.info("初始化纽特捷返回{}", i);

        if (i == 1 || i == 2) {
            fullEngine = i == 1;
        } else {
            decoder.disconnectFromDecoder();
            throw new UnsupportedOperationException();
        }
    }


    @Override
    public void setSymbologies(Set<SymbolEnum> symbolEnums) {
        // Both limits are set on every call, whichever branch follows.
        decoder.setDecodeSearchLimit(200);
        decoder.setDecodeAttemptLimit(400);

        if (symbolEnums != null) {
            // Every SymbolEnum is disabled first, so that afterwards exactly the requested set is
            // enabled. The ordinal is passed as the engine's symbology id, so reordering
            // SymbolEnum changes which codes are switched.
            EnumSet<SymbolEnum> symbolEnumEnumSet = EnumSet.allOf(SymbolEnum.class);
            LogUtils.info("设置码制 {}", symbolEnums);
            for (SymbolEnum symbolEnum : symbolEnumEnumSet) {
                decoder.disableSymbology(symbolEnum.ordinal());
            }
            for (SymbolEnum symbolEnum : symbolEnums) {
                decoder.enableSymbology(symbolEnum.ordinal());
            }
        } else {
            // A null set enables this fixed list without disabling anything first.
            decoder.enableSymbology(SymbolEnum.EAN8.ordinal());
            decoder.enableSymbology(SymbolEnum.UPCE0.ordinal());
            decoder.enableSymbology(SymbolEnum.UPCE1.ordinal());
            decoder.enableSymbology(SymbolEnum.UPCA.ordinal());
            decoder.enableSymbology(SymbolEnum.EAN13.ordinal());
            decoder.enableSymbology(SymbolEnum.COMPOSITE.ordinal());
            decoder.enableSymbology(SymbolEnum.RSS.ordinal());
            decoder.enableSymbology(SymbolEnum.CODABAR.ordinal());
            decoder.enableSymbology(SymbolEnum.CODE39.ordinal());
            decoder.enableSymbology(SymbolEnum.CODE93.ordinal());
            decoder.enableSymbology(SymbolEnum.CODE128.ordinal());
            decoder.enableSymbology(SymbolEnum.PDF417.ordinal());
            decoder.enableSymbology(SymbolEnum.QR.ordinal());
            decoder.enableSymbology(SymbolEnum.DATAMATRIX.ordinal());
        }
    }

    @Override
    public String decode(byte[] data, int width, int height) {
        decoder.RunDecodeImage(data, result, width, height);
        // This marker string is returned when the count byte is zero or negative, or when two
        // decoded contents disagree.
        String decodeResult = "Newtologic@multicode";
        if (result.length > 0) {
            if (result.byteBarcodeData == null) {
                decodeResult = null;
            } else {
                // Buffer layout: byte 0 is the code count, bytes 1-2 and 3-4 are big-endian
                // lengths of the first and second code, and the first code's text starts at byte
                // 5.
                byte ctedCount = result.byteBarcodeData[0];
                LogUtils.debug("lrf_log,decode count:" + ctedCount + " length:"
                        + result.length);
                if (ctedCount == 1) {
                    byte[] dvalid = new byte[2];
                    System.arraycopy(result.byteBarcodeData, 1, dvalid, 0, 2);
                    // For example, bytes 1-2 of 0x00 0x0C give length 12, so bytes 5 through 16
                    // become the result, decoded with the platform default charset.
                    int length = bytesToInt(dvalid);
                    decodeResult = new String(result.byteBarcodeData, 5,
                            length);
                    LogUtils.debug("lrf_log,decode length1:" + length
                            + " content1:" + decodeResult);
                } else if (ctedCount > 1) {
                    byte[] dvalid = new byte[2];
                    LogUtils.debug(ByteUtils.byteArray2HexString(result.byteBarcodeData));
                    System.arraycopy(result.byteBarcodeData, 1, dvalid, 0, 2);
                    int leng1 = bytesToInt(dvalid);
                    System.arraycopy(result.byteBarcodeData, 3, dvalid, 0, 2);
                    int leng2 = bytesToInt(dvalid);
                    String content1 = new String(result.byteBarcodeData, 5,
                            leng1);
                    // The second code is read from the end of the buffer, and a result is returned
                    // only when both codes carry the same text.
                    String content2 = new String(
                            result.byteBarcodeData,
                            result.byteBarcodeData.length - leng2,
                            leng2);
                    LogUtils.debug(" {} =  {}:", content1, content2);
                    if (content1.equals(content2)) {
                        decodeResult = content1;
                    }
                }
            }
        } else {
            decodeResult = null;
        }
        return decodeResult;
    }


    /**
     * Reads up to four bytes as a big-endian int and right-aligns shorter input, so {0x01, 0x2C}
     * gives 300. Longer input keeps only the first four bytes, and null or empty input gives -1.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return -1;
        }
        byte[] temp = new byte[]{0, 0, 0, 0};
        if (bytes.length <= temp.length) {
            System.arraycopy(bytes, 0, temp, temp.length - bytes.length,
                    bytes.length);
        } else {
            System.arraycopy(bytes, 0, temp, 0, temp.length);
        }

        return ((temp[0] & 0xff) << 24) | ((temp[1] & 0xff) << 16)
                | ((temp[2] & 0xff) << 8) | (temp[3] & 0xff);
    }

    @Override
    public void close() {
        decoder.disconnectFromDecoder();
    }
}
