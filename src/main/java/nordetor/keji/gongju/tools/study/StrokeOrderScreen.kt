/*
 * Renders a scrollable stroke-order lookup screen. The user's text lives in one remembered
 * MutableState<String>, which is handed to StrokeOrderCardContent inside the top card, and every
 * recomposition reads that text back to build the results below it. Each character of the text is
 * looked up in a fixed map from single Chinese characters to their strokes, written as stroke
 * names joined by the enumeration comma 、. The character and its lookup result (a string or null)
 * then go together to StrokeOrderCharCardContent in a card of their own, so the result list is
 * derived entirely from the current text.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Takes no parameters and keeps no state beyond the remembered text. The dictionary is an ordinary
 * local built with mapOf inside the body, so it is created again on each recomposition. Several
 * keys appear more than once in it, for example 天, 大, 人 and 写. mapOf keeps the last value for a
 * repeated key and stores each key only once. Here the repeated entries carry the same stroke
 * string, so a lookup returns the same result either way.
 */
@Composable
fun StrokeOrderScreen() {
    // The MutableState object itself is passed down, not its value. That lets StrokeOrderCardContent
    // write to it, and reading .value below makes this screen recompose on every edit.
    var searchText = remember { mutableStateOf("") }
    // 示例字词笔画顺序字典
    val strokeOrderDict = mapOf(
        "一" to "横 (héng)",
        "二" to "横、横",
        "三" to "横、横、横",
        "十" to "横、竖",
        "人" to "撇、捺",
        "大" to "横、撇、捺",
        "天" to "横、横、撇、捺",
        "太" to "横、撇、捺、点",
        "夫" to "横、横、撇、捺",
        "立" to "点、横、点、撇、横",
        "日" to "竖、横折、横、横",
        "月" to "撇、横折钩、横、横",
        "木" to "横、竖、撇、捺",
        "水" to "竖钩、横撇、撇、捺",
        "火" to "点、撇、撇、捺",
        "土" to "横、竖、横",
        "山" to "竖、竖折/竖弯、竖",
        "田" to "竖、横折、横、竖、横",
        "目" to "竖、横折、横、横、横",
        "石" to "横、撇、竖、横折、横",
        "雨" to "横、竖、横折钩、竖、点、点、点、点",
        "风" to "撇、横折弯钩/横斜钩、撇、点",
        "云" to "横、横、撇折、点",
        "天" to "横、横、撇、捺",
        "口" to "竖、横折、横",
        "手" to "撇、横、横、竖钩",
        "心" to "点、卧钩、点、点",
        "耳" to "横、竖、竖、横、横、横",
        "力" to "横折钩、撇",
        "又" to "横撇/横钩、捺",
        "子" to "横撇/横钩、竖钩、横",
        "女" to "撇点、撇、横",
        "王" to "横、横、竖、横",
        "玉" to "横、横、竖、横、点",
        "国" to "竖、横折、横、横、竖、横、点、横",
        "文" to "点、横、撇、捺",
        "字" to "点、点、横钩/横撇、横撇/横钩、竖钩、横",
        "学" to "点、点、撇、点、横撇/横钩、横撇/横钩、竖钩、横",
        "写" to "点、横钩/横撇、横、竖折折钩、横",
        "花" to "横、竖、竖、撇、竖、撇、竖弯钩",
        "草" to "横、竖、竖、竖、横折、横、横、竖、横",
        "吃" to "竖、横折、横、撇、横、横折弯钩/横斜钩",
        "走" to "横、竖、横、竖、横、撇、捺",
        "跑" to "竖、横折、横、竖、横、竖、提、横折弯钩/横斜钩、竖、横折、横、竖弯钩",
        "说" to "点、横折提、点、撇、竖、横折、横、撇、竖弯钩",
        "话" to "点、横折提、撇、横、竖、竖、横折、横",
        "读" to "点、横折提、横、竖、横钩、点、横、撇、点",
        "写" to "点、横钩/横撇、横、竖折折钩、横",
        "字" to "点、点、横钩/横撇、横撇/横钩、竖钩、横",
        "书" to "横折、横折钩、竖、点",
        "画" to "横、竖、横折、横、竖、横、竖折",
        "中" to "竖、横折、横、竖",
        "国" to "竖、横折、横、横、竖、横、点、横",
        "金" to "撇、点、横、横、竖、点、撇、横",
        "年" to "撇、横、横、竖、横、竖",
        "白" to "撇、竖、横折、横、横",
        "的" to "撇、竖、横折、横、横、撇、横折钩、点",
        "是" to "竖、横折、横、横、横、竖、横、撇、捺",
        "我" to "撇、横、竖钩、提、斜钩、撇、点",
        "他" to "撇、竖、横折钩、竖、横折、横、竖弯钩",
        "你" to "撇、竖、撇、横钩/横撇、竖钩、横、撇、捺",
        "好" to "撇点、撇、横、横撇/横钩、竖钩、横",
        "这" to "点、横、撇、点、点、横折折撇、捺",
        "那" to "横折钩、横、横、撇、竖弯钩、横折折折钩/横撇弯钩、竖",
        "来" to "横、点、撇、横、竖、撇、捺",
        "去" to "横、竖、横、撇折、点",
        "到" to "横、撇折、点、横、竖、提、竖、竖钩",
        "有" to "横、撇、竖、横折钩、横、横",
        "没" to "点、点、提、撇、横折弯/横折钩、横折/横折钩、点、横折/横折弯/横折斜钩、横、横",
        "会" to "撇、捺、横、横、撇折、点",
        "做" to "撇、竖、横、竖、竖、横折、横、撇、横、撇、捺",
        "大" to "横、撇、捺", // 重复选字
        "小" to "竖钩、撇、点",
        "上" to "竖、横、横",
        "下" to "横、竖、点",
        "人" to "撇、捺", // 重复选字
        "个" to "撇、捺、竖",
        "们" to "撇、竖、点、竖、横折钩、竖",
        "时" to "竖、横折、横、横、横、竖钩、点",
        "生" to "撇、横、横、竖、横",
        "用" to "撇、横折钩、横、横、竖",
        "道" to "点、撇、横、撇、竖、横折、横、横、横、点、横折折撇、捺",
        "对" to "横撇/横钩、点、竖、横折钩、点",
        "理" to "横、横、竖、提、竖、横折、横、横、竖、横",
        "想" to "横、竖、撇、点、竖、横折、横、横、横、点、斜钩、点、点",
        "知" to "撇、横、横、撇、点、竖、横折、横",
        "见" to "竖、横折、撇、竖弯钩",
        "可" to "横、竖、横折、横、竖钩",
        "以" to "竖提、点、撇、点",
        "和" to "撇、横、竖、撇、点、竖、横折、横",
        "就" to "点、横、竖、横折、横、竖、横、提、撇、横折弯钩/横斜钩、点、横折折折钩/横撇弯钩、竖",
        "出" to "竖折/竖弯、竖、竖、竖",
        "也" to "横折钩、竖、竖弯钩",
        "得" to "撇、撇、竖、竖、横折、横、横、横、横、竖钩、点",
        "着" to "点、撇、横、横、横、撇、横、横、竖、横",
        "看" to "撇、横、横、撇、竖、横折、横、横、横",
        "能" to "撇折、点、竖、竖弯钩、横、撇、竖弯钩、撇、竖弯钩",
        "家" to "点、点、横钩/横撇、横、撇、横折、横、横、横、撇、捺、弯钩/斜钩、撇、点",
        "自" to "撇、竖、横折、横、横、横",
        "己" to "横折、横、竖弯钩",
        "事" to "横、竖、横折、横、横折、横、横、竖",
        "成" to "横、撇、横折钩、斜钩、撇、点",
        "关" to "点、撇、横、横、撇、捺",
        "点" to "竖、横、竖、横折、横、点、点、点、点",
        "同" to "竖、横折钩、横、竖、横折、横",
        "当" to "竖、点、撇、横折、横、横",
        "没" to "点、点、提、撇、横折弯/横折钩、横折/横折钩、点、横折/横折弯/横折斜钩、横、横",
        "前" to "点、撇、横、竖、横折钩、横、横、竖、竖钩",
        "后" to "撇、撇、横、竖、横折、横",
        "样" to "横、竖、撇、点、点、横、横、横、竖",
        "如" to "撇点、撇、横、竖、横折、横",
        "何" to "撇、竖、横、竖、横折钩、横、竖钩",
        "各" to "撇、横撇/横钩、捺、竖、横折、横",
        "种" to "撇、横、竖、撇、点、撇、横、竖、横折钩、竖",
        "进" to "横、横、撇、竖、点、横折折撇、捺",
        "过" to "横、竖钩、点、点、横折折撇、捺",
        "还" to "横、撇、竖、点、点、横折折撇、捺",
        "里" to "竖、横折、横、横、竖、横、横",
        "面" to "横、撇、竖、横折、竖、竖、横、横、横",
        "开" to "横、横、撇、竖",
        "而" to "横、撇、竖、横折钩、竖、竖",
        "两" to "横、竖、横折钩、撇、点、撇、点",
        "新" to "点、横、点、撇、横、横、竖钩、撇、点、撇、横、横、竖",
        "间" to "点、竖、横折钩、横、竖、横折、横、横",
        "问" to "点、竖、横折钩、竖、横折、横",
        "第" to "撇、横、点、撇、横、点、横折、横、竖折折钩、竖、撇",
        "公" to "撇、捺、撇折、点",
        "司" to "横折钩、横、竖、横折、横",
        "已" to "横折、横、竖弯钩",
        "经" to "撇折、撇折、提、横撇/横钩、点、横、竖、横",
        "把" to "横、竖钩、提、横折、竖、横、竖弯钩",
        "结" to "撇折、撇折、提、横、竖、横、竖、横折钩、点",
        "题" to "竖、横折、横、横、横、横、撇、点、竖、横折、撇、点、横、撇、点",
        "意" to "点、横、点、撇、横、竖、横折、横、横、点、斜钩、点、点",
        "数" to "点、撇、横、竖、撇、点、撇、横撇/横钩、撇、横、撇、捺",
        "明" to "竖、横折、横、横、撇、横折钩、横、横",
        "最" to "竖、横折、横、横、横、竖、横折、横、横、横、撇、捺",
        "实" to "点、点、横钩/横撇、横、竖、横、撇、捺",
        "报" to "横、竖钩、提、横折钩、竖、横折、横、横",
        "只" to "竖、横折、横、撇、点",
        "主" to "点、横、横、竖、横",
        "义" to "点、撇、捺",
        "工" to "横、竖、横",
        "与" to "横、竖折折钩、横",
        "长" to "撇、横、竖提、捺",
        "党" to "竖、点、撇、点、横撇/横钩、竖、横折、横、撇、竖弯钩",
        "机" to "横、竖、撇、点、撇、横折弯/横折钩、横折/横折钩、撇、点",
        "本" to "横、竖、撇、捺、横",
        "打" to "横、竖钩、提、横、竖钩",
        "给" to "撇折、撇折、提、撇、捺、横、竖、横折钩、横、竖",
        "让" to "点、横折提、竖、横、横、竖、横",
        "称" to "撇、横、竖、撇、点、撇、横、竖、撇、点",
        "别" to "竖、横折、横、竖、横折钩、撇、竖、竖钩",
        "教" to "横、竖、横、竖、横、撇、撇、横、撇、捺、横折钩/横撇弯钩、竖",
        "真" to "横、竖、竖、横折、横、横、横、横、撇、点",
        "感" to "横、撇、横、竖、横折钩、横、横、横、斜钩、点、点、点、点",
        "性" to "点、点、竖、撇、横、横、竖、横",
        "通" to "横撇/横钩、点、竖、横折钩、横、横、竖、点、横折折撇、捺",
        "路" to "竖、横折、横、竖、横、竖、提、撇、横撇/横钩、捺、竖、横折、横",
        "活" to "点、点、提、撇、横、竖、竖、横折、横",
        "动" to "横、横、撇折、点、横折钩、撇",
        "分" to "撇、捺、横折钩、撇",
        "还" to "横、撇、竖、点、点、横折折撇、捺",
        "作" to "撇、竖、撇、横、竖、横、横",
        "里" to "竖、横折、横、横、竖、横、横",
        "方" to "点、横、横折钩、撇",
        "天" to "横、横、撇、捺",
        "四" to "竖、横折、撇、竖弯/竖弯钩、横",
        "回" to "竖、横折、竖、横折、横、横",
        "因" to "竖、横折、横、撇、捺、横",
        "全" to "撇、捺、横、横、竖、横",
        "美" to "点、撇、横、横、竖、横、竖、横、横、撇、捺",
        "西" to "横、竖、横折、撇、竖弯/竖弯钩、横",
        "安" to "点、点、横钩/横撇、撇、点、横",
        "空" to "点、点、横钩/横撇、撇、点、横、竖、横",
        "姐" to "撇点、撇、横、竖、横折、横、横、竖、横",
        "爸" to "撇、点、撇、捺、横折、竖、横、竖弯钩",
        "妈" to "撇点、撇、横、横折、竖折折钩、横",
        "哥" to "横、竖、横折、横、竖、横、竖、横折、横、竖钩",
        "弟" to "点、撇、横、竖、横折、横、竖折折钩、竖、撇",
        "姐" to "撇点、撇、横、竖、横折、横、横、竖、横",
        "妹" to "撇点、撇、横、横、横、竖、撇、捺",
        "吃" to "竖、横折、横、撇、横、横折弯钩/横斜钩",
        "饭" to "撇、横钩/横撇、竖提、撇、撇、横撇/横钩、捺",
        "睡" to "竖、横折、横、横、横、撇、横、竖、横、竖、竖、横、横、横",
        "觉" to "点、点、撇、竖、横折、竖、横折、横、横、撇、竖弯钩",
        "起" to "横、竖、横、竖、横、撇、捺、横折、横、竖弯钩",
        "床" to "点、横、撇、横、竖、撇、捺",
        "屋" to "横折、横、撇、横、竖、横、横、竖、横",
        "做" to "撇、竖、横、竖、竖、横折、横、撇、横、撇、捺",
        "饭" to "撇、横钩/横撇、竖提、撇、撇、横撇/横钩、捺",
        "菜" to "横、竖、竖、撇、点、点、撇、横、竖、撇、捺",
        "鱼" to "撇、横折、竖、横折、横、竖、横、横",
        "肉" to "竖、横折钩、撇、点、撇、点",
        "蛋" to "竖弯钩/竖弯、竖、横折、横、竖、横、点、横折、横",
        "米" to "点、撇、横、竖、撇、捺",
        "面" to "横、撇、竖、横折、竖、竖、横、横、横",
        "条" to "撇、横撇/横钩、捺、横、竖钩、撇、点",
        "衣" to "点、横、撇、竖钩、撇、捺",
        "裤" to "点、横撇/横撇弯钩、竖、撇、点、点、横、横、撇、竖弯钩/竖弯、横、竖",
        "鞋" to "横、竖、竖、横、竖、横折、横、横、竖、横、竖、横、竖、横折、横",
        "帽" to "竖、横折、竖、竖、横、横、竖、横折、横、横、横",
        "灯" to "点、撇、撇、点、横、竖钩",
        "门" to "点、竖、横折钩",
        "车" to "横、撇折、横、竖",
        "马" to "横折、竖折折钩、横",
        "鸟" to "撇、横折钩、点、竖折折钩、横",
        "鱼" to "撇、横折、竖、横折、横、竖、横、横",
        "龙" to "横、撇、撇、竖弯钩、撇、点",
        "虎" to "竖、横、横钩/横撇、撇、横、竖弯钩/竖弯、撇、横折弯钩/横斜钩",
        "兔" to "撇、横撇/横钩、竖、横折、横、撇、竖弯钩、点",
        "猫" to "撇、弯钩/斜钩、撇、横、竖、竖、竖、横折、横、竖、横",
        "狗" to "撇、弯钩/斜钩、撇、横折钩、竖、横折、横",
        "牛" to "撇、横、横、竖",
        "羊" to "点、撇、横、横、横、竖",
        "鸡" to "横撇/横钩、点、撇、竖折折钩、横、点、横折、横",
        "鸭" to "竖、横折、横、横、竖、撇、横折弯钩/横斜钩、点、横折、横"
    )

    // Modifier order matters here. background is applied before padding, so the color also covers
    // the 16dp margin. padding comes before verticalScroll, so the margin stays fixed while the
    // content scrolls inside it. Because verticalScroll measures children with unbounded height,
    // the column of character cards can grow beyond the screen and is reached by scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 搜索输入栏
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // StrokeOrderCardContent(searchText) returns a function value, and the trailing (this)
            // calls it with the Card's ColumnScope receiver, so whatever it emits is laid out as
            // the Card's column content. The same MutableState instance is passed on every
            // recomposition because remember returns the stored object.
            StrokeOrderCardContent(searchText)(this)
        }

        // A fixed 12dp gap between the search card and the first character card; with an empty
        // text it simply trails the search card.
        Spacer(modifier = Modifier.height(12.dp))

        // 展示每个字的卡片
        if (searchText.value.isNotEmpty()) {
            // Iterates the String by Kotlin Char, that is by UTF-16 code unit, in input order, and
            // emits one card per unit with no de-duplication. Typing 大大 gives two identical cards,
            // and typing 人a gives a card for 人 with 撇、捺 and one for a with null. A character
            // outside the Basic Multilingual Plane arrives as two surrogate Chars. It therefore
            // produces two cards and matches no key, since every key in the map is a single Char.
            searchText.value.forEach { char ->
                val key = char.toString()
                // This is null for any character not in the dictionary, including spaces,
                // punctuation, Latin letters and any Han character not listed. StrokeOrderCharCardContent
                // receives that null together with the character.
                val strokes = strokeOrderDict[key]

                // Vertical padding of 4dp on each card puts 8dp between neighbouring cards.
                // Horizontal padding is zero, so the cards span the same full width as the search
                // card.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 4.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
                ) {
                    // Uses the same function-returning pattern as the search card: the result of
                    // StrokeOrderCharCardContent(strokes, char) is invoked with this card's
                    // ColumnScope. strokes may be null here, and the Char is passed in either
                    // case.
                    StrokeOrderCharCardContent(strokes, char)(this)
                }
            }
        }
    }
}
