/*
 * Defines the Event protobuf message, with a nested DeviceInfo message and two string-keyed tag
 * maps, plus the descriptor setup they rely on. The static block builds the file descriptor from
 * serialized descriptor data and the descriptors of the imported platform, event-type and
 * Timestamp files. From that file descriptor it derives the message descriptors and reflection
 * accessor tables that the classes below read. Event and DeviceInfo each parse a CodedInputStream
 * tag by tag, serialize while skipping proto3 default values, and memoize their size and hash.
 * Their Builders stage values, copy them into new messages, and merge other instances so that a
 * non-default source value overwrites the current one.
 */
package analytics;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;
import com.google.protobuf.MapEntry;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.MapField;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the descriptors and accessor tables shared by every message class below. Event, DeviceInfo
 * and the map-entry defaults read these static fields, so the static block has to finish before
 * any of those classes can be used.
 */
public final class EventProto
{
	/**
	 * Assigned inside the assigner callback rather than directly in the static block, so it cannot
	 * be final. It stays null until internalBuildGeneratedFileFrom has run.
	 */
	public static Descriptors.FileDescriptor fileDescriptor;

	public static final Descriptors.Descriptor eventDescriptor;
	/**
	 * Reflection table for Event. It is bound to Event and Event.Builder lazily, by
	 * ensureFieldAccessorsInitialized.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessorTable;

	/**
	 * Descriptor of the string-to-string map entry type. StringTagsDefaults uses it to build the
	 * prototype entry for the stringTags map.
	 */
	public static final Descriptors.Descriptor stringTagsDescriptor;
	/**
	 * Descriptor of the string-to-uint32 map entry type behind intTags.
	 */
	public static final Descriptors.Descriptor intTagsDescriptor;

	public static final Descriptors.Descriptor deviceInfoDescriptor;
	/**
	 * Reflection table for DeviceInfo, bound lazily in the same way as the Event table.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable deviceInfoFieldAccessorTable;

	static
	{
		// Serialized file descriptor, split into several string pieces that are joined and handed
		// to the descriptor builder unchanged. Editing it by hand would make it disagree with the
		// field numbers and accessor names used below.
		final String[] descriptorData = new String[] {
			"\n\013event.proto\022\tanalytics\032\024platform_enums" +
			".proto\032\020event_type.proto\032\037google/protobu" +
			"f/timestamp.proto\"\302\005\n\005Event\022%\n\010platform\030" +
			"\001 \001(\0162\023.analytics.Platform\0220\n\013device_inf" +
			"o\030\002 \001(\0132\033.analytics.Event.DeviceInfo\022\027\n\017" +
			"made_with_unity\030\003 \001(\010\022\023\n\013sdk_version\030\004 \001" +
			"(\t\022\016\n\006app_id\030\005 \001(\t\022\021\n\tbundle_id\030\006 \001(\t\022\022\n" +
			"\nad_unit_id\030\007 \001(\t\022(\n\nevent_type\030\010 \001(\0162\024." +
			"analytics.EventType\022-\n\ttimestamp\030\t \001(\0132\032" +
			".google.protobuf.Timestamp\0225\n\013string_tag" +
			"s\030\n \003(\0132 .analytics.Event.StringTagsEntr" +
			"y\022/\n\010int_tags\030\013 \003(\0132\035.analytics.Event.In" +
			"tTagsEntry\022*\n\"configuration_response_ins" +
			"tance_id\030\014 \001(\t\022\022\n\nsession_id\030\r \001(\t\022\027\n\017in" +
			"stallation_id\030\016 \001(\t\0321\n\017StringTagsEntry\022\013" +
			"\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032.\n\014IntTag" +
			"sEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\r:\0028\001\032~" +
			"\n\nDeviceInfo\022\014\n\004make\030\001 \001(\t\022\r\n\005model\030\002 \001(" +
			"\t\022\021\n\tapi_level\030\003 \001(\t\022\022\n\nos_version\030\004 \001(\t" +
			"\022,\n\014network_type\030\005 \001(\0162\026.analytics.Netwo" +
			"rkTypeB\027\n\tanalyticsB\nEventProtob\006proto3"
		};
		// The built file descriptor is handed back through the assigner.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			@Override
			public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root )
			{
				// Captures the finished descriptor for the static lookups that follow. Returning
				// null tells the builder there are no extensions to register.
				fileDescriptor = root;
				return null;
			}
		};
		// The dependency array supplies the imported files' descriptors, so that type references
		// inside descriptorData can resolve. Those references are the enum types and
		// google.protobuf.Timestamp.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom( descriptorData, new Descriptors.FileDescriptor[] { PlatformEnums.getDescriptor(), EventTypeProto.getDescriptor(), TimestampProto.getDescriptor() }, assigner );

		// Takes the first top-level message type of the file. Every Event method that uses
		// eventDescriptor relies on this index pointing at Event.
		eventDescriptor = fileDescriptor.getMessageTypes().get( 0 );
		// Fourteen accessor names in field-number order, 1 through 14, matching the numbers
		// written in writeTo. A reordered or missing name would bind reflection to the wrong
		// getter or setter.
		String[] fieldNames = new String[] { "Platform", "DeviceInfo", "MadeWithUnity", "SdkVersion", "AppId", "BundleId", "AdUnitId", "EventType", "Timestamp", "StringTags", "IntTags", "ConfigurationResponseInstanceId", "SessionId", "InstallationId" };
		eventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable( eventDescriptor, fieldNames );

		// The nested types are taken by position: 0 is the string-tag entry, 1 the int-tag entry,
		// and 2 DeviceInfo.
		stringTagsDescriptor = eventDescriptor.getNestedTypes().get( 0 );
		fieldNames = new String[] { "Key", "Value" };
		new GeneratedMessageV3.FieldAccessorTable( stringTagsDescriptor, fieldNames );

		intTagsDescriptor = eventDescriptor.getNestedTypes().get( 1 );
		fieldNames = new String[] { "Key", "Value" };
		new GeneratedMessageV3.FieldAccessorTable( intTagsDescriptor, fieldNames );

		// DeviceInfo's accessor names run Make through NetworkType, in the order of its field
		// numbers 1 to 5.
		deviceInfoDescriptor = eventDescriptor.getNestedTypes().get( 2 );
		fieldNames = new String[] { "Make", "Model", "ApiLevel", "OsVersion", "NetworkType" };
		deviceInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable( deviceInfoDescriptor, fieldNames );

		Descriptors.FileDescriptor dependency = PlatformEnums.getDescriptor();
		dependency = EventTypeProto.getDescriptor();
		TimestampProto.getDescriptor();
	}

	/**
	 * One analytics event record with fourteen fields. Enums are held as raw ints and strings as
	 * either String or UTF-8 ByteString. The two sub-messages are null when absent, and the two
	 * maps are null until parsed or built.
	 */
	public static final class Event extends GeneratedMessageV3 implements MessageOrBuilder
	{
		/**
		 * Used by Builder.buildPartial, which assigns every field right after this call.
		 */
		public Event( GeneratedMessageV3.Builder<?> builder )
		{
			super( builder );
		}

		/**
		 * Gives each scalar and string field its proto3 default. deviceInfo_, timestamp_,
		 * stringTags_ and intTags_ stay null, which the has and get methods read as absent or
		 * empty.
		 */
		public Event()
		{
			platform_ = 0;
			madeWithUnity_ = false;
			sdkVersion_ = "";
			appId_ = "";
			bundleId_ = "";
			adUnitId_ = "";
			eventType_ = 0;
			configurationResponseInstanceId_ = "";
			sessionId_ = "";
			installationId_ = "";
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}

