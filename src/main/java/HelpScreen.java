/**
 * Tells how to use the app; Back leads to the home screen.
 */
public final class HelpScreen extends BaseScreen implements CommandListener {

    private final World midlet;

    public HelpScreen(World midlet) {
        super("Help");
        this.midlet = midlet;
        TextBlock text = new TextBlock();
        text.setText("Choose Go to Headlines to list the latest world news. Choose a headline "
                + "to read its story, and Read full story to open it in the browser.");
        add(text);
        // Back is the only command added, so commandAction never checks which command fired.
        addCommand(new Command("Back"));
        setCommandListener(this);
    }

    public void commandAction(CommandEvent ce) {
        midlet.homeScreen.show();
    }
}
