// Stand-in for the app's own back end, which can't be had: serves /token, /log and /identify on loopback.
package com.priletec.scancode.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

/**
 * POST /token and /log keep the JSON body in memory; GET lists what came, in order. POST /identify?imgType=N
 * answers an image with its size and average colour, anything else with 400.
 */
public class BackendServer {
    private final HttpServer server;
    // Touched only by the server's single dispatcher thread.
    private final JsonArray tokens = new JsonArray();
    private final JsonArray logs = new JsonArray();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        backend.server.createContext("/token", ex -> store(ex, backend.tokens));
        backend.server.createContext("/log", ex -> store(ex, backend.logs));
        backend.server.createContext("/identify", BackendServer::identify);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void store(HttpExchange ex, JsonArray list) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            send(ex, 200, list.toString());
            return;
        }
        list.add(JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        send(ex, 200, "{\"status\":0,\"message\":\"ok\"}");
    }

    private static void identify(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        int imgType = query == null ? 0 : Integer.parseInt(query.replaceFirst(".*imgType=(\\d+).*", "$1"));
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
        } catch (IOException e) {
            img = null;
        }
        JsonObject res = new JsonObject();
        res.addProperty("status", img == null ? 1 : 0);
        res.addProperty("message", img == null ? "not an image" : "ok");
        res.addProperty("total", img == null ? 0 : 1);
        res.addProperty("imgType", imgType);
        JsonArray resList = new JsonArray();
        if (img != null) {
            long r = 0, g = 0, b = 0;
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int rgb = img.getRGB(x, y);
                    r += rgb >> 16 & 0xFF;
                    g += rgb >> 8 & 0xFF;
                    b += rgb & 0xFF;
                }
            }
            long n = (long) img.getWidth() * img.getHeight();
            JsonObject item = new JsonObject();
            item.addProperty("imagePath", "");
            item.addProperty("timestamp", 0);
            item.addProperty("resName", String.format("%dx%d image, mostly #%02X%02X%02X",
                    img.getWidth(), img.getHeight(), r / n, g / n, b / n));
            resList.add(item);
        }
        res.add("resList", resList);
        send(ex, img == null ? 400 : 200, res.toString());
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the back end on 127.0.0.1:args[0] (default 8787); the server thread keeps the process up. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("Back end on http://127.0.0.1:" + backend.port());
    }
}
