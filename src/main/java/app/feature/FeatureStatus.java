/*
 * Carries an enabled flag, a label and a usage type, and writes them to a Parcel in the
 * SafeParcelable field layout that FeatureStatusCreator reads back. The usage type is kept as an
 * index made by UsageTypeConverter and is turned back into a type by getUsageType.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FeatureStatus extends AbstractSafeParcelable {



    FeatureStatus(boolean enabled, String label, int usageType)
    {
        this.enabled = enabled;
        this.label = label;
        // toUsageType(x) - 1 keeps x when it is 0 to 5 and gives 0 otherwise, so 3 stays 3 and 9
        // becomes 0.
        this.usageTypeIndex = UsageTypeConverter.toUsageType(usageType) - 1;

    }

    public final int getUsageType() {
        // The converter adds one back, so a stored index of 3 returns 4 and an index of 0 returns
        // 1.
        return UsageTypeConverter.toUsageType(this.usageTypeIndex);
    }

    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.enabled);
        // With false, a null label is left out of the parcel, and the reader then keeps its null
        // default.
        SafeParcelWriter.writeString(out, 2, this.label, false);
        SafeParcelWriter.writeInt(out, 3, this.usageTypeIndex);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    private final boolean enabled;

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    private final String label;

    public final String getLabel()
    {
        return this.label;
    }

    private final int usageTypeIndex;

    public static final Parcelable.Creator<FeatureStatus> CREATOR = new FeatureStatusCreator();
}
