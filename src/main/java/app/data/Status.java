/*
 * Two outcomes only, in declared order, so SUCCESS has ordinal 0.
 */
package app.data;

/** How a load ended; SUCCESS comes first (LiveGifsCoroutine tests the ordinal). */
public enum Status {
    SUCCESS,
    ERROR
}
