package standin.server;

/** Endpoints of the held bills, returns and refunds, reverse settlement, order list, reports and analytics jobs. */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StandInServer server) {
    }
}
