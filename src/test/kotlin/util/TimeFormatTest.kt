/*
 * Checks that formatDuration turns 125 seconds into "2.05", that is 2 minutes and zero-padded 5
 * seconds.
 */
package util

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatTest {
    @Test
    fun viewerTimeIsMinutesDotTwoDigitSeconds() {
        assertEquals("2.05", TimeFormat.formatDuration(BigDecimal.valueOf(125)))
    }
}
