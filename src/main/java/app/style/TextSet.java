/*
 * Holds a name, a subtitle and a description as plain mutable strings with getters and setters;
 * each starts null, and a setter replaces it without any check, so null or empty values pass
 * through unchanged.
 */
package app.style;

public final class TextSet {
    private String name;

    private String subtitle;

    private String description;

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    // Accepts a value but does not store it.
    public final void setLabel(String label) {}
}
