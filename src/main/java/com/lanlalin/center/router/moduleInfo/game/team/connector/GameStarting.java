/*
 * Holds a single int32 status value (field number 1) as a protobuf lite message and converts it to
 * and from the wire format. Callers cannot change a built message, because the private setters are
 * reached only through Builder, and Builder copies its backing instance before each change. Every
 * parse entry point hands DEFAULT_INSTANCE to the lite runtime, which calls back into
 * dynamicMethod to create a mutable instance and fill it from the stream. The shared default
 * instance is built and frozen in the static initializer, and the parser is created from it lazily
 * on first request.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GameStarting extends
        com.google.protobuf.GeneratedMessageLite<
                GameStarting, GameStarting.Builder> implements
        GameStartingOrBuilder {
    private GameStarting() {
    }

    /**
     * The field is encoded as a varint (wire type 0), so the tag read for it is (1 << 3) | 0 = 8.
     */
    public static final int GAMESTATUS_FIELD_NUMBER = 1;
    /**
     * Zero is the default and counts as "not present": it is never written, and it never overrides
     * another value in a merge.
     */
    private int gamestatus_;

    @Override
    public int getGamestatus() {
        return gamestatus_;
    }

    /**
     * Private so that only Builder can change a message, and only after it has copied the instance
     * it wraps.
     */
    private void setGamestatus(int value) {

        gamestatus_ = value;
    }

    /**
     * Resetting to 0 makes writeTo omit the field entirely.
     */
    private void clearGamestatus() {

        gamestatus_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Zero is skipped, so a message whose status is 0 serializes to no bytes at all and still
        // parses back as 0.
        if (gamestatus_ != 0) {
            output.writeInt32(1, gamestatus_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet; the cached result stays valid
        // because a built message never changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (gamestatus_ != 0) {
            // Example: a status of 5 costs one tag byte plus one varint byte, 2 in total. A
            // negative status is sign-extended to ten varint bytes, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, gamestatus_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which uses it to make a
     * fresh instance and fill it through MERGE_FROM_STREAM.
     */
    public static GameStarting parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }
    public static GameStarting parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameStarting parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }
    public static GameStarting parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameStarting parseFrom(InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static GameStarting parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static GameStarting parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static GameStarting parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameStarting parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static GameStarting parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so the status begins at 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GameStarting prototype) {
        // Merges the prototype into a fresh builder; a prototype status of 0 leaves the builder's
        // 0 unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance. Writes first call copyOnWrite, so a message
     * already handed out by build is not altered.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GameStarting, Builder> implements
            GameStartingOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getGamestatus() {
            return instance.getGamestatus();
        }

        public Builder setGamestatus(int value) {
            // This must run before the change, because it swaps in a private copy whenever the
            // current instance may be shared.
            copyOnWrite();
            instance.setGamestatus(value);
            return this;
        }

        public Builder clearGamestatus() {
            copyOnWrite();
            instance.clearGamestatus();
            return this;
        }
    }

    // Single entry point the lite runtime uses for creating, merging and parsing messages.
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameStarting();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the only field is a primitive.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GameStarting other = (GameStarting) arg1;
                // Presence is judged by a non-zero value. In a merge, a non-zero status in other
                // replaces this one and a 0 in other leaves it alone: 5 merged with 0 stays 5, and
                // 0 merged with 3 becomes 3.
                gamestatus_ = visitor.visitInt(gamestatus_ != 0,
                        gamestatus_, other.gamestatus_ != 0,
                        other.gamestatus_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream)arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite)arg1;
                boolean done = false;
                // Reads until the end tag or a field that cannot be skipped.
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, and that also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint. If the field appears twice, the later
                            // value overwrites the earlier one.
                            case 8: {

                                gamestatus_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped in an unchecked exception because dynamicMethod
                        // cannot throw checked ones; the partly filled message travels with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain IO failures are first turned into InvalidProtocolBufferException,
                        // so callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream case has no return of its own, so after its loop control falls into this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER lets later callers skip the lock,
                // and the second check stops two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GameStarting.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }

    private static final GameStarting DEFAULT_INSTANCE;
    private static volatile Parser<GameStarting> PARSER;

    static {
        GameStarting defaultInstance = new GameStarting();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before any builder can use it as a starting point.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GameStarting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GameStarting> parser() {
        // Goes through GET_PARSER, so the shared parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
