package com.dalrotia.mdp.uiKitCommon.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import app.style2.ThemeTokens;

import com.app.aircaraibes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextInputTest {

    private TextInput newInput() {
        ThemeTokens.loadThemes("{\"colors\":{\"inputText\":\"#222222\",\"inputTextLine\":\"#999999\","
                + "\"inputTextLineFocussed\":\"#0000FF\",\"inputTextLineFocussedError\":\"#FF0000\"}}", "{\"fonts\":{}}");
        return new TextInput(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);
    }

    @Test
    public void typingShowsTheClearIconAndClearingEmptiesTextAndError() {
        TextInput input = newInput();
        input.getTextInputEditText().setText("  ");
        assertEquals(View.GONE, input.getClearIcon().getVisibility());
        input.getTextInputEditText().setText("abc");
        assertEquals(View.VISIBLE, input.getClearIcon().getVisibility());

        input.setError("Required");
        assertEquals(View.VISIBLE, input.getErrorText().getVisibility());
        assertEquals("Required", input.getErrorText().getText().toString());

        input.getClearIcon().performClick();
        assertEquals("", input.getTextInputEditText().getText().toString());
        assertEquals(View.GONE, input.getErrorText().getVisibility());
    }

    @Test
    public void thePasswordToggleUnmasksAndMasksAgain() {
        TextInput input = newInput();
        input.showPasswordToggle();
        input.getTextInputEditText().setText("secret");
        input.getPasswordIcon().performClick();
        assertNull(input.getTextInputEditText().getTransformationMethod());
        input.getPasswordIcon().performClick();
        assertTrue(input.getTextInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
