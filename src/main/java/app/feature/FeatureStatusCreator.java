/*
 * Rebuilds a FeatureStatus from a parcel by reading SafeParcelable fields until the end position
 * given by the object header. Field 1 is the enabled flag, field 2 the label and field 3 the usage
 * type index, which matches FeatureStatus.writeToParcel.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureStatusCreator implements Parcelable.Creator<FeatureStatus>
{
    @Override
    public final FeatureStatus createFromParcel(Parcel in)
    {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Any field missing from the parcel keeps these defaults: index 0, a null label and not
        // enabled.
        int level = 0;
        String description = null;
        boolean isAuthorized = false;

        while (in.dataPosition() < validate)
        {
            int parcel = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(parcel))
            {
                case 1:
                {
                    isAuthorized = SafeParcelReader.readBoolean(in, parcel);
                    break;
                }
                case 2:
                {
                    description = SafeParcelReader.createString(in, parcel);
                    break;
                }
                case 3:
                {
                    level = SafeParcelReader.readInt(in, parcel);
                    break;
                }
                default:
                {
                    // Unknown field ids are skipped, so extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(in, parcel);
                }
            }
        }

        // Throws if the read stopped anywhere other than the end position from the header.
        SafeParcelReader.ensureAtEnd(in, validate);

        // The constructor converts the index again; indexes 0 to 5 come back unchanged and any
        // other value becomes 0.
        return new FeatureStatus(isAuthorized, description, level);
    }

    @Override
    public final FeatureStatus[] newArray(int size) {
        return new FeatureStatus[size];
    }
}
