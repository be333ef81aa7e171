package bridge

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Proto3 message for a failed bridge call; SERVICE_NOT_FOUND and the empty message are the
 * defaults and are left off the wire.
 */
class BridgeError(
  @field:WireField(
    tag = 1,
    adapter = "bridge.ErrorType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val type: ErrorType = ErrorType.SERVICE_NOT_FOUND,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BridgeError, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin builds use the constructor or copy, so calling this always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BridgeError) return false
    // Two messages that differ only in unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += "message=${sanitize(message)}"
    return result.joinToString(prefix = "BridgeError{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: ErrorType = this.type,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields
  ): BridgeError = BridgeError(type, message, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<BridgeError> = object : ProtoAdapter<BridgeError>(
      FieldEncoding.LENGTH_DELIMITED, 
      BridgeError::class, 
      "type.googleapis.com/bridge.BridgeError", 
      Syntax.PROTO_3, 
      null, 
      "bridge/bridge.proto"
    ) {
      override fun encodedSize(value: BridgeError): Int {
        var size = value.unknownFields.size
        // The size skips exactly the defaults that encode skips.
        if (value.type != ErrorType.SERVICE_NOT_FOUND) size +=
            ErrorType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BridgeError) {
        if (value.type != ErrorType.SERVICE_NOT_FOUND) ErrorType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the steps run opposite to the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BridgeError) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.type != ErrorType.SERVICE_NOT_FOUND) ErrorType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      override fun decode(reader: ProtoReader): BridgeError {
        var type: ErrorType = ErrorType.SERVICE_NOT_FOUND
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An ErrorType number this build does not list is kept as an unknown varint field
            // under the same tag, and type stays SERVICE_NOT_FOUND.
            1 -> try {
              type = ErrorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BridgeError(
          type = type,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; type and message are kept.
      override fun redact(value: BridgeError): BridgeError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
