/*
 * One map for the whole process; a repeated file name replaces its id.
 */
package download

/**
 * The file name of each running download and its DownloadManager id.
 */
object DownloadRegistry {
    @JvmField
    val fileDownloadIds = HashMap<String, Long>()
}
