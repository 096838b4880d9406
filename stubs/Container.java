import java.util.Vector;

/** Stands in for the UI toolkit's container: its items, now and later, go onto its screen. */
public class Container {

    private final Vector items = new Vector();
    private BaseScreen screen;

    public Container() {
    }

    public Container(LayoutStyle layout) {
    }

    public synchronized void add(Object item) {
        items.addElement(item);
        if (screen != null) {
            screen.add(item);
        }
    }

    synchronized void addTo(BaseScreen screen) {
        this.screen = screen;
        for (int i = 0; i < items.size(); i++) {
            screen.add(items.elementAt(i));
        }
    }

    public Style getStyle() {
        return new Style();
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }
}
