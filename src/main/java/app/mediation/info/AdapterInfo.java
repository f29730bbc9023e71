package app.mediation.info;

/** An ad network's name with its adapter and SDK versions. */
public final class AdapterInfo {
    public final String name;
    public final String adapterVersion;
    public final String sdkVersion;

    public AdapterInfo(String name, String adapterVersion, String sdkVersion) {
        this.name = name;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
