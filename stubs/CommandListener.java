/** Stands in for the UI toolkit's command listener. */
public interface CommandListener {

    void commandAction(CommandEvent ce);
}
