// Replacement of the FAQ and report server the core library talks to (not that server), written
// from FaqApiRest and ReportApiRest: a JDK HttpServer on loopback that serves the FAQ files under
// /faq/ and keeps the reports sent to api/v2/reports in memory.
// Start: mvn -B -q -pl stubs/server compile exec:java (port: -Dstubs.server.port, default 8089).
// In-process: FaqReportServer.start(port) ... stop().
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FaqReportServer {

    public static final int DEFAULT_PORT = 8089;
    /** The FAQ files write the server's own address (for their image) as this token. */
    private static final String SERVER_TOKEN = "{server}";
    private static final String REPORTS = "/api/v2/reports";

    private final HttpServer http;
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 1;

    private FaqReportServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/faq/", this::serveFaq);
        http.createContext(REPORTS, this::serveReports);
        http.start();
    }

    /** Starts a server on loopback at port. */
    public static FaqReportServer start(int port) throws IOException {
        return new FaqReportServer(port);
    }

    /** Starts a server at the port of the system property stubs.server.port, else DEFAULT_PORT. */
    public static FaqReportServer start() throws IOException {
        return start(Integer.getInteger("stubs.server.port", DEFAULT_PORT));
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Copies of the reports kept, in the order they came. */
    public synchronized List<JsonObject> reports() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject report : reports) copy.add(report.deepCopy());
        return copy;
    }

    public static void main(String[] args) throws IOException {
        FaqReportServer server = start();
        System.out.println("FAQ and report server replacement at http://localhost:" + server.port() + "/");
    }

    // GET /faq/<file>: a FAQ file (its {server} tokens replaced by this server's address) or image.
    private void serveFaq(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = exchange.getRequestURI().getPath().substring("/faq/".length());
        byte[] data;
        try (InputStream in = FaqReportServer.class.getResourceAsStream("/faq/" + name)) {
            if (name.isEmpty() || name.contains("/") || in == null) {
                send(exchange, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            data = in.readAllBytes();
        }
        if (name.endsWith(".json")) {
            String json = new String(data, StandardCharsets.UTF_8).replace(SERVER_TOKEN, "http://localhost:" + port());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", data);
        }
    }

    // The endpoints of ReportApiRest. A missing or bad parameter answers 400, an unknown report of
    // that secretKey (the sender's mail) 404, a failure inside 500.
    private synchronized void serveReports(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = query(exchange);
            if (path.equals(REPORTS) && method.equals("POST")) {
                sendReport(exchange);
            } else if (path.equals(REPORTS) && method.equals("GET")) {
                json(exchange, 200, dataRest("granted"));
            } else if (!method.equals("POST")) {
                json(exchange, 405, dataRest("Method not allowed"));
            } else if (path.equals(REPORTS + "/obtain")) {
                obtain(exchange, query.get("secretKey"), Integer.parseInt(query.get("from")), Integer.parseInt(query.get("to")));
            } else if (path.startsWith(REPORTS + "/delete/")) {
                JsonObject report = find(exchange, path, query);
                if (report == null) return;
                reports.remove(report);
                json(exchange, 200, dataRest("Report " + report.get("id") + " deleted"));
            } else if (path.startsWith(REPORTS + "/change/state/")) {
                String state = require(query, "state");
                JsonObject report = find(exchange, path, query);
                if (report == null) return;
                report.addProperty("state", state);
                JsonArray list = new JsonArray();
                list.add(report);
                JsonObject answer = new JsonObject();
                answer.addProperty("total", 1);
                answer.add("reports", list);
                json(exchange, 200, answer);
            } else if (path.startsWith(REPORTS + "/response/")) {
                String message = require(query, "message");
                JsonObject report = find(exchange, path, query);
                if (report == null) return;
                report.addProperty("response", message);
                json(exchange, 200, dataRest("Report " + report.get("id") + " answered"));
            } else {
                json(exchange, 404, dataRest("No endpoint " + path));
            }
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException e) {
            json(exchange, 400, dataRest("Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            json(exchange, 500, dataRest("Server error: " + e));
        }
    }

    // POST api/v2/reports: keeps the ReportRequest body with a new id, the idSession header and
    // state "new"; answers a DataRest whose message is the new id.
    private void sendReport(HttpExchange exchange) throws IOException {
        String idSession = exchange.getRequestHeaders().getFirst("idSession");
        if (idSession == null) throw new IllegalArgumentException("no idSession header");
        JsonObject report;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            report = JsonParser.parseReader(body).getAsJsonObject();
        }
        int id = nextId++;
        report.addProperty("id", id);
        report.addProperty("idSession", idSession);
        report.addProperty("state", "new");
        reports.add(report);
        JsonObject answer = dataRest(String.valueOf(id));
        answer.add("language", report.get("language"));
        json(exchange, 200, answer);
    }

    // POST api/v2/reports/obtain: the reports of secretKey from index from up to (not with) to, and
    // their total.
    private void obtain(HttpExchange exchange, String secretKey, int from, int to) throws IOException {
        if (secretKey == null || from < 0 || to < from) throw new IllegalArgumentException("secretKey, from, to");
        JsonArray page = new JsonArray();
        int total = 0;
        for (JsonObject report : reports) {
            if (!secretKey.equals(mail(report))) continue;
            if (total >= from && total < to) page.add(report);
            total++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", total);
        answer.add("reports", page);
        json(exchange, 200, answer);
    }

    /** The report of the path's last segment under the query's secretKey; answers 404 when none. */
    private JsonObject find(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        String secretKey = require(query, "secretKey");
        for (JsonObject report : reports) {
            if (report.get("id").getAsInt() == id && secretKey.equals(mail(report))) return report;
        }
        json(exchange, 404, dataRest("No report " + id));
        return null;
    }

    private static String mail(JsonObject report) {
        JsonElement mail = report.get("mail");
        return mail == null || mail.isJsonNull() ? null : mail.getAsString();
    }

    private static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) throw new IllegalArgumentException("no " + name);
        return value;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A DataRest body: the answer's date and message. */
    private static JsonObject dataRest(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("date", System.currentTimeMillis());
        body.addProperty("message", message);
        return body;
    }

    private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
