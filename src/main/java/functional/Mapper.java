package functional;

/** A one-argument function (the token pipeline's mapping step). */
public interface Mapper<F, T> {
    T apply(F input);
}
