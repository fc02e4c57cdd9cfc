package VelveTor;

import java.io.IOException;

/**
 * Thrown when compressed input is corrupt or runs short.
 */
public class hb extends IOException {
}
