/*
 * Models a proto3 message that reports a bridge call's outcome: a success flag, a response string
 * and an optional BridgeError, plus any unknown field bytes kept from decoding. The companion
 * ADAPTER sizes, encodes, decodes and redacts it. Default values (false, "", null) are left off
 * the wire, and decode restores them. equals and hashCode take in every field, unknownFields
 * included. copy is how a changed value is made, because newBuilder cannot be used.
 */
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

class BridgeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val response: String = "",
  @field:WireField(
    tag = 3,
    adapter = "bridge.BridgeError#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val error: BridgeError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BridgeResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws AssertionError, so callers must use the constructor or copy to build or
   * change a value.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BridgeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (response != other.response) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A value
    // whose real hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + response.hashCode()
      result = result * 37 + error.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    // The response passes through sanitize before joining. error is listed only when non-null,
    // while success and response always appear, e.g. "BridgeResponse{success=false, response=}"
    // for a default instance.
    result += "response=${sanitize(response)}"
    if (error != null) result += "error=$error"
    return result.joinToString(prefix = "BridgeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    success: Boolean = this.success,
    response: String = this.response,
    error: BridgeError? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): BridgeResponse = BridgeResponse(success, response, error, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<BridgeResponse> = object : ProtoAdapter<BridgeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BridgeResponse::class, 
      "type.googleapis.com/bridge.BridgeResponse", 
      Syntax.PROTO_3, 
      null, 
      "bridge/bridge.proto"
    ) {
      override fun encodedSize(value: BridgeResponse): Int {
        // Starts from the unknownFields length so re-encoding keeps those bytes. Each field then
        // adds its tag and value size only when it would actually be written, matching both encode
        // methods.
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.response != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.response)
        if (value.error != null) size += BridgeError.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      // Writes tags in ascending order, each only when not at its default, then appends the
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: BridgeResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.response != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response)
        if (value.error != null) BridgeError.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so writing unknownFields first and the tags in descending
      // order (3, 2, 1) yields the same byte layout as the forward encode: tags 1, 2, 3, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: BridgeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.error != null) BridgeError.ADAPTER.encodeWithTag(writer, 3, value.error)
        if (value.response != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): BridgeResponse {
        var success: Boolean = false
        var response: String = ""
        var error: BridgeError? = null
        // forEachTag returns the bytes of tags handled by readUnknownField. If a known tag appears
        // twice, the later value overwrites the earlier one. Fields absent from the input keep the
        // defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> response = ProtoAdapter.STRING.decode(reader)
            3 -> error = BridgeError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BridgeResponse(
          success = success,
          response = response,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts a nested error through its own adapter.
      // success and response are copied unchanged.
      override fun redact(value: BridgeResponse): BridgeResponse = value.copy(
        error = value.error?.let(BridgeError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
