/*
 * Supplies the NavDirections for each navigation action that leaves MainFragment; each one wraps
 * only an action id and carries no arguments.
 */
package com.mellelor.rent.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mellelor.rent.R

/**
 * The private constructor means this class is used only through its companion functions.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToCityListActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_cityListActivity)

    fun actionMainFragmentToHouseDetailActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_HouseDetailActivity)

    fun actionMainFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_searchFragment)

    fun actionMainFragmentToSearchActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_searchActivity)
  }
}
