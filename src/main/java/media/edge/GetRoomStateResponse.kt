/*
 * Holds a room-state reply and converts it to and from the protobuf wire format through the
 * ADAPTER in the companion object. The five plain fields default to empty or false, and the two
 * nullable ones default to null. decode rebuilds an instance tag by tag, while encodedSize and the
 * two encode methods write it back. Plain fields are left off the wire when they hold their
 * default, but nullable ones are written whenever they are non-null, so a reader can tell an unset
 * is_recording from false. Tags the adapter does not know are kept in unknownFields and written
 * back unchanged.
 */
package media.edge

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are dropped on encode when they equal "" or false. Tags 6 and 7
 * carry no label, which is why they are nullable and keep their presence.
 */
public class GetRoomStateResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "displayTitle",
  )
  public val display_title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lockedMode",
  )
  public val locked_mode: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomUuid",
  )
  public val room_uuid: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomName",
  )
  public val room_name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentPeerId",
  )
  public val current_peer_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isRecording",
  )
  public val is_recording: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "recorderParticipantId",
  )
  public val recorder_participant_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRoomStateResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
  // instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields take part in the comparison, so two replies with equal known fields but
  // different unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRoomStateResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (display_title != other.display_title) return false
    if (locked_mode != other.locked_mode) return false
    if (room_uuid != other.room_uuid) return false
    if (room_name != other.room_name) return false
    if (current_peer_id != other.current_peer_id) return false
    if (is_recording != other.is_recording) return false
    if (recorder_participant_id != other.recorder_participant_id) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
  // message whose hash really comes out as 0 is recomputed on every call. Null fields add 0 before
  // the next multiply by 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_title.hashCode()
      result = result * 37 + locked_mode.hashCode()
      result = result * 37 + room_uuid.hashCode()
      result = result * 37 + room_name.hashCode()
      result = result * 37 + current_peer_id.hashCode()
      result = result * 37 + (is_recording?.hashCode() ?: 0)
      result = result * 37 + (recorder_participant_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // String fields pass through sanitize, and the nullable fields appear only when set.
  // unknownFields are never printed, e.g. GetRoomStateResponse{display_title=...,
  // locked_mode=false, room_uuid=..., room_name=..., current_peer_id=...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """display_title=${sanitize(display_title)}"""
    result += """locked_mode=$locked_mode"""
    result += """room_uuid=${sanitize(room_uuid)}"""
    result += """room_name=${sanitize(room_name)}"""
    result += """current_peer_id=${sanitize(current_peer_id)}"""
    if (is_recording != null) result += """is_recording=$is_recording"""
    if (recorder_participant_id != null) result += """recorder_participant_id=${sanitize(recorder_participant_id)}"""
    return result.joinToString(prefix = "GetRoomStateResponse{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one argument changes just that field
  // and carries unknownFields across.
  public fun copy(
    display_title: String = this.display_title,
    locked_mode: Boolean = this.locked_mode,
    room_uuid: String = this.room_uuid,
    room_name: String = this.room_name,
    current_peer_id: String = this.current_peer_id,
    is_recording: Boolean? = this.is_recording,
    recorder_participant_id: String? = this.recorder_participant_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetRoomStateResponse = GetRoomStateResponse(display_title, locked_mode, room_uuid, room_name,
      current_peer_id, is_recording, recorder_participant_id, unknownFields)

  public companion object {
    // @JvmField exposes the adapter to Java as a static field instead of a getter on the
    // companion.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRoomStateResponse> = object :
        ProtoAdapter<GetRoomStateResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRoomStateResponse::class, 
      "type.googleapis.com/media.edge.GetRoomStateResponse", 
      Syntax.PROTO_3, 
      null, 
      "media/client_edge.proto"
    ) {
      // Must agree byte for byte with encode, because the writer relies on it for length prefixes.
      // Example: display_title "ab" adds 1 tag byte, 1 length byte and 2 data bytes, which is 4. A
      // true locked_mode adds 2 bytes. A null tag 6 or 7 adds 0.
      override fun encodedSize(`value`: GetRoomStateResponse): Int {
        var size = value.unknownFields.size
        if (value.display_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.display_title)
        if (value.locked_mode != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.locked_mode)
        if (value.room_uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.room_uuid)
        if (value.room_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.room_name)
        if (value.current_peer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.current_peer_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_recording)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.recorder_participant_id)
        return size
      }

      // Writes known fields in ascending tag order and appends the preserved unknown bytes last,
      // skipping defaults by the same tests as encodedSize.
      override fun encode(writer: ProtoWriter, `value`: GetRoomStateResponse) {
        if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.display_title)
        if (value.locked_mode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.locked_mode)
        if (value.room_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_uuid)
        if (value.room_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.room_name)
        if (value.current_peer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.current_peer_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_recording)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.recorder_participant_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode. Writing unknownFields first places them last, giving the same bytes
      // as the other encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetRoomStateResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.recorder_participant_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_recording)
        if (value.current_peer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.current_peer_id)
        if (value.room_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.room_name)
        if (value.room_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_uuid)
        if (value.locked_mode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.locked_mode)
        if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.display_title)
      }

      // Locals start at the field defaults, so a tag missing from the input leaves "" or false, or
      // null for tags 6 and 7. If a tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): GetRoomStateResponse {
        var display_title: String = ""
        var locked_mode: Boolean = false
        var room_uuid: String = ""
        var room_name: String = ""
        var current_peer_id: String = ""
        var is_recording: Boolean? = null
        var recorder_participant_id: String? = null
        // forEachTag collects every byte handed to readUnknownField and returns them as a
        // ByteString, which is stored so that re-encoding keeps fields this adapter does not
        // recognise.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_title = ProtoAdapter.STRING.decode(reader)
            2 -> locked_mode = ProtoAdapter.BOOL.decode(reader)
            3 -> room_uuid = ProtoAdapter.STRING.decode(reader)
            4 -> room_name = ProtoAdapter.STRING.decode(reader)
            5 -> current_peer_id = ProtoAdapter.STRING.decode(reader)
            6 -> is_recording = ProtoAdapter.BOOL.decode(reader)
            7 -> recorder_participant_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRoomStateResponse(
          display_title = display_title,
          locked_mode = locked_mode,
          room_uuid = room_uuid,
          room_name = room_name,
          current_peer_id = current_peer_id,
          is_recording = is_recording,
          recorder_participant_id = recorder_participant_id,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields are cleared and every known value,
      // including room_uuid and current_peer_id, is kept.
      override fun redact(`value`: GetRoomStateResponse): GetRoomStateResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value keeps the serialized class identity stable across changes to the class.
    private const val serialVersionUID: Long = 0L
  }
}
