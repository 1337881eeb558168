package vpn.config;

import java.util.LinkedList;
import java.util.List;

public abstract class ConfigBlock {
    protected final List<String> lines = new LinkedList<>();

    /**
     * Stringifies this config block. Intended to be used in building strings.
     * @return A String of the config block.
     */
    public abstract String render();

    /**
     * Add all the lines of the given Object to this block
     *
     * @param block ConfigurationBlock object
     */
    public void append(ConfigBlock block) {
        appendText(block.render());
    }

    /**
     * Add lines of text to this block, one option per line.
     * @param text A string
     */
    public void appendText(String text) {
        for (String line : text.split("\n")) {
            upsertLine(line);
        }
    }

    public List<String> getLines() {
        return lines;
    }

    /**
     * Update an existing line or insert a new one.
     *
     * @param line A string
     */
    public void upsertLine(String line) {
        if (line != null && !line.isEmpty()) {
            String key = keyOf(line);
            int index = indexOfKey(key);
            if (index != -1) {
                lines.set(index, line);
            } else {
                lines.add(line);
            }
        }
    }

    /**
     * Delegates to {@link #upsertLine(String)}.
     *
     * @param line String
     */
    public void addLine(String line) {
        upsertLine(line);
    }

    /**
     * Return the index of the first matching key
     *
     * @param key string key
     * @return Index of the first match or -1 if not found
     */
    public int indexOfKey(String key) {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            String otherKey = keyOf(line);
            if (otherKey.equalsIgnoreCase(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Overridable to handle other line structures.
     *
     * @param line String
     * @return The key of the given line
     */
    public String keyOf(String line) {
        String[] split = line.split(" ");
        return split[0];
    }


}
