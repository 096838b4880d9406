/*
 * Unit tests that call TextUtil and FeedFetcher directly, without the emulator.
 */
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** The rules that turn the feed into headlines, and the fetch's error paths. */
public class FeedTest {

    @Test
    public void cleanDropsCdataAndTagsAndDecodesEntities() {
        // Traced: the CDATA markers go first, then the <p> tags; &amp; becomes "&" and &lt;b&gt;
        // becomes "<b>"; trim removes the leading space and the newline. Entities are decoded
        // after tags are dropped, so the decoded "<b>" stays in the text.
        assertEquals("Rose & fell <b>", TextUtil.clean(" <![CDATA[<p>Rose &amp; fell &lt;b&gt;</p>]]>\n"));
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        assertEquals("a &lt; b", TextUtil.clean("a &amp;lt; b"));
    }

    @Test
    public void anItemWithoutATagGivesAnEmptyText() {
        FeedEntry entry = (FeedEntry) FeedFetcher.parse("<item><title>T</title></item>").elementAt(0);
        assertEquals("T", entry.toString());
        assertEquals("", entry.getLink());
    }

    @Test(expected = IOException.class)
    public void aStatusOtherThan200Throws() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A 204 status with length -1 sends no body; fetch accepts only 200.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        FeedFetcher fetcher = new FeedFetcher();
        fetcher.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        fetcher.fetch();
    }
}
