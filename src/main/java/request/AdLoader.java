package request;

/**
 * The service an ad loads its waterfall through; LoadRequestHandler is the one kind.
 */
public interface AdLoader {
}
