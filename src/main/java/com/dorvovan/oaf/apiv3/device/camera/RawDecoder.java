/*
 * Turns the luminance plane of a camera frame into barcode text with zxing's MultiFormatReader.
 * The constructor and setSymbologies turn SymbolEnum values into the reader's format hints, which
 * stay in force until setSymbologies is called again. decode reads one frame against those hints
 * and resets the reader afterwards, so the one reader held here is reused for every frame.
 */
package com.dorvovan.oaf.apiv3.device.camera;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decodes the luminance plane of a camera frame with zxing. Used when the NTJ engine is not
 * available.
 */
class RawDecoder implements BarcodeDecoder {
    private final MultiFormatReader reader = new MultiFormatReader();

    RawDecoder() {
        // Null selects every SymbolEnum value, so a new decoder looks for every format that
        // addFormats maps.
        setSymbologies(null);
    }

    @Override
    public void setSymbologies(Set<SymbolEnum> symbolEnums) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if (symbolEnums == null) {
            for (SymbolEnum s : SymbolEnum.values()) {
                addFormats(s, formats);
            }
        } else {
            for (SymbolEnum s : symbolEnums) {
                addFormats(s, formats);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // TRY_HARDER makes zxing spend more time on each frame for better accuracy.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    private static void addFormats(SymbolEnum symbol, List<BarcodeFormat> formats) {
        switch (symbol) {
            case EAN8:
                formats.add(BarcodeFormat.EAN_8);
                break;
            case UPCE0:
            case UPCE1:
                // UPCE0 and UPCE1 both map to UPC_E, and this check keeps it from being listed
                // twice when both are asked for.
                if (!formats.contains(BarcodeFormat.UPC_E)) {
                    formats.add(BarcodeFormat.UPC_E);
                }
                break;
            case UPCA:
                formats.add(BarcodeFormat.UPC_A);
                break;
            case EAN13:
                formats.add(BarcodeFormat.EAN_13);
                break;
            // One RSS symbology asks zxing for both RSS-14 and RSS Expanded.
            case RSS:
                formats.add(BarcodeFormat.RSS_14);
                formats.add(BarcodeFormat.RSS_EXPANDED);
                break;
            case CODABAR:
                formats.add(BarcodeFormat.CODABAR);
                break;
            case CODE39:
                formats.add(BarcodeFormat.CODE_39);
                break;
            case CODE93:
                formats.add(BarcodeFormat.CODE_93);
                break;
            case CODE128:
                formats.add(BarcodeFormat.CODE_128);
                break;
            case PDF417:
                formats.add(BarcodeFormat.PDF_417);
                break;
            case QR:
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case DATAMATRIX:
                formats.add(BarcodeFormat.DATA_MATRIX);
                break;
            default:
                // zxing has no reader for composite codes
                break;
        }
    }

    /**
     * @param data the Y plane; rows may be padded, the row stride is taken as data.length / height
     */
    @Override
    public String decode(byte[] data, int width, int height) {
        // Rejects frames too short to hold width × height luminance bytes; for example, 640×480
        // needs at least 307200 bytes.
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        // With padded rows of 704 bytes and a height of 480, data of 337920 bytes gives a stride
        // of 704, and the source below crops back to width columns.
        int rowStride = data.length / height;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, height, 0, 0,
                    width, height, false);
            // decodeWithState keeps the hints set by setSymbologies, while a plain decode call
            // would replace them.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (RuntimeException e) {
            LogUtils.error("decode failed: {}", e.toString());
            return null;
        } finally {
            // Runs after every attempt, found or not, so the next frame starts from a clean
            // reader.
            reader.reset();
        }
    }

    @Override
    public void close() {
        reader.reset();
    }
}
