package app.feature;

public final class StatusStringRes
{
    // Android string resource id.
    public final static int stringResId;

    static
    {
        // Set once in the static block and final afterwards.
        stringResId = 2131886117;
    }



}
