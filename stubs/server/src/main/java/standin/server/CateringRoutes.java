package standin.server;

/** Endpoints of the online orders, write-off, wholesale, exchange, deposit, expenses, catering, kiosk, dishes, beauty and offline upload jobs. */
final class CateringRoutes {

    private CateringRoutes() {
    }

    static void register(StandInServer server) {
    }
}