		/**
		 * Parses one Event. Each wire tag is the field number times 8 plus the wire type; for
		 * example, 8 is field 1 as a varint and 18 is field 2 as a length-delimited value. Reading
		 * stops at tag 0, meaning end of input, or when parseUnknownFieldProto3 returns false. A
		 * field that appears more than once keeps its last scalar value, while sub-messages and
		 * maps accumulate.
		 */
		public Event( CodedInputStream in, ExtensionRegistryLite xerp ) throws InvalidProtocolBufferException
		{
			this();
			// A null registry fails here with a NullPointerException before any byte is read.
			java.util.Objects.requireNonNull( xerp );
			// Bits 0x200 and 0x400 record whether stringTags_ and intTags_ have been created
			// during this parse. The first entry of each map allocates it, and later entries reuse
			// it.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFieldsb = UnknownFieldSet.newBuilder();
			try {
				boolean throughTheEnd = false;

				while ( throughTheEnd == false ) {
					int tag = in.readTag();
					switch ( tag ) {
					case 0 :
						throughTheEnd = true;
						break;
					case 8 :
					{
						// readEnum keeps the raw number, so a value that Platform does not list is
						// stored unchanged instead of being rejected.
						platform_ = in.readEnum();
						break;
					}
					case 18 :
					{
						// A second occurrence of field 2 is merged into the DeviceInfo read
						// earlier rather than replacing it: the earlier value is turned into a
						// builder and the new one is merged on top.
						DeviceInfo.Builder subBuilderb = null;
						if ( deviceInfo_ != null )
							subBuilderb = deviceInfo_.toBuilder();
						deviceInfo_ = in.readMessage( DeviceInfo.parser(), xerp );
						if ( subBuilderb != null ) {
							subBuilderb.mergeDeviceInfo( deviceInfo_ );
							deviceInfo_ = subBuilderb.buildPartial();
						}
						break;
					}
					case 24 :
					{
						// Tag 24 is field 3 as a varint.
						madeWithUnity_ = in.readBool();
						break;
					}
					case 34 :
					{
						// Tag 34 is field 4, length-delimited. readStringRequireUtf8 throws
						// InvalidProtocolBufferException on bytes that are not valid UTF-8, and
						// every string field below uses the same check.
						sdkVersion_ = in.readStringRequireUtf8();
						break;
					}
					case 42 :
					{
						appId_ = in.readStringRequireUtf8();
						break;
					}
					case 50 :
					{
						bundleId_ = in.readStringRequireUtf8();
						break;
					}
					case 58 :
					{
						adUnitId_ = in.readStringRequireUtf8();
						break;
					}
					case 64 :
					{
						// Tag 64 is field 8 as a varint. As with platform, the raw enum number is
						// kept even when EventType does not list it.
						eventType_ = in.readEnum();
						break;
					}
					case 74 :
					{
						// Repeated Timestamp occurrences merge the same way as DeviceInfo, so
						// nonzero seconds or nanos in a later occurrence win.
						Timestamp.Builder subBuilderb = null;
						if ( timestamp_ != null )
							subBuilderb = timestamp_.toBuilder();
						timestamp_ = in.readMessage( Timestamp.parser(), xerp );
						if ( subBuilderb != null ) {
							subBuilderb.mergeFrom( timestamp_ );
							timestamp_ = subBuilderb.buildPartial();
						}
						break;
					}
					case 82 :
					{
						// Tag 82 is field 10. Each map entry arrives as its own small key/value
						// message.
						if ( !( ( mutable_bitField0_ & 0x00000200 ) == 0x00000200 ) ) {
							stringTags_ = MapField.newMapField( Event.StringTagsDefaults.stringTagsEntry );
							mutable_bitField0_ |= 0x00000200;
						}
						MapEntry<String, String> subb = in.readMessage( Event.StringTagsDefaults.stringTagsEntry.getParserForType(), xerp );
						// put replaces any earlier value, so with a key repeated on the wire the
						// last value seen is kept.
						stringTags_.getMutableMap().put( subb.getKey(), subb.getValue() );
						break;
					}
					case 90 :
					{
						if ( !( ( mutable_bitField0_ & 0x00000400 ) == 0x00000400 ) ) {
							intTags_ = MapField.newMapField( Event.IntTagsDefaults.intTagsEntry );
							mutable_bitField0_ |= 0x00000400;
						}
						// The uint32 value is read into a Java int. A wire value above 2147483647,
						// such as 4000000000, therefore comes back as a negative Integer.
						MapEntry<String, Integer> subb = in.readMessage( Event.IntTagsDefaults.intTagsEntry.getParserForType(), xerp );
						intTags_.getMutableMap().put( subb.getKey(), subb.getValue() );
						break;
					}
					case 98 :
					{
						// Tags 98, 106 and 114 are fields 12, 13 and 14, all length-delimited
						// strings.
						configurationResponseInstanceId_ = in.readStringRequireUtf8();
						break;
					}
					case 106 :
					{
						sessionId_ = in.readStringRequireUtf8();
						break;
					}
					case 114 :
					{
						installationId_ = in.readStringRequireUtf8();
						break;
					}
					default : {
						// Unrecognized fields are stored in unknownFieldsb so that writeTo can
						// emit them again.
						if ( !parseUnknownFieldProto3( in, unknownFieldsb, xerp, tag ) ) {
							throughTheEnd = true;
						}
						break;
					}
					}
				}
			} catch ( InvalidProtocolBufferException e ) {
				// Attaches the partly filled message, so that callers such as Builder.mergeFrom_13
				// can still merge the fields read before the failure.
				throw e.setUnfinishedMessage( this );
			} catch ( java.io.IOException e ) {
				// Other I/O failures are wrapped so that callers deal with a single exception type
				// that also carries the partial message.
				throw new InvalidProtocolBufferException( e ).setUnfinishedMessage( this );
			} finally {
				// Runs on success and on failure alike, so the partial message attached above also
				// carries the unknown fields gathered so far.
				this.unknownFields = unknownFieldsb.build();
				makeExtensionsImmutable();
			}
		}

		@SuppressWarnings( { "rawtypes" } )
		@Override
		public MapField internalGetMapField( int number )
		{
			switch ( number ) {
			case 10 :
				return internalGetStringTags();
			case 11 :
				return internalGetIntTags();
			default :
				throw new RuntimeException(
					"Invalid map field number: " + number );
			}
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// The first call binds the table's accessors to Event and Event.Builder; later calls
			// return the table as it is.
			return eventFieldAccessorTable.ensureFieldAccessorsInitialized( Event.class, Event.Builder.class );
		}

		public static boolean useFieldBuilders()
		{
			return GeneratedMessageV3.alwaysUseFieldBuilders;
		}

		@Override
		public Parser<Event> getParserForType()
		{
			return PARSER;
		}

		/**
		 * Raw Platform number. 0 is the default value that mergeEvent skips.
		 */
		public int platform_;
		/**
		 * null means absent; hasDeviceInfo tests exactly this.
		 */
		public Event.DeviceInfo deviceInfo_;
		public boolean madeWithUnity_;
		/**
		 * Holds either a String or a ByteString. Parsing stores a String, writeTo and
		 * getSerializedSize swap in the UTF-8 ByteString, and the getters swap a String back in.
		 * volatile makes each swapped reference visible to other threads. The same scheme applies
		 * to every Object-typed string field in this class.
		 */
		public volatile Object sdkVersion_;
		public volatile Object appId_;
		public volatile Object bundleId_;
		public volatile Object adUnitId_;
		public int eventType_;
		public Timestamp timestamp_;

		/**
		 * Lazily created holder for the prototype string-tag entry, whose key and value are both
		 * "". It serves to create, parse, size and serialize stringTags entries.
		 */
		public static final class StringTagsDefaults
		{
			public static final MapEntry<String, String> stringTagsEntry = MapEntry.newDefaultInstance( stringTagsDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "" );
		}

		public static final class IntTagsDefaults
		{
			/**
			 * Same idea for intTags: a string key defaulting to "" and a UINT32 value defaulting
			 * to 0.
			 */
			public static final MapEntry<String, Integer> intTagsEntry = MapEntry.newDefaultInstance( intTagsDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0 );
		}

		public MapField<String, String> stringTags_;
		/**
		 * Returns a shared empty map field when nothing was parsed or set, so readers, equals and
		 * hashCode never see null.
		 */
		public final MapField<String, String> internalGetStringTags()
		{
			if ( stringTags_ == null )
				return MapField.emptyMapField( StringTagsDefaults.stringTagsEntry );
			return stringTags_;
		}

		public MapField<String, Integer> intTags_;
		/**
		 * Same null-to-empty rule for intTags_.
		 */
		public final MapField<String, Integer> internalGetIntTags()
		{
			if ( intTags_ == null )
				return MapField.emptyMapField( IntTagsDefaults.intTagsEntry );
			return intTags_;
		}

		public volatile Object configurationResponseInstanceId_;
		public volatile Object sessionId_;
		public volatile Object installationId_;

