/**
 * A command that leads back to the home screen.
 */
public final class CancelListener extends Command implements CommandListener {

    private final HomeScreen screen;

    public CancelListener(HomeScreen screen, String label) {
        super(label);
        this.screen = screen;
    }

    public void commandAction(CommandEvent ce) {
        screen.show();
    }
}
