package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Identification data of a contactless type B card.
 */
public class TypeBInfoEntity {
    public byte[] atqb;
    /** ATTRIB 应答 */
    public byte[] attrResp;
}
