/*
 * Declares getter and setter pairs for a content FrameLayout and a rounded avatar image view, so
 * implementations can both expose and replace them.
 */
package app.screen;

import android.widget.FrameLayout;

import com.joooonho.SelectableRoundedImageView;

public interface AvatarViews {
    void setContentFrame(FrameLayout frameLayout);

    FrameLayout getContentFrame();

    void setAvatarImage(SelectableRoundedImageView selectableRoundedImageView);

    SelectableRoundedImageView getAvatarImage();
}
