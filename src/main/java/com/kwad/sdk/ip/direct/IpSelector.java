/*
 * Chooses one IP address for direct connections to the API host from three lists in an HTTP DNS
 * response: recommended, backup and other IPs. updateIpInfo stores the lists, starts a worker
 * HandlerThread and posts message 1, which probes the lists through IpLatencyProber and then picks
 * a node. requestFailover posts message 2, which drops the failed IP from every list, picks again
 * from what is left and probes again. Probing and picking run on the worker thread, while
 * getIpForHost reads currentNode from callers' threads, gated by the enabled flag, a host check,
 * the failure count and the network state. The other IPs are probed only when no recommended or
 * backup IP passes.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.ApiEndpoints;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class IpSelector {

    /**
     * -1 means not loaded yet; initProbeTimeout fills it once, and the value serves both as the
     * connect timeout of each probe and as the latency cutoff for accepting a node.
     */
    private static int probeTimeout = -1;

    /**
     * Taken from ConfigService in updateIpInfo; while false, getIpForHost returns an empty string
     * and requestFailover does nothing.
     */
    private static volatile boolean enabled = false;

    private static HandlerThread workerThread;

    private static Handler workerHandler;

    /**
     * Replaced by the lists of each accepted response; removeCurrentFromIps removes entries from
     * them in place.
     */
    private static List<IpInfo> recommendIps = new ArrayList<IpInfo>();
    private static List<IpInfo> backUpIps = new ArrayList<IpInfo>();
    private static List<IpInfo> otherIps = new ArrayList<IpInfo>();

    /**
     * The chosen record; null means none is selected, and getCurrentIp then returns an empty
     * string.
     */
    private static IpRecord currentNode;

    /**
     * Reachable recommended IPs faster than the probe timeout.
     */
    private static List<IpRecord> recommendNodes = new ArrayList<IpRecord>();
    /**
     * Reachable backup IPs faster than the probe timeout.
     */
    private static List<IpRecord> backUpNodes = new ArrayList<IpRecord>();
    /**
     * Reachable other IPs, ordered by the records' own ordering.
     */
    private static PriorityBlockingQueue<IpRecord> sortedNodes = new PriorityBlockingQueue<IpRecord>();

    /**
     * Only ever incremented in this class; once it passes 3, that is on the fourth failover,
     * getIpForHost stops returning an IP.
     */
    private static AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Set for the whole probing pass, so refreshIps returns early and requestRefresh posts nothing
     * while a pass runs.
     */
    private static volatile boolean selecting = false;

    /**
     * Plain mean of the recommended nodes; -1 until a pass finds one, and clear leaves it, so it
     * keeps the last computed value.
     */
    private static float recommendAvgLatency = -1;
    // weighted by the IP weights
    private static float backUpAvgLatency = -1;
    // latency of the head of sortedNodes
    private static float otherBestLatency = -1;

    // 0 none, 1 recommend, 2 backup, 3 other
    private static int selectedType = 0;

    /**
     * Set on the second network change; disables direct IP use.
     */
    private static volatile boolean networkBlocked = false;

    /**
     * The first network change only sets this flag; the second one sets networkBlocked.
     */
    private static volatile boolean networkChanged = false;
    private static NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onNetworkStateChanged(NetworkMonitor.NetworkState state) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            if (networkChanged) {
                networkBlocked = true;
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                networkChanged = true;
            }
        }
    };

    private static Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshNow();
        }
    };

    /**
     * Empties only the probed node collections; the source IP lists and the latency figures stay.
     */
    private static void clear() {
        recommendNodes.clear();
        backUpNodes.clear();
        sortedNodes.clear();
    }

    /**
     * Prepends a fixed prefix to host and compares the result with ApiEndpoints.getHost(); any
     * difference means no direct IP is given for this host.
     */
    private static boolean isHostMismatch(String host) {
        String getUrl = StringDecoder.decode("") + host;
        boolean isMismatch = !TextUtils.equals(getUrl, ApiEndpoints.getHost());
        if (isMismatch) {
            Logger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + ApiEndpoints.getHost() + StringDecoder.decode("") + host);
        }
        return isMismatch;
    }

    /**
     * For example recommended nodes at 20 and 40 ms give 30; when none pass, the previous average
     * is kept.
     */
    private static void computeRecommendAverage(List<IpInfo> recommendIps) {
        probeInto(recommendIps, recommendNodes);
        if (!recommendNodes.isEmpty()) {
            float sum = 0.0f;
            for (IpRecord ipRecord : recommendNodes) {
                sum += ipRecord.getLatency();
            }
            recommendAvgLatency = sum / recommendNodes.size();
        }
    }

    /**
     * Weighted mean: latencies 40 and 20 with weights 1 and 3 give (40 + 60) / 4 = 25; a total
     * weight of 0 leaves the previous value.
     */
    private static void computeBackUpAverage(List<IpInfo> ips) {
        probeInto(ips, backUpNodes);
        if (backUpNodes.isEmpty()) {
            return;
        }
        int totalWeight = 0;
        float weightedRt = 0;
        for (IpRecord ipRecord : backUpNodes) {
            totalWeight += ipRecord.getWeight();
            weightedRt += ipRecord.getLatency() * ipRecord.getWeight();
        }
        if (totalWeight != 0) {
            backUpAvgLatency = weightedRt / totalWeight;
        }
    }

    /**
     * Does nothing until init has created the handler; message 1 probes again and then reselects
     * on the worker thread.
     */
    private static void requestRefresh() {
        if (selecting) {
            return;
        }
        Handler handler = workerHandler;
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    public static String getCurrentIp() {
        IpRecord node = currentNode;
        if (node != null) {
            return node.getIp();
        } else {
            return "";
        }
    }

    public static float getRecommendLatency() {
        return recommendAvgLatency;
    }

    public static float getBackUpLatency() {
        return backUpAvgLatency;
    }

    public static float getOtherLatency() {
        return otherBestLatency;
    }

    private static void refreshIps() {
        initProbeTimeout();

        // The list references are read once here, so a response stored by updateIpInfo during the
        // pass does not change what this pass probes.
        List<IpInfo> highPriorityIps = recommendIps;
        List<IpInfo> backUpPriorityIps = backUpIps;
        clear();

        if (selecting) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        // Probing is synchronous and each probe sleeps about 1.2 times the timeout, so five IPs at
        // 200 ms hold this flag for at least 1.2 seconds.
        selecting = true;
        computeRecommendAverage(highPriorityIps);
        computeBackUpAverage(backUpPriorityIps);

        // only probe the other IPs when neither recommended nor backup IPs are usable
        if (recommendNodes.isEmpty() && backUpNodes.isEmpty()) {
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            // Each early exit clears selecting itself; otherwise later refreshes would be skipped
            // for good.
            if (configService == null) {
                selecting = false;
                return;
            }
            if (!configService.isIpSelectEnabled()) {
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                selecting = false;
                return;
            }

            probeOtherIps();
        }
        selecting = false;
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Priority is recommended, then backup, then the fastest other IP.
     */
    private static void selectFromLists() {
        if (!selectRandomNode()) {
            selectBestSorted();
        }
    }

    /**
     * Picks a random recommended IP, else a weighted random backup IP.
     */
    private static boolean selectRandomNode() {
        List<IpRecord> recommendNodes = IpSelector.recommendNodes;
        List<IpRecord> backUpNodes = IpSelector.backUpNodes;
        if (!recommendNodes.isEmpty()) {
            Random random = new Random();
            int pickRecommendIndex = random.nextInt(recommendNodes.size());
            currentNode = recommendNodes.get(pickRecommendIndex);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentNode);
            selectedType = 1;
            return true;
        } else if (!backUpNodes.isEmpty()){
            Random random = new Random();
            int totalWeight = 0;
            for (IpRecord node : backUpNodes) {
                totalWeight += node.getWeight();
            }
            // Weights 1 and 3 give a total of 4 and a pick in 0..3: pick 0 selects index 0 because
            // 0 - 1 < 0, and picks 1 to 3 select index 1; with a total of 0 no index matches and
            // the first node is used.
            int pickWeightIndex = totalWeight > 0 ? random.nextInt(totalWeight) : 0;
            int curWeight = 0;
            int curIndex = 0;
            for (int i = 0; i < backUpNodes.size(); i++) {
                curWeight += backUpNodes.get(i).getWeight();
                if (pickWeightIndex - curWeight < 0) {
                    curIndex = i;
                    break;
                }
            }
            currentNode = backUpNodes.get(curIndex);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentNode);
            selectedType = 2;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike probeInto, this keeps every successful record regardless of latency and copies no
     * weight; the latency cutoff is applied later in selectBestSorted.
     */
    private static void probeOtherIps() {
        List<IpInfo> otherIps = IpSelector.otherIps;
        if (otherIps.isEmpty()) {
            return;
        }
        for (IpInfo ipInfo : otherIps) {
            if (ipInfo == null || TextUtils.isEmpty(ipInfo.ip)) {
                continue;
            }
            IpRecord ipRecord = IpLatencyProber.probe(ipInfo.ip, probeTimeout);
            if (ipRecord.isSuccess()) {
                sortedNodes.offer(ipRecord);
            }
        }
        // The head follows IpRecord's own ordering, and its latency is kept as the figure for the
        // other IPs.
        IpRecord bestOtherRecord = sortedNodes.peek();
        if (bestOtherRecord != null) {
            otherBestLatency = bestOtherRecord.getLatency();
        }
    }

    private static void selectBestSorted() {
        if (sortedNodes.isEmpty()) {
            return;
        }
        IpRecord node = sortedNodes.peek();
        // A head at or above the probe timeout is rejected, leaving currentNode and selectedType
        // as they were.
        if (node.getLatency() < probeTimeout) {
            currentNode = node;
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentNode);
            selectedType = 3;
        }
    }

    private static void initProbeTimeout() {
        // Loaded only on the first pass, so later config changes to the timeout are not picked up.
        if (probeTimeout == -1) {
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            if (configService == null) {
                probeTimeout = 200;
            } else {
                probeTimeout = configService.getProbeTimeout();
            }
        }
    }

    private static boolean canUseFailCount() {
        if (networkBlocked) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        int curFailCount = failCount.get();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + curFailCount);
        // Allows up to three recorded failures.
        return curFailCount <= 3;
    }

    private static void incrementFailCount() {
        failCount.getAndIncrement();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + failCount.intValue());
    }

    /**
     * Only acts when an IP is in use; the failover itself runs on the worker thread through
     * message 2.
     */
    public static void requestFailover() {
        if(!enabled){
            return;
        }
        IpRecord node = currentNode;
        if (node == null || TextUtils.isEmpty(node.getIp())) {
            return;
        }
        Handler handler = workerHandler;
        if (handler != null) {
            handler.obtainMessage(2).sendToTarget();
        }
    }

    /**
     * Order matters: the IP is removed from the source lists first, so the probing in refreshIps
     * cannot bring it back. It is also removed from the probed nodes before picking, so
     * selectFromLists chooses among the nodes that are left. refreshIps then probes again but does
     * not pick, so the new choice holds until the next message 1.
     */
    public static void onCurrentIpFailed() {
        incrementFailCount();
        removeCurrentFromIps();
        removeCurrentNode();
        selectedType = 0;
        selectFromLists();
        refreshIps();
    }

    /**
     * Drops the current IP from the source lists.
     */
    private static void removeCurrentFromIps() {
        // Only the first matching entry of each source list is removed.
        String ip = currentNode == null ? "" : currentNode.getIp();
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        IpInfo recommendIpInfo = null;
        IpInfo backUpIpInfo = null;
        IpInfo otherIpInfo = null;
        //search recommend
        for (IpInfo ipInfo : recommendIps) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                recommendIpInfo = ipInfo;
                break;
            }
        }
        if (recommendIpInfo != null) {
            recommendIps.remove(recommendIpInfo);
            recommendIpInfo = null;
        }
        //search backup
        for (IpInfo ipInfo : backUpIps) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                backUpIpInfo = ipInfo;
                break;
            }
        }
        if (backUpIpInfo != null) {
            backUpIps.remove(backUpIpInfo);
            backUpIpInfo = null;
        }
        //search other
        for (IpInfo ipInfo : otherIps) {
            if (ipInfo != null && TextUtils.equals(ip, ipInfo.ip)) {
                otherIpInfo = ipInfo;
                break;
            }
        }
        if (otherIpInfo != null) {
            otherIps.remove(otherIpInfo);
            otherIpInfo = null;
        }
    }

    /**
     * Drops the current node from the probed lists and clears it.
     */
    private static void removeCurrentNode() {
        if (currentNode == null) {
            return;
        }
        if (recommendNodes != null && !recommendNodes.isEmpty()) {
            if (recommendNodes.contains(currentNode)) {
                recommendNodes.remove(currentNode);
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentNode);
            }
        }
        if (backUpNodes != null && !backUpNodes.isEmpty()) {
            if (backUpNodes.contains(currentNode)) {
                backUpNodes.remove(currentNode);
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentNode);
            }
            // also drop the first other record with the same IP
            IpRecord node = null;
            for (IpRecord record : backUpNodes) {
                if (record != null && TextUtils.equals(record.getIp(), currentNode.getIp())) {
                    node = record;
                    Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + node.getIp());
                    break;
                }
            }
            if (node != null) {
                backUpNodes.remove(node);
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + node);
            }
        }
        // Only the queue head is compared, by reference, which matches a node picked by
        // selectBestSorted.
        IpRecord node = sortedNodes.peek();
        if (node != null && node == currentNode) {
            sortedNodes.poll();
        }
        // Until a new node is picked, getIpForHost returns an empty string.
        currentNode = null;
    }

    public static void updateIpInfo(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo == null) {
            return;
        }
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService == null) {
            Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // Read again on every response; when disabled, the stored lists are left as they were.
        enabled = configService.isHttpDnsEnabled();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + enabled);
        if (!enabled) {
            return;
        }
        Logger.debug(StringDecoder.decode(""), httpDnsInfo.toString());
        recommendIps = httpDnsInfo.recommendList;
        backUpIps = httpDnsInfo.backUpList;
        otherIps = httpDnsInfo.otherList;
        // The lists are already replaced at this point, but with all three empty no worker is
        // started and no probing is requested.
        if (recommendIps.isEmpty() && backUpIps.isEmpty() && otherIps.isEmpty()) {
            Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        init();
        requestRefresh();
    }

    /**
     * Probes each IP and adds the reachable ones faster than the probe timeout.
     *
     * @param ipInfoList IPs to probe
     * @param ipRecords  target list
     */
    private static void probeInto(List<IpInfo> ipInfoList, List<IpRecord> ipRecords) {
        if (ipInfoList == null) {
            return;
        }
        for (IpInfo ipInfo : ipInfoList) {
            if (ipInfo == null || TextUtils.isEmpty(ipInfo.ip)) {
                continue;
            }
            Logger.debug(StringDecoder.decode(""), ipInfo.toString());
            IpRecord ipRecord = IpLatencyProber.probe(ipInfo.ip, probeTimeout);
            ipRecord.setWeight(ipInfo.weight);
            // The cutoff is strict: with a timeout of 200, a latency of exactly 200 is rejected.
            if (ipRecord.isSuccess() && ipRecord.getLatency() < probeTimeout) {
                ipRecords.add(ipRecord);
            }
        }
    }

    private static void init() {
        // Runs once: later calls return here, so the handler and the network listener are set up
        // only once.
        if (workerThread != null) {
            return;
        }
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch(msg.what) {
                    case 1: {
                        refreshNow();
                        reselect();
                        break;
                    }
                    case 2: {
                       onCurrentIpFailed();
                       break;
                    }
                    default:
                        break;
                }
            }
        };
        ContextService contextService = ServiceProvider.get(ContextService.class);
        if (contextService != null) {
            // The network listener is registered only when a ContextService is available.
            NetworkMonitor.getInstance().register(
                    contextService.getContext(), networkListener);
        }
    }

    /**
     * Runs the probes synchronously on the calling thread, so it blocks for the whole pass.
     */
    public static void refreshNow() {
        refreshIps();
    }

    public static void reselect() {
        selectFromLists();
    }

    /**
     * Returns the selected IP for the host, or an empty string.
     *
     * @param host host to resolve
     */
    @Nullable
    public static String getIpForHost(String host) {
        // Checks run in order, and each failing check returns an empty string rather than null.
        if (!enabled) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }
        if (isHostMismatch(host)) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + host);
            return "";
        }
        if (!canUseFailCount()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }
        String curIp = getCurrentIp();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + curIp);
        return curIp;
    }

    public static int getType() {
        return selectedType;
    }
}
