/*
 * Lists the categories of bridge failure, each tied to a fixed wire integer. ADAPTER turns
 * integers into constants through fromValue and uses SERVICE_NOT_FOUND (0) as the proto3 default.
 */
package bridge

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ErrorType(
  override val `value`: Int
) : WireEnum {
  /**
   * Service wasn't found
   */
  SERVICE_NOT_FOUND(0),
  /**
   * Invalid parameters for the service
   */
  PARAMETER_VALIDATION_ERROR(1),
  /**
   * Service call timed out
   */
  TIMEOUT_ERROR(2),
  /**
   * Application-level error
   */
  APPLICATION_ERROR(3),
  ;

  companion object {
    val ADAPTER: ProtoAdapter<ErrorType> = object : EnumAdapter<ErrorType>(
      ErrorType::class, 
      Syntax.PROTO_3, 
      SERVICE_NOT_FOUND
    ) {
      override fun fromValue(`value`: Int): ErrorType? = ErrorType.fromValue(value)
    }

    /**
     * Integers outside 0..3 give null, e.g. 4 -> null, rather than a constant.
     */
    fun fromValue(`value`: Int): ErrorType? = when (value) {
      0 -> SERVICE_NOT_FOUND
      1 -> PARAMETER_VALIDATION_ERROR
      2 -> TIMEOUT_ERROR
      3 -> APPLICATION_ERROR
      else -> null
    }
  }
}
