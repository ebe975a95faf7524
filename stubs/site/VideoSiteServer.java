// Stand-in for the video sites: serves a post page with an og:video tag for each video in a folder, and the video.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * Serves only three things: an index of the folder's files, a post page per file whose head holds
 * just a title and og:title and og:video tags pointing at /video/, and the file itself. A real
 * video site's pages carry far more than these two tags.
 */
public class VideoSiteServer {

    private final File folder;
    private final HttpServer server;

    /** Starts serving the folder on 127.0.0.1 at the port (0: any free port). */
    public VideoSiteServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "video-site");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/")) {
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Videos</title></head><body><ul>\n");
                for (String name : names()) {
                    html.append("<li><a href=\"").append(link("/post/", name)).append("\">")
                            .append(escape(name)).append("</a></li>\n");
                }
                send(exchange, 200, "text/html; charset=utf-8", html.append("</ul></body></html>\n").toString());
                return;
            }
            File file = path.startsWith("/post/") ? file(path.substring(6))
                    : path.startsWith("/video/") ? file(path.substring(7)) : null;
            if (file == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found\n");
            } else if (path.startsWith("/post/")) {
                String name = escape(file.getName());
                send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + name
                        + "</title>\n<meta property=\"og:title\" content=\"" + name + "\">\n"
                        + "<meta property=\"og:video\" content=\"" + link("/video/", file.getName()) + "\">\n"
                        + "</head><body><h1>" + name + "</h1></body></html>\n");
            } else {
                // Every file is labelled video/mp4 whatever it holds, and any Range header is
                // ignored: the whole file always goes back with status 200.
                exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                long length = file.length();
                if (length == 0 || exchange.getRequestMethod().equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file.toPath(), out);
                    }
                }
            }
        }
    }

    /** The named file directly in the folder, or null. */
    private File file(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        File file = new File(folder, name);
        return file.isFile() ? file : null;
    }

    private String[] names() {
        String[] names = folder.list((dir, name) -> file(name) != null);
        names = names == null ? new String[0] : names;
        Arrays.sort(names);
        return names;
    }

    private static String link(String prefix, String name) {
        try {
            return escape(new URI(null, null, prefix + name, null).toASCIIString());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: folder [port]; prints the post links and keeps serving. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: VideoSiteServer <folder> [port]");
            System.exit(2);
        }
        VideoSiteServer site = new VideoSiteServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        for (String name : site.names()) {
            System.out.println("http://127.0.0.1:" + site.port() + link("/post/", name).replace("&amp;", "&"));
        }
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + site.port() + "/ (Ctrl-C stops)");
    }
}
