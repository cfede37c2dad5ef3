package functional;

/** Supplies the value it holds (app.rx.model.Window2 hands on its value through it). */
public interface ResultSupplier<T> {
    T get2();
}
