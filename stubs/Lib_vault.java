// Stand-in for the Lib_vault library, which can't be had. A vault is a resource holding the
// count of its images, then each image as its length and its PNG bytes.
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public class Lib_vault {

    public static byte[][] items;

    public static void openvault(String name, int mode) throws Exception {
        DataInputStream in = new DataInputStream(Lib_vault.class.getResourceAsStream("/" + name));
        items = new byte[in.readInt()][];
        for (int k = 0; k < items.length; k++) {
            items[k] = new byte[in.readInt()];
            in.readFully(items[k]);
        }
        in.close();
    }

    public static Image loadimage(int k) {
        return Image.createImage(items[k], 0, items[k].length);
    }
}
