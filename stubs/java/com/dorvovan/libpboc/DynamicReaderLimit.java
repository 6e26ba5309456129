// Stand-in for com.dorvovan.libpboc.DynamicReaderLimit (EMV kernel dynamic reader limit, not
// served): the app copies into the fixed-size arrays. Sizes: program id up to 16 bytes, limits
// as 6-byte amounts, 2 bytes of reader risk check flags.
package com.dorvovan.libpboc;

public class DynamicReaderLimit {
    public byte appProgIDlen;
    public byte[] appProgID = new byte[16];
    public byte[] paywaveRCP = new byte[2];
    public byte[] paywaveTransLimit = new byte[6];
    public byte[] paywaveCVMLimit = new byte[6];
    public byte[] paywaveFloorLimit = new byte[6];
}
