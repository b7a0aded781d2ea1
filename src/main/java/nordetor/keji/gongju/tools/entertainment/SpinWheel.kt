package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

// 旋转转盘
internal suspend fun spinWheel(
    options: SnapshotStateList<String>,
    isSpinning: MutableState<Boolean>,
    rotation: MutableState<Float>,
    animatedRotation: State<Float>,
    result: MutableState<String>
) {
    // Does nothing unless StartSpinAction has set isSpinning first.
    if (!isSpinning.value) return

    // 随机旋转角度
    val randomSpins = (0..360).random() + 1800f
    val currentRotation = rotation.value
    rotation.value = currentRotation + randomSpins

    // The result is read from animatedRotation, so its animation must settle within this wait.
    delay(3000)

    // 确定结果 - 使用动画旋转的实际值来确定指向的选项
    // 由于指针在顶部（0度位置），我们需要计算应该指向哪个选项
    val actualRotation = (animatedRotation.value % 360 + 360) % 360
    val normalizedRotation = 360 - actualRotation
    
    // 每个扇形的角度范围
    val sectorAngle = 360f / options.size
    
    // 指针指向的扇形索引
    // Sector i is drawn from i * sectorAngle clockwise from the top, so the pointer sits over the
    // wheel angle normalizedRotation.
    val pointerAngle = normalizedRotation % 360
    // With 4 options and rotation 100: normalized 260, index 2. Options must not be empty.
    val selectedIndex = (pointerAngle / sectorAngle).toInt() % options.size

    result.value = options[selectedIndex]
    isSpinning.value = false
}
