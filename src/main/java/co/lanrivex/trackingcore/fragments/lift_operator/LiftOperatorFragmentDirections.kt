package co.lanrivex.trackingcore.fragments.lift_operator

import android.os.Bundle
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.ElevatorRequest

class LiftOperatorFragmentDirections private constructor() {
  data class ActionListOperatorMainToLiftOperatorPriorityFragment(
    val request: ElevatorRequest
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_listOperatorMain_to_liftOperatorPriorityFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putSerializable("request", this.request)
      return result
    }
  }

  companion object {
    fun actionListOperatorMainToLiftOperatorPriorityFragment(request: ElevatorRequest): NavDirections =
        ActionListOperatorMainToLiftOperatorPriorityFragment(request)
  }
}
