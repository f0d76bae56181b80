package e

/** androidx.activity.ComponentActivity under another name. */
typealias k = androidx.activity.ComponentActivity
