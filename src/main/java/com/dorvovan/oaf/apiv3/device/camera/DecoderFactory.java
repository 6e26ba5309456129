/*
 * Builds the barcode decoder for a frame size while holding the class lock. The flag value "0"
 * selects RawDecoder; any other value, or none, tries NtjDecoder and falls back to RawDecoder when
 * its engine will not initialise.
 */
package com.dorvovan.oaf.apiv3.device.camera;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.FeatureFlags;

class DecoderFactory {

    public static BarcodeDecoder create(int imgWidth, int imgHeight) {
        synchronized (DecoderFactory.class) {
            Object decoderType = FeatureFlags.getDecoderType();
            BarcodeDecoder barcodeDecoder;
            if (decoderType != null && "0".equals(decoderType)) {
                barcodeDecoder = new RawDecoder();
                LogUtils.info("使用Zbar解码");
            }else{
                try {
                    barcodeDecoder = new NtjDecoder(imgWidth, imgHeight);
                    LogUtils.info("使用NTJ解码");
                } catch (UnsupportedOperationException e){
                    barcodeDecoder = new RawDecoder();
                    LogUtils.info("使用Zbar解码");
                }
            }
            return barcodeDecoder;
        }
    }
}
