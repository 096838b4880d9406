/**
 * Builds the start screen. It has a headlines link that opens the list through
 * ShowHeadlinesListener, a banner image in the centre and a NewsPanel footer, plus Help and Exit
 * commands. commandAction matches these commands with equals and shows a new HelpScreen or
 * ExitScreen. The banner is scaled to full width and height / 1.8 with opacity 0. Any exception
 * while loading it is swallowed, so the screen still builds without it. loadingAlert and
 * headerImage are left for HeadlinesScreen's constructor to fill in, which is why a HomeScreen
 * must already be stored as World.homeScreen before headlines are opened.
 */
public final class HomeScreen extends BaseScreen implements CommandListener {

    private Command exitCommand;
    private Command helpCommand;
    private World midlet;
    AlertDialog loadingAlert;
    ContentItem headerImage;
    private ContentItem bannerImage = new ContentItem();
    private NewsPanel footer;
    private LinkCommand headlinesLink;

    public HomeScreen(final World midlet) {
        this.midlet = midlet;
        setTheme(new Theme());
        setScrollable(false);
        setTitle("World Headlines");
        exitCommand = new Command("Exit");
        helpCommand = new Command("Help");
        new ContentItem("Tap button to read news");
        headlinesLink = new LinkCommand("Go to Headlines");
        headlinesLink.setWidth(getWidth());
        headlinesLink.setListener(new ShowHeadlinesListener(this, midlet));
        Container northNorthContainer = new Container(new LayoutStyle(2));
        Container northContainer = new Container(new LayoutStyle(1));
        Container northEastContainer = new Container(new LayoutStyle(1));
        new Container(new LayoutStyle(1));
        northContainer.add(headlinesLink);
        northNorthContainer.add(northContainer);
        northNorthContainer.add(northEastContainer);
        try {
            bannerImage.getStyle().setOpacity(0);
            bannerImage.setImage(BitmapLoader.load("/res/world3.png",true).scale(getWidth(),
                    (int) (getHeight() / 1.8)));
        } catch (Exception e) {
        }
        Container backgroundContainer = new Container();
        backgroundContainer.getStyle().setBackgroundColor(0x660066);
        Container bannerContainer = new Container();
        bannerContainer.add(bannerImage);
        footer = new NewsPanel(midlet);
        footer.setHeight(getRowHeight() / 7);
        add("North", northNorthContainer);
        add("Center", bannerContainer);
        add("South", footer);
        addCommand(helpCommand);
        addCommand(exitCommand);
        setCommandListener(this);
    }

    public final void commandAction(CommandEvent ce) {
        if (ce.getCommand().equals(exitCommand)) {
            ExitScreen exitScreen = new ExitScreen(midlet);
            exitScreen.show();
            return;
        } else if (ce.getCommand().equals(helpCommand)) {
            HelpScreen helpScreen = new HelpScreen(midlet);
            helpScreen.show();
        }
    }
}
