import java.util.Hashtable;

/** Stands in for the UI toolkit's settings manager: it keeps the settings loaded last. */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();
    Hashtable settings = new Hashtable();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void load(Hashtable settings) {
        this.settings = settings;
    }
}
