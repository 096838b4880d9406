import javax.microedition.lcdui.ChoiceGroup;

/** Stands in for the UI toolkit's list, over an lcdui exclusive ChoiceGroup; its size is accepted. */
public class ItemList extends ChoiceGroup {

    CommandListener listener;
    private DefaultRenderer renderer;

    public ItemList() {
        super(null, EXCLUSIVE);
    }

    public void addItem(Object item) {
        append(renderer.getText(item), null);
    }

    public void setRenderer(DefaultRenderer renderer) {
        this.renderer = renderer;
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }
}
