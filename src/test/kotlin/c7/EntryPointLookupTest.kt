/*
 * Checks that EntryPointAccessors.fromApplication reaches the application's component through a
 * ContextWrapper around a configuration context. It must return that exact component instance, not
 * a copy or a new one.
 */
package c7

import com.miletix.base.wallpaper.MainApplication
import com.miletix.base.wallpaper.MainApplication_GeneratedInjector
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntryPointLookupTest {
    @Test
    fun anyContextReachesTheApplicationsComponent() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val wrapped = android.content.ContextWrapper(app.createConfigurationContext(app.resources.configuration))
        val entryPoint = EntryPointAccessors.fromApplication(wrapped, MainApplication_GeneratedInjector::class.java)
        assertSame(app.generatedComponent(), entryPoint)
    }
}
