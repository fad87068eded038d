import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

// Starts FW as the host does and reads the screen image Clock.buffer.
public class Emu {

    public static void start(String... device) throws Exception {
        String[] args = new String[device.length + 3];
        System.arraycopy(device, 0, args, 0, device.length);
        args[device.length] = "--appclassloader";
        args[device.length + 1] = "system";
        args[device.length + 2] = "FW";
        Headless.main(args);
    }

    // Reads the row until a whole frame is caught.
    public static String time(int x0) throws Exception {
        String row = "";
        for (int t = 0; t < 500 && !row.matches("\\d\\d:\\d\\d:\\d\\d"); t++) {
            Thread.sleep(2);
            row = row(x0);
        }
        return row;
    }

    // Waits out the splash: the clock's first frame sets Clock.time.
    public static void clock() throws Exception {
        for (int t = 0; t < 100 && Clock.time == 0; t++) {
            Thread.sleep(100);
        }
    }

    // Reads the digit row from x0: the index of the image in Clock.digits (10 for the separator) in each slot.
    // One snapshot of the middle row is read, as Clock redraws the screen all the time.
    public static String row(int x0) {
        int w = Clock.buffer.getWidth();
        int[] line = new int[w];
        Clock.buffer.getRGB(line, 0, w, 0, (Clock.buffer.getHeight() - Clock.digits[0].getHeight()) / 2 + Clock.digits[0].getHeight() / 2, w, 1);
        String row = "";
        for (int x = x0; row.length() < 8 && x < w; ) {
            int k = 0;
            while (k < 10 && (line[x] & 0xFFFFFF) != rgb(Clock.digits[k], 0, 0)) {
                k++;
            }
            if (k == 10 && (line[x] & 0xFFFFFF) != rgb(Clock.separator, 0, 0)) {
                return row + "?";
            }
            row = row + (k == 10 ? ":" : "" + k);
            x = x + (k == 10 ? Clock.separator : Clock.digits[k]).getWidth();
        }
        return row;
    }

    public static int rgb(Image image, int x, int y) {
        int[] p = new int[1];
        image.getRGB(p, 0, 1, x, y, 1, 1);
        return p[0] & 0xFFFFFF;
    }
}
