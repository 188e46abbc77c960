package server;

import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the photo-repair backend: the app's API on localhost at API_HOST's port, state in memory.
 */
public class RepairServer {
    public static final String[] PRICES = {"9.90", "19.90", "29.90"};
    private static final String[] TYPES = {"初级修复", "中级修复", "高级修复"};
    public static final List<Map<String, Object>> orders = new ArrayList<>();
    public static boolean toll = true;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("localhost", 8917), 0);
        server.createContext("/", RepairServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String value = query.substring(query.indexOf('=') + 1);
        Map<String, Object> reply = new HashMap<>(Map.of("code", 0));
        switch (exchange.getRequestURI().getPath()) {
            case "/config":
                reply.put("data", toll);
                break;
            case "/products":
                reply.put("data", List.of(Map.of("price", new BigDecimal(PRICES[FeatureEnum.valueOf(value).ordinal()]))));
                break;
            case "/orders":
                reply.put("data", exchange.getRequestMethod().equals("POST") ? newOrder(FeatureEnum.valueOf(value).ordinal()) : orders);
                break;
            case "/upload":
                Map<String, Object> order = orders.stream().filter(o -> query.equals("id=" + o.get("id"))).findFirst().orElse(null);
                if (exchange.getRequestBody().readAllBytes().length == 0) {
                    reply.put("message", "图片为空");
                } else if (query.startsWith("level=")) {
                    order = newOrder(Integer.parseInt(value));
                } else if (order == null) {
                    reply.put("message", "订单不存在");
                }
                if (reply.containsKey("message")) {
                    reply.put("code", 1);
                } else {
                    order.put("status", "REPAIRING");
                    reply.put("data", order);
                }
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, Object> newOrder(int level) {
        Map<String, Object> order = new HashMap<>(Map.of("id", orders.size() + 1, "status", "NOT_UPLOAD", "repairTypeDesc", TYPES[level]));
        orders.add(order);
        return order;
    }
}
