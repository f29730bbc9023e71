package app.core.function

/**
 * Marks the callable view a Lookup hands out through session().
 */
interface Accessor
