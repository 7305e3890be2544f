/*
 * Holds a protobuf-lite message whose single oneof, state, carries one of three payloads: a
 * LocalTeams (field 1), a RemoveLocalTeams (field 2) or an UpdateLocalTeams (field 3). All three
 * share the state_ slot, and stateCase_ records which one is present, so setting or merging one
 * case replaces whatever another case held. The Builder changes a private working copy through
 * copyOnWrite and the static bridge methods. dynamicMethod is how the protobuf runtime creates
 * instances, merges them, parses streams and gets the shared parser. Reading a case that is not
 * active returns that type's default instance, never null.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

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

public final class LocalTeamsResponse extends GeneratedMessageLite<LocalTeamsResponse, LocalTeamsResponse.Builder> implements LocalTeamsResponseOrBuilder {
    /**
     * Shared, frozen, empty message built in the static block; every parseFrom overload and both
     * newBuilder methods start from it.
     */
    private static final LocalTeamsResponse DEFAULT_INSTANCE;
    /**
     * Wire field numbers of the three oneof cases. They equal the StateCase values and underlie
     * the tags read in MERGE_FROM_STREAM: the field number shifted left three bits plus wire type
     * 2 gives 10, 18 and 26.
     */
    public static final int RMVTEAMS_FIELD_NUMBER = 2;
    public static final int TEAMS_FIELD_NUMBER = 1;
    public static final int UPDATETEAMS_FIELD_NUMBER = 3;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so the unlocked first check sees
     * a fully built parser.
     */
    private static volatile Parser<LocalTeamsResponse> PARSER;
    /**
     * Payload of whichever case stateCase_ names, or null when no case is set; getters, writeTo
     * and getSerializedSize cast it without checking, so its runtime type must always match
     * stateCase_.
     */
    private Object state_;
    /**
     * 0 means no case set; 1, 2 and 3 select the matching field. Every mutator writes this
     * together with state_ so the two never disagree.
     */
    private int stateCase_ = 0;

    /**
     * Names the raw stateCase_ number; the values equal the wire field numbers, with 0 meaning
     * nothing set.
     */
    public enum StateCase implements Internal.EnumLite {
        TEAMS(1),
        RMVTEAMS(2),
        UPDATETEAMS(3),
        STATE_NOT_SET(0);
        
        private final int value;

        private StateCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static StateCase valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Returns null for any number outside 0 to 3; for example 4 gives null, so a caller
         * switching on the result must allow for it.
         */
        public static StateCase forNumber(int i) {
            if (i == 0) {
                return STATE_NOT_SET;
            }
            if (i == 1) {
                return TEAMS;
            }
            if (i == 2) {
                return RMVTEAMS;
            }
            if (i != 3) {
                return null;
            }
            return UPDATETEAMS;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public int getNumber() {
            return this.value;
        }
    }

    private LocalTeamsResponse() {
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
    public StateCase getStateCase() {
        // Decodes stateCase_ on every call. This class only ever stores 0 to 3 there, or copies
        // another instance's value, so the result is one of the four constants.
        return StateCase.forNumber(this.stateCase_);
    }

    /**
     * Resets the marker and the payload together, so each getter afterwards falls back to its
     * default instance.
     */
    private void clearState() {
        this.stateCase_ = 0;
        this.state_ = null;
    }

    // Static accessors used by the Builder to reach the private mutators.
    static void clearStateOf(LocalTeamsResponse localTeamsResponse) {
        localTeamsResponse.clearState();
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
    public LocalTeams getTeams() {
        // Returns the stored payload only while field 1 is the active case; otherwise hands back
        // the shared empty LocalTeams, so an empty result cannot tell "unset" from "set but empty"
        // — use getStateCase for that.
        if (this.stateCase_ == 1) {
            return (LocalTeams) this.state_;
        }
        return LocalTeams.getDefaultInstance();
    }

    /**
     * This bridge and the ones below let Builder reach the private mutators; each simply forwards
     * to the instance method for the same case.
     */
    static void setTeamsOf(LocalTeamsResponse localTeamsResponse, LocalTeams localTeams) {
        localTeamsResponse.setTeams(localTeams);
    }

    static void setTeamsFromBuilder(LocalTeamsResponse localTeamsResponse, LocalTeams.Builder builder) {
        localTeamsResponse.setTeams(builder);
    }

    static void mergeTeamsOf(LocalTeamsResponse localTeamsResponse, LocalTeams localTeams) {
        localTeamsResponse.mergeTeams(localTeams);
    }

    static void clearTeamsOf(LocalTeamsResponse localTeamsResponse) {
        localTeamsResponse.clearTeams();
    }

    private void setTeams(LocalTeams localTeams) {
        // Rejects null with NullPointerException before touching state_, so a failed call leaves
        // the previous case intact. A successful call discards any Rmvteams or Updateteams
        // payload.
        if (localTeams != null) {
            this.state_ = localTeams;
            this.stateCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setTeams(LocalTeams.Builder builder) {
        // Stores the message built from the builder and makes field 1 active, replacing whatever
        // case was set.
        this.state_ = builder.build();
        this.stateCase_ = 1;
    }

    private void mergeTeams(LocalTeams localTeams) {
        // Replaces outright when field 1 is not active or still holds the shared default (an
        // identity check), since there is nothing to merge into. Otherwise copies the current
        // LocalTeams into a builder, merges the argument into it and keeps the buildPartial
        // result. Example: with Rmvteams active, mergeTeams(x) sets state_ to x and the case to 1,
        // dropping the removal payload.
        if (this.stateCase_ != 1 || this.state_ == LocalTeams.getDefaultInstance()) {
            this.state_ = localTeams;
        } else {
            this.state_ = LocalTeams.newBuilder((LocalTeams) this.state_).mergeFrom(localTeams).buildPartial();
        }
        this.stateCase_ = 1;
    }

    private void clearTeams() {
        // Acts only when field 1 is active; if another case is set, clearTeams leaves it
        // untouched.
        if (this.stateCase_ == 1) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
    public RemoveLocalTeams getRmvteams() {
        // Same rule as getTeams for field 2: the stored payload when active, the empty
        // RemoveLocalTeams otherwise.
        if (this.stateCase_ == 2) {
            return (RemoveLocalTeams) this.state_;
        }
        return RemoveLocalTeams.getDefaultInstance();
    }

    static void setRmvteamsOf(LocalTeamsResponse localTeamsResponse, RemoveLocalTeams removeLocalTeams) {
        localTeamsResponse.setRmvteams(removeLocalTeams);
    }

    static void setRmvteamsFromBuilder(LocalTeamsResponse localTeamsResponse, RemoveLocalTeams.Builder builder) {
        localTeamsResponse.setRmvteams(builder);
    }

    static void mergeRmvteamsOf(LocalTeamsResponse localTeamsResponse, RemoveLocalTeams removeLocalTeams) {
        localTeamsResponse.mergeRmvteams(removeLocalTeams);
    }

    static void clearRmvteamsOf(LocalTeamsResponse localTeamsResponse) {
        localTeamsResponse.clearRmvteams();
    }

    private void setRmvteams(RemoveLocalTeams removeLocalTeams) {
        // Same rules as setTeams for field 2: null throws before any change, and any other active
        // case is replaced.
        if (removeLocalTeams != null) {
            this.state_ = removeLocalTeams;
            this.stateCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void setRmvteams(RemoveLocalTeams.Builder builder) {
        this.state_ = builder.build();
        this.stateCase_ = 2;
    }

    private void mergeRmvteams(RemoveLocalTeams removeLocalTeams) {
        // Merges field by field into an existing non-default RemoveLocalTeams only when field 2 is
        // already active; any other state is overwritten by the argument.
        if (this.stateCase_ != 2 || this.state_ == RemoveLocalTeams.getDefaultInstance()) {
            this.state_ = removeLocalTeams;
        } else {
            this.state_ = RemoveLocalTeams.newBuilder((RemoveLocalTeams) this.state_).mergeFrom(removeLocalTeams).buildPartial();
        }
        this.stateCase_ = 2;
    }

    private void clearRmvteams() {
        // No effect unless field 2 is the active case.
        if (this.stateCase_ == 2) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
    public UpdateLocalTeams getUpdateteams() {
        // Same rule for field 3: the stored payload when active, the empty UpdateLocalTeams
        // otherwise.
        if (this.stateCase_ == 3) {
            return (UpdateLocalTeams) this.state_;
        }
        return UpdateLocalTeams.getDefaultInstance();
    }

    static void setUpdateteamsOf(LocalTeamsResponse localTeamsResponse, UpdateLocalTeams updateLocalTeams) {
        localTeamsResponse.setUpdateteams(updateLocalTeams);
    }

    static void setUpdateteamsFromBuilder(LocalTeamsResponse localTeamsResponse, UpdateLocalTeams.Builder builder) {
        localTeamsResponse.setUpdateteams(builder);
    }

    static void mergeUpdateteamsOf(LocalTeamsResponse localTeamsResponse, UpdateLocalTeams updateLocalTeams) {
        localTeamsResponse.mergeUpdateteams(updateLocalTeams);
    }

    static void clearUpdateteamsOf(LocalTeamsResponse localTeamsResponse) {
        localTeamsResponse.clearUpdateteams();
    }

    private void setUpdateteams(UpdateLocalTeams updateLocalTeams) {
        // Null throws before any change; success makes field 3 the only payload.
        if (updateLocalTeams != null) {
            this.state_ = updateLocalTeams;
            this.stateCase_ = 3;
            return;
        }
        throw new NullPointerException();
    }

    private void setUpdateteams(UpdateLocalTeams.Builder builder) {
        this.state_ = builder.build();
        this.stateCase_ = 3;
    }

    private void mergeUpdateteams(UpdateLocalTeams updateLocalTeams) {
        // Merges only into an active, non-default UpdateLocalTeams; otherwise the argument
        // replaces the current case.
        if (this.stateCase_ != 3 || this.state_ == UpdateLocalTeams.getDefaultInstance()) {
            this.state_ = updateLocalTeams;
        } else {
            this.state_ = UpdateLocalTeams.newBuilder((UpdateLocalTeams) this.state_).mergeFrom(updateLocalTeams).buildPartial();
        }
        this.stateCase_ = 3;
    }

    private void clearUpdateteams() {
        // No effect unless field 3 is the active case.
        if (this.stateCase_ == 3) {
            this.stateCase_ = 0;
            this.state_ = null;
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes at most one field, because stateCase_ holds a single value; with no case set
        // nothing is written, so the encoded message is zero bytes.
        if (this.stateCase_ == 1) {
            codedOutputStream.writeMessage(1, (LocalTeams) this.state_);
        }
        if (this.stateCase_ == 2) {
            codedOutputStream.writeMessage(2, (RemoveLocalTeams) this.state_);
        }
        if (this.stateCase_ == 3) {
            codedOutputStream.writeMessage(3, (UpdateLocalTeams) this.state_);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; the first call computes it and caches it, and later
        // calls return the cached value.
        if (memoized != -1) {
            return memoized;
        }
        // Only one branch can match, so the result is the tag plus length-prefixed size of the
        // single active payload, or 0 when none is set.
        int size = 0;
        if (this.stateCase_ == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (LocalTeams) this.state_);
        }
        if (this.stateCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (RemoveLocalTeams) this.state_);
        }
        if (this.stateCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (UpdateLocalTeams) this.state_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
     * reaches this class's field handling through dynamicMethod.
     */
    public static LocalTeamsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalTeamsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalTeamsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalTeamsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalTeamsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalTeamsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static LocalTeamsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalTeamsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalTeamsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalTeamsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default; the overload below also merges the given message in, so its
     * active case and payload are copied into the builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LocalTeamsResponse localTeamsResponse) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(localTeamsResponse);
    }

    /**
     * Keeps a working instance and calls copyOnWrite before every change, so a message already
     * returned by build() is not altered by later builder calls; getters read straight from the
     * working instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LocalTeamsResponse, Builder> implements LocalTeamsResponseOrBuilder {
        private Builder() {
            super(LocalTeamsResponse.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
        public StateCase getStateCase() {
            return this.instance.getStateCase();
        }

        /**
         * Resets whichever case is active, unlike the per-case clear methods, which only act on
         * their own case.
         */
        public Builder clearState() {
            copyOnWrite();
            LocalTeamsResponse.clearStateOf(this.instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
        public LocalTeams getTeams() {
            return this.instance.getTeams();
        }

        /**
         * A null argument makes the instance setter throw after copyOnWrite, leaving the working
         * copy's previous case in place.
         */
        public Builder setTeams(LocalTeams localTeams) {
            copyOnWrite();
            LocalTeamsResponse.setTeamsOf(this.instance, localTeams);
            return this;
        }

        public Builder setTeams(LocalTeams.Builder builder) {
            copyOnWrite();
            LocalTeamsResponse.setTeamsFromBuilder(this.instance, builder);
            return this;
        }

        /**
         * Merges into the existing Teams payload only if field 1 is already active; otherwise the
         * argument replaces the current case.
         */
        public Builder mergeTeams(LocalTeams localTeams) {
            copyOnWrite();
            LocalTeamsResponse.mergeTeamsOf(this.instance, localTeams);
            return this;
        }

        public Builder clearTeams() {
            copyOnWrite();
            LocalTeamsResponse.clearTeamsOf(this.instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
        public RemoveLocalTeams getRmvteams() {
            return this.instance.getRmvteams();
        }

        /**
         * Setting field 2 drops any Teams or Updateteams payload held by the working copy.
         */
        public Builder setRmvteams(RemoveLocalTeams removeLocalTeams) {
            copyOnWrite();
            LocalTeamsResponse.setRmvteamsOf(this.instance, removeLocalTeams);
            return this;
        }

        public Builder setRmvteams(RemoveLocalTeams.Builder builder) {
            copyOnWrite();
            LocalTeamsResponse.setRmvteamsFromBuilder(this.instance, builder);
            return this;
        }

        public Builder mergeRmvteams(RemoveLocalTeams removeLocalTeams) {
            copyOnWrite();
            LocalTeamsResponse.mergeRmvteamsOf(this.instance, removeLocalTeams);
            return this;
        }

        public Builder clearRmvteams() {
            copyOnWrite();
            LocalTeamsResponse.clearRmvteamsOf(this.instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.LocalTeamsResponseOrBuilder
        public UpdateLocalTeams getUpdateteams() {
            return this.instance.getUpdateteams();
        }

        /**
         * Setting field 3 drops any Teams or Rmvteams payload held by the working copy.
         */
        public Builder setUpdateteams(UpdateLocalTeams updateLocalTeams) {
            copyOnWrite();
            LocalTeamsResponse.setUpdateteamsOf(this.instance, updateLocalTeams);
            return this;
        }

        public Builder setUpdateteams(UpdateLocalTeams.Builder builder) {
            copyOnWrite();
            LocalTeamsResponse.setUpdateteamsFromBuilder(this.instance, builder);
            return this;
        }

        public Builder mergeUpdateteams(UpdateLocalTeams updateLocalTeams) {
            copyOnWrite();
            LocalTeamsResponse.mergeUpdateteamsOf(this.instance, updateLocalTeams);
            return this;
        }

        public Builder clearUpdateteams() {
            copyOnWrite();
            LocalTeamsResponse.clearUpdateteamsOf(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Serves as the runtime's single entry point for creation, merging, parsing and parser
        // lookup; done controls only the stream loop in MERGE_FROM_STREAM.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Returns an empty, mutable message for parsing and builders to fill in.
                return new LocalTeamsResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing beyond the base class needs freezing here, so it returns null.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor merges or compares against arg1; the switch picks arg1's active case
                // and lets the visitor combine this.state_ with that payload.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LocalTeamsResponse localTeamsResponse = (LocalTeamsResponse) arg1;
                switch (localTeamsResponse.getStateCase()) {
                    case TEAMS:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 1, this.state_, localTeamsResponse.state_);
                        break;
                    case RMVTEAMS:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 2, this.state_, localTeamsResponse.state_);
                        break;
                    case UPDATETEAMS:
                        this.state_ = visitor.visitOneofMessage(this.stateCase_ == 3, this.state_, localTeamsResponse.state_);
                        break;
                    case STATE_NOT_SET:
                        visitor.visitOneofNotSet(this.stateCase_ != 0);
                        break;
                    default:
                        break;
                }
                // During a merge, the other message's case wins whenever it has one. Merging a
                // message with Rmvteams set into one with Teams set leaves case 2 active; an unset
                // other case keeps this one.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = localTeamsResponse.stateCase_;
                    if (otherCase != 0) {
                        this.stateCase_ = otherCase;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag by tag until end of input, which readTag reports as 0, or until
                // skipField meets an end-group tag.
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // If Teams is already active, the old payload goes into a builder so a
                            // repeated field 1 merges into it instead of replacing it. Example:
                            // two tag-10 entries in one stream produce a single LocalTeams merged
                            // field by field.
                            LocalTeams.Builder builder = this.stateCase_ == 1 ? (LocalTeams.Builder) ((LocalTeams) this.state_).toBuilder() : null;
                            this.state_ = input.readMessage(LocalTeams.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom((LocalTeams) this.state_);
                                this.state_ = builder.buildPartial();
                            }
                            this.stateCase_ = 1;
                        } else if (readTag == 18) {
                            // Same merge-on-repeat handling for field 2. A field of a different
                            // case replaces the payload outright, so the last case seen on the
                            // wire wins.
                            RemoveLocalTeams.Builder builder2 = this.stateCase_ == 2 ? (RemoveLocalTeams.Builder) ((RemoveLocalTeams) this.state_).toBuilder() : null;
                            this.state_ = input.readMessage(RemoveLocalTeams.parser(), extensionRegistry);
                            if (builder2 != null) {
                                builder2.mergeFrom((RemoveLocalTeams) this.state_);
                                this.state_ = builder2.buildPartial();
                            }
                            this.stateCase_ = 2;
                        } else if (readTag == 26) {
                            // Same merge-on-repeat handling for field 3.
                            UpdateLocalTeams.Builder builder3 = this.stateCase_ == 3 ? (UpdateLocalTeams.Builder) ((UpdateLocalTeams) this.state_).toBuilder() : null;
                            this.state_ = input.readMessage(UpdateLocalTeams.parser(), extensionRegistry);
                            if (builder3 != null) {
                                builder3.mergeFrom((UpdateLocalTeams) this.state_);
                                this.state_ = builder3.buildPartial();
                            }
                            this.stateCase_ = 3;
                        } else if (!input.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps parse errors in RuntimeException, attaching the partly filled
                        // message through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so the wrapper always holds that one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once PARSER exists, and
                // the inner check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (LocalTeamsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM finishes; the parsed fields live in this instance,
        // not in the returned default.
        return DEFAULT_INSTANCE;
    }

    public static LocalTeamsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocalTeamsResponse> parser() {
        // Goes through getParserForType, which ends in GET_PARSER, so all callers share the one
        // lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built and frozen once when the class loads. It must be immutable before anything uses
        // it, because parsing, newBuilder and getDefaultInstance all start from this shared
        // object.
        LocalTeamsResponse localTeamsResponse = new LocalTeamsResponse();
        DEFAULT_INSTANCE = localTeamsResponse;
        localTeamsResponse.makeImmutable();
    }
}
