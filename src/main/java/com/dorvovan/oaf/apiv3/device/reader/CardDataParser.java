package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Reads fields out of track 2 (or track 3) data: PAN, separator ('=' or 'D'), expiry date YYMM,
 * service code (3 digits), discretionary data.
 */
public class CardDataParser {

    private static int separatorIndex(String track) {
        if (track == null) {
            return -1;
        }
        int index = track.indexOf('=');
        return index >= 0 ? index : track.toUpperCase().indexOf('D');
    }

    /** @return YYMM after the separator, or null when the track is too short */
    public static String getExpiredDate(String track2) {
        int index = separatorIndex(track2);
        if (index < 0 || track2.length() < index + 5) {
            return null;
        }
        return track2.substring(index + 1, index + 5);
    }

    /** @return the three digits after the expiry date, or null when the track is too short */
    public static String getServiceCode(String track2) {
        int index = separatorIndex(track2);
        if (index < 0 || track2.length() < index + 8) {
            return null;
        }
        return track2.substring(index + 5, index + 8);
    }

    /**
     * @return true when the service code's first digit is 2 or 6, which marks a card that has a
     * chip
     */
    public static boolean isIccCard(String track) {
        String serviceCode = getServiceCode(track);
        return serviceCode != null && (serviceCode.charAt(0) == '2' || serviceCode.charAt(0) == '6');
    }
}
