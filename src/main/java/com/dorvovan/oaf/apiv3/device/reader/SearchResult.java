package com.dorvovan.oaf.apiv3.device.reader;

/**
 * What a slot monitor found, with the listener it is to be reported to.
 */
class SearchResult {
    final int resultCode;
    final CardInfoEntity cardInfo;
    final OnCardInfoListener listener;

    SearchResult(int resultCode, CardInfoEntity cardInfo, OnCardInfoListener listener) {
        this.resultCode = resultCode;
        this.cardInfo = cardInfo;
        this.listener = listener;
    }
}
