/*
 * Empty final class with no fields, so its instances compare and hash by identity.
 */
package ebt;

public final class ProtocolDescription {
}
