package com.dorvovan.oaf.apiv3.card.cpu;

import com.dorvovan.oaf.apiv3.device.reader.ReaderTypeEnum;

/**
 * A smart card in one slot (contact, PSAM or contactless), talked to with APDUs.
 */
public interface CPUCardHandler {
    /** Chooses the built-in or the external reader for a contactless card. */
    void initCardReader(ReaderTypeEnum type);

    /** @return the contactless card's UID in hex, or null */
    String readUid();

    /**
     * @param atr receives the length byte and the answer to reset
     */
    boolean powerOn(byte[] atr);

    void powerOff();

    /** @return 0 with the response in apduEntity, else a negative value */
    int exchangeAPDUCmd(APDUEntity apduEntity);

    /** @return the response with its status word, or null */
    byte[] exchangeAPDUCmd(byte[] apduRequest);

    byte[] exchangeAPDUCmdForIdentityCard(byte[] apduRequest);

    /** Activates the contactless card in the field. */
    boolean active();

    /** Waits for the contactless card to be taken away. */
    boolean remove();
}
