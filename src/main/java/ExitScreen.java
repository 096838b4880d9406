/**
 * Asks before leaving: Yes closes the app, No leads to the home screen.
 */
public final class ExitScreen extends BaseScreen implements CommandListener {

    private final World midlet;
    /**
     * Kept as a field so commandAction can tell Yes apart by identity; No is the only other
     * command added, and it takes the else branch.
     */
    private final Command yesCommand = new Command("Yes");

    public ExitScreen(World midlet) {
        super("Exit");
        this.midlet = midlet;
        TextBlock text = new TextBlock();
        text.setText("Do you want to leave World Headlines?");
        add(text);
        addCommand(yesCommand);
        addCommand(new Command("No"));
        setCommandListener(this);
    }

    public void commandAction(CommandEvent ce) {
        if (ce.getCommand() == yesCommand) {
            // In MIDP, notifyDestroyed does not call destroyApp, so the app's own cleanup is run
            // first.
            midlet.destroyApp(true);
            midlet.notifyDestroyed();
        } else {
            midlet.homeScreen.show();
        }
    }
}
