/*
 * Holds a response that carries exactly one of three payloads (a full party list, a set of party
 * updates, or a set of party removals) and converts it to and from the protocol buffer wire
 * format. The single field data_ stores whichever payload is present and dataCase_ records which
 * one, so every getter, mutator, writer and parser checks dataCase_ before casting data_. Built
 * messages are not meant to change; the nested Builder alters its own copy through static bridge
 * methods that forward to the private mutators. Parsing enters through the static parseFrom
 * overloads, which hand DEFAULT_INSTANCE to the library, and the library calls back into
 * dynamicMethod to create, merge and read instances.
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

public final class PartyListResponse extends GeneratedMessageLite<PartyListResponse, PartyListResponse.Builder> implements PartyListResponseOrBuilder {
    /**
     * Shared empty message with dataCase_ 0, frozen in the static block and used as the starting
     * point by every parser and builder, so it must never be mutated directly.
     */
    private static final PartyListResponse DEFAULT_INSTANCE = new PartyListResponse();
    public static final int PARTIES_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod under double-checked locking; volatile so a thread that
     * reads a non-null value also sees a fully constructed parser.
     */
    private static volatile Parser<PartyListResponse> PARSER;
    public static final int REMOVES_FIELD_NUMBER = 3;
    public static final int UPDATES_FIELD_NUMBER = 2;
    /**
     * Holds a PartyList, UpdatedParties or RemovedParties according to dataCase_, or null when
     * dataCase_ is 0; each getter's cast is valid only while the two fields agree.
     */
    private Object data_;
    /**
     * Field number of the payload in data_ (1 parties, 2 updates, 3 removes, 0 none); every
     * mutator writes this and data_ together so they cannot drift apart.
     */
    private int dataCase_ = 0;

    static {
        // Freezes the shared default before any caller can reach it, so builders and parsers that
        // start from it cannot alter it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each constant's number equals the field number of the payload it marks, which lets forNumber
     * map the stored int straight back to a constant.
     */
    public enum DataCase implements Internal.EnumLite {
        PARTIES(1),
        UPDATES(2),
        REMOVES(3),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 3 to their constants and returns null for any other number; getDataCase never
         * gets null because dataCase_ is only ever assigned 0 to 3 in this class.
         */
        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 1) {
                return PARTIES;
            }
            if (value == 2) {
                return UPDATES;
            }
            if (value != 3) {
                return null;
            }
            return REMOVES;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    private PartyListResponse() {
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    /**
     * Drops whichever payload is present without checking the case first, unlike the per-payload
     * clear methods.
     */
    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
    public PartyList getParties() {
        if (this.dataCase_ == 1) {
            return (PartyList) this.data_;
        }
        return PartyList.getDefaultInstance();
    }

    /**
     * Because all three payloads share data_, setting parties discards any updates or removes held
     * before; a null argument throws NullPointerException before anything changes.
     */
    private void setParties(PartyList parties) {
        if (parties != null) {
            this.data_ = parties;
            this.dataCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the result of build(), not the builder itself, and switches the case to parties.
     */
    private void setParties(PartyList.Builder parties) {
        this.data_ = parties.build();
        this.dataCase_ = 1;
    }

    /**
     * Merges field by field only when a non-default PartyList is already stored; if updates were
     * held instead, they are dropped and the given list is stored unchanged. The identity check
     * against the default instance skips merging into an empty message.
     */
    private void mergeParties(PartyList parties) {
        if (this.dataCase_ == 1 && this.data_ != PartyList.getDefaultInstance()) {
            this.data_ = ((PartyList.Builder) PartyList.newBuilder((PartyList) this.data_).mergeFrom(parties)).buildPartial();
        } else {
            this.data_ = parties;
        }
        this.dataCase_ = 1;
    }

    /**
     * Acts only while parties is the active case, so calling it while updates or removes are held
     * leaves them intact.
     */
    private void clearParties() {
        if (this.dataCase_ == 1) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
    public UpdatedParties getUpdates() {
        if (this.dataCase_ == 2) {
            return (UpdatedParties) this.data_;
        }
        return UpdatedParties.getDefaultInstance();
    }

    /**
     * Replaces any parties or removes payload; null throws before any field changes.
     */
    private void setUpdates(UpdatedParties updates) {
        if (updates != null) {
            this.data_ = updates;
            this.dataCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void setUpdates(UpdatedParties.Builder updates) {
        this.data_ = updates.build();
        this.dataCase_ = 2;
    }

    /**
     * Merges onto existing updates only when a non-default UpdatedParties is stored; any other
     * prior payload is replaced by the argument as given.
     */
    private void mergeUpdates(UpdatedParties updates) {
        if (this.dataCase_ == 2 && this.data_ != UpdatedParties.getDefaultInstance()) {
            this.data_ = ((UpdatedParties.Builder) UpdatedParties.newBuilder((UpdatedParties) this.data_).mergeFrom(updates)).buildPartial();
        } else {
            this.data_ = updates;
        }
        this.dataCase_ = 2;
    }

    /**
     * No effect unless updates is the active case.
     */
    private void clearUpdates() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
    public RemovedParties getRemoves() {
        if (this.dataCase_ == 3) {
            return (RemovedParties) this.data_;
        }
        return RemovedParties.getDefaultInstance();
    }

    /**
     * Replaces any parties or updates payload; null throws before any field changes.
     */
    private void setRemoves(RemovedParties removes) {
        if (removes != null) {
            this.data_ = removes;
            this.dataCase_ = 3;
            return;
        }
        throw new NullPointerException();
    }

    private void setRemoves(RemovedParties.Builder removes) {
        this.data_ = removes.build();
        this.dataCase_ = 3;
    }

    /**
     * Merges onto existing removes only when a non-default RemovedParties is stored; otherwise the
     * argument becomes the payload as given.
     */
    private void mergeRemoves(RemovedParties removes) {
        if (this.dataCase_ == 3 && this.data_ != RemovedParties.getDefaultInstance()) {
            this.data_ = ((RemovedParties.Builder) RemovedParties.newBuilder((RemovedParties) this.data_).mergeFrom(removes)).buildPartial();
        } else {
            this.data_ = removes;
        }
        this.dataCase_ = 3;
    }

    /**
     * No effect unless removes is the active case.
     */
    private void clearRemoves() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.dataCase_ == 1) {
            output.writeMessage(1, (PartyList) this.data_);
        }
        if (this.dataCase_ == 2) {
            output.writeMessage(2, (UpdatedParties) this.data_);
        }
        if (this.dataCase_ == 3) {
            output.writeMessage(3, (RemovedParties) this.data_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until first computed, and the cached value is reused
        // afterwards. Example: a parties payload whose PartyList encodes to 5 bytes costs 1 tag
        // byte plus 1 length byte plus 5, giving 7.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.dataCase_ == 1) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, (PartyList) this.data_);
        }
        if (this.dataCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (UpdatedParties) this.data_);
        }
        if (this.dataCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (RemovedParties) this.data_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype; malformed
     * bytes surface as InvalidProtocolBufferException, and stream reads may also throw
     * IOException.
     */
    public static PartyListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyListResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several responses can be
     * read in turn from one stream.
     */
    public static PartyListResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyListResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default; the prototype overload then merges the given message in,
     * copying its payload and case.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PartyListResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    // Static accessors used by the Builder to reach the private mutators.
    static void clearData(PartyListResponse response) {
        response.clearData();
    }

    static void setParties(PartyListResponse response, PartyList value) {
        response.setParties(value);
    }

    static void setParties(PartyListResponse response, PartyList.Builder builderForValue) {
        response.setParties(builderForValue);
    }

    static void mergeParties(PartyListResponse response, PartyList value) {
        response.mergeParties(value);
    }

    static void clearParties(PartyListResponse response) {
        response.clearParties();
    }

    static void setUpdates(PartyListResponse response, UpdatedParties value) {
        response.setUpdates(value);
    }

    static void setUpdates(PartyListResponse response, UpdatedParties.Builder builderForValue) {
        response.setUpdates(builderForValue);
    }

    static void mergeUpdates(PartyListResponse response, UpdatedParties value) {
        response.mergeUpdates(value);
    }

    static void clearUpdates(PartyListResponse response) {
        response.clearUpdates();
    }

    static void setRemoves(PartyListResponse response, RemovedParties value) {
        response.setRemoves(value);
    }

    static void setRemoves(PartyListResponse response, RemovedParties.Builder builderForValue) {
        response.setRemoves(builderForValue);
    }

    static void mergeRemoves(PartyListResponse response, RemovedParties value) {
        response.mergeRemoves(value);
    }

    static void clearRemoves(PartyListResponse response) {
        response.clearRemoves();
    }

    /**
     * Getters read the current instance directly; every mutator calls copyOnWrite first so a
     * message already returned from build() is not changed by later calls, then forwards through
     * the static bridges.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PartyListResponse, Builder> implements PartyListResponseOrBuilder {
        private Builder() {
            super(PartyListResponse.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
        public DataCase getDataCase() {
            return instance.getDataCase();
        }

        /**
         * Clears whichever payload is present, leaving getDataCase at DATA_NOT_SET.
         */
        public Builder clearData() {
            copyOnWrite();
            PartyListResponse.clearData(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
        public PartyList getParties() {
            return instance.getParties();
        }

        /**
         * Same rules as the instance setter: any other payload is dropped and null throws
         * NullPointerException.
         */
        public Builder setParties(PartyList value) {
            copyOnWrite();
            PartyListResponse.setParties(instance, value);
            return this;
        }

        public Builder setParties(PartyList.Builder builderForValue) {
            copyOnWrite();
            PartyListResponse.setParties(instance, builderForValue);
            return this;
        }

        /**
         * Combines with existing parties only when the parties case is already active with a
         * non-default value; otherwise the given list replaces whatever was held.
         */
        public Builder mergeParties(PartyList value) {
            copyOnWrite();
            PartyListResponse.mergeParties(instance, value);
            return this;
        }

        public Builder clearParties() {
            copyOnWrite();
            PartyListResponse.clearParties(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
        public UpdatedParties getUpdates() {
            return instance.getUpdates();
        }

        /**
         * Replaces parties or removes in the builder's copy; null throws.
         */
        public Builder setUpdates(UpdatedParties value) {
            copyOnWrite();
            PartyListResponse.setUpdates(instance, value);
            return this;
        }

        public Builder setUpdates(UpdatedParties.Builder builderForValue) {
            copyOnWrite();
            PartyListResponse.setUpdates(instance, builderForValue);
            return this;
        }

        /**
         * Combines with existing updates only when that case is active with a non-default value.
         */
        public Builder mergeUpdates(UpdatedParties value) {
            copyOnWrite();
            PartyListResponse.mergeUpdates(instance, value);
            return this;
        }

        public Builder clearUpdates() {
            copyOnWrite();
            PartyListResponse.clearUpdates(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponseOrBuilder
        public RemovedParties getRemoves() {
            return instance.getRemoves();
        }

        /**
         * Replaces parties or updates in the builder's copy; null throws.
         */
        public Builder setRemoves(RemovedParties value) {
            copyOnWrite();
            PartyListResponse.setRemoves(instance, value);
            return this;
        }

        public Builder setRemoves(RemovedParties.Builder builderForValue) {
            copyOnWrite();
            PartyListResponse.setRemoves(instance, builderForValue);
            return this;
        }

        /**
         * Combines with existing removes only when that case is active with a non-default value.
         */
        public Builder mergeRemoves(RemovedParties value) {
            copyOnWrite();
            PartyListResponse.mergeRemoves(instance, value);
            return this;
        }

        public Builder clearRemoves() {
            copyOnWrite();
            PartyListResponse.clearRemoves(instance);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Only the case active in other is visited, and the visitor is told whether this
            // message holds that same case so it can choose between merging the two payloads and
            // taking other's.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PartyListResponse other = (PartyListResponse) arg1;
                switch (other.getDataCase()) {
                    case PARTIES:
                        this.data_ = visitor.visitOneofMessage(this.dataCase_ == 1, this.data_, other.data_);
                        break;
                    case UPDATES:
                        this.data_ = visitor.visitOneofMessage(this.dataCase_ == 2, this.data_, other.data_);
                        break;
                    case REMOVES:
                        this.data_ = visitor.visitOneofMessage(this.dataCase_ == 3, this.data_, other.data_);
                        break;
                    case DATA_NOT_SET:
                        visitor.visitOneofNotSet(this.dataCase_ != 0);
                        break;
                    default:
                        break;
                }
                // With the merge visitor, this message adopts other's case whenever other has one;
                // when other is empty, this message keeps its own payload and case.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.dataCase_ != 0) {
                    this.dataCase_ = other.dataCase_;
                }
                return this;
            // Reads tags until end of input (tag 0) or until skipField returns false. Each tag is
            // (field number << 3) | 2 for a length-delimited message, so 10, 18 and 26 are fields
            // 1, 2 and 3.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If parties is already the active case, the newly read list is merged
                            // onto the old one so repeated occurrences of field 1 combine; a
                            // different prior case is simply overwritten.
                            PartyList.Builder subBuilder = this.dataCase_ == 1 ? (PartyList.Builder) ((PartyList) this.data_).toBuilder() : null;
                            this.data_ = input.readMessage(PartyList.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PartyList) this.data_);
                                this.data_ = subBuilder.buildPartial();
                            }
                            this.dataCase_ = 1;
                        } else if (tag == 18) {
                            // Same merge-on-repeat rule for field 2, replacing parties or removes
                            // if either was held.
                            UpdatedParties.Builder subBuilder2 = this.dataCase_ == 2 ? (UpdatedParties.Builder) ((UpdatedParties) this.data_).toBuilder() : null;
                            this.data_ = input.readMessage(UpdatedParties.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom((UpdatedParties) this.data_);
                                this.data_ = subBuilder2.buildPartial();
                            }
                            this.dataCase_ = 2;
                        } else if (tag == 26) {
                            // Same merge-on-repeat rule for field 3, replacing parties or updates
                            // if either was held.
                            RemovedParties.Builder subBuilder3 = this.dataCase_ == 3 ? (RemovedParties.Builder) ((RemovedParties) this.data_).toBuilder() : null;
                            this.data_ = input.readMessage(RemovedParties.parser(), extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom((RemovedParties) this.data_);
                                this.data_ = subBuilder3.buildPartial();
                            }
                            this.dataCase_ = 3;
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message through setUnfinishedMessage so
                        // whoever handles the failure can see what was read before it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so both failure paths carry the same exception type and partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking ensures only one parser is ever created even when several
                // threads ask at once.
                if (PARSER == null) {
                    synchronized (PartyListResponse.class) {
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

    public static PartyListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same cached parser built in the GET_PARSER branch, creating it on first use.
     */
    public static Parser<PartyListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
