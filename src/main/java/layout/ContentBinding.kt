package layout

/** The media tab strip binding under the name MainActivity uses. */
typealias ContentBinding = tabs.MediaTabsBinding
