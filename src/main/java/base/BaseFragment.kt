package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Fragment (h0.q_2) under another name, whose subclasses write onCreateView(inflater, container)
 * and onViewCreated(view) without the saved state.
 */
open class BaseFragment : h0.q_2() {
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null
    open fun onViewCreated(view: View) {}

    final override fun y(inflater: LayoutInflater, container: ViewGroup?): View? = onCreateView(inflater, container)

    final override fun J(view: View) = onViewCreated(view)
}
