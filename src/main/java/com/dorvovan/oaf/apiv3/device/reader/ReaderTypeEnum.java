/*
 * Reader kinds; RfSlotMonitor polls through Ddi for INNER and through a ReaderController for
 * OUTER.
 */
package com.dorvovan.oaf.apiv3.device.reader;

public enum ReaderTypeEnum {
    INNER,
    OUTER,
    OUTER_MPOS;
}
