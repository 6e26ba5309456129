package standin.server;

/** Endpoints of the labels, receipt and kitchen printing, second screen, cash drawer, scales, card reading and scanning jobs. */
final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(StandInServer server) {
    }
}
