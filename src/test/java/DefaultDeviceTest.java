/*
 * Runs the clock on the emulator's default 176 px screen, where Clock picks the smaller digit set,
 * and checks the digit row and the date line after one shared start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

public class DefaultDeviceTest {

    @BeforeClass
    public static void start() throws Exception {
        Emu.start();
        Emu.clock();
    }

    @Test
    public void smallerSetIsDrawnCentred() throws Exception {
        assertEquals(176, Clock.buffer.getWidth());
        assertTrue(Clock.digits[0].getWidth() < 20);
        // Left margin computed as Clock does, taking all six digits as wide as digit 0.
        int x0 = (176 - 6 * Clock.digits[0].getWidth() - 2 * Clock.separator.getWidth()) / 2;
        String row = Emu.time(x0);
        assertTrue("row " + row, row.matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void dateLineIsInRussian() throws Exception {
        String[] months = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};
        String date = "";
        // Clock clears date every frame and then appends to it, so this waits for a finished
        // string.
        for (int t = 0; t < 500 && !date.endsWith(" г."); t++) {
            Thread.sleep(2);
            date = Clock.date;
        }
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH);
        assertEquals((day < 10 ? "0" : "") + day + " " + months[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR) + " г.", date);
    }
}
