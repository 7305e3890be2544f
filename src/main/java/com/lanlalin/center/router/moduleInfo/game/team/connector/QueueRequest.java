/*
 * Holds an immutable protobuf-lite message in which at most one of two sub-messages is set: a
 * QueueStart as field 1 or a QueueStop as field 2. The pair operate_ and operateCase_ stores that
 * choice; every setter, merger and clear updates both together, and setting one member replaces
 * the other. Builder changes go through copyOnWrite and then the package-level static helpers to
 * the private mutators. Parsing and merging run through dynamicMethod, where a second copy of the
 * member already set is merged into it rather than replacing it. getSerializedSize and writeTo
 * emit only the member named by operateCase_.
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

public final class QueueRequest extends
        GeneratedMessageLite<QueueRequest, QueueRequest.Builder> implements
        QueueRequestOrBuilder {
    /**
     * Shared empty message with no member set; the prototype for builders and parsers, made
     * immutable in the static block.
     */
    private static final QueueRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there is
     * safe across threads.
     */
    private static volatile Parser<QueueRequest> PARSER = null;
    public static final int START_FIELD_NUMBER = 1;
    public static final int STOP_FIELD_NUMBER = 2;
    /**
     * Holds a QueueStart when operateCase_ is 1, a QueueStop when it is 2, and null when it is 0;
     * the casts elsewhere depend on this pairing.
     */
    private Object operate_;
    /**
     * 0 means no member set; otherwise it equals the field number of the member held in operate_.
     */
    private int operateCase_ = 0;

    /**
     * Every mutator calls copyOnWrite before changing instance, so messages already built from
     * this builder stay unchanged; the getters read instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueueRequest, Builder> implements QueueRequestOrBuilder {
        private Builder() {
            super(QueueRequest.defaultInstance());
        }

        /**
         * Removes whichever member is set, while clearStart and clearStop act only when their own
         * member is the one set.
         */
        public Builder clearOperate() {
            copyOnWrite();
            QueueRequest.clearOperateOf(this.instance);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            QueueRequest.clearStartOf(this.instance);
            return this;
        }

        public Builder clearStop() {
            copyOnWrite();
            QueueRequest.clearStopOf(this.instance);
            return this;
        }

        @Override
        public OperateCase getOperateCase() {
            return this.instance.getOperateCase();
        }

        @Override
        public QueueStart getStart() {
            return this.instance.getStart();
        }

        @Override
        public QueueStop getStop() {
            return this.instance.getStop();
        }

        /**
         * If start is already set, the fields of value are merged into it; otherwise value becomes
         * the member and any stop is dropped.
         */
        public Builder mergeStart(QueueStart value) {
            copyOnWrite();
            QueueRequest.mergeStartOf(this.instance, value);
            return this;
        }

        public Builder mergeStop(QueueStop value) {
            copyOnWrite();
            QueueRequest.mergeStopOf(this.instance, value);
            return this;
        }

        /**
         * The sub-builder is built at once, so later changes to builderForValue do not reach this
         * request.
         */
        public Builder setStart(QueueStart.Builder builderForValue) {
            copyOnWrite();
            QueueRequest.setStartFromBuilder(this.instance, builderForValue);
            return this;
        }

        public Builder setStart(QueueStart value) {
            copyOnWrite();
            QueueRequest.setStartOf(this.instance, value);
            return this;
        }

        public Builder setStop(QueueStop.Builder builderForValue) {
            copyOnWrite();
            QueueRequest.setStopFromBuilder(this.instance, builderForValue);
            return this;
        }

        public Builder setStop(QueueStop value) {
            copyOnWrite();
            QueueRequest.setStopOf(this.instance, value);
            return this;
        }
    }

    /**
     * Each constant's number equals the field number it stands for, and 0 means neither member is
     * set; getOperateCase maps operateCase_ straight onto these.
     */
    public enum OperateCase implements Internal.EnumLite {
        START(1),
        STOP(2),
        OPERATE_NOT_SET(0);
        
        private final int value;

        private OperateCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static OperateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0, 1 and 2 to their constants and returns null for any other number, e.g.
         * forNumber(3) is null.
         */
        public static OperateCase forNumber(int value) {
            if (value == 0) {
                return OPERATE_NOT_SET;
            }
            if (value == 1) {
                return START;
            }
            if (value != 2) {
                return null;
            }
            return STOP;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    static {
        QueueRequest queueRequest = new QueueRequest();
        DEFAULT_INSTANCE = queueRequest;
        queueRequest.makeImmutable();
    }

    private QueueRequest() {
    }

    /**
     * Resets both fields together so operate_ is never left holding a message while the case says
     * nothing is set.
     */
    private void clearOperate() {
        this.operateCase_ = 0;
        this.operate_ = null;
    }

    /**
     * Only acts when start is the member set; when stop is set, this call leaves it untouched.
     */
    private void clearStart() {
        if (this.operateCase_ == 1) {
            this.operateCase_ = 0;
            this.operate_ = null;
        }
    }

    private void clearStop() {
        if (this.operateCase_ == 2) {
            this.operateCase_ = 0;
            this.operate_ = null;
        }
    }

    public static QueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If start is already set and is not the shared default, value is merged into a copy of it,
     * e.g. an existing start merged with another start gives a new combined start; in any other
     * case, including when stop was set, value replaces the member.
     */
    private void mergeStart(QueueStart value) {
        if (this.operateCase_ == 1 && this.operate_ != QueueStart.getDefaultInstance()) {
            // buildPartial is used so the merged copy is not checked again for required fields
            // before it is stored.
            this.operate_ = ((com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStart.Builder) QueueStart.newBuilder((QueueStart) this.operate_).mergeFrom(value)).buildPartial();
        } else {
            this.operate_ = value;
        }
        this.operateCase_ = 1;
    }

    private void mergeStop(QueueStop value) {
        if (this.operateCase_ == 2 && this.operate_ != QueueStop.getDefaultInstance()) {
            this.operate_ = ((com.lanlalin.center.router.moduleInfo.game.team.connector.QueueStop.Builder) QueueStop.newBuilder((QueueStop) this.operate_).mergeFrom(value)).buildPartial();
        } else {
            this.operate_ = value;
        }
        this.operateCase_ = 2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QueueRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static QueueRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<QueueRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Replaces whatever member was set, including a stop, with the built start.
     */
    private void setStart(QueueStart.Builder builderForValue) {
        this.operate_ = builderForValue.build();
        this.operateCase_ = 1;
    }

    /**
     * A null value throws NullPointerException and leaves operate_ and operateCase_ as they were.
     */
    private void setStart(QueueStart value) {
        if (value != null) {
            this.operate_ = value;
            this.operateCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setStop(QueueStop.Builder builderForValue) {
        this.operate_ = builderForValue.build();
        this.operateCase_ = 2;
    }

    private void setStop(QueueStop value) {
        if (value != null) {
            this.operate_ = value;
            this.operateCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * GeneratedMessageLite routes each library operation through this switch; any operation not
     * listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueueRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QueueRequest other = (QueueRequest) arg1;
                // The member of other decides the branch: when this request already holds the same
                // member, the visitor merges the two; otherwise other's message is taken.
                switch (other.getOperateCase()) {
                    case START:
                        boolean hasStart;
                        if (this.operateCase_ == 1) {
                            hasStart = true;
                        } else {
                            hasStart = false;
                        }
                        this.operate_ = visitor.visitOneofMessage(hasStart, this.operate_, other.operate_);
                        break;
                    case STOP:
                        boolean hasStop;
                        if (this.operateCase_ == 2) {
                            hasStop = true;
                        } else {
                            hasStop = false;
                        }
                        this.operate_ = visitor.visitOneofMessage(hasStop, this.operate_, other.operate_);
                        break;
                    case OPERATE_NOT_SET:
                        boolean hasOperate;
                        if (this.operateCase_ != 0) {
                            hasOperate = true;
                        } else {
                            hasOperate = false;
                        }
                        // Other has no member set, so there is nothing to copy; the visitor is
                        // told only whether this request has one.
                        visitor.visitOneofNotSet(hasOperate);
                        break;
                }
                // Only a merge moves the case over, and only when other has a member, so merging
                // an empty request keeps this request's current member.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.operateCase_;
                    if (otherCase != 0) {
                        this.operateCase_ = otherCase;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tag 10: field 1 (start); tag 18: field 2 (stop), both length-delimited messages.
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop; tags are (field
                        // number << 3) | wire type 2, so (1 << 3) | 2 = 10 and (2 << 3) | 2 = 18.
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                }
                            }
                            // If start is already the member, the newly read start is merged into
                            // a builder of the old one, so two start fields in one stream combine
                            // instead of the later one replacing the earlier; a stop read earlier
                            // is simply replaced.
                            if (tag == 10) {
                                QueueStart.Builder subBuilder = null;
                                if (this.operateCase_ == 1) {
                                    subBuilder = (QueueStart.Builder) ((QueueStart) this.operate_).toBuilder();
                                }
                                this.operate_ = input.readMessage(QueueStart.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((QueueStart) this.operate_);
                                    this.operate_ = subBuilder.buildPartial();
                                }
                                this.operateCase_ = 1;
                            } else if (tag == 18) {
                                QueueStop.Builder stopSubBuilder = null;
                                if (this.operateCase_ == 2) {
                                    stopSubBuilder = (QueueStop.Builder) ((QueueStop) this.operate_).toBuilder();
                                }
                                this.operate_ = input.readMessage(QueueStop.parser(), extensionRegistry);
                                if (stopSubBuilder != null) {
                                    stopSubBuilder.mergeFrom((QueueStop) this.operate_);
                                    this.operate_ = stopSubBuilder.buildPartial();
                                }
                                this.operateCase_ = 2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as an unchecked exception that carries this partially
                        // filled message; plain I/O errors are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check skips the lock after the first
                // call, and the second check inside keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (QueueRequest.class) {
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
    public OperateCase getOperateCase() {
        return OperateCase.forNumber(this.operateCase_);
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // -1 marks "not yet computed"; the size is cached after the first call, which relies on
        // the message not changing once built.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // At most one of these branches runs because operateCase_ holds a single value; e.g. a
        // start whose own encoding is 4 bytes costs 1 tag byte + 1 length byte + 4 = 6.
        if (this.operateCase_ == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (QueueStart) this.operate_);
        }
        if (this.operateCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (QueueStop) this.operate_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public QueueStart getStart() {
        // Never returns null: when start is not the member set, the empty QueueStart default is
        // returned instead.
        if (this.operateCase_ == 1) {
            return (QueueStart) this.operate_;
        }
        return QueueStart.getDefaultInstance();
    }

    @Override
    public QueueStop getStop() {
        if (this.operateCase_ == 2) {
            return (QueueStop) this.operate_;
        }
        return QueueStop.getDefaultInstance();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes only the member named by operateCase_, matching the size from getSerializedSize;
        // with no member set, nothing is written.
        if (this.operateCase_ == 1) {
            output.writeMessage(1, (QueueStart) this.operate_);
        }
        if (this.operateCase_ == 2) {
            output.writeMessage(2, (QueueStop) this.operate_);
        }
    }

    /**
     * Package-level entry points that Builder uses to reach the private mutators of its instance.
     */
    static void clearOperateOf(QueueRequest instance) {
        instance.clearOperate();
    }

    static void clearStartOf(QueueRequest instance) {
        instance.clearStart();
    }

    static void clearStopOf(QueueRequest instance) {
        instance.clearStop();
    }

    static QueueRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setStartFromBuilder(QueueRequest instance, QueueStart.Builder builderForValue) {
        instance.setStart(builderForValue);
    }

    static void setStartOf(QueueRequest instance, QueueStart value) {
        instance.setStart(value);
    }

    static void setStopFromBuilder(QueueRequest instance, QueueStop.Builder builderForValue) {
        instance.setStop(builderForValue);
    }

    static void setStopOf(QueueRequest instance, QueueStop value) {
        instance.setStop(value);
    }

    static void mergeStartOf(QueueRequest instance, QueueStart value) {
        instance.mergeStart(value);
    }

    static void mergeStopOf(QueueRequest instance, QueueStop value) {
        instance.mergeStop(value);
    }
}