		/**
		 * -1 means not yet checked and 1 means initialized. isInitialized only ever stores 1 here,
		 * because Event declares no required fields.
		 */
		public byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if ( isInitialized == 1 )
				return true;
			if ( isInitialized == 0 )
				return false;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo( CodedOutputStream o ) throws java.io.IOException
		{
			// A platform equal to PLATFORM_UNKNOWN's number counts as unset and is not written.
			if ( platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber() )
				o.writeEnum( 1, platform_ );
			if ( deviceInfo_ != null )
				o.writeMessage( 2, getDeviceInfo() );
			if ( madeWithUnity_ != false )
				o.writeBool( 3, madeWithUnity_ );
			// String fields keep their UTF-8 bytes cached for later calls.
			Object sdkVersionRef = sdkVersion_;
			ByteString sdkVersionBytes;
			if ( sdkVersionRef instanceof String ) {
				sdkVersionBytes = ByteString.copyFromUtf8( (String)sdkVersionRef );
				sdkVersion_ = sdkVersionBytes;
			} else {
				sdkVersionBytes = (ByteString)sdkVersionRef;
			}
			// Emptiness is tested on the encoded bytes. writeString then reads sdkVersion_, which
			// now holds the same ByteString, so nothing is encoded twice.
			if ( !sdkVersionBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 4, sdkVersion_ );
			Object appIdRef = appId_;
			ByteString appIdBytes;
			if ( appIdRef instanceof String ) {
				appIdBytes = ByteString.copyFromUtf8( (String)appIdRef );
				appId_ = appIdBytes;
			} else {
				appIdBytes = (ByteString)appIdRef;
			}
			if ( !appIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 5, appId_ );
			Object bundleIdRef = bundleId_;
			ByteString bundleIdBytes;
			if ( bundleIdRef instanceof String ) {
				bundleIdBytes = ByteString.copyFromUtf8( (String)bundleIdRef );
				bundleId_ = bundleIdBytes;
			} else {
				bundleIdBytes = (ByteString)bundleIdRef;
			}
			if ( !bundleIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 6, bundleId_ );
			Object adUnitIdRef = adUnitId_;
			ByteString adUnitIdBytes;
			if ( adUnitIdRef instanceof String ) {
				adUnitIdBytes = ByteString.copyFromUtf8( (String)adUnitIdRef );
				adUnitId_ = adUnitIdBytes;
			} else {
				adUnitIdBytes = (ByteString)adUnitIdRef;
			}
			if ( !adUnitIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 7, adUnitId_ );
			if ( eventType_ != EventTypeProto.EventType.EVENT_TYPE_UNKNOWN.getNumber() )
				o.writeEnum( 8, eventType_ );
			if ( timestamp_ != null )
				o.writeMessage( 9, getTimestamp() );
			// Writes each entry as its own length-delimited field-10 message, built from the
			// prototype entry. An empty map writes nothing.
			serializeStringMapTo(
					o,
					internalGetStringTags(),
					StringTagsDefaults.stringTagsEntry,
					10 );
			// The same helper serves intTags because its keys are also strings. Only the entry
			// prototype, and thus the value type, differs.
			serializeStringMapTo(
					o,
					internalGetIntTags(),
					IntTagsDefaults.intTagsEntry,
					11 );
			Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
			ByteString configurationResponseInstanceIdBytes;
			if ( configurationResponseInstanceIdRef instanceof String ) {
				configurationResponseInstanceIdBytes = ByteString.copyFromUtf8( (String)configurationResponseInstanceIdRef );
				configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
			} else {
				configurationResponseInstanceIdBytes = (ByteString)configurationResponseInstanceIdRef;
			}
			if ( !configurationResponseInstanceIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 12, configurationResponseInstanceId_ );
			Object sessionIdRef = sessionId_;
			ByteString sessionIdBytes;
			if ( sessionIdRef instanceof String ) {
				sessionIdBytes = ByteString.copyFromUtf8( (String)sessionIdRef );
				sessionId_ = sessionIdBytes;
			} else {
				sessionIdBytes = (ByteString)sessionIdRef;
			}
			if ( !sessionIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 13, sessionId_ );
			Object installationIdRef = installationId_;
			ByteString installationIdBytes;
			if ( installationIdRef instanceof String ) {
				installationIdBytes = ByteString.copyFromUtf8( (String)installationIdRef );
				installationId_ = installationIdBytes;
			} else {
				installationIdBytes = (ByteString)installationIdRef;
			}
			if ( !installationIdBytes.isEmpty() )
				GeneratedMessageV3.writeString( o, 14, installationId_ );
			// Unknown fields go last, unchanged, so a message parsed with fields this schema lacks
			// keeps them on output.
			unknownFields.writeTo( o );
		}

