package com.cyridex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * HTTP server on this machine at the port of the app's data URL setting, for the length of a
 * test, answering each path with what the test put there, and 404 for any other.
 */
public class LocalServer extends ExternalResource {
    private HttpServer server;
    private final Map<String, byte[]> bodies = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private String base;
    private String dataPath;
    /** Taken by a test, it holds every answer back until released. */
    public final Semaphore gate = new Semaphore(1);

    @Override
    protected void before() throws IOException {
        // A device creates the manifest's content providers at start, Robolectric only when one is
        // asked for: Picasso.get() needs its PicassoProvider.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.cyridex.com.squareup.picasso").close();
        final URL data = new URL(RuntimeEnvironment.getApplication().getString(R.string.data_url));
        base = "http://localhost:" + data.getPort();
        dataPath = data.getPath();
        server = HttpServer.create(new InetSocketAddress("localhost", data.getPort()), 0);
        server.createContext("/", exchange -> {
            gate.acquireUninterruptibly();
            gate.release();
            final String path = exchange.getRequestURI().getPath();
            final byte[] body = bodies.getOrDefault(path, new byte[0]);
            exchange.getResponseHeaders().set("Content-Type", types.getOrDefault(path, "text/plain"));
            // No connection outlives the test's server.
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.sendResponseHeaders(codes.getOrDefault(path, bodies.containsKey(path) ? 200 : 404), body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves the body at the path and returns its URL. */
    public String serve(String path, int code, String type, byte[] body) {
        bodies.put(path, body);
        types.put(path, type);
        codes.put(path, code);
        return base + path;
    }

    public void serveData(String json) {
        serve(dataPath, 200, "application/json", json.getBytes());
    }

    /** Runs the main looper, a frame at a time, until the condition holds or 20 seconds pass. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Override
    protected void after() {
        server.stop(0);
    }
}
