/*
 * Checks that the generated event messages survive a byte round trip, and that each value is
 * written under the field number its descriptor expects. fields re-parses a message's bytes as a
 * DynamicMessage of the given descriptor. Because the bytes carry only numbers, the name a value
 * shows up under proves which number it was written with. assertFields compares the named values
 * and then the field count, so a stray field or a missing one also fails. The diagnostic event is
 * checked field by field, including its nested device info and its two tag maps; the four tracking
 * events are checked through assertFields.
 */
package analytics

import com.google.protobuf.Descriptors.Descriptor
import com.google.protobuf.Descriptors.EnumValueDescriptor
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Message
import com.google.protobuf.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test

class EventMessagesTest {
    /**
     * Both seconds and nanos are non-zero, so both Timestamp fields are written and then compared.
     */
    private val time = Timestamp.newBuilder().setSeconds(1700000000).setNanos(5).build()

    /** Parses the bytes against the message's descriptor and returns field name -> value. */
    private fun fields(type: Descriptor, message: Message): Map<String, Any> =
        DynamicMessage.parseFrom(type, message.toByteArray()).allFields.mapKeys { it.key.name }

    private fun assertFields(type: Descriptor, message: Message, vararg expected: Pair<String, Any>) {
        val found = fields(type, message)
        for ((name, value) in expected) {
            val actual = found[name]
            // Enum values come back as EnumValueDescriptor and nested messages as a generic
            // Message, so they are turned into a name or a Timestamp before comparing. Any nested
            // message is read as a Timestamp, which holds for every call here.
            assertEquals(name, value, when (actual) { is EnumValueDescriptor -> actual.name; is Message -> Timestamp.parseFrom(actual.toByteString()); else -> actual })
        }
        // allFields lists only the fields that are present, so this count catches a value that
        // landed under an extra number; for the line item event the count is 16.
        assertEquals(expected.size, found.size)
    }

    @Test
    fun diagnosticEventRoundTripsAndEachFieldLandsUnderItsNumber() {
        // All five device fields get non-default values, api level included as a string, so none
        // of them drops out of allFields.
        val device = EventProto.Event.DeviceInfo.defaultInstance.toBuilder()
            .setMake("maker").setModel("model").setApiLevel("35").setOsVersion("15")
            .setNetworkType(PlatformEnums.NetworkType.NETWORK_TYPE_WIFI).build()
        val builder = EventProto.Event.defaultInstance.toBuilder()
            .setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID).setDeviceInfo(device).setMadeWithUnity(true)
            .setSdkVersion("1.0").setAppId("game").setBundleId("uuid").setAdUnitId("unit")
            .setEventType(EventTypeProto.EventType.EVENT_TYPE_ADAPTER_INIT_FAILED).setTimestamp(time)
            .setConfigurationResponseInstanceId("instance").setSessionId("session").setInstallationId("install")
        // The map fields are filled through the builder's internal mutable maps, one entry each;
        // the single() calls below depend on that.
        builder.internalGetMutableStringTags().mutableMap["reason"] = "timeout"
        builder.internalGetMutableIntTags().mutableMap["depth"] = 3
        val event = builder.build()

