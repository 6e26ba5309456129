package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Results of CardReader.searchCard.
 */
public interface OnCardInfoListener {
    /**
     * @param retCode  0 card found; -5999 a magnetic track had an error (the card data is still
     *                 given); -3 time out; other negative values a failed search
     * @param cardInfo the card found, null when none was
     */
    void onCardInfo(int retCode, CardInfoEntity cardInfo);

    /** More than one contactless card is in the field; the search goes on. */
    void onMultipleCards();

    /** A swipe could not be read; the search goes on. */
    void onSwipeIncorrect();
}
