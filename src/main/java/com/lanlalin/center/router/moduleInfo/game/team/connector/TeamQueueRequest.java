/*
 * Holds a request that carries at most one queue operation: a start message in field 1 or a stop
 * message in field 2, built on the protobuf lite runtime. The pair operate_ and operateCase_ is
 * the shared oneof state; every setter, merge and clear writes both together, and every getter
 * checks the case before casting. The nested Builder changes a private copy through copyOnWrite
 * and reaches the private mutators through the static ...Of helpers. Bytes come in through the
 * parseFrom family, which hands off to the stream-merge branch of dynamicMethod, and go out
 * through writeTo, whose length getSerializedSize computes and caches.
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

public final class TeamQueueRequest extends GeneratedMessageLite<TeamQueueRequest, TeamQueueRequest.Builder> implements TeamQueueRequestOrBuilder {

    /**
     * Wire field numbers used as tags in writeTo and in the parse loop; start and stop share one
     * oneof, so at most one of them is ever encoded.
     */
    public static final int START_FIELD_NUMBER = 1;
    public static final int STOP_FIELD_NUMBER = 2;
    /**
     * Empty message built once in the static block; the parse calls, newBuilder, the Builder
     * constructor and the getter fallbacks all start from this one object.
     */
    private static final TeamQueueRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch under a class lock; it is volatile so the unlocked
     * null test sees a fully built parser.
     */
    private static volatile Parser<TeamQueueRequest> PARSER;
    /**
     * Holds a TeamQueueStart when operateCase_ is 1, a TeamQueueStop when it is 2, and null when
     * it is 0; the getters cast according to the case, so the two fields must always change
     * together.
     */
    private Object operate_;
    private int operateCase_ = 0;

    private TeamQueueRequest() {
    }

    /**
     * Names the oneof state; each constant's number equals its field number, so forNumber can map
     * operateCase_ directly.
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

        @Override
        public int getNumber() {
            return this.value;
        }

        /**
         * Maps 0, 1 and 2 to their constants and returns null for any other value; for example,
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
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
    public OperateCase getOperateCase() {
        return OperateCase.forNumber(this.operateCase_);
    }

    /**
     * Resets both halves of the oneof whichever member is set.
     */
    private void clearOperate() {
        this.operateCase_ = 0;
        this.operate_ = null;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
    public TeamQueueStart getStart() {
        // Never returns null: when the oneof holds stop or nothing, the shared empty start message
        // is returned instead, so callers must use getOperateCase to tell an unset member from an
        // empty one.
        if (this.operateCase_ == 1) {
            return (TeamQueueStart) this.operate_;
        }
        return TeamQueueStart.getDefaultInstance();
    }

    /**
     * Setting start also switches the case, so any stop value held before is dropped.
     */
    private void setStart(TeamQueueStart value) {
        if (value != null) {
            this.operate_ = value;
            this.operateCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * This overload has no null check of its own; it builds the builder first and then sets the
     * case to 1.
     */
    private void setStart(TeamQueueStart.Builder builderForValue) {
        this.operate_ = builderForValue.build();
        this.operateCase_ = 1;
    }

    private void mergeStart(TeamQueueStart value) {
        // Replaces the value outright when start is not the current member, or when the held start
        // is the shared default instance (an identity check), because there is nothing to merge.
        // Otherwise it folds value into the existing start field by field. Example: with case 2
        // holding a stop, mergeStart(s) leaves operate_ = s and case 1.
        if (this.operateCase_ != 1 || this.operate_ == TeamQueueStart.getDefaultInstance()) {
            this.operate_ = value;
        } else {
            // buildPartial skips the required-field check, so a merged result is kept even if it
            // is incomplete.
            this.operate_ = TeamQueueStart.newBuilder((TeamQueueStart) this.operate_).mergeFrom(value).buildPartial();
        }
        this.operateCase_ = 1;
    }

    private void clearStart() {
        // Clears only when start is the active member; calling it while stop is set leaves stop
        // untouched.
        if (this.operateCase_ == 1) {
            this.operateCase_ = 0;
            this.operate_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
    public TeamQueueStop getStop() {
        // Uses the same fallback as getStart: the shared empty stop message is returned when field
        // 2 is not the active member.
        if (this.operateCase_ == 2) {
            return (TeamQueueStop) this.operate_;
        }
        return TeamQueueStop.getDefaultInstance();
    }

    private void setStop(TeamQueueStop value) {
        if (value != null) {
            this.operate_ = value;
            this.operateCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void setStop(TeamQueueStop.Builder builderForValue) {
        this.operate_ = builderForValue.build();
        this.operateCase_ = 2;
    }

    private void mergeStop(TeamQueueStop value) {
        // Uses the same replace-or-merge rule as mergeStart; for example, with start set,
        // mergeStop(t) discards the start and leaves operate_ = t with case 2.
        if (this.operateCase_ != 2 || this.operate_ == TeamQueueStop.getDefaultInstance()) {
            this.operate_ = value;
        } else {
            this.operate_ = TeamQueueStop.newBuilder((TeamQueueStop) this.operate_).mergeFrom(value).buildPartial();
        }
        this.operateCase_ = 2;
    }

    private void clearStop() {
        // Clears only when stop is active, so a set start survives.
        if (this.operateCase_ == 2) {
            this.operateCase_ = 0;
            this.operate_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // At most one branch runs because operateCase_ holds a single value; an unset oneof writes
        // nothing and gives an empty encoding.
        if (this.operateCase_ == 1) {
            output.writeMessage(1, (TeamQueueStart) this.operate_);
        }
        if (this.operateCase_ == 2) {
            output.writeMessage(2, (TeamQueueStop) this.operate_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the cached number is returned
        // without looking at operate_ again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.operateCase_ == 1) {
            // Each member costs its tag, a varint length and its own encoded bytes, which is what
            // computeMessageSize adds up.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, (TeamQueueStart) this.operate_);
        }
        if (this.operateCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (TeamQueueStop) this.operate_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype, which ends
     * in the MERGE_FROM_STREAM branch below; malformed input shows up as
     * InvalidProtocolBufferException.
     */
    public static TeamQueueRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several requests can follow one another on a stream.
     */
    public static TeamQueueRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamQueueRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so a new builder begins with no operation set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the oneof of prototype into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(TeamQueueRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps a mutable TeamQueueRequest held in instance. Each mutator calls copyOnWrite first, so
     * a message already built from this builder is not changed later, and then goes through the
     * static ...Of helpers because the message's own mutators are private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamQueueRequest, Builder> implements TeamQueueRequestOrBuilder {
        private Builder() {
            super(TeamQueueRequest.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
        public OperateCase getOperateCase() {
            return instance.getOperateCase();
        }

        public Builder clearOperate() {
            copyOnWrite();
            TeamQueueRequest.clearOperateOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
        public TeamQueueStart getStart() {
            return instance.getStart();
        }

        public Builder setStart(TeamQueueStart value) {
            copyOnWrite();
            TeamQueueRequest.setStartOf(instance, value);
            return this;
        }

        public Builder setStart(TeamQueueStart.Builder builderForValue) {
            copyOnWrite();
            TeamQueueRequest.setStartOf(instance, builderForValue);
            return this;
        }

        /**
         * Passes the call to the message's mergeStart, so merging into a builder that is unset or
         * holds stop simply sets start.
         */
        public Builder mergeStart(TeamQueueStart value) {
            copyOnWrite();
            TeamQueueRequest.mergeStartOf(instance, value);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            TeamQueueRequest.clearStartOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueRequestOrBuilder
        public TeamQueueStop getStop() {
            return instance.getStop();
        }

        public Builder setStop(TeamQueueStop value) {
            copyOnWrite();
            TeamQueueRequest.setStopOf(instance, value);
            return this;
        }

        public Builder setStop(TeamQueueStop.Builder builderForValue) {
            copyOnWrite();
            TeamQueueRequest.setStopOf(instance, builderForValue);
            return this;
        }

        public Builder mergeStop(TeamQueueStop value) {
            copyOnWrite();
            TeamQueueRequest.mergeStopOf(instance, value);
            return this;
        }

        public Builder clearStop() {
            copyOnWrite();
            TeamQueueRequest.clearStopOf(instance);
            return this;
        }
    }

    /**
     * Single dispatch point the lite runtime calls for new instances, builders, merging, parsing
     * and parser lookup; branches that break instead of returning fall through to return
     * DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToBeInvoked method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamQueueRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamQueueRequest other = (TeamQueueRequest) arg1;
                // Switches on the other message's case. When other holds start or stop, the
                // visitor is told whether this message holds the same member and gets both values;
                // when other is unset, it only learns whether this one is set.
                switch (other.getOperateCase()) {
                    case START:
                        this.operate_ = visitor.visitOneofMessage(this.operateCase_ == 1, this.operate_, other.operate_);
                        break;
                    case STOP:
                        this.operate_ = visitor.visitOneofMessage(this.operateCase_ == 2, this.operate_, other.operate_);
                        break;
                    case OPERATE_NOT_SET:
                        visitor.visitOneofNotSet(this.operateCase_ != 0);
                        break;
                }
                // Only a merge adopts the other message's case, and only when other has one, so
                // merging an empty request keeps this message's current operation.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.operateCase_;
                    if (otherCase != 0) {
                        this.operateCase_ = otherCase;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with the length-delimited wire type (1 << 3 | 2); 18
                            // is field 2 with the same wire type (2 << 3 | 2).
                            if (tag == 10) {
                                GeneratedMessageLite.Builder subBuilder = null;
                                // If start is already held, the newly read start is merged onto
                                // it, so a field that repeats in the stream builds up instead of
                                // being replaced; a stop read earlier is simply overwritten.
                                if (this.operateCase_ == 1) {
                                    subBuilder = ((TeamQueueStart) this.operate_).toBuilder();
                                }
                                this.operate_ = input.readMessage(TeamQueueStart.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamQueueStart) this.operate_);
                                    this.operate_ = subBuilder.buildPartial();
                                }
                                this.operateCase_ = 1;
                            } else if (tag != 18) {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                GeneratedMessageLite.Builder subBuilder2 = null;
                                if (this.operateCase_ == 2) {
                                    subBuilder2 = ((TeamQueueStop) this.operate_).toBuilder();
                                }
                                this.operate_ = input.readMessage(TeamQueueStop.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((TeamQueueStop) this.operate_);
                                    this.operate_ = subBuilder2.buildPartial();
                                }
                                this.operateCase_ = 2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException with this partly filled
                        // message attached; plain I/O errors are first turned into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking, so only one parser is created even when several threads
                // ask for it at the same time.
                if (PARSER == null) {
                    synchronized (TeamQueueRequest.class) {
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

    static {
        // Made immutable after construction because every getter fallback and every new builder
        // shares this one object.
        TeamQueueRequest defaultInstance = new TeamQueueRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static TeamQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TeamQueueRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Package-level bridges that let the Builder reach the private mutators; each one forwards to
     * the instance method of the same name.
     */
    static void setStartOf(TeamQueueRequest request, TeamQueueStart.Builder builder) {
        request.setStart(builder);
    }

    static void mergeStartOf(TeamQueueRequest request, TeamQueueStart start) {
        request.mergeStart(start);
    }

    static void clearStopOf(TeamQueueRequest request) {
        request.clearStop();
    }

    static void setStopOf(TeamQueueRequest request, TeamQueueStop.Builder builder) {
        request.setStop(builder);
    }

    static void setStopOf(TeamQueueRequest request, TeamQueueStop stop) {
        request.setStop(stop);
    }

    static void mergeStopOf(TeamQueueRequest request, TeamQueueStop stop) {
        request.mergeStop(stop);
    }

    static void clearStartOf(TeamQueueRequest request) {
        request.clearStart();
    }

    static void setStartOf(TeamQueueRequest request, TeamQueueStart start) {
        request.setStart(start);
    }

    static void clearOperateOf(TeamQueueRequest request) {
        request.clearOperate();
    }
}
