package VelveTor;

/**
 * Base of the range decoders.
 */
public abstract class bd {
}
