/*
 * Wraps an AppSetService and returns that same instance from getService, typed as Object, so
 * callers cast it back.
 */
package appset;

import client.ApiClient;

/**
 * The client of Google Play services' app set ID API (play-services-appset, not served here),
 * holding the service that TypedDispatcher's app set request calls.
 */
public final class AppSetClient implements ApiClient {
    public final AppSetService service;

    public AppSetClient(AppSetService service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
