/*
 * Stand-in for the shop's push hub (the SignalR hub at the app's BuildConfig.SIGNAL_API_PUSH, which SingleSignalr
 * connects to), which can't be had here. A small hub on 127.0.0.1 that speaks what the app's Microsoft SignalR client
 * speaks: the negotiate call (POST <hub>/negotiate) and a WebSocket on the same address (NanoWSD of the served library
 * org.nanohttpd:nanohttpd-websocket) with SignalR's JSON hub protocol: handshake, invocation, completion, ping, close,
 * each message ending in the record separator 0x1E. It takes the app's Register(ClientInfo) and
 * OnClientReceivedNotice(traceId, received), and sends NoticeAsync(NoticeInfo) to the devices registered for a shop
 * when the stand-in takes a new online order of that shop; a notice is sent again on each Register until a device
 * reports it received. Its address is printed as the server's second line. On the same port, socket/refreshTable
 * (the app's SocketRefreshTable, through its SOCKET_URL setting): each text message a device sends is passed on to the
 * other devices connected for the same shop (?userId=).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class PushHub extends NanoWSD {

    static final String RS = "\u001e";
    static PushHub hub;

    final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Notices not yet reported received, by trace id, with the shop (user id) they are for. */
    final Map<String, String[]> unreceived = new LinkedHashMap<>();

    private PushHub(int port) {
        super("127.0.0.1", port);
    }

    /** Starts the hub on the port (0: any free one), pings its clients every 10 s and prints its address. */
    static void open(int port) throws IOException {
        hub = new PushHub(port);
        hub.start(0, true); // no read timeout: a WebSocket waits for its client
        ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "push-hub-ping");
            t.setDaemon(true);
            return t;
        });
        pings.scheduleAtFixedRate(() -> hub.clients.forEach(c -> c.sendMessage("{\"type\":6}")), 10, 10, TimeUnit.SECONDS);
        System.out.println("push hub listening on http://127.0.0.1:" + hub.getListeningPort() + "/notice");
        System.out.flush();
    }

    /** The customer's side of the online shop: a new online order of the shop user_id, announced through the hub. */
    static void register(StandInServer server) {
        server.open.put("POST standin/onlineorder", r -> {
            for (Shop shop : server.data.shops) {
                if (!shop.account.user_id.equals(r.q("user_id"))) continue;
                r.session = new StandInServer.Session();
                r.session.shop = shop;
                List<JsonObject> orders = CateringRoutes.area(r).onlineOrders;
                int id = 9001;
                for (JsonObject o : orders) id = Math.max(id, (int) Shop.num(o, "sv_move_order_id") + 1);
                JsonObject o = r.obj().deepCopy();
                o.addProperty("sv_move_order_id", id);
                o.addProperty("sv_order_number", "W" + Shop.now().replaceAll("\\D", "") + id);
                o.addProperty("order_state", 1);
                o.addProperty("sv_delivery_status", 1);
                o.addProperty("sv_order_adddate", Shop.now());
                o.addProperty("verifycode", String.valueOf(100000 + id));
                o.addProperty("verifystatus", 0);
                CateringRoutes.totals(o);
                orders.add(0, o);
                JsonObject value = new JsonObject();
                value.addProperty("id", String.valueOf(id));
                value.addProperty("guid", UUID.randomUUID().toString());
                notice(shop.account.user_id, "CommonByShopServer", value);
                return StandInServer.oldOk(o);
            }
            return StandInServer.oldErr("店铺不存在", "-1", true);
        });
    }

    /** Sends NoticeAsync with a NoticeInfo of the topic, whose one pair carries the value as JSON text. */
    static void notice(String userId, String topic, JsonObject value) {
        String traceId = UUID.randomUUID().toString();
        JsonObject pair = new JsonObject();
        pair.addProperty("Key", topic);
        pair.addProperty("Value", value.toString());
        JsonArray args = new JsonArray();
        args.add(pair);
        JsonObject info = new JsonObject();
        info.addProperty("traceId", traceId);
        info.addProperty("topicName", topic);
        info.addProperty("invokeWay", 0);
        info.add("argsObj", args);
        synchronized (hub.unreceived) {
            hub.unreceived.put(traceId, new String[]{userId, noticeMessage(info)});
        }
        hub.clients.forEach(c -> {
            if (c.userIds.contains(userId)) c.sendMessage(noticeMessage(info));
        });
    }

    static String noticeMessage(JsonObject info) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", "NoticeAsync");
        JsonArray args = new JsonArray();
        args.add(info);
        m.add("arguments", args);
        return m.toString();
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        if (session.getMethod() != Method.POST || !session.getUri().endsWith("/negotiate"))
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no such hub call");
        String token = UUID.randomUUID().toString();
        JsonObject transport = new JsonObject();
        transport.addProperty("transport", "WebSockets");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        transport.add("transferFormats", formats);
        JsonArray transports = new JsonArray();
        transports.add(transport);
        JsonObject o = new JsonObject();
        o.addProperty("negotiateVersion", 1);
        o.addProperty("connectionId", token);
        o.addProperty("connectionToken", token);
        o.add("availableTransports", transports);
        System.out.println("POST " + session.getUri() + " -> negotiated");
        return newFixedLengthResponse(Response.Status.OK, "application/json", o.toString());
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return handshake.getUri().endsWith("/socket/refreshTable") ? new TableClient(handshake) : new Client(handshake);
    }

    final List<TableClient> tableClients = new CopyOnWriteArrayList<>();

    /** A device on socket/refreshTable: what it sends reaches the shop's other devices there. */
    final class TableClient extends WebSocket {
        final String userId;

        TableClient(IHTTPSession handshake) {
            super(handshake);
            userId = String.valueOf(handshake.getParms().get("userId"));
        }

        @Override
        protected void onOpen() {
            tableClients.add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            tableClients.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            System.out.println("socket/refreshTable " + userId + " " + frame.getTextPayload());
            for (TableClient c : tableClients) {
                if (c == this || !c.userId.equals(userId)) continue;
                try {
                    c.send(frame.getTextPayload());
                } catch (IOException e) {
                    tableClients.remove(c);
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
            tableClients.remove(this);
        }
    }

    /** One device's connection: its handshake, its invocations and the shop it registered for. */
    final class Client extends WebSocket {
        boolean handshaken;
        final java.util.Set<String> userIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

        Client(IHTTPSession handshake) {
            super(handshake);
        }

        void sendMessage(String json) {
            try {
                send(json + RS);
            } catch (IOException e) {
                clients.remove(this);
            }
        }

        @Override
        protected void onOpen() {
            clients.add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            clients.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            for (String text : frame.getTextPayload().split(RS)) {
                if (text.isEmpty()) continue;
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                if (!handshaken) { // {"protocol":"json","version":1}
                    handshaken = true;
                    sendMessage("json".equals(Shop.str(m, "protocol")) ? "{}" : "{\"error\":\"only the json protocol is served\"}");
                    continue;
                }
                int type = m.has("type") ? m.get("type").getAsInt() : 0;
                if (type == 7) { // close
                    try {
                        close(WebSocketFrame.CloseCode.NormalClosure, "closed by the client", false);
                    } catch (IOException ignored) {
                    }
                } else if (type == 1) {
                    invoked(Shop.str(m, "target"), m.getAsJsonArray("arguments"));
                    if (m.has("invocationId"))
                        sendMessage("{\"type\":3,\"invocationId\":\"" + Shop.str(m, "invocationId") + "\",\"result\":\"OK\"}");
                }
            }
        }

        /** Register(ClientInfo) adds the shop to the connection's (as a hub group) and sends what it has not received yet. */
        void invoked(String target, JsonArray args) {
            System.out.println("hub " + target + " " + args);
            if ("Register".equals(target)) {
                String userId = Shop.str(args.get(0).getAsJsonObject(), "userId");
                userIds.add(userId);
                List<String> due = new ArrayList<>();
                synchronized (unreceived) {
                    for (String[] n : unreceived.values()) if (n[0].equals(userId)) due.add(n[1]);
                }
                due.forEach(this::sendMessage);
            } else if ("OnClientReceivedNotice".equals(target)) {
                synchronized (unreceived) {
                    unreceived.remove(args.get(0).getAsString());
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
            clients.remove(this);
        }
    }
}
