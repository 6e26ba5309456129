package com.dorvovan.oaf.apiv3.card.rf15693;

/**
 * An ISO 15693 vicinity card in the contactless field.
 */
public interface Rf15693CardHandler {
}
