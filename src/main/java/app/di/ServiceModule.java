package app.di;

import app.account.AccountRepository;
import app.account.EbtRepository;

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
 * Binds the top-level account and EBT repositories. They draw on nearly every other module.
 */
final class ServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ServiceModule instance = new ServiceModule();

    ServiceModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    /**
     * EbtRepository pulls seven bindings, so loading this module alone leaves it unresolvable.
     */
    public final void defineModule(Module module) {
        Intrinsics.e(module, "$receiver");
        AppFacadeFactory appFacadeFactory = AppFacadeFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(EbtRepository.class), null, appFacadeFactory, Kind.Single, j_2.g(), options, null, 128, null));
        ServiceImplFactory serviceImplFactory = ServiceImplFactory.instance;
        Options options2 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(AccountRepository.class), null, serviceImplFactory, Kind.Single, j_2.g(), options2, null, 128, null));
    }
}
