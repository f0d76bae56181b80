package host

/** androidx.fragment.app.FragmentActivity (a MenuHost) under another name. */
typealias MenuHostActivity = androidx.fragment.app.FragmentActivity
