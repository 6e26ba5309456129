/*
 * Carries an int status, an optional search keyword and a flag marking a barcode scan; the three
 * constructors set progressively more of these, leaving keyWord null and the flag false when
 * omitted, and both can be changed after construction through setters.
 */
package com.torvito.total.constant;

public class RefreshTableGoods {
    public int status;
    private String keyWord;

    private boolean isSearchBarcode;//是否扫码

    public boolean isSearchBarcode() {
        return isSearchBarcode;
    }

    public void setSearchBarcode(boolean searchBarcode) {
        isSearchBarcode = searchBarcode;
    }

    public RefreshTableGoods(int status) {
        this.status = status;
    }


    public RefreshTableGoods(int status, String keyWord) {
        this.status = status;
        this.keyWord = keyWord;
    }

    public RefreshTableGoods(int status, String keyWord, boolean isSearchBarcode) {
        this.status = status;
        this.keyWord = keyWord;
        this.isSearchBarcode = isSearchBarcode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