		@Override
		public int getSerializedSize()
		{
			int size = memoizedSize;
			if ( size != -1 )
				return size;
			size = 0;
			if ( platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber() )
				size += CodedOutputStream.computeEnumSize(
						1,
						platform_ );
			if ( deviceInfo_ != null )
				size += CodedOutputStream.computeMessageSize( 2, getDeviceInfo() );
			if ( madeWithUnity_ != false )
				size += CodedOutputStream.computeBoolSize(
						3,
						madeWithUnity_ );
			Object sdkVersionRef = sdkVersion_;
			ByteString sdkVersionBytes;
			if ( sdkVersionRef instanceof String ) {
				sdkVersionBytes = ByteString.copyFromUtf8( (String)sdkVersionRef );
				sdkVersion_ = sdkVersionBytes;
			} else {
				sdkVersionBytes = (ByteString)sdkVersionRef;
			}
			if ( !sdkVersionBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 4, sdkVersion_ );
			Object appIdRef = appId_;
			ByteString appIdBytes;
			if ( appIdRef instanceof String ) {
				appIdBytes = ByteString.copyFromUtf8( (String)appIdRef );
				appId_ = appIdBytes;
			} else {
				appIdBytes = (ByteString)appIdRef;
			}
			if ( !appIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 5, appId_ );
			Object bundleIdRef = bundleId_;
			ByteString bundleIdBytes;
			if ( bundleIdRef instanceof String ) {
				bundleIdBytes = ByteString.copyFromUtf8( (String)bundleIdRef );
				bundleId_ = bundleIdBytes;
			} else {
				bundleIdBytes = (ByteString)bundleIdRef;
			}
			if ( !bundleIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 6, bundleId_ );
			Object adUnitIdRef = adUnitId_;
			ByteString adUnitIdBytes;
			if ( adUnitIdRef instanceof String ) {
				adUnitIdBytes = ByteString.copyFromUtf8( (String)adUnitIdRef );
				adUnitId_ = adUnitIdBytes;
			} else {
				adUnitIdBytes = (ByteString)adUnitIdRef;
			}
			if ( !adUnitIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 7, adUnitId_ );
			if ( eventType_ != EventTypeProto.EventType.EVENT_TYPE_UNKNOWN.getNumber() )
				size += CodedOutputStream.computeEnumSize(
						8,
						eventType_ );
			if ( timestamp_ != null )
				size += CodedOutputStream.computeMessageSize(
						9,
						getTimestamp() );
			// Each entry is sized by building its entry message. A key "a" with value "b" gives a
			// 6-byte body (3 bytes per field), plus 1 byte for the field-10 tag and 1 for the
			// length, so 8 bytes are added.
			for ( Map.Entry<String, String> entry : internalGetStringTags().getMap().entrySet() ) {
				MapEntry<String, String> subb =
					StringTagsDefaults.stringTagsEntry.newBuilderForType()
						.setKey( entry.getKey() )
						.setValue( entry.getValue() )
						.build();
				size += CodedOutputStream.computeMessageSize( 10, subb );
			}
			// Int-tag values are sized as uint32 varints. For example, 300 needs 2 bytes and 0
			// needs 1.
			for ( Map.Entry<String, Integer> entry : internalGetIntTags().getMap().entrySet() ) {
				MapEntry<String, Integer> subb =
					IntTagsDefaults.intTagsEntry.newBuilderForType()
						.setKey( entry.getKey() )
						.setValue( entry.getValue() )
						.build();
				size += CodedOutputStream.computeMessageSize( 11, subb );
			}
			Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
			ByteString configurationResponseInstanceIdBytes;
			if ( configurationResponseInstanceIdRef instanceof String ) {
				configurationResponseInstanceIdBytes = ByteString.copyFromUtf8( (String)configurationResponseInstanceIdRef );
				configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
			} else {
				configurationResponseInstanceIdBytes = (ByteString)configurationResponseInstanceIdRef;
			}
			if ( !configurationResponseInstanceIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 12, configurationResponseInstanceId_ );
			Object sessionIdRef = sessionId_;
			ByteString sessionIdBytes;
			if ( sessionIdRef instanceof String ) {
				sessionIdBytes = ByteString.copyFromUtf8( (String)sessionIdRef );
				sessionId_ = sessionIdBytes;
			} else {
				sessionIdBytes = (ByteString)sessionIdRef;
			}
			if ( !sessionIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 13, sessionId_ );
			Object installationIdRef = installationId_;
			ByteString installationIdBytes;
			if ( installationIdRef instanceof String ) {
				installationIdBytes = ByteString.copyFromUtf8( (String)installationIdRef );
				installationId_ = installationIdBytes;
			} else {
				installationIdBytes = (ByteString)installationIdRef;
			}
			if ( !installationIdBytes.isEmpty() )
				size += GeneratedMessageV3.computeStringSize( 14, installationId_ );
			// Unknown fields are counted so that the total matches what writeTo emits.
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals( final Object obj )
		{
			if ( obj == this )
				return true;
			if ( ! ( obj instanceof Event ) )
				return super.equals( obj );
			Event other = (Event)obj;
			boolean result = true;
			result = result && ( platform_ == other.platform_ );
			// Presence must match first. An absent DeviceInfo differs from a present but empty
			// one, even though getDeviceInfo returns equal defaults for both.
			result = result && ( hasDeviceInfo() == other.hasDeviceInfo() );
			if ( hasDeviceInfo() ) {
				result = result && getDeviceInfo().equals( other.getDeviceInfo() );
			}
			result = result && ( madeWithUnity_ == other.madeWithUnity_ );
			result = result && getSdkVersion().equals( other.getSdkVersion() );
			result = result && getAppId().equals( other.getAppId() );
			result = result && getBundleId().equals( other.getBundleId() );
			result = result && getAdUnitId().equals( other.getAdUnitId() );
			result = result && ( eventType_ == other.eventType_ );
			result = result && ( hasTimestamp() == other.hasTimestamp() );
			if ( hasTimestamp() ) {
				result = result && getTimestamp().equals( other.getTimestamp() );
			}
			// A null map and an empty map compare equal here, because internalGetStringTags turns
			// null into an empty map field.
			result = result && internalGetStringTags().equals( other.internalGetStringTags() );
			result = result && internalGetIntTags().equals( other.internalGetIntTags() );
			result = result && getConfigurationResponseInstanceId().equals( other.getConfigurationResponseInstanceId() );
			result = result && getSessionId().equals( other.getSessionId() );
			result = result && getInstallationId().equals( other.getInstallationId() );
			result = result && unknownFields.equals( other.unknownFields );
			return result;
		}

		@Override
		public int hashCode()
		{
			if ( memoizedHashCode != 0 ) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = ( 19 * hash ) + eventDescriptor.hashCode();
			hash = ( 37 * hash ) + 1;
			hash = ( 53 * hash ) + platform_;
			// Absent sub-messages and empty maps add nothing, which keeps the hash consistent with
			// equals for the same cases.
			if ( hasDeviceInfo() ) {
				hash = ( 37 * hash ) + 2;
				hash = ( 53 * hash ) + getDeviceInfo().hashCode();
			}
			hash = ( 37 * hash ) + 3;
			hash = ( 53 * hash ) + Internal.hashBoolean(
					madeWithUnity_ );
			hash = ( 37 * hash ) + 4;
			hash = ( 53 * hash ) + getSdkVersion().hashCode();
			hash = ( 37 * hash ) + 5;
			hash = ( 53 * hash ) + getAppId().hashCode();
			hash = ( 37 * hash ) + 6;
			hash = ( 53 * hash ) + getBundleId().hashCode();
			hash = ( 37 * hash ) + 7;
			hash = ( 53 * hash ) + getAdUnitId().hashCode();
			hash = ( 37 * hash ) + 8;
			hash = ( 53 * hash ) + eventType_;
			if ( hasTimestamp() ) {
				hash = ( 37 * hash ) + 9;
				hash = ( 53 * hash ) + getTimestamp().hashCode();
			}
			if ( !internalGetStringTags().getMap().isEmpty() ) {
				hash = ( 37 * hash ) + 10;
				hash = ( 53 * hash ) + internalGetStringTags().hashCode();
			}
			if ( !internalGetIntTags().getMap().isEmpty() ) {
				hash = ( 37 * hash ) + 11;
				hash = ( 53 * hash ) + internalGetIntTags().hashCode();
			}
			hash = ( 37 * hash ) + 12;
			hash = ( 53 * hash ) + getConfigurationResponseInstanceId().hashCode();
			hash = ( 37 * hash ) + 13;
			hash = ( 53 * hash ) + getSessionId().hashCode();
			hash = ( 37 * hash ) + 14;
			hash = ( 53 * hash ) + getInstallationId().hashCode();
			// Unknown fields take part in the hash, just as they do in equals.
			hash = ( 29 * hash ) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Nested message with four string fields and a network-type enum. It follows the same
		 * String/ByteString scheme and default-skipping rules as Event.
		 */
		public static final class DeviceInfo extends GeneratedMessageV3 implements MessageOrBuilder
		{
			public DeviceInfo( GeneratedMessageV3.Builder<?> builder )
			{
				super( builder );
			}

			/**
			 * All four strings start as "" and networkType_ as 0. Nothing is left null here.
			 */
			public DeviceInfo()
			{
				make_ = "";
				model_ = "";
				apiLevel_ = "";
				osVersion_ = "";
				networkType_ = 0;
			}

			@Override
			public final UnknownFieldSet getUnknownFields()
			{
				return unknownFields;
			}

			public DeviceInfo( CodedInputStream in, ExtensionRegistryLite xerp ) throws InvalidProtocolBufferException
			{
				// Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings, and 40 is
				// field 5 as a varint. Ending, unknown-field and error handling match Event's
				// parsing constructor.
				this();
				java.util.Objects.requireNonNull( xerp );
				UnknownFieldSet.Builder unknownFieldsb = UnknownFieldSet.newBuilder();
				try {
					boolean throughTheEnd = false;

					while ( throughTheEnd == false ) {
						int tag = in.readTag();
						switch ( tag ) {
						case 0 :
							throughTheEnd = true;
							break;
						case 10 :
						{
							make_ = in.readStringRequireUtf8();
							break;
						}
						case 18 :
						{
							model_ = in.readStringRequireUtf8();
							break;
						}
						case 26 :
						{
							apiLevel_ = in.readStringRequireUtf8();
							break;
						}
						case 34 :
						{
							osVersion_ = in.readStringRequireUtf8();
							break;
						}
						case 40 :
						{
							networkType_ = in.readEnum();
							break;
						}
						default : {
							if ( !parseUnknownFieldProto3( in, unknownFieldsb, xerp, tag ) ) {
								throughTheEnd = true;
							}
							break;
						}
						}
					}
				} catch ( InvalidProtocolBufferException e ) {
					throw e.setUnfinishedMessage( this );
				} catch ( java.io.IOException e ) {
					throw new InvalidProtocolBufferException( e ).setUnfinishedMessage( this );
				} finally {
					this.unknownFields = unknownFieldsb.build();
					makeExtensionsImmutable();
				}
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized( Event
						.DeviceInfo.class, Event.DeviceInfo.Builder.class );
			}

			public static boolean useFieldBuilders()
			{
				return GeneratedMessageV3.alwaysUseFieldBuilders;
			}

			/**
			 * Event's parsing constructor and its getSerializedSize use this parser to read and
			 * size nested DeviceInfo values.
			 */
			public static Parser<Event.DeviceInfo> parser()
			{
				return PARSER;
			}

			@Override
			public Parser<Event.DeviceInfo> getParserForType()
			{
				return PARSER;
			}

			/**
			 * Each string field holds a String or a UTF-8 ByteString, converted in the same way as
			 * Event's string fields.
			 */
			public volatile Object make_;
			public volatile Object model_;
			public volatile Object apiLevel_;
			public volatile Object osVersion_;
			/**
			 * Raw NetworkType number. A value 0 counts as unset in mergeDeviceInfo.
			 */
			public int networkType_;

			public String getMake()
			{
				// Decodes a stored ByteString once and caches the String, so later calls return it
				// directly until writeTo or getSerializedSize swaps the bytes back in.
				Object ref = make_;
				if ( ref instanceof String ) {
					return (String)ref;
				} else {
					ByteString bs =
							(ByteString)ref;
					String s = bs.toStringUtf8();
					make_ = s;
					return s;
				}
			}

			public String getModel()
			{
				Object ref = model_;
				if ( ref instanceof String ) {
					return (String)ref;
				} else {
					ByteString bs =
							(ByteString)ref;
					String s = bs.toStringUtf8();
					model_ = s;
					return s;
				}
			}

			public String getApiLevel()
			{
				Object ref = apiLevel_;
				if ( ref instanceof String ) {
					return (String)ref;
				} else {
					ByteString bs =
							(ByteString)ref;
					String s = bs.toStringUtf8();
					apiLevel_ = s;
					return s;
				}
			}

			public String getOsVersion()
			{
				Object ref = osVersion_;
				if ( ref instanceof String ) {
					return (String)ref;
				} else {
					ByteString bs =
							(ByteString)ref;
					String s = bs.toStringUtf8();
					osVersion_ = s;
					return s;
				}
			}

			/**
			 * Same memo encoding as Event: -1 means unchecked and 1 means initialized.
			 */
			public byte memoizedIsInitialized = -1;

			@Override
			public final boolean isInitialized()
			{
				byte isInitialized = memoizedIsInitialized;
				if ( isInitialized == 1 )
					return true;
				if ( isInitialized == 0 )
					return false;
				memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public void writeTo( CodedOutputStream o ) throws java.io.IOException
			{
				// String fields keep their UTF-8 bytes cached for later calls.
				Object makeRef = make_;
				ByteString makeBytes;
				if ( makeRef instanceof String ) {
					makeBytes = ByteString.copyFromUtf8( (String)makeRef );
					make_ = makeBytes;
				} else {
					makeBytes = (ByteString)makeRef;
				}
				if ( !makeBytes.isEmpty() )
					GeneratedMessageV3.writeString( o, 1, make_ );
				Object modelRef = model_;
				ByteString modelBytes;
				if ( modelRef instanceof String ) {
					modelBytes = ByteString.copyFromUtf8( (String)modelRef );
					model_ = modelBytes;
				} else {
					modelBytes = (ByteString)modelRef;
				}
				if ( !modelBytes.isEmpty() )
					GeneratedMessageV3.writeString( o, 2, model_ );
				Object apiLevelRef = apiLevel_;
				ByteString apiLevelBytes;
				if ( apiLevelRef instanceof String ) {
					apiLevelBytes = ByteString.copyFromUtf8( (String)apiLevelRef );
					apiLevel_ = apiLevelBytes;
				} else {
					apiLevelBytes = (ByteString)apiLevelRef;
				}
				if ( !apiLevelBytes.isEmpty() )
					GeneratedMessageV3.writeString( o, 3, apiLevel_ );
				Object osVersionRef = osVersion_;
				ByteString osVersionBytes;
				if ( osVersionRef instanceof String ) {
					osVersionBytes = ByteString.copyFromUtf8( (String)osVersionRef );
					osVersion_ = osVersionBytes;
				} else {
					osVersionBytes = (ByteString)osVersionRef;
				}
				if ( !osVersionBytes.isEmpty() )
					GeneratedMessageV3.writeString( o, 4, osVersion_ );
				if ( networkType_ != PlatformEnums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber() )
					o.writeEnum( 5, networkType_ );
				unknownFields.writeTo( o );
			}

			@Override
			public int getSerializedSize()
			{
				int size = memoizedSize;
				if ( size != -1 )
					return size;
				size = 0;
				Object makeRef = make_;
				ByteString makeBytes;
				if ( makeRef instanceof String ) {
					makeBytes = ByteString.copyFromUtf8( (String)makeRef );
					make_ = makeBytes;
				} else {
					makeBytes = (ByteString)makeRef;
				}
				if ( !makeBytes.isEmpty() )
					size += GeneratedMessageV3.computeStringSize( 1, make_ );
				Object modelRef = model_;
				ByteString modelBytes;
				if ( modelRef instanceof String ) {
					modelBytes = ByteString.copyFromUtf8( (String)modelRef );
					model_ = modelBytes;
				} else {
					modelBytes = (ByteString)modelRef;
				}
				if ( !modelBytes.isEmpty() )
					size += GeneratedMessageV3.computeStringSize( 2, model_ );
				Object apiLevelRef = apiLevel_;
				ByteString apiLevelBytes;
				if ( apiLevelRef instanceof String ) {
					apiLevelBytes = ByteString.copyFromUtf8( (String)apiLevelRef );
					apiLevel_ = apiLevelBytes;
				} else {
					apiLevelBytes = (ByteString)apiLevelRef;
				}
				if ( !apiLevelBytes.isEmpty() )
					size += GeneratedMessageV3.computeStringSize( 3, apiLevel_ );
				Object osVersionRef = osVersion_;
				ByteString osVersionBytes;
				if ( osVersionRef instanceof String ) {
					osVersionBytes = ByteString.copyFromUtf8( (String)osVersionRef );
					osVersion_ = osVersionBytes;
				} else {
					osVersionBytes = (ByteString)osVersionRef;
				}
				if ( !osVersionBytes.isEmpty() )
					size += GeneratedMessageV3.computeStringSize( 4, osVersion_ );
				if ( networkType_ != PlatformEnums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber() )
					size += CodedOutputStream.computeEnumSize(
							5,
							networkType_ );
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public boolean equals( final Object obj )
			{
				if ( obj == this )
					return true;
				if ( ! ( obj instanceof DeviceInfo ) )
					return super.equals( obj );
				Event.DeviceInfo other = (Event.DeviceInfo)obj;
				boolean result = true;
				result = result && getMake().equals( other.getMake() );
				result = result && getModel().equals( other.getModel() );
				result = result && getApiLevel().equals( other.getApiLevel() );
				result = result && getOsVersion().equals( other.getOsVersion() );
				result = result && ( networkType_ == other.networkType_ );
				result = result && unknownFields.equals( other.unknownFields );
				return result;
			}

			@Override
			public int hashCode()
			{
				if ( memoizedHashCode != 0 ) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = ( 19 * hash ) + deviceInfoDescriptor.hashCode();
				hash = ( 37 * hash ) + 1;
				hash = ( 53 * hash ) + getMake().hashCode();
				hash = ( 37 * hash ) + 2;
				hash = ( 53 * hash ) + getModel().hashCode();
				hash = ( 37 * hash ) + 3;
				hash = ( 53 * hash ) + getApiLevel().hashCode();
				hash = ( 37 * hash ) + 4;
				hash = ( 53 * hash ) + getOsVersion().hashCode();
				hash = ( 37 * hash ) + 5;
				hash = ( 53 * hash ) + networkType_;
				hash = ( 29 * hash ) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			/**
			 * Staging area for a DeviceInfo. The setters reject null, and buildPartial copies the
			 * current values into a new message.
			 */
			public static final class Builder extends GeneratedMessageV3.Builder
				implements MessageOrBuilder
			{
				/**
				 * The parent builder, if any, is the one the library notifies through onChanged.
				 */
				public Builder( GeneratedMessageV3.BuilderParent parent )
				{
					super( parent );
					initialize();
				}

				public Builder()
				{
					initialize();
				}

				public final void initialize()
				{
					if ( GeneratedMessageV3.alwaysUseFieldBuilders ) {
					}
				}

				@Override
				public Builder clear()
				{
					return clear_3();
				}

				public MessageLite.Builder clear_2()
				{
					return clear_3();
				}

				/**
				 * super.clear resets unknown fields, and the lines after it restore each field's
				 * default value.
				 */
				public Builder clear_3()
				{
					super.clear();
					make_ = "";
					model_ = "";
					apiLevel_ = "";
					osVersion_ = "";
					networkType_ = 0;
					return this;
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType()
				{
					return deviceInfoDescriptor;
				}

				@Override
				public Event.DeviceInfo getDefaultInstanceForType()
				{
					return Event.DeviceInfo.defaultInstance;
				}

				public MessageLite getDefaultInstanceForType_2()
				{
					return Event.DeviceInfo.defaultInstance;
				}

				@Override
				public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
				{
					return deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized( Event
							.DeviceInfo.class, Event.DeviceInfo.Builder.class );
				}

				@Override
				public Event.DeviceInfo build()
				{
					Event.DeviceInfo result = buildPartial();
					if ( !result.isInitialized() ) {
						throw newUninitializedMessageException( result );
					}
					return result;
				}

				@Override
				public Event.DeviceInfo buildPartial()
				{
					Event.DeviceInfo result = new Event.DeviceInfo( this );
					result.make_ = make_;
					result.model_ = model_;
					result.apiLevel_ = apiLevel_;
					result.osVersion_ = osVersion_;
					result.networkType_ = networkType_;
					onBuilt();
					return result;
				}

				@Override
				public Builder clone()
				{
					return (Builder)super.clone();
				}

				/**
				 * Each clone variant makes the same copy through super.clone and differs only in
				 * its declared return type.
				 */
				public AbstractMessage.Builder clone_2()
				{
					return (Builder)super.clone();
				}

				public MessageLite.Builder clone_3()
				{
					return (Builder)super.clone();
				}

				public GeneratedMessageV3.Builder clone_4()
				{
					return (Builder)super.clone();
				}

				@Override
				public Builder setField( Descriptors.FieldDescriptor field, Object value )
				{
					return (Builder)super.setField( field, value );
				}

				@Override
				public Builder clearField( Descriptors.FieldDescriptor field )
				{
					return (Builder)super.clearField( field );
				}

				@Override
				public Builder clearOneof( Descriptors.OneofDescriptor oneof )
				{
					return (Builder)super.clearOneof( oneof );
				}

				public GeneratedMessageV3.Builder clearOneof_2( Descriptors.OneofDescriptor oneof )
				{
					return (Builder)super.clearOneof( oneof );
				}

				@Override
				public Builder setRepeatedField( Descriptors.FieldDescriptor field, int i, Object value )
				{
					return (Builder)super.setRepeatedField( field, i, value );
				}

				public GeneratedMessageV3.Builder setRepeatedField_2( Descriptors.FieldDescriptor field, int i, Object value )
				{
					return (Builder)super.setRepeatedField( field, i, value );
				}

				@Override
				public Builder addRepeatedField( Descriptors.FieldDescriptor field, Object value )
				{
					return (Builder)super.addRepeatedField( field, value );
				}

				@Override
				public GeneratedMessageV3.Builder setUnknownFields( UnknownFieldSet unknownFields )
				{
					// Uses the proto3 form of setting unknown fields, as the message classes do.
					return (Builder)super.setUnknownFieldsProto3( unknownFields );
				}

				/**
				 * Used by mergeDeviceInfo to fold the source's unknown fields into this builder.
				 */
				public GeneratedMessageV3.Builder mergeUnknownFields_2( UnknownFieldSet unknownFields )
				{
					return (Builder)super.mergeUnknownFields( unknownFields );
				}

				@Override
				public Builder mergeUnknownFields( UnknownFieldSet unknownFields )
				{
					return (Builder)super.mergeUnknownFields( unknownFields );
				}

				@Override
				public Builder mergeFrom( Message other )
				{
					// Another DeviceInfo takes the typed merge. Any other Message goes through the
					// library's descriptor-driven merge.
					if ( other instanceof Event.DeviceInfo ) {
						return mergeDeviceInfo( (Event.DeviceInfo)other );
					} else {
						super.mergeFrom( other );
						return this;
					}
				}

				/**
				 * Proto3 merge: a string is copied only when the source's is non-empty and
				 * networkType only when it is non-zero, so a merge can never reset a field to its
				 * default. Example: a builder with make "A" and model "M", merged with make "B"
				 * and model "", ends with make "B" and model "M". The shared default instance is
				 * skipped by identity.
				 */
				public Builder mergeDeviceInfo( Event.DeviceInfo other )
				{
					if ( other == Event.DeviceInfo.defaultInstance )
						return this;
					if ( !other.getMake().isEmpty() ) {
						make_ = other.make_;
						onChanged();
					}
					if ( !other.getModel().isEmpty() ) {
						model_ = other.model_;
						onChanged();
					}
					if ( !other.getApiLevel().isEmpty() ) {
						apiLevel_ = other.apiLevel_;
						onChanged();
					}
					if ( !other.getOsVersion().isEmpty() ) {
						osVersion_ = other.osVersion_;
						onChanged();
					}
					if ( other.networkType_ != 0 ) {
						networkType_ = other.networkType_;
						onChanged();
					}
					this.mergeUnknownFields_2( other.unknownFields );
					onChanged();
					return this;
				}

				public Builder mergeFrom_13( CodedInputStream in, ExtensionRegistryLite xerp ) throws java.io.IOException
				{
					// Parses a whole DeviceInfo and then merges it. On a parse error, the partial
					// message carried by the exception is merged in the finally block before the
					// error is rethrown, so the builder keeps the fields read before the failure.
					Event.DeviceInfo parsedMessage = null;
					try {
						parsedMessage = Event.DeviceInfo.PARSER.parsePartialFrom( in, xerp );
					} catch ( InvalidProtocolBufferException e ) {
						parsedMessage = (Event.DeviceInfo)e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if ( parsedMessage != null ) {
							mergeDeviceInfo( parsedMessage );
						}
					}
					return this;
				}

				public AbstractMessage.Builder mergeFrom_9( CodedInputStream in, ExtensionRegistryLite xerp ) throws IOException
				{
					return mergeFrom_13( in, xerp );
				}

				@Override
				public Builder mergeFrom( CodedInputStream in, ExtensionRegistryLite xerp ) throws IOException
				{
					return mergeFrom_13( in, xerp );
				}

				@Override
				public final boolean isInitialized()
				{
					return true;
				}

				/**
				 * Starts as ""; setMake stores a String, while mergeDeviceInfo may store a
				 * ByteString copied from a message.
				 */
				public Object make_ = "";
				
				public Builder setMake( String make )
				{
					// null is rejected with a NullPointerException. An empty string is accepted
					// but is treated as unset when written.
					Objects.requireNonNull( make );
					make_ = make;
					onChanged();
					return this;
				}

				
				public Object model_ = "";
				
				public Builder setModel( String model )
				{
					Objects.requireNonNull( model );
					model_ = model;
					onChanged();
					return this;
				}

				
				public Object apiLevel_ = "";
				
				public Builder setApiLevel( String apiLevel )
				{
					Objects.requireNonNull( apiLevel );
					apiLevel_ = apiLevel;
					onChanged();
					return this;
				}

				
				public Object osVersion_ = "";
				
				public Builder setOsVersion( String osVersion )
				{
					Objects.requireNonNull( osVersion );
					osVersion_ = osVersion;
					onChanged();
					return this;
				}

				
				public int networkType_ = 0;
				
				public Builder setNetworkType( PlatformEnums.NetworkType networkType )
				{
					Objects.requireNonNull( networkType );
					// Only the enum's number is stored, matching how the message keeps
					// networkType_.
					networkType_ = networkType.getNumber();
					onChanged();
					return this;
				}
			}

			@Override
			public Event.DeviceInfo getDefaultInstanceForType()
			{
				return defaultInstance;
			}

			public MessageLite getDefaultInstanceForType_2()
			{
				return defaultInstance;
			}

			/**
			 * Shared all-default instance. toBuilder and mergeDeviceInfo test for it by identity,
			 * and getDeviceInfo returns it when no DeviceInfo is set.
			 */
			public static final Event.DeviceInfo defaultInstance =
					new Event.DeviceInfo();

			/**
			 * Each call builds a new message through the parsing constructor. Partial results on
			 * failure are attached to the thrown exception.
			 */
			public static final Parser<Event.DeviceInfo> PARSER = new AbstractParser<Event.DeviceInfo>()
			{
				@Override
				public Event.DeviceInfo parsePartialFrom( CodedInputStream in,
						ExtensionRegistryLite xerp ) throws InvalidProtocolBufferException
				{
					return new Event.DeviceInfo( in, xerp );
				}
			};

			@Override
			public Builder newBuilderForType()
			{
				// Starts from the default instance, which makes this an empty new Builder.
				return defaultInstance.toBuilder();
			}

			@Override
			public Builder newBuilderForType( GeneratedMessageV3.BuilderParent parent )
			{
				return new Builder( parent );
			}

			@Override
			public Builder toBuilder()
			{
				// The default instance gets a plain new builder. Any other instance is copied in
				// through mergeDeviceInfo, which carries over every non-default field and the
				// unknown fields.
				return this == defaultInstance
						? new Builder()
						: new Builder().mergeDeviceInfo( this );
			}
		}

		public boolean hasDeviceInfo()
		{
			// Presence test. A DeviceInfo set to all defaults still counts as present.
			return deviceInfo_ != null;
		}

		public Event.DeviceInfo getDeviceInfo()
		{
			// Never returns null; absent reads as the shared default instance.
			return deviceInfo_ == null
					? Event.DeviceInfo.defaultInstance
					: deviceInfo_;
		}

		public String getAppId()
		{
			// Same decode-once caching as the DeviceInfo getters. The String replaces the
			// ByteString in appId_.
			Object ref = appId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				appId_ = s;
				return s;
			}
		}

		public boolean hasTimestamp()
		{
			return timestamp_ != null;
		}

		public Timestamp getTimestamp()
		{
			// Absent reads as the Timestamp default instance, so callers cannot tell absent from
			// zero without hasTimestamp.
			return timestamp_ == null
					? Timestamp.getDefaultInstance()
					: timestamp_;
		}

		public String getSdkVersion()
		{
			Object ref = sdkVersion_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				sdkVersion_ = s;
				return s;
			}
		}

		public String getAdUnitId()
		{
			Object ref = adUnitId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				adUnitId_ = s;
				return s;
			}
		}

		public String getBundleId()
		{
			Object ref = bundleId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				bundleId_ = s;
				return s;
			}
		}

		public String getConfigurationResponseInstanceId()
		{
			Object ref = configurationResponseInstanceId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				configurationResponseInstanceId_ = s;
				return s;
			}
		}

		public String getInstallationId()
		{
			Object ref = installationId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				installationId_ = s;
				return s;
			}
		}

