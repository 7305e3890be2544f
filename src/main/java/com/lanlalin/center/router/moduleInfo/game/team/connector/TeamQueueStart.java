/*
 * Holds seven values as a protocol buffers lite message: priority and captainid as 64-bit
 * integers, and attributes, gametype, mapid, campid and gamexopt as UTF-8 strings. Callers fill a
 * Builder and build it, or decode bytes through the static parseFrom methods. Builder setters copy
 * the working instance on write, then reach the private setters through the static helpers at the
 * end of the class. The protobuf runtime drives dynamicMethod to create, merge, decode and parse
 * instances, while writeTo and getSerializedSize produce the wire form. Zero and empty values
 * count as unset and are never written.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Instances handed out are treated as immutable, and all changes go through Builder. The cached
 * size in getSerializedSize depends on that.
 */
public final class TeamQueueStart extends GeneratedMessageLite<TeamQueueStart, TeamQueueStart.Builder> implements TeamQueueStartOrBuilder {
  /**
   * Each field number must match the tag written in writeTo and the tag tested in
   * MERGE_FROM_STREAM, where the tag is the field number shifted left by three plus the wire type.
   */
  public static final int ATTRIBUTES_FIELD_NUMBER = 2;
  public static final int CAMPID_FIELD_NUMBER = 5;
  public static final int CAPTAINID_FIELD_NUMBER = 6;
  /**
   * Shared, immutable template with every field at its zero or empty value. It serves as the
   * prototype for builders, parsers and clear operations.
   */
  private static final TeamQueueStart DEFAULT_INSTANCE;
  public static final int GAMETYPE_FIELD_NUMBER = 3;
  public static final int GAMEXOPT_FIELD_NUMBER = 7;
  public static final int MAPID_FIELD_NUMBER = 4;
  /**
   * Built lazily under a lock in GET_PARSER. It is volatile so other threads see a fully
   * constructed parser once the reference is non-null.
   */
  private static volatile Parser<TeamQueueStart> PARSER = null;
  public static final int PRIORITY_FIELD_NUMBER = 1;
  /**
   * Strings start empty and longs start at zero, and those values mean unset. writeTo skips them,
   * so a fresh message encodes to zero bytes.
   */
  private String attributes_ = "";
  private long captainid_;
  private String campid_ = "";
  private String gametype_ = "";
  private String gamexopt_ = "";
  private String mapid_ = "";
  private long priority_;

  /**
   * Mutable front for building a TeamQueueStart. Every setter and clear calls copyOnWrite before
   * touching this.instance, so a message already returned by build is not altered by later calls.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<TeamQueueStart, Builder> implements TeamQueueStartOrBuilder {
    /**
     * Resets attributes to the default instance's value, which drops the field from the encoded
     * output.
     */
    public Builder clearAttributes() {
            copyOnWrite();
            TeamQueueStart.clearAttributesOn(this.instance);
            return this;
        }

    public Builder clearCampid() {
            copyOnWrite();
            TeamQueueStart.clearCampidOn(this.instance);
            return this;
        }

    public Builder clearCaptainid() {
            copyOnWrite();
            TeamQueueStart.clearCaptainidOn(this.instance);
            return this;
        }

    public Builder clearGametype() {
            copyOnWrite();
            TeamQueueStart.clearGametypeOn(this.instance);
            return this;
        }

    public Builder clearGamexopt() {
            copyOnWrite();
            TeamQueueStart.clearGamexoptOn(this.instance);
            return this;
        }

    public Builder clearMapid() {
            copyOnWrite();
            TeamQueueStart.clearMapidOn(this.instance);
            return this;
        }

    public Builder clearPriority() {
            copyOnWrite();
            TeamQueueStart.clearPriorityOn(this.instance);
            return this;
        }

    /**
     * Builder getters read the builder's current working copy, so they reflect every set and clear
     * made so far.
     */
    @Override
    public String getAttributes() {
            return this.instance.getAttributes();
        }

    @Override
    public ByteString getAttributesBytes() {
            return this.instance.getAttributesBytes();
        }

    @Override
    public String getCampid() {
            return this.instance.getCampid();
        }

    @Override
    public ByteString getCampidBytes() {
            return this.instance.getCampidBytes();
        }

    @Override
    public long getCaptainid() {
            return this.instance.getCaptainid();
        }

    @Override
    public String getGametype() {
            return this.instance.getGametype();
        }

    @Override
    public ByteString getGametypeBytes() {
            return this.instance.getGametypeBytes();
        }

    @Override
    public String getGamexopt() {
            return this.instance.getGamexopt();
        }

    @Override
    public ByteString getGamexoptBytes() {
            return this.instance.getGamexoptBytes();
        }

    @Override
    public String getMapid() {
            return this.instance.getMapid();
        }

