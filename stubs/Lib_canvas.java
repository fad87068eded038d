// Stand-in for the Lib_canvas library, which can't be had: stretches an image by nearest neighbour.
import javax.microedition.lcdui.Image;

public class Lib_canvas {

    public static Image resize_image(Image src, int w, int h) {
        int sw = src.getWidth();
        int sh = src.getHeight();
        int[] from = new int[sw * sh];
        src.getRGB(from, 0, sw, 0, 0, sw, sh);
        int[] to = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                to[y * w + x] = from[(y * sh / h) * sw + x * sw / w];
            }
        }
        return Image.createRGBImage(to, w, h, false);
    }
}
