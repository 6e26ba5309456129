package com.dorvovan.oaf.apiv3.card.ultralight;

/**
 * A Mifare Ultralight C card in the contactless field.
 */
public interface UltralightCCardHandler {
    /** 3DES authentication with the 16-byte key; 0 on success */
    int authority(byte[] key);

    /** @return the 4 bytes of the block, or null */
    byte[] readBlock(byte blockNum);

    /** Writes 4 bytes; 0 on success */
    int writeBlock(byte blockNum, byte[] data);

    /** @return the card's answer to a raw command, or null */
    byte[] exchangeCmd(byte[] apdu);
}
