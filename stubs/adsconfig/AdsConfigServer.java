// Stand-in for the ads-config server behind ApiUrls.ENDPOINT_URL: a small HTTP server on loopback.
// GET /apps/get?package=P&device_id=D answers 200 with a short JSON of what it received, or 400
// when package is missing. Runs point ApiUrls.ENDPOINT_URL at endpointUrl().
package adsconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsConfigServer {
    private final HttpServer server;

    /** Each request received: its query, then its X-Requested-With header. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public AdsConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/apps/get", this::answer);
        server.start();
    }

    /** The endpoint, ending in "package=" as ApiUrls.ENDPOINT_URL does. */
    public String endpointUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/get?package=";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        received.add(query + " X-Requested-With: " + exchange.getRequestHeaders().getFirst("X-Requested-With"));
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
        }
        String packageName = params.get("package");
        boolean known = packageName != null && !packageName.isEmpty();
        byte[] body = (known
                ? "{\"package\":\"" + packageName + "\",\"device_id\":\"" + params.get("device_id") + "\"}"
                : "{\"error\":\"package is missing\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
