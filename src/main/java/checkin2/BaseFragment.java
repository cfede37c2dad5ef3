/*
 * Base for fragments that wires toolbar buttons, a profile popup, back handling, a dotted loading
 * animation and a device readiness check. onCreate fetches the Bluetooth, location and permission
 * helpers from AppContainer, which checkDeviceReadiness needs. setupToolbar or setupEbtToolbar
 * must run before a back press, since both build the popup the back callback reads. One handler
 * drives the loading animation, and stopLoadingAnimation clears everything posted to it.
 * getFlowDestination maps a FlowType to its navigation destination.
 */
package checkin2;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.boarding.Action;
import app.boarding.FlowType;
import app.bridavia.databinding.AbstractButtonBarBinding;
import app.bridavia.databinding.TextItemBinding;
import app.bridavia.databinding.ToolbarBinding;
import app.device.BluetoothStatus;
import app.device.LocationHelper;
import app.device.PermissionChecker;
import di.AppContainer;
import bridavia.ActionEvent;
import ebt.framework.BridaviaFramework;
import ebt.framework.FirmwareStrings;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Shared by animateLoadingText and stopLoadingAnimation; clearing it drops every pending
     * callback posted here, not only the animation.
     */
    private final Handler handler = new Handler();
    protected LocationHelper locationHelper;
    protected PermissionChecker permissionHelper;
    private BluetoothStatus bluetoothHelper;
    private ToolbarBinding toolbarBinding;
    private AbstractButtonBarBinding toolbarEbtBinding;
    /**
     * Null until setupProfilePopup runs, and replaced on each toolbar setup; the back callback and
     * showProfilePopup read it without a null check.
     */
    private PopupWindow popupWindow;

    private HashMap viewCache;

    /**
     * A first back press while the popup is showing only closes the popup. Otherwise the callback
     * disables itself before forwarding, so the activity's onBackPressed reaches the next handler
     * instead of this one again. Nothing in this class turns it back on.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) { // true = enabled
        @Override
        public void handleOnBackPressed() {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                setEnabled(false);
                ComponentActivity activity = BaseFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    };

    private void setupProfilePopup() {
        // The popup holds a single text item showing the stored profile email.
        TextItemBinding profileBinding = TextItemBinding.inflate(LayoutInflater.from(requireContext()));
        profileBinding.setText(AppContainer.getInstance().getProfileRepository().getEmail());
        // -2 for both sizes lets the popup wrap its content.
        popupWindow = new PopupWindow(profileBinding.getRoot(), -2, -2);

        // Touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        profileBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tapping the email opens the register destination, reports PROFILE_CHANGE_EMAIL
                // if a listener exists, then closes the popup.
                NavHostFragment.findNavController(BaseFragment.this).navigate(ResourceIds.registerEbtDestination);
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    // Mask 2 requests the default for the second argument, so the null passed here
                    // is not used.
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.PROFILE_CHANGE_EMAIL, null, 2, null);
                }

                popupWindow.dismiss();
            }
        });
    }

    // Calls setupToolbar, using the default value for each argument whose bit is set in defaultsMask
    public static void setupToolbar$default(BaseFragment fragment, ToolbarBinding binding, boolean showProfile, boolean showMenu, boolean showBack, Integer titleRes, int defaultsMask, Object superMarker) {
        // A non-null marker means a super call, which this bridge rejects.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupToolbar");
        }
        // Bits 2, 4, 8 and 0x10 default showProfile to false, showMenu to true, showBack to false
        // and titleRes to null; binding has no default. For example, mask 0x1E calls
        // setupToolbar(binding, false, true, false, null).
        fragment.setupToolbar(binding, (defaultsMask & 2) != 0 ? false : showProfile, (defaultsMask & 4) != 0 ? true : showMenu,
                (defaultsMask & 8) != 0 ? false : showBack, (defaultsMask & 0x10) != 0 ? null : titleRes);
    }

    /**
     * Anchors below the toolbar's profile button, so setupToolbar must have stored toolbarBinding
     * first.
     */
    private final void showProfilePopup() {
        popupWindow.showAsDropDown(toolbarBinding.btnProfile);
    }

    /**
     * Static accessors let the anonymous listeners and the animation runnable reach private
     * members.
     */
    public static final Handler getHandler(BaseFragment fragment) {
        return fragment.handler;
    }

    public static final PopupWindow getPopupWindow(BaseFragment fragment) {
        return fragment.popupWindow;
    }

    public static final void openProfilePopup(BaseFragment fragment) {
        fragment.showProfilePopup();
    }

    protected final PermissionChecker getPermissionHelper() {
        return permissionHelper;
    }

    /**
     * Stores the binding, wires back, close and profile clicks, sets each button's visibility from
     * its flag, then rebuilds the popup.
     */
    protected final void setupToolbar(ToolbarBinding binding, boolean showProfile, boolean showMenu, boolean showBack, Integer titleRes) {
        toolbarBinding = binding;
        toolbarBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = BaseFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        toolbarBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Object activity = BaseFragment.this.getActivity();
                // Close does something only when the hosting activity implements Action; any other
                // activity makes the tap a no-op.
                if (!(activity instanceof Action)) {
                    activity = null;
                }

                Action action = (Action) activity;
                if (action != null) {
                    action.perform();
                }
            }
        });
        toolbarBinding.btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openProfilePopup(BaseFragment.this);
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.PROFILE_OPEN, null, 2, null);
                }

            }
        });
        ImageButton button = toolbarBinding.btnBack;
        button.setVisibility(showBack ? View.VISIBLE : View.GONE);
        button = toolbarBinding.btnClose;
        button.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        button = toolbarBinding.btnProfile;
        button.setVisibility(showProfile ? View.VISIBLE : View.GONE);
        // A null title hides the label instead of leaving its old text.
        if (titleRes != null) {
            int titleId = titleRes.intValue();
            toolbarBinding.labelTitle.setText(titleId);
        } else {
            TextView titleView = toolbarBinding.labelTitle;
            titleView.setVisibility(View.GONE);
        }

        // The popup is rebuilt on every call, so it shows the email current at setup time.
        setupProfilePopup();
    }

    /**
     * This toolbar has no profile button, but the popup is still built so the back callback can
     * query it.
     */
    protected final void setupEbtToolbar(AbstractButtonBarBinding binding, boolean showMenu, boolean showBack) {
        toolbarEbtBinding = binding;
        toolbarEbtBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = BaseFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        toolbarEbtBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Object activity = BaseFragment.this.getActivity();
                if (!(activity instanceof Action)) {
                    activity = null;
                }

                Action action = (Action) activity;
                if (action != null) {
                    action.perform();
                }
            }
        });
        ImageButton button = toolbarEbtBinding.btnBack;
        button.setVisibility(showBack ? View.VISIBLE : View.GONE);
        button = toolbarEbtBinding.btnClose;
        button.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        // With both buttons shown, the close button of the toolbar bound by setupToolbar is
        // hidden; this reads toolbarBinding, so setupToolbar must have run earlier.
        if (showMenu && showBack) {
            button = toolbarBinding.btnClose;
            button.setVisibility(View.GONE);
        }

        setupProfilePopup();
    }

    public final void showWirelessDialog() {
        // Offers a jump to the system wireless settings, with a cancel button that only dismisses.
        AlertDialog.Builder builder = (new AlertDialog.Builder(requireContext())).setTitle(FirmwareStrings.wirelessDialogTitle).setMessage(FirmwareStrings.wirelessDialogMessage).setPositiveButton(FirmwareStrings.wirelessDialogSettings, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Starts the system settings screen by its action string, then closes the dialog.
                startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                dialog.dismiss();
            }
        }).setNegativeButton(FirmwareStrings.wirelessDialogCancel, DismissListener.INSTANCE);
        builder.create().show();
    }

    @SuppressLint({"SetTextI18n"})
    public final void animateLoadingText(final TextView textView, final String text) {
        // Stopping first keeps two animations from writing to the same view at once.
        stopLoadingAnimation();
        // Three trailing spaces give the first frame the same width as the dotted ones.
        textView.setText(text + StringsKt.repeat(" ", 3));
        // Cycles one to three trailing dots, padded to a fixed width, every 800 ms
        Runnable runnable = new Runnable() {
            private int dots = 1;

            public void run() {
                // The suffix is always three characters: dots 1 gives ". " plus two spaces, dots 3
                // gives "...".
                textView.setText(text + StringsKt.repeat(".", this.dots) + StringsKt.repeat(" ", 3 - this.dots));
                // After three dots the count wraps back to one.
                if (++this.dots > 3) {
                    this.dots = 1;
                }

                // The runnable reposts itself, so it runs until stopLoadingAnimation clears the
                // handler.
                getHandler(BaseFragment.this).postDelayed(this, 800L);
            }
        };
        // The first dotted frame is posted without delay.
        handler.post(runnable);
    }

    public final void stopLoadingAnimation() {
        // A null token removes all callbacks and messages on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers stay null until here, so checkDeviceReadiness and the getters must not run
        // before onCreate.
        bluetoothHelper = AppContainer.getInstance().getBluetoothStatus();
        locationHelper = AppContainer.getInstance().getLocationHelper();
        permissionHelper = AppContainer.getInstance().getPermissionChecker();
    }

    public void onStart() {
        super.onStart();
        ComponentActivity activity = requireActivity();
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * Checks location permission, then Bluetooth permissions on API 31 and up, then location on,
     * then Bluetooth on; the first failure navigates to its screen and returns false. For example,
     * with permissions granted but location off, it opens locationDisabledDestination and returns
     * false.
     */
    protected final boolean checkDeviceReadiness() {
        if (!permissionHelper.hasLocationPermission()) {
            NavHostFragment.findNavController(this).navigate(ResourceIds.permissionsDestination);
            return false;
        } else {
            // Below API 31 the Bluetooth permission step is skipped.
            if (Build.VERSION.SDK_INT >= 31) {
                if (!permissionHelper.hasBluetoothPermissions()) {
                    NavHostFragment.findNavController(this).navigate(ResourceIds.permissionsDestination);
                    return false;
                }
            }

            if (!locationHelper.isLocationEnabled()) {
                NavHostFragment.findNavController(this).navigate(ResourceIds.locationDisabledDestination);
                return false;
            } else if (!bluetoothHelper.isBluetoothEnabled(getContext())) {
                NavHostFragment.findNavController(this).navigate(ResourceIds.bluetoothDisabledDestination);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each of the three flows maps to its destination id; a null flowState throws from the switch.
     */
    protected final int getFlowDestination(FlowType flowState) {
        int destination;
        switch (flowState) {
            case CHECK_IN_FLOW:
                destination = ResourceIds.checkInDestination;
                break;
            case BOARDING_PASSES_FLOW:
                destination = ResourceIds.boardingPassesDestination;
                break;
            case REGISTER_EBT_FLOW:
                destination = ResourceIds.registerEbtDestination;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return destination;
    }

    protected final LocationHelper getLocationHelper() {
        return locationHelper;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared along with the view.
        clearViewCache();
    }

    public void clearViewCache() {
        // viewCache starts null, so the guard lets onDestroyView run before anything fills it.
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
