/*
 * A single-method callback, so a lambda can stand in for it.
 */
package ads.startup;

/**
 * Told once the consent flow has ended, whether the form was dismissed or the request failed.
 */
public interface ConsentFlowListener {
    void onFinished();
}
