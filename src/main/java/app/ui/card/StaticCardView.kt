package app.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.config2.AppConfig
import app.style2.StyleKit
import app.style2.applyFont
import app.style2.applyStyleResource
import app.style2.setButtonTextColor
import app.ui.binding.CardBinding
import app.ui.shadow.CornerShadowDrawable
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import com.joooonho.SelectableRoundedImageView

/**
 * StaticCardView has an image, a title, a description and an action button.
 */

class StaticCardView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    // View binding of the card layout

    lateinit var binding: CardBinding

    // Instance Variables to Display StaticCard in Home Screen
    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var actionButton: ActionButton
    lateinit var image: SelectableRoundedImageView
    lateinit var layout: LinearLayout
    lateinit var textLayout: LinearLayout

    /**
     * Image corner radii in dp; top right and top left start square, and the bottom corners
     * stay square.
     */
    private var topRightRadius = 0f
    private var topLeftRadius = 0f

    init {
        binding = CardBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        title = binding.titleText
        description = binding.label
        image = binding.thumbnail
        layout = binding.container
        // A fixed description lets accessibility services and UI tests find the card container.
        layout.contentDescription = "staticCardContainer"
        textLayout = binding.leftColumn
        actionButton = binding.actionButton
        // Runs only after every view field is assigned, since styling touches all of them.
        bindContent()
    }

    private fun bindContent() {
        title.applyStyleResource("homeStaticCardTitle", context)
        description.applyStyleResource("homeStaticCardContent", context)
        actionButton.setButtonTextColor(StyleKit.getColors("homeStaticCardButtonText"))
        // The font lookup must return non-null for this key; a missing font throws here and the
        // card fails to build.
        actionButton.applyFont(
            actionButton.context,
            StyleKit.getFont("homeStaticCardButtonText")!!
        )
        actionButton.background =
            CornerShadowDrawable("homeStaticCardButtonBg", 5)
        layout.background =
            CornerShadowDrawable("homeStaticCardContainerBg", 2)

        applyCornerRadii()
    }

    /**
     * Rounds the top left and/or top right corner of the image, as listed in the
     * comma separated cardCornerType setting ("TL", "TR").
     */
    private fun applyCornerRadii() {
        // An empty setting keeps the defaults. Entries are trimmed, so "TL, TR" matches both, and
        // unknown or repeated entries are ignored.
        val cardCornerType = AppConfig.instance.getString("cardCornerType")
        if (cardCornerType.isNotEmpty()) {
            cardCornerType.split(",").forEach {
                when (it.trim()) {
                    "TL" -> {
                        topLeftRadius = 10f
                    }
                    "TR" -> {
                        topRightRadius = 10f
                    }
                }
            }
        }
        // With only "TL" set, only the top left corner gets 10.
        image.setCornerRadiiDP(topLeftRadius, topRightRadius, 0f, 0f)
    }
}
