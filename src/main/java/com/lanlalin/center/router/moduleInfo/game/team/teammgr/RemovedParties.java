/*
 * Holds a protobuf-lite message whose only field is a repeated list of team id strings under field
 * number 1. Callers read through the public getters on an immutable message. Changes go through
 * Builder, which calls copyOnWrite and then the private mutators on its wrapped instance, so a
 * message that has already been built is not edited in place. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the inherited helpers, and dynamicMethod answers the runtime's requests to
 * create, fill, freeze and parse instances. writeTo and getSerializedSize encode each id as its
 * own tagged string, in list order.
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

public  final class RemovedParties extends
        GeneratedMessageLite<
                RemovedParties, RemovedParties.Builder> implements
        RemovedPartiesOrBuilder {
    private RemovedParties() {
    }
    public static final int TEAMIDS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, which cannot be modified. Every mutator and the stream
     * parser swap in a mutableCopy before writing, so the shared empty list is never written to.
     */
    private Internal.ProtobufList<String> teamIds_ = emptyProtobufList();
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @return A list containing the teamIds.
     */
    @Override
    public java.util.List<String>
    getTeamIdsList() {
        // Returns the backing list itself, not a copy. After makeImmutable has run, that list
        // rejects changes, so a caller cannot alter a built message through it.
        return teamIds_;
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @return The count of teamIds.
     */
    @Override
    public int getTeamIdsCount() {
        return teamIds_.size();
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param index The index of the element to return.
     * @return The teamIds at the given index.
     */
    @Override
    public String getTeamIds(int index) {
        // An index outside 0 to count minus one throws from the list's get.
        return teamIds_.get(index);
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the teamIds at the given index.
     */
    @Override
    public ByteString
    getTeamIdsBytes(int index) {
        // Encodes the stored String to UTF-8 on every call, so each call yields a fresh
        // ByteString.
        return ByteString.copyFromUtf8(
                teamIds_.get(index));
    }
    /**
     * Must run before every set or add. A list that is frozen by makeImmutable, or is still the
     * shared empty list, is first replaced by a private mutable copy; without this step the write
     * would throw on the unmodifiable list.
     */
    private void ensureTeamIdsIsMutable() {
        if (!teamIds_.isModifiable()) {
            teamIds_ =
                    GeneratedMessageLite.mutableCopy(teamIds_);
        }
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param index The index to set the value at.
     * @param value The teamIds to set.
     */
    private void setTeamIds(
            int index, String value) {
        // Null is rejected before the list is touched, so a failed call leaves the ids unchanged.
        if (value == null) { throw new NullPointerException(); }
        ensureTeamIdsIsMutable();
        teamIds_.set(index, value);
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param value The teamIds to add.
     */
    private void addTeamIds(
            String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureTeamIdsIsMutable();
        teamIds_.add(value);
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param values The teamIds to add.
     */
    private void addAllTeamIds(
            Iterable<String> values) {
        // The list is made mutable first, then addAll appends every element of values in iteration
        // order after the existing ids.
        ensureTeamIdsIsMutable();
        AbstractMessageLite.addAll(
                values, teamIds_);
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     */
    private void clearTeamIds() {
        // Resets by reassigning the shared empty list rather than clearing in place, so a list
        // object already returned by getTeamIdsList keeps its old contents.
        teamIds_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 队伍id
     * </pre>
     *
     * <code>repeated string teamIds = 1;</code>
     * @param value The bytes of the teamIds to add.
     */
    private void addTeamIdsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so the list only
        // ever holds text that writeString can encode again.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureTeamIdsIsMutable();
        // Stored as a decoded String, so a later getTeamIdsBytes returns equal bytes but not the
        // same ByteString object.
        teamIds_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes one field-1 string per element in list order. An empty list writes nothing, so
        // the default message encodes to zero bytes.
        for (int i = 0; i < teamIds_.size(); i++) {
            output.writeString(1, teamIds_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the result, and -1 means it has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < teamIds_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(teamIds_.get(i));
        }
        // one tag byte per element
        size = 0 + dataSize + getTeamIdsList().size() * 1;
        memoizedSerializedSize = size;
        return size;
    }

    public static RemovedParties parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the inherited static helper, with DEFAULT_INSTANCE
        // as the type prototype. Malformed input surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemovedParties parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemovedParties parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemovedParties parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemovedParties parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemovedParties parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemovedParties parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemovedParties parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemovedParties parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemovedParties parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast holds because dynamicMethod answers NEW_BUILDER with this class's Builder. The
        // builder starts out empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RemovedParties prototype) {
        // mergeFrom appends prototype's ids to the empty default, so the builder starts with
        // prototype's list in the same order.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RemovedParties, Builder> implements
            RemovedPartiesOrBuilder {
        /**
         * Every builder starts from the frozen default, and copyOnWrite in each mutator swaps in a
         * mutable instance before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @return A list containing the teamIds.
         */
        @Override
        public java.util.List<String>
        getTeamIdsList() {
            // Wrapped in an unmodifiable view so that callers cannot add to the instance's list
            // without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIdsList());
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @return The count of teamIds.
         */
        @Override
        public int getTeamIdsCount() {
            return instance.getTeamIdsCount();
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param index The index of the element to return.
         * @return The teamIds at the given index.
         */
        @Override
        public String getTeamIds(int index) {
            return instance.getTeamIds(index);
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the teamIds at the given index.
         */
        @Override
        public ByteString
        getTeamIdsBytes(int index) {
            return instance.getTeamIdsBytes(index);
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param index The index to set the value at.
         * @param value The teamIds to set.
         * @return This builder for chaining.
         */
        public Builder setTeamIds(
                int index, String value) {
            // copyOnWrite must come first. The current instance may already be shared with a
            // message returned from build, and writing to it directly would change that message.
            copyOnWrite();
            instance.setTeamIds(index, value);
            return this;
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param value The teamIds to add.
         * @return This builder for chaining.
         */
        public Builder addTeamIds(
                String value) {
            copyOnWrite();
            instance.addTeamIds(value);
            return this;
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param values The teamIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllTeamIds(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllTeamIds(values);
            return this;
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamIds() {
            copyOnWrite();
            instance.clearTeamIds();
            return this;
        }
        /**
         * <pre>
         * 队伍id
         * </pre>
         *
         * <code>repeated string teamIds = 1;</code>
         * @param value The bytes of the teamIds to add.
         * @return This builder for chaining.
         */
        public Builder addTeamIdsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addTeamIdsBytes(value);
            return this;
        }
    }
    /**
     * Serves as the single entry point the protobuf-lite runtime calls for lifecycle steps. Each
     * MethodToInvoke value selects one case, and any value without a case ends in
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RemovedParties();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so that later add or set calls on it throw. The mutators and
                // the parser therefore copy the list before writing.
                teamIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RemovedParties other = (RemovedParties) arg1;
                // The visitor passed in decides how this list and other's list are combined, and
                // the result replaces teamIds_.
                teamIds_= visitor.visitList(teamIds_, other.teamIds_);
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
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string. readStringRequireUtf8 throws if the bytes are not valid
                            // UTF-8.
                            case 10: {
                                String s = input.readStringRequireUtf8();
                                // The list is copied before the first add, because it may still be
                                // the shared empty list.
                                if (!teamIds_.isModifiable()) {
                                    teamIds_ =
                                            GeneratedMessageLite.mutableCopy(teamIds_);
                                }
                                teamIds_.add(s);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Rethrown inside RuntimeException because dynamicMethod declares no checked
                    // exceptions. setUnfinishedMessage attaches this partly filled instance to the
                    // error.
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
                // Double-checked locking on the volatile PARSER field means the parser is created
                // once, even when several threads ask for it at the same time.
                if (PARSER == null) {    synchronized (RemovedParties.class) {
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


    private static final RemovedParties DEFAULT_INSTANCE;
    static {
        // Built and frozen once, when the class loads. It serves as the empty message, the parse
        // prototype and the starting point for every builder.
        DEFAULT_INSTANCE = new RemovedParties();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemovedParties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RemovedParties> PARSER;

    public static Parser<RemovedParties> parser() {
        // Resolves through the GET_PARSER case of dynamicMethod, so it returns the same lazily
        // created PARSER every time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
