package com.torvito.total.constant;

/**
 * Event asking the beauty project list to refresh; status says what to do and keyWord carries the
 * search text.
 */
public class RefreshBeautyDetail {

    public int status;
    private String keyWord;

    public RefreshBeautyDetail(int status, String keyWord) {
        this.status = status;
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
