/*
 * Carries one object, fixed at construction, in a public final field.
 */
package app.view;

/** Holds the object that ProgressAnimatorListener's non-splash case redraws. */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
