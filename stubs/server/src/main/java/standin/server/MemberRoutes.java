package standin.server;

/** Endpoints of the handover, members, top-up, levels, points, credit and employees jobs. */
final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(StandInServer server) {
    }
}
