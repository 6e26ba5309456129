package com.dorvovan.oaf.apiv3.emv;

/**
 * Where a TLV value is taken from: as read from the card, or from the kernel.
 */
public enum EmvDataSourceEnum {
    FROM_CARD,
    FROM_KERNEL;
}
