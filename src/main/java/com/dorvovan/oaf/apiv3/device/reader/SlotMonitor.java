package com.dorvovan.oaf.apiv3.device.reader;

/**
 * Watches one card slot during a search.
 */
interface SlotMonitor {
    /**
     * Looks once for a card; reports one found to the search's CardSearchCallback.
     */
    void readCard();

    void close();
}
