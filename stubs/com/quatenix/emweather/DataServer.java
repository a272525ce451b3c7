/*
 * Maps each proxied request to FOLDER/HOST/PATH, taking HOST from the Host header with its port
 * removed. It listens on a free loopback port, and the proxy properties it sets stay in force
 * until stop is called.
 */
package com.quatenix.emweather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the data servers the app reads (Environment Canada's citypage XML and radar
 * images, and the maker's update file), which are not reachable here. It serves the files of a
 * folder: http://HOST/PATH is FOLDER/HOST/PATH, a folder is answered with an HTML listing of its
 * files as links, anything else is a 404. The JVM reaches it as its HTTP proxy, so the app's
 * fixed URLs stay as they are and no name is looked up.
 */
public class DataServer {

    private final HttpServer server;

    private final File folder;

    public DataServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        File file = new File(new File(folder, host), exchange.getRequestURI().getPath());
        byte[] body;
        if (file.isDirectory()) {
            StringBuilder listing = new StringBuilder("<html><body>\n");
            String[] names = file.list();
            Arrays.sort(names);
            for (String name : names) {
                listing.append("<a href=\"").append(name).append("\">").append(name).append("</a>\n");
            }
            body = listing.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
        } else if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
