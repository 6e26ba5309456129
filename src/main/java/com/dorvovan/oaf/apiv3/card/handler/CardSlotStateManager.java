/*
 * Keeps one process-wide record of which card slots are powered and whether each is exclusive,
 * together with a UID string. A slot has a map entry only while it is powered, so both queries
 * return false for slots never powered or powered off. Map access is synchronized on the map
 * itself, but the uid field is read and written without a lock.
 */
package com.dorvovan.oaf.apiv3.card.handler;

import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;

import java.util.HashMap;

public class CardSlotStateManager {

    private String uid;
    /**
     * Entries are only put with powered set to true, so a stored SlotState always has powered
     * true.
     */
    private final HashMap<CardSlotTypeEnum, SlotState> slotStates = new HashMap<>();

    public static CardSlotStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setSlotPowered(CardSlotTypeEnum slotType, boolean powered) {
        // The two-argument form always clears the exclusive flag of the slot it powers.
        setSlotPowered(slotType, powered, false);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setSlotPowered(CardSlotTypeEnum slotType, boolean powered, boolean excluse) {
        synchronized (slotStates) {
            if (powered) {
                slotStates.put(slotType, new SlotState(true, excluse));
            } else {
                slotStates.remove(slotType);
            }
        }
    }

    public boolean isSlotPowered(CardSlotTypeEnum slotType) {
        synchronized (slotStates) {
            if (slotStates.containsKey(slotType)) {
                return slotStates.get(slotType).powered;
            }
            return false;
        }
    }

    public boolean isSlotExclusive(CardSlotTypeEnum slotType) {
        synchronized (slotStates) {
            if (slotStates.containsKey(slotType)) {
                return slotStates.get(slotType).exclusive;
            }
            return false;
        }
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private static class InstanceHolder {
        /**
         * The holder idiom creates the instance on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        static final CardSlotStateManager INSTANCE = new CardSlotStateManager();
    }

    class SlotState {

        boolean powered;
        boolean exclusive;

        @SuppressWarnings("SameParameterValue")
        public SlotState(boolean powered, boolean exclusive) {
            this.powered = powered;
            this.exclusive = exclusive;
        }
    }
}
