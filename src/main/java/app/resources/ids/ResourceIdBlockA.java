package app.resources.ids;

/** Raw resource id constants. */
public final class ResourceIdBlockA {

	/**
	 * Raw resource id value; it must match the id the resources assign to this entry.
	 */
	public static final int PRIMARY_RES_ID          = 2130904003;
}
