/**
 * A panel with the feed's latest headline, once init() has run.
 */
public final class NewsPanel extends Container {

    private final World midlet;

    public NewsPanel(World midlet) {
        this.midlet = midlet;
    }

    public void init() {
        if (!midlet.newsItems.isEmpty()) {
            TextBlock latest = new TextBlock();
            latest.setLabel("Latest headline: ");
            latest.setText(midlet.newsItems.firstElement().toString());
            add(latest);
        }
    }
}
