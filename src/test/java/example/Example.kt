package example

import bridge.BridgeError
import bridge.BridgeResponse
import bridge.ErrorType
import socket.room.Room

/**
 * Encodes a failed BridgeResponse and a Room, then prints each one's hex and its decoded toString.
 */
fun main() {
  // success = false is the default, so only the nested error is written.
  val response = BridgeResponse(
    success = false,
    error = BridgeError(ErrorType.TIMEOUT_ERROR, "service call timed out"),
  )
  val responseBytes = BridgeResponse.ADAPTER.encodeByteString(response)
  println(responseBytes.hex())
  println(BridgeResponse.ADAPTER.decode(responseBytes))

  val room = Room(room_id = "room-1", title = "Weekly sync", created_at = 1_700_000_000L)
  val roomBytes = Room.ADAPTER.encodeByteString(room)
  println(roomBytes.hex())
  println(Room.ADAPTER.decode(roomBytes))
}
