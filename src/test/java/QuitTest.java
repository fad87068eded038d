/*
 * Presses '#' on a running clock and checks the MIDlet's life around Clock's 1500 ms wait before
 * destroyApp.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {

    @Test
    public void hashQuitsAboutOneAndAHalfSecondsLater() throws Exception {
        Emu.start();
        Emu.clock();
        int first = Clock.time;
        Thread.sleep(1200);
        assertTrue("the clock redraws", Clock.time > first);
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(35);
        Thread.sleep(1000);
        // At 1000 ms that wait is still running, so the context exists; at 2000 ms it is expected
        // to be gone.
        assertNotNull(MIDletBridge.getMIDletContext(FW.fw));
        Thread.sleep(1000);
        assertNull(MIDletBridge.getMIDletContext(FW.fw));
    }
}
