/*
 * Catches the splash by sampling the buffer every 50 ms, up to 40 times, inside the 2500 ms pause.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SplashTest {

    @Test
    public void splashIsWhiteWithTheTitleOnItsMiddleRow() throws Exception {
        Emu.start();
        boolean seen = false;
        for (int t = 0; t < 40 && !seen; t++) {
            Thread.sleep(50);
            // Time still 0 means no clock frame yet; a black pixel on the middle row is title
            // text.
            if (Clock.buffer != null && Clock.time == 0 && Emu.rgb(Clock.buffer, 0, 0) == 0xFFFFFF) {
                for (int x = 0; x < Clock.buffer.getWidth(); x++) {
                    seen = seen || Emu.rgb(Clock.buffer, x, Clock.buffer.getHeight() / 2) == 0;
                }
            }
        }
        assertTrue("white splash with the title", seen);
    }
}
