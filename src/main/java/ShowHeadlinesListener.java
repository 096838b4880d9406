/**
 * Shows a new headlines screen when "Go to Headlines" is chosen on the home screen.
 */
public final class ShowHeadlinesListener implements CommandListener {

    private final World midlet;

    public ShowHeadlinesListener(HomeScreen screen, World midlet) {
        this.midlet = midlet;
    }

    public void commandAction(CommandEvent ce) {
        new HeadlinesScreen(midlet).show();
    }
}
