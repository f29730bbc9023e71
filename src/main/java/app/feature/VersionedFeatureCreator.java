package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class VersionedFeatureCreator implements Parcelable.Creator<VersionedFeature>
{
    @Override
    public final VersionedFeature createFromParcel(Parcel in)
    {
        int validate = ParcelReader.readObjectHeader(in);
        String name = null;
        int version = 0;
        // The default is -1, so a parcel without field 3 falls back to the legacy version through
        // getVersion.
        long value = -1L;

        while (in.dataPosition() < validate)
        {
            int parcel = ParcelReader.readFieldHeader(in);

            switch (ParcelReader.getFieldId(parcel))
            {
                case 1:
                {
                    name = ParcelReader.readString(in, parcel);
                    break;
                }
                case 2:
                {
                    version = ParcelReader.readInt(in, parcel);
                    break;
                }
                case 3:
                {
                    value = ParcelReader.readLong(in, parcel);
                    break;
                }
                default:
                {
                    // Unknown ids are skipped. A repeated id keeps the last value.
                    ParcelReader.skipField(in, parcel);
                }
            }
        }

        // Checks that reading stopped exactly at the object's end.
        ParcelReader.checkEnd(in, validate);

        return new VersionedFeature(name, version, value);
    }

    @Override
    public final VersionedFeature[] newArray(int size) {
        return new VersionedFeature[size];
    }
}
