/*
 * Defines a protocol buffer message with two string fields, ApiKeyN (field 1) and ApiKey (field
 * 2), and both must be set for a message to count as initialized. A static initializer builds the
 * file descriptor from embedded serialized bytes. It stores the message descriptor and a
 * reflection accessor table, which the message and its Builder both read. Messages come either
 * from the parsing constructor, which PARSER and the parseFrom methods reach, or from a Builder
 * whose buildPartial copies its presence bits and values into a new message. Each string field
 * holds either a String or a ByteString and is converted lazily on access, with the converted form
 * cached back into the field.
 */
package com.nb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the file-level descriptor state and the nested message types; the private constructor
 * keeps it from being instantiated.
 */
public final class GameConfigApiKeyMsg {
    /**
     * Set once by the descriptor assigner in the static block and then read by both the message
     * and the Builder.
     */
    private static Descriptors.Descriptor internal_static_GameConfigApiKey_descriptor;
    /**
     * Maps the two field names to accessor methods for reflection; readers call
     * ensureFieldAccessorsInitialized on it before using it.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_GameConfigApiKey_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor that internalBuildGeneratedFileFrom parses; its field numbers
        // must stay consistent with the wire tags that the parsing constructor and writeTo use.
        String[] descriptorData = {
                "\n\026GameConfigApiKey.proto\"3\n\020GameConfigApiKey\022\017\n" +
                        "\007apiKeyN\030\001 \002(\t\022\016\n\006apiKey\030\002 \002(\tB\035\n\006com.nbB\023GameConfigApiKeyMsg"
        };
        // Runs once the file descriptor is built and publishes it to the static fields, so
        // getDescriptor returns null until this callback has run.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                // Index 0 is taken as the file's message type; the accessor names passed next
                // follow field order, 1 then 2.
                internal_static_GameConfigApiKey_descriptor = (Descriptors.Descriptor) GameConfigApiKeyMsg.getDescriptor().getMessageTypes().get(0);
                internal_static_GameConfigApiKey_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_GameConfigApiKey_descriptor, new String[]{
                        "ApiKeyN",
                        "ApiKey"
                });
                // Returning null means no extension registry is supplied, which matches
                // registerAllExtensions adding nothing.
                return null;
            }
        };
        // The empty dependency array means this descriptor imports no other files; the call
        // invokes the assigner above before the static block finishes.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private GameConfigApiKeyMsg() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty because no extensions are declared for this message.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read either through one
     * type; each field has a presence check, a String getter and a UTF-8 bytes getter.
     */
    public interface GameConfigApiKeyOrBuilder extends MessageOrBuilder {
        boolean hasApiKeyN();

        String getApiKeyN();

        ByteString getApiKeyNBytes();

        boolean hasApiKey();

        String getApiKey();

        ByteString getApiKeyBytes();
    }

    public static final class GameConfigApiKey extends GeneratedMessage implements GameConfigApiKeyOrBuilder {

        /**
         * Each field number combines with wire type 2 (length-delimited) to form the tag the
         * parser matches: (1 << 3) | 2 = 10 and (2 << 3) | 2 = 18.
         */
        public static final int APIKEYN_FIELD_NUMBER = 1;
        public static final int APIKEY_FIELD_NUMBER = 2;
        /**
         * All static parse methods delegate here; parsePartialFrom runs the parsing constructor,
         * and the AbstractParser wrappers add the initialization check, so parsing input that
         * lacks either field fails.
         */
        public static Parser<GameConfigApiKey> PARSER = new AbstractParser<GameConfigApiKey>() {
            public GameConfigApiKeyMsg.GameConfigApiKey parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameConfigApiKeyMsg.GameConfigApiKey(input, extensionRegistry);
            }
        };
        /**
         * Shared message with no presence bits set, returned by getDefaultInstance and used as an
         * identity shortcut in Builder.mergeFrom.
         */
        private static final GameConfigApiKey defaultInstance;
        private static final long serialVersionUID = 0L;

