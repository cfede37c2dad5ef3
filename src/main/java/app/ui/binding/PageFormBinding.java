package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uikit.formheader.FormHeaderView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view holder for the page_form layout. It is only built by bind(), which fails unless every
 * required id resolves, so every public field is non-null once an instance exists.
 */
public final class PageFormBinding {
    private final LinearLayout rootLayout;
    public final FormHeaderView topFormHeader;
    public final TextView topTitleText;
    public final TextView topValueText;
    public final TextView detailTitleText;
    public final LinearLayout detailLayout;
    public final TextView detailValueText;
    public final TextView toggleLabelText;
    public final LinearLayout toggleLayout;
    public final Switch toggleSwitch;
    public final LinearLayout sectionLayout;
    public final FormHeaderView sectionHeader;
    public final TextView sectionText;
    public final ImageView bannerStartIcon;
    public final ImageView bannerEndIcon;
    public final TextView bannerTitleText;
    public final ConstraintLayout bannerLayout;
    public final TextView bannerSubtitleText;
    public final FormHeaderView actionHeader;
    public final Button actionButton;
    public final LinearLayout actionLayout;
    public final FormHeaderView optionsHeader;
    public final FormHeaderView extrasHeader;
    public final ImageView infoStartIcon;
    public final ImageView infoEndIcon;
    public final TextView infoTitleText;
    public final ConstraintLayout infoLayout;
    public final TextView infoSubtitleText;
    public final LinearLayout contentLayout;
    public final FormHeaderView preferencesHeader;
    public final TextView preferencesText;
    public final LinearLayout preferencesLayout;
    public final Switch preferencesSwitch;
    public final LinearLayout secondaryLayout;
    public final Switch secondarySwitch;
    public final TextView secondaryText;
    public final TextView summaryTitleText;
    public final TextView summaryValueText;
    public final TextView optionalText;
    public final LinearLayout optionalLayout;
    public final Switch optionalSwitch;
    public final PageHeader pageHeader;

    /**
     * Arguments are positional and many share a type. A swapped pair still compiles and wires the
     * wrong widget to a field, so the order must match the single call in bind().
     */
    private PageFormBinding(LinearLayout rootLayout, FormHeaderView formHeaderView, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4, TextView textView5, LinearLayout linearLayout3, Switch switchView, ImageView imageView, LinearLayout linearLayout4, FrameLayout frameLayout, ConstraintLayout constraintLayout, FormHeaderView formHeaderView2, TextView textView6, ImageView imageView2, ImageView imageView3, TextView textView7, ConstraintLayout constraintLayout2, TextView textView8, FormHeaderView formHeaderView3, Button button, LinearLayout linearLayout5, View view, View view2, View view3, LinearLayout linearLayout6, FormHeaderView formHeaderView4, LinearLayout linearLayout7, FormHeaderView formHeaderView5, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView4, ImageView imageView5, TextView textView9, ConstraintLayout constraintLayout3, TextView textView10, LinearLayout linearLayout8, FormHeaderView formHeaderView6, TextView textView11, LinearLayout linearLayout9, Switch switchView2, LinearLayout linearLayout10, Switch switchView3, TextView textView12, TextView textView13, LinearLayout linearLayout11, TextView textView14, TextView textView15, LinearLayout linearLayout12, Switch switchView4, ScrollView scrollView, PageHeader pageHeader, LinearLayout linearLayout13) {
        // The view handed to bind() arrives both as the first argument and as linearLayout8, so
        // rootLayout and contentLayout hold the same LinearLayout.
        this.rootLayout = rootLayout;
        this.topFormHeader = formHeaderView;
        this.topTitleText = textView;
        this.topValueText = textView2;
        this.detailTitleText = textView3;
        this.detailLayout = linearLayout2;
        this.detailValueText = textView4;
        this.toggleLabelText = textView5;
        this.toggleLayout = linearLayout3;
        this.toggleSwitch = switchView;
        this.sectionLayout = linearLayout4;
        this.sectionHeader = formHeaderView2;
        this.sectionText = textView6;
        this.bannerStartIcon = imageView2;
        this.bannerEndIcon = imageView3;
        this.bannerTitleText = textView7;
        this.bannerLayout = constraintLayout2;
        this.bannerSubtitleText = textView8;
        this.actionHeader = formHeaderView3;
        this.actionButton = button;
        this.actionLayout = linearLayout5;
        this.optionsHeader = formHeaderView4;
        this.extrasHeader = formHeaderView5;
        this.infoStartIcon = imageView4;
        this.infoEndIcon = imageView5;
        this.infoTitleText = textView9;
        this.infoLayout = constraintLayout3;
        this.infoSubtitleText = textView10;
        this.contentLayout = linearLayout8;
        this.preferencesHeader = formHeaderView6;
        this.preferencesText = textView11;
        this.preferencesLayout = linearLayout9;
        this.preferencesSwitch = switchView2;
        this.secondaryLayout = linearLayout10;
        this.secondarySwitch = switchView3;
        this.secondaryText = textView12;
        this.summaryTitleText = textView13;
        this.summaryValueText = textView14;
        this.optionalText = textView15;
        this.optionalLayout = linearLayout12;
        this.optionalSwitch = switchView4;
        this.pageHeader = pageHeader;
    }

