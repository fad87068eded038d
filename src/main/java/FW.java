import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet {

    public static FW fw;

    // The start: Clock draws on the off-screen image buffer through graphics; paint() shows buffer.
    public void startApp() {
        fw = this;
        Clock.canvas = new Clock();
        Clock.buffer = Image.createImage(Clock.canvas.getWidth(), Clock.canvas.getHeight());
        Clock.graphics = Clock.buffer.getGraphics();
        Display.getDisplay(this).setCurrent(Clock.canvas);
        new Thread(Clock.canvas).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
