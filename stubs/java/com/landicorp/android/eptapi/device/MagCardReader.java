// Stand-in for com.landicorp.android.eptapi.device.MagCardReader (Landi EPT API, not served).
// There is no magnetic card reader here: starting a search fails with RequestException, so no
// listener is ever called; stopping a search that never started does nothing.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

public class MagCardReader {
    private static final MagCardReader INSTANCE = new MagCardReader();

    private MagCardReader() {
    }

    public static MagCardReader getInstance() {
        return INSTANCE;
    }

    public void enableTrack(int tracks) throws RequestException {
        throw new RequestException("no magnetic card reader");
    }

    public void setLRCCheckEnabled(boolean enabled) throws RequestException {
        throw new RequestException("no magnetic card reader");
    }

    public void searchCard(OnSearchListener listener) throws RequestException {
        throw new RequestException("no magnetic card reader");
    }

    public void stopSearch() throws RequestException {
    }

    public interface OnSearchListener {
        void onCardStriped(boolean[] trackValid, String[] trackDatas);

        void onFail(int error);

        void onCrash();
    }
}
