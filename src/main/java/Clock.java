import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class Clock extends GameCanvas implements Runnable {

    public Clock() {
        // Passing false keeps key events flowing to keyPressed and keyReleased.
        super(false);
        setFullScreenMode(true);
    }

    public void paint(Graphics g) {
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void run() {
        try {
            runClock();
        } catch (Exception e) {
        }
    }

    public static Random RNG;
    public static Image buffer;
    public static Clock canvas;
    public static Graphics graphics;
    public static int KC;
    public static int KP;
    /**
     * KC holds the last pressed key until the loop consumes it. KP holds the key while it is down.
     */
    public void keyPressed(int key) {
        KC = key;
        KP = key;
    }

    public void keyReleased(int key) {
        KP = 0;
    }

    public static int[] IC;
    public static Image fon;
    public static String data;
    public static Image r;
    public static Image[] i;
    public static int h;
    public static int m;
    public static int k;
    public static int time;
    public static int s;
    public static int x;
    public static int y;

    public static void runClock() throws Exception {
        RNG = new Random();

        IC = new int[25];
        KC = 0;
        KP = 0;
        fon = Image.createImage(1, 1);
        r = Image.createImage(1, 1);
        // i holds eleven images. All eleven get a 1x1 placeholder so no slot is null, but only
        // 0..9 are later replaced by digit images. The separator goes into r instead.
        i = new Image[11];
        IC[0 - 0] = 0;
        starter_4:
        do {
            i[IC[0 - 0]] = Image.createImage(1, 1);
            IC[0 - 0]++;
            if (IC[0 - 0] > 10) { break starter_4; }
        } while (true);
        time = 0;
        h = 0;
        m = 0;
        s = 0;
        x = 0;
        y = 0;
        k = 0;
        data = new String();
        Lib_font32.init(1);
        Lib_font32.font(0);
        Lib_font32.loadfont("Verdana_10w");
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        Lib_font32.drawstring("The Best Clock by Nova", (buffer.getWidth() - Lib_font32.textwidth("The Best Clock by Nova")) / 2, (buffer.getHeight() - Lib_font32.textheight()) / 2);
        Lib_font32.drawstring("Nova project", 0, buffer.getHeight() - Lib_font32.textheight());
        // serviceRepaints blocks until the splash is painted, so it shows before the slower image
        // loading below.
        canvas.repaint();
        canvas.serviceRepaints();
        fon = Lib_canvas.resize_image(Image.createImage("/fon.jpg"), buffer.getWidth(), buffer.getHeight());
        // Screens wider than 176 px get the larger digit set. Both sets give digits at indices
        // 0..9 and the separator at 10.
        if ((buffer.getWidth() > 176)) {
            Lib_vault.openvault("BlackGreen.nums", 0);
        } else {
            Lib_vault.openvault("BlackGreen_s.nums", 0);
        }
        i[0 - 0] = Lib_vault.loadimage(0);
        i[1 - 0] = Lib_vault.loadimage(1);
        i[2 - 0] = Lib_vault.loadimage(2);
        i[3 - 0] = Lib_vault.loadimage(3);
        i[4 - 0] = Lib_vault.loadimage(4);
        i[5 - 0] = Lib_vault.loadimage(5);
        i[6 - 0] = Lib_vault.loadimage(6);
        i[7 - 0] = Lib_vault.loadimage(7);
        i[8 - 0] = Lib_vault.loadimage(8);
        i[9 - 0] = Lib_vault.loadimage(9);
        r = Lib_vault.loadimage(10);
        Thread.sleep(2500);
        starter_26:
        do {
            // The key is read once and cleared, so one press is handled in one frame only. KP is
            // not cleared here and keeps the held key.
            k = KC;
            KC = 0;
            x = 0;
            y = 0;
            data = new String("");
            // The background is redrawn every frame, which erases the previous digits before the
            // new ones are drawn.
            graphics.drawImage(fon, 0, 0, Graphics.TOP | Graphics.LEFT);
            Lib_font32.drawstring("Nova project", 0, buffer.getHeight() - Lib_font32.textheight());
            // Time is cut to whole seconds, and every field below is read from this one value.
            // Hour, minute, second and date therefore never mix two different moments.
            time = (int)(System.currentTimeMillis() / 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            h = calendar.get(Calendar.HOUR_OF_DAY);
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            m = calendar.get(Calendar.MINUTE);
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            s = calendar.get(Calendar.SECOND);
            // First pass only measures. Each field is two digit images, and a one-digit value gets
            // a leading 0 image, so 9 is measured as 0 and 9. Index i[h] stays in 0..9 because h
            // has one digit here.
            if ((new StringBuffer().append("").append(h).toString().length() == 1)) {
                x = x + i[0 - 0].getWidth() + i[h - 0].getWidth();
            } else {
                // substring(0, 1) is the tens digit and substring(1, 2) the units digit. Each is
                // used as an index into i[0..9].
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0].getWidth() + i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0].getWidth();
            }
            if ((new StringBuffer().append("").append(m).toString().length() == 1)) {
                x = x + i[0 - 0].getWidth() + i[m - 0].getWidth();
            } else {
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0].getWidth() + i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0].getWidth();
            }
            if ((new StringBuffer().append("").append(s).toString().length() == 1)) {
                x = x + i[0 - 0].getWidth() + i[s - 0].getWidth();
            } else {
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0].getWidth() + i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0].getWidth();
            }
            x = x + (r.getWidth() * 2);
            // Center the row: x becomes the left margin, (screen width - total) / 2. With six 20
            // px digits and two 10 px separators the total is 140, so a 240 px screen gives x =
            // 50.
            x = (buffer.getWidth() - x) / 2;
            // Vertical centering uses the height of digit 0. The date line below is placed
            // relative to this same height.
            y = (buffer.getHeight() - i[0 - 0].getHeight()) / 2;
            // Second pass draws in the same order as the measuring pass and advances x by the same
            // widths. If the two passes differ, the row is no longer centered.
            if ((new StringBuffer().append("").append(h).toString().length() == 1)) {
                graphics.drawImage(i[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[0 - 0].getWidth();
                graphics.drawImage(i[h - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[h - 0].getWidth();
            } else {
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(h).toString().substring(1, 2)) - 0].getWidth();
            }
            graphics.drawImage(r, x, y, Graphics.TOP | Graphics.LEFT);
            x = x + r.getWidth();
            if ((new StringBuffer().append("").append(m).toString().length() == 1)) {
                graphics.drawImage(i[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[0 - 0].getWidth();
                graphics.drawImage(i[m - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[m - 0].getWidth();
            } else {
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(m).toString().substring(1, 2)) - 0].getWidth();
            }
            graphics.drawImage(r, x, y, Graphics.TOP | Graphics.LEFT);
            x = x + r.getWidth();
            if ((new StringBuffer().append("").append(s).toString().length() == 1)) {
                graphics.drawImage(i[0 - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[0 - 0].getWidth();
                graphics.drawImage(i[s - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[s - 0].getWidth();
            } else {
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(0, 1)) - 0].getWidth();
                graphics.drawImage(i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0], x, y, Graphics.TOP | Graphics.LEFT);
                x = x + i[Integer.parseInt(new StringBuffer().append("").append(s).toString().substring(1, 2)) - 0].getWidth();
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The day is zero-padded to two characters: (char)48 is '0' and (char)32 a space.
            if ((new StringBuffer().append("").append(day).toString().length() == 1)) {
                data = data + (char)48;
                calendar = Calendar.getInstance();
                calendar.setTime(new Date((long) time * 1000));
                day = calendar.get(Calendar.DAY_OF_MONTH);
                data = data + day;
                data = data + (char)32;
            } else {
                calendar = Calendar.getInstance();
                calendar.setTime(new Date((long) time * 1000));
                day = calendar.get(Calendar.DAY_OF_MONTH);
                data = data + day;
                data = data + (char)32;
            }
            // Calendar.MONTH is zero-based; the names below are numbered from 1
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 1)) {
                data = data + "января ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 2)) {
                data = data + "февраля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 3)) {
                data = data + "марта ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 4)) {
                data = data + "апреля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 5)) {
                data = data + "мая ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 6)) {
                data = data + "июня ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 7)) {
                data = data + "июля ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 8)) {
                data = data + "августа ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 9)) {
                data = data + "сентября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 10)) {
                data = data + "октября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 11)) {
                data = data + "ноября ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            if ((calendar.get(Calendar.MONTH) + 1 == 12)) {
                data = data + "декабря ";
            }
            calendar = Calendar.getInstance();
            calendar.setTime(new Date((long) time * 1000));
            data = data + calendar.get(Calendar.YEAR);
            data = data + " г.";
            // The date is right-aligned with a 5 px margin, 5 px below the digit row.
            Lib_font32.drawstring(data, buffer.getWidth() - Lib_font32.textwidth(data) - 5, y + i[0 - 0].getHeight() + 5);
            // key code 35 is the '#' key: quit
            if ((k == 35)) {
                Thread.sleep(1500);
                FW.fw.destroyApp(true);
                // A thread joining itself waits until interrupted, so after destroyApp the loop
                // does not go on to the next frame.
                Thread.currentThread().join();
                Thread.sleep(1000);
            }
            // The loop has no sleep, so each frame starts as soon as serviceRepaints returns.
            canvas.repaint();
            canvas.serviceRepaints();
            if ((0 != 0)) {
                FW.fw.destroyApp(true);
                return;
            }
        } while (true);
    }


}
