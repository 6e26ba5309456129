// Stand-in for com.landicorp.android.eptapi.card.MifareDriver (Landi EPT API, not served).
// Never handed out here (no reader); every request fails.
package com.landicorp.android.eptapi.card;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;

public class MifareDriver extends RFDriver {
    protected MifareDriver() {
    }

    public int authBlock(int block, int keyType, byte[] key) throws RequestException {
        throw new RequestException("no contactless card reader");
    }

    public int readBlock(int block, BytesBuffer out) throws RequestException {
        throw new RequestException("no contactless card reader");
    }

    public int writeBlock(int block, byte[] data) throws RequestException {
        throw new RequestException("no contactless card reader");
    }
}