    @Override
    public ByteString getMapidBytes() {
            return this.instance.getMapidBytes();
        }

    @Override
    public long getPriority() {
            return this.instance.getPriority();
        }

    /**
     * A null value throws NullPointerException inside the private setter, and the builder keeps
     * its previous attributes.
     */
    public Builder setAttributes(String value) {
            copyOnWrite();
            TeamQueueStart.assignAttributes(this.instance, value);
            return this;
        }

    /**
     * Bytes that are not valid UTF-8 are rejected by checkByteStringIsUtf8 with an
     * IllegalArgumentException, and the field is not changed.
     */
    public Builder setAttributesBytes(ByteString value) {
            copyOnWrite();
            TeamQueueStart.assignAttributesBytes(this.instance, value);
            return this;
        }

    public Builder setCampid(String value) {
            copyOnWrite();
            TeamQueueStart.assignCampid(this.instance, value);
            return this;
        }

    public Builder setCampidBytes(ByteString value) {
            copyOnWrite();
            TeamQueueStart.assignCampidBytes(this.instance, value);
            return this;
        }

    /**
     * Any long is accepted, but on the wire it is treated as unsigned 64-bit. For example, -1
     * encodes as the ten-byte varint of the largest unsigned value, and reading it back gives -1
     * again.
     */
    public Builder setCaptainid(long value) {
            copyOnWrite();
            TeamQueueStart.assignCaptainid(this.instance, value);
            return this;
        }

    public Builder setGametype(String value) {
            copyOnWrite();
            TeamQueueStart.assignGametype(this.instance, value);
            return this;
        }

    public Builder setGametypeBytes(ByteString value) {
            copyOnWrite();
            TeamQueueStart.assignGametypeBytes(this.instance, value);
            return this;
        }

    public Builder setGamexopt(String value) {
            copyOnWrite();
            TeamQueueStart.assignGamexopt(this.instance, value);
            return this;
        }

    public Builder setGamexoptBytes(ByteString value) {
            copyOnWrite();
            TeamQueueStart.assignGamexoptBytes(this.instance, value);
            return this;
        }

    public Builder setMapid(String value) {
            copyOnWrite();
            TeamQueueStart.assignMapid(this.instance, value);
            return this;
        }

    public Builder setMapidBytes(ByteString value) {
            copyOnWrite();
            TeamQueueStart.assignMapidBytes(this.instance, value);
            return this;
        }

    /**
     * Setting 0 is the same as clearing, because writeTo omits a zero priority.
     */
    public Builder setPriority(long value) {
            copyOnWrite();
            TeamQueueStart.assignPriority(this.instance, value);
            return this;
        }

