/*
 * Holds one save folder name as listed and turns it into a display name through Resources.
 */
package unnamed;

public final class SaveEntry {
    
    private String name;

    public SaveEntry(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getDisplayName() {
        return Resources.toDisplayName(name);
    }
}
