/*
 * Value type pairing a Uri with a descendants flag, with equality and hashing based on both.
 */
package app.work.constraints

import android.net.Uri

class UriTrigger(
    val uri: Uri,
    val triggersForDescendants: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggersForDescendants == other.triggersForDescendants
    }

    /**
     * Combines both fields as uri hash times 31 plus flag hash, consistent with equals.
     */
    override fun hashCode(): Int = uri.hashCode() * 31 + triggersForDescendants.hashCode()
}
