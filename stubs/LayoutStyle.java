/** Stands in for the UI toolkit's container layout; a Form lays out its items itself. */
public class LayoutStyle {

    public LayoutStyle(int type) {
    }
}
