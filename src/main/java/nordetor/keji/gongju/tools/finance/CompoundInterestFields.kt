/*
 * Lays out four full-width outlined text fields in a padded column, one for each compound-interest
 * input. Each field shows the text held in its MutableState and writes every edit straight back
 * into that state. The caller owns the states and can pass the same holders to
 * calculateCompoundInterest. No filtering happens here: any text is accepted, and parsing is left
 * to the calculation.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CompoundInterestFields(
  principal: MutableState<String>,
  annualRate: MutableState<String>,
  years: MutableState<String>,
  compoundPer: MutableState<String>,
){
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ){
    OutlinedTextField(
      value = principal.value,
      onValueChange = { principal.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = {Text("本金(元)")},
    )
    Spacer(modifier = Modifier.height(8.dp))
    OutlinedTextField(
      value = annualRate.value,
      onValueChange = { annualRate.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = {Text("年利率(%)")},
    )
    Spacer(modifier = Modifier.height(8.dp))
    OutlinedTextField(
      value = years.value,
      onValueChange = { years.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = {Text("投资期限(年)")},
    )
    Spacer(modifier = Modifier.height(8.dp))
    // If this field is blank or not a whole number, calculateCompoundInterest falls back to 12
    // compounding periods per year.
    OutlinedTextField(
      value = compoundPer.value,
      onValueChange = { compoundPer.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = {Text("每年复利次数")},
    )
  }
}
