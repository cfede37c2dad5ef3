/*
 * Holds three consecutive integer resource id constants, each one greater than the last.
 */
package app.resources.ids;

/** Raw resource id constants. */
public final class ResourceIdBlockB {

	public final static int TITLE_RES_ID    = 2131099874;
	
	public final static int SUBTITLE_RES_ID    = 2131099875;
	
	public final static int ICON_RES_ID    = 2131099876;
}
