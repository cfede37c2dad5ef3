/*
 * Checks that int constants held in holder classes resolve, in the app's resources under
 * Robolectric, to resources of the expected type, using Resources.getResourceTypeName. A constant
 * of the wrong type fails with a mismatch. A constant that names no resource fails with
 * Resources.NotFoundException.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers that the code holds name resources of the type that the code uses them as. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {

    @Test
    public void heldNumbersResolveToResourcesOfTheirType() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("layout", res.getResourceTypeName(ResourceIdsMain.resId7f0c0093));
        assertEquals("layout", res.getResourceTypeName(app.ui3.ResourceIdB.id));
        assertEquals("id", res.getResourceTypeName(app.ids.ResourceIds.RESOURCE_ID));
        assertEquals("drawable", res.getResourceTypeName(DrawableIds.icon7f020000));
        assertEquals("color", res.getResourceTypeName(ColorIds.color7f0600db));
        assertEquals("attr", res.getResourceTypeName(AttrIds.attr7f01002e));
        // The Lottie files that the recent-search card and the loader play.
        assertEquals("raw", res.getResourceTypeName(LayoutIds.layoutOne));
        assertEquals("raw", res.getResourceTypeName(LayoutIds.layoutTwo));
    }

    @Test
    public void namedHolderMembersFollowTheirRClass() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("layout", res.getResourceTypeName(ResourceIdsMain.webPage));
        assertEquals("anim", res.getResourceTypeName(AnimationResources.viewAnimation));
        assertEquals("style", res.getResourceTypeName(AnimationResources.dialogAnimation));
        assertEquals("animator", res.getResourceTypeName(AnimatorIds.icon_one));
    }
}
