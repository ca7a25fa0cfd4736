package unnamed;

import java.util.Vector;

/**
 * The main menu: a new world, the saved worlds, and exit.
 */
public final class MenuScene extends ListScreen {

    private final Vector items = new Vector();
    private final Vector names = new Vector();

    public MenuScene() {
        super("Teltelio");
    }

    /** Lists the saves on the storage. */
    public void init(net.teltelio.client.Teltelio game) {

        super.init(game);
        menu = new ItemListMenu(this);

        game.saveManager.refreshSaves();
        Vector saves = game.saveManager.getSaveList();
        items.addElement(new MenuEntry("New world", "Start a new world"));
        for (int i = 0; i < saves.size(); i ++) {
            String name = ((SaveEntry) saves.elementAt(i)).getDisplayName();
            names.addElement(name);
            items.addElement(new MenuEntry(name, "Play this world"));
        }
        items.addElement(new MenuEntry("Exit", "Leave Teltelio"));
        menu.clear();
    }

    public Vector getItems() {

        return items;
    }

    /**
     * Opens a world (a new one is the first "world" + n not listed), or exits.
     */
    protected void open(int index) {

        if (index == items.size() - 1) {
            game.shutdown();
            return;
        }

        String name = ((MenuEntry) items.elementAt(index)).getTitle();
        if (index == 0) {
            int n = 1;
            while (names.contains("world" + n)) {
                n ++;
            }
            name = "world" + n;
        }
        game.world = new World(game, game.saveManager.getSaveDirectory(name));
        game.player = new Player(game);
        game.setScene(null);
        game.paused = false;
    }
}
