/*
 * Builds an alert dialog whose title, message and two button labels travel in an arguments Bundle
 * that Factory.create fills, with the default-argument bridge taking omitted texts from AppConfig.
 * onCreateView inflates DualActionBinding; onViewCreated then copies its views into the public
 * fields, fills them from the arguments, hides buttons whose label is empty, applies styles and
 * runs the view-created callback. onActivityCreated runs the second callback and onStart sizes the
 * window. The callbacks sit in plain fields, not in the Bundle, so only the instance built by
 * create carries them.
 */
package app.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.config2.AppConfig;
import app.ui.shadow.CornerShadowDrawable;
import app.style2.StyleKit;
import app.ui.binding.DualActionBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that shows an alert with a title, a message and up to two buttons.
 */
public final class AlertDialogFragment extends DialogFragment {
	/**
	 * Set in onCreateView; getBinding throws if this is read before inflation.
	 */
	private DualActionBinding binding;
	/**
	 * These view fields stay null until onViewCreated assigns them, and their getters throw an
	 * uninitialized property exception if called before that.
	 */
	public TextView alertMessage;
	public TextView alertTitle;
	public ActionButton primaryButton;
	public ActionButton secondaryButton;
	/**
	 * Invoked with this fragment at the end of onActivityCreated when non-null.
	 */
	private Function1<? super AlertDialogFragment, Unit> activityCreatedCallback;
	/**
	 * Invoked last in onViewCreated, after texts and styles are applied, so it can override
	 * either.
	 */
	private Function1<? super AlertDialogFragment, Unit> viewCreatedCallback;

	public static final Factory Companion = new Factory(null);

	public AlertDialogFragment() {
		
	}

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Default-argument bridge for {@link #create}; each set bit in the mask marks an omitted argument.
		 */
		public static /* synthetic */ AlertDialogFragment createWithDefaults$default(Factory factory, String title, String message, String positiveButtonText, String negativeButtonText, Function1 viewCreatedCallback, Function1 activityCreatedCallback, boolean retainInstance, int mask, Object unused) {
			String titleArg;
			String messageArg;
			String positiveValue;
			String titleValue;
			Function1 viewCallback;
			Function1 activityCallback;
			boolean retainValue;
			// Mask bits mark omitted arguments: 1 title, 4 positive text, 8 negative text, 16 view
			// callback, 32 activity callback, 64 retainInstance. Bit 2 is never tested, so message
			// is always passed as given. For example, mask 12 keeps the given title and looks up
			// both button texts.
			if ((mask & 1) != 0) {
				titleValue = AppConfig.INSTANCE.getText("tx_merci_text_booking_apis_information");
			} else {
				titleValue = title;
			}
			if ((mask & 4) != 0) {
				positiveValue = AppConfig.INSTANCE.getText("tx_merci_awd_ok");
				titleArg = titleValue;
				messageArg = message;
			} else {
				titleArg = titleValue;
				messageArg = message;
				positiveValue = positiveButtonText;
			}
			if ((mask & 8) != 0) {
				negativeButtonText = AppConfig.INSTANCE.getText("tx_merciapps_cancel");
			}
			if ((mask & 16) != 0) {
				viewCallback = null;
			} else {
				viewCallback = viewCreatedCallback;
			}
			if ((mask & 32) != 0) {
				activityCallback = null;
			} else {
				activityCallback = activityCreatedCallback;
			}
			if ((mask & 64) != 0) {
				// An omitted retainInstance defaults to true.
				retainValue = true;
			} else {
				retainValue = retainInstance;
			}
			return factory.create(titleArg, messageArg, positiveValue, negativeButtonText, viewCallback, activityCallback, retainValue);
		}

		/**
		 * The four strings must be non-null but may be empty; an empty button text hides that
		 * button in onViewCreated. Either callback may be null.
		 */
		public final AlertDialogFragment create(String title, String message, String positiveButtonText, String negativeButtonText, Function1<? super AlertDialogFragment, Unit> viewCreatedCallback, Function1<? super AlertDialogFragment, Unit> activityCreatedCallback, boolean retainInstance) {
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(message, "message");
			Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
			Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
			AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
			// Callbacks go straight into fields because a Bundle cannot hold them.
			AlertDialogFragment.setViewCreatedCallback(alertDialogFragment, viewCreatedCallback);
			AlertDialogFragment.setActivityCreatedCallback(alertDialogFragment, activityCreatedCallback);

			Bundle bundle = new Bundle();
			bundle.putString("title", title);
			bundle.putString("message", message);
			bundle.putString("primaryButtonText", positiveButtonText);
			bundle.putString("secondaryButtonText", negativeButtonText);
			alertDialogFragment.setArguments(bundle);
			// When true the fragment instance, and with it the callback fields, is kept across
			// activity re-creation.
			alertDialogFragment.setRetainInstance(retainInstance);
			return alertDialogFragment;
		}
	}

	/**
	 * Stretches the window to full width with content height; it does nothing when there is no
	 * dialog or no window.
	 */
	private final void configureWindow() {
		Window window;
		Dialog dialog = getDialog();
		if (dialog != null && (window = dialog.getWindow()) != null) {
			// A null background drops the default window frame so the layout's own background
			// shows.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(null);
		}
	}

