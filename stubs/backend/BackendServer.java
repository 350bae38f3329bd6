// Stand-in for the app's backend: a loopback JDK HTTP server answering every POST with one JSON file and serving a folder's files for GET.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path answer;
    private final Path folder;

    private BackendServer(HttpServer server, ExecutorService executor, Path answer, Path folder) {
        this.server = server;
        this.executor = executor;
        this.answer = answer;
        this.folder = folder;
    }

    /**
     * Starts a server on 127.0.0.1 at the port (0 picks a free one). Every POST gets the answer
     * file as application/json; every GET gets the file of the folder named by the request path.
     */
    public static BackendServer start(File answerJson, File folder, int port) throws IOException {
        if (!answerJson.isFile()) {
            throw new IOException("No answer file: " + answerJson);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer backend = new BackendServer(server, executor,
                answerJson.toPath().toAbsolutePath(), folder.toPath().toAbsolutePath().normalize());
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    /** Same, serving the folder that holds the answer file. */
    public static BackendServer start(File answerJson, int port) throws IOException {
        File folder = answerJson.getAbsoluteFile().getParentFile();
        return start(answerJson, folder, port);
    }

    /** The port the server listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        try {
            if (method.equals("POST")) {
                send(exchange, 200, "application/json", Files.readAllBytes(answer));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                Path file = resolve(exchange.getRequestURI());
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes("UTF-8"));
                } else {
                    send(exchange, 200, contentType(file), Files.readAllBytes(file));
                }
            } else {
                send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed".getBytes("UTF-8"));
            }
        } finally {
            exchange.close();
        }
    }

    /** The folder's file for the request path, or null when it is missing or outside the folder. */
    private Path resolve(URI uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.isEmpty()) {
            return null;
        }
        Path file = folder.resolve(path).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            return null;
        }
        return file;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : content.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
    }
}
