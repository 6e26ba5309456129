/*
 * Polls for a contactless card during a card search, either through an external ReaderController
 * passed to the constructor or through the built-in Ddi RF calls. Each readCard call keeps polling
 * for about 100 ms. When it finds a card it fills a CardInfoEntity with the card type, the RF slot
 * and the chip flag, reports code 0 to the owning CardSearchCallback and returns. Slot power is
 * recorded in the shared CardSlotStateManager: it is set when polling starts or a card is found,
 * and close clears it. Several cards in the field only notify the listener, and polling goes on.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.os.Build;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.card.handler.CardSlotStateManager;
import com.xinguodu.ddiinterface.Ddi;

class RfSlotMonitor implements SlotMonitor {
    private final CardSearchCallback owner;
    private final CardInfoEntity cardInfo;
    private OnCardInfoListener listener;
    /**
     * Marks that the built-in reader has been opened and its power-on issued, so that sequence
     * runs once per monitor; on model G870 it is cleared after every readCard.
     */
    private boolean powerOn = false;
    /**
     * Seconds; only the external path uses it, passing it to powerOnCard in milliseconds, so 5
     * becomes 5000.
     */
    private int timeoutSec;
    private RfCardTypeEnum readOnlyType;
    private boolean supportFelica;
    private byte[] systemCode;
    private byte[] requestCode;
    private ReaderController rfReader = null;
    /**
     * INNER unless the constructor receives a controller, which moves every later call onto the
     * external path.
     */
    private ReaderTypeEnum readerType = ReaderTypeEnum.INNER;

    RfSlotMonitor(CardSearchCallback owner, OnCardInfoListener listener, int timeoutInSec, ReaderController mfcController, boolean supportFelica, byte[] systemCode, byte[] requestCode, RfCardTypeEnum readOnlyType) {
        this.listener = listener;
        this.supportFelica = supportFelica;
        this.systemCode = systemCode;
        this.requestCode = requestCode;
        this.readOnlyType = readOnlyType;
        cardInfo = new CardInfoEntity();
        this.owner = owner;
        this.timeoutSec = timeoutInSec;
        // Whichever reader is in use is powered off or closed first, so polling begins after a
        // reset of that reader.
        if (mfcController != null) {
            this.rfReader = mfcController;
            readerType = ReaderTypeEnum.OUTER;
            rfReader.powerOffCard();
        } else {
            Ddi.ddi_rf_close();
        }
        LogUtils.debug("开启非接卡槽寻卡");
    }

    @Override
    public void readCard() {
        long startTime = System.currentTimeMillis();
        // Polling continues while under 100 ms have passed since the call began; the check runs at
        // the top of each pass, and a detected card returns early.
        while (System.currentTimeMillis() - startTime <= 100) {
            if (readerType == ReaderTypeEnum.OUTER) {
                byte[] info = new byte[16];
                // A return of 0 means a card was powered on and 2 means several cards; any other
                // value just retries within the time window.
                int ret = this.rfReader.powerOnCard(timeoutSec * 1000, info);
                if (ret == 0) {
                    this.rfReader.activateCard();
                    CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, true, true);
                    LogUtils.error("info = {}", ByteUtils.byteArray2HexString(info));
                    // Byte 1 of info marks type A or B. Otherwise the byte at the index held in
                    // info[0] is mapped by CardSlotMapper; for example, info[0] = 3 maps info[3].
                    if (info[1] == 'A') {
                        cardInfo.rfCardType = RfCardTypeEnum.TYPE_A_CPU;
                    } else if (info[1] == 'B') {
                        cardInfo.rfCardType = RfCardTypeEnum.TYPE_B_CPU;
                    } else {
                        cardInfo.rfCardType = CardSlotMapper.toRfCardType(info[info[0]]);
                    }
                    // The controller's UID is stored in CardSlotStateManager alongside the powered
                    // flag set above.
                    CardSlotStateManager.getInstance().setUid(this.rfReader.getUid());
                    cardInfo.cardExistslot = CardSlotTypeEnum.RF;
                    cardInfo.isICC = true;
                    owner.onSearchResult(this, new SearchResult(0, cardInfo, listener));
                    return;
                } else if (ret == 2) {
                    // 多卡
                    if (listener != null) {
                        listener.onMultipleCards();
                    }
                }
            } else {
                if (!powerOn) {
                    LogUtils.debug("ddi_rf_open");
                    int result;
                    //上电 非接寻卡
                    result = Ddi.ddi_rf_open();
                    LogUtils.debug("非接卡槽打开");
                    // Any negative open result except -3 skips the search setup and the power-on.
                    // powerOn is set either way, so on models other than G870 the open is
                    // attempted once per monitor.
                    if (result < 0 && result != -3) {
                        //寻卡通信故障，上电失败
                        LogUtils.debug("ddi_rf_open ret:{}", result);
                    } else {
                        // 寻卡开启
                        byte deviceType = 0x01;
                        int[] responseBuffSize = new int[1];
                        byte[] responseBuff = new byte[1];
                        int searchEnable = Ddi.ddi_rf_ioctl_for_java(16, 1, new byte[]{deviceType}, responseBuffSize, responseBuff);
                        LogUtils.debug("ddi_rf_ioctl_for_java = {}", searchEnable);
                        // Only a zero ioctl result marks the RF slot powered; the power-on below
                        // is attempted regardless.
                        if (searchEnable == 0) {
                            CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, true, true);
                        }
                        // FeliCa codes are sent only when FeliCa support is on, and each is
                        // skipped if null; only the first byte of requestCode is used.
                        if (supportFelica) {
                            // 设置felica卡的参数 系统代码
                            if (systemCode != null) {
                                Ddi.ddi_rf_iotrl_felica_set_syscode(systemCode);
                            }
                            // 设置felica卡的参数 请求代码
                            if (requestCode != null) {
                                Ddi.ddi_rf_iotrl_felica_set_reqcode(requestCode[0]);
                            }
                        }
                        // The mask from pollMode decides which card types the reader polls for.
                        int ret = Ddi.ddi_rf_poweron(pollMode());
                        LogUtils.debug("ddi_rf_poweron ret:{}", ret);
                    }
                    if (!("G870".equals(Build.MODEL))) {
                        powerOn = true;
                    }
                }
                // Status 0 or 1 counts as no card yet and keeps the loop polling; 2 means several
                // cards and only notifies the listener.
                int rfPowerStatus = Ddi.ddi_rf_get_status();
                if (rfPowerStatus > 1) {
                    if (rfPowerStatus == 2) {//MCI_ERR_MULTI_CARD:
                        if (listener != null) {
                            listener.onMultipleCards();
                        }
                    } else {
                        RfCardTypeEnum rfCardType;
                        // Statuses 3, 4 and 7 name the type directly. Any other status above 2
                        // reads the SAK byte and maps it, and if that read fails rfCardType is
                        // null; the card is still reported with code 0.
                        switch (rfPowerStatus) {
                            case 3:
                                rfCardType = RfCardTypeEnum.TYPE_A_CPU;
                                break;
                            case 4:
                                rfCardType = RfCardTypeEnum.TYPE_B_CPU;
                                break;
                            case 7:
                                rfCardType = RfCardTypeEnum.FELICA;
                                break;
                            default:
                                byte[] sak = new byte[1];
                                int ret = Ddi.ddi_rf_ioctl_Sak(sak);
                                LogUtils.error("ddi_rf_ioctl_Sak ret:{}", ret);
                                if (ret == 0) {
                                    rfCardType = CardSlotMapper.toRfCardType(sak[0]);
                                } else {
                                    rfCardType = null;
                                }
                                break;
                        }
                        cardInfo.rfCardType = rfCardType;
                        cardInfo.cardExistslot = CardSlotTypeEnum.RF;
                        cardInfo.isICC = true;

                        owner.onSearchResult(this, new SearchResult(0, cardInfo, listener));
                        return;
                    }
                }
            }
        }
        // G870每轮寻卡结束后下电关闭
        if ("G870".equals(Build.MODEL)) {
            // Clearing powerOn makes the next readCard rerun the open, search setup and power-on
            // from the start.
            Ddi.ddi_rf_poweroff();
            LogUtils.debug("非接卡槽关闭");
            Ddi.ddi_rf_close();
            powerOn = false;
        }
    }

    @Override
    public void close() {
        // The slot is marked unpowered first, on both reader paths, before the hardware calls.
        CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, false);
        LogUtils.debug("非接卡槽关闭");
        if (readerType == ReaderTypeEnum.OUTER) {
            this.rfReader.powerOffCard();
        } else {
            Ddi.ddi_rf_remove();
            Ddi.ddi_rf_poweroff();
            Ddi.ddi_rf_close();
        }

    }

    /**
     * Poll bit flags: 0x01 type A, 0x02 type B, 0x04 FeliCa. A single read-only type overrides
     * everything; otherwise FeliCa support adds 0x04 to A and B (0x07), else 0x03 for A and B.
     */
    private int pollMode() {
        int pollMode = 0x07;//POLL_TYPE_A|POLL_TYPE_B|POLL_TYPE_FELICA
        // A read-only type other than these three falls through to the combined mask below.
        if (readOnlyType != null) {
            switch (readOnlyType) {
                case TYPE_A_CPU:
                    return 0x01;//POLL_TYPE_A
                case TYPE_B_CPU:
                    return 0x02;//POLL_TYPE_B
                case FELICA:
                    return 0x04;//POLL_TYPE_FELICA
                default:
                    break;
            }
        }
        // With FeliCa supported and no read-only type, FeliCa is polled along with types A and B.
        if (!supportFelica) {
            pollMode = 0x03;//POLL_TYPE_A|POLL_TYPE_B
        }
        return pollMode;
    }
}
