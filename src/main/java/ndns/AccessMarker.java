package ndns;

/**
 * Marks the public constructors that reach private ones; holds nothing.
 */
public final class AccessMarker {
}
