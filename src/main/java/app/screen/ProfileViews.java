/*
 * Exposes a profile screen's header image, toolbar, app bar, scroll view, miles boxes, action
 * button, ten profile tiles and a ProfilesPresenter. It also has setters for the avatar bitmap,
 * the background bitmap and the passenger session, so the implementer holds that state and callers
 * write values back through it.
 */
package app.screen;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

import app.ui2.LoadingDialog;
import passenger.PassengerObject;
import presenters.ProfilesPresenter;

public interface ProfileViews {
    TextView nameText();

    /**
     * This setter pairs with getAvatarBitmap. What the getter returns before the first set depends
     * on the implementing class.
     */
    void setAvatarBitmap(Bitmap bitmap);

    ProfileTile ownerTile();

    TextView emailText();

    TextView phoneText();

    Bitmap getAvatarBitmap();

    /**
     * This setter pairs with session(), not with a get-prefixed getter.
     */
    void setSession(PassengerObject passengerObject);

    NestedScrollView getScrollView();

    Space space();

    void setBackgroundBitmap(Bitmap bitmap);

    TextView statusText();

    ProfileTile primaryTile();

    Bitmap getBackgroundBitmap();

    AppBarLayout getAppBarLayout();

    ProfileTile secondaryTile();

    TextView titleText();

    LoadingDialog loadingDialog();

    ProfileTile getTertiaryTile();

    PassengerObject session();

    SelectableRoundedImageView getAvatarImage();

    MilesBox getMilesBox();

    ActionButton actionButton();

    ExpiringMilesBox getExpiringMilesBox();

    ProfileTile quaternaryTile();

    TextView subtitleText();

    LinearLayout getContentContainer();

    ProfileTile quinaryTile();

    Toolbar getToolbar();

    ProfileTile senaryTile();

    LinearLayout getTilesContainer();

    ProfileTile septenaryTile();

    ProfileTile octonaryTile();

    ImageView getHeaderImage();

    ProfileTile nonaryTile();

    ProfilesPresenter getProfilesPresenter();
}
