/*
 * Holds a message of two int32 fields, rank and length, and converts it to and from the protocol
 * buffer wire format with the lite runtime. dynamicMethod answers the runtime's requests to create
 * instances and builders, merge messages, read fields from a stream and supply a shared, lazily
 * built parser. getSerializedSize and writeTo handle output. Fields change only through the nested
 * Builder, which copies its wrapped instance before each change and reaches the private setters
 * through package-level static bridges. Zero counts as unset throughout: it is never written and
 * never replaces a value during a merge.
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

public final class TeamQueueGoing extends GeneratedMessageLite<TeamQueueGoing, TeamQueueGoing.Builder> implements TeamQueueGoingOrBuilder {
   private static final TeamQueueGoing DEFAULT_INSTANCE = new TeamQueueGoing();
   public static final int LENGTH_FIELD_NUMBER = 2;
   private static volatile Parser<TeamQueueGoing> PARSER;
   public static final int RANK_FIELD_NUMBER = 1;
   /**
    * Both fields default to 0, which is also the value clearLength and clearRank restore.
    */
   private int length_;
   private int rank_;

   static {
      DEFAULT_INSTANCE.makeImmutable();
   }

   private TeamQueueGoing() {
   }

   private void clearLength() {
      this.length_ = 0;
   }

   private void clearRank() {
      this.rank_ = 0;
   }

   public static TeamQueueGoing getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TeamQueueGoing.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static TeamQueueGoing parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static TeamQueueGoing parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<TeamQueueGoing> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Any int is accepted; setting 0 cannot be told apart from clearing.
    */
   private void setLength(int value) {
      this.length_ = value;
   }

   private void setRank(int value) {
      this.rank_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TeamQueueGoing();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new TeamQueueGoing.Builder();
      case VISIT: {
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         TeamQueueGoing other = (TeamQueueGoing)arg1;
         // Under a merge visitor, a non-zero value in other wins and zero keeps this one. For
         // example, this rank 3 merged with other rank 0 stays 3, and merged with other rank 7
         // becomes 7.
         this.rank_ = visitor.visitInt(this.rank_ != 0, this.rank_, other.rank_ != 0, other.rank_);
         this.length_ = visitor.visitInt(this.length_ != 0, this.length_, other.length_ != 0, other.length_);
         GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
         return this;
      }
      case MERGE_FROM_STREAM: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         // The loop ends when readTag returns 0 at end of input or skipField returns false on an
         // end-group tag; other unknown tags are skipped.
         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // Varint fields use wire type 0, so field 1 has tag 1 << 3 = 8 and field 2 has
                  // tag 16. A repeated tag overwrites the field with the last value.
                  if (tag == 8) {
                     this.rank_ = input.readInt32();
                     continue;
                  }

                  if (tag == 16) {
                     this.length_ = input.readInt32();
                     continue;
                  }

                  if (input.skipField(tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Wrapped as an unchecked exception with the partly read message attached, because
               // dynamicMethod declares no checked exceptions.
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
         // Double-checked locking on the volatile PARSER builds at most one parser.
         if (PARSER == null) {
            synchronized(TeamQueueGoing.class) {
               if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getLength() {
      return this.length_;
   }

   @Override
   public int getRank() {
      return this.rank_;
   }

   @Override
   public int getSerializedSize() {
      // -1 marks a size not yet computed. The cached result is reused afterwards, so the fields
      // are expected not to change once measured.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int rank = this.rank_;
         if (rank != 0) {
            // The cost is one tag byte plus the varint. Rank 5 costs 1 + 1 = 2 bytes and rank 300
            // costs 1 + 2 = 3. Any negative rank costs 1 + 10 = 11, because negative int32 values
            // are sign-extended to 64 bits.
            size += CodedOutputStream.computeInt32Size(1, rank);
         }

         int length = this.length_;
         if (length != 0) {
            size += CodedOutputStream.computeInt32Size(2, length);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Uses the same non-zero tests and field order as getSerializedSize, so the bytes written
      // match the computed size.
      int value = this.rank_;
      if (value != 0) {
         output.writeInt32(1, value);
      }

      value = this.length_;
      if (value != 0) {
         output.writeInt32(2, value);
      }

   }

   /**
    * Starts from the default and merges prototype, so only prototype's non-zero fields are copied,
    * which still reproduces all its values.
    */
   public static TeamQueueGoing.Builder newBuilder(TeamQueueGoing prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static TeamQueueGoing parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static TeamQueueGoing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TeamQueueGoing parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TeamQueueGoing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TeamQueueGoing parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static TeamQueueGoing parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static TeamQueueGoing parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TeamQueueGoing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   // Package-level access to the private setters, used by the Builder.
   static void writeRank(TeamQueueGoing message, int value) {
      message.setRank(value);
   }

   static void writeLength(TeamQueueGoing message, int value) {
      message.setLength(value);
   }

   /**
    * Used by the Builder constructor to start from the frozen default instance.
    */
   static TeamQueueGoing fetchDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static void resetLength(TeamQueueGoing message) {
      message.clearLength();
   }

   static void resetRank(TeamQueueGoing message) {
      message.clearRank();
   }

   /**
    * Each setter and clearer calls copyOnWrite first, so an instance already returned from build()
    * is copied rather than changed.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<TeamQueueGoing, TeamQueueGoing.Builder> implements TeamQueueGoingOrBuilder {
      private Builder() {
         super(TeamQueueGoing.fetchDefaultInstance());
      }

      public TeamQueueGoing.Builder clearLength() {
         this.copyOnWrite();
         TeamQueueGoing.resetLength(this.instance);
         return this;
      }

      public TeamQueueGoing.Builder clearRank() {
         this.copyOnWrite();
         TeamQueueGoing.resetRank(this.instance);
         return this;
      }

      @Override
      public int getLength() {
         return this.instance.getLength();
      }

      @Override
      public int getRank() {
         return this.instance.getRank();
      }

      public TeamQueueGoing.Builder setLength(int value) {
         this.copyOnWrite();
         TeamQueueGoing.writeLength(this.instance, value);
         return this;
      }

      public TeamQueueGoing.Builder setRank(int value) {
         this.copyOnWrite();
         TeamQueueGoing.writeRank(this.instance, value);
         return this;
      }
   }
}
