package unnamed

import android.app.Application
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Supplies the application's component to NordeTorApp's ApplicationComponentManager.
 * [kind] names which component is asked for; the app has only the application component.
 */
class AppConfigHolder(private val app: Application, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = object : AppComponent {}
}
