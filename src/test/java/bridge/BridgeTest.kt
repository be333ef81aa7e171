/*
 * Round-trips a BridgeResponse with a nested BridgeError, and checks that an unlisted error number
 * survives and that redact clears unknown fields at both levels.
 */
package bridge

import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BridgeTest {
  @Test
  fun successAndFailureRoundTrip() {
    val success = BridgeResponse(success = true, response = "ok")
    assertEquals("0801" + "12026f6b", BridgeResponse.ADAPTER.encodeByteString(success).hex())
    assertEquals(success, BridgeResponse.ADAPTER.decode("080112026f6b".decodeHex()))

    // false and "" are left off; only the nested error is written.
    val failure = BridgeResponse(error = BridgeError(ErrorType.APPLICATION_ERROR, "boom"))
    // Tag 3 with length 8 wraps "0803", which is type 3, and "1204626f6f6d", which is tag 2 with
    // four bytes.
    assertEquals("1a08" + "0803" + "1204626f6f6d", BridgeResponse.ADAPTER.encodeByteString(failure).hex())
    assertEquals(failure, BridgeResponse.ADAPTER.decode("1a0808031204626f6f6d".decodeHex()))
  }

  @Test
  fun unlistedErrorTypeIsKeptAsUnknownField() {
    // Inside the nested error, tag 1 carries 7, which no ErrorType constant has. type stays
    // SERVICE_NOT_FOUND, "0807" becomes the error's unknown fields, and those fields re-encode to
    // the same bytes.
    val decoded = BridgeResponse.ADAPTER.decode("1a020807".decodeHex())
    assertEquals(BridgeResponse(error = BridgeError(unknownFields = "0807".decodeHex())), decoded)
    assertEquals("1a020807", BridgeResponse.ADAPTER.encodeByteString(decoded).hex())
  }

  @Test
  fun redactDropsUnknownFieldsOfResponseAndNestedError() {
    // The error carries tag 9 = 1 and the response tag 5 = 1, neither of them known.
    val decoded = BridgeResponse.ADAPTER.decode("1a04080348012801".decodeHex())
    // The expected value keeps type 3 but has no unknown fields, so redact must reach into the
    // nested error as well.
    assertEquals(
      BridgeResponse(error = BridgeError(ErrorType.APPLICATION_ERROR)),
      BridgeResponse.ADAPTER.redact(decoded),
    )
  }
}
