/*
 * Measures how fast several HTTPS server addresses answer and registers the quickest with
 * DomainRegistry. start blocks overlapping runs with the running flag, refreshes remote config
 * and, unless told to skip, starts a thread that probes four built-in addresses. probeAll hands
 * each address to HttpUploadChannel's executor and waits on a latch for all of them. The first
 * round's callback then downloads an extra address list and probes it, merging those timings into
 * the same map. applyFastestDomain sorts by delay, registers the fastest address and clears
 * running, ending the run.
 */
package com.belneria.hierarchy.domainselect;

import android.text.TextUtils;

import com.belneria.hierarchy.config.RemoteConfigManager;
import com.belneria.hierarchy.domain.DomainRegistry;
import com.ralsatec.global.analyze.DataAnalyzeUtils;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.global.utils.Logger;
import reflow.HttpUploadChannel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class DomainSpeedChecker {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    public static volatile DomainSpeedChecker instance;
    /**
     * Every probing round appends its addresses here, and nothing in this class clears it, so
     * entries from earlier runs remain.
     */
    public final List<String> domains = new ArrayList<String>();
    /**
     * Set by start and cleared only by applyFastestDomain or start's skip path, so a second
     * start during a run returns at once.
     */
    public boolean running = false;

    public static DomainSpeedChecker getInstance() {
        if (instance == null) {
            synchronized (DomainSpeedChecker.class) {
                if (instance == null) {
                    instance = new DomainSpeedChecker();
                }
            }
        }
        return instance;
    }

    /**
     * The last (address, delay) list, ascending by delay; its first entry is the one that was
     * registered.
     */
    public List<Map.Entry<String, Long>> sortedEntries;

    // accepts the host when it is part of the requested URL and the session's certificate matches it
    public static boolean verifyHost(final String urlStr, String host, SSLSession session) {
        return !TextUtils.isEmpty(host) && urlStr.contains(host)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

    public interface ResultCallback {
        void onResult(Map<String, Long> result);
    }

    /**
     * Runs on a pool thread for one address and keeps only real timings, dropping 0 and the 999999
     * failure marker. delayList and delayMap are shared by all jobs of one probeAll round, so a job
     * adds and counts under delayList's lock and only the job that added first reports. The
     * finally block makes sure the latch is counted down even if measureSpeed throws.
     */
    private void probeDomain(String domain, List<Long> delayList, Map<String, Long> delayMap, ResultCallback callback, CountDownLatch latch) {
        long delay = 0L;
        int count = 0;
        try {
            delay = measureSpeed(domain);
            if (delay > 0L && delay != 999999L) {
                synchronized (delayList) {
                    delayList.add(delay);
                    delayMap.put(domain, delay);
                    count = delayList.size();
                }
            }
        } finally {
            // report as soon as the first domain has answered
            if (count == 1) {
                // The callback runs before countDown, so probeAll's await cannot return until it
                // finishes. It copies the map at that moment, so timings that arrive later in this
                // round are not passed on.
                callback.onResult(delayMap);
            }
            latch.countDown();
        }
    }

    /**
     * Second-round callback: adds the extra addresses' timings, or nothing when none answered, to
     * the first-round map, then picks the fastest across both.
     */
    private void mergeResults(Map<String, Long> delayMap, Map<String, Long> result) {
        if (result != null) delayMap.putAll(result);
        applyFastestDomain(delayMap);
    }

    /**
     * First-round callback, given the first successful timing or null when no built-in address
     * answered. Downloaded addresses that match a built-in one are excluded. If the rest is empty,
     * the choice is made from the first round alone; if result was also null, applyFastestDomain
     * only clears running.
     */
    private void onCdnDomainsLoaded(Map<String, Long> delayMap, ArrayList<String> domainList, Map<String, Long> result) {
        if (result != null) delayMap.putAll(result);
        ArrayList<String> extra = fetchDomainList(domainList, "https://sdk-list.example/s.txt");
        if (extra.size() > 0) {
            domains.addAll(extra);
            probeAll(extra, sub -> mergeResults(delayMap, sub));
        } else {
            applyFastestDomain(delayMap);
        }
    }

    private void probeDefaultDomains() {
        Map<String, Long> delayMap = new HashMap<>();

        final ArrayList<String> domainList = new ArrayList<>();

        domainList.add("https://sdk-cdn.example/srv/");
        domainList.add("https://sdk-eu.example/srv/");
        domainList.add("https://sdk-us.example/srv/");
        domainList.add("https://sdk-asia.example/srv/");
        domains.addAll(domainList);
        probeAll(domainList, result -> onCdnDomainsLoaded(delayMap, domainList, result));
    }

    /**
     * Ascending by delay, e.g. 120 sorts before 340, so index 0 is the fastest.
     */
    public static int compareBySpeed(Map.Entry<String, Long> entry1, Map.Entry<String, Long> entry2) {
        return entry1.getValue().compareTo(entry2.getValue());
    }

    /**
     * Returns the downloaded entries that differ from every element of list. Comparison is exact,
     * so "x" and "x/" count as different, and repeats within the download are kept. A non-200
     * response gives an empty list. An exception returns whatever was gathered before it; an
     * unknown host is only logged.
     */
    public final ArrayList<String> fetchDomainList(ArrayList<String> list, String urlStr) {
        ArrayList<String> appendedList = new ArrayList<>();
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpsURLConnection) url.openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(12000);
            conn.setUseCaches(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                Logger.d("sdk.nsu", "aslfc request success");
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each response line is a separate Base64 block whose decoded text may hold
                    // several newline-separated addresses.
                    byte[] decode = android.util.Base64.decode(line, android.util.Base64.NO_WRAP);
                    String decodeData = new String(decode);
                    String[] split = decodeData.split("\n");
                    for (String item : split) {
                        boolean exists = false;
                        for (String known : list) {
                            if (known.equals(item)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            appendedList.add(item);
                        }
                    }
                }
            }
        } catch (UnknownHostException uhe) {
            Logger.d("sdk.nsu", "aslfc...continue");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        } finally {
            if (conn != null) conn.disconnect();
        }
        return appendedList;
    }

    /**
     * Returns milliseconds from before SSL setup until the response code arrives, or 999999 on a
     * non-200 code or any exception; probeDomain filters out that marker. Every outcome is
     * reported to DataAnalyzeUtils, with code -1 for exceptions.
     */
    public final long measureSpeed(String domain) {
        long result;
        HttpsURLConnection conn = null;
        try {
            Logger.d("sdk.nsu", "checkSpeed domain: " + domain);
            long startTime = System.currentTimeMillis();
            // Appending the slash makes "…/srv" and "…/srv/" request the same URL.
            if (!domain.endsWith("/")) {
                domain = domain + "/";
            }
            final String urlStr = domain;
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, null);
            URL url = new URL(urlStr);
            conn = (HttpsURLConnection) url.openConnection();
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
            conn.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            // This verifier replaces the one set on the line above, so verifyHost decides which
            // hostnames are accepted.
            conn.setHostnameVerifier((hostname, session) -> verifyHost(urlStr, hostname, session));
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(12000);
            conn.setUseCaches(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                long endTime = System.currentTimeMillis();
                // E.g. start 1000 and end 1180 give a delay of 180.
                long timeDelta = endTime - startTime;
                Logger.d("sdk.nsu", "checkSpeed success domain: " + domain + ", timeDelta: " + timeDelta);
                result = timeDelta;
            } else {
                Logger.d("sdk.nsu", "checkSpeed fail, code:" + responseCode);
                result = 999999L;
            }
            DataAnalyzeUtils.netDomainStatus(domain, result, responseCode, "");
        } catch (Exception e) {
            result = 999999L;
            ErrorUtils.printExceptionInfo(e);
            DataAnalyzeUtils.netDomainStatus(domain, 999999L, -1, "exception:" + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
        return result;
    }

    /**
     * Blocks the caller until every job has counted down. An empty list starts the latch at zero,
     * so await returns at once and the callback gets null. Interruption or an executor error is
     * only printed, and the null callback is then skipped.
     */
    public final void probeAll(ArrayList<String> domainList, ResultCallback callback) {
        try {
            int size = domainList.size();
            CountDownLatch latch = new CountDownLatch(size);

            List<Long> delayList = new ArrayList<>();
            Map<String, Long> delayMap = new ConcurrentHashMap<>();
            for (String domain : domainList) {
                Runnable job = () -> probeDomain(domain, delayList, delayMap, callback, latch);
                HttpUploadChannel.getInstance().execute(job);
            }
            latch.await();
            if (delayMap.size() == 0) {
                callback.onResult(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once while a run is in progress. The skip path clears running itself because
     * applyFastestDomain will not run.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;

        RemoteConfigManager.getInstance().refresh();

        if (RemoteConfigManager.getInstance().shouldSkipSpeedCheck()) {
            running = false;
            return;
        }

        // 异步
        new Thread(this::probeDefaultDomains).start();
    }

    /**
     * E.g. {a=340, b=120} sorts to b, a, and only b is registered, as a one-element array. An
     * empty map leaves the registry untouched, but running is cleared on both paths.
     */
    public final void applyFastestDomain(Map<String, Long> delayMap) {
        if (delayMap.size() > 0) {
            sortedEntries = new ArrayList<>(delayMap.entrySet());
            Collections.sort(sortedEntries, DomainSpeedChecker::compareBySpeed);
            for (Map.Entry<String, Long> entry : sortedEntries) {
                Logger.d("sdk.nsu", "urlSortAndSetUrl...key=>" + entry.getKey() + ", value=>" + entry.getValue() + "");
            }
            DomainRegistry.setDomains(new String[]{sortedEntries.get(0).getKey()});
        }
        running = false;
    }
}
