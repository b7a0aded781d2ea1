package unnamed

/** Shared orders for sorting. */
object Comparators {
    /** The reverse of natural order, for any Comparable values. */
    val reverse: Comparator<Any?> = java.util.Collections.reverseOrder()
}
