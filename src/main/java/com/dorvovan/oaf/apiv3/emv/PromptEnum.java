package com.dorvovan.oaf.apiv3.emv;

/**
 * Prompts the EMV process asks the app to show.
 */
public enum PromptEnum {
    APP_SELECTION_IS_NOT_ACCEPTED,
    OFFLINE_PIN_INCORRECT,
    OFFLINE_PIN_CORRECT,
    OFFLINE_PIN_INCORRECT_TRY_AGAIN;
}
