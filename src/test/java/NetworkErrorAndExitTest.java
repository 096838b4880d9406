/*
 * Launches on port 18081, where nothing listens, so the fetch at start-up fails. The tests run in
 * name order because the first one does the launch and the second one ends the MIDlet.
 */
import static org.junit.Assert.assertFalse;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** Starts with nothing listening where the feed request goes; Exit's Yes ends the launch. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NetworkErrorAndExitTest extends EmulatorTest {

    @Test
    public void aNetworkErrorDialogsOkLeadsHome() throws Exception {
        launch(18081);
        press(waitFor("Network Error"), "Ok");
        waitFor("World Headlines");
    }

    @Test
    public void exitAsksFirstThenNoLeadsHomeAndYesCloses() throws Exception {
        press("Exit");
        waitFor("Exit");
        press("No");
        waitFor("World Headlines");
        press("Exit");
        waitFor("Exit");
        press("Yes");
        // Gives the app a second to close before checking that World is no longer the current
        // MIDlet.
        Thread.sleep(1000);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof World);
    }
}
