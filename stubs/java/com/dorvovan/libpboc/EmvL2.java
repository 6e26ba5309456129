// Stand-in for com.dorvovan.libpboc.EmvL2 (EMV level 2 kernel; on a device a native library, not
// served). There is no kernel here: configuration and process calls answer NO_KERNEL (-1), reads
// answer null or 0, and the listener is never called.
package com.dorvovan.libpboc;

import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;

import java.util.List;

/**
 * A single shared instance comes from getInstance. setEmvExternalDevice keeps the device in a
 * static field that no method here reads, so no APDU or offline PIN request ever reaches it. init,
 * the other setup calls that return void and every onSet...Response answer do nothing, and
 * getSignNeed always gives false.
 */
public class EmvL2 {
    public static final int NO_KERNEL = -1;

    private static final EmvL2 INSTANCE = new EmvL2();
    private static EmvSmartPosExternal externalDevice;

    private EmvL2() {
    }

    public static EmvL2 getInstance() {
        return INSTANCE;
    }

    public static void setEmvExternalDevice(EmvSmartPosExternal device) {
        externalDevice = device;
    }

    public void init() {
    }

    public void initUserSetTag() {
    }

    public void setAppId(String appId) {
    }

    public void emvDebugLog(boolean enable) {
    }

    public void setNewInterface(boolean isNewInterface) {
    }

    public void setPureImplOptions(byte options) {
    }

    public int setTerminalAttribute(byte[] data, int len) {
        return NO_KERNEL;
    }

    public int setAid(byte[] aid, int len) {
        return NO_KERNEL;
    }

    public int setCapk(byte[] capk, int len) {
        return NO_KERNEL;
    }

    public int setDrl(DynamicReaderLimit[] drl, int type) {
        return NO_KERNEL;
    }

    public int setIccConfigTLV(byte[] tag, byte[] value, int len) {
        return NO_KERNEL;
    }

    public int setPureKernelCapab(byte[] capab) {
        return NO_KERNEL;
    }

    public int setContactAAC() {
        return NO_KERNEL;
    }

    public int selectAidFirst(boolean contactless, byte aidLen, byte[] aid) {
        return NO_KERNEL;
    }

    public int delOneAid(byte[] aid, int len) {
        return NO_KERNEL;
    }

    public int delOneCapk(byte[] rid, int index) {
        return NO_KERNEL;
    }

    public void delAllAid() {
    }

    public void delAllCapk() {
    }

    public void clearLog() {
    }

    public int getAidNum() {
        return 0;
    }

    public int getCapkNum() {
        return 0;
    }

    public List<byte[]> getAidList() {
        return null;
    }

    public List<byte[]> getCapkList() {
        return null;
    }

    public byte[] getIccReadTLV(byte[] tag, boolean fromCard) {
        return null;
    }

    public List<byte[]> readEcLog(boolean contactless, byte[] logFormat) {
        return null;
    }

    public List<byte[]> readEcLoadLog(boolean contactless, byte[] logFormat) {
        return null;
    }

    /** Index into the caller's error list; 0 is the first entry. */
    public int getQPBOCErrCode() {
        return 0;
    }

    public int getEmvContectLessMode() {
        return 0;
    }

    public boolean getSignNeed() {
        return false;
    }

    public int emvProcessFlow1(EmvTransData transData, OnEmvL2Listener listener) {
        return NO_KERNEL;
    }

    public int emvProcessFlow2(byte onlineResult, byte[] authRespCode, byte[] authCode, byte[] field55) {
        return NO_KERNEL;
    }

    public void onSetRequestAmountResponse(String amount) {
    }

    public void onSetSelAppResponse(int index) {
    }

    public void onSetConfirmEcSwitchResponse(boolean allow) {
    }

    public void onSetConfirmCardNoResponse(boolean correct) {
    }

    public void onSetPinInputResponse(boolean input, boolean bypass) {
    }

    public void onSetCertVerifyResponse(boolean correct) {
    }

    public void onSetReadCardAgainResponse(boolean reread) {
    }

    public void onSetAfterFinalSelectedAppResponse(boolean goOn) {
    }

    public void onSetPromptResponse(boolean confirmed) {
    }

    public void onSetRemoveCardResponse() {
    }

    public interface OnEmvL2Listener {
        void onRequestAmount();

        void onSelApp(AppInfo appInfo);

        void onConfirmEcSwitch();

        void onConfirmCardNo(ConfirmCardNoInfo cardNoInfo);

        void onCardHolderInputPin(InputPwdInfo pinInputInfo);

        void onCertVerify(CerInfo cerInfo);

        void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo);

        void onAfterFinalSelectedApp();

        void onPrompt(int promptCode);

        void onRemoveCard();
    }

    /** Card reader outside the kernel (an external reader), used for APDUs and offline PIN. */
    public interface EmvSmartPosExternal {
        int smartPosApdu(byte[] apduIn, int apduInLen, byte[] apduOut, int[] apduOutLen);

        int offlinePin(byte[] tlv, int iDoff);
    }
}
