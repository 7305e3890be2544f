/*
 * Defines a one-field message that carries why a queue stopped, as a Reason enum kept by its wire
 * number. Callers build it through Builder, whose setters copy the instance before writing into
 * it, and read it through the getters declared in QueueStopOrBuilder. writeTo and
 * getSerializedSize both leave out the field when it holds 0 (Manually), so that value sends no
 * bytes. The static parse methods pass DEFAULT_INSTANCE to the library, which then calls
 * dynamicMethod to create a fresh instance and read tags into reason_.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code QueueStop}
 */
public final class QueueStop extends
        GeneratedMessageLite<QueueStop, QueueStop.Builder> implements
        QueueStopOrBuilder {
    /**
     * reason_ starts at 0, the number of Manually, which is also the value that writeTo and
     * getSerializedSize treat as absent.
     */
    private QueueStop() {
        reason_ = 0;
    }
    /**
     * Protobuf enum {@code QueueStop.Reason}
     */
    public enum Reason
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>Manually = 0;</code>
         */
        Manually(0),
        /**
         * <code>Inactive = 1;</code>
         */
        Inactive(1),
        /**
         * forNumber never returns UNRECOGNIZED; getReason substitutes it when reason_ holds a
         * number other than 0 or 1, such as 5 read from the wire.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>Manually = 0;</code>
         */
        public static final int Manually_VALUE = 0;
        /**
         * <code>Inactive = 1;</code>
         */
        public static final int Inactive_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Reason valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant and returns null for any other number, including -1,
         * so callers must handle null; getReason does this by falling back to UNRECOGNIZED.
         */
        public static Reason forNumber(int value) {
            switch (value) {
                case 0:
                    return Manually;
                case 1:
                    return Inactive;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Reason>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup table for the protobuf runtime; it only delegates to forNumber, so both give the
         * same answer for every number.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Reason> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Reason>() {
                    @Override
                    public Reason findValueByNumber(int number) {
                        return Reason.forNumber(number);
                    }
                };

        private final int value;

        private Reason(int value) {
            this.value = value;
        }
    }

    public static final int REASON_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number rather than the enum, so a number this code has no constant for
     * survives a parse-and-write round trip unchanged.
     */
    private int reason_;
    /**
     * <code>Reason reason = 1;</code>
     */
    @Override
    public int getReasonValue() {
        return reason_;
    }
    /**
     * <code>Reason reason = 1;</code>
     */
    @Override
    public Reason getReason() {
        // Example: reason_ = 1 gives Inactive; reason_ = 7 makes forNumber return null, so the
        // caller gets UNRECOGNIZED while getReasonValue still returns 7.
        Reason result = Reason.forNumber(reason_);
        return result == null ? Reason.UNRECOGNIZED : result;
    }
    /**
     * <code>Reason reason = 1;</code>
     */
    private void setReasonValue(int value) {
        reason_ = value;
    }
    /**
     * <code>Reason reason = 1;</code>
     */
    private void setReason(Reason value) {
        // A null enum is rejected here instead of being stored, because there is no number to take
        // from it.
        if (value == null) {
            throw new NullPointerException();
        }

        reason_ = value.getNumber();
    }
    /**
     * <code>Reason reason = 1;</code>
     */
    private void clearReason() {
        reason_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written only when it differs from 0, so a Manually message serializes to zero
        // bytes and a reader gets Manually back as the default.
        if (reason_ != Reason.Manually.getNumber()) {
            output.writeEnum(1, reason_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached size
        // is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must use the same skip test as writeTo, or the cached size would not match the bytes
        // written. Example: Inactive costs 1 tag byte plus 1 varint byte, giving 2.
        if (reason_ != Reason.Manually.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, reason_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QueueStop parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueueStop parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueueStop parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueueStop parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueueStop parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueueStop parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueueStop parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message,
        // which lets several messages share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueueStop parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueueStop parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueueStop parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Protobuf type {@code QueueStop}
     */
    public static Builder newBuilder() {
        // Starts from the immutable default, so every new builder begins with reason_ at 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStop prototype) {
        // Merging follows the VISIT rules in dynamicMethod: a prototype holding Manually (0)
        // leaves the builder unchanged, and one holding Inactive copies 1 in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QueueStop}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStop, Builder> implements
            QueueStopOrBuilder {
        // Construct using QueueStop.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>Reason reason = 1;</code>
         */
        @Override
        public int getReasonValue() {
            return instance.getReasonValue();
        }
        /**
         * <code>Reason reason = 1;</code>
         */
        public Builder setReasonValue(int value) {
            // copyOnWrite gives the builder its own instance before the write, so a message
            // already returned by build is not changed by later setter calls.
            copyOnWrite();
            // Any int is accepted, including numbers with no Reason constant; getReason then
            // reports UNRECOGNIZED for them.
            instance.setReasonValue(value);
            return this;
        }
        /**
         * <code>Reason reason = 1;</code>
         */
        @Override
        public Reason getReason() {
            return instance.getReason();
        }
        /**
         * <code>Reason reason = 1;</code>
         */
        public Builder setReason(Reason value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance setter, after copyOnWrite
            // has already run.
            instance.setReason(value);
            return this;
        }
        /**
         * <code>Reason reason = 1;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable message used by parsing and by new builders; it starts with
                // reason_ at 0.
                return new QueueStop();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                QueueStop other = (QueueStop) arg1;
                // Each side counts as present only when non-zero. Under the merge visitor the
                // other message's value wins when present, so merging Inactive (1) into Manually
                // gives Inactive, while merging Manually into Inactive keeps Inactive.
                reason_ = visitor.visitInt(reason_ != 0, reason_,
                        other.reason_ != 0, other.reason_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested again inside the class
                // lock, so concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (QueueStop.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read fields until the end of input or an unskippable tag
                while (!done) {
                    try {
                        // readTag returns 0 at end of input. Tag 8 is field 1 with wire type 0
                        // (varint): (1 << 3) | 0 = 8.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // If field 1 appears more than once, the last value read
                                // overwrites the earlier ones; an unknown number such as 9 is kept
                                // as is.
                                reason_ = input.readEnum();
                                break;
                            default:
                                // Unknown fields are read past and dropped; skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so a parse error is
                        // wrapped in a RuntimeException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A stream merge falls through to here; the parsed data lives in this instance,
                // not in the default that is returned.
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStop DEFAULT_INSTANCE;
    static {
        // Created once at class load and frozen; every parseFrom and newBuilder call uses it as
        // the prototype.
        DEFAULT_INSTANCE = new QueueStop();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER branch; volatile so that the unlocked read there sees a
     * fully built parser.
     */
    private static volatile Parser<QueueStop> PARSER;

    public static Parser<QueueStop> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same shared
        // PARSER instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