    /**
     * Starts from the shared default instance. copyOnWrite then makes a private copy before the
     * first change.
     */
    private Builder() {
            super(TeamQueueStart.sharedDefaultInstance());
        }
    }

    static {
        // Created once at class load and frozen with makeImmutable, so builders and parsers can
        // share it across threads without copying.
        TeamQueueStart defaultInstance = new TeamQueueStart();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Private so new instances come only from the default instance, the builder, or the runtime's
     * NEW_MUTABLE_INSTANCE request.
     */
    private TeamQueueStart() {
    }

    @Override
    public long getPriority() {
        return this.priority_;
    }

    /**
     * Reachable only through assignPriority from Builder. Applied to a built message, it would go
     * stale against the cached serialized size.
     */
    private void setPriority(long value) {
        this.priority_ = value;
    }

    private void clearPriority() {
        this.priority_ = 0;
    }

    @Override
    public String getAttributes() {
        return this.attributes_;
    }

    /**
     * Encodes the string to UTF-8 again on every call and caches nothing. Callers in a loop should
     * keep the result.
     */
    @Override
    public ByteString getAttributesBytes() {
        return ByteString.copyFromUtf8(this.attributes_);
    }

    /**
     * Rejects null up front, so the string fields are never null and writeTo can call isEmpty
     * without checks.
     */
    private void setAttributes(String value) {
        Objects.requireNonNull(value);
        this.attributes_ = value;
    }

    /**
     * Takes the value from the default instance instead of a literal, so clearing always matches a
     * fresh message.
     */
    private void clearAttributes() {
        this.attributes_ = getDefaultInstance().getAttributes();
    }

    /**
     * Validates the bytes as UTF-8 before decoding them, so the string field can never hold a
     * replacement-character version of bad input.
     */
    private void setAttributesBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attributes_ = value.toStringUtf8();
    }

    /**
     * Gametype, mapid, campid and gamexopt below follow the same get, encode, set, clear and
     * bytes-set pattern as attributes, with their own field numbers.
     */
    @Override
    public String getGametype() {
        return this.gametype_;
    }

    @Override
    public ByteString getGametypeBytes() {
        return ByteString.copyFromUtf8(this.gametype_);
    }

    private void setGametype(String value) {
        Objects.requireNonNull(value);
        this.gametype_ = value;
    }

    private void clearGametype() {
        this.gametype_ = getDefaultInstance().getGametype();
    }

    private void setGametypeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gametype_ = value.toStringUtf8();
    }

    @Override
    public String getMapid() {
        return this.mapid_;
    }

    @Override
    public ByteString getMapidBytes() {
        return ByteString.copyFromUtf8(this.mapid_);
    }

    private void setMapid(String value) {
        Objects.requireNonNull(value);
        this.mapid_ = value;
    }

    private void clearMapid() {
        this.mapid_ = getDefaultInstance().getMapid();
    }

    private void setMapidBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mapid_ = value.toStringUtf8();
    }

    @Override
    public String getCampid() {
        return this.campid_;
    }

    @Override
    public ByteString getCampidBytes() {
        return ByteString.copyFromUtf8(this.campid_);
    }

    private void setCampid(String value) {
        Objects.requireNonNull(value);
        this.campid_ = value;
    }

    private void clearCampid() {
        this.campid_ = getDefaultInstance().getCampid();
    }

    private void setCampidBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.campid_ = value.toStringUtf8();
    }

    /**
     * Read as an unsigned 64-bit value on the wire, unlike priority, which is signed int64.
     */
    @Override
    public long getCaptainid() {
        return this.captainid_;
    }

    private void setCaptainid(long value) {
        this.captainid_ = value;
    }

    private void clearCaptainid() {
        this.captainid_ = 0;
    }

    @Override
    public String getGamexopt() {
        return this.gamexopt_;
    }

    @Override
    public ByteString getGamexoptBytes() {
        return ByteString.copyFromUtf8(this.gamexopt_);
    }

    private void setGamexopt(String value) {
        Objects.requireNonNull(value);
        this.gamexopt_ = value;
    }

    private void clearGamexopt() {
        this.gamexopt_ = getDefaultInstance().getGamexopt();
    }

    private void setGamexoptBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gamexopt_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long priority = this.priority_;
        if (priority != 0) {
            output.writeInt64(1, priority);
        }
        if (!this.attributes_.isEmpty()) {
            output.writeString(2, getAttributes());
        }
        if (!this.gametype_.isEmpty()) {
            output.writeString(3, getGametype());
        }
        if (!this.mapid_.isEmpty()) {
            output.writeString(4, getMapid());
        }
        if (!this.campid_.isEmpty()) {
            output.writeString(5, getCampid());
        }
        // Uses writeUInt64 to match readUInt64 in MERGE_FROM_STREAM. The bit pattern survives a
        // round trip for any long value.
        long captainid = this.captainid_;
        if (captainid != 0) {
            output.writeUInt64(6, captainid);
        }
        if (!this.gamexopt_.isEmpty()) {
            output.writeString(7, getGamexopt());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size. After the first call, the cached value is returned even if
        // a field has since changed directly on this instance.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Mirrors the skip rules in writeTo exactly. For example, priority 5 costs 2 bytes (tag
        // plus one varint byte) and attributes "ab" costs 4 (tag, length, two bytes), giving 6. A
        // negative priority costs 11 bytes.
        long priority = this.priority_;
        if (priority != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, priority);
        } else {
            size = 0;
        }
        if (!this.attributes_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getAttributes());
        }
        if (!this.gametype_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getGametype());
        }
        if (!this.mapid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getMapid());
        }
        if (!this.campid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getCampid());
        }
        long captainid = this.captainid_;
        if (captainid != 0) {
            size += CodedOutputStream.computeUInt64Size(6, captainid);
        }
        if (!this.gamexopt_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getGamexopt());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point the protobuf lite runtime uses for per-type operations. Each case answers
     * one request kind, and any kind not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean hasPriority = true;
        switch (method) {
            // Gives the runtime a blank mutable instance to copy into or parse into.
            case NEW_MUTABLE_INSTANCE:
                return new TeamQueueStart();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this field by field. A zero long or empty string counts as absent,
            // so with the merge visitor a non-empty value in other replaces this one and an empty
            // one leaves this unchanged.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamQueueStart other = (TeamQueueStart) arg1;
                long priority = this.priority_;
                if (priority == 0) {
                    hasPriority = false;
                }
                long otherPriority = other.priority_;
                // For example, if this has priority 3 and other has 7, the merge visitor yields 7.
                // If other has 0, the result stays 3.
                this.priority_ = visitor.visitLong(hasPriority, priority, otherPriority != 0, otherPriority);
                this.attributes_ = visitor.visitString(!this.attributes_.isEmpty(), this.attributes_, !other.attributes_.isEmpty(), other.attributes_);
                this.gametype_ = visitor.visitString(!this.gametype_.isEmpty(), this.gametype_, !other.gametype_.isEmpty(), other.gametype_);
                this.mapid_ = visitor.visitString(!this.mapid_.isEmpty(), this.mapid_, !other.mapid_.isEmpty(), other.mapid_);
                this.campid_ = visitor.visitString(!this.campid_.isEmpty(), this.campid_, !other.campid_.isEmpty(), other.campid_);
                long captainid = this.captainid_;
                boolean hasCaptainid = captainid != 0;
                long otherCaptainid = other.captainid_;
                this.captainid_ = visitor.visitLong(hasCaptainid, captainid, otherCaptainid != 0, otherCaptainid);
                this.gamexopt_ = visitor.visitString(!this.gamexopt_.isEmpty(), this.gamexopt_, !other.gamexopt_.isEmpty(), other.gamexopt_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input. A field that appears more than once keeps the
                // last value read, because each branch simply overwrites.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 is returned at end of input, which ends the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.priority_ = input.readInt64();
                        } else if (tag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, which reaches the wrapping in the catch blocks
                            // below.
                            this.attributes_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.gametype_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.mapid_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.campid_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            // Tag 48 is field 6 with varint wire type, read as unsigned to match
                            // writeUInt64.
                            this.captainid_ = input.readUInt64();
                        } else if (tag == 58) {
                            this.gamexopt_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted to InvalidProtocolBufferException first,
                        // so callers see one exception type for both malformed and unreadable
                        // input.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids the monitor after the first
                // call, and the second check inside the lock stops two threads each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (TeamQueueStart.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared immutable instance, which has every field unset. It must not be mutated.
     */
    public static TeamQueueStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Asks the default instance for its parser, which goes through GET_PARSER and so reuses the
     * lazily created PARSER.
     */
    public static Parser<TeamQueueStart> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Starts a builder with every field unset. Nothing is copied until the first setter runs.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-zero and non-empty fields into a fresh builder through the VISIT
     * merge. Zero or empty fields in the prototype stay at their defaults.
     */
    public static Builder newBuilder(TeamQueueStart prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every parseFrom overload decodes with DEFAULT_INSTANCE as the template and throws
     * InvalidProtocolBufferException on malformed bytes. The extension registry variants only pass
     * the registry along.
     */
    public static TeamQueueStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueStart parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamQueueStart parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can sit back to back in one stream.
     */
    public static TeamQueueStart parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Static bridges that Builder uses to reach the private setters and clears. Each takes the
     * target instance explicitly, which is always the builder's copied working instance.
     */
    static void assignPriority(TeamQueueStart instance, long value) {
        instance.setPriority(value);
    }

    static void clearPriorityOn(TeamQueueStart instance) {
        instance.clearPriority();
    }

    static void assignAttributes(TeamQueueStart instance, String value) {
        instance.setAttributes(value);
    }

    static void clearAttributesOn(TeamQueueStart instance) {
        instance.clearAttributes();
    }

    static void assignAttributesBytes(TeamQueueStart instance, ByteString value) {
        instance.setAttributesBytes(value);
    }

    static void assignGametype(TeamQueueStart instance, String value) {
        instance.setGametype(value);
    }

    static void clearGametypeOn(TeamQueueStart instance) {
        instance.clearGametype();
    }

    static void assignGametypeBytes(TeamQueueStart instance, ByteString value) {
        instance.setGametypeBytes(value);
    }

    static void assignMapid(TeamQueueStart instance, String value) {
        instance.setMapid(value);
    }

    static void clearMapidOn(TeamQueueStart instance) {
        instance.clearMapid();
    }

    static void assignMapidBytes(TeamQueueStart instance, ByteString value) {
        instance.setMapidBytes(value);
    }

    static void assignCampid(TeamQueueStart instance, String value) {
        instance.setCampid(value);
    }

    static void clearCampidOn(TeamQueueStart instance) {
        instance.clearCampid();
    }

    static void assignCampidBytes(TeamQueueStart instance, ByteString value) {
        instance.setCampidBytes(value);
    }

    static void assignCaptainid(TeamQueueStart instance, long value) {
        instance.setCaptainid(value);
    }

    static void clearCaptainidOn(TeamQueueStart instance) {
        instance.clearCaptainid();
    }

    static void assignGamexopt(TeamQueueStart instance, String value) {
        instance.setGamexopt(value);
    }

    static void clearGamexoptOn(TeamQueueStart instance) {
        instance.clearGamexopt();
    }

    static void assignGamexoptBytes(TeamQueueStart instance, ByteString value) {
        instance.setGamexoptBytes(value);
    }

    /**
     * Supplies the default instance to the Builder constructor. It is the same object that
     * getDefaultInstance returns.
     */
    static TeamQueueStart sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
