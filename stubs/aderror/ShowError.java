/* Stand-in for the Mobile Ads error that a full-screen ad reports when it cannot show. */
package aderror;

public class ShowError {
    private final String message;

    public ShowError(final String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
