/*
 * Three load states: loading, failed with error, or succeeded.
 */
package app.boarding;

public enum LoadStatus {
    Loading,
    Error,
    Success
}
