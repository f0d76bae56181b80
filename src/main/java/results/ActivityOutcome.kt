package results

/** androidx.activity's ActivityResult, as the copied billing callback names it. */
typealias ActivityOutcome = androidx.activity.result.ActivityResult
