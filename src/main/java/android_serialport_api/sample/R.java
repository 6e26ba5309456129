package android_serialport_api.sample;

public final class R {
    private R() {}
}
