/*
 * Watches the magnetic stripe reader during a card search. The constructor resets the reader
 * through Ddi. Each readCard call reads the three tracks and, once a swipe is seen, fills a
 * CardInfoEntity, closes the reader and hands the result to the owning CardSearchCallback. Outside
 * raw mode it also takes the card number, expiry, service code and chip flag from the tracks, and
 * maps each track's error byte. The rawData flag is static, so every instance shares it and the
 * most recent constructor sets it.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;

import java.util.Arrays;

class MscSlotMonitor implements SlotMonitor {
    private final CardSearchCallback owner;
    /**
     * One entity per monitor, filled by readCard and passed in the SearchResult; readCard only
     * sets its fields and never clears them.
     */
    private final CardInfoEntity cardInfo;
    private static Boolean rawData;
    private final OnCardInfoListener listener;

    MscSlotMonitor(CardSearchCallback owner, OnCardInfoListener listener, boolean rawData) {
        this.listener = listener;
        cardInfo = new CardInfoEntity();
        // Close, open, then clear, so the reader starts from an open state even if it was left
        // open before.
        Ddi.ddi_mag_close();
        Ddi.ddi_mag_open();
        Ddi.ddi_mag_clear();
        MscSlotMonitor.rawData = rawData;
        this.owner = owner;
        LogUtils.debug("开启磁条卡槽寻卡");
    }

    @Override
    public void readCard() {
        final byte[] mag_tk1_out = new byte[512];
        final byte[] mag_tk2_out = new byte[512];
        final byte[] mag_tk3_out = new byte[512];
        // The int result packs four status bytes: bits 24-31 retInfo, 16-23 track 1 error, 8-15
        // track 2 error, 0-7 track 3 error. For example 0x00000300 gives tk2Err 3 and the others
        // 0.
        int result = Ddi.ddi_mag_read(mag_tk1_out, mag_tk2_out, mag_tk3_out);
        int itmp = result;
        byte tk3Err = (byte) (itmp & 0xFF);
        byte tk2Err = (byte) (itmp >> 8 & 0xFF);
        byte tk1Err = (byte) (itmp >> 16 & 0xFF);
        byte retInfo = (byte) (itmp >> 24 & 0xFF);

        // -8 is 0xFFFFFFF8, whose top byte also casts to -1, so it must be tested before the
        // retInfo check or this bad swipe would be ignored.
        if (result == -8) {// 刷卡异常
            if (listener != null) {
                listener.onSwipeIncorrect();
            }
        } else if (retInfo != -1) {//刷卡
            LogUtils.debug("result = {}", result);
            LogUtils.debug("tk3Info = {}", tk3Err);
            LogUtils.debug("tk2Info = {}", tk2Err);
            LogUtils.debug("tk1Info = {}", tk1Err);
            LogUtils.debug("retInfo = {}", retInfo);
            cardInfo.cardExistslot = CardSlotTypeEnum.SWIPE;

            // Each track buffer holds zero-terminated text; the length counts bytes up to the
            // first zero or to the end of the 512 bytes, and an empty track leaves its field
            // unset.
            int tk1Len = 0;
            while (tk1Len < 512 && (mag_tk1_out[tk1Len] != 0)) {
                tk1Len++;
            }
            if (tk1Len > 0) {
                byte[] trackData1 = Arrays.copyOfRange(mag_tk1_out, 0, tk1Len);
                cardInfo.tk1 = ByteUtils.asciiByteArray2String(trackData1);
            }
            int tk2Len = 0;
            while (tk2Len < 512 && (mag_tk2_out[tk2Len] != 0)) {
                tk2Len++;
            }
            if (tk2Len > 0) {
                byte[] trackData2 = Arrays.copyOfRange(mag_tk2_out, 0, tk2Len);
                cardInfo.tk2 = ByteUtils.asciiByteArray2String(trackData2);
            }
            int tk3Len = 0;
            while (tk3Len < 512 && (mag_tk3_out[tk3Len] != 0)) {
                tk3Len++;
            }
            if (tk3Len > 0) {
                byte[] trackData3 = Arrays.copyOfRange(mag_tk3_out, 0, tk3Len);
                cardInfo.tk3 = ByteUtils.asciiByteArray2String(trackData3);
            }
            if (!rawData) {
                // The card number is the track 2 text before the first '=' or, failing that,
                // before a 'D' in either case. A track of 13 characters or fewer, or a separator
                // at position 0, leaves cardNo unset; for example '1234567890123456=2512101' gives
                // '1234567890123456'.
                if (cardInfo.getTk2() != null && cardInfo.getTk2().length() > 13) {
                    int index = cardInfo.getTk2().indexOf("=");
                    if (index > 0) {
                        cardInfo.cardNo = cardInfo.getTk2().substring(0, index);
                    } else {
                        index = cardInfo.getTk2().toUpperCase().indexOf("D");
                        if (index > 0) {
                            cardInfo.cardNo = cardInfo.getTk2().substring(0, index);
                        }
                    }
                }

                // Expiry and service code come only from track 2; the chip flag falls back to
                // track 3 only when track 2 is empty.
                if (!TextUtils.isEmpty(cardInfo.getTk2())) {
                    cardInfo.expiredDate = CardDataParser.getExpiredDate(cardInfo.getTk2());
                    cardInfo.serviceCode = CardDataParser.getServiceCode(cardInfo.getTk2());
                    cardInfo.isICC = CardDataParser.isIccCard(cardInfo.getTk2());
                } else if (!TextUtils.isEmpty(cardInfo.getTk3())) {
                    cardInfo.isICC = CardDataParser.isIccCard(cardInfo.getTk3());
                }

                //回调第1磁道错误信息
                switch (tk1Err) {
                    case 0:
                        //正确
                        break;
                    case 1:
                        //读取错误
                        cardInfo.tk1ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;        // 磁卡没数据
                    case 2:
                        break;        // 没定义
                    case 3:
                        //奇偶验证错误
                        cardInfo.tk1ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;    // 字符校验错
                    case 4:
                        //Lrc错误
                        cardInfo.tk1ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;    // Lrc错误
                    case 5:
                        //无磁条
                        cardInfo.tk1ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;        // 无磁条

                    default:
                        //其它错误
                        cardInfo.tk1ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
                //回调第2磁道错误信息
                switch (tk2Err) {
                    case 0:
                        //正确
                        break;
                    case 1:
                        //读取错误
                        cardInfo.tk2ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;        // 磁卡没数据
                    case 2:
                        break;        // 没定义
                    case 3:
                        //奇偶验证错误
                        cardInfo.tk2ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;    // 字符校验错
                    case 4:
                        //Lrc错误
                        cardInfo.tk2ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;    // Lrc错误
                    case 5:
                        //无磁条
                        cardInfo.tk2ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;        // 无磁条

                    default:
                        //其它错误
                        cardInfo.tk2ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
                //回调第3磁道错误信息
                switch (tk3Err) {
                    case 0:
                        //正确
                        break;
                    case 1:
                        //读取错误
                        cardInfo.tk3ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;        // 磁卡没数据
                    case 2:
                        break;        // 没定义
                    case 3:
                        //奇偶验证错误
                        cardInfo.tk3ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;    // 字符校验错
                    case 4:
                        //Lrc错误
                        cardInfo.tk3ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;    // Lrc错误
                    case 5:
                        //无磁条
                        cardInfo.tk3ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;        // 无磁条

                    default:
                        //其它错误
                        cardInfo.tk3ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
            }
            // The error switches run only outside raw mode, so in raw mode nothing here sets a
            // track error. Otherwise any one recorded track error turns the whole result into
            // -5999, even if the other tracks read fine.
            int resultCode = 0;
            if (cardInfo.getTk1ErrInfo() != null
                    || cardInfo.getTk2ErrInfo() != null
                    || cardInfo.getTk3ErrInfo() != null) {
                // 磁道读取失败
                resultCode = -5999;
            }
            // The reader is closed before the callback, so the owner receives the result with the
            // stripe reader already shut.
            close();

            owner.onSearchResult(this, new SearchResult(resultCode, cardInfo, listener));
        }
    }

    @Override
    public void close() {
        LogUtils.debug("磁条卡槽关闭");
        Ddi.ddi_mag_clear();
        Ddi.ddi_mag_close();
    }
}
