package app.trace;

/**
 * Transforms a captured stack trace.
 */
public interface StackTraceFilter {

    /**
     * Takes the captured frames and returns the array to use in their place.
     */
    StackTraceElement[] filterFrames(StackTraceElement[] frames);
}
