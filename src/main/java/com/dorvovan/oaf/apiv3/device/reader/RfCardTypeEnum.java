package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Kinds of contactless card; the Mifare kinds are told apart by the SAK byte (see CardSlotMapper).
 */
public enum RfCardTypeEnum {
    TYPE_A_CPU,
    TYPE_B_CPU,
    S50,
    S70,
    ULTRALIGHT,
    FELICA;
}
