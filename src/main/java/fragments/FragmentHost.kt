/*
 * Holds what a screen needs to route an activity result back: a stack of launched fragments and a
 * lookup from who to fragment.
 */
package fragments

import androidx.fragment.app.Fragment

/** A fragment that a screen started an activity for: who it is and the request code it used. */
class LaunchedInfo(@JvmField val who: String, @JvmField val requestCode: Int)

/** Finds a screen's fragments by their who. */
fun interface FragmentRegistry {
    fun findByWho(who: String): Fragment?
}

/**
 * The fragments of one screen that wait for an activity result, newest last, and where they are
 * found again when the result comes.
 */
class FragmentHost(@JvmField val registry: FragmentRegistry) {
    /**
     * ArrayDeque refuses null entries.
     */
    @JvmField
    val launchedFragments = java.util.ArrayDeque<LaunchedInfo>()
}
