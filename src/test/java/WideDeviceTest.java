/*
 * Runs the clock on a 240x320 screen, where Clock takes the larger digit set, and checks the row
 * against the host's time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class WideDeviceTest {

    @Test
    public void rowAtFiftyShowsTheTimeInTheLargerSet() throws Exception {
        Emu.start("--resizableDevice", "240", "320");
        Emu.clock();
        assertEquals(20, Clock.digits[0].getWidth());
        assertEquals(10, Clock.separator.getWidth());
        // 50 is (240 - 6*20 - 2*10) / 2.
        String row = Emu.time(50);
        Calendar now = Calendar.getInstance();
        int at = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        assertTrue("row " + row, row.matches("\\d\\d:\\d\\d:\\d\\d"));
        // Both values are seconds since midnight, so up to two seconds of lag is accepted.
        int shown = Integer.parseInt(row.substring(0, 2)) * 3600 + Integer.parseInt(row.substring(3, 5)) * 60 + Integer.parseInt(row.substring(6, 8));
        assertTrue("row " + row, Math.abs(at - shown) <= 2);
    }
}
