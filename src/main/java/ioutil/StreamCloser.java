package ioutil;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Closes a stream after a write without hiding the exception that ended the write. */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeFinally(final Closeable closeable, final Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
