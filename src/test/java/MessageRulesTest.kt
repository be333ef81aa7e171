/*
 * Checks that six message classes and three enum classes keep the same encoding rules: decode and
 * re-encode give back the same bytes, defaults are left off, encodedSize matches the bytes,
 * unknown fields count in equality and redact drops them, and toString escapes separators. Each
 * message check loops over the shared cases list, so a new Case is checked by all three message
 * tests at once. Assertion messages carry the case's text, so a failure names the class it came
 * from.
 */
import bridge.BridgeError
import bridge.BridgeResponse
import bridge.ErrorType
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireEnum
import java.time.Instant
import media.Pair
import media.ProducerKind
import media.ProducerState
import media.edge.GetRoomStateResponse
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import socket.room.Room
import socket.room.StageType

/** Rules that every message and enum class keeps in its own code, checked class by class. */
class MessageRulesTest {
  /** A message with every field set, its bytes and its text, both worked out by hand. */
  private class Case<M : Any>(val adapter: ProtoAdapter<M>, val sample: M, val hex: String, val text: String)

  /**
   * Each hex lists the fields in tag order as a tag byte and then the value, for example "1a07" is
   * tag 3 with wire type 2 (3 shl 3 or 2 = 0x1a) and 7 bytes, which hold the nested "0803" (type
   * 3) and "12037b637d". In Room's "1a05080110f403" the timestamp has seconds 1 and nanos 500,
   * because 500 is the varint f4 03.
   */
  private val cases = listOf(
    Case(
      BridgeResponse.ADAPTER,
      BridgeResponse(true, "a,b", BridgeError(ErrorType.APPLICATION_ERROR, "{c}")),
      "0801" + "1203612c62" + "1a07" + "0803" + "12037b637d",
      """BridgeResponse{success=true, response=a\,b, error=BridgeError{type=APPLICATION_ERROR, message=\{c\}}}""",
    ),
    Case(
      BridgeError.ADAPTER,
      BridgeError(ErrorType.PARAMETER_VALIDATION_ERROR, "x,y"),
      "0801" + "1203782c79",
      """BridgeError{type=PARAMETER_VALIDATION_ERROR, message=x\,y}""",
    ),
    Case(Pair.ADAPTER, Pair("k,1", "{v}"), "0a036b2c31" + "12037b767d", """Pair{key=k\,1, value_=\{v\}}"""),
    Case(
      ProducerState.ADAPTER,
      ProducerState("p,1", ProducerKind.VIDEO, pause = true, screen_share = true),
      "0a03702c31" + "1001" + "1801" + "2001",
      """ProducerState{producer_id=p\,1, kind=VIDEO, pause=true, screen_share=true}""",
    ),
    Case(
      GetRoomStateResponse.ADAPTER,
      GetRoomStateResponse("t,1", true, "u{", "n}", "p,", true, "r,"),
      "0a03742c31" + "1001" + "1a02757b" + "22026e7d" + "2a02702c" + "3001" + "3a02722c",
      "GetRoomStateResponse{display_title=t\\,1, locked_mode=true, room_uuid=u\\{, room_name=n\\}, " +
          "current_peer_id=p\\,, is_recording=true, recorder_participant_id=r\\,}",
    ),
    Case(
      Room.ADAPTER,
      Room("r,1", "{t}", Instant.ofEpochSecond(1, 500), 2),
      "0a03722c31" + "12037b747d" + "1a05080110f403" + "2002",
      """Room{room_id=r\,1, title=\{t\}, obsolete_created_at=1970-01-01T00:00:01.000000500Z, created_at=2}""",
    ),
  )

  // Tag 100 as a varint, a field no class knows.
  private val unknown = "a00601"

  /**
   * Encodes through an explicit ProtoWriter, so this takes the forward path, and returns the bytes
   * as lowercase hex to compare with the hand-written strings.
   */
  private fun <M : Any> forwardHex(adapter: ProtoAdapter<M>, value: M): String =
    Buffer().also { adapter.encode(ProtoWriter(it), value) }.readByteString().hex()

  @Test
  fun forwardAndReverseEncodeGiveTheBytesThatEncodedSizeCounts() {
    for (case in cases) checkEncoding(case)
  }

  private fun <M : Any> checkEncoding(case: Case<M>) {
    // The empty message checks that no default is written.
    for (hex in listOf("", case.hex, case.hex + unknown)) {
      // Decoding "" leaves every field at its default, so re-encoding must give "" again. For
      // case.hex + unknown, both encoders must put the tag 100 field back after the known fields.
      val value = case.adapter.decode(hex.decodeHex())
      assertEquals(hex, forwardHex(case.adapter, value), case.text)
      assertEquals(hex, case.adapter.encodeByteString(value).hex(), case.text)
      // Two hex digits make one byte, so "0801" must count as 2.
      assertEquals(hex.length / 2, case.adapter.encodedSize(value), case.text)
    }
  }

  @Test
  fun unknownFieldsCountInEqualityAndRedactDropsThem() {
    for (case in cases) checkUnknownFields(case)
  }

  private fun <M : Any> checkUnknownFields(case: Case<M>) {
    val withUnknown = case.adapter.decode((case.hex + unknown).decodeHex())
    // The decoded value differs from the sample only by the tag 100 field, so the two must be
    // unequal.
    assertNotEquals(case.sample, withUnknown, case.text)
    val redacted = case.adapter.redact(withUnknown)
    assertEquals(case.sample, redacted, case.text)
    // Equal messages must hash alike. In the BridgeResponse case this also covers the nested
    // error.
    assertEquals(case.sample.hashCode(), redacted.hashCode(), case.text)
  }

  @Test
  fun toStringEscapesSeparatorsInStrings() {
    for (case in cases) assertEquals(case.text, case.sample.toString())
  }

  @Test
  fun enumAdaptersMapNumbersBothWaysAndRejectUnlistedOnes() {
    checkEnum(ErrorType.ADAPTER, ErrorType.entries, ErrorType::fromValue)
    checkEnum(ProducerKind.ADAPTER, ProducerKind.entries, ProducerKind::fromValue)
    checkEnum(StageType.ADAPTER, StageType.entries, StageType::fromValue)
  }

  /** Each enum numbers its constants 0, 1, 2, … in the order they are declared. */
  private fun <E : WireEnum> checkEnum(adapter: ProtoAdapter<E>, entries: List<E>, fromValue: (Int) -> E?) {
    // Every number below 128 fits in one varint byte, so number.toByte() is the whole encoding of
    // the constant.
    entries.forEachIndexed { number, constant ->
      assertEquals(constant, adapter.decode(byteArrayOf(number.toByte())))
      assertArrayEquals(byteArrayOf(number.toByte()), adapter.encode(constant))
    }
    // Because constants are numbered 0, 1, 2, … in order, entries.size is one past the highest
    // number, so no constant may map to it.
    val unlisted = entries.size
    assertNull(fromValue(unlisted))
    assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) {
      adapter.decode(byteArrayOf(unlisted.toByte()))
    }
  }
}
