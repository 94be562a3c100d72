/*
 * Data class, so equality and hashing use only name and url. title, path and isPlaying sit outside
 * them, and isPlaying can change freely.
 */
package items

import java.io.Serializable

/**
 * One charging tone: its name (the row's title), the url that it is streamed and downloaded from
 * (also read as its path), and whether its row is playing. SetTonesActivity gets it under the
 * "TonesModel" extra.
 */
data class ToneModel(@JvmField val name: String, @JvmField val url: String) : Serializable {
    @JvmField
    val title: String = name
    @JvmField
    val path: String = url
    var isPlaying = false
}
