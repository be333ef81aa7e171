/*
 * Holds a proto3 message about one producer: its id, whether it carries audio or video, and flags
 * for pause and screen sharing. The companion ADAPTER sizes, encodes and decodes it and skips
 * every field still at its default (empty id, AUDIO, false). The Message base class uses that
 * adapter for its own encoding. Decoding keeps tags it does not know, and kind numbers outside
 * ProducerKind, as unknown field bytes, so re-encoding writes them back.
 */
package media

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * producer_id and screen_share keep snake case in Kotlin, while jsonName gives producerId and
 * screenShare as their JSON names.
 */
class ProducerState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "producerId",
  )
  val producer_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "media.ProducerKind#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val kind: ProducerKind = ProducerKind.AUDIO,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val pause: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "screenShare",
  )
  val screen_share: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProducerState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProducerState) return false
    // Unknown field bytes count toward equality, and that includes a kind number that could not be
    // decoded, so such a message differs from one whose kind simply defaulted to AUDIO.
    if (unknownFields != other.unknownFields) return false
    if (producer_id != other.producer_id) return false
    if (kind != other.kind) return false
    if (pause != other.pause) return false
    if (screen_share != other.screen_share) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and built lazily by the same multiply-by-37 chain over
    // every field that equals checks, so equal messages hash alike.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + producer_id.hashCode()
      result = result * 37 + kind.hashCode()
      result = result * 37 + pause.hashCode()
      result = result * 37 + screen_share.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """producer_id=${sanitize(producer_id)}"""
    // Only producer_id goes through sanitize; the enum prints its constant name and the flags
    // print true or false.
    result += """kind=$kind"""
    result += """pause=$pause"""
    result += """screen_share=$screen_share"""
    return result.joinToString(prefix = "ProducerState{", separator = ", ", postfix = "}")
  }

  fun copy(
    producer_id: String = this.producer_id,
    kind: ProducerKind = this.kind,
    pause: Boolean = this.pause,
    screen_share: Boolean = this.screen_share,
    unknownFields: ByteString = this.unknownFields,
  ): ProducerState = ProducerState(producer_id, kind, pause, screen_share, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<ProducerState> = object : ProtoAdapter<ProducerState>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProducerState::class, 
      "type.googleapis.com/media.ProducerState", 
      Syntax.PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      override fun encodedSize(value: ProducerState): Int {
        var size = value.unknownFields.size
        if (value.producer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.producer_id)
        // Each field counts only when it is off its default: kind VIDEO takes one tag byte for tag
        // 2 and one byte for value 1, so 2 bytes, and pause set to true adds 2 in the same way.
        if (value.kind != ProducerKind.AUDIO) size += ProducerKind.ADAPTER.encodedSizeWithTag(2,
            value.kind)
        if (value.pause != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.pause)
        if (value.screen_share != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.screen_share)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProducerState) {
        if (value.producer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producer_id)
        if (value.kind != ProducerKind.AUDIO) ProducerKind.ADAPTER.encodeWithTag(writer, 2,
            value.kind)
        if (value.pause != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pause)
        if (value.screen_share != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.screen_share)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the steps run backward and the final bytes match the
      // forward encode: id, kind, pause, screen_share, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ProducerState) {
        writer.writeBytes(value.unknownFields)
        if (value.screen_share != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.screen_share)
        if (value.pause != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pause)
        if (value.kind != ProducerKind.AUDIO) ProducerKind.ADAPTER.encodeWithTag(writer, 2,
            value.kind)
        if (value.producer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.producer_id)
      }

      override fun decode(reader: ProtoReader): ProducerState {
        var producer_id: String = ""
        var kind: ProducerKind = ProducerKind.AUDIO
        var pause: Boolean = false
        var screen_share: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> producer_id = ProtoAdapter.STRING.decode(reader)
            // A kind number with no ProducerKind constant leaves kind at AUDIO and stores the raw
            // number as an unknown varint under tag 2, so it survives a decode and re-encode.
            2 -> try {
              kind = ProducerKind.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> pause = ProtoAdapter.BOOL.decode(reader)
            4 -> screen_share = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProducerState(
          producer_id = producer_id,
          kind = kind,
          pause = pause,
          screen_share = screen_share,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the kept unknown fields are dropped, including any
      // stored kind number.
      override fun redact(value: ProducerState): ProducerState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
