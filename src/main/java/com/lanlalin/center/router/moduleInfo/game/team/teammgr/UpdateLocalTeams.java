/*
 * Holds a repeated list of Team messages and converts it to and from the protobuf wire format,
 * where each entry is written as field 1. Reading happens in the MERGE_FROM_STREAM branch of
 * dynamicMethod, which appends each decoded Team in the order it arrives. Writing is done by
 * writeTo, and getSerializedSize computes and caches the matching byte count. The single list
 * field teams_ may be shared between messages until something edits it: every private mutator
 * first calls ensureTeamsIsMutable, and the Builder calls copyOnWrite before reaching those
 * mutators through the static accessors at the end of the class. The immutable DEFAULT_INSTANCE
 * built in the static block seeds both builders and parsers.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class UpdateLocalTeams extends GeneratedMessageLite<UpdateLocalTeams, UpdateLocalTeams.Builder> implements UpdateLocalTeamsOrBuilder {
    private static final UpdateLocalTeams DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in the GET_PARSER branch; volatile lets the double-checked null
     * test see a fully built parser from other threads.
     */
    private static volatile Parser<UpdateLocalTeams> PARSER = null;
    public static final int TEAMS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list and is never changed in place until ensureTeamsIsMutable or
     * the parse loop has swapped in a private mutable copy.
     */
    private Internal.ProtobufList<Team> teams_ = emptyProtobufList();

    private UpdateLocalTeams() {
    }

    private void addAllTeams(Iterable<? extends Team> values) {
        ensureTeamsIsMutable();
        // Appends the values in iteration order once the list is mutable; unlike the single-item
        // overloads, this method does no null check of its own.
        AbstractMessageLite.addAll(values, this.teams_);
    }

    private void addTeams(Team value) {
        // A null team is refused with NullPointerException before the list is touched, so a failed
        // call leaves the message unchanged.
        if (value != null) {
            ensureTeamsIsMutable();
            this.teams_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTeams(int index, Team value) {
        if (value != null) {
            ensureTeamsIsMutable();
            this.teams_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearTeams() {
        // Replaces the list reference instead of clearing it, so a list still shared with another
        // message keeps its contents.
        this.teams_ = emptyProtobufList();
    }

    private void ensureTeamsIsMutable() {
        // Lists from the default instance or from a built message have been frozen by
        // makeImmutable; copying on the first edit keeps those shared lists unchanged while this
        // instance gets its own.
        if (!this.teams_.isModifiable()) {
            this.teams_ = GeneratedMessageLite.mutableCopy(this.teams_);
        }
    }

    public static UpdateLocalTeams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    private void removeTeams(int index) {
        ensureTeamsIsMutable();
        // An index outside 0 to size minus one throws IndexOutOfBoundsException, per the List
        // contract.
        this.teams_.remove(index);
    }

    private void setTeams(int index, Team value) {
        if (value != null) {
            ensureTeamsIsMutable();
            this.teams_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        CodedInputStream input;
        ExtensionRegistryLite extensionRegistry;
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateLocalTeams();
            case IS_INITIALIZED:
                // Always answers with the non-null default instance; no field is checked here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list, so any later edit must pass through ensureTeamsIsMutable and
                // copy it first.
                this.teams_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor combines this list with the other message's list, and its result
                // replaces teams_.
                this.teams_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.teams_, ((UpdateLocalTeams) arg1).teams_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                done = false;
                input = (CodedInputStream) arg0;
                extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means readTag reached the end of input, and control drops to
                        // the done assignment below.
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 shifted
                            // left 3, plus 2), the only field this message reads; any other tag is
                            // skipped, and a false result from skipField also ends the loop.
                            if (tag != 10) {
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            } else {
                                if (!this.teams_.isModifiable()) {
                                    this.teams_ = GeneratedMessageLite.mutableCopy(this.teams_);
                                }
                                // Each occurrence of field 1 adds one Team after the ones already
                                // present, so three team entries on the wire yield three list
                                // items in that order.
                                this.teams_.add(input.readMessage(Team.parser(), extensionRegistry));
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and an
                        // IOException is first turned into InvalidProtocolBufferException, so
                        // callers see one exception type wrapped in RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // After parsing, control falls through to the final return of the default
                // instance; the decoded teams live on this object, not on the returned value.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer test skips the lock once the parser exists; the inner test stops two
                // threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (UpdateLocalTeams.class) {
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

    public static UpdateLocalTeams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateLocalTeams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UpdateLocalTeams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public Team getTeams(int index) {
        return this.teams_.get(index);
    }

    @Override
    public int getTeamsCount() {
        return this.teams_.size();
    }

    @Override
    public List<Team> getTeamsList() {
        // Returns the internal list itself, not a copy.
        return this.teams_;
    }

    public TeamOrBuilder getTeamsOrBuilder(int index) {
        return this.teams_.get(index);
    }

    public List<? extends TeamOrBuilder> getTeamsOrBuilderList() {
        return this.teams_;
    }

    public static Builder newBuilder(UpdateLocalTeams prototype) {
        // Starts from an empty builder and merges the prototype into it, so the prototype is never
        // modified.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UpdateLocalTeams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateLocalTeams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateLocalTeams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setTeams(int index, Team.Builder builderForValue) {
        ensureTeamsIsMutable();
        this.teams_.set(index, builderForValue.build());
    }

    public static UpdateLocalTeams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateLocalTeams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateLocalTeams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addTeams(Team.Builder builderForValue) {
        ensureTeamsIsMutable();
        this.teams_.add(builderForValue.build());
    }

    public static UpdateLocalTeams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateLocalTeams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addTeams(int index, Team.Builder builderForValue) {
        ensureTeamsIsMutable();
        this.teams_.add(index, builderForValue.build());
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; the result is then cached and
        // never reset here, so this relies on the message not changing afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.teams_.size(); i++) {
            // Each team costs one tag byte, a varint length and its own bytes: a team of 5 bytes
            // adds 1 + 1 + 5 = 7, so two such teams give 14.
            size2 += CodedOutputStream.computeMessageSize(1, this.teams_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Teams are written in list order as field 1, matching the order the parse loop appends
        // them; an empty list writes nothing at all.
        for (int i = 0; i < this.teams_.size(); i++) {
            output.writeMessage(1, this.teams_.get(i));
        }
    }

    /**
     * Edits a private copy of the message: copyOnWrite runs before every change, so a message
     * already built from this builder keeps its contents, and each setter returns the builder for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UpdateLocalTeams, Builder> implements UpdateLocalTeamsOrBuilder {
        private Builder() {
            super(UpdateLocalTeams.fetchDefaultInstance());
        }

        public Builder addAllTeams(Iterable<? extends Team> values) {
            copyOnWrite();
            UpdateLocalTeams.addAllTeamsOn(this.instance, values);
            return this;
        }

        public Builder addTeams(Team value) {
            copyOnWrite();
            UpdateLocalTeams.addTeamOn(this.instance, value);
            return this;
        }

        public Builder clearTeams() {
            copyOnWrite();
            UpdateLocalTeams.clearTeamsOn(this.instance);
            return this;
        }

        @Override
        public Team getTeams(int index) {
            return this.instance.getTeams(index);
        }

        @Override
        public int getTeamsCount() {
            return this.instance.getTeamsCount();
        }

        @Override
        public List<Team> getTeamsList() {
            // Wrapped as unmodifiable so callers cannot change the instance's list directly and
            // bypass copyOnWrite.
            return Collections.unmodifiableList(this.instance.getTeamsList());
        }

        public Builder removeTeams(int index) {
            copyOnWrite();
            UpdateLocalTeams.removeTeamOn(this.instance, index);
            return this;
        }

        public Builder setTeams(int index, Team value) {
            copyOnWrite();
            UpdateLocalTeams.setTeamOn(this.instance, index, value);
            return this;
        }

        public Builder addTeams(int index, Team value) {
            copyOnWrite();
            UpdateLocalTeams.insertTeamOn(this.instance, index, value);
            return this;
        }

        public Builder setTeams(int index, Team.Builder builderForValue) {
            copyOnWrite();
            UpdateLocalTeams.setTeamBuilderOn(this.instance, index, builderForValue);
            return this;
        }

        public Builder addTeams(Team.Builder builderForValue) {
            copyOnWrite();
            UpdateLocalTeams.addTeamBuilderOn(this.instance, builderForValue);
            return this;
        }

        public Builder addTeams(int index, Team.Builder builderForValue) {
            copyOnWrite();
            UpdateLocalTeams.insertTeamBuilderOn(this.instance, index, builderForValue);
            return this;
        }
    }

    static {
        UpdateLocalTeams updateLocalTeams = new UpdateLocalTeams();
        DEFAULT_INSTANCE = updateLocalTeams;
        // makeImmutable freezes the default instance's list through MAKE_IMMUTABLE, which is what
        // later forces ensureTeamsIsMutable to copy before any edit.
        updateLocalTeams.makeImmutable();
    }

    // Static accessors through which the Builder edits its instance.
    static void clearTeamsOn(UpdateLocalTeams instance) {
        instance.clearTeams();
    }

    static void addTeamBuilderOn(UpdateLocalTeams instance, Team.Builder builderForValue) {
        instance.addTeams(builderForValue);
    }

    static void setTeamBuilderOn(UpdateLocalTeams instance, int index, Team.Builder builderForValue) {
        instance.setTeams(index, builderForValue);
    }

    static void insertTeamOn(UpdateLocalTeams instance, int index, Team value) {
        instance.addTeams(index, value);
    }

    static void setTeamOn(UpdateLocalTeams instance, int index, Team value) {
        instance.setTeams(index, value);
    }

    static void addTeamOn(UpdateLocalTeams instance, Team value) {
        instance.addTeams(value);
    }

    static UpdateLocalTeams fetchDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void addAllTeamsOn(UpdateLocalTeams instance, Iterable values) {
        instance.addAllTeams(values);
    }

    static void removeTeamOn(UpdateLocalTeams instance, int index) {
        instance.removeTeams(index);
    }

    static void insertTeamBuilderOn(UpdateLocalTeams instance, int index, Team.Builder builderForValue) {
        instance.addTeams(index, builderForValue);
    }
}
