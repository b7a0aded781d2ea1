package unnamed

/** The string orders the tools sort with, chosen by [kind]. */
class IndexComparator(private val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int = when (kind) {
        3 -> a.compareTo(b)
        5 -> a.length.compareTo(b.length)
        6 -> b.length.compareTo(a.length)
        else -> throw IllegalArgumentException("unknown order $kind")
    }
}
