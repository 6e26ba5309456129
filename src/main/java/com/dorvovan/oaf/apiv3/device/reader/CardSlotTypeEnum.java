package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Card slots of the terminal: magnetic stripe, contact IC slots, PSAM slots and the contactless
 * field.
 */
public enum CardSlotTypeEnum {
    SWIPE,
    ICC1,
    ICC2,
    ICC3,
    PSAM1,
    PSAM2,
    PSAM3,
    RF;
}
