/** Stands in for the UI toolkit's command event: the fired command, null for a chosen list row. */
public class CommandEvent {

    private final Command command;

    public CommandEvent(Command command) {
        this.command = command;
    }

    public Command getCommand() {
        return command;
    }
}
