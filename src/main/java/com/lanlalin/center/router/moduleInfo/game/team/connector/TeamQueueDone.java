/*
 * Holds a message of three UTF-8 string fields (gameaddr, username, usertoken) and converts it to
 * and from the protocol buffer wire format using the lite runtime. The runtime sends its requests
 * through dynamicMethod, which creates instances and builders, merges one message into another,
 * reads fields from a stream and hands out one shared parser. getSerializedSize and writeTo handle
 * output. Callers change fields only through the nested Builder. The Builder copies its wrapped
 * instance and then reaches the private setters through package-level static bridges. A single
 * frozen default instance, with every field empty, is the prototype for every builder and parse
 * call.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * An empty string means a field is unset: it is never written, and it never overwrites another
 * value during a merge.
 */
public final class TeamQueueDone extends GeneratedMessageLite<TeamQueueDone, TeamQueueDone.Builder> implements TeamQueueDoneOrBuilder {
   public static final int GAMEADDR_FIELD_NUMBER = 1;
   /**
    * Made immutable in the static block, and used by getDefaultInstance, newBuilder and every
    * parse entry point as the starting prototype.
    */
   private static final TeamQueueDone DEFAULT_INSTANCE = new TeamQueueDone();
   /**
    * Created lazily in GET_PARSER; it is volatile so the double-checked lock there publishes a
    * fully built parser to other threads.
    */
   private static volatile Parser<TeamQueueDone> PARSER;
   public static final int USERNAME_FIELD_NUMBER = 2;
   public static final int USERTOKEN_FIELD_NUMBER = 3;
   /**
    * Never null: these start empty and the setters reject null, so the isEmpty() checks below do
    * not throw.
    */
   private String gameaddr_ = "";
   private String username_ = "";
   private String usertoken_ = "";

   static {
      // Runs once at class load, so the instance shared by builders and parsers is frozen before
      // its first use.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private TeamQueueDone() {
   }

   private void clearGameaddr() {
      // Resets to the default instance's value, the empty string, so the field is left out of the
      // next write.
      this.gameaddr_ = getDefaultInstance().getGameaddr();
   }

   private void clearUsername() {
      this.username_ = getDefaultInstance().getUsername();
   }

   private void clearUsertoken() {
      this.usertoken_ = getDefaultInstance().getUsertoken();
   }

