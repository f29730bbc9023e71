package app.mediation.adapter;

/**
 * The SDK's shared services, held in MediationSdkImpl.instance once the SDK is created.
 */
public interface MediationServices {
}
