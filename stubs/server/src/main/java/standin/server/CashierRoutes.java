package standin.server;

/** Endpoints of the cashier jobs: retail sale, quick settle, QR and split payment, bank card jobs. */
final class CashierRoutes {

    private CashierRoutes() {
    }

    static void register(StandInServer server) {
    }
}
