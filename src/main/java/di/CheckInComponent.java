package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.repository.DefaultDcsRepository;
import app.uuid.HttpClient;
import checkin2.BridaviaViewModel;
import checkin2.EbtViewModel;
import com.google.gson.Gson;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import ebt.framework.BcbpProvider;
import ebt.framework.FlowProvider;

/**
 * Sets up one bag-tag session: the library and the check-in server's trip sources, held by
 * AppContainer for the screens.
 */
public final class CheckInComponent {
    public static final Companion companion = new Companion();

    private CheckInComponent() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Drops the container of an earlier session. */
        public void init() {
            AppContainer.setInstance(null);
        }

        public void start(Context context, FlowProvider flows, BcbpProvider checkIn) {
            new app.di.StartupInitializer(context);
            BridaviaEbtLibrary library = BridaviaEbtLibrary.Companion.getInstance(context);
            Builder builder = new Builder(library, new DefaultDcsRepository(flows, checkIn), new HttpClient(new Gson()));
            AppContainer.setInstance(new AppContainer(context, library, builder));
        }
    }

    /** Builds the bag-tag view models over the session's library and repository. */
    public static final class Builder implements AppComponent.ViewModelFactory {
        private final BridaviaEbtLibrary library;
        private final DefaultDcsRepository dcsRepository;
        private final HttpClient httpClient;

        Builder(BridaviaEbtLibrary library, DefaultDcsRepository dcsRepository, HttpClient httpClient) {
            this.library = library;
            this.dcsRepository = dcsRepository;
            this.httpClient = httpClient;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass == BridaviaViewModel.class) {
                return (T) new BridaviaViewModel(library, dcsRepository, httpClient);
            }
            if (modelClass == EbtViewModel.class) {
                return (T) new EbtViewModel(library);
            }
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
    }
}
