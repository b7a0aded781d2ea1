/*
 * Application class that owns the Hilt component manager and, at startup, resolves the component
 * once and installs the favorites and auth preference files on AppPrefs and AuthPrefs.
 */
package nordetor.keji.gongju

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import unnamed.AppComponent
import unnamed.AppConfigHolder
import unnamed.AppPrefs
import unnamed.AuthPrefs

@HiltAndroidApp
class NordeTorApp : Application(), GeneratedComponentManagerHolder {
    /**
     * Created with the application itself; both generatedComponent calls go through this one
     * manager.
     */
    private val applicationComponentManager = ApplicationComponentManager(AppConfigHolder(this, 11))

    override fun componentManager(): GeneratedComponentManager<*> {
        return applicationComponentManager
    }

    override fun generatedComponent(): Any {
        return applicationComponentManager.generatedComponent()
    }

    /**
     * Guards inject so that repeated calls resolve the component only once.
     */
    private var injected = false

    private fun inject() {
        if (!injected) {
            injected = true
            // The application has no members to inject; only the component is resolved
            generatedComponent() as AppComponent
            UnsafeCasts.unsafeCast<NordeTorApp>(this)
        }
    }

    override fun onCreate() {
        // Injection comes first, so the component is built before the preferences are assigned.
        inject()
        super.onCreate()
        AppPrefs.prefs = this.getSharedPreferences(
            "nordetor_favorites", Context.MODE_PRIVATE
        )
        AuthPrefs.prefs = this.getSharedPreferences(
            "nordetor_auth", Context.MODE_PRIVATE
        )
    }
}
