import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Stands in for the UI toolkit's image loader; what it loads is an image that can be scaled. */
public class ImageLoader {

    final Image image;

    private ImageLoader(Image image) {
        this.image = image;
    }

    public static ImageLoader load(String path) throws IOException {
        return new ImageLoader(Image.createImage(path));
    }

    public ImageLoader scale(int width, int height) {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                scaled[y * width + x] = source[y * sourceHeight / height * sourceWidth + x * sourceWidth / width];
            }
        }
        return new ImageLoader(Image.createRGBImage(scaled, width, height, true));
    }
}
