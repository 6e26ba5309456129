package com.dorvovan.oaf.apiv3.card.memory;

/**
 * A memory card (SLE44xx and the like) in a contact slot.
 */
public interface MemoryCardHandler {
}
