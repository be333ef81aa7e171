/*
 * Round-trips a Room whose timestamp has nanos and whose tag 4 varint is 2^63.
 */
package socket.room

import java.time.Instant
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RoomTest {
  @Test
  fun timestampWithNanosAndUint64AboveLongMaxRoundTrip() {
    // Tag 3: seconds 1, nanos 500. Tag 4: 2^63, which reads back as Long.MIN_VALUE.
    val hex = "1a05" + "0801" + "10f403" + "20" + "80808080808080808001"
    val decoded = Room.ADAPTER.decode(hex.decodeHex())
    assertEquals(Room(obsolete_created_at = Instant.ofEpochSecond(1, 500), created_at = Long.MIN_VALUE), decoded)
    // 2^63 and Long.MIN_VALUE have the same 64 bits, so the ten-byte varint encodes back
    // unchanged.
    assertEquals(hex, Room.ADAPTER.encodeByteString(decoded).hex())
  }
}
