/*
 * writeToParcel writes the four values under their tags between an object header and its closing,
 * and CREATOR rebuilds instances through PendingResultCreator.
 */
package app.feature;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A status code with its resolution intent and message, in the field-tagged parcel form that
 * PendingResultCreator reads: 1 the version, 2 the status code, 3 the intent, 4 the message.
 */
public final class PendingResult extends AbstractSafeParcelable
{
    final int versionCode;
    final int statusCode;
    final PendingIntent resolution;
    final String message;

    PendingResult(int versionCode, int statusCode, PendingIntent resolution, String message)
    {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // start is the header's position; finishObjectHeader needs it to write the object's length
        // there, so the reader knows where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.versionCode);
        SafeParcelWriter.writeInt(out, 2, this.statusCode);
        // With writeNull false, a null resolution leaves tag 3 out of the parcel instead of
        // writing a null marker.
        SafeParcelWriter.writeParcelable(out, 3, this.resolution, flags, false);
        SafeParcelWriter.writeString(out, 4, this.message, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<PendingResult> CREATOR = new PendingResultCreator();
}
