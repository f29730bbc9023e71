package base

import android.app.Application

/**
 * The application base the Hilt application class extends.
 */
open class BaseApplication : Application()
