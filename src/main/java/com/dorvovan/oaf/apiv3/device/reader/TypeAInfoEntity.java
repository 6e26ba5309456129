package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Identification data of a contactless type A card.
 */
public class TypeAInfoEntity {
    public byte[] uid;
    public byte sak;
    public byte[] atqa;
    public byte[] ats;
}
