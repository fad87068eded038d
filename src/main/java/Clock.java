/*
 * Runs a full-screen clock on a MIDP GameCanvas. runClock shows a splash screen, loads a resized
 * background, ten digit images and a separator image, and then loops forever, redrawing the time
 * and date. All drawing goes into the static off-screen image buffer through the static graphics
 * context. paint only copies buffer to the screen when the loop calls repaint and serviceRepaints.
 * buffer, graphics and canvas are read but never assigned in this class, so they must be set
 * before run starts runClock. Key events reach the loop through the static pressedKey field, and a
 * '#' press (KEY_POUND) ends in a destroyApp call.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class Clock extends GameCanvas implements Runnable {

    public Clock() {
        // Passing false leaves key event delivery unsuppressed, so keyPressed and keyReleased are
        // called for every key, game keys included.
        super(false);
        setFullScreenMode(true);
    }

    public void paint(Graphics g) {
        // Only copies the finished frame and draws nothing itself, so the screen shows whatever
        // the loop last wrote into buffer.
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void run() {
        try {
            // runClock never returns normally, because its main loop has no exit condition; this
            // thread stays inside it.
            runClock();
        } catch (Exception e) {
        }
    }

    public static Random RNG;
    public static Image buffer;
    public static Clock canvas;
    public static Graphics graphics;
    public static int pressedKey;
    public static int heldKey;
    /**
     * pressedKey holds the last pressed key until the loop consumes it. heldKey holds the key while it is down.
     */
    public void keyPressed(int key) {
        pressedKey = key;
        heldKey = key;
    }

    /**
     * Clears heldKey whatever key was released, so with two keys down, releasing either one leaves
     * heldKey at 0.
     */
    public void keyReleased(int key) {
        heldKey = 0;
    }

    /**
     * Only element 0 is used, as the index of the image-creation loop in runClock.
     */
    public static int[] counters;
    public static Image background;
    public static String date;
    public static Image separator;
    public static Image[] digits;
    /**
     * h, m and s hold the current hour, minute and second. x and y are the drawing position. k is
     * the key taken from pressedKey for the current frame. The loop resets or recomputes all of
     * them every frame.
     */
    public static int h;
    public static int m;
    public static int k;
    /**
     * Whole seconds since the epoch, truncated from the millisecond clock.
     */
    public static int time;
    public static int s;
    public static int x;
    public static int y;

    public static void runClock() throws Exception {
        RNG = new Random();

        counters = new int[25];
        pressedKey = 0;
        heldKey = 0;
        // These placeholders keep the fields non-null until the real images are loaded further
        // down.
        background = Image.createImage(1, 1);
        separator = Image.createImage(1, 1);
        // digits holds eleven images. All eleven get a 1x1 placeholder so no slot is null, but only
        // 0..9 are later replaced by digit images. The separator goes into its own field instead.
        digits = new Image[11];
        counters[0 - 0] = 0;
        do {
            // The check runs after the increment, so slots 0 through 10 are filled and the loop
            // stops when the index reaches 11.
            digits[counters[0 - 0]] = Image.createImage(1, 1);
            counters[0 - 0]++;
            if (counters[0 - 0] > 10) { break; }
        } while (true);
        time = 0;
        h = 0;
        m = 0;
        s = 0;
        x = 0;
        y = 0;
        k = 0;
        date = "";
        Lib_font32.init(1);
        Lib_font32.font(0);
        Lib_font32.loadfont("Verdana_10w");
        // The splash fills the buffer white and centers the text horizontally and vertically,
        // using the font's measured width and height.
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        Lib_font32.drawstring("The Best Clock by Nova", (buffer.getWidth() - Lib_font32.textwidth("The Best Clock by Nova")) / 2, (buffer.getHeight() - Lib_font32.textheight()) / 2);
        Lib_font32.drawstring("Nova project", 0, buffer.getHeight() - Lib_font32.textheight());
        // repaint plus serviceRepaints pushes the splash to the screen at once, so it stays
        // visible while the background and digit images load below.
        canvas.repaint();
        canvas.serviceRepaints();
        // The background is scaled once to the buffer size. Each frame draws it first, which wipes
        // out the previous frame.
        background = Lib_canvas.resize_image(Image.createImage("/fon.jpg"), buffer.getWidth(), buffer.getHeight());
        // Screens wider than 176 pixels open one digit set, and narrower or equal ones open the _s
        // set. Both sets are read with the same indexes 0..10.
        if ((buffer.getWidth() > 176)) {
            Lib_vault.openvault("BlackGreen.nums", 0);
        } else {
            Lib_vault.openvault("BlackGreen_s.nums", 0);
        }
        // Indexes 0..9 hold the digit images in numeric order, so digits[n] draws the digit n;
        // index 10 holds the separator.
        digits[0 - 0] = Lib_vault.loadimage(0);
        digits[1 - 0] = Lib_vault.loadimage(1);
        digits[2 - 0] = Lib_vault.loadimage(2);
        digits[3 - 0] = Lib_vault.loadimage(3);
        digits[4 - 0] = Lib_vault.loadimage(4);
        digits[5 - 0] = Lib_vault.loadimage(5);
        digits[6 - 0] = Lib_vault.loadimage(6);
        digits[7 - 0] = Lib_vault.loadimage(7);
        digits[8 - 0] = Lib_vault.loadimage(8);
        digits[9 - 0] = Lib_vault.loadimage(9);
        separator = Lib_vault.loadimage(10);
        // Keeps the splash on screen for a further 2.5 seconds before the first clock frame
        // replaces it.
        Thread.sleep(2500);
        do {
            // The key is read once and cleared, so one press is handled in one frame only. heldKey is
            // not cleared here and keeps the held key.
            k = pressedKey;
            pressedKey = 0;
            // x, y and date are reset each frame because both drawing passes accumulate into x and
            // date is built by appending.
            x = 0;
            y = 0;
            date = "";
            graphics.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
            Lib_font32.drawstring("Nova project", 0, buffer.getHeight() - Lib_font32.textheight());
            // Truncating to whole seconds makes every Calendar read in this frame use the same
            // instant. The cast to long before multiplying by 1000 avoids int overflow, since a
            // value around 1,700,000,000 times 1000 does not fit in an int.
            time = (int)(System.currentTimeMillis() / 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            // Calendar.getInstance uses the default time zone, so h, m and s are local time;
            // HOUR_OF_DAY gives h in 0..23.
            h = calendar.get(Calendar.HOUR_OF_DAY);
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            m = calendar.get(Calendar.MINUTE);
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            s = calendar.get(Calendar.SECOND);
            // First pass only measures. Each field is two digit images, and a one-digit value gets
            // a leading 0 image, so 9 is measured as 0 and 9. Index digits[h] stays in 0..9 because h
            // has one digit here.
            if ((new StringBuffer().append("").append(h).toString().length() == 1)) {
                x = x + digits[0 - 0].getWidth() + digits[h - 0].getWidth();
            } else {
                // substring(0, 1) is the tens digit and substring(1, 2) the units digit. Each is
                // used as an index into digits[0..9].
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0].getWidth() + digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0].getWidth();
            }
            if ((new StringBuffer().append("").append(m).toString().length() == 1)) {
                x = x + digits[0 - 0].getWidth() + digits[m - 0].getWidth();
            } else {
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0].getWidth() + digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0].getWidth();
            }
            if ((new StringBuffer().append("").append(s).toString().length() == 1)) {
                x = x + digits[0 - 0].getWidth() + digits[s - 0].getWidth();
            } else {
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0].getWidth() + digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0].getWidth();
            }
            // Two separators sit between the three fields. Example: with every digit 20 pixels
            // wide and the separator 10 pixels wide, the total is 6 x 20 + 2 x 10 = 140.
            x = x + (separator.getWidth() * 2);
            // Turns the total width into the left edge that centers the row: on a 240-pixel
            // buffer, (240 - 140) / 2 = 50.
            x = (buffer.getWidth() - x) / 2;
            // Vertical centering uses the height of the 0 image, so the row relies on all digit
            // images sharing one height.
            y = (buffer.getHeight() - digits[0 - 0].getHeight()) / 2;
            // The second pass draws the same images in the same order as the measuring pass,
            // moving x right by each width, so the row ends where the measured total said.
            if ((new StringBuffer().append("").append(h).toString().length() == 1)) {
                graphics.drawImage(digits[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[0 - 0].getWidth();
                graphics.drawImage(digits[h - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[h - 0].getWidth();
            } else {
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0].getWidth();
            }
            // A separator follows the hours and another follows the minutes, each moving x by its
            // width.
            graphics.drawImage(separator, x, y, Graphics.TOP | Graphics.LEFT);
            x = x + separator.getWidth();
            if ((new StringBuffer().append("").append(m).toString().length() == 1)) {
                graphics.drawImage(digits[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[0 - 0].getWidth();
                graphics.drawImage(digits[m - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[m - 0].getWidth();
            } else {
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0].getWidth();
            }
            graphics.drawImage(separator, x, y, Graphics.TOP | Graphics.LEFT);
            x = x + separator.getWidth();
            if ((new StringBuffer().append("").append(s).toString().length() == 1)) {
                graphics.drawImage(digits[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[0 - 0].getWidth();
                graphics.drawImage(digits[s - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[s - 0].getWidth();
            } else {
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + digits[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0].getWidth();
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            // time does not change within the frame, so the repeated Calendar reads in the
            // branches below return this same day.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The day is zero-padded to two characters.
            if ((new StringBuffer().append("").append(day).toString().length() == 1)) {
                // Example: day 5 becomes "05 " and day 17 becomes "17 ".
                date = date + '0';
                calendar = Calendar.getInstance();
                calendar.setTime(new Date((long) time * 1000));
                day = calendar.get(Calendar.DAY_OF_MONTH);
                date = date + day;
                date = date + ' ';
            } else {
                calendar = Calendar.getInstance();
                calendar.setTime(new Date((long) time * 1000));
                day = calendar.get(Calendar.DAY_OF_MONTH);
                date = date + day;
                date = date + ' ';
            }
            // Calendar.MONTH is zero-based; the names below are numbered from 1
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            // Exactly one of the twelve checks matches, and it appends its month name followed by
            // a space.
            if ((calendar.get(Calendar.MONTH) + 1 == 1)) {
                date = date + "января ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 2)) {
                date = date + "февраля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 3)) {
                date = date + "марта ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 4)) {
                date = date + "апреля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 5)) {
                date = date + "мая ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 6)) {
                date = date + "июня ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 7)) {
                date = date + "июля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 8)) {
                date = date + "августа ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 9)) {
                date = date + "сентября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 10)) {
                date = date + "октября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 11)) {
                date = date + "ноября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 12)) {
                date = date + "декабря ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            // The year comes after the month name and is followed by " г.", so the whole string
            // reads day, month name, year, suffix.
            date = date + calendar.get(Calendar.YEAR);
            date = date + " г.";
            // The date is right-aligned 5 pixels in from the right edge and placed 5 pixels below
            // the bottom of the digit row, using y from the clock pass.
            Lib_font32.drawstring(date, buffer.getWidth() - Lib_font32.textwidth(date) - 5, y + digits[0 - 0].getHeight() + 5);
            // key code 35 is the '#' key: quit
            if ((k == KEY_POUND)) {
                // After a 1.5 second pause, destroyApp(true) is called on FW.fw from this loop
                // thread.
                Thread.sleep(1500);
                FW.fw.destroyApp(true);
                Thread.currentThread().join();
                Thread.sleep(1000);
            }
            // The frame reaches the screen only here. There is no sleep between iterations, so the
            // next frame starts as soon as serviceRepaints returns.
            canvas.repaint();
            canvas.serviceRepaints();
        } while (true);
    }


}
