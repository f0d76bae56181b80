package h0

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * androidx.fragment.app.Fragment under another name, with its members renamed as the subclasses
 * write them. The real callbacks call the renamed ones: y = onCreateView(inflater, container),
 * J = onViewCreated(view), F = onResume, I = onPause, z = onStop, A = onDestroyView,
 * w = onAttach, E = onRequestPermissionsResult, v = onActivityResult. The real callbacks already
 * call Fragment's own, so a0 (the "super was called" flag) needs no more than setting.
 * h = activity, o = viewLifecycleOwner, k = layoutInflater, activity.h(provider, owner) =
 * addMenuProvider.
 */
open class q_2 : Fragment() {
    @JvmField
    var a0: Boolean = false

    open fun y(inflater: LayoutInflater, container: ViewGroup?): View? = null
    open fun J(view: View) {}
    open fun F() {}
    open fun I() {}
    open fun z() {}
    open fun A() {}
    open fun w(context: Context) {}
    open fun E(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
    open fun v(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        y(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        J(view)
    }

    override fun onResume() {
        super.onResume()
        F()
    }

    override fun onPause() {
        super.onPause()
        I()
    }

    override fun onStop() {
        super.onStop()
        z()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        A()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        w(context)
    }

    @Deprecated("Deprecated in androidx.fragment")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        E(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in androidx.fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        v(requestCode, resultCode, data)
    }

    fun h(): FragmentActivity? = activity

    fun o(): LifecycleOwner = viewLifecycleOwner

    fun k(): LayoutInflater = layoutInflater

    fun ComponentActivity.h(provider: MenuProvider, owner: LifecycleOwner) = addMenuProvider(provider, owner)
}