   public static TeamQueueDone getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TeamQueueDone.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static TeamQueueDone parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static TeamQueueDone parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<TeamQueueDone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * A null value throws NullPointerException and leaves the field unchanged; an empty string is
    * accepted and has the same effect as clearing.
    */
   private void setGameaddr(String value) {
      if (value != null) {
         this.gameaddr_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * The bytes are checked as UTF-8 before decoding, so invalid input is rejected rather than
    * decoded.
    */
   private void setGameaddrBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.gameaddr_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   private void setUsername(String value) {
      if (value != null) {
         this.username_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setUsernameBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.username_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   private void setUsertoken(String value) {
      if (value != null) {
         this.usertoken_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setUsertokenBytes(ByteString value) {
      if (value != null) {
         checkByteStringIsUtf8(value);
         this.usertoken_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TeamQueueDone();
      case IS_INITIALIZED:
         // There are no required fields, so returning the non-null default instance reports every
         // message as initialized.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new TeamQueueDone.Builder();
      case VISIT: {
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         TeamQueueDone other = (TeamQueueDone)arg1;
         // Under a merge visitor, a non-empty value in other replaces this one and an empty one
         // leaves this unchanged. For example, this "a" merged with other "" keeps "a", while
         // other "b" gives "b".
         this.gameaddr_ = visitor.visitString(this.gameaddr_.isEmpty() ^ true, this.gameaddr_, other.gameaddr_.isEmpty() ^ true, other.gameaddr_);
         this.username_ = visitor.visitString(this.username_.isEmpty() ^ true, this.username_, other.username_.isEmpty() ^ true, other.username_);
         this.usertoken_ = visitor.visitString(this.usertoken_.isEmpty() ^ true, this.usertoken_, other.usertoken_.isEmpty() ^ true, other.usertoken_);
         GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
         return this;
      }
      case MERGE_FROM_STREAM: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         // Reads tags until readTag returns 0 at end of input or skipField returns false on an
         // end-group tag. Each known tag assigns its field, so a repeated field keeps the last
         // value seen.
         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // A tag is the field number shifted left three bits plus wire type 2: field 1
                  // gives 8 + 2 = 10, field 2 gives 18 and field 3 gives 26. Field 1 sent with
                  // another wire type fails this test and is skipped.
                  if (tag == 10) {
                     this.gameaddr_ = input.readStringRequireUtf8();
                     continue;
                  }

                  if (tag == 18) {
                     this.username_ = input.readStringRequireUtf8();
                     continue;
                  }

                  if (tag == 26) {
                     this.usertoken_ = input.readStringRequireUtf8();
                     continue;
                  }

                  // Unknown fields are skipped and not stored in any field here, so they are
                  // absent when this message is written again.
                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Both kinds of failure are wrapped in RuntimeException with the partly filled
               // message attached, because dynamicMethod declares no checked exceptions.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
         break;
      }
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // With double-checked locking, at most one parser is built even when threads race, and
         // later calls skip the lock.
         if (PARSER == null) {
            synchronized(TeamQueueDone.class) {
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

   @Override
   public String getGameaddr() {
      return this.gameaddr_;
   }

   @Override
   public ByteString getGameaddrBytes() {
      // Encodes a new ByteString on every call; the String field is the only stored form.
      return ByteString.copyFromUtf8(this.gameaddr_);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the size is computed. The cached size is reused
      // afterwards, so it assumes the fields no longer change once measured.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Each string costs one tag byte, a varint length and its UTF-8 bytes. gameaddr "abc"
         // adds 1 + 1 + 3 = 5, and an empty one adds 0 because it is never written.
         if (!this.gameaddr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.getGameaddr());
         }

         if (!this.username_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.getUsername());
         }

         if (!this.usertoken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.getUsertoken());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public String getUsername() {
      return this.username_;
   }

   @Override
   public ByteString getUsernameBytes() {
      return ByteString.copyFromUtf8(this.username_);
   }

   @Override
   public String getUsertoken() {
      return this.usertoken_;
   }

   @Override
   public ByteString getUsertokenBytes() {
      return ByteString.copyFromUtf8(this.usertoken_);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the fields in number order under the same non-empty tests as getSerializedSize, so
      // the bytes written match the size computed there.
      if (!this.gameaddr_.isEmpty()) {
         output.writeString(1, this.getGameaddr());
      }

      if (!this.username_.isEmpty()) {
         output.writeString(2, this.getUsername());
      }

      if (!this.usertoken_.isEmpty()) {
         output.writeString(3, this.getUsertoken());
      }

   }

   public static TeamQueueDone.Builder newBuilder(TeamQueueDone prototype) {
      // Copies prototype's non-empty fields onto a fresh builder through a merge.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static TeamQueueDone parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static TeamQueueDone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TeamQueueDone parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TeamQueueDone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TeamQueueDone parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static TeamQueueDone parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static TeamQueueDone parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TeamQueueDone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   // Package-level access to the private setters, used by the Builder.
   static void writeUsername(TeamQueueDone message, String value) {
      message.setUsername(value);
   }

   static void writeGameaddr(TeamQueueDone message, String value) {
      message.setGameaddr(value);
   }

   static void writeUsertoken(TeamQueueDone message, String value) {
      message.setUsertoken(value);
   }

   static void resetUsertoken(TeamQueueDone message) {
      message.clearUsertoken();
   }

   static void writeUsertokenBytes(TeamQueueDone message, ByteString value) {
      message.setUsertokenBytes(value);
   }

   static void writeGameaddrBytes(TeamQueueDone message, ByteString value) {
      message.setGameaddrBytes(value);
   }

   /**
    * Lets the Builder constructor reach the private default instance.
    */
   static TeamQueueDone fetchDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static void resetGameaddr(TeamQueueDone message) {
      message.clearGameaddr();
   }

   static void writeUsernameBytes(TeamQueueDone message, ByteString value) {
      message.setUsernameBytes(value);
   }

   static void resetUsername(TeamQueueDone message) {
      message.clearUsername();
   }

   /**
    * Wraps a TeamQueueDone instance. Every mutator calls copyOnWrite first, so an instance already
    * handed out by build() is copied rather than changed.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<TeamQueueDone, TeamQueueDone.Builder> implements TeamQueueDoneOrBuilder {
      private Builder() {
         super(TeamQueueDone.fetchDefaultInstance());
      }

      /**
       * Clearing sets the empty string, which behaves the same as never setting the field.
       */
      public TeamQueueDone.Builder clearGameaddr() {
         this.copyOnWrite();
         TeamQueueDone.resetGameaddr(this.instance);
         return this;
      }

      public TeamQueueDone.Builder clearUsername() {
         this.copyOnWrite();
         TeamQueueDone.resetUsername(this.instance);
         return this;
      }

      public TeamQueueDone.Builder clearUsertoken() {
         this.copyOnWrite();
         TeamQueueDone.resetUsertoken(this.instance);
         return this;
      }

      @Override
      public String getGameaddr() {
         // The getters read straight from the wrapped instance without copying it.
         return this.instance.getGameaddr();
      }

      @Override
      public ByteString getGameaddrBytes() {
         return this.instance.getGameaddrBytes();
      }

      @Override
      public String getUsername() {
         return this.instance.getUsername();
      }

      @Override
      public ByteString getUsernameBytes() {
         return this.instance.getUsernameBytes();
      }

      @Override
      public String getUsertoken() {
         return this.instance.getUsertoken();
      }

      @Override
      public ByteString getUsertokenBytes() {
         return this.instance.getUsertokenBytes();
      }

      /**
       * A null value reaches the message setter and raises NullPointerException there, after
       * copyOnWrite has already run.
       */
      public TeamQueueDone.Builder setGameaddr(String value) {
         this.copyOnWrite();
         TeamQueueDone.writeGameaddr(this.instance, value);
         return this;
      }

      /**
       * Fails on null or on bytes that are not valid UTF-8.
       */
      public TeamQueueDone.Builder setGameaddrBytes(ByteString value) {
         this.copyOnWrite();
         TeamQueueDone.writeGameaddrBytes(this.instance, value);
         return this;
      }

      public TeamQueueDone.Builder setUsername(String value) {
         this.copyOnWrite();
         TeamQueueDone.writeUsername(this.instance, value);
         return this;
      }

      public TeamQueueDone.Builder setUsernameBytes(ByteString value) {
         this.copyOnWrite();
         TeamQueueDone.writeUsernameBytes(this.instance, value);
         return this;
      }

      public TeamQueueDone.Builder setUsertoken(String value) {
         this.copyOnWrite();
         TeamQueueDone.writeUsertoken(this.instance, value);
         return this;
      }

      public TeamQueueDone.Builder setUsertokenBytes(ByteString value) {
         this.copyOnWrite();
         TeamQueueDone.writeUsertokenBytes(this.instance, value);
         return this;
      }
   }
}
