package standin.server;

/** Endpoints of the goods flow: purchasing, returns, stock-out and transfer, requisition, stock reminders, suppliers, stocktaking jobs. */
final class StockRoutes {

    private StockRoutes() {
    }

    static void register(StandInServer server) {
    }
}
