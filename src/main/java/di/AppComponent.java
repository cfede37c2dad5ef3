package di;

import androidx.lifecycle.ViewModelProvider;

/** The bag-tag screens' view-model factory type. */
public final class AppComponent {
    private AppComponent() {
    }

    public interface ViewModelFactory extends ViewModelProvider.Factory {
    }
}
