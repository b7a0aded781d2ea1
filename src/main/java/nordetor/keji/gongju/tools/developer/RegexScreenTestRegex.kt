package nordetor.keji.gongju.tools.developer

/** Maps a regex match to its matched text. */
internal class RegexScreenTestRegex : Function1<MatchResult, String> {
    override fun invoke(match: MatchResult): String = match.value

    companion object {
        /**
         * The mapper holds no state, so this one instance serves every findAll call.
         */
        val INSTANCE: RegexScreenTestRegex = RegexScreenTestRegex()
    }
}
