package nordetor.keji.gongju.tools.image

import android.net.Uri

import unnamed.pg

class WatermarkAddScreenLambda1(
    private val launcher: pg<String, Uri?>
) : () -> Unit {
    override fun invoke() {
        launcher.a("image/*")
    }
}
