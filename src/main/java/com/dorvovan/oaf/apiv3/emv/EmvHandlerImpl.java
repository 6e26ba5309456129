/*
 * Drives an EMV card transaction through the EmvL2 kernel on one dedicated handler thread and
 * turns the kernel's callbacks into events for an OnEmvProcessListener. A flow starts in
 * emvProcess, getEmvCardLog, getEmvCardLoadLog or emvGetEcBalance. It powers the card slot, runs
 * emvProcessFlow1 and maps the kernel code through mapResultCode. A mapped -8019 asks the caller
 * to go online, and onSetOnlineProcResponse then finishes with emvProcessFlow2. Between these
 * steps the caller answers each kernel request through the matching onSet...Response method, while
 * the fields cancelled, lastEvent, isPicc and the QPS settings carry state between flow, callbacks
 * and cancel methods.
 */
package com.dorvovan.oaf.apiv3.emv;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.FileUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.libpboc.DynamicReaderLimit;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.libpboc.EmvTransData;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CandidateAppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.oaf.apiv3.card.handler.CardSlotStateManager;
import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.ReaderTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.ReaderController;
import com.dorvovan.oaf.apiv3.device.reader.CardDataParser;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述:emv处理实现
 */
class EmvHandlerImpl implements EmvHandler {

    private final String logTag = "EmvService";
    /**
     * Kernel singleton obtained in the private constructor; every kernel call in this class goes
     * through it.
     */
    private EmvL2 emvL2;
    /**
     * Listener of the flow in progress. Each flow's runnable sets it on the handler thread, and
     * emvProcessForceCancel clears it so later events reach no one.
     */
    private OnEmvProcessListener listener;
    /**
     * Set by the public constructor after this(); initReader and initExternalReaderComm pass it
     * when opening an external reader.
     */
    private Context context;
    /**
     * Shared reader controller, used instead of the Ddi calls when readerType names an external
     * reader.
     */
    private ReaderController readerDevice = ReaderController.getInstance();
    /**
     * Set only by initReader. While it is null, activateCard and deactivateCard take the built-in
     * Ddi paths, so initReader has to run before a flow that uses an external reader.
     */
    private ReaderTypeEnum readerType;

