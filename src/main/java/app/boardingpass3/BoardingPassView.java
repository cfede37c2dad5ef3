/*
 * Builds a two-sided boarding pass card. The constructor inflates PairContainerBinding into this
 * layout and applies StyleKit styles to the fixed views. It then sets their localized texts from
 * AppConfig, wires the two flip buttons, copies a BoardingPassData onto the front and back views,
 * and shows an alliance logo when the app provides one. Every helper works through the single
 * binding field, so that field must exist before any of them runs. Several sections are shown,
 * hidden or filled with "-" according to the comma-separated "displayMoreMbp" parameter, which
 * getMoreInfoProperties reads again for each caller.
 */
package app.boardingpass3;

import app.res.AnimatorIds;
import app.res.DrawableIds;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.booking.DxRequestClient;
import app.config2.AppConfig;
import app.boardingpass6.BoardingPassData;
import app.boardingpass2.FlightDisplayFormatter;
import app.ext.DateFormatter;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.ext.ViewExtKt;
import app.style2.StyleKit;
import app.ui.binding.PairContainerBinding;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.collections.CollectionsKt;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import voucher.VoucherFilter;

import kotlin.text.StringsKt;

/**
 * A flippable boarding pass view that shows the front and back sides
 * of a boarding pass, filled from [BoardingPassData].
 */
public final class BoardingPassView extends ConstraintLayout {

  /**
   * Adapter for the voucher row; setVouchers replaces it on each call, and it stays null when the
   * voucher row is never filled.
   */
  private VoucherAdapter vouchersAdapter;
  /**
   * Adapter for skElementView, created by setSkElements; it stays null when that row is hidden,
   * empty, or its parsing threw.
   */
  private VoucherAdapter skElementsAdapter;

  /**
   * Assigned once in the constructor; every other method reads views through it, so it must be set
   * before any helper is called.
   */
  private PairContainerBinding binding;

  /**
   * attrs is passed on to ConstraintLayout so XML attributes still apply; boardingPassData is used
   * only while constructing and is not kept in a field.
   */
  public BoardingPassView(Context context, BoardingPassData boardingPassData, AttributeSet attrs) {
    super(context, attrs);
    // With attachToParent set to true, the inflated front and back containers become children of
    // this view directly.
    binding = PairContainerBinding.inflate(LayoutInflater.from(context), this, true);

    // Styles and labels are applied before bindData because bindData may overwrite label text. For
    // example, operatedByLabel first gets the plain localized template from bindLabels, and
    // bindData replaces it with the formatted carrier string when the label is shown.
    applyTextStyles();
    bindLabels();
    setupFlipListeners();
    bindData(boardingPassData);
    loadAllianceLogo();
  }

