/*
 * Maps keys to values, callable directly or through a separate session.
 */
package app.core.function

interface Lookup<T, V> : ValueSource<V>, (T) -> V {

    fun get(key: T): V
    fun session(): Session<T, V>

    interface Session<T, V> : Accessor, (T) -> V
}
