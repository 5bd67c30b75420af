/*
 * Wraps one public boolean flag that is set at construction and can be read or changed later.
 */
package app.flags;

/**
 * Holds a mutable enabled flag.
 */
public class EnabledHolder {
    public boolean enabled;

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
