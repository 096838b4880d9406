/**
 * Background thread that copies the midlet's fetched newsItems into its owning HeadlinesScreen. It
 * sizes the links, descriptions and pubDates arrays to the item count and stores entry i's link,
 * description and publication date at index i. It adds each FeedEntry to the list in that same
 * order, then adds the finished list to listContainer. Matching array index and list position let
 * showArticle use the list's selected index directly. Any exception while copying shows a Network
 * Error dialog holding a message and a new NewsPanel stored as the owner's error screen. The
 * dialog also holds three icon images at opacity 0 and an Ok command.
 */
final class NewsLoader extends Thread {

    private final HeadlinesScreen owner;

    NewsLoader(HeadlinesScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            owner.items=owner.midlet.newsItems;
            int count = owner.items.size();
            owner.links = new String[count];
            owner.descriptions = new String[count];
            owner.pubDates = new String[count];
            for (int i = 0; i < count; i++) {
                FeedEntry entry =(FeedEntry)owner.items.elementAt(i);
                owner.links[i] = entry.getLink();
                owner.descriptions[i] = entry.getDescription();
                owner.pubDates[i] = entry.getPubDate();
                owner.list.addItem(entry);
            }
            owner.listContainer.add(owner.list);
            
        } catch (Exception ex) {
            
            AlertDialog errorDialog = new AlertDialog("Network Error");
            TextBlock textBlock = new TextBlock();
            textBlock.setFocusable(false);
            textBlock.setText("Couldn't connect to the internet."
                    + "Check your network and try again.");
            errorDialog.add(textBlock);
            owner.setErrorScreen(new NewsPanel(owner.midlet));
            owner.getErrorScreen().init();
            owner.getErrorScreen().setWidth(errorDialog.getRowHeight());
            errorDialog.add(owner.getErrorScreen());
            Container wallpapers=new Container(new LayoutStyle(1));
            ContentItem contentItem1=new ContentItem();
            contentItem1.setImage(BitmapLoader.load("/res/icon.png",true));
        contentItem1.getStyle().setOpacity(0);
        wallpapers.add(contentItem1);
         ContentItem contentItem2=new ContentItem();
        contentItem2.setImage(BitmapLoader.load("/res/icon.png", true));
        contentItem2.getStyle().setOpacity(0);
        wallpapers.add(contentItem2);
        ContentItem contentItem3=new ContentItem();
        contentItem3.setImage(BitmapLoader.load("/res/icon.png", true));
        contentItem3.getStyle().setOpacity(0);
        wallpapers.add(contentItem3);
        errorDialog.add(wallpapers);
            errorDialog.addCommand(new Command("Ok"));
            errorDialog.show();
            return;
        }
    }
}
