/*
 * Fetches a feed with one HTTP request and splits it into FeedEntry objects by plain string
 * search, without an XML parser. setUrl must run before fetch. fetch reads the whole body into
 * memory, decodes it as UTF-8 and hands it to parse. parse cuts out each item block and takes the
 * raw title, link, description and pubDate text through text(); cleaning that text is left to
 * FeedEntry.toString.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Reads an RSS feed over HTTP into a Vector of FeedEntry, one for each item, in feed order.
 */
public final class FeedFetcher {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public Vector fetch() throws IOException {
        HttpConnection connection = (HttpConnection) Connector.open(url);
        try {
            // Only 200 passes, so a 204 with no body also throws, as FeedTest checks; the finally
            // block still closes the connection.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP status " + connection.getResponseCode());
            }
            InputStream in = connection.openInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decoding once, after every chunk is in, keeps a multi-byte UTF-8 character whole
            // even when it was split across two 1024-byte reads.
            return parse(new String(bytes.toByteArray(), "UTF-8"));
        } finally {
            connection.close();
        }
    }

    static Vector parse(String xml) {
        Vector entries = new Vector();
        // The next search begins at start + 1, so the same "<item>" is not found again.
        for (int start = xml.indexOf("<item>"); start != -1; start = xml.indexOf("<item>", start + 1)) {
            String item = xml.substring(start, xml.indexOf("</item>", start));
            entries.addElement(new FeedEntry(text(item, "title"), text(item, "link"),
                    text(item, "description"), text(item, "pubDate")));
        }
        return entries;
    }

    /** The raw text of the item's first such tag, or "" when it has none. */
    private static String text(String item, String tag) {
        // Only the first opening and first closing tag of the item count.
        int start = item.indexOf("<" + tag + ">");
        int end = item.indexOf("</" + tag + ">");
        // A missing tag gives -1 for both indexes and a missing closing tag gives end -1 < start,
        // so either case returns "".
        if (start == -1 || end < start) {
            return "";
        }
        // Skips "<", the tag name and ">": in "<item><title>T</title>", start is 6, so the text
        // begins at 6 + 5 + 2 = 13 and ends at 14, giving "T".
        return item.substring(start + tag.length() + 2, end);
    }
}
