/*
 * Defines a protobuf-lite message of ten scalar fields (three int32, one bool and six UTF-8
 * strings) together with its builder, parsers and wire encoding. Callers change a message only
 * through the nested Builder, which calls copyOnWrite before passing each set or clear to the
 * private mutators on its internal instance, so a message already returned by build() is left
 * unchanged. Reading goes through the static parseFrom overloads into the protobuf runtime, which
 * calls dynamicMethod with MERGE_FROM_STREAM to decode tags one field at a time. Writing goes
 * through getSerializedSize and writeTo, which both skip any field left at its zero, empty or
 * false default. A single immutable DEFAULT_INSTANCE seeds builders and parsers and supplies the
 * values the clear methods restore.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public  final class TeamDone extends
        GeneratedMessageLite<TeamDone, TeamDone.Builder> implements
        TeamDoneOrBuilder {
    /**
     * Private so that new instances come only from the static initializer, the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod, or the builder. Every string field starts as
     * "" rather than null because the size, write and visit code calls isEmpty() on each one and
     * would throw on null.
     */
    private TeamDone() {
        gameaddr_ = "";
        name_ = "";
        mname_ = "";
        downurl_ = "";
        mid_ = "";
        requestId_ = "";
    }
    /**
     * Field numbers are the keys used on the wire. The wire tag for a field is (number << 3) |
     * wire type, so field 1 as a varint is tag 8, which is the case label MERGE_FROM_STREAM
     * matches for done.
     */
    public static final int DONE_FIELD_NUMBER = 1;
    /**
     * Proto3 scalar with no presence bit: a value of 0 cannot be told apart from unset.
     * getSerializedSize and writeTo omit it when it is 0, and a merge does not copy a 0.
     */
    private int done_;
    /**
     * <code>int32 done = 1;</code>
     */
    @Override
    public int getDone() {
        return done_;
    }
    /**
     * <code>int32 done = 1;</code>
     */
    private void setDone(int value) {

        // No copy-on-write happens here. Only Builder.setDone may call this, after it has made its
        // instance private to itself.
        done_ = value;
    }
    /**
     * <code>int32 done = 1;</code>
     */
    private void clearDone() {

        done_ = 0;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18.
     */
    public static final int GAMEADDR_FIELD_NUMBER = 2;
    private String gameaddr_;
    /**
     * <code>string gameaddr = 2;</code>
     */
    @Override
    public String getGameaddr() {
        return gameaddr_;
    }
    /**
     * <code>string gameaddr = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getGameaddrBytes() {
        // Encodes the String to UTF-8 on every call instead of caching the bytes, so a caller that
        // calls this repeatedly pays for a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(gameaddr_);
    }
    /**
     * <code>string gameaddr = 2;</code>
     */
    private void setGameaddr(
            String value) {
        // Explicit null check, because a null value would later make isEmpty() throw inside
        // getSerializedSize, writeTo or the visitor instead of here at the call site.
        if (value == null) {
            throw new NullPointerException();
        }

        gameaddr_ = value;
    }
    /**
     * <code>string gameaddr = 2;</code>
     */
    private void clearGameaddr() {

        // Restores the value from the shared default instance, which the constructor set to "".
        // After a clear the field is skipped on write, exactly as if it had never been set.
        gameaddr_ = getDefaultInstance().getGameaddr();
    }
    /**
     * <code>string gameaddr = 2;</code>
     */
    private void setGameaddrBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, so that every stored
        // string can be written back with writeString and later read by readStringRequireUtf8
        // without failing.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        // The String is decoded only after validation. A rejected ByteString leaves the old value
        // in place.
        gameaddr_ = value.toStringUtf8();
    }

    /**
     * Same rules as gameaddr: non-null, UTF-8 on the wire, omitted when empty. Its tag is (3 << 3)
     * | 2 = 26.
     */
    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation comes before assignment here too, so an invalid UTF-8 input throws without
        // changing name_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    /**
     * Tag (4 << 3) | 2 = 34. The accessors below follow the same null and UTF-8 rules as the other
     * string fields.
     */
    public static final int MNAME_FIELD_NUMBER = 4;
    private String mname_;
    /**
     * <code>string mname = 4;</code>
     */
    @Override
    public String getMname() {
        return mname_;
    }
    /**
     * <code>string mname = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMnameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mname_);
    }
    /**
     * <code>string mname = 4;</code>
     */
    private void setMname(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mname_ = value;
    }
    /**
     * <code>string mname = 4;</code>
     */
    private void clearMname() {

        mname_ = getDefaultInstance().getMname();
    }
    /**
     * <code>string mname = 4;</code>
     */
    private void setMnameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        mname_ = value.toStringUtf8();
    }

    /**
     * Tag (5 << 3) | 2 = 42. The value is kept as a plain String; nothing in this class checks its
     * format beyond UTF-8 validity.
     */
    public static final int DOWNURL_FIELD_NUMBER = 5;
    private String downurl_;
    /**
     * <code>string downurl = 5;</code>
     */
    @Override
    public String getDownurl() {
        return downurl_;
    }
    /**
     * <code>string downurl = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDownurlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(downurl_);
    }
    /**
     * <code>string downurl = 5;</code>
     */
    private void setDownurl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        downurl_ = value;
    }
    /**
     * <code>string downurl = 5;</code>
     */
    private void clearDownurl() {

        downurl_ = getDefaultInstance().getDownurl();
    }
    /**
     * <code>string downurl = 5;</code>
     */
    private void setDownurlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        downurl_ = value.toStringUtf8();
    }

    /**
     * Tag (6 << 3) | 2 = 50. An empty string is treated as unset and is never written.
     */
    public static final int MID_FIELD_NUMBER = 6;
    private String mid_;
    /**
     * <code>string mid = 6;</code>
     */
    @Override
    public String getMid() {
        return mid_;
    }
    /**
     * <code>string mid = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mid_);
    }
    /**
     * <code>string mid = 6;</code>
     */
    private void setMid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mid_ = value;
    }
    /**
     * <code>string mid = 6;</code>
     */
    private void clearMid() {

        mid_ = getDefaultInstance().getMid();
    }
    /**
     * <code>string mid = 6;</code>
     */
    private void setMidBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        mid_ = value.toStringUtf8();
    }

    /**
     * Varint field with tag (7 << 3) | 0 = 56. A negative value is legal, but as an int32 varint
     * it is sign-extended to ten bytes on the wire.
     */
    public static final int REGION_FIELD_NUMBER = 7;
    private int region_;
    /**
     * <code>int32 region = 7;</code>
     */
    @Override
    public int getRegion() {
        return region_;
    }
    /**
     * <code>int32 region = 7;</code>
     */
    private void setRegion(int value) {

        region_ = value;
    }
    /**
     * <code>int32 region = 7;</code>
     */
    private void clearRegion() {

        region_ = 0;
    }

    /**
     * Varint field with tag (8 << 3) | 0 = 64. It keeps the same zero-means-absent rule as done
     * and region.
     */
    public static final int RESVERSION_FIELD_NUMBER = 8;
    private int resVersion_;
    /**
     * <code>int32 resVersion = 8;</code>
     */
    @Override
    public int getResVersion() {
        return resVersion_;
    }
    /**
     * <code>int32 resVersion = 8;</code>
     */
    private void setResVersion(int value) {

        resVersion_ = value;
    }
    /**
     * <code>int32 resVersion = 8;</code>
     */
    private void clearResVersion() {

        resVersion_ = 0;
    }

    /**
     * Varint field with tag (9 << 3) | 0 = 72. Only true is written, so a message whose value is
     * false encodes exactly like one that never set it.
     */
    public static final int ISNEWENGINE_FIELD_NUMBER = 9;
    private boolean isNewEngine_;
    /**
     * <pre>
     * 是否新内核
     * </pre>
     *
     * <code>bool isNewEngine = 9;</code>
     */
    @Override
    public boolean getIsNewEngine() {
        return isNewEngine_;
    }
    /**
     * <pre>
     * 是否新内核
     * </pre>
     *
     * <code>bool isNewEngine = 9;</code>
     */
    private void setIsNewEngine(boolean value) {

        isNewEngine_ = value;
    }
    /**
     * <pre>
     * 是否新内核
     * </pre>
     *
     * <code>bool isNewEngine = 9;</code>
     */
    private void clearIsNewEngine() {

        isNewEngine_ = false;
    }

    /**
     * Length-delimited field with tag (10 << 3) | 2 = 82, which is the largest tag
     * MERGE_FROM_STREAM recognises.
     */
    public static final int REQUESTID_FIELD_NUMBER = 10;
    private String requestId_;
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 10;</code>
     */
    @Override
    public String getRequestId() {
        return requestId_;
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 10;</code>
     */
    private void setRequestId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        requestId_ = value;
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 10;</code>
     */
    private void clearRequestId() {

        requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 10;</code>
     */
    private void setRequestIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        requestId_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * creates a fresh mutable instance through dynamicMethod and fills it from the input.
     * Malformed bytes end in InvalidProtocolBufferException rather than a partly filled result.
     */
    public static TeamDone parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through unchanged. This message declares no extensions, so the
     * registry is given to the runtime but nothing is registered for this type.
     */
    public static TeamDone parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamDone parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamDone parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamDone parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamDone parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Unlike parseFrom, this first reads a varint length prefix and then parses only that many
     * bytes. That lets several messages written with writeDelimitedTo share one stream.
     */
    public static TeamDone parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamDone parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already owns. The stream's position moves past the
     * message, so the caller can keep reading whatever follows.
     */
    public static TeamDone parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamDone parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at 0, "" or false. The cast is
     * needed because toBuilder is declared with the generic builder type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamDone prototype) {
        // Copies the prototype's non-default fields into the new builder through the merge
        // visitor. Fields the prototype left at their defaults keep the builder's defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every getter reads the wrapped instance directly, and every setter and clear calls
     * copyOnWrite first. Without that call, changing a builder after build() would also change the
     * message that build() had already returned.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamDone, Builder> implements
            TeamDoneOrBuilder {
        // Construct using com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamDone.newBuilder()
        private Builder() {
            // Passes the default instance as the prototype. The builder's own mutable instance is
            // made from it before the first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 done = 1;</code>
         */
        @Override
        public int getDone() {
            return instance.getDone();
        }
        /**
         * <code>int32 done = 1;</code>
         */
        public Builder setDone(int value) {
            // Must come before the mutation. If the current instance has been shared by build(),
            // copyOnWrite replaces it with a private copy, so the earlier message keeps its
            // values.
            copyOnWrite();
            instance.setDone(value);
            return this;
        }
        /**
         * <code>int32 done = 1;</code>
         */
        public Builder clearDone() {
            copyOnWrite();
            instance.clearDone();
            return this;
        }

        /**
         * <code>string gameaddr = 2;</code>
         */
        @Override
        public String getGameaddr() {
            return instance.getGameaddr();
        }
        /**
         * <code>string gameaddr = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGameaddrBytes() {
            return instance.getGameaddrBytes();
        }
        /**
         * <code>string gameaddr = 2;</code>
         */
        public Builder setGameaddr(
                String value) {
            // Null is rejected by the instance setter only after copyOnWrite has run, so a failed
            // call may still have copied the instance, though no field value changes.
            copyOnWrite();
            instance.setGameaddr(value);
            return this;
        }
        /**
         * <code>string gameaddr = 2;</code>
         */
        public Builder clearGameaddr() {
            copyOnWrite();
            instance.clearGameaddr();
            return this;
        }
        /**
         * <code>string gameaddr = 2;</code>
         */
        public Builder setGameaddrBytes(
                com.google.protobuf.ByteString value) {
            // An invalid UTF-8 ByteString throws from the instance setter and leaves gameaddr as
            // it was. The builder stays usable.
            copyOnWrite();
            instance.setGameaddrBytes(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 3;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 3;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 3;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string mname = 4;</code>
         */
        @Override
        public String getMname() {
            return instance.getMname();
        }
        /**
         * <code>string mname = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMnameBytes() {
            return instance.getMnameBytes();
        }
        /**
         * <code>string mname = 4;</code>
         */
        public Builder setMname(
                String value) {
            copyOnWrite();
            instance.setMname(value);
            return this;
        }
        /**
         * <code>string mname = 4;</code>
         */
        public Builder clearMname() {
            copyOnWrite();
            instance.clearMname();
            return this;
        }
        /**
         * <code>string mname = 4;</code>
         */
        public Builder setMnameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMnameBytes(value);
            return this;
        }

        /**
         * <code>string downurl = 5;</code>
         */
        @Override
        public String getDownurl() {
            return instance.getDownurl();
        }
        /**
         * <code>string downurl = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDownurlBytes() {
            return instance.getDownurlBytes();
        }
        /**
         * <code>string downurl = 5;</code>
         */
        public Builder setDownurl(
                String value) {
            copyOnWrite();
            instance.setDownurl(value);
            return this;
        }
        /**
         * <code>string downurl = 5;</code>
         */
        public Builder clearDownurl() {
            copyOnWrite();
            instance.clearDownurl();
            return this;
        }
        /**
         * <code>string downurl = 5;</code>
         */
        public Builder setDownurlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDownurlBytes(value);
            return this;
        }

        /**
         * <code>string mid = 6;</code>
         */
        @Override
        public String getMid() {
            return instance.getMid();
        }
        /**
         * <code>string mid = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMidBytes() {
            return instance.getMidBytes();
        }
        /**
         * <code>string mid = 6;</code>
         */
        public Builder setMid(
                String value) {
            copyOnWrite();
            instance.setMid(value);
            return this;
        }
        /**
         * <code>string mid = 6;</code>
         */
        public Builder clearMid() {
            copyOnWrite();
            instance.clearMid();
            return this;
        }
        /**
         * <code>string mid = 6;</code>
         */
        public Builder setMidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMidBytes(value);
            return this;
        }

        /**
         * <code>int32 region = 7;</code>
         */
        @Override
        public int getRegion() {
            return instance.getRegion();
        }
        /**
         * <code>int32 region = 7;</code>
         */
        public Builder setRegion(int value) {
            // Returns this so that calls can be chained, as in
            // newBuilder().setRegion(3).setResVersion(12).build().
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }
        /**
         * <code>int32 region = 7;</code>
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }

        /**
         * <code>int32 resVersion = 8;</code>
         */
        @Override
        public int getResVersion() {
            return instance.getResVersion();
        }
        /**
         * <code>int32 resVersion = 8;</code>
         */
        public Builder setResVersion(int value) {
            copyOnWrite();
            instance.setResVersion(value);
            return this;
        }
        /**
         * <code>int32 resVersion = 8;</code>
         */
        public Builder clearResVersion() {
            copyOnWrite();
            instance.clearResVersion();
            return this;
        }

        /**
         * <pre>
         * 是否新内核
         * </pre>
         *
         * <code>bool isNewEngine = 9;</code>
         */
        @Override
        public boolean getIsNewEngine() {
            return instance.getIsNewEngine();
        }
        /**
         * <pre>
         * 是否新内核
         * </pre>
         *
         * <code>bool isNewEngine = 9;</code>
         */
        public Builder setIsNewEngine(boolean value) {
            // Setting false here is the same as clearIsNewEngine: both leave the field off the
            // wire.
            copyOnWrite();
            instance.setIsNewEngine(value);
            return this;
        }
        /**
         * <pre>
         * 是否新内核
         * </pre>
         *
         * <code>bool isNewEngine = 9;</code>
         */
        public Builder clearIsNewEngine() {
            copyOnWrite();
            instance.clearIsNewEngine();
            return this;
        }

        /**
         * <pre>
         * 请求id
         * </pre>
         *
         * <code>string requestId = 10;</code>
         */
        @Override
        public String getRequestId() {
            return instance.getRequestId();
        }
        /**
         * <pre>
         * 请求id
         * </pre>
         *
         * <code>string requestId = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRequestIdBytes() {
            return instance.getRequestIdBytes();
        }
        /**
         * <pre>
         * 请求id
         * </pre>
         *
         * <code>string requestId = 10;</code>
         */
        public Builder setRequestId(
                String value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }
        /**
         * <pre>
         * 请求id
         * </pre>
         *
         * <code>string requestId = 10;</code>
         */
        public Builder clearRequestId() {
            copyOnWrite();
            instance.clearRequestId();
            return this;
        }
        /**
         * <pre>
         * 请求id
         * </pre>
         *
         * <code>string requestId = 10;</code>
         */
        public Builder setRequestIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRequestIdBytes(value);
            return this;
        }
    }
    /**
     * The single entry point the protobuf-lite runtime uses to create, merge, parse and describe
     * this type. Each MethodToInvoke value selects one branch, and any value not listed here
     * throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable instance with every field at its default, used by parsing and by
                // builders when they need a private copy.
                return new TeamDone();
            }
            case IS_INITIALIZED: {
                // A non-null return means the message is initialized. There are no required fields
                // to check here, so the default instance is returned unconditionally.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: every field is an int, boolean or immutable String, so making
                // the message immutable needs no extra work in this class.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The runtime drives merging and equality through this branch. For each field the
            // visitor receives a "has value" flag and the value for both this message and other,
            // and returns the value to keep.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamDone other = (TeamDone) arg1;
                // Presence is inferred from non-zero. For a merge, if this.done_ is 4 and
                // other.done_ is 0, the result stays 4; if other.done_ is 7, the result becomes 7.
                done_ = visitor.visitInt(done_ != 0, done_,
                        other.done_ != 0, other.done_);
                // Presence for strings is non-empty, so merging an other whose gameaddr is ""
                // keeps this message's current string.
                gameaddr_ = visitor.visitString(
                        !gameaddr_.isEmpty(), gameaddr_,
                        !other.gameaddr_.isEmpty(), other.gameaddr_);
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                mname_ = visitor.visitString(
                        !mname_.isEmpty(), mname_,
                        !other.mname_.isEmpty(), other.mname_);
                downurl_ = visitor.visitString(
                        !downurl_.isEmpty(), downurl_,
                        !other.downurl_.isEmpty(), other.downurl_);
                mid_ = visitor.visitString(
                        !mid_.isEmpty(), mid_,
                        !other.mid_.isEmpty(), other.mid_);
                region_ = visitor.visitInt(region_ != 0, region_,
                        other.region_ != 0, other.region_);
                resVersion_ = visitor.visitInt(resVersion_ != 0, resVersion_,
                        other.resVersion_ != 0, other.resVersion_);
                // The value itself doubles as the presence flag. In a merge, other's true sets
                // this field to true, while other's false never turns a true back into false.
                isNewEngine_ = visitor.visitBoolean(
                        isNewEngine_, isNewEngine_,
                        other.isNewEngine_, other.isNewEngine_);
                requestId_ = visitor.visitString(
                        !requestId_.isEmpty(), requestId_,
                        !other.requestId_.isEmpty(), other.requestId_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // The runtime calls this branch on a fresh mutable instance, and it reads fields from
            // the stream until the end of input or an end-group tag.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Local loop flag. It is distinct from the done_ field, which stores the decoded
                // value of field 1.
                boolean done = false;
                while (!done) {
                    try {
                        // Returns 0 at the end of the input. Otherwise the value is the field
                        // number shifted left three bits with the wire type in the low bits.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of input, so decoding stops with whatever fields
                            // have been read so far.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown or mismatched tags are skipped and discarded, so a newer
                                // sender's extra fields do not break parsing. skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 occurs more than once in the input, each read
                                // overwrites the last, so the final occurrence wins. The same
                                // holds for every case below.
                                done_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails with InvalidProtocolBufferException if the bytes are not
                                // valid UTF-8, which the catch below turns into a
                                // RuntimeException.
                                String s = input.readStringRequireUtf8();

                                gameaddr_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                mname_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                downurl_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                mid_ = s;
                                break;
                            }
                            case 56: {

                                region_ = input.readInt32();
                                break;
                            }
                            case 64: {

                                resVersion_ = input.readInt32();
                                break;
                            }
                            case 72: {

                                // Any non-zero varint is read as true, so a sender that encodes 2
                                // for this field still yields true.
                                isNewEngine_ = input.readBool();
                                break;
                            }
                            case 82: {
                                // Tag 82 is field 10 with wire type 2. A field 10 sent with a
                                // different wire type produces another tag and goes to skipField
                                // instead.
                                String s = input.readStringRequireUtf8();

                                requestId_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped. The
                        // partly filled message is attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so callers see one exception type, again with the partial message
                        // attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The MERGE_FROM_STREAM branch has no return, so after its loop ends control falls
            // through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the unsynchronised check avoids
                // locking once the parser exists, and the second check inside the lock stops two
                // threads from each creating one.
                if (PARSER == null) {
                    synchronized (TeamDone.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamDone>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
    /**
     * Computes the encoded byte count once and stores it in memoizedSerializedSize, with -1
     * meaning not yet computed. The conditions below must match writeTo exactly, or length
     * prefixes written from this size would disagree with the bytes that writeTo emits.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Returns the cached size. This is only valid while the fields do not change after the
        // first call.
        if (size != -1) return size;

        size = 0;
        // Example: done_ = 5 costs one tag byte plus one varint byte, 2 bytes. A negative done_
        // costs 1 + 10 = 11 bytes because int32 varints are sign-extended.
        if (done_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, done_);
        }
        // A string costs one tag byte, a varint length and the UTF-8 bytes. For gameaddr "abc"
        // that is 1 + 1 + 3 = 5 bytes.
        if (!gameaddr_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getGameaddr());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (!mname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getMname());
        }
        if (!downurl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getDownurl());
        }
        if (!mid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getMid());
        }
        if (region_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, region_);
        }
        if (resVersion_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, resVersion_);
        }
        // A true bool always costs 2 bytes, one for the tag and one for the value.
        if (isNewEngine_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, isNewEngine_);
        }
        if (!requestId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getRequestId());
        }
        // Cached before returning, so a later writeDelimitedTo or toByteArray call reuses this
        // value.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fields are written in ascending field-number order, and each one is skipped under the same
     * default test that getSerializedSize uses. An all-default message therefore writes zero
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        if (done_ != 0) {
            output.writeInt32(1, done_);
        }
        if (!gameaddr_.isEmpty()) {
            // Writes the tag, the length and then the UTF-8 bytes. The string was already checked
            // for valid UTF-8 when it was set or parsed.
            output.writeString(2, getGameaddr());
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!mname_.isEmpty()) {
            output.writeString(4, getMname());
        }
        if (!downurl_.isEmpty()) {
            output.writeString(5, getDownurl());
        }
        if (!mid_.isEmpty()) {
            output.writeString(6, getMid());
        }
        if (region_ != 0) {
            output.writeInt32(7, region_);
        }
        if (resVersion_ != 0) {
            output.writeInt32(8, resVersion_);
        }
        if (isNewEngine_ != false) {
            // Only reached when the value is true, so the bool written here is always true.
            output.writeBool(9, isNewEngine_);
        }
        if (!requestId_.isEmpty()) {
            output.writeString(10, getRequestId());
        }
    }

    /**
     * Filled in lazily by the GET_PARSER branch of dynamicMethod. It is volatile so that other
     * threads see a fully built parser once it has been published.
     */
    private static volatile com.google.protobuf.Parser<TeamDone> PARSER;
    public static com.google.protobuf.Parser<TeamDone> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the lazily
        // created parser is shared rather than made again.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TeamDone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The one shared instance that parsers, builders and the clear methods use as their prototype
     * and source of default values.
     */
    private static final TeamDone DEFAULT_INSTANCE;

    static {
        // Created here in the static initializer, so it exists before any static parse or builder
        // method can run.
        DEFAULT_INSTANCE = new TeamDone();
        // Frozen at once so that no holder of the shared default instance can change the defaults
        // everyone else reads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
