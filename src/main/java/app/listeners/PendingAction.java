/*
 * Empty interface declaring no members; implementors gain only the type.
 */
package app.listeners;

public interface PendingAction {
}