		public String getSessionId()
		{
			Object ref = sessionId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				ByteString bs =
						(ByteString)ref;
				String s = bs.toStringUtf8();
				sessionId_ = s;
				return s;
			}
		}

		@Override
		public Builder newBuilderForType()
		{
			return defaultInstance.toBuilder();
		}

		@Override
		public Builder newBuilderForType( GeneratedMessageV3.BuilderParent parent )
		{
			return new Builder( parent );
		}

		@Override
		public Builder toBuilder()
		{
			// The default instance maps to an empty Builder. Other instances are copied in through
			// mergeEvent.
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeEvent( this );
		}

		/**
		 * Staging area for Event. It has setters for scalar, string and message fields, and map
		 * access through the mutable getters, which copy a map made immutable by an earlier build
		 * before changing it.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder
			implements MessageOrBuilder
		{
			public Builder( GeneratedMessageV3.BuilderParent parent )
			{
				super( parent );
				initialize();
			}

			public Builder()
			{
				initialize();
			}

			public final void initialize()
			{
				if ( GeneratedMessageV3.alwaysUseFieldBuilders ) {
				}
			}

			@Override
			public Builder clear()
			{
				return clear_3();
			}

			public MessageLite.Builder clear_2()
			{
				return clear_3();
			}

			public Builder clear_3()
			{
				// super.clear resets unknown fields, after which every field returns to its
				// default.
				super.clear();
				platform_ = 0;
				if ( deviceInfoBuilder_ == null ) {
					deviceInfo_ = null;
				} else {
					deviceInfo_ = null;
					deviceInfoBuilder_ = null;
				}
				madeWithUnity_ = false;
				sdkVersion_ = "";
				appId_ = "";
				bundleId_ = "";
				adUnitId_ = "";
				eventType_ = 0;
				if ( timestampBuilder_ == null ) {
					timestamp_ = null;
				} else {
					timestamp_ = null;
					timestampBuilder_ = null;
				}
				// Goes through the mutable getters, so a map shared with an Event built earlier is
				// copied first and then cleared, leaving that Event's map untouched.
				internalGetMutableStringTags().clear();
				internalGetMutableIntTags().clear();
				configurationResponseInstanceId_ = "";
				sessionId_ = "";
				installationId_ = "";
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return eventDescriptor;
			}

			@Override
			public Event getDefaultInstanceForType()
			{
				return Event.defaultInstance;
			}

			public MessageLite getDefaultInstanceForType_2()
			{
				return Event.defaultInstance;
			}

			@SuppressWarnings( { "rawtypes" } )
			@Override
			public MapField internalGetMapField( int number )
			{
				// Read-only reflection view. Null maps read as shared empty map fields, and
				// numbers other than 10 and 11 throw.
				switch ( number ) {
				case 10 :
					if ( stringTags_ == null )
						return MapField.emptyMapField( StringTagsDefaults.stringTagsEntry );
					return stringTags_;
				case 11 :
					if ( intTags_ == null )
						return MapField.emptyMapField( IntTagsDefaults.intTagsEntry );
					return intTags_;
				default :
					throw new RuntimeException(
						"Invalid map field number: " + number );
				}
			}

			@SuppressWarnings( { "rawtypes" } )
			@Override
			public MapField internalGetMutableMapField( int number )
			{
				// Writable reflection view, routed through the copy-before-change getters.
				switch ( number ) {
				case 10 :
					return internalGetMutableStringTags();
				case 11 :
					return internalGetMutableIntTags();
				default :
					throw new RuntimeException(
						"Invalid map field number: " + number );
				}
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return eventFieldAccessorTable.ensureFieldAccessorsInitialized( Event.class, Event.Builder.class );
			}

			@Override
			public Event build()
			{
				// Throws only if the built Event reports that it is not initialized, which Event's
				// isInitialized, as shown, does not do.
				Event result = buildPartial();
				if ( !result.isInitialized() ) {
					throw newUninitializedMessageException( result );
				}
				return result;
			}

			@Override
			public Event buildPartial()
			{
				Event result = new Event( this );
				result.platform_ = platform_;
				if ( deviceInfoBuilder_ == null ) {
					result.deviceInfo_ = deviceInfo_;
				} else {
					result.deviceInfo_ = deviceInfoBuilder_.build();
				}
				result.madeWithUnity_ = madeWithUnity_;
				result.sdkVersion_ = sdkVersion_;
				result.appId_ = appId_;
				result.bundleId_ = bundleId_;
				result.adUnitId_ = adUnitId_;
				result.eventType_ = eventType_;
				if ( timestampBuilder_ == null ) {
					result.timestamp_ = timestamp_;
				} else {
					result.timestamp_ = timestampBuilder_.build();
				}
				// The builder's map field is given to the result and frozen. The builder keeps the
				// same reference, and its next change copies the map first, so the built Event's
				// maps do not change afterwards.
				MapField<String, String> stringTags = stringTags_;
				if ( stringTags == null )
					stringTags = MapField.emptyMapField( StringTagsDefaults.stringTagsEntry );
				result.stringTags_ = stringTags;
				stringTags.makeImmutable();
				MapField<String, Integer> intTags = intTags_;
				if ( intTags == null )
					intTags = MapField.emptyMapField( IntTagsDefaults.intTagsEntry );
				result.intTags_ = intTags;
				intTags.makeImmutable();
				result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
				result.sessionId_ = sessionId_;
				result.installationId_ = installationId_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone()
			{
				return (Builder)super.clone();
			}

			/**
			 * Each clone variant makes the same copy through super.clone and differs only in its
			 * declared return type.
			 */
			public AbstractMessage.Builder clone_2()
			{
				return (Builder)super.clone();
			}

