/**
 * The headlines list: a chosen row reaches the owner's commandAction with a null command.
 */
public final class ListController extends ItemList {

    public ListController(HeadlinesScreen owner) {
        setListener(owner);
    }
}
