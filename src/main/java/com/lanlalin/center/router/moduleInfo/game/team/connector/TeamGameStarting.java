/*
 * Defines a one-field message carrying an int32 game status, laid out like QueueStop but holding a
 * plain integer instead of an enum. Builder setters copy the instance before writing, writeTo and
 * getSerializedSize leave out a zero status, and the static parse methods pass DEFAULT_INSTANCE to
 * the library, which calls dynamicMethod to create and fill a fresh message. On the wire, a status
 * of 0 and a missing status look the same.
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
 * Protobuf type {@code TeamGameStarting}
 */
public final class TeamGameStarting extends
        GeneratedMessageLite<TeamGameStarting, TeamGameStarting.Builder> implements
        TeamGameStartingOrBuilder {
    private TeamGameStarting() {
    }
    public static final int GAMESTATUS_FIELD_NUMBER = 1;
    /**
     * Defaults to 0 through Java field initialization, since the constructor sets nothing.
     */
    private int gamestatus_;
    /**
     * <code>int32 gamestatus = 1;</code>
     */
    @Override
    public int getGamestatus() {
        return gamestatus_;
    }
    /**
     * <code>int32 gamestatus = 1;</code>
     */
    private void setGamestatus(int value) {

        // Accepts any int, negative values included; there is no range check.
        gamestatus_ = value;
    }
    /**
     * <code>int32 gamestatus = 1;</code>
     */
    private void clearGamestatus() {

        gamestatus_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is not written, so a message with status 0 serializes to no bytes and parses back
        // as 0.
        if (gamestatus_ != 0) {
            output.writeInt32(1, gamestatus_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached value is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Uses the same non-zero test as writeTo so the size matches the bytes. Example: 150 takes
        // 1 tag byte plus 2 varint bytes, total 3; -1 is sign-extended to a 10-byte varint, total
        // 11.
        if (gamestatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, gamestatus_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamGameStarting parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamGameStarting parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamGameStarting parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamGameStarting parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamGameStarting parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamGameStarting parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamGameStarting parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then that many bytes as a single message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamGameStarting parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamGameStarting parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamGameStarting parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Protobuf type {@code TeamGameStarting}
     */
    public static Builder newBuilder() {
        // Starts from the frozen default, so a new builder begins with status 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting prototype) {
        // A prototype with status 0 changes nothing, because VISIT treats 0 as absent.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamGameStarting}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting, Builder> implements
            com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStartingOrBuilder {
        // Construct using TeamGameStarting.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 gamestatus = 1;</code>
         */
        @Override
        public int getGamestatus() {
            return instance.getGamestatus();
        }
        /**
         * <code>int32 gamestatus = 1;</code>
         */
        public Builder setGamestatus(int value) {
            // copyOnWrite makes the builder's instance private before the write, so a message
            // already built keeps its value.
            copyOnWrite();
            instance.setGamestatus(value);
            return this;
        }
        /**
         * <code>int32 gamestatus = 1;</code>
         */
        public Builder clearGamestatus() {
            copyOnWrite();
            instance.clearGamestatus();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable message used by parsing and by new builders.
                return new TeamGameStarting();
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
                TeamGameStarting other = (TeamGameStarting) arg1;
                // A value counts as present only when non-zero; under the merge visitor a present
                // other value replaces this one, so merging 3 into 5 gives 3 and merging 0 into 5
                // keeps 5.
                gamestatus_ = visitor.visitInt(gamestatus_ != 0, gamestatus_,
                        other.gamestatus_ != 0, other.gamestatus_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // a single parser.
                if (PARSER == null) {
                    synchronized (TeamGameStarting.class) {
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
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint: (1 << 3) | 0 = 8.
                            case 8:
                                // readInt32 keeps the low 32 bits of the varint, so the 10-byte
                                // form written for -1 reads back as -1; a repeated field 1 keeps
                                // the last value.
                                gamestatus_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in a RuntimeException carrying the
                        // partly filled message, because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A stream merge falls through to here; the parsed status is held in this
                // instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen; all parse and newBuilder calls start from it.
        DEFAULT_INSTANCE = new TeamGameStarting();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER; volatile so the unlocked check there sees a complete parser.
     */
    private static volatile Parser<TeamGameStarting> PARSER;

    public static Parser<TeamGameStarting> parser() {
        // Reaches the GET_PARSER branch through getParserForType, so it returns the one shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
