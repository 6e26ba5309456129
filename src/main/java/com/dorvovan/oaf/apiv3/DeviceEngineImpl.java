package com.dorvovan.oaf.apiv3;

import android.app.AlarmManager;
import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.card.cpu.CPUCardHandler;
import com.dorvovan.oaf.apiv3.card.memory.MemoryCardHandler;
import com.dorvovan.oaf.apiv3.card.mifare.DesfireHandler;
import com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler;
import com.dorvovan.oaf.apiv3.card.rf15693.Rf15693CardHandler;
import com.dorvovan.oaf.apiv3.card.ultralight.UltralightCCardHandler;
import com.dorvovan.oaf.apiv3.device.beeper.Beeper;
import com.dorvovan.oaf.apiv3.device.led.LEDDriver;
import com.dorvovan.oaf.apiv3.device.numberkeyboard.NumberKeyboard;
import com.dorvovan.oaf.apiv3.device.pinpad.PinPad;
import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.dorvovan.oaf.apiv3.device.printer.PrinterImpl;
import com.dorvovan.oaf.apiv3.device.reader.CardReader;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner2;
import com.dorvovan.oaf.apiv3.device.serialport.SerialPortDriver;
import com.dorvovan.oaf.apiv3.emv.EmvHandler;
import com.dorvovan.oaf.apiv3.facedetect.FaceDevice;
import com.dorvovan.oaf.apiv3.facedevice.FaceDeviceImpl;
import com.dorvovan.oaf.apiv3.hsm.HSMDevice;

import java.lang.reflect.Constructor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The device engine: builds each module once, on first request. The module classes live in their
 * own packages and are only reachable through their package-private constructors, so they are
 * built by reflection. Modules the terminal API has no implementation for (memory, 15693 and
 * DESFire cards, serial port driver, scan head, device info, HSM) are null.
 */
class DeviceEngineImpl implements DeviceEngine {
    private final Context context;
    private final Map<String, Object> modules = new HashMap<>();

    DeviceEngineImpl(Context context) {
        this.context = context;
    }

    private synchronized <T> T module(String key, Class<T> type, String className, Class<?>[] argTypes, Object... args) {
        Object m = modules.get(key);
        if (m == null) {
            try {
                Constructor<?> c = Class.forName(className).getDeclaredConstructor(argTypes);
                c.setAccessible(true);
                m = c.newInstance(args);
                modules.put(key, m);
            } catch (ReflectiveOperationException | RuntimeException e) {
                LogUtils.error("module {} not available: {}", className, e.toString());
                return null;
            }
        }
        return type.cast(m);
    }

    private <T> T module(Class<T> type, String className) {
        return module(className, type, className, new Class<?>[]{Context.class}, context);
    }

    @Override
    public Beeper getBeeper() {
        return module(Beeper.class, "com.dorvovan.oaf.apiv3.device.beeper.BeeperImpl");
    }

    @Override
    public synchronized Printer getPrinter() {
        Object m = modules.get("printer");
        if (m == null) {
            m = new PrinterImpl(context);
            modules.put("printer", m);
        }
        return (Printer) m;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public NumberKeyboard getNumberKeyboard() {
        return module(NumberKeyboard.class, "com.dorvovan.oaf.apiv3.device.numberkeyboard2.NumberKeyboardImpl");
    }

    @Override
    public PinPad getPinPad() {
        return module(PinPad.class, "com.dorvovan.oaf.apiv3.device.pinpadservice.PinPadImpl");
    }

    /**
     * @param date2Set yyyyMMddHHmmss; setting the clock needs the system's permission, without it
     * the clock stays as it is
     */
    @Override
    public void setSystemClock(String date2Set) {
        try {
            long millis = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(date2Set).getTime();
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                am.setTime(millis);
            }
        } catch (ParseException | NullPointerException | SecurityException e) {
            LogUtils.error("setSystemClock {}: {}", date2Set, e.toString());
        }
    }

    @Override
    public CardReader getCardReader() {
        return module(CardReader.class, "com.dorvovan.oaf.apiv3.device.reader.DefaultCardReader");
    }

    @Override
    public MemoryCardHandler getMemoryCardHandler(CardSlotTypeEnum cardSlotType) {
        return null;
    }

    @Override
    public CPUCardHandler getCPUCardHandler(CardSlotTypeEnum cardSlotType) {
        if (cardSlotType == null) {
            return null;
        }
        return module("cpu" + cardSlotType, CPUCardHandler.class, "com.dorvovan.oaf.apiv3.card.handler.CardReaderHandler",
                new Class<?>[]{Context.class, CardSlotTypeEnum.class}, context, cardSlotType);
    }

    @Override
    public SerialPortDriver getSerialPortDriver(int portNum) {
        return null;
    }

    @Override
    public Scanner getScanner() {
        return null;
    }

    @Override
    public Scanner2 getScanner2() {
        return module(Scanner2.class, "com.dorvovan.oaf.apiv3.device.camera.CameraScanner");
    }

    /**
     * Installing silently needs the terminal's system installer service, which an app can't use
     * on its own: always -1, and the listener gets -1.
     */
    @Override
    public int installApp(String apkName, OnAppOperatListener operatListener) {
        if (operatListener != null) {
            operatListener.onOperatResult(-1);
        }
        return -1;
    }

    /** See installApp: always -1. */
    @Override
    public int uninstallApp(String appPackageName, OnAppOperatListener operatListener) {
        if (operatListener != null) {
            operatListener.onOperatResult(-1);
        }
        return -1;
    }

    @Override
    public EmvHandler getEmvHandler(String appInstanceName) {
        return module("emv" + appInstanceName, EmvHandler.class, "com.dorvovan.oaf.apiv3.emv.EmvHandlerImpl",
                new Class<?>[]{Context.class, String.class}, context, appInstanceName);
    }

    /** The M1 card's UID is read through the contactless CPU card handler. */
    @Override
    public M1CardHandler getM1CardHandler() {
        final CPUCardHandler rf = getCPUCardHandler(CardSlotTypeEnum.RF);
        if (rf == null) {
            return null;
        }
        return new M1CardHandler() {
            @Override
            public String readUid() {
                return rf.readUid();
            }
        };
    }

    @Override
    public UltralightCCardHandler getUltralightCCardHandler() {
        return module(UltralightCCardHandler.class, "com.dorvovan.oaf.apiv3.card.ultralight.UltralightCardImpl");
    }

    @Override
    public Rf15693CardHandler getRf15693CardHandler() {
        return null;
    }

    @Override
    public DesfireHandler getDesfireHandler() {
        return null;
    }

    @Override
    public LEDDriver getLEDDriver() {
        return module(LEDDriver.class, "com.dorvovan.oaf.apiv3.device.led2.LedImpl");
    }

    @Override
    public synchronized FaceDevice getFaceDevice() {
        Object m = modules.get("face");
        if (m == null) {
            m = new FaceDeviceImpl(context);
            modules.put("face", m);
        }
        return (FaceDevice) m;
    }

    @Override
    public HSMDevice getHSMDevice() {
        return null;
    }
}
