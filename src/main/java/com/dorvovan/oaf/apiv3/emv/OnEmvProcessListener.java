package com.dorvovan.oaf.apiv3.emv;

import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;

import java.util.List;

/**
 * Steps of an EMV process that need the app; each is answered with the matching
 * EmvHandler.onSet...Response call, except onFinish.
 */
public interface OnEmvProcessListener {
    void onRequestAmount();

    /** @param firstSelect false when the card refused the application chosen before */
    void onSelApp(List<String> appNames, List<CandidateAppInfoEntity> candidates, boolean firstSelect);

    void onConfirmEcSwitch();

    void onConfirmCardNo(CardInfoEntity cardInfo);

    /** @param pinTryCount PIN tries left (offline PIN) */
    void onCardHolderInputPin(boolean isOfflinePin, int pinTryCount);

    void onCertVerify(String certName, String certNo);

    void onOnlineProc();

    void onReadCardAgain();

    void onAfterFinalSelectedApp();

    /** @param retCode 0 done; -8020 cancelled; other negative values failures */
    void onFinish(int retCode, EmvProcessResultEntity result);

    void onPrompt(PromptEnum prompt);

    void onRemoveCard();
}
