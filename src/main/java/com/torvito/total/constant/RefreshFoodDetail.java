package com.torvito.total.constant;

/**
 * Event asking the food goods list to refresh; status says what to do and keyWord carries the
 * search text where the status needs one.
 */
public class RefreshFoodDetail {

    public int status;
    private String keyWord;

    /**
     * keyWord stays null with this constructor.
     */
    public RefreshFoodDetail(int status) {
        this.status = status;
    }

    public RefreshFoodDetail(int status, String keyWord) {
        this.status = status;
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
