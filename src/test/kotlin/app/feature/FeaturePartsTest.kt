/*
 * Robolectric tests of the feature's parcel types and of the availability check. roundTrip writes
 * a value, rewinds the parcel, reads the value back through the type's CREATOR and then recycles
 * the parcel. The assertions pin down how values come back: the usage type is mapped on the way,
 * and VersionedFeature compares by one resolved version.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeaturePartsTest {
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsRoundTrip() {
        val status = roundTrip(FeatureStatus(true, "label", 4), FeatureStatus.CREATOR)
        assertTrue(status.isEnabled)
        assertEquals("label", status.label)
        // 4 reads back as 5 and the out-of-range 7 reads back as 1, so these lines fix the mapping
        // the parcel code applies; a null label stays null.
        assertEquals(5, status.usageType)
        val outOfRange = roundTrip(FeatureStatus(false, null, 7), FeatureStatus.CREATOR)
        assertNull(outOfRange.label)
        assertEquals(1, outOfRange.usageType)

        val feature = roundTrip(VersionedFeature("maps", 5, -1), VersionedFeature.CREATOR)
        assertEquals("maps", feature.name)
        assertEquals(5L, feature.version)

        val result = roundTrip(PendingResult(1, 18, null, "updating"), PendingResult.CREATOR)
        assertEquals(1, result.versionCode)
        assertEquals(18, result.statusCode)
        assertNull(result.resolution)
        assertEquals("updating", result.message)
    }

    @Test
    fun unknownFieldIsSkipped() {
        val parcel = Parcel.obtain()
        // The safe-parcel data is written by hand, with id 9, which the type has no field for,
        // placed between the known ids 1 and 3.
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 1, "maps", false)
        SafeParcelWriter.writeInt(parcel, 9, 42)
        SafeParcelWriter.writeLong(parcel, 3, 8L)
        // Closing the header records the object's size, which lets the reader skip the unknown
        // field and still find field 3 after it.
        SafeParcelWriter.finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        assertEquals(VersionedFeature("maps", 0, 8), VersionedFeature.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun featuresAreEqualThroughTheResolvedVersion() {
        val legacy = VersionedFeature("maps", 5, -1)
        val current = VersionedFeature("maps", 0, 5)
        // (5, -1) and (0, 5) must be equal and have equal hash codes while (5, 6) must not, so
        // equality follows the version each instance resolves to.
        assertEquals(legacy, current)
        assertEquals(legacy.hashCode(), current.hashCode())
        assertFalse(legacy == VersionedFeature("maps", 5, 6))
        assertEquals("VersionedFeature{name=maps, version=5}", legacy.toString())
    }

    @Test
    fun servicesAreMissingOnThisMachine() {
        val context = RuntimeEnvironment.getApplication()
        val checker = AvailabilityChecker.getInstance()
        // Robolectric has no services package installed, so its version reads as 0 and the
        // availability check must return an error code other than SUCCESS and 18.
        assertEquals(0, checker.getApkVersion(context))
        val code = checker.isGooglePlayServicesAvailable(context, AvailabilityChecker.clientVersionCode)
        assertTrue("an error code that is not 'updating', was $code", code != ConnectionResult.SUCCESS && code != 18)
        assertTrue(context.getString(StatusStringRes.stringResId).isNotEmpty())
    }
}
