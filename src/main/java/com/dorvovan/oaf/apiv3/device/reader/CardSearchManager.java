package com.dorvovan.oaf.apiv3.device.reader;

import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Runs one card search at a time: a worker thread polls a monitor for each requested slot until
 * one finds a card, the time runs out or stop() is called. The first card found ends the search;
 * every monitor is closed and the listener gets the result. A new search stops the one before.
 */
class CardSearchManager implements CardSearchCallback {
    /** retCode for a search that ran out of time */
    static final int TIMEOUT = -3;

    private static final CardSearchManager INSTANCE = new CardSearchManager();

    private boolean felicaSupported;
    private byte[] felicaSystemCode;
    private byte[] felicaRequestCode;
    private RfCardTypeEnum readOnlyCardType;
    private boolean magRawDataEnabled;
    private ReaderController controller;

    private final List<SlotMonitor> monitors = new ArrayList<>();
    private Thread worker;
    private volatile boolean searching;

    static CardSearchManager getInstance() {
        return INSTANCE;
    }

    void setFelicaSupported(boolean felicaSupported) {
        this.felicaSupported = felicaSupported;
    }

    void setFelicaSystemCode(byte[] felicaSystemCode) {
        this.felicaSystemCode = felicaSystemCode;
    }

    void setFelicaRequestCode(byte[] felicaRequestCode) {
        this.felicaRequestCode = felicaRequestCode;
    }

    void setReadOnlyCardType(RfCardTypeEnum readOnlyCardType) {
        this.readOnlyCardType = readOnlyCardType;
    }

    void setMagRawDataEnabled(boolean magRawDataEnabled) {
        this.magRawDataEnabled = magRawDataEnabled;
    }

    /** The external reader for contactless cards, or null for the built-in one. */
    void setController(ReaderController controller) {
        this.controller = controller;
    }

    synchronized void search(HashSet<CardSlotTypeEnum> slots, int timeoutInSec, final OnCardInfoListener listener) {
        stop();
        if (slots.contains(CardSlotTypeEnum.SWIPE)) {
            monitors.add(new MscSlotMonitor(this, listener, magRawDataEnabled));
        }
        for (CardSlotTypeEnum slot : slots) {
            if (slot == CardSlotTypeEnum.ICC1 || slot == CardSlotTypeEnum.ICC2 || slot == CardSlotTypeEnum.ICC3) {
                monitors.add(new IccSlotMonitor(slot, listener));
            }
        }
        if (slots.contains(CardSlotTypeEnum.RF)) {
            monitors.add(new RfSlotMonitor(this, listener, timeoutInSec, controller, felicaSupported,
                    felicaSystemCode, felicaRequestCode, readOnlyCardType));
        }
        final List<SlotMonitor> running = new ArrayList<>(monitors);
        final long deadline = System.currentTimeMillis() + timeoutInSec * 1000L;
        searching = true;
        worker = new Thread("card search") {
            @Override
            public void run() {
                while (searching && (timeoutInSec == 0 || System.currentTimeMillis() < deadline)) {
                    for (SlotMonitor monitor : running) {
                        if (!searching) {
                            return;
                        }
                        monitor.readCard();
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (searching && finish(running)) {
                    LogUtils.debug("寻卡超时");
                    listener.onCardInfo(TIMEOUT, null);
                }
            }
        };
        worker.start();
    }

    @Override
    public void onSearchResult(SlotMonitor monitor, SearchResult result) {
        List<SlotMonitor> running;
        synchronized (this) {
            if (!monitors.contains(monitor)) {
                return;
            }
            running = new ArrayList<>(monitors);
        }
        if (finish(running) && result.listener != null) {
            result.listener.onCardInfo(result.resultCode, result.cardInfo);
        }
    }

    /**
     * Ends the search once; closes its monitors. Returns false when it had already ended.
     */
    private synchronized boolean finish(List<SlotMonitor> running) {
        if (!searching || !monitors.equals(running)) {
            return false;
        }
        searching = false;
        for (SlotMonitor m : monitors) {
            m.close();
        }
        monitors.clear();
        return true;
    }

    synchronized void stop() {
        searching = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        for (SlotMonitor m : monitors) {
            m.close();
        }
        monitors.clear();
    }

    /**
     * Watches a contact IC slot: a status above 1 from the driver means a card is inserted.
     */
    private class IccSlotMonitor implements SlotMonitor {
        private final CardSlotTypeEnum slot;
        private final OnCardInfoListener listener;
        private final int ddiSlot;

        IccSlotMonitor(CardSlotTypeEnum slot, OnCardInfoListener listener) {
            this.slot = slot;
            this.listener = listener;
            this.ddiSlot = CardSlotMapper.getDdiSlot(slot);
            Ddi.ddi_iccpsam_open(ddiSlot);
            LogUtils.debug("开启接触卡槽寻卡");
        }

        @Override
        public void readCard() {
            if (Ddi.ddi_iccpsam_get_status(ddiSlot) > 1) {
                CardInfoEntity cardInfo = new CardInfoEntity();
                cardInfo.cardExistslot = slot;
                cardInfo.isICC = true;
                onSearchResult(this, new SearchResult(0, cardInfo, listener));
            }
        }

        @Override
        public void close() {
            // The slot stays open: the card found is read next through the CPU card handler.
            LogUtils.debug("接触卡槽寻卡结束");
        }
    }
}
