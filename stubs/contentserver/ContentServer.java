// Stand-in for the app's remote content host (the API behind ApiService and its image/GIF files):
// a small HTTP server on 127.0.0.1 that answers from a folder laid out as <page>/<category>/<files>.
//   GET /categories/<page>     the categories of <page> as APIsModel JSON, one per sub-folder
//   GET /files/<page>/<c>/<f>  the file itself
package contentserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentServer {
    public final File root;
    public final HttpServer server;

    // port 0 takes any free port.
    public ContentServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/categories/", this::categories);
        server.createContext("/files/", this::file);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void categories(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/categories/".length());
        File[] folders = inside(new File(root, page), page);
        if (folders == null) {
            send(exchange, 404, "text/plain", "no page " + page);
            return;
        }
        // ImagePath is host/path without a scheme: the app puts "http://" in front.
        String host = "127.0.0.1:" + getPort() + "/files/" + page + "/";
        List<Map<String, Object>> result = new ArrayList<>();
        for (File folder : folders) {
            if (!folder.isDirectory()) continue;
            List<Map<String, Object>> images = new ArrayList<>();
            for (File file : inside(folder, null)) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("ImagePath", host + folder.getName() + "/" + file.getName());
                image.put("canShowAd", false);
                image.put("event", "");
                images.add(image);
            }
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("SubCategoryTitle", folder.getName());
            category.put("ImagePath", images.isEmpty() ? "" : images.get(0).get("ImagePath"));
            category.put("ImagesList", images);
            result.add(category);
        }
        send(exchange, 200, "application/json", new Gson().toJson(result));
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(root, path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "no file " + path);
            return;
        }
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".gif") ? "image/gif" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The entries of a folder in name order, or null when it is not a folder of root.
    private File[] inside(File folder, String name) {
        if (name != null && (name.isEmpty() || name.contains("/") || name.contains(".."))) return null;
        File[] files = folder.listFiles();
        if (files == null) return null;
        Arrays.sort(files);
        return files;
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // java -cp <classes> contentserver.ContentServer [folder] [port]
    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/contentserver/content");
        ContentServer server = new ContentServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        server.start();
        System.out.println("Serving " + folder + " at http://127.0.0.1:" + server.getPort() + "/");
    }
}
