package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's resource server behind http://resource.example: answers the two-step
 * fetch on a loopback port from the sample files /resource/&lt;dataId&gt;.json on the class path.
 * Step 1 (/data/getOssUrlByDataId?dataId=X) answers {code, msg, data} with the data url, step 2
 * (/data/json?dataId=X) the list itself; /img/&lt;n&gt;.png serves a small solid-colour picture.
 * "{base}" in a data file becomes this server's base url.
 */
public class ResourceServer {

    /** Prefix of the data urls handed out in step 1; the API layer maps it to baseUrl(). */
    private static final String DATA_URL = "http://resource.example/data/json?dataId=";

    /** Picture colours, chosen by the picture number. */
    private static final int[] COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFD54F, 0xBA68C8};

    private final HttpServer server;

    private ResourceServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on an ephemeral loopback port. */
    public static ResourceServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ResourceServer resourceServer = new ResourceServer(server);
        server.createContext("/", resourceServer::handle);
        server.start();
        return resourceServer;
    }

    /** http://&lt;loopback host&gt;:&lt;port&gt; of the running server. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String dataId = queryValue(exchange.getRequestURI().getQuery(), "dataId");
        String data = readData(dataId);
        if ("/data/getOssUrlByDataId".equals(path)) {
            if (data != null) {
                send(exchange, 200, "application/json; charset=utf-8", json(
                        "{\"code\":10000,\"msg\":\"success\",\"data\":\"" + DATA_URL + dataId + "\"}"));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", json(
                        "{\"code\":40001,\"msg\":\"数据不存在\",\"data\":null}"));
            }
        } else if ("/data/json".equals(path) && data != null) {
            send(exchange, 200, "application/json; charset=utf-8", json(data.replace("{base}", baseUrl())));
        } else if (path.matches("/img/\\d{1,9}\\.png")) {
            int n = Integer.parseInt(path.substring(5, path.length() - 4));
            send(exchange, 200, "image/png", picture(COLOURS[n % COLOURS.length]));
        } else {
            send(exchange, 404, "application/json; charset=utf-8", json("{\"code\":404,\"msg\":\"not found\",\"data\":null}"));
        }
    }

    /** Value of key in a decoded query string, or null. */
    private static String queryValue(String query, String key) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }

    /** The sample file of a data id, or null when the id is unknown. */
    private static String readData(String dataId) throws IOException {
        try (InputStream in = ResourceServer.class.getResourceAsStream("/resource/" + dataId + ".json")) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] picture(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
