/* Stand-in for the Mobile Ads ad request, built from a RequestBuilder. */
package adkit;

import requests.RequestBuilder;

public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(final RequestBuilder builder) {
        this.builder = builder;
    }
}
