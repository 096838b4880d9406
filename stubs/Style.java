/** Stands in for the UI toolkit's style; lcdui draws none of it. */
public class Style {

    public void setBackgroundColor(int color) {
    }

    public void setBorder(Object border) {
    }

    public void setOpacity(int opacity) {
    }
}
