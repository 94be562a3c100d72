// Stand-in for a Play services internal that the restored code merges into app.delegate.CallbackAdapter without
// saying which: the map of pending task results that a completion removes its result from.
package sync;

import java.util.HashMap;
import java.util.Map;

public final class TaskDelegate {
    public final Map<Object, Object> target = new HashMap<>();
}
