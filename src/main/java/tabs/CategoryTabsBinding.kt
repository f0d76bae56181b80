package tabs

/** The media tab strip binding under the name AudioFragment uses. */
typealias CategoryTabsBinding = MediaTabsBinding
