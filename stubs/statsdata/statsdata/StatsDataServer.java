// Stand-in for the stats-data server (Const.URL_UPDATE), which can't be had here: it answers
// /multipliers.php with the multiplier table in the JSON file it was started with, read at each
// request, and 500 when it can't read that file. It prints each request it gets.
// Start it alone with: java stubs/statsdata/statsdata/StatsDataServer.java PORT FILE
package statsdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public class StatsDataServer {

    /** How many requests it has answered */
    public final AtomicInteger requests = new AtomicInteger();
    private final Path table;
    private final HttpServer server;

    /** Serves on 127.0.0.1:port, port 0 for a free one */
    public StatsDataServer(int port, Path table) throws IOException {
        this.table = table;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/multipliers.php", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        System.out.println("stats-data stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        int status = 200;
        byte[] body;
        try {
            body = Files.readAllBytes(table);
        } catch (IOException e) {
            status = 500;
            body = ("no multiplier table: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        requests.incrementAndGet();
    }

    public static void main(String[] args) throws IOException {
        StatsDataServer server = new StatsDataServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("stats-data stand-in on 127.0.0.1:" + server.port() + ", serving " + args[1]);
    }
}
