package sdkinfo;

import device.DeviceDetails;

/** The SDK's version and the device facts every event carries. */
public interface SdkVersionProvider {
    String getSdkVersion();

    DeviceDetails getDeviceDetails();

    boolean isMadeWithUnity();
}
