package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.Composable

@Composable
fun cpuMonitorScreenRefresh() {
    // Forwards directly to CpuMonitorScreen, adding no state or parameters.
    CpuMonitorScreen()
}
