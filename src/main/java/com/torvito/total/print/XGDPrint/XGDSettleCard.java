/*
 * Polls a card reader for swiped, contact and contactless cards and hands each card's identifier
 * to a listener. readCardContent replaces any running timer with one that ticks every 2.5 s and
 * starts a fresh searchCard on each tick. For a successful IC read, the UID is read through the M1
 * handler, its byte order is reversed, and it is turned into a decimal string left-padded to 10
 * digits. Other cards report track 2 instead. Results go to the listener stored by setOnClick, and
 * stopSearch ends both the timer and the reader's search.
 */
package com.torvito.total.print.XGDPrint;

import android.content.Context;
import android.os.CountDownTimer;

import com.torvito.total.application.MyApplication;
import com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler;
import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;
import com.dorvovan.oaf.apiv3.device.reader.CardReader;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.OnCardInfoListener;

import java.util.HashSet;
import java.util.Set;

public class XGDSettleCard {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static XGDSettleCard singleton;

    /**
     * At most one timer is kept; each readCardContent cancels the previous one before creating its
     * own.
     */
    private CountDownTimer countDownTimer;
    private CardReader cardReader;
    private M1CardHandler m1CardHandler;

    public void setOnClick(ReadResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * May be null; then a read card gets no beep and no callback, but its slot is still closed.
     */
    private ReadResultListener resultListener;
    private Context context;

    public XGDSettleCard(Context context) {
        this.context = context;
    }


    public static XGDSettleCard getInstance() {
        if (singleton == null) {
            synchronized (XGDSettleCard.class) {
                if (singleton == null) {
                    singleton = new XGDSettleCard(MyApplication.getInstance());
                }
            }
        }
        return singleton;
    }

    public void readCardContent(ReadResultListener resultListener) {
        // 将需要寻卡的卡槽添加到此集合中
        final HashSet<CardSlotTypeEnum> slotTypes = new HashSet<>();
        slotTypes.add(CardSlotTypeEnum.SWIPE);
        slotTypes.add(CardSlotTypeEnum.ICC1);
        slotTypes.add(CardSlotTypeEnum.RF);
        // Kept in a field so stopSearch can stop the search started here.
        cardReader = MyApplication.deviceEngine.getCardReader();
        if (countDownTimer != null)
            countDownTimer.cancel();

        // Integer.MAX_VALUE ms is about 24.8 days, so in practice ticks continue every 2500 ms
        // until stopSearch cancels them.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 2500) {
            @Override
            public void onTick(long l) {
                // 每次计时重新寻卡，超时30
                cardReader.searchCard(slotTypes, 30, new OnCardInfoListener() {
                    @Override
                    public void onCardInfo(int retCode, CardInfoEntity cardInfo) {
                        StringBuilder msg = new StringBuilder();
                        msg.append("返回值" + retCode + "\n");

                        // Non-zero return codes or missing card info are ignored, and the next
                        // tick simply searches again.
                        if (retCode == 0 && cardInfo != null) {
                            msg.append("卡存在的卡槽类型" + cardInfo.getCardExistslot() + "\n")
                                    .append("一磁道" + cardInfo.getTk1() + "\n")
                                    .append("一磁道错误信息" + cardInfo.getTk1ErrInfo() + "\n")
                                    .append("二磁道" + cardInfo.getTk2() + "\n")
                                    .append("二磁道错误信息" + cardInfo.getTk2ErrInfo() + "\n")
                                    .append("三磁道" + cardInfo.getTk3() + "\n")
                                    .append("三磁道错误信息" + cardInfo.getTk3ErrInfo() + "\n")
                                    .append("卡号" + cardInfo.getCardNo() + "\n")
                                    .append("是否为IC卡" + cardInfo.isICC() + "\n");

                            if (cardInfo.isICC()) {
                                m1CardHandler = MyApplication.deviceEngine.getM1CardHandler();
                                // Example: readUid "04A1B2C3" flips to "C3B2A104", which parses as
                                // hex to 3283263748; a 4-byte UID always fits in a long.
                                Long uid = Long.parseLong(flipHexStr(m1CardHandler.readUid()), 16);
                                if (resultListener != null) {
                                    MyApplication.deviceEngine.getBeeper().beep(100);
                                    String ucStr = uid.toString();
                                    // 不足10位时左侧补0
                                    if (ucStr.length() < 10) {
                                        StringBuffer sb = new StringBuffer();
                                        for (int i = 0; i < (10 - ucStr.length()); i++) {
                                            sb.append("0");
                                        }
                                        ucStr = sb.toString() + ucStr;
                                    }
                                    resultListener.onClickCardReader(ucStr);
                                }

                            } else {
                                if (resultListener != null) {
                                    MyApplication.deviceEngine.getBeeper().beep(100);
                                    // Non-IC cards (swipe or RF without ICC) report the raw track
                                    // 2 string, with no padding.
                                    resultListener.onClickCardReader(cardInfo.getTk2());
                                }

                            }
                            // Only the slot is closed; the timer keeps running, so polling
                            // continues after a successful read.
                            cardReader.close(cardInfo.getCardExistslot());
                        }
                    }

                    @Override
                    public void onMultipleCards() {
                    }

                    @Override
                    public void onSwipeIncorrect() {
                        // 磁道信息错误
                    }
                });
            }

            @Override
            public void onFinish() {
                // Reached only after the full Integer.MAX_VALUE span has passed.
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    public void stopSearch() {
        // The timer is cancelled first so no new tick starts another search, and then any search
        // in progress is stopped.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (cardReader != null)
            cardReader.stopSearch();
    }

    public interface ReadResultListener {
        void onClickCardReader(String cardUid);
    }

    /**
     * 反转字符串
     *
     * @param srcStr 16进制字符串
     */
    public static String flipHexStr(String srcStr) {
        StringBuilder descStr = new StringBuilder();
        // Takes two characters at a time, and an odd trailing character is dropped. Reversing each
        // pair and then the whole string reverses the pair order but keeps each pair intact:
        // "A1B2" becomes "1A2B" and then "B2A1".
        for (int i = 0; i <= srcStr.length() - 2; i = i + 2) {
            StringBuilder temp = new StringBuilder(srcStr.substring(i, i + 2));
            descStr.append(temp.reverse());
        }
        return descStr.reverse().toString();
    }
}
