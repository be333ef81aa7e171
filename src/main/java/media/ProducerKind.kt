/*
 * Maps producer media kinds to their wire numbers, with AUDIO (0) as the proto3 default. fromValue
 * gives null for any other number, and the adapter then reports it as an unknown enum constant.
 */
package media

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ProducerKind(
  override val value: Int,
) : WireEnum {
  AUDIO(0),
  VIDEO(1);

  companion object {
    val ADAPTER: ProtoAdapter<ProducerKind> = object : EnumAdapter<ProducerKind>(
      ProducerKind::class, 
      Syntax.PROTO_3, 
      ProducerKind.AUDIO
    ) {
      override fun fromValue(value: Int): ProducerKind? = ProducerKind.fromValue(value)
    }

    fun fromValue(value: Int): ProducerKind? = when(value){
      0 -> AUDIO
      1 -> VIDEO
      else -> null
    }
  }
}
