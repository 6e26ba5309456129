package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Receives a card found by one of the slot monitors of a search.
 */
interface CardSearchCallback {
    void onSearchResult(SlotMonitor monitor, SearchResult result);
}
