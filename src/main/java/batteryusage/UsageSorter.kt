/*
 * Sorts in descending order by swapping the operands: for durations 2000 and 5000, compare(2000,
 * 5000) returns 1, so the 5000 entry comes first.
 */
package batteryusage

import app.usage.AppUsageInfo

/**
 * Orders the battery usage list: the app with the longest time in the foreground first.
 */
class UsageSorter {
    fun compare(first: AppUsageInfo, second: AppUsageInfo): Int = second.duration.compareTo(first.duration)
}

/** The sorter's order as a Comparator for Collections.sort. */
class UsageComparator(private val sorter: UsageSorter) : Comparator<AppUsageInfo> {
    override fun compare(first: AppUsageInfo, second: AppUsageInfo): Int = sorter.compare(first, second)
}
