/*
 * Lists a participant's stage states as a proto3 enum whose numbers are the values on the wire,
 * with ADAPTER mapping numbers back to constants through fromValue.
 */
package socket.room

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class StageType(
  override val value: Int,
) : WireEnum {
  STAGE_TYPE_UNSPECIFIED(0),
  STAGE_TYPE_ON_STAGE(1),
  STAGE_TYPE_APPROVED_STAGE(2),
  STAGE_TYPE_REQUESTED_STAGE(3),
  STAGE_TYPE_OFF_STAGE(4),
  ;

  companion object {
    /**
     * STAGE_TYPE_UNSPECIFIED, value 0, is given as the identity value that proto3 treats as the
     * default.
     */
    val ADAPTER: ProtoAdapter<StageType> = object : EnumAdapter<StageType>(
      StageType::class,
      PROTO_3,
      STAGE_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(value: Int): StageType? = StageType.fromValue(value)
    }

    /**
     * Gives null rather than throwing for any number outside 0 to 4.
     */
    fun fromValue(value: Int): StageType? = when(value) {
      0 -> STAGE_TYPE_UNSPECIFIED
      1 -> STAGE_TYPE_ON_STAGE
      2 -> STAGE_TYPE_APPROVED_STAGE
      3 -> STAGE_TYPE_REQUESTED_STAGE
      4 -> STAGE_TYPE_OFF_STAGE
      else -> null
    }
  }
}
