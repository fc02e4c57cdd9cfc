package VelveTor;

/**
 * Checked error of the cipher classes.
 */
public class CryptoException extends Exception
{
    public CryptoException(String message, Throwable cause)
    {
        // The cause is kept, so the JDK's error stays reachable.
        super(message, cause);
    }
}
