/*
 * Builds the headlines screen and sends its commands. The constructor resets the home screen's
 * loading dialog, creates the list and starts a NewsLoader thread. That thread fills the links,
 * descriptions and pubDates arrays and the list items from the midlet's newsItems, all in the same
 * order. commandAction maps Home to a new HomeScreen and Back to a new HeadlinesScreen, and treats
 * a null command as a list selection. A selection calls showArticle, which reads the three arrays
 * at the selected index.
 */
import java.io.IOException;
import java.util.Vector;

public final class HeadlinesScreen extends BaseScreen implements CommandListener {

    World midlet;
    private Command homeCommand;
    private Command backCommand;
    Vector items=new Vector();
    String[] links;
    String[] descriptions;
    String[] pubDates;
    ItemList list;
    Container listContainer;
    private NewsPanel loadingScreen;
    private NewsPanel articleScreen;
    private NewsPanel errorScreen;
    private LinkCommand readFullStoryLink;    
    
    
    public HeadlinesScreen(final World midlet) {
	setScrollable(true);
        this.midlet = midlet;
        setTitle("Latest World Headlines");
        HomeScreen screen = midlet.homeScreen;
        // Each HeadlinesScreen built replaces the home screen's loadingAlert and headerImage, so
        // the shared dialog always reflects the latest instance.
        screen.loadingAlert = new AlertDialog();
        screen.loadingAlert.setTitle("Loading...");
        screen.loadingAlert.getBorderStyle().setBorder(ColorUtil.createBorder(9, 9, 0xff3333));
        screen.loadingAlert.getBorderStyle().setBackgroundColor(0xff3333);
        screen.loadingAlert.setShowTransition(Transition.create(1,
                true, 2000));
        screen.loadingAlert.setHideTransition(Transition.create(1,
                false, 1000));
        screen.headerImage = new ContentItem("");
        try {
            // The header image is scaled to full width and a third of the height; on IOException
            // the stack trace is printed and the header keeps no image.
            screen.headerImage.setImage(ImageLoader.load(
                    "/res/world3.png").scale(screen.getWidth(), screen.getHeight() / 3));
        } catch (IOException e) {
            e.printStackTrace();
        }
        screen.headerImage.setAlignment(4);
        screen.loadingAlert.add(screen.headerImage);
        screen.loadingAlert.addCommand(new CancelListener(screen, "Cancel"));
        // The width left after both soft buttons, e.g. 240 - (60 + 60) = 120, which gives bounds
        // of 120, 102, 20, 20.
        int loaderWidth = DisplayManager.getInstance().getScreenWidth()
                - (screen.loadingAlert.getLeftButton().getWidth() + screen.loadingAlert.getRightButton().getWidth());
        screen.loadingAlert.setBounds(loaderWidth,
                loaderWidth - 18, 20, 20, true, false);
        listContainer=new Container();
	list = new ListController(this);
	list.setWidth(getWidth());
	// The list takes two thirds of the screen height, e.g. 320 / 1.5 = 213 after the int cast.
	list.setHeight((int) (getHeight() / 1.5));
	list.setRenderer(new DefaultRenderer());
	// the loader fills the list, so it starts once the list is set up
	new NewsLoader(this).start();
        loadingScreen=new NewsPanel(midlet);
        homeCommand=new Command("Home");
	add(loadingScreen);
        add(listContainer);
        addCommand(homeCommand);
	setCommandListener(this);
    }

    final void showArticle(int index) {
       // The article screen is titled with the entry's link, cleaned twice.
       BaseScreen articleform = new BaseScreen(TextUtil.clean(TextUtil.clean(links[index])));
        articleform.setScrollable(false);
        Container textContainer = new Container(new LayoutStyle(2));
        // backCommand is replaced on each article, and commandAction matches it by reference, so
        // only the latest article's Back is recognised.
        backCommand=new Command("Back");
        TextBlock descriptionTextBlock = new TextBlock();
        descriptionTextBlock.getStyle().setBorder(null);
        TextBlock pubdateTextBlock = new TextBlock();
        textContainer.add(descriptionTextBlock);
        textContainer.add(pubdateTextBlock);
        descriptionTextBlock.setText(TextUtil.clean(descriptions[index]+"\n"));
        pubdateTextBlock.setText(TextUtil.clean(pubDates[index]+"\n"));
        descriptionTextBlock.setFocusable(false);
        pubdateTextBlock.setFocusable(false);
        Container storycontainer=new Container(new LayoutStyle(1));
        readFullStoryLink = new LinkCommand("Read full story");
        readFullStoryLink.setWidth(getWidth());
        readFullStoryLink.setListener(new OpenArticleListener(this, articleform));
        storycontainer.add(readFullStoryLink);
        articleScreen=new NewsPanel(midlet); 
        articleScreen.init();  
        articleform.add(textContainer);
        articleform.add(storycontainer);
        articleform.add(articleScreen);
        articleform.addCommand(backCommand);
        articleform.setCommandListener(this);
        articleform.show();
    }

    /**
     * The three checks are separate ifs, so each command event is tested against all of them.
     */
    public final void commandAction(CommandEvent ce) {
        if(ce.getCommand()==homeCommand)
        {
            this.setHideTransition(Transition.create(0,
                    false, 100));
            HomeScreen homescreen=new HomeScreen(midlet);
            homescreen.show();
            
        }
        if(ce.getCommand()==backCommand)
        {
            // Back builds a fresh HeadlinesScreen rather than reshowing this one, which reruns the
            // loader and rebuilds the arrays.
            HeadlinesScreen headlinesscreen=new HeadlinesScreen(midlet);
            headlinesscreen.show();
        }
        if (ce.getCommand() == null) {
            // This index is valid for the arrays only because NewsLoader adds list items in the
            // same order it fills them.
            showArticle(list.getSelectedIndex());
        }
    }

    /**
     * @param aErrorScreen the errorScreen to set
     */
    void setErrorScreen(NewsPanel aErrorScreen) {
        // NewsLoader sets this from its failure path.
        errorScreen = aErrorScreen;
    }

    /**
     * @return the errorScreen
     */
    NewsPanel getErrorScreen() {
        return errorScreen;
    }
}
