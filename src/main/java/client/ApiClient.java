/*
 * getService returns an untyped Object, so each caller casts it to the service it expects.
 */
package client;

/**
 * A connected client of a Google Play services API: getService gives the remote service it talks
 * to. The SDK that it stands for (play-services-base) is not served here.
 */
public interface ApiClient {
    Object getService();
}
