/* Stand-in for the Mobile Ads ad request builder. */
package requests;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(final int kind) {
        this.kind = kind;
    }
}
