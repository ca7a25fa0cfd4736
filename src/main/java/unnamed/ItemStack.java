package unnamed;

/**
 * An item: a block by its id.
 */
public final class ItemStack {

    public final int id;

    public ItemStack(int id) {
        this.id = id;
    }

    /**
     * @return the text with its letters turned by 13 places (ROT13)
     */
    public static String decode(String text) {

        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i ++) {
            char c = chars[i];
            if (c >= 'a' && c <= 'z') {
                chars[i] = (char) ('a' + (c - 'a' + 13) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                chars[i] = (char) ('A' + (c - 'A' + 13) % 26);
            }
        }
        return new String(chars);
    }
}
