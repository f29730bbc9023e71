package app.feature;

/**
 * Carries no message and no cause.
 */
public final class ServiceException extends Exception {

    /**
     * The status code is not kept.
     */
    public ServiceException( int statusCode ) {
    }
}
