/*
 * Runs the magnetic-stripe reader as a continuous search loop. magCardSearch stores one listener
 * in a static field, configures the reader and starts a search. The search callbacks call
 * magCardSearch again after every swipe and every failure, so the reader keeps listening until
 * cardHalt stops it or a crash ends it. Each swipe hands only the track at index 1 to the
 * listener, and failures become toast text through getErrorDescription.
 */
package com.torvito.total.utils.liandidevice;

import android.util.Log;

import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.utils.ToastUtils;
import com.landicorp.android.eptapi.device.MagCardReader;
import com.landicorp.android.eptapi.exception.RequestException;

public class MagCardReaderUtils {
    /**
     * All pending callbacks read this one static field, so a later magCardSearch call replaces the
     * listener they report to.
     */
    private static MagCardReaderListener mMagCardReaderListener;

    public static void magCardSearch(MagCardReaderListener magCardReaderListener) {
        mMagCardReaderListener = magCardReaderListener;
        try {
            MagCardReader.getInstance().enableTrack(7);
            MagCardReader.getInstance().setLRCCheckEnabled(true);
            MagCardReader.getInstance().searchCard(new MagCardReader.OnSearchListener() {
                @Override
                public void onCardStriped(boolean[] trackValid, String[] trackDatas) {
                    // trackValid标记各磁道的数据是否有效，trackDatas为读到的磁道数据。
                    Log.i("磁条卡", "onCardStriped: " + trackDatas[1]);
                    // Only track 2 (index 1) is passed on; a swipe with no valid track 2 is not
                    // handed over.
                    if (mMagCardReaderListener != null && trackValid[1] && trackDatas[1] != null)
                        mMagCardReaderListener.magCardReaderResult(trackDatas[1]);
                    // Restarting from inside the callback keeps the reader waiting for the next
                    // swipe, reusing the stored listener.
                    magCardSearch(mMagCardReaderListener);
                }

                @Override
                public void onFail(int error) {
                    ToastUtils.show(getErrorDescription(error));
                    // The error text is shown to the user, then the search is restarted.
                    magCardSearch(mMagCardReaderListener);
                    Log.i("ss", "onFail: " + error);
                }

                @Override
                public void onCrash() {
                    // Unlike onFail, a crash does not restart the search, so swipes go unread
                    // until magCardSearch is called again.
                    ToastUtils.show("设备服务异常");
                }

            });

        } catch (RequestException e) {
            e.printStackTrace();
            ToastUtils.show("启动刷卡服务异常: " + e.getMessage());
        }
    }

    /**
     * Maps the handled error codes to messages; any other code, e.g. 7, falls through to "未知原因 -
     * 7".
     */
    public static String getErrorDescription(int error) {
        switch (error) {
            case 65281:
                return "无效的磁道";

            case 2:
                return "卡号数据为空";

            case 3:
                return "请重试";

        }
        return "未知原因 - " + error;
    }

    /**
     * A failure to stop is only printed; the caller gets no result or signal.
     */
    public static void cardHalt() {
        try {
            MagCardReader.getInstance().stopSearch();
        } catch (
                RequestException e) {
            e.printStackTrace();
        }
    }
}
