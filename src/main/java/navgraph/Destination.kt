package navgraph

/** androidx.navigation.NavDestination under another name. */
typealias Destination = androidx.navigation.NavDestination
