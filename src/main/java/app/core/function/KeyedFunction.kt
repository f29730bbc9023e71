/*
 * Combines a key lookup and a value source into one interface type.
 */
package app.core.function

interface KeyedFunction<T, V> : Lookup<T, V>, ValueSource<V>
