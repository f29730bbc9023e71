package app.core.function

/**
 * Something that yields values of type V; Lookup and KeyedFunction are its keyed forms.
 */
interface ValueSource<out V>
