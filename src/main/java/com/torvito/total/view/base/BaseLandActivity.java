package com.torvito.total.view.base;

/**
 * Base of the tablet (landscape) screens: the start order, paging state, loading dialogs and
 * BaseView callbacks of BaseActivity, and member cards read with NFC delivered to
 * getICCardNumber (the tablet homes search the member or post the number to the open page).
 */
public abstract class BaseLandActivity extends BaseNfcActivity2 {
}
