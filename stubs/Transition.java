/** Stands in for the UI toolkit's screen transition; lcdui animates none. */
public class Transition {

    public static Transition create(int duration) {
        return new Transition();
    }

    public static Transition create(int type, boolean forward, int duration) {
        return new Transition();
    }
}
