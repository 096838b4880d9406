import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/** Stands in for the UI toolkit's resource reader: "[name]" starts an entry of "key=value" lines. */
public class ResourceReader {

    private final Vector names = new Vector();
    private final Hashtable entries = new Hashtable();

    public static ResourceReader open(String path) throws IOException {
        InputStream in = ResourceReader.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        ResourceReader reader = new ResourceReader();
        BufferedReader lines = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Hashtable entry = null;
        for (String line; (line = lines.readLine()) != null; ) {
            int equals = line.indexOf('=');
            if (line.startsWith("[")) {
                entry = new Hashtable();
                reader.names.addElement(line.substring(1, line.indexOf(']')));
                reader.entries.put(reader.names.lastElement(), entry);
            } else if (equals > 0) {
                entry.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return reader;
    }

    public String[] getEntryNames() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable readEntry(String name) {
        return (Hashtable) entries.get(name);
    }
}
