/*
 * Reads US-ASCII text line by line from a stream through an 8192-byte buffer, ending each line at
 * a line feed and dropping a carriage return directly before it. Both readLine and close lock on
 * the wrapped stream, so one reader can be shared across threads. Close sets buf to null, which
 * marks the reader closed for later readLine calls. End of input shows up as an EOFException from
 * fillBuffer rather than a null return, and bytes after the last line feed are never returned as a
 * line.
 */
package com.kwad.sdk.core.diskcache.store;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.crash.utils.Charsets;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    private final Charset charset;
    private byte[] buf;
    private int end;
    private final InputStream in;
    private int pos;

    @Override
    public final void close() {
        // Closing twice does nothing more: the stream is closed only on the first call, while buf
        // is still set.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                IoUtils.closeQuietly(this.in);
            }
        }
    }

    /**
     * Example: with buffer bytes a, b, CR, LF, c, d and pos 0, the scan finds the line feed at
     * index 3 and the carriage return at 2, returns "ab" and leaves pos at 4 for the next call.
     */
    public final String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException(StringDecoder.decode(""));
            }
            // A used-up buffer is refilled before scanning, and at end of stream fillBuffer throws
            // EOFException from here.
            if (this.pos >= this.end) {
                fillBuffer();
            }
            int i = this.pos;
            while (true) {
                if (i == this.end) {
                    break;
                } else if (this.buf[i] == 10) {
                    // Drop a carriage return right before the line feed
                    int lineEnd = i;
                    if (i != this.pos) {
                        int prev = i - 1;
                        if (this.buf[prev] == 13) {
                            lineEnd = prev;
                        }
                    }
                    String line = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return line;
                } else {
                    i++;
                }
            }
            // The line continues past the buffer: collect chunks until a line feed shows up
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override
                public final String toString() {
                    int length = this.count;
                    byte[] bytes = this.buf;
                    // Strips a trailing carriage return from the collected bytes. This covers a CR
                    // that ended one buffer fill while its line feed began the next, a case the
                    // fast-path check cannot see.
                    if (length > 0 && bytes[length - 1] == 13) {
                        length--;
                    }
                    try {
                        return new String(bytes, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);
                // If fillBuffer then throws EOFException, the bytes already gathered in out are
                // lost with the exception, so an unterminated last line is dropped.
                this.end = -1;
                fillBuffer();
                int index = this.pos;
                while (true) {
                    if (index != this.end) {
                        if (this.buf[index] == 10) {
                            // A line feed at the very start of the new fill adds no bytes, because
                            // the line is already complete in out.
                            if (index != this.pos) {
                                out.write(this.buf, this.pos, index - this.pos);
                            }
                            this.pos = index + 1;
                            return out.toString();
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
        }
    }

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    private LineReader(InputStream inputStream, int i, Charset charset) {
        if (inputStream == null || charset == null) {
            // Throwing null raises a NullPointerException when the stream or the charset is
            // missing.
            throw null;
        } else if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    /**
     * Overwrites the whole buffer and resets pos and end. Unread bytes must be copied out before
     * the call, which readLine does in its loop.
     */
    private void fillBuffer() throws IOException {
        byte[] buffer = this.buf;
        int read = this.in.read(buffer, 0, buffer.length);
        if (read != -1) {
            this.pos = 0;
            this.end = read;
            return;
        }
        throw new EOFException();
    }

    public static Charset getCharset(LineReader lineReader) {
        return lineReader.charset;
    }
}