			public MessageLite.Builder clone_3()
			{
				return (Builder)super.clone();
			}

			public GeneratedMessageV3.Builder clone_4()
			{
				return (Builder)super.clone();
			}

			@Override
			public Builder setField( Descriptors.FieldDescriptor field, Object value )
			{
				return (Builder)super.setField( field, value );
			}

			@Override
			public Builder clearField( Descriptors.FieldDescriptor field )
			{
				return (Builder)super.clearField( field );
			}

			@Override
			public Builder clearOneof( Descriptors.OneofDescriptor oneof )
			{
				return (Builder)super.clearOneof( oneof );
			}

			public GeneratedMessageV3.Builder clearOneof_2( Descriptors.OneofDescriptor oneof )
			{
				return (Builder)super.clearOneof( oneof );
			}

			@Override
			public Builder setRepeatedField( Descriptors.FieldDescriptor field, int i, Object value )
			{
				return (Builder)super.setRepeatedField( field, i, value );
			}

			public GeneratedMessageV3.Builder setRepeatedField_2( Descriptors.FieldDescriptor field, int i, Object value )
			{
				return (Builder)super.setRepeatedField( field, i, value );
			}

			@Override
			public Builder addRepeatedField( Descriptors.FieldDescriptor field, Object value )
			{
				return (Builder)super.addRepeatedField( field, value );
			}

