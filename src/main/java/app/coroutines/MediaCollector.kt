package app.coroutines

/** The list screens' state collector under the name the media collect coroutines use. */
typealias MediaCollector = FragmentStateCollector
