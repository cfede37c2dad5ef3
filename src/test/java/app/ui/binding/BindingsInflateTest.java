package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.app.aircaraibes.R;

import app.style2.ThemeTokens;
import app.ui.util.JsonUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every view binding of app.ui.binding in the build inflates its layout and finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        // The theme comes from the assets, as the program loads it at start (AppInitializer), not
        // from whatever an earlier test of the suite left loaded.
        Application app = RuntimeEnvironment.getApplication();
        ThemeTokens.loadThemes(JsonUtils.readAssetAsString(app, "colors.json"), JsonUtils.readAssetAsString(app, "fonts.json"));
        Set<String> names = new TreeSet<>();
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("app/ui/binding"))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) continue;
            Class<?> cls = Class.forName("app.ui.binding." + name.replace(".class", ""));
            try {
                Object binding = inflate(cls, inflater);
                assertNotNull(name, binding);
                inflated++;
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue(inflated > 0);
    }

    /**
     * The bindings of the build outside app.ui.binding (the main window's, the bag tag's data bindings, the
     * concession picker's): each one that inflates its own layout does, with its views found.
     */
    @Test
    public void theOtherBindingsInflateTheirLayouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[]{"app/ui/main", "databinding", "app/bridavia/databinding", "app/concession/ui"}) {
            Set<String> names = new TreeSet<>();
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg))) {
                names.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String name : names) {
                if (!name.matches("[^$]*Binding(Impl)?\\d?\\.class")) continue;
                Method m;
                try {
                    m = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""))
                            .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException boundByItsHost) {
                    continue;
                }
                try {
                    assertNotNull(name, m.invoke(null, inflater, new FrameLayout(inflater.getContext()), false));
                    inflated++;
                } catch (Throwable t) {
                    Throwable cause = t;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(pkg + "/" + name + ": " + cause);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue(String.valueOf(inflated), inflated >= 30);
    }

    /** A binding with inflate() inflates its own layout; one bound into another layout is bound to its include. */
    private static Object inflate(Class<?> cls, LayoutInflater inflater) throws Exception {
        try {
            Method m = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            return m.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
        } catch (NoSuchMethodException e) {
            String layout = "include_" + cls.getSimpleName().replace("Binding", "")
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", "com.app.aircaraibes");
            assertTrue(layout, id != 0);
            View root = inflater.inflate(id, null, false);
            return cls.getMethod("bind", View.class).invoke(null, root);
        }
    }
}
