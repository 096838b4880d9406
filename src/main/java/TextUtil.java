/**
 * Turns feed text into plain text: drops CDATA markers and HTML tags and decodes the common
 * entities.
 */
public final class TextUtil {

    /** Entities and their characters; &amp; last, so that "&amp;lt;" gives "&lt;". */
    private static final String[] ENTITIES = {"&lt;", "<", "&gt;", ">", "&quot;", "\"",
        "&#39;", "'", "&apos;", "'", "&nbsp;", " ", "&amp;", "&"};

    public static String clean(String text) {
        text = replace(replace(text, "<![CDATA[", ""), "]]>", "");
        StringBuffer plain = new StringBuffer();
        boolean inTag = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>' && inTag) {
                inTag = false;
            } else if (!inTag) {
                plain.append(c);
            }
        }
        text = plain.toString();
        for (int i = 0; i < ENTITIES.length; i += 2) {
            text = replace(text, ENTITIES[i], ENTITIES[i + 1]);
        }
        return text.trim();
    }

    private static String replace(String text, String from, String to) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        for (int at = text.indexOf(from); at != -1; at = text.indexOf(from, start)) {
            result.append(text.substring(start, at)).append(to);
            start = at + from.length();
        }
        return result.append(text.substring(start)).toString();
    }
}
