package bindings

/** The list-screen binding under the name this package's screens use. */
typealias FragmentBinding = app.binding.FragmentBinding
