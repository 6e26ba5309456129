package com.dorvovan.oaf.apiv3.card.mifare;

/**
 * A Mifare DESFire card in the contactless field.
 */
public interface DesfireHandler {
}
