/*
 * Carries three UTF-8 text fields, numbered 1 to 3, as a protobuf lite message and converts them
 * to and from the wire format. Each string starts empty, and an empty string is treated as absent:
 * it is not written, adds nothing to the size, and never replaces a non-empty value in a merge.
 * Changes go only through Builder, which copies its backing instance before each private setter
 * runs. Parsing is handed to the lite runtime, which calls back into dynamicMethod to create an
 * instance and fill it field by field from the stream.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueueDone extends
        com.google.protobuf.GeneratedMessageLite<
                QueueDone, QueueDone.Builder> implements
        QueueDoneOrBuilder {
    /**
     * Fields start as empty strings rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null.
     */
    private QueueDone() {
        gameaddr_ = "";
        username_ = "";
        usertoken_ = "";
    }

    /**
     * Strings use the length-delimited wire type 2, so this field's tag is (1 << 3) | 2 = 10.
     */
    public static final int GAMEADDR_FIELD_NUMBER = 1;
    private String gameaddr_;

    @Override
    public String getGameaddr() {
        return gameaddr_;
    }

    @Override
    public com.google.protobuf.ByteString
    getGameaddrBytes() {
        // Encodes the string again on every call, so each call builds a new ByteString holding its
        // UTF-8 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(gameaddr_);
    }

    private void setGameaddr(
            String value) {
        // Null is refused. Resetting to empty is done through clearGameaddr instead.
        if (value == null) {
            throw new NullPointerException();
        }

        gameaddr_ = value;
    }

    private void clearGameaddr() {

        // The default instance holds the empty string here, so clearing makes the field absent on
        // the wire.
        gameaddr_ = getDefaultInstance().getGameaddr();
    }

    private void setGameaddrBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Malformed UTF-8 throws before anything is assigned, so invalid bytes never reach the
        // field.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gameaddr_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 2, so its tag is (2 << 3) | 2 = 18.
     */
    public static final int USERNAME_FIELD_NUMBER = 2;
    private String username_;

    @Override
    public String getUsername() {
        return username_;
    }

    @Override
    public com.google.protobuf.ByteString
    getUsernameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }

    private void setUsername(
            String value) {
        // Null is refused here, just as in setGameaddr.
        if (value == null) {
            throw new NullPointerException();
        }

        username_ = value;
    }

    private void clearUsername() {

        // Resets to the default instance's empty string, which drops the field from serialization.
        username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // If this check fails, username_ keeps its previous value, because the assignment comes
        // after it.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        username_ = value.toStringUtf8();
    }

    /**
     * Length-delimited field 3, so its tag is (3 << 3) | 2 = 26.
     */
    public static final int USERTOKEN_FIELD_NUMBER = 3;
    private String usertoken_;

    @Override
    public String getUsertoken() {
        return usertoken_;
    }

    @Override
    public com.google.protobuf.ByteString
    getUsertokenBytes() {
        // Like the other byte getters, this allocates a new ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(usertoken_);
    }

    private void setUsertoken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        usertoken_ = value;
    }

    private void clearUsertoken() {

        // After clearing, usertoken_ is empty, so writeTo and getSerializedSize both skip it.
        usertoken_ = getDefaultInstance().getUsertoken();
    }

    private void setUsertokenBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The same UTF-8 check as the other byte setters; on failure usertoken_ is left unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        usertoken_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Empty strings are omitted, and the fields that remain are written in number order 1, 2,
        // 3.
        if (!gameaddr_.isEmpty()) {
            output.writeString(1, getGameaddr());
        }
        if (!username_.isEmpty()) {
            output.writeString(2, getUsername());
        }
        if (!usertoken_.isEmpty()) {
            output.writeString(3, getUsertoken());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; -1 means the size has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!gameaddr_.isEmpty()) {
            // Each present string costs a tag byte, a varint length and its UTF-8 bytes. For
            // example, gameaddr "ab" counts 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, getGameaddr());
        }
        if (!username_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getUsername());
        }
        if (!usertoken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getUsertoken());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the runtime, which fills a fresh instance
     * through MERGE_FROM_STREAM.
     */
    public static QueueDone parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }
    public static QueueDone parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueueDone parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
    }
    public static QueueDone parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueueDone parseFrom(InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static QueueDone parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so consecutive messages can share
     * one stream.
     */
    public static QueueDone parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static QueueDone parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueueDone parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
    }
    public static QueueDone parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts with all three strings empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QueueDone prototype) {
        // Non-empty fields of the prototype are copied in; its empty fields leave the builder's
        // empty defaults in place.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads pass straight through to the wrapped instance. Every setter and clear method calls
     * copyOnWrite first, so a message returned earlier by build stays unchanged.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    QueueDone, Builder> implements
            QueueDoneOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getGameaddr() {
            return instance.getGameaddr();
        }

        @Override
        public com.google.protobuf.ByteString
        getGameaddrBytes() {
            return instance.getGameaddrBytes();
        }

        public Builder setGameaddr(
                String value) {
            // copyOnWrite must come first; it replaces a possibly shared instance with a private
            // copy.
            copyOnWrite();
            instance.setGameaddr(value);
            return this;
        }

        public Builder clearGameaddr() {
            copyOnWrite();
            instance.clearGameaddr();
            return this;
        }

        public Builder setGameaddrBytes(
                com.google.protobuf.ByteString value) {
            // If the bytes are null or not valid UTF-8, the copy has already been made but keeps
            // the old values.
            copyOnWrite();
            instance.setGameaddrBytes(value);
            return this;
        }

        @Override
        public String getUsername() {
            return instance.getUsername();
        }

        @Override
        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        public Builder setUsernameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        @Override
        public String getUsertoken() {
            return instance.getUsertoken();
        }

        @Override
        public com.google.protobuf.ByteString
        getUsertokenBytes() {
            return instance.getUsertokenBytes();
        }

        public Builder setUsertoken(
                String value) {
            copyOnWrite();
            instance.setUsertoken(value);
            return this;
        }

        public Builder clearUsertoken() {
            copyOnWrite();
            instance.clearUsertoken();
            return this;
        }

        public Builder setUsertokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUsertokenBytes(value);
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
                return new QueueDone();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; there are no required
                // fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing extra to freeze, because the fields are immutable strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                QueueDone other = (QueueDone) arg1;
                // A string counts as present when it is non-empty. In a merge, a non-empty value
                // from other replaces this one: "" merged with "x" becomes "x", while "a" merged
                // with "" stays "a".
                gameaddr_ = visitor.visitString(
                        !gameaddr_.isEmpty(), gameaddr_,
                        !other.gameaddr_.isEmpty(), other.gameaddr_);
                username_ = visitor.visitString(
                        !username_.isEmpty(), username_,
                        !other.username_.isEmpty(), other.username_);
                usertoken_ = visitor.visitString(
                        !usertoken_.isEmpty(), usertoken_,
                        !other.usertoken_.isEmpty(), other.usertoken_);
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
                        // A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are discarded. A false result from skipField (an
                                // end-group tag) also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1. readStringRequireUtf8 throws on malformed UTF-8,
                            // which aborts the whole parse.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                gameaddr_ = s;
                                break;
                            }
                            // Tag 18 is field 2. If it appears again, the later value overwrites
                            // the earlier one.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                username_ = s;
                                break;
                            }
                            // Tag 26 is field 3, handled the same way as the other two strings.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                usertoken_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod declares none;
                        // the partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // IO errors are turned into InvalidProtocolBufferException first, so
                        // callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // After the stream loop ends, control falls into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // even when threads race.
                if (PARSER == null) {
                    synchronized (QueueDone.class) {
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

    private static final QueueDone DEFAULT_INSTANCE;
    private static volatile Parser<QueueDone> PARSER;

    static {
        QueueDone defaultInstance = new QueueDone();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable before any builder uses it as a starting point.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QueueDone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueueDone> parser() {
        // Resolves through GET_PARSER, so the shared parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