    /**
     * Looks up each required child by id, one at a time, and stops at the first one that is
     * absent. The result is either a fully populated binding or an exception; a partially filled
     * binding is never returned.
     */
    public static PageFormBinding bind(View view) {
        // i always holds the id of the lookup just attempted. When a lookup returns null and the
        // nesting unwinds, i is the id named in the exception, so only the first missing view is
        // reported.
        int i = IdRes.top_form_header;
        // The checks run in this order, so it decides which id is reported when several are
        // absent. If top_form_header and page_layout are both missing, only top_form_header
        // appears in the message.
        FormHeaderView formHeaderView = (FormHeaderView) ViewBindings.findChildViewById(view, i);
        if (formHeaderView != null) {
            i = IdRes.top_title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = IdRes.top_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = IdRes.top_value_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = IdRes.detail_title_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = IdRes.detail_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = IdRes.detail_value_text;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = IdRes.toggle_label_text;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        i = IdRes.toggle_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = IdRes.toggle_switch;
                                            Switch switchView = (Switch) ViewBindings.findChildViewById(view, i);
                                            if (switchView != null) {
                                                // section_icon, top_layout, section_frame and
                                                // section_container must be present but are not kept
                                                // in any field. Removing one from the layout still
                                                // makes bind() throw.
                                                i = IdRes.section_icon;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = IdRes.section_layout;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout4 != null) {
                                                        i = IdRes.section_frame;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (frameLayout != null) {
                                                            i = IdRes.section_container;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout != null) {
                                                                i = IdRes.section_header;
                                                                FormHeaderView formHeaderView2 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                if (formHeaderView2 != null) {
                                                                    i = IdRes.section_text;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        i = IdRes.banner_start_icon;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView2 != null) {
                                                                            i = IdRes.banner_end_icon;
                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView3 != null) {
                                                                                i = IdRes.banner_title_text;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView7 != null) {
                                                                                    i = IdRes.banner_layout;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = IdRes.banner_subtitle_text;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView8 != null) {
                                                                                            i = IdRes.action_header;
                                                                                            FormHeaderView formHeaderView3 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                            if (formHeaderView3 != null) {
                                                                                                i = IdRes.action_button;
                                                                                                Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                                                                if (button != null) {
                                                                                                    i = IdRes.action_layout;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        // The three dividers are fetched as plain View with
                                                                                                        // no cast, so any widget type carrying these ids is
                                                                                                        // accepted. They are required like the other
                                                                                                        // children.
                                                                                                        i = IdRes.top_divider;
                                                                                                        View view2 = ViewBindings.findChildViewById(view, i);
                                                                                                        if (view2 != null) {
                                                                                                            i = IdRes.middle_divider;
                                                                                                            View view3 = ViewBindings.findChildViewById(view, i);
                                                                                                            if (view3 != null) {
                                                                                                                i = IdRes.bottom_divider;
                                                                                                                View view4 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (view4 != null) {
                                                                                                                    i = IdRes.options_layout;
                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (linearLayout6 != null) {
                                                                                                                        i = IdRes.options_header;
                                                                                                                        FormHeaderView formHeaderView4 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (formHeaderView4 != null) {
                                                                                                                            i = IdRes.extras_layout;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                i = IdRes.extras_header;
                                                                                                                                FormHeaderView formHeaderView5 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (formHeaderView5 != null) {
                                                                                                                                    i = IdRes.start_frame;
                                                                                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (frameLayout2 != null) {
                                                                                                                                        i = IdRes.end_frame;
                                                                                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (frameLayout3 != null) {
                                                                                                                                            i = IdRes.info_start_icon;
                                                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                i = IdRes.info_end_icon;
                                                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (imageView5 != null) {
                                                                                                                                                    i = IdRes.info_title_text;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = IdRes.info_layout;
                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (constraintLayout3 != null) {
                                                                                                                                                            i = IdRes.info_subtitle_text;
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                // The root is never looked up by id, so it cannot be
                                                                                                                                                                // reported as missing. If the layout root is not a
                                                                                                                                                                // LinearLayout, this cast throws ClassCastException.
                                                                                                                                                                // It runs only after every earlier lookup has
                                                                                                                                                                // succeeded, so an absent earlier view is reported
                                                                                                                                                                // first.
                                                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) view;
                                                                                                                                                                i = IdRes.preferences_header;
                                                                                                                                                                FormHeaderView formHeaderView6 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (formHeaderView6 != null) {
                                                                                                                                                                    i = IdRes.preferences_text;
                                                                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                        i = IdRes.preferences_layout;
                                                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                                                            i = IdRes.preferences_switch;
                                                                                                                                                                            Switch switchView2 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (switchView2 != null) {
                                                                                                                                                                                i = IdRes.secondary_layout;
                                                                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                                                                    i = IdRes.secondary_switch;
                                                                                                                                                                                    Switch switchView3 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (switchView3 != null) {
                                                                                                                                                                                        i = IdRes.secondary_text;
                                                                                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                            i = IdRes.summary_title_text;
                                                                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                i = IdRes.summary_layout;
                                                                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                                                                    i = IdRes.summary_value_text;
                                                                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                                        i = IdRes.optional_text;
                                                                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                            i = IdRes.optional_layout;
                                                                                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                                                                                i = IdRes.optional_switch;
                                                                                                                                                                                                                Switch switchView4 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (switchView4 != null) {
                                                                                                                                                                                                                    // scroll_view is required even though no field keeps
                                                                                                                                                                                                                    // it. A layout without it fails here rather than
                                                                                                                                                                                                                    // binding without scrolling.
                                                                                                                                                                                                                    i = IdRes.scroll_view;
                                                                                                                                                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                                                                                        i = IdRes.page_header;
                                                                                                                                                                                                                        PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (pageHeader != null) {
                                                                                                                                                                                                                            // page_layout is the last required id. When it
                                                                                                                                                                                                                            // resolves, every nested check above has passed.
                                                                                                                                                                                                                            i = IdRes.page_layout;
                                                                                                                                                                                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                            if (linearLayout13 != null) {
                                                                                                                                                                                                                                // linearLayout8 appears twice, once as the root and
                                                                                                                                                                                                                                // once as the content layout. That is why rootLayout
                                                                                                                                                                                                                                // and contentLayout refer to one view.
                                                                                                                                                                                                                                return new PageFormBinding(linearLayout8, formHeaderView, textView, linearLayout, textView2, textView3, linearLayout2, textView4, textView5, linearLayout3, switchView, imageView, linearLayout4, frameLayout, constraintLayout, formHeaderView2, textView6, imageView2, imageView3, textView7, constraintLayout2, textView8, formHeaderView3, button, linearLayout5, view2, view3, view4, linearLayout6, formHeaderView4, linearLayout7, formHeaderView5, frameLayout2, frameLayout3, imageView4, imageView5, textView9, constraintLayout3, textView10, linearLayout8, formHeaderView6, textView11, linearLayout9, switchView2, linearLayout10, switchView3, textView12, textView13, linearLayout11, textView14, textView15, linearLayout12, switchView4, scrollView, pageHeader, linearLayout13);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i is that lookup's id. getResourceName
        // turns the id into its package:type/name form, for example "app:id/top_layout". It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is always inflated with attachToRoot false, so the parent only supplies layout
     * params. It is added to the parent separately and only when z is true. With z true, viewGroup
     * must be non-null or addView throws NullPointerException.
     */
    public static PageFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.page_form, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind() runs after the optional addView. If a required view is missing, the inflated view
        // has already been attached to the parent when the exception is thrown.
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that was passed to bind(), which is also exposed as
     * contentLayout.
     */
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