	/**
	 * Intrinsics.checkNotNull throws NullPointerException when binding is still null, that is
	 * before onCreateView.
	 */
	private final DualActionBinding getBinding() {
		DualActionBinding dualActionBinding = this.binding;
		Intrinsics.checkNotNull(dualActionBinding);
		return dualActionBinding;
	}

	public final TextView getAlertMessage() {
		TextView textView = this.alertMessage;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("alertMessage");
		// Never reached, since the call above always throws.
		return null;
	}

	public final TextView getAlertTitle() {
		TextView textView = this.alertTitle;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("alertTitle");
		return null;
	}

	public final ActionButton getPrimaryButton() {
		ActionButton actionButton = this.primaryButton;
		if (actionButton != null) {
			return actionButton;
		}
		Intrinsics.throwUninitializedPropertyAccessException("primaryButton");
		return null;
	}

	public final ActionButton getSecondaryButton() {
		ActionButton actionButton = this.secondaryButton;
		if (actionButton != null) {
			return actionButton;
		}
		Intrinsics.throwUninitializedPropertyAccessException("secondaryButton");
		return null;
	}

	public static final void setViewCreatedCallback(AlertDialogFragment fragment, Function1<? super AlertDialogFragment, Unit> callback) {
		fragment.viewCreatedCallback = callback;
	}

	/**
	 * Null or empty text sets GONE so the view takes no layout space; an empty
	 * secondaryButtonText, for example, leaves only the primary button shown.
	 */
	private final void setTextOrHide(TextView textView, String text) {
		if (text != null && text.length() != 0) {
			textView.setText(text);
			textView.setVisibility(View.VISIBLE);
			return;
		}
		textView.setVisibility(View.GONE);
	}

	/**
	 * Needs all four view fields assigned first, which is why onViewCreated calls it only after
	 * setting them; each style is looked up by name through the current context.
	 */
	public final void applyCustomStyles() {

		StyleKit.applyStyleResource(getAlertTitle(), "customTitle1Text", getContext());
		StyleKit.applyStyleResource(getAlertMessage(), "customMessage1Text", getContext());

		ActionButton primaryButton = getPrimaryButton();
		// The primary and secondary buttons get separate drawables built from different style
		// names.
		primaryButton.setBackground(new CornerShadowDrawable("customBtn1PrimaryBg", 5, null, null, null, 28, null));
		StyleKit.applyStyleResource(getPrimaryButton(), "customBtn1PrimaryText", getContext());

		ActionButton secondaryButton = getSecondaryButton();
		secondaryButton.setBackground(new CornerShadowDrawable("customBtn1SecondaryBorder",
				4,
				"customBtn1SecondaryBg",
				null,null, 24, null));
		StyleKit.applyStyleResource(getSecondaryButton(),"customBtn1SecondaryText", getContext());

	}

	public static final void setActivityCreatedCallback(AlertDialogFragment fragment, Function1<? super AlertDialogFragment, Unit> callback) {
		fragment.activityCreatedCallback = callback;
	}

	public final void setAlertMessage(TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.alertMessage = textView;
	}

	public final void setAlertTitle(TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.alertTitle = textView;
	}

	public final void setPrimaryButton(ActionButton actionButton) {
		Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
		this.primaryButton = actionButton;
	}

	public final void setSecondaryButton(ActionButton actionButton) {
		Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
		this.secondaryButton = actionButton;
	}

	/**
	 * The callback runs only after super has finished.
	 */
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		Function1<? super AlertDialogFragment, Unit> callback = this.activityCreatedCallback;
		if (callback != null) {
			callback.invoke(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment machinery attaches the returned root itself.
		this.binding = DualActionBinding.inflate(inflater, container, false);
		FrameLayout root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the width and background are reapplied each time the dialog
		// becomes visible.
		configureWindow();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The fields are assigned before the arguments are read, because setTextOrHide and
		// applyCustomStyles go through the throwing getters.
		TextView titleView = getBinding().alertTitle;
		Intrinsics.checkNotNullExpressionValue(titleView, "binding.alertTitle");
		setAlertTitle(titleView);
		TextView messageView = getBinding().alertMessage;
		Intrinsics.checkNotNullExpressionValue(messageView, "binding.alertMessage");
		setAlertMessage(messageView);
		ActionButton primaryView = getBinding().primaryButton;
		Intrinsics.checkNotNullExpressionValue(primaryView, "binding.primaryButton");
		setPrimaryButton(primaryView);
		ActionButton secondaryView = getBinding().secondaryButton;
		Intrinsics.checkNotNullExpressionValue(secondaryView, "binding.secondaryButton");
		setSecondaryButton(secondaryView);

		Bundle arguments = getArguments();
		// Without arguments, as with a fragment made by the no-arg constructor, the texts keep
		// their layout defaults and neither button is hidden.
		if (arguments != null) {
			// Title and message are set even when null or empty, which leaves them blank rather
			// than hidden, unlike the buttons below.
			getAlertTitle().setText(arguments.getString("title"));
			getAlertMessage().setText(arguments.getString("message"));

			setTextOrHide(getPrimaryButton(), arguments.getString("primaryButtonText"));
			setTextOrHide(getSecondaryButton(), arguments.getString("secondaryButtonText"));
		}

		// Styling follows the text assignment and precedes the callback, so the callback sees the
		// final styled views.
		applyCustomStyles();

		Function1<? super AlertDialogFragment, Unit> callback = this.viewCreatedCallback;
		if (callback != null) {
			callback.invoke(this);
		}
	}
}
