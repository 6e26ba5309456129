package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Horizontal alignment of printed or displayed content.
 */
public enum AlignEnum {
    LEFT,
    CENTER,
    RIGHT;
}
