/*
 * Holds one reply in a team exchange as a protobuf-lite message with a single oneof, state, that
 * carries a TeamGoing, a TeamDone, a TeamError or a boolean start-game flag. The pair stateCase_
 * and state_ records the chosen branch: the case number equals the field number, and state_ holds
 * the value that the matching getter casts. Callers build values through Builder, which copies the
 * shared instance before each change and then calls the private setters, and they read values back
 * through the public getters. The parseFrom methods and the MERGE_FROM_STREAM branch of
 * dynamicMethod fill the same pair from wire bytes, while writeTo and getSerializedSize emit only
 * the active branch.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code TeamResponse}
 */
public  final class TeamResponse extends
        com.google.protobuf.GeneratedMessageLite<
                TeamResponse, TeamResponse.Builder> implements
        TeamResponseOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch of dynamicMethod
     * and parsing; the fields start as case 0 and a null value, which is the unset oneof.
     */
    private TeamResponse() {
    }
    /**
     * Names which branch of the state oneof is active; each constant's number equals that branch's
     * field number on the wire, and 0 means no branch is set.
     */
    public enum StateCase
            implements com.google.protobuf.Internal.EnumLite {
        GOING(1),
        DONE(2),
        ERR(3),
        STARTGAME(4),
        STATE_NOT_SET(0);
        private final int value;
        private StateCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static StateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a stored case number back to its constant; any number outside 0 to 4 returns null
         * instead of throwing.
         */
        public static StateCase forNumber(int value) {
            switch (value) {
                case 1: return GOING;
                case 2: return DONE;
                case 3: return ERR;
                case 4: return STARTGAME;
                case 0: return STATE_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    /**
     * Number of the active oneof branch, from 0 to 4; it must always agree with the runtime type
     * of state_, because every getter and writeTo cast state_ on the strength of this number
     * alone.
     */
    private int stateCase_ = 0;
    /**
     * Value of the active branch: a TeamGoing, TeamDone or TeamError for cases 1 to 3, a boxed
     * Boolean for case 4, and null when the case is 0.
     */
    private Object state_;
    public StateCase
    getStateCase() {
        return StateCase.forNumber(
                stateCase_);
    }

    /**
     * Resets both fields together so the pair never names a branch without a value; unlike the
     * per-branch clear methods, it acts whichever branch is set.
     */
    private void clearState() {
        stateCase_ = 0;
        state_ = null;
    }

    public static final int GOING_FIELD_NUMBER = 1;
    /**
     * When another branch or none is active, it returns the shared empty TeamGoing instead of
     * null, so only getStateCase tells an unset branch from an empty one.
     */
    public  TeamGoing getGoing() {
        if (stateCase_ == 1) {
            return (TeamGoing) state_;
        }
        return TeamGoing.getDefaultInstance();
    }
    /**
     * Setting any branch replaces whatever branch was active, because all four share state_; a
     * null value is refused before either field changes.
     */
    private void setGoing(TeamGoing value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 1;
    }
    /**
     * Stores the message produced by build(), so state_ always holds a message and never a
     * builder.
     */
    private void setGoing(
            TeamGoing.Builder builderForValue) {
        state_ = builderForValue.build();
        stateCase_ = 1;
    }
    /**
     * If Going is already set to a non-default message, a temporary builder merges value into it,
     * with value's set fields taking precedence. Otherwise value simply replaces state_, even when
     * another branch was active. Example: with Done set, mergeGoing(g) drops the Done message and
     * leaves case 1 holding g.
     */
    private void mergeGoing(TeamGoing value) {
        if (stateCase_ == 1 &&
                state_ != TeamGoing.getDefaultInstance()) {
            state_ = TeamGoing.newBuilder((TeamGoing) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 1;
    }
    /**
     * Clears only when Going is the active branch; calling it while Done, Err or StartGame is set
     * leaves that branch untouched.
     */
    private void clearGoing() {
        if (stateCase_ == 1) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    public static final int DONE_FIELD_NUMBER = 2;
    /**
     * Same rule as getGoing for case 2: a non-Done state yields the empty TeamDone.
     */
    public  TeamDone getDone() {
        if (stateCase_ == 2) {
            return (TeamDone) state_;
        }
        return TeamDone.getDefaultInstance();
    }
    private void setDone(TeamDone value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 2;
    }
    private void setDone(
            TeamDone.Builder builderForValue) {
        state_ = builderForValue.build();
        stateCase_ = 2;
    }
    /**
     * Same merge rule as mergeGoing, keyed on case 2; a default-instance Done is replaced instead
     * of merged into.
     */
    private void mergeDone(TeamDone value) {
        if (stateCase_ == 2 &&
                state_ != TeamDone.getDefaultInstance()) {
            state_ = TeamDone.newBuilder((TeamDone) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 2;
    }
    private void clearDone() {
        if (stateCase_ == 2) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    public static final int ERR_FIELD_NUMBER = 3;
    /**
     * Returns the empty TeamError unless case 3 is active, so a missing error and an empty error
     * look alike here.
     */
    public  TeamError getErr() {
        if (stateCase_ == 3) {
            return (TeamError) state_;
        }
        return TeamError.getDefaultInstance();
    }
    private void setErr(TeamError value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state_ = value;
        stateCase_ = 3;
    }
    private void setErr(
            TeamError.Builder builderForValue) {
        state_ = builderForValue.build();
        stateCase_ = 3;
    }
    /**
     * Same merge rule as mergeGoing, keyed on case 3.
     */
    private void mergeErr(TeamError value) {
        if (stateCase_ == 3 &&
                state_ != TeamError.getDefaultInstance()) {
            state_ = TeamError.newBuilder((TeamError) state_)
                    .mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
        stateCase_ = 3;
    }
    private void clearErr() {
        if (stateCase_ == 3) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    public static final int STARTGAME_FIELD_NUMBER = 4;
    /**
     * Unboxes state_ only when case 4 is active; every other case, including a flag that was never
     * set, returns false, so an explicit false and an absent flag read the same here.
     */
    public  boolean getStartGame() {
        if (stateCase_ == 4) {
            return (Boolean) state_;
        }
        return false;
    }
    /**
     * No null check is needed because the primitive is boxed into state_; any message branch held
     * before is discarded.
     */
    private void setStartGame(boolean value) {
        stateCase_ = 4;
        state_ = value;
    }
    private void clearStartGame() {
        if (stateCase_ == 4) {
            stateCase_ = 0;
            state_ = null;
        }
    }

    /**
     * At most one of the four tests can pass, so the output holds either nothing or exactly one
     * field. Example: after setStartGame(true) it writes the tag byte 32 (field 4 shifted left
     * three bits, varint wire type 0) and then the byte 1.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (stateCase_ == 1) {
            output.writeMessage(1, (TeamGoing) state_);
        }
        if (stateCase_ == 2) {
            output.writeMessage(2, (TeamDone) state_);
        }
        if (stateCase_ == 3) {
            output.writeMessage(3, (TeamError) state_);
        }
        if (stateCase_ == 4) {
            output.writeBool(4, (Boolean) state_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed, and later
     * calls return the cached number without reading state_ again. Example: StartGame true costs 1
     * tag byte plus 1 value byte, giving 2; an unset oneof gives 0.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (stateCase_ == 1) {
            size += CodedOutputStream
                    .computeMessageSize(1, (TeamGoing) state_);
        }
        if (stateCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (TeamDone) state_);
        }
        if (stateCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (TeamError) state_);
        }
        if (stateCase_ == 4) {
            size += CodedOutputStream
                    .computeBoolSize(4, (Boolean) state_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the library's static helper, which reads the
     * input into a new instance by way of dynamicMethod.
     */
    public static TeamResponse parseFrom(
            com.google.protobuf.CodedInputStream data)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamResponse parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a length prefix before the message, so several messages can follow one another on
     * the same stream.
     */
    public static TeamResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the empty shared instance; the prototype form then merges the
     * given message in, so that builder begins as a copy of it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamResponse, Builder> implements
            TeamResponseOrBuilder {
        /**
         * The builder wraps DEFAULT_INSTANCE as its instance, and the copyOnWrite call before each
         * change keeps that shared default from being modified; getters read the current instance
         * directly.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public  TeamGoing getGoing() {
            return instance.getGoing();
        }
        /**
         * Each mutating Builder method first calls copyOnWrite, then delegates to the message's
         * private method of the same name, and returns this for chaining; the oneof rules of that
         * method apply unchanged.
         */
        public Builder setGoing(TeamGoing value) {
            copyOnWrite();
            instance.setGoing(value);
            return this;
        }
        public Builder setGoing(
                TeamGoing.Builder builderForValue) {
            copyOnWrite();
            instance.setGoing(builderForValue);
            return this;
        }
        public Builder mergeGoing(TeamGoing value) {
            copyOnWrite();
            instance.mergeGoing(value);
            return this;
        }
        public Builder clearGoing() {
            copyOnWrite();
            instance.clearGoing();
            return this;
        }

        public  TeamDone getDone() {
            return instance.getDone();
        }
        public Builder setDone(TeamDone value) {
            copyOnWrite();
            instance.setDone(value);
            return this;
        }
        public Builder setDone(
                TeamDone.Builder builderForValue) {
            copyOnWrite();
            instance.setDone(builderForValue);
            return this;
        }
        public Builder mergeDone(TeamDone value) {
            copyOnWrite();
            instance.mergeDone(value);
            return this;
        }
        public Builder clearDone() {
            copyOnWrite();
            instance.clearDone();
            return this;
        }

        public  TeamError getErr() {
            return instance.getErr();
        }
        public Builder setErr(TeamError value) {
            copyOnWrite();
            instance.setErr(value);
            return this;
        }
        public Builder setErr(
                TeamError.Builder builderForValue) {
            copyOnWrite();
            instance.setErr(builderForValue);
            return this;
        }
        public Builder mergeErr(TeamError value) {
            copyOnWrite();
            instance.mergeErr(value);
            return this;
        }
        public Builder clearErr() {
            copyOnWrite();
            instance.clearErr();
            return this;
        }

        public  boolean getStartGame() {
            return instance.getStartGame();
        }
        /**
         * Switches the oneof to case 4, discarding any Going, Done or Err message held before.
         */
        public Builder setStartGame(boolean value) {
            copyOnWrite();
            instance.setStartGame(value);
            return this;
        }
        public Builder clearStartGame() {
            copyOnWrite();
            instance.clearStartGame();
            return this;
        }

        public StateCase
        getStateCase() {
            return instance.getStateCase();
        }

        /**
         * Empties the oneof whatever branch is set, whereas clearGoing, clearDone, clearErr and
         * clearStartGame act only on their own branch.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
    }
    /**
     * The protobuf-lite runtime calls this single entry point for instance creation, builders,
     * merging, parsing and parser lookup, and method selects the operation. arg0 and arg1 carry
     * either the visitor and the other message, or the input stream and the extension registry.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing here, since the only fields are the oneof pair and there are
            // no repeated lists to lock.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other according to other's case. The visitor decides
            // whether to compare, copy or merge the values, and is told whether this message has
            // the same branch set.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                TeamResponse other = (TeamResponse) arg1;
                switch (other.getStateCase()) {
                    case GOING:
                        state_ = visitor.visitOneofMessage(
                                stateCase_ == 1, state_, other.state_);
                        break;
                    case DONE:
                        state_ = visitor.visitOneofMessage(
                                stateCase_ == 2, state_, other.state_);
                        break;
                    case ERR:
                        state_ = visitor.visitOneofMessage(
                                stateCase_ == 3, state_, other.state_);
                        break;
                    case STARTGAME:
                        state_ = visitor.visitOneofBoolean(
                                stateCase_ == 4, state_, other.state_);
                        break;
                    case STATE_NOT_SET:
                        visitor.visitOneofNotSet(stateCase_ != 0);
                        break;
                }
                // The case number moves to other's branch only during a merge, and only when other
                // has a branch set, so merging an empty message leaves this oneof as it was.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.stateCase_;
                    if (otherCase != 0) {
                        stateCase_ = otherCase;
                    }

                }
                return this;
            }
            // Reads tags until the input ends. Each tag is the field number shifted left three
            // bits plus the wire type, so 10, 18 and 26 are fields 1 to 3 as length-delimited
            // messages and 32 is field 4 as a varint.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted and ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                // If Going is already active, the newly read message is merged
                                // into the old one instead of replacing it, so a field that
                                // appears twice merges the way protobuf specifies; a branch of
                                // another kind is simply overwritten.
                                if (stateCase_ == 1) {
                                    subBuilder = ((TeamGoing) state_).toBuilder();
                                }
                                state_ =
                                        input.readMessage(TeamGoing.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamGoing) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 1;
                                break;
                            }
                            case 18: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (stateCase_ == 2) {
                                    subBuilder = ((TeamDone) state_).toBuilder();
                                }
                                state_ =
                                        input.readMessage(TeamDone.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamDone) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 2;
                                break;
                            }
                            case 26: {
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (stateCase_ == 3) {
                                    subBuilder = ((TeamError) state_).toBuilder();
                                }
                                state_ =
                                        input.readMessage(TeamError.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamError) state_);
                                    state_ = subBuilder.buildPartial();
                                }
                                stateCase_ = 3;
                                break;
                            }
                            // A repeated boolean field keeps only the last value read, and reading
                            // it switches away from any message branch.
                            case 32: {
                                stateCase_ = 4;
                                state_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped without being stored; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse failures are wrapped
                    // in RuntimeException, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException with
                    // the same message, so both failure paths carry the same inner type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into
            // this case and returns DEFAULT_INSTANCE, which the suppressed fallthrough warning
            // allows.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once; because PARSER is volatile, a
                // thread that sees it non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (TeamResponse.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation that the switch does not handle is rejected.
        throw new UnsupportedOperationException();
    }

    private static final TeamResponse DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load; every builder and parse starts from this shared
        // empty value, so it must never be changed in place.
        DEFAULT_INSTANCE = new TeamResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by the GET_PARSER branch and left null until a parser is first requested.
     */
    private static volatile com.google.protobuf.Parser<TeamResponse> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch, so the parser is created
     * on the first call.
     */
    public static com.google.protobuf.Parser<TeamResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