			@Override
			public GeneratedMessageV3.Builder setUnknownFields( UnknownFieldSet unknownFields )
			{
				// Uses the proto3 form of setting unknown fields.
				return (Builder)super.setUnknownFieldsProto3( unknownFields );
			}

			/**
			 * Used by mergeEvent to fold the source's unknown fields into this builder.
			 */
			public GeneratedMessageV3.Builder mergeUnknownFields_2( UnknownFieldSet unknownFields )
			{
				return (Builder)super.mergeUnknownFields( unknownFields );
			}

			@Override
			public Builder mergeUnknownFields( UnknownFieldSet unknownFields )
			{
				return (Builder)super.mergeUnknownFields( unknownFields );
			}

			@Override
			public Builder mergeFrom( Message other )
			{
				if ( other instanceof Event ) {
					return mergeEvent( (Event)other );
				} else {
					super.mergeFrom( other );
					return this;
				}
			}

			public Builder mergeEvent( Event other )
			{
				// Uses the same rule as mergeDeviceInfo: non-default source values overwrite,
				// defaults are ignored, and the shared default instance is skipped by identity.
				// Example: a builder with platform 2, merged with an event whose platform is 0,
				// keeps 2.
				if ( other == Event.defaultInstance )
					return this;
				if ( other.platform_ != 0 ) {
					platform_ = other.platform_;
					onChanged();
				}
				if ( other.hasDeviceInfo() ) {
					Event.DeviceInfo value = other.getDeviceInfo();
					if ( deviceInfoBuilder_ == null ) {
						// An existing DeviceInfo is combined with value through a fresh builder,
						// so fields set in value win and the others are kept. With none stored
						// yet, value is kept by reference.
						deviceInfo_ = deviceInfo_ != null
								? Event.DeviceInfo.defaultInstance.toBuilder().mergeDeviceInfo( deviceInfo_ ).mergeDeviceInfo( value ).buildPartial()
								: value;
						onChanged();
					} else {
						deviceInfoBuilder_.mergeFrom( value );
					}
				}
				// Only true is copied, so a merge cannot turn madeWithUnity_ back to false.
				if ( other.madeWithUnity_ != false ) {
					setMadeWithUnity( other.madeWithUnity_ );
				}
				if ( !other.getSdkVersion().isEmpty() ) {
					sdkVersion_ = other.sdkVersion_;
					onChanged();
				}
				if ( !other.getAppId().isEmpty() ) {
					appId_ = other.appId_;
					onChanged();
				}
				if ( !other.getBundleId().isEmpty() ) {
					bundleId_ = other.bundleId_;
					onChanged();
				}
				if ( !other.getAdUnitId().isEmpty() ) {
					adUnitId_ = other.adUnitId_;
					onChanged();
				}
				if ( other.eventType_ != 0 ) {
					eventType_ = other.eventType_;
					onChanged();
				}
				if ( other.hasTimestamp() ) {
					Timestamp value = other.getTimestamp();
					if ( timestampBuilder_ == null ) {
						// An existing timestamp is merged with value, so value's nonzero seconds
						// or nanos win; otherwise value is stored directly.
						timestamp_ = timestamp_ != null
								? Timestamp.newBuilder( timestamp_ ).mergeFrom( value ).buildPartial()
								: value;
						onChanged();
					} else {
						timestampBuilder_.mergeFrom( value );
					}
				}
				// Entries from the other event are added to this builder's maps, and an equal key
				// takes the other event's value. The maps are copied first if a previous build
				// froze them.
				internalGetMutableStringTags().mergeFrom(
						other.internalGetStringTags() );
				internalGetMutableIntTags().mergeFrom(
						other.internalGetIntTags() );
				if ( !other.getConfigurationResponseInstanceId().isEmpty() ) {
					configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
					onChanged();
				}
				if ( !other.getSessionId().isEmpty() ) {
					sessionId_ = other.sessionId_;
					onChanged();
				}
				if ( !other.getInstallationId().isEmpty() ) {
					installationId_ = other.installationId_;
					onChanged();
				}
				this.mergeUnknownFields_2( other.unknownFields );
				onChanged();
				return this;
			}

