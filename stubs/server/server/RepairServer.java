package server;

import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the photo-repair backend on localhost, state in memory.
 */
public class RepairServer {
    public static final String[] PRICES = {"9.90", "19.90", "29.90"};
    public static final List<Map<String, Object>> orders = new ArrayList<>();
    public static boolean toll = true;
    private static HttpServer server;

    public static void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("localhost", 8917), 0);
        server.createContext("/", RepairServer::handle);
        server.start();
    }

    public static void stop() {
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Object data = switch (exchange.getRequestURI().getPath()) {
            case "/products" -> {
                FeatureEnum feature = FeatureEnum.valueOf(exchange.getRequestURI().getQuery().substring(8));
                yield List.of(Map.of("feature", feature, "price", PRICES[feature.ordinal()]));
            }
            case "/orders" -> orders;
            default -> toll;
        };
        byte[] body = new Gson().toJson(Map.of("code", 0, "data", data)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
