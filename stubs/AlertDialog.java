import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/** Stands in for the UI toolkit's dialog: a screen that, when modal, waits for one of its commands. */
public class AlertDialog extends BaseScreen {

    private boolean fired;

    public AlertDialog() {
    }

    public AlertDialog(String title) {
        super(title);
    }

    synchronized void commandFired(Command command) {
        super.commandFired(command);
        fired = true;
        notifyAll();
    }

    public synchronized void show() {
        Display display = Display.getDisplay(DisplayManager.midlet);
        Displayable covered = display.getCurrent();
        super.show();
        try {
            while (!fired) {
                wait();
            }
        } catch (InterruptedException e) {
            return;
        }
        display.setCurrent(covered);
    }

    public void setBounds(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        if (modal) {
            show();
        } else {
            super.show();
        }
    }

    public Style getBorderStyle() {
        return getStyle();
    }

    public LinkCommand getLeftButton() {
        return new LinkCommand("");
    }

    public LinkCommand getRightButton() {
        return new LinkCommand("");
    }
}
