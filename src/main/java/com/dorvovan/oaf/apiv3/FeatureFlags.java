package com.dorvovan.oaf.apiv3;

/**
 * Terminal features that differ between models, read from system properties on every call so a
 * change takes effect without restarting.
 */
public class FeatureFlags {
    static final String KEY_BEEP_DRIVER = "persist.oaf.beep_driver";
    static final String KEY_BEEPER = "persist.oaf.beeper";
    static final String KEY_PIN_CONTROL = "persist.oaf.pin_control";
    static final String KEY_DECODER_TYPE = "persist.oaf.decoder_type";

    /** Beep through the system tone generator instead of the terminal driver; off unless set. */
    public static boolean useBeepDriver() {
        return SystemPropertyReader.getSystemBoolean(KEY_BEEP_DRIVER);
    }

    /** Key press beeps on the PIN pad; on unless the property is "false" or "0". */
    public static boolean isBeeperEnabled() {
        String value = SystemPropertyReader.getSystemProperty(KEY_BEEPER);
        return value == null || value.isEmpty() || !("false".equals(value) || "0".equals(value));
    }

    /** PIN entry on the secure PIN pad surface; off unless set. */
    public static boolean isPinControlEnabled() {
        return SystemPropertyReader.getSystemBoolean(KEY_PIN_CONTROL);
    }

    /**
     * @return the barcode decoder to use ("0" for the built-in one), or null when not set
     */
    public static Object getDecoderType() {
        String value = SystemPropertyReader.getSystemProperty(KEY_DECODER_TYPE);
        return value == null || value.isEmpty() ? null : value;
    }
}
