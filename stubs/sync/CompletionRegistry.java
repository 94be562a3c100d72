// Stand-in for a Play services / Firebase internal that the restored code merges into app.delegate.CallbackAdapter
// without saying which: the pending task results, kept under a lock until each task completes.
package sync;

import java.util.HashSet;
import java.util.Set;

public final class CompletionRegistry {
    public final Object lock = new Object();
    public final Set<Object> pendingCallbacks = new HashSet<>();
}
