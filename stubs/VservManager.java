import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stands in for the Vserv ad service: it shows no ad and, as the service does once its ad is done,
 * hands control back to the app.
 */
public class VservManager {

    public static boolean startMainApp;
    private final World midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = (World) midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startApp();
    }
}
