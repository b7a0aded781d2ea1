package nordetor.keji.gongju.tools.developer

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CipherScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aesEncryptsWithTheKeyAndReportsBadCiphertext() {
        rule.setContent { AppTheme(darkTheme = false) { AesScreen() } }
        rule.onNodeWithText("密钥").performTextInput("1234567890abcdef")
        rule.onNodeWithText("输入").performTextInput("hello")
        rule.onNodeWithText("加密").tap()
        rule.onNodeWithText("fmNHpioKl2Nz55sb1YY2PQ==").assertExists()
        rule.onNodeWithText("输入").performTextReplacement("A")
        rule.onNodeWithText("解密").tap()
        rule.onNodeWithText("错误: bad base-64").assertExists()
    }

    @Test
    fun desButtonsEncryptAndDecryptAsTheySayWhateverTheSwitch() {
        rule.setContent { AppTheme(darkTheme = false) { DesScreen() } }
        rule.onNodeWithText("密钥（8字符会补齐）").performTextInput("12345678")
        rule.onNodeWithText("明文").performTextInput("hello")
        rule.onNodeWithText("执行加密").tap()
        rule.onNode(hasText("sxqYZRqwq+Q=")).assertExists()
        // The switch still says 加密; 执行解密 must decrypt anyway.
        rule.onNodeWithText("明文").performTextReplacement("sxqYZRqwq+Q=")
        rule.onNodeWithText("执行解密").tap()
        rule.onNode(hasText("hello")).assertExists()
        rule.onNodeWithText("密文(Base64)").performTextReplacement("A")
        rule.onNodeWithText("执行解密").tap()
        rule.onNode(hasText("错误: bad base-64")).assertExists()
    }

    @Test
    fun rsaRoundTripsWithAGeneratedPairAndRefusesWithoutKeys() {
        rule.setContent { AppTheme(darkTheme = false) { RsaScreen() } }
        rule.onNodeWithText("输入明文").performTextInput("hello")
        rule.onNodeWithText("加密").tap()
        assertTrue(rule.allTexts().any { it.startsWith("错误:") })

        rule.onNodeWithText("生成密钥").tap()
        assertTrue(rule.allTexts().any { it.startsWith("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA") })
        rule.onNodeWithText("加密").tap()
        val cipherText = rule.allTexts().single { it.length == 344 }
        rule.onNodeWithText("输入明文").performTextReplacement(cipherText)
        rule.onNodeWithText("解密").tap()
        rule.onAllNodesWithText("hello").assertCountEquals(1)
    }

    @Test
    fun hmacGivesThreeDigestsAndNeedsBothMessageAndKey() {
        rule.setContent { AppTheme(darkTheme = false) { HmacScreen() } }
        rule.onNodeWithText("消息").performTextInput("hello")
        rule.onNodeWithText("计算").tap()
        assertTrue(rule.allTexts().none { it.matches(Regex("[0-9a-f]{32,}")) })

        rule.onNodeWithText("密钥").performTextInput("key")
        rule.onNodeWithText("计算").tap()
        rule.onNodeWithText("04130747afca4d79e32e87cf2104f087").assertExists()
        rule.onNodeWithText("b34ceac4516ff23a143e61d79d0fa7a4fbe5f266").assertExists()
        rule.onNodeWithText("9307b3b915efb5171ff14d8cb55fbcc798c6c0ef1456d66ded1a6aa723a58b7b").assertExists()
    }

    @Test
    fun hashScreenDigestsTypedTextAndPromptsWhenEmpty() {
        rule.setContent { AppTheme(darkTheme = false) { md5Screen() } }
        rule.onNodeWithText("请输入要计算哈希的文本").assertExists()
        rule.onNodeWithText("输入文本").performTextInput("hello")
        rule.onNodeWithText("5d41402abc4b2a76b9719d911017c592").assertExists()
        rule.onNodeWithText("aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d").assertExists()
        rule.onNodeWithText("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824").assertExists()
        rule.onNodeWithText(
            "9b71d224bd62f3785d96d46ad3ea3d73319bfbc2890caadae2dff72519673ca72323c3d99ba5c11d7c7acc6e14b8c5da0c4663475c2e5c3adef46f73bcdec043"
        ).assertExists()
    }
}
