/*
 * Identifies a feature by a name and a version. The version is a long that falls back to an older
 * int field when it is -1. Equality, hashing and the text form all use the effective version from
 * getVersion, so two objects that spell the same version differently compare equal. Parcelling
 * writes the name, the int field and the effective version for VersionedFeatureCreator to read
 * back.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public class VersionedFeature extends AbstractSafeParcelable
{

    public VersionedFeature(String name, int legacyVersion, long version)
    {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = version;
    }


    // Falls back to the legacy version when the long version is -1.
    public long getVersion()
    {
        return versionCode == -1 ? (long) legacyVersion : versionCode;
    }

    public String getName()
    {
        return this.name;
    }

    public final boolean equals(Object obj)
    {
        if (obj instanceof VersionedFeature)
        {
            // For example, ("x", 5, -1) and ("x", 0, 5) are equal, because both have version 5.
            VersionedFeature other = (VersionedFeature) obj;

            // Names must be equal or both null, and versions must match.
            return (this.getName() != null && this.getName().equals(other.getName())
                            || (this.getName() == null && other.getName() == null))
                            && this.getVersion() == other.getVersion();
        }
        else
        {
            return false;
        }
    }

    public final int hashCode() {
        // Hashes the name together with the effective version, which is what equals compares.
        return Objects.hashCode(new Object[]{this.getName(), this.getVersion()});
    }

    public final String toString() {
        Objects.ToStringHelper helper =  Objects.toStringHelper(this);
        helper.add("name", this.getName());
        helper.add("version", this.getVersion());
        return helper.toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null name is left out of the parcel and is read back as null.
        SafeParcelWriter.writeString(out, 1, this.getName(), false);
        SafeParcelWriter.writeInt(out, 2, this.legacyVersion);
        // Writes the effective version, so an object built with -1 and an int version of 7 parcels
        // 7 in field 3 and no longer carries -1.
        SafeParcelWriter.writeLong(out, 3, this.getVersion());
        SafeParcelWriter.finishObjectHeader(out, start);
}

    @Deprecated
    private final int legacyVersion;
    private final String name;

    /**
     * A value of -1 makes getVersion return legacyVersion instead.
     */
    private final long versionCode;

    public static final Parcelable.Creator<VersionedFeature> CREATOR = new VersionedFeatureCreator();
}
