package com.dorvovan.oaf.apiv3.device.pinpadservice;

import com.dorvovan.oaf.apiv3.device.pinpad.CalcModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.CipherModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DecryptKeyAlgorithmEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.WorkKeyTypeEnum;
import com.xinguodu.ddiinterface.Ddi;

/**
 * Writes keys that arrive encrypted under another key into the key device, which decrypts them
 * inside; the clear key never reaches the app. Each call returns 0 on success, -1 on failure.
 */
class KeyWrapper {
    /** cipher mode codes of the key driver */
    private static final byte ECB = 0;
    private static final byte CBC = 1;
    /** ioctl commands of the key driver for the two-level (seed key, GKM key, session key) scheme */
    private static final int IOCTL_BSEED_KEY = 0x30;
    private static final int IOCTL_GKM_KEY = 0x31;
    private static final int IOCTL_SESSION_KEY = 0x32;

    private static byte algorithmCode(DecryptKeyAlgorithmEnum alg, int keyLen) {
        if (alg == DecryptKeyAlgorithmEnum.SM4) {
            return 3;
        }
        return (byte) (keyLen == 8 ? 0 : keyLen == 16 ? 1 : 2);
    }

    private static int result(int ret) {
        return ret == 0 ? 0 : -1;
    }

    /** A key encryption key, decrypted by master key slot decRealIdx, into master key slot kekIdx. */
    static int wrapKek(int kekIdx, byte[] keyData, int keyLen, int decRealIdx, DecryptKeyAlgorithmEnum alg) {
        Ddi.ddi_innerkey_open();
        int ret = Ddi.ddi_innerkey_update_mk_cipher(algorithmCode(alg, keyLen), (byte) decRealIdx, (byte) kekIdx,
                ECB, null, keyData, keyLen, (byte) 0, new byte[keyLen]);
        Ddi.ddi_innerkey_close();
        return result(ret);
    }

    /** A work key, decrypted by key encryption key kekIdx, into work key slot wKeyRealIdx. */
    static int wrapWorkKey(int kekIdx, byte[] keyData, int keyLen, int wKeyRealIdx, DecryptKeyAlgorithmEnum alg) {
        Ddi.ddi_innerkey_open();
        byte[] out = new byte[16];
        int ret = Ddi.ddi_innerkey_update_wk(algorithmCode(alg, keyLen), kekIdx, wKeyRealIdx, ECB, null,
                keyData, keyLen, out, out.length);
        Ddi.ddi_innerkey_close();
        return result(ret);
    }

    static int wrapBseedKey(int decKeyIdx, int bseedKeyIdx, byte[] keyData, byte[] iv) {
        return ioctl(IOCTL_BSEED_KEY, new byte[]{(byte) decKeyIdx, (byte) bseedKeyIdx, iv == null ? ECB : CBC}, iv, keyData);
    }

    static int wrapGkmKey(int decKeyIdx, int gkmKeyIdx, byte[] keyData, byte[] iv) {
        return ioctl(IOCTL_GKM_KEY, new byte[]{(byte) decKeyIdx, (byte) gkmKeyIdx, iv == null ? ECB : CBC}, iv, keyData);
    }

    /**
     * A session key derived from the GKM key and the seed key with the KSN, then decrypted from
     * sKeyCipher into session key slot sKeyIdx; encTrackData is checked with it.
     */
    static int wrapSessionKey(int gkmKeyIdx, int baseKeyIdx, byte[] ksn, byte[] sKeyCipher, byte[] encTrackData,
                              byte[] iv, WorkKeyTypeEnum keyType, int sKeyIdx, CipherModeEnum cipherMode,
                              CalcModeEnum calcMode) {
        byte[] head = {(byte) gkmKeyIdx, (byte) baseKeyIdx, (byte) sKeyIdx, (byte) keyType.ordinal(),
                cipherMode == CipherModeEnum.CBC ? CBC : ECB, (byte) (calcMode == CalcModeEnum.DECRYPT ? 1 : 0)};
        return ioctl(IOCTL_SESSION_KEY, head, iv, ksn, sKeyCipher, encTrackData);
    }

    /** Sends the parts one after another as the ioctl's input. */
    private static int ioctl(int cmd, byte[]... parts) {
        int len = 0;
        for (byte[] p : parts) {
            len += p == null ? 0 : p.length;
        }
        byte[] in = new byte[len];
        int pos = 0;
        for (byte[] p : parts) {
            if (p != null) {
                System.arraycopy(p, 0, in, pos, p.length);
                pos += p.length;
            }
        }
        Ddi.ddi_innerkey_open();
        int ret = Ddi.ddi_innerkey_ioctl_for_java(cmd, in.length, in, new int[1], new byte[64]);
        Ddi.ddi_innerkey_close();
        return result(ret);
    }
}
