/*
 * A single no-argument callback interface; an implementer decides what a reset clears.
 */
package component;

/**
 * A role that the merged TypedDispatcher keeps with an empty body: told to reset. No served
 * package gives it here and nothing in the app calls it.
 */
public interface ActivityComponent {
    void onReset();
}
