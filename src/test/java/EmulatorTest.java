/*
 * Shared harness for the emulator tests. launch starts the headless emulator on its own thread
 * with Java's HTTP proxy set to a local port. waitFor polls until the World MIDlet shows a screen
 * with the given title, storing that MIDlet and its display in static fields. press fires a
 * command by its label through that display. waitFor must succeed once before press(String) can
 * run, because display stays null until then.
 */
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts World in the headless emulator, its feed request sent to a local port, and drives it. */
abstract class EmulatorTest {

    static World midlet;
    static DisplayAccess display;

    static void launch(int feedPort) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + feedPort);
        new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", "World"})).start();
    }

    static Displayable waitFor(String title) throws InterruptedException {
        // Up to 200 checks, 50 ms apart, about 10 s in all; the sleep is in the update step, so
        // the first check runs at once.
        for (int i = 0; i < 200; i++, Thread.sleep(50)) {
            if (MIDletBridge.getCurrentMIDlet() instanceof World) {
                // Read again on each pass because a later launch creates a new World instance.
                midlet = (World) MIDletBridge.getCurrentMIDlet();
                display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
                if (display != null && display.getCurrent() != null && title.equals(display.getCurrent().getTitle())) {
                    return display.getCurrent();
                }
            }
        }
        fail("no screen " + title);
        // fail always throws, so this return only lets the method compile.
        return null;
    }

    static void press(Displayable screen, String label) throws Exception {
        // The screen's command list is read by reflection, with access forced, because getCommands
        // is not public.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        for (Object command : (Vector) getCommands.invoke(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                // This dispatches the command as if the user had chosen it on that screen.
                display.commandAction((Command) command, screen);
                return;
            }
        }
        fail("no command " + label);
    }

    static void press(String label) throws Exception {
        press(display.getCurrent(), label);
    }
}
