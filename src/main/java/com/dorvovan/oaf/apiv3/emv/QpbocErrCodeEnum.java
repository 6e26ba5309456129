package com.dorvovan.oaf.apiv3.emv;

/**
 * Error state of the last qPBOC transaction, in the order of the kernel's error codes (0 none).
 */
public enum QpbocErrCodeEnum {
    NONE,
    CARD_EXPIRED,
    CARD_IN_BLACKLIST,
    USE_CONTACT_INTERFACE,
    TRANS_DECLINED,
    OTHER_ERROR;
}
