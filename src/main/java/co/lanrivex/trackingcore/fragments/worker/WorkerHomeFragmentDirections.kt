/*
 * Builds the navigation actions available from the worker home screen. The profile and worker-home
 * actions are delegated to the graph-wide WorkerNavGraphDirections. The post-category action
 * carries one string argument in a Bundle, and the rest are argument-free ActionOnlyNavDirections.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

/**
 * This class cannot be instantiated, so callers go through the companion functions.
 */
class WorkerHomeFragmentDirections private constructor() {
  data class ActionWorkerNavigationHomeToPostCategoryFragment(
    val postTypeEnum: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_worker_navigation_home_to_postCategoryFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key "postTypeEnum" must match the argument name the destination reads. For example,
        // postTypeEnum = "X" yields a Bundle holding that single entry.
        result.putString("postTypeEnum", this.postTypeEnum)
        return result
      }
  }

  companion object {
    /**
     * This delegates to the graph-level action, so the same route is shared with other screens in
     * the worker graph.
     */
    fun actionWorkerToProfile(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()

    fun actionWorkerNavigationHomeToStarbucksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_worker_navigation_home_to_starbucksFragment)

    fun actionWorkerNavigationHomeToPostCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_worker_navigation_home_to_postCameraFragment)

    fun actionWorkerNavigationHomeToLiftCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_worker_navigation_home_to_liftCallFragment)

    fun actionWorkerNavigationHomeToPostCategoryFragment(postTypeEnum: String):
        NavDirections = ActionWorkerNavigationHomeToPostCategoryFragment(postTypeEnum)
  }
}
