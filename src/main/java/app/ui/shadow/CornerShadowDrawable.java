/*
 * Draws a card background from up to three paths: a main shape, an optional background fill and an
 * optional bottom shadow. Each is painted with a solid colour or a linear gradient parsed from a
 * colour spec string. The constructor parses the specs, decides which layers are visible and reads
 * which corners are rounded. onBoundsChange rebuilds the paths according to the shape type, and
 * draw paints main, then background, then shadow. Every path uses even-odd fill, so nested rounded
 * rectangles become rings and strips. gradientDirection is shared scratch state: parseColors
 * writes it, and draw sets it for each layer before a gradient is built.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.config2.AppConfig;
import app.ext.DimensionUtils;
import app.style2.ThemeTokens;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CornerShadowDrawable extends Drawable {

    @Override
    public void setAlpha(int state) {
        // The value is kept because draw calls setColor for single-colour fills, which overwrites
        // the paint alpha; draw then reapplies this value. Only the main paint is affected, not
        // the background or shadow paints.
        this.mainAlpha = state;
        mainPaint.setAlpha(state);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {

        mainPaint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {

        // The direction must be set before applyColorsToPaint, because createLinearGradient reads
        // the shared field rather than a parameter.
        gradientDirection = mainGradientDirection;
        applyColorsToPaint(mainColors, mainPaint);
        if (mainColors.length == 1) {
            // Combines the colour's own alpha with the drawable alpha. For example, colour alpha
            // 200 and mainAlpha 128 give 200*128/255 = 100 with integer division.
            mainPaint.setAlpha(Color.alpha(mainColors[0]) * mainAlpha / 255);
        }
        canvas.drawPath(mainPath, mainPaint);
        if (hasBgVisible) {
            gradientDirection = bgGradientDirection;
            applyColorsToPaint(bgColors, bgPaint);
            canvas.drawPath(bgPath, bgPaint);
        }
        if (hasShadow) {
            gradientDirection = shadowGradientDirection;
            applyColorsToPaint(shadowColors, shadowPaint);
            canvas.drawPath(shadowPath, shadowPaint);
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // A new state is built on each call from the five constructor inputs only. Margin, shadow
        // height, alpha and colour filter changes made later are not carried into drawables it
        // creates.
        return new ShadowDrawableState(mainColor, shapeType, bgColor, shadowBottomColor, cornerSpec);
    }

    // Bits 4, 8 and 0x10 of defaults replace bgColor, shadowBottomColor and cornerType with their defaults.
    public CornerShadowDrawable(String mainColor, int shapeType, String bgColor, String shadowBottomColor, String cornerType, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, the two-argument constructor passes 0x1c, so background, shadow and corner
        // type all take defaults, and the corner type is read from the "cardCornerType" config
        // entry.
        this(mainColor, shapeType, (defaults & 4) != 0 ? "" : bgColor, (defaults & 8) != 0 ? "" : shadowBottomColor,
                (defaults & 0x10) != 0 ? AppConfig.instance.getString("cardCornerType") : cornerType);
    }

    // The shorter forms leave the later arguments at their defaults.
    public CornerShadowDrawable(String mainColor, int shapeType) {
        this(mainColor, shapeType, null, null, null, 0x1c, null);
    }

    public CornerShadowDrawable(String mainColor, int shapeType, String bgColor) {
        this(mainColor, shapeType, bgColor, null, null, 0x18, null);
    }

    public CornerShadowDrawable(String mainColor, int shapeType, String bgColor, String shadowBottomColor) {
        this(mainColor, shapeType, bgColor, shadowBottomColor, null, 0x10, null);
    }

    public CornerShadowDrawable(String mainColor, int shapeType, String bgColor, String shadowBottomColor, String cornerType) {
        this.mainColor = mainColor;
        this.shapeType = shapeType;
        this.bgColor = bgColor;
        this.shadowBottomColor = shadowBottomColor;
        this.cornerSpec = cornerType;

        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Margin is 2dp and the corner radius 10dp. shadowExtra is computed once from this initial
        // margin, so a later setMargin does not change it.
        this.margin = DimensionUtils.dpToPx(2);
        this.cornerRadius = DimensionUtils.dpToPx(10);
        this.shadowExtra = margin + DimensionUtils.dpToPx(4);
        this.bounds = new Rect();
        // Used as the direction whenever a colour spec has no direction entry of its own.
        this.gradientDirection = "L_R";
        this.mainPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.mainPath = new Path();
        // Even-odd fill makes a rectangle nested inside another cut a hole, so two nested
        // rectangles draw a ring.
        mainPath.setFillType(Path.FillType.EVEN_ODD);
        this.bgPath = new Path();
        bgPath.setFillType(Path.FillType.EVEN_ODD);
        this.shadowPath = new Path();
        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        this.drawRect = new RectF();
        // Each parseColors call may overwrite gradientDirection, so the value is copied right
        // after each call. A spec with two or fewer entries leaves the direction from the previous
        // call in place, so that layer inherits it.
        this.mainColors = parseColors(mainColor);
        this.mainGradientDirection = gradientDirection;
        this.bgColors = parseColors(bgColor);
        this.bgGradientDirection = gradientDirection;
        this.shadowColors = parseColors(shadowBottomColor);
        this.shadowGradientDirection = gradientDirection;
        // This must run after bgColors is parsed, because visibility depends on it.
        updateBgVisibility();
        // With no shadow, bottomShadowHeight stays 0, so the main rectangles reach the bottom
        // edge.
        if (shadowBottomColor.length() > 0) {
            this.hasShadow = true;
            this.bottomShadowHeight = DimensionUtils.dpToPx(2);
        }
        // Runs after cornerRadius is set, because each named corner copies that radius.
        parseCornerSpec();
    }

    private final String mainColor;
    private final String bgColor;
    private final String shadowBottomColor;

    private Paint mainPaint;
    private Paint bgPaint;
    private Paint shadowPaint;
    private float margin;
    private float cornerRadius;
    private float shadowExtra;
    private Rect bounds;
    private Path mainPath;
    private Path bgPath;
    private Path shadowPath;
    private RectF drawRect;
    private final int[] mainColors;
    private final int[] bgColors;
    private final int[] shadowColors;
    private boolean hasBgVisible;
    private boolean hasShadow;
    private float bottomShadowHeight;
    private String gradientDirection;
    private String mainGradientDirection;
    private String bgGradientDirection;
    private String shadowGradientDirection;
    /**
     * Full opacity until setAlpha changes it.
     */
    private int mainAlpha = 255;
    /**
     * Each corner stays 0 (square) unless the corner spec names it or resetCornerRadii runs.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    private final int shapeType;
    private final String cornerSpec;

    /**
     * This takes effect only when the paths are next rebuilt in onBoundsChange.
     */
    public final void setMargin(float innerInsetPx) {
        this.margin = innerInsetPx;
    }

    /**
     * This takes effect only when the paths are next rebuilt in onBoundsChange. It also shortens
     * the main shape even if no shadow colour was given.
     */
    public final void setBottomShadowHeight(float heightPx) {
        this.bottomShadowHeight = heightPx;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Paths are rebuilt from scratch on each bounds change; without the reset, shapes would
        // pile up across resizes.
        mainPath.reset();
        bgPath.reset();
        shadowPath.reset();
        // Kept so that draw can size gradients to the current bounds.
        this.bounds = bounds;
        // Shape 1 gives a ring plus inner fill, 2 a single rounded shape, 3 a ring with an inset
        // core, 4 a fully rounded ring and 5 a single uniformly rounded shape. Any other value
        // leaves all paths empty, so nothing is drawn.
        int shape = shapeType;
        if (shape != 1) {
            if (shape != 2) {
                if (shape != 3) {
                    if (shape != 4) {
                        if (shape == 5) {
                            buildPillPath(bounds);
                        }
                    } else {
                        buildRoundedBottomPaths(bounds);
                    }
                } else {
                    buildLayeredPaths(bounds);
                }
            } else {
                buildRoundedPath(bounds);
            }
        } else {
            buildSimplePaths(bounds);
        }
    }

    /**
     * The rectangle stops bottomShadowHeight above the bottom, leaving a strip where only the
     * shadow shows.
     */
    private final void addUniformRoundRect(Rect key, float theme) {
        mainPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom - bottomShadowHeight),
                theme,
                theme,
                Path.Direction.CW);
    }

    private final void addCornerRoundRect(Rect key, float[] theme) {
        mainPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom - bottomShadowHeight),
                theme,
                Path.Direction.CW);
    }

    /**
     * The background is drawn only if at least one of its colours has non-zero alpha.
     */
    private final void updateBgVisibility() {
        this.hasBgVisible = (bgColors.length == 0 ? 0 : 1) != 0 && hasVisibleColor(bgColors);
    }

    /**
     * Parses a color spec; with more than two entries the last one is the gradient direction.
     */
    private final int[] parseColors(String type) {
        java.util.Collection<Integer> list;
        {
            list = new ArrayList<>();
            // Whatever splitColors returns, parseColors never yields an empty array, so callers
            // can always read index 0.
            List<String> colors = ThemeTokens.accessor.splitColors(type);
            if (colors.isEmpty()) {

                return new int[]{Color.TRANSPARENT};
            }
            else {
                // With one or two entries only the first is parsed and the result is a solid
                // colour; a second entry is ignored. For example, "red,blue" gives solid red.
                if (colors.size() <= 2) {

                    return new int[]{Color.parseColor(colors.get(0))};
                }
                else
                {
                    // Three or more entries mean a gradient: the last entry is the direction and
                    // the rest are colours. For example, three entries give a direction and two
                    // colours. Color.parseColor throws IllegalArgumentException on an entry it
                    // cannot parse.
                    gradientDirection = colors.get(colors.size() - 1);
                    colors.remove(colors.size() - 1);
                    Iterator<String> iterator = colors.iterator();
                    {
                        while (iterator.hasNext()) {
                            {
                                Object intColor = iterator.next();
                                String code = (String)intColor;
                                Integer color = Color.parseColor(code);
                                list.add(color);
                            }
                        }
                    }

                    return CollectionsKt.toIntArray(list);
                }
            }
        }
    }

    /**
     * The parameters come in the order left, right, top, bottom. L_R runs along the top edge, T_B
     * down the left edge, TL_BR corner to corner and TR_BL from top-right to bottom-left. Any
     * other direction falls back to L_R. Null positions spread the colours evenly, and CLAMP
     * extends the end colours.
     */
    private final LinearGradient createLinearGradient(float left, float right, float top, float bottom, int[] themeName) {
        {
            String it = gradientDirection;
            if ("L_R".equals(it)) {
                return new LinearGradient(left,
                        top,
                        right,
                        top,
                        themeName,
                        null,
                        Shader.TileMode.CLAMP);
            }
            else
            {
                if ("T_B".equals(it)) {
                    return new LinearGradient(left,
                            top,
                            left,
                            bottom,
                            themeName,
                            null,
                            Shader.TileMode.CLAMP);
                }
                else
                {
                    if ("TL_BR".equals(it)) {
                        return new LinearGradient(left,
                                top,
                                right,
                                bottom,
                                themeName,
                                null,
                                Shader.TileMode.CLAMP);
                    }
                    else
                    {
                        if ("TR_BL".equals(it)) return new LinearGradient(right, top, left, bottom, themeName, null, Shader.TileMode.CLAMP);
                        else

                            return new LinearGradient(left,
                                    top,
                                    right,
                                    top,
                                    themeName,
                                    null,
                                    Shader.TileMode.CLAMP);
                    }
                }
            }
        }
    }

    /**
     * A new gradient is made on each draw. Before the first bounds change, the stored Rect is
     * empty.
     */
    private final LinearGradient createGradientForBounds(int[] date) {
        Rect it = this.bounds;
        return createLinearGradient(it.left,
                it.right,
                it.top,
                it.bottom,
                date);
    }

    /**
     * Returns true at the first colour with non-zero alpha, and false for an empty array.
     */
    private final boolean hasVisibleColor(int[] theme) {
        boolean result;
        {
            int[] array = theme;
            for (int color : array) {


                int alpha = Color.alpha(color);
                if ((alpha != 0 ? 1 : 0) != 0) {

                    result = true;
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * Used when the corner spec has an unknown token. For example, "TL,XX" first rounds TL, then
     * the reset leaves TL and BR square and TR and BL at 10dp.
     */
    private final void resetCornerRadii() {
        this.topLeftRadius = 0f;
        this.topRightRadius = this.bottomLeftRadius = this.cornerRadius;
        this.bottomRightRadius = 0f;
    }

    private final void buildRoundedPath(Rect key) {
        float leftAdj = topLeftRadius;
        float bottomLeft = bottomLeftRadius;
        float bottomRight = bottomRightRadius;
        float topRight = topRightRadius;
        // Follows Android's radii layout: an x,y pair for each corner in the order top-left,
        // top-right, bottom-right, bottom-left.
        float[] corners = new float[]{leftAdj,
                leftAdj,
                topRight,
                topRight,
                bottomRight,
                bottomRight,
                bottomLeft,
                bottomLeft};
        addShadowCornerRoundRect(key, corners);
        addCornerRoundRect(key, corners);
    }

    /**
     * One radius is used for all four corners of both the shadow and the main shape.
     */
    private final void buildPillPath(Rect key) {
        float cornerRadius = key.bottom - key.top / 2;
        addShadowRoundRect(key, cornerRadius);
        addUniformRoundRect(key, cornerRadius);
    }

    private final void buildSimplePaths(Rect key) {
        buildRoundedPath(key);
        // The inset rectangle sits margin inside the outer one. Even-odd fill turns the pair into
        // a border ring margin wide.
        this.drawRect.set(key.left + margin,
                key.top + margin,
                key.right - margin,
                key.bottom - margin - bottomShadowHeight);
        float expandDistance = margin;
        // Radii shrink by the margin so the inner curve follows the outer one. For example, 10dp
        // minus 2dp gives 8dp.
        float topLeftCorners = topLeftRadius - expandDistance;
        float topRightCorners = topRightRadius - expandDistance;
        float bottomRightCorners = bottomRightRadius - expandDistance;
        float bottomLeftCorners = bottomLeftRadius - expandDistance;
        float[] smallCorners = new float[]{topLeftCorners,
                topLeftCorners,
                topRightCorners,
                topRightCorners,
                bottomRightCorners,
                bottomRightCorners,
                bottomLeftCorners,
                bottomLeftCorners};
        mainPath.addRoundRect(drawRect, smallCorners, Path.Direction.CW);
        if (hasBgVisible) {
            // The background fills only the inner rectangle, inside the ring.
            bgPath.addRoundRect(drawRect, smallCorners, Path.Direction.CW);
        }
    }

    private final void buildLayeredPaths(Rect key) {
        buildRoundedPath(key);
        this.drawRect.set(key.left + margin,
                key.top + margin,
                key.right - margin,
                key.bottom - margin - bottomShadowHeight);
        float cornerReduction = margin;
        float topLeftReduced = topLeftRadius - cornerReduction;
        float topRightReduced = topRightRadius - cornerReduction;
        float bottomRightReduced = bottomRightRadius - cornerReduction;
        float bottomLeftReduced = bottomLeftRadius - cornerReduction;
        float[] reducedCorners = new float[]{topLeftReduced,
                topLeftReduced,
                topRightReduced,
                topRightReduced,
                bottomRightReduced,
                bottomRightReduced,
                bottomLeftReduced,
                bottomLeftReduced};
        mainPath.addRoundRect(drawRect, reducedCorners, Path.Direction.CW);
        // A third rectangle, inset by shadowExtra (initially 6dp), is added. Under even-odd fill
        // this gives an outer ring, an unfilled gap of about 4dp, then a filled core. No
        // background path is built for this shape.
        float compensation = shadowExtra;
        float topLeftExpanded = topLeftRadius - compensation;
        float topRightExpanded = topRightRadius - compensation;
        float bottomRightExpanded = bottomRightRadius - compensation;
        float bottomLeftExpanded = bottomLeftRadius - compensation;
        float[] expandedCorners = new float[]{topLeftExpanded,
                topLeftExpanded,
                topRightExpanded,
                topRightExpanded,
                bottomRightExpanded,
                bottomRightExpanded,
                bottomLeftExpanded,
                bottomLeftExpanded};
        mainPath.addRoundRect(new RectF(key.left + compensation,
                        key.top + compensation,
                        key.right - compensation,
                        key.bottom - compensation - bottomShadowHeight),
                expandedCorners,
                Path.Direction.CW);
    }

    private final void buildRoundedBottomPaths(Rect key) {
        // Half the height, so the ends are fully round. Integer division applies, so a height of
        // 45 gives 22.
        float cornerRadius = (key.bottom - key.top) / 2;
        addShadowRoundRect(key, cornerRadius);
        addUniformRoundRect(key, cornerRadius);
        this.drawRect.set(key.left + margin,
                key.top + margin,
                key.right - margin,
                key.bottom - margin - bottomShadowHeight);
        mainPath.addRoundRect(drawRect,
                cornerRadius - margin,
                cornerRadius - margin,
                Path.Direction.CW);
        if (hasBgVisible) {
            bgPath.addRoundRect(drawRect,
                    cornerRadius - margin,
                    cornerRadius - margin,
                    Path.Direction.CW);
        }
    }

    /**
     * Adds nothing when no shadow colour was given.
     */
    private final void addShadowRoundRect(Rect key, float theme) {
        if (hasShadow) {
            shadowPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom),
                    theme,
                    theme,
                    Path.Direction.CW);
            // Even-odd fill leaves only the part of the full rectangle below the shortened one, so
            // the shadow shows as a bottom strip bottomShadowHeight tall.
            shadowPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom - bottomShadowHeight), theme, theme, Path.Direction.CW);
        }
    }

    private final void addShadowCornerRoundRect(Rect key, float[] theme) {
        if (hasShadow) {
            shadowPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom),
                    theme,
                    Path.Direction.CW);
            shadowPath.addRoundRect(new RectF(key.left, key.top, key.right, key.bottom - bottomShadowHeight),
                    theme,
                    Path.Direction.CW);
        }
    }

    /**
     * A solid colour uses setColor; more colours need a shader sized to the bounds.
     */
    private final void applyColorsToPaint(int[] date, Paint status) {
        if (date.length > 1) {
            status.setShader(createGradientForBounds(date));
        } else {
            status.setColor(date[0]);
        }
    }

    private final void parseCornerSpec() {
        // Corner tokens are split on commas, trimmed and matched case-sensitively. For example, "
        // TL, BR" rounds only top-left and bottom-right; repeated tokens change nothing.
        if (cornerSpec.length() > 0) {
            {
                Iterator<String> it = kotlin.text.StringsKt.split(cornerSpec,
                                new String[]{","},
                                false,
                                0)
                        .iterator();
                while (it.hasNext()) {
                    {
                        Object singleInduced = it.next();
                        String key = (String)singleInduced;
                        String code = kotlin.text.StringsKt.trim(key)
                                .toString();
                        switch (code) {
                            case "TL":
                                topLeftRadius = cornerRadius;
                                break;
                            case "TR":
                                topRightRadius = cornerRadius;
                                break;
                            case "BR":
                                bottomRightRadius = cornerRadius;
                                break;
                            case "BL":
                                bottomLeftRadius = cornerRadius;
                                break;
                            default:
                                // The return stops reading the remaining tokens, and the reset
                                // overwrites all four corners, including any already set.
                                resetCornerRadii();
                                return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the five constructor inputs so the framework can create fresh copies of the drawable.
     */
    public static final class ShadowDrawableState extends ConstantState {

        @Override
        public int getChangingConfigurations() {
            // Zero declares that no configuration change makes this state stale.
            return 0;
        }

        private final String mainColor;

        @Override
        public Drawable newDrawable() {
            // Builds a fresh drawable, which parses the colour specs and corner spec again.
            return new CornerShadowDrawable(mainColor, shapeType, bgColor, shadowBottomColor, cornerSpec);
        }

        private final int shapeType;
        private final String bgColor;
        private final String shadowBottomColor;
        private final String cornerSpec;

        public ShadowDrawableState(String mainColor, int shapeType, String bgColor, String shadowBottomColor, String cornerType) {

            super();
            Intrinsics.checkNotNullParameter(mainColor, "mainColor");
            Intrinsics.checkNotNullParameter(bgColor, "bgColor");
            Intrinsics.checkNotNullParameter(shadowBottomColor, "shadowBottomColor");
            Intrinsics.checkNotNullParameter(cornerType, "cornerType");
            this.mainColor = mainColor;
            this.shapeType = shapeType;
            this.bgColor = bgColor;
            this.shadowBottomColor = shadowBottomColor;
            this.cornerSpec = cornerType;
        }
    }
}
