/*
 * Holds a room's id, title and two creation times as an immutable proto3 message, and converts it
 * to and from protobuf bytes through the ADAPTER in its companion. encode writes the set fields in
 * tag order. The reverse-writer encode writes the same fields backward, so both produce the same
 * bytes. decode rebuilds a Room tag by tag and keeps any tag it does not recognise in
 * unknownFields, so those bytes survive a decode followed by an encode. equals, hashCode and copy
 * all include unknownFields.
 */
package socket.room

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * The String and Long fields default to their proto3 identity values and are skipped on encode
 * when equal to them, so an empty title and an absent title decode to the same Room;
 * obsolete_created_at alone is nullable and is written whenever it is non-null.
 */
class Room(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "roomId",
  )
  val room_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "obsoleteCreatedAt",
  )
  val obsolete_created_at: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = OMIT_IDENTITY,
    jsonName = "createdAt",
  )
  val created_at: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Room, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; a changed Room is made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Room) return false
    // Rooms with the same visible fields but different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (room_id != other.room_id) return false
    if (title != other.title) return false
    if (obsolete_created_at != other.obsolete_created_at) return false
    if (created_at != other.created_at) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message where 0 means not yet computed; a hash
    // that truly comes out as 0 is recomputed on each call, which gives the same answer because
    // every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_id.hashCode()
      result = result * 37 + title.hashCode()
      // Kotlin's nullable hashCode gives 0 here when obsolete_created_at is null.
      result = result * 37 + obsolete_created_at.hashCode()
      result = result * 37 + created_at.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """room_id=${sanitize(room_id)}"""
    result += """title=${sanitize(title)}"""
    // A null timestamp is left out of the text entirely rather than printed as null.
    if (obsolete_created_at != null) result += """obsolete_created_at=$obsolete_created_at"""
    result += """created_at=$created_at"""
    return result.joinToString(prefix = "Room{", separator = ", ", postfix = "}")
  }

  fun copy(
    room_id: String = this.room_id,
    title: String = this.title,
    obsolete_created_at: Instant? = this.obsolete_created_at,
    created_at: Long = this.created_at,
    unknownFields: ByteString = this.unknownFields,
  ): Room = Room(room_id, title, obsolete_created_at, created_at, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<Room> = object : ProtoAdapter<Room>(
      FieldEncoding.LENGTH_DELIMITED, 
      Room::class, 
      "type.googleapis.com/socket.room.Room", 
      PROTO_3, 
      null, 
      "socket/room.proto"
    ) {
      // Must agree with encode: identity-valued fields add nothing, and INSTANT adds 0 for null.
      // Example: only room_id "ab" set gives 1 key byte + 1 length byte + 2 bytes = 4.
      override fun encodedSize(value: Room): Int {
        var size = value.unknownFields.size
        if (value.room_id != "") size += STRING.encodedSizeWithTag(1, value.room_id)
        if (value.title != "") size += STRING.encodedSizeWithTag(2, value.title)
        size += INSTANT.encodedSizeWithTag(3, value.obsolete_created_at)
        // created_at is an unsigned 64-bit value held in a signed Long, so a negative Long stands
        // for a value above Long.MAX_VALUE and takes the full 10 varint bytes.
        if (value.created_at != 0L) size += UINT64.encodedSizeWithTag(4, value.created_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Room) {
        if (value.room_id != "") STRING.encodeWithTag(writer, 1, value.room_id)
        if (value.title != "") STRING.encodeWithTag(writer, 2, value.title)
        INSTANT.encodeWithTag(writer, 3, value.obsolete_created_at)
        if (value.created_at != 0L) UINT64.encodeWithTag(writer, 4, value.created_at)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode; writing unknownFields first here puts them last in the output.
      override fun encode(writer: ReverseProtoWriter, value: Room) {
        writer.writeBytes(value.unknownFields)
        if (value.created_at != 0L) UINT64.encodeWithTag(writer, 4, value.created_at)
        INSTANT.encodeWithTag(writer, 3, value.obsolete_created_at)
        if (value.title != "") STRING.encodeWithTag(writer, 2, value.title)
        if (value.room_id != "") STRING.encodeWithTag(writer, 1, value.room_id)
      }

      override fun decode(reader: ProtoReader): Room {
        var room_id: String = ""
        var title: String = ""
        var obsolete_created_at: Instant? = null
        var created_at: Long = 0
        // forEachTag reads until the message ends and returns the bytes of every tag handed to
        // readUnknownField; a repeated known tag overwrites the earlier value, and absent tags
        // keep the defaults above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room_id = STRING.decode(reader)
            2 -> title = STRING.decode(reader)
            3 -> obsolete_created_at = INSTANT.decode(reader)
            4 -> created_at = UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Room(
          room_id = room_id,
          title = title,
          obsolete_created_at = obsolete_created_at,
          created_at = created_at,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts the timestamp when present; room_id, title and created_at
      // pass through unchanged.
      override fun redact(value: Room): Room = value.copy(
        obsolete_created_at = value.obsolete_created_at?.let(INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID = 0L
  }
}
