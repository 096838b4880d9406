/*
 * Midlet entry point. startApp first runs a one-time start sequence through a manager built from
 * configHashTable. Once that manager's startMainApp flag is set, startApp launches startMainApp on
 * its own thread. startMainApp loads settings from a resource file, shows a splash screen and
 * builds homeScreen. It then fetches the feed at feedUrl into newsItems, which NewsLoader later
 * copies. A failed fetch shows a Network Error dialog, and the finally block shows homeScreen in
 * both outcomes.
 */
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class World extends MIDlet {

    private BaseScreen mainForm;
    public HomeScreen homeScreen;
    private NewsPanel fallbackScreen;
    Vector newsItems;
    private String feedUrl;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Static guard so startApp builds the config and runs showAtStart at most once per class load.
     */
    static boolean isStartInstanceRunning = false;

    public void startMainApp() {
        DisplayManager.setMidlet(this);
        try {
            ResourceReader resourceReader
                    = ResourceReader.open("/res/em.res");
            // Settings come from the first entry listed in the resource file; an IOException is
            // ignored and startup continues without them.
            SettingsManager.getInstance().load(resourceReader.readEntry(resourceReader.getEntryNames()[0]));
        } catch (IOException e) {
        }
        mainForm = new BaseScreen("Breaking World News");
        mainForm.setTheme(new Theme());
        mainForm.setScrollable(false);
        // The splash image takes half the form's height and half its width.
        int imageHeight = mainForm.getHeight() / 2;
        int imageWidth = mainForm.getWidth() / 2;
        mainForm.getStyle().setBackgroundColor(0x000000);
        try {
            ContentItem splashImage = new ContentItem();
            splashImage.setWidth(imageWidth);
            splashImage.setHeight(imageHeight);
            splashImage.getStyle().setBackgroundColor(0xffffff);
            splashImage.setImage(ImageLoader.load("/res/world2.jpg").scale(imageWidth, imageHeight));
            splashImage.setAlignment(4);
            splashImage.setText("Loading...");
            splashImage.setTextStyle(2);
            mainForm.add("Center", splashImage);
        } catch (Exception e) {
            System.err.println("Error message" + e.getMessage());
        }

        mainForm.setHideTransition(Transition.create(1000));
        mainForm.show();        
        // homeScreen must exist before the fetch, since HeadlinesScreen later writes into its
        // loadingAlert and startApp's null check reads it.
        homeScreen=new HomeScreen(this);
        
        try {
            FeedFetcher feedFetcher = new FeedFetcher();
            // feedUrl is only set by constructorMainApp, so the fetch uses whatever that call
            // left.
            feedFetcher.setUrl(feedUrl);
            newsItems = feedFetcher.fetch();
            
        } catch (Exception ex) {
            
            AlertDialog errorDialog = new AlertDialog("Network Error");
            TextBlock textBlock = new TextBlock();
            textBlock.setFocusable(false);
            textBlock.setText("Couldn't connect to the internet."
                    + "Check your network and try again.");
            errorDialog.add(textBlock);
            fallbackScreen = new NewsPanel(this);
            fallbackScreen.init();
            fallbackScreen.setWidth(errorDialog.getRowHeight());
            errorDialog.add(fallbackScreen);
            Container wallpaper=new Container(new LayoutStyle(1));
            ContentItem contentItem=new ContentItem();
            contentItem.setImage(BitmapLoader.load("/res/world2.jpg", true));
            contentItem.getStyle().setOpacity(50);
            wallpaper.add(contentItem);
            errorDialog.add(wallpaper);
            errorDialog.addCommand(new Command("Ok"));
            errorDialog.show();
            // The return still runs the finally block, so homeScreen is shown after the error
            // dialog as well.
            return;
        }finally{
               homeScreen.show();
        }
    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void pauseApp() {
        // Pausing is forwarded only once the manager's startMainApp flag is set.
        if (!VservManager.startMainApp) {
            return;
        } else {
            pauseMainApp();
        }
    }

    public void constructorMainApp() {
        newsItems = new Vector();
        feedUrl = "http://feeds.bbci.co.uk/news/rss.xml";
    }

    protected void startApp() {
        // Once the flag is set, the first call starts up on its own thread; a resume does nothing.
        if (VservManager.startMainApp) {
            if (homeScreen == null) {
                // startMainApp performs the network fetch, so running it on a separate thread
                // keeps startApp from blocking on it.
                new Thread() {
                    public void run() {
                        startMainApp();
                    }
                }.start();
            }
            return;
        } else if (isStartInstanceRunning) {
            return;
        }
        // Set before the config is built, so a repeated startApp during the start sequence returns
        // at the check above.
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        // Runs the start sequence with the config table; nothing here calls startMainApp, which
        // waits for the flag checked above.
        new VservManager(this, configHashTable).showAtStart();

    }
}
