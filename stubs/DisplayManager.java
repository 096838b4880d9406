import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** Stands in for the UI toolkit's display manager: it knows the MIDlet whose display screens use. */
public class DisplayManager {

    static MIDlet midlet;

    public static void setMidlet(MIDlet m) {
        midlet = m;
    }

    public static DisplayManager getInstance() {
        return new DisplayManager();
    }

    public int getScreenWidth() {
        return Display.getDisplay(midlet).getCurrent().getWidth();
    }
}
