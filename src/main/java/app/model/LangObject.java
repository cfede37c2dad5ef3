/*
 * Holds a language code and a display name, either of which may be null, with equality, hashing
 * and toString over both fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LangObject {
    private String langCode;
    private String langName;

    /**
     * Nothing is null-checked here, so both fields may hold null, and the setters accept null too.
     */
    public LangObject(String langCode, String langName) {
        this.langCode = langCode;
        this.langName = langName;
    }

    public final String getLangCode() {
        return this.langCode;
    }

    public final String getLangName() {
        return this.langName;
    }

    public final void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public final void setLangName(String langName) {
        this.langName = langName;
    }

    // Uses null for every argument whose bit is set in mask.
    public LangObject(String langCode, String langName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : langCode, (mask & 2) != 0 ? null : langName);
    }

    public LangObject() {
        // Mask 3 sets bits 1 and 2, so the no-argument constructor leaves both fields null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LangObject)) {
            return false;
        }
        LangObject langObject = (LangObject) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default instances compare equal.
        if (!Intrinsics.areEqual(this.langCode, langObject.langCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langName, langObject.langName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.langCode;
        int i = 0;
        // A null code counts as 0, and the name's hash is added only after its own null test.
        // Example: two null fields give 0*31 + 0 = 0, matching the equality of default instances.
        int hashCode = ((code == null ? 0 : code.hashCode()) * 31) + 0;
        String name = this.langName;
        if (name != null) {
            i = name.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "LangObject(langCode=" + this.langCode + ", langName=" + this.langName + ')';
    }
}
