/*
 * Stand-in for the mediation SDK's servers, which cannot be had here: the configuration service
 * (it answers initialization and ad unit configuration requests from the data files of its data
 * folder: games/<game id>.textproto and adunits/<ad unit id>.textproto), and the diagnostics and
 * tracking endpoints (it records every event it receives). A small HTTP server on 127.0.0.1.
 */
package mediationserver;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediationServer {
    public static final String INITIALIZATION = "/api/v1/initialization";
    public static final String CONFIGURATION = "/api/v1/configuration";
    public static final String DIAGNOSTIC = "/api/v2/diagnostic";
    public static final String[] TRACKING = {
            "/api/v1/initializationevent", "/api/v1/adunitevent", "/api/v1/waterfallevent", "/api/v1/lineitemevent"};

    /** One request body as it arrived. */
    public static final class Received {
        public final byte[] body;
        public final long atMillis;

        Received(byte[] body, long atMillis) {
            this.body = body;
            this.atMillis = atMillis;
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final Map<String, List<Received>> received = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> failures = new ConcurrentHashMap<>();
    private final Map<String, Integer> failureCodes = new ConcurrentHashMap<>();

    public MediationServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        // Port 0 lets the system pick a free loopback port. Unlike the SDK's fixed remote hosts,
        // the address is known only from url() once the server has been constructed.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(INITIALIZATION, exchange -> answer(exchange, body ->
                read("games/" + Sdk.InitializationRequest.parseFrom(body).getGameId() + ".textproto",
                        Sdk.InitializationResponse.newBuilder())));
        server.createContext(CONFIGURATION, exchange -> answer(exchange, body ->
                read("adunits/" + Sdk.ConfigurationRequest.parseFrom(body).getAdUnitId() + ".textproto",
                        Sdk.ConfigurationResponse.newBuilder())));
        server.createContext(DIAGNOSTIC, exchange -> answer(exchange, body -> null));
        for (String path : TRACKING) {
            server.createContext(path, exchange -> answer(exchange, body -> null));
        }
        server.start();
    }

    /** The base URL, for the SDK's settings. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The next times requests to path are answered with code instead. */
    public void failNext(String path, int times, int code) {
        // This hook has no counterpart on the real service. A call replaces any earlier count for
        // the path rather than adding to it.
        failures.put(path, new AtomicInteger(times));
        failureCodes.put(path, code);
    }

    /** Everything received at path so far, oldest first. */
    public List<Received> received(String path) {
        List<Received> list = received.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private interface Answer {
        Message answer(byte[] body) throws IOException;
    }

    private void answer(HttpExchange exchange, Answer answer) throws IOException {
        String path = exchange.getHttpContext().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        received.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(new Received(body, System.currentTimeMillis()));
        AtomicInteger failing = failures.get(path);
        int code = 200;
        byte[] reply = new byte[0];
        // With failNext(path, 2, 503), getAndDecrement returns 2 and then 1, so two requests get
        // 503. The third sees 0 and is answered normally, and so is every later request, as the
        // count only goes further below zero.
        if (failing != null && failing.getAndDecrement() > 0) {
            code = failureCodes.get(path);
        } else {
            try {
                Message message = answer.answer(body);
                reply = message == null ? reply : message.toByteArray();
            } catch (java.nio.file.NoSuchFileException e) {
                code = 404;
            } catch (IOException e) {
                code = 400;
            }
        }
        exchange.getResponseHeaders().add("Content-Type", "application/protobuf");
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    private Message read(String file, Message.Builder builder) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, file).toPath()), StandardCharsets.UTF_8);
        TextFormat.merge(text, builder);
        return builder.build();
    }
}
