// Stand-in for com.srt.decoder.DecodeResult (barcode decoding engine result, not served).
package com.srt.decoder;

public class DecodeResult {
    public int length;
    public byte[] byteBarcodeData;
}
