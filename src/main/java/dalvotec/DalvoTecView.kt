/*
 * A ConstraintLayout card for one passenger type, inflated from CounterCardBinding with an icon,
 * title, description, counter, divider and an info badge that starts hidden. The enable and
 * disable methods switch alpha between 0.4 and 1 and toggle clickability, either for the whole
 * card or for the counter's plus and minus buttons only. For the badge, setDefaultInfoIconClick
 * looks up a message through AppConfig and calls showInfoSnackbar. That method installs a click
 * listener only if the badge is already clickable, so enableAll must run before it. Each tap then
 * shows one reused snackbar and dispatches an analytics event through the app store.
 */
package dalvotec

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.CounterCardBinding
import app.booking2.EventData
import app.booking.model.DalvoTecType
import app.cabin.ui.parseThemeColor
import app.config2.AppConfig
import logging.Logger
import app.res.DrawableIds
import app.snackbar.MdpSnackbar
import app.style2.applyStyleResource
import app.tracking.buildAnalyticsData
import appstore.AppStoreHolder
import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey
import com.dalrotia.mdp.uikit.counterview.CounterView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Class to manage each paxType view
 */
class DalvoTecView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: CounterCardBinding
    var paxTypeIcon: ImageView
    var paxTypeTitle: TextView
    var paxTypeDescription: TextView
    var counterView: CounterView
    var paxTypeDivider: View
    /**
     * Stays null until the first badge tap, then the same instance is reused, so later taps only
     * change its text.
     */
    var mdpSnackbar: MdpSnackbar? = null
    var paxTypeInfoIcon: ImageView

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated card directly to this view, so the bound views become
        // its children.
        binding = CounterCardBinding.inflate(layoutInflater, this, true)
        paxTypeIcon = binding.iconView
        paxTypeTitle = binding.labelView
        paxTypeTitle.applyStyleResource("list1Heading1", context)
        paxTypeDescription = binding.valueView
        paxTypeDescription.applyStyleResource("list1Content1", context)
        counterView = binding.counterView
        paxTypeDivider = binding.dividerView
        paxTypeInfoIcon = binding.badgeIconView

        // No method here makes the badge visible again, so callers have to set its visibility
        // themselves.
        paxTypeInfoIcon.visibility = View.GONE
    }

    fun getPaxAdultImage(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.paxAdult)
    }

    fun getPaxChildrenImage(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.paxChildren)
    }

    fun getPaxInfantImage(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.paxInfant)
    }

    fun disableAll() {
        // Only the counter and badge lose clickability; the icon, title and description are just
        // faded to 40%.
        counterView.alpha = 0.4f
        counterView.isClickable = false
        paxTypeInfoIcon.alpha = 0.4f
        paxTypeInfoIcon.isClickable = false
        paxTypeIcon.alpha = 0.4f
        paxTypeTitle.alpha = 0.4f
        paxTypeDescription.alpha = 0.4f
    }

    fun disableMinusButton() {
        // enableAll does not reset this button's own alpha or clickability, so once disabled it
        // stays at 0.4 and unclickable until enableMinusButton runs.
        counterView.minusButtonView.alpha = 0.4f
        counterView.minusButtonView.isClickable = false
    }

    fun disablePlusButton() {
        counterView.plusButtonView.alpha = 0.4f
        counterView.plusButtonView.isClickable = false
    }

    fun enableAll() {
        counterView.alpha = 1f
        counterView.isClickable = true
        paxTypeInfoIcon.alpha = 1f
        paxTypeInfoIcon.isClickable = true
        paxTypeIcon.alpha = 1f
        paxTypeTitle.alpha = 1f
        paxTypeDescription.alpha = 1f
    }

    fun enableMinusButton() {
        counterView.minusButtonView.alpha = 1f
        counterView.minusButtonView.isClickable = true
    }

    fun enablePlusButton() {
        counterView.plusButtonView.alpha = 1f
        counterView.plusButtonView.isClickable = true
    }

    fun sendDalvoTecTapped(paxId: String) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The passenger id goes in under the PAXTYPE key, and buildAnalyticsData combines it with
        // the context and the connectivity manager.
        val props = hashMapOf(AnalyticsKey.PAXTYPE.key to paxId)
        val analyticsData = buildAnalyticsData(context, connectivityManager, props)
        val event = EventData(
            AnalyticsKey.MAppDalvoTecIconTapped.key,
            analyticsData
        )
        AppStoreHolder.appStore.dispatch(event)
    }

    fun setInfoIconClick(block: () -> Unit) {
        // A View holds a single click listener, so each call replaces the previous block.
        this.paxTypeInfoIcon.setOnClickListener {
            block.invoke()
        }
    }

    fun showInfoSnackbar(msg: String, paxId: String) {
        // The check happens when the listener is set, not when the badge is tapped. After
        // disableAll, for example, this call does nothing and any earlier listener stays in place.
        if (paxTypeInfoIcon.isClickable) {
            setInfoIconClick {
                // The snackbar is built with LENGTH_INDEFINITE, so it stays up until it is
                // dismissed. Text from the first tap is given to the constructor, and later
                // messages are applied by the setText call below.
                if (this.mdpSnackbar == null) {
                    mdpSnackbar = MdpSnackbar(this,
                        msg,
                        BaseTransientBottomBar.LENGTH_INDEFINITE,
                        parseThemeColor("snackBarBg"),
                        parseThemeColor("snackBarText"),
                        parseThemeColor("tertiaryColor"),
                        12)
                }
                mdpSnackbar?.snackbar?.setText(msg)
                mdpSnackbar?.setActionText(AppConfig.getString("tx_merci_awd_ok"))
                mdpSnackbar?.show()

                // The analytics event is sent on every tap, including repeat taps while the
                // snackbar is already showing.
                sendDalvoTecTapped(paxId)
            }
        }
    }

    fun setDefaultInfoIconClick(dalvoTecType: DalvoTecType) {
        // An empty key logs an error and installs no listener, so any earlier badge behaviour is
        // kept.
        if (dalvoTecType.infoMsgString.isNotEmpty()) {
            val msg = AppConfig.getString(dalvoTecType.infoMsgString)
            showInfoSnackbar(msg, dalvoTecType.id)
        } else {
            Logger.logError("DalvoTec type object error: missing info")
        }
    }

}
