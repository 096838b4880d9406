import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

/**
 * Stands in for the UI toolkit's screen, over an lcdui Form. Themes, styles, transitions and
 * scrolling are accepted; lcdui draws none of them.
 */
public class BaseScreen extends Form {

    private CommandListener listener;

    public BaseScreen() {
        this("");
    }

    public BaseScreen(String title) {
        super(title);
        class Forwarder implements javax.microedition.lcdui.CommandListener, ItemStateListener {
            public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
                commandFired((Command) c);
            }

            public void itemStateChanged(Item item) {
                ((ItemList) item).listener.commandAction(new CommandEvent(null));
            }
        }
        super.setCommandListener(new Forwarder());
        setItemStateListener(new Forwarder());
    }

    void commandFired(Command command) {
        CommandEvent ce = new CommandEvent(command);
        if (command instanceof CommandListener) {
            ((CommandListener) command).commandAction(ce);
        } else if (listener != null) {
            listener.commandAction(ce);
        }
    }

    public void setCommandListener(CommandListener listener) {
        this.listener = listener;
    }

    public void add(Object component) {
        if (component instanceof Container) {
            ((Container) component).addTo(this);
        } else if (component instanceof LinkCommand) {
            addCommand((LinkCommand) component);
        } else {
            append((Item) component);
        }
    }

    public void add(String region, Object component) {
        add(component);
    }

    public void show() {
        Display.getDisplay(DisplayManager.midlet).setCurrent(this);
    }

    public int getRowHeight() {
        return Font.getDefaultFont().getHeight();
    }

    public Style getStyle() {
        return new Style();
    }

    public void setTheme(Theme theme) {
    }

    public void setScrollable(boolean scrollable) {
    }

    public void setShowTransition(Transition transition) {
    }

    public void setHideTransition(Transition transition) {
    }
}
