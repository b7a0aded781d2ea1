package nordetor.keji.gongju.ui.auth

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nordetor.keji.gongju.data.network.NetworkClients
import nordetor.keji.gongju.data.repository.AuthRepository
import nordetor.stub.ApiServer
import org.junit.rules.ExternalResource

/** Starts the API stand-in on a free port of this machine and points the app at it. */
class StubApiRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer().start()
        AuthRepository.baseUrl = server.baseUrl
        NetworkClients.retrofit = null
        NetworkClients.apiService = null
    }

    override fun after() = server.stop()

    fun repository() = AuthRepository(ApplicationProvider.getApplicationContext())

    /** Registers and logs in through the app's repository: the session is then stored as after a login. */
    fun signIn(phone: String = "13800000000", password: String = "123456") = runBlocking {
        repository().register(phone, password)
        repository().login(phone, password)
    }
}

/**
 * Clicks the node showing [button] (if given), then waits for [text], moving the clock 100 ms at a
 * time, so a snackbar is seen while it shows (an auto-advancing clock runs through its display).
 */
fun ComposeContentTestRule.waitForText(text: String, button: String? = null) {
    val autoAdvance = mainClock.autoAdvance
    mainClock.autoAdvance = false
    try {
        if (button != null) onNodeWithText(button).performClick()
        waitUntil(20_000) {
            mainClock.advanceTimeBy(100)
            onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    } finally {
        mainClock.autoAdvance = autoAdvance
    }
}
