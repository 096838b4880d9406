/**
 * One item of the news feed.
 */
public final class FeedEntry {

    private final String title;
    private final String link;
    private final String description;
    private final String pubDate;

    FeedEntry(String title, String link, String description, String pubDate) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.pubDate = pubDate;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPubDate() {
        return pubDate;
    }

    /** The cleaned title, which the headlines list shows. */
    public String toString() {
        return TextUtil.clean(title);
    }
}
