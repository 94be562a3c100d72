/*
 * Gson type token that captures ArrayList<Object> for list deserialization.
 */
package app.battery2;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ArrayListTypeToken extends TypeToken<ArrayList<Object>> {
}
