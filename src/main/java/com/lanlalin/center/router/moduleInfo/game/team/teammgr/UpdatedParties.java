/*
 * Immutable protobuf-lite message holding an ordered list of PartyItem messages as repeated field
 * 1, with a Builder that edits a private copy. Builder methods call copyOnWrite and then static
 * helpers at the bottom, which forward to private list mutators. Each mutator first swaps a frozen
 * list for a modifiable copy through ensurePartiesIsMutable, and MAKE_IMMUTABLE freezes it again.
 * Decoding appends one PartyItem per field-1 record in arrival order and encoding writes them back
 * in list order, so order survives a round trip. Runtime lifecycle calls, including lazy parser
 * creation, arrive through dynamicMethod.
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

public final class UpdatedParties extends GeneratedMessageLite<UpdatedParties, UpdatedParties.Builder> implements UpdatedPartiesOrBuilder {
    /**
     * Shared template instance, frozen in the static block: every Builder starts from it and the
     * parser creates new messages from it.
     */
    private static final UpdatedParties DEFAULT_INSTANCE = new UpdatedParties();
    public static final int PARTIES_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so a thread reading a non-null
     * value sees a fully built parser.
     */
    private static volatile Parser<UpdatedParties> PARSER;
    /**
     * Starts as the shared empty list, which is not modifiable; every mutator must replace it with
     * a modifiable copy before writing.
     */
    private Internal.ProtobufList<PartyItem> parties_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<UpdatedParties, Builder> implements UpdatedPartiesOrBuilder {
        private Builder() {
            super(UpdatedParties.defaultInstance());
        }

        @Override
        public List<PartyItem> getPartiesList() {
            // Wrapped as unmodifiable so code holding the builder cannot change the list without
            // passing through copyOnWrite.
            return Collections.unmodifiableList(((UpdatedParties) this.instance).getPartiesList());
        }

        @Override
        public int getPartiesCount() {
            return this.instance.getPartiesCount();
        }

        @Override
        public PartyItem getParties(int index) {
            // An index outside 0 to count - 1 throws from the list's get, just as on the message.
            return this.instance.getParties(index);
        }

        public Builder setParties(int index, PartyItem value) {
            copyOnWrite();
            // Throws IndexOutOfBoundsException unless 0 <= index < count, and NullPointerException
            // for a null value.
            UpdatedParties.replaceParty(this.instance, index, value);
            return this;
        }

        public Builder setParties(int index, PartyItem.Builder builderForValue) {
            copyOnWrite();
            // The item builder is built at this moment; later changes to builderForValue do not
            // reach the stored item.
            UpdatedParties.setPartyBuilderAt(this.instance, index, builderForValue);
            return this;
        }

        public Builder addParties(PartyItem value) {
            copyOnWrite();
            UpdatedParties.appendParty(this.instance, value);
            return this;
        }

        public Builder addParties(int index, PartyItem value) {
            copyOnWrite();
            UpdatedParties.insertParty(this.instance, index, value);
            // Inserts before the item now at index and shifts later items right; an index equal to
            // the count appends.
            return this;
        }

        public Builder addParties(PartyItem.Builder builderForValue) {
            copyOnWrite();
            UpdatedParties.appendPartyBuilder(this.instance, builderForValue);
            return this;
        }

        public Builder addParties(int index, PartyItem.Builder builderForValue) {
            copyOnWrite();
            UpdatedParties.insertPartyBuilder(this.instance, index, builderForValue);
            return this;
        }

        public Builder addAllParties(Iterable<? extends PartyItem> values) {
            copyOnWrite();
            // AbstractMessageLite.addAll checks the elements for null as it adds them.
            UpdatedParties.appendAllParties(this.instance, values);
            return this;
        }

        public Builder clearParties() {
            copyOnWrite();
            UpdatedParties.resetParties(this.instance);
            return this;
        }

        public Builder removeParties(int index) {
            copyOnWrite();
            UpdatedParties.removeParty(this.instance, index);
            return this;
        }
    }

    @Override
    public List<PartyItem> getPartiesList() {
        // Returns the live internal list; on a built message it has been frozen by MAKE_IMMUTABLE,
        // so writes through it fail.
        return this.parties_;
    }

    /**
     * Same list object as getPartiesList, typed through the OrBuilder interface.
     */
    public List<? extends PartyItemOrBuilder> getPartiesOrBuilderList() {
        return this.parties_;
    }

    @Override
    public int getPartiesCount() {
        return this.parties_.size();
    }

    @Override
    public PartyItem getParties(int index) {
        return this.parties_.get(index);
    }

    public PartyItemOrBuilder getPartiesOrBuilder(int index) {
        return this.parties_.get(index);
    }

    private void ensurePartiesIsMutable() {
        // Copies only when the list is frozen (the shared empty list or one frozen by
        // MAKE_IMMUTABLE), so several edits on one instance reuse a single copy.
        if (!this.parties_.isModifiable()) {
            this.parties_ = GeneratedMessageLite.mutableCopy(this.parties_);
        }
    }

    private void setParties(int index, PartyItem value) {
        if (value != null) {
            ensurePartiesIsMutable();
            this.parties_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setParties(int index, PartyItem.Builder builderForValue) {
        ensurePartiesIsMutable();
        // Unlike the value overloads there is no explicit null check; whatever build() returns is
        // stored.
        this.parties_.set(index, builderForValue.build());
    }

    private void addParties(PartyItem value) {
        if (value != null) {
            ensurePartiesIsMutable();
            this.parties_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addParties(int index, PartyItem value) {
        if (value != null) {
            ensurePartiesIsMutable();
            this.parties_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addParties(PartyItem.Builder builderForValue) {
        ensurePartiesIsMutable();
        this.parties_.add(builderForValue.build());
    }

    private void addParties(int index, PartyItem.Builder builderForValue) {
        ensurePartiesIsMutable();
        this.parties_.add(index, builderForValue.build());
    }

    private void addAllParties(Iterable<? extends PartyItem> values) {
        ensurePartiesIsMutable();
        AbstractMessageLite.addAll(values, this.parties_);
    }

    private void clearParties() {
        // Points back at the shared empty list rather than emptying the current one, so no copy is
        // made.
        this.parties_ = emptyProtobufList();
    }

    private void removeParties(int index) {
        ensurePartiesIsMutable();
        // Uses the int overload of remove, so this removes by position and shifts later items
        // left.
        this.parties_.remove(index);
    }

    public static UpdatedParties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdatedParties> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches the lite runtime's lifecycle operations (building, merging, parsing).
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdatedParties();
            case IS_INITIALIZED:
                // A frozen list throws on writes, which is why every mutator goes through
                // ensurePartiesIsMutable.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so that any later mutator must copy it first.
                this.parties_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                // When merging, the other message's items are appended after this message's own,
                // so merging [b, c] into [a] gives [a, b, c].
                this.parties_ = visitor.visitList(this.parties_, ((UpdatedParties) arg1).parties_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2);
                            // each occurrence adds one item, so three records yield three entries.
                            if (tag == 10) {
                                // The list may still be the frozen empty default here, so it is
                                // copied before the first add.
                                if (!this.parties_.isModifiable()) {
                                    this.parties_ = GeneratedMessageLite.mutableCopy(this.parties_);
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with PartyItem's parser.
                                this.parties_.add(input.readMessage(PartyItem.parser(), extensionRegistry));
                                continue;
                            }
                            // Unrecognised fields are skipped and discarded rather than kept on
                            // the message.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0, meaning end of input, or when skipField reports an
                        // end-group tag.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in a RuntimeException because dynamicMethod declares no checked
                        // exceptions; setUnfinishedMessage attaches the items parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so the wrapper always holds one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Object obj = PARSER;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each installing their own parser.
                if (obj == null) {
                    synchronized (UpdatedParties.class) {
                        obj = PARSER;
                        if (obj == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<UpdatedParties> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UpdatedParties>(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj = parser;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs MAKE_IMMUTABLE on the template once at class load, freezing its empty list before
        // any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UpdatedParties() {
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the value is cached in
        // memoizedSerializedSize and returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each item costs its tag, its length prefix and its own encoded size, so items of 3 and 5
        // bytes give (1+1+3)+(1+1+5) = 12; an empty list gives 0.
        for (int i = 0; i < this.parties_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.parties_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.parties_.size(); i++) {
            // Writes one field-1 record per item in list order, matching the sizes summed in
            // getSerializedSize.
            output.writeMessage(1, this.parties_.get(i));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpdatedParties prototype) {
        // Merging into a builder made from the empty default leaves it holding prototype's items
        // in the same order.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static UpdatedParties parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatedParties parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatedParties parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatedParties parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatedParties parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatedParties parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatedParties parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatedParties parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatedParties parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatedParties parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Accessors the Builder uses to reach the private members of its instance.
    static UpdatedParties defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void replaceParty(UpdatedParties instance, int index, PartyItem value) {
        // The null check and the index bounds check both happen inside the private setter.
        instance.setParties(index, value);
    }

    static void setPartyBuilderAt(UpdatedParties instance, int index, PartyItem.Builder builder) {
        instance.setParties(index, builder);
    }

    static void appendParty(UpdatedParties instance, PartyItem value) {
        instance.addParties(value);
    }

    static void insertParty(UpdatedParties instance, int index, PartyItem value) {
        instance.addParties(index, value);
    }

    static void appendPartyBuilder(UpdatedParties instance, PartyItem.Builder builder) {
        instance.addParties(builder);
    }

    static void insertPartyBuilder(UpdatedParties instance, int index, PartyItem.Builder builder) {
        instance.addParties(index, builder);
    }

    static void appendAllParties(UpdatedParties instance, Iterable iterable) {
        // Takes a raw Iterable; the element type is only enforced by the generic signature of the
        // Builder's addAllParties.
        instance.addAllParties(iterable);
    }

    static void resetParties(UpdatedParties instance) {
        instance.clearParties();
    }

    static void removeParty(UpdatedParties instance, int index) {
        instance.removeParties(index);
    }
}
