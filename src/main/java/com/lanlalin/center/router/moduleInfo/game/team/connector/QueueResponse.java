/*
 * Holds a protobuf-lite message whose only content is a oneof named state, set to exactly one of a
 * QueueGoing (field 1), a QueueDone (field 2) or a GameStarting (field 3), or to nothing. The slot
 * state_ holds whichever message is set and stateCase_ records which one, so every getter, setter,
 * merge, parser branch and writer checks stateCase_ before casting state_. Callers change a
 * message only through Builder, which copies its instance on write and forwards to the private
 * mutators. Messages arrive through the static parseFrom overloads, which hand the shared
 * DEFAULT_INSTANCE to the library, and the library reaches this class's logic through
 * dynamicMethod.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueueResponse extends GeneratedMessageLite<QueueResponse, QueueResponse.Builder> implements QueueResponseOrBuilder {
    public static final int DONE_FIELD_NUMBER = 2;
    public static final int GOING_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock in the GET_PARSER branch; volatile so other threads see the
     * fully built parser.
     */
    private static volatile Parser<QueueResponse> PARSER = null;
    public static final int STARTING_FIELD_NUMBER = 3;
    /**
     * Shared empty message: every parseFrom starts from it, newBuilder copies it, and
     * getDefaultInstance returns it.
     */
    private static final QueueResponse DEFAULT_INSTANCE = new QueueResponse();
    /**
     * Holds a QueueGoing, QueueDone or GameStarting according to stateCase_, and null when
     * stateCase_ is 0.
     */
    private Object state_;
    /**
     * Number of the set field, or 0 for none; every mutator below updates it together with state_.
     */
    private int stateCase_ = 0;

    static {
        // Frozen at class load so the shared instance cannot be changed through a builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Maps each oneof field number to a constant, with STATE_NOT_SET standing for 0.
     */
    public enum StateCase implements Internal.EnumLite {
        GOING(1),
        DONE(2),
        STARTING(3),
        STATE_NOT_SET(0);
        
        private final int value;

        private StateCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static StateCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Returns null for any number outside 0 to 3, e.g. forNumber(4); getStateCase never meets
         * such a value because only 0 to 3 are ever stored in stateCase_.
         */
        public static StateCase forNumber(int value2) {
            if (value2 == 0) {
                return STATE_NOT_SET;
            }
            if (value2 == 1) {
                return GOING;
            }
            if (value2 == 2) {
                return DONE;
            }
            if (value2 != 3) {
                return null;
            }
            return STARTING;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public int getNumber() {
            return this.value;
        }
    }

    private QueueResponse() {
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
    public StateCase getStateCase() {
        return StateCase.forNumber(this.stateCase_);
    }

    /**
     * Resets both fields together so that state_ never keeps an object whose type no longer
     * matches stateCase_.
     */
    private void clearState() {
        this.stateCase_ = 0;
        this.state_ = null;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
    public QueueGoing getGoing() {
        if (this.stateCase_ == 1) {
            return (QueueGoing) this.state_;
        }
        return QueueGoing.getDefaultInstance();
    }

    /**
     * Throws NullPointerException before touching either field, so a rejected call leaves the
     * previous case intact.
     */
    private void setGoing(QueueGoing value) {
        if (value != null) {
            this.state_ = value;
            this.stateCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the built result, so later changes to the builder are not seen by this message.
     */
    private void setGoing(QueueGoing.Builder builderForValue) {
        this.state_ = builderForValue.build();
        this.stateCase_ = 1;
    }

    /**
     * Replaces state_ outright when another case is set or the current going value is the shared
     * default; otherwise it merges value's fields into a copy of the current one. Example: with
     * DONE set, mergeGoing(g) leaves case GOING holding g, and the done value is dropped.
     */
    private void mergeGoing(QueueGoing value) {
        if (this.stateCase_ != 1 || this.state_ == QueueGoing.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = QueueGoing.newBuilder((QueueGoing) this.state_).mergeFrom(value).buildPartial();
        }
        this.stateCase_ = 1;
    }

    /**
     * Does nothing unless GOING is the set case, so calling it while DONE is set keeps the done
     * value.
     */
    private void clearGoing() {
        if (this.stateCase_ == 1) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
    public QueueDone getDone() {
        if (this.stateCase_ == 2) {
            return (QueueDone) this.state_;
        }
        return QueueDone.getDefaultInstance();
    }

    private void setDone(QueueDone value) {
        if (value != null) {
            this.state_ = value;
            this.stateCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void setDone(QueueDone.Builder builderForValue) {
        this.state_ = builderForValue.build();
        this.stateCase_ = 2;
    }

    /**
     * Replaces state_ unless DONE is already set with a non-default value, in which case the two
     * done values are merged.
     */
    private void mergeDone(QueueDone value) {
        if (this.stateCase_ != 2 || this.state_ == QueueDone.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = QueueDone.newBuilder((QueueDone) this.state_).mergeFrom(value).buildPartial();
        }
        this.stateCase_ = 2;
    }

    private void clearDone() {
        if (this.stateCase_ == 2) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
    public GameStarting getStarting() {
        if (this.stateCase_ == 3) {
            return (GameStarting) this.state_;
        }
        return GameStarting.getDefaultInstance();
    }

    private void setStarting(GameStarting value) {
        if (value != null) {
            this.state_ = value;
            this.stateCase_ = 3;
            return;
        }
        throw new NullPointerException();
    }

    private void setStarting(GameStarting.Builder builderForValue) {
        this.state_ = builderForValue.build();
        this.stateCase_ = 3;
    }

    /**
     * Replaces state_ unless STARTING is already set with a non-default value, in which case the
     * two values are merged.
     */
    private void mergeStarting(GameStarting value) {
        if (this.stateCase_ != 3 || this.state_ == GameStarting.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = GameStarting.newBuilder((GameStarting) this.state_).mergeFrom(value).buildPartial();
        }
        this.stateCase_ = 3;
    }

    private void clearStarting() {
        if (this.stateCase_ == 3) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * through the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static QueueResponse parseFrom(CodedInputStream input) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype in, so the result carries prototype's set
     * case and value.
     */
    public static Builder newBuilder(QueueResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Edits the QueueResponse it holds in instance through the private mutators; each edit calls
     * copyOnWrite first so a message already returned by build() is not altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueueResponse, Builder> implements QueueResponseOrBuilder {
        private Builder() {
            super(QueueResponse.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
        public StateCase getStateCase() {
            return ((QueueResponse) this.instance).getStateCase();
        }

        /**
         * Clears whichever case is set, unlike the per-field clear methods, which act only when
         * their own case is set.
         */
        public Builder clearState() {
            copyOnWrite();
            ((QueueResponse) this.instance).clearState();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
        public QueueGoing getGoing() {
            return ((QueueResponse) this.instance).getGoing();
        }

        public Builder setGoing(QueueGoing value) {
            copyOnWrite();
            ((QueueResponse) this.instance).setGoing(value);
            return this;
        }

        public Builder setGoing(QueueGoing.Builder builderForValue) {
            copyOnWrite();
            ((QueueResponse) this.instance).setGoing(builderForValue);
            return this;
        }

        public Builder mergeGoing(QueueGoing value) {
            copyOnWrite();
            ((QueueResponse) this.instance).mergeGoing(value);
            return this;
        }

        public Builder clearGoing() {
            copyOnWrite();
            ((QueueResponse) this.instance).clearGoing();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
        public QueueDone getDone() {
            return ((QueueResponse) this.instance).getDone();
        }

        public Builder setDone(QueueDone value) {
            copyOnWrite();
            ((QueueResponse) this.instance).setDone(value);
            return this;
        }

        public Builder setDone(QueueDone.Builder builderForValue) {
            copyOnWrite();
            ((QueueResponse) this.instance).setDone(builderForValue);
            return this;
        }

        public Builder mergeDone(QueueDone value) {
            copyOnWrite();
            ((QueueResponse) this.instance).mergeDone(value);
            return this;
        }

        public Builder clearDone() {
            copyOnWrite();
            ((QueueResponse) this.instance).clearDone();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.QueueResponseOrBuilder
        public GameStarting getStarting() {
            return ((QueueResponse) this.instance).getStarting();
        }

        public Builder setStarting(GameStarting value) {
            copyOnWrite();
            ((QueueResponse) this.instance).setStarting(value);
            return this;
        }

        public Builder setStarting(GameStarting.Builder builderForValue) {
            copyOnWrite();
            ((QueueResponse) this.instance).setStarting(builderForValue);
            return this;
        }

        public Builder mergeStarting(GameStarting value) {
            copyOnWrite();
            ((QueueResponse) this.instance).mergeStarting(value);
            return this;
        }

        public Builder clearStarting() {
            copyOnWrite();
            ((QueueResponse) this.instance).clearStarting();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueueResponse();
            // A non-null result reports the message as initialized; no field here is required, so
            // it always is.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze because the message has no repeated or map fields.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Passes both messages' oneof values to the visitor, together with a flag telling
            // whether this message has the same case set as other.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QueueResponse other = (QueueResponse) arg1;
                switch (other.getStateCase()) {
                    case GOING:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 1, this.state_, other.state_);
                        break;
                    case DONE:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 2, this.state_, other.state_);
                        break;
                    case STARTING:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 3, this.state_, other.state_);
                        break;
                    case STATE_NOT_SET:
                        visitor.visitOneofNotSet(this.stateCase_ != 0);
                        break;
                }
                // Only a merge takes over other's case number, and an unset case in other (0)
                // leaves this one's case unchanged. Example: with this DONE and other GOING,
                // stateCase_ becomes 1 and state_ holds the visitor's result.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int i = other.stateCase_;
                    if (i != 0) {
                        this.stateCase_ = i;
                    }
                }
                return this;
            // Reads tags until the end of input (tag 0) or until skipField returns false for an
            // end-group tag.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Each tag is the field number shifted left by 3, ORed with wire type
                            // 2 (length-delimited): field 1 gives 10, field 2 gives 18, field 3
                            // gives 26.
                            if (tag == 10) {
                                // A repeated occurrence of the set field is merged into the
                                // earlier value, while a different field replaces the earlier
                                // value.
                                QueueGoing.Builder subBuilder = null;
                                if (this.stateCase_ == 1) {
                                    subBuilder = (QueueGoing.Builder) ((QueueGoing) this.state_).toBuilder();
                                }
                                this.state_ = input.readMessage(QueueGoing.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((QueueGoing) this.state_);
                                    this.state_ = subBuilder.buildPartial();
                                }
                                this.stateCase_ = 1;
                            } else if (tag == 18) {
                                QueueDone.Builder subBuilder2 = null;
                                if (this.stateCase_ == 2) {
                                    subBuilder2 = (QueueDone.Builder) ((QueueDone) this.state_).toBuilder();
                                }
                                this.state_ = input.readMessage(QueueDone.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((QueueDone) this.state_);
                                    this.state_ = subBuilder2.buildPartial();
                                }
                                this.stateCase_ = 2;
                            } else if (tag != 26) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                GameStarting.Builder subBuilder3 = null;
                                if (this.stateCase_ == 3) {
                                    subBuilder3 = (GameStarting.Builder) ((GameStarting) this.state_).toBuilder();
                                }
                                this.state_ = input.readMessage(GameStarting.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom((GameStarting) this.state_);
                                    this.state_ = subBuilder3.buildPartial();
                                }
                                this.stateCase_ = 3;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException so
                        // they carry the same unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This case and GET_DEFAULT_INSTANCE both fall through to the final return of
                // DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (QueueResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any other operation is rejected.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static QueueResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueueResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.stateCase_ == 1) {
            output.writeMessage(1, (QueueGoing) this.state_);
        }
        if (this.stateCase_ == 2) {
            output.writeMessage(2, (QueueDone) this.state_);
        }
        if (this.stateCase_ == 3) {
            output.writeMessage(3, (GameStarting) this.state_);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed, and the cached value stays valid because copyOnWrite keeps
        // built messages from changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Example: a going value of 5 encoded bytes adds 1 tag byte, 1 length byte and the 5
        // bytes, 7 in all.
        if (this.stateCase_ == 1) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, (QueueGoing) this.state_);
        }
        if (this.stateCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (QueueDone) this.state_);
        }
        if (this.stateCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (GameStarting) this.state_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static QueueResponse parseFrom(InputStream input) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages can be read one
     * after another from one stream.
     */
    public static QueueResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueueResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueueResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
