/*
 * Hosts the miles activities screen. In onCreateView it builds a non-dismissible loading dialog, a
 * SearchResultsHandler and a MilesActivitiesPresenter, then inflates MilesScreenBinding. In
 * onViewCreated it copies each binding view into a public field. The presenter gets this fragment
 * as its ListScreenViews and reaches the views, dialog, handler and profile data through the
 * interface getters, which map generic names onto these fields. Lifecycle callbacks then drive the
 * presenter in a fixed order: bindAndRender once the fields are filled, load on start, reset on
 * stop and refresh on destroy.
 */
package app.company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import app.miles.loyalty.MilesActivitiesPresenter;
import passenger.PassengerObject;
import app.screen.ListScreenViews;
import app.ui.binding.MilesScreenBinding;
import app.ui2.LoadingDialog;
import presenters.SearchResultsHandler;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Miles Activities screen. The miles statement assistant and the miles statement
 * service are created here and work on the views of this fragment.
 */
public final class MilesStatementFragment
    extends Fragment
    implements ListScreenViews
{
  //-------- public static data --------//

  public static final Companion Companion = new Companion(null);

  //-------- public instance data --------//

  public MilesActivitiesPresenter milesStatementAssistant;
  /**
   * A new instance is made on every onCreateView and handed out by getViewModel. It is null before
   * the first onCreateView.
   */
  public SearchResultsHandler milesStatementService;
  /**
   * Built with the context captured in onCreateView before the presenter is created, and returned
   * by getLoadingDialog.
   */
  public LoadingDialog loadingDialog;

  /**
   * This and the view fields below stay null until onViewCreated copies them from the binding.
   * onDestroyView clears only the binding, not these fields. This layout comes from
   * binding.bottomPanel and is returned by getContentLayout.
   */
  public ConstraintLayout milesStatementMainLayout;

  /**
   * Filled from binding.header and returned by getPageHeader.
   */
  public PageHeader milesStatementPageHeader;

  /**
   * Filled from binding.topPanel and returned by getContainerLayout.
   */
  public ConstraintLayout milesBalanceCard;

  /**
   * Filled from binding.content and returned by getRootLayout, while getContentLayout returns the
   * main layout instead.
   */
  public ConstraintLayout balanceLayout;
  /**
   * Filled from binding.valueText; the interface reaches it through getSummaryText.
   */
  public TextView memberBalanceLabel;
  /**
   * Filled from binding.detailText and returned by getNoteText.
   */
  public TextView memberBalanceValue;
  /**
   * Filled from binding.subtitle and returned by getAmountText. awardMilesValue below comes from
   * binding.caption and is returned by getPriceText.
   */
  public TextView awardMilesLabel;
  public TextView awardMilesValue;

  /**
   * Filled from binding.totalText and returned by getHeaderText. tierMilesValue comes from
   * binding.taxText and is returned by getSubtitleText.
   */
  public TextView tierMilesLabel;
  public TextView tierMilesValue;
  /**
   * Filled from binding.amountText and returned by getDurationText. tierSectorValue comes from
   * binding.dateText and is returned by getDateText.
   */
  public TextView tierSectorLabel;
  public TextView tierSectorValue;

  /**
   * Filled from binding.priceText and returned by getStatusText. tierValue comes from
   * binding.footerText and is returned by getLabelText.
   */
  public TextView tierLabel;
  public TextView tierValue;

  /**
   * Filled from binding.milesBox and returned by getMilesBox.
   */
  public ExpiringMilesBox expiringMilesCard;

  /**
   * currentTier comes from binding.label and is returned by getTotalText. nextTier comes from
   * binding.statusText and is returned by getFooterText.
   */
  public TextView currentTier;
  public TextView nextTier;
  /**
   * Filled from binding.progressBar and returned by getProgressBar. The month list comes from
   * binding.list and is returned by getRecyclerView.
   */
  public ProgressBar tierProgressBar;
  public RecyclerView recyclerViewMonthList;

  /**
   * Filled from binding.noteText; the interface reaches it through getErrorText.
   */
  public TextView milesActivitiesLabel;

  /**
   * The two buttons are cross-mapped. getSecondaryButton returns loadMoreButton, from
   * binding.actionButton. getPrimaryButton returns showLessButton, from binding.secondaryButton.
   */
  public ActionButton loadMoreButton;
  public ActionButton showLessButton;

  //-------- private instance data --------//

  private Context safeContext;
  /**
   * Holds the last non-null getActivity result. The cast in onCreateView throws ClassCastException
   * if the host activity is not an AppCompatActivity.
   */
  private AppCompatActivity safeActivity;
  /**
   * Set by the companion factory or setListener and may be null. onViewCreated skips the
   * notification when it is.
   */
  private ActionCallback listener;
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private MilesScreenBinding binding;
  /**
   * Read from the arguments under PROFILE_DATA in onCreateView. It is null when there are no
   * arguments or no such entry, and the presenter sees it through getSession.
   */
  private PassengerObject profileData;

  //-------- setter / getter --------//

  private MilesScreenBinding requireBinding()
  {
    MilesScreenBinding current = binding;
    // Throws a NullPointerException instead of returning null when called outside the window from
    // onCreateView to onDestroyView.
    Intrinsics.checkNotNull(current);
    return current;
  }

  /**
   * Takes null without a check, unlike the view and service setters.
   */
  public void setListener(ActionCallback listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView getRecyclerView()
  {
    // Like every ListScreenViews getter here, returns the field as it stands, so it is null when
    // called before onViewCreated.
    return recyclerViewMonthList;
  }

  public void setLoadMoreButton(ActionButton loadMoreButton) {
    // Each view and service setter rejects null through Kotlin's parameter check, which throws and
    // names the parameter.
    Intrinsics.checkNotNullParameter(loadMoreButton, "<set-?>");
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  public TextView getFooterText() {
    return nextTier;
  }

  public void setMemberBalanceLabel(TextView memberBalanceLabel) {
    Intrinsics.checkNotNullParameter(memberBalanceLabel, "<set-?>");
    this.memberBalanceLabel = memberBalanceLabel;
  }

  public void setMemberBalanceValue(TextView memberBalanceValue) {
    Intrinsics.checkNotNullParameter(memberBalanceValue, "<set-?>");
    this.memberBalanceValue = memberBalanceValue;
  }

  @Override
  public ActionButton getPrimaryButton() {
    return showLessButton;
  }

  @Override
  public TextView getSubtitleText()
  {
    return tierMilesValue;
  }

  public void setMilesActivitiesLabel(TextView milesActivitiesLabel) {
    Intrinsics.checkNotNullParameter(milesActivitiesLabel, "<set-?>");
    this.milesActivitiesLabel = milesActivitiesLabel;
  }

  @Override
  public TextView getPriceText()
  {
    return awardMilesValue;
  }

  public void setMilesBalanceCard(ConstraintLayout milesBalanceCard) {
    Intrinsics.checkNotNullParameter(milesBalanceCard, "<set-?>");
    this.milesBalanceCard = milesBalanceCard;
  }

  @Override
  public ConstraintLayout getContentLayout()
  {
    return milesStatementMainLayout;
  }

  public void setMilesStatementAssistant(MilesActivitiesPresenter milesStatementAssistant) {
    Intrinsics.checkNotNullParameter(milesStatementAssistant, "<set-?>");
    this.milesStatementAssistant = milesStatementAssistant;
  }

  public void setMilesStatementMainLayout(ConstraintLayout milesStatementMainLayout) {
    Intrinsics.checkNotNullParameter(milesStatementMainLayout, "<set-?>");
    this.milesStatementMainLayout = milesStatementMainLayout;
  }

  public void setMilesStatementPageHeader(PageHeader milesStatementPageHeader) {
    Intrinsics.checkNotNullParameter(milesStatementPageHeader, "<set-?>");
    this.milesStatementPageHeader = milesStatementPageHeader;
  }

  public void setMilesStatementService(SearchResultsHandler milesStatementService) {
    Intrinsics.checkNotNullParameter(milesStatementService, "<set-?>");
    this.milesStatementService = milesStatementService;
  }

  @Override
  public TextView getDateText()
  {
    return tierSectorValue;
  }

  public void setNextTier(TextView nextTier) {
    Intrinsics.checkNotNullParameter(nextTier, "<set-?>");
    this.nextTier = nextTier;
  }

  public void setRecyclerViewMonthList(RecyclerView recyclerViewMonthList) {
    Intrinsics.checkNotNullParameter(recyclerViewMonthList, "<set-?>");
    this.recyclerViewMonthList = recyclerViewMonthList;
  }

  public void setShowLessButton(ActionButton showLessButton) {
    Intrinsics.checkNotNullParameter(showLessButton, "<set-?>");
    this.showLessButton = showLessButton;
  }

  @Override
  public PassengerObject getSession()
  {
    return this.profileData;
  }

  public void setProfileData(PassengerObject object)
  {
    // No null check, because the arguments may carry no profile.
    this.profileData = object;
  }

  public void setTierLabel(TextView tierLabel) {
    Intrinsics.checkNotNullParameter(tierLabel, "<set-?>");
    this.tierLabel = tierLabel;
  }

  public void setTierMilesLabel(TextView tierMilesLabel) {
    Intrinsics.checkNotNullParameter(tierMilesLabel, "<set-?>");
    this.tierMilesLabel = tierMilesLabel;
  }

  public void setTierMilesValue(TextView tierMilesValue) {
    Intrinsics.checkNotNullParameter(tierMilesValue, "<set-?>");
    this.tierMilesValue = tierMilesValue;
  }

  public void setTierProgressBar(ProgressBar tierProgressBar) {
    Intrinsics.checkNotNullParameter(tierProgressBar, "<set-?>");
    this.tierProgressBar = tierProgressBar;
  }

  public void setTierSectorLabel(TextView tierSectorLabel) {
    Intrinsics.checkNotNullParameter(tierSectorLabel, "<set-?>");
    this.tierSectorLabel = tierSectorLabel;
  }

  public void setTierSectorValue(TextView tierSectorValue) {
    Intrinsics.checkNotNullParameter(tierSectorValue, "<set-?>");
    this.tierSectorValue = tierSectorValue;
  }

  public void setTierValue(TextView tierValue) {
    Intrinsics.checkNotNullParameter(tierValue, "<set-?>");
    this.tierValue = tierValue;
  }

  @Override
  public TextView getDurationText()
  {
    return tierSectorLabel;
  }

  @Override
  public TextView getHeaderText()
  {
    return tierMilesLabel;
  }

  @Override
  public PageHeader getPageHeader()
  {
    return milesStatementPageHeader;
  }

  @Override
  public LoadingDialog getLoadingDialog()
  {
    // Null until onCreateView has run.
    return loadingDialog;
  }

  public ActionCallback getListener()
  {
    return this.listener;
  }

  @Override
  public TextView getStatusText()
  {
    return tierLabel;
  }

  public void setLoadingDialog(LoadingDialog loadingDialog) {
    Intrinsics.checkNotNullParameter(loadingDialog, "<set-?>");
    this.loadingDialog = loadingDialog;
  }

  @Override
  public ExpiringMilesBox getMilesBox()
  {
    return expiringMilesCard;
  }

  @Override
  public TextView getLabelText()
  {
    return tierValue;
  }

  @Override
  public TextView getNoteText()
  {
    return memberBalanceValue;
  }

  @Override
  public SearchResultsHandler getViewModel()
  {
    // Returns the same instance on every call until the next onCreateView replaces it.
    return milesStatementService;
  }

  @Override
  public ProgressBar getProgressBar()
  {
    return tierProgressBar;
  }

  @Override
  public TextView getErrorText()
  {
    return milesActivitiesLabel;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    Context context = this.getContext();
    // A null context keeps the previous value. On a first call that value is still null, and it is
    // what reaches the dialog and presenter constructors.
    if (context != null) { this.safeContext = context; }

    FragmentActivity activity = this.getActivity();
    // A null activity keeps the previously stored one.
    if (activity != null) { this.safeActivity = (AppCompatActivity) activity; }

    // passing the passenger data object
    Bundle bundle = this.getArguments();
    // The cast throws ClassCastException if a different Parcelable was stored under PROFILE_DATA.
    PassengerObject passOb =
        bundle == null ? null : (PassengerObject) bundle.getParcelable("PROFILE_DATA");
    this.setProfileData(passOb);

    // The dialog is created before the presenter, which receives this fragment and can reach the
    // dialog through getLoadingDialog.
    this.setLoadingDialog(new LoadingDialog(this.safeContext));
    this.getLoadingDialog().setDismissible(false);
    // Replaced on each onCreateView, so a recreated view gets a fresh handler.
    this.setMilesStatementService(new SearchResultsHandler());

    // The fragment is passed in both the second and fourth places. The view fields are still unset
    // here and are filled only in onViewCreated, just before bindAndRender.
    this.setMilesStatementAssistant(
        new MilesActivitiesPresenter(
            this.safeContext,
            this,
            this.safeActivity,
            this
        )
    );

    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    this.binding = MilesScreenBinding.inflate(inflater, container, false);
    NestedScrollView scrollView = this.requireBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
    return (View) scrollView;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // onDestroyView has already run by this point, so the binding is null and any requireBinding
    // call in this path would throw.
    this.getMilesStatementAssistant().triggerHistoryRefresh();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // After this, requireBinding throws until the next onCreateView inflates a new binding.
    this.binding = null;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Runs on every start, including returns from the background. On the first start,
    // onViewCreated has already bound the views.
    this.getMilesStatementAssistant().triggerOverviewLoad();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Paired with onStart: the next start loads again after this reset.
    this.getMilesStatementAssistant().triggerSectionReset();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    ConstraintLayout milesStatementMainLayout = requireBinding().bottomPanel;
    // Each block below reads one binding view, asserts it is non-null, and stores it through the
    // checked setter. The message string names the field, not the binding member.
    Intrinsics.checkNotNullExpressionValue(milesStatementMainLayout, "binding.milesStatementMainLayout");
    this.setMilesStatementMainLayout(milesStatementMainLayout);

    PageHeader milesStatementPageHeader = requireBinding().header;
    Intrinsics.checkNotNullExpressionValue(milesStatementPageHeader, "binding.milesStatementPageHeader");
    this.setMilesStatementPageHeader(milesStatementPageHeader);

    ConstraintLayout milesBalanceCard = requireBinding().topPanel;
    Intrinsics.checkNotNullExpressionValue(milesBalanceCard, "binding.milesBalanceCard");
    this.setMilesBalanceCard(milesBalanceCard);

    ConstraintLayout balanceLayout = requireBinding().content;
    Intrinsics.checkNotNullExpressionValue(balanceLayout, "binding.balanceLayout");
    this.setBalanceLayout(balanceLayout);

    TextView memberBalanceLabel = requireBinding().valueText;
    Intrinsics.checkNotNullExpressionValue(memberBalanceLabel, "binding.memberBalanceLabel");
    this.setMemberBalanceLabel(memberBalanceLabel);

    TextView memberBalanceValue = requireBinding().detailText;
    Intrinsics.checkNotNullExpressionValue(memberBalanceValue, "binding.memberBalanceValue");
    this.setMemberBalanceValue(memberBalanceValue);

    TextView awardMilesLabel = requireBinding().subtitle;
    Intrinsics.checkNotNullExpressionValue(awardMilesLabel, "binding.awardMilesLabel");
    this.setAwardMilesLabel(awardMilesLabel);

    TextView awardMilesValue = requireBinding().caption;
    Intrinsics.checkNotNullExpressionValue(awardMilesValue, "binding.awardMilesValue");
    this.setAwardMilesValue(awardMilesValue);

    TextView tierMilesLabel = requireBinding().totalText;
    Intrinsics.checkNotNullExpressionValue(tierMilesLabel, "binding.tierMilesLabel");
    this.setTierMilesLabel(tierMilesLabel);

    TextView tierMilesValue = requireBinding().taxText;
    Intrinsics.checkNotNullExpressionValue(tierMilesValue, "binding.tierMilesValue");
    this.setTierMilesValue(tierMilesValue);

    TextView tierSectorLabel = requireBinding().amountText;
    Intrinsics.checkNotNullExpressionValue(tierSectorLabel, "binding.tierSectorLabel");
    this.setTierSectorLabel(tierSectorLabel);

    TextView tierSectorValue = requireBinding().dateText;
    Intrinsics.checkNotNullExpressionValue(tierSectorValue, "binding.tierSectorValue");
    this.setTierSectorValue(tierSectorValue);

    TextView tierLabel = requireBinding().priceText;
    Intrinsics.checkNotNullExpressionValue(tierLabel, "binding.tierLabel");
    this.setTierLabel(tierLabel);

    TextView tierValue = requireBinding().footerText;
    Intrinsics.checkNotNullExpressionValue(tierValue, "binding.tierValue");
    this.setTierValue(tierValue);

    TextView currentTier = requireBinding().label;
    Intrinsics.checkNotNullExpressionValue(currentTier, "binding.currentTier");
    this.setCurrentTier(currentTier);

    TextView nextTier = requireBinding().statusText;
    Intrinsics.checkNotNullExpressionValue(nextTier, "binding.nextTier");
    this.setNextTier(nextTier);

    ProgressBar tierProgressBar = requireBinding().progressBar;
    Intrinsics.checkNotNullExpressionValue(tierProgressBar, "binding.tierProgressBar");
    this.setTierProgressBar(tierProgressBar);

    RecyclerView rvMonthsList = requireBinding().list;
    Intrinsics.checkNotNullExpressionValue(rvMonthsList, "binding.rvMonthsList");
    this.setRecyclerViewMonthList(rvMonthsList);

    TextView milesActivitiesLabel = requireBinding().noteText;
    Intrinsics.checkNotNullExpressionValue(milesActivitiesLabel, "binding.milesActivitiesLabel");
    this.setMilesActivitiesLabel(milesActivitiesLabel);

    ExpiringMilesBox expiringMilesBox = requireBinding().milesBox;
    Intrinsics.checkNotNullExpressionValue(expiringMilesBox, "binding.expiringMilesBox");
    this.setExpiringMilesCard(expiringMilesBox);

    ActionButton loadMoreButton = requireBinding().actionButton;
    Intrinsics.checkNotNullExpressionValue(loadMoreButton, "binding.loadMoreButton");
    this.setLoadMoreButton(loadMoreButton);

    ActionButton showLessButton = requireBinding().secondaryButton;
    Intrinsics.checkNotNullExpressionValue(showLessButton, "binding.showLessButton");
    this.setShowLessButton(showLessButton);

    // Called only after every field above is set, so the presenter's getters return the views of
    // this binding.
    this.getMilesStatementAssistant().bindAndRender();

    ActionCallback callback = this.getListener();
    if (callback != null) {
      // Tells the host that this screen is shown, using the key MILES_ACTIVITIES.
      callback.onSecondaryAction("MILES_ACTIVITIES");
    }
  }

  @Override
  public ActionButton getSecondaryButton()
  {
    return loadMoreButton;
  }

  @Override
  public ConstraintLayout getRootLayout()
  {
    return balanceLayout;
  }

  public void setExpiringMilesCard(ExpiringMilesBox expiringMilesCard) {
    Intrinsics.checkNotNullParameter(expiringMilesCard, "<set-?>");
    this.expiringMilesCard = expiringMilesCard;
  }

  public void setCurrentTier(TextView currentTier) {
    Intrinsics.checkNotNullParameter(currentTier, "<set-?>");
    this.currentTier = currentTier;
  }

  public MilesActivitiesPresenter getMilesStatementAssistant()
  {
    return milesStatementAssistant;
  }

  public void setAwardMilesLabel(TextView awardMilesLabel) {
    Intrinsics.checkNotNullParameter(awardMilesLabel, "<set-?>");
    this.awardMilesLabel = awardMilesLabel;
  }

  @Override
  public ConstraintLayout getContainerLayout()
  {
    return milesBalanceCard;
  }

  @Override
  public TextView getTotalText()
  {
    return currentTier;
  }

  public void setAwardMilesValue(TextView awardMilesValue) {
    Intrinsics.checkNotNullParameter(awardMilesValue, "<set-?>");
    this.awardMilesValue = awardMilesValue;
  }

  @Override
  public TextView getAmountText()
  {
    return awardMilesLabel;
  }

  public void setBalanceLayout(ConstraintLayout balanceLayout) {
    Intrinsics.checkNotNullParameter(balanceLayout, "<set-?>");
    this.balanceLayout = balanceLayout;
  }

  @Override
  public TextView getSummaryText()
  {
    return memberBalanceLabel;
  }

  public static final class Companion {
    /**
     * Sets only the listener. The caller must attach arguments with PROFILE_DATA, otherwise
     * profileData stays null.
     */
    public final MilesStatementFragment newInstance(ActionCallback listener) {
      MilesStatementFragment frag = new MilesStatementFragment();
      frag.setListener(listener);
      return frag;
    }
    private Companion() {}

    /**
     * The static Companion field above calls this with a null marker.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
