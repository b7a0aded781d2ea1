package nordetor.keji.gongju.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ToolDataTest {
    @Test
    fun getByCategoryKeepsDeclarationOrderAndCoversEveryTool() {
        assertEquals(listOf("flashlight", "brightness", "screen_always_on"),
            ToolData.getByCategory(ToolCategory.SYSTEM).take(3).map { it.id })
        assertEquals(20, ToolData.getByCategory(ToolCategory.DEVELOPER).size)
        assertEquals(141, ToolCategory.entries.sumOf { ToolData.getByCategory(it).size })
        assertEquals(141, ToolData.allTools.map { it.id }.toSet().size)
    }

    @Test
    fun getByIdIsExactAndUnknownIdsGiveNull() {
        assertEquals("科学计算器", ToolData.getById("calculator")?.name)
        assertNull(ToolData.getById("Calculator"))
        assertNull(ToolData.getById("no_such_tool"))
    }

    @Test
    fun searchMatchesNameIdAndDescriptionIgnoringCase() {
        assertTrue(ToolData.search("json").any { it.id == "json_formatter" })
        assertEquals(setOf("wheel", "lottery_wheel"), ToolData.search("大转盘").map { it.id }.toSet())
        assertEquals(listOf("programmer_calc"), ToolData.search("位运算").map { it.id })
        assertTrue(ToolData.search("PROGRAMMER_").any { it.id == "programmer_calc" })
        assertEquals(141, ToolData.search("").size)
        assertTrue(ToolData.search(" json").isEmpty())
    }
}
