/*
 * Defines a lite protobuf message with six scalar fields, an int64 priority and five UTF-8
 * strings, plus its Builder. A Builder changes its own private copy of a message through static
 * package-level bridge methods, which call the private setters and clearers. Serialization
 * (getSerializedSize, writeTo) and parsing (the MERGE_FROM_STREAM branch of dynamicMethod) use the
 * same field numbers 1 to 6. Both leave out or skip fields whose value is zero or an empty string.
 * Every parse and builder entry point starts from the single immutable default instance built in
 * the static block.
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

public final class QueueStart extends GeneratedMessageLite<QueueStart, QueueStart.Builder> implements QueueStartOrBuilder {
    /**
     * Field numbers must match the tags read in dynamicMethod and written in writeTo. A tag is the
     * field number shifted left three bits plus the wire type, so field 2 as length-delimited
     * (type 2) gives 2*8+2 = 18.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int CAMPID_FIELD_NUMBER = 5;
    private static final QueueStart DEFAULT_INSTANCE;
    public static final int GAMETYPE_FIELD_NUMBER = 3;
    public static final int GAMEXOPT_FIELD_NUMBER = 6;
    public static final int MAPID_FIELD_NUMBER = 4;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<QueueStart> PARSER = null;
    public static final int PRIORITY_FIELD_NUMBER = 1;
    /**
     * String fields are never null: they start as "" and every setter rejects null, so the isEmpty
     * calls in sizing, writing and visiting cannot throw.
     */
    private String attributes_ = "";
    private String campid_ = "";
    private String gametype_ = "";
    private String gamexopt_ = "";
    private String mapid_ = "";
    /**
     * Zero counts as unset, so a priority of 0 is never written and cannot be told apart from a
     * missing one after parsing.
     */
    private long priority_;

    /**
     * Every mutator calls copyOnWrite before changing the wrapped instance and returns this for
     * chaining; the getters read the builder's current instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueueStart, Builder> implements QueueStartOrBuilder {

        public Builder clearAttributes() {
            // copyOnWrite swaps in a private copy of the instance when it may already be shared,
            // so a message returned earlier by build() keeps its values.
            copyOnWrite();
            QueueStart.resetAttributes(this.instance);
            return this;
        }

        public Builder clearCampid() {
            copyOnWrite();
            QueueStart.resetCampid(this.instance);
            return this;
        }

        public Builder clearGametype() {
            copyOnWrite();
            QueueStart.resetGametype(this.instance);
            return this;
        }

        public Builder clearGamexopt() {
            copyOnWrite();
            QueueStart.resetGamexopt(this.instance);
            return this;
        }

        public Builder clearMapid() {
            copyOnWrite();
            QueueStart.resetMapid(this.instance);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            QueueStart.resetPriority(this.instance);
            return this;
        }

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
         * A null value fails with NullPointerException in the private setter, after copyOnWrite
         * has already run.
         */
        public Builder setAttributes(String value) {
            copyOnWrite();
            QueueStart.applyAttributes(this.instance, value);
            return this;
        }

        /**
         * The bytes variant also rejects input that is not valid UTF-8, so the stored String
         * always round-trips through getAttributesBytes.
         */
        public Builder setAttributesBytes(ByteString value) {
            copyOnWrite();
            QueueStart.applyAttributesBytes(this.instance, value);
            return this;
        }

        public Builder setCampid(String value) {
            copyOnWrite();
            QueueStart.applyCampid(this.instance, value);
            return this;
        }

        public Builder setCampidBytes(ByteString value) {
            copyOnWrite();
            QueueStart.applyCampidBytes(this.instance, value);
            return this;
        }

        public Builder setGametype(String value) {
            copyOnWrite();
            QueueStart.applyGametype(this.instance, value);
            return this;
        }

        public Builder setGametypeBytes(ByteString value) {
            copyOnWrite();
            QueueStart.applyGametypeBytes(this.instance, value);
            return this;
        }

        public Builder setGamexopt(String value) {
            copyOnWrite();
            QueueStart.applyGamexopt(this.instance, value);
            return this;
        }

        public Builder setGamexoptBytes(ByteString value) {
            copyOnWrite();
            QueueStart.applyGamexoptBytes(this.instance, value);
            return this;
        }

        public Builder setMapid(String value) {
            copyOnWrite();
            QueueStart.applyMapid(this.instance, value);
            return this;
        }

        public Builder setMapidBytes(ByteString value) {
            copyOnWrite();
            QueueStart.applyMapidBytes(this.instance, value);
            return this;
        }

        public Builder setPriority(long value) {
            copyOnWrite();
            QueueStart.applyPriority(this.instance, value);
            return this;
        }

        /**
         * Private, so builders come only from newBuilder or the NEW_BUILDER case; each starts by
         * wrapping the shared default instance, which copyOnWrite replaces before the first
         * change.
         */
        private Builder() {
            super(QueueStart.defaultInstance());
        }
    }

    static {
        // makeImmutable freezes the default instance, since parsers, builders and clear methods
        // all read from it and it must never change.
        QueueStart queueStart = new QueueStart();
        DEFAULT_INSTANCE = queueStart;
        queueStart.makeImmutable();
    }

    /**
     * Instances come only from the static block and the NEW_MUTABLE_INSTANCE case.
     */
    private QueueStart() {
    }

    private void clearAttributes() {
        // Resets to the default instance's value, which is the empty string, so the field is then
        // left out of serialization.
        this.attributes_ = getDefaultInstance().getAttributes();
    }

    private void clearCampid() {
        this.campid_ = getDefaultInstance().getCampid();
    }

    private void clearGametype() {
        this.gametype_ = getDefaultInstance().getGametype();
    }

    private void clearGamexopt() {
        this.gamexopt_ = getDefaultInstance().getGamexopt();
    }

    private void clearMapid() {
        this.mapid_ = getDefaultInstance().getMapid();
    }

    private void clearPriority() {
        this.priority_ = 0;
    }

    public static QueueStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a builder whose fields are all zero or empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes; at end of stream the library returns
     * null instead of a message.
     */
    public static QueueStart parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<QueueStart> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttributes(String value) {
        // Rejects null here so the non-null rule on the string fields holds for every path through
        // the Builder.
        Objects.requireNonNull(value);
        this.attributes_ = value;
    }

    private void setAttributesBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for malformed UTF-8 before the field is touched, so a
        // failed call leaves the old value in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attributes_ = value.toStringUtf8();
    }

    private void setCampid(String value) {
        Objects.requireNonNull(value);
        this.campid_ = value;
    }

    private void setCampidBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.campid_ = value.toStringUtf8();
    }

    private void setGametype(String value) {
        Objects.requireNonNull(value);
        this.gametype_ = value;
    }

    private void setGametypeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gametype_ = value.toStringUtf8();
    }

    private void setGamexopt(String value) {
        Objects.requireNonNull(value);
        this.gamexopt_ = value;
    }

    private void setGamexoptBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gamexopt_ = value.toStringUtf8();
    }

    private void setMapid(String value) {
        Objects.requireNonNull(value);
        this.mapid_ = value;
    }

    private void setMapidBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mapid_ = value.toStringUtf8();
    }

    private void setPriority(long value) {
        this.priority_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The library drives construction, merging, parsing and parser lookup through this one
        // dispatch instead of separate overrides.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueueStart();
            // A non-null result reports the message as initialized; no field here is required, so
            // every instance qualifies.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze, so making an instance immutable needs
            // no extra work.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each field the visitor gets whether this and other hold a non-default value,
                // plus both values, and its result replaces this field. Under a merge visitor,
                // other's value wins only when it is non-empty or nonzero. For example,
                // other.priority_ = 0 keeps this.priority_ = 7.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QueueStart other = (QueueStart) arg1;
                long priority = this.priority_;
                boolean otherHasAttributes = true;
                boolean hasPriority = priority != 0;
                long otherPriority = other.priority_;
                this.priority_ = visitor.visitLong(hasPriority, priority, otherPriority != 0, otherPriority);
                boolean hasAttributes = !this.attributes_.isEmpty();
                String attributes = this.attributes_;
                if (other.attributes_.isEmpty()) {
                    otherHasAttributes = false;
                }
                this.attributes_ = visitor.visitString(hasAttributes, attributes, otherHasAttributes, other.attributes_);
                this.gametype_ = visitor.visitString(!this.gametype_.isEmpty(), this.gametype_, !other.gametype_.isEmpty(), other.gametype_);
                this.mapid_ = visitor.visitString(!this.mapid_.isEmpty(), this.mapid_, !other.mapid_.isEmpty(), other.mapid_);
                this.campid_ = visitor.visitString(!this.campid_.isEmpty(), this.campid_, !other.campid_.isEmpty(), other.campid_);
                this.gamexopt_ = visitor.visitString(!this.gamexopt_.isEmpty(), this.gamexopt_, !other.gamexopt_.isEmpty(), other.gamexopt_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Fields may arrive in any order and may repeat; a repeated field simply
                        // overwrites, so the last occurrence wins.
                        int readTag = input.readTag();
                        // Tag 0 marks the end of the input or of the enclosing length limit.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.priority_ = input.readInt64();
                        } else if (readTag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, which the catch below wraps.
                            this.attributes_ = input.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.gametype_ = input.readStringRequireUtf8();
                        } else if (readTag == 34) {
                            this.mapid_ = input.readStringRequireUtf8();
                        } else if (readTag == 42) {
                            this.campid_ = input.readStringRequireUtf8();
                        } else if (readTag != 50) {
                            if (!input.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // 50 is field 6, length-delimited: 6*8+2.
                            this.gamexopt_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped;
                        // setUnfinishedMessage attaches the partly filled message for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The double check lets later calls skip the lock, and the lock ensures only one
                // parser is ever published.
                if (PARSER == null) {
                    synchronized (QueueStart.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM reaches this point; its result is already held in this object, so
        // the returned value carries nothing.
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getAttributes() {
        return this.attributes_;
    }

    @Override
    public ByteString getAttributesBytes() {
        // Each call builds a new UTF-8 ByteString from the stored String; nothing is cached, so
        // repeated calls repeat the encoding.
        return ByteString.copyFromUtf8(this.attributes_);
    }

    @Override
    public String getCampid() {
        return this.campid_;
    }

    @Override
    public ByteString getCampidBytes() {
        return ByteString.copyFromUtf8(this.campid_);
    }

    @Override
    public String getGametype() {
        return this.gametype_;
    }

    @Override
    public ByteString getGametypeBytes() {
        return ByteString.copyFromUtf8(this.gametype_);
    }

    @Override
    public String getGamexopt() {
        return this.gamexopt_;
    }

    @Override
    public ByteString getGamexoptBytes() {
        return ByteString.copyFromUtf8(this.gamexopt_);
    }

    @Override
    public String getMapid() {
        return this.mapid_;
    }

    @Override
    public ByteString getMapidBytes() {
        return ByteString.copyFromUtf8(this.mapid_);
    }

    @Override
    public long getPriority() {
        return this.priority_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is valid only because the
        // message no longer changes once it is sized and written.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long priority = this.priority_;
        // Example: priority 5 takes 1 tag byte plus 1 varint byte, which is 2. Adding attributes
        // "ab" gives 1 tag byte, 1 length byte and 2 data bytes, which is 4, for a total of 6. A
        // negative priority always encodes as a 10-byte varint, which makes 11 with its tag.
        int size = priority != 0 ? CodedOutputStream.computeInt64Size(1, priority) + 0 : 0;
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
        if (!this.gamexopt_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getGamexopt());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order under exactly the same emptiness
        // tests as getSerializedSize. If the two methods disagree, the stream receives a different
        // byte count from the one computed.
        long priority = this.priority_;
        if (priority != 0) {
            codedOutputStream.writeInt64(1, priority);
        }
        if (!this.attributes_.isEmpty()) {
            codedOutputStream.writeString(2, getAttributes());
        }
        if (!this.gametype_.isEmpty()) {
            codedOutputStream.writeString(3, getGametype());
        }
        if (!this.mapid_.isEmpty()) {
            codedOutputStream.writeString(4, getMapid());
        }
        if (!this.campid_.isEmpty()) {
            codedOutputStream.writeString(5, getCampid());
        }
        if (!this.gamexopt_.isEmpty()) {
            codedOutputStream.writeString(6, getGamexopt());
        }
    }

    public static Builder newBuilder(QueueStart queueStart) {
        // mergeFrom goes through the merge visitor, so only the given message's non-zero and
        // non-empty fields are copied onto the fresh builder.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(queueStart);
    }

    public static QueueStart parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueStart parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueStart parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueStart parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * These static bridges exist so Builder, a separate class, can reach the private setters and
     * clearers on its wrapped instance.
     */
    static void applyGametypeBytes(QueueStart queueStart, ByteString value) {
        queueStart.setGametypeBytes(value);
    }

    static void resetPriority(QueueStart queueStart) {
        queueStart.clearPriority();
    }

    static void resetGamexopt(QueueStart queueStart) {
        queueStart.clearGamexopt();
    }

    static void applyAttributesBytes(QueueStart queueStart, ByteString value) {
        queueStart.setAttributesBytes(value);
    }

    static void applyMapid(QueueStart queueStart, String value) {
        queueStart.setMapid(value);
    }

    static void resetGametype(QueueStart queueStart) {
        queueStart.clearGametype();
    }

    static void applyCampid(QueueStart queueStart, String value) {
        queueStart.setCampid(value);
    }

    static void applyMapidBytes(QueueStart queueStart, ByteString value) {
        queueStart.setMapidBytes(value);
    }

    static void resetMapid(QueueStart queueStart) {
        queueStart.clearMapid();
    }

    static void applyCampidBytes(QueueStart queueStart, ByteString value) {
        queueStart.setCampidBytes(value);
    }

    static void applyPriority(QueueStart queueStart, long value) {
        queueStart.setPriority(value);
    }

    static void resetAttributes(QueueStart queueStart) {
        queueStart.clearAttributes();
    }

    static void applyAttributes(QueueStart queueStart, String value) {
        queueStart.setAttributes(value);
    }

    static void applyGamexopt(QueueStart queueStart, String value) {
        queueStart.setGamexopt(value);
    }

    static void resetCampid(QueueStart queueStart) {
        queueStart.clearCampid();
    }

    static void applyGametype(QueueStart queueStart, String value) {
        queueStart.setGametype(value);
    }

    /**
     * Gives the Builder constructor the shared default instance to wrap until its first change.
     */
    static QueueStart defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void applyGamexoptBytes(QueueStart queueStart, ByteString value) {
        queueStart.setGamexoptBytes(value);
    }
}
