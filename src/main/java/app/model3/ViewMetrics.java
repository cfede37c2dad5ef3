/*
 * Holds a single optional count of current watchers, which is set by a chained method or a setter
 * and read back by a getter. equals, hashCode and toString all depend on that one value.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;

import json.JsonName;

public class ViewMetrics implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("currentWatchers")
    private Integer currentWatchers = null;

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ViewMetrics currentWatchers(Integer currentWatchers) {
        this.currentWatchers = currentWatchers;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ViewMetrics.class != o.getClass()) {
            return false;
        }
        ViewMetrics viewMetrics = (ViewMetrics) o;
        // Compares by value through Integer.equals, not by reference, so two separately boxed
        // counts of 500 are equal.
        return Objects.equals(this.currentWatchers, viewMetrics.currentWatchers);
    }

    public Integer getCurrentWatchers() {
        return this.currentWatchers;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.currentWatchers});
    }

    public void setCurrentWatchers(Integer currentWatchers) {
        this.currentWatchers = currentWatchers;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("class ViewMetrics {\n").append("    currentWatchers: ");
        String indentedString = toIndentedString(this.currentWatchers);
        append = append.append(indentedString).append("\n");
        indentedString = "}";
        return append.append(indentedString).toString();
    }
}
