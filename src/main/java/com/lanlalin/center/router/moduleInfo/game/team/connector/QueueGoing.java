/*
 * Holds an immutable protobuf-lite message with two int32 fields, rank (field 1) and length (field
 * 2), and converts it to and from the wire format. Callers change values only through Builder:
 * each Builder call copies its instance if needed, then reaches the private setters through the
 * package-level static helpers at the end of the class. Parsing goes through the static parseFrom
 * and parseDelimitedFrom methods, which hand DEFAULT_INSTANCE to GeneratedMessageLite; the library
 * then calls dynamicMethod to create a mutable instance and fill it. getSerializedSize and writeTo
 * both skip fields that are 0, so a cleared field and a field set to 0 produce the same bytes.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueueGoing extends
        GeneratedMessageLite<QueueGoing, QueueGoing.Builder> implements
        QueueGoingOrBuilder {
    /**
     * Shared empty message: the prototype for every Builder and parser, and the value returned
     * when a default is needed; it is made immutable in the static block.
     */
    private static final QueueGoing DEFAULT_INSTANCE;
    public static final int LENGTH_FIELD_NUMBER = 2;
    /**
     * Created on first use in the GET_PARSER branch of dynamicMethod; volatile so the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<QueueGoing> PARSER = null;
    public static final int RANK_FIELD_NUMBER = 1;
    /**
     * Both fields default to 0, and 0 is never written to the wire, so a reader cannot tell an
     * unset field from one set to 0.
     */
    private int length_;
    private int rank_;

    /**
     * Every mutator calls copyOnWrite before touching instance, so a message already returned by
     * build() is not changed by later calls on the same builder; the getters read instance
     * directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueueGoing, Builder> implements QueueGoingOrBuilder {
        private Builder() {
            super(QueueGoing.defaultInstance());
        }

        public Builder clearLength() {
            copyOnWrite();
            QueueGoing.clearLengthOf(this.instance);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            QueueGoing.clearRankOf(this.instance);
            return this;
        }

        @Override
        public int getLength() {
            return this.instance.getLength();
        }

        @Override
        public int getRank() {
            return this.instance.getRank();
        }

        public Builder setLength(int value) {
            copyOnWrite();
            QueueGoing.setLengthOf(this.instance, value);
            return this;
        }

        public Builder setRank(int value) {
            copyOnWrite();
            QueueGoing.setRankOf(this.instance, value);
            return this;
        }
    }

    static {
        // Runs before any caller can reach DEFAULT_INSTANCE, so the shared default is immutable
        // from the first time it is used.
        QueueGoing queueGoing = new QueueGoing();
        DEFAULT_INSTANCE = queueGoing;
        queueGoing.makeImmutable();
    }

    private QueueGoing() {
    }

    private void clearLength() {
        this.length_ = 0;
    }

    private void clearRank() {
        this.rank_ = 0;
    }

    public static QueueGoing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QueueGoing prototype) {
        // Starts from the empty default and merges the prototype into it, so every nonzero field
        // of prototype is copied and zero fields stay 0.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static QueueGoing parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueGoing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueGoing parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueGoing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueGoing parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueGoing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueGoing parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueGoing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueGoing parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueGoing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<QueueGoing> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLength(int value) {
        this.length_ = value;
    }

    private void setRank(int value) {
        this.rank_ = value;
    }

    /**
     * GeneratedMessageLite routes each library operation (new instance, builder, merge, parse,
     * parser lookup) through this switch; any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueueGoing();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                QueueGoing other = (QueueGoing) arg1;
                // Presence is judged only by a nonzero value; when merging, a nonzero value on
                // other replaces this one and a zero leaves it as is, e.g. this rank 3 with other
                // rank 0 stays 3, and with other rank 7 becomes 7.
                int ownValue = this.rank_;
                boolean hasOwnRank = ownValue != 0;
                int otherRank = other.rank_;
                this.rank_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasOwnRank, ownValue, otherRank != 0, otherRank);
                ownValue = this.length_;
                boolean hasOwnLength = ownValue != 0;
                int otherLength = other.length_;
                this.length_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasOwnLength, ownValue, otherLength != 0, otherLength);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8: field 1 (rank); tag 16: field 2 (length), both varints.
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop; each tag is
                        // (field number << 3) | wire type, so (1 << 3) | 0 = 8 and (2 << 3) | 0 =
                        // 16. If a field appears twice, the later value overwrites the earlier
                        // one.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.rank_ = input.readInt32();
                        } else if (tag != 16) {
                            // Unknown fields are read past and dropped; skipField returns false on
                            // an end-group tag, which also stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.length_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the loop as an unchecked exception that carries this
                        // partially filled message; plain I/O errors are first turned into
                        // InvalidProtocolBufferException so both paths look the same.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids taking the lock after
                // the first call, and the second check inside the lock keeps two threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (QueueGoing.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getLength() {
        return this.length_;
    }

    @Override
    public int getRank() {
        return this.rank_;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // -1 marks "not yet computed"; once the size is known it is cached, which relies on the
        // message not changing after it is built.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int value = this.rank_;
        if (value != 0) {
            // Field tag 1 costs one byte plus the varint of the value, e.g. rank 5 gives 1 + 1 = 2
            // bytes and rank 300 gives 1 + 2 = 3; a negative rank is written as a 10-byte varint,
            // giving 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, value);
        }
        value = this.length_;
        if (value != 0) {
            size += CodedOutputStream.computeInt32Size(2, value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order and skips zero values exactly as getSerializedSize does,
        // so the computed size matches the bytes written.
        int value = this.rank_;
        if (value != 0) {
            output.writeInt32(1, value);
        }
        value = this.length_;
        if (value != 0) {
            output.writeInt32(2, value);
        }
    }

    /**
     * Package-level entry points that Builder uses to change the private fields of its instance.
     */
    static void clearLengthOf(QueueGoing instance) {
        instance.clearLength();
    }

    static void clearRankOf(QueueGoing instance) {
        instance.clearRank();
    }

    static QueueGoing defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setLengthOf(QueueGoing instance, int length) {
        instance.setLength(length);
    }

    static void setRankOf(QueueGoing instance, int rank) {
        instance.setRank(rank);
    }
}
