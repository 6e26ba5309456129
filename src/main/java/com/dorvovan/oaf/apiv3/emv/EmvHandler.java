/*
 * Declares the terminal's EMV engine. emvProcess starts a transaction from an EmvTransDataEntity,
 * and each request made through the OnEmvProcessListener is answered by the matching
 * onSet...Response method declared here, until onFinish reports the outcome. The AID, CA key and
 * dynamic reader limit tables are loaded into the kernel through the set... methods; the AID and
 * CA key tables can also be read back, counted, cleared or trimmed one entry at a time. Reader
 * setup and TLV access through getTlv, setTlv and getTlvByTags are offered on the same object.
 */
package com.dorvovan.oaf.apiv3.emv;

import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.device.reader.ReaderTypeEnum;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;

import java.util.List;

/**
 * Runs EMV card transactions: the process asks the app for decisions through
 * OnEmvProcessListener, and the app answers with the onSet...Response calls. The kernel's AID and
 * CA public key lists are kept here too.
 */
public interface EmvHandler {
    int emvProcess(EmvTransDataEntity transData, OnEmvProcessListener listener);

    void emvProcessCancel();

    void emvProcessForceCancel();

    int initTermConfig(byte[] data);

    <T> int setAidParaList(List<T> aidList);

    int setDynamicReaderLimitList(List<DynamicReaderLimitEntity> drlList);

    int setDynamicReaderLimitListForExpressPay(List<DynamicReaderLimitEntity> drlList);

    <T> int setCAPKList(List<T> capkList);

    byte[] getTlv(byte[] tag, EmvDataSourceEnum src);

    int setTlv(byte[] tag, byte[] data);

    int getEmvCardLog(EmvChannelTypeEnum channelType, OnEmvProcessListener listener);

    int getEmvCardLoadLog(EmvChannelTypeEnum channelType, OnEmvProcessListener listener);

    int clearLog();

    int emvGetEcBalance(EmvChannelTypeEnum channelType, OnEmvProcessListener listener);

    void onSetRequestAmountResponse(String amount);

    void onSetSelAppResponse(int appIndex);

    void onSetConfirmEcSwitchResponse(boolean allow);

    void onSetConfirmCardNoResponse(boolean correct);

    void onSetCertVerifyResponse(boolean correct);

    void onSetRemoveCardResponse();

    /**
     * onlineResult brings the host's response code, auth code and field 55 data back into the
     * process after onOnlineProc.
     */
    void onSetOnlineProcResponse(int result, EmvOnlineResultEntity onlineResult);

    void onSetPinInputResponse(boolean input, boolean bypass);

    void onSetReadCardAgainResponse(boolean reread);

    void onSetAfterFinalSelectedAppResponse(boolean agree);

    void onSetPromptResponse(boolean confirmed);

    void delAllAid();

    void delAllCapk();

    boolean delOneAid(byte[] aid);

    /**
     * Picks a key by rid bytes and index, the same two values a CapkEntity holds as rid and
     * capkIdx.
     */
    boolean delOneCapk(byte[] rid, int capki);

    String getTlvByTags(String[] tagList);

    QpbocErrCodeEnum getQPBOCErrCode();

    void emvDebugLog(boolean enable);

    EmvModeEnum getEmvContactlessMode();

    boolean getSignNeed();

    int getAidListNum();

    int getCapkListNum();

    List<AidEntity> getAidList();

    List<CapkEntity> getCapkList();

    void setParamInterface(boolean isNewInterface);

    int selectAidFirst(boolean isContactless, byte aidLen, byte[] aid);

    void setPureImplOptions(byte pureImplOptions);

    int setPureKernelCapab(byte[] kernelCapab);

    int setContactAAC();

    void initReader(ReaderTypeEnum readerType);

    int initExternalReaderComm(CommInterface commInterface);

    /**
     * Opens the external reader over a serial port chosen by number, with settings from
     * SerialCfgEntity; the other overload takes a ready CommInterface instead.
     */
    int initExternalReaderComm(int port, SerialCfgEntity serialCfgEntity);
}
