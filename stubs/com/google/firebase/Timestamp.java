/* Stand-in for the Firestore timestamp: seconds and nanoseconds since the epoch. */
package com.google.firebase;

public final class Timestamp {
    public long seconds;
    public int nanoseconds;
}
