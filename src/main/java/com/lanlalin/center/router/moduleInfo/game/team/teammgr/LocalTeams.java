/*
 * Holds a list of Team messages as protobuf field 1 and converts it to and from the protobuf
 * binary format. Reads go straight to teams_, but every change goes through Builder. Builder first
 * calls copyOnWrite and then one of the private mutators on its working instance. The mutators
 * share ensureTeamsIsMutable, so a frozen or shared list is copied before its first edit. Parsing
 * starts from DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM branch of dynamicMethod, which
 * appends each decoded team in input order. writeTo and getSerializedSize walk the same list in
 * order, so a list written and read back keeps its order.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class LocalTeams extends
        GeneratedMessageLite<LocalTeams, LocalTeams.Builder> implements
        LocalTeamsOrBuilder {
  /**
   * Private, so instances come only from the default instance, the NEW_MUTABLE_INSTANCE case and
   * builders; teams_ starts as the shared empty list.
   */
  private LocalTeams() {
  }
  public static final int TEAMS_FIELD_NUMBER = 1;
  /**
   * Starts as the library's shared empty list, which cannot be modified, so no list is allocated
   * until the first team is added.
   */
  private com.google.protobuf.Internal.ProtobufList<Team> teams_ =
      emptyProtobufList();
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  @Override
  public List<Team> getTeamsList() {
    // Returns the backing list itself rather than a copy; Builder wraps it in an unmodifiable view
    // before handing it to callers.
    return teams_;
  }
  public List<? extends TeamOrBuilder>
      getTeamsOrBuilderList() {
    return teams_;
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  @Override
  public int getTeamsCount() {
    return teams_.size();
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  @Override
  public Team getTeams(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getTeamsCount() - 1.
    return teams_.get(index);
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  public TeamOrBuilder getTeamsOrBuilder(
      int index) {
    return teams_.get(index);
  }
  /**
   * Swaps in a modifiable copy when teams_ is the shared empty list or has been frozen by
   * MAKE_IMMUTABLE. Every mutator except clearTeams calls this first, so an edit never lands in a
   * list that another message may share.
   */
  private void ensureTeamsIsMutable() {
    if (!teams_.isModifiable()) {
      teams_ =
          GeneratedMessageLite.mutableCopy(teams_);
     }
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void setTeams(
      int index, Team value) {
    // A null team is rejected before any copy is made, so the failed call leaves teams_ as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTeamsIsMutable();
    teams_.set(index, value);
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void setTeams(
      int index, Team.Builder builderForValue) {
    ensureTeamsIsMutable();
    // The builder is built at this point, so later changes to builderForValue do not show up in
    // this list.
    teams_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void addTeams(Team value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTeamsIsMutable();
    teams_.add(value);
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void addTeams(
      int index, Team value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTeamsIsMutable();
    // Inserts and shifts later teams right; index may equal the count, so inserting at 2 into a
    // list of two teams appends.
    teams_.add(index, value);
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void addTeams(
      Team.Builder builderForValue) {
    ensureTeamsIsMutable();
    teams_.add(builderForValue.build());
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void addTeams(
      int index, Team.Builder builderForValue) {
    ensureTeamsIsMutable();
    teams_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void addAllTeams(
      Iterable<? extends Team> values) {
    ensureTeamsIsMutable();
    // AbstractMessageLite.addAll adds each element of values in iteration order and rejects null
    // elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, teams_);
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void clearTeams() {
    // Replaces the reference with the shared empty list instead of clearing in place, so no copy
    // is needed and a list shared with a built message stays intact.
    teams_ = emptyProtobufList();
  }
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  private void removeTeams(int index) {
    ensureTeamsIsMutable();
    // Removes by position and shifts later teams left.
    teams_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each team becomes its own field-1 record with a length prefix, in list order; an empty list
    // writes nothing at all.
    for (int i = 0; i < teams_.size(); i++) {
      output.writeMessage(1, teams_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached total is
    // returned without walking the list again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < teams_.size(); i++) {
      // Each entry costs a one-byte tag, a varint length and the team's own bytes, so a 5-byte
      // team adds 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, teams_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LocalTeams parseFrom(
      com.google.protobuf.ByteString
    data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. GeneratedMessageLite uses
    // it to make a fresh instance and fill it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalTeams parseFrom(
      com.google.protobuf.ByteString
    data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalTeams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalTeams parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalTeams parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalTeams parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalTeams parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length and then exactly that many bytes as one message, so several messages
    // can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalTeams parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalTeams parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalTeams parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the frozen DEFAULT_INSTANCE; the cast narrows the general builder type
    // returned by toBuilder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LocalTeams prototype) {
    // Copies the prototype's teams into a fresh builder, so later builder edits leave the
    // prototype untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a working LocalTeams in the inherited instance field and forwards each call to the
   * private mutators. Each mutating method calls copyOnWrite first, so a message already returned
   * by build() is not changed afterwards.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocalTeams, Builder> implements
      LocalTeamsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    @Override
    public List<Team> getTeamsList() {
      // Wrapped as unmodifiable so callers cannot edit the working list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          ((LocalTeams) instance).getTeamsList());
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    @Override
    public int getTeamsCount() {
      return ((LocalTeams) instance).getTeamsCount();
    }/**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    @Override
    public Team getTeams(int index) {
      return ((LocalTeams) instance).getTeams(index);
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder setTeams(
        int index, Team value) {
      copyOnWrite();
      ((LocalTeams) instance).setTeams(index, value);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder setTeams(
        int index, Team.Builder builderForValue) {
      copyOnWrite();
      ((LocalTeams) instance).setTeams(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder addTeams(Team value) {
      copyOnWrite();
      ((LocalTeams) instance).addTeams(value);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder addTeams(
        int index, Team value) {
      copyOnWrite();
      ((LocalTeams) instance).addTeams(index, value);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder addTeams(
        Team.Builder builderForValue) {
      copyOnWrite();
      ((LocalTeams) instance).addTeams(builderForValue);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder addTeams(
        int index, Team.Builder builderForValue) {
      copyOnWrite();
      ((LocalTeams) instance).addTeams(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder addAllTeams(
        Iterable<? extends Team> values) {
      copyOnWrite();
      ((LocalTeams) instance).addAllTeams(values);
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder clearTeams() {
      // copyOnWrite is still needed even though clearTeams only swaps a reference, because the
      // working instance may be shared with a built message.
      copyOnWrite();
      ((LocalTeams) instance).clearTeams();
      return this;
    }
    /**
     * <pre>
     *массив команд
     * </pre>
     *
     * <code>repeated Team teams = 1;</code>
     */
    public Builder removeTeams(int index) {
      copyOnWrite();
      ((LocalTeams) instance).removeTeams(index);
      return this;
    }
  }
  /**
   * GeneratedMessageLite calls this single entry point for each operation it needs, chosen by
   * method. arg0 and arg1 carry that operation's inputs, and any case not handled ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocalTeams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the team list, so a later edit through ensureTeamsIsMutable must copy it first.
        teams_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        LocalTeams other = (LocalTeams) arg1;
        // The visitor decides how this list and other's are combined; when merging, other's teams
        // end up after this message's own teams.
        teams_= visitor.visitList(teams_, other.teams_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so that input with extra fields still parses;
                // skipField returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited Team.
              case 10: {
                // The instance may still hold the shared empty list, so it is copied before the
                // first append.
                if (!teams_.isModifiable()) {
                  teams_ =
                      GeneratedMessageLite.mutableCopy(teams_);
                }
                teams_.add(
                    input.readMessage(Team.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error is wrapped in RuntimeException with this partly filled message attached,
            // so the teams read so far travel with the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException, so both
            // failure paths carry the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls through
      // into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is read once without a lock and checked again under the class lock,
        // so concurrent first calls create only one parser.
        com.google.protobuf.Parser<LocalTeams> parser = PARSER;
        if (parser == null) {
          synchronized (LocalTeams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      LocalTeams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final LocalTeams DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen by makeImmutable; it is the empty prototype for
    // parsing, builders and getDefaultInstance.
    DEFAULT_INSTANCE = new LocalTeams();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LocalTeams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocalTeams> PARSER;

  public static com.google.protobuf.Parser<LocalTeams> parser() {
    // Returns the parser from the GET_PARSER case, which creates it on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
