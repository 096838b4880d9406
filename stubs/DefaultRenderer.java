/** Stands in for the UI toolkit's list renderer: a row shows its item's text. */
public class DefaultRenderer {

    public String getText(Object item) {
        return item.toString();
    }
}
