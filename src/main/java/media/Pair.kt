/*
 * Holds a proto3 message of two strings, a key and a value, and the Wire adapter that turns it
 * into protobuf bytes and back. Instances are immutable, and copy builds changed versions. The
 * Message base class is given the companion ADAPTER, so every encode or decode goes through it.
 * Empty strings are the defaults and are never written.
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

class Pair(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
  )
  val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Pair, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Pair) return false
    // Unknown field bytes count toward equality, so two pairs with the same strings but different
    // kept unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // works out to 0 is computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """key=${sanitize(key)}"""
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "Pair{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String = this.key,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): Pair = Pair(key, value_, unknownFields)

  companion object {
    val ADAPTER: ProtoAdapter<Pair> = object : ProtoAdapter<Pair>(
      FieldEncoding.LENGTH_DELIMITED, 
      Pair::class, 
      "type.googleapis.com/media.Pair", 
      Syntax.PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      override fun encodedSize(value: Pair): Int {
        var size = value.unknownFields.size
        // With OMIT_IDENTITY an empty string adds nothing; for key "ab" this adds one tag byte,
        // one length byte and two data bytes, giving 4.
        if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Pair) {
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes go first and the fields
      // go last to first, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Pair) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
      }

      override fun decode(reader: ProtoReader): Pair {
        var key: String = ""
        var value_: String = ""
        // forEachTag runs once per field read and returns the bytes of fields passed to
        // readUnknownField; if tag 1 or 2 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Pair(
          key = key,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked redacted, so redaction only drops the kept unknown fields.
      override fun redact(value: Pair): Pair = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