  /**
   * Fills every data-driven view. Flight, terminal, gate, seat and frequent flyer number fall back
   * to "-" when null or empty, since TextUtils.isEmpty treats null as empty.
   */
  private void bindData(BoardingPassData data) {
    // Airline Logo
    binding.boardingPassFront.airlineLogo.setImageDrawable(ResourceUtils.getDrawable(getContext(), DrawableIds.airline_logo));
    binding.boardingPassBack.airlineLogo.setImageDrawable(ResourceUtils.getDrawable(getContext(), DrawableIds.airline_logo));

    // Date
    String departureDate = data.getDepartureDate();
    // The departure date arrives as text in the "ddMMMyyyy HHmm" form with English month
    // abbreviations. A null input skips parsing, and this one parsed Date also feeds the departure
    // time shown further down.
    Date depDate = departureDate == null ? null : StringUtilsKt.toDate(departureDate, "ddMMMyyyy HHmm", Locale.ENGLISH);
    binding.boardingPassFront.dateValue.setText(FlightDisplayFormatter.formatDate(depDate, "dd MMM yyyy"));

    // Source and destination
    binding.boardingPassFront.srcCity.setText(data.getSourceCity());
    binding.boardingPassFront.destCity.setText(data.getDestinationCity());
    binding.boardingPassFront.srcAirport.setText(data.getSourceAirport());
    binding.boardingPassFront.destAirport.setText(data.getDestinationAirport());

    // Flight
    binding.boardingPassFront.flightNum.setText(TextUtils.isEmpty(data.getFlightNumber()) ? "-" : data.getFlightNumber());
    // Terminal
    binding.boardingPassFront.terminalNum.setText(TextUtils.isEmpty(data.getTerminal()) ? "-" : data.getTerminal());
    // Gate
    binding.boardingPassFront.gateNum.setText(TextUtils.isEmpty(data.getGate()) ? "-" : data.getGate());
    // Seat
    binding.boardingPassFront.seatNum.setText(TextUtils.isEmpty(data.getSeat()) ? "-" : data.getSeat());

    // Passenger Name
    String firstName = data.getFirstName();
    // Each name part is title-cased separately, and null parts become empty strings. A missing
    // first name therefore leaves a leading space, and two missing parts give a single space.
    if (firstName != null) {
      firstName = StringUtilsKt.toTitleCase(firstName);
    }
    String lastName = data.getLastName();
    if (lastName != null) {
      lastName = StringUtilsKt.toTitleCase(lastName);
    }
    StringBuilder paxName = new StringBuilder();
    paxName.append(firstName != null ? firstName : "").append(" ")
      .append(lastName != null ? lastName : ""); // FirstName Lastname
    binding.boardingPassFront.paxName.setText(paxName.toString());

    // Cabin
    bindCabin(data);

    // Boarding time
    String boardingTime = data.getBoardingTime();
    // Boarding time uses a different pattern from the departure date, "yyyy-MM-dd'T'HH:mm:ss", so
    // the two strings cannot share one parse format.
    Date arrBoarding = boardingTime == null ? null : StringUtilsKt.toDate(boardingTime, "yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    // arrTime holds the boarding time, not an arrival time; bindLabels gives its tab arrTab the
    // boarding time key. A date that fails to parse or is missing sets null text, which leaves the
    // view empty.
    binding.boardingPassFront.arrTime.setText(arrBoarding != null
      ? DateFormatter.format(arrBoarding, "HH:mm", null, 2, null)
      : null);
    binding.boardingPassFront.deptTime.setText(depDate != null
      ? DateFormatter.format(depDate, "HH:mm", null, 2, null)
      : null);

    // Bar Code Image
    String barcode = String.valueOf(data.getBarcode());
    // String.valueOf turns the barcode value into text before Base64 decoding. Decode or image
    // errors are caught and logged inside bindBarcodeImage without stopping construction.
    bindBarcodeImage(barcode);

    // E-ticket
    binding.boardingPassBack.eTicketNum.setText(data.getETicketNumber());

    // Sequence number
    binding.boardingPassBack.sequenceNumberValue.setText(data.getSequenceNumber());

    // Additional text
    binding.boardingPassBack.additionalTextLabel.setVisibility(GONE);
    // Both additional-text views start hidden. bindAdditionalText then sets their visibility in
    // every branch, depending on whether "ATXT" is configured and whether text exists.
    binding.boardingPassBack.additionalTextValue.setVisibility(GONE);
    bindAdditionalText(data);

    // FF Number
    binding.boardingPassBack.ffNum.setText(TextUtils.isEmpty(data.getFrequentFlyerNumber()) ? "-" : data.getFrequentFlyerNumber());
    // PNR
    binding.boardingPassBack.pnrNum.setText(data.getPnr());

    // When both "BGRP" and "FFTN" are configured, "BGRP" takes precedence. With neither, the
    // boarding-group tab and its value are both hidden.
    List<String> moreInfo = getMoreInfoProperties();
    // Boarding Group
    if (moreInfo.contains("BGRP")) {
      String text = AppConfig.Companion.getLocalization("tx_merciapps_boarding_group_type");
      String group = data.getBoardingGroup();
      // The localized template is formatted with the group as its only argument. A null group is
      // passed as "", but the check below then shows "-" instead.
      String bGroup = StringUtilsKt.format(text, CollectionsKt.listOf(group == null ? "" : group));
      binding.boardingPassFront.boardingGrpVal.setText(!TextUtils.isEmpty(data.getBoardingGroup()) ? bGroup : "-");
    } else if (moreInfo.contains("FFTN")) {
      String tier = !TextUtils.isEmpty(data.getFrequentFlyerTier()) ? data.getFrequentFlyerTier() : "";
      String number = !TextUtils.isEmpty(data.getFrequentFlyerNumber()) ? data.getFrequentFlyerNumber() : "";
      // Tier and number are joined with one space. For example, tier "Gold" with no number gives
      // "Gold " with a trailing space, while an empty tier shows "-" even when a number exists.
      String tierAndNumber = tier + " " + number;
      binding.boardingPassFront.boardingGrpVal.setText(!TextUtils.isEmpty(tier) ? tierAndNumber : "-");
    } else {
      binding.boardingPassFront.boardingGrpTab.setVisibility(View.GONE);
      binding.boardingPassFront.boardingGrpVal.setVisibility(View.GONE);
    }

    // Operated By
    if (TextUtils.isEmpty(data.getOperatingCarrierCode())) {
      // A missing operating carrier code hides the label. So does a code that ends with the
      // configured "AIRLINE_CODE", compared ignoring case (for example code "ab" against "AB").
      // The label appears only when neither holds.
      binding.boardingPassFront.operatedByLabel.setVisibility(GONE);
    } else if (StringsKt.endsWith(data.getOperatingCarrierCode(),
      DxRequestClient.instance.getConfigProperty(getContext(), "AIRLINE_CODE"),
      true)) {
      binding.boardingPassFront.operatedByLabel.setVisibility(GONE);
    } else {
      binding.boardingPassFront.operatedByLabel.setVisibility(View.VISIBLE);
      String operatedBy = AppConfig.Companion.getLocalization("tx_merciapps_operatedby");
      String carrierName = data.getOperatingCarrierName();
      // A null carrier name is formatted as "", leaving only the localized template text around an
      // empty argument.
      String operatedByText = StringUtilsKt.format(operatedBy, CollectionsKt.listOf(carrierName != null ? carrierName : ""));
      binding.boardingPassFront.operatedByLabel.setText(operatedByText);
    }

    // Restricted lists (SK elements and vouchers)
    bindRestrictedLists(data);
    // Runs after all binding and sizes the barcode from the container's layout params as they
    // stand during construction.
    resizeBarcode();
  }

  /**
   * Builds the SK element and voucher rows on the back, each with three states. If configured with
   * values, the RecyclerView gets a filtered list. If configured but empty, the list hides and the
   * empty view shows "-". If not configured, the list, the empty view and the label all hide.
   */
  private void bindRestrictedLists(BoardingPassData data) {
    List<String> moreInfo = getMoreInfoProperties();
    // SK Elements
    if (!moreInfo.isEmpty() && moreInfo.contains("SSRSK")) {
      if (!TextUtils.isEmpty(data.getSkElements())) {
        try {
          String skElements = data.getSkElements(); // comma-separated
          // Splitting on ',' does not trim, so "A, B" yields "A" and " B". The adapter shows
          // VoucherFilter's result, filtered using the "restrictedSKList" parameter.
          List<String> splitted = StringsKt.split(skElements, new char[]{','}, false, 0);
          String restrictedSkList = AppConfig.Companion.getParameter("restrictedSKList");
          setSkElements(VoucherFilter.INSTANCE.filterVouchers(splitted, restrictedSkList));
        } catch (Exception e) {
          // Any parse or filter exception is only logged, and the row keeps the visibility set by
          // the layout.
          Logger.error(e.toString());
        }
      } else {
        binding.boardingPassBack.skElementView.setVisibility(GONE);
        binding.boardingPassBack.skEmptyView.setVisibility(VISIBLE);
        binding.boardingPassBack.skEmptyView.setText("-");
      }
    } else {
      binding.boardingPassBack.skElementView.setVisibility(GONE);
      binding.boardingPassBack.skEmptyView.setVisibility(GONE);
      binding.boardingPassBack.skLabel.setVisibility(GONE);
    }
    // Vouchers
    if (!moreInfo.isEmpty() && moreInfo.contains("VCHR")) {
      // Follows the same three-state logic as the SK row, but filters with the
      // "restrictedVoucherList" parameter.
      if (!TextUtils.isEmpty(data.getVouchers())) {
        try {
          String vouchersCodes = data.getVouchers();
          List<String> splitted = StringsKt.split(vouchersCodes, new char[]{','}, false, 0);
          String restrictedVoucherList = AppConfig.Companion.getParameter("restrictedVoucherList");
          setVouchers(VoucherFilter.INSTANCE.filterVouchers(splitted, restrictedVoucherList));
        } catch (Exception e) {
          Logger.error(e.toString());
        }
      } else {
        binding.boardingPassBack.voucherView.setVisibility(GONE);
        binding.boardingPassBack.voucherEmptyView.setVisibility(VISIBLE);
        binding.boardingPassBack.voucherEmptyView.setText("-");
      }
    } else {
      binding.boardingPassBack.voucherView.setVisibility(GONE);
      binding.boardingPassBack.voucherEmptyView.setVisibility(GONE);
      binding.boardingPassBack.voucherLabel.setVisibility(GONE);
    }
  }

  /**
   * formatCabinClassInfo combines the cabin, fare and frequent flyer fields into one text. A null
   * or empty result hides cabinValue rather than showing a blank line.
   */
  private void bindCabin(BoardingPassData data) {
    CharSequence text = FlightDisplayFormatter.formatCabinClassInfo(
      data.getCabinClass(),
      data.getCabinCode(),
      data.getFareFamily(),
      data.getFareBasis(),
      data.getFareClass(),
      data.getFrequentFlyerNumber(),
      data.getFrequentFlyerAirline(),
      data.getFrequentFlyerTier(),
      data.getBookingClass()
    );

    if (!TextUtils.isEmpty(text)) {
      binding.boardingPassFront.cabinValue.setVisibility(VISIBLE);
      binding.boardingPassFront.cabinValue.setText(text);
    } else {
      binding.boardingPassFront.cabinValue.setVisibility(GONE);
    }
  }

  /**
   * Decodes a Base64 barcode image and shows it in the UI.
   */
  private void bindBarcodeImage(String barcode) {
    try {
      // Malformed Base64 throws IllegalArgumentException, which the catch below handles.
      byte[] bytes = Base64.decode(barcode, Base64.DEFAULT);
      // decodeStream returns null for bytes that are not a supported image, and that null then
      // clears the image view instead of throwing.
      Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));

      binding.boardingPassFront.barcodeImage.setImageBitmap(bmp);
    } catch (Exception e) {
      // Only the message is logged; the rest of the pass still renders without a barcode.
      Logger.error(e.getMessage());
    }
  }

  /**
   * The four animators are inflated once and reused on every click. Each flip starts one pair
   * together: one animator targets the side coming in, the other the side going out.
   */
  private void setupFlipListeners() {
    Animator animOneForward = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.icon_one);
    Animator animTwoForward = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.icon_two);
    Animator animOneBackward = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.icon_three);
    Animator animTwoBackward = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.icon_four);

    View.OnClickListener flipToBack = v -> {
      // The back container is made visible before the animators start, so both sides can be drawn
      // while they rotate.
      binding.backContainer.setVisibility(View.VISIBLE);
      animOneBackward.setTarget(binding.backContainer);
      animTwoBackward.setTarget(binding.frontContainer);
      // Camera distance is ten times the front container width; for example, a card 1080 px wide
      // gets 10800. Both sides use the front width, so they rotate with the same perspective.
      binding.frontContainer.setCameraDistance(10 * binding.frontContainer.getWidth());
      binding.backContainer.setCameraDistance(10 * binding.frontContainer.getWidth());
      animOneBackward.start();
      animTwoBackward.start();
    };

    View.OnClickListener flipToFront = v -> {
      // flipToFront does not set camera distance again; it keeps the values set by the last flip
      // to the back.
      binding.backContainer.setVisibility(View.VISIBLE);
      animOneForward.setTarget(binding.frontContainer);
      animTwoForward.setTarget(binding.backContainer);
      animOneForward.start();
      animTwoForward.start();
    };

    // Each side's own flip button turns the card toward the other side.
    binding.boardingPassFront.flipButton.setOnClickListener(flipToBack);
    binding.boardingPassBack.flipButton.setOnClickListener(flipToFront);
  }

  /**
   * Applies named StyleKit text styles and background keys to the labels, values and containers of
   * both sides.
   */
  @SuppressLint("ResourceAsColor")
  private void applyTextStyles() {
    // Front side
    // Date
    StyleKit.applyTextStyle(binding.boardingPassFront.dateTab, "bpContent3", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.dateValue, "bpContent3", getContext());
    // Source
    StyleKit.applyTextStyle(binding.boardingPassFront.srcCity, "bpHeading1", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.srcAirport, "bpContent4", getContext());
    // Destination
    StyleKit.applyTextStyle(binding.boardingPassFront.destCity, "bpHeading1", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.destAirport, "bpContent4", getContext());
    // Flight
    StyleKit.applyTextStyle(binding.boardingPassFront.flightTab, "bpHeading4", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.flightNum, "bpContent2", getContext());
    // Terminal
    StyleKit.applyTextStyle(binding.boardingPassFront.terminalTab, "bpHeading4", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.terminalNum, "bpContent2", getContext());
    // Gate
    StyleKit.applyTextStyle(binding.boardingPassFront.gateTab, "bpHeading4", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.gateNum, "bpContent2", getContext());
    // Seat
    StyleKit.applyTextStyle(binding.boardingPassFront.seatTab, "bpHeading4", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.seatNum, "bpContent2", getContext());

    // Operated By text
    StyleKit.applyTextStyle(binding.boardingPassFront.operatedByLabel, "bpHeading3", getContext());

    // Passenger Name
    StyleKit.applyTextStyle(binding.boardingPassFront.paxName, "bpContent1", getContext());

    // Cabin Type
    StyleKit.applyTextStyle(binding.boardingPassFront.cabinValue, "bpHeading2", getContext());

    // Boarding Time
    StyleKit.applyTextStyle(binding.boardingPassFront.arrTab, "bpHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.arrTime, "bpContent1", getContext());

    // Departure Time
    StyleKit.applyTextStyle(binding.boardingPassFront.deptTab, "bpHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.deptTime, "bpContent1", getContext());

    // Boarding Group
    StyleKit.applyTextStyle(binding.boardingPassFront.boardingGrpTab, "bpHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassFront.boardingGrpVal, "bpContent1", getContext());

    // Ticket views
    StyleKit.applyBackground(binding.boardingPassFront.ticketView2, "bpHighlightInfo");
    StyleKit.applyBackground(binding.boardingPassFront.ticketView, "bpContainer1Bg");

    // === Containers Background ===
    binding.boardingPassFront.topContainer.setBackground(new CornerShadowDrawable("bpContainer1Bg", 2, "", "", null, 16, null));
    binding.boardingPassFront.bottomContainer.setBackground(new CornerShadowDrawable("bpContainer1Bg", 2, "", "", null, 16, null));

    // Back side
    // E-ticket
    StyleKit.applyTextStyle(binding.boardingPassBack.eTicket, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.eTicketNum, "bpInfoContent1", getContext());

    // Sequence Number
    StyleKit.applyTextStyle(binding.boardingPassBack.sequenceNumberLabel, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.sequenceNumberValue, "bpInfoContent1", getContext());

    // Frequent Flyer
    StyleKit.applyTextStyle(binding.boardingPassBack.freqFlyer, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.ffNum, "bpInfoContent1", getContext());

    // Outer card
    StyleKit.applyBackground(binding.boardingPassBack.outerCard, "bpInfoContentBg");

    // ===== PNR =======
    StyleKit.applyBackground(binding.boardingPassBack.headerTab, "bpInfoHeaderBg");
    StyleKit.applyTextStyle(binding.boardingPassBack.pnrInfo, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.pnrNum, "bpInfoContent1", getContext());

    // ==== SK Elements and Vouchers ====
    StyleKit.applyTextStyle(binding.boardingPassBack.skLabel, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.voucherLabel, "bpInfoHeading2", getContext());
    StyleKit.applyBackground(binding.boardingPassBack.skEmptyView, "color3");
    StyleKit.applyBackground(binding.boardingPassBack.voucherEmptyView, "color3");
    // ==== Additional Text ====
    StyleKit.applyTextStyle(binding.boardingPassBack.additionalTextLabel, "bpInfoHeading2", getContext());
    StyleKit.applyTextStyle(binding.boardingPassBack.additionalTextValue, "bpInfoContent1", getContext());

    // === Containers Background ===
    binding.boardingPassBack.outerCard.setBackground(new CornerShadowDrawable("bpInfoContentBg", 2, "", "", null, 16, null));
    binding.boardingPassBack.headerContainer.setBackground(new CornerShadowDrawable("bpInfoHeaderBg", 2, "", "", null, 16, null));

    // The image view is mirrored for right-to-left layouts.
    ViewExtKt.mirrorIfRtl(binding.boardingPassFront.imageView, getContext());
    // The top header field is checked for null and styled only when the binding provides it; the
    // back header is used without a check.
    if (binding.tvBoardingPassHeader != null) {
      StyleKit.applyTextStyle(binding.tvBoardingPassHeader, "bpContent2", getContext());
    }
    StyleKit.applyTextStyle(binding.tvBoardingPassHeaderBack, "bpContent2", getContext());
  }

  /**
   * Sets the localized text of the fixed labels from AppConfig keys; bindData may later replace
   * the template given to operatedByLabel here.
   */
  private void bindLabels() {
    binding.boardingPassFront.dateTab.setText(AppConfig.Companion.getLocalization("tx_merci_text_fifo_date"));
    binding.boardingPassFront.flightTab.setText(AppConfig.Companion.getLocalization("tx_merci_text_flight"));
    binding.boardingPassFront.gateTab.setText(AppConfig.Companion.getLocalization("tx_merci_fs_gate"));
    binding.boardingPassFront.terminalTab.setText(AppConfig.Companion.getLocalization("tx_merci_text_terminal"));
    binding.boardingPassFront.seatTab.setText(AppConfig.Companion.getLocalization("tx_merci_text_mybook_seat"));
    binding.boardingPassFront.arrTab.setText(AppConfig.Companion.getLocalization("tx_merciapps_boarding_time"));
    binding.boardingPassFront.deptTab.setText(AppConfig.Companion.getLocalization("tx_merciapps_departure_time"));
    binding.boardingPassBack.eTicket.setText(AppConfig.Companion.getLocalization("tx_merci_text_eticket"));
    binding.boardingPassBack.sequenceNumberLabel.setText(AppConfig.Companion.getLocalization("tx_merciapps_sequence_number"));
    binding.boardingPassBack.freqFlyer.setText(AppConfig.Companion.getLocalization("tx_merciapps_lbl_frequent_flyer"));
    binding.boardingPassBack.pnrInfo.setText(AppConfig.Companion.getLocalization("tx_merciapps_title_str_pnr"));
    binding.boardingPassFront.operatedByLabel.setText(AppConfig.Companion.getLocalization("tx_merciapps_operatedby"));
    binding.boardingPassBack.skLabel.setText(AppConfig.Companion.getLocalization("tx_merciapps_sk_element"));
    binding.boardingPassFront.boardingGrpTab.setText(AppConfig.Companion.getLocalization("tx_merciapps_boarding_group"));
    binding.boardingPassBack.voucherLabel.setText(AppConfig.Companion.getLocalization("tx_merciapps_vouchers"));
    if (binding.tvBoardingPassHeader != null) {
      binding.tvBoardingPassHeader.setText(AppConfig.Companion.getLocalization("tx_merciapps_label_boarding_pass"));
    }
    binding.tvBoardingPassHeaderBack.setText(AppConfig.Companion.getLocalization("tx_merciapps_label_boarding_pass"));
    // When the additional-text key localizes to null or empty, the English fallback "Additional
    // Text" is used.
    binding.boardingPassBack.additionalTextLabel.setText(TextUtils.isEmpty(AppConfig.Companion.getLocalization("tx_merciapps_additional_text")) ? "Additional Text" : AppConfig.Companion.getLocalization("tx_merciapps_additional_text"));
  }

  /**
   * Three outcomes are possible. If "ATXT" is not configured, the label and value are hidden. If
   * it is configured and text exists, the text is shown; if configured but empty, the value shows
   * "-".
   */
  private void bindAdditionalText(BoardingPassData data) {
    List<String> moreInfo = getMoreInfoProperties();

    // handle additional text
    if (moreInfo.isEmpty() || !moreInfo.contains("ATXT")) {
      binding.boardingPassBack.additionalTextValue.setVisibility(View.GONE);
      binding.boardingPassBack.additionalTextLabel.setVisibility(View.GONE);
    } else if (!TextUtils.isEmpty(data.getAdditionalText())) {
      binding.boardingPassBack.additionalTextLabel.setVisibility(View.VISIBLE);
      binding.boardingPassBack.additionalTextValue.setVisibility(VISIBLE);
      binding.boardingPassBack.additionalTextValue.setText(data.getAdditionalText());
    } else {
      binding.boardingPassBack.additionalTextLabel.setVisibility(View.VISIBLE);
      binding.boardingPassBack.additionalTextValue.setVisibility(VISIBLE);
      binding.boardingPassBack.additionalTextValue.setText("-");
    }
  }

  /**
   * Each call replaces both the adapter and the layout manager, laying the items out in one
   * horizontal row.
   */
  private void setSkElements(ArrayList<String> skElements) {
    skElementsAdapter = new VoucherAdapter(getContext(), skElements);
    binding.boardingPassBack.skElementView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.boardingPassBack.skElementView.setAdapter(skElementsAdapter);
  }

  private void setVouchers(ArrayList<String> vouchers) {
    vouchersAdapter = new VoucherAdapter(getContext(), vouchers);
    binding.boardingPassBack.voucherView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.boardingPassBack.voucherView.setAdapter(vouchersAdapter);
  }

  /**
   * getIdentifier returns 0 when the app package has no drawable of that name; in that case the
   * logo keeps the visibility set by the layout.
   */
  private void loadAllianceLogo() {
    // Shows the alliance logo only if the app provides that drawable
    int resId = getResources().getIdentifier("img_airline_alliance", "drawable", getContext().getPackageName());
    if (resId != 0) {
      binding.boardingPassFront.allianceLogo.setImageResource(resId);
      binding.boardingPassFront.allianceLogo.setVisibility(VISIBLE);
    }
  }

  // Makes the barcode image square, sized to the smaller side of its container
  private void resizeBarcode() {
    // Compares declared layout param values, not measured sizes. For example, a container declared
    // 300 by 400 makes the image 300 by 300.
    if (binding.boardingPassFront.barcodeContainer.getLayoutParams().height > binding.boardingPassFront.barcodeContainer.getLayoutParams().width) {
      binding.boardingPassFront.barcodeImage.getLayoutParams().height = binding.boardingPassFront.barcodeContainer.getLayoutParams().width;
      binding.boardingPassFront.barcodeImage.getLayoutParams().width = binding.boardingPassFront.barcodeContainer.getLayoutParams().width;
    } else {
      binding.boardingPassFront.barcodeImage.getLayoutParams().height = binding.boardingPassFront.barcodeContainer.getLayoutParams().height;
      binding.boardingPassFront.barcodeImage.getLayoutParams().width = binding.boardingPassFront.barcodeContainer.getLayoutParams().height;
    }
  }

  /**
   * Returns a list of additional info properties to be displayed.
   * Empty when nothing is configured.
   * @return List of string properties to display.
   */
  private List<String> getMoreInfoProperties() {
    // Reads "displayMoreMbp" on every call. For example, "BGRP,VCHR" gives ["BGRP", "VCHR"], and
    // an empty string returns an empty list. Entries are not trimmed, so tokens must match the
    // contains checks exactly, with no spaces after commas.
    String moreStr = AppConfig.Companion.getParameter("displayMoreMbp");
    List<String> propList = CollectionsKt.emptyList();
    return moreStr.length() > 0
      ? StringsKt.split(moreStr, new String[]{","}, false, 0)
      : propList;
  }
}
