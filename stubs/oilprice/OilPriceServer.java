// Stand-in for the oil price web API (today's fuel prices per province): serves GET oil?prov=<province> from prices.csv.
package oilprice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers {"code":200,"msg":"success","data":{prov,p0,p89,p92,p95,p98,time}} for a known province,
 * and {"code":404,"msg":...,"data":null} otherwise. Run by hand:
 * {@code java oilprice.OilPriceServer [port] [prices.csv]} (defaults 8089, stubs/oilprice/prices.csv).
 */
public class OilPriceServer {
    private static final String[] FIELDS = {"prov", "p0", "p89", "p92", "p95", "p98", "time"};

    private final Map<String, String[]> prices = new HashMap<>();

    /** Reads "prov,p0,p89,p92,p95,p98,time" lines; lines starting with '#' are comments. */
    public OilPriceServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] row = line.split(",", -1);
            prices.put(row[0], row);
        }
    }

    /** The JSON body for one province. */
    public String answer(String prov) {
        String[] row = prov == null ? null : prices.get(prov);
        if (row == null) {
            return "{\"code\":404,\"msg\":" + quote("unknown province: " + prov) + ",\"data\":null}";
        }
        StringBuilder data = new StringBuilder("{");
        for (int i = 0; i < FIELDS.length; i++) {
            if (i > 0) data.append(',');
            data.append(quote(FIELDS[i])).append(':').append(quote(row[i]));
        }
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data.append('}') + "}";
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oil", exchange -> {
            byte[] body = answer(param(exchange.getRequestURI().getRawQuery(), "prov")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String param(String query, String name) throws IOException {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/oilprice/prices.csv");
        new OilPriceServer(data).start(port);
        System.out.println("Oil price server on http://localhost:" + port + "/oil?prov=");
    }
}
