/** Stands in for the UI toolkit's command: an lcdui screen command with a label. */
public class Command extends javax.microedition.lcdui.Command {

    public Command(String label) {
        super(label, SCREEN, 1);
    }
}
