/*
 * Checks that is_recording and recorder_participant_id are written even when set to false or "",
 * and are left out when null, unlike the other fields.
 */
package media.edge

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GetRoomStateResponseTest {
  @Test
  fun falseAndEmptyOptionalsAreWrittenAndNullsAreNot() {
    val explicit = GetRoomStateResponse(is_recording = false, recorder_participant_id = "")
    assertEquals("3000" + "3a00", GetRoomStateResponse.ADAPTER.encodeByteString(explicit).hex())
    assertEquals(explicit, GetRoomStateResponse.ADAPTER.decode("30003a00".decodeHex()))

    val absent = GetRoomStateResponse.ADAPTER.decode(ByteString.EMPTY)
    assertEquals(GetRoomStateResponse(is_recording = null, recorder_participant_id = null), absent)
    assertEquals(ByteString.EMPTY, GetRoomStateResponse.ADAPTER.encodeByteString(absent))
    // toString leaves out the null fields but shows the other fields even at their defaults.
    assertEquals(
      "GetRoomStateResponse{display_title=, locked_mode=false, room_uuid=, room_name=, current_peer_id=}",
      absent.toString(),
    )
  }
}
