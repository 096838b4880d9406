import java.io.IOException;

/** Stands in for the UI toolkit's bitmap loader: an image, or null when it can't be read. */
public class BitmapLoader {

    public static ImageLoader load(String path, boolean processAlpha) {
        try {
            return ImageLoader.load(path);
        } catch (IOException e) {
            return null;
        }
    }
}
