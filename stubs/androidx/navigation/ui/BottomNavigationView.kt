// Stands in for navigation-ui's (androidx.navigation:navigation-ui, not served)
// BottomNavigationView.setupWithNavController: a tapped item navigates to the destination with
// the item's id, and the item of each new destination is checked.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnNavigationItemSelectedListener { item ->
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestination, false)
            .build()
        navController.navigate(item.itemId, null, options)
        true
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        menu.findItem(destination.id)?.isChecked = true
    }
}
