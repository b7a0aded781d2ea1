package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.Composable

@Composable
fun cpuMonitorScreenRefresh() {
    // Forwards directly to the CPU monitor screen, adding no state or parameters.
    showCpuMonitor()
}
