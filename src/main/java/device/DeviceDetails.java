package device;

/** The device the events describe. */
public final class DeviceDetails {
    /** How the device is online; the ordinal order (cellular, wifi) is what events are mapped by. */
    public enum NetworkType {
        CELLULAR,
        WIFI,
        NONE
    }

    public final NetworkType networkType;
    public final String make;
    public final String model;
    public final int apiLevel;
    public final String osVersion;

    public DeviceDetails(NetworkType networkType, String make, String model, int apiLevel, String osVersion) {
        this.networkType = networkType;
        this.make = make;
        this.model = model;
        this.apiLevel = apiLevel;
        this.osVersion = osVersion;
    }
}
