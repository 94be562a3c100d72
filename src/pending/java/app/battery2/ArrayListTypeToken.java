package app.battery2;

import java.util.ArrayList;

import r5.a_2;

/**
 * Empty subclass so ArrayList<Object> stays recorded as its generic superclass argument.
 */
public final class ArrayListTypeToken extends a_2<ArrayList<Object>> {
}
