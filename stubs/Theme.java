import java.util.Hashtable;

/** Stands in for the UI toolkit's theme: the settings held when it is made. */
public class Theme {

    final Hashtable settings = SettingsManager.getInstance().settings;
}
