/*
 * Measures how long TCP connects to one IP take by starting several non-blocking socket connects
 * at once and letting one selector thread complete them. probe starts a ProbeThread and hands it
 * one Probe per retry through connect. It then sleeps for the timeout plus a fifth, and calls
 * shutdown and join before reading any results. connect runs on the caller's thread and queues
 * probes in pendingProbes under its lock, while run registers them with the selector and stamps
 * endTime as each connect completes. Each Probe's finish turns its times or its error into success
 * and latency, which probe folds into one IpRecord.
 */
package com.kwad.sdk.ip.direct;

import android.os.SystemClock;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.IoUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Measures TCP connect latency to an IP.
 */
public final class IpLatencyProber {

    /**
     * Port used for every Probe address created after it is set; being static and public, a change
     * affects all later probes.
     */
    public static int port = 80;

    public static int defaultPort = 80;

    /**
     * Connects to the IP several times and records the average latency.
     *
     * @param ip IP to probe
     * @param timeout connect timeout
     *
     * @return IpRecord
     */
    public static IpRecord probe(String ip, long timeout) {
        // extra wait on top of the timeout
        final long TIMEOUT_EXT = timeout / 5;

        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + ip);

        IpRecord record = new IpRecord(ip);
        ProbeThread probeThread = null;
        try {
            // The constructor opens a Selector and can throw IOException; in that case the record
            // is returned as constructed, without any probing.
            probeThread = new ProbeThread();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (probeThread == null) {
            return record;
        }
        try {
            probeThread.start();
        } catch (Throwable t) {
            t.printStackTrace();
            // If the thread cannot start, nothing would complete the connects, so the untouched
            // record is returned.
            return record;
        }
        // one probe per retry, all connected concurrently
        LinkedList<Probe> probeList = new LinkedList<Probe>();
        for (int i = 0; i < record.getRetryCount(); i++) {
            Probe probe = new Probe(ip);
            probeList.add(probe);
            try {
                // connect stores its own failures on the probe, so a failed connect still takes
                // part in the loop below and counts as unsuccessful.
                probeThread.connect(probe);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        try {
            // A single blind wait rather than polling: for example a timeout of 200 gives 200 + 40
            // = 240 ms, and any connect not completed by then has no endTime.
            Thread.sleep(timeout + TIMEOUT_EXT);
        } catch (Throwable t) {
            t.printStackTrace();
            return record;
        }
        try {
            // shutdown wakes the selector so run closes the channels still pending and returns;
            // join waits for that, so no endTime is written while finish reads it below.
            probeThread.shutdown();
            probeThread.join();
        } catch (Throwable t) {
            t.printStackTrace();
            return record;
        }

        boolean success = true;
        float avgTime = 0;
        for (Probe probe : probeList) {
            probe.finish();
            // success only if every probe so far succeeded
            success = success && Probe.isSuccess(probe);
            // Set on every pass, so after the loop the record holds the AND of all probes: one
            // failure anywhere makes it false.
            record.setSuccess(success);

            float latency = Probe.getLatency(probe);
            avgTime += latency;
        }

        Logger.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + avgTime + StringDecoder.decode("") + probeList.size());
        // Divides by the number of probes created, for example 30, 40 and 50 ms over three probes
        // give 40; with zero probes this float division yields NaN rather than throwing.
        record.setLatency(avgTime / probeList.size());

        return record;
    }

    /**
     * A single connect attempt.
     */
    public static final class Probe {

        /**
         * SystemClock.elapsedRealtime in milliseconds, stamped by connect right after the connect
         * call.
         */
        public long startTime;

        /**
         * Zero means the connect never completed; set by processSelectedKeys, or set equal to
         * startTime by connect when it completes at once.
         */
        public long endTime = 0;

        public boolean finished = false;

        public Throwable error;

        public InetSocketAddress address;

        public SocketChannel channel;

        private boolean success;

        // connect time in milliseconds
        private float latency;

        public Probe(String ip) {
            try {
                // A failed name lookup is kept in error and address stays null.
                address = new InetSocketAddress(InetAddress.getByName(ip), port);
            } catch (Throwable t) {
                error = t;
            }
        }

        public static boolean isSuccess(Probe probe) {
            return probe.success;
        }

        public static float getLatency(Probe probe) {
            return probe.latency;
        }

        /**
         * Computes the result from the recorded times.
         */
        public final void finish() {
            String resultTxt;
            // A nonzero endTime wins over any error; for example start 1000 and end 1035 give a
            // latency of 35, and an immediate connect gives 0.
            if (endTime != 0) {
                resultTxt = Long.toString(endTime - startTime) + StringDecoder.decode("");
                latency = endTime - startTime;
                success = true;
            } else if (error != null) {
                resultTxt = error.toString();
                success = false;
            } else {
                resultTxt = StringDecoder.decode("");
                success = false;
            }
            Logger.debug(StringDecoder.decode(""), address + StringDecoder.decode("") + resultTxt);
            finished = true;
        }
    }

    /**
     * Selector thread that completes the non-blocking connects.
     */
    public static final class ProbeThread extends Thread {

        /**
         * Probes waiting to be registered with the selector.
         */
        public LinkedList pendingProbes = new LinkedList();

        public Selector selector;

        /**
         * Written by the probing caller's thread and read by run, hence volatile.
         */
        public volatile boolean stopped = false;

        public ProbeThread() throws IOException {
            setName(StringDecoder.decode(""));
            selector = Selector.open();
        }

        @Override
        public final void run() {
            while (true) {
                try {
                    // Blocks until a connect completes or until connect or shutdown calls wakeup.
                    if (selector.select() > 0) {
                        processSelectedKeys();
                    }
                    // Registration happens here, on the selector thread, because a register call
                    // from another thread would block while select is running.
                    registerPending();
                    // Checked after handling ready keys and new registrations, so connects
                    // completing in the last wake-up are still recorded.
                    if (stopped) {
                        if (selector != null) {
                            // connects still pending at the timeout are closed with the selector
                            for (SelectionKey key : selector.keys()) {
                                IoUtils.closeQuietly(key.channel());
                            }
                            try {
                                selector.close();
                            } catch (IOException ignored) {
                            }
                        }
                        return;
                    }
                } catch (Throwable th) {
                    // Errors do not end the loop; only the stopped flag does.
                    th.printStackTrace();
                }
            }
        }

        private void registerPending() throws IOException {
            synchronized (pendingProbes) {
                Probe probe;
                while (pendingProbes.size() > 0) {
                    probe = (Probe) pendingProbes.removeFirst();
                    try {
                        // The probe is the attachment so processSelectedKeys can find it from the
                        // key.
                        probe.channel.register(selector, SelectionKey.OP_CONNECT, probe);
                    } catch (Throwable e) {
                        probe.channel.close();
                        probe.error = e;
                        continue;
                    }
                }
            }
        }

        /**
         * Records the end time of every finished connect and closes its channel.
         */
        private void processSelectedKeys() {
            Probe probe;
            SocketChannel channel;
            Set<SelectionKey> reKeys = selector.selectedKeys();
            Iterator<SelectionKey> iter = reKeys.iterator();
            while (iter.hasNext()) {
                SelectionKey key = iter.next();
                // Removing the key from the selected set keeps it from being reported again on the
                // next select.
                iter.remove();

                probe = (Probe) key.attachment();
                channel = (SocketChannel) key.channel();
                try {
                    // finishConnect returns false while the connect is still in progress; the key
                    // then stays registered for a later select.
                    if (channel.finishConnect()) {
                        key.cancel();
                        // Stamped on the selector thread, so the measured time includes the delay
                        // until select wakes.
                        probe.endTime = SystemClock.elapsedRealtime();
                        channel.close();
                    }
                } catch (Throwable t) {
                    // A refused or failed connect throws here; the error marks the probe as failed
                    // in finish.
                    IoUtils.closeQuietly(channel);
                    probe.error = t;
                }
            }
        }

        /**
         * Starts a non-blocking connect and queues the probe for the selector.
         */
        public final void connect(Probe probe) {
            SocketChannel channel = null;
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                // On a non-blocking channel this returns true only when the connection is
                // established at once.
                boolean connected = channel.connect(probe.address);

                probe.channel = channel;
                probe.startTime = SystemClock.elapsedRealtime();

                // connected immediately
                if (connected) {
                    probe.endTime = probe.startTime;
                    IoUtils.closeQuietly(channel);
                    return;
                }

                // Locked because registerPending drains the same list on the selector thread.
                synchronized (pendingProbes) {
                    pendingProbes.add(probe);
                }

                // wake the selector so it registers the new probe
                if (selector != null) {
                    try {
                        selector.wakeup();
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable t) {
                IoUtils.closeQuietly(channel);
                probe.error = t;
            }
        }

        public final void shutdown() {
            stopped = true;

            if (selector != null) {
                try {
                    selector.wakeup();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