        // A round trip through the generated parser must give back an equal message before the
        // field layout is inspected.
        assertEquals(event, EventProto.Event.PARSER.parseFrom(event.toByteArray()))
        val found = fields(EventProto.eventDescriptor, event)
        // Fourteen fields are present: the twelve set scalars, enums and messages, plus the two
        // non-empty tag maps.
        assertEquals(14, found.size)
        // Only the part after the PLATFORM_ prefix is compared here.
        assertEquals("ANDROID", (found["platform"] as EnumValueDescriptor).name.removePrefix("PLATFORM_"))
        assertEquals("EVENT_TYPE_ADAPTER_INIT_FAILED", (found["event_type"] as EnumValueDescriptor).name)
        assertEquals(true, found["made_with_unity"])
        // The nested timestamp comes back as a generic Message and is re-parsed from its bytes to
        // compare with the Timestamp that was sent.
        assertEquals(time, Timestamp.parseFrom((found["timestamp"] as Message).toByteString()))
        assertFields(EventProto.deviceInfoDescriptor, found["device_info"] as Message, "make" to "maker", "model" to "model", "api_level" to "35",
            "os_version" to "15", "network_type" to "NETWORK_TYPE_WIFI")
        // The string fields are looked up by name; a value written under the wrong number would
        // show up as missing or different.
        listOf("sdk_version" to "1.0", "app_id" to "game", "bundle_id" to "uuid", "ad_unit_id" to "unit",
            "configuration_response_instance_id" to "instance", "session_id" to "session", "installation_id" to "install")
            .forEach { (name, value) -> assertEquals(name, value, found[name]) }
        // A map field appears in allFields as a list of entry messages that have key and value
        // fields; single() fails unless exactly one entry was written.
        val stringTag = (found["string_tags"] as List<*>).single() as Message
        assertFields(EventProto.stringTagsDescriptor, stringTag, "key" to "reason", "value" to "timeout")
        val intTag = (found["int_tags"] as List<*>).single() as Message
        // The entry must hold exactly its key and its value, with no other field present.
        assertFields(EventProto.intTagsDescriptor, intTag, "key" to "depth", "value" to 3)
    }

    @Test
    fun trackingEventsRoundTripAndEachFieldLandsUnderItsNumber() {
        // Each builder sets every field that its assertFields call lists, so the count check there
        // pins down the whole message.
        val lineItem = EventProtos.LineItemEvent.DEFAULT_INSTANCE.toBuilder()
            .setConfigurationResponseInstanceId("instance").setAppId("game").setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
            .setAdUnitId("unit").setWaterfallId("waterfall").setLineItemId("line").setAdNetworkId("network")
            .setAction(ActionEnums.LineItemAction.LINE_ITEM_ACTION_CLICK).setConfigVersion("config").setWaterfallEvent("uuid")
            .setTimestamp(time).setSessionId("session").setSdkVersion("1.0").setLoadCallId("load")
            .setUsageType(PlatformEnums.UsageType.USAGE_TYPE_HEADER_BIDDER).setInstallationId("install").build()
        assertEquals(lineItem, EventProtos.LineItemEvent.PARSER.parseFrom(lineItem.toByteArray()))
        assertFields(EventProtos.lineItemEventDescriptor, lineItem, "configuration_response_instance_id" to "instance", "app_id" to "game", "platform" to "PLATFORM_ANDROID",
            "ad_unit_id" to "unit", "waterfall_id" to "waterfall", "line_item_id" to "line", "ad_network_id" to "network",
            "action" to "LINE_ITEM_ACTION_CLICK", "config_version" to "config", "waterfall_event" to "uuid", "timestamp" to time,
            "session_id" to "session", "sdk_version" to "1.0", "load_call_id" to "load", "usage_type" to "USAGE_TYPE_HEADER_BIDDER",
            "installation_id" to "install")

        // The waterfall event has ad_unit_event where the line item event has waterfall_event, and
        // it has no line item, network or usage fields: 13 pairs.
        val waterfall = EventProtos.WaterfallEvent.DEFAULT_INSTANCE.toBuilder()
            .setConfigurationResponseInstanceId("instance").setAppId("game").setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
            .setAdUnitId("unit").setWaterfallId("waterfall").setAction(ActionEnums.WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED)
            .setConfigVersion("config").setAdUnitEvent("uuid").setTimestamp(time).setSessionId("session").setSdkVersion("1.0")
            .setLoadCallId("load").setInstallationId("install").build()
        assertEquals(waterfall, EventProtos.WaterfallEvent.PARSER.parseFrom(waterfall.toByteArray()))
        assertFields(EventProtos.waterfallEventDescriptor, waterfall, "configuration_response_instance_id" to "instance", "app_id" to "game", "platform" to "PLATFORM_ANDROID",
            "ad_unit_id" to "unit", "waterfall_id" to "waterfall", "action" to "WATERFALL_ACTION_AD_REQUEST_FAILED",
            "config_version" to "config", "ad_unit_event" to "uuid", "timestamp" to time, "session_id" to "session",
            "sdk_version" to "1.0", "load_call_id" to "load", "installation_id" to "install")

        // The ad unit event also drops the configuration instance id and the config version: 10
        // pairs.
        val adUnit = EventProtos.AdUnitEvent.DEFAULT_INSTANCE.toBuilder()
            .setAppId("game").setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID).setAdUnitId("unit")
            .setAction(ActionEnums.AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED).setWaterfallId("uuid").setTimestamp(time)
            .setSessionId("session").setSdkVersion("1.0").setLoadCallId("load").setInstallationId("install").build()
        assertEquals(adUnit, EventProtos.AdUnitEvent.PARSER.parseFrom(adUnit.toByteArray()))
        assertFields(EventProtos.adUnitEventDescriptor, adUnit, "app_id" to "game", "platform" to "PLATFORM_ANDROID", "ad_unit_id" to "unit",
            "action" to "AD_UNIT_ACTION_SHOW_CALLED", "waterfall_id" to "uuid", "timestamp" to time, "session_id" to "session",
            "sdk_version" to "1.0", "load_call_id" to "load", "installation_id" to "install")

        // The configuration event also drops the ad unit id and the load call id: 8 pairs.
        val configuration = EventProtos.ConfigurationEvent.DEFAULT_INSTANCE.toBuilder()
            .setAppId("game").setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
            .setAction(ActionEnums.InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED).setWaterfallId("uuid")
            .setTimestamp(time).setSessionId("session").setSdkVersion("1.0").setInstallationId("install").build()
        assertEquals(configuration, EventProtos.ConfigurationEvent.PARSER.parseFrom(configuration.toByteArray()))
        assertFields(EventProtos.configurationEventDescriptor, configuration, "app_id" to "game", "platform" to "PLATFORM_ANDROID",
            "action" to "INITIALIZATION_ACTION_INITIALIZE_FAILED", "waterfall_id" to "uuid", "timestamp" to time,
            "session_id" to "session", "sdk_version" to "1.0", "installation_id" to "install")
    }
}
