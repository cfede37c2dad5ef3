/*
 * Holds one settings record of five flags, a count, several optional values, an array of request
 * data and a locale, all set at once by the full constructor or left at defaults by the empty one.
 * Equality and hashing use every field except the remote flag, and compare the array by content.
 * Two static helpers build an unmodifiable map from key-value entries.
 */
package app.document;

import functional.Optional;
import app.mapper.RequestData;
import lombok.Getter;
import app.rx.model.EmailToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Getter
public final
class Settings {
	@Getter private boolean active;
	@Getter private boolean visible;
	@Getter private boolean locked;
	@Getter private boolean muted;
	@Getter private boolean remote;
	@Getter private Optional<Iterable<EmailToken>> items;
	@Getter private Optional<String> title;
	@Getter private int count;
	@Getter private Optional<String> label;
	@Getter private RequestData[] entries;
	@Getter private Optional<Integer> level;
	@Getter private Optional<String> tag;
	@Getter private Optional<Long> timestamp;
	@Getter private Optional<Long> duration;
	@Getter private Optional<String> summary;
	@Getter private java.util.Locale locale;

	public
	Settings() {}

	/**
	 * The raw Optional parameters are assigned to the typed fields unchecked. The entries array is
	 * kept by reference, so later changes made through the caller's array show up in the getter,
	 * equals and hashCode.
	 */
	public
	Settings(final boolean active, final boolean visible, final boolean locked, final boolean muted, final boolean remote, final Optional items, final Optional title, final int count, final Optional label, final RequestData[] entries, final Optional level, final Optional tag, final Optional timestamp, final Optional duration, final Optional summary, final java.util.Locale locale) {
		this.active = active;
		this.visible = visible;
		this.locked = locked;
		this.muted = muted;
		this.remote = remote;
		this.items = items;
		this.title = title;
		this.count = count;
		this.label = label;
		this.entries = entries;
		this.level = level;
		this.tag = tag;
		this.timestamp = timestamp;
		this.duration = duration;
		this.summary = summary;
		this.locale = locale;
	}

	// "remote" takes no part in equality or hashing
	@Override
	@SuppressWarnings({ "CheckStyle", "all" })
	public
	boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		// The class is final, so this check admits only Settings instances.
		if (!(o instanceof app.document.Settings)) return false;
		final app.document.Settings rhs = (app.document.Settings) o;

		return
			(this.active == rhs.active) &&
			(this.visible == rhs.visible) &&
			(this.locked == rhs.locked) &&
			(this.muted == rhs.muted) &&
			(this.count == rhs.count) &&
			this.items.equals(rhs.items) &&
			this.title.equals(rhs.title) &&
			this.label.equals(rhs.label) &&
			Arrays.equals(this.entries, rhs.entries) &&
			this.level.equals(rhs.level) &&
			this.tag.equals(rhs.tag) &&
			this.timestamp.equals(rhs.timestamp) &&
			this.duration.equals(rhs.duration) &&
			this.summary.equals(rhs.summary) &&
			this.locale.equals(rhs.locale);
	}

	@Override
	@SuppressWarnings({ "CheckStyle", "all" })
	public
	int hashCode() {
		// Folds the same fields as equals, in a fixed order, multiplying by 31 at each step and
		// counting booleans as 1 or 0. For example, active true and visible false give 1 * 31 + 0
		// = 31 after two steps. Leaving remote out keeps equal objects' hashes equal.
		int result = this.active ? 1 : 0;
		result = (result * 31) + (this.visible ? 1 : 0);
		result = (result * 31) + (this.locked ? 1 : 0);
		result = (result * 31) + (this.muted ? 1 : 0);
		result = (result * 31) + this.items.hashCode();
		result = (result * 31) + this.title.hashCode();
		result = (result * 31) + this.count;
		result = (result * 31) + this.label.hashCode();
		result = (result * 31) + Arrays.hashCode(this.entries);
		result = (result * 31) + this.level.hashCode();
		result = (result * 31) + this.tag.hashCode();
		result = (result * 31) + this.timestamp.hashCode();
		result = (result * 31) + this.duration.hashCode();
		result = (result * 31) + this.summary.hashCode();
		result = (result * 31) + this.locale.hashCode();
		return result;
	}

@SafeVarargs
	public static <K, V> Map<K, V> mapOf(Map.Entry<K, V>... entries) {
		// Wraps the varargs array as a list so both helpers share one loop.
		return toMap(Arrays.asList(entries));
	}

	public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> entries) {
		Map<K, V> map = new HashMap<>();
		for (Map.Entry<K, V> entry : entries) {
			// A repeated key overwrites the earlier value, so entries (a,1) then (a,2) yield
			// {a=2}.
			map.put(entry.getKey(), entry.getValue());
		}
		// The read-only view is the only reference to the map that leaves this method, so callers
		// cannot change its contents.
		return Collections.unmodifiableMap(map);
	}
}
