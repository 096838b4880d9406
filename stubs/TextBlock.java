import javax.microedition.lcdui.StringItem;

/** Stands in for the UI toolkit's text block, over an lcdui StringItem; style and focus are accepted. */
public class TextBlock extends StringItem {

    public TextBlock() {
        super(null, null);
    }

    public Style getStyle() {
        return new Style();
    }

    public void setFocusable(boolean focusable) {
    }
}
