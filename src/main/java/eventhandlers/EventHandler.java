/*
 * One callback that receives a whole EventData, name and payload together.
 */
package eventhandlers;

import eventdata.EventData;

/**
 * A listener role that the merged ViewUtils keeps with an empty body: told of one event. No served
 * package gives it here and nothing in the app calls it.
 */
public interface EventHandler {
    void onEvent(EventData event);
}
