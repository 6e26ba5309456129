/*
 * Forwards keypad and display requests to the NumberDevice from getInstance. open(CommInterface)
 * installs the link the device talks over, by default serial port 1 at 115200 baud, while open()
 * lets the device open itself from the Context. inputNumber turns raw frames from the device into
 * listener callbacks for keys and a final result. The remaining methods check or convert their
 * arguments and forward to the device.
 */
package com.dorvovan.oaf.apiv3.device.numberkeyboard2;

import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.device.NumberDevice;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.oaf.apiv3.device.numberkeyboard.NumberKeyboard;
import com.dorvovan.oaf.apiv3.device.numberkeyboard.OnNumberInputListener;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

import java.util.Arrays;
import java.util.Locale;

class NumberKeyboardImpl implements NumberKeyboard {
    private NumberDevice mNumberDevice;
    private Context context;
    /**
     * Holds the link set by the last open(CommInterface) call, so that a later call can clear and
     * close it before replacing it.
     */
    private CommInterface commInterface = null;

    NumberKeyboardImpl(Context context) {
        mNumberDevice = NumberDevice.getInstance();
        LogUtils.error("NumberKeyboradImpl enter");
        this.context = context;
    }

   public int open(CommInterface communicationInterface) {
       // This default link is built on every call but used only when the caller passes null.
       CommInterface ci = new CommInterface() {
           @Override
           public int commOpen() {
               StrComAttr strComAttr = new StrComAttr();
               strComAttr.setBaud(115200);
               strComAttr.setParity(0);
               strComAttr.setDatabits(8);
               strComAttr.setStopbits(1);
               return Ddi.ddi_com_open(1,strComAttr);
           }

           @Override
           public int commWrite(byte[] bytes, int i) {
               return Ddi.ddi_com_write(1, bytes, i);
           }

           @Override
           public int commRead(byte[] bytes, int i) {
               int len = Ddi.ddi_com_read(1, bytes, i);
               if(len == -1) {
                   return 0;
               } else if(len <=0) {
                   return -1;
               } else {
                   return len;
               }
           }

           @Override
           public void commClearBuffer() {
               Ddi.ddi_com_clear(1);
           }

           @Override
           public void commClose() {
               Ddi.ddi_com_close(1);
           }
       };
       // Reopening flushes and closes the previous link before the new one is stored.
       if (commInterface != null){
           commInterface.commClearBuffer();
           commInterface.commClose();
       }
       if(communicationInterface == null) {
           commInterface = ci;
       } else {
           commInterface = communicationInterface;
       }

       // The device is given the link before commOpen runs, and the result returned is commOpen's,
       // not the device's.
       mNumberDevice.open(commInterface);
       return commInterface.commOpen();
    }

    public int open(){
        // This leaves commInterface untouched, so a later open(CommInterface) will not close what
        // this call opened.
        return mNumberDevice.open(context);
    }


    public byte getInputKey(int timeoutSeconds) {
        LogUtils.debug("getInputKey ret = {}", timeoutSeconds);
        return mNumberDevice.getInputKey(timeoutSeconds);
    }

    public int inputNumber(int timeoutSeconds, final OnNumberInputListener listener) {
        // A null listener returns -2 without cancelling a running input.
        if(listener == null) {
            return -2;
        }

        // Any earlier input session is cancelled before the new listener is registered.
        cancelInput();
        OnFrameListener frameListener = new OnFrameListener() {

            @Override
            public void onCommResult(int retCode, byte[] trama) {
                // For a good frame, byte 3 is checked first: 0x01 reports 0 and cancels, and 0x02
                // reports -6 and cancels.
                if (retCode == 0) {
                    switch (trama[3]) {
                        case 0x01: {
                            listener.onInputResult(0);
                            cancelInput();
                            break;
                        }
                        case 0x02: {
                            listener.onInputResult(-6);
                            cancelInput();
                            break;
                        }
                        default:
                            break;
                    }

                    // This check is independent of the switch above, so a frame with byte 1 0x21
                    // and byte 3 0x01 both ends input and sends key 0x01. The frame is zeroed
                    // after the key is delivered.
                    if (trama[1] == 0x21) {
                        LogUtils.debug(String.format(Locale.US, "key value = 0x%02X", trama[3]));
                        listener.onSendKey((byte) trama[3]);
                        Arrays.fill(trama, (byte) 0);
                    }

                } else if (retCode == -3) {
                    // Code -3 is reported without cancelling, so the session stays open. Code -1
                    // also cancels, and any other code is ignored.
                    listener.onInputResult(-3);
                } else if (retCode == -1) {
                    listener.onInputResult(-1);
                    cancelInput();
                }
            }
        };
        // The device takes milliseconds: 30 becomes 30000, and zero or negative becomes 0.
        if(timeoutSeconds <= 0) {
            timeoutSeconds = 0;
        } else {
           timeoutSeconds *= 1000;
        }
        mNumberDevice.inputNumber(timeoutSeconds, frameListener);
        // A return of 0 only means the request was handed to the device, and outcomes arrive
        // through the listener.
        return 0;
    }


    public void cancelInput() {
        mNumberDevice.cancelInput();
    }


    public void clearScreen(int lineNumber) {
        mNumberDevice.clearScreen(lineNumber);
    }

    public int setLineDisplay(int lineNumber, int clearScreenFlag, AlignEnum alignEnum, String str) {
        // A null string or one over 16 characters returns -2 without touching the display.
        if(str == null || str.length() > 16) {
            return -2;
        }
        LogUtils.debug("enter setLineDisplay {}", str);
        // 0: left, 1: right, 2: center
        int align = 0;
        // A null alignEnum falls through to left alignment, code 0.
        if(alignEnum == AlignEnum.CENTER) {
            align = 2;
        } else if(alignEnum == AlignEnum.RIGHT){
            align = 1;
        } else {
            align = 0;
        }
        return mNumberDevice.setLineDisplay(lineNumber, clearScreenFlag, align, str);
    }
   
    public int setBackLightAndKeypadTone(byte isBacklightAlwaysOn, boolean keyPadTone) {
        int ret = mNumberDevice.setBackLightAndKeypadTone(isBacklightAlwaysOn, keyPadTone);
        LogUtils.debug("ret = {}", ret);
        return ret;
    }

    public int setIconDisplay(boolean miniIcons, boolean microIcons, int nfcLed1ColorLed2ICon) {
        int ret = mNumberDevice.setIconDisplay(miniIcons, microIcons, nfcLed1ColorLed2ICon);
        LogUtils.debug("ret = {}", ret);
        return ret;
    }

    public byte [] getVersion() {
        return mNumberDevice.getVersion();
    }


    public void close() {
        mNumberDevice.close();
    }

}
