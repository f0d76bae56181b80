package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment.findNavController under another name. */
object NavControllers {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
