import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

/** Stands in for the news feed's host: answers every request with one RSS file. FeedServer FILE PORT */
public class FeedServer {

    public static void main(String[] args) throws IOException {
        start(args[0], Integer.parseInt(args[1]));
    }

    public static void start(String file, int port) throws IOException {
        byte[] body = Files.readAllBytes(Paths.get(file));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
