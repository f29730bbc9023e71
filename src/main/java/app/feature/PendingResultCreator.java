/*
 * Rebuilds a PendingResult from a parcel by reading SafeParcelable fields up to the end position
 * given by the object header. Fields 1 and 2 are ints, field 3 is a PendingIntent read through its
 * own CREATOR, and field 4 is a string. Unknown ids are skipped.
 */
package app.feature;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingResultCreator implements Parcelable.Creator<PendingResult>
{
    @Override
    public final PendingResult createFromParcel(Parcel in)
    {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Any field missing from the parcel keeps these defaults: zero for both ints and null for
        // the intent and the string.
        int pending = 0;

        int level = 0;

        PendingIntent description = null;

        String participants = null;
        
        while (in.dataPosition() < validate)
        {
            int parcel = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(parcel))
            {
                case 1:
                {

                    level = SafeParcelReader.readInt(in, parcel);
                    break;
                }
                case 2:
                {
                    pending = SafeParcelReader.readInt(in, parcel);
                    break;
                }
                case 3:
                {
                    // The intent is unparcelled with PendingIntent.CREATOR from this field's bytes
                    // only.
                    description = SafeParcelReader.createParcelable(in, parcel, PendingIntent.CREATOR);
                    break;
                }
                case 4:
                {
                    participants = SafeParcelReader.createString(in, parcel);
                    break;
                }
                default:
                {
                    SafeParcelReader.skipUnknownField(in, parcel);
                    break;
                }
            }
        }

        // Throws if reading did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(in, validate);

        // Values go to the constructor in field order: field 1 first, then fields 2, 3 and 4.
        return new PendingResult(level, pending, description, participants);
    }

    @Override
    public final PendingResult[] newArray(int size) {
        return new PendingResult[size];
    }
}
