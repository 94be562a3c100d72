/*
 * One callback that receives an int and returns nothing.
 */
package listener;

/**
 * A listener role that the merged TypedDispatcher keeps with an empty body: told of a new int
 * value. No served package gives it here and nothing in the app calls it.
 */
public interface ValueListener {
    void onValueChanged(int value);
}
