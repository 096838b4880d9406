/** Stands in for the UI toolkit's colour helper; lcdui draws no borders, so a border is nothing. */
public class ColorUtil {

    public static Object createBorder(int width, int height, int color) {
        return null;
    }
}
