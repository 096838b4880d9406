import javax.microedition.lcdui.Font;

/** Stands in for the UI toolkit's link button: a screen command that tells its own listener. */
public class LinkCommand extends Command implements CommandListener {

    private CommandListener listener;
    private int width = -1;

    public LinkCommand(String text) {
        super(text);
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width >= 0 ? width : Font.getDefaultFont().stringWidth(getLabel());
    }

    public void commandAction(CommandEvent ce) {
        listener.commandAction(ce);
    }
}
