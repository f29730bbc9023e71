/*
 * Maps an index from 0 to 5 to the usage type one above it, so 2 gives 3.
 */
package app.feature;

final class UsageTypeConverter
{
    static int toUsageType(int prev)
    {
        int[] states = new int[] {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++)
        {
            int state = states[i];
            int result;
            if (state == 0) {
                throw null;
            }

            result = state - 1;

            if (result == prev) {
                return state;
            }
        }

        // Any other value, such as -1 or 6, gives 1.
        return 1;

    }
}
