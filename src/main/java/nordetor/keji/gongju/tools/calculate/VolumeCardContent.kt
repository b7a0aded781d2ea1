/*
 * Renders a volume calculator card whose inputs and result all live in MutableState objects owned
 * by the caller. A row of chips picks a shape index, and the when block shows only the fields that
 * shape needs. The button reads those fields, computes a volume in mm³ and writes it as text into
 * resultVolume. That text drives the result block, which is shown only once it is non-empty. Index
 * 0 is treated as a cylinder, 1 as a rectangular box and 2 as a sphere, so the order of names in
 * shapes must match.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import kotlin.Triple

/**
 * Switching shape leaves every dimension field as it was, so earlier entries reappear when the
 * user returns to a shape; only resultVolume is cleared.
 */
@Composable
internal fun ColumnScope.VolumeCardContent(shapes:List<String>,shapeType:MutableIntState,resultVolume:MutableState<String>,cylRadius:MutableState<String>,cylHeight:MutableState<String>,rectLength:MutableState<String>,rectWidth:MutableState<String>,rectHeight:MutableState<String>,sphereRadius:MutableState<String>) {
    Column(verticalArrangement=Arrangement.Top,modifier=Modifier.padding(16.dp)){
        EngineeringCalcComponents.showSectionTitle("📦 体积计算")
        Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.spacedBy(8.dp)){
            // Clearing resultVolume on each chip click hides a volume computed for the previously
            // selected shape. If shapes has more than three names, the extra chips show no input
            // fields and compute 0.0.
            shapes.forEachIndexed{i,s->
                FilterChip(selected=shapeType.intValue==i,onClick={shapeType.intValue=i;resultVolume.value=""},label={Text(s)},colors=FilterChipDefaults.filterChipColors(selectedContainerColor=MaterialTheme.colorScheme.primaryContainer))
            }
        }
        Spacer(modifier=Modifier.height(12.dp))
        when(shapeType.intValue){
            0->Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.spacedBy(8.dp)){
                OutlinedTextField(value=cylRadius.value,onValueChange={cylRadius.value=it},label={Text("半径(mm)")},modifier=Modifier.weight(1f),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
                OutlinedTextField(value=cylHeight.value,onValueChange={cylHeight.value=it},label={Text("高度(mm)")},modifier=Modifier.weight(1f),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
            }
            1->{
                Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.spacedBy(8.dp)){
                    OutlinedTextField(value=rectLength.value,onValueChange={rectLength.value=it},label={Text("长(mm)")},modifier=Modifier.weight(1f),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
                    OutlinedTextField(value=rectWidth.value,onValueChange={rectWidth.value=it},label={Text("宽(mm)")},modifier=Modifier.weight(1f),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
                }
                Spacer(modifier=Modifier.height(8.dp))
                OutlinedTextField(value=rectHeight.value,onValueChange={rectHeight.value=it},label={Text("高(mm)")},modifier=Modifier.fillMaxWidth(),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
            }
            2->OutlinedTextField(value=sphereRadius.value,onValueChange={sphereRadius.value=it},label={Text("半径(mm)")},modifier=Modifier.fillMaxWidth(),keyboardOptions=KeyboardOptions(keyboardType=KeyboardType.Decimal),singleLine=true)
        }
        // An empty string marks that nothing has been computed since the last shape change.
        if(resultVolume.value.isNotEmpty()){
            // The button writes the result with Locale.ROOT, so it uses a dot as the decimal
            // separator and parses back here; 0.0 is only a fallback.
            val v=resultVolume.value.toDoubleOrNull() ?: 0.0
            // The cm³ row divides by 10³ (1 cm is 10 mm) and the m³ row by 10⁹ (1 m is 1000 mm), in
            // each of three dimensions.
            EngineeringCalcComponents.showResultBlock(listOf(Triple("体积",resultVolume.value,"mm³"),Triple("体积",String.format("%.4f",v/1000.0),"cm³"),Triple("体积",String.format("%.8f",v/1000000000.0),"m³")))
        }
        Spacer(modifier=Modifier.height(12.dp))
        // Fields that are empty or not numbers count as 0, so any missing dimension gives 0.00.
        // The volume is rounded to two decimals before it is stored, so the cm³ and m³ rows are
        // derived from the rounded value.
        TextButton(onClick={
            // volume in mm³ for the selected shape
            val volume=when(shapeType.intValue){
                // Cylinder, πr²h: radius 10 and height 20 give π·100·20 ≈ 6283.19 mm³, shown as
                // 6.2832 cm³.
                0->{ val radius=cylRadius.value.toDoubleOrNull() ?: 0.0; val height=cylHeight.value.toDoubleOrNull() ?: 0.0; Math.PI*radius*radius*height }
                1->(rectLength.value.toDoubleOrNull() ?: 0.0)*(rectWidth.value.toDoubleOrNull() ?: 0.0)*(rectHeight.value.toDoubleOrNull() ?: 0.0)
                // Sphere, 4/3·πr³: radius 3 gives 4/3·π·27 ≈ 113.10 mm³.
                2->{ val radius=sphereRadius.value.toDoubleOrNull() ?: 0.0; 4.0/3.0*Math.PI*radius*radius*radius }
                else->0.0
            }
            resultVolume.value=String.format(java.util.Locale.ROOT,"%.2f",volume)
        }, modifier=Modifier.fillMaxWidth()){ Text("计算") }
    }
}
