/*
 * Backs a property with a shared-preferences entry. Each read and write opens the
 * "wallpaper_preferences" file again and picks the typed getter or putter from the runtime type.
 */
package app.ui

import android.content.Context
import com.miletix.base.wallpaper.MainApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean or Long property stored in the app's shared preferences under key, default when unset.
 */
class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Looked up again on every access rather than stored in the delegate.
     */
    private val preferences
        get() = MainApplication.INSTANCE.getSharedPreferences("wallpaper_preferences", Context.MODE_PRIVATE)

    /**
     * The branch is chosen by the type of default, not of the stored value. So
     * PreferenceDelegate("x", 0) holds an Int and throws on read, and a Long default must be
     * written 0L.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        is Long -> preferences.getLong(key, default)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    } as T

    /**
     * The branch follows the runtime type of value; an unsupported type throws before apply, so
     * nothing is written.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }
}
