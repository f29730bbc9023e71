/*
 * Defines four event message types and the descriptor data behind them, and converts each between
 * Java objects and the protocol buffer wire format. The outer static block builds one file
 * descriptor from serialized data and three dependency descriptors, then takes each message
 * descriptor by index and builds a reflection accessor table for it. Each message class parses
 * itself in a constructor that reads tags until end of input. Each writes itself in field-number
 * order, skipping empty strings, enums equal to their UNKNOWN constant, and an absent timestamp.
 * Each nested Builder collects values through setters or merges, and buildPartial copies them into
 * a fresh message.
 */
package analytics;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class EventProtos {

  /**
   * Filled in by the assigner callback during the static block, not by a direct assignment, so it
   * stays non-final; every descriptor and accessor table below is derived from it and is null
   * until that callback has run.
   */
  public static Descriptors.FileDescriptor descriptor;

  /**
   * Descriptor for the LineItemEvent message, taken at index 0 of the file's message types;
   * equals, hashCode and the builder's getDescriptorForType all read it.
   */
  public static final Descriptors.Descriptor lineItemEventDescriptor;
  /**
   * Reflection table for LineItemEvent; it is only fully usable after
   * ensureFieldAccessorsInitialized binds it to the message and builder classes.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
      lineItemEventFieldAccessorTable;

  /**
   * Descriptor for WaterfallEvent, taken at index 1 of the file's message types.
   */
  public static final Descriptors.Descriptor waterfallEventDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
      waterfallEventFieldAccessorTable;

  /**
   * Descriptor for AdUnitEvent, taken at index 2 of the file's message types.
   */
  public static final Descriptors.Descriptor adUnitEventDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
      adUnitEventFieldAccessorTable;

  /**
   * Descriptor for ConfigurationEvent, taken at index 3 of the file's message types; its hash
   * seeds ConfigurationEvent.hashCode.
   */
  public static final Descriptors.Descriptor configurationEventDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
      configurationEventFieldAccessorTable;

  static {
    // Serialized form of the file descriptor, split into string pieces and joined by
    // concatenation; it must not be edited by hand, because the indexes and accessor names below
    // must match the message and field order it encodes.
    String[] descriptorData = {
      "\n\022event_protos.proto\022\tanalytics\032\022action_" +
      "enums.proto\032\024platform_enums.proto\032\037googl" +
      "e/protobuf/timestamp.proto\"\326\003\n\rLineItemE" +
      "vent\022*\n\"configuration_response_instance_" +
      "id\030\001 \001(\t\022\016\n\006app_id\030\002 \001(\t\022%\n\010platform\030\003 \001" +
      "(\0162\023.analytics.Platform\022\022\n\nad_unit_id\030\004 " +
      "\001(\t\022\024\n\014waterfall_id\030\005 \001(\t\022\024\n\014line_item_i" +
      "d\030\006 \001(\t\022\025\n\rad_network_id\030\007 \001(\t\022)\n\006action" +
      "\030\010 \001(\0162\031.analytics.LineItemAction\022\026\n\016con" +
      "fig_version\030\t \001(\t\022\027\n\017waterfall_event\030\n \001" +
      "(\t\022-\n\ttimestamp\030\013 \001(\0132\032.google.protobuf." +
      "Timestamp\022\022\n\nsession_id\030\014 \001(\t\022\023\n\013sdk_ver" +
      "sion\030\r \001(\t\022\024\n\014load_call_id\030\016 \001(\t\022(\n\nusag" +
      "e_type\030\017 \001(\0162\024.analytics.UsageType\022\027\n\017in" +
      "stallation_id\030\020 \001(\t\"\377\002\n\016WaterfallEvent\022*" +
      "\n\"configuration_response_instance_id\030\001 \001" +
      "(\t\022\016\n\006app_id\030\002 \001(\t\022%\n\010platform\030\003 \001(\0162\023.a" +
      "nalytics.Platform\022\022\n\nad_unit_id\030\004 \001(\t\022\024\n" +
      "\014waterfall_id\030\005 \001(\t\022*\n\006action\030\006 \001(\0162\032.an" +
      "alytics.WaterfallAction\022\026\n\016config_versio" +
      "n\030\007 \001(\t\022\025\n\rad_unit_event\030\010 \001(\t\022-\n\ttimest" +
      "amp\030\t \001(\0132\032.google.protobuf.Timestamp\022\022\n" +
      "\nsession_id\030\n \001(\t\022\023\n\013sdk_version\030\013 \001(\t\022\024" +
      "\n\014load_call_id\030\014 \001(\t\022\027\n\017installation_id\030" +
      "\r \001(\t\"\236\002\n\013AdUnitEvent\022\016\n\006app_id\030\001 \001(\t\022%\n" +
      "\010platform\030\002 \001(\0162\023.analytics.Platform\022\022\n\n" +
      "ad_unit_id\030\003 \001(\t\022\'\n\006action\030\004 \001(\0162\027.analy" +
      "tics.AdUnitAction\022\024\n\014waterfall_id\030\005 \001(\t\022" +
      "-\n\ttimestamp\030\006 \001(\0132\032.google.protobuf.Tim" +
      "estamp\022\022\n\nsession_id\030\007 \001(\t\022\023\n\013sdk_versio" +
      "n\030\010 \001(\t\022\024\n\014load_call_id\030\t \001(\t\022\027\n\017install" +
      "ation_id\030\n \001(\t\"\203\002\n\022ConfigurationEvent\022\016\n" +
      "\006app_id\030\001 \001(\t\022%\n\010platform\030\002 \001(\0162\023.analyt" +
      "ics.Platform\022/\n\006action\030\003 \001(\0162\037.analytics" +
      ".InitializationAction\022\024\n\014waterfall_id\030\004 " +
      "\001(\t\022-\n\ttimestamp\030\005 \001(\0132\032.google.protobuf" +
      ".Timestamp\022\022\n\nsession_id\030\006 \001(\t\022\023\n\013sdk_ve" +
      "rsion\030\007 \001(\t\022\027\n\017installation_id\030\010 \001(\tB\030\n\t" +
      "analyticsB\013EventProtosb\006proto3"
    };
    // The library hands the built FileDescriptor to this callback; storing it in the static field
    // is the only way the lines that follow get hold of it, and returning null means no extension
    // registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data and resolves its imports against the
    // three dependency descriptors passed here; a dependency missing from this array would make
    // the build fail when this class is first loaded.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ActionEnums.getDescriptor(), PlatformEnums.getDescriptor(), TimestampProto.getDescriptor(), },
        assigner);
    // Index 0 must stay paired with LineItemEvent; if the message order in the serialized data
    // changed, every class would be wired to the wrong schema without any compile error.
    lineItemEventDescriptor =
      descriptor.getMessageTypes().get(0);
    // Each name in this array becomes a prefix for reflective accessor lookup, such as AppId
    // leading to getAppId, and the array order has to follow the descriptor's field order one for
    // one.
    lineItemEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        lineItemEventDescriptor,
        new String[] { "ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "LineItemId",
            "AdNetworkId", "Action", "ConfigVersion", "WaterfallEvent", "Timestamp", "SessionId", "SdkVersion", "LoadCallId",
            "UsageType", "InstallationId", });
    // Index 1 is paired with WaterfallEvent.
    waterfallEventDescriptor =
      descriptor.getMessageTypes().get(1);
    // Thirteen names, in the same order as WaterfallEvent's field numbers 1 to 13.
    waterfallEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        waterfallEventDescriptor,
        new String[] { "ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "Action",
            "ConfigVersion", "AdUnitEvent", "Timestamp", "SessionId", "SdkVersion", "LoadCallId", "InstallationId", });
    // Index 2 is paired with AdUnitEvent.
    adUnitEventDescriptor =
      descriptor.getMessageTypes().get(2);
    // Ten names for AdUnitEvent, ordered by field number, so Action comes before WaterfallId just
    // as field 4 comes before field 5.
    adUnitEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        adUnitEventDescriptor,
        new String[] { "AppId", "Platform", "AdUnitId", "Action", "WaterfallId", "Timestamp", "SessionId", "SdkVersion",
            "LoadCallId", "InstallationId", });
    // Index 3 is paired with ConfigurationEvent.
    configurationEventDescriptor =
      descriptor.getMessageTypes().get(3);
    // Eight names for ConfigurationEvent, following field numbers 1 to 8.
    configurationEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        configurationEventDescriptor,
        new String[] { "AppId", "Platform", "Action", "WaterfallId", "Timestamp", "SessionId", "SdkVersion", "InstallationId", });
    Descriptors.FileDescriptor actionEnumsDescriptor = ActionEnums.getDescriptor();
    Descriptors.FileDescriptor platformEnumsDescriptor = PlatformEnums.getDescriptor();
    TimestampProto.getDescriptor();
  }

  /**
   * Eight-field event whose strings sit in Object fields that switch lazily between String and
   * ByteString. Parsing fills the fields as Strings; writeTo and getSerializedSize switch them to
   * ByteString for encoding; the getters switch them back when read. Every field is public, so
   * nothing but convention keeps it unchanged once built.
   */
  public static final class ConfigurationEvent extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Three-state cache of isInitialized: -1 means not yet computed, 1 means true, 0 means false;
     * nothing in this class sets it to 0.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which calls this constructor and then assigns every field
     * itself, so the fields hold nothing useful until that copying finishes.
     */
    public ConfigurationEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Puts every field at its proto3 default, empty strings and enum number 0, with timestamp_
     * left null; DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    public ConfigurationEvent() {
      appId_ = "";
      platform_ = 0;
      action_ = 0;
      waterfallId_ = "";
      sessionId_ = "";
      sdkVersion_ = "";
      installationId_ = "";
    }

    /**
     * Builds a message by reading fields straight from the stream until it ends; the Builder's
     * stream merge and PARSER both reach the wire format through this constructor.
     */
    public ConfigurationEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read, so a bad call never leaves a
      // half-read stream behind.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      // Fields whose tags this class does not know are collected here, so they can be written back
      // out unchanged later.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type; readTag returns
          // 0 at end of input, which is what stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1, app id, carried as length-delimited bytes;
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
            case 10: {
              this.appId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 16 is (2 << 3) | 0: field 2, platform, as a varint.
            case 16: {
              // Keeps the raw number, so a value with no matching constant in the enum is kept as
              // its number rather than dropped.
              this.platform_ = input.readEnum();
              break;
            }
            // Tag 24 is (3 << 3) | 0: field 3, the action enum.
            case 24: {
              this.action_ = input.readEnum();
              break;
            }
            // Tag 34 is (4 << 3) | 2: field 4, waterfall id.
            case 34: {
              this.waterfallId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 42 is (5 << 3) | 2: field 5, the embedded Timestamp; if field 5 occurs twice in
            // the input, the second copy is merged into the first rather than replacing it, as the
            // wire format requires for message fields.
            case 42: {
              Timestamp.Builder subBuilder = null;
              if (this.timestamp_ != null) {
                subBuilder = this.timestamp_.toBuilder();
              }
              this.timestamp_ =
                  input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.timestamp_);
                this.timestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 50 is field 6, session id; tag 58 is field 7, SDK version; tag 66 is field 8,
            // installation id.
            case 50: {
              this.sessionId_ = input.readStringRequireUtf8();
              break;
            }
            case 58: {
              this.sdkVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 66: {
              this.installationId_ = input.readStringRequireUtf8();
              break;
            }
            // Any other tag is stored in unknownFields; parseUnknownFieldProto3 returns false on
            // an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom still merge whatever was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so callers only need to catch
        // InvalidProtocolBufferException, and the partial message is attached here too.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message carries the unknown fields
        // read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared table to this class and its Builder on first use; reflective access
      // through the GeneratedMessageV3 base class goes through here.
      return EventProtos.configurationEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ConfigurationEvent.class, Builder.class);
    }

    /**
     * Holds either a String or a ByteString; volatile so that a conversion cached by one thread is
     * seen whole by the others, and converting twice in a race only repeats work.
     */
    public volatile Object appId_;

    /**
     * Decodes a ByteString to a String on first read and caches that String back into the field,
     * so later calls return it without decoding again.
     */
    public String getAppId() {
      Object ref = appId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appId_ = s;
        return s;
      }
    }

    /**
     * Raw wire number of the platform enum, not the enum constant, so values with no matching
     * constant survive a parse and write unchanged.
     */
    public int platform_;

    /**
     * Raw wire number of the action enum; writeTo compares it with the InitializationAction
     * UNKNOWN constant to decide whether to emit it.
     */
    public int action_;

    public volatile Object waterfallId_;

    public String getWaterfallId() {
      Object ref = waterfallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        waterfallId_ = s;
        return s;
      }
    }

    /**
     * Null means the timestamp was never set; the default instance stands in for it in reads, but
     * hasTimestamp and writeTo still tell absent apart from a zero time.
     */
    public Timestamp timestamp_;

    public boolean hasTimestamp() {
      return timestamp_ != null;
    }

    /**
     * Never returns null: with no timestamp set this gives the library's default instance, so
     * callers who need to know whether it was set must use hasTimestamp.
     */
    public Timestamp getTimestamp() {
      Timestamp value = timestamp_;
      return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public volatile Object sessionId_;

    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      }
    }

    public volatile Object sdkVersion_;

    public String getSdkVersion() {
      Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sdkVersion_ = s;
        return s;
      }
    }

    public volatile Object installationId_;

    public String getInstallationId() {
      Object ref = installationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        installationId_ = s;
        return s;
      }
    }

    @Override
    public final boolean isInitialized() {
      // Answers from the cache when it holds 1 or 0.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the first check always succeeds and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields in ascending field-number order; before each string is written it is turned
      // into a cached ByteString, so later writes and size computations reuse the UTF-8 bytes.
      Object ref;
      ByteString bytes;
      // Field 1: an empty string is the proto3 default and produces no bytes at all; for example,
      // an app id of "" adds nothing, while "ab" adds tag 10, a length byte of 2 and two data
      // bytes.
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, appId_);
      }
      // Field 2 is left out when it equals the UNKNOWN constant's number.
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        output.writeEnum(2, platform_);
      }
      // Field 3 is compared with the InitializationAction UNKNOWN constant, not with Platform's.
      if (action_ != ActionEnums.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
        output.writeEnum(3, action_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, waterfallId_);
      }
      // Field 5 is written whenever a timestamp object is present, even one whose seconds and
      // nanos are both zero, since presence comes from the reference and not from the value.
      if (timestamp_ != null) {
        output.writeMessage(5, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, sdkVersion_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, installationId_);
      }
      // Unknown fields go last, after the known fields, so data with tags this class does not know
      // survives a read-then-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class; once a size is computed it is reused, so
      // changing a public field after that point leaves the cached size out of step with writeTo.
      int size = memoizedSize;
      if (size != -1) return size;

      // The conditions here must mirror writeTo field for field; if they differed, the declared
      // length of this message when nested would not match the bytes actually written.
      size = 0;
      Object ref;
      ByteString bytes;
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, appId_);
      }
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, platform_);
      }
      if (action_ != ActionEnums.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, action_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, waterfallId_);
      }
      if (timestamp_ != null) {
        size += CodedOutputStream
          .computeMessageSize(5, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, sdkVersion_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, installationId_);
      }
      // Unknown fields count toward the size just as writeTo appends them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // A message is equal to itself without comparing any fields.
      if (obj == this) {
       return true;
      }
      // A different type falls back to the base class comparison instead of returning false
      // directly.
      if (!(obj instanceof ConfigurationEvent)) {
        return super.equals(obj);
      }
      ConfigurationEvent other = (ConfigurationEvent) obj;

      // Strings are compared through the getters, so a field holding a ByteString and one holding
      // the same text as a String still count as equal.
      boolean result = true;
      result = result && getAppId()
          .equals(other.getAppId());
      result = result && platform_ == other.platform_;
      result = result && action_ == other.action_;
      result = result && getWaterfallId()
          .equals(other.getWaterfallId());
      // Both messages must agree on whether a timestamp is present before the values are compared,
      // so a null timestamp and an explicit zero timestamp are unequal.
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && getTimestamp()
            .equals(other.getTimestamp());
      }
      result = result && getSessionId()
          .equals(other.getSessionId());
      result = result && getSdkVersion()
          .equals(other.getSdkVersion());
      result = result && getInstallationId()
          .equals(other.getInstallationId());
      // Unknown fields take part in equality, so two events whose known fields match but that
      // carried different unknown data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed; a hash that really works out to 0 is simply
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor's hash with factor 19, so messages of different
      // types with identical field values still tend to hash apart.
      int hash = 41;
      hash = (19 * hash) + EventProtos.configurationEventDescriptor.hashCode();
      // Each present field adds 37 times the running hash plus its field number, then 53 times
      // that plus the value's hash; int arithmetic wraps silently on overflow. For example,
      // starting from 41 with a descriptor hash of 0, the first step gives 19*41 = 779, and adding
      // field number 1 gives 37*779 + 1 = 28824.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getAppId().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + platform_;
      hash = (37 * hash) + 3;
      hash = (53 * hash) + action_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getWaterfallId().hashCode();
      // The timestamp contributes only when present, which matches equals treating absent and zero
      // timestamps as different.
      if (hasTimestamp()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getTimestamp().hashCode();
      }
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getSessionId().hashCode();
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getSdkVersion().hashCode();
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getInstallationId().hashCode();
      // Unknown fields are mixed in last with factor 29, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a plain new builder is returned; any other
      // message is merged into a fresh builder field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
      // Goes through DEFAULT_INSTANCE, so this always yields an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is told when this builder changes, so a builder nested inside another can mark
      // the outer one as changed.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable twin of ConfigurationEvent: it keeps its own copies of every field, and build or
     * buildPartial copy them into a new message. A builder can be reused after building, but the
     * messages it produces share the builder's string and timestamp references.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Uses the same table as the message class, bound to both classes.
        return EventProtos.configurationEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ConfigurationEvent.class, Builder.class);
      }

      public Builder() {
        // Both constructors call this hook so the builder starts up the same way with or without a
        // parent.
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        // The flag is only read; no field builder is created eagerly.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The base class clears its own state, such as unknown fields, before each field here is
        // reset to its default.
        super.clear();
        appId_ = "";

        platform_ = 0;

        action_ = 0;

        waterfallId_ = "";

        // Both branches null out timestamp_; the second also drops the nested timestamp builder,
        // so a later buildPartial reads timestamp_ again.
        if (timestampBuilder_ == null) {
          timestamp_ = null;
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        sessionId_ = "";

        sdkVersion_ = "";

        installationId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EventProtos.configurationEventDescriptor;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ConfigurationEvent build() {
        // result is a fresh message whose initialization cache starts at -1 and has no required
        // fields, so this check always passes and build behaves the same as buildPartial.
        ConfigurationEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ConfigurationEvent buildPartial() {
        // Field values are copied by reference; the strings and Timestamp objects are immutable,
        // so the new message and this builder can share them.
        ConfigurationEvent result = new ConfigurationEvent(this);
        result.appId_ = appId_;
        result.platform_ = platform_;
        result.action_ = action_;
        result.waterfallId_ = waterfallId_;
        // When a nested timestamp builder exists its built value wins; otherwise the plain
        // timestamp_ reference, possibly null, is used.
        if (timestampBuilder_ == null) {
          result.timestamp_ = timestamp_;
        } else {
          result.timestamp_ = timestampBuilder_.build();
        }
        result.sessionId_ = sessionId_;
        result.sdkVersion_ = sdkVersion_;
        result.installationId_ = installationId_;
        // Tells the base class a message was built from this builder.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * setField and the overrides around it only narrow the return type to Builder, so reflective
       * calls can still be chained; the work happens in the base class.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A ConfigurationEvent takes the typed fast path below; any other Message is merged
        // reflectively by the base class through the descriptor.
        if (other instanceof ConfigurationEvent) {
          return mergeFrom((ConfigurationEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ConfigurationEvent other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == DEFAULT_INSTANCE) return this;
        // Proto3 merge rule: a non-empty string in other overwrites this builder's value, and an
        // empty one leaves it untouched, so there is no way to clear a field through a merge.
        if (!other.getAppId().isEmpty()) {
          appId_ = other.appId_;
          onChanged();
        }
        // An enum number of 0 counts as unset and is skipped; any other number overwrites.
        if (other.platform_ != 0) {
          platform_ = other.platform_;
          onChanged();
        }
        if (other.action_ != 0) {
          action_ = other.action_;
          onChanged();
        }
        if (!other.getWaterfallId().isEmpty()) {
          waterfallId_ = other.waterfallId_;
          onChanged();
        }
        // A present timestamp is merged into the existing one field by field rather than replacing
        // it. For example, an existing {seconds 10, nanos 5} merged with {seconds 20, nanos 0}
        // gives {seconds 20, nanos 5}, because a zero nanos counts as unset.
        if (other.hasTimestamp()) {
          Timestamp value = other.getTimestamp();
          if (timestampBuilder_ == null) {
            if (timestamp_ != null) {
              timestamp_ =
                Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
              timestamp_ = value;
            }
            onChanged();
          } else {
            timestampBuilder_.mergeFrom(value);
          }
        }
        if (!other.getSessionId().isEmpty()) {
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (!other.getSdkVersion().isEmpty()) {
          sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (!other.getInstallationId().isEmpty()) {
          installationId_ = other.installationId_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's, not put in place of them.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // There are no required fields, so a builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stream merge: the stream is parsed into a separate message first, and that message is
        // then merged into this builder.
        ConfigurationEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message attached to the exception is kept, so fields read
          // before the failure still reach the builder; the error is then rethrown, with the
          // IOException unwrapped when there was one.
          parsedMessage = (ConfigurationEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs for success and failure alike; it skips only when not even a partial message
          // exists.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Holds a String after setAppId, or whatever form the merged message's field held, String or
       * ByteString; buildPartial passes it on as it is.
       */
      public Object appId_ = "";

      public Builder setAppId(
          String value) {
        // Null is rejected here because the message's getters and writeTo cast this field without
        // null checks.
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Setting "" is allowed and produces the same wire output as never setting the field.
        appId_ = value;
        onChanged();
        return this;
      }

      public int platform_ = 0;

      /**
       * Stores only the number of the given constant, matching the raw int kept in the message.
       */
      public Builder setPlatform(PlatformEnums.Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        platform_ = value.getNumber();
        onChanged();
        return this;
      }

      public int action_ = 0;

      /**
       * Takes InitializationAction values; the other event types use their own action enums for
       * this same field name.
       */
      public Builder setAction(ActionEnums.InitializationAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object waterfallId_ = "";

      /**
       * Field 4 follows the same null check and storage rules as setAppId.
       */
      public Builder setWaterfallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        waterfallId_ = value;
        onChanged();
        return this;
      }

      /**
       * timestamp_ holds the value while timestampBuilder_ is null; once a nested builder exists,
       * setTimestamp, mergeFrom and buildPartial go to the nested builder instead.
       */
      public Timestamp timestamp_ = null;
      public SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

      /**
       * With no nested builder, null is rejected and the reference is stored; with one, the value
       * goes to it, and the null check is then up to the nested builder.
       */
      public Builder setTimestamp(Timestamp value) {
        if (timestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timestamp_ = value;
          onChanged();
        } else {
          timestampBuilder_.setMessage(value);
        }

        return this;
      }

      public Object sessionId_ = "";

      /**
       * Fields 6, 7 and 8 have setters shaped like setAppId: reject null, store, notify the base
       * class.
       */
      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sessionId_ = value;
        onChanged();
        return this;
      }

      public Object sdkVersion_ = "";

      public Builder setSdkVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sdkVersion_ = value;
        onChanged();
        return this;
      }

      public Object installationId_ = "";

      public Builder setInstallationId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        installationId_ = value;
        onChanged();
        return this;
      }
      @Override
      public Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 variant of the setter, so the given set replaces this builder's unknown
        // fields rather than being merged into them.
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unlike setUnknownFields, this adds the given fields to the ones already held.
        return (Builder) super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message: toBuilder, newBuilderForType and the merge shortcut all compare
     * against or start from this one object.
     */
    public static final ConfigurationEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ConfigurationEvent();
    }

    /**
     * Parser that reads a stream through the parsing constructor and leaves whether the result is
     * complete to the caller; the builder's stream merge uses it directly.
     */
    public static final Parser<
        ConfigurationEvent> PARSER = new AbstractParser<ConfigurationEvent>() {
      @Override
      public ConfigurationEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ConfigurationEvent(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ConfigurationEvent> getParserForType() {
      // Returns the shared PARSER rather than a new parser on each call.
      return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Ten-field event with an ad unit id and a load call id on top of the fields shared with
   * ConfigurationEvent; its action field uses AdUnitAction. It uses the same lazy String and
   * ByteString switching, presence-by-null timestamp, and builder merge rules as
   * ConfigurationEvent, but numbers its fields differently.
   */
  public static final class AdUnitEvent extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Same three-state cache as in ConfigurationEvent: -1 unknown, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    public AdUnitEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Nine string or enum fields set to their defaults; timestamp_ stays null, so hasTimestamp is
     * false on the default instance.
     */
    public AdUnitEvent() {
      appId_ = "";
      platform_ = 0;
      adUnitId_ = "";
      action_ = 0;
      waterfallId_ = "";
      sessionId_ = "";
      sdkVersion_ = "";
      loadCallId_ = "";
      installationId_ = "";
    }

    /**
     * Reads AdUnitEvent fields until the stream ends; the tag values here differ from
     * ConfigurationEvent's because the field numbers do, so the two parsing switches cannot be
     * swapped.
     */
    public AdUnitEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, app id; tag 16 is field 2, platform, as a varint.
            case 10: {
              this.appId_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {
              this.platform_ = input.readEnum();
              break;
            }
            // Tag 26 is (3 << 3) | 2: field 3, ad unit id.
            case 26: {
              this.adUnitId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 32 is (4 << 3) | 0: field 4, action, stored as a raw number.
            case 32: {
              this.action_ = input.readEnum();
              break;
            }
            // Tag 42 here is field 5, waterfall id; in ConfigurationEvent the same tag is the
            // timestamp, which shows that tags only mean something within one message type.
            case 42: {
              this.waterfallId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 50 is (6 << 3) | 2: field 6, the timestamp; a repeated occurrence is merged into
            // the earlier value.
            case 50: {
              Timestamp.Builder subBuilder = null;
              if (this.timestamp_ != null) {
                subBuilder = this.timestamp_.toBuilder();
              }
              this.timestamp_ =
                  input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.timestamp_);
                this.timestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tags 58, 66, 74 and 82 are fields 7 to 10: session id, SDK version, load call id and
            // installation id.
            case 58: {
              this.sessionId_ = input.readStringRequireUtf8();
              break;
            }
            case 66: {
              this.sdkVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 74: {
              this.loadCallId_ = input.readStringRequireUtf8();
              break;
            }
            case 82: {
              this.installationId_ = input.readStringRequireUtf8();
              break;
            }
            // Unrecognized tags are kept in unknownFields; an end-group tag stops the loop.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so the builder can merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached even when parsing fails part way.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EventProtos.adUnitEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdUnitEvent.class, Builder.class);
    }

    /**
     * Either String or ByteString; volatile so a cached conversion published by one thread is seen
     * whole by others.
     */
    public volatile Object appId_;

    /**
     * Decodes and caches on first read, so repeated calls cost a single decode.
     */
    public String getAppId() {
      Object ref = appId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appId_ = s;
        return s;
      }
    }

    /**
     * Raw Platform number, compared with PLATFORM_UNKNOWN when writing.
     */
    public int platform_;

    /**
     * Field 3 string, stored in either form like the other string fields.
     */
    public volatile Object adUnitId_;

    /**
     * Same lazy decoding as getAppId, for the ad unit id.
     */
    public String getAdUnitId() {
      Object ref = adUnitId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adUnitId_ = s;
        return s;
      }
    }

    /**
     * Raw AdUnitAction number; only a value other than the AdUnitAction UNKNOWN constant's number
     * is written.
     */
    public int action_;

    public volatile Object waterfallId_;

    public String getWaterfallId() {
      Object ref = waterfallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        waterfallId_ = s;
        return s;
      }
    }

    /**
     * Null means absent; field 6 on the wire.
     */
    public Timestamp timestamp_;

    public boolean hasTimestamp() {
      return timestamp_ != null;
    }

    /**
     * Returns the default Timestamp, never null, when none is set.
     */
    public Timestamp getTimestamp() {
      Timestamp value = timestamp_;
      return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public volatile Object sessionId_;

    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      }
    }

    public volatile Object sdkVersion_;

    public String getSdkVersion() {
      Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sdkVersion_ = s;
        return s;
      }
    }

    /**
     * Load call id, field 9, stored in the same String-or-ByteString form.
     */
    public volatile Object loadCallId_;

    public String getLoadCallId() {
      Object ref = loadCallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        loadCallId_ = s;
        return s;
      }
    }

    public volatile Object installationId_;

    public String getInstallationId() {
      Object ref = installationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        installationId_ = s;
        return s;
      }
    }

    @Override
    public final boolean isInitialized() {
      // A cached 1 returns true at once; the first call computes and stores 1.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields 1 to 10 in order, caching each string's UTF-8 bytes in its field along the
      // way.
      Object ref;
      ByteString bytes;
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, appId_);
      }
      // Platform is omitted when it equals PLATFORM_UNKNOWN's number.
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        output.writeEnum(2, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      // Field 3 is omitted when the ad unit id is empty.
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, adUnitId_);
      }
      // Compared with the AdUnitAction UNKNOWN constant, the enum that matches this message's
      // action field.
      if (action_ != ActionEnums.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
        output.writeEnum(4, action_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, waterfallId_);
      }
      // Field 6 is written whenever a timestamp object is held, whatever its value.
      if (timestamp_ != null) {
        output.writeMessage(6, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, sdkVersion_);
      }
      // Field 9, load call id, is written only when non-empty.
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, loadCallId_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, installationId_);
      }
      // Unknown fields are written after all known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size when one exists; otherwise computes it with the same skip rules as
      // writeTo and stores it.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      Object ref;
      ByteString bytes;
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes; for "abc" in
      // field 1 that is 1 + 1 + 3 = 5 bytes.
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, appId_);
      }
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, adUnitId_);
      }
      if (action_ != ActionEnums.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(4, action_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, waterfallId_);
      }
      // A present timestamp costs its tag, a length prefix and its own encoded size.
      if (timestamp_ != null) {
        size += CodedOutputStream
          .computeMessageSize(6, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, sdkVersion_);
      }
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, loadCallId_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, installationId_);
      }
      // Adds the bytes of any unknown fields, which writeTo also emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Anything that is not an AdUnitEvent is passed to the base class comparison.
      if (!(obj instanceof AdUnitEvent)) {
        return super.equals(obj);
      }
      AdUnitEvent other = (AdUnitEvent) obj;

      boolean result = true;
      // Strings are compared by their decoded text, whichever form each field currently holds.
      result = result && getAppId()
          .equals(other.getAppId());
      result = result && platform_ == other.platform_;
      result = result && getAdUnitId()
          .equals(other.getAdUnitId());
      result = result && action_ == other.action_;
      result = result && getWaterfallId()
          .equals(other.getWaterfallId());
      // Timestamp presence must match before the values are compared.
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && getTimestamp()
            .equals(other.getTimestamp());
      }
      result = result && getSessionId()
          .equals(other.getSessionId());
      result = result && getSdkVersion()
          .equals(other.getSdkVersion());
      result = result && getLoadCallId()
          .equals(other.getLoadCallId());
      result = result && getInstallationId()
          .equals(other.getInstallationId());
      // Equal known fields are not enough; the unknown fields must match too.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Reuses the cached hash; a result of 0 cannot be told apart from not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Seeded with 41 and this message's own descriptor hash, then field numbers 1 to 10 are
      // mixed in with factors 37 and 53.
      hash = (19 * hash) + EventProtos.adUnitEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getAppId().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + platform_;
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getAdUnitId().hashCode();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + action_;
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getWaterfallId().hashCode();
      // Field 6 adds to the hash only when a timestamp is present.
      if (hasTimestamp()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getTimestamp().hashCode();
      }
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getSessionId().hashCode();
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getSdkVersion().hashCode();
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getLoadCallId().hashCode();
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getInstallationId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder toBuilder() {
      // Copies this message's fields into a new builder, except for the default instance, which
      // needs no merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of AdUnitEvent; it holds its own field copies until buildPartial moves
     * them into a new message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EventProtos.adUnitEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdUnitEvent.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Called from both constructors.
       */
      public final void maybeForceBuilderInitialization() {
        // The flag is only read; no field builder is created eagerly.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets base class state and then every field; the ad unit id and load call id are reset
        // just like the shared fields.
        super.clear();
        appId_ = "";

        platform_ = 0;

        adUnitId_ = "";

        action_ = 0;

        waterfallId_ = "";

        // Drops any nested timestamp builder as well as the plain value.
        if (timestampBuilder_ == null) {
          timestamp_ = null;
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        sessionId_ = "";

        sdkVersion_ = "";

        loadCallId_ = "";

        installationId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EventProtos.adUnitEventDescriptor;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public AdUnitEvent build() {
        // A freshly built AdUnitEvent always reports itself initialized, so no exception is thrown
        // here.
        AdUnitEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AdUnitEvent buildPartial() {
        // Copies references field by field; the timestamp comes from the nested builder when one
        // exists.
        AdUnitEvent result = new AdUnitEvent(this);
        result.appId_ = appId_;
        result.platform_ = platform_;
        result.adUnitId_ = adUnitId_;
        result.action_ = action_;
        result.waterfallId_ = waterfallId_;
        if (timestampBuilder_ == null) {
          result.timestamp_ = timestamp_;
        } else {
          result.timestamp_ = timestampBuilder_.build();
        }
        result.sessionId_ = sessionId_;
        result.sdkVersion_ = sdkVersion_;
        result.loadCallId_ = loadCallId_;
        result.installationId_ = installationId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This and the overrides that follow only narrow the return type; the work is done in the
        // base class.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Typed merge for AdUnitEvent, reflective merge through the base class for any other
        // message.
        if (other instanceof AdUnitEvent) {
          return mergeFrom((AdUnitEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AdUnitEvent other) {
        // Nothing to do when merging the shared default instance.
        if (other == DEFAULT_INSTANCE) return this;
        // Each non-empty string in other overwrites this builder's value; empty strings are
        // ignored.
        if (!other.getAppId().isEmpty()) {
          appId_ = other.appId_;
          onChanged();
        }
        if (other.platform_ != 0) {
          platform_ = other.platform_;
          onChanged();
        }
        if (!other.getAdUnitId().isEmpty()) {
          adUnitId_ = other.adUnitId_;
          onChanged();
        }
        // A non-zero action number overwrites; 0 is treated as unset.
        if (other.action_ != 0) {
          action_ = other.action_;
          onChanged();
        }
        if (!other.getWaterfallId().isEmpty()) {
          waterfallId_ = other.waterfallId_;
          onChanged();
        }
        // A present timestamp is merged into any existing one, keeping the old seconds or nanos
        // where the new value holds 0.
        if (other.hasTimestamp()) {
          Timestamp value = other.getTimestamp();
          if (timestampBuilder_ == null) {
            if (timestamp_ != null) {
              timestamp_ =
                Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
              timestamp_ = value;
            }
            onChanged();
          } else {
            timestampBuilder_.mergeFrom(value);
          }
        }
        // Session id, SDK version, load call id and installation id follow the same non-empty
        // rule.
        if (!other.getSessionId().isEmpty()) {
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (!other.getSdkVersion().isEmpty()) {
          sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (!other.getLoadCallId().isEmpty()) {
          loadCallId_ = other.loadCallId_;
          onChanged();
        }
        if (!other.getInstallationId().isEmpty()) {
          installationId_ = other.installationId_;
          onChanged();
        }
        // Accumulates the other message's unknown fields into this builder's set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a temporary message, then merges it; on failure the partial result is merged
        // before the error is rethrown.
        AdUnitEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdUnitEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * String from a setter, or whichever form a merged message held.
       */
      public Object appId_ = "";

      public Builder setAppId(
          String value) {
        // Null is rejected so later casts in the message never meet a null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        appId_ = value;
        onChanged();
        return this;
      }

      public int platform_ = 0;

      /**
       * Stores only the enum number of the given constant.
       */
      public Builder setPlatform(PlatformEnums.Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        platform_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object adUnitId_ = "";

      /**
       * Field 3 setter; same null rule, and an empty string is stored like any other value.
       */
      public Builder setAdUnitId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        adUnitId_ = value;
        onChanged();
        return this;
      }

      public int action_ = 0;

      /**
       * Accepts AdUnitAction constants only, matching the enum writeTo checks against.
       */
      public Builder setAction(ActionEnums.AdUnitAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object waterfallId_ = "";

      public Builder setWaterfallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        waterfallId_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain timestamp value; it is used only while timestampBuilder_ is null.
       */
      public Timestamp timestamp_ = null;
      public SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

      /**
       * Rejects null only on the plain path; when a nested builder exists, the value goes to it.
       */
      public Builder setTimestamp(Timestamp value) {
        if (timestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timestamp_ = value;
          onChanged();
        } else {
          timestampBuilder_.setMessage(value);
        }

        return this;
      }

      public Object sessionId_ = "";

      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sessionId_ = value;
        onChanged();
        return this;
      }

      public Object sdkVersion_ = "";

      public Builder setSdkVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sdkVersion_ = value;
        onChanged();
        return this;
      }

      public Object loadCallId_ = "";

      /**
       * Load call id setter, field 9.
       */
      public Builder setLoadCallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        loadCallId_ = value;
        onChanged();
        return this;
      }

      public Object installationId_ = "";

      public Builder setInstallationId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        installationId_ = value;
        onChanged();
        return this;
      }
      @Override
      public Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the unknown field set outright, using the proto3 variant.
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Single shared empty instance that builders and the merge shortcut compare against.
     */
    public static final AdUnitEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AdUnitEvent();
    }

    /**
     * Stateless parser shared by all callers; it delegates to the parsing constructor.
     */
    public static final Parser<
        AdUnitEvent> PARSER = new AbstractParser<AdUnitEvent>() {
      @Override
      public AdUnitEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AdUnitEvent(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AdUnitEvent> getParserForType() {
      return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Thirteen-field event that adds a configuration response instance id, a config version and an
   * ad unit event string to the fields of AdUnitEvent; its action uses WaterfallAction. Field
   * numbering differs again, so app id is field 2 and the timestamp is field 9.
   */
  public static final class WaterfallEvent extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Same three-state initialization cache as the other messages.
     */
    public byte memoizedIsInitialized = -1;

    public WaterfallEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Twelve non-message fields set to empty strings or 0; the timestamp stays null.
     */
    public WaterfallEvent() {
      configurationResponseInstanceId_ = "";
      appId_ = "";
      platform_ = 0;
      adUnitId_ = "";
      waterfallId_ = "";
      action_ = 0;
      configVersion_ = "";
      adUnitEvent_ = "";
      sessionId_ = "";
      sdkVersion_ = "";
      loadCallId_ = "";
      installationId_ = "";
    }

    /**
     * Parses WaterfallEvent fields by tag until end of input; field 1 here is the configuration
     * response instance id, not the app id.
     */
    public WaterfallEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, configuration response instance id; tag 18, which is (2 << 3) |
            // 2, is the app id.
            case 10: {
              this.configurationResponseInstanceId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              this.appId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 24 is field 3, platform, as a varint.
            case 24: {
              this.platform_ = input.readEnum();
              break;
            }
            case 34: {
              this.adUnitId_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              this.waterfallId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 48 is (6 << 3) | 0: field 6, action, stored as a raw WaterfallAction number.
            case 48: {
              this.action_ = input.readEnum();
              break;
            }
            // Tag 58 is field 7, config version; tag 66 is field 8, the ad unit event string.
            case 58: {
              this.configVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 66: {
              this.adUnitEvent_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 74 is (9 << 3) | 2: field 9, the timestamp, merged with any earlier occurrence.
            case 74: {
              Timestamp.Builder subBuilder = null;
              if (this.timestamp_ != null) {
                subBuilder = this.timestamp_.toBuilder();
              }
              this.timestamp_ =
                  input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.timestamp_);
                this.timestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tags 82, 90, 98 and 106 are fields 10 to 13: session id, SDK version, load call id
            // and installation id.
            case 82: {
              this.sessionId_ = input.readStringRequireUtf8();
              break;
            }
            case 90: {
              this.sdkVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 98: {
              this.loadCallId_ = input.readStringRequireUtf8();
              break;
            }
            case 106: {
              this.installationId_ = input.readStringRequireUtf8();
              break;
            }
            // Unknown tags are preserved; an end-group tag stops parsing.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message is attached for the builder's recovery path.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached whether parsing succeeded or not.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EventProtos.waterfallEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WaterfallEvent.class, Builder.class);
    }

    /**
     * Field 1 string in String or ByteString form; volatile for safe publication of the cached
     * conversion.
     */
    public volatile Object configurationResponseInstanceId_;

    /**
     * Lazily decodes and caches, as the other string getters do.
     */
    public String getConfigurationResponseInstanceId() {
      Object ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        configurationResponseInstanceId_ = s;
        return s;
      }
    }

    public volatile Object appId_;

    public String getAppId() {
      Object ref = appId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appId_ = s;
        return s;
      }
    }

    /**
     * Raw Platform number for field 3.
     */
    public int platform_;

    public volatile Object adUnitId_;

    public String getAdUnitId() {
      Object ref = adUnitId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adUnitId_ = s;
        return s;
      }
    }

    public volatile Object waterfallId_;

    public String getWaterfallId() {
      Object ref = waterfallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        waterfallId_ = s;
        return s;
      }
    }

    /**
     * Raw WaterfallAction number for field 6.
     */
    public int action_;

    /**
     * Field 7, the config version string.
     */
    public volatile Object configVersion_;

    public String getConfigVersion() {
      Object ref = configVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        configVersion_ = s;
        return s;
      }
    }

    /**
     * Field 8 holds a string, not a nested message, despite its name; it is parsed, written and
     * compared as text.
     */
    public volatile Object adUnitEvent_;

    public String getAdUnitEvent() {
      Object ref = adUnitEvent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adUnitEvent_ = s;
        return s;
      }
    }

    /**
     * Null means absent; written as field 9.
     */
    public Timestamp timestamp_;

    public boolean hasTimestamp() {
      return timestamp_ != null;
    }

    /**
     * Returns the default Timestamp when absent, never null.
     */
    public Timestamp getTimestamp() {
      Timestamp value = timestamp_;
      return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public volatile Object sessionId_;

    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      }
    }

    public volatile Object sdkVersion_;

    public String getSdkVersion() {
      Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sdkVersion_ = s;
        return s;
      }
    }

    public volatile Object loadCallId_;

    public String getLoadCallId() {
      Object ref = loadCallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        loadCallId_ = s;
        return s;
      }
    }

    public volatile Object installationId_;

    public String getInstallationId() {
      Object ref = installationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        installationId_ = s;
        return s;
      }
    }

    @Override
    public final boolean isInitialized() {
      // Returns the cached answer if known; otherwise stores and returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Emits fields 1 to 13 in ascending order, turning each string into cached UTF-8 bytes
      // first.
      Object ref;
      ByteString bytes;
      ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configurationResponseInstanceId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      // Field 1 is skipped when empty, like every other string field.
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, configurationResponseInstanceId_);
      }
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, appId_);
      }
      // Platform, field 3, is omitted at the UNKNOWN constant's number.
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        output.writeEnum(3, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, adUnitId_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, waterfallId_);
      }
      // Action, field 6, is checked against the WaterfallAction UNKNOWN constant.
      if (action_ != ActionEnums.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
        output.writeEnum(6, action_);
      }
      ref = configVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, configVersion_);
      }
      ref = adUnitEvent_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitEvent_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, adUnitEvent_);
      }
      // The timestamp, field 9, is written whenever it is present.
      if (timestamp_ != null) {
        output.writeMessage(9, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, sdkVersion_);
      }
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, loadCallId_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        // Field 13 is the last known field; unknown fields follow it.
        GeneratedMessageV3.writeString(output, 13, installationId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The cached size is reused; when recomputing, the same skip rules as writeTo must apply,
      // field for field.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      Object ref;
      ByteString bytes;
      ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configurationResponseInstanceId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        // For a 4-character instance id the cost is 1 tag byte + 1 length byte + 4 data bytes = 6.
        size += GeneratedMessageV3.computeStringSize(1, configurationResponseInstanceId_);
      }
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, appId_);
      }
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, adUnitId_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, waterfallId_);
      }
      if (action_ != ActionEnums.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(6, action_);
      }
      ref = configVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, configVersion_);
      }
      ref = adUnitEvent_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitEvent_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, adUnitEvent_);
      }
      // Counts the timestamp only when it is present, as writeTo does.
      if (timestamp_ != null) {
        size += CodedOutputStream
          .computeMessageSize(9, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, sdkVersion_);
      }
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, loadCallId_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(13, installationId_);
      }
      // Unknown field bytes complete the total before it is cached.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Messages of any other type are left to the base class comparison.
      if (!(obj instanceof WaterfallEvent)) {
        return super.equals(obj);
      }
      WaterfallEvent other = (WaterfallEvent) obj;

      boolean result = true;
      // All thirteen fields are compared in field order, strings by decoded text.
      result = result && getConfigurationResponseInstanceId()
          .equals(other.getConfigurationResponseInstanceId());
      result = result && getAppId()
          .equals(other.getAppId());
      result = result && platform_ == other.platform_;
      result = result && getAdUnitId()
          .equals(other.getAdUnitId());
      result = result && getWaterfallId()
          .equals(other.getWaterfallId());
      result = result && action_ == other.action_;
      result = result && getConfigVersion()
          .equals(other.getConfigVersion());
      result = result && getAdUnitEvent()
          .equals(other.getAdUnitEvent());
      // Timestamps must agree on presence first, then on value.
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && getTimestamp()
            .equals(other.getTimestamp());
      }
      result = result && getSessionId()
          .equals(other.getSessionId());
      result = result && getSdkVersion()
          .equals(other.getSdkVersion());
      result = result && getLoadCallId()
          .equals(other.getLoadCallId());
      result = result && getInstallationId()
          .equals(other.getInstallationId());
      // Unknown fields must also be equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Reuses the cached hash unless it is 0.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Seeded with this message's descriptor, then mixes field numbers 1 to 13 with their values
      // using factors 37 and 53.
      hash = (19 * hash) + EventProtos.waterfallEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getConfigurationResponseInstanceId().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getAppId().hashCode();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + platform_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getAdUnitId().hashCode();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getWaterfallId().hashCode();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + action_;
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getConfigVersion().hashCode();
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getAdUnitEvent().hashCode();
      // The timestamp contributes only when present.
      if (hasTimestamp()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getTimestamp().hashCode();
      }
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getSessionId().hashCode();
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getSdkVersion().hashCode();
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getLoadCallId().hashCode();
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getInstallationId().hashCode();
      // Unknown fields are mixed in last with factor 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder toBuilder() {
      // Builds an empty builder for the default instance, or one merged from this message
      // otherwise.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of WaterfallEvent with the same copy-on-build behaviour as the other
     * builders.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EventProtos.waterfallEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WaterfallEvent.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Run once from each constructor.
       */
      public final void maybeForceBuilderInitialization() {
        // The flag is only read; no field builder is created eagerly.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Every one of the thirteen fields returns to its default.
        super.clear();
        configurationResponseInstanceId_ = "";

        appId_ = "";

        platform_ = 0;

        adUnitId_ = "";

        waterfallId_ = "";

        action_ = 0;

        configVersion_ = "";

        adUnitEvent_ = "";

        // Both the plain timestamp and any nested builder are discarded.
        if (timestampBuilder_ == null) {
          timestamp_ = null;
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        sessionId_ = "";

        sdkVersion_ = "";

        loadCallId_ = "";

        installationId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EventProtos.waterfallEventDescriptor;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public WaterfallEvent build() {
        // Never throws, because the new message has no required fields.
        WaterfallEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public WaterfallEvent buildPartial() {
        // Copies all field references into the new message, choosing the nested timestamp
        // builder's output when one exists.
        WaterfallEvent result = new WaterfallEvent(this);
        result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
        result.appId_ = appId_;
        result.platform_ = platform_;
        result.adUnitId_ = adUnitId_;
        result.waterfallId_ = waterfallId_;
        result.action_ = action_;
        result.configVersion_ = configVersion_;
        result.adUnitEvent_ = adUnitEvent_;
        if (timestampBuilder_ == null) {
          result.timestamp_ = timestamp_;
        } else {
          result.timestamp_ = timestampBuilder_.build();
        }
        result.sessionId_ = sessionId_;
        result.sdkVersion_ = sdkVersion_;
        result.loadCallId_ = loadCallId_;
        result.installationId_ = installationId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This and the overrides after it narrow the return type only.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Typed merge for WaterfallEvent; any other Message goes through reflection.
        if (other instanceof WaterfallEvent) {
          return mergeFrom((WaterfallEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(WaterfallEvent other) {
        // The default instance carries nothing to merge.
        if (other == DEFAULT_INSTANCE) return this;
        // Non-empty strings overwrite, empty ones are skipped, so a merge cannot clear a field.
        if (!other.getConfigurationResponseInstanceId().isEmpty()) {
          configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
          onChanged();
        }
        if (!other.getAppId().isEmpty()) {
          appId_ = other.appId_;
          onChanged();
        }
        // Platform overwrites only when non-zero; action follows the same rule below.
        if (other.platform_ != 0) {
          platform_ = other.platform_;
          onChanged();
        }
        if (!other.getAdUnitId().isEmpty()) {
          adUnitId_ = other.adUnitId_;
          onChanged();
        }
        if (!other.getWaterfallId().isEmpty()) {
          waterfallId_ = other.waterfallId_;
          onChanged();
        }
        if (other.action_ != 0) {
          action_ = other.action_;
          onChanged();
        }
        if (!other.getConfigVersion().isEmpty()) {
          configVersion_ = other.configVersion_;
          onChanged();
        }
        if (!other.getAdUnitEvent().isEmpty()) {
          adUnitEvent_ = other.adUnitEvent_;
          onChanged();
        }
        // A present timestamp is merged field-wise into any existing one.
        if (other.hasTimestamp()) {
          Timestamp value = other.getTimestamp();
          if (timestampBuilder_ == null) {
            if (timestamp_ != null) {
              timestamp_ =
                Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
              timestamp_ = value;
            }
            onChanged();
          } else {
            timestampBuilder_.mergeFrom(value);
          }
        }
        if (!other.getSessionId().isEmpty()) {
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (!other.getSdkVersion().isEmpty()) {
          sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (!other.getLoadCallId().isEmpty()) {
          loadCallId_ = other.loadCallId_;
          onChanged();
        }
        if (!other.getInstallationId().isEmpty()) {
          installationId_ = other.installationId_;
          onChanged();
        }
        // Unknown fields are accumulated rather than replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error the partial result is still merged in before the unwrapped error is
        // rethrown.
        WaterfallEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WaterfallEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Holds a String from the setter or the merged message's current representation.
       */
      public Object configurationResponseInstanceId_ = "";

      /**
       * Field 1 setter; null is rejected because the message code casts this field without null
       * checks.
       */
      public Builder setConfigurationResponseInstanceId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        configurationResponseInstanceId_ = value;
        onChanged();
        return this;
      }

      public Object appId_ = "";

      public Builder setAppId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        appId_ = value;
        onChanged();
        return this;
      }

      public int platform_ = 0;

      public Builder setPlatform(PlatformEnums.Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        platform_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object adUnitId_ = "";

      public Builder setAdUnitId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        adUnitId_ = value;
        onChanged();
        return this;
      }

      public Object waterfallId_ = "";

      public Builder setWaterfallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        waterfallId_ = value;
        onChanged();
        return this;
      }

      public int action_ = 0;

      /**
       * Accepts WaterfallAction constants and stores their numbers.
       */
      public Builder setAction(ActionEnums.WaterfallAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object configVersion_ = "";

      public Builder setConfigVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        configVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * Ad unit event text for field 8.
       */
      public Object adUnitEvent_ = "";

      public Builder setAdUnitEvent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        adUnitEvent_ = value;
        onChanged();
        return this;
      }

      public Timestamp timestamp_ = null;
      public SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

      /**
       * Stores directly while no nested builder exists; otherwise hands the value to it.
       */
      public Builder setTimestamp(Timestamp value) {
        if (timestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timestamp_ = value;
          onChanged();
        } else {
          timestampBuilder_.setMessage(value);
        }

        return this;
      }

      public Object sessionId_ = "";

      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sessionId_ = value;
        onChanged();
        return this;
      }

      public Object sdkVersion_ = "";

      public Builder setSdkVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sdkVersion_ = value;
        onChanged();
        return this;
      }

      public Object loadCallId_ = "";

      public Builder setLoadCallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        loadCallId_ = value;
        onChanged();
        return this;
      }

      public Object installationId_ = "";

      public Builder setInstallationId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        installationId_ = value;
        onChanged();
        return this;
      }
      @Override
      public Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Proto3 variant: replaces the unknown field set.
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * The shared empty WaterfallEvent.
     */
    public static final WaterfallEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WaterfallEvent();
    }

    /**
     * Shared parser that builds a WaterfallEvent through the parsing constructor.
     */
    public static final Parser<
        WaterfallEvent> PARSER = new AbstractParser<WaterfallEvent>() {
      @Override
      public WaterfallEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WaterfallEvent(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WaterfallEvent> getParserForType() {
      return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Sixteen-field event, the widest here: on top of WaterfallEvent's fields it adds a line item
   * id, an ad network id, a usage type enum and a waterfall event string, and its action uses
   * LineItemAction. Field 16 is the only one whose tag needs two bytes on the wire.
   */
  public static final class LineItemEvent extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Same three-state initialization cache as the other messages.
     */
    public byte memoizedIsInitialized = -1;

    public LineItemEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Thirteen strings set to "" and three enums (platform, action, usage type) set to 0; the
     * timestamp stays null.
     */
    public LineItemEvent() {
      configurationResponseInstanceId_ = "";
      appId_ = "";
      platform_ = 0;
      adUnitId_ = "";
      waterfallId_ = "";
      lineItemId_ = "";
      adNetworkId_ = "";
      action_ = 0;
      configVersion_ = "";
      waterfallEvent_ = "";
      sessionId_ = "";
      sdkVersion_ = "";
      loadCallId_ = "";
      usageType_ = 0;
      installationId_ = "";
    }

    /**
     * Parses LineItemEvent fields until end of input; every tag below decodes to a field number
     * from 1 to 16.
     */
    public LineItemEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, configuration response instance id; tag 18 is field 2, app id;
            // tag 24 is field 3, platform.
            case 10: {
              this.configurationResponseInstanceId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              this.appId_ = input.readStringRequireUtf8();
              break;
            }
            case 24: {
              this.platform_ = input.readEnum();
              break;
            }
            // Tags 34, 42, 50 and 58 are the string fields 4 to 7: ad unit id, waterfall id, line
            // item id and ad network id.
            case 34: {
              this.adUnitId_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              this.waterfallId_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              this.lineItemId_ = input.readStringRequireUtf8();
              break;
            }
            case 58: {
              this.adNetworkId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 64 is (8 << 3) | 0: field 8, action, stored as a raw LineItemAction number.
            case 64: {
              this.action_ = input.readEnum();
              break;
            }
            // Tag 74 is field 9, config version; tag 82 is field 10, the waterfall event string.
            case 74: {
              this.configVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 82: {
              this.waterfallEvent_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 90 is (11 << 3) | 2: field 11, the timestamp; repeats are merged into the
            // earlier value.
            case 90: {
              Timestamp.Builder subBuilder = null;
              if (this.timestamp_ != null) {
                subBuilder = this.timestamp_.toBuilder();
              }
              this.timestamp_ =
                  input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.timestamp_);
                this.timestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tags 98, 106 and 114 are fields 12 to 14: session id, SDK version and load call id.
            case 98: {
              this.sessionId_ = input.readStringRequireUtf8();
              break;
            }
            case 106: {
              this.sdkVersion_ = input.readStringRequireUtf8();
              break;
            }
            case 114: {
              this.loadCallId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 120 is (15 << 3) | 0: field 15, usage type, a varint enum.
            case 120: {
              this.usageType_ = input.readEnum();
              break;
            }
            // Tag 130 is (16 << 3) | 2 = 128 + 2; because it exceeds 127 it takes two varint bytes
            // on the wire, though readTag still returns it as the single int 130.
            case 130: {
              this.installationId_ = input.readStringRequireUtf8();
              break;
            }
            // Any other tag is kept in unknownFields; an end-group tag ends this message.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message is attached for recovery by the builder.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached even after a failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EventProtos.lineItemEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LineItemEvent.class, Builder.class);
    }

    /**
     * Field 1 string in either form, volatile like the others.
     */
    public volatile Object configurationResponseInstanceId_;

    /**
     * Decodes once and caches the String back into the field.
     */
    public String getConfigurationResponseInstanceId() {
      Object ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        configurationResponseInstanceId_ = s;
        return s;
      }
    }

    public volatile Object appId_;

    public String getAppId() {
      Object ref = appId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appId_ = s;
        return s;
      }
    }

    /**
     * Raw Platform number for field 3.
     */
    public int platform_;

    public volatile Object adUnitId_;

    public String getAdUnitId() {
      Object ref = adUnitId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adUnitId_ = s;
        return s;
      }
    }

    public volatile Object waterfallId_;

    public String getWaterfallId() {
      Object ref = waterfallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        waterfallId_ = s;
        return s;
      }
    }

    /**
     * Line item id, field 6.
     */
    public volatile Object lineItemId_;

    public String getLineItemId() {
      Object ref = lineItemId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        lineItemId_ = s;
        return s;
      }
    }

    /**
     * Ad network id, field 7.
     */
    public volatile Object adNetworkId_;

    public String getAdNetworkId() {
      Object ref = adNetworkId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adNetworkId_ = s;
        return s;
      }
    }

    /**
     * Raw LineItemAction number for field 8.
     */
    public int action_;

    public volatile Object configVersion_;

    public String getConfigVersion() {
      Object ref = configVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        configVersion_ = s;
        return s;
      }
    }

    /**
     * Field 10 holds text, parsed and written as a string rather than as a nested message.
     */
    public volatile Object waterfallEvent_;

    public String getWaterfallEvent() {
      Object ref = waterfallEvent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        waterfallEvent_ = s;
        return s;
      }
    }

    /**
     * Null means absent; written as field 11.
     */
    public Timestamp timestamp_;

    public boolean hasTimestamp() {
      return timestamp_ != null;
    }

    /**
     * Returns the default Timestamp when absent, never null.
     */
    public Timestamp getTimestamp() {
      Timestamp value = timestamp_;
      return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public volatile Object sessionId_;

    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      }
    }

    public volatile Object sdkVersion_;

    public String getSdkVersion() {
      Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sdkVersion_ = s;
        return s;
      }
    }

    public volatile Object loadCallId_;

    public String getLoadCallId() {
      Object ref = loadCallId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        loadCallId_ = s;
        return s;
      }
    }

    /**
     * Raw UsageType number for field 15; it is omitted from the output when it equals
     * USAGE_TYPE_UNKNOWN's number.
     */
    public int usageType_;

    public volatile Object installationId_;

    public String getInstallationId() {
      Object ref = installationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        installationId_ = s;
        return s;
      }
    }

    @Override
    public final boolean isInitialized() {
      // Returns the cached answer if known; otherwise stores and returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Emits fields 1 to 16 in ascending order, converting strings to cached UTF-8 bytes as it
      // goes.
      Object ref;
      ByteString bytes;
      ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configurationResponseInstanceId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, configurationResponseInstanceId_);
      }
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, appId_);
      }
      // Platform is omitted at the Platform UNKNOWN constant's number.
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        output.writeEnum(3, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, adUnitId_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, waterfallId_);
      }
      ref = lineItemId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        lineItemId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, lineItemId_);
      }
      ref = adNetworkId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adNetworkId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, adNetworkId_);
      }
      // Action is checked against the LineItemAction UNKNOWN constant.
      if (action_ != ActionEnums.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
        output.writeEnum(8, action_);
      }
      ref = configVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, configVersion_);
      }
      ref = waterfallEvent_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallEvent_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, waterfallEvent_);
      }
      // Field 11, the timestamp, is written whenever it is present.
      if (timestamp_ != null) {
        output.writeMessage(11, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 13, sdkVersion_);
      }
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, loadCallId_);
      }
      // Usage type is compared with a UsageType constant reached through PlatformEnums, not
      // ActionEnums.
      if (usageType_ != PlatformEnums.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
        output.writeEnum(15, usageType_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      // Field 16's tag is two bytes on the wire, so installation id "x" costs 2 + 1 + 1 = 4 bytes.
      if (!bytes.isEmpty()) {
        GeneratedMessageV3.writeString(output, 16, installationId_);
      }
      // Unknown fields are appended after all sixteen known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The cached size is reused; recomputing follows writeTo's skip rules exactly.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      Object ref;
      ByteString bytes;
      ref = configurationResponseInstanceId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configurationResponseInstanceId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, configurationResponseInstanceId_);
      }
      ref = appId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        appId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, appId_);
      }
      if (platform_ != PlatformEnums.Platform.PLATFORM_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, platform_);
      }
      ref = adUnitId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adUnitId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, adUnitId_);
      }
      ref = waterfallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, waterfallId_);
      }
      ref = lineItemId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        lineItemId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, lineItemId_);
      }
      ref = adNetworkId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        adNetworkId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, adNetworkId_);
      }
      if (action_ != ActionEnums.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(8, action_);
      }
      ref = configVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        configVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, configVersion_);
      }
      ref = waterfallEvent_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        waterfallEvent_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, waterfallEvent_);
      }
      if (timestamp_ != null) {
        size += CodedOutputStream
          .computeMessageSize(11, getTimestamp());
      }
      ref = sessionId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sessionId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, sessionId_);
      }
      ref = sdkVersion_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(13, sdkVersion_);
      }
      ref = loadCallId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        loadCallId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, loadCallId_);
      }
      // Usage type adds bytes only when it differs from its UNKNOWN number, matching writeTo.
      if (usageType_ != PlatformEnums.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(15, usageType_);
      }
      ref = installationId_;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        installationId_ = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      // computeStringSize accounts for the two-byte tag of field 16.
      if (!bytes.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(16, installationId_);
      }
      // Unknown field bytes complete the total before it is cached.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Non-LineItemEvent objects go to the base class comparison.
      if (!(obj instanceof LineItemEvent)) {
        return super.equals(obj);
      }
      LineItemEvent other = (LineItemEvent) obj;

      boolean result = true;
      // Compares all sixteen fields in field order; strings by decoded text, enums by raw number.
      result = result && getConfigurationResponseInstanceId()
          .equals(other.getConfigurationResponseInstanceId());
      result = result && getAppId()
          .equals(other.getAppId());
      result = result && platform_ == other.platform_;
      result = result && getAdUnitId()
          .equals(other.getAdUnitId());
      result = result && getWaterfallId()
          .equals(other.getWaterfallId());
      result = result && getLineItemId()
          .equals(other.getLineItemId());
      result = result && getAdNetworkId()
          .equals(other.getAdNetworkId());
      result = result && action_ == other.action_;
      result = result && getConfigVersion()
          .equals(other.getConfigVersion());
      result = result && getWaterfallEvent()
          .equals(other.getWaterfallEvent());
      // Timestamp presence is compared before its value.
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && getTimestamp()
            .equals(other.getTimestamp());
      }
      result = result && getSessionId()
          .equals(other.getSessionId());
      result = result && getSdkVersion()
          .equals(other.getSdkVersion());
      result = result && getLoadCallId()
          .equals(other.getLoadCallId());
      result = result && usageType_ == other.usageType_;
      result = result && getInstallationId()
          .equals(other.getInstallationId());
      // Unknown fields must also match for equality.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Reuses the cached hash unless it is 0.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Seeded with 41 and this message's descriptor hash, then mixes fields 1 to 16 with factors
      // 37 and 53.
      hash = (19 * hash) + EventProtos.lineItemEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getConfigurationResponseInstanceId().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getAppId().hashCode();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + platform_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getAdUnitId().hashCode();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getWaterfallId().hashCode();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLineItemId().hashCode();
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getAdNetworkId().hashCode();
      hash = (37 * hash) + 8;
      hash = (53 * hash) + action_;
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getConfigVersion().hashCode();
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getWaterfallEvent().hashCode();
      // The timestamp, field 11, contributes only when present.
      if (hasTimestamp()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getTimestamp().hashCode();
      }
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getSessionId().hashCode();
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getSdkVersion().hashCode();
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getLoadCallId().hashCode();
      hash = (37 * hash) + 15;
      hash = (53 * hash) + usageType_;
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getInstallationId().hashCode();
      // Unknown fields are mixed in last with factor 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder toBuilder() {
      // Fresh builder for the default instance; otherwise a builder loaded with this message's
      // fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of LineItemEvent, the largest builder, with the same merge and copy
     * rules as the others.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EventProtos.lineItemEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LineItemEvent.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Run from both constructors.
       */
      public final void maybeForceBuilderInitialization() {
        // The flag is only read; no field builder is created eagerly.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Base class state is cleared first, then all sixteen fields, including the usage type.
        super.clear();
        configurationResponseInstanceId_ = "";

        appId_ = "";

        platform_ = 0;

        adUnitId_ = "";

        waterfallId_ = "";

        lineItemId_ = "";

        adNetworkId_ = "";

        action_ = 0;

        configVersion_ = "";

        waterfallEvent_ = "";

        // The timestamp value and any nested builder are both dropped.
        if (timestampBuilder_ == null) {
          timestamp_ = null;
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        sessionId_ = "";

        sdkVersion_ = "";

        loadCallId_ = "";

        usageType_ = 0;

        installationId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EventProtos.lineItemEventDescriptor;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public LineItemEvent build() {
        // Never throws, because LineItemEvent has no required fields.
        LineItemEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LineItemEvent buildPartial() {
        // Copies all sixteen fields by reference into the new message.
        LineItemEvent result = new LineItemEvent(this);
        result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
        result.appId_ = appId_;
        result.platform_ = platform_;
        result.adUnitId_ = adUnitId_;
        result.waterfallId_ = waterfallId_;
        result.lineItemId_ = lineItemId_;
        result.adNetworkId_ = adNetworkId_;
        result.action_ = action_;
        result.configVersion_ = configVersion_;
        result.waterfallEvent_ = waterfallEvent_;
        // The nested timestamp builder's output takes priority when it exists.
        if (timestampBuilder_ == null) {
          result.timestamp_ = timestamp_;
        } else {
          result.timestamp_ = timestampBuilder_.build();
        }
        result.sessionId_ = sessionId_;
        result.sdkVersion_ = sdkVersion_;
        result.loadCallId_ = loadCallId_;
        result.usageType_ = usageType_;
        result.installationId_ = installationId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This and the overrides below narrow the return type only.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Typed merge for LineItemEvent, reflective merge for other messages.
        if (other instanceof LineItemEvent) {
          return mergeFrom((LineItemEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LineItemEvent other) {
        // The default instance needs no merge.
        if (other == DEFAULT_INSTANCE) return this;
        // Non-empty strings overwrite and empty ones are skipped.
        if (!other.getConfigurationResponseInstanceId().isEmpty()) {
          configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
          onChanged();
        }
        if (!other.getAppId().isEmpty()) {
          appId_ = other.appId_;
          onChanged();
        }
        if (other.platform_ != 0) {
          platform_ = other.platform_;
          onChanged();
        }
        if (!other.getAdUnitId().isEmpty()) {
          adUnitId_ = other.adUnitId_;
          onChanged();
        }
        if (!other.getWaterfallId().isEmpty()) {
          waterfallId_ = other.waterfallId_;
          onChanged();
        }
        if (!other.getLineItemId().isEmpty()) {
          lineItemId_ = other.lineItemId_;
          onChanged();
        }
        if (!other.getAdNetworkId().isEmpty()) {
          adNetworkId_ = other.adNetworkId_;
          onChanged();
        }
        // Action and usage type overwrite only when non-zero.
        if (other.action_ != 0) {
          action_ = other.action_;
          onChanged();
        }
        if (!other.getConfigVersion().isEmpty()) {
          configVersion_ = other.configVersion_;
          onChanged();
        }
        if (!other.getWaterfallEvent().isEmpty()) {
          waterfallEvent_ = other.waterfallEvent_;
          onChanged();
        }
        // The timestamp is merged field-wise into any existing value.
        if (other.hasTimestamp()) {
          Timestamp value = other.getTimestamp();
          if (timestampBuilder_ == null) {
            if (timestamp_ != null) {
              timestamp_ =
                Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
              timestamp_ = value;
            }
            onChanged();
          } else {
            timestampBuilder_.mergeFrom(value);
          }
        }
        if (!other.getSessionId().isEmpty()) {
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (!other.getSdkVersion().isEmpty()) {
          sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (!other.getLoadCallId().isEmpty()) {
          loadCallId_ = other.loadCallId_;
          onChanged();
        }
        if (other.usageType_ != 0) {
          usageType_ = other.usageType_;
          onChanged();
        }
        if (!other.getInstallationId().isEmpty()) {
          installationId_ = other.installationId_;
          onChanged();
        }
        // Unknown fields are accumulated.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a temporary message and merges it, merging the partial result on failure
        // before rethrowing.
        LineItemEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LineItemEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * String from the setter or the merged message's current form.
       */
      public Object configurationResponseInstanceId_ = "";

      /**
       * Field 1 setter; null is rejected so later casts never see null.
       */
      public Builder setConfigurationResponseInstanceId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        configurationResponseInstanceId_ = value;
        onChanged();
        return this;
      }

      public Object appId_ = "";

      public Builder setAppId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        appId_ = value;
        onChanged();
        return this;
      }

      public int platform_ = 0;

      public Builder setPlatform(PlatformEnums.Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        platform_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object adUnitId_ = "";

      public Builder setAdUnitId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        adUnitId_ = value;
        onChanged();
        return this;
      }

      public Object waterfallId_ = "";

      public Builder setWaterfallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        waterfallId_ = value;
        onChanged();
        return this;
      }

      public Object lineItemId_ = "";

      public Builder setLineItemId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        lineItemId_ = value;
        onChanged();
        return this;
      }

      public Object adNetworkId_ = "";

      public Builder setAdNetworkId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        adNetworkId_ = value;
        onChanged();
        return this;
      }

      public int action_ = 0;

      /**
       * Accepts LineItemAction constants and stores their numbers.
       */
      public Builder setAction(ActionEnums.LineItemAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object configVersion_ = "";

      public Builder setConfigVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        configVersion_ = value;
        onChanged();
        return this;
      }

      public Object waterfallEvent_ = "";

      public Builder setWaterfallEvent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        waterfallEvent_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain timestamp value, used while no nested builder exists.
       */
      public Timestamp timestamp_ = null;
      public SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

      /**
       * Null is rejected on the plain path; with a nested builder the value goes to it.
       */
      public Builder setTimestamp(Timestamp value) {
        if (timestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timestamp_ = value;
          onChanged();
        } else {
          timestampBuilder_.setMessage(value);
        }

        return this;
      }

      public Object sessionId_ = "";

      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sessionId_ = value;
        onChanged();
        return this;
      }

      public Object sdkVersion_ = "";

      public Builder setSdkVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sdkVersion_ = value;
        onChanged();
        return this;
      }

      public Object loadCallId_ = "";

      public Builder setLoadCallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        loadCallId_ = value;
        onChanged();
        return this;
      }

      public int usageType_ = 0;

      /**
       * Stores the UsageType constant's number for field 15; null is rejected.
       */
      public Builder setUsageType(PlatformEnums.UsageType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        usageType_ = value.getNumber();
        onChanged();
        return this;
      }

      public Object installationId_ = "";

      public Builder setInstallationId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        installationId_ = value;
        onChanged();
        return this;
      }
      @Override
      public Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the unknown field set using the proto3 variant.
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Adds the given unknown fields to those already held.
        return (Builder) super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * The shared empty LineItemEvent.
     */
    public static final LineItemEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LineItemEvent();
    }

    /**
     * Shared parser that builds LineItemEvent through the parsing constructor; it returns partial
     * messages without checking them.
     */
    public static final Parser<
        LineItemEvent> PARSER = new AbstractParser<LineItemEvent>() {
      @Override
      public LineItemEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LineItemEvent(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LineItemEvent> getParserForType() {
      // Hands back the shared PARSER.
      return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
