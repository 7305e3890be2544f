/*
 * Carries one string, gametype, as protobuf field 2 and converts it to and from the binary format.
 * The field never holds null: the constructor sets an empty string, both setters reject null, and
 * parsing stores only decoded strings. An empty value counts as unset, so writeTo and
 * getSerializedSize skip it and the VISIT merge treats it as absent. Builder changes the field
 * through copyOnWrite and the private setters, while parsing goes through the MERGE_FROM_STREAM
 * branch of dynamicMethod, starting from DEFAULT_INSTANCE.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class LocalTeamsRequest extends
        GeneratedMessageLite<LocalTeamsRequest, LocalTeamsRequest.Builder> implements
        LocalTeamsRequestOrBuilder {
  private LocalTeamsRequest() {
    // Starts empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and VISIT
    // never meet null.
    gametype_ = "";
  }
  public static final int GAMETYPE_FIELD_NUMBER = 2;
  private String gametype_;
  /**
   * <code>string gametype = 2;</code>
   */
  @Override
  public String getGametype() {
    return gametype_;
  }
  /**
   * <code>string gametype = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getGametypeBytes() {
    // Encodes the string again on every call, so each call costs a fresh UTF-8 encoding.
    return com.google.protobuf.ByteString.copyFromUtf8(gametype_);
  }
  /**
   * <code>string gametype = 2;</code>
   */
  private void setGametype(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gametype_ = value;
  }
  /**
   * <code>string gametype = 2;</code>
   */
  private void clearGametype() {

    // Resets to the default instance's value, which is the empty string set by the constructor.
    gametype_ = getDefaultInstance().getGametype();
  }
  /**
   * <code>string gametype = 2;</code>
   */
  private void setGametypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so they never become a string.
  checkByteStringIsUtf8(value);
    gametype_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty gametype means unset and is not written, so such a request serializes to zero
    // bytes.
    if (!gametype_.isEmpty()) {
      output.writeString(2, getGametype());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!gametype_.isEmpty()) {
      // Adds a one-byte tag, a varint length and the UTF-8 bytes, so "abc" costs 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeStringSize(2, getGametype());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LocalTeamsRequest parseFrom(
      com.google.protobuf.ByteString
    data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, and
    // the new instance is filled through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalTeamsRequest parseFrom(
      com.google.protobuf.ByteString
    data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalTeamsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalTeamsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalTeamsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalTeamsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalTeamsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes as one request.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalTeamsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalTeamsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalTeamsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LocalTeamsRequest prototype) {
    // Copies the prototype's gametype into a fresh builder, so later builder edits leave the
    // prototype untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Forwards to the private setters on its working instance. Each change calls copyOnWrite first,
   * so a request already returned by build() keeps its value.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocalTeamsRequest, Builder> implements
      LocalTeamsRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string gametype = 2;</code>
     */
    @Override
    public String getGametype() {
      return instance.getGametype();
    }
    /**
     * <code>string gametype = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getGametypeBytes() {
      return instance.getGametypeBytes();
    }
    /**
     * <code>string gametype = 2;</code>
     */
    public Builder setGametype(
        String value) {
      copyOnWrite();
      instance.setGametype(value);
      return this;
    }
    /**
     * <code>string gametype = 2;</code>
     */
    public Builder clearGametype() {
      copyOnWrite();
      instance.clearGametype();
      return this;
    }
    /**
     * <code>string gametype = 2;</code>
     */
    public Builder setGametypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGametypeBytes(value);
      return this;
    }
  }
  /**
   * GeneratedMessageLite calls this single entry point for each operation, chosen by method; any
   * case not handled ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocalTeamsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // A String field cannot be changed in place, so nothing has to be frozen here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        LocalTeamsRequest other = (LocalTeamsRequest) arg1;
        // Presence is judged by non-emptiness; when merging, other's gametype replaces this one
        // only if other's is non-empty.
        gametype_= visitor.visitString(
            !gametype_.isEmpty(), gametype_,
            !other.gametype_.isEmpty(), other.gametype_);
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); if field 2 appears more than once
              // in the input, the last value is kept.
              case 18: {
                // readStringRequireUtf8 fails with InvalidProtocolBufferException on invalid
                // UTF-8, and the catch below handles that failure.
                String s = input.readStringRequireUtf8();

                gametype_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error is wrapped in RuntimeException with this partly filled request attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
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
        // The volatile PARSER is read without a lock and checked again under the class lock, so
        // only one parser is ever created.
        com.google.protobuf.Parser<LocalTeamsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LocalTeamsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      LocalTeamsRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final LocalTeamsRequest DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen; it serves as the empty prototype for parsing,
    // builders and clearGametype.
    DEFAULT_INSTANCE = new LocalTeamsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LocalTeamsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocalTeamsRequest> PARSER;

  public static com.google.protobuf.Parser<LocalTeamsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
