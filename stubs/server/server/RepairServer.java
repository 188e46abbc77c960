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
    public static final List<Map<String, Object>> orders = new ArrayList<>();
    public static boolean toll = true;
    private static HttpServer server;

    record Reply(int code, String message, Object data) {
    }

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
        Object data = toll;
        String message = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/products":
                data = List.of(Map.of("price", new BigDecimal(PRICES[FeatureEnum.valueOf(value).ordinal()])));
                break;
            case "/orders":
                data = exchange.getRequestMethod().equals("POST") ? newOrder(FeatureEnum.valueOf(value).ordinal()) : orders;
                break;
            case "/upload":
                Map<String, Object> order = null;
                if (exchange.getRequestBody().readAllBytes().length == 0) {
                    message = "图片为空";
                } else {
                    order = query.startsWith("level=") ? newOrder(Integer.parseInt(value))
                            : orders.stream().filter(o -> query.equals("id=" + o.get("id"))).findFirst().orElse(null);
                    if (order == null) message = "订单不存在"; else order.put("status", "REPAIRING");
                }
                data = order;
        }
        byte[] body = new Gson().toJson(new Reply(message == null ? 0 : 1, message, data)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, Object> newOrder(int level) {
        Map<String, Object> order = new HashMap<>(Map.of("id", orders.size() + 1, "status", "NOT_UPLOAD",
                "repairTypeDesc", new String[]{"初级修复", "中级修复", "高级修复"}[level]));
        orders.add(order);
        return order;
    }
}
