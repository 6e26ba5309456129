/*
 * Polls the device card reader for a swiped, inserted or tapped card and hands a member number to
 * a callback. readCardContent starts a CountDownTimer that launches a new searchCard over the
 * swipe, ICC1 and RF slots every 2500 ms. On a hit, an RF card's UID is byte-reversed, parsed as
 * hex and zero-padded to ten decimal digits; any other card passes its track 2 as it is. The timer
 * and cardReader fields are shared with stopSearch, which cancels the timer and then stops the
 * reader's search.
 */
package com.torvito.modulebase.utils.nfc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;

import com.torvito.modulebase.ModulebaseInitKT;
import com.dorvovan.oaf.apiv3.APIProxy;
import com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler;
import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;
import com.dorvovan.oaf.apiv3.device.reader.CardReader;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.OnCardInfoListener;

import java.util.HashSet;
import java.util.Set;

public class XGDSettleCard {
    @SuppressLint("StaticFieldLeak")
    private static volatile XGDSettleCard singleton = null;
    private Context context;
    private M1CardHandler m1CardHandler;
    private ReadResultListener mOnClickListener;
    /**
     * The one active polling timer; readCardContent replaces it and stopSearch cancels it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Fetched again by every readCardContent call; stopSearch does nothing with it if polling was
     * never started.
     */
    private CardReader cardReader;

    public XGDSettleCard(Context context) {
        this.context = context;
    }

    public void setOnClick(ReadResultListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * DCL 双重检查单例模式
     */
    public static XGDSettleCard getInstance() {
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two racing threads from each building one.
        if (singleton == null) {
            synchronized (XGDSettleCard.class) {
                if (singleton == null) {
                    singleton = new XGDSettleCard(ModulebaseInitKT.context);
                }
            }
        }
        return singleton;
    }

    public void readCardContent(ReadResultListener readResultListener) {
        // 构建一个卡槽类型的集合
        HashSet<CardSlotTypeEnum> slotTypes = new HashSet<>();
        slotTypes.add(CardSlotTypeEnum.SWIPE);
        slotTypes.add(CardSlotTypeEnum.ICC1);
        slotTypes.add(CardSlotTypeEnum.RF);
        cardReader = APIProxy.getDeviceEngine(ModulebaseInitKT.context).getCardReader();
        // A previous timer is cancelled first, so repeated calls never leave two pollers searching
        // at once.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        // Integer.MAX_VALUE ms is about 24.8 days, so polling runs until stopSearch in practice;
        // each 2500 ms tick starts a fresh search.
        mCountDownTimer = new CountDownTimer(Integer.MAX_VALUE, 2500) {
            @Override
            public void onTick(long l) {
                cardReader.searchCard(slotTypes, 30, new OnCardInfoListener() {
                    @Override
                    public void onCardInfo(int retCode, CardInfoEntity cardInfoEntity) {
                        // Only return code 0 with a non-null entity is handled; anything else is
                        // dropped and the next tick searches again.
                        if (retCode == 0) {
                            if (cardInfoEntity == null) return;
                            StringBuilder result = new StringBuilder();
                            result.append("卡存在的卡槽类型").append(cardInfoEntity.getCardExistslot()).append("\n");
                            String track1 = cardInfoEntity.getTk1();
                            result.append("一磁道错误信息").append(cardInfoEntity.getTk1ErrInfo()).append("\n");
                            String track2 = cardInfoEntity.getTk2();
                            result.append("二磁道错误信息").append(cardInfoEntity.getTk2ErrInfo()).append("\n");
                            String track3 = cardInfoEntity.getTk3();
                            result.append("三磁道错误信息").append(cardInfoEntity.getTk3ErrInfo()).append("\n");
                            String cardNo = cardInfoEntity.getCardNo();
                            boolean isExistM1 = cardInfoEntity.getCardExistslot() == CardSlotTypeEnum.RF;
                            // A card found in the RF slot is read by its UID through the M1 handler; other
                            // cards report track 2 instead.
                            if (isExistM1) {
                                m1CardHandler = APIProxy.getDeviceEngine(ModulebaseInitKT.context).getM1CardHandler();
                                // Example: a UID of "01000000" flips to "00000001" and parses to
                                // 1, which the padding below turns into "0000000001".
                                String cardHexNumber = m1CardHandler.readUid();
                                String temp=flipHexStr(cardHexNumber);
                                Long sourceCode = Long.parseLong(temp, 16);
                                // With no listener the UID is still read, but there is no beep and
                                // no callback.
                                if (readResultListener != null) {
                                    APIProxy.getDeviceEngine(ModulebaseInitKT.context).getBeeper().beep(100);
                                    String customersCodeString=sourceCode.toString();
                                    // Left-pads the decimal value to ten digits; values that
                                    // already have ten or more digits pass through unchanged.
                                    if(customersCodeString.length()<10){
                                        StringBuffer buffer=new StringBuffer();
                                        for(int i=0;i<10-customersCodeString.length();i++){
                                            buffer.append("0");
                                        }
                                        customersCodeString=buffer.toString()+customersCodeString;
                                    }
                                    readResultListener.onClickCardReader(customersCodeString);
                                }
                            }
                            // Track 2 实际上是会员卡号
                            else if (readResultListener != null) {
                                APIProxy.getDeviceEngine(ModulebaseInitKT.context).getBeeper().beep(100);
                                // Track 2 is passed exactly as the reader returns it, with no
                                // padding or checks.
                                readResultListener.onClickCardReader(cardInfoEntity.getTk2());
                            }

                            // Closes only the slot the card was found in; this runs whether or not
                            // a listener was given.
                            cardReader.close(cardInfoEntity.getCardExistslot());
                        }
                    }

                    @Override
                    public void onMultipleCards() {
                    }

                    @Override
                    public void onSwipeIncorrect() {
                    }
                });
            }

            @Override
            public void onFinish() {
                // Reached only after the whole timer duration has run out.
                if (mCountDownTimer != null)
                    mCountDownTimer.cancel();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 停止读卡
     */
    public void stopSearch() {
        // The timer is cancelled first so that no new tick starts a search after the current one
        // is stopped.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();

        if (cardReader != null)
            cardReader.stopSearch();
    }

    /**
     * 16进制字符串按字节反转
     */
    public static String flipHexStr(String hexStr) {
        // Reverses byte order while keeping each byte's two digits in order: each pair is reversed
        // here, then the whole string is reversed. Example: "A1B2C3" becomes "1A2B3C" and then
        // "C3B2A1". A trailing odd character is dropped, e.g. "ABC" gives "AB", and an empty
        // string gives "".
        StringBuilder resultStr = new StringBuilder();
        for (int i = 0; i <= hexStr.length() - 2; i = i + 2) {
            resultStr.append(new StringBuilder(hexStr.substring(i, i + 2)).reverse());
        }
        return resultStr.reverse().toString();
    }

    public interface ReadResultListener {
        /**
         * Receives the ten-digit UID number for RF cards, or the raw track 2 for other cards.
         */
        void onClickCardReader(String cardId);
    }
}
