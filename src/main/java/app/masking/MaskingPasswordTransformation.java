/*
 * Shows every character of a password field as a black circle, U+25CF, with the original length.
 * It does this by giving the field a view over the source text instead of a masked copy.
 */
package app.masking;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MaskingPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        return new MaskedCharSequence(source);
    }

    /**
     * length is read from the source on each call, so it follows later edits to a mutable source.
     */
    private final class MaskedCharSequence implements CharSequence {
        private final CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            Intrinsics.checkNotNullParameter(MaskingPasswordTransformation.this, "this$0");
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public int getLength() {
            return this.source.length();
        }

        @Override
        public final char charAt(int i) {
            return maskCharAt(i);
        }

        @Override
        public final int length() {
            return getLength();
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return new MaskedCharSequence(source.subSequence(startIndex, endIndex));
        }

        /**
         * The index is ignored and the source is never read, so every position yields the same
         * glyph.
         */
        public char maskCharAt(int index) {
            return '\u25cf';
        }
    }
}
