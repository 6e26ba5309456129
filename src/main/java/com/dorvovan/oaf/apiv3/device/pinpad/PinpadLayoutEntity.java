/*
 * Holds one rectangle for each key of a PIN pad drawn by the app: ten digit keys plus cancel,
 * clear and confirm, thirteen in all. Each field has a plain get and set pair with no checks. A
 * key that is never set reads back as null.
 */
package com.dorvovan.oaf.apiv3.device.pinpad;

import android.graphics.Rect;

/**
 * Screen positions of the PIN pad keys, for a PIN pad drawn by the app on the touch screen.
 */
public class PinpadLayoutEntity {
    /**
     * Fields key1 to key9 pair with their getters and setters in order, and key10 is kept apart as
     * the 0 key.
     */
    private Rect key1;
    private Rect key2;
    private Rect key3;
    private Rect key4;
    private Rect key5;
    private Rect key6;
    private Rect key7;
    private Rect key8;
    private Rect key9;
    private Rect key10;
    private Rect keyCancel;
    private Rect keyClear;
    private Rect keyConfirm;

    public Rect getKey1() {
        return key1;
    }

    /**
     * Each setter stores the Rect reference as given without copying it, so later changes to that
     * Rect also show through the matching getter.
     */
    public void setKey1(Rect key1) {
        this.key1 = key1;
    }

    public Rect getKey2() {
        return key2;
    }

    public void setKey2(Rect key2) {
        this.key2 = key2;
    }

    public Rect getKey3() {
        return key3;
    }

    public void setKey3(Rect key3) {
        this.key3 = key3;
    }

    public Rect getKey4() {
        return key4;
    }

    public void setKey4(Rect key4) {
        this.key4 = key4;
    }

    public Rect getKey5() {
        return key5;
    }

    public void setKey5(Rect key5) {
        this.key5 = key5;
    }

    public Rect getKey6() {
        return key6;
    }

    public void setKey6(Rect key6) {
        this.key6 = key6;
    }

    public Rect getKey7() {
        return key7;
    }

    public void setKey7(Rect key7) {
        this.key7 = key7;
    }

    public Rect getKey8() {
        return key8;
    }

    public void setKey8(Rect key8) {
        this.key8 = key8;
    }

    public Rect getKey9() {
        return key9;
    }

    public void setKey9(Rect key9) {
        this.key9 = key9;
    }

    /** the 0 key */
    public Rect getKey10() {
        return key10;
    }

    public void setKey10(Rect key10) {
        this.key10 = key10;
    }

    public Rect getKeyCancel() {
        return keyCancel;
    }

    public void setKeyCancel(Rect keyCancel) {
        this.keyCancel = keyCancel;
    }

    public Rect getKeyClear() {
        return keyClear;
    }

    public void setKeyClear(Rect keyClear) {
        this.keyClear = keyClear;
    }

    public Rect getKeyConfirm() {
        return keyConfirm;
    }

    public void setKeyConfirm(Rect keyConfirm) {
        this.keyConfirm = keyConfirm;
    }
}
