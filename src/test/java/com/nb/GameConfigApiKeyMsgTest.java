/*
 * Tests the generated protobuf message with two required string fields. A full message must
 * round-trip through bytes and ByteString with equal content and size. Truncated bytes, an invalid
 * wire type and a message lacking a field must all be rejected.
 */
package com.nb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

import com.nb.GameConfigApiKeyMsg.GameConfigApiKey;

public class GameConfigApiKeyMsgTest {
    @Test
    public void builtMessageSurvivesSerializeAndParse() throws Exception {
        // The non-ASCII character in apiKey makes its UTF-8 byte length exceed its char count, so
        // the size check covers multi-byte encoding.
        GameConfigApiKey sent = GameConfigApiKey.newBuilder().setApiKeyN("key-name").setApiKey("k\u00e9y-42").build();
        byte[] bytes = sent.toByteArray();
        GameConfigApiKey got = GameConfigApiKey.parseFrom(bytes);
        assertEquals("key-name", got.getApiKeyN());
        assertEquals("k\u00e9y-42", got.getApiKey());
        assertEquals(sent, got);
        assertEquals(sent, GameConfigApiKey.parseFrom(got.toByteString()));
        assertEquals(bytes.length, got.getSerializedSize());
    }

    @Test
    public void brokenOrIncompleteBytesAreRejected() {
        // A length of 5 with one byte after it, and a wire type (7) that does not exist.
        assertThrows(InvalidProtocolBufferException.class, () -> GameConfigApiKey.parseFrom(new byte[]{0x0A, 0x05, 'a'}));
        // A tag byte is the field number shifted left by three plus the wire type: 0x0A is field 1
        // with type 2, and 0x0F is field 1 with type 7.
        assertThrows(InvalidProtocolBufferException.class, () -> GameConfigApiKey.parseFrom(new byte[]{0x0F, 0x01}));
        // Both fields are required: a message without apiKey neither builds nor parses.
        GameConfigApiKey.Builder partial = GameConfigApiKey.newBuilder().setApiKeyN("only-name");
        assertFalse(partial.isInitialized());
        assertThrows(UninitializedMessageException.class, partial::build);
        // buildPartial skips the required-field check, so these bytes exist. parseFrom applies the
        // check again and throws.
        byte[] bytes = partial.buildPartial().toByteArray();
        assertThrows(InvalidProtocolBufferException.class, () -> GameConfigApiKey.parseFrom(bytes));
    }
}
