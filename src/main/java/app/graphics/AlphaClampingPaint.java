package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

/**Paint that clamps alpha values to the range 0-255 and ignores text locale changes.*/
public class AlphaClampingPaint extends Paint {
    public AlphaClampingPaint() {
        super();
    }
    
    /**
     * Passes the flags to Paint unchanged, with no alpha or locale handling at construction.
     */
    public AlphaClampingPaint(int flags) {
        super(flags);
    }
    
    /**Create a paint that has PorterDuff mode set to mode.*/
    public AlphaClampingPaint(PorterDuff.Mode mode) {
		// The implicit super() leaves the default flags, so only the transfer mode differs from a
		// plain paint.
		this.setXfermode(new PorterDuffXfermode(mode));
	}
    
    /**Create a paint with the given flags that has PorterDuff mode set to mode.*/
    public AlphaClampingPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		this.setXfermode(new PorterDuffXfermode(mode));
	}
    
    /**Text locales are ignored.*/
    @Override
    public void setTextLocales(LocaleList locales) { }
    
    /**Clamp target alpha to range 0-255.*/
	@Override
	public void setAlpha(int alpha) {
		// Below Android R the alpha is written straight into the top byte of the color. From R on,
		// the clamped value goes through Paint's own setAlpha.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int oldColor   = this.getColor();
			int mask = 0x00FFFFFF;
            // Clamping before the shift keeps alpha in the top 8 bits only: 300 becomes 255
            // (0xFF000000 | rgb), and -5 becomes 0.
            setColor((oldColor&mask) | ((MathUtils.clamp(alpha,0,255)) << 24));
        } else {
			super.setAlpha(MathUtils.clamp(alpha, 0, 255));
		}
	}
}
