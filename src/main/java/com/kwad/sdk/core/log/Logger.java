/*
 * Routes log calls to a list of LogAdapter instances. Each public level method builds a message
 * with formatMessage and wraps the adapter call in a LogWriter, and dispatch runs it on every
 * registered adapter. init clears the list and installs the default adapter, so adapters added
 * before init are dropped; addAdapter appends without duplicates. When stackTraceEnabled is set,
 * each formatted message ends with the caller's file and line. Debug output alone goes through
 * logInChunks, which splits long text into pieces of at most 4000 characters.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.adapter.LogAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {
    /**
     * Performs one adapter call; dispatch invokes it once for each registered adapter.
     */
    public interface LogWriter {
        void apply(LogAdapter adapter);
    }

    public static boolean enabled = true;
    /**
     * Read once at class load from LogConfig.debugEnabled; decides whether getCallerLocation walks
     * the stack at all.
     */
    private static boolean stackTraceEnabled = LogConfig.debugEnabled;
    private static final LogAdapter defaultAdapter = new DefaultLogAdapter();
    /**
     * Copy-on-write list, so dispatch can iterate while another thread calls addAdapter or init
     * without a ConcurrentModificationException.
     */
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    private static String getTag() {
        return StringDecoder.decode("");
    }

    private static void logDebug(final String tag, final String msg) {
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.d(tag, msg);
            }
        });
    }

    /**
     * Recurses on the remainder after each 4000-character slice; for example a 9000-character
     * message is sent as slices of 4000, 4000 and 1000 characters, in order.
     */
    private static void logInChunks(String tag, String msg) {
        if (msg.length() > 4000) {
            logDebug(tag, msg.substring(0, 4000));
            logInChunks(tag, msg.substring(4000));
            return;
        }
        logDebug(tag, msg);
    }

    /**
     * Unlike v, this calls the three-argument adapter.v and passes true as the flag.
     */
    public static void verboseLocated(String key, String message) {
        final String finalMsg = formatMessage(key, message);
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.v(getTag(), finalMsg, true);
            }
        });
    }

    /**
     * Uses the list's contains check, so an adapter equal to one already registered is ignored.
     */
    public static void addAdapter(LogAdapter adapter) {
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    /**
     * The only level routed through logInChunks; the other levels hand the whole message to the
     * adapter in one call.
     */
    public static void d(String key, String message) {
        logInChunks(getTag(), formatMessage(key, message));
    }

    public static void verboseRaw(final String message) {
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.v(getTag(), message, true);
            }
        });
    }

    public static void e(String key, String message) {
        final String finalMsg = formatMessage(key, message);
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.e(getTag(), finalMsg);
            }
        });
    }

    public static void i(String key, String message) {
        final String finalMsg = formatMessage(key, message);
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.i(getTag(), finalMsg);
            }
        });
    }

    /**
     * Replaces all earlier registrations with just the default adapter, so custom adapters must be
     * added after this call.
     */
    public static void init(boolean enable) {
        enabled = enable;
        List<LogAdapter> adapterList = adapters;
        adapterList.clear();
        adapterList.add(defaultAdapter);
    }

    /**
     * Logs the throwable to every adapter, then, whenever LogConfig.debugEnabled is true, throws
     * it wrapped in a RuntimeException; printStackTraceOnly below is the variant that never
     * throws.
     */
    public static void printStackTrace(final Throwable exception) {
        if (exception != null) {
            dispatch(new LogWriter() {
                @Override
                public void apply(LogAdapter adapter) {
                    adapter.printStackTraceOnly(exception);
                }
            });
        }
        if (LogConfig.debugEnabled) {
            throw new RuntimeException(exception);
        }
    }

    public static void printStackTraceOnly(final Throwable exception) {
        if (exception != null) {
            dispatch(new LogWriter() {
                @Override
                public void apply(LogAdapter adapter) {
                    adapter.printStackTraceOnly(exception);
                }
            });
        }
    }

    public static void v(final String key, String message) {
        final String finalMsg = formatMessage(key, message);
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.v(getTag(), finalMsg);
            }
        });
    }

    public static void w(final String key, String message) {
        final String finalMsg = formatMessage(key, message);
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.w(getTag(), finalMsg);
            }
        });
    }

    private static String getCallerLocation() {
        if (!stackTraceEnabled) {
            return "";
        }
        String fileName = StringDecoder.decode("");
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int lineNumber = -1;
        if (stackTrace.length > 3) {
            fileName = stackTrace[3].getFileName();
            lineNumber = stackTrace[3].getLineNumber();
        }
        return new StringBuilder(StringDecoder.decode(""))
            .append(fileName).append(':').append(lineNumber).append(')')
            .toString();
    }

    /**
     * Appends a space and then the caller location, which is empty when stackTraceEnabled is
     * false.
     */
    private static String formatMessage(String key, String message) {
        return new StringBuilder(StringDecoder.decode(""))
            .append(key).append(StringDecoder.decode("")).append(message).append(" ").append(getCallerLocation())
            .toString();
    }

    /**
     * Null entries are skipped and each adapter's exception is caught, so one failing adapter does
     * not stop the rest from receiving the message.
     */
    private static void dispatch(LogWriter writer) {
        for (LogAdapter adapter : adapters) {
            if (adapter == null) continue;
            try {
                writer.apply(adapter);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The stack trace text follows the message after a newline, and both are passed through
     * formatMessage together.
     */
    public static void e(String key, String message, Throwable throwable) {
        String stackTraceString = Log.getStackTraceString(throwable);
        StringBuilder sb = new StringBuilder();
        String finalMsg = formatMessage(key, sb.append(message).append("\n").append(stackTraceString).toString());
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.e(getTag(), finalMsg);
            }
        });
    }

    /**
     * Sends only the stack trace text as the message; the adapter's flag follows
     * LogConfig.debugEnabled.
     */
    public static void w(final String key, Throwable throwable) {
        final String finalMsg = formatMessage(key, Log.getStackTraceString(throwable));
        dispatch(new LogWriter() {
            @Override
            public void apply(LogAdapter adapter) {
                adapter.w(getTag(), finalMsg, LogConfig.debugEnabled);
            }
        });
    }

    /**
     * debug, warn and dd are thin aliases for d, w and verboseRaw.
     */
    public static void debug(String key, String message) {
        d(key, message);
    }

    public static void warn(String key, String message) {
        w(key, message);
    }

    public static void dd(String message) {
        verboseRaw(message);
    }
}