			public Builder mergeFrom_13( CodedInputStream in, ExtensionRegistryLite xerp ) throws java.io.IOException
			{
				// Parses a whole Event and merges it in. On error, the partial Event from the
				// exception is still merged before the error is rethrown.
				Event parsedMessage = null;
				try {
					parsedMessage = Event.PARSER.parsePartialFrom( in, xerp );
				} catch ( InvalidProtocolBufferException e ) {
					parsedMessage = (Event)e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if ( parsedMessage != null ) {
						mergeEvent( parsedMessage );
					}
				}
				return this;
			}

			public AbstractMessage.Builder mergeFrom_9( CodedInputStream in, ExtensionRegistryLite xerp ) throws IOException
			{
				return mergeFrom_13( in, xerp );
			}

			@Override
			public Builder mergeFrom( CodedInputStream in, ExtensionRegistryLite xerp ) throws IOException
			{
				return mergeFrom_13( in, xerp );
			}

			@Override
			public final boolean isInitialized()
			{
				// Always true, since Event has no required fields to check.
				return true;
			}

			/**
			 * Raw Platform number, copied as is into the built Event.
			 */
			public int platform_ = 0;
			
			public Builder setPlatform( PlatformEnums.Platform platform )
			{
				Objects.requireNonNull( platform );
				// Only the enum's number is stored.
				platform_ = platform.getNumber();
				onChanged();
				return this;
			}

			public Event.DeviceInfo deviceInfo_ = null;
			/**
			 * When non-null, this builder takes precedence over deviceInfo_ in setDeviceInfo,
			 * mergeEvent, clear and buildPartial.
			 */
			public SingleFieldBuilderV3<Event.DeviceInfo,
					Event.DeviceInfo.Builder,
					MessageOrBuilder> deviceInfoBuilder_;
			
			public Builder setDeviceInfo( Event.DeviceInfo value )
			{
				// The direct path rejects null with a NullPointerException. The field-builder path
				// hands the value to setMessage instead.
				if ( deviceInfoBuilder_ == null ) {
					Objects.requireNonNull( value );
					deviceInfo_ = value;
					onChanged();
				} else {
					deviceInfoBuilder_.setMessage( value );
				}
				return this;
			}

			public boolean madeWithUnity_;
			
			public Builder setMadeWithUnity( boolean madeWithUnity )
			{
				// Stored even when false; the value is only omitted later, when the built Event is
				// written.
				madeWithUnity_ = madeWithUnity;
				onChanged();
				return this;
			}

			/**
			 * Starts as ""; the setter stores a String, while mergeEvent may store a ByteString
			 * copied from a message.
			 */
			public Object sdkVersion_ = "";
			
			public Builder setSdkVersion( String sdkVersion )
			{
				Objects.requireNonNull( sdkVersion );
				sdkVersion_ = sdkVersion;
				onChanged();
				return this;
			}

			public Object appId_ = "";
			
			public Builder setAppId( String appId )
			{
				Objects.requireNonNull( appId );
				appId_ = appId;
				onChanged();
				return this;
			}

			public Object bundleId_ = "";
			
			public Builder setBundleId( String bundleId )
			{
				Objects.requireNonNull( bundleId );
				bundleId_ = bundleId;
				onChanged();
				return this;
			}

			public Object adUnitId_ = "";
			
			public Builder setAdUnitId( String adUnitId )
			{
				Objects.requireNonNull( adUnitId );
				adUnitId_ = adUnitId;
				onChanged();
				return this;
			}

			public int eventType_ = 0;
			
			public Builder setEventType( EventTypeProto.EventType eventType )
			{
				Objects.requireNonNull( eventType );
				eventType_ = eventType.getNumber();
				onChanged();
				return this;
			}

			/**
			 * Same split as deviceInfo_: timestampBuilder_, when non-null, takes precedence in
			 * setTimestamp, mergeEvent, clear and buildPartial.
			 */
			public Timestamp timestamp_ = null;
			public SingleFieldBuilderV3<Timestamp,
					Timestamp.Builder,
					TimestampOrBuilder> timestampBuilder_;
			
			public Builder setTimestamp( Timestamp value )
			{
				if ( timestampBuilder_ == null ) {
					Objects.requireNonNull( value );
					timestamp_ = value;
					onChanged();
				} else {
					timestampBuilder_.setMessage( value );
				}
				return this;
			}

			/**
			 * null until first mutable access. The read-only reflection view treats null as empty.
			 */
			public MapField< String, String> stringTags_;

			public final MapField< String, String> internalGetMutableStringTags()
			{
				// Calls onChanged, creates the map on first use, and copies it when an earlier
				// buildPartial froze it. Example: build, then put a new tag; the put lands in a
				// fresh copy and the built Event still has the old entries.
				onChanged();
				if ( stringTags_ == null )
					stringTags_ = MapField.newMapField( StringTagsDefaults.stringTagsEntry );
				if ( !stringTags_.isMutable() )
					stringTags_ = stringTags_.copy();
				return stringTags_;
			}

			/**
			 * Same lifecycle as stringTags_, with uint32 values held as Integer.
			 */
			public MapField< String, Integer> intTags_;

			public final MapField< String, Integer> internalGetMutableIntTags()
			{
				// Same create-or-copy rule as internalGetMutableStringTags.
				onChanged();
				if ( intTags_ == null )
					intTags_ = MapField.newMapField( IntTagsDefaults.intTagsEntry );
				if ( !intTags_.isMutable() )
					intTags_ = intTags_.copy();
				return intTags_;
			}

			public Object configurationResponseInstanceId_ = "";
			
			public Builder setConfigurationResponseInstanceId( String configurationResponseInstanceId )
			{
				// Empty strings are accepted and treated as unset on the wire, like the other
				// string setters.
				Objects.requireNonNull( configurationResponseInstanceId );
				configurationResponseInstanceId_ = configurationResponseInstanceId;
				onChanged();
				return this;
			}

			public Object sessionId_ = "";
			
			public Builder setSessionId( String sessionId )
			{
				Objects.requireNonNull( sessionId );
				sessionId_ = sessionId;
				onChanged();
				return this;
			}

			public Object installationId_ = "";
			
			public Builder setInstallationId( String installationId )
			{
				Objects.requireNonNull( installationId );
				installationId_ = installationId;
				onChanged();
				return this;
			}
		}

		@Override
		public Event getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public MessageLite getDefaultInstanceForType_2()
		{
			return defaultInstance;
		}

		/**
		 * Assigned in the static block below, after PARSER. toBuilder and mergeEvent compare
		 * against it by identity.
		 */
		public static final Event defaultInstance;

		/**
		 * Each call builds a new Event through the parsing constructor. Partial results on failure
		 * are attached to the thrown exception.
		 */
		public static final Parser<Event> PARSER = new AbstractParser<Event>()
		{
			@Override
			public Event parsePartialFrom( CodedInputStream in,
					ExtensionRegistryLite xerp ) throws InvalidProtocolBufferException
			{
				return new Event( in, xerp );
			}
		};

		static {
			// Built with the no-argument constructor, so every field is at its default and the
			// sub-messages and maps are null.
			defaultInstance = new Event();
		}
	}

}
