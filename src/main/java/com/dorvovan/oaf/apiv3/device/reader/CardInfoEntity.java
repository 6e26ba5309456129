/*
 * A plain holder for a card found by a search. Its fields are package-private, so classes in the
 * reader package fill them directly. For example, the contact slot monitor sets only the slot and
 * isICC. The track 3 data, track errors, service code and contactless card type have getters but
 * no setters, so code outside the package can read them but not set them.
 */
package com.dorvovan.oaf.apiv3.device.reader;

/**
 * A card found by a search: the slot it is in and, for a swiped card, the tracks and what is read
 * from track 2.
 */
public class CardInfoEntity {
    /**
     * For a card found in a contact IC slot, this is the searched slot, such as ICC1, and it is
     * the only field set besides isICC.
     */
    CardSlotTypeEnum cardExistslot;
    String cardNo;
    String tk1;
    String tk2;
    String tk3;
    TrackErrorEnum tk1ErrInfo;
    TrackErrorEnum tk2ErrInfo;
    TrackErrorEnum tk3ErrInfo;
    /** 有效期 YYMM */
    String expiredDate;
    /**
     * This has no setter; only code in this package fills it.
     */
    String serviceCode;
    /** 是否为 IC 卡（插卡、非接，或磁条卡服务代码表明有芯片） */
    boolean isICC;
    RfCardTypeEnum rfCardType;

    public CardSlotTypeEnum getCardExistslot() {
        return cardExistslot;
    }

    public void setCardExistslot(CardSlotTypeEnum cardExistslot) {
        this.cardExistslot = cardExistslot;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTk1() {
        return tk1;
    }

    public void setTk1(String tk1) {
        this.tk1 = tk1;
    }

    public String getTk2() {
        return tk2;
    }

    public void setTk2(String tk2) {
        this.tk2 = tk2;
    }

    public String getTk3() {
        return tk3;
    }

    public TrackErrorEnum getTk1ErrInfo() {
        return tk1ErrInfo;
    }

    public TrackErrorEnum getTk2ErrInfo() {
        return tk2ErrInfo;
    }

    public TrackErrorEnum getTk3ErrInfo() {
        return tk3ErrInfo;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public boolean isICC() {
        return isICC;
    }

    public void setICC(boolean ICC) {
        isICC = ICC;
    }

    public RfCardTypeEnum getRfCardType() {
        return rfCardType;
    }
}
