package app.di;

import ebt.network.ApiClient;
import ebt.network.EbtApi;
import ebt.network.EbtClient;

import en.Unit;

import fn.j_2;

import jp.BeanDefinition;
import jp.Definitions;
import jp.Kind;
import jp.Options;

import np.Module;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

/**
 * Binds EbtClient, and the ApiClient and EbtApi taken from it. All three bindings come from one
 * client instance.
 */
final class ApiModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ApiModule instance = new ApiModule();

    ApiModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    /**
     * ApiClient and EbtApi both resolve the single EbtClient. Changing EbtClient's kind would give
     * each of them a separate client.
     */
    public final void defineModule(Module module) {
        Intrinsics.e(module, "$receiver");
        NetworkConfigFactory networkConfigFactory = NetworkConfigFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(EbtClient.class), null, networkConfigFactory, Kind.Single, j_2.g(), options, null, 128, null));
        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        Options options2 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(ApiClient.class), null, apiClientFactory, Kind.Single, j_2.g(), options2, null, 128, null));
        ConfigStoreFactory configStoreFactory = ConfigStoreFactory.instance;
        Options options3 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(EbtApi.class), null, configStoreFactory, Kind.Single, j_2.g(), options3, null, 128, null));
    }
}
