/*
 * Tests DomainSpeedChecker, a shared singleton that times HTTPS probes of server addresses,
 * downloads more addresses from a base64-encoded list, registers the fastest one in DomainRegistry
 * and logs netDomainStatus reports under the sdk.analyze tag. Each test starts its own HTTPS
 * servers through serve, choosing each server's reply code, delay and body. It then drives the
 * checker either whole, through start and awaitIdle, or step by step through measureSpeed,
 * probeAll, fetchDomainList and applyFastestDomain. The checker and the SDK singletons are shared
 * across tests, so setUp and tearDown wait for any run to end, and the skip test puts its flag
 * back.
 */
package com.belneria.hierarchy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.belneria.hierarchy.domain.DomainRegistry;
import com.belneria.hierarchy.domainselect.DomainSpeedChecker;
import com.ralsatec.RalsaTec;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The built-in host names resolve to loopback addresses through the test JVM's hosts file
 * (src/test/resources/hosts), and the build's test keystore is the trust store, so each address
 * here is a real HTTPS server on port 443 of its own loopback address.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainSpeedCheckerTest {
    private static final String CDN = "https://sdk-cdn.example/srv/";
    private static final String EU = "https://sdk-eu.example/srv/";
    private static final String US = "https://sdk-us.example/srv/";
    private static final String ASIA = "https://sdk-asia.example/srv/";
    private static final String EXTRA = "https://sdk-extra.example/srv/";

    private final List<HttpsServer> servers = new ArrayList<>();
    /**
     * The singleton is shared by every test and by the check that the app's start began, which is
     * why each test begins and ends by waiting for it to be idle.
     */
    private final DomainSpeedChecker checker = DomainSpeedChecker.getInstance();

    @Before
    public void setUp() throws InterruptedException {
        // the check that the app's start began must end before a test starts its own
        awaitIdle();
        ShadowLog.clear();
    }

    @After
    public void tearDown() throws InterruptedException {
        // The servers are stopped only after the checker is idle, so no probe from this test runs
        // into a server that has just been shut down.
        awaitIdle();
        for (HttpsServer server : servers) {
            server.stop(0);
        }
    }

    private void awaitIdle() throws InterruptedException {
        // Polls up to 300 times at 50 ms, about 15 seconds in all, and the assertion after the
        // loop then fails if a run is still going.
        for (int i = 0; i < 300 && checker.running; i++) {
            Thread.sleep(50);
        }
        assertFalse(checker.running);
    }

    private static SSLContext serverSsl() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // The trust store is also loaded as the key store, so the servers present a certificate
        // that the client's default trust settings accept.
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random give the defaults; these servers ask for no client
        // certificate.
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    private void serve(String ip, String path, int code, long delayMillis, String body) throws Exception {
        // Binds port 443 on the given loopback address, so an https URL without a port reaches the
        // server on the address that its host name resolves to.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverSsl()));
        // A cached pool answers several requests at once, so one slow reply, such as the 2500 ms
        // one, does not hold back the others.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext(path, exchange -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException ignored) {
                // answer at once
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpExchange, -1 means no body follows, while 0 would mean a chunked body, so an
            // empty body must be sent as -1.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        servers.add(server);
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static List<String> reports() {
        // Returns only the messages under the sdk.analyze tag that were logged since
        // ShadowLog.clear in setUp.
        return ShadowLog.getLogsForTag("sdk.analyze").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startRegistersTheFastestAddressThatAnswered() throws Exception {
        serve("127.0.0.2", "/srv/", 200, 2500, "");
        serve("127.0.0.3", "/srv/", 200, 800, "");
        serve("127.0.0.4", "/srv/", 500, 0, "");
        serve("127.0.0.6", "/s.txt", 200, 0, base64(EU + "\n" + EXTRA));
        serve("127.0.0.7", "/srv/", 200, 0, "");
        // start returns at once with running set, and the second call below, made while that run
        // is still going, must not fail or change its result.
        checker.start();
        assertTrue(checker.running);
        checker.start();
        awaitIdle();
        // Only the single fastest address is registered, while sortedEntries holds the list's
        // addresses EXTRA and EU, ordered by delay.
        assertArrayEquals(new String[]{EXTRA}, DomainRegistry.getDomains());
        assertTrue(checker.domains.contains(EXTRA));
        assertEquals(List.of(EXTRA, EU), checker.sortedEntries.stream().map(Map.Entry::getKey).collect(Collectors.toList()));
        // Reports can still arrive after running turns false, so this polls up to 100 times at 50
        // ms until there are five before counting them.
        for (int i = 0; i < 100 && reports().size() < 5; i++) {
            Thread.sleep(50);
        }
        List<String> reports = reports();
        assertEquals(5, reports.size());
        // A failed probe is reported with the delay marker 999999 and the HTTP code it got, or
        // with -1 when no server answered at all.
        assertTrue(reports.contains("netDomainStatus domain=" + US + ", delay=999999, code=500, msg="));
        assertTrue(reports.stream().anyMatch(r -> r.startsWith("netDomainStatus domain=" + ASIA + ", delay=999999, code=-1")));
        // CDN's measured delay varies from run to run, so only the start and the end of its report
        // line are matched.
        assertTrue(reports.stream().anyMatch(r -> r.startsWith("netDomainStatus domain=" + CDN) && r.endsWith("code=200, msg=")));
    }

    @Test
    public void fastestIsChosenBySortedDelayAndAnEmptyResultRegistersNothing() {
        Map<String, Long> delays = new HashMap<>();
        delays.put("a", 340L);
        delays.put("b", 120L);
        delays.put("c", 200L);
        // Here b at 120 ms has the lowest delay, so only b is registered, and sortedEntries orders
        // the keys as b 120, c 200, a 340.
        checker.applyFastestDomain(delays);
        assertArrayEquals(new String[]{"b"}, DomainRegistry.getDomains());
        assertEquals(List.of("b", "c", "a"), checker.sortedEntries.stream().map(Map.Entry::getKey).collect(Collectors.toList()));
        checker.running = true;
        // An empty map registers nothing and leaves the earlier domains in place, but it still
        // clears running, so a run with no timings comes to an end.
        checker.applyFastestDomain(new HashMap<>());
        assertFalse(checker.running);
        assertArrayEquals(new String[]{"b"}, DomainRegistry.getDomains());
    }

    @Test
    public void failedProbesGiveTheMarkerAndNoTiming() throws Exception {
        serve("127.0.0.4", "/srv/", 500, 0, "");
        // A 500 reply and an address with no server behind it both give the same 999999 marker.
        assertEquals(999999L, checker.measureSpeed(US));
        assertEquals(999999L, checker.measureSpeed(ASIA));
        List<Map<String, Long>> results = new ArrayList<>();
        // When every probe fails, the callback gets exactly one call with null rather than an
        // empty map.
        checker.probeAll(new ArrayList<>(List.of(US, ASIA)), results::add);
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void downloadedListDropsKnownAddressesOnly() throws Exception {
        // The body is two base64 lines, each decoding to several addresses. EU, exactly as known,
        // is dropped, while the repeated x.example and EU without its trailing slash are both
        // kept, so the match is exact and duplicates are not merged.
        serve("127.0.0.6", "/s.txt", 200, 0, base64(EU + "\nhttps://x.example/") + "\n" + base64("https://x.example/\n" + "https://sdk-eu.example/srv"));
        assertEquals(List.of("https://x.example/", "https://x.example/", "https://sdk-eu.example/srv"),
                checker.fetchDomainList(new ArrayList<>(List.of(CDN, EU)), "https://sdk-list.example/s.txt"));
        // HttpServer answers 404 for a path with no context, and that failed fetch gives an empty
        // list rather than an exception.
        assertEquals(List.of(), checker.fetchDomainList(new ArrayList<>(List.of(CDN)), "https://sdk-list.example/missing.txt"));
    }

    @Test
    public void aMalformedListLineStillReleasesTheConnection() throws Exception {
        // A raw TLS socket is used instead of HttpsServer, so the test controls the exact bytes
        // sent and can see when the client closes the connection.
        try (ServerSocket listener = serverSsl().getServerSocketFactory().createServerSocket(443, 0, InetAddress.getByName("127.0.0.6"))) {
            Future<Integer> afterBody = Executors.newSingleThreadExecutor().submit(() -> {
                try (Socket socket = listener.accept()) {
                    socket.getInputStream().read(new byte[4096]);
                    // a body longer than what is sent keeps the connection open until the client lets it go
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\nConnection: close\r\n\r\nA\n".getBytes(StandardCharsets.UTF_8));
                    socket.getOutputStream().flush();
                    socket.setSoTimeout(5000);
                    // Blocks until the client closes the connection, which gives -1, or until 5
                    // seconds pass, which throws and makes afterBody.get fail.
                    return socket.getInputStream().read();
                }
            });
            // The single malformed line gives an empty list, and afterBody then shows the client
            // closed the connection instead of waiting for the other 998 announced bytes.
            assertEquals(List.of(), checker.fetchDomainList(new ArrayList<>(List.of(CDN)), "https://sdk-list.example/s.txt"));
            assertEquals(-1, (int) afterBody.get());
        }
    }

    @Test
    public void skipFlagEndsTheRunBeforeAnyProbe() throws Exception {
        // The flag lives in customParams of the RalsaTec singleton, which is not accessible from
        // here, so the test reaches it by reflection.
        Field field = RalsaTec.class.getDeclaredField("customParams");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) field.get(RalsaTec.getInstance());
        params.put("skip_domain_speed_check", "true");
        try {
            DomainRegistry.setDomains(new String[]{"kept"});
            checker.start();
            // With the flag set, no run is left going when start returns.
            assertFalse(checker.running);
            // Waits 200 ms so that any probe that did start would have time to log a report before
            // the check below.
            Thread.sleep(200);
            assertTrue(reports().isEmpty());
            assertArrayEquals(new String[]{"kept"}, DomainRegistry.getDomains());
        } finally {
            // Resets the flag on the shared singleton so that later tests run the check again.
            params.put("skip_domain_speed_check", "false");
        }
    }
}
