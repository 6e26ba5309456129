package standin.server;

/** Endpoints of the start-up, registration, scan login, data download, settings, messages and renewal jobs. */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StandInServer server) {
    }
}
