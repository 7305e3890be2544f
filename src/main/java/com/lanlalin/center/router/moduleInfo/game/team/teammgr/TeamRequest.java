/*
 * Holds a single team operation as a protobuf lite oneof. operateCase_ records which of five
 * sub-messages (create, join, queue, remove or sync) sits in operate_, and every private setter,
 * merger and clearer updates the two fields together. Builder changes a private copy of the
 * message through copyOnWrite and forwards each call to those private methods. Writing emits at
 * most one length-delimited field, picked by operateCase_, while reading and merging run through
 * dynamicMethod, which the GeneratedMessageLite base calls with a MethodToInvoke selector. The
 * immutable DEFAULT_INSTANCE seeds builders and parsers and is the value getDefaultInstance
 * returns.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Team request message; at most one of create, join, queue, remove or sync is set.
 */
public  final class TeamRequest extends
        com.google.protobuf.GeneratedMessageLite<
        TeamRequest, TeamRequest.Builder> implements
        TeamRequestOrBuilder {
    /**
     * Private, so instances come only from the static DEFAULT_INSTANCE and from the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod; both start with no operation set.
     */
    private TeamRequest() {
    }

    /**
     * Selects the oneof member: 0 means none, and 1 to 5 match the field numbers and the
     * OperateCase values. The setters only ever store these six numbers, so forNumber always finds
     * a constant for it.
     */
    private int operateCase_ = 0;
    /**
     * Holds the sub-message for the case in operateCase_, or null when operateCase_ is 0; each
     * getter casts it to the type that matches the case.
     */
    private java.lang.Object operate_;

    @Override
    public OperateCase
    getOperateCase() {
        // The stored number converts straight to the enum, so a request with nothing set reports
        // OPERATE_NOT_SET rather than null.
        return OperateCase.forNumber(
                operateCase_);
    }

    /**
     * Resets both oneof fields together, whatever case is currently held; the per-field clear
     * methods below only act when their own case is the one held.
     */
    private void clearOperate() {
        operateCase_ = 0;
        operate_ = null;
    }

    /**
     * Field number 1 on the wire; with wire type 2 (length-delimited) it gives the tag 1 << 3 | 2
     * = 10, which the stream parser matches.
     */
    public static final int CREATE_FIELD_NUMBER = 1;

    /**
     * Never returns null: when another case or no case is held, the shared default TeamCreate
     * comes back, so callers check getOperateCase to tell an empty create from an absent one.
     */
    @Override
    public TeamCreate getCreate() {
        if (operateCase_ == 1) {
            return (TeamCreate) operate_;
        }
        return TeamCreate.getDefaultInstance();
    }

    /**
     * Setting any member replaces whatever member was held before, because operate_ and
     * operateCase_ are both overwritten; setting create while join is held drops the join.
     */
    private void setCreate(TeamCreate value) {
        // Null is rejected here, before either field changes, so a failed call leaves the previous
        // operation in place.
        Objects.requireNonNull(value);
        operate_ = value;
        operateCase_ = 1;
    }

    private void setCreate(
            com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate.Builder builderForValue) {
        // The builder is built at once, so later changes to builderForValue do not reach the
        // stored value.
        operate_ = builderForValue.build();
        operateCase_ = 1;
    }

    /**
     * Merges into the current create only when create is already held. Otherwise, for example when
     * operateCase_ is 3, the queue value is discarded and value is stored as-is.
     */
    private void mergeCreate(TeamCreate value) {
        // The identity test against the shared default skips a needless merge, since merging into
        // an empty default would give the same content as value itself.
        if (operateCase_ == 1 &&
                operate_ != com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate.getDefaultInstance()) {
            // Existing fields are copied into a new builder and value's set fields are laid over
            // them; buildPartial does not check that required fields are present.
            operate_ = com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate.newBuilder((TeamCreate) operate_)
                    .mergeFrom(value).buildPartial();
        } else {
            operate_ = value;
        }
        operateCase_ = 1;
    }

    /**
     * Only clears when create is the held case; calling it while join is held leaves the join
     * untouched.
     */
    private void clearCreate() {
        if (operateCase_ == 1) {
            operateCase_ = 0;
            operate_ = null;
        }
    }

    /**
     * Field number 2, giving wire tag 2 << 3 | 2 = 18.
     */
    public static final int JOIN_FIELD_NUMBER = 2;

    /**
     * Returns the shared default TeamJoin unless join is the held case.
     */
    @Override
    public TeamJoin getJoin() {
        if (operateCase_ == 2) {
            return (TeamJoin) operate_;
        }
        return TeamJoin.getDefaultInstance();
    }

    private void setJoin(TeamJoin value) {
        Objects.requireNonNull(value);
        operate_ = value;
        operateCase_ = 2;
    }

    private void setJoin(
            com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin.Builder builderForValue) {
        operate_ = builderForValue.build();
        operateCase_ = 2;
    }

    /**
     * Same merge rule as mergeCreate: field-by-field merge only when join is already held and
     * isn't the default instance, otherwise a plain replace.
     */
    private void mergeJoin(TeamJoin value) {
        if (operateCase_ == 2 &&
                operate_ != com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin.getDefaultInstance()) {
            operate_ = com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin.newBuilder((TeamJoin) operate_)
                    .mergeFrom(value).buildPartial();
        } else {
            operate_ = value;
        }
        operateCase_ = 2;
    }

    private void clearJoin() {
        if (operateCase_ == 2) {
            operateCase_ = 0;
            operate_ = null;
        }
    }

    /**
     * Field number 3, giving wire tag 3 << 3 | 2 = 26.
     */
    public static final int QUEUE_FIELD_NUMBER = 3;

    @Override
    public TeamInQueue getQueue() {
        if (operateCase_ == 3) {
            return (TeamInQueue) operate_;
        }
        return TeamInQueue.getDefaultInstance();
    }

    private void setQueue(TeamInQueue value) {
        Objects.requireNonNull(value);
        operate_ = value;
        operateCase_ = 3;
    }

    private void setQueue(
            com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue.Builder builderForValue) {
        operate_ = builderForValue.build();
        operateCase_ = 3;
    }

    /**
     * Merges into an existing queue value only when case 3 is held; any other held member is
     * replaced.
     */
    private void mergeQueue(TeamInQueue value) {
        if (operateCase_ == 3 &&
                operate_ != com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue.getDefaultInstance()) {
            operate_ = com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue.newBuilder((TeamInQueue) operate_)
                    .mergeFrom(value).buildPartial();
        } else {
            operate_ = value;
        }
        operateCase_ = 3;
    }

    private void clearQueue() {
        if (operateCase_ == 3) {
            operateCase_ = 0;
            operate_ = null;
        }
    }

    /**
     * Field number 4, giving wire tag 4 << 3 | 2 = 34.
     */
    public static final int REMOVE_FIELD_NUMBER = 4;

    @Override
    public RemoveRequest getRemove() {
        if (operateCase_ == 4) {
            return (RemoveRequest) operate_;
        }
        return RemoveRequest.getDefaultInstance();
    }

    private void setRemove(RemoveRequest value) {
        Objects.requireNonNull(value);
        operate_ = value;
        operateCase_ = 4;
    }

    private void setRemove(
            com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest.Builder builderForValue) {
        operate_ = builderForValue.build();
        operateCase_ = 4;
    }

    /**
     * Merges into an existing remove value only when case 4 is held; any other held member is
     * replaced.
     */
    private void mergeRemove(RemoveRequest value) {
        if (operateCase_ == 4 &&
                operate_ != com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest.getDefaultInstance()) {
            operate_ = com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest.newBuilder((RemoveRequest) operate_)
                    .mergeFrom(value).buildPartial();
        } else {
            operate_ = value;
        }
        operateCase_ = 4;
    }

    private void clearRemove() {
        if (operateCase_ == 4) {
            operateCase_ = 0;
            operate_ = null;
        }
    }

    /**
     * Field number 5, giving wire tag 5 << 3 | 2 = 42.
     */
    public static final int SYNC_FIELD_NUMBER = 5;

    @Override
    public SyncMembers getSync() {
        if (operateCase_ == 5) {
            return (SyncMembers) operate_;
        }
        return SyncMembers.getDefaultInstance();
    }

    private void setSync(SyncMembers value) {
        Objects.requireNonNull(value);
        operate_ = value;
        operateCase_ = 5;
    }

    private void setSync(
            com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers.Builder builderForValue) {
        operate_ = builderForValue.build();
        operateCase_ = 5;
    }

    /**
     * Merges into an existing sync value only when case 5 is held; any other held member is
     * replaced.
     */
    private void mergeSync(SyncMembers value) {
        if (operateCase_ == 5 &&
                operate_ != com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers.getDefaultInstance()) {
            operate_ = com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers.newBuilder((SyncMembers) operate_)
                    .mergeFrom(value).buildPartial();
        } else {
            operate_ = value;
        }
        operateCase_ = 5;
    }

    private void clearSync() {
        if (operateCase_ == 5) {
            operateCase_ = 0;
            operate_ = null;
        }
    }

    /**
     * At most one branch runs because operateCase_ holds a single number; when it is 0 nothing is
     * written and the request encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (operateCase_ == 1) {
            output.writeMessage(1, (TeamCreate) operate_);
        }
        if (operateCase_ == 2) {
            output.writeMessage(2, (TeamJoin) operate_);
        }
        if (operateCase_ == 3) {
            output.writeMessage(3, (TeamInQueue) operate_);
        }
        if (operateCase_ == 4) {
            output.writeMessage(4, (RemoveRequest) operate_);
        }
        if (operateCase_ == 5) {
            output.writeMessage(5, (SyncMembers) operate_);
        }
    }

    /**
     * Must agree byte for byte with writeTo, since a delimited or nested write uses this size as
     * the length prefix.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; after the first call the cached total is
        // returned without walking the sub-message again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // The total is the tag, length prefix and body of the one held sub-message, or 0 when
        // nothing is set.
        size = 0;
        if (operateCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (TeamCreate) operate_);
        }
        if (operateCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (TeamJoin) operate_);
        }
        if (operateCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (TeamInQueue) operate_);
        }
        if (operateCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (RemoveRequest) operate_);
        }
        if (operateCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (SyncMembers) operate_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, which
     * ends in the MERGE_FROM_STREAM branch below; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static TeamRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so the stream must hold exactly one request; use
     * parseDelimitedFrom when several are written back to back.
     */
    public static TeamRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, which lets several
     * requests share one stream.
     */
    public static TeamRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Works on a caller-owned CodedInputStream, which the parse leaves positioned after the
     * consumed message.
     */
    public static TeamRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so a fresh builder has no operation set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's held operation into the new builder through the same merge path, so
     * the prototype itself is never changed.
     */
    public static Builder newBuilder(TeamRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@link TeamRequest}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamRequest, Builder> implements
            TeamRequestOrBuilder {
        // Construct using TeamRequest.newBuilder()
        private Builder() {
            // The builder's working instance is derived from DEFAULT_INSTANCE and copied before
            // the first change.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public OperateCase
        getOperateCase() {
            // Reads go straight to the working instance without copying, so they are cheap and
            // never disturb a message already built.
            return instance.getOperateCase();
        }

        /**
         * Drops whichever operation is held, unlike the per-field clear methods.
         */
        public Builder clearOperate() {
            // copyOnWrite makes sure a message returned by an earlier build() is not changed by
            // this call; every mutator below follows the same copy-then-forward order.
            copyOnWrite();
            instance.clearOperate();
            return this;
        }


        @Override
        public TeamCreate getCreate() {
            return instance.getCreate();
        }

        /**
         * Replaces any other held operation; a null value throws from the instance's check.
         */
        public Builder setCreate(TeamCreate value) {
            copyOnWrite();
            instance.setCreate(value);
            return this;
        }

        public Builder setCreate(
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate.Builder builderForValue) {
            copyOnWrite();
            instance.setCreate(builderForValue);
            return this;
        }

        /**
         * Merges into an existing create only when create is already the held case, as described
         * on the private mergeCreate.
         */
        public Builder mergeCreate(TeamCreate value) {
            copyOnWrite();
            instance.mergeCreate(value);
            return this;
        }

        /**
         * Has no effect unless create is the held case.
         */
        public Builder clearCreate() {
            copyOnWrite();
            instance.clearCreate();
            return this;
        }

        @Override
        public TeamJoin getJoin() {
            return instance.getJoin();
        }

        /**
         * Replaces any other held operation with the given join.
         */
        public Builder setJoin(TeamJoin value) {
            copyOnWrite();
            instance.setJoin(value);
            return this;
        }

        public Builder setJoin(
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin.Builder builderForValue) {
            copyOnWrite();
            instance.setJoin(builderForValue);
            return this;
        }

        /**
         * Merges into an existing join only when join is already the held case.
         */
        public Builder mergeJoin(TeamJoin value) {
            copyOnWrite();
            instance.mergeJoin(value);
            return this;
        }

        public Builder clearJoin() {
            copyOnWrite();
            instance.clearJoin();
            return this;
        }

        @Override
        public TeamInQueue getQueue() {
            return instance.getQueue();
        }

        /**
         * Replaces any other held operation with the given queue value.
         */
        public Builder setQueue(TeamInQueue value) {
            copyOnWrite();
            instance.setQueue(value);
            return this;
        }

        public Builder setQueue(
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue.Builder builderForValue) {
            copyOnWrite();
            instance.setQueue(builderForValue);
            return this;
        }

        /**
         * Merges into an existing queue value only when queue is already the held case.
         */
        public Builder mergeQueue(TeamInQueue value) {
            copyOnWrite();
            instance.mergeQueue(value);
            return this;
        }

        public Builder clearQueue() {
            copyOnWrite();
            instance.clearQueue();
            return this;
        }

        @Override
        public RemoveRequest getRemove() {
            return instance.getRemove();
        }

        /**
         * Replaces any other held operation with the given remove value.
         */
        public Builder setRemove(RemoveRequest value) {
            copyOnWrite();
            instance.setRemove(value);
            return this;
        }

        public Builder setRemove(
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest.Builder builderForValue) {
            copyOnWrite();
            instance.setRemove(builderForValue);
            return this;
        }

        /**
         * Merges into an existing remove value only when remove is already the held case.
         */
        public Builder mergeRemove(RemoveRequest value) {
            copyOnWrite();
            instance.mergeRemove(value);
            return this;
        }

        public Builder clearRemove() {
            copyOnWrite();
            instance.clearRemove();
            return this;
        }

        @Override
        public SyncMembers getSync() {
            return instance.getSync();
        }

        /**
         * Replaces any other held operation with the given sync value.
         */
        public Builder setSync(SyncMembers value) {
            copyOnWrite();
            instance.setSync(value);
            return this;
        }

        public Builder setSync(
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers.Builder builderForValue) {
            copyOnWrite();
            instance.setSync(builderForValue);
            return this;
        }

        /**
         * Merges into an existing sync value only when sync is already the held case.
         */
        public Builder mergeSync(SyncMembers value) {
            copyOnWrite();
            instance.mergeSync(value);
            return this;
        }

        public Builder clearSync() {
            copyOnWrite();
            instance.clearSync();
            return this;
        }
    }

    /**
     * Single entry point through which the GeneratedMessageLite base asks for instances, builders,
     * merging, stream reading and the parser; the MethodToInvoke value picks the branch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            // A fresh mutable instance with nothing set, which builders and parsers then fill in.
            case NEW_MUTABLE_INSTANCE: {
                return new TeamRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Merges or compares field by field with another request: the branch is chosen by
            // other's case, and the boolean passed tells the visitor whether this message
            // currently holds that same case.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                TeamRequest other = (TeamRequest) arg1;
                switch (other.getOperateCase()) {
                    case CREATE:
                        operate_ = visitor.visitOneofMessage(
                                operateCase_ == 1, operate_, other.operate_);
                        break;
                    case JOIN:
                        operate_ = visitor.visitOneofMessage(
                                operateCase_ == 2, operate_, other.operate_);
                        break;
                    case QUEUE:
                        operate_ = visitor.visitOneofMessage(
                                operateCase_ == 3, operate_, other.operate_);
                        break;
                    case REMOVE:
                        operate_ = visitor.visitOneofMessage(
                                operateCase_ == 4, operate_, other.operate_);
                        break;
                    case SYNC:
                        operate_ = visitor.visitOneofMessage(
                                operateCase_ == 5, operate_, other.operate_);
                        break;
                    // Only other's not-set state is reported here; this message's own value is
                    // left to the visitor.
                    case OPERATE_NOT_SET:
                        visitor.visitOneofNotSet(operateCase_ != 0);
                        break;
                }
                // Only the merge visitor copies the case number, and only when other has one set,
                // so merging an empty request keeps this message's current operation.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.operateCase_;
                    if (otherCase != 0) {
                        operateCase_ = otherCase;
                    }

                }
                return this;
            }
            // Reads tags until the input ends and fills the oneof; when the same member appears
            // twice its contents are merged, and when a different member follows it replaces the
            // earlier one.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so newer senders can add fields;
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // A builder over the existing value exists only when create is
                                // already held, so a repeated create field merges rather than
                                // overwrites.
                                TeamCreate.Builder subBuilder = null;
                                if (operateCase_ == 1) {
                                    subBuilder = ((TeamCreate) operate_).toBuilder();
                                }
                                // The incoming sub-message is parsed on its own first and then, if
                                // needed, merged over the earlier value.
                                operate_ =
                                        input.readMessage(
                                                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamCreate) operate_);
                                    operate_ = subBuilder.buildPartial();
                                }
                                // The case is set after the value, so any member held before this
                                // tag is now replaced.
                                operateCase_ = 1;
                                break;
                            }
                            // Tag 18 is field 2, handled with the same merge-if-already-held rule.
                            case 18: {
                                TeamJoin.Builder subBuilder = null;
                                if (operateCase_ == 2) {
                                    subBuilder = ((TeamJoin) operate_).toBuilder();
                                }
                                operate_ =
                                        input.readMessage(
                                                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamJoin) operate_);
                                    operate_ = subBuilder.buildPartial();
                                }
                                operateCase_ = 2;
                                break;
                            }
                            // Tag 26 is field 3, handled with the same merge-if-already-held rule.
                            case 26: {
                                TeamInQueue.Builder subBuilder = null;
                                if (operateCase_ == 3) {
                                    subBuilder = ((TeamInQueue) operate_).toBuilder();
                                }
                                operate_ =
                                        input.readMessage(
                                                com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TeamInQueue) operate_);
                                    operate_ = subBuilder.buildPartial();
                                }
                                operateCase_ = 3;
                                break;
                            }
                            // Tag 34 is field 4, handled with the same merge-if-already-held rule.
                            case 34: {
                                RemoveRequest.Builder subBuilder = null;
                                if (operateCase_ == 4) {
                                    subBuilder = ((RemoveRequest) operate_).toBuilder();
                                }
                                operate_ =
                                        input.readMessage(
                                                com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((RemoveRequest) operate_);
                                    operate_ = subBuilder.buildPartial();
                                }
                                operateCase_ = 4;
                                break;
                            }
                            // Tag 42 is field 5, handled with the same merge-if-already-held rule.
                            case 42: {
                                SyncMembers.Builder subBuilder = null;
                                if (operateCase_ == 5) {
                                    subBuilder = ((SyncMembers) operate_).toBuilder();
                                }
                                operate_ =
                                        input.readMessage(
                                                com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SyncMembers) operate_);
                                    operate_ = subBuilder.buildPartial();
                                }
                                operateCase_ = 5;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Read errors are rethrown unchecked with this partly filled message attached,
                    // so whatever was read before the failure can still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are wrapped the same way, first turned into
                    // InvalidProtocolBufferException so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished stream read falls through to this case and returns DEFAULT_INSTANCE, as
            // the "fallthrough" warning suppression allows.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // The message holds only an int and one sub-message reference, so there is nothing
            // extra to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Double-checked locking on the volatile PARSER creates one shared parser lazily, even
            // when several threads ask at the same time.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (TeamRequest.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<TeamRequest>
                                    (DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value with no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, immutable empty request, returned by every getter path that needs a default and used
     * as the parse prototype.
     */
    private static final TeamRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TeamRequest();
        // Frozen before any other code can reach it, so builders must copy it rather than change
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked lazy creation in GET_PARSER publishes a fully constructed
     * parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<TeamRequest> PARSER;

    /**
     * Goes through the base getParserForType, which reaches the GET_PARSER branch and its lazily
     * created parser.
     */
    public static com.google.protobuf.Parser<TeamRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each constant's number is the wire field number of its member, with OPERATE_NOT_SET as 0 to
     * match the empty state of operateCase_.
     */
    public enum OperateCase implements com.google.protobuf.Internal.EnumLite {
        CREATE(1),
        JOIN(2),
        QUEUE(3),
        REMOVE(4),
        SYNC(5),
        OPERATE_NOT_SET(0);
        private final int value;

        OperateCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OperateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 5 to constants and returns null for any other number, so callers passing
         * outside numbers must handle null.
         */
        public static OperateCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CREATE;
                case 2:
                    return JOIN;
                case 3:
                    return QUEUE;
                case 4:
                    return REMOVE;
                case 5:
                    return SYNC;
                case 0:
                    return OPERATE_NOT_SET;
                default:
                    return null;
            }
        }

        /**
         * Returns the field number, which is also the value stored in operateCase_ for this
         * member.
         */
        @Override
        public int getNumber() {
            return this.value;
        }
    }

}
