/*
 * Holds a protobuf-lite message with one repeated field, parties (field 1), of PartyItem messages,
 * plus its Builder. Readers use the parties_ list directly. Every mutator on the message is
 * private and is reached only through the Builder, which calls the base class's copyOnWrite before
 * each change. Writing emits each item as field 1 and caches the total size. The static parseFrom
 * overloads feed dynamicMethod's MERGE_FROM_STREAM branch, and DEFAULT_INSTANCE, frozen at class
 * load, seeds builders and the lazily created shared parser.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.GeneratedMessageLite;

public final class PartyList extends GeneratedMessageLite<
    PartyList, PartyList.Builder> implements
    PartyListOrBuilder {
  /**
   * Starts from the library's shared empty list, so a message with no parties holds no list of its
   * own until a mutator calls ensurePartiesIsMutable.
   */
  private PartyList() {
    parties_ = emptyProtobufList();
  }
  public static final int PARTIES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<PartyItem> parties_;
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  @java.lang.Override
  public java.util.List<PartyItem> getPartiesList() {
    // Returns the live internal list, not a copy; once MAKE_IMMUTABLE has frozen it, any write
    // through this reference throws UnsupportedOperationException.
    return parties_;
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  public java.util.List<? extends PartyItemOrBuilder>
      getPartiesOrBuilderList() {
    return parties_;
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  @java.lang.Override
  public int getPartiesCount() {
    return parties_.size();
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  @java.lang.Override
  public PartyItem getParties(int index) {
    // Valid indexes run from 0 to getPartiesCount() - 1; any other index throws
    // IndexOutOfBoundsException from the list.
    return parties_.get(index);
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  public PartyItemOrBuilder getPartiesOrBuilder(
      int index) {
    return parties_.get(index);
  }
  /**
   * Copy-on-first-write: an unmodifiable list (the shared empty one or one frozen by
   * MAKE_IMMUTABLE) is replaced by a mutable copy. Every mutator that edits in place calls this
   * first.
   */
  private void ensurePartiesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PartyItem> tmp = parties_;
    if (!tmp.isModifiable()) {
      parties_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void setParties(
      int index, PartyItem value) {
    // value.getClass() throws NullPointerException on a null item before the list is touched, so
    // null never enters parties_.
    value.getClass();  ensurePartiesIsMutable();
    parties_.set(index, value);
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void setParties(
      int index, PartyItem.Builder builderForValue) {
    // Unlike the PartyItem overload there is no explicit null check; the item stored is a snapshot
    // built from the builder at this moment.
    ensurePartiesIsMutable();
    parties_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void addParties(PartyItem value) {
    value.getClass();  ensurePartiesIsMutable();
    parties_.add(value);
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void addParties(
      int index, PartyItem value) {
    value.getClass();  ensurePartiesIsMutable();
    parties_.add(index, value);
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void addParties(
      PartyItem.Builder builderForValue) {
    ensurePartiesIsMutable();
    parties_.add(builderForValue.build());
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void addParties(
      int index, PartyItem.Builder builderForValue) {
    ensurePartiesIsMutable();
    parties_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void addAllParties(
      java.lang.Iterable<? extends PartyItem> values) {
    ensurePartiesIsMutable();
    // Appends the items in iteration order after any existing parties.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, parties_);
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void clearParties() {
    // Swaps in the shared empty list instead of clearing in place, so no mutable copy is needed
    // and a frozen list shared elsewhere stays untouched.
    parties_ = emptyProtobufList();
  }
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  private void removeParties(int index) {
    ensurePartiesIsMutable();
    parties_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each item is written as its own field-1 entry in list order; an empty list writes nothing,
    // so an empty message serializes to zero bytes.
    for (int i = 0; i < parties_.size(); i++) {
      output.writeMessage(1, parties_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. After the first call the cached value is returned,
    // which holds only while parties_ no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < parties_.size(); i++) {
      // Each entry costs one tag byte, a varint length and the item's body: items of 3 and 5 bytes
      // give (1+1+3) + (1+1+5) = 12.
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, parties_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PartyList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to the library as the
    // prototype, which leads back into dynamicMethod for the actual field reading.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PartyList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PartyList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PartyList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PartyList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PartyList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PartyList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // follow one another on one stream.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PartyList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PartyList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PartyList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders always start from the frozen default instance. The copy-on-write step gives them
    // their own instance before the first edit.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PartyList prototype) {
    // Merging the prototype appends its parties through the VISIT branch of dynamicMethod.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PartyList}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PartyList, Builder> implements
      PartyListOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    @java.lang.Override
    public java.util.List<PartyItem> getPartiesList() {
      // Wraps the list in an unmodifiable view, so callers of the builder cannot edit the list
      // without copyOnWrite running first.
      return java.util.Collections.unmodifiableList(
          instance.getPartiesList());
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    @java.lang.Override
    public int getPartiesCount() {
      return instance.getPartiesCount();
    }/**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    @java.lang.Override
    public PartyItem getParties(int index) {
      return instance.getParties(index);
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder setParties(
        int index, PartyItem value) {
      // copyOnWrite comes before every instance call in this Builder, so a message already
      // returned by build() keeps its contents when the builder is edited afterwards.
      copyOnWrite();
      instance.setParties(index, value);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder setParties(
        int index, PartyItem.Builder builderForValue) {
      copyOnWrite();
      instance.setParties(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder addParties(PartyItem value) {
      copyOnWrite();
      instance.addParties(value);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder addParties(
        int index, PartyItem value) {
      copyOnWrite();
      instance.addParties(index, value);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder addParties(
        PartyItem.Builder builderForValue) {
      copyOnWrite();
      instance.addParties(builderForValue);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder addParties(
        int index, PartyItem.Builder builderForValue) {
      copyOnWrite();
      instance.addParties(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder addAllParties(
        java.lang.Iterable<? extends PartyItem> values) {
      copyOnWrite();
      instance.addAllParties(values);
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder clearParties() {
      copyOnWrite();
      instance.clearParties();
      return this;
    }
    /**
     * <pre>
     *  List of parties
     * </pre>
     *
     * <code>repeated .PartyItem parties = 1;</code>
     */
    public Builder removeParties(int index) {
      copyOnWrite();
      instance.removeParties(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PartyList)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Single dispatch point that the lite runtime calls for instance creation, freezing, merging,
    // parsing and parser lookup.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyList();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; it has no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so later edits must go through ensurePartiesIsMutable and get a copy.
        parties_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        PartyList other = (PartyList) arg1;
        // The visitor decides how the two lists combine; this is the path merges take.
        parties_ = visitor.visitList(parties_, other.parties_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 is returned at end of input and ends the loop normally.
              case 0:
                done = true;
                break;
              // 10 is field number 1 shifted left by three, plus wire type 2 (length-delimited):
              // 1*8 + 2 = 10.
              case 10: {
                // The same copy-on-first-write check as ensurePartiesIsMutable, inlined so parsing
                // into a frozen or empty list still works.
                if (!parties_.isModifiable()) {
                  parties_ =
                      GeneratedMessageLite.mutableCopy(parties_);
                }
                parties_.add(
                    input.readMessage(PartyItem.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown field: stop once it can no longer be skipped
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as a RuntimeException that carries this partly
            // filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are wrapped as an InvalidProtocolBufferException first, so both
            // failure kinds reach the caller in the same form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge the return value is the default instance, not the merged message;
        // the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile PARSER is read into a local, and a second check
        // inside the lock keeps two threads from each installing a parser.
        com.google.protobuf.Parser<PartyList> parser = PARSER;
        if (parser == null) {
          synchronized (PartyList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PartyList>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only by a MethodToInvoke value that none of the cases handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PartyList)
  private static final PartyList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartyList();
    // Freezes the empty list so the shared default instance can never gain parties.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PartyList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published by one thread inside the lock fully visible to threads that
   * read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<PartyList> PARSER;

  public static com.google.protobuf.Parser<PartyList> parser() {
    // Routes through the GET_PARSER case, so it returns the same lazily created parser on every
    // call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
