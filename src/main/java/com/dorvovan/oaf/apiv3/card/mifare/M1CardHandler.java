package com.dorvovan.oaf.apiv3.card.mifare;

/**
 * A Mifare Classic (M1) card in the contactless field.
 */
public interface M1CardHandler {
    /** @return the card's UID in hex, or null when no card answers */
    String readUid();
}
