/*
 * Shows a single-locus cross calculator. Two text fields and two rows of preset buttons edit the
 * genotype strings of two parents, held as Compose state. Pressing the compute button passes both
 * strings through splitAlleles. It then pairs every allele of one parent with every allele of the
 * other and writes the distinct genotypes into the result state. A non-empty result makes a second
 * card appear, and the inputs are read only at click time.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.ColorPalette

/**
 * All state is held with remember, so the fields and the result return to their starting values if
 * this composable leaves composition and is composed again.
 */
@Composable
fun GeneticsScreen() {
    // The text fields and the preset buttons store the letters exactly as given, so a lowercase
    // recessive allele stays lowercase.
    var parent1Alleles by remember { mutableStateOf("Aa") }
    var parent2Alleles by remember { mutableStateOf("Aa") }
    // Holds either the joined genotypes or an error message. It starts empty, which hides the
    // result card. Editing the inputs does not clear it, so the previous text stays shown until
    // the button is pressed again.
    var result by remember { mutableStateOf("") }

    // The same three codes feed both preset rows. A button is highlighted only when its parent's
    // text equals the code exactly, so typed "aA" or " Aa" leaves the whole row unhighlighted.
    val presets = listOf("AA", "Aa", "aa")

    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {


        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {



            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "遗传杂交模拟",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )



                /* ---------- 亲本1 ---------- */
                Text("亲本 1 （例如：Aa）", style = MaterialTheme.typography.bodyMedium)
                // Any text is accepted here, whatever its length. The two-letter check runs only
                // when the compute button calls splitAlleles.
                OutlinedTextField(
                    value = parent1Alleles,
                    onValueChange = { new -> parent1Alleles = new },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("两位字母，例如 Aa") },
                    supportingText = {
                        Text("显性基因填大写，隐性填小写")
                    },
                )



                /* ---------- 亲本2 ---------- */
                Text("亲本 2 （例如：Aa）", style = MaterialTheme.typography.bodyMedium)
                OutlinedTextField(
                    value = parent2Alleles,
                    onValueChange = { new -> parent2Alleles = new },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("两位字母，例如 Aa") },
                    supportingText = {
                        Text("显性基因填大写，隐性填小写")
                    },
                )
            }


        }

        Spacer(Modifier.height(8.dp))
        Text("快速选择亲本1:", style = MaterialTheme.typography.bodyMedium)
        Row (Modifier.fillMaxWidth()){
            // Weight 1f gives each of the three buttons an equal share of the row width.
            presets.forEach { code ->
                Button(
                    onClick = { parent1Alleles=code },
                    modifier = Modifier.weight(1f).padding(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (parent1Alleles == code)
                            ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                    )
                ) { Text(code) }
            }
        }

        Spacer(Modifier.height(4.dp))
        Text("快速选择亲本2:", style = MaterialTheme.typography.bodyMedium)
        Row (Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            presets.forEach { code ->
                Button(
                    onClick = { parent2Alleles=code },
                    modifier = Modifier.weight(1f).padding(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (parent2Alleles == code)
                            ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                    )
                ) { Text(code) }
            }
        }

        Spacer(Modifier.height(12.dp))

        /* ----------按钮 ---------- */
        Button(
            onClick = {
                // 1. 解析输入
                val p1 = splitAlleles(parent1Alleles)
                val p2 = splitAlleles(parent2Alleles)
                if (p1.size != 2 || p2.size != 2) {
                    // Reached when either string, after trimming, is not exactly two characters,
                    // because splitAlleles then returns an empty list.
                    result = "请确保每个亲本都正好输入两位字母"
                    // Returning from the click lambda skips the offspring step, so the error text
                    // replaces any earlier genotype list.
                    return@Button
                }
                val offspring = buildSet {
                    // Each pair is written in character order, so an uppercase allele comes before
                    // a lowercase one. With "AB" × "AB" this gives "AA", "AB" and "BB". The set
                    // drops repeats, so "AA" × "AA" yields "AA" once. The list is sorted.
                    p1.forEach { a -> p2.forEach { b -> add(listOf(a, b).sorted().joinToString("")) } }
                }.toList().sorted()
                result = offspring.joinToString("，")
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.Primary
            )
        ) {
            Text("计算子代基因型")
        }


        Spacer(Modifier.height(12.dp))


        /* ---------- 结果 ---------- */
        if (result.isNotEmpty()) {
            // Composed only while result is non-empty, so an error message is also shown in this
            // card, under the genotype heading.
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        "子代可能基因型：",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.onSurface

                    )
                    // For "Aa" × "aa", the four pairs Aa, Aa, aa and aa collapse to "Aa，aa",
                    // joined with a full-width comma.
                    Text(result, color = MaterialTheme.colorScheme.onSurface )

                    // This note is fixed text and does not change with the inputs.
                    Text(
                        "说明：\n" +
                                "1. 取双亲各自一个配子组合即可\n" +
                                "2. 每个位点独立，不考虑连锁或突变\n" +
                                "3. 结果已去重、按字典序排列",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
    }
}






/**
 * Any input that is not exactly two characters after trimming returns an empty list, which the
 * caller reports as an error. For example, " Ab " gives ["A", "b"], while "A" or "AaA" gives [].
 */
fun splitAlleles(input: String): List<String> {
    // Only leading and trailing whitespace is removed, so an inner space, as in "A a", leaves
    // three characters and fails the check.
    val s = input.trim()
    if (s.length != 2) return emptyList()
    // Each character becomes its own one-character string, so the caller can sort each pair and
    // join it back into a genotype.
    return listOf(s[0].toString(), s[1].toString())
}
