package util

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilsTest {
    @Test
    fun viewerTimeIsMinutesDotTwoDigitSeconds() {
        assertEquals("2.05", DateUtils.formatDuration(BigDecimal.valueOf(125)))
    }
}
