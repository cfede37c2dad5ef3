/*
 * Mutable value holder for a font's name, typeface string and size. It applies null checks to
 * every string input and bases equality on all three fields.
 */
package app.font;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontObject {
    private String name;
    private int size;
    private String typeface;

    public FontObject() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: name "", typeface ""
        // and size 0.
        this(null, null, 0, 7, null);
    }

    public FontObject(String name, String typeface, int size) {
        // Both strings must be non-null, so a null fails here at construction, and the setters
        // apply the same check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.name = name;
        this.typeface = typeface;
        this.size = size;
    }

    public final String getName() {
        return this.name;
    }

    // The font's file name, as the main activity reads it.
    public final String getFontName() {
        // Returns the same typeface field as getTypeface, so the two getters always agree and
        // setTypeface changes both.
        return this.typeface;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getTypeface() {
        return this.typeface;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setTypeface(String typeface) {
        Intrinsics.checkNotNullParameter(typeface, "<set-?>");
        this.typeface = typeface;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FontObject(String name, String typeface, int size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : typeface, (mask & 4) != 0 ? 0 : size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontObject)) {
            return false;
        }
        FontObject fontObject = (FontObject) other;
        if (!Intrinsics.areEqual(this.name, fontObject.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeface, fontObject.typeface)) {
            return false;
        }
        return this.size == fontObject.size;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects always hash alike.
        // For example, name hash 2, typeface hash 3 and size 4 give (2*31+3)*31+4 = 2019.
        return (this.name.hashCode() * 31 + this.typeface.hashCode()) * 31 + this.size;
    }

    @Override
    public String toString() {
        return "FontObject(name=" + this.name + ", typeface=" + this.typeface + ", size=" + this.size + ")";
    }
}
