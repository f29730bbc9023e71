package connection

import okhttp3.Route as d0_2

class FailedRouteTracker {
    /**
     * Every access is synchronized on this instance, and the set ignores a route that is already
     * recorded.
     */
    private val failedRoutes: MutableSet<d0_2> = LinkedHashSet()

    @Synchronized
    fun removeFailedRoute(route: d0_2) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun addFailedRoute(failedRoute: d0_2) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun containsFailedRoute(route: d0_2): Boolean {
        return failedRoutes.contains(route)
    }
}
