package app.flags;

/**
 * Holder for the first-time flag.
 */
public class FirstFlagHolder {
    /**
     * Only the constructor or a direct field write changes this value.
     */
    public boolean first;

    public FirstFlagHolder(boolean first) {
        this.first = first;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        // no-op: the flag keeps its constructor value
    }
}
