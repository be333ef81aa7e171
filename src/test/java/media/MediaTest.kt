/*
 * Checks that a ProducerKind number with no constant survives decoding and re-encoding.
 */
package media

import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MediaTest {
  @Test
  fun unknownProducerKindIsKeptAsUnknownField() {
    // Tag 2 carries 5. kind stays AUDIO, and "1005" is kept as an unknown field and written back
    // unchanged.
    val decoded = ProducerState.ADAPTER.decode("1005".decodeHex())
    assertEquals(ProducerState(kind = ProducerKind.AUDIO, unknownFields = "1005".decodeHex()), decoded)
    assertEquals("1005", ProducerState.ADAPTER.encodeByteString(decoded).hex())
  }
}
