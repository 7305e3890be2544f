/*
 * Holds a team queue response that carries at most one of three sub-messages: a going update, a
 * done result or a game starting notice. It also turns that message into protobuf wire bytes and
 * back. The two fields stateCase_ and state_ store the chosen field. Setting one field always
 * replaces whichever other field was set. Builder changes a private copy through the static apply
 * methods, which call the private mutators. The protobuf library calls dynamicMethod to create
 * instances, merge them, parse a stream and supply the shared parser.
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

public final class TeamQueueResponse extends
        GeneratedMessageLite<TeamQueueResponse, TeamQueueResponse.Builder> implements
        TeamQueueResponseOrBuilder {
    private TeamQueueResponse() {
    }

    // Number of the oneof field that is set, 0 if none
    private int stateCase_ = 0;
    // Message of the oneof field that is set
    private Object state_;

    /**
     * Each constant's number is the protobuf field number of its sub-message, and 0 means no field
     * is set, so stateCase_ values convert directly into these constants.
     */
    public enum StateCase
            implements Internal.EnumLite {
        GOING(1),
        DONE(2),
        STARTING(3),
        STATE_NOT_SET(0);
        private final int value;

        private StateCase(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static StateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Any number outside 0 to 3, such as 4 or -1, returns null rather than throwing, so
         * callers that switch on the result must expect null for unknown numbers.
         */
        public static StateCase forNumber(int value) {
            switch (value) {
                case 1:
                    return GOING;
                case 2:
                    return DONE;
                case 3:
                    return STARTING;
                case 0:
                    return STATE_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public StateCase getStateCase() {
        return StateCase.forNumber(
                stateCase_);
    }

    /**
     * Resets the case and the value together, so the pair never points at a stale value;
     * afterwards every getter returns its default instance.
     */
    private void clearState() {
        stateCase_ = 0;
        state_ = null;
    }

    public static final int GOING_FIELD_NUMBER = 1;

    @Override
    public TeamQueueGoing getGoing() {
        // Never returns null: if another field is active, or none is, it returns the shared
        // default TeamQueueGoing. For example, after setDone, getGoing returns the empty default
        // and not the Done value.
        if (stateCase_ == 1) {
            return (TeamQueueGoing) state_;
        }
        return TeamQueueGoing.getDefaultInstance();
    }

    /**
     * Because all three fields share the single state_ slot, this discards any Done or Starting
     * value that was set before.
     */
    private void setGoing(TeamQueueGoing value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 1;
    }

    private void setGoing(
            TeamQueueGoing.Builder builderForValue) {
        // There is no null check here, so a null builder fails at the build call with a
        // NullPointerException.
        state_ = builderForValue.build();
        stateCase_ = 1;
    }

    private void mergeGoing(TeamQueueGoing value) {
        // Merges field by field only when Going is already set and is not the shared default
        // instance, compared by identity. Otherwise the value replaces state_ as given. For
        // example, with Done set, mergeGoing(g) drops the Done value and leaves case 1 holding g.
        if (stateCase_ == 1 &&
                state_ != TeamQueueGoing.getDefaultInstance()) {
            state_ = TeamQueueGoing.newBuilder((TeamQueueGoing) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 1;
    }

    private void clearGoing() {
        // Only clears when Going is the active field; calling clearGoing while Done is set leaves
        // Done in place.
        if (stateCase_ == 1) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    public static final int DONE_FIELD_NUMBER = 2;

    @Override
    public TeamQueueDone getDone() {
        if (stateCase_ == 2) {
            return (TeamQueueDone) state_;
        }
        return TeamQueueDone.getDefaultInstance();
    }

    private void setDone(TeamQueueDone value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 2;
    }

    private void setDone(
            TeamQueueDone.Builder builderForValue) {
        state_ = builderForValue.build();
        stateCase_ = 2;
    }

    private void mergeDone(TeamQueueDone value) {
        // Follows the same rules as mergeGoing, for case 2: a field-by-field merge only into an
        // existing non-default Done value, and an outright replacement otherwise.
        if (stateCase_ == 2 &&
                state_ != TeamQueueDone.getDefaultInstance()) {
            state_ = TeamQueueDone.newBuilder((TeamQueueDone) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 2;
    }

    private void clearDone() {
        // Has no effect unless Done is the active field.
        if (stateCase_ == 2) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    public static final int STARTING_FIELD_NUMBER = 3;

    @Override
    public TeamGameStarting getStarting() {
        if (stateCase_ == 3) {
            return (TeamGameStarting) state_;
        }
        return TeamGameStarting.getDefaultInstance();
    }

    private void setStarting(TeamGameStarting value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 3;
    }

    private void setStarting(
            TeamGameStarting.Builder builderForValue) {
        state_ = builderForValue.build();
        stateCase_ = 3;
    }

    private void mergeStarting(TeamGameStarting value) {
        // Follows the same rules as mergeGoing, for case 3.
        if (stateCase_ == 3 &&
                state_ != TeamGameStarting.getDefaultInstance()) {
            state_ = TeamGameStarting.newBuilder((TeamGameStarting) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 3;
    }

    private void clearStarting() {
        // Has no effect unless Starting is the active field.
        if (stateCase_ == 3) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one branch can match, so the output holds one length-delimited field or, when no
        // field is set, nothing at all.
        if (stateCase_ == 1) {
            output.writeMessage(1, (TeamQueueGoing) state_);
        }
        if (stateCase_ == 2) {
            output.writeMessage(2, (TeamQueueDone) state_);
        }
        if (stateCase_ == 3) {
            output.writeMessage(3, (TeamGameStarting) state_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The library keeps -1 in memoizedSerializedSize until the size is first computed, after
        // which the cached value is returned without walking the message again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (stateCase_ == 1) {
            // computeMessageSize counts the tag, the varint length and the body. A 5-byte
            // TeamQueueGoing body costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, (TeamQueueGoing) state_);
        }
        if (stateCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (TeamQueueDone) state_);
        }
        if (stateCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (TeamGameStarting) state_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
     * library then creates a new instance through dynamicMethod and fills it from the input.
     */
    public static TeamQueueResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamQueueResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamQueueResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow each other on one stream.
     */
    public static TeamQueueResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamQueueResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamQueueResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each builder starts from the immutable default instance and works on its own copy of it,
        // so the shared default is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamQueueResponse prototype) {
        // Merging the prototype into a fresh builder copies its single active field, because the
        // target starts empty and holds no field to merge with.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance, and every mutator calls copyOnWrite before
     * changing it. This keeps a message already returned by build unchanged when the builder is
     * edited afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamQueueResponse, Builder> implements
            TeamQueueResponseOrBuilder {
        private Builder() {
            super(TeamQueueResponse.accessDefaultInstance());
        }


        @Override
        public StateCase getStateCase() {
            return instance.getStateCase();
        }

        public Builder clearState() {
            copyOnWrite();
            // Clears whichever field is active, unlike clearGoing, clearDone and clearStarting,
            // which only clear their own field.
            TeamQueueResponse.applyClearState(instance);
            return this;
        }

        @Override
        public TeamQueueGoing getGoing() {
            return instance.getGoing();
        }

        public Builder setGoing(TeamQueueGoing value) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamQueueGoing(instance, value);
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to builderForValue do not reach
         * this message.
         */
        public Builder setGoing(com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueGoing.Builder builderForValue) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamQueueGoingBuilder(instance, builderForValue);
            return this;
        }

        /**
         * Uses the mergeGoing rules, so a Done or Starting value that is already set is replaced
         * rather than combined.
         */
        public Builder mergeGoing(TeamQueueGoing value) {
            copyOnWrite();
            TeamQueueResponse.applyMergeTeamQueueGoing(instance, value);
            return this;
        }

        public Builder clearGoing() {
            copyOnWrite();
            TeamQueueResponse.applyClearTeamQueueGoing(instance);
            return this;
        }

        @Override
        public TeamQueueDone getDone() {
            return instance.getDone();
        }

        public Builder setDone(TeamQueueDone value) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamQueueDone(instance, value);
            return this;
        }

        public Builder setDone(com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueDone.Builder builderForValue) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamQueueDoneBuilder(instance, builderForValue);
            return this;
        }

        public Builder mergeDone(TeamQueueDone value) {
            copyOnWrite();
            TeamQueueResponse.applyMergeTeamQueueDone(instance, value);
            return this;
        }

        public Builder clearDone() {
            copyOnWrite();
            TeamQueueResponse.applyClearTeamQueueDone(instance);
            return this;
        }

        @Override
        public TeamGameStarting getStarting() {
            return instance.getStarting();
        }

        public Builder setStarting(TeamGameStarting value) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamGameStarting(instance, value);
            return this;
        }

        public Builder setStarting(com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting.Builder builderForValue) {
            copyOnWrite();
            TeamQueueResponse.applySetTeamGameStartingBuilder(instance, builderForValue);
            return this;
        }

        public Builder mergeStarting(TeamGameStarting value) {
            copyOnWrite();
            TeamQueueResponse.applyMergeTeamGameStarting(instance, value);
            return this;
        }

        public Builder clearStarting() {
            copyOnWrite();
            TeamQueueResponse.applyClearTeamGameStarting(instance);
            return this;
        }
    }

    /**
     * These static forwarders are the path every Builder mutation takes to reach the private
     * instance mutators.
     */
    static void applyMergeTeamQueueGoing(
            TeamQueueResponse self,
            TeamQueueGoing value) {
        self.mergeGoing(value);
    }

    static void applyClearTeamQueueGoing(
            TeamQueueResponse self) {
        self.clearGoing();
    }

    static void applySetTeamQueueGoing(
            TeamQueueResponse self,
            TeamQueueGoing value) {
        self.setGoing(value);
    }

    static void applySetTeamQueueGoingBuilder(
            TeamQueueResponse self,
            com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueGoing.Builder builderForValue) {
        self.setGoing(builderForValue);
    }

    static void applyMergeTeamQueueDone(
            TeamQueueResponse self,
            TeamQueueDone value) {
        self.mergeDone(value);
    }

    static void applyClearTeamQueueDone(
            TeamQueueResponse self) {
        self.clearDone();
    }

    static void applySetTeamQueueDone(
            TeamQueueResponse self,
            TeamQueueDone value) {
        self.setDone(value);
    }

    static void applySetTeamQueueDoneBuilder(
            TeamQueueResponse self,
            com.lanlalin.center.router.moduleInfo.game.team.connector.TeamQueueDone.Builder builderForValue) {
        self.setDone(builderForValue);
    }

    static void applyMergeTeamGameStarting(
            TeamQueueResponse self,
            TeamGameStarting value) {
        self.mergeStarting(value);
    }

    static void applyClearTeamGameStarting(
            TeamQueueResponse self) {
        self.clearStarting();
    }

    static void applySetTeamGameStarting(
            TeamQueueResponse self,
            TeamGameStarting value) {
        self.setStarting(value);
    }

    static void applySetTeamGameStartingBuilder(
            TeamQueueResponse self,
            com.lanlalin.center.router.moduleInfo.game.team.connector.TeamGameStarting.Builder builderForValue) {
        self.setStarting(builderForValue);
    }

    static void applyClearState(
            TeamQueueResponse self) {
        self.clearState();
    }

    /**
     * Passed to the Builder constructor as the prototype the builder copies from.
     */
    static TeamQueueResponse accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single entry point with a MethodToInvoke value and reads the
        // result as whatever that operation needs.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamQueueResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // No repeated or map fields exist here, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Only the other message's case chooses the branch. The boolean tells the visitor
            // whether this message already holds that same field, which decides between merging
            // with and replacing state_.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamQueueResponse other = (TeamQueueResponse) arg1;
                switch (other.getStateCase()) {
                    case GOING:
                        state_ = visitor.visitOneofMessage(
                                this.stateCase_ == 1,
                                this.state_, other.state_);
                        break;
                    case DONE:
                        state_ = visitor.visitOneofMessage(
                                this.stateCase_ == 2,
                                this.state_, other.state_);
                        break;
                    case STARTING:
                        state_ = visitor.visitOneofMessage(
                                this.stateCase_ == 3,
                                this.state_, other.state_);
                        break;
                    case STATE_NOT_SET:
                        visitor.visitOneofNotSet(this.stateCase_ != 0);
                        break;
                }
                // The visitor branches set state_ but not stateCase_, so when merging, the case is
                // copied from other whenever other has a field set; if other has no field set,
                // this message keeps its own.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherStateCase = other.stateCase_;
                    if (otherStateCase != 0) {
                        this.stateCase_ = otherStateCase;
                    }
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tags until the end of input, where readTag returns 0, or until skipField
                // reports a group end.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 shifted left by three bits, ORed with wire type 2
                            // for a length-delimited value: (1 << 3) | 2 = 10.
                            case 10: {
                                TeamQueueGoing.Builder subBuilder = null;
                                // If field 1 appears again in the stream, the new value is merged
                                // into the one already read rather than replacing it, matching
                                // protobuf's rule for repeated message fields.
                                if (stateCase_ == 1) {
                                    subBuilder = ((TeamQueueGoing) state_).toBuilder();
                                }
                                state_ = input.readMessage(
                                        TeamQueueGoing.parser(), extensionRegistry);
                                // The fresh value is read first and then merged into the earlier
                                // value's builder, so fields from the later copy win where both
                                // set them.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamQueueGoing) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 1;
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, which is field 2 with length-delimited wire
                            // type.
                            case 18: {
                                TeamQueueDone.Builder subBuilder = null;
                                if (stateCase_ == 2) {
                                    subBuilder = ((TeamQueueDone) state_).toBuilder();
                                }
                                state_ = input.readMessage(
                                        TeamQueueDone.parser(), extensionRegistry);
                                // Only a repeated Done field is merged; a Done that follows Going
                                // replaces it, because subBuilder stays null.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamQueueDone) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 2;
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, which is field 3 with length-delimited wire
                            // type.
                            case 26: {
                                TeamGameStarting.Builder subBuilder = null;
                                if (stateCase_ == 3) {
                                    subBuilder = ((TeamGameStarting) state_).toBuilder();
                                }
                                state_ = input.readMessage(
                                        TeamGameStarting.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamGameStarting) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 3;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept, so they are lost when
                                // this message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the method as a RuntimeException, with the partly
                        // filled message attached to the InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain IOException is turned into an InvalidProtocolBufferException
                        // with the same message, so callers handle one error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Once the parse loop ends, control falls through from MERGE_FROM_STREAM into this
            // case, so that operation also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object. PARSER is volatile, so a thread that
                // sees it as non-null also sees the fully built parser.
                if (PARSER == null) {
                    synchronized (TeamQueueResponse.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<TeamQueueResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation not listed above ends here.
        throw new UnsupportedOperationException();
    }


    private static final TeamQueueResponse DEFAULT_INSTANCE;

    static {
        // Built and frozen once when the class loads. The instance is immutable and is shared by
        // every getter, builder and parser.
        DEFAULT_INSTANCE = new TeamQueueResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamQueueResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER branch and then reused for every parse.
     */
    private static volatile Parser<TeamQueueResponse> PARSER;

    public static Parser<TeamQueueResponse> parser() {
        // getParserForType resolves through dynamicMethod's GET_PARSER branch, so this returns the
        // same lazily created PARSER each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
