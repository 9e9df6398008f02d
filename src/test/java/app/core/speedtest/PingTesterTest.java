package app.core.speedtest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The speed test's ping: a ping command that cannot be run gives a failed result, not a crash. (In this copy the
 * command is the blank parts and the counts, so it never starts.)
 */
@RunWith(RobolectricTestRunner.class)
public class PingTesterTest {

    @Test
    public void pingThatCannotRunReportsFailure() {
        StringBuffer output = new StringBuffer();
        PingResult result = PingTester.ping(new PingResult("localhost", 4, 1, output));
        assertFalse(result.getResult());
        assertEquals(0f, result.getAverage(), 0f);
        assertEquals("", output.toString());
    }
}
