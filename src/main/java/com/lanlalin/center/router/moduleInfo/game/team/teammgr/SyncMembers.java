/*
 * Holds a protobuf-lite message with one repeated field: a list of TeamMember sub-messages under
 * field number 1. Reads go through the public getters, which return the stored list or elements
 * directly. Changes go through Builder, which calls copyOnWrite and then the private mutators on
 * its wrapped instance; those mutators accept either a finished TeamMember or a
 * TeamMember.Builder, which is built at the moment of the call. dynamicMethod lets the runtime
 * create, merge, freeze and parse instances. writeTo and getSerializedSize encode each member as a
 * length-prefixed nested message under field 1.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public  final class SyncMembers extends
        GeneratedMessageLite<
                SyncMembers, SyncMembers.Builder> implements
        SyncMembersOrBuilder {
    private SyncMembers() {
        // Assigned in the constructor, so every instance, DEFAULT_INSTANCE included, starts with
        // the shared empty list. That list cannot be modified until it has been copied.
        teammembers_ = emptyProtobufList();
    }
    public static final int TEAMMEMBERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<TeamMember> teammembers_;
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    @Override
    public java.util.List<TeamMember> getTeammembersList() {
        // Returns the backing list, not a copy. Once makeImmutable has run, that list rejects
        // changes.
        return teammembers_;
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    public java.util.List<? extends TeamMemberOrBuilder>
    getTeammembersOrBuilderList() {
        // The same list object as getTeammembersList, typed as TeamMemberOrBuilder, so its
        // elements are the stored TeamMember messages themselves.
        return teammembers_;
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    @Override
    public int getTeammembersCount() {
        return teammembers_.size();
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    @Override
    public TeamMember getTeammembers(int index) {
        return teammembers_.get(index);
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    public TeamMemberOrBuilder getTeammembersOrBuilder(
            int index) {
        // An index outside 0 to count minus one throws from the list's get.
        return teammembers_.get(index);
    }
    /**
     * Must run before any write. A frozen or shared empty list is replaced by a private mutable
     * copy, which keeps the instance an earlier build returned unaffected.
     */
    private void ensureTeammembersIsMutable() {
        if (!teammembers_.isModifiable()) {
            teammembers_ =
                    GeneratedMessageLite.mutableCopy(teammembers_);
        }
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void setTeammembers(
            int index, TeamMember value) {
        // Null is rejected before the list is made mutable, so a failed call leaves the members
        // unchanged.
        if (value == null) { throw new NullPointerException(); }
        ensureTeammembersIsMutable();
        teammembers_.set(index, value);
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void setTeammembers(
            int index, TeamMember.Builder builderForValue) {
        ensureTeammembersIsMutable();
        // builderForValue is built at this moment, so later changes to that builder do not reach
        // the stored member. A null builder throws when build is called on it.
        teammembers_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void addTeammembers(TeamMember value) {
        if (value == null) { throw new NullPointerException(); }
        ensureTeammembersIsMutable();
        teammembers_.add(value);
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void addTeammembers(
            int index, TeamMember value) {
        if (value == null) { throw new NullPointerException(); }
        ensureTeammembersIsMutable();
        // Inserts at index and shifts later members one place to the right. An index equal to the
        // count appends, and any larger index throws.
        teammembers_.add(index, value);
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void addTeammembers(
            TeamMember.Builder builderForValue) {
        ensureTeammembersIsMutable();
        teammembers_.add(builderForValue.build());
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void addTeammembers(
            int index, TeamMember.Builder builderForValue) {
        ensureTeammembersIsMutable();
        teammembers_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void addAllTeammembers(
            Iterable<? extends TeamMember> values) {
        // The list is made mutable first, then addAll appends every element of values after the
        // existing members, in iteration order.
        ensureTeammembersIsMutable();
        AbstractMessageLite.addAll(
                values, teammembers_);
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void clearTeammembers() {
        // Reassigns the shared empty list instead of clearing in place, so a list returned earlier
        // by a getter keeps its contents.
        teammembers_ = emptyProtobufList();
    }
    /**
     * <pre>
     *队伍成员数据
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    private void removeTeammembers(int index) {
        ensureTeammembersIsMutable();
        // Shifts later members one place to the left. An index outside 0 to count minus one
        // throws.
        teammembers_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < teammembers_.size(); i++) {
            // Each member is written as tag 10, a length prefix and the member's own encoding, in
            // list order. An empty list writes nothing.
            output.writeMessage(1, teammembers_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the total, and -1 means it has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < teammembers_.size(); i++) {
            // computeMessageSize counts the tag byte, the length prefix and the member's body. A
            // member whose encoding is 5 bytes adds 1 + 1 + 5 = 7, so two such members give 14.
            size += CodedOutputStream.computeMessageSize(1, teammembers_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SyncMembers parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the type prototype to the inherited
        // static helper. Malformed input surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncMembers parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncMembers parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncMembers parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncMembers parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncMembers parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncMembers parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncMembers parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncMembers parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncMembers parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast holds because dynamicMethod answers NEW_BUILDER with this class's Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SyncMembers prototype) {
        // mergeFrom appends prototype's members to the empty default, so the builder starts with
        // prototype's list in the same order.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SyncMembers, Builder> implements
            SyncMembersOrBuilder {
        private Builder() {
            // Starts from the frozen default, and copyOnWrite swaps in a mutable instance before
            // the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        @Override
        public java.util.List<TeamMember> getTeammembersList() {
            // Wrapped in an unmodifiable view, so callers cannot change the instance's list
            // without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeammembersList());
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        @Override
        public int getTeammembersCount() {
            return instance.getTeammembersCount();
        }/**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        @Override
        public TeamMember getTeammembers(int index) {
            return instance.getTeammembers(index);
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder setTeammembers(
                int index, TeamMember value) {
            // copyOnWrite must come before the write. The wrapped instance may already be shared
            // with a message returned from build.
            copyOnWrite();
            instance.setTeammembers(index, value);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder setTeammembers(
                int index, TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.setTeammembers(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder addTeammembers(TeamMember value) {
            copyOnWrite();
            instance.addTeammembers(value);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder addTeammembers(
                int index, TeamMember value) {
            copyOnWrite();
            instance.addTeammembers(index, value);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder addTeammembers(
                TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.addTeammembers(builderForValue);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder addTeammembers(
                int index, TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.addTeammembers(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder addAllTeammembers(
                Iterable<? extends TeamMember> values) {
            copyOnWrite();
            instance.addAllTeammembers(values);
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder clearTeammembers() {
            copyOnWrite();
            instance.clearTeammembers();
            return this;
        }
        /**
         * <pre>
         *队伍成员数据
         * </pre>
         *
         * <code>repeated TeamMember teammembers = 1;</code>
         */
        public Builder removeTeammembers(int index) {
            copyOnWrite();
            instance.removeTeammembers(index);
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches each lifecycle request from the protobuf-lite runtime to one case. Any
        // request without a case ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyncMembers();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list; the TeamMember elements are not touched here.
                teammembers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SyncMembers other = (SyncMembers) arg1;
                // The visitor passed in decides how this list and other's list are combined, and
                // the result replaces teammembers_.
                teammembers_= visitor.visitList(teammembers_, other.teammembers_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with any other tag are skipped and not kept. skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. readMessage reads a length
                            // prefix and parses that many bytes with TeamMember's parser, passing
                            // the extension registry through.
                            case 10: {
                                // The list is copied before the first add, because it may still be
                                // the shared empty list.
                                if (!teammembers_.isModifiable()) {
                                    teammembers_ =
                                            GeneratedMessageLite.mutableCopy(teammembers_);
                                }
                                teammembers_.add(
                                        input.readMessage(TeamMember.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Rethrown inside RuntimeException because dynamicMethod declares no checked
                    // exceptions. The partly filled instance is attached to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O error becomes an InvalidProtocolBufferException that carries
                    // the same message text and the partial instance.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser only
                // once, even under concurrent first calls.
                if (PARSER == null) {    synchronized (SyncMembers.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SyncMembers DEFAULT_INSTANCE;
    static {
        // Created and frozen once, when the class loads. It serves as the empty message, the parse
        // prototype and the starting point for every builder.
        DEFAULT_INSTANCE = new SyncMembers();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SyncMembers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SyncMembers> PARSER;

    public static Parser<SyncMembers> parser() {
        // Resolves through the GET_PARSER case of dynamicMethod, so every call returns the same
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
