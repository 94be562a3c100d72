/*
 * Empty interface with no methods, so implementing it adds no behaviour and only marks the type.
 */
package app.listeners;

public interface MarkerInterfaceOne {
}
