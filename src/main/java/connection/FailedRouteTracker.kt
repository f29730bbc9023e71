/*
 * Keeps failed okhttp routes in a set that ignores duplicates, and each method synchronizes on the
 * tracker so threads can share one instance.
 */
package connection

import okhttp3.Route

class FailedRouteTracker {
    private val failedRoutes: MutableSet<Route> = LinkedHashSet()

    @Synchronized
    fun removeFailedRoute(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun addFailedRoute(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun containsFailedRoute(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
