// Stand-in for the remote estimation service, which cannot be had here: a small HTTP server on
// 127.0.0.1 that answers the app's GET with an estimate computed from its query.
package estimation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EstimationServer {

    static final double BRICKS_PER_SQFT = 22;
    static final double SAND_CFT_PER_SQFT = 1.8;
    static final double CRUSH_CFT_PER_SQFT = 0.9;
    static final double CEMENT_BAGS_PER_SQFT = 0.4;
    static final double STEEL_KG_PER_SQFT = 3.5;
    static final double RUPEES_PER_SQFT = 2500;

    /** Listens on 127.0.0.1 at the given port, 0 for any free one; getAddress() tells the port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", EstimationServer::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        byte[] body = estimate(query).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject estimate(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        double sqft;
        try {
            sqft = Math.round((Double.parseDouble(query.get("ps")) - Double.parseDouble(query.get("cy")))
                    * Double.parseDouble(query.get("ms")));
        } catch (NullPointerException | NumberFormatException e) {
            reply.addProperty("availeble", false);
            return reply;
        }
        JsonObject cost = new JsonObject();
        cost.addProperty("bricksquantity", Math.round(sqft * BRICKS_PER_SQFT));
        cost.addProperty("sandqty", String.valueOf(Math.round(sqft * SAND_CFT_PER_SQFT)));
        cost.addProperty("crushquantity", String.valueOf(Math.round(sqft * CRUSH_CFT_PER_SQFT)));
        cost.addProperty("cementqty", String.valueOf(Math.round(sqft * CEMENT_BAGS_PER_SQFT)));
        cost.addProperty("steelqty", String.valueOf(Math.round(sqft * STEEL_KG_PER_SQFT)));
        cost.addProperty("plotsize", query.get("ps"));
        cost.addProperty("mscale", query.get("ms"));
        cost.addProperty("coveraraea", (long) sqft);
        cost.addProperty("bedrooms", query.get("br"));
        cost.addProperty("tvlounch", query.get("tl"));
        cost.addProperty("drawingroom", query.get("dr"));
        cost.addProperty("bathrooms", query.get("ba"));
        cost.addProperty("kitchen", query.get("kir"));
        cost.addProperty("totalprice", Math.round(sqft * RUPEES_PER_SQFT));
        JsonArray costcal = new JsonArray();
        costcal.add(cost);
        reply.addProperty("availeble", true);
        reply.add("costcal", costcal);
        return reply;
    }
}
