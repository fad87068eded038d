// Stand-in for the Lib_font32 library, which can't be had: no bitmap font data exists here, so
// each font slot holds MIDP's own Font, and text is drawn in black on Clock.graphics.
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Lib_font32 {

    public static Font[] fonts;
    public static int f;

    public static void init(int n) {
        fonts = new Font[n];
    }

    public static void font(int k) {
        f = k;
    }

    public static void loadfont(String name) {
        fonts[f] = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static void drawstring(String text, int x, int y) {
        Clock.graphics.setColor(0, 0, 0);
        Clock.graphics.setFont(fonts[f]);
        Clock.graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static int textwidth(String text) {
        return fonts[f].stringWidth(text);
    }

    public static int textheight() {
        return fonts[f].getHeight();
    }
}
