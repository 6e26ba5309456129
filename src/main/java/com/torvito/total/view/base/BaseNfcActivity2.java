package com.torvito.total.view.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.text.TextUtils;

import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;

/**
 * Base of the phone home screens that read member cards with the phone's NFC. While the screen is
 * in front, a tapped card is delivered to getICCardNumber: the tag id as a number when card
 * encryption (UtilNFC.CheckisOpen) is off, else the number read from the MifareClassic card with
 * the stored key.
 */
public abstract class BaseNfcActivity2 extends BaseActivity {

    protected NfcAdapter mNfcAdapter;
    protected PendingIntent mPendingIntent;
    private boolean dispatching;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
                if (mPendingIntent == null) {
                    // The tag comes back to this same screen through onNewIntent.
                    Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                    mPendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
                }
                mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
                dispatching = true;
            }
        } catch (RuntimeException e) {
            // A device without a usable NFC service reads no cards.
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Foreground dispatch may only be switched off while the screen is still resumed.
        if (dispatching) {
            dispatching = false;
            try {
                mNfcAdapter.disableForegroundDispatch(this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        if (!UtilNFC.CheckisOpen()) {
            // The id bytes read in reverse order give the number printed on the card.
            byte[] id = tag.getId();
            long number = 0;
            for (int i = id.length - 1; i >= 0; i--) {
                number = (number << 8) | (id[i] & 0xff);
            }
            getICCardNumber(UtilNFC.getNumber(Long.toString(number)));
            return;
        }
        boolean haveMifareClassic = false;
        String[] techList = tag.getTechList();
        if (techList != null) {
            for (String tech : techList) {
                if (tech.equals(MifareClassic.class.getName())) {
                    haveMifareClassic = true;
                    break;
                }
            }
        }
        if (!haveMifareClassic) {
            ToastUtils.show("不支持MifareClassic");
            return;
        }
        String number = UtilNFC.ReadNFCInfo(UtilNFC.getCardPsw(), tag);
        if (!TextUtils.isEmpty(number) && !number.contains("秘钥错误")) {
            getICCardNumber(number);
        }
    }

    /** A member card was read; the home screens look the member up. */
    protected void getICCardNumber(String cardNum) {
    }
}
