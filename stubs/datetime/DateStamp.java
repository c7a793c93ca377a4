/* Stand-in for the Firestore timestamp: seconds and nanoseconds since the epoch. */
package datetime;

public final class DateStamp {
    public long seconds;
    public int nanoseconds;
}