        static {
            // The flag constructor leaves both fields null, so initFields must run right after to
            // give them empty-string values.
            defaultInstance = new GameConfigApiKey(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Caches isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached result of getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 marks ApiKeyN as set and 0x2 marks ApiKey as set.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert between the two and store the
         * converted form here.
         */
        private Object apiKeyN_;
        private Object apiKey_;

        /**
         * Used by Builder.buildPartial, which copies field values and presence bits in afterwards;
         * unknown fields are taken from the builder here.
         */
        private GameConfigApiKey(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; its fields get values from initFields immediately
         * after.
         */
        private GameConfigApiKey(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GameConfigApiKey getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameConfigApiKeyMsg.internal_static_GameConfigApiKey_descriptor;
        }

        /**
         * Each parseFrom overload forwards to PARSER with the matching input type and optional
         * extension registry.
         */
        public static GameConfigApiKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(data);
        }

        public static GameConfigApiKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameConfigApiKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(data);
        }

        public static GameConfigApiKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameConfigApiKey parseFrom(InputStream input) throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(input);
        }

        public static GameConfigApiKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameConfigApiKey parseFrom(CodedInputStream input) throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(input);
        }

        public static GameConfigApiKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return GameConfigApiKeyMsg.GameConfigApiKey.Builder.create();
        }

        /**
         * Copies only the fields set on prototype, plus its unknown fields, into a fresh Builder.
         */
        public static Builder newBuilder(GameConfigApiKey prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow each other on one stream.
         */
        public static GameConfigApiKey parseDelimitedFrom(InputStream input) throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseDelimitedFrom(input);
        }

        public static GameConfigApiKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (GameConfigApiKeyMsg.GameConfigApiKey) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Sets both values to empty strings without touching presence bits, so an unset field
         * reads as empty while its has-method returns false.
         */
        private void initFields() {
            this.apiKeyN_ = "";
            this.apiKey_ = "";
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent builder so its changes can be reported upward; used by the
         * reflection machinery.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Parser<GameConfigApiKey> getParserForType() {
            return PARSER;
        }

        /**
         * Example: bitField0_ = 0x3 gives 0x3 & 0x1 = 1, so true; bitField0_ = 0x2 gives 0, so
         * false.
         */
        public boolean hasApiKeyN() {
            return (bitField0_ & 0x1) == 1;
        }

        /**
         * Bytes from parsing are decoded as UTF-8 on each call, and the String is cached only when
         * the bytes are valid UTF-8, so invalid input stays available byte for byte through
         * getApiKeyNBytes.
         */
        public String getApiKeyN() {
            Object ref = apiKeyN_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    apiKeyN_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String to UTF-8 once and caches the ByteString, so getSerializedSize and
         * writeTo reuse the same bytes.
         */
        public ByteString getApiKeyNBytes() {
            Object ref = apiKeyN_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                apiKeyN_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * 0x2 & bitField0_ equals 2 only when bit 1 is set; for example 0x3 gives true and 0x1
         * gives false.
         */
        public boolean hasApiKey() {
            return (bitField0_ & 0x2) == 2;
        }

        /**
         * Follows the same caching rule as getApiKeyN: the decoded String replaces the bytes only
         * if they are valid UTF-8.
         */
        public String getApiKey() {
            Object ref = apiKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    apiKey_ = s;
                }
                return s;
            }
        }

        public ByteString getApiKeyBytes() {
            Object ref = apiKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                apiKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Checks presence only, not content, so a field set to an empty string still counts;
            // the answer can be cached because presence bits are fixed once construction ends.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasApiKeyN()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApiKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written; the returned value is not needed
            // here.
            getSerializedSize();
            // Only set fields are written, field 1 before field 2, followed by any unknown fields
            // kept from parsing.
            if ((bitField0_ & 0x1) == 1) {
                output.writeBytes(1, getApiKeyNBytes());
            }
            if ((bitField0_ & 0x2) == 2) {
                output.writeBytes(2, getApiKeyBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Example: ApiKeyN = "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. The
            // total is cached, which relies on the message's presence bits and values staying
            // fixed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getApiKeyNBytes());
            }
            if ((bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getApiKeyBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Delegates to the superclass replacement that Java serialization uses for this
            // message.
            return super.writeReplace();
        }

        @Override
        public GameConfigApiKey getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the names from the static block to this
            // class's and the Builder's methods the first time reflection needs them.
            return GameConfigApiKeyMsg.internal_static_GameConfigApiKey_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GameConfigApiKeyMsg.GameConfigApiKey.class, GameConfigApiKeyMsg.GameConfigApiKey.Builder.class
                    );
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField declines a tag; a
         * repeated tag for the same field overwrites the earlier value, so the last occurrence
         * wins.
         */
        private GameConfigApiKey(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();

                    switch (tag) {
                        case 0:

                            done = true;
                            break;
                        case 10:

                            bitField0_ |= 0x1;
                            // Raw bytes are stored without a UTF-8 check; decoding waits until
                            // getApiKeyN is called.
                            apiKeyN_ = input.readBytes();
                            break;
                        case 18:

                            bitField0_ |= 0x2;
                            apiKey_ = input.readBytes();
                            break;
                        default:

                            // Any other tag, including field 1 or 2 sent with another wire type
                            // (for example tag 8), is kept in unknownFields and is written back
                            // out by writeTo.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly read message lets Builder.mergeFrom keep the fields that
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped, so callers only see
                // InvalidProtocolBufferException, and it also carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of the message with its own presence bits and values; buildPartial
         * copies them into a new message, and build also requires both fields to be set.
         */
        public static final class Builder extends GeneratedMessage.Builder<GameConfigApiKeyMsg.GameConfigApiKey.Builder>
                implements GameConfigApiKeyMsg.GameConfigApiKeyOrBuilder {
            private int bitField0_;
            /**
             * Like the message fields, holds a String or a ByteString; it starts as an empty
             * string with its presence bit clear.
             */
            private Object apiKeyN_ = "";
            private Object apiKey_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return GameConfigApiKeyMsg.internal_static_GameConfigApiKey_descriptor;
            }

            private static GameConfigApiKeyMsg.GameConfigApiKey.Builder create() {
                return new GameConfigApiKeyMsg.GameConfigApiKey.Builder();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameConfigApiKeyMsg.internal_static_GameConfigApiKey_descriptor;
            }

            @Override
            public GameConfigApiKeyMsg.GameConfigApiKey getDefaultInstanceForType() {
                return GameConfigApiKey.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameConfigApiKeyMsg.internal_static_GameConfigApiKey_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GameConfigApiKeyMsg.GameConfigApiKey.class, GameConfigApiKeyMsg.GameConfigApiKey.Builder.class
                        );
            }

            private Builder() {
                // The call has no effect here because the method body is empty.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // super.clear() resets unknown fields; each mask then clears one bit: 0xFFFFFFFE
                // drops 0x1 (ApiKeyN) and 0xFFFFFFFD drops 0x2 (ApiKey).
                super.clear();

                this.apiKeyN_ = "";

                bitField0_ = bitField0_ & 0xFFFFFFFE;

                this.apiKey_ = "";

                bitField0_ = bitField0_ & 0xFFFFFFFD;

                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a partial build, so cloning works even while required fields are
                // unset.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameConfigApiKeyMsg.GameConfigApiKey build() {
                // Example: after only setApiKey("x"), buildPartial yields a message where
                // hasApiKeyN is false, so isInitialized fails and an UninitializedMessageException
                // is thrown.
                GameConfigApiKeyMsg.GameConfigApiKey result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameConfigApiKeyMsg.GameConfigApiKey buildPartial() {
                GameConfigApiKeyMsg.GameConfigApiKey result = new GameConfigApiKeyMsg.GameConfigApiKey(this);
                // Presence bits are copied bit by bit, but values are copied even when unset, so
                // an unset field carries the builder's empty string.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 0x1;
                }

                result.apiKeyN_ = apiKeyN_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 0x2;
                }

                result.apiKey_ = apiKey_;

                result.bitField0_ = to_bitField0_;
                // onBuilt lets a parent builder, if there is one, know that this builder's state
                // has been built.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this type merges field by field; any other message type goes to the
                // superclass's reflective merge.
                if (other instanceof GameConfigApiKeyMsg.GameConfigApiKey) {
                    return mergeFrom((GameConfigApiKeyMsg.GameConfigApiKey) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameConfigApiKeyMsg.GameConfigApiKey other) {
                // Merging the default instance is skipped because it has no set fields; otherwise
                // only fields set on other overwrite values here, and unknown fields are combined.
                if (other == GameConfigApiKey.getDefaultInstance())
                    return this;
                if (other.hasApiKeyN()) {
                    bitField0_ |= 0x1;
                    // The held object is shared as it is, String or ByteString, so a merge does no
                    // conversion.
                    apiKeyN_ = other.apiKeyN_;
                    onChanged();
                }
                if (other.hasApiKey()) {
                    bitField0_ |= 0x2;
                    apiKey_ = other.apiKey_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message version, because setters and clear methods can
                // change presence at any time.
                if (!hasApiKeyN()) {
                    return false;
                }
                if (!hasApiKey()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges it in; on a parse error the finally
                // block still merges the fields read so far before the exception propagates.
                GameConfigApiKeyMsg.GameConfigApiKey parsedMessage = null;
                try {
                    parsedMessage = (GameConfigApiKeyMsg.GameConfigApiKey) GameConfigApiKeyMsg.GameConfigApiKey.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameConfigApiKeyMsg.GameConfigApiKey) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasApiKeyN() {
                return (bitField0_ & 0x1) == 1;
            }

            /**
             * Unlike the message getter, the decoded String is cached even for invalid UTF-8, so a
             * later getApiKeyNBytes re-encodes the decoded text instead of returning the original
             * bytes.
             */
            public String getApiKeyN() {
                Object ref = apiKeyN_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    apiKeyN_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected so a set field never holds null; an empty string is accepted and
             * still sets bit 0x1.
             */
            public Builder setApiKeyN(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                apiKeyN_ = value;
                onChanged();
                return this;
            }

            public ByteString getApiKeyNBytes() {
                Object ref = apiKeyN_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    apiKeyN_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given without a UTF-8 check; getApiKeyN decodes them later.
             */
            public Builder setApiKeyNBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                apiKeyN_ = value;
                onChanged();
                return this;
            }

            public Builder clearApiKeyN() {
                // Mask 0xFFFFFFFE clears bit 0x1, and the value returns to the default instance's,
                // which initFields made an empty string.
                bitField0_ = bitField0_ & 0xFFFFFFFE;
                apiKeyN_ = GameConfigApiKey.getDefaultInstance().getApiKeyN();
                onChanged();
                return this;
            }

            public boolean hasApiKey() {
                return (bitField0_ & 0x2) == 2;
            }

            /**
             * Uses the same conversion rule as the builder's getApiKeyN, caching the decoded
             * String whatever the bytes held.
             */
            public String getApiKey() {
                Object ref = apiKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    apiKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * As with setApiKeyN, null throws and any other value, including an empty string, sets
             * bit 0x2.
             */
            public Builder setApiKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                apiKey_ = value;
                onChanged();
                return this;
            }

            public ByteString getApiKeyBytes() {
                Object ref = apiKey_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    apiKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without validation, so getApiKey may later decode invalid UTF-8.
             */
            public Builder setApiKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                apiKey_ = value;
                onChanged();
                return this;
            }

            public Builder clearApiKey() {
                // Mask 0xFFFFFFFD clears bit 0x2, and the value returns to the default instance's.
                bitField0_ = bitField0_ & 0xFFFFFFFD;
                apiKey_ = GameConfigApiKey.getDefaultInstance().getApiKey();
                onChanged();
                return this;
            }
        }
    }
}
