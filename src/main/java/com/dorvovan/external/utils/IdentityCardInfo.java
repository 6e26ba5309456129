/*
 * Parses a fixed-layout card record from a byte array when the object is built and exposes the
 * fields through getters. The constructor reads two big-endian 16-bit lengths, decodes fixed-width
 * text slices with Ucs2Decoder, keeps one 36-byte slice raw, and passes the photo slice to
 * Wlt2BmpCall.decodeBitmap when it is complete. getNation and getSexuality turn the stored codes
 * into labels when they are called.
 */
package com.dorvovan.external.utils;

import android.graphics.Bitmap;

import com.zz.jni.Wlt2BmpCall;

import java.util.Arrays;

public class IdentityCardInfo {
    private int dataLength;    // 0-1
    private int photoLength;    // 2-3
    private String name;
    private String sexCode;
    private int nationNo;
    private String birthday;
    private String address;
    private String identityNo;
    private String issueOrg;
    private String validDay;
    private String invalidDay;
    private byte[] fingerprintData;

    private Bitmap photo;
    private String nation;

    /**
     * A null buffer leaves every field at its default of null or 0. The layout is fixed: 4 length
     * bytes, then text fields of 30, 2, 4, 16, 70, 36, 30, 16 and 16 bytes at two bytes per
     * character ending at offset 224, then raw bytes up to 260, and the photo after that.
     */
    public IdentityCardInfo(byte[] idCardBuffer) {
        if (idCardBuffer == null) {
            return;
        }
        // The lengths are big-endian, so the bytes 0x01 0x04 give 260.
        this.dataLength = ((idCardBuffer[0] & 0x000000FF) << 8) + (idCardBuffer[1] & 0x000000FF);
        this.photoLength = ((idCardBuffer[2] & 0x000000FF) << 8) + (idCardBuffer[3] & 0x000000FF);
        this.name = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 4, 34));
        this.sexCode = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 34, 36));
        // The two-character code must be digits; otherwise parseInt throws a NumberFormatException
        // out of the constructor.
        this.nationNo = Integer.parseInt(Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 36, 40)));
        this.birthday = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 40, 56));
        this.address = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 56, 126));
        this.identityNo = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 126, 162));
        this.issueOrg = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 162, 192));
        this.validDay = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 192, 208));
        this.invalidDay = Ucs2Decoder.decode(Arrays.copyOfRange(idCardBuffer, 208, 224));
        // Arrays.copyOfRange zero-pads a slice that runs past the end of the buffer and throws
        // only when the slice starts beyond the end.
        this.fingerprintData = Arrays.copyOfRange(idCardBuffer, 224, 260);
        // The photo is decoded only when all photoLength bytes are present; otherwise photo stays
        // null. For example, a photoLength of 1024 needs a buffer of at least 1284 bytes.
        if ((260 + photoLength) <= idCardBuffer.length) {
            this.photo = Wlt2BmpCall.decodeBitmap(Arrays.copyOfRange(idCardBuffer, 260, 260 + photoLength));
        }
    }

    public String getName() {
        return name;
    }

    public String getSexuality() {
        String sex = "";
        // Codes "1" and "2" select fixed labels; any other code, including null, returns the
        // initial value.
        if ("1".equals(sexCode)) {
            sex = "";
        } else if ("2".equals(sexCode)) {
            sex = "";
        }
        return sex;
    }

    public int getNationNo() {
        return nationNo;
    }

    public String getNation() {
        final String[] nationList = new String[]{
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "",
        };
        // The table has 58 entries, so codes 1 to 58 map to index code minus 1 (1 to 0, 58 to 57).
        // Any other code returns null, including the 0 left by a null buffer. A valid lookup also
        // stores the label in the nation field.
        if (nationNo < 1 || nationNo > 58) {
            return null;
        } else {
            return nation = nationList[nationNo - 1];
        }
    }

    public String getAddr() {
        return address;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIssueOrg() {
        return issueOrg;
    }

    public String getValidDay() {
        return validDay;
    }

    public String getInvalidDay() {
        return invalidDay;
    }

    public Bitmap getPic() {
        return this.photo;
    }

    public String getBirthday() {
        return birthday;
    }
}
