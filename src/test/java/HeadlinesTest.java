/*
 * Drives the app in the emulator against a local feed. The class launches only once, so all tests
 * share one running MIDlet and the feed it fetched at start. Each test must leave the app on the
 * home screen, titled World Headlines, which endsHome waits for. The helpers open the headlines
 * screen and choose its second row with emulated key presses, and the expected texts fit the two
 * entries served from stubs/feed.xml.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;

/** With FeedServer serving stubs/feed.xml; each test starts and ends on the home screen. */
public class HeadlinesTest extends EmulatorTest {

    @BeforeClass
    public static void start() throws Exception {
        // The server starts before launch so that the start-up fetch finds it, and launch sends
        // requests to the same port.
        FeedServer.start("stubs/feed.xml", 18080);
        launch(18080);
        waitFor("World Headlines");
    }

    @After
    public void endsHome() throws Exception {
        waitFor("World Headlines");
    }

    @Test
    public void startFetchesTheFeedInOrder() {
        assertEquals(2, midlet.newsItems.size());
        // Index 1 is the second item of the feed, which shows that entries keep feed order.
        assertEquals("http://news.example/markets", ((FeedEntry) midlet.newsItems.elementAt(1)).getLink());
    }

    @Test
    public void headlinesListsEachCleanedTitle() throws Exception {
        ChoiceGroup list = (ChoiceGroup) openHeadlines().get(0);
        assertEquals("Leaders meet for climate talks", list.getString(0));
        assertEquals("Markets rally & recover", list.getString(1));
        press("Home");
    }

    @Test
    public void aChosenHeadlineShowsItsStoryThenBackAndHome() throws Exception {
        Form headlines = openHeadlines();
        Form story = chooseSecondRow();
        // Items 0 and 1 hold the chosen entry's description and date; item 2 holds the first
        // entry's title, not the chosen one's.
        assertEquals("Shares rose & bonds fell.", ((StringItem) story.get(0)).getText());
        assertEquals("Wed, 16 Dec 2026 08:00:00 GMT", ((StringItem) story.get(1)).getText());
        assertEquals("Leaders meet for climate talks", ((StringItem) story.get(2)).getText());
        press("Back");
        // Back builds a new headlines screen instead of showing the old one again.
        assertNotSame(headlines, waitFor("Latest World Headlines"));
        press("Home");
    }

    @Test
    public void readFullStoryAsksThePhoneToOpenTheLink() throws Exception {
        LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // The emulator reports a platformRequest as a message, which this listener captures.
        Message.addListener((level, title, text, throwable) -> messages.add(text));
        openHeadlines();
        chooseSecondRow();
        press("Read full story");
        assertEquals("MIDlet requests that the device handle the following URL: http://news.example/markets",
                messages.poll(5, TimeUnit.SECONDS));
        // platformRequest leaves the current screen in place, so the test returns home itself to
        // meet endsHome.
        midlet.homeScreen.show();
    }

    @Test
    public void cancelOnTheLoadingDialogLeadsHome() throws Exception {
        openHeadlines();
        // The Cancel command is pressed on the alert object itself, not on display.getCurrent().
        press(midlet.homeScreen.loadingAlert, "Cancel");
    }

    @Test
    public void helpStaysThroughAPauseAndBackLeadsHome() throws Exception {
        press("Help");
        waitFor("Help");
        // A pause followed by startApp must still leave Help as the current screen.
        midlet.pauseApp();
        midlet.startApp();
        press(waitFor("Help"), "Back");
    }

    private static Form openHeadlines() throws Exception {
        press("Go to Headlines");
        Form headlines = (Form) waitFor("Latest World Headlines");
        // The form can appear before its list is added, so the loop waits up to 100 × 50 ms for
        // its first item.
        for (int i = 0; i < 100 && headlines.size() == 0; i++) {
            Thread.sleep(50);
        }
        return headlines;
    }

    private static Form chooseSecondRow() throws Exception {
        // Two DOWN presses and then FIRE, each turned into this device's key code, choose the
        // second row.
        for (int action : new int[] {Canvas.DOWN, Canvas.DOWN, Canvas.FIRE}) {
            display.keyPressed(DeviceFactory.getDevice().getInputMethod().getKeyCode(action));
        }
        // The story screen takes the entry's link as its title, and OpenArticleListener later
        // reads that title as the URL.
        return (Form) waitFor("http://news.example/markets");
    }
}
