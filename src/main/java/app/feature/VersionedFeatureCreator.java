/*
 * Rebuilds a VersionedFeature from a parcel by reading SafeParcelable fields up to the header's
 * end position. Field 1 is the name, field 2 the int version and field 3 the long version; other
 * ids are skipped.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionedFeatureCreator implements Parcelable.Creator<VersionedFeature>
{
    @Override
    public final VersionedFeature createFromParcel(Parcel in)
    {
        int validate = SafeParcelReader.validateObjectHeader(in);
        String name = null;
        int version = 0;
        // Starting at -1 means that a parcel without field 3 makes getVersion fall back to field
        // 2. For example, a parcel holding only field 2 with the value 4 gives version 4.
        long value = -1L;

        while (in.dataPosition() < validate)
        {
            int parcel = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(parcel))
            {
                case 1:
                {
                    name = SafeParcelReader.createString(in, parcel);
                    break;
                }
                case 2:
                {
                    version = SafeParcelReader.readInt(in, parcel);
                    break;
                }
                case 3:
                {
                    value = SafeParcelReader.readLong(in, parcel);
                    break;
                }
                default:
                {
                    SafeParcelReader.skipUnknownField(in, parcel);
                }
            }
        }

        // Throws if the read stopped anywhere other than the header's end position.
        SafeParcelReader.ensureAtEnd(in, validate);

        return new VersionedFeature(name, version, value);
    }

    @Override
    public final VersionedFeature[] newArray(int size) {
        return new VersionedFeature[size];
    }
}
