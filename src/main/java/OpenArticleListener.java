import javax.microedition.io.ConnectionNotFoundException;

/**
 * Asks the phone to open the story whose link is the story screen's title.
 */
public final class OpenArticleListener implements CommandListener {

    private final HeadlinesScreen owner;
    private final BaseScreen articleForm;

    public OpenArticleListener(HeadlinesScreen owner, BaseScreen articleForm) {
        this.owner = owner;
        this.articleForm = articleForm;
    }

    public void commandAction(CommandEvent ce) {
        try {
            owner.midlet.platformRequest(articleForm.getTitle());
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
