package com.dorvovan.oaf.apiv3.device.pinpadservice;

import com.xinguodu.ddiinterface.Ddi;

/**
 * Key slots and key codes of the built-in key device.
 */
class KeyIndexMapper {
    /** Master key indexes run from 0 to maxKeyIndex - 1. */
    static final int maxKeyIndex = 100;

    /**
     * The newer key driver stores keys at the index the app gives and takes cipher-text keys; the
     * older one only takes plain keys in separate slot ranges. A driver that answers the key check
     * call (with any result but "no device") is the newer one.
     */
    static boolean supportsNewInterface() {
        try {
            int ret = Ddi.ddi_innerkey_ioctl_key_check(0, 0);
            return ret != Ddi.DDI_ENODEV;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            return false;
        }
    }

    /**
     * Slot on the older driver: single-length keys (lenType 0) keep the index, double-length keys
     * (lenType 1) sit after all single-length slots of their group. Group 0 holds master keys,
     * group 1 work keys (four per master key).
     */
    static int toRealIndex(int group, int lenType, int index) {
        int groupSize = group == 0 ? maxKeyIndex : maxKeyIndex * 4;
        return lenType == 0 ? index : index + groupSize;
    }

    /**
     * Key code from the key driver to the character the PIN pad reports: digits as '0' to '9',
     * 0x0D confirm, 0x18 cancel, 0xFE clear. Codes the driver already gives as characters are kept.
     */
    static byte mapKey(int code) {
        if (code >= 0 && code <= 9) {
            return (byte) ('0' + code);
        }
        switch (code) {
            case 0x0A:
            case 0x0D:
                return 0x0D;
            case 0x0B:
            case 0x18:
            case 0x1B:
                return 0x18;
            case 0x0C:
            case 0x08:
            case 0xFE:
                return (byte) 0xFE;
            default:
                return (byte) code;
        }
    }
}