    /**
     * Delivers one event to the listener and records it in lastEvent, so the cancel methods know
     * which kernel request is open. When cancelled is set, no event is delivered. Instead the
     * kernel's user-set tags are reset on the handler thread, the listener gets onFinish(-8020,
     * null) if present, the card is powered off, and the labeled break skips the rest. Callers
     * pass either the listener field or the listener captured in their runnable.
     */
    private void dispatchEvent(final EmvEvent event, final OnEmvProcessListener listener) {
        entrance:
        {
            // Checked before the null-listener test, so a cancelled flow is still powered down
            // after emvProcessForceCancel has cleared the listener.
            if (cancelled) {
                // Posted rather than called directly. When dispatchEvent already runs on the
                // handler thread, the reset runs after the current task has finished.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        emvL2.initUserSetTag();
                    }
                });
                if (listener != null) {
                    listener.onFinish(-8020, null);
                }
                deactivateCard();
                break entrance;
            }

            if (listener == null) {
                return;
            }

            LocalEvent localEvent = event.event;
            // Stored before the switch; emvProcessCancel and emvProcessForceCancel read it to
            // answer the pending request with a refusal.
            lastEvent = event.event;

            switch (localEvent) {
                case REQUEST_AMOUNT:
                    listener.onRequestAmount();
                    break;

                case SELECT_APP:
                    listener.onSelApp(event.appNames, event.candidates, event.firstSelect);
                    break;

                case CONFIRM_EC_SWITCH:
                    listener.onConfirmEcSwitch();
                    break;

                case CONFIRM_CARD_NO:
                    listener.onConfirmCardNo(event.cardInfo);
                    break;

                case REQUEST_INPUT_PIN:
                    listener.onCardHolderInputPin(event.offlinePin, event.pinTryCount);
                    break;

                case CONFIRM_CERT:
                    listener.onCertVerify(event.cerName, event.cerNo);
                    break;
                case REQUEST_ONLINE:
                    listener.onOnlineProc();
                    break;

                case READ_CARD_AGAIN:
                    // The card is powered off before the listener is asked to present it again;
                    // onSetReadCardAgainResponse powers it on again before it answers the kernel.
                    deactivateCard();
                    listener.onReadCardAgain();
                    break;

                case AFTER_FINAL_SELECTED_APP:
                    listener.onAfterFinalSelectedApp();
                    break;

                // Final event of a flow. User-set tags are reset and the slot is powered off
                // before onFinish, and for an OUTER_MPOS reader the card search is cancelled
                // afterwards.
                case PROCESS_FINISH:
                    emvL2.initUserSetTag();
                    deactivateCard();
                    listener.onFinish(event.resultCode, event.result);
                    if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                        readerDevice.cancelSearch();
                    }
                    break;

                case PROMPT:
                    // Kernel prompt codes 0 to 3 map to a PromptEnum value; any other code reaches
                    // onPrompt as null.
                    PromptEnum promptEnum = null;
                    switch (event.promptCode) {
                        case 0:
                            promptEnum = PromptEnum.APP_SELECTION_IS_NOT_ACCEPTED;
                            break;

                        case 1:
                            promptEnum = PromptEnum.OFFLINE_PIN_INCORRECT;
                            break;

                        case 2:
                            promptEnum = PromptEnum.OFFLINE_PIN_CORRECT;
                            break;

                        case 3:
                            promptEnum = PromptEnum.OFFLINE_PIN_INCORRECT_TRY_AGAIN;
                            break;

                        default:
                            break;
                    }
                    listener.onPrompt(promptEnum);
                    break;

                case REMOVE_CARD:
                    listener.onRemoveCard();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Returns the kernel's value for tag 0x57 as uppercase hex, or null when the kernel holds no
     * value. onConfirmCardNo passes the result to CardDataParser for the service code and expiry.
     */
    private String getTrack2() {
        String track2 = null;
        final byte[] tag = {(byte) 0x57};
        byte[] bTrack2 = null;
        bTrack2 = getTlv(tag, EmvDataSourceEnum.FROM_KERNEL);
        if (bTrack2 != null) {
            track2 = ByteUtils.byteArray2HexString(bTrack2).toUpperCase();
            if (track2.endsWith("")) {
                track2 = track2.substring(0, track2.length() - 1);
            }

        }
        return track2;
    }

    /**
     * Converts the getTlv result to uppercase hex, and passes a null result on as null.
     */
    private String getAllTlvHex() {
        final byte[] tag = {};
        byte[] tlv = null;
        tlv = getTlv(tag, EmvDataSourceEnum.FROM_KERNEL);
        if (null == tlv) {
            return null;
        }
        return ByteUtils.byteArray2HexString(tlv).toUpperCase();
    }

    /**
     * Powers the slot chosen by isPicc only when CardSlotStateManager reports it unpowered, and
     * records the slot as powered on success. An already powered slot leaves ret at 0, so the
     * method reports success without touching the card. OUTER_MPOS readers go through
     * readerDevice, and every other reader type, including null, uses the Ddi calls. Callers treat
     * false as result -8014.
     */
    private boolean activateCard() {
        int ret = 0;
        if (isPicc) {
            if (!CardSlotStateManager.getInstance().isSlotPowered(CardSlotTypeEnum.RF)) {
                LogUtils.debug("卡片未激活，自动激活");
                if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                    ret = readerDevice.activateCard();
                } else {
                    ret = Ddi.ddi_rf_activate();
                }

                LogUtils.debug("", ret != 0 ? "" : "");

                if (ret == 0) {
                    // The powered flag is set only on a zero return, so a failed activation is
                    // tried again by the next call.
                    CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, true);
                }
            } else {
                LogUtils.debug("");
            }

        } else {
            if (!CardSlotStateManager.getInstance().isSlotPowered(CardSlotTypeEnum.ICC1)) {
                LogUtils.debug("卡片未上电，自动上电");
                // Buffer for the power-on call to fill; it is not read afterwards.
                byte[] atr = new byte[64];
                if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                    ret = readerDevice.powerOnCard(10, atr);
                } else {
                    ret = Ddi.ddi_iccpsam_poweron(0, atr);
                }

                LogUtils.debug("", ret != 0 ? "" : "");
                if (ret == 0) {
                    CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.ICC1, true);
                }
            }
        }

        return ret == 0;
    }

    /**
     * Powers off the slot chosen by isPicc and always marks it unpowered in CardSlotStateManager,
     * whatever the power-off calls return. The contactless path uses readerDevice for both
     * external reader types, while the contact path uses it only for OUTER_MPOS. Otherwise the Ddi
     * calls run in the order shown.
     */
    private void deactivateCard() {
        if (isPicc) {
            LogUtils.debug("");
            if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                readerDevice.powerOffCard();
            } else {
                Ddi.ddi_rf_remove();
                Ddi.ddi_rf_poweroff();
                Ddi.ddi_rf_close();
            }
            CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, false);
        } else {
            if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                readerDevice.powerOffCard();
            } else {
                Ddi.ddi_iccpsam_poweroff(0);
                Ddi.ddi_iccpsam_close(0);
            }
            CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.ICC1, false);
        }
    }

    /**
     * Event kinds passed from the kernel callbacks and flow runnables to dispatchEvent; lastEvent
     * holds the latest one.
     */
    enum LocalEvent {
        REQUEST_AMOUNT, SELECT_APP, CONFIRM_EC_SWITCH, CONFIRM_CARD_NO, REQUEST_INPUT_PIN, CONFIRM_CERT, REQUEST_ONLINE, READ_CARD_AGAIN, AFTER_FINAL_SELECTED_APP, PROCESS_FINISH, PROMPT, REMOVE_CARD
    }

    /**
     * Bound to the EmvThread looper. Flows, initTermConfig and onSetOnlineProcResponse post to it,
     * so their tasks run one at a time in posting order.
     */
    private Handler handler;
    /**
     * True for a contactless flow. It selects the RF slot in activateCard and deactivateCard and
     * gates canSkipCvm.
     */
    private boolean isPicc;
    /**
     * Copied from the transaction data; emvProcess passes it to mapResultCode as the triedEc
     * argument.
     */
    private boolean supportEc;
    /**
     * Twelve-digit zero-padded amount, set by toNativeTransData or onSetRequestAmountResponse and
     * compared with the QPS limit in canSkipCvm.
     */
    private String transAmount;
    /**
     * Set by both cancel methods and cleared at the start of each flow. The kernel callbacks and
     * dispatchEvent check it to refuse requests and finish with -8020.
     */
    private boolean cancelled;


    // Emv事件
    private class EmvEvent {
        /**
         * Kind of event; dispatchEvent switches on it. The other fields are payload, and only
         * those belonging to this kind are filled; the rest keep Java defaults.
         */
        LocalEvent event;
        boolean firstSelect;
        List<CandidateAppInfoEntity> candidates;
        List<String> appNames;
        CardInfoEntity cardInfo;
        byte mode;
        EmvProcessResultEntity result;
        int resultCode;
        String cerName;
        String cerNo;
        /**
         * Raw kernel prompt code, mapped to a PromptEnum in dispatchEvent.
         */
        int promptCode;
        /**
         * True when the kernel's ICC encrypt way is 0; any other value gives false.
         */
        boolean offlinePin;
        int pinTryCount;
    }

    /**
     * Runs the private constructor first, so kernel init is queued on the handler before setAppId.
     * An empty or null appId throws IllegalArgumentException before anything else is posted. An
     * appId containing a path separator is used unchanged as the parameter path. Otherwise the
     * path is a folder under the app's files directory, and a matching folder on external storage
     * is moved there first.
     */
    EmvHandlerImpl(Context context, final String appId) {
        this();

        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId can not be empty");
        }

        this.context = context;

        // 设置应用ID
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    String path = context.getFilesDir().getAbsolutePath() + File.separator + "" + File.separator + "common" + File.separator;
                    EmvHandlerImpl.this.emvL2.setAppId(path);
                    LogUtils.debug("emv param path {}", path);
                } else {
                    // A value containing a separator counts as a complete path and goes to the
                    // kernel unchanged.
                    if (appId.contains(File.separator)) {
                        EmvHandlerImpl.this.emvL2.setAppId(appId);
                        LogUtils.debug("emv param path {}", appId);
                    } else {
                        String path = context.getFilesDir().getAbsolutePath() + File.separator + "" + File.separator + appId + File.separator;
                        String sdcardPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "" + File.separator + appId + File.separator;
                        // Parameters already on external storage are moved into internal storage
                        // before the kernel is pointed at the internal path.
                        if (FileUtils.isFileExists(sdcardPath)) {
                            FileUtils.moveDir(sdcardPath, path);
                        }
                        EmvHandlerImpl.this.emvL2.setAppId(path);
                        LogUtils.debug("emv param path {}", path);
                    }
                }
            }
        });
    }

    /**
     * Obtains the kernel singleton, starts EmvThread at urgent-audio priority and queues
     * emvL2.init() as the first task on its looper, so every later post runs after kernel init.
     */
    private EmvHandlerImpl() {
        emvL2 = EmvL2.getInstance();
        LogUtils.error("EmvHandlerImpl Init");
        final HandlerThread handlerThread = new HandlerThread("EmvThread", Process.THREAD_PRIORITY_URGENT_AUDIO);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                emvL2.init();
            }
        });
    }

    /**
     * Left-pads str with padChar up to len characters. Strings already that long come back
     * unchanged and uncut, and null is padded from empty. Example: padLeft("123", 8, '0') gives
     * "00000123", and padLeft(null, 3, '0') gives "000".
     */
    private String padLeft(String str, int len, char padChar) {
        if (str != null && str.length() >= len) {
            return str;
        } else {
            StringBuilder buf = new StringBuilder(str == null ? "" : str);
            while (buf.length() < len) {
                buf.insert(0, padChar);
            }
            return buf.toString();
        }
    }

    /**
     * Copies the API transaction entity into the kernel's EmvTransData, formatting each field to
     * the fixed width the kernel struct takes; fields absent or empty in the entity keep the
     * struct's defaults. It also sets transAmount and the QPS flag and limit on this instance for
     * later use by canSkipCvm.
     */
    private EmvTransData toNativeTransData(EmvTransDataEntity data) {
        EmvTransData emvTransData = new EmvTransData();

        if (data.getAlgType() != null) {
            // RSA maps to 0, and any other non-null algorithm maps to 1.
            emvTransData.algType = (byte) (EmvAlgorithmTypeEnum.RSA.equals(data.getAlgType()) ? 0 : 1);
        }

        if (data.getProcType() != null) {
            // FULL, SIMPLE and QPASS map to 0, 1 and 2; any other flow value falls back to 0.
            switch (data.getProcType()) {
                case FULL:
                    emvTransData.procType = 0;
                    break;
                case SIMPLE:
                    emvTransData.procType = 1;
                    break;
                case QPASS:
                    emvTransData.procType = 2;
                    break;
                default:
                    emvTransData.procType = 0;
                    break;
            }
        }

        if (!TextUtils.isEmpty(data.getTraceNo())) {
            // Padded to eight hex digits and packed into four bytes. For example, trace "123"
            // becomes "00000123", which gives bytes 00 00 01 23.
            emvTransData.traceNo = ByteUtils.hexString2ByteArray(padLeft(data.getTraceNo(), 8, '0'));
        }

        if (!TextUtils.isEmpty(data.getTransAmt())) {
            // Amounts go to the kernel as twelve ASCII digits, for example "100" becomes
            // "000000000100"; the same padded string is kept in transAmount.
            emvTransData.transAmt = padLeft(data.getTransAmt(), 12, '0').getBytes();
            this.transAmount = padLeft(data.getTransAmt(), 12, '0');
        }

        if (!TextUtils.isEmpty(data.getCashbackAmt())) {
            emvTransData.cashbackAmt = padLeft(data.getCashbackAmt(), 12, '0').getBytes();
        }

        if (!TextUtils.isEmpty(data.getTransDate())) {
            // Six hex digits packed into three bytes; shorter strings are zero-padded on the left
            // first.
            emvTransData.transDate = ByteUtils.hexString2ByteArray(padLeft(data.getTransDate(), 6, '0'));
        }

        if (!TextUtils.isEmpty(data.getTransTime())) {
            emvTransData.transTime = ByteUtils.hexString2ByteArray(padLeft(data.getTransTime(), 6, '0'));
        }

        if (null != data.getMerName()) {
            // Merchant name bytes are cut to at most 40, and shorter names are copied whole.
            int len = Math.min(data.getMerName().length, 40);
            emvTransData.merName = Arrays.copyOfRange(data.getMerName(), 0, len);
        }

        if (!TextUtils.isEmpty(data.getMerId())) {
            // Merchant ID is padded to 15 ASCII characters and terminal ID to 8; longer values
            // pass through uncut.
            emvTransData.merId = padLeft(data.getMerId(), 15, '0').getBytes();
        }

        if (!TextUtils.isEmpty(data.getTermId())) {
            emvTransData.termId = padLeft(data.getTermId(), 8, '0').getBytes();
        }
        emvTransData.b9C = data.getB9C();

        // Each boolean option becomes a byte of 1 or 0.
        emvTransData.isSupportEC = (byte) (data.isSupportEC() ? 1 : 0);

        // The enum ordinal is the value sent, so reordering EmvChannelTypeEnum changes it. The log
        // and balance flows build this byte differently: 0 for FROM_ICC and 1 otherwise.
        emvTransData.channelType = (byte) data.getChannelType().ordinal();
        emvTransData.isForceOnline = (byte) (data.isForceOnline() ? 1 : 0);

        emvTransData.isDefaultEC = (byte) (data.isDefaultEC() ? 1 : 0);
        emvTransData.isSupportCDCVM = (byte) (data.isSupportCDCVM() ? 1 : 0);
        emvTransData.isSupportQpassFreePwd = (byte) (data.isSupportQpassFreePwd() ? 1 : 0);

        // Stays -1 when the entity gives no type array. A present array, even an empty one, resets
        // it to 0 before the bits are OR-ed in.
        emvTransData.supportQpassTypes = -1;
        emvTransData.isQpbocForGlobal = (byte) (data.isQpbocForGlobal ? 1 : 0);
        QpassEnum[] types = data.getQpassSupport();
        if (types != null) {
            emvTransData.supportQpassTypes = 0;
            // Each listed type sets one bit from 0x01 to 0x20, and duplicates change nothing. For
            // example, the 0x01 and 0x08 cases together give 0x09.
            for (QpassEnum type : types) {
                switch (type) {
                    case QPBOC:
                        emvTransData.supportQpassTypes |= 0x01;
                        break;
                    case PAYWAVE:
                        emvTransData.supportQpassTypes |= 0x02;
                        break;
                    case PAYPASS:
                        emvTransData.supportQpassTypes |= 0x04;
                        break;
                    case AMEX:
                        emvTransData.supportQpassTypes |= 0x08;
                        break;
                    case DISCOVER:
                        emvTransData.supportQpassTypes |= 0x10;
                        break;
                    case JCB:
                        emvTransData.supportQpassTypes |= 0x20;
                        break;
                    default:
                        break;
                }
            }
        }

        emvTransData.isSupportMasterContactQPS = (byte) (data.isSupportMasterContactQPS ? 1 : 0);
        emvTransData.isSupportVisaContactQPS = (byte) (data.isSupportVisaContactQPS ? 1 : 0);
        emvTransData.isContactlessForceSelApp = (byte) (data.isContactlessForceSelApp ? 1 : 0);
        if (!TextUtils.isEmpty(data.getMasterContactNoCvmLimit())) {
            emvTransData.masterContactNoCvmLimit = padLeft(data.getMasterContactNoCvmLimit(), 12, '0').getBytes();
        }
        if (!TextUtils.isEmpty(data.getVisaContactNoCvmLimit())) {
            emvTransData.visaContactNoCvmLimit = padLeft(data.getVisaContactNoCvmLimit(), 12, '0').getBytes();
        }

        // These QPS settings live on this instance rather than in the struct, and canSkipCvm reads
        // them during PIN callbacks. The limit keeps its reset value of twelve zeros when the
        // entity gives none.
        mIsSupportUnionPayConactlessQps = data.isSupportUnionPayConactlessQps();
        if (!TextUtils.isEmpty(data.getUnionPayConactlessQpsLimit())) {
            mUnionPayConactlessQpsLimit = padLeft(data.getUnionPayConactlessQpsLimit(), 12, '0');
        }

        return emvTransData;
    }

    /**
     * Callback adapter passed to every emvProcessFlow1 call. Each callback checks cancelled first.
     * If it is set, the callback answers the kernel at once with a refusal (false, -1 or null) and
     * does not involve the listener. Otherwise it wraps the request in an EmvEvent for
     * dispatchEvent, and the listener's answer returns through the matching onSet...Response
     * method.
     */
    private EmvL2.OnEmvL2Listener l2Listener = new EmvL2.OnEmvL2Listener() {

        @Override
        public void onRequestAmount() {
            LogUtils.info("call onRequestAmount");
            if (cancelled) {
                // A null amount is the answer sent to the kernel while cancelled.
                emvL2.onSetRequestAmountResponse(null);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.REQUEST_AMOUNT;
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onSelApp(final AppInfo appInfo) {
            LogUtils.info("");
            if (cancelled) {
                // -1 is sent as the application index to refuse selection.
                emvL2.onSetSelAppResponse(-1);
            } else {
                // Kernel candidate records are copied field by field into API entities, keeping
                // the kernel's order.
                List<CandidateAppInfoEntity> candidates = new ArrayList<CandidateAppInfoEntity>();

                for (CandidateAppInfo cand : appInfo.getAppInfoList()) {
                    CandidateAppInfoEntity tmp = new CandidateAppInfoEntity();
                    tmp.aid = cand.getAid();
                    tmp.icti = cand.getIcti();
                    tmp.langPrefer = cand.getLangPrefer();
                    tmp.priority = cand.getPriority();
                    tmp.preferName = cand.getPreferName();
                    candidates.add(tmp);
                }

                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.SELECT_APP;
                newEvent.appNames = appInfo.getAppNameList();
                newEvent.candidates = candidates;
                newEvent.firstSelect = appInfo.isFirstSelect();
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onConfirmEcSwitch() {
            LogUtils.info("call onConfirmEcSwitch");
            if (cancelled) {
                emvL2.onSetConfirmEcSwitchResponse(false);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.CONFIRM_EC_SWITCH;
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onConfirmCardNo(ConfirmCardNoInfo cardNoInfo) {
            LogUtils.info("call onConfirmCardNo");
            if (cancelled) {
                emvL2.onSetConfirmCardNoResponse(false);
            } else {
                // CardInfoEntity's fields are written through reflection, and each is made
                // accessible only around its own set call. If a field lookup or set throws, the
                // stack trace is printed and no CONFIRM_CARD_NO event is dispatched.
                try {
                    CardInfoEntity cardInfo = new CardInfoEntity();

                    Field cardNo = CardInfoEntity.class.getDeclaredField("cardNo");
                    cardNo.setAccessible(true);
                    cardNo.set(cardInfo, cardNoInfo.getCardNo());
                    cardNo.setAccessible(false);

                    String track2 = getTrack2();
                    Field track2Equivalent = CardInfoEntity.class.getDeclaredField("");
                    track2Equivalent.setAccessible(true);
                    track2Equivalent.set(cardInfo, track2);
                    track2Equivalent.setAccessible(false);

                    Field allTlvHex = CardInfoEntity.class.getDeclaredField("");
                    allTlvHex.setAccessible(true);
                    allTlvHex.set(cardInfo, getAllTlvHex());
                    allTlvHex.setAccessible(false);

                    Field serviceCode = CardInfoEntity.class.getDeclaredField("serviceCode");
                    serviceCode.setAccessible(true);
                    // Service code and expiry are parsed from the track2 string read above, so
                    // they follow whatever getTrack2 returned, including null.
                    serviceCode.set(cardInfo, CardDataParser.getServiceCode(track2));
                    serviceCode.setAccessible(false);

                    Field expiredDate = CardInfoEntity.class.getDeclaredField("expiredDate");
                    expiredDate.setAccessible(true);
                    expiredDate.set(cardInfo, CardDataParser.getExpiredDate(track2));
                    expiredDate.setAccessible(false);

                    Field hasPin = CardInfoEntity.class.getDeclaredField("");
                    hasPin.setAccessible(true);
                    hasPin.set(cardInfo, true);
                    hasPin.setAccessible(false);

                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.CONFIRM_CARD_NO;
                    newEvent.cardInfo = cardInfo;
                    dispatchEvent(newEvent, listener);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onCardHolderInputPin(InputPwdInfo pinInputInfo) {
            LogUtils.info("call onCardHolderInputPin");
            if (cancelled) {
                emvL2.onSetPinInputResponse(false, false);
            } else {
                // When canSkipCvm allows it, the kernel gets (true, true) directly and the
                // listener never sees a PIN request.
                if (canSkipCvm()) {
                    emvL2.onSetPinInputResponse(true, true);
                } else {

                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.REQUEST_INPUT_PIN;
                    // An ICC encrypt way of 0 reaches the listener as offlinePin true; any other
                    // value gives false.
                    newEvent.offlinePin = pinInputInfo.getIccEncryptWay() == 0;
                    newEvent.pinTryCount = pinInputInfo.getPinTryCount();
                    dispatchEvent(newEvent, listener);
                }
            }
        }

        @Override
        public void onCertVerify(CerInfo cerInfo) {
            LogUtils.info("call onCertVerify");
            if (cancelled) {
                emvL2.onSetCertVerifyResponse(false);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.CONFIRM_CERT;
                newEvent.cerName = cerInfo.getCerName();
                newEvent.cerNo = cerInfo.getCerNo();
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo) {
            LogUtils.info("call onReadCardAgain");
            if (cancelled) {
                emvL2.onSetReadCardAgainResponse(false);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.READ_CARD_AGAIN;
                newEvent.mode = readCardAgainInfo.getMode();
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onAfterFinalSelectedApp() {
            LogUtils.info("call onAfterFinalSelectedApp");
            if (cancelled) {
                emvL2.onSetAfterFinalSelectedAppResponse(false);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.AFTER_FINAL_SELECTED_APP;
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onPrompt(int promptCode) {
            LogUtils.info("call onPrompt");
            if (cancelled) {
                emvL2.onSetPromptResponse(false);
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.PROMPT;
                newEvent.promptCode = promptCode;
                dispatchEvent(newEvent, listener);
            }
        }

        @Override
        public void onRemoveCard() {
            LogUtils.info("call onRemoveCard");
            if (cancelled) {
                // While cancelled, the remove-card request is acknowledged without notifying the
                // listener.
                emvL2.onSetRemoveCardResponse();
            } else {
                EmvEvent newEvent = new EmvEvent();
                newEvent.event = LocalEvent.REMOVE_CARD;
                dispatchEvent(newEvent, listener);
            }
        }

    };

    /**
     * Starts a full card transaction asynchronously. A null listener or null data returns -2 at
     * once. Otherwise the flow is posted to the handler thread and 0 is returned, with every
     * outcome delivered through the listener. lastEvent is cleared on the caller's thread before
     * the post.
     */
    @Override
    public int emvProcess(final EmvTransDataEntity transData, final OnEmvProcessListener listener) {
        LogUtils.info("call emvProcess");
        if ((listener == null) || (transData == null)) {
            return -2;
        }

        lastEvent = null;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Per-flow state is reset on the handler thread before the card is touched, so a
                // cancel from an earlier flow does not carry over. QPS values return to their
                // defaults until toNativeTransData sets them.
                EmvHandlerImpl.this.listener = listener;
                cancelled = false;
                mIsSupportUnionPayConactlessQps = false;
                mUnionPayConactlessQpsLimit = "000000000000";

                isPicc = (transData.getChannelType() == EmvChannelTypeEnum.FROM_PICC);
                supportEc = transData.isSupportEC();
                // Passed to mapResultCode as its contactLess argument.
                boolean qPass = (transData.getProcType() == EmvTransFlowEnum.QPASS);

                // A card that cannot be powered ends the flow with -8014, and the kernel is never
                // called.
                if (!activateCard()) {
                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.PROCESS_FINISH;
                    newEvent.resultCode = -8014;
                    newEvent.result = null;
                    dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                } else {
                    if (EmvChannelTypeEnum.FROM_ICC.equals(transData.getChannelType())) {
                        // For contact cards the Ddi system timeout is 120000 while the kernel
                        // stage runs, and it is set to 30 * 1000 once the stage returns.
                        Ddi.ddi_sys_set_timeout(120000);
                    }

                    if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                        Map<Integer, String> text = new HashMap<>();
                        text.put(0x03, "");
                        readerDevice.showOnLcd(text, 0);
                    }
                    // The first kernel stage takes l2Listener for its requests; its return code is
                    // mapped below.
                    int ret = emvL2.emvProcessFlow1(toNativeTransData(transData), l2Listener);

                    EmvEvent newEvent;

                    if (EmvChannelTypeEnum.FROM_ICC.equals(transData.getChannelType())) {
                        Ddi.ddi_sys_set_timeout(30 * 1000);
                    }

                    // After mapping, -8019 dispatches REQUEST_ONLINE, and the flow ends only when
                    // onSetOnlineProcResponse runs emvProcessFlow2. Every other mapped code,
                    // including 0, finishes the flow with that code and no result entity.
                    ret = mapResultCode(ret, supportEc, qPass);
                    if (ret == -8019) {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.REQUEST_ONLINE;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = ret;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                }
            }
        });

        return 0;
    }

    /**
     * Last event dispatched in the current flow. emvProcess clears it, so a cancel before the
     * first event only sets cancelled.
     */
    private LocalEvent lastEvent = null;

    /**
     * Sets cancelled and answers the request named by lastEvent with a refusal. Later callbacks
     * see cancelled and refuse as well. For REQUEST_ONLINE, the second kernel stage runs here on
     * the caller's thread with flag 0 and no response data. Because cancelled is already set,
     * dispatchEvent then reports -8020 rather than the mapped code.
     */
    @Override
    public void emvProcessCancel() {
        LogUtils.info("call emvProcessCancel");
        cancelled = true;

        if (lastEvent == null) {
            return;
        }

        switch (lastEvent) {
            case REQUEST_INPUT_PIN:
                emvL2.onSetPinInputResponse(false, false);
                break;

            case CONFIRM_CERT:
                emvL2.onSetCertVerifyResponse(false);
                break;

            case CONFIRM_CARD_NO:
                emvL2.onSetConfirmCardNoResponse(false);
                break;

            case CONFIRM_EC_SWITCH:
                emvL2.onSetConfirmEcSwitchResponse(false);
                break;

            case REQUEST_AMOUNT:
                emvL2.onSetRequestAmountResponse(null);
                break;

            case SELECT_APP:
                emvL2.onSetSelAppResponse(-1);
                break;

            case REMOVE_CARD:
                emvL2.onSetRemoveCardResponse();
                break;

            case READ_CARD_AGAIN:
                emvL2.onSetReadCardAgainResponse(false);
                break;

            case REQUEST_ONLINE:
                int ret = emvL2.emvProcessFlow2((byte) 0, null, null, null);
                ret = mapResultCode(ret, false, false);

                EmvEvent newEvent = new EmvEvent();
                newEvent.resultCode = ret;
                newEvent.result = null;
                dispatchEvent(newEvent, listener);
                break;

            case PROMPT:
                emvL2.onSetPromptResponse(false);
                break;

            default:
                break;
        }
    }

    /**
     * Sends the same refusals as emvProcessCancel but has no REQUEST_ONLINE case, and clears the
     * listener field afterwards. With no listener, dispatchEvent still powers the card off on the
     * cancelled path but calls no onFinish.
     */
    @Override
    public void emvProcessForceCancel() {
        LogUtils.info("call emvProcessForceCancel");
        cancelled = true;

        if (lastEvent == null) {
            return;
        }

        switch (lastEvent) {
            case REQUEST_INPUT_PIN:
                emvL2.onSetPinInputResponse(false, false);
                break;

            case CONFIRM_CERT:
                emvL2.onSetCertVerifyResponse(false);
                break;

            case CONFIRM_CARD_NO:
                emvL2.onSetConfirmCardNoResponse(false);
                break;

            case CONFIRM_EC_SWITCH:
                emvL2.onSetConfirmEcSwitchResponse(false);
                break;

            case REQUEST_AMOUNT:
                emvL2.onSetRequestAmountResponse(null);
                break;

            case SELECT_APP:
                emvL2.onSetSelAppResponse(-1);
                break;

            case REMOVE_CARD:
                emvL2.onSetRemoveCardResponse();
                break;

            case READ_CARD_AGAIN:
                emvL2.onSetReadCardAgainResponse(false);
                break;

            case PROMPT:
                emvL2.onSetPromptResponse(false);
                break;

            default:
                break;
        }

        listener = null;
    }

    /**
     * Posts the terminal attribute bytes to the kernel on the handler thread. It returns -2 for
     * null data and otherwise 0 before the kernel has run the call, so the kernel's outcome is not
     * reported.
     */
    @Override
    public int initTermConfig(final byte[] data) {
        LogUtils.info("call initTermConfig");
        if (null == data) {
            return -2;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                emvL2.setTerminalAttribute(data, data.length);
            }
        });

        return 0;
    }

    /**
     * Loads AIDs into the kernel one at a time. A null or empty list, or any entry of an
     * unsupported type, returns -2. A kernel result other than 1 returns -1. Both failures stop at
     * that entry and leave the earlier entries loaded.
     */
    @Override
    public synchronized <T> int setAidParaList(List<T> aidList) {
        LogUtils.info("call setAidParaList");
        int ret;
        if ((null == aidList) || (aidList.size() == 0)) {
            return -2;
        }

        for (T aid : aidList) {
            byte[] bAid = null;

            // The type is checked per element, so one list can mix raw bytes, AidEntity objects
            // and hex strings.
            if (aid instanceof byte[]) {
                bAid = (byte[]) aid;
            } else if (aid instanceof AidEntity) {
                bAid = ByteUtils.hexString2ByteArray(encodeAid((AidEntity) aid));
            } else if (aid instanceof String) {
                bAid = ByteUtils.hexString2ByteArray((String) aid);
            } else {
                return -2;
            }

            ret = emvL2.setAid(bAid, bAid.length);
            if (ret != 1) {
                return -1;
            }
        }

        return 0;
    }

    /**
     * Builds the kernel's AID record as uppercase hex. Each AidEntity field is wrapped as one TLV
     * by TlvUtils.getTLVData, and the pieces are joined in a fixed order that parseAid reads back.
     * Single-byte fields are cast to byte, so values above 255 keep only their low eight bits.
     */
    private String encodeAid(AidEntity aid) {
        String aidStr = "";
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getAid())));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) aid.getAsi()}));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getAppVerNum())));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getTacDefault())));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getTacOnline())));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getTacDenial())));
        // Floor limit and threshold become eight hex digits, that is four bytes; for example, a
        // floor limit of 5000 gives "00001388".
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int) aid.getFloorLimit()), 8, '0'))));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int) aid.getThreshold()), 8, '0'))));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) aid.getMaxTargetPercent()}));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) aid.getTargetPercent()}));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(aid.getDDOL())));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) aid.getOnlinePinCap()}));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "", aid.getTransLimit()))));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "", aid.getContactlessCvmLimit()))));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "", aid.getContactlessTransLimit()))));
        aidStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.ENGLISH, "", aid.getContactlessFloorLimit()))));
        aidStr = aidStr.toUpperCase();

        return aidStr;
    }

    /**
     * Converts each DynamicReaderLimitEntity into a kernel DynamicReaderLimit and hands the whole
     * array to setDrl with mode 1. A kernel result of 1 becomes 0 and anything else -1; a null or
     * empty list returns -2.
     */
    @Override
    public int setDynamicReaderLimitList(List<DynamicReaderLimitEntity> drlList) {
        if ((null == drlList) || (drlList.size() == 0)) {
            return -2;
        }

        DynamicReaderLimit[] drlArray = new DynamicReaderLimit[drlList.size()];
        int i = 0;
        int ret = 0;

        for (i = 0; i < drlArray.length; i++) {
            DynamicReaderLimitEntity entity = drlList.get(i);

            drlArray[i] = new DynamicReaderLimit();
            // The recorded ID length is the source length cast to byte, while the copy stops at
            // the size of the destination array.
            drlArray[i].appProgIDlen = (byte) entity.getAppProgID().length;
            System.arraycopy(entity.getAppProgID(), 0, drlArray[i].appProgID, 0, Math.min(entity.getAppProgID().length, drlArray[i].appProgID.length));

            // The first RCP byte collects flag bits from 0x80 down to 0x04 from the entity
            // settings; the last OR sets the low four bits.
            drlArray[i].paywaveRCP[0] |= entity.isStatusCheck() ? 0x80 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isAuthOfZeroCheck() ? 0x40 : 0;
            drlArray[i].paywaveRCP[0] |= (entity.getAuthOfZeroCheckOption() > 0) ? 0x20 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderContactlessTransLimitCheck() ? 0x10 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderCVMReqLimitCheck() ? 0x08 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderContactlessFloorLimitCheck() ? 0x04 : 0;
            drlArray[i].paywaveRCP[0] |= 0x0F;

            // Each limit is copied up to the shorter of the source and destination lengths.
            System.arraycopy(entity.getReaderContactlessTransLimit(), 0, drlArray[i].paywaveTransLimit, 0,
                    Math.min(entity.getReaderContactlessTransLimit().length, drlArray[i].paywaveTransLimit.length));
            System.arraycopy(entity.getReaderCVMReqLimit(), 0, drlArray[i].paywaveCVMLimit, 0,
                    Math.min(entity.getReaderCVMReqLimit().length, drlArray[i].paywaveCVMLimit.length));
            System.arraycopy(entity.getReaderContactlessFloorLimit(), 0, drlArray[i].paywaveFloorLimit, 0,
                    Math.min(entity.getReaderContactlessFloorLimit().length, drlArray[i].paywaveFloorLimit.length));
        }

        ret = emvL2.setDrl(drlArray, 1);
        if (ret != 1) {
            ret = -1;
        } else {
            ret = 0;
        }

        return ret;
    }

    /**
     * Same conversion as setDynamicReaderLimitList, except that the array goes to setDrl with mode
     * 2.
     */
    @Override
    public int setDynamicReaderLimitListForExpressPay(List<DynamicReaderLimitEntity> drlList) {
        if ((null == drlList) || (drlList.size() == 0)) {
            return -2;
        }

        DynamicReaderLimit[] drlArray = new DynamicReaderLimit[drlList.size()];
        int i = 0;
        int ret = 0;

        for (i = 0; i < drlArray.length; i++) {
            DynamicReaderLimitEntity entity = drlList.get(i);

            drlArray[i] = new DynamicReaderLimit();
            drlArray[i].appProgIDlen = (byte) entity.getAppProgID().length;
            System.arraycopy(entity.getAppProgID(), 0, drlArray[i].appProgID, 0, Math.min(entity.getAppProgID().length, drlArray[i].appProgID.length));

            drlArray[i].paywaveRCP[0] |= entity.isStatusCheck() ? 0x80 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isAuthOfZeroCheck() ? 0x40 : 0;
            drlArray[i].paywaveRCP[0] |= (entity.getAuthOfZeroCheckOption() > 0) ? 0x20 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderContactlessTransLimitCheck() ? 0x10 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderCVMReqLimitCheck() ? 0x08 : 0;
            drlArray[i].paywaveRCP[0] |= entity.isReaderContactlessFloorLimitCheck() ? 0x04 : 0;
            drlArray[i].paywaveRCP[0] |= 0x0F;

            System.arraycopy(entity.getReaderContactlessTransLimit(), 0, drlArray[i].paywaveTransLimit, 0,
                    Math.min(entity.getReaderContactlessTransLimit().length, drlArray[i].paywaveTransLimit.length));
            System.arraycopy(entity.getReaderCVMReqLimit(), 0, drlArray[i].paywaveCVMLimit, 0,
                    Math.min(entity.getReaderCVMReqLimit().length, drlArray[i].paywaveCVMLimit.length));
            System.arraycopy(entity.getReaderContactlessFloorLimit(), 0, drlArray[i].paywaveFloorLimit, 0,
                    Math.min(entity.getReaderContactlessFloorLimit().length, drlArray[i].paywaveFloorLimit.length));
        }

        ret = emvL2.setDrl(drlArray, 2);
        if (ret != 1) {
            ret = -1;
        } else {
            ret = 0;
        }

        return ret;
    }

    /**
     * Loads CAPKs under the same rules as setAidParaList. An entry may be raw bytes, a CapkEntity
     * (encoded by encodeCapk) or a hex string. Null, empty or unsupported input returns -2, and a
     * setCapk result other than 1 returns -1, stopping at the failing entry.
     */
    @Override
    public synchronized <T> int setCAPKList(List<T> capkList) {
        LogUtils.info("call setCAPKList");
        int ret = 0;

        if ((null == capkList) || (capkList.size() == 0)) {
            return -2;
        }

        for (T capk : capkList) {
            byte[] bCapk = null;

            if (capk instanceof byte[]) {
                bCapk = (byte[]) capk;
            } else if (capk instanceof CapkEntity) {
                bCapk = ByteUtils.hexString2ByteArray(encodeCapk((CapkEntity) capk));
            } else if (capk instanceof String) {
                bCapk = ByteUtils.hexString2ByteArray((String) capk);
            } else {
                return -2;
            }

            ret = emvL2.setCapk(bCapk, bCapk.length);
            if (ret != 1) {
                return -1;
            }
        }

        return 0;
    }

    /**
     * Encodes a CapkEntity as TLVs joined in a fixed order and uppercased, the same order
     * parseCapk decodes. The index and indicator fields keep only their low byte.
     */
    private String encodeCapk(CapkEntity capk) {
        String capkStr = "";
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(capk.getRid())));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) capk.getCapkIdx()}));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(capk.getExpireDate())));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) capk.getHashInd()}));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) capk.getArithInd()}));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(capk.getModulus())));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(capk.getExponent())));
        capkStr += ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(capk.getCheckSum())));
        capkStr = capkStr.toUpperCase();

        return capkStr;
    }

    /**
     * Returns the kernel's value for one tag, passing true to getIccReadTLV only when src is
     * FROM_CARD. A null or empty tag returns null without a kernel call, and a missing value also
     * comes back as null.
     */
    @Override
    public byte[] getTlv(byte[] tag, EmvDataSourceEnum src) {
        LogUtils.info("call getTlv");
        if ((null == tag) || (tag.length == 0)) {
            return null;
        }

        LogUtils.debug("tag {} form {}", ByteUtils.byteArray2HexString(tag), (src == EmvDataSourceEnum.FROM_CARD ? "card" : "kernel"));

        byte[] data = emvL2.getIccReadTLV(tag, src == EmvDataSourceEnum.FROM_CARD);

        if (data == null) {
            LogUtils.debug("data null");
        } else {
            LogUtils.debug("tag {},data {}", ByteUtils.byteArray2HexString(tag), ByteUtils.byteArray2HexString(data));
        }

        return data;
    }

    /**
     * Sets one kernel configuration TLV. It returns -2 for a null or empty tag or null data, 0
     * when the kernel returns 1, and -1 otherwise.
     */
    @Override
    public int setTlv(byte[] tag, byte[] data) {
        LogUtils.info("call setTlv");

        if ((null == tag) || (tag.length == 0)) {
            return -2;
        }

        if (null == data) {
            return -2;
        }

        int ret = emvL2.setIccConfigTLV(tag, data, data.length);
        if (ret != 1) {
            return -1;
        }

        return 0;
    }

    /**
     * Reads the card's transaction log asynchronously. It powers the card and runs the first
     * kernel stage with procType 4 and no other transaction data; on a mapped 0 it reads the
     * records and parses each with parseEcLogEntry. Success finishes with 0 and the list in
     * emvLog. A null record list gives -1, a failed power-up -8014, and other mapped codes pass
     * through.
     */
    @Override
    public int getEmvCardLog(final EmvChannelTypeEnum channelType, final OnEmvProcessListener listener) {
        LogUtils.info("call getEmvCardLog");
        if (listener == null || channelType == null) {
            return -2;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                cancelled = false;
                isPicc = (channelType == EmvChannelTypeEnum.FROM_PICC);
                EmvHandlerImpl.this.listener = listener;
                if (!activateCard()) {
                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.PROCESS_FINISH;
                    newEvent.resultCode = -8014;
                    newEvent.result = null;
                    dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                } else {
                    // Size of the buffer the kernel fills with the log format, the tag-and-length
                    // list that parseEcLogEntry walks.
                    final int MAX_LOG_LEN = 100;

                    EmvTransData transData = new EmvTransData();
                    transData.procType = 4;
                    transData.channelType = (byte) (EmvChannelTypeEnum.FROM_ICC.equals(channelType) ? 0 : 1);

                    int ret = emvL2.emvProcessFlow1(transData, l2Listener);

                    EmvEvent newEvent;

                    // Both adjustment flags are false, so no EC or contactless remapping applies
                    // here.
                    ret = mapResultCode(ret, false, false);

                    if (ret == 0) {
                        byte[] logFormat = new byte[MAX_LOG_LEN];

                        // The kernel fills logFormat and returns one byte array per record.
                        List<byte[]> logList = emvL2.readEcLog(isPicc, logFormat);
                        if (logList != null) {
                            LogUtils.debug("logFormat {}", ByteUtils.byteArray2HexString(logFormat));

                            List<EmvCardLogEntity> cardLogList = new ArrayList<EmvCardLogEntity>();
                            for (byte[] log : logList) {
                                LogUtils.debug("log {}", ByteUtils.byteArray2HexString(log));

                                // A null record yields a null list entry, because parseEcLogEntry
                                // returns null for it.
                                cardLogList.add(parseEcLogEntry(logFormat, log));
                            }

                            EmvProcessResultEntity epr = new EmvProcessResultEntity();
                            epr.emvLog = cardLogList;

                            newEvent = new EmvEvent();
                            newEvent.event = LocalEvent.PROCESS_FINISH;
                            newEvent.resultCode = 0;
                            newEvent.result = epr;
                            dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                        } else {
                            newEvent = new EmvEvent();
                            newEvent.event = LocalEvent.PROCESS_FINISH;
                            newEvent.resultCode = -1;
                            newEvent.result = null;
                            dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                        }
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = ret;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                }
            }
        });

        return 0;
    }

    /**
     * Same sequence as getEmvCardLog, but reads load records with readEcLoadLog, parses them with
     * parseEcLoadLogEntry and returns them in emvLoadLog.
     */
    @Override
    public int getEmvCardLoadLog(final EmvChannelTypeEnum channelType, final OnEmvProcessListener listener) {
        LogUtils.info("call getEmvCardLoadLog");
        if (listener == null || channelType == null) {
            return -2;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                cancelled = false;
                isPicc = (channelType == EmvChannelTypeEnum.FROM_PICC);
                EmvHandlerImpl.this.listener = listener;
                if (!activateCard()) {
                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.PROCESS_FINISH;
                    newEvent.resultCode = -8014;
                    newEvent.result = null;
                    dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                } else {
                    EmvTransData transData = new EmvTransData();
                    transData.procType = 4;
                    transData.channelType = (byte) (EmvChannelTypeEnum.FROM_ICC.equals(channelType) ? 0 : 1);

                    int ret = emvL2.emvProcessFlow1(transData, l2Listener);

                    EmvEvent newEvent;

                    ret = mapResultCode(ret, false, false);

                    if (ret == 0) {
                        byte[] logFormat = new byte[100];

                        List<byte[]> logList = emvL2.readEcLoadLog(isPicc, logFormat);
                        if (logList != null) {
                            LogUtils.debug("logFormat {}", ByteUtils.byteArray2HexString(logFormat));

                            List<EmvCardLoadLogEntity> cardLogList = new ArrayList<EmvCardLoadLogEntity>();

                            for (byte[] log : logList) {
                                LogUtils.debug("log {}", ByteUtils.byteArray2HexString(log));
                                EmvCardLoadLogEntity logEntitiy = parseEcLoadLogEntry(logFormat, log);
                                cardLogList.add(logEntitiy);
                                LogUtils.debug("TransDate {}", logEntitiy.getTransDate());
                                LogUtils.debug("TransTime {}", logEntitiy.getTransTime());
                                LogUtils.debug("CntCode {}", logEntitiy.getCntCode());
                                LogUtils.debug("", new Object[]{logEntitiy.getMerName()});
                                LogUtils.debug("", logEntitiy.getP1());
                                LogUtils.debug("", logEntitiy.getP2());
                                LogUtils.debug("before {}", logEntitiy.getBefore());
                                LogUtils.debug("after {}", logEntitiy.getAfter());
                            }

                            EmvProcessResultEntity epr = new EmvProcessResultEntity();
                            epr.emvLoadLog = cardLogList;

                            newEvent = new EmvEvent();
                            newEvent.event = LocalEvent.PROCESS_FINISH;
                            newEvent.resultCode = 0;
                            newEvent.result = epr;
                            dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                        } else {
                            newEvent = new EmvEvent();
                            newEvent.event = LocalEvent.PROCESS_FINISH;
                            newEvent.resultCode = -1;
                            newEvent.result = null;
                            dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                        }
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = ret;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                }
            }
        });

        return 0;
    }

    /**
     * 根据日志格式解析日志内容
     *
     * @param logFormat 日志格式
     * @param log       日志内容
     */
    private EmvCardLogEntity parseEcLogEntry(byte[] logFormat, byte[] log) {
        // Walks the format and the record in step. The format lists each field's tag and length,
        // and the record holds the values back to back without tags. Parsing stops at a zero
        // format byte or the end of the format, when a tag has no length byte after it, or when a
        // length exceeds the record bytes left. A null format or record returns null.
        if ((logFormat != null) && (log != null)) {
            int logOff = 0;
            EmvCardLogEntity logEntity = new EmvCardLogEntity();

            for (int i = 0; i < log.length; ) {
                int len;
                byte[] tag = null;

                // 结束
                if ((logOff >= logFormat.length) || (logFormat[logOff] == 0)) {
                    break;
                }

                // 解析日志格式
                // 先解析tag
                len = 1;
                // A tag byte whose low five bits are all set starts a two-byte tag. For example,
                // 0x9F & 0x1F is 0x1F, so 9F 21 is read as one tag, while 0x9A & 0x1F is 0x1A, a
                // one-byte tag.
                if ((logFormat[logOff] & 0x1F) == 0x1F) {
                    len++;
                }
                // At least one format byte must follow the tag to hold its length.
                if (logOff + len >= logFormat.length) {
                    break;
                }
                tag = Arrays.copyOfRange(logFormat, logOff, logOff + len);
                logOff += len;

                // 紧接着获取该tag的数据长度
                len = logFormat[logOff++] & 0xFF;
                // Example: format 9A 03 9F 21 03 takes record bytes 0 to 2 for the first tag and 3
                // to 5 for the second.
                if (len > log.length - i) {
                    break;
                }

                byte[] data = Arrays.copyOfRange(log, i, i + len);
                if (Arrays.equals(tag, new byte[]{(byte) 0x9A})) {
                    // "20" is put in front of the value's hex; for example, bytes 01 02 03 give
                    // "20010203".
                    logEntity.transDate = "20" + ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x21})) {
                    logEntity.transTime = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x02})) {
                    logEntity.amt = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x03})) {
                    logEntity.otherAmt = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x1A})) {
                    logEntity.cntCode = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{})) {
                    logEntity.curCode = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x4E})) {
                    logEntity.merName = data;
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9C})) {
                    logEntity.serveType = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x36})) {
                    logEntity.atc = ByteUtils.byteArray2HexString(data);
                }

                // Fields with unmatched tags are not stored, but their bytes are still consumed,
                // so later fields stay aligned.
                i += len;
            }

            return logEntity;
        }

        return null;
    }

    /**
     * Parses one load-log record. The first 14 bytes are split into P1, P2 and the before and
     * after values of six bytes each. The remaining bytes are then walked against the format
     * exactly as in parseEcLogEntry. A null format or record returns null.
     */
    private EmvCardLoadLogEntity parseEcLoadLogEntry(byte[] logFormat, byte[] log) {
        if ((logFormat != null) && (log != null)) {
            int tagOff = 0;
            EmvCardLoadLogEntity logEntity = new EmvCardLoadLogEntity();

            // 前14字节: P1、P2、圈存前余额、圈存后余额
            byte[] data = Arrays.copyOfRange(log, 0, 14);
            // P1 and P2 are unpadded hex; for example, 0x0A becomes "a".
            logEntity.p1 = Integer.toHexString(data[0] & 0xFF);
            logEntity.p2 = Integer.toHexString(data[1] & 0xFF);
            logEntity.before = ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, 2, 8));
            logEntity.after = ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, 8, 14));

            // Format offsets start at 0, while record offsets start after the 14 fixed bytes.
            for (int i = 14; i < log.length; ) {
                int len;
                byte[] tag = null;

                // 结束
                if ((tagOff >= logFormat.length) || (logFormat[tagOff] == 0)) {
                    break;
                }

                // 解析日志格式
                // 先解析tag
                len = 1;
                if ((logFormat[tagOff] & 0x1F) == 0x1F) {
                    len++;
                }
                if (tagOff + len >= logFormat.length) {
                    break;
                }
                tag = Arrays.copyOfRange(logFormat, tagOff, tagOff + len);
                tagOff += len;

                // 紧接着获取该tag的数据长度
                len = logFormat[tagOff++] & 0xFF;
                if (len > log.length - i) {
                    break;
                }

                data = Arrays.copyOfRange(log, i, i + len);
                if (Arrays.equals(tag, new byte[]{(byte) 0x9A})) {
                    logEntity.transDate = "20" + ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x21})) {
                    logEntity.transTime = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x1A})) {
                    logEntity.cntCode = ByteUtils.byteArray2HexString(data);
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x4E})) {
                    logEntity.merName = data;
                } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, 0x36})) {
                    logEntity.atc = ByteUtils.byteArray2HexString(data);
                }

                i += len;
            }

            return logEntity;
        }

        return null;
    }

    @Override
    public int clearLog() {
        emvL2.clearLog();
        return 0;
    }

    /**
     * Reads the offline balance asynchronously. It powers the card, runs the first stage with
     * procType 3 and, on a mapped 0, reads two currency and balance pairs from kernel data,
     * leaving any absent value null. Only a null listener is rejected; a null channelType powers
     * the contact slot.
     */
    @Override
    public int emvGetEcBalance(final EmvChannelTypeEnum channelType, final OnEmvProcessListener listener) {
        LogUtils.info("call emvGetEcBalance");
        if (listener == null) {
            return -2;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                cancelled = false;
                isPicc = (channelType == EmvChannelTypeEnum.FROM_PICC);
                EmvHandlerImpl.this.listener = listener;
                if (!activateCard()) {
                    EmvEvent newEvent = new EmvEvent();
                    newEvent.event = LocalEvent.PROCESS_FINISH;
                    newEvent.resultCode = -8014;
                    newEvent.result = null;
                    dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                } else {
                    EmvTransData transData = new EmvTransData();
                    // The other EmvTransData fields keep their defaults.
                    transData.procType = 3;

                    transData.channelType = (byte) (EmvChannelTypeEnum.FROM_ICC.equals(channelType) ? 0 : 1);
                    int ret = emvL2.emvProcessFlow1(transData, l2Listener);

                    EmvEvent newEvent;

                    ret = mapResultCode(ret, false, false);
                    if (ret == 0) {
                        EmvProcessResultEntity emvResult = new EmvProcessResultEntity();
                        // The first pair fills currencyCode and ecBalance, and the second fills
                        // secondCurrencyCode and secondEcBalance.
                        byte[] cur = emvL2.getIccReadTLV(new byte[]{(byte) 0x9F, 0x51}, false);
                        byte[] balanceData = emvL2.getIccReadTLV(new byte[]{(byte) 0x9F, 0x79}, false);
                        LogUtils.debug("balance {}", ByteUtils.byteArray2HexString(balanceData));
                        if (cur != null) {
                            emvResult.currencyCode = cur;
                        }
                        if (balanceData != null) {
                            emvResult.ecBalance = balanceData;
                        }

                        cur = emvL2.getIccReadTLV(new byte[]{(byte) 0xDF, (byte) 0x71}, false);
                        balanceData = emvL2.getIccReadTLV(new byte[]{(byte) 0xDF, (byte) 0x79}, false);
                        if (cur != null) {
                            emvResult.secondCurrencyCode = cur;
                        }
                        if (balanceData != null) {
                            emvResult.secondEcBalance = balanceData;
                        }

                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = 0;
                        newEvent.result = emvResult;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = ret;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                }
            }
        });

        return 0;
    }

    /**
     * Keeps a zero-padded copy of the amount for canSkipCvm but gives the kernel the amount as
     * passed in; a null amount is stored locally as twelve zeros. Like the other onSet...Response
     * methods, it calls the kernel on the caller's thread rather than through the handler.
     */
    @Override
    public void onSetRequestAmountResponse(String amount) {
        LogUtils.info("call onSetRequestAmountResponse");
        transAmount = padLeft(amount, 12, '0');
        emvL2.onSetRequestAmountResponse(amount);
    }

    @Override
    public void onSetSelAppResponse(int appIndex) {
        LogUtils.info("call onSetSelAppResponse");
        emvL2.onSetSelAppResponse(appIndex);
    }

    @Override
    public void onSetConfirmEcSwitchResponse(boolean allow) {
        LogUtils.info("call onSetConfirmEcSwitchResponse");
        emvL2.onSetConfirmEcSwitchResponse(allow);
    }

    @Override
    public void onSetConfirmCardNoResponse(boolean correct) {
        LogUtils.info("call onSetConfirmCardNoResponse");
        emvL2.onSetConfirmCardNoResponse(correct);
    }

    @Override
    public void onSetCertVerifyResponse(boolean correct) {
        LogUtils.info("call onSetCertVerifyResponse");
        emvL2.onSetCertVerifyResponse(correct);
    }

    /**
     * For an OUTER_MPOS reader the device beeps before the kernel is told the card was removed.
     */
    @Override
    public void onSetRemoveCardResponse() {
        LogUtils.info("call onSetRemoveCardResponse");
        if (readerType == ReaderTypeEnum.OUTER_MPOS) {
            readerDevice.beep();
        }
        emvL2.onSetRemoveCardResponse();
    }

    /**
     * Finishes an online transaction on the handler thread. Result 0 goes to the second kernel
     * stage as flag 1 and any other result as 0. Reject code and auth code go as ASCII bytes, or
     * null when empty, and the received field 55 is passed as given.
     */
    @Override
    public void onSetOnlineProcResponse(final int result, final EmvOnlineResultEntity onlineResult) {
        LogUtils.info("call onSetOnlineProcResponse");

        handler.post(new Runnable() {
            @Override
            public void run() {
                byte[] authCode = null;
                byte[] ack = null;
                byte[] field55 = null;
                if (onlineResult != null) {
                    LogUtils.debug("", onlineResult.getRejCode());
                    LogUtils.debug("authCode {}", onlineResult.getAuthCode());
                    LogUtils.debug("recvF55 {}", ByteUtils.byteArray2HexString(onlineResult.getRecvField55()));
                    ack = TextUtils.isEmpty(onlineResult.getRejCode()) ? null : onlineResult.getRejCode().getBytes();
                    authCode = TextUtils.isEmpty(onlineResult.getAuthCode()) ? null : onlineResult.getAuthCode().getBytes();
                    field55 = onlineResult.getRecvField55();
                }

                int ret = emvL2.emvProcessFlow2((byte) (result == 0 ? 1 : 0), ack, authCode, field55);
                LogUtils.debug("", ret);

                ret = mapResultCode(ret, false, false);

                byte[] sRet = emvL2.getIccReadTLV(new byte[]{(byte) 0xDF, 0x31}, false);
                LogUtils.debug("scriptResult {}", ByteUtils.byteArray2HexString(sRet));

                EmvProcessResultEntity pResult = new EmvProcessResultEntity();
                // The script result read back is attached to the result entity only when it is
                // non-empty.
                if (sRet != null && sRet.length > 0) {
                    pResult.scriptResult = sRet;
                }

                EmvEvent newEvent = null;

                // A mapped 0 finishes with -8026 when isOnlineApproved is true and with 0
                // otherwise. Any other mapped code finishes with -8022 when isOnlineApproved is
                // true and with the mapped code otherwise. Only the two mapped-0 cases carry the
                // result entity with the script result.
                if (ret == 0) {
                    if (isOnlineApproved()) {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = -8026;
                        newEvent.result = pResult;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = 0;
                        newEvent.result = pResult;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                } else {
                    if (isOnlineApproved()) {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = -8022;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    } else {
                        newEvent = new EmvEvent();
                        newEvent.event = LocalEvent.PROCESS_FINISH;
                        newEvent.resultCode = ret;
                        newEvent.result = null;
                        dispatchEvent(newEvent, EmvHandlerImpl.this.listener);
                    }
                }
            }
        });
    }

    @Override
    public void onSetPinInputResponse(boolean input, boolean bypass) {
        LogUtils.info("call onSetPinInputResponse");
        emvL2.onSetPinInputResponse(input, bypass);
    }

    /**
     * The card is powered first, because dispatchEvent powered it off when READ_CARD_AGAIN was
     * delivered; the activation result is not checked.
     */
    @Override
    public void onSetReadCardAgainResponse(boolean reread) {
        LogUtils.info("call onSetReadCardAgainResponse");
        activateCard();
        emvL2.onSetReadCardAgainResponse(reread);
    }

    @Override
    public void onSetAfterFinalSelectedAppResponse(boolean agree) {
        LogUtils.info("call onSetAfterFinalSelectedAppResponse");
        emvL2.onSetAfterFinalSelectedAppResponse(true);
    }

    @Override
    public void onSetPromptResponse(boolean confirmed) {
        LogUtils.info("call onSetPromptResponse");
        emvL2.onSetPromptResponse(confirmed);
    }

    @Override
    public synchronized void delAllAid() {
        LogUtils.info("call delAllAid");
        emvL2.delAllAid();
    }

    @Override
    public synchronized void delAllCapk() {
        LogUtils.info("call delAllCapk");
        emvL2.delAllCapk();
    }

    /**
     * Returns true only when the kernel reports 1; a null AID returns false without a kernel call.
     */
    @Override
    public synchronized boolean delOneAid(byte[] aid) {
        LogUtils.info("call delOneAid");
        if (null == aid) {
            return false;
        }

        int ret = emvL2.delOneAid(aid, aid.length);
        return (ret == 1);
    }

    @Override
    public synchronized boolean delOneCapk(byte[] rid, int capki) {
        LogUtils.info("call delOneCapk");
        if (null == rid) {
            return false;
        }

        int ret = emvL2.delOneCapk(rid, capki);
        return (ret == 1);
    }

    /**
     * Builds one hex string from the kernel values of several hex tags. Each non-empty value is
     * re-encoded as a TLV with its tag and appended in list order, and tags without a value are
     * skipped. The buffer holds 512 bytes, so a larger total throws BufferOverflowException, and a
     * null tag list throws NullPointerException.
     */
    @Override
    public String getTlvByTags(String[] tagList) {
        final int TLV_LEN_MAX = 512;

        ByteBuffer byteBuffer = ByteBuffer.allocate(TLV_LEN_MAX);
        byte[] data = null;

        for (String tag : tagList) {
            data = getTlv(ByteUtils.hexString2ByteArray(tag), EmvDataSourceEnum.FROM_KERNEL);
            if ((data != null) && (data.length > 0)) {
                byteBuffer.put(TlvUtils.getTLVData(tag, data));
            }
        }

        // Only the bytes written so far are copied out, so a list whose tags all miss yields the
        // hex of an empty array.
        data = Arrays.copyOfRange(byteBuffer.array(), 0, byteBuffer.position());
        String tlvHexString = ByteUtils.byteArray2HexString(data);

        return tlvHexString;
    }

    /**
     * Uses the kernel code directly as an index into QpbocErrCodeEnum.values(), so the enum order
     * must follow the kernel codes. A code outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public QpbocErrCodeEnum getQPBOCErrCode() {
        int kernelErrCode = emvL2.getQPBOCErrCode();
        QpbocErrCodeEnum errCode = QpbocErrCodeEnum.values()[kernelErrCode];

        return errCode;
    }

    @Override
    public void emvDebugLog(boolean enable) {
        emvL2.emvDebugLog(enable);
    }

    @Override
    public EmvModeEnum getEmvContactlessMode() {
        // A kernel mode of 0 is reported as EMV and any other value as MSD.
        return (emvL2.getEmvContectLessMode() == 0) ? EmvModeEnum.EMV : EmvModeEnum.MSD;
    }

    @Override
    public boolean getSignNeed() {
        return emvL2.getSignNeed();
    }

    @Override
    public synchronized int getAidListNum() {
        return emvL2.getAidNum();
    }

    @Override
    public synchronized int getCapkListNum() {
        return emvL2.getCapkNum();
    }

    /**
     * Returns null when the kernel gives no list and an empty list when it gives an empty one.
     * Otherwise each record is decoded by parseAid.
     */
    @Override
    public synchronized List<AidEntity> getAidList() {
        List<AidEntity> aidList = new ArrayList<AidEntity>();

        List<byte[]> aList = emvL2.getAidList();
        if (null == aList) {
            return null;
        }

        for (byte[] a : aList) {
            aidList.add(parseAid(ByteUtils.byteArray2HexString(a)));
        }

        return aidList;
    }

    /**
     * Decodes one AID record hex string field by field with TlvUtils.decodingTLV, taking the first
     * match for each tag; fields without a match stay unset. The ASI uses Integer.valueOf in
     * decimal, the byte and four-byte fields parse as hex, and the four long limits use
     * Long.valueOf in decimal. A value that does not fit its radix throws NumberFormatException.
     */
    private AidEntity parseAid(String aidStr) {
        AidEntity aid = new AidEntity();

        List<String> data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setAid(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setAsi(Integer.valueOf(data.get(0)));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setAppVerNum(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setTacDefault(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setTacOnline(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setTacDenial(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setFloorLimit(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setThreshold(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setMaxTargetPercent(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setTargetPercent(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setDDOL(data.get(0));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setOnlinePinCap(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setTransLimit(Long.valueOf(data.get(0)));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setContactlessCvmLimit(Long.valueOf(data.get(0)));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setContactlessTransLimit(Long.valueOf(data.get(0)));
        }

        data = TlvUtils.decodingTLV(aidStr, "");
        if (!data.isEmpty()) {
            aid.setContactlessFloorLimit(Long.valueOf(data.get(0)));
        }

        return aid;
    }

    /**
     * Unlike getAidList, this also returns null for an empty kernel list.
     */
    @Override
    public synchronized List<CapkEntity> getCapkList() {
        List<CapkEntity> capkSet = new ArrayList<CapkEntity>();

        List<byte[]> cList = emvL2.getCapkList();
        if ((null == cList) || (cList.size() == 0)) {
            return null;
        }

        for (byte[] c : cList) {
            capkSet.add(parseCapk(ByteUtils.byteArray2HexString(c)));
        }

        return capkSet;
    }

    /**
     * Decodes a CAPK record the same way parseAid does: the index and the two indicators parse as
     * hex, and the other fields stay hex strings.
     */
    private CapkEntity parseCapk(String capkStr) {
        CapkEntity capk = new CapkEntity();

        List<String> data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setRid(data.get(0));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setCapkIdx(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setExpireDate(data.get(0));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setHashInd(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setArithInd(Integer.parseInt(data.get(0), 16));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setModulus(data.get(0));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setExponent(data.get(0));
        }

        data = TlvUtils.decodingTLV(capkStr, "");
        if (!data.isEmpty()) {
            capk.setCheckSum(data.get(0));
        }

        return capk;
    }

    /**
     * Reads the kernel value for tag 0x84, falls back to 0x9F06 when it is absent, and tests the
     * uppercase hex with contains. mapResultCode calls it only for contactless 203 and 303
     * results.
     */
    private boolean isEcCard() {
        byte[] bData = null;
        String data = null;

        bData = getTlv(new byte[]{(byte) 0x84}, EmvDataSourceEnum.FROM_KERNEL);
        if (bData == null) {
            bData = getTlv(new byte[]{(byte) 0x9F, 0x06}, EmvDataSourceEnum.FROM_KERNEL);
        }

        data = ByteUtils.byteArray2HexString(bData).toUpperCase();
        return data.contains("");
    }

    /**
     * Maps a kernel return code to the API result code. The listed success codes give 0. Codes
     * 201, 211 and 301 give -8006 with triedEc and -8007 without, but -8002 whenever contactLess
     * is set. Codes 203 and 303 give -8003 for a contactless card that passes isEcCard and -8019
     * otherwise. Each listed negative code maps to one fixed API code, and any unlisted code gives
     * -1. Example: 211 with triedEc true and contactLess false gives -8006.
     */
    private int mapResultCode(int ret, boolean triedEc, boolean contactLess) {
        int orig = ret;

        switch (ret) {
            case 1:
            case 305:
            case 202:
            case 208:
            case 209:
            case 210:
            case 212:
            case 213:
            case 214:
            case 302:
                ret = 0;
                break;

            case 201:
            case 211:
            case 301:
                if (triedEc) {
                    ret = -8006;
                } else {
                    ret = -8007;
                }
                if (contactLess) {
                    ret = -8002;
                }
                break;

            case 203:
            case 303:
                // The short-circuit && means isEcCard runs only when contactLess is true.
                if (contactLess && isEcCard()) {
                    ret = -8003;
                } else {
                    ret = -8019;
                }
                break;

            case -321:
            case -301:
            case -229:
            case -220:
            case -202:
                ret = -8025;
                break;

            case -319:
            case -223:
                ret = -8001;
                break;

            case -242:
            case -109:
            case 306:
                ret = -8027;
                break;

            case -231:
                ret = -8015;
                break;

            case -316:
            case -215:
                ret = -8024;
                break;

            case -315:
            case -214:
                ret = -8013;
                break;

            case -314:
            case -213:
                ret = -8014;
                break;

            case -313:
            case -212:
                ret = -8029;
                break;

            case -312:
            case -211:
                ret = -8010;
                break;

            case -311:
            case -210:
                ret = -8020;
                break;

            case -310:
            case -304:
            case -302:
            case -222:
            case -219:
            case -209:
            case -203:
                ret = -8021;
                break;

            case -308:
            case -207:
                ret = -8012;
                break;

            case -307:
            case -306:
            case -305:
            case -206:
            case -205:
            case -204:
                ret = -8009;
                break;

            case -303:
            case -221:
                ret = -8028;
                break;

            case -225:
                ret = -8017;
                break;

            case -224:
                ret = -8016;
                break;

            default:
                ret = -1;
                break;
        }

        LogUtils.debug("resultFliter in {} out {}", orig, ret);
        return ret;
    }

    /**
     * True only when bit 0x40 of byte 4 of the kernel's 0x95 value and bit 0x10 of byte 0 of its
     * 0x9B value are both set. A missing value for either tag gives false, and 0x9B is read only
     * after the first test passes.
     */
    private boolean isOnlineApproved() {
        byte[] bData = emvL2.getIccReadTLV(new byte[]{(byte) 0x95}, false);
        boolean approved = ((bData != null) && (0x40 == (bData[4] & 0x40)));
        if (approved) {
            bData = emvL2.getIccReadTLV(new byte[]{(byte) 0x9B}, false);
            approved = ((bData != null) && (0x10 == (bData[0] & 0x10)));
        }

        return approved;
    }

    @Override
    public void setParamInterface(boolean isNewInterface) {
        emvL2.setNewInterface(isNewInterface);
    }

    /**
     * Returns -2 for an aidLen below 5, a null AID or an AID array shorter than 5 bytes, and
     * otherwise the kernel's result unchanged. aidLen is not compared with the array length.
     */
    @Override
    public int selectAidFirst(boolean isContactless, byte aidLen, byte[] aid) {
        final int X_SEL_AID_LEN_MIN = 5;

        if ((aidLen < X_SEL_AID_LEN_MIN) || (aid == null) || (aid.length < X_SEL_AID_LEN_MIN)) {
            return -2;
        } else {
            return emvL2.selectAidFirst(isContactless, aidLen, aid);
        }
    }

    @Override
    public void setPureImplOptions(byte pureImplOntions) {
        emvL2.setPureImplOptions(pureImplOntions);
    }

    /**
     * Requires at least five capability bytes and returns -2 otherwise; the kernel result is
     * returned without mapping.
     */
    @Override
    public int setPureKernelCapab(byte[] kernelCapab) {
        final int X_KERNEL_CAPABILITY_LEN = 5;

        if ((kernelCapab == null) || (kernelCapab.length < X_KERNEL_CAPABILITY_LEN)) {
            return -2;
        } else {
            int ret = emvL2.setPureKernelCapab(kernelCapab);
            LogUtils.info("EmvService setPureKernelCapab {}", ret);
            return ret;
        }
    }

    /**
     * Unlike setPureKernelCapab, this maps the kernel result through mapResultCode, so a kernel 1
     * becomes 0.
     */
    @Override
    public int setContactAAC() {
        int ret = emvL2.setContactAAC();
        LogUtils.info("EmvService setContactAAC {}", ret);

        ret = mapResultCode(ret, false, false);
        return ret;
    }

    /**
     * Decides whether a contactless PIN request can be answered without the cardholder. Contact
     * flows and a missing 0x4F value give false. When the first contains test on that value
     * passes, CVM is skipped if the 0x9F27 value starts with 0x40. It is also skipped if the
     * further tag tests pass, the QPS flag is set and transAmount is not above the limit.
     */
    private boolean canSkipCvm() {
        if (!isPicc) {
            return false;
        } else {
            byte[] data = emvL2.getIccReadTLV(new byte[]{(byte) 0x4F}, false);
            if (null == data) {
                return false;
            } else {
                LogUtils.debug("", ByteUtils.byteArray2HexString(data));

                LogUtils.debug("mTransAmount {}", transAmount);
                LogUtils.debug("mUnionPayConactlessQpsLimit {}", mUnionPayConactlessQpsLimit);
                LogUtils.debug("mIsSupportUnionPayConactlessQps {}", mIsSupportUnionPayConactlessQps);

                // pboc qpass
                if (ByteUtils.byteArray2HexString(data).toUpperCase().contains("")) {
                    byte[] AIP = emvL2.getIccReadTLV(new byte[]{(byte) 0x9F, 0x27}, false);
                    // Only a first byte of exactly 0x40 returns true here; any other value goes on
                    // to the QPS test.
                    if ((AIP != null) && AIP[0] == 0x40) {
                        LogUtils.debug("offline approve, do not need cvm ");
                        return true;
                    }
                    // Amount and limit are both twelve zero-padded digits, so the string
                    // comparison orders them numerically: "000000010000" compares below
                    // "000000030000".
                    if ((ByteUtils.byteArray2HexString(data).toUpperCase().contains("") ||
                            ByteUtils.byteArray2HexString(data).toUpperCase().contains("")) &&
                            (mIsSupportUnionPayConactlessQps &&
                                    (transAmount.compareToIgnoreCase(mUnionPayConactlessQpsLimit) <= 0))) {
                        LogUtils.debug("");
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 支持银联小额闪付
     */
    private boolean mIsSupportUnionPayConactlessQps = false;
    /**
     * 银联小额闪付限额
     */
    private String mUnionPayConactlessQpsLimit = "000000000000";

    /**
     * Stores the reader type and opens the external reader it names: OUTER opens the serial
     * reader, OUTER_MPOS opens the reader with the context, and other types open nothing. A
     * non-zero open result is logged, and the kernel's external device is then not installed.
     */
    @Override
    public void initReader(ReaderTypeEnum readerType) {
        this.readerType = readerType;

        int ret = 0;
        if (readerType == ReaderTypeEnum.OUTER) {
            ret = readerDevice.openSerialReader();
        } else if (this.readerType == ReaderTypeEnum.OUTER_MPOS) {
            ret = readerDevice.openReader(context, true);
        }

        if (ret != 0) {
            LogUtils.error("external reader open error! ret = {}", ret);
            return;
        }


        if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
            // For external readers, the kernel's APDU exchange is routed through readerDevice with
            // a timeout argument of 10000, passing only the first apduInLen input bytes. The
            // offlinePin hook returns 0 and does nothing else.
            EmvL2.setEmvExternalDevice(new EmvL2.EmvSmartPosExternal() {
                @Override
                public int smartPosApdu(byte[] apduIn, int apduInLen, byte[] apduOut, int[] apduOutLen) {
                    return readerDevice.transmitApdu(Arrays.copyOf(apduIn, apduInLen), apduOut, apduOutLen, 10000);
                }

                @Override
                public int offlinePin(byte[] tlv, int iDoff) {
                    return 0;
                }
            });
        }
    }

    /**
     * Accepts only an OUTER reader type and returns -1 otherwise. A null interface opens the
     * reader with the context instead of through a given interface.
     */
    @Override
    public int initExternalReaderComm(CommInterface commInterface) {
        if (readerType != ReaderTypeEnum.OUTER) {
            LogUtils.error(" not support {}", readerType);
            return -1;
        }

        if (commInterface == null) {
            return readerDevice.openReader(context, false);
        } else {
            return readerDevice.openWithComm(commInterface);
        }
    }

    /**
     * Opens the external reader over a Ddi serial port. The defaults are 38400 baud, no parity, 8
     * data bits and 1 stop bit, and a non-null config replaces all four.
     */
    @Override
    public int initExternalReaderComm(final int port, SerialCfgEntity serialCfgEntity) {
        final StrComAttr comAttr = new StrComAttr();
        comAttr.setBaud(38400);
        comAttr.setParity(0);
        comAttr.setDatabits(8);
        comAttr.setStopbits(1);

        // The type check comes after the defaults are built, so an unsupported reader type returns
        // -1 before any port is opened.
        if (readerType != ReaderTypeEnum.OUTER) {
            LogUtils.error(" not support {}", readerType);
            return -1;
        }

        if (serialCfgEntity != null) {
            comAttr.setBaud(serialCfgEntity.getBaudRate());
            // Parity letters 'n', 'o' and 'e' map to 0, 1 and 2; any other character falls back to
            // 0.
            switch (serialCfgEntity.getParity()) {
                case 'n':
                    comAttr.setParity(0);
                    break;
                case 'o':
                    comAttr.setParity(1);
                    break;
                case 'e':
                    comAttr.setParity(2);
                    break;
                default:
                    comAttr.setParity(0);
                    break;
            }

            comAttr.setDatabits(serialCfgEntity.getDataBits());
            comAttr.setStopbits(serialCfgEntity.getStopBits());
        }

        CommInterface commInterface = new CommInterface() {
            @Override
            public int commOpen() {
                return Ddi.ddi_com_open(port, comAttr);
            }

            @Override
            public int commWrite(byte[] data, int len) {
                return Ddi.ddi_com_write(port, data, len);
            }

            @Override
            public int commRead(byte[] data, int len) {
                // A Ddi read result of -1 is reported as 0 bytes read. Other non-positive results,
                // including 0, are reported as -1, and positive counts pass through unchanged.
                int ret = Ddi.ddi_com_read(port, data, len);
                if (ret == -1) {
                    ret = 0;
                } else if (ret <= 0) {
                    ret = -1;
                }

                return ret;
            }

            @Override
            public void commClearBuffer() {
                Ddi.ddi_com_clear(port);
            }

            @Override
            public void commClose() {
                Ddi.ddi_com_close(port);
            }
        };

        return readerDevice.openWithComm(commInterface);
    }
}
