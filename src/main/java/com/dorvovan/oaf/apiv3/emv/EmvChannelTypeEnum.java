package com.dorvovan.oaf.apiv3.emv;

/**
 * Where the card is read: contact chip or contactless.
 */
public enum EmvChannelTypeEnum {
    FROM_ICC,
    FROM_PICC;
}
