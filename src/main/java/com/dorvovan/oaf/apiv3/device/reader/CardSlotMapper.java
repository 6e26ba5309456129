package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Maps card slots to the contact card driver's slot numbers, and SAK bytes to contactless card
 * kinds.
 */
public class CardSlotMapper {

    /**
     * Driver slot numbers: 0 the user IC slot, 1 to 3 the PSAM slots, 4 and 5 the extra IC slots;
     * -1 for slots the contact driver does not serve.
     */
    public static int getDdiSlot(CardSlotTypeEnum slot) {
        if (slot == null) {
            return -1;
        }
        switch (slot) {
            case ICC1:
                return 0;
            case PSAM1:
                return 1;
            case PSAM2:
                return 2;
            case PSAM3:
                return 3;
            case ICC2:
                return 4;
            case ICC3:
                return 5;
            default:
                return -1;
        }
    }

    public static int toDdiSlot(CardSlotTypeEnum slot) {
        return getDdiSlot(slot);
    }

    /**
     * SAK (ISO 14443-3 select acknowledge): 0x00 Ultralight, 0x08 and 0x09 Mifare 1K/Mini, 0x18
     * Mifare 4K, bit 0x20 set ISO 14443-4 (CPU card); null for anything else.
     */
    public static RfCardTypeEnum getRfCardType(byte sak) {
        int value = sak & 0xFF;
        switch (value) {
            case 0x00:
                return RfCardTypeEnum.ULTRALIGHT;
            case 0x08:
            case 0x09:
                return RfCardTypeEnum.S50;
            case 0x18:
                return RfCardTypeEnum.S70;
            default:
                return (value & 0x20) != 0 ? RfCardTypeEnum.TYPE_A_CPU : null;
        }
    }

    public static RfCardTypeEnum toRfCardType(byte sak) {
        return getRfCardType(sak);
    }
}
