package app.mediation.adapter;

/**
 * Gives ad network adapters the Context they start and show with; AdapterContext is the one kind.
 */
public interface ContextProvider {
}
