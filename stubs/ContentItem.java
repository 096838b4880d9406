import javax.microedition.lcdui.ImageItem;

/** Stands in for the UI toolkit's image item with a text; text styles and sizes are accepted. */
public class ContentItem extends ImageItem {

    public ContentItem() {
        this(null);
    }

    public ContentItem(String text) {
        super(text, null, LAYOUT_DEFAULT, null);
    }

    public void setImage(ImageLoader image) {
        setImage(image == null ? null : image.image);
    }

    public void setAlignment(int alignment) {
        setLayout(alignment == 4 ? LAYOUT_CENTER : LAYOUT_DEFAULT);
    }

    public void setText(String text) {
        setLabel(text);
    }

    public Style getStyle() {
        return new Style();
    }

    public void setTextStyle(int textStyle) {
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }
}
