import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SplashTest {

    @Test
    public void splashIsWhiteWithTheTitleOnItsMiddleRow() throws Exception {
        Emu.start();
        boolean seen = false;
        for (int t = 0; t < 40 && !seen; t++) {
            Thread.sleep(50);
            if (M.I != null && M.time == 0 && Emu.rgb(M.I, 0, 0) == 0xFFFFFF) {
                for (int x = 0; x < M.I.getWidth(); x++) {
                    seen = seen || Emu.rgb(M.I, x, M.I.getHeight() / 2) == 0;
                }
            }
        }
        assertTrue("white splash with the title", seen);
    }
}
