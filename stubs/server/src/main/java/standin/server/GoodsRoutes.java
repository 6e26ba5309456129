package standin.server;

/** Endpoints of the times cards, coupons, SMS, goods and categories jobs. */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(StandInServer server) {
    }
}
