/*
 * Shows a bottom dialog with two ways to share one trip: a story share to Instagram and a plain
 * text share to other apps. Companion.newInstance sets the activity and trip; onCreateView and
 * onViewCreated inflate, label and style the card and wire its two click targets. For the story,
 * the fragment fills a separate summary panel from the trip, draws it into a bitmap and caches it
 * as the sticker. It then decodes a background drawable on a worker thread, caches that too, and
 * passes both FileProvider uris to startInstagramShare. Both actions dismiss the dialog when they
 * finish.
 */
package app.share.instagram;

import app.res.AnimationResources;
import app.res.DrawableIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.trip4.TripObject;
import app.brilador.BrilaDorHelper;
import app.style2.StyleKit;
import app.ui.binding.CardPairBinding;
import app.ui.binding.SummaryPanelBinding;
import app.ui.shadow.CornerShadowDrawable;

import app.images.ImageResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;

/**
 * Build instances through Companion.newInstance so that activity and tripObject are set before any
 * click; otherwise the text share does nothing and the story share reads the default trip.
 */
public final class InstagramShareFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Host activity used only by the text share; when it is null, that action just dismisses the
     * dialog.
     */
    private AppCompatActivity activity;
    /**
     * Card binding created in onCreateView and never cleared; getBinding fails if it is read
     * before that.
     */
    private CardPairBinding binding;
    /**
     * Summary panel binding, replaced on every story click by bindShareView.
     */
    private SummaryPanelBinding bindingInsta;
    /**
     * Trip built with mostly null, false and zero fields, so a fragment made without newInstance
     * renders empty labels and its resource name gets the text "null".
     */
    private TripObject tripObject = new TripObject(0L, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
            false, false, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, null,
            false, false, 0L, null, false, false, null, 0L, null, null, false, false, 0L, -1, Integer.MAX_VALUE, null);

    /**
     * Static bridges that let the anonymous callbacks and the Companion reach private members of
     * an instance.
     */
    public static final Uri saveBitmap(InstagramShareFragment instagramShareFragment, Bitmap bitmap, String fileName) {
        return instagramShareFragment.saveBitmapToCache(bitmap, fileName);
    }

    public static final void setActivity(InstagramShareFragment instagramShareFragment, AppCompatActivity appCompatActivity) {
        instagramShareFragment.activity = appCompatActivity;
    }

    public static final void setTripObject(InstagramShareFragment instagramShareFragment, TripObject tripObject) {
        instagramShareFragment.tripObject = tripObject;
    }

    public static final void launchInstagramStory(InstagramShareFragment instagramShareFragment, Uri backgroundUri, Uri stickerUri) {
        instagramShareFragment.startInstagramShare(backgroundUri, stickerUri);
    }

    // Lays the view out at its natural size and draws it into a bitmap
    private final Bitmap captureView(View view) {
        // Both specs are size 0 with mode 0 (UNSPECIFIED), so the panel measures to its content
        // size with no bound; the bitmap takes exactly that width and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Inflates a fresh panel with no parent, so it stays detached from the dialog and exists only
     * to be drawn by captureView.
     */
    private final View bindShareView() {
        this.bindingInsta = SummaryPanelBinding.inflate(LayoutInflater.from(getContext()), null, false);
        LinearLayout lyInstaStickerInner = getBindingInsta().getRoot();
        Intrinsics.checkNotNullExpressionValue(lyInstaStickerInner, "bindingInsta.root");
        getBindingInsta().actionIcon.setImageResource(DrawableIds.ic_airline_t2);
        TextView depCodeView = getBindingInsta().rightValue1;
        // Airport codes are upper-cased with the device default locale; a null code leaves the
        // label set to null text.
        String depCityIATA = this.tripObject.getDepCityIATA();
        if (depCityIATA == null) {
            depCityIATA = null;
        } else {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String upperCase = depCityIATA.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            depCityIATA = upperCase;
        }
        depCodeView.setText(depCityIATA);
        getBindingInsta().leftValue1.setText(this.tripObject.getDepCity());
        TextView arrCodeView = getBindingInsta().amountView;
        String arrCityIATA = this.tripObject.getArrCityIATA();
        if (arrCityIATA == null) {
            arrCityIATA = null;
        } else {
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
            String upperCase2 = arrCityIATA.toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(locale)");
            arrCityIATA = upperCase2;
        }
        arrCodeView.setText(arrCityIATA);
        getBindingInsta().titleView.setText(this.tripObject.getArrCity());
        getBindingInsta().leftValue2.setText(this.tripObject.getDepartureDate());
        getBindingInsta().dateView.setText(this.tripObject.getArrivalDate());
        String localbDatetime = this.tripObject.getLocalbDatetime();
        String arrTime = null;
        // The local datetimes are stored in yyyyMMddHHmm form; reformatDate is asked for an HH:mm
        // output, so only the clock time shows, and a null source gives null text.
        String depTime = localbDatetime == null ? null : StringUtilsKt.reformatDate(localbDatetime, "yyyyMMddHHmm", "HH:mm");
        String localeDatetime = this.tripObject.getLocaleDatetime();
        if (localeDatetime != null) {
            arrTime = StringUtilsKt.reformatDate(localeDatetime, "yyyyMMddHHmm", "HH:mm");
        }
        getBindingInsta().rightValue2.setText(depTime);
        getBindingInsta().statusView.setText(arrTime);
        // Styling comes after the text is set and before the caller measures the panel, so the
        // measured size reflects the styled text.
        applyTripLabels(lyInstaStickerInner);
        return lyInstaStickerInner;
    }

    /**
     * Non-null accessors; Intrinsics.checkNotNull throws if the binding has not been inflated yet.
     */
    private final CardPairBinding getBinding() {
        CardPairBinding cardPairBinding = this.binding;
        Intrinsics.checkNotNull(cardPairBinding);
        return cardPairBinding;
    }

    private final SummaryPanelBinding getBindingInsta() {
        SummaryPanelBinding summaryPanelBinding = this.bindingInsta;
        Intrinsics.checkNotNull(summaryPanelBinding);
        return summaryPanelBinding;
    }

    // Decodes the image on a background thread and hands it to the callback
    private final void loadBitmapAsync(final String urlString, final Function1<? super Bitmap, Unit> callback) {
        // Runs on a plain new thread, so the callback, and everything it does, also runs off the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                InstagramShareFragment.decodeBackgroundUri(urlString, InstagramShareFragment.this, callback);
            }
        }).start();
    }

    /**
     * Opens the uri through the content resolver, decodes it and stretches it to exactly 900 by
     * 1600 with no filtering, whatever its aspect ratio. Any exception, such as a missing context
     * or a failed open or decode, is printed and the callback is never invoked, so the share
     * silently stops.
     */
    private static final void decodeBackgroundUri(String urlString, InstagramShareFragment this$0, final Function1 callback) {
        Intrinsics.checkNotNullParameter(urlString, "$urlString");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        try {
            final Uri parse = Uri.parse(urlString);
            Context context = this$0.getContext();
            InputStream stream = null;
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    stream = contentResolver.openInputStream(parse);
                }
            }
            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(stream), 900, 1600, false);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
            callback.invoke(scaledBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies named text styles by role: both codes share one style, both cities another, both
     * dates and both times their own. It also gives the top container all four corners and the
     * bottom container only its two bottom corners.
     */
    private final void applyTripLabels(View view) {
        // The check messages name depCode, arrCode and the like, while the binding fields are
        // rightValue1, amountView and so on; pairs run rightValue1 with depCode, leftValue1 with
        // depCity, amountView with arrCode, titleView with arrCity, leftValue2 with depDate,
        // dateView with arrDate, rightValue2 with depTime, statusView with arrTime.
        TextView depCode = getBindingInsta().rightValue1;
        Intrinsics.checkNotNullExpressionValue(depCode, "bindingInsta.depCode");
        StyleKit.applyStyleResource(depCode, "instagramTripCode", view.getContext());
        TextView depCity = getBindingInsta().leftValue1;
        Intrinsics.checkNotNullExpressionValue(depCity, "bindingInsta.depCity");
        StyleKit.applyStyleResource(depCity, "instagramTripCity", view.getContext());
        TextView arrCode = getBindingInsta().amountView;
        Intrinsics.checkNotNullExpressionValue(arrCode, "bindingInsta.arrCode");
        StyleKit.applyStyleResource(arrCode, "instagramTripCode", view.getContext());
        TextView arrCity = getBindingInsta().titleView;
        Intrinsics.checkNotNullExpressionValue(arrCity, "bindingInsta.arrCity");
        StyleKit.applyStyleResource(arrCity, "instagramTripCity", view.getContext());
        TextView depDate = getBindingInsta().leftValue2;
        Intrinsics.checkNotNullExpressionValue(depDate, "bindingInsta.depDate");
        StyleKit.applyStyleResource(depDate, "instagramTripDate", view.getContext());
        TextView arrDate = getBindingInsta().dateView;
        Intrinsics.checkNotNullExpressionValue(arrDate, "bindingInsta.arrDate");
        StyleKit.applyStyleResource(arrDate, "instagramTripDate", view.getContext());
        TextView depTime = getBindingInsta().rightValue2;
        Intrinsics.checkNotNullExpressionValue(depTime, "bindingInsta.depTime");
        StyleKit.applyStyleResource(depTime, "instagramTripTime", view.getContext());
        TextView arrTime = getBindingInsta().statusView;
        Intrinsics.checkNotNullExpressionValue(arrTime, "bindingInsta.arrTime");
        StyleKit.applyStyleResource(arrTime, "instagramTripTime", view.getContext());
        getBindingInsta().middleContainer.setBackground(new CornerShadowDrawable("instagramTopContainer", 2, null, null, "BL,BR,TL,TR", 12, null));
        getBindingInsta().footerLayout.setBackground(new CornerShadowDrawable("instagramBottomContainer", 2, null, null, "BL,BR", 12, null));
    }

    // Writes the bitmap to the cache "images" folder and returns a FileProvider uri for it
    private final Uri saveBitmapToCache(Bitmap bitmap, String fileName) {
        // Example: fileName "sticker" gives <cacheDir>/images/sticker+_image.jpeg, shared under
        // the authority <packageName>.fileprovider. The same name is overwritten on every share.
        Uri uri = null;
        Context context = getContext();
        String packageName = null;
        // With no context, the parent path is null and the folder becomes a relative "images"
        // path.
        File file = new File(context == null ? null : context.getCacheDir(), "images");
        Context context2 = getContext();
        if (context2 != null) {
            packageName = context2.getPackageName();
        }
        Uri uri2 = null;
        try {
            // mkdirs returns false when the folder already exists, and its result is ignored, so
            // repeat calls are harmless.
            file.mkdirs();
            File file2 = new File(file, Intrinsics.stringPlus(fileName, "+_image.jpeg"));
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // The bytes are PNG whatever the file name says; PNG ignores the quality value of
                // 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            Context context3 = getContext();
            if (context3 != null) {
                // getUriForFile needs a FileProvider declared with this authority, and a path
                // config that covers the images cache folder.
                uri = FileProvider.getUriForFile(context3, Intrinsics.stringPlus(packageName, ".fileprovider"), file2);
            }
            uri2 = uri;
        } catch (IOException unused) {
            Log.d("TAG", "IOException while trying to write file for sharing:");
        }
        return uri2;
    }

    private final void setupClickListeners() {
        // imageView starts the story share and secondImageView the text share.
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InstagramShareFragment.onShareToStoryClick(InstagramShareFragment.this, view);
            }
        });
        getBinding().secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InstagramShareFragment.onShareOthersClick(InstagramShareFragment.this, view);
            }
        });
    }

    private static final void onShareToStoryClick(final InstagramShareFragment this$0, View view) {
        Uri uri;
        String lowerCase = null;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The sticker is rendered on the main thread in the click handler, before any background
        // work starts.
        View bindShareView = this$0.bindShareView();
        Bitmap captureView = bindShareView == null ? null : this$0.captureView(bindShareView);
        if (captureView == null) {
            uri = null;
        } else {
            // A null sticker uri does not stop the background load; the callback checks it later
            // and skips the launch.
            uri = this$0.saveBitmapToCache(captureView, "sticker");
        }
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Context context = this$0.getContext();
        // Use the destination's own background when one is bundled, otherwise the default one
        if (Intrinsics.areEqual(context == null ? null : ImageResolver.resolve$default(ImageResolver.INSTANCE, context, this$0.tripObject, false, true, 4, null), "drawableExists")) {
            Context context2 = this$0.getContext();
            String packageName = context2 == null ? null : context2.getPackageName();
            String arrAirportIATA = this$0.tripObject.getArrAirportIATA();
            if (arrAirportIATA != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase2 = arrAirportIATA.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                lowerCase = lowerCase2;
            }
            final Uri stickerUri = uri;
            // stringPlus turns a null code into the text "null", giving insta_null.
            this$0.loadBitmapAsync(Intrinsics.stringPlus(Intrinsics.stringPlus("android.resource://", packageName), Intrinsics.stringPlus("/drawable/insta_", lowerCase)), new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    onBitmapLoaded(bitmap);
                    return Unit.INSTANCE;
                }

                // Runs on the worker thread. The background is saved as background+_image.jpeg,
                // and the launch happens only when both the background and sticker uris exist.
                public final void onBitmapLoaded(Bitmap it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    objectRef.element = it;
                    Bitmap bitmap = it;
                    Uri backgroundUri = null;
                    if (bitmap != null) {
                        backgroundUri = InstagramShareFragment.saveBitmap(this$0, bitmap, "background");
                    }
                    if (backgroundUri == null) {
                        return;
                    }
                    if (stickerUri == null) {
                        return;
                    }
                    InstagramShareFragment.launchInstagramStory(this$0, backgroundUri, stickerUri);
                }
            });
            // Without this return, the default background would also be loaded and a second share
            // launched.
            return;
        }
        // The lowerCase variable is reused here to hold the package name.
        Context context3 = this$0.getContext();
        if (context3 != null) {
            lowerCase = context3.getPackageName();
        }
        final Uri stickerUri = uri;
        // Fallback background is the bundled img_insta_default_bg drawable, loaded the same way.
        this$0.loadBitmapAsync(Intrinsics.stringPlus(Intrinsics.stringPlus("android.resource://", lowerCase), "/drawable/img_insta_default_bg"), new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                onBitmapLoaded(bitmap);
                return Unit.INSTANCE;
            }

            public final void onBitmapLoaded(Bitmap it) {
                Intrinsics.checkNotNullParameter(it, "it");
                objectRef.element = it;
                Bitmap bitmap = it;
                Uri backgroundUri = null;
                if (bitmap != null) {
                    backgroundUri = InstagramShareFragment.saveBitmap(this$0, bitmap, "background");
                }
                if (backgroundUri == null) {
                    return;
                }
                if (stickerUri == null) {
                    return;
                }
                InstagramShareFragment.launchInstagramStory(this$0, backgroundUri, stickerUri);
            }
        });
    }

    /**
     * The trip JSON string is parsed as an array and wrapped in one more array before the message
     * is built and sent through the host activity. The dialog is dismissed even when no activity
     * is set.
     */
    private static final void onShareOthersClick(InstagramShareFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatActivity appCompatActivity = this$0.activity;
        if (appCompatActivity != null) {
            JSONArray put;
            try {
                // The JSON parse runs before any check on the content, so malformed trip JSON
                // surfaces as an IllegalStateException from the click.
                put = new JSONArray().put(new JSONArray(this$0.tripObject.getAllTripJson()));
            } catch (org.json.JSONException e) {
                // Kotlin lets the parse failure through unchecked; Java has to rethrow it so.
                throw new IllegalStateException(e);
            }
            Intrinsics.checkNotNullExpressionValue(put, "JSONArray().put(JSONArray(tripObject.allTripJson))");
            BrilaDorHelper.shareText(appCompatActivity, BrilaDorHelper.buildShareMessage(put));
        }
        this$0.dismiss();
    }

    /**
     * Called from onStart, after DialogFragment has created the dialog; before that, getDialog has
     * no window and the method does nothing.
     */
    private final void configureDialogWindow() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // A full-width sheet at the bottom as tall as its content. The null background lets the
        // card's rounded, shadowed drawable show through.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    private final void startInstagramShare(Uri backgroundUri, Uri stickerUri) {
        Context context = getContext();
        String packageName = context == null ? null : context.getPackageName();
        // An explicit package plus resolveActivity means the intent is sent only when that app can
        // handle this action; otherwise the dialog just closes.
        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
        // Identifies this app to the receiver by its package name.
        intent.putExtra("source_application", packageName);
        // The read grant covers the data uri (the background). The sticker travels as an extra, so
        // it gets its own read grant below.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(backgroundUri, "image/jpeg");
        intent.putExtra("interactive_asset_uri", stickerUri);
        intent.setPackage("com.instagram.android");
        Activity activity = getActivity();
        if (activity != null) {
            // Granted per uri to the target package because flags on the intent do not reach uris
            // passed as extras.
            activity.grantUriPermission("com.instagram.android", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ResolveInfo resolveInfo = null;
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            resolveInfo = packageManager != null ? packageManager.resolveActivity(intent, 0) : null;
        }
        if (resolveInfo != null) {
            // The request code 0 is not handled anywhere in this fragment.
            activity.startActivityForResult(intent, 0);
        }
        // Dismisses whether or not the share was started.
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null || (attributes = window.getAttributes()) == null) {
            return;
        }
        // Applies the enter and exit animation style to the dialog window; it is skipped when
        // there is no dialog or window.
        attributes.windowAnimations = AnimationResources.dialog_animation;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = CardPairBinding.inflate(inflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        configureDialogWindow();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only the top corners are rounded, which suits a sheet sitting at the bottom of the
        // screen.
        getBinding().constraintLayout2.setBackground(new CornerShadowDrawable("card1ButtonsContainer", 2, null, null, "TL,TR", 12, null));
        TextView textView = getBinding().titleText;
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        // Both labels come from the shared AppConfig localization lookup, then get the same
        // shareLabel style.
        textView.setText(configLoader.getLocalization("tx_merciapps_share_as_feed"));
        getBinding().subtitleText.setText(configLoader.getLocalization("tx_merciapps_share_with_others"));
        TextView textView2 = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.instaShareText");
        StyleKit.applyStyleResource(textView2, "shareLabel", getContext());
        TextView textView3 = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.shareWithOthersText");
        StyleKit.applyStyleResource(textView3, "shareLabel", getContext());
        // Listeners are attached last, after the binding and labels are ready.
        setupClickListeners();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the activity and trip through the static setters before the fragment is shown;
         * both arguments must be non-null.
         */
        public final InstagramShareFragment newInstance(AppCompatActivity activity, TripObject tripObject) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(tripObject, "tripObject");
            InstagramShareFragment instagramShareFragment = new InstagramShareFragment();
            InstagramShareFragment.setActivity(instagramShareFragment, activity);
            InstagramShareFragment.setTripObject(instagramShareFragment, tripObject);
            return instagramShareFragment;
        }
    }
}
