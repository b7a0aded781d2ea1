/*
 * Checks the HTML that the LaTeX and Markdown preview screens hand to their WebView. show records
 * the composition's host view, and webView searches the view tree from its root for the first
 * WebView. page then reads the data last passed to loadDataWithBaseURL, which the Robolectric
 * shadow keeps.
 */
package nordetor.keji.gongju.tools.text

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages are read from what the screens hand their WebView; Robolectric runs no page script. */
@RunWith(RobolectricTestRunner::class)
class TextPreviewScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Set by show, so page fails if it is called before a screen is composed.
     */
    private lateinit var root: View

    private fun show(screen: @Composable () -> Unit) =
        rule.setContent { root = LocalView.current; AppTheme(darkTheme = false) { screen() } }

    /**
     * Depth-first: returns the view itself when it is a WebView, otherwise the first match among a
     * group's children in order, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /**
     * Throws a null-pointer error when the tree holds no WebView.
     */
    private fun page(): String = rule.runOnIdle { shadowOf(webView(root.rootView)!!).lastLoadDataWithBaseURL.data }

    @Test
    fun latexPageHoldsTheFormulaBeforeTheScriptThatRendersIt() {
        // katexBaseUrl is a top-level property that outlives this test. It is pointed at a local
        // base here and put back in finally, even when an assertion fails.
        katexBaseUrl = "http://localhost/katex"
        try {
            show { LatexScreen() }
            rule.onNode(hasSetTextAction()).performTextReplacement("x^2")
            val html = page()
            assertTrue(html.contains("src=\"http://localhost/katex/katex.min.js\""))
            // indexOf returns -1 when the formula is absent, which falls outside the range. So
            // this one check requires both that the formula sits in a script element and that it
            // comes before the render call.
            assertTrue(html.indexOf(">x^2</script>") in 0 until html.indexOf("katex.render("))
        } finally {
            katexBaseUrl = "https://cdn.jsdelivr.net/npm/katex@0.16.9/dist"
        }
    }

    @Test
    fun markdownIsRenderedToHtml() {
        show { MarkdownPreviewScreen() }
        rule.onNode(hasSetTextAction()).performTextReplacement("# Title\n\n*hi*")
        val html = page()
        // The page text is the failure message, so a mismatch prints the whole HTML.
        assertTrue(html, html.contains("<h1>Title</h1>") && html.contains("<em>hi</em>"))
    }
}
