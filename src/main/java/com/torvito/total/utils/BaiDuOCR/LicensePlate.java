package com.torvito.total.utils.BaiDuOCR;

/**
 * Licence-plate recognition of a photo. The recognition service (an online OCR account) is not
 * available to this build, so no photo is recognised: the reply is always null, which the member
 * screen reports as a failed recognition.
 */
public class LicensePlate {

    private LicensePlate() {
    }

    /**
     * @param imagePath path of the photo of the plate
     * @return the service's JSON reply (words_result.number holds the plate), or null when there is
     * no result
     */
    public static String licensePlate(String imagePath) {
        return null;
    }
}
