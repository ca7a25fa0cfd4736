package unnamed;

/**
 * An entry of a list: a title and a description line.
 */
public final class MenuEntry {

    private final String title;
    private final String description;

    public MenuEntry(String title, String description) {

        this.title = title;
        this.description = description;
    }

    public final String getTitle() {

        return title;
    }

    public final String getDescription() {

        return description;
    }
}
