package app.cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Sizes are shown in bytes below 1 KB, then KB, MB and GB, each step at 1024 of the one below. */
@RunWith(RobolectricTestRunner.class)
public class SizeFormatterTest {

    @Test
    public void unitStepsAt1024() {
        assertEquals("1,023", SizeFormatter.formatSize(1023));
        assertEquals("1", SizeFormatter.formatSize(1024));
        assertEquals("1.5", SizeFormatter.formatSize(1536));
        assertEquals("1,023", SizeFormatter.formatSize(1023L * 1024));
        assertEquals("1", SizeFormatter.formatSize(1024L * 1024));
        assertEquals("2.25", SizeFormatter.formatSize(2304L * 1024 * 1024));
        assertEquals("5", SizeFormatter.formatSize(5L * 1024 * 1024 * 1024));
    }
}
