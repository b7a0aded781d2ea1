/*
 * Lays out seven outlined text fields, one per body fat input, stacked in a padded column with 8dp
 * gaps between them. Each field shows and writes back one MutableState passed in by the caller, so
 * the same state objects read by the calculation see every keystroke. Nothing is checked or
 * converted here; parsing happens only when the calculation runs.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The constructor takes the states in the order gender, age, weight, height, neck, waist, hip,
 * which differs from the calculation's order, so positional arguments must be matched with care.
 */
internal class BodyFatInputsContent(
    private val gender: MutableState<String>,
    private val age: MutableState<String>,
    private val weight: MutableState<String>,
    private val height: MutableState<String>,
    private val neck: MutableState<String>,
    private val waist: MutableState<String>,
    private val hip: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Gender is free text: only the exact string 男 selects the male formula in the
            // calculation, and anything else, including blank text, uses the female one.
            OutlinedTextField(
                value = gender.value,
                onValueChange = { gender.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.gender
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = age.value,
                onValueChange = { age.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.age
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Text is stored exactly as typed, letters and empty text included, so a bad value
            // only shows up as the calculation leaving the result unchanged.
            OutlinedTextField(
                value = weight.value,
                onValueChange = { weight.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.weight
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = height.value,
                onValueChange = { height.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.height
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = neck.value,
                onValueChange = { neck.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.neck
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = waist.value,
                onValueChange = { waist.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.waist
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Hip may be left blank, in which case the calculation substitutes the waist value.
            OutlinedTextField(
                value = hip.value,
                onValueChange = { hip.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = BodyFatFieldLabels.hip
            )
        }
    }
}
