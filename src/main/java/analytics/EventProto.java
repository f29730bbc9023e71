package analytics;

import com.google.protobuf.c_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.f2_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.l2_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.m2_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;
import com.google.protobuf.x2_2;
import com.google.protobuf.x_2;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class EventProto
{
	public static q_2.h_2 fileDescriptor;

	public static final q_2.b_2 eventDescriptor;
	public static final j0_2.f_2 eventFieldAccessorTable;

	public static final q_2.b_2 stringTagsDescriptor;
	public static final q_2.b_2 intTagsDescriptor;

	public static final q_2.b_2 deviceInfoDescriptor;
	public static final j0_2.f_2 deviceInfoFieldAccessorTable;

	static
	{
		final String[] descriptorData = new String[] { "" };
		// The built file descriptor is handed back through the assigner.
		q_2.h_2.a_2 assigner = new q_2.h_2.a_2()
		{
			@Override
			public v_2 a( q_2.h_2 root )
			{
				fileDescriptor = root;
				return null;
			}
		};
		q_2.h_2.w( descriptorData, new q_2.h_2[] { PlatformEnums.descriptor, EventTypeProto.descriptor, m2_2.a() }, assigner );

		eventDescriptor = fileDescriptor.q().get( 0 );
		String[] fieldNames = new String[] { "Platform", "DeviceInfo", "MadeWithUnity", "SdkVersion", "AppId", "", "", "EventType", "Timestamp", "StringTags", "IntTags", "ConfigurationResponseInstanceId", "SessionId", "InstallationId" };
		eventFieldAccessorTable = new j0_2.f_2( eventDescriptor, fieldNames );

		stringTagsDescriptor = eventDescriptor.s().get( 0 );
		fieldNames = new String[] { "Key", "Value" };
		new j0_2.f_2( stringTagsDescriptor, fieldNames );

		intTagsDescriptor = eventDescriptor.s().get( 1 );
		fieldNames = new String[] { "Key", "Value" };
		new j0_2.f_2( intTagsDescriptor, fieldNames );

		deviceInfoDescriptor = eventDescriptor.s().get( 2 );
		fieldNames = new String[] { "Make", "Model", "ApiLevel", "OsVersion", "NetworkType" };
		deviceInfoFieldAccessorTable = new j0_2.f_2( deviceInfoDescriptor, fieldNames );

		q_2.h_2 dependency = PlatformEnums.descriptor;
		dependency = EventTypeProto.descriptor;
		m2_2.a();
	}

	public static final class Event extends j0_2 implements j1_2
	{
		public Event( j0_2.b_2<?> builder )
		{
			super( builder );
		}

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
		public final q2_2 getUnknownFields()
		{
			return unknownFields;
		}

		public Event( k_2 in, x_2 xerp ) throws m0_2
		{
			this();
			java.util.Objects.requireNonNull( xerp );
			int mutable_bitField0_ = 0;
			q2_2.b_2 unknownFieldsb = q2_2.g();
			try {
				boolean throughTheEnd = false;

				while ( throughTheEnd == false ) {
					int tag = in.J();
					switch ( tag ) {
					case 0 :
						throughTheEnd = true;
						break;
					case 8 :
					{
						platform_ = in.s();
						break;
					}
					case 18 :
					{
						DeviceInfo.Builder subBuilderb = null;
						if ( deviceInfo_ != null )
							subBuilderb = deviceInfo_.toBuilder();
						deviceInfo_ = in.z( DeviceInfo.parser(), xerp );
						if ( subBuilderb != null ) {
							subBuilderb.mergeDeviceInfo( deviceInfo_ );
							deviceInfo_ = subBuilderb.buildPartial();
						}
						break;
					}
					case 24 :
					{
						madeWithUnity_ = in.p();
						break;
					}
					case 34 :
					{
						sdkVersion_ = in.I();
						break;
					}
					case 42 :
					{
						appId_ = in.I();
						break;
					}
					case 50 :
					{
						bundleId_ = in.I();
						break;
					}
					case 58 :
					{
						adUnitId_ = in.I();
						break;
					}
					case 64 :
					{
						eventType_ = in.s();
						break;
					}
					case 74 :
					{
						l2_2.b_2 subBuilderb = null;
						if ( timestamp_ != null )
							subBuilderb = timestamp_.toBuilder();
						timestamp_ = in.z( l2_2.parser(), xerp );
						if ( subBuilderb != null ) {
							subBuilderb.n( timestamp_ );
							timestamp_ = subBuilderb.buildPartial();
						}
						break;
					}
					case 82 :
					{
						if ( !( ( mutable_bitField0_ & 0x00000200 ) == 0x00000200 ) ) {
							stringTags_ = x0_2.q( Event.StringTagsDefaults.stringTagsEntry );
							mutable_bitField0_ |= 0x00000200;
						}
						v0_2<String, String> subb = in.z( Event.StringTagsDefaults.stringTagsEntry.getParserForType(), xerp );
						stringTags_.m().put( subb.f(), subb.h() );
						break;
					}
					case 90 :
					{
						if ( !( ( mutable_bitField0_ & 0x00000400 ) == 0x00000400 ) ) {
							intTags_ = x0_2.q( Event.IntTagsDefaults.intTagsEntry );
							mutable_bitField0_ |= 0x00000400;
						}
						v0_2<String, Integer> subb = in.z( Event.IntTagsDefaults.intTagsEntry.getParserForType(), xerp );
						intTags_.m().put( subb.f(), subb.h() );
						break;
					}
					case 98 :
					{
						configurationResponseInstanceId_ = in.I();
						break;
					}
					case 106 :
					{
						sessionId_ = in.I();
						break;
					}
					case 114 :
					{
						installationId_ = in.I();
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
			} catch ( m0_2 e ) {
				throw e.j( this );
			} catch ( java.io.IOException e ) {
				throw new m0_2( e ).j( this );
			} finally {
				this.unknownFields = unknownFieldsb.build();
				makeExtensionsImmutable();
			}
		}

		@SuppressWarnings( { "rawtypes" } )
		@Override
		public x0_2 internalGetMapField( int number )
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
		public j0_2.f_2 internalGetFieldAccessorTable()
		{
			return eventFieldAccessorTable.e( Event.class, Event.Builder.class );
		}

		public static boolean useFieldBuilders()
		{
			return j0_2.alwaysUseFieldBuilders;
		}

		@Override
		public u1_2<Event> getParserForType()
		{
			return PARSER;
		}

		public int platform_;
		public Event.DeviceInfo deviceInfo_;
		public boolean madeWithUnity_;
		public volatile Object sdkVersion_;
		public volatile Object appId_;
		public volatile Object bundleId_;
		public volatile Object adUnitId_;
		public int eventType_;
		public l2_2 timestamp_;

		public static final class StringTagsDefaults
		{
			public static final v0_2<String, String> stringTagsEntry = v0_2.k( stringTagsDescriptor, x2_2.b_2.STRING, "", x2_2.b_2.STRING, "" );
		}

		public static final class IntTagsDefaults
		{
			public static final v0_2<String, Integer> intTagsEntry = v0_2.k( intTagsDescriptor, x2_2.b_2.STRING, "", x2_2.b_2.UINT32, 0 );
		}

		public x0_2<String, String> stringTags_;
		public final x0_2<String, String> internalGetStringTags()
		{
			if ( stringTags_ == null )
				return x0_2.h( StringTagsDefaults.stringTagsEntry );
			return stringTags_;
		}

		public x0_2<String, Integer> intTags_;
		public final x0_2<String, Integer> internalGetIntTags()
		{
			if ( intTags_ == null )
				return x0_2.h( IntTagsDefaults.intTagsEntry );
			return intTags_;
		}

		public volatile Object configurationResponseInstanceId_;
		public volatile Object sessionId_;
		public volatile Object installationId_;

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
		public void writeTo( m_2 o ) throws java.io.IOException
		{
			if ( platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber() )
				o.u0( 1, platform_ );
			if ( deviceInfo_ != null )
				o.K0( 2, getDeviceInfo() );
			if ( madeWithUnity_ != false )
				o.m0( 3, madeWithUnity_ );
			// String fields keep their UTF-8 bytes cached for later calls.
			Object sdkVersionRef = sdkVersion_;
			j_2 sdkVersionBytes;
			if ( sdkVersionRef instanceof String ) {
				sdkVersionBytes = j_2.u( (String)sdkVersionRef );
				sdkVersion_ = sdkVersionBytes;
			} else {
				sdkVersionBytes = (j_2)sdkVersionRef;
			}
			if ( !sdkVersionBytes.isEmpty() )
				j0_2.writeString( o, 4, sdkVersion_ );
			Object appIdRef = appId_;
			j_2 appIdBytes;
			if ( appIdRef instanceof String ) {
				appIdBytes = j_2.u( (String)appIdRef );
				appId_ = appIdBytes;
			} else {
				appIdBytes = (j_2)appIdRef;
			}
			if ( !appIdBytes.isEmpty() )
				j0_2.writeString( o, 5, appId_ );
			Object bundleIdRef = bundleId_;
			j_2 bundleIdBytes;
			if ( bundleIdRef instanceof String ) {
				bundleIdBytes = j_2.u( (String)bundleIdRef );
				bundleId_ = bundleIdBytes;
			} else {
				bundleIdBytes = (j_2)bundleIdRef;
			}
			if ( !bundleIdBytes.isEmpty() )
				j0_2.writeString( o, 6, bundleId_ );
			Object adUnitIdRef = adUnitId_;
			j_2 adUnitIdBytes;
			if ( adUnitIdRef instanceof String ) {
				adUnitIdBytes = j_2.u( (String)adUnitIdRef );
				adUnitId_ = adUnitIdBytes;
			} else {
				adUnitIdBytes = (j_2)adUnitIdRef;
			}
			if ( !adUnitIdBytes.isEmpty() )
				j0_2.writeString( o, 7, adUnitId_ );
			if ( eventType_ != EventTypeProto.EventType.EVENT_TYPE_UNKNOWN.getNumber() )
				o.u0( 8, eventType_ );
			if ( timestamp_ != null )
				o.K0( 9, getTimestamp() );
			serializeStringMapTo(
					o,
					internalGetStringTags(),
					StringTagsDefaults.stringTagsEntry,
					10 );
			serializeStringMapTo(
					o,
					internalGetIntTags(),
					IntTagsDefaults.intTagsEntry,
					11 );
			Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
			j_2 configurationResponseInstanceIdBytes;
			if ( configurationResponseInstanceIdRef instanceof String ) {
				configurationResponseInstanceIdBytes = j_2.u( (String)configurationResponseInstanceIdRef );
				configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
			} else {
				configurationResponseInstanceIdBytes = (j_2)configurationResponseInstanceIdRef;
			}
			if ( !configurationResponseInstanceIdBytes.isEmpty() )
				j0_2.writeString( o, 12, configurationResponseInstanceId_ );
			Object sessionIdRef = sessionId_;
			j_2 sessionIdBytes;
			if ( sessionIdRef instanceof String ) {
				sessionIdBytes = j_2.u( (String)sessionIdRef );
				sessionId_ = sessionIdBytes;
			} else {
				sessionIdBytes = (j_2)sessionIdRef;
			}
			if ( !sessionIdBytes.isEmpty() )
				j0_2.writeString( o, 13, sessionId_ );
			Object installationIdRef = installationId_;
			j_2 installationIdBytes;
			if ( installationIdRef instanceof String ) {
				installationIdBytes = j_2.u( (String)installationIdRef );
				installationId_ = installationIdBytes;
			} else {
				installationIdBytes = (j_2)installationIdRef;
			}
			if ( !installationIdBytes.isEmpty() )
				j0_2.writeString( o, 14, installationId_ );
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
				size += m_2.l(
						1,
						platform_ );
			if ( deviceInfo_ != null )
				size += m_2.G( 2, getDeviceInfo() );
			if ( madeWithUnity_ != false )
				size += m_2.e(
						3,
						madeWithUnity_ );
			Object sdkVersionRef = sdkVersion_;
			j_2 sdkVersionBytes;
			if ( sdkVersionRef instanceof String ) {
				sdkVersionBytes = j_2.u( (String)sdkVersionRef );
				sdkVersion_ = sdkVersionBytes;
			} else {
				sdkVersionBytes = (j_2)sdkVersionRef;
			}
			if ( !sdkVersionBytes.isEmpty() )
				size += j0_2.computeStringSize( 4, sdkVersion_ );
			Object appIdRef = appId_;
			j_2 appIdBytes;
			if ( appIdRef instanceof String ) {
				appIdBytes = j_2.u( (String)appIdRef );
				appId_ = appIdBytes;
			} else {
				appIdBytes = (j_2)appIdRef;
			}
			if ( !appIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 5, appId_ );
			Object bundleIdRef = bundleId_;
			j_2 bundleIdBytes;
			if ( bundleIdRef instanceof String ) {
				bundleIdBytes = j_2.u( (String)bundleIdRef );
				bundleId_ = bundleIdBytes;
			} else {
				bundleIdBytes = (j_2)bundleIdRef;
			}
			if ( !bundleIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 6, bundleId_ );
			Object adUnitIdRef = adUnitId_;
			j_2 adUnitIdBytes;
			if ( adUnitIdRef instanceof String ) {
				adUnitIdBytes = j_2.u( (String)adUnitIdRef );
				adUnitId_ = adUnitIdBytes;
			} else {
				adUnitIdBytes = (j_2)adUnitIdRef;
			}
			if ( !adUnitIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 7, adUnitId_ );
			if ( eventType_ != EventTypeProto.EventType.EVENT_TYPE_UNKNOWN.getNumber() )
				size += m_2.l(
						8,
						eventType_ );
			if ( timestamp_ != null )
				size += m_2.G(
						9,
						getTimestamp() );
			for ( Map.Entry<String, String> entry : internalGetStringTags().j().entrySet() ) {
				v0_2<String, String> subb =
					StringTagsDefaults.stringTagsEntry.newBuilderForType()
						.p( entry.getKey() )
						.r( entry.getValue() )
						.build();
				size += m_2.G( 10, subb );
			}
			for ( Map.Entry<String, Integer> entry : internalGetIntTags().j().entrySet() ) {
				v0_2<String, Integer> subb =
					IntTagsDefaults.intTagsEntry.newBuilderForType()
						.p( entry.getKey() )
						.r( entry.getValue() )
						.build();
				size += m_2.G( 11, subb );
			}
			Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
			j_2 configurationResponseInstanceIdBytes;
			if ( configurationResponseInstanceIdRef instanceof String ) {
				configurationResponseInstanceIdBytes = j_2.u( (String)configurationResponseInstanceIdRef );
				configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
			} else {
				configurationResponseInstanceIdBytes = (j_2)configurationResponseInstanceIdRef;
			}
			if ( !configurationResponseInstanceIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 12, configurationResponseInstanceId_ );
			Object sessionIdRef = sessionId_;
			j_2 sessionIdBytes;
			if ( sessionIdRef instanceof String ) {
				sessionIdBytes = j_2.u( (String)sessionIdRef );
				sessionId_ = sessionIdBytes;
			} else {
				sessionIdBytes = (j_2)sessionIdRef;
			}
			if ( !sessionIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 13, sessionId_ );
			Object installationIdRef = installationId_;
			j_2 installationIdBytes;
			if ( installationIdRef instanceof String ) {
				installationIdBytes = j_2.u( (String)installationIdRef );
				installationId_ = installationIdBytes;
			} else {
				installationIdBytes = (j_2)installationIdRef;
			}
			if ( !installationIdBytes.isEmpty() )
				size += j0_2.computeStringSize( 14, installationId_ );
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
			if ( hasDeviceInfo() ) {
				hash = ( 37 * hash ) + 2;
				hash = ( 53 * hash ) + getDeviceInfo().hashCode();
			}
			hash = ( 37 * hash ) + 3;
			hash = ( 53 * hash ) + l0_2.c(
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
			if ( !internalGetStringTags().j().isEmpty() ) {
				hash = ( 37 * hash ) + 10;
				hash = ( 53 * hash ) + internalGetStringTags().hashCode();
			}
			if ( !internalGetIntTags().j().isEmpty() ) {
				hash = ( 37 * hash ) + 11;
				hash = ( 53 * hash ) + internalGetIntTags().hashCode();
			}
			hash = ( 37 * hash ) + 12;
			hash = ( 53 * hash ) + getConfigurationResponseInstanceId().hashCode();
			hash = ( 37 * hash ) + 13;
			hash = ( 53 * hash ) + getSessionId().hashCode();
			hash = ( 37 * hash ) + 14;
			hash = ( 53 * hash ) + getInstallationId().hashCode();
			hash = ( 29 * hash ) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static final class DeviceInfo extends j0_2 implements j1_2
		{
			public DeviceInfo( j0_2.b_2<?> builder )
			{
				super( builder );
			}

			public DeviceInfo()
			{
				make_ = "";
				model_ = "";
				apiLevel_ = "";
				osVersion_ = "";
				networkType_ = 0;
			}

			@Override
			public final q2_2 getUnknownFields()
			{
				return unknownFields;
			}

			public DeviceInfo( k_2 in, x_2 xerp ) throws m0_2
			{
				this();
				java.util.Objects.requireNonNull( xerp );
				q2_2.b_2 unknownFieldsb = q2_2.g();
				try {
					boolean throughTheEnd = false;

					while ( throughTheEnd == false ) {
						int tag = in.J();
						switch ( tag ) {
						case 0 :
							throughTheEnd = true;
							break;
						case 10 :
						{
							make_ = in.I();
							break;
						}
						case 18 :
						{
							model_ = in.I();
							break;
						}
						case 26 :
						{
							apiLevel_ = in.I();
							break;
						}
						case 34 :
						{
							osVersion_ = in.I();
							break;
						}
						case 40 :
						{
							networkType_ = in.s();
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
				} catch ( m0_2 e ) {
					throw e.j( this );
				} catch ( java.io.IOException e ) {
					throw new m0_2( e ).j( this );
				} finally {
					this.unknownFields = unknownFieldsb.build();
					makeExtensionsImmutable();
				}
			}

			@Override
			public j0_2.f_2 internalGetFieldAccessorTable()
			{
				return deviceInfoFieldAccessorTable.e( Event
						.DeviceInfo.class, Event.DeviceInfo.Builder.class );
			}

			public static boolean useFieldBuilders()
			{
				return j0_2.alwaysUseFieldBuilders;
			}

			public static u1_2<Event.DeviceInfo> parser()
			{
				return PARSER;
			}

			@Override
			public u1_2<Event.DeviceInfo> getParserForType()
			{
				return PARSER;
			}

			public volatile Object make_;
			public volatile Object model_;
			public volatile Object apiLevel_;
			public volatile Object osVersion_;
			public int networkType_;

			public String getMake()
			{
				Object ref = make_;
				if ( ref instanceof String ) {
					return (String)ref;
				} else {
					j_2 bs =
							(j_2)ref;
					String s = bs.O();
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
					j_2 bs =
							(j_2)ref;
					String s = bs.O();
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
					j_2 bs =
							(j_2)ref;
					String s = bs.O();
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
					j_2 bs =
							(j_2)ref;
					String s = bs.O();
					osVersion_ = s;
					return s;
				}
			}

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
			public void writeTo( m_2 o ) throws java.io.IOException
			{
				// String fields keep their UTF-8 bytes cached for later calls.
				Object makeRef = make_;
				j_2 makeBytes;
				if ( makeRef instanceof String ) {
					makeBytes = j_2.u( (String)makeRef );
					make_ = makeBytes;
				} else {
					makeBytes = (j_2)makeRef;
				}
				if ( !makeBytes.isEmpty() )
					j0_2.writeString( o, 1, make_ );
				Object modelRef = model_;
				j_2 modelBytes;
				if ( modelRef instanceof String ) {
					modelBytes = j_2.u( (String)modelRef );
					model_ = modelBytes;
				} else {
					modelBytes = (j_2)modelRef;
				}
				if ( !modelBytes.isEmpty() )
					j0_2.writeString( o, 2, model_ );
				Object apiLevelRef = apiLevel_;
				j_2 apiLevelBytes;
				if ( apiLevelRef instanceof String ) {
					apiLevelBytes = j_2.u( (String)apiLevelRef );
					apiLevel_ = apiLevelBytes;
				} else {
					apiLevelBytes = (j_2)apiLevelRef;
				}
				if ( !apiLevelBytes.isEmpty() )
					j0_2.writeString( o, 3, apiLevel_ );
				Object osVersionRef = osVersion_;
				j_2 osVersionBytes;
				if ( osVersionRef instanceof String ) {
					osVersionBytes = j_2.u( (String)osVersionRef );
					osVersion_ = osVersionBytes;
				} else {
					osVersionBytes = (j_2)osVersionRef;
				}
				if ( !osVersionBytes.isEmpty() )
					j0_2.writeString( o, 4, osVersion_ );
				if ( networkType_ != PlatformEnums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber() )
					o.u0( 5, networkType_ );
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
				j_2 makeBytes;
				if ( makeRef instanceof String ) {
					makeBytes = j_2.u( (String)makeRef );
					make_ = makeBytes;
				} else {
					makeBytes = (j_2)makeRef;
				}
				if ( !makeBytes.isEmpty() )
					size += j0_2.computeStringSize( 1, make_ );
				Object modelRef = model_;
				j_2 modelBytes;
				if ( modelRef instanceof String ) {
					modelBytes = j_2.u( (String)modelRef );
					model_ = modelBytes;
				} else {
					modelBytes = (j_2)modelRef;
				}
				if ( !modelBytes.isEmpty() )
					size += j0_2.computeStringSize( 2, model_ );
				Object apiLevelRef = apiLevel_;
				j_2 apiLevelBytes;
				if ( apiLevelRef instanceof String ) {
					apiLevelBytes = j_2.u( (String)apiLevelRef );
					apiLevel_ = apiLevelBytes;
				} else {
					apiLevelBytes = (j_2)apiLevelRef;
				}
				if ( !apiLevelBytes.isEmpty() )
					size += j0_2.computeStringSize( 3, apiLevel_ );
				Object osVersionRef = osVersion_;
				j_2 osVersionBytes;
				if ( osVersionRef instanceof String ) {
					osVersionBytes = j_2.u( (String)osVersionRef );
					osVersion_ = osVersionBytes;
				} else {
					osVersionBytes = (j_2)osVersionRef;
				}
				if ( !osVersionBytes.isEmpty() )
					size += j0_2.computeStringSize( 4, osVersion_ );
				if ( networkType_ != PlatformEnums.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber() )
					size += m_2.l(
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

			public static final class Builder extends j0_2.b_2
				implements j1_2
			{
				public Builder( j0_2.c_2 parent )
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
					if ( j0_2.alwaysUseFieldBuilders ) {
					}
				}

				@Override
				public Builder clear()
				{
					return clear_3();
				}

				@Override
				public g1_2.a_2 clear_2()
				{
					return clear_3();
				}

				@Override
				public Builder clear_3()
				{
					super.clear_3();
					make_ = "";
					model_ = "";
					apiLevel_ = "";
					osVersion_ = "";
					networkType_ = 0;
					return this;
				}

				@Override
				public q_2.b_2 getDescriptorForType()
				{
					return deviceInfoDescriptor;
				}

				@Override
				public Event.DeviceInfo getDefaultInstanceForType()
				{
					return Event.DeviceInfo.defaultInstance;
				}

				@Override
				public g1_2 getDefaultInstanceForType_2()
				{
					return Event.DeviceInfo.defaultInstance;
				}

				@Override
				public j0_2.f_2 internalGetFieldAccessorTable()
				{
					return deviceInfoFieldAccessorTable.e( Event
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
					return (Builder)super.clone_4();
				}

				@Override
				public com.google.protobuf.b_2.a_2 clone_2()
				{
					return (Builder)super.clone_4();
				}

				@Override
				public g1_2.a_2 clone_3()
				{
					return (Builder)super.clone_4();
				}

				@Override
				public j0_2.b_2 clone_4()
				{
					return (Builder)super.clone_4();
				}

				@Override
				public Builder setField( q_2.g_2 field, Object value )
				{
					return (Builder)super.setField( field, value );
				}

				@Override
				public Builder clearField( q_2.g_2 field )
				{
					return (Builder)super.clearField( field );
				}

				@Override
				public Builder clearOneof( q_2.k_2 oneof )
				{
					return (Builder)super.clearOneof_2( oneof );
				}

				@Override
				public j0_2.b_2 clearOneof_2( q_2.k_2 oneof )
				{
					return (Builder)super.clearOneof_2( oneof );
				}

				@Override
				public Builder setRepeatedField( q_2.g_2 field, int i, Object value )
				{
					return (Builder)super.setRepeatedField_2( field, i, value );
				}

				@Override
				public j0_2.b_2 setRepeatedField_2( q_2.g_2 field, int i, Object value )
				{
					return (Builder)super.setRepeatedField_2( field, i, value );
				}

				@Override
				public Builder addRepeatedField( q_2.g_2 field, Object value )
				{
					return (Builder)super.addRepeatedField( field, value );
				}

				@Override
				public j0_2.b_2 setUnknownFields( q2_2 unknownFields )
				{
					return (Builder)super.setUnknownFieldsProto3( unknownFields );
				}

				@Override
				public j0_2.b_2 mergeUnknownFields_2( q2_2 unknownFields )
				{
					return (Builder)super.mergeUnknownFields_2( unknownFields );
				}

				@Override
				public d1_2.a_2 mergeUnknownFields( q2_2 unknownFields )
				{
					return (Builder)super.mergeUnknownFields_2( unknownFields );
				}

				@Override
				public Builder mergeFrom( d1_2 other )
				{
					if ( other instanceof Event.DeviceInfo ) {
						return mergeDeviceInfo( (Event.DeviceInfo)other );
					} else {
						super.mergeFrom( other );
						return this;
					}
				}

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

				@Override
				public Builder mergeFrom_13( k_2 in, x_2 xerp ) throws java.io.IOException
				{
					Event.DeviceInfo parsedMessage = null;
					try {
						parsedMessage = Event.DeviceInfo.PARSER.parsePartialFrom( in, xerp );
					} catch ( m0_2 e ) {
						parsedMessage = (Event.DeviceInfo)e.a();
						throw e.m();
					} finally {
						if ( parsedMessage != null ) {
							mergeDeviceInfo( parsedMessage );
						}
					}
					return this;
				}

				@Override
				public com.google.protobuf.b_2.a_2 mergeFrom_9( k_2 in, x_2 xerp ) throws IOException
				{
					return mergeFrom_13( in, xerp );
				}

				@Override
				public Builder mergeFrom( k_2 in, x_2 xerp ) throws IOException
				{
					return mergeFrom_13( in, xerp );
				}

				@Override
				public final boolean isInitialized()
				{
					return true;
				}

				public Object make_ = "";
				
				public Builder setMake( String make )
				{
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

			@Override
			public g1_2 getDefaultInstanceForType_2()
			{
				return defaultInstance;
			}

			public static final Event.DeviceInfo defaultInstance =
					new Event.DeviceInfo();

			public static final u1_2<Event.DeviceInfo> PARSER = new c_2<Event.DeviceInfo>()
			{
				@Override
				public Event.DeviceInfo parsePartialFrom( k_2 in,
						x_2 xerp ) throws m0_2
				{
					return new Event.DeviceInfo( in, xerp );
				}
			};

			@Override
			public Builder newBuilderForType()
			{
				return defaultInstance.toBuilder();
			}

			@Override
			public Builder newBuilderForType( j0_2.c_2 parent )
			{
				return new Builder( parent );
			}

			@Override
			public Builder toBuilder()
			{
				return this == defaultInstance
						? new Builder()
						: new Builder().mergeDeviceInfo( this );
			}
		}

		public boolean hasDeviceInfo()
		{
			return deviceInfo_ != null;
		}

		public Event.DeviceInfo getDeviceInfo()
		{
			return deviceInfo_ == null
					? Event.DeviceInfo.defaultInstance
					: deviceInfo_;
		}

		public String getAppId()
		{
			Object ref = appId_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
				appId_ = s;
				return s;
			}
		}

		public boolean hasTimestamp()
		{
			return timestamp_ != null;
		}

		public l2_2 getTimestamp()
		{
			return timestamp_ == null
					? l2_2.d()
					: timestamp_;
		}

		public String getSdkVersion()
		{
			Object ref = sdkVersion_;
			if ( ref instanceof String ) {
				return (String)ref;
			} else {
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
				j_2 bs =
						(j_2)ref;
				String s = bs.O();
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
		public Builder newBuilderForType( j0_2.c_2 parent )
		{
			return new Builder( parent );
		}

		@Override
		public Builder toBuilder()
		{
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeEvent( this );
		}

		public static final class Builder extends j0_2.b_2
			implements j1_2
		{
			public Builder( j0_2.c_2 parent )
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
				if ( j0_2.alwaysUseFieldBuilders ) {
				}
			}

			@Override
			public Builder clear()
			{
				return clear_3();
			}

			@Override
			public g1_2.a_2 clear_2()
			{
				return clear_3();
			}

			@Override
			public Builder clear_3()
			{
				super.clear_3();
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
				internalGetMutableStringTags().b();
				internalGetMutableIntTags().b();
				configurationResponseInstanceId_ = "";
				sessionId_ = "";
				installationId_ = "";
				return this;
			}

			@Override
			public q_2.b_2 getDescriptorForType()
			{
				return eventDescriptor;
			}

			@Override
			public Event getDefaultInstanceForType()
			{
				return Event.defaultInstance;
			}

			@Override
			public g1_2 getDefaultInstanceForType_2()
			{
				return Event.defaultInstance;
			}

			@SuppressWarnings( { "rawtypes" } )
			@Override
			public x0_2 internalGetMapField( int number )
			{
				switch ( number ) {
				case 10 :
					if ( stringTags_ == null )
						return x0_2.h( StringTagsDefaults.stringTagsEntry );
					return stringTags_;
				case 11 :
					if ( intTags_ == null )
						return x0_2.h( IntTagsDefaults.intTagsEntry );
					return intTags_;
				default :
					throw new RuntimeException(
						"Invalid map field number: " + number );
				}
			}

			@SuppressWarnings( { "rawtypes" } )
			@Override
			public x0_2 internalGetMutableMapField( int number )
			{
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
			public j0_2.f_2 internalGetFieldAccessorTable()
			{
				return eventFieldAccessorTable.e( Event.class, Event.Builder.class );
			}

			@Override
			public Event build()
			{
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
					result.deviceInfo_ = deviceInfoBuilder_.b();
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
					result.timestamp_ = timestampBuilder_.b();
				}
				x0_2<String, String> stringTags = stringTags_;
				if ( stringTags == null )
					stringTags = x0_2.h( StringTagsDefaults.stringTagsEntry );
				result.stringTags_ = stringTags;
				stringTags.o();
				x0_2<String, Integer> intTags = intTags_;
				if ( intTags == null )
					intTags = x0_2.h( IntTagsDefaults.intTagsEntry );
				result.intTags_ = intTags;
				intTags.o();
				result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
				result.sessionId_ = sessionId_;
				result.installationId_ = installationId_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone()
			{
				return (Builder)super.clone_4();
			}

			@Override
			public com.google.protobuf.b_2.a_2 clone_2()
			{
				return (Builder)super.clone_4();
			}

			@Override
			public g1_2.a_2 clone_3()
			{
				return (Builder)super.clone_4();
			}

			@Override
			public j0_2.b_2 clone_4()
			{
				return (Builder)super.clone_4();
			}

			@Override
			public Builder setField( q_2.g_2 field, Object value )
			{
				return (Builder)super.setField( field, value );
			}

			@Override
			public Builder clearField( q_2.g_2 field )
			{
				return (Builder)super.clearField( field );
			}

			@Override
			public Builder clearOneof( q_2.k_2 oneof )
			{
				return (Builder)super.clearOneof_2( oneof );
			}

			@Override
			public j0_2.b_2 clearOneof_2( q_2.k_2 oneof )
			{
				return (Builder)super.clearOneof_2( oneof );
			}

			@Override
			public Builder setRepeatedField( q_2.g_2 field, int i, Object value )
			{
				return (Builder)super.setRepeatedField_2( field, i, value );
			}

			@Override
			public j0_2.b_2 setRepeatedField_2( q_2.g_2 field, int i, Object value )
			{
				return (Builder)super.setRepeatedField_2( field, i, value );
			}

			@Override
			public Builder addRepeatedField( q_2.g_2 field, Object value )
			{
				return (Builder)super.addRepeatedField( field, value );
			}

			@Override
			public j0_2.b_2 setUnknownFields( q2_2 unknownFields )
			{
				return (Builder)super.setUnknownFieldsProto3( unknownFields );
			}

			@Override
			public j0_2.b_2 mergeUnknownFields_2( q2_2 unknownFields )
			{
				return (Builder)super.mergeUnknownFields_2( unknownFields );
			}

			@Override
			public d1_2.a_2 mergeUnknownFields( q2_2 unknownFields )
			{
				return (Builder)super.mergeUnknownFields_2( unknownFields );
			}

			@Override
			public Builder mergeFrom( d1_2 other )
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
				if ( other == Event.defaultInstance )
					return this;
				if ( other.platform_ != 0 ) {
					platform_ = other.platform_;
					onChanged();
				}
				if ( other.hasDeviceInfo() ) {
					Event.DeviceInfo value = other.getDeviceInfo();
					if ( deviceInfoBuilder_ == null ) {
						deviceInfo_ = deviceInfo_ != null
								? Event.DeviceInfo.defaultInstance.toBuilder().mergeDeviceInfo( deviceInfo_ ).mergeDeviceInfo( value ).buildPartial()
								: value;
						onChanged();
					} else {
						deviceInfoBuilder_.h( value );
					}
				}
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
					l2_2 value = other.getTimestamp();
					if ( timestampBuilder_ == null ) {
						timestamp_ = timestamp_ != null
								? l2_2.i( timestamp_ ).n( value ).buildPartial()
								: value;
						onChanged();
					} else {
						timestampBuilder_.h( value );
					}
				}
				internalGetMutableStringTags().p(
						other.internalGetStringTags() );
				internalGetMutableIntTags().p(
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

			@Override
			public Builder mergeFrom_13( k_2 in, x_2 xerp ) throws java.io.IOException
			{
				Event parsedMessage = null;
				try {
					parsedMessage = Event.PARSER.parsePartialFrom( in, xerp );
				} catch ( m0_2 e ) {
					parsedMessage = (Event)e.a();
					throw e.m();
				} finally {
					if ( parsedMessage != null ) {
						mergeEvent( parsedMessage );
					}
				}
				return this;
			}

			@Override
			public com.google.protobuf.b_2.a_2 mergeFrom_9( k_2 in, x_2 xerp ) throws IOException
			{
				return mergeFrom_13( in, xerp );
			}

			@Override
			public Builder mergeFrom( k_2 in, x_2 xerp ) throws IOException
			{
				return mergeFrom_13( in, xerp );
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			public int platform_ = 0;
			
			public Builder setPlatform( PlatformEnums.Platform platform )
			{
				Objects.requireNonNull( platform );
				platform_ = platform.getNumber();
				onChanged();
				return this;
			}

			public Event.DeviceInfo deviceInfo_ = null;
			public f2_2<Event.DeviceInfo,
					Event.DeviceInfo.Builder,
					Object> deviceInfoBuilder_;
			
			public Builder setDeviceInfo( Event.DeviceInfo value )
			{
				if ( deviceInfoBuilder_ == null ) {
					Objects.requireNonNull( value );
					deviceInfo_ = value;
					onChanged();
				} else {
					deviceInfoBuilder_.j( value );
				}
				return this;
			}

			public boolean madeWithUnity_;
			
			public Builder setMadeWithUnity( boolean madeWithUnity )
			{
				madeWithUnity_ = madeWithUnity;
				onChanged();
				return this;
			}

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

			public l2_2 timestamp_ = null;
			public f2_2<l2_2,
					l2_2.b_2,
					Object> timestampBuilder_;
			
			public Builder setTimestamp( l2_2 value )
			{
				if ( timestampBuilder_ == null ) {
					Objects.requireNonNull( value );
					timestamp_ = value;
					onChanged();
				} else {
					timestampBuilder_.j( value );
				}
				return this;
			}

			public x0_2< String, String> stringTags_;

			public final x0_2< String, String> internalGetMutableStringTags()
			{
				onChanged();
				if ( stringTags_ == null )
					stringTags_ = x0_2.q( StringTagsDefaults.stringTagsEntry );
				if ( !stringTags_.n() )
					stringTags_ = stringTags_.g();
				return stringTags_;
			}

			public x0_2< String, Integer> intTags_;

			public final x0_2< String, Integer> internalGetMutableIntTags()
			{
				onChanged();
				if ( intTags_ == null )
					intTags_ = x0_2.q( IntTagsDefaults.intTagsEntry );
				if ( !intTags_.n() )
					intTags_ = intTags_.g();
				return intTags_;
			}

			public Object configurationResponseInstanceId_ = "";
			
			public Builder setConfigurationResponseInstanceId( String configurationResponseInstanceId )
			{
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

		@Override
		public g1_2 getDefaultInstanceForType_2()
		{
			return defaultInstance;
		}

		public static final Event defaultInstance;

		public static final u1_2<Event> PARSER = new c_2<Event>()
		{
			@Override
			public Event parsePartialFrom( k_2 in,
					x_2 xerp ) throws m0_2
			{
				return new Event( in, xerp );
			}
		};

		static {
			defaultInstance = new Event();
		}
	}

}
