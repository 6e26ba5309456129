// Stand-in for com.srt.decoder.Decoder (barcode decoding engine; on a device a native library,
// not served). There is no engine here: InitDecoderEngine answers 0 (not 1 or 2, so the caller
// finds no usable engine) and decoding finds nothing.
package com.srt.decoder;

public class Decoder {
    public int InitDecoderEngine(int imageWidth, int imageHeight) {
        return 0;
    }

    public void disconnectFromDecoder() {
    }

    public void setDecodeSearchLimit(int limit) {
    }

    public void setDecodeAttemptLimit(int limit) {
    }

    public void enableSymbology(int symbology) {
    }

    public void disableSymbology(int symbology) {
    }

    public int RunDecodeImage(byte[] image, DecodeResult result, int width, int height) {
        result.length = 0;
        result.byteBarcodeData = null;
        return 0;
    }
}
