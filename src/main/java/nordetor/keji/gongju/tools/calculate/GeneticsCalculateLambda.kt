/*
 * Builds a genotype and phenotype report from two parent gene strings held in Compose state. On
 * invoke it reads both values and splits each with splitAlleles. It pairs every allele of the
 * first parent with every allele of the second, counts identical pairings in sorted order, and
 * writes the formatted ratios into the result state. If either split comes back empty, it writes
 * an input prompt instead of a report.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import unnamed.IndexComparator

internal class GeneticsCalculateLambda(
    private val gene1Delegate: MutableState<String>,
    private val gene2Delegate: MutableState<String>,
    private val resultDelegate: MutableState<String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val gene1 = this.gene1Delegate.value
        val gene2 = this.gene2Delegate.value
        val resultState = this.resultDelegate
        val alleles1 = splitAlleles(gene1)
        val alleles2 = splitAlleles(gene2)
        if (alleles1.isNotEmpty() && alleles2.isNotEmpty()) {
            val combinations = ArrayList<String>()
            // Builds the full cross with allele1 always first, so two alleles per side give four
            // strings.
            for (allele1 in alleles1) {
                for (allele2 in alleles2) {
                    combinations.add(allele1 + allele2)
                }
            }

            // Counting over the sorted list makes the LinkedHashMap keep its keys in sort order,
            // which is also the order the report prints them in.
            val sortedCombinations = combinations.sortedWith(IndexComparator(3))
            val combinationCounts = LinkedHashMap<String, Int>()
            for (combo in sortedCombinations) {
                val previous = combinationCounts[combo]
                // A combination seen for the first time starts from 0 before being incremented.
                val count = if (previous == null && !combinationCounts.containsKey(combo)) 0 else previous as Int
                combinationCounts[combo] = count + 1
            }

            val totalCombinations = combinations.size
            val resultText = StringBuilder("基因型比例:\n")

            for ((genotype, count) in combinationCounts) {
                // The non-empty guard keeps totalCombinations at least 1; for example, a genotype
                // counted 2 times out of 4 prints as 2/4 (50.0%).
                val percent = String.format("%.1f", count * 100.0 / totalCombinations)
                resultText.append("  $genotype: $count/$totalCombinations ($percent%)")
                resultText.append('\n')
            }

            // A combination with at least one upper-case allele shows the dominant trait
            val dominantCount = sortedCombinations.count { it[0].isUpperCase() || it[1].isUpperCase() }
            // Recessive is whatever is left over, so the two phenotype counts always add up to
            // totalCombinations.
            val recessiveCount = totalCombinations - dominantCount
            resultText.append("\n表型比例:\n")
            val dominantPercent = String.format("%.1f", dominantCount * 100.0 / totalCombinations)
            resultText.append("  显性: $dominantCount/$totalCombinations ($dominantPercent%)").append('\n')
            val recessivePercent = String.format("%.1f", recessiveCount * 100.0 / totalCombinations)
            resultText.append("  隐性: $recessiveCount/$totalCombinations ($recessivePercent%)").append('\n')
            resultState.value = resultText.toString()
        } else {
            resultState.value = "请输入正确的基因型 (如: Aa, BB, bb)"
        }
    }
}
